package com.android.collectionauction.api;

/**
 * Holds only static fields and declares no constructor, so the compiler supplies a public
 * no-argument one; values are reached through the class name, and instances carry no state. Static
 * initializers run top to bottom when a non-constant field is first accessed, which fixes the
 * order in which BASEURL and the endpoints are computed.
 */
public class NetUrlUtils {

    /**
     * Read once, at class initialization, with System.getProperty, so the property has to be set
     * before any code touches a non-constant field here; setting it afterward has no effect on the
     * derived fields. The value is joined by plain string concatenation with paths that have no
     * leading slash, so it must end in "/": a value ending ".../v1" would turn "member/smsLogin"
     * into ".../v1member/smsLogin". This declaration must stay above every field that uses it,
     * since the compiler rejects a simple-name use of a field in an initializer placed before its
     * declaration. Reassigning it at runtime changes only this field.
     */
    public static String BASEURL = System.getProperty("collectionauction.baseurl", "https://auction.example/auction-api/api/v1/");
    /**
     * Being static final and set to a constant, this is a compile-time constant, so javac copies
     * the literal false into each class that reads it. Changing it therefore means recompiling
     * those readers too. Reading it does not trigger this class's initialization, so it never
     * causes BASEURL to be resolved.
     */
    public static final boolean shareWeChatExperience = false;
    /**
     * A separate host with its own trailing slash, kept apart from BASEURL. No field in this class
     * is derived from it, and the system property read above does not affect it. Paths appended to
     * it elsewhere need no leading slash, for the same reason as with the base.
     */
    public static String BASEURL_OSS = "https://oss-bucket.example/";
    // 登陆
    public static String SMS_LOGIN = BASEURL + "member/smsLogin";
    // 注册或设置密码
    public static String USER_REGISTER = BASEURL + "member/register";
    /**
     * Like each endpoint below, this is BASEURL followed by a relative path. The concatenation is
     * done once, so the string is fixed for the life of the loaded class even if BASEURL is
     * reassigned later.
     */
    public static String EDIT_SIGN = BASEURL + "memberAccount/editIntroduction";
    // 获取个人信息
    public static String INFO_SHOW = BASEURL + "memberAccount/memberInfo";
    // 修改昵称
    public static String EDIT_NICKNAME = BASEURL + "memberAccount/editNickname";
    // 修改地址
    public static String EDIT_ADDRESS = BASEURL + "memberAccount/editLocation";
    /**
     * These four fields share the memberAccount/ prefix and differ only in their final segment.
     * Each string is built separately, so changing the prefix means editing every one of them.
     */
    public static String GET_MYPAGE_INFO = BASEURL + "memberAccount/myPage";
    public static String GET_MYPAGE_WORK = BASEURL + "memberAccount/myPageWorks";
    public static String GET_MYPAGE_LIKE = BASEURL + "memberAccount/myPageLikes";
    public static String GET_MYPAGE_MOMENT = BASEURL + "memberAccount/myPageMoment";
    // 编辑个人信息
    public static String EDIT_PERSON_MSG = BASEURL + "memberAccount/edit";
    /**
     * The segment is sent with its capital L exactly as written here, while the next field's
     * fansList starts in lower case. The field holds the literal text, so any change of case has
     * to be made in the string itself.
     */
    public static String GET_LIKE_LIST = BASEURL + "memberAccount/LikeList";
    public static String GET_FANS_LIST = BASEURL + "memberAccount/fansList";
    // 商家创建优惠券
    public static String MERCHANT_CREATE_COUPON = BASEURL + "coupon/add";
    /**
     * Shares the coupon/ prefix with MERCHANT_CREATE_COUPON above. Each coupon string is built on
     * its own, so a change to that prefix has to be repeated on every coupon field.
     */
    public static String MERCHANT_COUPON_LIST = BASEURL + "coupon/couponShopList";
    public static String MERCHANT_DELETE_COUPON = BASEURL + "coupon/invalid";
    // 用户获取自己的优惠券列表
    public static String USER_COUPON_LIST = BASEURL + "coupon/couponList";
    /**
     * Holds the same text as MERCHANT_CREATE_COUPON, BASEURL plus "coupon/add", but as a separate
     * field, so the two compare equal with equals. Editing one leaves the other at the old path,
     * so callers of both fields must be checked when that path changes. JDS_DELETE_VIDEO and
     * DELETE_VIDEO further down likewise carry an identical path.
     */
    public static String CREATE_COUPON = BASEURL + "coupon/add";
    // 我的钱包数据
    public static String MYWALLET_DATA = BASEURL + "memberAccount/myAssets";
    // 提交店铺申请
    public static String STORE_APPLY = BASEURL + "shop/shopApplay";
    // 获取产品分类
    public static String GET_CP_SORT = BASEURL + "shopGoods/getCategory";
    // 获取产品列表
    public static String GET_CP_LIST = BASEURL + "shopGoods/list";
    // 获取秒杀列表
    public static String GET_MS_LIST = BASEURL + "seckill/seckillList";
    // 结束秒杀
    public static String STOP_SPIKE = BASEURL + "seckill/seckillStop";
    // 获取秒杀详情
    public static String GET_MS_XQ = BASEURL + "seckill/seckillDes";
    // 店铺读取秒杀商品
    public static String GET_MS_GOODSLIST = BASEURL + "seckill/goodsList";
    // 店铺添加商品
    public static String ADD_CP = BASEURL + "shopGoods/add";
    // 店铺修改商品
    public static String UPDATE_CP = BASEURL + "shopGoods/update";
    // 店铺删除商品
    public static String DELECT_CP = BASEURL + "shopGoods/delete";
    // 获取商品详情
    public static String CP_HX = BASEURL + "shopGoods/show";
    // 发布秒杀
    public static String SPIKE_RELEASE = BASEURL + "seckill/seckillAdd";
    // 发布拍卖
    public static String PM_FB = BASEURL + "auctionActivity/publish";
    // 拍卖列表
    public static String PM_LIST = BASEURL + "auctionActivity/list";
    // 结束拍卖
    public static String PM_STOP = BASEURL + "auctionActivity/stop";
    // 拍卖详情
    public static String PM_DETAILS = BASEURL + "auctionActivity/details";
    // 鉴藏首页数据
    public static String JC_HOME_DATA = BASEURL + "appraisal/home";
    // 鉴藏详情下方指定鉴定师列表
    public static String APPRAISER_LIST = BASEURL + "appraisal/appraisalItemList";
    // 获取鉴定分类
    public static String TWJD_SORT = BASEURL + "appraisal/category";
    // 申请线下鉴定
    public static String APPLY_TWJD = BASEURL + "appraisal/appraisalOfflineApply";
    // 鉴定分类列表
    public static String TWJD_SORT_LIST = BASEURL + "appraisal/offlinePage";
    // 鉴藏论坛列表
    public static String LTJL_LIST = BASEURL + "appraisal/forumPage";
    // 我的论坛列表（获取自己发布的论坛列表）
    public static String MY_LTJL_LIST = BASEURL + "memberAccount/myForum";
    // 鉴定视频列表
    public static String JDSP_LIST = BASEURL + "appraisal/appraisalVideolist";
    // 鉴定师详情
    public static String APPRAISER_DETAILS = BASEURL + "appraisalMember/appraisalPage";
    // 用户收藏更改收藏状态
    public static String COLLECTION_DOING = BASEURL + "collection/collection";
    // 鉴定师线下鉴定列表
    public static String APPRAISER_TWJD_LIST = BASEURL + "appraisalMember/offlinePage";
    // 鉴定师线上列表
    public static String APPRAISER_JDSP_LIST = BASEURL + "appraisalMember/appraisalVideolist";
    // 线下鉴定详情
    public static String TWJD_DETAILS = BASEURL + "appraisal/appraisalOfflineById";
    // 论坛留言（评论）列表
    public static String GET_COMMENTS_LIST = BASEURL + "comment/commentPage";
    // 鉴藏论坛详情
    public static String LTJL_DETAILS = BASEURL + "appraisal/forumItem";
    // 同城视频列表
    public static String SAME_CITY_VIDEOS = BASEURL + "video/sameCityList";
    // 获取发现页视频列表
    public static String FIND_VIDEOS = BASEURL + "video/list";
    // 获取我的鉴定列表
    public static String MYJD_LIST = BASEURL + "appraisal/myAppraisalList";
    // 获取拍卖公告列表
    public static String JLGG_LIST = BASEURL + "auction/announcement";
    // 获取精落分类
    public static String GET_JLFL = BASEURL + "category/list";
    // 获取分类下的商品列表
    public static String SORT_GOODS_LIST = BASEURL + "category/listDes";
    // 获取拍卖商品列表
    public static String AUCTION_GOODS_LIST = BASEURL + "auction/getAuctionGoods";
    // 获取秒杀商品列表
    public static String SPIKE_GOODS_LIST = BASEURL + "auction/getSeckill";
    // 获取精落商品列表
    public static String BOUTIQUE_NEW_LIST = BASEURL + "auction/getGoodsByQuery";
    // 获取精落商品详情
    public static String GET_GOODS_DETAILS = BASEURL + "goods/showGoods";
    // 获取竞拍商品详情
    public static String GET_AUCTION_DETAILS = BASEURL + "auctionGoods/detail";
    // 获取竞拍记录列表
    public static String GET_JPJL_LIST = BASEURL + "auctionGoods/auctionRecordList";
    // 竞拍缴纳保证金
    public static String JN_BZJ = BASEURL + "auctionGoods/payEarnestPrice";
    /**
     * Sits under the auctionGoods/ prefix with GET_JPJL_LIST and JN_BZJ just above it. It is built
     * the same way, from BASEURL at initialization.
     */
    public static String AUCTION_TOPAY = BASEURL + "auctionGoods/toAuction";
    // 店铺信息显示
    public static String SHOP_MSG = BASEURL + "shop/shopMsg";
    // 店铺商品信息列表
    public static String GET_SHOP_CP_LIST = BASEURL + "shop/list";
    // 店铺优选动态显示
    public static String GET_SHOP_MOMENT_LIST = BASEURL + "shop/myPageMoment";
    // 店铺优选视频列表
    public static String GET_SHOP_VIDEO_LIST = BASEURL + "shop/myPageWorks";
    // 获取精落商品评论数量
    public static String GOODS_COMMENTS_NUM = BASEURL + "goods/evaluateCount";
    // 获取精落商品评论列表
    public static String GOODS_COMMENTS_LIST = BASEURL + "goods/evaluateList";
    // 添加商品到购物车
    public static String ADD_CART = BASEURL + "cart/add";
    // 获取购物车列表
    public static String GET_CART_LIST = BASEURL + "cart/list";
    // 立即购买调整订单列表
    public static String SINGLE_BUY_CONFIRM = BASEURL + "order/singleBuyConfirm";
    // 地址列表
    public static String GET_ADDRESS_LIST = BASEURL + "memberAddress/list";
    // 添加地址
    public static String ADD_ADDRESS = BASEURL + "memberAddress/add";
    // 地址详情
    public static String ADDRESS_SHOW = BASEURL + "memberAddress/show";
    // 修改地址
    public static String UPDATE_ADDRESS = BASEURL + "memberAddress/update";
    // 删除地址
    public static String DELETE_ADDRESS = BASEURL + "memberAddress/delete";
    // 确认支付
    public static String PAY_ORDER = BASEURL + "order/submit";
    // 我的订单列表
    public static String GET_MYORDER_LIST = BASEURL + "myOrder/orderList";
    // 订单详情
    public static String ORDER_DETAILS = BASEURL + "myOrder/orderListItem";
    // 删除订单
    public static String ORDER_DELETE = BASEURL + "myOrder/delete";
    // 取消订单
    public static String ORDER_CANCEL = BASEURL + "myOrder/cancellationOrder";
    // 申请售后
    public static String APPLY_AFTER_SALES = BASEURL + "myOrder/afterServiceApply";
    // 退款订单列表
    public static String REFUND_ORDER_LIST = BASEURL + "myOrder/orderRefundList";
    // 退款订单详情
    public static String REFUND_ORDER_DETAILS = BASEURL + "myOrder/orderRefundItem";
    // 店铺订单列表
    public static String SHOP_ORDER_LIST = BASEURL + "shopOrder/shopOrderList";
    // 店铺-订单详情
    public static String SHOP_ORDER_DETAILS = BASEURL + "shopOrder/orderListItem";
    // 填写物流获取订单详情
    public static String SHOP_FH_SHOW = BASEURL + "shopOrder/showDeliverGoods";
    // 添加物流服务商以及物流单号
    public static String SHOP_FH = BASEURL + "shopOrder/DeliverGoods";
    // 查询物流
    public static String SHOP_WLGS = BASEURL + "shopOrder/delivery";
    // 确认收货
    public static String ORDER_FINISH = BASEURL + "myOrder/successOrder";
    // 撤回退款申请
    public static String REVOKE_REFUND_APPLY = BASEURL + "myOrder/cancelRefund";
    // 评价商品
    public static String GOODS_COMMENT = BASEURL + "goods/addEvaluate";
    // 店铺退货订单列表
    public static String SHOP_ORDER_REFUND = BASEURL + "shopOrder/orderRefundList";
    // 店铺退货订单详情
    public static String SHOP_ORDER_REFUND_DETAILS = BASEURL + "shopOrder/orderRefundItem";
    // 店铺同意退货
    public static String SHOP_TY_TK = BASEURL + "shopOrder/refundAgree";
    // 店铺拒绝退货
    public static String SHOP_JJ_TK = BASEURL + "shopOrder/refundRefund";
    // 用户寄回货物
    public static String USER_JH_GOODS = BASEURL + "myOrder/sendBackGoods";
    // 增加退款服务
    public static String SHOP_TQ = BASEURL + "shopOrder/refund";
    // 订单支付
    public static String ORDER_PAY = BASEURL + "order/pay";
    // 我的竞拍列表
    public static String MYAUCTION_LIST = BASEURL + "myAuction/myAuctionList";
    // 我的收益相关数据
    public static String MY_INCOME = BASEURL + "gold/myIncome";
    /**
     * Uses the same gold/ prefix as MY_INCOME. The shop-side pair further down, SHOP_INCOME and
     * SHOP_INCOME_LOG, reuses the tail segments myIncome and myIncomeLog under shopGold/ instead,
     * so the two pairs differ only in their first segment.
     */
    public static String MY_INCOME_LIST = BASEURL + "gold/myIncomeLog";
    // 获取充值列表
    public static String GOLD_RECHARGE_LIST = BASEURL + "gold/getToptoGoldList";
    /**
     * Like each field here, this is public and not final, so any class can reassign it. Later
     * readers of this field see the reassignment, but strings built from it earlier keep the old
     * value. The next field, GET_VIDEO_GZ_LIST, holds the same path as GET_GZ_VIDEOS further down.
     */
    public static String GOLD_LIST = BASEURL + "gold/goldLog";
    // 获取视频点赞评论状态
    public static String GET_VIDEO_GZ_LIST = BASEURL + "video/CollectionList";
    // 上传留言（评论）
    public static String POST_COMMENT = BASEURL + "comment/addComment";
    // 点击喜欢评论
    public static String LIKE_COMMENT = BASEURL + "comment/like";
    // 获取秒杀精落商品详情
    public static String SECKILL_GOODS_DETAILS = BASEURL + "auction/seckillItem";
    // 申请成为鉴定师
    public static String APPLY_APPRAISER = BASEURL + "appraisal/appraisalApply";
    // 获取鉴定师的鉴定任务
    public static String JDRW_LIST = BASEURL + "appraisalMember/appraisalTask";

