/*
 * Declares the HTTP endpoints that Retrofit turns into the service exposed by Api: login and
 * registration, job listings, lottery draws, second-hand posts, payments and clock-in records.
 * Every method returns an Observable of ApiResponse, so no request is sent until something
 * subscribes. Form-encoded POSTs put their @Field values in the body, while GETs put @Query values
 * in the URL. Paged lists take an offset and return PagingData, but some lists return a plain List
 * with no paging. A path that starts with a slash replaces any path on the base URL; a path
 * without one, as in uploadToOOS, is resolved relative to it.
 */
package com.cloud.recruitment.network

import com.cloud.kit.network.ApiResponse
import com.cloud.kit.network.PagingData
import com.cloud.recruitment.model.ApplyInfo
import com.cloud.recruitment.model.AuthToken
import com.cloud.recruitment.model.CommonProblem
import com.cloud.recruitment.model.DrawRecord
import com.cloud.recruitment.model.EnterpriseApplyInfo
import com.cloud.recruitment.model.IntegralRecord
import com.cloud.recruitment.model.InviteItem
import com.cloud.recruitment.model.InviteResult
import com.cloud.recruitment.model.JabApplyRecord
import com.cloud.recruitment.model.JobDetails
import com.cloud.recruitment.model.LuckyDraw
import com.cloud.recruitment.model.NoticeMessage
import com.cloud.recruitment.model.PostInfo
import com.cloud.recruitment.model.PriceResult
import com.cloud.recruitment.model.Prize
import com.cloud.recruitment.model.PunchCardInfo
import com.cloud.recruitment.model.PunchInfo
import com.cloud.recruitment.model.PunchRecord
import com.cloud.recruitment.model.RecommendDetails
import com.cloud.recruitment.model.ServicePhoneNumber
import com.cloud.recruitment.model.TopSearch
import com.cloud.recruitment.model.UserInfo
import com.cloud.recruitment.model.WXPayModel
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Kotlin parameter names often differ from the names sent on the wire, such as phoneNumber sent as
 * phone, so the annotation value is what the server receives.
 */
interface ApiService {

    /**
     * Sends phone and password as a form body and yields an AuthToken on success, the same result
     * type as register and forgetPassword.
     */
    @FormUrlEncoded
    @POST("/app/second/login")
    fun login(@Field("phone") phoneNumber: String, @Field("password") password: String):
            Observable<ApiResponse<AuthToken>>

    /**
     * All five fields are non-null, so a caller without an invitation code must still supply a
     * string. The two passwords are sent as given, and nothing here checks that they match.
     */
    @FormUrlEncoded
    @POST("/app/second/register")
    fun register(
            @Field("phone") phoneNumber: String,
             @Field("telCode") telCode: String,
             @Field("password") password: String,
             @Field("againPassword") againPassword: String,
             @Field("invitationCode") invitationCode: String,
    ): Observable<ApiResponse<AuthToken>>

    /**
     * Despite its name, this posts to the modifyPassword path. It carries no verification code
     * field, only the phone and the new password twice, and it also answers with an AuthToken.
     */
    @FormUrlEncoded
    @POST("/app/second/modifyPassword")
    fun forgetPassword(
            @Field("phone") phoneNumber: String,
             @Field("newPassword") newPassword: String,
             @Field("againPassword") againPassword: String
    ): Observable<ApiResponse<AuthToken>>

    /**
     * Uses the same form field as sendNote but under the /app/second path; the data type is Any?,
     * so the payload may be null and carries no typed value.
     */
    @FormUrlEncoded
    @POST("/app/second/sendNote")
    fun sendUserNote(@Field("phone") phoneNumber: String): Observable<ApiResponse<Any?>>

    /**
     * Differs from sendUserNote only in its path, /app/user rather than /app/second, and likewise
     * returns an untyped, possibly null payload.
     */
    @FormUrlEncoded
    @POST("/app/user/sendNote")
    fun sendNote(@Field("phone") phoneNumber: String): Observable<ApiResponse<Any?>>

    /**
     * 通用问题列表
     */
    @GET("/app/article/page/getHelps")
    fun fetchCommonProblem(
        @Query("offset")offset: Int
    ): Observable<ApiResponse<PagingData<CommonProblem>>>


    /**
     * 积分列表
     */
    @GET("/app/integralBill/page/getList")
    fun fetchIntegralRecord(
        @Query("types")type: Int,
        @Query("offset")offset: Int,
        @Query("beginTime") beginTime: String?,
        @Query("endTime")endTime: String?
    ): Observable<ApiResponse<PagingData<IntegralRecord>>>

