/*
 * Shows a dialog with two three-column grids of fixed timer choices, along with two close controls
 * and a stop control. onViewCreated runs initView to find the views, set up the grids and style
 * the two headings, then runs initData to build both lists. initData hands each TimerAdapter the
 * current listener, whose callBack takes a TimerVO. The stop control asks the host
 * PlayerBaseActivity to send a custom action and then dismisses. onStart pins the window to the
 * bottom of the screen at full width.
 */
package com.p609915198.fwb.ui.player.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p609915198.base.view.RecyclerGridDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.base.PlayerBaseActivity
import com.p609915198.fwb.bean.vo.TimerVO
import com.p609915198.fwb.ui.player.adapter.TimerAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TimerDialog : Hilt_TimerDialog(), View.OnClickListener {

    private lateinit var tvChapterTimer: TextView
    private lateinit var tvTimeTimer: TextView
    private lateinit var recyclerPositionView: RecyclerView
    private lateinit var recyclerTimeView: RecyclerView
    private lateinit var ivClose: ImageView
    private lateinit var tvClose: TextView
    private lateinit var tvStopTimer: TextView

    /**
     * This is read only once, in initData, when it is copied into both adapters. It must be
     * assigned before the view is created, because a later assignment never reaches the adapters.
     */
    var listener: TimerSelectCallBackListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_timer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, because initData sets adapters on the lateinit RecyclerViews
        // that initView assigns, and reading them earlier would throw.
        initView(view)
        initData()
    }

    private fun initView(view: View) {
        recyclerPositionView = view.findViewById(R.id.recycler_position_view)
        // Both grids get the same decoration: a 0xfff6f6f6 ColorDrawable that reports an intrinsic
        // size of 80 wide by 40 high, passed to RecyclerGridDecoration together with the activity.
        val recyclerGridDecoration = RecyclerGridDecoration(
            activity, object : ColorDrawable(0xfff6f6f6.toInt()) {
                override fun getIntrinsicWidth(): Int {
                    return  80
                }

                override fun getIntrinsicHeight(): Int {
                    return 40
                }
            })
        recyclerPositionView.addItemDecoration(recyclerGridDecoration)
        // With three columns, the six entries built in initData lay out as two rows of three.
        val layoutManager = GridLayoutManager(activity, 3)
        recyclerPositionView.layoutManager = layoutManager
        tvChapterTimer = view.findViewById(R.id.tv_chapter_timer)
        val localSpannableStringBuilder = SpannableStringBuilder("章节选择")
        // The end indexes are exclusive, so characters 0–1 of the four-character heading take
        // #DF4231 and characters 2–3 take black, with no overlap. The time heading below uses the
        // same split.
        localSpannableStringBuilder.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#DF4231")
            ), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        localSpannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.BLACK), 2, 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvChapterTimer.text = localSpannableStringBuilder

        recyclerTimeView = view.findViewById(R.id.recycler_time_view)
        val recyclerGridDecoration1 = RecyclerGridDecoration(
            activity, object : ColorDrawable(0xfff6f6f6.toInt()) {
                override fun getIntrinsicWidth(): Int {
                    return  80
                }

                override fun getIntrinsicHeight(): Int {
                    return 40
                }
            })
        recyclerTimeView.addItemDecoration(recyclerGridDecoration1)
        val layoutManager1 = GridLayoutManager(activity, 3)
        recyclerTimeView.layoutManager = layoutManager1
        tvTimeTimer = view.findViewById(R.id.tv_time_timer)
        val localSpannableStringBuilder1 = SpannableStringBuilder("时间选择")
        localSpannableStringBuilder1.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#DF4231")
            ), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        localSpannableStringBuilder1.setSpan(
            ForegroundColorSpan(Color.BLACK), 2, 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvTimeTimer.text = localSpannableStringBuilder1

        ivClose = view.findViewById(R.id.iv_close)
        ivClose.setOnClickListener(this)
        tvClose = view.findViewById(R.id.tv_close)
        tvClose.setOnClickListener(this)
        tvStopTimer = view.findViewById(R.id.tv_stop_timer)
        tvStopTimer.setOnClickListener(this)
    }

    private fun initData() {

        // Chapter entries pass 1 first, 1 to 6 second and 0 third. The time entries below pass 2
        // first, 0 second and 600 to 7200 third.
        val chapterList = ArrayList<TimerVO>()
        chapterList.add(TimerVO(1, 1, 0, "1集"))
        chapterList.add(TimerVO(1, 2, 0, "2集"))
        chapterList.add(TimerVO(1, 3, 0, "3集"))
        chapterList.add(TimerVO(1, 4, 0, "4集"))
        chapterList.add(TimerVO(1, 5, 0, "5集"))
        chapterList.add(TimerVO(1, 6, 0, "6集"))

        val adapter = TimerAdapter()
        adapter.data = chapterList
        // Each adapter gets the listener value that is current at this moment; it is null if
        // nothing was assigned yet.
        adapter.listener = listener
        recyclerPositionView.adapter = adapter

        val timeList = ArrayList<TimerVO>()
        timeList.add(TimerVO(2, 0, 600, "10分"))
        timeList.add(TimerVO(2, 0, 1200, "20分"))
        timeList.add(TimerVO(2, 0, 1800, "30分"))
        timeList.add(TimerVO(2, 0, 3600, "1小时"))
        timeList.add(TimerVO(2, 0, 5400, "1.5小时"))
        timeList.add(TimerVO(2, 0, 7200, "2小时"))

        val timeAdapter = TimerAdapter()
        timeAdapter.listener = listener
        timeAdapter.data = timeList
        recyclerTimeView.adapter = timeAdapter
    }

    override fun onStart() {
        super.onStart()
        // The window is reached through the nullable dialog, so both calls do nothing when no
        // dialog exists.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Both close ids only dismiss. The stop id casts the host to PlayerBaseActivity, which throws
     * ClassCastException under any other activity. It then shows a toast, sends MUSIC_TIMER_STOP
     * with a null second argument and dismisses. Any other id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {

            R.id.iv_close -> {
                dismiss()
            }

            R.id.tv_close -> {
                dismiss()
            }

            R.id.tv_stop_timer -> {
                (activity as PlayerBaseActivity).showToast("定时关闭")
                (activity as PlayerBaseActivity).sendCustomAction(
                    "MUSIC_TIMER_STOP",
                    null
                )
                dismiss()
            }

            else -> {

            }
        }
    }

    /**
     * Implemented by the caller and handed to both TimerAdapters through listener; its single
     * method takes a TimerVO.
     */
    interface TimerSelectCallBackListener {
        fun callBack(vo: TimerVO)
    }
}
