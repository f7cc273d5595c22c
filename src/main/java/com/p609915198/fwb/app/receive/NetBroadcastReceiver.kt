/*
 * Reacts to each broadcast it receives by reading the current network type. On 2G, 3G or 4G,
 * unless get2gDownload() or AppConfig.net_work is already true, it stops all download tasks,
 * pauses the play service and prompts the user with a confirm dialog. Both dialog buttons resume
 * downloads and call playPause, but each sets a different AppConfig flag, and either flag keeps
 * later broadcasts from prompting again. The dialog and the activity it was built on stay in
 * fields, so repeated broadcasts reuse one dialog per top activity.
 */
package com.p609915198.fwb.app.receive

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.p609915198.fwb.app.AppConfig
import com.p609915198.fwb.mvp.ui.dialog.ConfirmDialog
import com.p609915198.fwb.mvp.ui.dialog.DialogCallback
import com.p609915198.fwb.utils.DownloadUtil

class NetBroadcastReceiver : BroadcastReceiver() {

    private var confirmDialog: ConfirmDialog? = null
    private var dialogActivity: Activity? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        when(NetworkUtils.getNetworkType()){
            NetworkUtils.NetworkType.NETWORK_2G,NetworkUtils.NetworkType.NETWORK_3G,NetworkUtils.NetworkType.NETWORK_4G->{
                // All three checks must pass. With no play service, nothing is stopped or shown,
                // even on a mobile network.
                if(!AppConfig.getInstance().get2gDownload()&&!AppConfig.net_work&&AppConfig.getPlayService()!=null){
                    DownloadUtil.stopAllTask(this)
                    AppConfig.getPlayService().pause()
                    show2gDialog()
                }
            }
            else -> {}
        }
    }

    private fun show2gDialog() {
        // With no top activity, no dialog appears, but downloads stay stopped and playback stays
        // paused.
        if(ActivityUtils.getTopActivity()!=null)
            if (confirmDialog == null || dialogActivity !== ActivityUtils.getTopActivity()) {
                // Built against the activity on top at that moment; later calls reuse this
                // instance while that activity stays on top.
                dialogActivity = ActivityUtils.getTopActivity()
                confirmDialog = ConfirmDialog(ActivityUtils.getTopActivity())
                confirmDialog?.setHintText("是否使用移动网络播放或下载？", "允许一次", "总是允许")
                confirmDialog?.setCallback(object : DialogCallback() {
                    override fun confirm(dialog: Dialog) {
                        // The two callbacks differ only in this flag. Confirm sets get2gDownload,
                        // while cancel sets AppConfig.net_work.
                        AppConfig.getInstance().set2gDownload(true)
                        DownloadUtil.resumeAllTask(this)
                        AppConfig.getPlayService()?.playPause()
                    }

                    override fun cancel(dialog: Dialog) {
                        AppConfig.net_work = true
                        DownloadUtil.resumeAllTask(this)
                        AppConfig.getPlayService()?.playPause()
                    }
                })
                confirmDialog?.setCanceledOnTouchOutside(true)
                confirmDialog?.show()
            } else if (confirmDialog != null && !confirmDialog!!.isShowing()) {
                confirmDialog?.show()
            }
    }
}
