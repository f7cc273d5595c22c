/*
 * Wraps a Retrofit-made proxy of the Service interface: the constructor asks Retrofit to build it
 * once, and every public call forwards to one Service method. The call then either unwraps the
 * result through result(), checks the code through success() but keeps the whole answer, or
 * returns the answer untouched. Nothing is sent until an Observable is subscribed, and an
 * ApiException or network error arrives through onError rather than being thrown.
 */
package com.p609915198.basemodule.net;

import com.p609915198.basemodule.net.request.AnchorMoreRequest;
import com.p609915198.basemodule.net.request.HomeadRequest;
import com.p609915198.basemodule.net.request.SecondaryCategoryRequest;
import com.p609915198.basemodule.net.response.AnchorDetailResponse;
import com.p609915198.basemodule.net.response.AnchorListResponse;
import com.p609915198.basemodule.net.response.AnchorMoreResponse;
import com.p609915198.basemodule.net.response.Audio;
import com.p609915198.basemodule.net.response.CashFlowHttpResult;
import com.p609915198.basemodule.net.response.HomeAdResponse;
import com.p609915198.basemodule.net.response.HotKeywordsResponse;
import com.p609915198.basemodule.net.response.KFWEIXINResponse;
import com.p609915198.basemodule.net.response.LoginResponse;
import com.p609915198.basemodule.net.response.MyGiftResponse;
import com.p609915198.basemodule.net.response.MyReceiveGiftResponse;
import com.p609915198.basemodule.net.response.ReplyListResponse;
import com.p609915198.basemodule.net.response.RoomGiftBangResponse;
import com.p609915198.basemodule.net.response.RoomsListResponse;
import com.p609915198.basemodule.net.response.RoomsMoreResponse;
import com.p609915198.basemodule.net.response.SearchResponse;
import com.p609915198.basemodule.net.response.SecondaryCategoryResponse;
import com.p609915198.basemodule.net.response.SendResponse;
import com.p609915198.basemodule.net.response.UserBaseInfoResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The older server's calls. Every answer is an HttpResult; calls typed with their data give its result, or
 * an ApiException when the code is not 200. Calls typed HttpResult give the answer as it is, to callers that
 * read its code themselves.
 */
public class Api {
    /**
     * Built once per Api and shared by every call.
     */
    private final Service mService;

    public Api(Retrofit retrofit) {
        // Retrofit reads each Service method's annotations on that method's first call, not here.
        mService = retrofit.create(Service.class);
    }

    /**
     * Turns an answer into its data: code 200 passes getResult on, and any other code becomes an
     * ApiException carrying the whole answer, delivered as onError. RxJava 2 does not allow null
     * from map, so a 200 answer whose result is null also ends in onError, with a
     * NullPointerException.
     */
    private static <T> Observable<T> result(Observable<HttpResult<T>> observable) {
        return observable.map(httpResult -> {
            if (httpResult.getCode() != 200) throw new ApiException(httpResult);
            return httpResult.getResult();
        });
    }

    // For callers that only wait for success.
    private static <T> Observable<HttpResult<T>> success(Observable<HttpResult<T>> observable) {
        // Same code check as result(), but the answer itself goes on, so its other contents stay
        // readable; nothing here reads getResult, so an empty result passes.
        return observable.map(httpResult -> {
            if (httpResult.getCode() != 200) throw new ApiException(httpResult);
            return httpResult;
        });
    }

    /**
     * Unwrapped through result(): subscribers get the KFWEIXINResponse itself.
     */
    public Observable<KFWEIXINResponse> kfWeixin() { return result(mService.kfWeixin()); }

    /**
     * Raw answer with no code check: a non-200 code still arrives through onNext, so the caller
     * must read getCode itself.
     */
    public Observable<HttpResult<SendResponse>> send(String code, String phone) { return mService.send(code, phone); }

    /**
     * Untyped HttpResult, so getResult gives a plain Object; the map's entries go out as form
     * fields, and nothing checks the code.
     */
    public Observable<HttpResult> bindPhone(Map<String, Object> map) { return mService.bindPhone(map); }

    /**
     * Through success(): a non-200 code errors, and a 200 answer is passed on whole.
     */
    public Observable<HttpResult<Object>> changePhone(String userId, String phone) { return success(mService.changePhone(userId, phone)); }

    /**
     * The Service types this answer HttpResult<CashFlowHttpResult>, so result() yields the
     * CashFlowHttpResult inside it.
     */
    public Observable<CashFlowHttpResult> cashFlow(String userId, String type, int page) { return result(mService.cashFlow(userId, type, page)); }

    /**
     * Unchecked like bindPhone, so the caller decides what each code means.
     */
    public Observable<HttpResult> checkPhone(String phone) { return mService.checkPhone(phone); }

    /**
     * Login and register unwrap the same LoginResponse, so a code other than 200 reaches
     * subscribers only as an ApiException.
     */
    public Observable<LoginResponse> login(String phone, String password) { return result(mService.login(phone, password)); }

