package com.p609915198.basemodule.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.component.DaggerBaseComponent;
import com.p609915198.basemodule.di.module.BaseModule;
import com.p609915198.basemodule.net.UrlConstant;

import java.io.File;

/**
 * Application of the older screens: holds their base component (the Api and the Application).
 */
public class BaseApplication extends Application {
    private static BaseApplication sInstance;
    private BaseComponent mBaseComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // AndroidUtilCode (toasts, checks, the network log of the older screens) works on this application.
        Utils.init(this);
        UrlConstant.DOWNLOAD_AUDIO_ADDRESS = new File(getFilesDir(), "fwb/audio").getAbsolutePath();
        UrlConstant.PLAY_AUDIO_ADDRESS = new File(getFilesDir(), "fwb/play").getAbsolutePath();
        new File(UrlConstant.DOWNLOAD_AUDIO_ADDRESS).mkdirs();
        new File(UrlConstant.PLAY_AUDIO_ADDRESS).mkdirs();
    }

    // Built on first use, for the running application.
    public static BaseComponent getBaseComponent() {
        if (sInstance.mBaseComponent == null) {
            sInstance.mBaseComponent = DaggerBaseComponent.builder()
                    .baseModule(new BaseModule(sInstance))
                    .build();
        }
        return sInstance.mBaseComponent;
    }
}