    // 密码登陆
    public static String PASSWORD_LOGIN = BASEURL + "member/login";
    // 获取验证码
    public static String GET_CODE = BASEURL + "sms/aliSend";
    // 我的鉴藏
    public static String JDS_JDCP = BASEURL + "appraisal/myAppraisalTask";
    // 发布动态论坛
    public static String SEND_DT = BASEURL + "moment/momentInfo";
    // 获取鉴定师的鉴定记录列表
    public static String LZGL_LIST = BASEURL + "appraisalMember/appraisalRecord";
    // 鉴定师发布鉴定视频
    public static String JDS_SEND_VIDEO = BASEURL + "appraisalMember/appraisalVideoAdd";
    // 删除鉴定师鉴定视频
    public static String JDS_DELETE_VIDEO = BASEURL + "appraisalMember/appraisalDeleteVideo";
    // 鉴定论坛发布
    public static String SEND_LT = BASEURL + "moment/forumInfo";
    // 获取热搜词
    public static String HOT_SEARCH_LIST = BASEURL + "video/hotSearch";
    // 生成订单时更改订单号
    public static String NUM_CAHNGETO_ID = BASEURL + "myOrder/getOrderNumber";
    // 获取个人是否点赞状态
    public static String GET_HAVE_LIKE = BASEURL + "collection/isHaveLikes";
    // 推荐关注列表
    public static String GET_TJ_LIST = BASEURL + "collection/showInterestedList";
    // 更改关注列表
    public static String PL_GZ_HY = BASEURL + "collection/interestedList";
    // 编辑直播间信息
    public static String EDIT_ROOM_MSG = BASEURL + "room/updateRoomInfo";
    // 创建直播间
    public static String CREATE_ROOM = BASEURL + "room/createRoom";
    // 直播间添加精选商品
    public static String ROOM_ADD_GOODS = BASEURL + "room/addLRoomGoods";
    // 开始直播
    public static String START_LIVE_ROOM = BASEURL + "room/startRoom";
    // 提现界面显示
    public static String WITHDRAW_PAGE_INFO = BASEURL + "memberTransfer/info";
    // 获取银行卡列表
    public static String BANK_CARD_LIST = BASEURL + "bank/showBankCard";
    // 可选银行列表
    public static String BANK_LIST = BASEURL + "bank/showBank";
    // 直播间列表
    public static String LIVE_ROOM_LIST = BASEURL + "room/roomPage";
    // 增加银行卡
    public static String ADD_BANK = BASEURL + "bank/addBankCard";
    // 添加支付宝账号
    public static String ADD_ALI = BASEURL + "memberTransfer/addAliAccount";
    // 提交银行卡提现
    public static String BANK_TX = BASEURL + "memberTransfer/apply";
    // 提交支付宝提现
    public static String ALI_TX = BASEURL + "memberTransfer/getWithdrawal";
    // 黄金充值
    public static String GOLDEN_RECHARGE = BASEURL + "gold/goldRecharge";
    // 获取黄金充值须知
    public static String GOLDEN_RECHARGE_HINT = BASEURL + "gold/tipsRecharging";
    // 竞拍公告显示
    public static String GET_GG = BASEURL + "announcement/announcement";
    // 首页轮播图列表
    public static String GET_BANNER_LIST = BASEURL + "banner/list";
    //  预约在售拍卖商品
    public static String YY_SHOW = BASEURL + "announcement/booking";
    // 竞拍公告预约商品
    public static String LIVE_YY = BASEURL + "announcement/toBooking";
    // 获取我关注的视频列表
    public static String GET_GZ_VIDEOS = BASEURL + "video/CollectionList";
    // 添加到购物车后立即购买确认页
    public static String SINGLE_BUY_SHOP_CAR_CONFIRM = BASEURL + "order/singleBuyShopCartConfirm";
    // 删除购物车列表
    public static String DELETE_CART = BASEURL + "cart/delete";
    // 店铺收益信息
    public static String SHOP_INCOME = BASEURL + "shopGold/myIncome";
    // 店铺收益记录
    public static String SHOP_INCOME_LOG = BASEURL + "shopGold/myIncomeLog";
    // 获取物流信息
    public static String GET_WL_MSG = BASEURL + "express/getLogisticsInfo";
    // 店铺评论列表
    public static String SHOP_ORDER_COMMENTS_LIST = BASEURL + "shopOrder/evaluated";
    // 店铺回复评论
    public static String SHOP_ORDER_COMMENT_ANSWER = BASEURL + "shopOrder/evaluateAnswer";
    // 绑定手机号
    public static String BIND_PHONE = BASEURL + "member/updateMobile";
    // 设置密码
    public static String UPDATE_PWD = BASEURL + "member/updatePassword";
    // 忘记密码
    public static String FORGET_PWD = BASEURL + "member/forgetPassword";
    // 删除论坛
    public static String DELETE_LT = BASEURL + "appraisal/deleteForum";
    // 商家的优惠券列表
    public static String SHOP_COUPON_LIST = BASEURL + "coupon/showCouponShopList";
    // 用户领取店铺优惠券
    public static String USER_GET_COUPON = BASEURL + "coupon/receiveCoupon";
    // 可使用优惠券列表
    public static String SHOP_CANUSE_COUPON_LIST = BASEURL + "coupon/useCoupon";
    // 搜索相关资源
    public static String SEARCH_USER = BASEURL + "video/memberSearch";
    // 提交申请店铺的显示保证金页
    public static String BZJ_SHOW_MONEY = BASEURL + "shop/showShopPayEarnestPrice";
    // 注册协议内容
    public static String GET_XY_CONTENT = BASEURL + "config/simple";
    // 获取鉴定客服id
    public static String GET_GF_SERVICE = BASEURL + "config/getId";
    // 缴纳店铺保证金
    public static String SHOP_SETTLED_BZJ = BASEURL + "shop/shopPayEarnestPrice";
    // 获取喜欢的鉴定师（关注）列表
    public static String LIKE_APPRAISER_LIST = BASEURL + "memberAccount/LikeAppraisalList";
    // 视频播放量统计接口
    public static String SEND_VIDEO_PLAY_NUM = BASEURL + "video/setplayNumber";
    // 邀请返利奖励
    public static String GOLD_INVITE = BASEURL + "gold/getInvite";
    // 邀请返利列表
    public static String GOLD_INVITE_LIST = BASEURL + "gold/getInviteList";
    // 删除视频
    public static String DELETE_VIDEO = BASEURL + "appraisalMember/appraisalDeleteVideo";
    // 视频分享回调
    public static String VIDEO_SHARE = BASEURL + "video/share";
    // 获取买家订单信息未读消息数量
    public static String MYORDER_MSG_NUM = BASEURL + "myOrder/orderMessageNumber";
    // 获取店铺订单消息数量
    public static String SHOP_MSG_NUM = BASEURL + "shopOrder/orderMessageNumber";
    // 买家删除退货订单
    public static String DELETE_TK_ORDER = BASEURL + "myOrder/deleteRefund";
    // 查询用户是否设置默认收货地址
    public static String GET_HAVE_DEFAULT_ADDRESS = BASEURL + "auctionGoods/isDefaultAddress";
    // 店铺拍品
    public static String SHOP_PM_LIST = BASEURL + "auction/shopAuctionList";
    // 删除账号
    public static String DELETE_ACCOUNT = BASEURL + "member/logOff";
    // 举报视频，用户，留言
    public static String REPORT_USER = BASEURL + "memberAccount/report";
    // 提现记录列表
    public static String TX_HISTORY = BASEURL + "memberTransfer/history";
    // 消息列表
    public static String GET_MSG_LIST = BASEURL + "message/list";
    // 消息设为已读
    public static String EDIT_MSG_READ = BASEURL + "message/read";
    // 视频详情
    public static String GET_VIDEO_DETAILS = BASEURL + "video/detail";
    // 实物鉴定订单详情
    public static String SWJD_ORDER_DETAILS = BASEURL + "appraisalOrder/detail";
    // 实物鉴定取消订单
    public static String SWJD_CANCEL_ORDER = BASEURL + "appraisalOrder/cancel";
    // 实物鉴定确认收货
    public static String SWJD_QRSH = BASEURL + "appraisalOrder/confirm";
    // 实物鉴定寄送地址提示
    public static String SWJD_ADDRESS_HINT = BASEURL + "appraisalOrder/addressHint";
    // 实物鉴定专家介绍
    public static String SWJD_EXPERT_DETAILS = BASEURL + "appraisalOrder/expert";
    // 实物鉴定报告
    public static String SWJD_REPORT = BASEURL + "appraisalOrder/report";
    // 寄送实物鉴定
    public static String SEND_SWJD = BASEURL + "appraisalOrder/send";
    // 申请实物鉴定
    public static String SWJD_APPLY = BASEURL + "appraisalOrder/apply";
    // 我的实物鉴定订单列表
    public static String SWJD_LIST = BASEURL + "appraisalOrder/list";
    // 专场列表
    public static String SPECIAL_AUCTION_LIST = BASEURL + "special/list";
    // 专场日历
    public static String GET_SPECIAL_DATE = BASEURL + "special/dateList";
    // 专场详情
    public static String SPECIAL_AUCTION_DETAILS = BASEURL + "special/detail";
    // 专场拍品列表
    public static String SPECIAL_AUCTION_GOODS_LIST = BASEURL + "special/goodsList";
    // 专场拍品详情
    public static String SPECIAL_AUCTION_GOODS_DETAILS = BASEURL + "special/goodsDetail";
    // 专场其他拍品
    public static String SPECIAL_AUCTION_OTHER_GOODS_LIST = BASEURL + "special/otherGoodsList";
    // 专场拍品出价记录
    public static String SPECIAL_AUCTION_RECORD = BASEURL + "special/bidRecord";
    // 专场预约
    public static String SPECIAL_YY = BASEURL + "special/subscribe";
    // 专场是否预约
    public static String SPECIAL_YY_SHOW = BASEURL + "special/isSubscribe";
    // 参与专场竞拍
    public static String JOIN_SPECIAL_AUCTION = BASEURL + "special/join";
    // 专场竞拍所需金额
    public static String GET_SPECIAL_MONEY = BASEURL + "special/money";
    // 是否开通专场账户
    public static String IFHAVE_SPECIAL_ACCOUNT = BASEURL + "specialAccount/isOpen";
    // 开通专场账户
    public static String OPEN_SPECIAL_PAY = BASEURL + "specialAccount/open";
    // 专场账户开通状态
    public static String OPEN_SPECIAL_STATUS = BASEURL + "specialAccount/openStatus";
    // 专场账户信息
    public static String SPECIAL_ACCOUNT_INFO = BASEURL + "specialAccount/info";
    // 专场账户充值
    public static String RECHARGE_SPECIAL_ACCOUNT = BASEURL + "specialAccount/recharge";
    // 专场账户充值记录
    public static String SPECIAL_RECHARGE_RECORD = BASEURL + "specialAccount/rechargeRecord";
    // 专场账户已竞拍记录
    public static String SPECIAL_YJP_ACCOUNT_LIST = BASEURL + "specialAccount/auctionRecord";
}