    /**
     * Returns the whole list at once as a plain List, with no offset and no PagingData wrapper.
     */
    @GET("/app/article/getList")
    fun getCustomerServiceList(): Observable<ApiResponse<List<ServicePhoneNumber>>>

    /**
     * Shares its path with searchJobs but filters by type and address. Retrofit leaves out a query
     * parameter whose value is null, so a null address sends only type and offset.
     */
    @GET("/app/post/page/getList")
    fun fetchJobRecommend(
            @Query("type") type: Int,
            @Query("address") address: String?,
            @Query("offset") offset: Int,
    ): Observable<ApiResponse<PagingData<RecommendDetails>>>

    /**
     * 查看岗位详情
     */
    @GET("/app/post/info")
    fun getJobDetails(
            @Query("postId") postId: Int,
    ): Observable<ApiResponse<JobDetails>>

    /**
     * Takes no parameters and returns an unpaged list of TopSearch items.
     */
    @GET("/app/post/getSearch")
    fun topSearch(
    ): Observable<ApiResponse<List<TopSearch>>>

    /**
     * Uses the same path as fetchJobRecommend but filters by name. The Kotlin default is filled in
     * on the caller's side, so type is still sent. Because type comes first, leaving it out needs
     * named arguments: searchJobs(name = "x", offset = 20) requests type=0&name=x&offset=20.
     */
    @GET("/app/post/page/getList")
    fun searchJobs(
        @Query("type") type: Int = 0,
        @Query("name") name: String,
            @Query("offset") offset: Int,
    ): Observable<ApiResponse<PagingData<RecommendDetails>>>


    /**
     * 开通推荐人
     */
    @POST("/app/pay/pays")
    fun openingReferrer(): Observable<ApiResponse<WXPayModel>>

    /**
     * 开通会员
     */
    @POST("/app/pay/pay")
    fun openingVip(): Observable<ApiResponse<WXPayModel>>

    /**
     * 岗位报名
     */
    @FormUrlEncoded
    @POST("/app/post/add/apply")
    fun jobEnlist(
            @Field("companyId") companyId: Int,
             @Field("postId") postId: Int
    ): Observable<ApiResponse<PagingData<RecommendDetails>>>

    /**
     * Sends no parameters, so the only per-user data in the request is the authToken header added
     * in Api.
     */
    @GET("/app/article/userInfo")
    fun getUserInfo(): Observable<ApiResponse<UserInfo>>

    /**
     * Takes a prebuilt RequestBody, so the caller sets both the content type and the encoding.
     * Unlike the form-encoded calls, no field names are declared here.
     */
    @POST("/app/user/update/message")
    fun saveUserInfo(@Body requestBody: RequestBody): Observable<ApiResponse<Any>>

    /**
     * 合伙人邀请列表
     */
    @GET("/app/article/getIntroRecord")
    fun getInviteMessage(
            @Query("offset") offset: Int,
    ): Observable<ApiResponse<InviteResult>>


    /**
     * 通知消息列表
     */
    @GET("/app/article/page/getMessages")
    fun getNoticeMessage(
            @Query("offset") offset: Int,
    ): Observable<ApiResponse<PagingData<NoticeMessage>>>

    /**
     * 获取抽奖列表
     */
    @GET("/app/draw/getList")
    fun getLotteryDrawList(): Observable<ApiResponse<LuckyDraw>>

    /**
     * 获取抽中的奖券
     */
    @GET("/app/draw/getDraw")
    fun startLotteryDraw(): Observable<ApiResponse<Prize>>

    /**
     * 获取抽中记录
     */
    @GET("/app/draw/page/getDrawDocument")
    fun getLotteryDrawRecord(@Query("offset") offset: Int)
            : Observable<ApiResponse<PagingData<DrawRecord>>>

    /**
     * 二手车---上传图片到OSS
     */
    @Multipart
    @POST("upload/uploadToOOS")
    fun uploadToOOS(
            @Part file: MultipartBody.Part
    ): Observable<ApiResponse<String>>

    /**
     * 二手车---发布、编辑帖子
     */
    @POST("/app/second/addOrUpdatePost")
    fun addOrUpdatePost(
            @Body request: RequestBody
    ): Observable<ApiResponse<Any>>


    /**
     * 二手车---获取价格
     */
    @GET("/app/second/getPrice")
    fun getPrice(): Observable<ApiResponse<PriceResult>>


    /**
     * 二手车---获取帖子详情
     */
    @GET("/app/second/info")
    fun getPostDetails(@Query("postId")
                       postId: Int): Observable<ApiResponse<PostInfo>>

