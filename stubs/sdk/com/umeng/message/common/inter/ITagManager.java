// Stand-in for the Umeng push SDK (com.umeng.message): the served 6.0.1 lacks the
// UPushTagCallback API the app calls. Push tags are kept in memory (see PushAgent).
package com.umeng.message.common.inter;

import com.umeng.message.api.UPushTagCallback;

public interface ITagManager {
    /** Adds the tags to this device; the callback is told whether that worked. */
    void addTags(UPushTagCallback<Result> callback, String... tags);

    /** The answer to a tag request. */
    class Result {
    }
}
