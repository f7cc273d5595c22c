/*
 * Wraps the Aria downloader for audio files. downloadList checks the batch size and network type,
 * may ask the user through a dialog, and then hands the list to realDownload. realDownload queues
 * one Aria task per audio and stores a MyDownloadEntity as JSON in that task's extend field.
 * getListMyDownloadEntity later parses that field back. When a task finishes, the generated proxy
 * calls onTaskComplete, which overwrites the file with its encrypted bytes.
 */
package com.p609915198.fwb.utils;

import android.app.Dialog;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.arialyy.aria.core.inf.IEntity;
import com.arialyy.aria.core.queue.DTaskQueue;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.p609915198.basemodule.net.UrlConstant;
import com.p609915198.basemodule.net.response.Audio;
import com.p609915198.basemodule.net.response.RoomDetailResponse;
import com.p609915198.fwb.app.AppConfig;
import com.p609915198.fwb.entity.local.MyDownloadEntity;
import com.p609915198.fwb.mvp.ui.dialog.ConfirmDialog;
import com.p609915198.fwb.mvp.ui.dialog.DialogCallback;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

public class DownloadUtil {
    private File encFile, decFile;
    /**
     * Key seed passed to AESUtils.encryptVoice in onTaskComplete.
     */
    public static final String SEED = "mangdou";

    public DownloadUtil() {
        encFile = new File(UrlConstant.PLAY_AUDIO_ADDRESS + "/encFile.mp3");
        decFile = new File(UrlConstant.PLAY_AUDIO_ADDRESS + "/decFile.mp3");
    }

    /**
     * 注册下载器
     */
    public static void register(Object obj) {
        if ((obj == null))
            return;
        // The proxy's setListener casts the registered object to DownloadUtil, so onTaskComplete
        // callbacks only have somewhere to go when a DownloadUtil is registered.
        Aria.download(obj).register();
    }

    /**
     * 下载
     *
     * @param obj   注册对象
     * @param audio 创建任务
     */
    public static void download(Object obj, Audio audio, RoomDetailResponse roomDetailResponse, long roomId) {
        List<Audio> audios = new ArrayList<>();
        // A single audio is wrapped in a list so it goes through the same limit and network checks
        // as a batch.
        audios.add(audio);
        downloadList(obj, audios, roomDetailResponse, roomId);

    }

