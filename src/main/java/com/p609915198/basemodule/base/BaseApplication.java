package com.p609915198.basemodule.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.component.DaggerBaseComponent;
import com.p609915198.basemodule.di.module.BaseModule;
import com.p609915198.basemodule.net.UrlConstant;
import com.arialyy.aria.core.Aria;
import com.p609915198.fwb.utils.DownloadUtil;

import java.io.File;

/**
 * Application of the older screens: holds their base component (the Api and the Application).
 */
public class BaseApplication extends Application {
    private static BaseApplication sInstance;
    // The one that stores each finished download encrypted.
    private static final DownloadUtil sDownloadUtil = new DownloadUtil();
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
        // Aria keeps the download tasks in its own database and tells the registered of their events.
        Aria.init(this);
        DownloadUtil.register(sDownloadUtil);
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
