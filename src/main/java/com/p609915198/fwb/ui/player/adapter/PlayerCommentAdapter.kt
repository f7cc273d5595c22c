/*
 * Binds a list of comments into recycler rows, each showing the commenter's avatar, name, text and
 * time, plus a block of reply lines built in code. Replies are drawn into the row's reply
 * container as styled text: a bold name prefix, and a badge when the reply comes from the host.
 * Past the third reply, a link opens the full reply screen, passing the parent comment's fields in
 * a Bundle. The reply button opens a comment dialog for that comment; when the dialog reports a
 * new reply, it goes to the head of the comment's list and every row is rebound.
 */
package com.p609915198.fwb.ui.player.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.content.res.ColorStateList

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.p609915198.base.base.BaseActivity
import com.p609915198.base.util.UtilDisplay
import com.p609915198.base.util.UtilGlide
import com.p609915198.fwb.R
import com.p609915198.fwb.bean.vo.CommentVO
import com.p609915198.fwb.bean.vo.ReplyVO
import com.p609915198.fwb.ui.player.MoreReplyActivity
import com.p609915198.fwb.ui.player.dialog.CommentDialog
import com.p609915198.fwb.view.RoundBackgroundColorSpan

import de.hdodenhof.circleimageview.CircleImageView

class PlayerCommentAdapter(val mActivity: BaseActivity) : RecyclerView.Adapter<PlayerCommentAdapter.ItemViewHolder>() {
    /**
     * Null until the owner assigns it; getItemCount reports 0 while it is null, so
     * onBindViewHolder is only reached once a list is set. Items are changed in place, both by
     * binding and by the reply callback.
     */
    var data: MutableList<CommentVO>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_player_comment_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val vo = data!![position]
        UtilGlide.loadImg(vo.userImage, holder.civImg);
        holder.tvUserName.text = vo.commentsName
        holder.tvContent.text = vo.commentsContent
        holder.tvTime.text = vo.time
        if (vo.replyList != null && vo.replyList.isNotEmpty()) {
            holder.llReply.visibility = View.VISIBLE
            // Holders are recycled, so reply views added for a previous comment must be cleared
            // before rebuilding, or rows would pile up.
            holder.llReply.removeAllViews()
            val size: Int = vo.replyList.size
            // At most three replies are drawn (indices 0 to 2); at index 3 a more-replies link is
            // added and the loop breaks. With 5 replies the rows are 0, 1 and 2, then the link;
            // with exactly 3 replies there is no link.
            for (i in 0 until size) {
                val replyVO = vo.replyList[i]
                if (i == 3) {
                    val tvMore = TextView(mActivity)
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    tvMore.setIncludeFontPadding(false)
                    tvMore.setLineSpacing(10f, 1f)
                    tvMore.setPadding(0, 10, 0, 0)
                    tvMore.layoutParams = params

                    tvMore.text = "查看全部回复"
                    tvMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mine_right_arrow, 0)
                    tvMore.compoundDrawablePadding = 25
                    tvMore.gravity = Gravity.CENTER_VERTICAL
                    tvMore.setOnClickListener(View.OnClickListener { v ->
                        Log.d("aaa", "查看更多回复===" + vo)

                        // Passes the parent comment's avatar, name, text, time, comment id and
                        // book id to the reply screen.
                        val bundle = Bundle()
                        bundle.putString("commentUserImage", vo.userImage);
                        bundle.putString("commentUserName", vo.commentsName);
                        bundle.putString("commentContent", vo.commentsContent);
                        bundle.putString("time", vo.time);
                        bundle.putInt("commentId", vo.commentId);
                        bundle.putInt("bookId", vo.bookId);

                        mActivity.intent(MoreReplyActivity::class.java, bundle)
                    })
                    holder.llReply.addView(tvMore)
                    break
                } else {
                    if (TextUtils.isEmpty(replyVO.commentsName)) {
                        // Writes the default into the ReplyVO itself, so later binds of the same
                        // item see it too.
                        replyVO.commentsName = "忙豆听书"
                    }
                    val textView = TextView(mActivity)
                    textView.setIncludeFontPadding(false)
                    textView.setLineSpacing(10f, 1f)
                    // Only the second and third rows get top padding, which spaces them from the
                    // row above; the first row sits flush.
                    if (i == 1 || i == 2) {
                        textView.setPadding(0, 10, 0, 0)
                    }
                    //是否是作者发表的评论
                    if (replyVO.hostId == replyVO.commentsUserId) {
                        // The text is name, colon, two-character label, space, then content. With
                        // a 3-character name, bold covers 0..4 (name and colon), the badge covers
                        // 4..6 (the label), and grey runs from 6 to the end, including the space.
                        val str = replyVO.commentsName + ":主播 " + replyVO.commentsContent
                        val builder = SpannableStringBuilder(str)
                        builder.setSpan(TextAppearanceSpan(null,
                                Typeface.BOLD,
                                UtilDisplay.sp2px(mActivity, 14f),
                                ColorStateList.valueOf(Color.parseColor("#000000")),
                                null),
                                0,
                                replyVO.commentsName.length + 1,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                        builder.setSpan(RoundBackgroundColorSpan(Color.parseColor("#26DF4231"), Color.parseColor("#DF4231")),
                                replyVO.commentsName.length + 1, replyVO.commentsName.length + 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        builder.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), replyVO.commentsName.length + 3, str.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        textView.text = builder
                    } else {
                        // The text is name, colon, space, then content; the name and colon are
                        // bold over 0..length+1, and everything from the space on is grey.
                        val str = replyVO.commentsName + ": " + replyVO.commentsContent
                        val builder = SpannableStringBuilder(str)
                        builder.setSpan(TextAppearanceSpan(null,
                                Typeface.BOLD,
                                UtilDisplay.sp2px(mActivity, 14f),
                                ColorStateList.valueOf(Color.parseColor("#000000")),
                                null),
                                0,
                                replyVO.commentsName.length + 1,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        builder.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), replyVO.commentsName.length + 1, str.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        textView.text = builder
                    }
                    holder.llReply.addView(textView)
                }
            }
        } else {
            holder.llReply.visibility = View.GONE
        }
        // The listener captures this bind's vo, so a reply from the dialog is attached to the
        // comment bound when the button was clicked.
        holder.tvReply.setOnClickListener(View.OnClickListener { v ->
            val dialog = CommentDialog()
            dialog.listener = object :CommentDialog.CommentCallBackListener{
                override fun commentCallBack(commentVO: CommentVO) {
                }
                override fun replyCallBack(replyVO: ReplyVO) {
                    //此评论有回复评论
                    if (vo.replyList != null && vo.replyList.isNotEmpty()) {
                        // Copies the list into a mutable one with the new reply first, so the
                        // newest reply shows as reply row 0 after the rebind.
                        vo.replyList = vo.replyList.toMutableList().apply { add(0, replyVO) }
                    } else {
                        //原本评论无回复评论
                        val list:ArrayList<ReplyVO> = ArrayList()
                        list.add(replyVO)
                        vo.replyList = list
                    }
                    // Rebinds every row rather than only this position; this rebuilds this
                    // comment's reply block with the new entry.
                    notifyDataSetChanged()
                }
            }
            val bundle = Bundle()
            bundle.putInt("bookId", vo.bookId)
            // The dialog receives the book id, a comments type of 2 and this comment's id as the
            // parent id.
            bundle.putInt("commentsType", 2)
            bundle.putInt("commentsParentId", vo.commentId)
            dialog.arguments = bundle
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
            dialog.show(mActivity.supportFragmentManager, "CommentDialog")
        })
    }

    override fun getItemCount(): Int {
        return if (data == null) 0 else data!!.size
    }

    /**
     * Looks up each child view once, when the holder is created, so every bind reuses the
     * references.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val civImg:CircleImageView = itemView.findViewById(R.id.civ_img)
        val tvUserName:TextView = itemView.findViewById(R.id.tv_username)
        val tvContent:TextView = itemView.findViewById(R.id.tv_content)
        val tvTime:TextView = itemView.findViewById(R.id.tv_time)
        val tvReply:TextView = itemView.findViewById(R.id.tv_reply)
        val llReply:LinearLayout = itemView.findViewById(R.id.ll_reply)

    }
}
