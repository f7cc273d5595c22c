/*
 * Shows a dialog where the user sets how many seconds to skip at the start and end of one book,
 * using two sliders. The book id comes from saved state or the fragment arguments. The saved
 * setting for that book is observed through SkipTimeViewModel and moved onto the sliders. Submit
 * stores a DBSkipTime and passes it to the host PlayerBaseActivity through
 * sendCustomAction("MUSIC_SKIP_HEADER_FOOTER"). Reset deletes the record and sends the same action
 * with no extras.
 */
package com.p609915198.fwb.ui.player.dialog

import android.graphics.Color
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
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.slider.Slider
import com.p609915198.base.base.CustomToast
import com.p609915198.fwb.R
import com.p609915198.fwb.base.PlayerBaseActivity
import com.p609915198.fwb.db.vo.DBSkipTime
import com.p609915198.fwb.ui.player.model.SkipTimeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SkipTimeDialog : Hilt_SkipTimeDialog(), View.OnClickListener {
    companion object {
        /**
         * Key used for the book id in both the arguments bundle and the saved-state bundle.
         */
        private const val BOOK_ID = "bookId"
    }

    private lateinit var tvHeaderTime: TextView
    private lateinit var tvFooterTime: TextView
    private lateinit var headerSlider: Slider
    private lateinit var footerSlider: Slider

    private lateinit var ivClose: ImageView
    private lateinit var tvReset: TextView
    private lateinit var tvSubmit: TextView

    private lateinit var tvSkipHeader: TextView
    private lateinit var tvSkipFooter: TextView

    /**
     * -1 marks that no id was supplied, but it is still passed unchanged to the lookup, delete and
     * insert calls.
     */
    private var bookId = -1
    private val skipTimeViewModel: SkipTimeViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_skip_time, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state is checked before arguments so the id survives recreation. For example, with
        // no saved state and arguments lacking the key, bookId becomes -1.
        bookId = savedInstanceState?.getInt(BOOK_ID, -1) ?: arguments?.getInt(BOOK_ID, -1) ?: -1

        initView(view)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written here so that onViewCreated can read it back after the fragment is recreated.
        outState.putInt(BOOK_ID, bookId)
    }


    private fun initView(view: View) {
        ivClose = view.findViewById(R.id.iv_close)
        ivClose.setOnClickListener(this)
        tvHeaderTime = view.findViewById(R.id.tv_header_time)
        tvFooterTime = view.findViewById(R.id.tv_footer_time)
        headerSlider = view.findViewById(R.id.header_slider)
        // The label shows whole seconds because toInt truncates: 12.7 shows as "12秒". A value of 0
        // clears the label instead of showing "0秒".
        headerSlider.addOnChangeListener { _, value, _ ->
            if (value > 0) {

                tvHeaderTime.text = "${value.toInt()}秒"
            }else{
                tvHeaderTime.text= null
            }
        }
        footerSlider = view.findViewById(R.id.footer_slider)
        footerSlider.addOnChangeListener { _, value, _ ->
            if (value > 0) {

                tvFooterTime.text = "${value.toInt()}秒"

            }else{
                tvFooterTime.text= null

            }

        }
        tvSkipHeader=view.findViewById(R.id.tv_skip_header)
        val header="跳过片头"
        val headerSpannable = SpannableStringBuilder(header)
        // The four-character label is split into two colored runs: indexes 0 to 2 use the parsed
        // hex color and indexes 2 to 4 use black.
        headerSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#DF4231")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        headerSpannable.setSpan(ForegroundColorSpan(Color.BLACK), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvSkipHeader.text=headerSpannable

        tvSkipFooter=view.findViewById(R.id.tv_skip_footer)
        val footer="跳过片尾"
        val footerSpannable = SpannableStringBuilder(footer)
        footerSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#DF4231")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        footerSpannable.setSpan(ForegroundColorSpan(Color.BLACK), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvSkipFooter.text=footerSpannable

        // Tied to viewLifecycleOwner so updates stop when the view is destroyed. A null record
        // means nothing is stored, so both sliders go back to 0.
        skipTimeViewModel.getSkipTimeByBookIdLiveData(bookId).observe(viewLifecycleOwner) {

            if (it != null) {
                // A stored value above the slider's maximum is skipped and leaves the slider
                // unchanged, because Slider does not accept values outside its range. For example,
                // with valueTo 60 a stored 90 is ignored.
                if (it.skipHeader <= headerSlider.valueTo) {
                    headerSlider.value = it.skipHeader.toFloat()
                }
                if (it.skipFooter <= footerSlider.valueTo) {
                    footerSlider.value = it.skipFooter.toFloat()
                }
            } else {
                headerSlider.value=0f
                footerSlider.value=0f
            }

        }
        tvReset=view.findViewById(R.id.tv_reset)
        tvReset.setOnClickListener(this)
        tvSubmit=view.findViewById(R.id.tv_submit)
        tvSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                dismiss()

            }
            // Deletes the stored setting, shows a toast and then notifies the activity with a null
            // bundle. The cast requires the host activity to be a PlayerBaseActivity.
            R.id.tv_reset->{
                activity?.let {

                    CustomToast.makeText(it, "删除成功").show()
                }
                skipTimeViewModel.delete(bookId)
                (activity as PlayerBaseActivity).sendCustomAction("MUSIC_SKIP_HEADER_FOOTER", null)
                dismiss()
            }
            R.id.tv_submit->{
                // If both values truncate to 0, the dialog stays open and nothing is stored. For
                // example, 0.4 and 0.9 both become 0.
                if (headerSlider.value.toInt()==0&&footerSlider.value.toInt()==0){
                    activity?.let {

                        CustomToast.makeText(it, "请设置跳过时间").show()
                    }
                    return
                }
                activity?.let {

                    CustomToast.makeText(it, "保存成功").show()
                }
                // Whole seconds are stored, using the same truncation as the labels.
                val vo=DBSkipTime(bookId,headerSlider.value.toInt(),footerSlider.value.toInt())
                skipTimeViewModel.insert(vo)
                var bundle= Bundle()
                // The record travels to the activity as a Parcelable under the key "vo", so
                // DBSkipTime must be Parcelable.
                bundle.putParcelable("vo",vo)
                (activity as PlayerBaseActivity).sendCustomAction("MUSIC_SKIP_HEADER_FOOTER", bundle)
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Places the window at the bottom, at full width and with height that wraps its content.
        // This runs in onStart because the dialog window exists by then.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