    public Observable<LoginResponse> register(String phone, String password) { return result(mService.register(phone, password)); }

    /**
     * Checked through success(), as with changePhone.
     */
    public Observable<HttpResult<Object>> changePwdPhone(String phone, String password) { return success(mService.changePwdPhone(phone, password)); }

    public Observable<HttpResult> changeUserInfo(Map<String, Object> map) { return mService.changeUserInfo(map); }

    /**
     * Unwrapped to the UserBaseInfoResponse; userId goes out as the user_id form field.
     */
    public Observable<UserBaseInfoResponse> userBaseInfo(String userId) { return result(mService.userBaseInfo(userId)); }

    /**
     * The int type goes out as a form field of the same name.
     */
    public Observable<List<RoomsListResponse>> roomsList(int type) { return result(mService.roomsList(type)); }

    /**
     * The request bean is sent as a JSON body through the fastjson converter, not as form fields.
     */
    public Observable<List<HomeAdResponse>> homead(HomeadRequest request) { return result(mService.homead(request)); }

    /**
     * Unlike secondaryRooms, which yields the same list type unwrapped, this passes the raw answer
     * on with no code check.
     */
    public Observable<HttpResult<List<RoomsMoreResponse>>> roomsMore(String id) { return mService.roomsMore(id); }

    /**
     * Raw, unchecked answer; labelType is sent as label_type.
     */
    public Observable<HttpResult> list(String labelType) { return mService.list(labelType); }

    /**
     * Entries become form fields as they stand; Retrofit rejects a null key or value with an
     * IllegalArgumentException before sending.
     */
    public Observable<List<RoomsMoreResponse>> secondaryRooms(Map<String, String> map) { return result(mService.secondaryRooms(map)); }

    /**
     * JSON body like homead, unwrapped to the category list.
     */
    public Observable<List<SecondaryCategoryResponse>> secondaryCategory(SecondaryCategoryRequest request) { return result(mService.secondaryCategory(request)); }

    /**
     * No parameters, so the request has an empty body.
     */
    public Observable<List<AnchorListResponse>> anchorList() { return result(mService.anchorList()); }

    public Observable<List<AnchorMoreResponse>> anchorMore(AnchorMoreRequest request) { return result(mService.anchorMore(request)); }

    public Observable<AnchorDetailResponse> anchorDetail(String userId) { return result(mService.anchorDetail(userId)); }

    /**
     * Object values are turned to text by Retrofit's string conversion before they go into the
     * form.
     */
    public Observable<List<Audio>> audioList(Map<String, Object> map) { return result(mService.audioList(map)); }

    public Observable<List<HotKeywordsResponse>> hotKeywords(int length) { return result(mService.hotKeywords(length)); }

    /**
     * page and pageSize go out as the page and pagesize fields; replyList, both bang lists and
     * both gift lists page the same way.
     */
    public Observable<List<SearchResponse>> search(String keywords, int page, int pageSize) { return result(mService.search(keywords, page, pageSize)); }

    public Observable<List<ReplyListResponse>> replyList(String roomId, int page, int pageSize) { return result(mService.replyList(roomId, page, pageSize)); }

    /**
     * Delete and pin give no data, so they use success() and emit only on code 200.
     */
    public Observable<HttpResult<Object>> replyDelete(String replyId) { return success(mService.replyDelete(replyId)); }

    public Observable<HttpResult<Object>> replyToTop(String replyId) { return success(mService.replyToTop(replyId)); }

    /**
     * The award and gift boards share the RoomGiftBangResponse type but use different paths.
     */
    public Observable<List<RoomGiftBangResponse>> roomAwardBang(String roomId, int page, int pageSize) { return result(mService.roomAwardBang(roomId, page, pageSize)); }

    public Observable<List<RoomGiftBangResponse>> roomGiftBang(String roomId, int page, int pageSize) { return result(mService.roomGiftBang(roomId, page, pageSize)); }

    public Observable<List<MyGiftResponse>> myGift(String userId, int page, int pageSize) { return result(mService.myGift(userId, page, pageSize)); }

    /**
     * Unwrapped like myGift, from the my_receive_gift path.
     */
    public Observable<List<MyReceiveGiftResponse>> myReceiveGift(String userId, int page, int pageSize) { return result(mService.myReceiveGift(userId, page, pageSize)); }

    /**
     * The server's paths (under the base URL); forms, and JSON for the request beans.
     */
    public interface Service {
        @POST("v1/kf_weixin")
        Observable<HttpResult<KFWEIXINResponse>> kfWeixin();

        @FormUrlEncoded
        @POST("v1/send")
        Observable<HttpResult<SendResponse>> send(@Field("code") String code, @Field("phone") String phone);

