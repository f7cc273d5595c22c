/*
 * Binds each comment to a row showing the author's avatar, name, text and time, plus up to three
 * styled replies built as TextViews inside the row's reply container. BaseCommonAdapter drives the
 * rows through count(), getContentViewHolder() and setContentData(), so data must be assigned
 * before the list is shown. Tapping a row's reply button opens CommentDialog with that comment's
 * ids. A reply sent back through the dialog's listener is put first in that comment's replies, and
 * then every row is redrawn.
 */
package com.p609915198.fwb.ui.player.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.p609915198.base.base.BaseActivity
import com.p609915198.base.base.BaseCommonAdapter
import com.p609915198.base.util.UtilGlide
import com.p609915198.fwb.R
import com.p609915198.fwb.bean.vo.CommentVO
import com.p609915198.fwb.bean.vo.ReplyVO
import com.p609915198.fwb.ui.player.dialog.CommentDialog
import com.p609915198.fwb.view.RoundBackgroundColorSpan

import de.hdodenhof.circleimageview.CircleImageView

//全部评论
class AllCommentsAdapter(val mActivity: BaseActivity) :BaseCommonAdapter(){

    /**
     * Read by count() and setContentData(); because it is lateinit, any read before assignment
     * throws.
     */
    public lateinit var data: MutableList<CommentVO>

    override fun count(): Int {
        return data.size
    }

    override fun getContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.recycler_player_comment_item,
                parent,
                false
            )
        )
    }

    override fun setContentData(holder: RecyclerView.ViewHolder, position: Int) {
        val vo = data.get(position)
        val itemViewHolder = holder as ItemViewHolder
        UtilGlide.loadImg(vo.userImage,itemViewHolder.civImg)
        itemViewHolder.tvUserName.text = vo.commentsName
        itemViewHolder.tvContent.text = vo.commentsContent
        itemViewHolder.tvTime.text = vo.time

        //回复列表
        if (vo.replyList.isNullOrEmpty()){
            //不展示
            itemViewHolder.llReply.visibility = View.GONE
        }else{
            //展示
            itemViewHolder.llReply.visibility = View.VISIBLE
            // Rows are recycled, so this clears reply views left from an earlier comment; without
            // it replies would pile up on each rebind.
            itemViewHolder.llReply.removeAllViews()
            var size = vo.replyList.size
            // Only indexes 0 to 2 get a view, so at most three replies appear however long the
            // list is.
            for (i in 0 until size) {
                val replyVO = vo.replyList[i]
                //第四条起的回复不展示
                if (i >= 3){
                }else{
                    //直接展示几条评论
                    val textView = TextView(mActivity)

                    textView.includeFontPadding = false
                    textView.setLineSpacing(10f, 1f)
                    // Replies after the first get 10 px of top padding to part them from the one
                    // above; the first reply sits flush.
                    if (i == 1 || i == 2){
                        textView.setPadding(0,10,0,0)
                    }

                    //如果回复用户id就是主播id
                    if (replyVO.hostId == replyVO.commentsUserId){
                        //主播标签
                        val spstr =
                            SpannableStringBuilder(replyVO.commentsName + ":主播 " + replyVO.commentsContent)
                        // When the reply's author is the host, the text is name + ":主播 " +
                        // content. For a name of length 2, the bold 40 px black span covers 0..3
                        // (name and colon), the badge span covers 3..5 (the two label characters)
                        // and the grey span runs from 5 to the end.
                        spstr.setSpan(TextAppearanceSpan(null, Typeface.BOLD, 40, ColorStateList.valueOf(Color.BLACK), null),0,replyVO.commentsName.length + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        spstr.setSpan(RoundBackgroundColorSpan(Color.parseColor("#26DF4231"),Color.parseColor("#DF4231")),replyVO.commentsName.length + 1, replyVO.commentsName.length + 1 + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        spstr.setSpan(ForegroundColorSpan(Color.parseColor("#666666")),replyVO.commentsName.length + 3,spstr.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        textView.text = spstr
                    }else{
                        // Otherwise the text is name + ": " + content. For a name of length 2, the
                        // bold span covers 0..3 and the grey span runs from 3 (the space and
                        // content) to the end.
                        val spstr =
                            SpannableStringBuilder(replyVO.commentsName + ": " + replyVO.commentsContent)
                        spstr.setSpan(TextAppearanceSpan(null, Typeface.BOLD, 40, ColorStateList.valueOf(Color.BLACK), null),0,replyVO.commentsName.length + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        spstr.setSpan(ForegroundColorSpan(Color.parseColor("#666666")),replyVO.commentsName.length + 1,spstr.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        textView.text = spstr
                    }

                    itemViewHolder.llReply.addView(textView)
                }
            }
        }

        // A new listener is set on each bind, so it captures the vo of the row being bound now.
        itemViewHolder.tvReply.setOnClickListener {
            val commentDialog = CommentDialog()
            commentDialog.listener = object : CommentDialog.CommentCallBackListener{
                override fun commentCallBack(commentVO: CommentVO) {

                }

                override fun replyCallBack(replyVO: ReplyVO) {
                    // A copy of the list is made and reassigned to vo.replyList rather than
                    // changed in place.
                    if (!vo.replyList.isNullOrEmpty()){
                        // The new reply goes in at index 0 so it is listed first.
                        vo.replyList = vo.replyList.toMutableList().apply { add(0,replyVO) }
                    }else{
                        // With no earlier replies, a one-item list is created instead.
                        val arrayList = ArrayList<ReplyVO>()
                        arrayList.add(replyVO)
                        vo.replyList = arrayList
                    }
                    // Redraws every row, so this comment's reply block is rebuilt with the new
                    // reply first.
                    notifyDataSetChanged()
                }
            }
            val bundle = Bundle()
            bundle.putInt("bookId",vo.bookId)
            bundle.putInt("commentsType",2)
            // commentsParentId carries this comment's id; commentsType is always 2 from this
            // adapter.
            bundle.putInt("commentsParentId",vo.commentId)
            commentDialog.arguments = bundle
            commentDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
            // Shown through the host activity's fragment manager under the tag "CommentDialog".
            commentDialog.show(mActivity.getSupportFragmentManager(),"CommentDialog")
        }
    }

    /**
     * Looks up the row's views once per holder so that each bind reuses them.
     */
    inner class ItemViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        val civImg: CircleImageView = itemView.findViewById(R.id.civ_img)
        val tvUserName: TextView = itemView.findViewById(R.id.tv_username)
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvReply: TextView = itemView.findViewById(R.id.tv_reply)
        val llReply: LinearLayout = itemView.findViewById(R.id.ll_reply)
    }
}
