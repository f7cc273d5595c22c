/*
 * Base activity that lays a small floating player button over the bottom center of the screen when
 * the playback service exists. onCreate attaches the button and onResume refreshes it, both only
 * while defaultShowFloatView returns true. The refresh reads state from AppConfig.playService,
 * falling back to AppConfig.instance for the current audio, and shows either a spinning circular
 * cover with a pause badge or a still cover with a play badge. Tapping opens PlayerActivity with
 * the cached audio list, current audio, book id and room detail, or toasts that nothing is
 * playing.
 */
package com.p609915198.fwb.mvp.ui

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.SimpleTarget
import com.p609915198.basemodule.base.BaseDaggerActivity
import com.p609915198.basemodule.base.IPresenter
import com.p609915198.fwb.R
import com.p609915198.fwb.app.AppConfig
import com.p609915198.fwb.app.transformation.GlideCircleTransform
import com.p609915198.fwb.ui.player.PlayerActivity

/**
 * @Description:   带动画的FloatView的baseActivity
 */

abstract class FloatViewBaseDaggerActivity<P : IPresenter> : BaseDaggerActivity<P>() {

    /**
     * Root of the inflated overlay; stays null if playService was unset when showFloatView ran.
     */
    private var floatView: View? = null
    /**
     * Circular cover image that takes the click and carries the rotation animation.
     */
    private var playView: ImageView? = null
    /**
     * Small badge over the cover showing play or pause; hidden when nothing is playing.
     */
    private var playIcon: ImageView? = null