    /**
     * 二手车---删除帖子
     */
    @GET("/app/second/deletePost")
    fun deletePost(@Query("postId")
                   postId: Int): Observable<ApiResponse<Any>>

    /**
     * 二手车---帖子上下架
     */
    @FormUrlEncoded
    @POST("/app/second/postUpOrDown")
    fun postUpOrDown(@Field("id")
                     id: Int, @Field("status")
                     status: Int): Observable<ApiResponse<Any>>


    /**
     * 二手车---获取列表
     */
    @GET("/app/second/getPageList")
    fun fetchPostList(@Query("offset")
                      offset: Int, @Query("type")
                      type: Int = 0): Observable<ApiResponse<PagingData<PostInfo>>>


    /**
     * 二手车---购买帖子信息
     */
    @GET("/app/second/buyPostInfo")
    fun buyPostInfo(@Query("postId") postId: String): Observable<ApiResponse<Any>>

    /**
     * 二手车---v2微信下单(购买积分)
     */
    @FormUrlEncoded
    @POST("/app/second/rechargePays")
    fun payIntegral(@Field("rechargeAmount")
                    amount: String): Observable<ApiResponse<WXPayModel>>


    /**
     * 二手车---提现申请
     */
    @FormUrlEncoded
    @POST("/app/withdrawDeposit/add/deposit")
    fun withdrawDeposit(@Field("amount")
                        amount: Int, @Field("code")
                        code: String): Observable<ApiResponse<Any?>>


    /**
     * 二手车---企业认证申请
     */
    @POST("/app/second/updateCompany")
    fun updateCompany(@Body requestBody: RequestBody): Observable<ApiResponse<PunchCardInfo>>


    /**
     * 二手车---微信下单(企业认证)
     */
    @POST("/app/second/wechatPays")
    fun payEnterprise(): Observable<ApiResponse<WXPayModel>>


    /**
     * 二手车---获取申请好的企业信息
     */
    @GET("/app/second/getApplyInfo")
    fun getApplyInfo(@Query("id") id: String): Observable<ApiResponse<EnterpriseApplyInfo>>

    /**
     * 二手车---企业认证申请审核
     */
    @FormUrlEncoded
    @POST("/app/second/auditApply")
    fun auditApply(@Field("id")
                   id: String,
                   @Field("status")
                   status: Int,
                   @Field("cause")
                   cause: String?,
    ): Observable<ApiResponse<Any?>>


    /**
     * 二手车---我的申请列表
     */
    @GET("/app/second/getMyApply")
    fun getUserApply(@Query("offset")
                     offset: Int): Observable<ApiResponse<List<JabApplyRecord>>>

    /**
     * 二手车---获取通知
     */
    @GET("/app/second/getApply")
    fun postApplyList(@Query("status") status: Int): Observable<ApiResponse<List<ApplyInfo>>>


    /**
     * 二手车---删除申请
     */
    @GET("/app/second/deleteApply")
    fun deleteApply(@Query("id") id: String): Observable<ApiResponse<Any?>>


    /**
     * 二手车---删除我的申请
     */
    @GET("/app/second/deleteUserApply")
    fun deleteUserApply(@Query("postId") postId: String): Observable<ApiResponse<Any?>>


    /**
     * 二手车---获取打卡信息
     */
    @GET("/app/second/getPunchMessage")
    fun getPunchCardInfo(): Observable<ApiResponse<PunchCardInfo>>

    /**
     * 二手车---打卡
     */
    @FormUrlEncoded
    @POST("/app/second/punchCard")
    fun punchCard(@Field("punchAddress")
                  punchAddress: String, @Field("latitude")
                  latitude: Double, @Field("longitude")
                  longitude: Double): Observable<ApiResponse<PunchCardInfo>>


    /**
     * 二手车---查询推荐人
     */
    @GET("/app/second/getRecommendList")
    fun getRecommendList(): Observable<ApiResponse<List<InviteItem>>>

    /**
     * 二手车---获取打卡记录
     */
    @GET("/app/second/getPunch")
    fun getPunchList(): Observable<ApiResponse<List<PunchInfo>>>

    /**
     * 二手车---查询打卡天数
     */
    @POST("/app/second/punchRecord")
    fun punchRecord(): Observable<ApiResponse<PunchRecord>>

    /**
     * 上报位置
     */
    @POST("/app/location/add")
    @FormUrlEncoded
    fun addLocation(@Field("address")
    address:String): Observable<ApiResponse<Any>>
}
