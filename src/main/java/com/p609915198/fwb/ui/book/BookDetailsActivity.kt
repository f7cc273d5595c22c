/*
 * Shows one book's detail screen and a mini player bar for whatever is playing. The book id comes
 * from saved state or the launching intent and is sent to BookDetailsViewModel, and three observed
 * results (details, collect, cancel collect) fill the header, the like counter and a tabbed pager.
 * The like button's tag holds the collect state (0 or 1), and the host views' tags hold the host
 * id; onClick reads both. Playback callbacks slide the player bar in or out and drive a looping
 * cover rotation, which onPause and onResume pause and resume.
 */
package com.p609915198.fwb.ui.book

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import com.p609915198.base.util.UtilDisplay
import com.p609915198.base.util.UtilGlide
import com.p609915198.base.util.UtilIntent
import com.p609915198.base.util.UtilStatusBar
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.ui.book.adapter.BookDetailsPageAdapter
import com.p609915198.fwb.ui.book.dialog.ShareBookDialog
import com.p609915198.fwb.ui.book.model.BookDetailsViewModel
import com.p609915198.fwb.ui.mine.LoginActivity
import com.p609915198.fwb.ui.player.PlayerActivity
import com.p609915198.fwb.util.UtilMD
import com.p609915198.fwb.view.BookCoordinatorLayout
import com.p609915198.fwb.view.TabLayout
import com.p609915198.fwb.view.TabLayoutMediator
import com.umeng.socialize.UMShareAPI

import dagger.hilt.android.AndroidEntryPoint

import de.hdodenhof.circleimageview.CircleImageView

import jp.wasabeef.glide.transformations.BlurTransformation

@AndroidEntryPoint
class BookDetailsActivity : Hilt_BookDetailsActivity() {

    private lateinit var ivBack: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var appbarLayout: AppBarLayout
    private lateinit var ivBookImg: ImageView
    private lateinit var tvBookTitle: TextView
    private lateinit var tvBookUpdateStatus: TextView
    private lateinit var tvCategoryName: TextView
    private lateinit var ivHostImage: CircleImageView
    private lateinit var tvHostUserName: TextView
    private lateinit var tvBookLike: TextView
    private lateinit var tabLayout: TabLayout
    private lateinit var pager: ViewPager2
    private lateinit var bookHeaderLayout: ConstraintLayout
    private lateinit var ivHeaderImg: ImageView
    private lateinit var bookLayout: BookCoordinatorLayout
    private lateinit var rlPlayerControl: RelativeLayout
    private lateinit var civBookImg: CircleImageView
    private lateinit var ivPlayStatus: ImageView
    private lateinit var ivShare: ImageView
    /**
     * Book id sent with every detail and collect request; -1 when neither saved state nor intent
     * extras supplied a bundle.
     */
    private var bookId: Int = -1
    /**
     * Set at the start of showCivPlayer and cleared at the start of hideCivPlayer, so repeated
     * play or stop callbacks do not restart the slide animation.
     */
    private var isCircleShow: Boolean = false
    /**
     * Looping rotation of the mini player cover; null until the first show animation ends, then
     * kept and reused for the life of the activity.
     */
    private var objectAnimator: ValueAnimator? = null

