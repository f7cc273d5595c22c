/*
 * Main screen of the app: it swaps four tab fragments inside fl_layout, shows a spinning cover of
 * the last listened book that opens the player, and reacts to playback callbacks from its base
 * class by spinning or pausing that cover. On creation it selects the first tab, asks the user to
 * enable notifications and, on Wi-Fi with no download service running, copies pending chapters
 * into a temporary table and starts DownLoadService. initView wires the views, the animator and
 * three LiveData observers, and initData starts the loads whose results those observers consume.
 * The cover's tag carries the book id from the history observer to the click handler.
 */
package com.p609915198.fwb

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.support.v4.media.session.PlaybackStateCompat.STATE_BUFFERING
import android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.p609915198.base.util.UtilGlide
import com.p609915198.base.util.UtilIntent
import com.p609915198.base.util.UtilNetStatus
import com.p609915198.base.util.UtilSystem
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.bean.result.UserResult
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.db.vo.DBTempChapter
import com.p609915198.fwb.download.DownLoadService
import com.p609915198.fwb.ui.category.CategoryFragment
import com.p609915198.fwb.ui.home.HomeFragment
import com.p609915198.fwb.ui.mine.MineFragment
import com.p609915198.fwb.ui.player.PlayerActivity
import com.p609915198.fwb.ui.record.RecordFragment
import com.yueliang.update.dialog.UpdateAppDialog
import com.yueliang.update.entity.AppUpdate
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.launch

