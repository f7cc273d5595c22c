package com.p609915198.fwb.view

import android.content.Context
import android.util.AttributeSet

/**
 * The app's tab strip, material's TabLayout.
 */
class TabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.google.android.material.tabs.TabLayout(context, attrs)
