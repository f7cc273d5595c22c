// Stand-in for the Umeng push SDK (com.umeng.message): the served 6.0.1 lacks this API.
// The answer to a tag request.
package com.umeng.message.api;

public interface UPushTagCallback<T> {
    void onMessage(boolean isSuccess, T result);
}
