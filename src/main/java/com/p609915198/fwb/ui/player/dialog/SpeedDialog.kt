/*
 * Shows a three-column grid of playback speeds in a dialog pinned to the bottom, backed by
 * SpeedAdapter. The caller assigns listener, and initView hands it to the adapter once. It must
 * therefore be set before the view is created. The close icon dismisses the dialog.
 */
package com.p609915198.fwb.ui.player.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.p609915198.base.view.RecyclerGridDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.ui.mine.adapter.SpeedAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpeedDialog : Hilt_SpeedDialog(), View.OnClickListener {
    private lateinit var ivClose: ImageView
    private lateinit var recyclerView: RecyclerView

    /**
     * Read only once, in initView. Assigning it after the view exists does not reach the adapter.
     */
    var listener : SpeedUpdateCallBackListener?=null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_speed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    private fun initView(view: View) {
        ivClose = view.findViewById(R.id.iv_close)
        ivClose.setOnClickListener(this)
        recyclerView=view.findViewById(R.id.recycler_view)
        // Divider drawable for the grid decoration, with a fixed intrinsic height of 40 px and
        // width of 80 px.
        val divider = object : ColorDrawable(0xFFF6F6F6.toInt()) {

            override fun getIntrinsicHeight() = 40 //强制高度 像素
            override fun getIntrinsicWidth() = 80  //强制宽度 像素
        }
        val recyclerGridDecoration = RecyclerGridDecoration(activity, divider)

        recyclerView.addItemDecoration(recyclerGridDecoration)
        // Three items per row.
        recyclerView.layoutManager= GridLayoutManager(activity,3)
        val adapter=SpeedAdapter()
        // The adapter gets the current listener value, which may be null, at creation time.
        adapter.listener = listener
        recyclerView.adapter=adapter

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                dismiss()

            }
        }
    }

    /**
     * Same window placement as in the other dialogs: at the bottom, full width, height wrapping
     * its content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Implemented by the caller to receive the chosen speed as a Float, through the reference
     * passed to SpeedAdapter.
     */
    interface SpeedUpdateCallBackListener{
        fun callBack(speed:Float)
    }
}
