/*
 * Shows a single comment's header (avatar, user name, text, time) and pages through its replies in
 * a list. The comment's data comes from launch extras, or from the saved-state bundle after
 * recreation. initView binds the views, adds a scroll listener that asks for the next page, and
 * observes the view model's reply result. initData fills the header and requests page 1, so
 * initView must run before it. The shared page counter goes up before each request and back down
 * when a later page fails. The adapter is created on the first non-empty page, or on the first new
 * reply.
 */
package com.p609915198.fwb.ui.player

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p609915198.base.base.BaseCommonAdapter
import com.p609915198.base.util.UtilGlide
import com.p609915198.base.view.CustomItemDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.bean.result.MoreReplyListResult
import com.p609915198.fwb.bean.vo.CommentVO
import com.p609915198.fwb.bean.vo.ReplyVO
import com.p609915198.fwb.ui.player.adapter.MoreReplyListAdapter
import com.p609915198.fwb.ui.player.dialog.CommentDialog
import com.p609915198.fwb.ui.player.model.MoreReplyListViewModel
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView

@AndroidEntryPoint
class MoreReplyActivity :Hilt_MoreReplyActivity() {

    //书籍ID
    private var bookId = 0

    //评论的内容
    private lateinit var civImg: CircleImageView;
    private lateinit var tvUserName: TextView;
    //评论内容
    private lateinit var tvContent: TextView
    //发表时间
    private lateinit var tvTime: TextView
    //回复
    private lateinit var tvReply: TextView

    //底部的回复
    private lateinit var tvBottomReply: TextView

    //回复列表的
    private lateinit var recyclerView: RecyclerView

    /**
     * Delegated view model scoped to this activity; its LiveData reply result is observed in
     * initView.
     */
    private val moreReplyListViewModel by viewModels<MoreReplyListViewModel>()


    var adapter: MoreReplyListAdapter?=null

    /**
     * One-based page of the latest request; page == 1 decides whether the progress dialog or the
     * list footer reflects loading.
     */
    var page = 1

    //评论用户头像
    private var commentUserImage:String?  =null
    //用户名称
    private var commentUserName:String?  =null

    //评论内容
    private var commentContent:String?  =null

    //发送评论的时间
    private var time:String?  =null

