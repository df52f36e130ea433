/*
 * Declares the Retrofit service through which the app reaches its backend: Retrofit generates the
 * implementation at runtime, and each abstract method describes one HTTP request by its verb, path
 * template and parameters. Path segments come from @Path arguments, filters and paging from @Query
 * or @QueryMap, JSON payloads from a caller-built okhttp3 RequestBody, and the current institution
 * from an "InstId" header where a method declares one. Most methods return an RxJava Observable
 * that sends the request when subscribed, while a few return a Retrofit Call for direct execute or
 * enqueue. ExceptionUtil.getErrorMessage turns a failure such as the adapter's HttpException into
 * user-facing text.
 */
package com.lanbera.common.utils.https;

import com.alibaba.fastjson.JSONObject;
import com.lanbera.common.entity.article.ArticleDetailBean;
import com.lanbera.common.entity.article.ArticleRecommendBean;
import com.lanbera.common.entity.common.AppResultBean;
import com.lanbera.common.entity.login.LoginEntity;
import com.lanbera.common.entity.login.SucceededEntity;
import com.lanbera.common.entity.login.UserInfoEntity;
import com.lanbera.common.entity.my.BaseModel2;
import com.lanbera.common.entity.my.HomeDataEntity;
import com.lanbera.common.entity.my.MySetttingBean;
import com.lanbera.common.entity.my.ProjectDetailEntity;
import com.lanbera.common.entity.my.StoreProjectEntity;
import com.lanbera.common.entity.VersionModel;
import com.lanbera.common.entity.union.BaseModel;
import com.lanbera.common.entity.union.IndustryDirectoryEntity;
import com.lanbera.common.entity.union.IndustryMoreEntity;
import com.lanbera.common.entity.union.IndustrySearchEntity;
import com.lanbera.common.entity.union.LevelEntity;
import com.lanbera.common.entity.union.MessageContentBean;
import com.lanbera.common.entity.union.MessageStatusBean;
import com.lanbera.common.entity.union.OrganizationEntity;
import com.lanbera.common.entity.union.ResultBean;
import com.lanbera.common.entity.union.activity.ActitivityShareBean;
import com.lanbera.common.entity.union.activity.ActivityBean;
import com.lanbera.common.entity.union.activity.ActivityDetailBean;
import com.lanbera.common.entity.union.activity.ActivityMemberBean;
import com.lanbera.common.entity.union.event.EventDetailBean;
import com.lanbera.common.entity.union.event.OrderBean;
import com.lanbera.common.entity.union.home.FilterEntity;
import com.lanbera.common.entity.union.home.IndustryHomeBean;
import com.lanbera.common.entity.union.home.ModelContent;
import com.lanbera.common.entity.union.my.OrganizationInviteBean;
import com.lanbera.common.entity.union.my.OrganizationMemberNewBean;
import com.lanbera.common.entity.union.my.OrganizationMemberOldBean;
import com.lanbera.common.entity.union.other.ApplyTypeBean;
import com.lanbera.common.entity.union.other.OssImageBean;
import com.lanbera.common.entity.union.other.WishBean;
import com.lanbera.common.entity.union.society.MemberApplyFormBean;
import com.lanbera.common.entity.union.society.MemberCategoryBean;
import com.lanbera.common.entity.union.society.MemberIntroduceBean;
import com.lanbera.common.entity.union.society.MemberItemApplyBean;
import com.lanbera.common.entity.union.society.MemberStatusBean;
import com.lanbera.common.entity.union.society.MemberTypeBean;
import com.lanbera.common.entity.union.society.MembersBean;
import com.lanbera.common.entity.union.society.MySocietyBean;
import com.lanbera.common.entity.union.society.NoticeContentBean;
import com.lanbera.common.entity.union.society.QrCodeEntity;
import com.lanbera.common.entity.union.society.SocietyInfoBean;
import com.lanbera.common.entity.union.society.SocietyIntroBean;
import com.lanbera.common.entity.union.society.SocietyOrganizationBean;
import com.lanbera.wechat.entity.KmPayBean;
import com.lanbera.wechat.entity.WeChatAccessTokenEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * @Description: 接口
 */