/**
 * 首页
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Intent extras are ignored here.
     */
    override fun getIntentData(bundle: Bundle?) {}

    override fun setTitle(): String? = null

    override fun showActionBar(): Boolean = false

    /**
     * Activity-scoped view model that supplies the history, user, update and download-chapter data
     * used below.
     */
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Set in initView and used by setTabSelection, so initView has to run before the first tab is
     * selected.
     */
    private lateinit var mManager: FragmentManager
    /**
     * Each tab fragment stays null until its tab is first chosen. After that it is kept and only
     * shown or hidden, so its state survives tab switches.
     */
    private var homeFragment: HomeFragment? = null
    private var recordFragment: RecordFragment? = null
    private var categoryFragment: CategoryFragment? = null
    private var mineFragment: MineFragment? = null
    /**
     * Marks shown next to the selected tab; ivMark1 to ivMark4 match tabs 0 to 3.
     */
    private lateinit var ivMark1: ImageView
    private lateinit var ivMark2: ImageView
    private lateinit var ivMark3: ImageView
    private lateinit var ivMark4: ImageView
    private lateinit var tvHome: TextView
    private lateinit var tvRecord: TextView
    private lateinit var tvCategory: TextView
    private lateinit var tvMine: TextView
    /**
     * Cover of the last listened book. Its tag holds that book's id, or 0 until history loads, and
     * onClick reads it.
     */
    private lateinit var civImg: CircleImageView
    /**
     * Spins civImg while audio plays; it is started, paused, resumed or ended by the lifecycle and
     * playback callbacks below.
     */
    private lateinit var objectAnimator: ObjectAnimator
    /**
     * Play/pause icon kept in step with the playback state.
     */
    private lateinit var ivControlsPlay: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A translucent status bar lets the layout draw behind it.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setContentView(R.layout.activity_main)
        // Relies on initView having already set mManager and the tab views; otherwise the lateinit
        // fields throw here.
        setTabSelection(0)
        checkNotificationsEnabled()
        // Runs after the UI is set up. The database work runs in a coroutine tied to this
        // activity's lifecycle.
        initDownload()
    }

    /**
     * 加载当前需要下载的数据
     */
    private fun initDownload() {
        val wifiDownLoad = UtilNetStatus.isWifiConnection(this)//当前状态下wifi是否链接
        val serviceRunning = UtilSystem.isServiceRunning(this, "com.p609915198.fwb.download.DownLoadService")//下载Service是否正在运行
        Log.d("aaa","运行的下载Service======$serviceRunning")
        // Skipped when not on Wi-Fi or when the service is already running.
        if (wifiDownLoad && !serviceRunning) {
            lifecycleScope.launch {
                //查询数据库，获取当前需要下载的章节
                val list = mainViewModel.getDBChapterListByStatus(arrayListOf(1, 2))
                Log.d("aaa","下载的数据列表======$list")
                // With nothing pending, no temp rows are written and the service is not started.
                if (list.isEmpty()) return@launch
                // Each DBChapter is copied field by field into a DBTempChapter, keeping its state,
                // completeSize and page values.
                val dbTempChapterArr = ArrayList<DBTempChapter>();
                // The result of map is discarded; it is only used here to loop and fill
                // dbTempChapterArr.
                list.map {
                    dbTempChapterArr.add(
                        DBTempChapter(
                            chapterId = it.chapterId,
                            bookId = it.bookId,
                            chapterTitle = it.chapterTitle,
                            chapterUrl = it.chapterUrl,
                            chapterSize = it.chapterSize,
                            chapterPrice = it.chapterPrice,
                            time = it.time,
                            position = it.position,
                            chapterPlayNum = it.chapterPlayNum,
                            bookTitle = it.bookTitle,
                            bookImage = it.bookImage,
                            bookHost = it.bookHost,
                            bookPrice = it.bookPrice,
                            chapterFreeStatus = it.chapterFreeStatus,
                            isCard = it.isCard,
                            state = it.state,
                            completeSize = it.completeSize,
                            page = it.page,
                        )
                    )
                }
                //新增到数据库临时表
                mainViewModel.insertAllDownloadTempChapter(dbTempChapterArr)
                //启动下载Service
                val intent = Intent(mActivity, DownLoadService::class.java)
                // The service is started with MSG set to 5 only after the insert above, so the
                // temp rows are written before the service starts.
                intent.putExtra("MSG", 5)
                startService(intent)
            }
        }
    }

    /**
     * Binds the tab views and cover and makes this activity the click listener for all five. It
     * then builds the cover animator and subscribes to the history, user and update results.
     */
    override fun initView() {
        mManager = supportFragmentManager
        ivMark1 = findViewById(R.id.imageView1)
        ivMark2 = findViewById(R.id.imageView2)
        ivMark3 = findViewById(R.id.imageView3)
        ivMark4 = findViewById(R.id.imageView4)

        tvHome = findViewById(R.id.tv_home)
        tvHome.setOnClickListener(this)
        tvRecord = findViewById(R.id.tv_record)
        tvRecord.setOnClickListener(this)
        tvCategory = findViewById(R.id.tv_category)
        tvCategory.setOnClickListener(this)
        tvMine = findViewById(R.id.tv_mine)
        tvMine.setOnClickListener(this)
        civImg= findViewById(R.id.civ_img)
        // A tag of 0 means there is no book yet, so a tap before history loads shows a toast
        // instead of opening the player.
        civImg.setTag(0)
        civImg.setOnClickListener(this)

        ivControlsPlay= findViewById(R.id.main_play_status)

        // One full turn every 5 seconds, linear and repeating forever, so the cover spins at a
        // constant speed until it is paused or ended.
        objectAnimator = ObjectAnimator.ofFloat(civImg, "rotation", 0f, 360f)
        objectAnimator.setDuration(5000)
        objectAnimator.setInterpolator(LinearInterpolator())
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE)
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART)

        //最后一条历史记录--进入阅读页的图标
        mainViewModel.lastHistoryResult.observe(this, {
            // A null result leaves the previous tag and image in place.
            if (it != null) {
                civImg.setTag(it.bookId)
                UtilGlide.loadImg(it.bookImage, civImg)
            }
        })
        //用户信息
        userObserver = Observer<Resource<UserResult>> {

            Log.d("aaa","用户数据加载======$it")
            when(it.status){
                Status.SUCCESS->{
                    // On success the user is stored; on failure the stored login is cleared, and
                    // any other status is ignored.
                    it.data?.let { it1 -> UserManager.setUserResult(this, it1) }
                }
                Status.FAIL->{
                    UserManager.loginOut(this)
                }
                else -> {}
            }
        }
        // observeForever is not bound to the lifecycle, which is why onDestroy removes this
        // observer.
        mainViewModel.userInfoResult.observeForever(userObserver)

        //更新Apk
        mainViewModel.appUpdateResult.observe(this) {
            Log.d("aaa","版本更新====$it")
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { data ->
                        if (data.code > UtilSystem.getVersionCode(mActivity)) {
                            // Inverted mapping: type 1 gives forceUpdate 0, and any other type
                            // gives 1.
                            val isForceUpdate: Int = if (data.type == 1) 0 else 1
                            val update = AppUpdate.Builder().newVersionUrl(data.url)
                                .newVersionCode(data.title)
                                .updateInfo(data.content).isSilentMode(false)
                                .forceUpdate(isForceUpdate).build()
                            val updateAppDialog = UpdateAppDialog()
                            val bundle = Bundle()
                            // The built AppUpdate reaches the dialog as a Parcelable argument
                            // under the key data.
                            bundle.putParcelable("data", update)
                            updateAppDialog.arguments = bundle
                            updateAppDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
                            updateAppDialog.show(supportFragmentManager, "UpdateAppDialog")
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Starts the loads whose results the initView observers handle. The version check and history
     * load run every time.
     */
    override fun initData() {
        mainViewModel.updateAppVersion()
        mainViewModel.getLastListenHistoryLiveData()
        // A stored id of "-1" means nobody is logged in, so the user-info request is skipped.
        if (UserManager.getUserId(this) != "-1") {//已经登录过
            mainViewModel.getUserInfo(UserManager.getUserId(this))
        }
    }

    //切换选中的Tab及对应Fragment
    private fun setTabSelection(index: Int) {
        // Every tab switch builds one transaction that hides all created fragments and then adds
        // or shows the chosen one.
        val transaction = mManager.beginTransaction()
        clearState()
        hideFragments(transaction)
        // Indexes 0 to 3 map to home, record, category and mine. Any other value only resets the
        // tab styling, since no branch commits the transaction.
        when (index) {
            0 -> {
                ivMark1.visibility = View.VISIBLE
                tvHome.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.mipmap.tab_home_select,
                    0,
                    0
                )
                tvHome.setTextColor(Color.parseColor("#EA2618"))
                // The first visit adds the fragment and later visits only show it, so it is never
                // added twice.
                if (homeFragment == null) {
                    homeFragment = HomeFragment()
                    transaction.add(R.id.fl_layout, homeFragment!!)
                } else {
                    transaction.show(homeFragment!!)
                }
                // commitAllowingStateLoss lets the switch go through even after the activity state
                // is saved, without throwing.
                transaction.commitAllowingStateLoss()
            }
            1 -> {
                ivMark2.visibility = View.VISIBLE
                tvRecord.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.mipmap.tab_bookrack_select,
                    0,
                    0
                )
                tvRecord.setTextColor(Color.parseColor("#EA2618"))
                if (recordFragment == null) {
                    recordFragment = RecordFragment()
                    transaction.add(R.id.fl_layout, recordFragment!!)
                } else {
                    transaction.show(recordFragment!!)
                }
                transaction.commitAllowingStateLoss()
            }
            2 -> {
                ivMark3.visibility = View.VISIBLE
                tvCategory.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.mipmap.tab_category_select,
                    0,
                    0
                )
                tvCategory.setTextColor(Color.parseColor("#EA2618"))
                if (categoryFragment == null) {
                    categoryFragment = CategoryFragment()
                    transaction.add(R.id.fl_layout, categoryFragment!!)
                } else {
                    transaction.show(categoryFragment!!)
                }
                transaction.commitAllowingStateLoss()
            }
            3 -> {
                ivMark4.visibility = View.VISIBLE
                tvMine.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.mipmap.tab_mine_select,
                    0,
                    0
                )
                tvMine.setTextColor(Color.parseColor("#EA2618"))
                if (mineFragment == null) {
                    mineFragment = MineFragment()
                    transaction.add(R.id.fl_layout, mineFragment!!)
                } else {
                    transaction.show(mineFragment!!)
                }
                transaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Resets all four tabs to the unselected icon, grey text and hidden mark before one tab is
     * highlighted.
     */
    private fun clearState() {
        ivMark1.visibility = View.INVISIBLE
        ivMark2.visibility = View.INVISIBLE
        ivMark3.visibility = View.INVISIBLE
        ivMark4.visibility = View.INVISIBLE
        tvHome.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.mipmap.tab_home_unselect,
            0,
            0
        )
        tvHome.setTextColor(Color.parseColor("#999999"))
        tvRecord.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.mipmap.tab_bookrack_unselect,
            0,
            0
        )
        tvRecord.setTextColor(Color.parseColor("#999999"))
        tvCategory.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.mipmap.tab_category_unselect,
            0,
            0
        )
        tvCategory.setTextColor(Color.parseColor("#999999"))
        tvMine.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.mipmap.tab_mine_unselect,
            0,
            0
        )
        tvMine.setTextColor(Color.parseColor("#999999"))
    }

    /**
     * Hides only fragments already created; null ones were never added.
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment!!)
        }
        if (recordFragment != null) {
            transaction.hide(recordFragment!!)
        }
        if (categoryFragment != null) {
            transaction.hide(categoryFragment!!)
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment!!)
        }
    }

    /**
     * Base click handling runs first. Each tab disables its own label and enables the others, so
     * tapping the current tab again does nothing until another tab is chosen.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_home -> {
                setTabSelection(0)
                tvHome.isEnabled = false
                tvRecord.isEnabled = true
                tvCategory.isEnabled = true
                tvMine.isEnabled = true
            }
            R.id.tv_record -> {
                setTabSelection(1)
                tvHome.isEnabled = true
                tvRecord.isEnabled = false
                tvCategory.isEnabled = true
                tvMine.isEnabled = true
            }
            R.id.tv_category -> {
                setTabSelection(2)
                tvHome.isEnabled = true
                tvRecord.isEnabled = true
                tvCategory.isEnabled = false
                tvMine.isEnabled = true
            }
            R.id.tv_mine -> {
                setTabSelection(3)
                tvHome.isEnabled = true
                tvRecord.isEnabled = true
                tvCategory.isEnabled = true
                tvMine.isEnabled = false
            }
            R.id.civ_img -> {
                // The tag is 0 until the history observer sets a book id.
                val bookId = civImg.getTag() as Int
                // A book id above 0 opens the player with that id; otherwise the user is told to
                // listen to a book first.
                if (bookId > 0) {
                    val bundle = Bundle()
                    bundle.putInt("bookId", bookId)
                    UtilIntent.intentDIYBottomToTop(
                        this,
                        PlayerActivity::class.java,
                        bundle
                    )
                } else {
                    showToast("请先收听书籍")
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing keeps the current angle so onResume can continue from it.
        if (objectAnimator.isRunning()) {
            objectAnimator.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Playing and buffering both count as playing. Any other state, or a null state, leaves
        // the icon and animator as they are.
        val lastPlaybackState = getLastPlaybackState()
        val isPlay = lastPlaybackState?.state == STATE_PLAYING || lastPlaybackState?.state == STATE_BUFFERING
        if (isPlay) {
            ivControlsPlay.setImageResource(R.mipmap.exo_controls_pause)
            // isStarted stays true while paused, so a cover paused in onPause resumes at its angle
            // instead of restarting from 0.
            if (objectAnimator.isStarted) {
                objectAnimator.resume()
            } else {
                objectAnimator.start()
            }
        }
    }

    /**
     * Playback started: spin the cover and show the pause icon.
     */
    override fun notifyPlay(chapterVO: DBChapter, duration: Long, bundle: Bundle) {
        super.notifyPlay(chapterVO, duration, bundle)
        if (objectAnimator.isStarted) {
            objectAnimator.resume()
        } else {
            objectAnimator.start()
        }
        ivControlsPlay.setImageResource(R.mipmap.exo_controls_pause)
    }

    override fun notifyPause(vo: DBChapter, duration: Long, bundle: Bundle) {
        super.notifyPause(vo, duration, bundle)
        // A running animator is paused so it keeps its angle; otherwise end() is called.
        if(objectAnimator.isRunning){
            objectAnimator.pause()
        }else{
            objectAnimator.end()
        }
        ivControlsPlay.setImageResource(R.mipmap.exo_controls_play)
    }

    /**
     * Same handling as notifyPause; vo may be null and is only passed on to the base class.
     */
    override fun notifyStop(vo: DBChapter?) {
        super.notifyStop(vo)
        if(objectAnimator.isRunning){
            objectAnimator.pause()
        }else{
            objectAnimator.end()
        }
        ivControlsPlay.setImageResource(R.mipmap.exo_controls_play)
    }

    /**
     * Reloads the last history so the cover image and its book-id tag follow the latest book.
     */
    override fun notifyListenHistoryChanged(bookId: Int) {
        super.notifyListenHistoryChanged(bookId)
        mainViewModel.getLastListenHistoryLiveData()//主界面的---进入阅读页的图标
    }

    /**
     * Set in initView and removed in onDestroy.
     */
    private lateinit var userObserver:Observer<Resource<UserResult>>
    override fun onDestroy() {
        super.onDestroy()
        // Removing the forever observer stops the view model from calling into this destroyed
        // activity.
        mainViewModel.userInfoResult.removeObserver(userObserver)
    }

    /**
     * 检查通知是否有权限
     */
    private fun checkNotificationsEnabled() {
        // Starts as false, so a check that throws is treated as disabled and the dialog is shown.
        var isOpened = false
        try {
            isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!isOpened) {
            Log.d("aaa", "请打开允许通知")
            AlertDialog.Builder(this)
                .setTitle("提醒")
                .setMessage("建议开启悬浮框后台播放，强烈推荐")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定"
                ) { _, _ ->
                    val intent = Intent()
                    when {
                        // Android O and later use the package extra. Lollipop up to O use the
                        // app_package and app_uid extras, and older versions open the app details
                        // page.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                        }
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            intent.putExtra("app_package", packageName)
                            intent.putExtra("app_uid", applicationInfo.uid)
                        }
                        else -> {
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            intent.data =
                                Uri.fromParts("package", packageName, null)
                        }
                    }
                    // Sets the new-task flag on the settings intent before launching it.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }.show()
        }
    }
}
