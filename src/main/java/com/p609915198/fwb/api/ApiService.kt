/*
 * Declares the backend endpoints as Retrofit methods, each path relative to the base URL provided
 * by ApiModule. Most are POSTs that put their map entries into the URL query string through
 * QueryMap. A few send form fields or multipart parts instead. Every reply is parsed by Gson into
 * a BaseResult. Non-suspend methods return LiveData of ApiResponse through the call adapter
 * registered in ApiModule, while the suspend methods return the BaseResult itself. The bookChapter
 * path is declared twice, once in each style. JvmSuppressWildcards keeps Kotlin from emitting
 * wildcard generic types in these signatures, which Retrofit and Gson would otherwise see.
 */
package com.p609915198.fwb.api

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.bean.result.AppUpdateResult
import com.p609915198.fwb.bean.result.BookDetailsResult
import com.p609915198.fwb.bean.result.BuyBookInitResult
import com.p609915198.fwb.bean.result.BuyBookListResult
import com.p609915198.fwb.bean.result.CategoryListResult
import com.p609915198.fwb.bean.result.CategoryPageResult
import com.p609915198.fwb.bean.result.ChapterListResult
import com.p609915198.fwb.bean.result.ChildPageResult
import com.p609915198.fwb.bean.result.CommentsResult
import com.p609915198.fwb.bean.result.GiftListResult
import com.p609915198.fwb.bean.result.HomeResult
import com.p609915198.fwb.bean.result.HostDetailsResult
import com.p609915198.fwb.bean.result.HotHostListResult
import com.p609915198.fwb.bean.result.MoneyResult
import com.p609915198.fwb.bean.result.MoreReplyListResult
import com.p609915198.fwb.bean.result.OrderListResult
import com.p609915198.fwb.bean.result.PlayerDataResult
import com.p609915198.fwb.bean.result.ShareBookResult
import com.p609915198.fwb.bean.result.UserResult
import com.p609915198.fwb.bean.result.WxPayResult
import com.p609915198.fwb.bean.vo.BookListUpdateVO
import com.p609915198.fwb.bean.vo.CategoryListVO
import com.p609915198.fwb.bean.vo.CategoryVO
import com.p609915198.fwb.bean.vo.CommentVO
import com.p609915198.fwb.bean.vo.FocusHostVO
import com.p609915198.fwb.bean.vo.GiftRankingVO
import com.p609915198.fwb.bean.vo.SearchListVO
import com.p609915198.fwb.bean.vo.TabListVO
import com.p609915198.fwb.bean.vo.UserCardListVO
import com.p609915198.fwb.db.vo.DBChapter
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * @desc Api
 */
@JvmSuppressWildcards
interface ApiService {

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("sendSms")
    fun sendSms(@Field("phone") phone: String): LiveData<ApiResponse<BaseResult<Any>>>