public interface ApiServer {
    //access_token
    String CLIENT_ID = "YOUR_CLIENT_ID";
    /**
     * Like every field of an interface, this is implicitly public static final, so it is a
     * compile-time constant readable as ApiServer.CLIENT_SECRET and shared by all implementations.
     * No method in this interface sends it on its own: the token requests below take all their
     * values through a query map, so if it is to reach the server, the caller must place it in
     * that map alongside CLIENT_ID.
     */
    String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    /**
     * No annotation or method in this interface refers to this key, so changing it affects only
     * code that reads ApiServer.TOKEN_KEY. Because it is a compile-time constant, Java inlines the
     * value into the classes that use it, and those classes must be recompiled for a new value to
     * take effect.
     */
    String TOKEN_KEY = "token";
    String TOKEN_URL = "/oauth2/oauth/token";


    /**
     * 检查短信验证码是否匹配
     *
     * @param phoneNum
     * @param smsCode
     * @return
     */
    @POST("/sys/common/sms/verify/code/check/{phoneNum}/{smsCode}")
    Observable<SucceededEntity> checkSmsCode(@Path("phoneNum") String phoneNum, @Path("smsCode") String smsCode);

    /**
     * 发送登录短信验证码
     */
    @POST("/sys/common/sms/verify/code/send/login/{phoneNum}")
    Observable<SucceededEntity> sendLoginSmsCode(@Path("phoneNum") String phoneNum);
    /**
     * 发送短信验证码
     */
    @POST("/sys/sms/verify/code/send/{smsActionType}")
    Observable<SucceededEntity> sendSmsCode(@Path("smsActionType") String smsActionType);

    /**
     * 校验短信验证码
     *
     * @param smsCode
     * @return
     */
    @POST("/sys/sms/verify/code/check/{smsCode}")
    Observable<SucceededEntity> verifySmsCode(@Path("smsCode") String smsCode);


    /**
     * 更新账户手机号
     *
     * @param phone   新手机号
     * @param smsCode 校验码
     */
    @PUT("/sys/user/account/phone/{phone}/{smsCode}")
    Observable<SucceededEntity> updateAccountPhone(@Path("phone") String phone, @Path("smsCode") String smsCode);

    /**
     * 退出登录
     *
     * @return
     */
    @DELETE("/sys/user/logout")
    Observable<SucceededEntity> logout();


    /**
     * 验证密码完整性
     *
     * @param body
     * @return
     */
    @POST("/sys/user/current/password/integrity")
    Observable<SucceededEntity> checkPasswordIntegrity(@Body RequestBody body);

    /**
     * 检查当前用户信息完整性
     *
     * @return
     */
    @GET("/sys/user/current/check/integrity")
    Observable<UserInfoEntity> getUserIntegrity();

    /**
     * 修改密码
     *
     * @return
     */
    @PUT("/sys/user/change/password")
    Observable<SucceededEntity> changePassword(@Body RequestBody body);

    /**
     * 绑定微信
     *
     * @return
     */
    @POST("/sys/user/wx/binding")
    Observable<SucceededEntity> bindWechat(@Body RequestBody body);

    @GET
    Observable<WeChatAccessTokenEntity> getWechatAccessToken(@Url String url);

    /**
     * 创建产教融合机构
     *
     * @return
     */
    @POST("/md/inst/register")
    Observable<OrganizationEntity> registerOrganization(@Body RequestBody body);

    /**
     * 按类型获取机构列表
     *
     * @param instType 机构类型
     * @return
     */
    @GET("/md/inst/list/{instType}")
    Observable<List<OrganizationEntity>> getInstList(@Path("instType") String instType);