        @FormUrlEncoded
        @POST("v1/bind_phone")
        Observable<HttpResult> bindPhone(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("v1/change_phone")
        Observable<HttpResult<Object>> changePhone(@Field("user_id") String userId, @Field("phone") String phone);

        /**
         * The answer nests CashFlowHttpResult inside HttpResult; Api.cashFlow strips the outer
         * layer.
         */
        @FormUrlEncoded
        @POST("v1/cash_flow")
        Observable<HttpResult<CashFlowHttpResult>> cashFlow(@Field("user_id") String userId, @Field("type") String type, @Field("page") int page);

        @FormUrlEncoded
        @POST("v1/check_phone")
        Observable<HttpResult> checkPhone(@Field("phone") String phone);

        @FormUrlEncoded
        @POST("v1/login")
        Observable<HttpResult<LoginResponse>> login(@Field("phone") String phone, @Field("password") String password);

        @FormUrlEncoded
        @POST("v1/register")
        Observable<HttpResult<LoginResponse>> register(@Field("phone") String phone, @Field("password") String password);

        @FormUrlEncoded
        @POST("v1/change_pwd_phone")
        Observable<HttpResult<Object>> changePwdPhone(@Field("phone") String phone, @Field("password") String password);

        @FormUrlEncoded
        @POST("v1/change_user_info")
        Observable<HttpResult> changeUserInfo(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("v1/user_base_info")
        Observable<HttpResult<UserBaseInfoResponse>> userBaseInfo(@Field("user_id") String userId);

        @FormUrlEncoded
        @POST("v1/rooms_list")
        Observable<HttpResult<List<RoomsListResponse>>> roomsList(@Field("type") int type);

        @POST("v1/homead")
        Observable<HttpResult<List<HomeAdResponse>>> homead(@Body HomeadRequest request);

        @FormUrlEncoded
        @POST("v1/rooms_more")
        Observable<HttpResult<List<RoomsMoreResponse>>> roomsMore(@Field("id") String id);

        @FormUrlEncoded
        @POST("v1/list")
        Observable<HttpResult> list(@Field("label_type") String labelType);

        @FormUrlEncoded
        @POST("v1/secondary_rooms")
        Observable<HttpResult<List<RoomsMoreResponse>>> secondaryRooms(@FieldMap Map<String, String> map);

        @POST("v1/secondary_category")
        Observable<HttpResult<List<SecondaryCategoryResponse>>> secondaryCategory(@Body SecondaryCategoryRequest request);

        @POST("v1/anchor_list")
        Observable<HttpResult<List<AnchorListResponse>>> anchorList();

        @POST("v1/anchor_more")
        Observable<HttpResult<List<AnchorMoreResponse>>> anchorMore(@Body AnchorMoreRequest request);

        @FormUrlEncoded
        @POST("v1/anchor_detail")
        Observable<HttpResult<AnchorDetailResponse>> anchorDetail(@Field("user_id") String userId);

        @FormUrlEncoded
        @POST("v1/audio_list")
        Observable<HttpResult<List<Audio>>> audioList(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("v1/hot_keywords")
        Observable<HttpResult<List<HotKeywordsResponse>>> hotKeywords(@Field("length") int length);

        /**
         * The Java pageSize travels as pagesize, like the other paged calls below.
         */
        @FormUrlEncoded
        @POST("v1/search")
        Observable<HttpResult<List<SearchResponse>>> search(@Field("keywords") String keywords, @Field("page") int page, @Field("pagesize") int pageSize);

        @FormUrlEncoded
        @POST("v1/reply_list")
        Observable<HttpResult<List<ReplyListResponse>>> replyList(@Field("room_id") String roomId, @Field("page") int page, @Field("pagesize") int pageSize);

        @FormUrlEncoded
        @POST("v1/reply_delete")
        Observable<HttpResult<Object>> replyDelete(@Field("reply_id") String replyId);

        @FormUrlEncoded
        @POST("v1/reply_to_top")
        Observable<HttpResult<Object>> replyToTop(@Field("reply_id") String replyId);

        @FormUrlEncoded
        @POST("v1/room_award_bang")
        Observable<HttpResult<List<RoomGiftBangResponse>>> roomAwardBang(@Field("room_id") String roomId, @Field("page") int page, @Field("pagesize") int pageSize);

        @FormUrlEncoded
        @POST("v1/room_gift_bang")
        Observable<HttpResult<List<RoomGiftBangResponse>>> roomGiftBang(@Field("room_id") String roomId, @Field("page") int page, @Field("pagesize") int pageSize);

        @FormUrlEncoded
        @POST("v1/my_gift")
        Observable<HttpResult<List<MyGiftResponse>>> myGift(@Field("user_id") String userId, @Field("page") int page, @Field("pagesize") int pageSize);

        @FormUrlEncoded
        @POST("v1/my_receive_gift")
        Observable<HttpResult<List<MyReceiveGiftResponse>>> myReceiveGift(@Field("user_id") String userId, @Field("page") int page, @Field("pagesize") int pageSize);
    }
}
