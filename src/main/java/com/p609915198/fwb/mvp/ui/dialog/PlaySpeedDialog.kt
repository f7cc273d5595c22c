/*
 * Lets the user pick a playback speed from six radio buttons. It preselects the button matching
 * the speed stored in AppConfig. On each selection change it maps the checked id to a speed, then
 * saves it and notifies the callback, but only when it differs from the stored value.
 */
package com.p609915198.fwb.mvp.ui.dialog

import android.content.Context
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.p609915198.basemodule.base.BaseDialog
import com.p609915198.fwb.R
import com.p609915198.fwb.app.AppConfig

class PlaySpeedDialog(context: Context) : BaseDialog(context, R.style.MyDialog) {

    override fun getLayoutRes(): Int = R.layout.dialog_play_speed
    private var playSpeedCallback: ChangePlaySpeedCallback? = null

    override fun initData() {
        val appConfig = AppConfig.getInstance()
        // Exact float match: a stored speed outside the six values, such as 1.1, leaves no button
        // checked.
        when (appConfig.getPlaySpeed()) {
            0.75f -> findViewById<RadioButton>(R.id.rb_0_75).isChecked = true
            1f -> findViewById<RadioButton>(R.id.rb_1).isChecked = true
            1.25f -> findViewById<RadioButton>(R.id.rb_1_25).isChecked = true
            1.5f -> findViewById<RadioButton>(R.id.rb_1_5).isChecked = true
            1.75f -> findViewById<RadioButton>(R.id.rb_1_75).isChecked = true
            2f -> findViewById<RadioButton>(R.id.rb_2_0).isChecked = true
        }
        findViewById<RadioGroup>(R.id.rg_play_speed).setOnCheckedChangeListener { radioGroup, i ->
            var playSpeed = 1f
            when (i) {
                R.id.rb_0_75 -> playSpeed = 0.75f
                R.id.rb_1 -> playSpeed = 1f
                R.id.rb_1_25 -> playSpeed = 1.25f
                R.id.rb_1_5 -> playSpeed = 1.5f
                R.id.rb_1_75 -> playSpeed = 1.75f
                R.id.rb_2_0 -> playSpeed = 2f
            }
            val curPlaySpeed = AppConfig.getInstance().getPlaySpeed()
            // Skips saving and the callback when the speed is unchanged; stored 1.5 with 1.5
            // chosen does nothing.
            if (curPlaySpeed != playSpeed) {
                try {
                    AppConfig.getInstance().savePlaySpeed(playSpeed)
                    playSpeedCallback?.changePlaySpeed(playSpeed)
                } catch (e: Exception) {
                }
            }
        }

        findViewById<TextView>(R.id.tv_close).setOnClickListener { dismiss() }
    }

    /**
     * Returns this for chaining; without a callback, a new speed is still saved.
     */
    fun setChangePlaySpeedCallback(callback: ChangePlaySpeedCallback): PlaySpeedDialog {
        this.playSpeedCallback = callback
        return this
    }

    interface ChangePlaySpeedCallback {
        fun changePlaySpeed(playSpeed: Float)
    }

}