    @JvmField var iconPlay: Bitmap? = null
    /**
     * iconPause is drawn on the badge while playing; while it is null the badge shows no image.
     */
    @JvmField var iconPause: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A subclass that overrides defaultShowFloatView to false never gets the overlay.
        if (defaultShowFloatView()) {
            showFloatView()
        }
    }

    override fun onResume() {
        super.onResume()
        if (defaultShowFloatView()) {
            // Refreshing on each resume makes the button match playback that changed while another
            // screen was on top.
            changeFloatViewState()
        }
    }

    /**
     * Each call inflates and attaches a new overlay and repoints the three view fields at it, so a
     * second call leaves two overlays with only the newest tracked.
     */
    protected fun showFloatView() {
        if (AppConfig.playService != null) {
            val layout = findViewById<FrameLayout>(android.R.id.content)
            val inflater = LayoutInflater.from(this)
            floatView = inflater.inflate(R.layout.view_float, null, false)
            // -2 is WRAP_CONTENT for both sides; the params are set by hand because the view was
            // inflated without a parent.
            val params = FrameLayout.LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
            floatView?.layoutParams = params
            playView = floatView?.findViewById(R.id.iv_listen_util)
            playIcon = floatView?.findViewById(R.id.iv_play_icon)
            setFloatViewClickListener()
            changeFloatViewState()
            // Added last to android.R.id.content, so it draws above the activity's own layout.
            layout.addView(floatView)
        }
    }

    /**
     * 切换floatView触发的页面.
     */
    private fun setFloatViewClickListener() {
        playView?.setOnClickListener {
            // The launch goes through the top activity, cast here, so the tap requires that screen
            // to be a FloatViewBaseDaggerActivity.
            val ac = ActivityUtils.getTopActivity() as FloatViewBaseDaggerActivity<*>
            if (AppConfig.playService != null) {
                if (AppConfig.playService.playingAudio != null) {
                    if (AppConfig.roomId != null && AppConfig.roomDetail != null && AppConfig.audioCache != null) {
                        val intent = Intent(ac, PlayerActivity::class.java)
                        intent.putExtra("audioList", AppConfig.audioCache as ArrayList)
                        intent.putExtra("audio", AppConfig.playService.playingAudio)
                        intent.putExtra("bookId", AppConfig.roomId.toInt())
                        intent.putExtra("roomDetail", AppConfig.roomDetail)
                        ac.launchActivity(intent)
                    }
                    // Returns even when roomId, roomDetail or audioCache is missing, so the
                    // AppConfig.instance fallback is never tried while the service has an audio.
                    return@setOnClickListener
                }
            }
            // Reached when the service is null or has no audio; the same three values gate the
            // launch, otherwise the toast says no program is playing.
            if (AppConfig.instance.playingAudio != null) {
                if (AppConfig.roomId != null && AppConfig.roomDetail != null && AppConfig.audioCache != null) {
                    val intent = Intent(ac, PlayerActivity::class.java)
                    intent.putExtra("audioList", AppConfig.audioCache as ArrayList)
                    intent.putExtra("audio", AppConfig.instance.playingAudio)
                    intent.putExtra("bookId", AppConfig.roomId.toInt())
                    intent.putExtra("roomDetail", AppConfig.roomDetail)
                    ac.launchActivity(intent)
                } else {
                    ToastUtils.showShort("没有正在播放的节目！")
                }
            } else {
                ToastUtils.showShort("没有正在播放的节目！")
            }
        }
    }

    private fun changeFloatViewState() {
        // Stops the previous rotation first so a paused or idle button does not keep spinning.
        playView?.clearAnimation()
        if (AppConfig.playService != null) {
            try {
                if (AppConfig.playService.isPlaying()) {
                    val roomDetail = AppConfig.roomDetail
                    playIcon?.visibility = View.VISIBLE
                    playIcon?.setImageBitmap(iconPause)
                    // Cover URL is the CDN prefix plus room_cover, cropped to a circle; the
                    // service is the Glide context, so the request is not tied to this activity.
                    Glide.with(AppConfig.playService).asBitmap().load("http://cdn.example/" + roomDetail!!.room_cover)
                            .placeholder(R.mipmap.float_view_pause)
                            .transform(GlideCircleTransform(AppConfig.playService))
                            .into(object : SimpleTarget<Bitmap>() {
                                // Rotation starts only once the cover arrives, at a constant speed
                                // through the linear interpolator.
                                override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
                                    //加动画
                                    val animation = AnimationUtils.loadAnimation(this@FloatViewBaseDaggerActivity, R.anim.float_view_anim)
                                    val lin = LinearInterpolator()//设置动画匀速运动
                                    animation.interpolator = lin
                                    playView?.setImageBitmap(resource)
                                    playView?.startAnimation(animation)
                                }

                            })
                } else {
                    // Paused: the service's audio is checked first, then AppConfig.instance's;
                    // with neither, the idle look below is used.
                    if (AppConfig.playService.playingAudio != null) {
                        // With audio but a missing roomId, roomDetail or audioCache, the image
                        // stays as it was, now without animation.
                        if (AppConfig.roomId != null && AppConfig.roomDetail != null && AppConfig.audioCache != null) {
                            playIcon?.visibility = View.VISIBLE
                            playIcon?.setImageResource(R.mipmap.icon_play)
                            val roomDetail = AppConfig.roomDetail
                            // Loaded straight into playView, so the paused cover stays still.
                            Glide.with(AppConfig.playService).asBitmap().load("http://cdn.example/" + roomDetail!!.room_cover)
                                    .placeholder(R.mipmap.float_view_play)
                                    .transform(GlideCircleTransform(AppConfig.playService))
                                    .into(playView!!)
                        }
                    } else if (AppConfig.instance.playingAudio != null) {
                        if (AppConfig.roomId != null && AppConfig.roomDetail != null && AppConfig.audioCache != null) {
                            playIcon?.visibility = View.VISIBLE
                            playIcon?.setImageResource(R.mipmap.icon_play)
                            val roomDetail = AppConfig.roomDetail
                            Glide.with(AppConfig.playService).asBitmap().load("http://cdn.example/" + roomDetail!!.room_cover)
                                    .placeholder(R.mipmap.float_view_play)
                                    .transform(GlideCircleTransform(AppConfig.playService))
                                    .into(playView!!)
                        }
                    } else {
                        playIcon?.visibility = View.GONE
                        playView?.setImageResource(R.mipmap.float_view_play)
                    }
                }
            } catch (e: Exception) {
                // Any failure in the refresh, such as a null roomDetail, is only printed and the
                // screen keeps running.
                e.printStackTrace()
            }
        }
    }

    //默认开启floatView
    protected open fun defaultShowFloatView(): Boolean = true



}
