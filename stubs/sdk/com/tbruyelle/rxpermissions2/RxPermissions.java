// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2), which the registry does not serve.
// Kept plain: each check emits true when every permission is granted (ContextCompat); otherwise it
// asks Android for the missing ones (ActivityCompat.requestPermissions) and emits false, the state
// right then - the user's answer is not waited for.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class RxPermissions {
    private static final int REQUEST_CODE = 42;
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /** Checks (and asks) once per item from upstream. */
    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        return upstream -> upstream.map(o -> check(permissions));
    }

    /** Checks (and asks) once on subscribe. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.just(new Object()).compose(ensure(permissions));
    }

    private boolean check(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
        }
        if (missing.isEmpty()) return true;
        ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), REQUEST_CODE);
        return false;
    }
}
