package com.p609915198.fwb.view

import android.view.View

/**
 * Gives a view's layout height a getter and setter, so ObjectAnimator can animate "height".
 */
class ViewWrapper(private val target: View) {
    var height: Int
        get() = target.layoutParams.height
        set(value) {
            target.layoutParams.height = value
            target.requestLayout()
        }
}
