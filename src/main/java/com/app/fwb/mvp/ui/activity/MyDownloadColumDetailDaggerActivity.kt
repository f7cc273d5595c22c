/*
 * Shows the completed downloads of one room, passed in through the intent, as a list sorted by
 * position, with an episode count and the total size on disk. initData reads the extras, fills the
 * header and wires tapping an item to the player and its child view to a delete prompt.
 * initAdapter rebuilds the list from DownloadUtil's entries. It runs on every resume, after a
 * delete, when an Aria download task completes and on each DeleteFileEvent, so returning from the
 * sort, delete or batch screens refreshes the list.
 */
package com.app.fwb.mvp.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick
import com.arialyy.annotations.Download
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadTask
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.ToastUtils
import com.p609915198.basemodule.di.component.BaseComponent
import com.p609915198.basemodule.net.Api
import com.p609915198.basemodule.net.UrlConstant
import com.p609915198.basemodule.net.response.Audio
import com.p609915198.basemodule.net.response.RoomDetailResponse
import com.p609915198.fwb.R
import com.p609915198.fwb.app.AppConfig
import com.p609915198.fwb.app.events.DeleteFileEvent
import com.p609915198.fwb.entity.local.MyDownloadEntity
import com.p609915198.fwb.mvp.contract.MyDownloadColumDetailContract
import com.p609915198.fwb.mvp.di.component.DaggerMyDownloadColumDetailComponent
import com.p609915198.fwb.mvp.di.module.MyDownloadColumDetailModule
import com.p609915198.fwb.mvp.presenter.MyDownloadColumDetailPresenter
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity
import com.p609915198.fwb.utils.DownloadUtil
import com.p609915198.fwb.ui.book.BatchSelectDownloadActivity
import com.p609915198.fwb.ui.player.PlayerActivity