    /**
     * 关联当前账户
     */
    @Headers("User-Agent: Mozilla/5.0 (Android7.1.1) AppleWebKit/537. 36 (KHTML, like Gecko) Chrome/41. 0.2225.0 Safari/537. 36")
    @POST("/sys/user/current/account/relation")
    Observable<LoginEntity> bindAccountRelation(@Body RequestBody body);


    /**************************************非公共接口************************************************/
    /**
     * 获取token
     *
     * @param params 参数
     * @return
     */
    @GET(TOKEN_URL)
    Observable<LoginEntity> requestLogin(@QueryMap Map<String, Object> params);

    @Headers("User-Agent: Mozilla/5.0 (Android7.1.1) AppleWebKit/537. 36 (KHTML, like Gecko) Chrome/41. 0.2225.0 Safari/537. 36")
    @GET(TOKEN_URL)
    Observable<LoginEntity> loginWithUserAgent(@QueryMap Map<String, Object> params);

    /************************************************************行业生态接口***************************************************************/

    /**
     * 获取筛选维度
     *
     * @return
     */
    @GET("/md/common/industry/def/")
    Observable<List<FilterEntity>> getIndustryDefs();

    /**
     * 获取筛选维度下对应的机构
     *
     * @return
     */
    @GET("/md/common/industry/def/items/{defSn}")
    Observable<List<FilterEntity>> getIndustryItems(@Path("defSn") String defSn);

    /**
     * 活动--获取全部活动--app
     */
    @GET("/md/activity/instance/page")
    Observable<BaseModel<List<ActivityBean>>> getActivityPage(@Query("page") int page, @Query("size") int size);

    /**
     * 获取热推数据列表--信息流---行业生态首页
     */
    @GET("/md/common/info/flow/platform/{type}")
    Observable<IndustryHomeBean> getIndustryInfoFlow(@Path("type") String type, @QueryMap Map<String, Object> params);

    /**
     * 获取热推数据列表--信息流---行业详情页
     */
    @GET("/md/common/info/flow/society/list/category/{societyDefSn}/home")
    Call<List<IndustryHomeBean.InfoFlowBean>> getSocietyInfoFlow(@Path("societyDefSn") String societyDefSn);

    /**
     * 查询全部产教融合机构等级
     *
     * @return
     */
    @GET("/md/common/inst/society/category")
    Observable<LevelEntity> getOrganizationCategories();


    /**
     * 全类型机构百宝箱
     *
     * @param body 参数k-v格式
     * @return
     */
    @GET("/md/common/inst/society/list/")
    Observable<IndustryDirectoryEntity> getIndustryDirectory(@QueryMap Map<String, Object> body);


    /***********************************************************社群接口*************************************************************/
    /**
     * 发送邮箱验证码
     */
    @POST("/md/common/email/{sn}")
    Observable<ResultBean> sendEmail(@Path("sn") String sn, @Body RequestBody body);


    /**
     * 获取社群机构
     */
    @GET("/md/common/def/context/inst/{sn}")
    Observable<SocietyOrganizationBean> getSocietyOrganization(@Path("sn") String sn);

    /**
     * 获取会员详细信息
     *
     * @param sn
     */
    @GET("/society/common/def/member/category/{sn}")
    Observable<List<MemberCategoryBean>> getMemberCategories(@Path("sn") String sn);

    /**
     * 获取成员介绍列表
     *
     * @param sn
     */
    @GET("/md/common/emp/{sn}")
    Observable<List<MemberIntroduceBean>> getMemberIntroductions(@Path("sn") String sn);

    /**
     * 获取社群信息
     *
     * @param sn
     */
    @GET("/md/common/society/{sn}")
    Observable<SocietyInfoBean> getSocietyInfo(@Path("sn") String sn);

    /**
     * 获取社群头条
     *
     * @param sn 社群sn
     */
    @GET("/society/common/notice/list/{sn}")
    Observable<List<NoticeContentBean>> getNoticeList(@Path("sn") String sn);


