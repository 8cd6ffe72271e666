/*
 * Declares the app's HTTP API as a Retrofit interface, so Retrofit builds the implementation and
 * each method maps to one request. Each annotation gives the HTTP verb and a path. Paths start
 * with a slash, so Retrofit resolves them from the host root of the base URL rather than appending
 * them to the base URL's own path. Parameters marked @Query are added to the query string, @Body
 * objects are serialized by the configured converter, and @Header("Authorization") sends the
 * caller's token with that request. Each method returns an RxJava Observable of BaseResponse; with
 * Retrofit's RxJava adapter, the request runs when that Observable is subscribed.
 */
package me.goldze.mvvmhabit.network;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.data.entity.AddressListEntity;
import me.goldze.mvvmhabit.data.entity.AliPayRes;
import me.goldze.mvvmhabit.data.entity.AmendInvoiceEntity;
import me.goldze.mvvmhabit.data.entity.AmendInvoiceReq;
import me.goldze.mvvmhabit.data.entity.AmendOrderCompareEntity;
import me.goldze.mvvmhabit.data.entity.AmendOrderEntity;
import me.goldze.mvvmhabit.data.entity.AmendOrderReceivedReq;
import me.goldze.mvvmhabit.data.entity.ApplyAppealDTOEntity;
import me.goldze.mvvmhabit.data.entity.BindPrivacyTelEntity;
import me.goldze.mvvmhabit.data.entity.BindPrivacyTelReq;
import me.goldze.mvvmhabit.data.entity.CallChatBindEntity;
import me.goldze.mvvmhabit.data.entity.CallChatBindReq;
import me.goldze.mvvmhabit.data.entity.CancelOrderReq;
import me.goldze.mvvmhabit.data.entity.ChatMessageListEntity;
import me.goldze.mvvmhabit.data.entity.ChatUserQuestionEntity;
import me.goldze.mvvmhabit.data.entity.CheckOrderStateEntity;
import me.goldze.mvvmhabit.data.entity.CityListInfoEntity;
import me.goldze.mvvmhabit.data.entity.ComplaintEntity;
import me.goldze.mvvmhabit.data.entity.ConfirmProductDTO;
import me.goldze.mvvmhabit.data.entity.ConfirmationEntity;
import me.goldze.mvvmhabit.data.entity.DetailTransactionsReq;
import me.goldze.mvvmhabit.data.entity.EditInfoEntity;
import me.goldze.mvvmhabit.data.entity.EditMobileEntity;
import me.goldze.mvvmhabit.data.entity.EditProductOrderEntity;
import me.goldze.mvvmhabit.data.entity.FaceVerifyEntity;
import me.goldze.mvvmhabit.data.entity.FindOrderEntity;
import me.goldze.mvvmhabit.data.entity.FindTravelDetailEntity;
import me.goldze.mvvmhabit.data.entity.FindTravelEntity;
import me.goldze.mvvmhabit.data.entity.HeaderInvoiceEntity;
import me.goldze.mvvmhabit.data.entity.HistoricalTravelEntity;
import me.goldze.mvvmhabit.data.entity.ImUserInfoEntity;
import me.goldze.mvvmhabit.data.entity.InitFaceVerify;
import me.goldze.mvvmhabit.data.entity.InvoiceOrderListEntity;
import me.goldze.mvvmhabit.data.entity.LastViolationEntity;
import me.goldze.mvvmhabit.data.entity.LocationEntity;
import me.goldze.mvvmhabit.data.entity.MobileEditPassEntity;
import me.goldze.mvvmhabit.data.entity.NewPriceEntity;
import me.goldze.mvvmhabit.data.entity.OneBDataEntity;
import me.goldze.mvvmhabit.data.entity.OneDataEntity;
import me.goldze.mvvmhabit.data.entity.OneSDataEntity;
import me.goldze.mvvmhabit.data.entity.OperateOrderChildEntity;
import me.goldze.mvvmhabit.data.entity.OrderDetailsEntity;
import me.goldze.mvvmhabit.data.entity.OrderDetailsTravelEntity;
import me.goldze.mvvmhabit.data.entity.OrderListEntity;
import me.goldze.mvvmhabit.data.entity.PayWalletEntity;
import me.goldze.mvvmhabit.data.entity.PriceEntity;
import me.goldze.mvvmhabit.data.entity.ProductOrderDTO;
import me.goldze.mvvmhabit.data.entity.PublishTripInfoEntity;
import me.goldze.mvvmhabit.data.entity.ReceiveTravelDTOEntity;
import me.goldze.mvvmhabit.data.entity.RecordDetailEntity;
import me.goldze.mvvmhabit.data.entity.RecordPagingEntity;
import me.goldze.mvvmhabit.data.entity.RefundDetailsEntity;
import me.goldze.mvvmhabit.data.entity.ReviewDTO;
import me.goldze.mvvmhabit.data.entity.SaveBindThirdReq;
import me.goldze.mvvmhabit.data.entity.SaveFeedbackDTOEntity;
import me.goldze.mvvmhabit.data.entity.SaveHeaderReq;
import me.goldze.mvvmhabit.data.entity.SortPointsDTO;
import me.goldze.mvvmhabit.data.entity.StartOrderDetailsEntity;
import me.goldze.mvvmhabit.data.entity.StsTokenEntity;
import me.goldze.mvvmhabit.data.entity.SubmitInvoiceEntity;
import me.goldze.mvvmhabit.data.entity.TakingMoneyEntity;
import me.goldze.mvvmhabit.data.entity.TakingMoneyReq;
import me.goldze.mvvmhabit.data.entity.TravelDetailInfoEntity;
import me.goldze.mvvmhabit.data.entity.TravelFindOrderEntity;
import me.goldze.mvvmhabit.data.entity.TripsResEntity;
import me.goldze.mvvmhabit.data.entity.UpDateInfoEntity;
import me.goldze.mvvmhabit.data.entity.UsabilityListReq;
import me.goldze.mvvmhabit.data.entity.UserCouponsReq;
import me.goldze.mvvmhabit.data.entity.UserInfoEntity;
import me.goldze.mvvmhabit.data.entity.UserInfoReq;
import me.goldze.mvvmhabit.data.entity.UserMessageListEntity;
import me.goldze.mvvmhabit.data.entity.UserSurveyEntity;
import me.goldze.mvvmhabit.data.entity.UserTransactionsReq;
import me.goldze.mvvmhabit.data.entity.UserWalletEntity;
import me.goldze.mvvmhabit.data.entity.WechatPayRes;
import me.goldze.mvvmhabit.data.intl.CountryListEntity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.network.api.loginreq.LoginMobileRequest;
import me.goldze.mvvmhabit.network.api.loginreq.MobileResetPswRequest;
import me.goldze.mvvmhabit.network.api.loginreq.RegisterRequest;
import me.goldze.mvvmhabit.network.api.loginreq.SetPswRequest;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * 更新版本信息
     */
    String upDateApp = "https://oss.example/app-release.apk";

    /**
     * 支付宝授权接口路径
     */
    String alipayAuth = "/api/user/alipay/auth";


    //登录模块
    //密码登录
    @POST("/api/user/auth/login")
    Observable<BaseResponse<UserInfoEntity>> loginPsw(@Query("encryptData") String encryptData);

    //手机号登录
    @POST("/api/user/auth/mobile-login")
    Observable<BaseResponse<UserInfoEntity>> loginMobile(@Body LoginMobileRequest loginMobileRequest);

    //微信登录
    @POST("/api/user/wechat/login")
    Observable<BaseResponse<UserInfoEntity>> wechatLogin(@Query("code") String code);

    //支付宝登录
    @POST("/api/user/alipay/login")
    Observable<BaseResponse<UserInfoEntity>> alipayLogin(@Query("code") String code);

    //绑定手机号(三方登录抵押)
    @POST("/api/user/auth/bind-mobile")
    Observable<BaseResponse> bindMobile(@Header("Authorization") String toke, @Body LoginMobileRequest loginMobileRequest);

    //退出登录
    @POST("/api/user/auth/logout")
    Observable<BaseResponse> logout(@Header("Authorization") String toke);

    //手机号校验
    @POST("/api/user/auth/check-sms")
    Observable<BaseResponse> checkMobile(@Header("Authorization") String toke, @Query("mobile") String mobile, @Query("smsCode") String smsCode);

    //发送验证码
    @POST("/api/system/sms/send")
    Observable<BaseResponse> getCode(@Query("mobile") String mobile);

    //校验验证码
    @POST("/api/system/sms/check-sms")
    Observable<BaseResponse> smsCheckSystem(@Query("mobile") String mobile, @Query("smsCode") String smsCode);

    //注册
    @POST("/api/user/auth/mobile-reg")
    Observable<BaseResponse<UserInfoEntity>> mobileRegister(@Body RegisterRequest registerRequest);

    //验证码校验
    @POST("/api/user/auth/check-sms")
    Observable<BaseResponse> smsCheck(@Header("Authorization") String toke, @Query("mobile") String mobile, @Query("smsCode") String smsCode);

    //设置密码
    @PUT("/api/user/auth/mobile-setPass")
    Observable<BaseResponse> setPsw(@Header("Authorization") String toke, @Body SetPswRequest setPswRequest);

    //重置密码
    @PUT("/api/user/auth/mobile-resetPass")
    Observable<BaseResponse> mobileReset(@Header("Authorization") String toke, @Body MobileResetPswRequest mobileResetPswRequest);

    //获取用户信息
    @GET("/api/user/auth/my-info")
    Observable<BaseResponse<UserInfoReq>> myInfo(@Header("Authorization") String toke);

    //修改用户信息
    @PUT("/api/user/auth/edit-info")
    Observable<BaseResponse> editInfo(@Header("Authorization") String toke, @Body EditInfoEntity editInfoEntity);

    //注销、删除用户
    @POST("/api/user/auth/cancel-account")
    Observable<BaseResponse> cancelAccount(@Header("Authorization") String toke);

    //修改手机号
    @PUT("/api/user/auth/edit-mobile")
    Observable<BaseResponse> editMobile(@Header("Authorization") String toke, @Body EditMobileEntity editMobileEntity);

    //查看当前修改密码
    @PUT("/api/user/auth/mobile-editPass")
    Observable<BaseResponse> mobileEditPass(@Header("Authorization") String toke, @Body MobileEditPassEntity mobileEditPassEntity);

    //订单
    //物品轮询
    @GET("/api/order/product/user-list")
    Observable<BaseResponse<OrderListEntity>> sendList(@Header("Authorization") String toke, @Query("current") int current,
                                                       @Query("size") int size, @Query( encoded = true, value = "keyword") String keyword,
                                                       @Query( encoded = true, value = "orderState") String orderState);

    //物品详情
    @GET("/api/order/product/detail")
    Observable<BaseResponse<OrderDetailsEntity>> orderDetails(@Header("Authorization") String toke, @Query("id") String id);

    //运单详情
    @GET("/api/order/product/detail")
    Observable<BaseResponse<OrderDetailsTravelEntity>> orderTravelDetails(@Header("Authorization") String toke, @Query("id") String id);

    //开始单详情
    @GET("/api/order/product/detail")
    Observable<BaseResponse<StartOrderDetailsEntity>> orderDetailsStart(@Header("Authorization") String toke, @Query("id") String id);

    //邀请派单物品
    @POST("/api/order/product/invite-order")
    Observable<BaseResponse> inviteOrder(@Header("Authorization") String toke, @Query("id") String id, @Query("travelId") String travelId);

    //邀请派单运单
    @GET("/api/order/travel/find-travel-list")
    Observable<BaseResponse<FindTravelEntity>> findTravelList(@Header("Authorization") String toke, @Query("current") int current,
                                                              @Query("size") int size, @Query("productOrderId") String productOrderId,
                                                              @Query("radius") int radius, @Query("sortType") String sortType);

    //运单详情(派单)
    @GET("/api/order/travel/find-travel-detail")
    Observable<BaseResponse<FindTravelDetailEntity>> findTravelDetail(@Header("Authorization") String toke, @Query("id") String id);

    //运单可接物品列表
    @GET("/api/order/product/find-order-list")
    Observable<BaseResponse<FindOrderEntity>> findOrderList(@Header("Authorization") String toke, @Query("current") int current,
                                                            @Query("size") int size, @Query("deliveryTravelId") String deliveryTravelId,
                                                            @Query("radius") int radius, @Query("sortType") String sortType);

    //邀请派单追踪
    @GET("/api/order/product/find-order-list-detail")
    Observable<BaseResponse<TravelFindOrderEntity>> findOrderListDetail(@Header("Authorization") String toke, @Query( encoded = true, value = "id") String id,
                                                                        @Query( encoded = true, value = "travelId") String travelId);

    //确认订单
    @PUT("/api/order/product/confirm-order")
    Observable<BaseResponse> confirmOrder(@Header("Authorization") String toke, @Query("id") String id);

    //评估价格
    @POST("/api/order/product/getPrice")
    Observable<BaseResponse<PriceEntity>> getPrice(@Header("Authorization") String toke, @Body ProductOrderDTO productOrderDto);

    /**
     * Posts the same body to the same path as getPrice; only the type the response JSON is decoded
     * into differs, here NewPriceEntity. The three detail methods above also share one path, as do
     * smsCheck and checkMobile. A change to the server response or request for such a path affects
     * every method bound to it, and each response entity must still match the same JSON.
     */
    @POST("/api/order/product/getPrice")
    Observable<BaseResponse<NewPriceEntity>> getNewPrice(@Header("Authorization") String toke, @Body ProductOrderDTO productOrderDto);

    //取消单
    @PUT("/api/order/product/user-delete")
    Observable<BaseResponse> deleteOrder(@Header("Authorization") String toke,@Query("id") String id);

    //寄件人地址列表
    @GET("/api/order/product/user-address-list")
    Observable<BaseResponse> senderAddress(@Header("Authorization") String toke);

    //收件人地址列表
    @GET("/api/order/travel/user-address-list")
    Observable<BaseResponse> receiverAddress(@Header("Authorization") String toke);

    //运送记录
    @GET("/api/order/travel/travel-list")
    Observable<BaseResponse<HistoricalTravelEntity>> travelList(@Header("Authorization") String toke,
                                                                @Query("current") int current, @Query("size") int size,
                                                                @Query(encoded = true,value = "keyword" ) String keyword);

    //运送详情 发布
    @GET("/api/order/travel/travel-detail")
    Observable<BaseResponse<TravelDetailInfoEntity>> travelDetail(@Header("Authorization") String toke,
                                                                  @Query(encoded = true,value = "id") String id,
                                                                  @Query(encoded = true,value = "orderState" ) String orderState);


    //运送详情 未发布
    @GET("/api/order/travel/travel-detail")
    Observable<BaseResponse<TravelDetailInfoEntity>> userTravelDetail(@Header("Authorization") String toke);

    //获取运单下物品详情
    @GET("/api/order/travel/travel-order-detail")
    Observable<BaseResponse<CheckOrderStateEntity>> travelOrderDetails(@Header("Authorization") String toke,
                                                                       @Query("orderId") String orderId);

    //删除运单
    @PUT("/api/order/travel/delete-travel")
    Observable<BaseResponse> deleteTravel(@Header("Authorization") String toke, @Query("id") String id);

    //取消运单
    @PUT("/api/order/travel/cancel-travel")
    Observable<BaseResponse> cancelTravel(@Header("Authorization") String toke,
                                          @Query( encoded = true, value = "id") String id,
                                          @Query( encoded = true, value = "remark") String remark);

    //开始运单
    @PUT("/api/order/travel/start-travel")
    Observable<BaseResponse> startTravel(@Header("Authorization") String toke, @Query("id") String id);

    //结束运单
    @PUT("/api/order/travel/end-travel")
    Observable<BaseResponse> endTravel(@Header("Authorization") String toke, @Query("id") String id);

    //是否拥有进行中的订单
    @GET("/api/order/product/user-HasOngoingOrder")
    Observable<BaseResponse<OneDataEntity>> userHasOngoingOrder(@Header("Authorization") String toke);

    //阿里实名认证初始化
    @POST("/api/user/face/initFaceVerify")
    Observable<BaseResponse<InitFaceVerify>> initFaceVerify(@Header("Authorization") String toke , @Body FaceVerifyEntity faceVerifyEntity);

    //实名认证查询
    @POST("/api/user/face/describeFaceVerify")
    Observable<BaseResponse> describeFaceVerify(@Header("Authorization") String toke , @Body FaceVerifyEntity faceVerifyEntity);

    //三方登录
    //获取三方登录绑定信息
    @GET("/api/user/auth/get-bind-third")
    Observable<BaseResponse> getCashBind(@Header("Authorization") String toke);

    //移除该三方登录
    @DELETE("/api/user/auth/remove-bind-third")
    Observable<BaseResponse> removeCashBind(@Header("Authorization") String toke,@Query( "id") String id);

    //保存三方登录信息
    @POST("/api/user/auth/save-bind-third")
    Observable<BaseResponse> saveCashBind(@Header("Authorization") String toke, @Body SaveBindThirdReq saveBindThirdReq);

    //验证支付宝绑定
    @GET("/api/user/alipay/auth")
    Observable<BaseResponse> authAlipay();

    //获取支付宝授权码
    @GET(alipayAuth)
    Observable<BaseResponse<OneSDataEntity>> alipayAuth(@Header("Authorization") String toke);

    //地址模块
    //地址模块 获取地址列表
    @GET("/api/user/address/list")
    Observable<BaseResponse<AddressListEntity>> getAddressList(@Header("Authorization") String toke,
                                                               @Query("current") int current,
                                                               @Query("size") int size,
                                                               @Query("type") int type,
                                                               @Query(encoded = true,value = "keyword") String keyword);
    // 获取城市列表
    @GET("/api/system/city/list")
    Observable<BaseResponse<CityListInfoEntity>> getCityList(@Header("Authorization") String token,
                                                             @Query(encoded = true,value = "keyword") String keyword);

    // 保存地址
    @POST("/api/user/address/save")
    Observable<BaseResponse> saveAddress(@Header("Authorization") String token,
                                         @Body AddressListEntity.RecordsDTO recordsDto);

    /**
     * Sends a DELETE with no body, and the address id goes in the query string. The id is a long
     * here, while other ids in this interface are Strings. Retrofit converts it with its string
     * form, so id 42 is sent as ?id=42.
     */
    @DELETE("/api/user/address/delete")
    Observable<BaseResponse> deleteAddress(@Header("Authorization") String token,
                                                   @Query("id") long id);

    //钱包
    //付款
    //微信支付
    @POST("/api/order/wechat/app-pay")
    Observable<BaseResponse<WechatPayRes>> payWechat(@Header("Authorization") String toke, @Body PayWalletEntity payWalletEntity);

    //支付宝
    @POST("/api/order/alipay/app-pay")
    Observable<BaseResponse<AliPayRes>> payAli(@Header("Authorization") String toke, @Body PayWalletEntity payWalletEntity);

    //余额
    @POST("/api/order/wallet/pay")
    Observable<BaseResponse> payWallet(@Header("Authorization") String toke,@Query("encryptData") String encryptData);

    //补价
    //订单详情支付补价 微信
    @POST("/api/order/wechat/app-append-pay")
    Observable<BaseResponse<WechatPayRes>> payAppendWechat(@Header("Authorization") String toke, @Body PayWalletEntity payWalletEntity);

    //支付宝
    @POST("/api/order/alipay/append-app-pay")
    Observable<BaseResponse<AliPayRes>> payAppendAli(@Header("Authorization") String toke, @Body PayWalletEntity payWalletEntity);

    //余额
    @POST("/api/order/wallet/append-pay")
    Observable<BaseResponse> payWalletMarkUp(@Header("Authorization") String toke,@Query("encryptData") String encryptData);

    //钱包模块
    //用户钱包信息
    @GET("/api/user/wallet/user-wallet")
    Observable<BaseResponse<UserWalletEntity>> userWallet(@Header("Authorization") String toke);

    //设置支付密码
    @POST("/api/user/wallet/set-pay-pass")
    Observable<BaseResponse> setPayPass(@Header("Authorization") String toke, @Query("encryptData") String encryptData);

    //验证支付密码
    @POST("/api/user/wallet/check-pay-pass")
    Observable<BaseResponse> checkPayPass(@Header("Authorization") String toke,@Query("encryptData") String encryptData);

    //修改支付密码
    @PUT("/api/user/wallet/edit-pay-pass")
    Observable<BaseResponse> editPayPass(@Header("Authorization") String toke,@Query("encryptData") String encryptData);
    //提现
    @POST("/api/user/wallet/cash")
    Observable<BaseResponse<TakingMoneyReq>> cash(@Header("Authorization") String toke,@Body TakingMoneyEntity takingMoneyEntity);

    //身份证校验
    @POST("/api/user/wallet/check-id-card")
    Observable<BaseResponse> checkIdCard(@Header("Authorization") String toke,@Query("idCard") String idCard,@Query("realName") String realName);
    //流水列表
    @GET("/api/user/transactions/userTransactions")
    Observable<BaseResponse<UserTransactionsReq>> userTransactions(@Header("Authorization") String toke,@Query("current") int current,
                                                                   @Query("size") int size, @Query(encoded = true,value = "dateTime") String dateTime,
                                                                   @Query(encoded = true,value = "type") String type);
    //流水详情
    @GET("/api/user/transactions/detail")
    Observable<BaseResponse<DetailTransactionsReq>> detailTransactions(@Header("Authorization") String toke,@Query("id") String id);

    //运送模块
    //发布运送
    @POST("/api/order/travel/operate-travel")
    Observable<BaseResponse<TripsResEntity>> operateTravelApi(@Header("Authorization") String toke, @Body PublishTripInfoEntity publishTripInfoEntity);
    //修改运送
    @PUT("/api/order/travel/edit-travel")
    Observable<BaseResponse> editTravel(@Header("Authorization") String toke, @Body PublishTripInfoEntity publishTripInfoEntity);

    //物品模块
    // 价格极端确认
    @POST("/api/order/product/operate-order")
    Observable<BaseResponse<ConfirmationEntity>> operateOrderApi(@Header("Authorization") String toke, @Body ProductOrderDTO productOrderDto);

    // 修改单
    @PUT("/api/order/product/edit-order")
    Observable<BaseResponse> editOrder(@Header("Authorization") String toke, @Body AmendOrderEntity amendOrderEntity);

    //修改单详情
    @GET("/api/order/product/edit-order-compare")
    Observable<BaseResponse<AmendOrderCompareEntity>> editOrderCompare(@Header("Authorization") String toke,
                                                                       @Query("id") String id);

    //同意修改拒绝修改
    @PUT("/api/order/product/agree-or-refuse-edit-order")
    Observable<BaseResponse<OneDataEntity>> agreeOrRefuseEditOrder(@Header("Authorization") String toke,
                                                                      @Query("id")  String id,
                                                                      @Query("isAgree") Boolean isAgree);

    //修改单确认收货
    @PUT("/api/order/product/edit-order-received")
    Observable<BaseResponse> editOrderReceived(@Header("Authorization") String toke,
                                               @Body AmendOrderReceivedReq amendOrderReceivedReq);


    //物品取消单
    @PUT("/api/order/product/cancel-order")
    Observable<BaseResponse> cancelOrder(@Header("Authorization") String toke, @Body CancelOrderReq cancelOrderReq);

    //退款详情
    @GET("/api/order/product/refund-detail")
    Observable<BaseResponse<RefundDetailsEntity>> refundDetail(@Header("Authorization") String toke, @Query("id") String id);

    //物品问题类型更新
    @PUT("/api/order/product/edit-order-part")
    Observable<BaseResponse> editOrderPart(@Header("Authorization") String toke, @Body EditProductOrderEntity editProductOrderEntity);

    //发送子订单信息
    @POST("/api/order/product/operate-order-child")
    Observable<BaseResponse> operateOrderChild(@Header("Authorization") String toke, @Body OperateOrderChildEntity operateOrderChildEntity);

    //取件码查看
    @POST("/api/order/product/get-receive-code")
    Observable<BaseResponse<OneSDataEntity>> getReceiveCode(@Header("Authorization") String toke,
                                                            @Query("id")  String id);

    // 保存订单投诉
    @POST("/api/order/complaint/save")
    Observable<BaseResponse> saveComplaint(@Header("Authorization") String toke,
                                                         @Body ComplaintEntity complaintEntity);

    //投诉申诉
    @POST("/api/user/appeal/apply-appeal")
    Observable<BaseResponse> applyAppeal(@Header("Authorization") String toke,
                                 @Body ApplyAppealDTOEntity applyAppealDto);

    // 订单列表接口 用户
    //发送人运送
    @PUT("/api/order/travel/confirm-receive")
    Observable<BaseResponse> confirmReceive(@Header("Authorization") String toke,
                                   @Body ConfirmProductDTO confirmProductDto);

    //运送人物品
    @PUT("/api/order/travel/confirm-pickup")
    Observable<BaseResponse> confirmPickup(@Header("Authorization") String toke,
                                   @Body ConfirmProductDTO confirmProductDto);

    // 是否可联系对方
    @GET("/api/order/travel/can-contact")
    Observable<BaseResponse<OneBDataEntity>> canContact(@Header("Authorization") String toke,
                                                        @Query("userId1") String userId1,
                                                        @Query("userId2") String userId2);

    // 保存评价
    @POST("/api/order/review/save")
    Observable<BaseResponse> saveReview(@Header("Authorization") String toke,
                               @Body ReviewDTO reviewDto);

    //获取评价详情
    @GET("/api/order/review/detail")
    Observable<BaseResponse<ReviewDTO>> detailReview(@Header("Authorization") String toke,
                                                            @Query("orderId") String orderId,
                                                            @Query("reviewType") int reviewType);

    //运送员
    //接单
    @POST("/api/order/travel/receive-travel")
    Observable<BaseResponse> receiveTravel(@Header("Authorization") String toke,
                                 @Body ReceiveTravelDTOEntity receiveTravelDto);
    //提交反馈
    @POST("/api/system/feedback/saveFeedback")
    Observable<BaseResponse> saveFeedback(@Header("Authorization") String toke,
                                          @Body SaveFeedbackDTOEntity saveFeedbackDto);
    //开票抬头
    @GET("/api/order/invoice/header-paging")
    Observable<BaseResponse<HeaderInvoiceEntity>> headerPaging(@Header("Authorization") String toke,
                                                                      @Query("current") int current,
                                                                      @Query("size") int size);
    //保存抬头
    @POST("/api/order/invoice/save-header")
    Observable<BaseResponse> saveHeader(@Header("Authorization") String toke,
                               @Body SaveHeaderReq saveHeaderReq);
    //删除抬头
    @DELETE("/api/order/invoice/delete-header")
    Observable<BaseResponse> deleteHeader(@Header("Authorization") String toke,
                                 @Query("id") String id);
    //可开票列表
    @GET("/api/order/product/invoice-order-list")
    Observable<BaseResponse<InvoiceOrderListEntity>> invoiceOrderList(@Header("Authorization") String toke,
                                                                           @Query("current") int current,
                                                                           @Query("size") int size);

    // 提交发票
    @POST("/api/order/invoice/submit-invoice")
    Observable<BaseResponse> submitInvoice(@Header("Authorization") String toke,
                                  @Body SubmitInvoiceEntity submitInvoiceEntity);

    // 开票记录
    @GET("/api/order/invoice/record-paging")
    Observable<BaseResponse<RecordPagingEntity>> recordPaging(@Header("Authorization") String toke,
                                                                     @Query("current") int current,
                                                                     @Query("size") int size,
                                                                     @Query( encoded = true, value = "dateTime") String dateTime,
                                                                     @Query( encoded = true, value = "state") String state);

    //记录详情
    @GET("/api/order/invoice/record-detail")
    Observable<BaseResponse<RecordDetailEntity> > recordDetail(@Header("Authorization") String toke,
                                                                      @Query("id") String id);
    //记录编辑
    @POST("/api/order/invoice/record-edit")
    Observable<BaseResponse<AmendInvoiceEntity>> recordEdit(@Header("Authorization") String toke,
                                                                   @Body AmendInvoiceReq amendInvoiceReq );

    // 记录单详情
    @GET("/api/order/invoice/record-order-List")
    Observable<BaseResponse> recordOrderList(@Header("Authorization") String toke,
                                    @Query("id") String id);

    //优惠券
    // 领取优惠券
    @POST("/api/user/coupons/receive-coupons")
    Observable<BaseResponse> receiveCoupons(@Header("Authorization") String toke,
                                    @Query("couponsId") String id);

    // 优惠券列表
    @GET(  "/api/user/coupons/list")
    Observable<BaseResponse>  couponsList(@Header("Authorization") String toke,
                                        @Query( encoded = true, value = "couponType") String couponType);

    // 可使用的优惠券
    @GET("/api/user/coupons/usability-list")
    Observable<BaseResponse<UsabilityListReq>> usabilityList(@Header("Authorization") String toke,
                                                            @Query("current") int current,
                                                             @Query("size") int size,
                                                             @Query("price") double price,
                                                             @Query( encoded = true, value = "orderId") String orderId);

    //用户已领取优惠券列表
    @GET("/api/user/coupons/received-list")
    Observable<BaseResponse<UserCouponsReq>> receivedList(@Header("Authorization") String toke,
                                                       @Query( "current") int current,
                                                       @Query( "size") int size,
                                                       @Query( "state") String state);

    //公共
    //数据回显
    @GET("/api/system/dict/dictValueTree")
    Observable<BaseResponse> dictValueTree( @Query("dicCode") String dicCode);

    //轮播图
    @GET("/api/system/carousel/list")
    Observable<BaseResponse> carouselList();

    //获取OSS临时凭证
    @GET("/api/system/oss/get-sts-token")
    Observable<BaseResponse<StsTokenEntity>> stsToken(@Header("Authorization") String toke);

    //维度轮询运送点位组合
    @POST("/api/order/travel/sort-travel-route")
    Observable<BaseResponse<List<String[]>>> sortTravelRoute(@Header("Authorization") String toke,
                                                @Body SortPointsDTO sortPointsDto);

    //推送位置
    @POST("/api/order/travel/push-travel-location")
    Observable<BaseResponse> pushTravelLocation(@Header("Authorization") String toke,
            @Query("id") String id,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude);

    //拉取配送员位置
    @GET("/api/order/travel/pull-travel-location")
    Observable<BaseResponse<LocationEntity>> pullTravelLocation(@Header("Authorization") String toke, @Query("id") String id);

    //问卷接口
    //用户问卷
    @GET("/api/system/survey/userSurvey")
    Observable<BaseResponse<UserSurveyEntity>> userSurvey(@Header("Authorization") String toke, @Query("surveyType") int surveyType);

    //不在提交
    @PUT("/api/system/survey/noSubmit")
    Observable<BaseResponse> noSubmit(@Header("Authorization") String toke, @Query("id") String id);

    //环信绑定
    @POST("/api/order/chat/bind")
    Observable<BaseResponse<CallChatBindEntity>> chatBind(@Header("Authorization") String toke,
                                                          @Body CallChatBindReq callChatBindReq);
    //环信获取token
    @GET("/api/system/easemob/get-user-token")
    Observable<BaseResponse<ImUserInfoEntity>>getEaseMobToken(@Header("Authorization") String toke);

    //获取客服消息列表
    @GET("/api/system/customer-service-message/list")
    Observable<BaseResponse<List<ChatMessageListEntity>>>hisCustomerMessageList(@Header("Authorization") String toke);

    //客服匹配问题
    @GET("/api/system/customer-service-question/match-user-question")
    Observable<BaseResponse<List<ChatUserQuestionEntity>>>matchUserQuestion(@Header("Authorization") String toke,
                                                                            @Query("keyword") String keyword );
    //客服获取问题答案
    @GET("/api/system/customer-service-question/get-answer")
    Observable<BaseResponse<OneSDataEntity>>getAnswer(@Header("Authorization") String toke,
                                                      @Query("id") String id );

    //国家国码
    @GET("/api/system/country/list")
    Observable<BaseResponse<List<CountryListEntity>>> countryList(@Header("Authorization") String toke );

    //消息列表
    @GET("/api/system/message/user-message-list")
    Observable<BaseResponse<UserMessageListEntity>>  userMessageList(@Header("Authorization") String toke, @Query("current") int current, @Query("size") int size);
    //绑定隐私号
    @POST("/api/order/privacy/bind-privacy-tel")
    Observable<BaseResponse<BindPrivacyTelEntity>>bindPrivacyTel(@Header("Authorization") String toke,@Body BindPrivacyTelReq bindPrivacyTelReq);
    //查看违规记录
    @GET("/api/user/violation/get-last-violation")
    Observable<BaseResponse<LastViolationEntity>> getLastViolation(@Header("Authorization") String toke  );

    //全部已读
    @PUT("/api/system/message/batch-read")
    Observable<BaseResponse> upDataAllMessage(@Header("Authorization") String toke);

    //单个已读
    @PUT("/api/system/message/read")
    Observable<BaseResponse> upDataMessage(@Header("Authorization") String toke,@Query("id") String id);

    //版本更新
    @GET("/api/system/version/version")
    Observable<BaseResponse<UpDateInfoEntity>> upDate(@Header("Authorization") String toke,
                                                      @Query("version") String version,
                                                      @Query("platform") String platform );

    //清空消息列表
    @DELETE("/api/system/message/clear-user-message")
    Observable<BaseResponse> clearUserMessage(@Header("Authorization") String toke);

}
