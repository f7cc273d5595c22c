// Stand-in for the Umeng push SDK (com.umeng.message): the served 6.0.1 lacks the
// UPushTagCallback API the app calls. There is no push server here: the tags are kept in memory
// for the process, and the callback is told success.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushTagCallback;
import com.umeng.message.common.inter.ITagManager;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class PushAgent {
    private static PushAgent instance;
    private final Set<String> tags = new LinkedHashSet<>();
    private final ITagManager tagManager = new ITagManager() {
        @Override
        public void addTags(UPushTagCallback<Result> callback, String... newTags) {
            synchronized (tags) {
                Collections.addAll(tags, newTags);
            }
            callback.onMessage(true, new Result());
        }
    };

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public ITagManager getTagManager() {
        return tagManager;
    }
}