    /**
     * 获取社群shareCode
     *
     * @param sn
     */
    @GET("/md/common/society/qrcode/{sn}")
    Observable<QrCodeEntity> getSocietyQrCode(@Path("sn") String sn);


    /**
     * 获取社群下的用户
     *
     * @param sn         社群类型
     * @param memberSn   会员类型
     * @param queryParam 请求参数
     */
    @GET("/society/common/def/member/page/{sn}/{memberSn}")
    Observable<BaseModel<List<MembersBean>>> getSocietyMemberPage(@Path("sn") String sn, @Path("memberSn") String memberSn, @QueryMap Map<String, Object> queryParam);

    /**
     * 更新当前机构
     *
     * @param instId 机构id
     */

    @PUT("/md/inst/current")
    Observable<ResultBean> updateCurrentInst(@Header("InstId") int instId, @Body RequestBody body);


    /**
     * 获取会员类型
     *
     * @param instId
     * @param societyDefId
     */

    @GET("/society/common/def/member/list/{societyDefId}")
    Observable<List<MemberTypeBean>> getSocietyMemberTypes(@Header("InstId") int instId, @Path("societyDefId") int societyDefId);

    /**
     * 获取会员申请单
     *
     * @param sn 会员申请单sn
     */

    @GET("/md/form/instance/sn/{sn}")
    Observable<MemberApplyFormBean> getMemberApplyForm(@Path("sn") String sn);

    /**
     * 申请会员
     *
     * @param instId
     */

    @POST("/society/def/member/items/apply")
    Observable<MemberItemApplyBean> applySocietyMemberItems(@Header("InstId") int instId, @Body RequestBody body);


    /**
     * @return 需要申请的会员和当前会员状态
     */

    @GET("/society/def/member/items/{bizMdSocietyDefId}/{bodyId}/{societyDefMemberId}")
    Observable<MemberStatusBean> getSocietyMemberStatus(@Header("InstId") int instId
            , @Path("bizMdSocietyDefId") int bizMdSocietyDefId
            , @Path("bodyId") int bodyId
            , @Path("societyDefMemberId") int societyDefMemberId);

    /**
     * 社群--我的社群
     *
     * @return
     */
    @GET("/society/def/member/items/my")
    Observable<BaseModel<List<MySocietyBean>>> getMySocieties(@Header("InstId") int instId);


    /**
     * 社群--我的社群
     *
     * @param sn
     * @return
     */
    @GET("/society/def/member/items/my/{sn}")
    Observable<MySocietyBean> getMySociety(@Header("InstId") int instId, @Path("sn") String sn);

    /**
     * 社群--批量获取会员详情
     *
     * @param sns
     * @return
     */
    @GET("/society/def/member/items/sns/{sns}")
    Call<JSONObject> getSocietyItemsBySns(@Header("InstId") int instId, @Path("sns") String sns);

    /***************************************************用户中心接口************************************************************/
    /**
     * 取消关注
     *
     * @param id
     * @return
     */
    @DELETE("/md/inst/user/follow/cancel/{id}")
    Observable<AppResultBean> cancelFollow(@Path("id") String id);

    /**
     * 获取已关注列表
     */
    @GET("/md/inst/user/follow/page")
    Observable<BaseModel<List<WishBean>>> getFollowedWishes(@Query("page") int page, @Query("size") int size, @Query("sort") String sort);

    /**
     * 关注
     *
     * @param actionType
     * @param actionSn
     * @return
     */
    @GET("/md/inst/user/follow/{actionType}/{actionSn}")
    Observable<AppResultBean> followAction(@Path("actionType") String actionType, @Path("actionSn") String actionSn);