    /**
     * 登出
     */
    @POST("accountLogout")
    fun accountLogout(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<Any>>>

    /**
     * 登录
     */
    @POST("login")
    fun login(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<UserResult>>>

    /**
     * 绑定手机号
     */
    @POST("bindPhone")
    fun bindPhone(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<UserResult>>>

    /**
     * 更换手机号
     */
    @POST("changePhone")
    fun changePhone(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<UserResult>>>

    /**
     * 绑定微信
     */
    @POST("bindWx")
    fun bindWx(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<UserResult>>>

    /**
     * 解绑微信
     */
    @POST("unBindWx")
    fun unBindWx(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<UserResult>>>

    /**
     * 用户信息
     */
    @POST("getUserInfo")
    fun getUserInfo(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<UserResult>>>

    /**
     * 编辑用户信息
     */
    @POST("modifyUserInfo")
    @Multipart
    fun modifyUserInfo(@PartMap map: HashMap<String, RequestBody>): LiveData<ApiResponse<BaseResult<UserResult>>>

    /**
     * 修改密码
     */
    @POST("modifyPassword")
    fun modifyPassword(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<Any>>>

    /**
     * 金额详情列表
     */
    @POST("moneyList")
    fun moneyList(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<MoneyResult>>>

    /**
     * 订单记录
     */
    @POST("orderList")
    fun orderList(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<OrderListResult>>>

    /**
     * 意见反馈
     */
    @POST("feedback")
    fun feedback(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<Any>>>

    /**
     * 阿里支付下单
     */
    @POST("appAliPay")
    fun appAliPay(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<String>>>

    /**
     * 微信支付下单
     */
    @POST("appWxPay")
    fun appWxPay(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<WxPayResult>>>

    /**
     * 首页
     */
    @GET("home")
    fun home(): LiveData<ApiResponse<BaseResult<Any>>>

    /**
     * 首页Tab列表
     */
    @POST("tabList")
    fun tabList(): LiveData<ApiResponse<BaseResult<List<TabListVO>>>>

    /**
     * 首页Tab页面
     */
    @POST("childPage")
    fun childPage(@QueryMap map: HashMap<String, Int>): LiveData<ApiResponse<BaseResult<ChildPageResult>>>

    /**
     * 首页Tab-推荐页面
     */
    @FormUrlEncoded
    @POST("homePage")
    fun homePage(@Field("tabId") tabId: Int): LiveData<ApiResponse<BaseResult<HomeResult>>>

    /**
     * 搜索
     */
    @POST("search")
    fun search(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<List<CategoryListVO>>>>

    /**
     * 分类列表
     */
    @POST("categoryTab")
    fun categoryTab(): LiveData<ApiResponse<BaseResult<List<CategoryVO>>>>

    /**
     * 首页更多
     */
    @POST("homeActivityMoreBookList")
    fun homeActivityMoreBookList(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<CategoryListResult>>>

    /**
     * 榜单、标签、活动 更多列表
     */
    @POST("activityBookList")
    fun activityBookList(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<CategoryListResult>>>

    /**
     * 分类列表
     */
    @POST("categoryBookList")
    fun categoryBookList(@QueryMap map: HashMap<String, Int>): LiveData<ApiResponse<BaseResult<CategoryPageResult>>>

    /**
     * 搜索热词列表
     */
    @POST("searchKeyList")
    fun searchKeyList(): LiveData<ApiResponse<BaseResult<List<SearchListVO>>>>

    /**
     * 收藏列表
     */
    @POST("collectList")
    fun collectList(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<CategoryListResult>>>

    /**
     * 关注列表
     */
    @POST("focusHostList")
    fun focusHostList(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<List<FocusHostVO>>>>

    /**
     * 热门主播列表
     */
    @POST("hotHostList")
    fun hotHostList(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<HotHostListResult>>>

    /**
     * 关注主播
     */
    @POST("focusHost")
    fun focusHost(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<Any>>>

    /**
     * 取消主播
     */
    @POST("cancelFocusHost")
    fun cancelFocusHost(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<Any>>>

    /**
     * 收藏一本书
     */
    @POST("bookCollect")
    fun bookCollect(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<Int>>>

    /**
     * 取消收藏
     */
    @POST("cancelBookCollect")
    fun cancelBookCollect(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<Int>>>

    /**
     * 主播详情
     */
    @POST("hostDetails")
    fun hostDetails(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<HostDetailsResult>>>

    /**
     * 主播书籍列表
     */
    @POST("hostBookList")
    fun hostBookList(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<CategoryListResult>>>

    /**
     * 专题书籍列表
     */
    @POST("specialBookList")
    fun specialBookList(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<CategoryListResult>>>

    /**
     * 书籍详情
     */
    @POST("bookDetails")
    fun bookDetails(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<BookDetailsResult>>>

    /**
     * Fetches replies for one comment as MoreReplyListResult. Although the method is POST, the map
     * entries become URL-encoded query parameters rather than a request body. The caller observes
     * the LiveData and branches on the ApiResponse case; ApiResponse.create sends a BaseResult
     * with a nonzero code to ApiFailResponse, not to success.
     */
    @POST("getReplyListByCommentId")
    fun getReplyListByCommentId(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<MoreReplyListResult>>>

    /**
     * 书籍章节
     */
    @POST("bookChapter")
    fun bookChapter(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<ChapterListResult>>>

    /**
     * 书籍单次支付
     */
    @POST("buyBook")
    fun buyBook(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<Any>>>

    /**
     * 书籍章节购买
     */
    @POST("buyChapter")
    fun buyChapter(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<DBChapter>>>

    /**
     * 书籍批量购买初始化
     */
    @POST("buyBookInit")
    fun buyBookInit(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<BuyBookInitResult>>>

    /**
     * 书籍批量购买
     */
    @POST("batchBuyChapter")
    fun batchBuyChapter(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<Any>>>

    /**
     * 书籍礼物列表
     */
    @POST("bookGift")
    fun bookGift(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<List<GiftRankingVO>>>>

    /**
     * 书籍评论列表
     */
    @POST("queryComments")
    fun queryComments(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<CommentsResult>>>

    /**
     * 书籍评论
     */
    @POST("comments")
    fun comments(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<CommentVO>>>

    /**
     * 刷新书籍是否更新
     */
    @FormUrlEncoded
    @POST("isBookUpdateStatus")
    fun isBookUpdateStatus(@Field("list") list: String): LiveData<ApiResponse<BaseResult<List<BookListUpdateVO>>>>

    /**
     * Returns a bare list of CategoryListVO inside BaseResult, the same shape search returns, with
     * no paging wrapper like CategoryListResult. An empty list in a 2xx reply is still a non-null
     * body, so ApiResponse.create checks its BaseResult code instead of yielding ApiEmptyResponse.
     */
    @POST("getRecommendBookListByBookId")
    fun getRecommendBookListByBookId(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<List<CategoryListVO>>>>

    /**
     * Loads PlayerDataResult through the LiveData path, so it is consumed by observing the
     * returned LiveData rather than by awaiting a result like the suspend chapter methods that
     * follow.
     */
    @POST("playerData")
    fun playerData(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<PlayerDataResult>>>

    /**
     * 免费次数购买卡片列表
     */
    @POST("userCardList")
    fun userCardList(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<List<UserCardListVO>>>>

    /**
     * 免费次数购买卡片购买
     */
    @POST("buyCard")
    fun buyCard(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<Any>>>

    /**
     * 更新App版本号
     */
    @POST("updateAppVersion")
    fun updateAppVersion(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<AppUpdateResult>>>

    /**
     * 查询购买记录
     */
    @POST("buyBookList")
    fun buyBookList(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<BuyBookListResult>>>

    /**
     * 查询充值记录
     */
    @POST("rechargeList")
    fun rechargeList(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<OrderListResult>>>

    /**
     * 查询礼物列表
     */
    @POST("giftList")
    fun giftList(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<GiftListResult>>>

    /**
     * 送礼
     */
    @POST("sendGift")
    fun sendGift(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<Any>>>

    /**
     * 分享书籍
     */
    @POST("shareBookInfo")
    fun shareBookInfo(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<ShareBookResult>>>

    /**
     * 查询PlayerChapterUrl
     */
    @POST("getPlayerChapterUrl")
    suspend fun getPlayerChapterUrl(@QueryMap map: HashMap<String, String>): BaseResult<String>

    /**
     * 根据书籍ID查询所有章节列表
     */
    @POST("bookChapter")
    suspend fun getPlayerChapterListByBookId(@QueryMap map: HashMap<String, String>): BaseResult<ChapterListResult>

    /**
     * 获取当前播放章节内容
     */
    @POST("getCurrentChapter")
    suspend fun getCurrentChapter(@QueryMap map: HashMap<String, String>): BaseResult<DBChapter>

    /**
     * 获取上一章
     */
    @POST("getPreviousChapter")
    suspend fun getPreviousChapter(@QueryMap map: HashMap<String, String>): BaseResult<DBChapter>

    /**
     * 获取下一章
     */
    @POST("getNextChapter")
    suspend fun getNextChapter(@QueryMap map: HashMap<String, String>): BaseResult<DBChapter>

    /**
     * A suspend call with a plain BaseResult return type, so nothing is wrapped in ApiResponse. As
     * Retrofit does for suspend methods, a non-2xx status or I/O error is thrown from the call,
     * and so is a null body because the return type is non-null. Coroutine callers must catch
     * these. A 2xx reply with a nonzero code still returns normally, and the Any data type leaves
     * the payload untyped.
     */
    @POST("recordPlayerChapter")
    suspend fun recordPlayerChapter(@QueryMap map: HashMap<String, String>): BaseResult<Any>

    /**
     * 查询书的真实价格
     */
    @POST("getBookRealPrice")
    fun getBookRealPrice(@QueryMap map: HashMap<String, String>): LiveData<ApiResponse<BaseResult<String>>>
}
