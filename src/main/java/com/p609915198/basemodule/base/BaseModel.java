/*
 * Default IModel whose onDestroy does nothing; subclasses override it as needed.
 */
package com.p609915198.basemodule.base;

public class BaseModel implements IModel {


    @Override
    public void onDestroy() {

    }
}