    /**
     * 添加分享时的待确认用户
     *
     * @param body
     * @return
     */
    @POST("/md/activity/instance/invite/share")
    Observable<ActitivityShareBean> shareActivityInvite(@Body RequestBody body);
    /**
     * 关注投资机构,产教融合机构----app
     *
     * @param body
     * @return
     */
    @POST("/md/inst/user/follow")
    Observable<AppResultBean> followInst(@Body RequestBody body);

    @PUT("/md/inst/user/operation/{instId}/{itemSn}/{pass}")
    Observable<ResultBean> updateInstUserStatus(@Path("instId") int instId, @Path("itemSn") String itemSn, @Path("pass") boolean pass);

    @GET("/md/inst/user/select/list/{instId}")
    Observable<BaseModel<List<OrganizationMemberOldBean>>> getInstUserSelectList(@Path("instId") int instId, @QueryMap Map<String, Object> body);

    /**
     * Writes the boolean manager into the last path segment: manager true for institution 12 and
     * user "u9" gives PUT /md/inst/user/12/u9/true. userId is a String while instId is an int, so
     * characters such as "/" or spaces in a user id are percent-encoded by Retrofit. An int path
     * value can never be null, but a null userId makes Retrofit fail with an
     * IllegalArgumentException before any request goes out.
     */
    @PUT("/md/inst/user/{instId}/{userId}/{manager}")
    Observable<ResultBean> updateInstUserManager(@Path("instId") int instId, @Path("userId") String userId, @Path("manager") boolean manager);

    /**
     * Uses the same path and query-map mechanics as getInstUserSelectList, but the page is
     * deserialized into OrganizationMemberNewBean rather than OrganizationMemberOldBean, so
     * callers must subscribe expecting that type. A map {page=1, size=10} with instId 5 gives GET
     * /md/inst/user/apply/page/5?page=1&size=10.
     */
    @GET("/md/inst/user/apply/page/{instId}")
    Observable<BaseModel<List<OrganizationMemberNewBean>>> getInstUserApplyPage(@Path("instId") int instId, @QueryMap Map<String, Object> body);

    /**
     * 删除成员
     *
     * @param instId
     * @param bizMdInstUserId
     * @return
     */
    @DELETE("/md/inst/user/{instId}/{bizMdInstUserId}")
    Observable<ResultBean> deleteInstUser(@Path("instId") int instId, @Path("bizMdInstUserId") String bizMdInstUserId);

    /**
     * 邀请机构成员
     *
     * @param body
     * @return
     */
    @POST("/md/inst/user/invitation/{inviteType}/{sharkType}")
    Observable<OrganizationInviteBean> createOrganizationInvitation(@Header("InstId") int instId, @Body RequestBody body, @Path("inviteType") String inviteType, @Path("sharkType") String sharkType);

    /**
     * 注销企业用户
     *
     * @return
     */
    @DELETE("/md/inst/user/destroy")
    Observable<SucceededEntity> destroyInstUser();

    /*********************************************************企业认证接口******************************************************************/
    /**
     * 入驻方式
     *
     * @param instId
     * @param queryType
     * @return
     */
    @GET("/md/inst/company/way/list")
    Observable<ApplyTypeBean> getCompanyWayList(@Header("InstId") int instId, @Query("queryType") String queryType);

    /**
     * 企业入驻
     *
     * @param instCompanyId
     * @return
     */
    @PUT("/md/inst/company/way/{instCompanyId}")
    Observable<ResultBean> updateCompanyWay(@Path("instCompanyId") int instCompanyId,@Body RequestBody body);

    /*********************************************************信息流接口******************************************************************/
    /**
     * 获取指定分类信息流内容列表
     *
     * @param sn
     * @param queryParams
     * @return
     */
    @GET("/md/common/info/flow/instance/page/def_category_sn/{sn}")
    Observable<ModelContent> getInfoFlowByCategory(@Path("sn") String sn, @QueryMap Map<String, Object> queryParams);