import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.Comparator

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MyDownloadColumDetailDaggerActivity : FloatViewBaseDaggerActivity<MyDownloadColumDetailPresenter>(), MyDownloadColumDetailContract.View {

    /**
     * Filled in by the Dagger component built in setupActivityComponent.
     */
    @Inject
    lateinit var mApi: Api

    companion object {
        /**
         * Sent as the "from" extra to BatchSelectDownloadActivity.
         */
        const val FROM = "MyDownloadColumDetailDaggerActivity"
    }

    /**
     * Returns true so that deleteAudioFile can receive DeleteFileEvent.
     */
    override fun useEventBus(): Boolean = true                      //是否使用eventBus

    override fun setupActivityComponent(baseComponent: BaseComponent) {
         // Builds the component from the shared base component and a module that holds this view,
         // then injects the @Inject fields.
         DaggerMyDownloadColumDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .baseComponent(baseComponent)
                .myDownloadColumDetailModule(MyDownloadColumDetailModule(this))
                .build()
                .inject(this)
    }

    override fun getLayoutRes(): Int = R.layout.activity_my_download_colum_detail

    private var mAdapter: MyAdapter? = null

    private var response: RoomDetailResponse? =null
    private var roomId: String? =null
    /**
     * Total bytes of the completed files found on disk. initAdapter resets it to zero before
     * summing.
     */
    private var allAudioSize = 0L
    /**
     * The list the adapter is built on. initAdapter clears and refills this same list, so
     * notifyDataSetChanged shows the new rows without creating a new adapter.
     */
    private val adapterData: ArrayList<DownloadEntity> = ArrayList()


    /**
     * The whole setup sits in one try block, so any failure here is only printed and the rest of
     * the setup is skipped.
     */
    override fun initData() {
        try {
            val tv_center = findViewById<TextView>(R.id.tv_center)
            tv_center.visibility = View.VISIBLE
            tv_center.text = "专辑下载详情"

            response = intent.getSerializableExtra("roomDetailResponse") as RoomDetailResponse
            roomId = intent.getStringExtra("roomId")

            if (response == null) return
            findViewById<TextView>(R.id.tv_menu1).text = response!!.room_name
            findViewById<TextView>(R.id.tv_menu2).text = response!!.user_name
            Glide.with(this).load("http://cdn.example/${response!!.room_cover}").into(findViewById<ImageView>(R.id.iv_img))
            val tv_menu3 = findViewById<TextView>(R.id.tv_menu3)
            tv_menu3.visibility = View.VISIBLE
            tv_menu3.text = "共${response!!.audio_sum}集"

            // The adapter starts empty. Rows arrive only when onResume calls initAdapter.
            mAdapter = MyAdapter(adapterData)
            val rv = findViewById<RecyclerView>(R.id.rv)
            rv.layoutManager = LinearLayoutManager(this)
            rv.adapter = mAdapter
            mAdapter!!.setOnItemClickListener { _, _, position ->
                try {
                    // The player gets the whole visible list as the playlist, with the tapped item
                    // as the current audio, so the indices of audioList and the adapter must
                    // match.
                    launchActivity(Intent(this, PlayerActivity::class.java).apply {
                        val audioList = ArrayList<Audio>().apply {
                            mAdapter!!.data.forEach {
                                // Maps each row back to its stored MyDownloadEntity to get the
                                // Audio it holds.
                                this.add(DownloadUtil.getMyDownloadEntity(this@MyDownloadColumDetailDaggerActivity,it as DownloadEntity).audio)
                            }
                        }
                        putExtra("audioList", audioList as Serializable)
                        putExtra("audio", audioList[position] as Serializable)
                        val myDownloadEntity = DownloadUtil.getMyDownloadEntity(this@MyDownloadColumDetailDaggerActivity, (mAdapter!!.data[position] as DownloadEntity))
                        // roomId is kept as a String and turned into an Int here. A non-numeric
                        // value throws and ends up in the catch below, so the player is not
                        // opened.
                        putExtra("bookId", myDownloadEntity.roomId.toInt())
                        putExtra("roomDetail", myDownloadEntity.roomDetailResponse as Serializable)

                        // If another audio is playing and the tapped one is different, the saved
                        // position is set to 0 so the new audio starts from the beginning. Tapping
                        // the audio that is already playing keeps its position.
                        if (AppConfig.getInstance().playingAudio != null && audioList[position].audio_id != AppConfig.getInstance().playingAudio!!.audio_id) {
                            AppConfig.getInstance().savePlayPosition(0)
                        }

                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            mAdapter!!.setOnItemChildClickListener { adapter, _, position ->

                 //提示弹窗
                (mAdapter!!.data[position] as DownloadEntity).let {
                    // A row whose stored entity has no audio gets no dialog, so nothing can be
                    // deleted from it.
                    val audio = DownloadUtil.getMyDownloadEntity(this@MyDownloadColumDetailDaggerActivity, it).audio
                    if (audio != null) {
                        AlertDialog.Builder(this@MyDownloadColumDetailDaggerActivity)
                                .setTitle("提示").setMessage("确定要删除${audio.audio_name}吗？").setPositiveButton("确定",object : DialogInterface.OnClickListener {
                                    override fun onClick(di: DialogInterface, i: Int) {
                                        // The download is cancelled by its URL. The label is set
                                        // from the size of DownloadUtil's own list, and
                                        // initAdapter then writes the room-filtered count over it.
                                        DownloadUtil.cancel(this@MyDownloadColumDetailDaggerActivity, it.url)
                                        findViewById<TextView>(R.id.tv_downloaded).text = "已下载${DownloadUtil.getListMyDownloadEntity(this@MyDownloadColumDetailDaggerActivity).size}集"
                                        // This activity's own deleteAudioFile also receives this
                                        // event, so initAdapter runs again on top of the call
                                        // below.
                                        EventBus.getDefault().post(DeleteFileEvent())
                                        di.dismiss()
                                        ToastUtils.showShort("删除成功")
                                        initAdapter()
                                    }
                                }).setNegativeButton("取消") { dialog, _ ->
                                    dialog.dismiss()
                                }.show()

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    override fun onResume() {
        super.onResume()
        // Rebuilding here is what picks up changes made on the screens this activity opens.
        initAdapter()
    }

    fun initAdapter() {
        val tv_downloaded = findViewById<TextView>(R.id.tv_downloaded)
        val tv_menu4 = findViewById<TextView>(R.id.tv_menu4)
        // Holds every download known to DownloadUtil, for all rooms. Filtering by room is done
        // below.
        val allList = DownloadUtil.getDownloadEntity(this)
        if (allList != null && (!allList.isEmpty())) {
            try {
                allAudioSize = 0
                val dataList = ArrayList<DownloadEntity>()
                val myDataList = ArrayList<MyDownloadEntity>()
                allList?.forEach {
                    val myDownloadEntity = DownloadUtil.getMyDownloadEntity(this@MyDownloadColumDetailDaggerActivity,it)
                    // Only entries whose stored room_number equals the current room's are kept.
                    // The check calls response!!, so a null response throws here and is caught
                    // below.
                    if (myDownloadEntity != null && (response!!.room_number == myDownloadEntity.roomDetailResponse.room_number)) {
                        // Unfinished downloads are left out of the list, the count and the size.
                        if (it.isComplete) {
                            dataList.add(it)
                            myDataList.add(myDownloadEntity)

                            // The file is found by audio name inside DOWNLOAD_AUDIO_ADDRESS. A
                            // missing file adds nothing to the size, but its entry is still
                            // listed.
                            var file = File(UrlConstant.DOWNLOAD_AUDIO_ADDRESS, myDownloadEntity.audio.audio_name)
                            if (file.exists()) {
                                allAudioSize += file.length()
                            }
                        }
                    }
                }



                myDataList.sortWith(Comparator { o1, o2 ->
                    if (o1.position > o2.position) {
                        1
                    } else if (o1.position < o2.position) {
                        -1
                    } else {
                        0
                    }
                })
                // Sorts in ascending order of stored position, looking each entity up again on
                // every comparison. For example, positions 3, 1, 2 end up as 1, 2, 3, and equal
                // positions keep their order because the sort is stable.
                dataList.sortWith(java.util.Comparator { o1, o2 ->
                    val position1 = DownloadUtil.getMyDownloadEntity(this@MyDownloadColumDetailDaggerActivity,o1).position
                    val position2 = DownloadUtil.getMyDownloadEntity(this@MyDownloadColumDetailDaggerActivity,o2).position
                    if (position1 > position2) {
                        1
                    } else if (position1 < position2) {
                        -1
                    } else {
                        0
                    }
                })




                tv_downloaded.text = "已下载${dataList.size}集"
                // Bytes are divided by 1048576 and shown with three decimals. For example, 3145728
                // bytes shows as 3.000MB.
                tv_menu4.text = "已下载：${String.format("%.3fMB", allAudioSize.toDouble() / (1024 * 1024))}"
                adapterData.clear()
                adapterData.addAll(dataList)
                mAdapter!!.notifyDataSetChanged()

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {

            // With no downloads at all, the rows are cleared and both labels are reset to zero.
            mAdapter!!.data.clear()
            mAdapter!!.notifyDataSetChanged()
            tv_downloaded.text = "已下载0集"
            tv_menu4.text = "已下载：0M"
        }
    }

    @OnClick(R.id.tv_sort, R.id.tv_download_more, R.id.tv_list_delete, R.id.tv_back)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_back -> {
                // Closes this screen.
                killMyself()
            }
            R.id.tv_sort -> {
                val intent: Intent = Intent(this, SortDaggerActivity::class.java)
                // The sort screen gets the same room extras this screen received.
                intent.putExtra("roomDetailResponse", response as Serializable?)

                intent.putExtra("roomId", roomId)
                launchActivity(intent)
            }
            R.id.tv_list_delete -> {
                val intent: Intent = Intent(this, ListDeleteDaggerActivity::class.java)
                intent.putExtra("roomId", roomId)
                intent.putExtra("data", response as Serializable?)
                launchActivity(intent)
            }

            R.id.tv_download_more -> {
                // Without a room id or room details the batch screen cannot be opened, so the
                // click does nothing.
                if (TextUtils.isEmpty(roomId) || (response == null)) {
                    return
                }

                var intent = Intent(this, BatchSelectDownloadActivity::class.java)
                // The room id is converted to an Int for the "bookId" extra. A non-numeric id
                // throws here.
                intent.putExtra("bookId", roomId!!.toInt())
                intent.putExtra("data", response as Serializable?)
                intent.putExtra("from", FROM)
                launchActivity(intent)
            }

        }
    }

    /**
     * 您需要使用 [Download.onTaskComplete]
     */
    @Download.onTaskComplete
    fun taskComplete(task: DownloadTask) {
        // Called when an Aria download task completes, so a finished episode appears without
        // leaving the screen.
        initAdapter()
    }

    @Subscribe
    fun deleteAudioFile(event: DeleteFileEvent) {
        // Runs for every DeleteFileEvent, including the one this screen posts itself.
        initAdapter()
    }

}