    /****
     * @desc：检查网络环境的限制下载
     */
    public static void downloadList(Object obj, List<Audio> audios, RoomDetailResponse roomDetailResponse, long roomId) {
        if ((obj == null) || (audios == null))
            return;
        // A batch of exactly 50 passes; 51 or more shows the toast and queues nothing.
        if (audios.size() > 50) {
            ToastUtils.showShort("请不要一次性下载超过50条音频！");
            return;
        }
        //网络检测
        if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_2G ||
                NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_3G ||
                NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_4G) {
            // The persistent flag is set by the dialog's confirm callback, and AppConfig.net_work
            // is the per-session flag set by cancel. Any other network type, such as Wi-Fi,
            // downloads with no prompt.
            if (AppConfig.getInstance().get2gDownload()) {
                DownloadUtil.realDownload(obj, audios, roomDetailResponse, roomId);
            } else {
                //本次已允许使用移动网络时 net_work = true
                if (!AppConfig.net_work) {
                    show2gDialog(obj, audios, roomDetailResponse, roomId);
                } else {
                    DownloadUtil.realDownload(obj, audios, roomDetailResponse, roomId);
                }
            }
        } else {
            DownloadUtil.realDownload(obj, audios, roomDetailResponse, roomId);
        }
    }

    private static void show2gDialog(Object obj, List<Audio> audios, RoomDetailResponse roomDetailResponse, long roomId) {
        // With no activity to host the dialog, nothing is downloaded and the caller is not told.
        if (ActivityUtils.getTopActivity() == null) {
            return;
        }
        ConfirmDialog cdialog = new ConfirmDialog(ActivityUtils.getTopActivity());
        cdialog.setHintText("是否使用移动网络播放或下载？",
                "允许一次", "总是允许");
        cdialog.setCallback(new DialogCallback() {
            @Override
            public void confirm(Dialog dialog) {
                AppConfig.getInstance().set2gDownload(true);
                // Both callbacks go on to download; they differ only in which flag they set,
                // persistent here and per-session in cancel.
                DownloadUtil.realDownload(obj, audios, roomDetailResponse, roomId);
            }

            @Override
            public void cancel(Dialog dialog) {
                AppConfig.net_work = true;
                DownloadUtil.realDownload(obj, audios, roomDetailResponse, roomId);
            }
        });
        cdialog.setCanceledOnTouchOutside(true);
        cdialog.show();
    }

    /****
     * @desc：真正执行下载
     */
    private static void realDownload(Object obj, List<Audio> audios, RoomDetailResponse roomDetailResponse, long roomId) {
        try {
            for (Audio audio : audios) {
                //去掉用户名中的%，避免解析出错
                if (roomDetailResponse != null && roomDetailResponse.getRoom_reply() != null && !roomDetailResponse.getRoom_reply().isEmpty()) {
                    for (RoomDetailResponse.RoomReplyBean bean : roomDetailResponse.getRoom_reply()) {
                        if (!TextUtils.isEmpty(bean.getUser_name())) {
                            if (bean.getUser_name().contains("%")) {
                                bean.setUser_name(bean.getUser_name().replace("%", ""));
                            }

                        }
                    }
                }

                // Names that resolve outside the download directory give null; that audio is
                // skipped while the rest are still queued.
                String filePath = downloadFilePath(audio.getAudio_name());
                if (filePath == null) {
                    continue;
                }
                MyDownloadEntity downloadEntity = new MyDownloadEntity(roomId, roomDetailResponse, audio);
                // Backslashes are removed from the stored path, so a path such as "a\/b.mp3"
                // becomes "a/b.mp3" after the base URL.
                String url = UrlConstant.audioUrl() + audio.getAudio_path().replace("\\", "");
                HttpBuilderTarget target = Aria.download(obj)
                        .load(url)     //读取下载地址
                        .setFilePath(filePath)
                        .setExtendField(JSONObject.toJSONString(downloadEntity)); //设置扩展字段
                // Aria 3.8 starts each task on a thread of its own, and after a start it looks on another for waiting
                // tasks to start: starts that overlap can start one task twice, or more tasks than may run, and then stop
                // the first to make room. So a task is stored as not waiting (that search passes it by; its own start
                // starts it), and the next one is created once Aria holds this one (offline it starts none).
                target.getEntity().setState(IEntity.STATE_OTHER);
                // create returns -1 when Aria does not create the task.
                long id = target.create();   //启动下载
                // Each audio can block the calling thread for up to 1 s, so a batch of 50 can take
                // up to about 50 s.
                waitUntil(() -> id == -1 || !NetworkUtils.isConnected() || DTaskQueue.getInstance().getTask(url) != null);
            }
        } catch (Exception e) {
            // Any exception, including the IOException from downloadFilePath, ends the loop; tasks
            // already created stay queued.
            e.printStackTrace();
        }

    }

    /**
     * The check is done on canonical paths. For example, "../x.mp3" resolves outside the base and
     * gives null, while "a.mp3" passes and the unresolved path string is returned and given to
     * Aria.
     */
    private static String downloadFilePath(String name) throws IOException {
        String filePath = UrlConstant.DOWNLOAD_AUDIO_ADDRESS + "/" + name;
        String basePath = new File(UrlConstant.DOWNLOAD_AUDIO_ADDRESS + "/").getCanonicalPath();
        // The trailing separator keeps a sibling directory whose name starts with the base name
        // from matching as a prefix.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        String targetPath = new File(filePath).getCanonicalPath();
        if (!targetPath.startsWith(prefix)) {
            return null;
        }
        return filePath;
    }

    /**
     * 获取下载任务列表
     *
     * @param obj 注册对象
     */
    public static List<DownloadEntity> getDownloadEntity(Object obj) {
        // A null object gives null; otherwise the result is a list, which is empty when Aria has
        // no tasks or throws.
        if (obj == null)
            return null;
        List<DownloadEntity> downloadList = new ArrayList<>();
        try {
            downloadList.clear();
            if (Aria.download(obj).getTaskList() != null) {
                downloadList.addAll(Aria.download(obj).getTaskList());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return downloadList;

    }

    /**
     * 获取所有任务的扩展信息
     *
     * @param obj 注册对象
     */
    public static List<MyDownloadEntity> getListMyDownloadEntity(Object obj) {
        // Start and end times are logged in a 12-hour "hh" format only to time how long the parse
        // takes.
        LogUtils.i("getListMyDownloadEntity开始==" + TimeUtils.getNowString(new SimpleDateFormat("hh:mm:ss")));
        List<MyDownloadEntity> downloadEntities = new ArrayList<>();
        List<DownloadEntity> downloadList = getDownloadEntity(obj);
        if (downloadList != null) {
            for (DownloadEntity downloadEntity : downloadList) {
                MyDownloadEntity myDownloadEntity = getMyDownloadEntity(obj, downloadEntity);
                // Tasks whose extend field parses to null are left out, so the result can be
                // shorter than the task list.
                if ((myDownloadEntity != null)) {
                    downloadEntities.add(myDownloadEntity);
                }
            }
        }
        LogUtils.i("getListMyDownloadEntity结束==" + TimeUtils.getNowString(new SimpleDateFormat("hh:mm:ss")));
        return downloadEntities;
    }

    public static MyDownloadEntity getMyDownloadEntity(Object obj, DownloadEntity downloadEntity) {
        if (obj == null)
            return null;
        if (downloadEntity == null)
            return null;
        // The extend field is looked up again by the entity's id and parsed as the JSON that
        // realDownload wrote.
        return JSON.parseObject(Aria.download(obj).load(downloadEntity.getId()).getExtendField(), MyDownloadEntity.class);
    }

    /**
     * 取消下载
     *
     * @param path 下载路径
     */
    public static void cancel(Object obj,String path){
        if(obj == null)
            return ;
        if(path == null)
            return ;

        if(TextUtils.isEmpty(path))
            return ;
        // The same path string is used here for the lookup and below for taskExists.
        DownloadEntity entity = Aria.download(obj).getFirstDownloadEntity(path);
        if (entity == null) return;
        Aria.download(obj).load(entity.getId()).cancel(true);
        // Aria 3.8 cancels on its own thread; 3.6 had removed the task when cancel returned, and the callers re-read
        // the list at once.
        waitUntil(() -> !Aria.download(obj).taskExists(path));
    }

    // Aria's own threads finish what a call began: waits for that, 1 s at most.
    private static void waitUntil(BooleanSupplier done) {
        // The condition is tested before each 10 ms park, so a condition that already holds
        // returns at once. After 100 tries it gives up silently, and the caller cannot tell a
        // timeout from success.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) LockSupport.parkNanos(10_000_000L);
    }

    /**
     * 设置拓展参数
     * @param path 下载路径
     */
    public static void setExtendField(Object obj,String path, String extendField){
        if(obj == null)
            return ;
        if(path == null)
            return ;

        if(TextUtils.isEmpty(path))
            return ;
        // save persists the new field, which getMyDownloadEntity later parses as a
        // MyDownloadEntity, so the value should be that class as JSON.
        Aria.download(obj).load(Aria.download(obj).getFirstDownloadEntity(path).getId()).setExtendField(extendField).save();
    }

    /**
     * 停止下载任务
     *
     * @param obj 注册对象
     */
    public static void stopAllTask(Object obj) {
        if (obj == null)
            return;
        // Applies to every download task of the registered object, not to a single path.
        Aria.download(obj).stopAllTask();
    }


    /**
     * 恢复下载任务
     *
     * @param obj 注册对象
     */
    public static void resumeAllTask(Object obj) {
        if (obj == null)
            return;
        // Counterpart of stopAllTask, again over all tasks of the registered object.
        Aria.download(obj).resumeAllTask();
    }


    /**
     * Called through the proxy when Aria finishes a task. The work moves to the RxJava io
     * scheduler, so the whole file is read and rewritten off Aria's callback thread.
     */
    public void onTaskComplete(DownloadTask task) {
        Observable.just(DownloadUtil.this).
                        observeOn(Schedulers.io()).
                        subscribe(downloadUtil ->
                                {
                                    String filePath = task.getFilePath();
                                    // An empty path or a missing file leaves nothing to encrypt,
                                    // so the task completes unchanged.
                                    if (!TextUtils.isEmpty(filePath)) {
                                        File oldFile = new File(filePath);
                                        if (oldFile.exists()) {
                                            try {
                                                // The whole file is held in memory, sized by its
                                                // length.
                                                byte[] buffer1 = new byte[(int) oldFile.length()];
                                                try (FileInputStream fileInputStream = new FileInputStream(oldFile)) {
                                                    fileInputStream.read(buffer1);
                                                }
                                                // Encryption finishes before the output stream is
                                                // opened, so a failure here leaves the downloaded
                                                // bytes in place.
                                                byte[] newbuffer1 = AESUtils.encryptVoice(SEED,buffer1);
                                                // Opening the stream truncates the file, and the
                                                // encrypted bytes then replace the original at the
                                                // same path.
                                                try (FileOutputStream fileOutputStream = new FileOutputStream(oldFile)) {
                                                    fileOutputStream.write(newbuffer1);
                                                }
                                                LogUtils.file("音频加密成功:"+task.getTaskName());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                LogUtils.e("音频加密出错");
                                                // Failures are only logged, to logcat and the log
                                                // file; the task is not retried.
                                                LogUtils.file("音频加密出错:" + e.getMessage());
                                            }
                                        }

                                    }
                                },
                                throwable -> throwable.printStackTrace()
                        );

    }
}