    /*********************************************************活动模块******************************************************************/
    /**
     * 按sn获取活动详情
     *
     * @param sn
     * @return
     */
    @GET("/md/common/activity/def/{sn}")
    Observable<EventDetailBean> getActivityDetail(@Path("sn") String sn);

    /**
     * 获取社群简介
     *
     * @param sn
     * @return
     */
    @GET("/md/common/def/context/description/{sn}")
    Observable<SocietyIntroBean> getSocietyIntro(@Path("sn") String sn);

    /**
     * 报名活动
     */
    @POST("/md/activity/instance/apply")
    Observable<OrderBean> applyActivity(@Body RequestBody body);

    /**
     * 报名时的表单内容
     */
    @GET("/md/activity/instance/info/{orderNo}")
    Observable<ActivityDetailBean> getActivityInfo(@Path("orderNo") String orderNo);

    /**
     * 支付订单
     */
    @POST("/md/activity/instance/pay/{orderNo}/{payType}")
    Observable<KmPayBean> payOrder(@Path("orderNo") String orderNo, @Path("payType") String payType);


    /**
     * 获取参与活动的人员列表
     *
     * @param instanceSn
     * @param userSns
     */
    @GET("/md/activity/instance/actor/page/{instanceSn}")
    Observable<BaseModel<List<ActivityMemberBean>>> getActivityMembers(@Path("instanceSn") String instanceSn, @Query("key") String userSns);

    /**
     * 移除活动成员
     *
     * @param activityInstanceId 活动实例id
     * @param memberIds          成员id
     * @return
     */
    @DELETE("/md/activity/instance/actor/{activityInstanceId}/{memberIds}")
    Observable<ResultBean> removeActivityMembers(@Path("activityInstanceId") String activityInstanceId, @Path("memberIds") String memberIds);

    /**
     * 添加活动邀请
     *
     * @return
     */
    @POST("/md/activity/instance/share/add")
    Observable<AppResultBean> addActivityShare(@Body RequestBody body);


    /**
     * 添加浏览活动信息
     *
     * @return
     */
    @POST("/md/activity/instance/browse/add")
    Observable<AppResultBean> addActivityBrowse(@Body RequestBody body);


    /**
     * 批量获取活动定义
     *
     * @param sns
     * @return
     */
    @GET("/md/common/activity/def/sns")
    Call<JSONObject> getActivitySnsDefs(@Query("sns") List<String> sns);

    /*********************************************************oss图片服务******************************************************************/
    /**
     * 获取单个图片
     *
     * @param seq
     * @return
     */
    @GET("/oss/common/{seq}")
    Observable<OssImageBean> getOssImage(@Path("seq") String seq);

    /**
     * 批量获取图片
     *
     * @param seqs
     * @return
     */
    @GET("/oss/common/list/seqs")
    Call<JSONObject> getOssListBySeqs(@Query("seqs") List<String> seqs);

    /*********************************************************应用信息接口******************************************************************/
    /**
     * appInfo信息
     *
     * @param sn
     * @return
     */
    @GET("/sys/common/app/info/{sn}")
    Observable<MySetttingBean> getAppInfo(@Path("sn") String sn);

    /**
     * Declares the same GET as getAppInfo but returns a Call instead of an Observable, for callers
     * that run it outside an Rx chain with execute() on the current thread or enqueue() with a
     * callback. A Call runs only once: a second execute or enqueue throws IllegalStateException,
     * so clone() it to repeat the request. Unlike the Observable form, an HTTP error status does
     * not throw here; execute returns a Response whose isSuccessful() is false and whose body() is
     * null, and the caller handles that itself.
     */
    @GET("/sys/common/app/info/{sn}")
    Call<MySetttingBean> getAppInfoCall(@Path("sn") String sn);

    /**
     * 按类型批量获取appInfo信息
     *
     * @param types
     * @return
     */
    @GET("/sys/common/app/info/search")
    Observable<List<MySetttingBean>> getAppInfosByTypes(@Query("types") List<String> types);