    //评论的ID 用来获取子评论
    var commentId = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_reply)
    }


    /**
     * 初始化布局  并创建监听
     */
    override fun initView() {
        civImg = findViewById(R.id.civ_img)
        tvUserName = findViewById(R.id.tv_username)
        tvContent = findViewById(R.id.tv_content)
        tvTime = findViewById(R.id.tv_time)
        tvReply = findViewById(R.id.tv_reply)
        tvReply.setOnClickListener(this)
        tvBottomReply = findViewById(R.id.tv_bottom_reply)
        tvBottomReply.setOnClickListener(this)
        recyclerView = findViewById(R.id.recycler_view)
        val decoration = CustomItemDecoration(1, 0)
        decoration.setDividerSize(30)
        recyclerView.addItemDecoration(decoration)
        val manager = LinearLayoutManager(this)
        recyclerView.layoutManager = manager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Prefetch trigger: three is added to the last visible position. With 20 items and
                // item 17 visible, 17 + 3 >= 20, so the next page is requested before the end is
                // reached.
                var lastVisibleItem = manager.findLastVisibleItemPosition()
                Log.d("aaa","lastVisibleItem========="+lastVisibleItem+"======="+adapter?.isLoadMore+"======"+adapter?.isEnableLoadMore)
                lastVisibleItem+=3
                // A null adapter makes the count 0 but fails the isEnableLoadMore check. The
                // isLoadMore check stops a second request while one is in flight.
                if (lastVisibleItem >=adapter?.count()?:0 && adapter?.isLoadMore!=true && adapter?.isEnableLoadMore==true) {
                    if(adapter!=null){
                        //通知数据更改
                        adapter?.loadMore()
                        adapter?.notifyDataSetChanged()
                        // The page is bumped before the request; the failure branch decrements it
                        // so a retry asks for the same page.
                        page++
                        Log.d("aaa","加载下一页")
                        //获取回复
                        moreReplyListViewModel.getReplyListByCommentId(commentId, page)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        moreReplyListViewModel.moreReplyListResult.observe(this){
            // The !! throws if a result arrives with a null status.
            when(it.status!!){
                //开始获取回复
                Status.LOADING->{
                    //第二页开始就不能直接 dialog 加载了
                    if(page==1){
                        showProgressDialog()
                    }
                }
                //返回有结果
                Status.SUCCESS->{
                    if(page==1){
                        removeProgressDialog()
                    }
                    //有可能是空
                    val data = it.data as MoreReplyListResult?
                    if(data!=null){
                        // The server's page number replaces the local counter.
                        page = data.page
                        if(!data.list.isNullOrEmpty()){
                            if(adapter==null){
                                adapter = MoreReplyListAdapter()
                                // The footer click listener retries loading in the same way as the
                                // scroll trigger, using the page that was rolled back on failure.
                                adapter?.setMListener(object : BaseCommonAdapter.LoadMoreOnClickListener {
                                    override fun click() {
                                        adapter?.loadMore()
                                        adapter?.notifyDataSetChanged()
                                        page++
                                        //获取回复
                                        moreReplyListViewModel.getReplyListByCommentId(commentId, page)
                                    }
                                })
                                // End-of-list test. For page 2, size 10, 7 items: (2-1)*10+7 = 17.
                                // If total is 17, the footer shows the no-more text; otherwise
                                // scroll loading is enabled.
                                if((data.page-1)*data.size+data.list.size>=data.total){
                                    adapter?.setShowFooterDesc("暂无更多内容~")
                                }else{
                                    adapter?.isEnableLoadMore = true
                                }
                                // Copied into a mutable list so that later pages can be appended
                                // with addAll.
                                adapter?.data = data.list.toMutableList()
                                recyclerView.adapter = adapter
                            }else{
                                adapter?.data?.addAll(data.list)
                                // Clears the adapter's loading state before the end-of-list test
                                // is repeated for the appended page.
                                adapter?.loadMoreComplete()
                                if((data.page-1)*data.size+data.list.size>=data.total){
                                    adapter?.setShowFooterDesc("暂无更多内容~")
                                }else{
                                    adapter?.isEnableLoadMore = true
                                }
                                adapter?.notifyDataSetChanged()
                            }
                        }else if(adapter!=null){
                            adapter?.loadMoreComplete()
                            adapter?.setShowFooterDesc("暂无更多内容~")
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
                //直接返回失败数据
                Status.FAIL,Status.ERROR->{
                    // A first-page failure closes the dialog and shows a toast. Later failures
                    // roll back the page and switch the footer to click-to-retry.
                    if(page==1){
                        //把加载框取消
                        removeProgressDialog()
                        showToast("网络异常")
                    }else{
                        if(adapter!=null){
                            page--
                            adapter?.isClickLoadMore = true
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
                else->{}
            }
        }

    }

    /**
     * Fills the header from the fields set in getIntentData and restarts paging at page 1.
     */
    override fun initData() {
        UtilGlide.loadImg(commentUserImage,civImg)
        tvUserName.text = commentUserName
        tvContent.text = commentContent
        tvTime.text = time
        page = 1
        moreReplyListViewModel.getReplyListByCommentId(commentId,page)
    }

    /**
     * A non-null bundle is saved state whose keys mirror onSaveInstanceState; otherwise the launch
     * intent extras are read. Missing ints become 0 and missing strings become null.
     */
    override fun getIntentData(bundle: Bundle?) {
        if(bundle!=null){
            bookId = bundle.getInt("bookId")
            commentId = bundle.getInt("commentId")
            time = bundle.getString("time")
            commentContent = bundle.getString("commentContent")
            commentUserName = bundle.getString("commentUserName")
            commentUserImage = bundle.getString("commentUserImage")
        }else{
            bookId = intent.extras?.getInt("bookId")?:0
            commentId = intent.extras?.getInt("commentId")?:0
            time = intent.extras?.getString("time")
            commentContent = intent.extras?.getString("commentContent")
            commentUserName = intent.extras?.getString("commentUserName")
            commentUserImage = intent.extras?.getString("commentUserImage")
        }
    }

    /**
     * Keys must stay identical to those read in getIntentData, or the header and the comment id
     * are lost on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("commentUserImage",commentUserImage)
        outState.putString("commentUserName",commentUserName)
        outState.putString("commentContent",commentContent)
        outState.putString("time",time)
        outState.putInt("commentId",commentId)
        outState.putInt("bookId",bookId)
    }

    /**
     * 重新加载数据
     */
    override fun reload() {
        // After the base reload, the header is filled again and page 1 is requested.
        super.reload()
        initData()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            // Both reply buttons open the same comment dialog, configured to reply to this
            // comment.
            R.id.tv_reply,R.id.tv_bottom_reply->{
                val commentDialog = CommentDialog()
                commentDialog.listener = object : CommentDialog.CommentCallBackListener {
                    override fun commentCallBack(commentVO: CommentVO) {

                    }
                    //在回复列表里加回复
                    override fun replyCallBack(replyVO: ReplyVO) {
                        //回复列表变长了
                        if(adapter==null){
                            adapter = MoreReplyListAdapter()
                            adapter?.data = mutableListOf<ReplyVO>().apply {
                                add(replyVO)
                            }
                            recyclerView.adapter = adapter
                        }else{
                            adapter?.data?.add(0,replyVO)
                            adapter?.notifyDataSetChanged()
                        }

                    }
                }
                val bundle = Bundle()
                //传递评论的书籍id
                bundle.putInt("bookId",bookId)
                //设置该内容为回复评论的一部分
                bundle.putInt("commentsType",2)
                // The parent comment id tells the dialog which comment the reply belongs to.
                bundle.putInt("commentsParentId",commentId)
                commentDialog.arguments = bundle
                commentDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
                // Shown through the activity's fragment manager under a fixed tag.
                commentDialog.show(this.supportFragmentManager, "CommentDialog")
            }
        }
    }

    override fun setTitle(): String {
        // Action-bar title text, shown because showActionBar returns true.
        return "更多回复"
    }

    override fun showActionBar(): Boolean {
        return true
    }


}