    private val bookDetailsViewModel: BookDetailsViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A translucent status bar lets content draw under it, which is why initView pushes the
        // layouts down by the status bar height.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setContentView(R.layout.activity_book_details)
    }

    override fun setTitle(): String? {
        return null
    }

    override fun showActionBar(): Boolean {
        return false
    }

    override fun initView() {
        ivBookImg = findViewById(R.id.iv_book_img)
        tvBookTitle = findViewById(R.id.tv_book_title)
        ivHeaderImg = findViewById(R.id.iv_header_img)
        bookLayout = findViewById(R.id.book_layout)
        // The layout params object is changed in place, before the first layout pass uses it.
        var l = bookLayout.layoutParams as RelativeLayout.LayoutParams
        l.topMargin = UtilStatusBar.getStatusBarHeight(this)
        bookHeaderLayout = findViewById(R.id.book_header_layout)
        var flp = bookHeaderLayout.layoutParams as FrameLayout.LayoutParams
        // The header sits below both the status bar and a 50dp band above it.
        flp.topMargin = UtilStatusBar.getStatusBarHeight(this) + UtilDisplay.dip2px(this, 50F)
        ivBack = findViewById(R.id.iv_back)
        ivBack.setOnClickListener(this)
        ivShare = findViewById(R.id.iv_share)
        ivShare.setOnClickListener(this)
        tvTitle = findViewById(R.id.tv_title)
        tvTitle.setOnClickListener(this)
        appbarLayout = findViewById(R.id.appbar_layout)
        // Scroll distance, in pixels, after which the header counts as scrolled away.
        val dp2Px = UtilDisplay.dip2px(this, 120F)
        // Show the toolbar title only once the header has scrolled past dp2Px
        appbarLayout.addOnOffsetChangedListener(OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val abs = Math.abs(verticalOffset) //绝对值
            if (abs < dp2Px) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.visibility = View.VISIBLE
            }
        })
        tvBookUpdateStatus = findViewById(R.id.tv_book_update_status)
        tvCategoryName = findViewById(R.id.tv_category_name)
        ivHostImage = findViewById(R.id.iv_host_image)
        ivHostImage.setOnClickListener(this)
        tvHostUserName = findViewById(R.id.tv_host_username)
        tvHostUserName.setOnClickListener(this)
        tvBookLike = findViewById(R.id.tv_book_like)
        tvBookLike.setOnClickListener(this)
        tabLayout = findViewById(R.id.tab_layout)
        rlPlayerControl = findViewById(R.id.rl_player_control)
        civBookImg = findViewById(R.id.civ_book_img)
        // Starts at 0 so a tap on the cover does nothing until a play or pause callback stores a
        // real book id here.
        civBookImg.tag = 0
        civBookImg.setOnClickListener(this)
        ivPlayStatus = findViewById(R.id.iv_play_status)
        pager = findViewById(R.id.pager)
        // LOADING shows the progress dialog, SUCCESS binds the book, FAIL and ERROR show a network
        // toast, and any other status is ignored.
        bookDetailsViewModel.bookDetailsResult.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    // A success without data only closes the dialog, leaving whatever an earlier
                    // load put on screen.
                    var data = it.data ?: return@Observer
                    ivBookImg?.let { imageView ->
                        UtilGlide.loadImg(data.bookImage, imageView)
                    }
                    tvBookTitle?.text = data.bookTitle
                    tvTitle?.text = data.bookTitle
                    // Blurred copy of the cover used as the header background; 25 is the blur
                    // radius and 15 the down-sampling factor of the Glide transformations library.
                    Glide.with(this).load(data.bookImage)
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 15)))
                        .into(ivHeaderImg)
                    // Only 0 selects the first label; any other value, including unknown codes,
                    // shows the second.
                    if (data.bookUpdateStatus == 0) {
                        tvBookUpdateStatus.text = "连载"
                    } else {
                        tvBookUpdateStatus.text = "完结"
                    }
                    if (data.categoryName != null) {
                        tvCategoryName.visibility = View.VISIBLE
                        tvCategoryName.text = data.categoryName
                    } else {
                        tvCategoryName.visibility = View.GONE
                    }
                    tvBookLike.text = UtilMD.intChange2Str(data.collectTotal)
                    // The tag records whether the user has collected the book, and onClick reads
                    // it to choose between collect and cancel.
                    if (data.isCollect == 0) {
                        tvBookLike.tag = 0
                        tvBookLike.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.book_no_like, 0, 0, 0
                        )
                    } else {
                        tvBookLike.tag = 1
                        tvBookLike.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.book_like, 0, 0, 0
                        )
                    }
                    val hostInfo = data.hostInfo
                    // If hostInfo is null, the host views are hidden, so no earlier book's host
                    // stays on screen.
                    if (hostInfo != null) {
                        Log.d("aaa", "主播信息=====$hostInfo")
                        ivHostImage.visibility = View.VISIBLE
                        // Both host views carry the host id so onClick can open HostInfoActivity
                        // whichever one is tapped.
                        ivHostImage.tag = hostInfo.hostId
                        tvHostUserName.visibility = View.VISIBLE
                        tvHostUserName.tag = hostInfo.hostId
                        UtilGlide.loadImg(hostInfo.userImage, ivHostImage)
                        tvHostUserName.text = hostInfo.userName
                    } else {
                        ivHostImage.visibility = View.GONE
                        tvHostUserName.visibility = View.GONE
                    }
                    // Each successful load builds a new adapter and a new tab mediator, so a
                    // reload from onNewIntent replaces the pages for the new book.
                    val pagerAdapter = BookDetailsPageAdapter(this)
                    pagerAdapter.bookDetailsResult = data
                    pager.adapter = pagerAdapter
                    // Position 0 and 1 get their own titles; position 2 and any later page share
                    // the third title.
                    TabLayoutMediator(tabLayout, pager) { tab, position ->
                        when (position) {
                            0 -> {
                                tab.text = "简介"
                            }
                            1 -> {
                                tab.text = "章节"
                            }
                            else -> {
                                tab.text = "推荐"
                            }
                        }
                    }.attach()
                }
                Status.FAIL, Status.ERROR -> {
                    removeProgressDialog()
                    showToast("网络异常")
                }
                else -> {
                }
            }
        })
        // On success the data is the new collect total, and the tag flips to 1 so the next tap
        // cancels.
        bookDetailsViewModel.bookCollectResult.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    var data = it.data ?: return@Observer
                    tvBookLike.text = UtilMD.intChange2Str(data)
                    tvBookLike.tag = 1
                    tvBookLike.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.book_like, 0, 0, 0
                    )
                }
                Status.FAIL, Status.ERROR -> {
                    removeProgressDialog()
                    showToast("网络异常")
                }
                else -> {
                }
            }
        })
        // Mirror of the collect observer: the returned total replaces the count and the tag goes
        // back to 0.
        bookDetailsViewModel.cancelBookCollectResult.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    var data = it.data ?: return@Observer
                    tvBookLike.text = UtilMD.intChange2Str(data)
                    tvBookLike.tag = 0
                    tvBookLike.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.book_no_like, 0, 0, 0
                    )
                }
                Status.FAIL, Status.ERROR -> {
                    removeProgressDialog()
                    showToast("网络异常")
                }
                else -> {
                }
            }
        })
    }

    override fun initData() {
        // Sends bookId as it stands, so -1 is passed on if no id was found.
        bookDetailsViewModel.bookDetails(bookId, UserManager.getUserId(this))
    }


    /**
     * Saved state wins over the intent. Bundle.getInt returns 0 for a missing key, so a non-null
     * bundle without "bookId" yields 0 and the intent extras are not consulted.
     */
    override fun getIntentData(bundle: Bundle?) {
        bookId = bundle?.getInt("bookId")
            ?: intent?.extras?.getInt("bookId") ?: -1
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reuses this activity for another book: the id is replaced and the details reload, and
        // the existing observers rebind the views.
        bookId = intent?.extras?.getInt("bookId") ?: -1
        initData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written so getIntentData can read the id back from the saved bundle after the activity
        // is recreated.
        outState.putInt("bookId", bookId)
    }


    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_host_username, R.id.iv_host_image -> {
                // A safe cast gives null when no host tag was set, for example before details
                // arrive or when the book has no host, and the user gets a loading toast instead.
                var hostId = v.tag as? Int
                if (hostId == null) {
                    showToast("数据加载中")
                    return
                }
                var bundle = Bundle()
                bundle.putInt("hostId", hostId)
                intent(HostInfoActivity::class.java, bundle)
            }
            R.id.tv_title, R.id.iv_back -> {
                onBackPressed()
            }
            R.id.tv_book_like -> {
                // Without a login the tap only opens the login screen and sends no request.
                if (!UserManager.isLogin(this)) {
                    intent(LoginActivity::class.java)
                    return
                }
                // The tag is compared as a boxed Int; a null tag, before details load, does not
                // equal 0 and so takes the cancel branch.
                if (tvBookLike.tag == 0) {
                    bookDetailsViewModel.bookCollect(bookId, UserManager.getUserId(this))
                } else {
                    bookDetailsViewModel.cancelBookCollect(bookId, UserManager.getUserId(this))
                }
            }
            R.id.iv_share -> {
                // The share dialog gets the book id through its arguments.
                var shareBookDialog = ShareBookDialog()
                var bundle = Bundle()
                bundle.putInt("bookId", bookId)
                shareBookDialog.arguments = bundle
                shareBookDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
                shareBookDialog.show(supportFragmentManager, "ShareBookDialog")
            }
            R.id.civ_book_img -> {
                // The tag holds the book id from the last play or pause callback; with the initial
                // 0 no player is opened.
                val tag = civBookImg.tag as Int
                if (tag > 0) {
                    val bundle = Bundle()
                    bundle.putInt("bookId", tag)
                    UtilIntent.intentDIYBottomToTop(this, PlayerActivity::class.java, bundle)
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The play icon and rotation are restored only when playback is playing or buffering,
        // since onPause set the play icon and paused the rotation.
        getLastPlaybackState()?.let {
            if (it.state == PlaybackStateCompat.STATE_PLAYING ||
                it.state == PlaybackStateCompat.STATE_BUFFERING
            ) {
                ivPlayStatus.setImageResource(R.mipmap.exo_controls_pause)
                // Resumes only an animator that has already been started; a never-started one
                // stays idle.
                if (objectAnimator != null && objectAnimator!!.isRunning) {
                    objectAnimator!!.resume()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Only acts while the bar is shown, and pauses the rotation regardless of the real
        // playback state; onResume restores it.
        if (rlPlayerControl.visibility == View.VISIBLE) {
            ivPlayStatus.setImageResource(R.mipmap.exo_controls_play)
            objectAnimator?.pause()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to the Umeng share SDK so shares started from the share dialog
        // can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun notifyPlay(chapterVO: DBChapter, duration: Long, bundle: Bundle) {
        super.notifyPlay(chapterVO, duration, bundle)
        // Stores the playing book's id so a tap on the cover opens the player for that book.
        civBookImg.tag = chapterVO.bookId
        ivPlayStatus.setImageResource(R.mipmap.exo_controls_pause)
        UtilGlide.loadImg(chapterVO.bookImage, civBookImg)
        // When the bar is hidden it slides in, and its end listener starts the rotation; when
        // already shown, the existing rotator is resumed or started here.
        if (rlPlayerControl.visibility == View.GONE) {
            showCivPlayer()
        } else if (objectAnimator != null) {
            objectAnimator!!.apply {
                Log.d("aaa", "isRunning=====${isRunning}======isStarted========${isStarted}")
                // A running animator may only be paused, so resume is tried first and start is
                // used for one that is not running.
                if (isRunning) {
                    objectAnimator?.resume()
                } else {
                    objectAnimator?.start()
                }
            }
        }
    }

    override fun notifyPause(vo: DBChapter, duration: Long, bundle: Bundle) {
        super.notifyPause(vo, duration, bundle)
        // Lets a tap on the cover open the player for this book, as in notifyPlay.
        civBookImg.tag = vo.bookId
        ivPlayStatus.setImageResource(R.mipmap.exo_controls_play)
        UtilGlide.loadImg(this, vo.bookImage, civBookImg)
        // As in notifyPlay, a hidden bar is shown, but the end listener will not start the
        // rotation unless the last state is playing or buffering.
        if (rlPlayerControl.visibility == View.GONE) {
            showCivPlayer()
        } else {
            if (objectAnimator != null && objectAnimator!!.isRunning) {
                objectAnimator?.pause()
            }
        }
    }

    override fun notifyStop(vo: DBChapter?) {
        super.notifyStop(vo)
        // The bar is hidden only if it is visible; the guard in hideCivPlayer also stops a second
        // hide.
        if (rlPlayerControl.visibility == View.VISIBLE) {
            hideCivPlayer()
        }
    }

    /**
     * Slides the bar up from 80dp below its place while fading it in over 500ms.
     */
    private fun showCivPlayer() {
        if (isCircleShow) {
            return
        }
        isCircleShow = true
        val translate =
            ObjectAnimator.ofFloat(
                rlPlayerControl, "translationY",
                UtilDisplay.dip2px(this, 80F).toFloat(), 0F
            )
        val alphaAnimator = ObjectAnimator.ofFloat(rlPlayerControl, "alpha", 0f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.play(translate).with(alphaAnimator)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // The rotator is built once: 0 to 360 degrees in 5000ms, linear and repeating forever,
            // so the cover turns 72 degrees per second.
            override fun onAnimationEnd(animation: Animator) {
                if (objectAnimator == null) {
                    objectAnimator = ObjectAnimator.ofFloat(civBookImg, "rotation", 0F, 360F)
                    objectAnimator?.duration = 5000
                    objectAnimator?.interpolator = LinearInterpolator()
                    objectAnimator?.repeatCount = ObjectAnimator.INFINITE
                    objectAnimator?.repeatMode = ObjectAnimator.RESTART
                }
                // Rotation starts only for a playing or buffering state, so a bar shown by
                // notifyPause stays still.
                getLastPlaybackState()?.let {
                    if (it.state == PlaybackStateCompat.STATE_PLAYING ||
                        it.state == PlaybackStateCompat.STATE_BUFFERING
                    ) {
                        objectAnimator?.start()
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                // Visibility is set when the animation starts so the slide and fade can be seen;
                // onPause and notifyStop read this visibility.
                rlPlayerControl.visibility = View.VISIBLE
            }

        })
        animatorSet.duration = 500
        animatorSet.start()
    }

    /**
     * Slides the bar 70dp down while fading it out over 500ms.
     */
    private fun hideCivPlayer() {
        if (!isCircleShow) {
            return
        }
        isCircleShow = false
        val translate =
            ObjectAnimator.ofFloat(
                rlPlayerControl, "translationY", 0F,
                UtilDisplay.dip2px(this, 70F).toFloat()
            )
        val alphaAnimator = ObjectAnimator.ofFloat(rlPlayerControl, "alpha", 1f, 0f)
        val animatorSet = AnimatorSet()
        animatorSet.play(translate).with(alphaAnimator)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // GONE is set only after the animation ends, so during those 500ms visibility
                // still reads VISIBLE.
                rlPlayerControl.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                // Ending the rotation at the start of the hide jumps the cover to its final angle
                // and stops the loop.
                objectAnimator?.end()
            }

        })
        animatorSet.duration = 500
        animatorSet.start()
    }

}