    /**
     * 检查新版本（UpAppHelpUtil）：versionCode 为当前安装的版本号；有更新时 newVersion 为 true，
     * body 为新版本信息
     */
    @GET("/sys/common/app/version")
    Observable<VersionModel> checkAppVersion(@Query("versionCode") int versionCode);
    /********************************************************文章******************************************************************/
    /**
     * 获取推荐文章
     */
    @GET("/md/common/article/list/{sn}")
    Observable<List<ArticleRecommendBean>> getRecommendArticles(@Path("sn") String sn);

    /**
     * 获取文章详情
     */
    @GET("/md/common/article/{sn}")
    Observable<ArticleDetailBean> getArticleDetail(@Path("sn") String sn);

    /**
     * 查询消息
     *
     * @return
     */
    @GET("/md/message/instance")
    Observable<BaseModel<List<MessageContentBean>>> getMessageList(@Header("InstId") int instId, @QueryMap Map<String, Object> queryParam);

    /**
     * 查询消息未读条数
     *
     * @return
     */
    @GET("/md/message/instance/count/unread")
    Observable<MessageStatusBean> getUnreadMessageCount(@Header("InstId") int instId);

    /**
     * 标记消息已读/未读
     *
     * @param logId
     * @param beRead
     * @return
     */
    @PUT("/md/message/instance/read/{logId}/{beRead}")
    Observable<MessageStatusBean> markMessageRead(@Header("InstId") int instId,
                                                  @Path("logId") int logId,
                                                  @Path("beRead") int beRead);

    /**
     * 删除消息
     *
     * @param logId
     * @return
     */
    @DELETE("/md/message/instance/{logId}")
    Observable<MessageStatusBean> deleteMessage(@Path("logId") int logId);

    /**
     * 删除所有已读消息
     *
     * @return
     */
    @DELETE("/md/message/instance/read/all")
    Observable<MessageStatusBean> deleteAllReadMessages();

    /**
     * 收藏消息
     *
     * @param logId
     * @return
     */
    @PUT("/md/message/instance/star/{logId}/{beStar}")
    Observable<MessageStatusBean> markMessageStar(@Path("logId") int logId, @Path("beStar") int beStar);

    //一键已读
    @PUT("/md/message/instance/read/all")
    Observable<MessageStatusBean> markAllMessagesRead(@Header("InstId") int instId);

    /**
     * 文章分享
     */
    @POST("/md/article/share/{bizMdArticleId}")
    Observable<AppResultBean> shareArticle(@Path("bizMdArticleId") String bizMdArticleId, @Body RequestBody body);

    /**
     * 浏览过的文章内容
     * @return
     */
    @POST("/md/article/browse")
    Observable<AppResultBean> browseArticle(@Body RequestBody body);

    /************************************************搜索******************************************************/
    /**
     * 搜索机构名称
     *
     * @return
     */
    @GET("/md/common/search")
    Observable<List<IndustrySearchEntity>> searchIndustrySocieties(@QueryMap Map<String, Object> body);


    /**
     * 机构搜索搜索-根据投资方，产学研一起搜索
     *
     * @param searchType 等级分类
     * @param body       参数k-v格式
     * @return
     */
    @GET("/md/common/search/{searchType}")
    Observable<IndustryMoreEntity> searchIndustry(@Path("searchType") String searchType, @QueryMap Map<String, Object> body);


    /************************************************项目模块******************************************************/
    /**
     * 获取首页数据
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("home")
    Observable<ResultBody<HomeDataEntity>> getHomeData();

    /**
     * 搜索项目列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("project/search")
    Observable<ResultBody<BaseModel2<List<StoreProjectEntity>>>> searchStoreProjects(@Body RequestBody body);

    /**
     * 获取项目详情
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("project/queryProjDetail")
    Observable<ResultBody<ProjectDetailEntity>> getProjectDetail(@Body RequestBody body);
}
