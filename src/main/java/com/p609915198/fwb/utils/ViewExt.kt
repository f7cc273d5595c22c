package com.p609915198.fwb.utils

import android.view.View

/**
 * view.click { } sets the view's click listener.
 */
fun View.click(action: (View) -> Unit) = setOnClickListener(action)
