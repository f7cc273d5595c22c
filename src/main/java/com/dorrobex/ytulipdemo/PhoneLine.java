/*
 * Process-wide holder for the context that headset events are reported to, created lazily on the
 * first getInstance call.
 */
package com.dorrobex.ytulipdemo;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class PhoneLine {
    //通过这个观察耳机的状态，给js返回的方法

    private static PhoneLine phoneLine = null;


    /**
     * Null until setContent; each registration overwrites it.
     */
    public UZModuleContext moduleContext;

    public PhoneLine() {

    }

    /**
     * 自定义单例模式
     */
    public static PhoneLine getInstance() {
        if (phoneLine == null) {
            phoneLine = new PhoneLine();
        }
        return phoneLine;

    }

    public void setContent(UZModuleContext moduleContext) {
        this.moduleContext = moduleContext;
    }
}
