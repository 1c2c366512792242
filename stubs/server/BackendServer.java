// Stand-in for the app's backend (NetUrlUtils.BASEURL): a small in-memory HTTP server on 127.0.0.1, seeded from seed.json.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Answers the app's requests with the envelope OkHttpManager reads: {"code":"200","msg":..,"data":..}
 * on success, another code with a message on error. Each path below BASEURL maps to one handler.
 */
public class BackendServer {

    /** Path part of BASEURL; NetUrlUtils appends paths such as "member/smsLogin" to it. */
    private static final String ROOT = "/auction-api/api/v1/";

    private static BackendServer running;

    private final HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, String> configs = new HashMap<>();
    private final Accounts accounts;
    private final Addresses addresses;
    private final Invites invites;
    private final Wallet wallet;
    private final Shop shop;
    private final Payments payments;
    private final Orders orders;
    final Appraisals appraisals;
    private final Rooms rooms;
    final Auctions auctions;
    private final Specials specials;
    private final Messages messages;
    private final Social social;
    private final Comments comments;
    private final Videos videos;
    private final Forum forum;
    private final Seller seller;
    private final SellerAuctions sellerAuctions;
    private final SellerOrders sellerOrders;

    /** Starts the server on a free port the first time; later calls return the same one. */
    public static synchronized BackendServer start() {
        if (running == null) {
            try {
                running = new BackendServer();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return running;
    }

    public static void main(String[] args) {
        System.out.println("Backend stand-in at " + start().baseUrl());
    }

    private BackendServer() throws IOException {
        JSONObject seed = JSON.parseObject(readSeed());
        accounts = new Accounts(seed.getJSONArray("members"));
        addresses = new Addresses(accounts, seed.getJSONArray("addresses"));
        shop = new Shop(accounts, seed);
        payments = new Payments(accounts);
        orders = new Orders(accounts, addresses, shop, payments, seed);
        appraisals = new Appraisals(accounts, addresses, payments, seed);
        auctions = new Auctions(accounts, addresses, payments, orders, seed.getJSONArray("auctionGoods"));
        specials = new Specials(accounts, auctions, seed.getJSONObject("specials"));
        messages = new Messages(accounts);
        social = new Social(accounts, messages, shop, seed.getJSONArray("collections"));
        comments = new Comments(accounts, messages, seed.getJSONArray("comments"));
        videos = new Videos(accounts, social, comments, seed.getJSONArray("videos"));
        forum = new Forum(accounts, social, comments, seed.getJSONArray("forums"));
        seller = new Seller(accounts, shop, payments, seed);
        seller.orders(orders);
        sellerAuctions = new SellerAuctions(seller, auctions);
        JSONObject seedConfigs = seed.getJSONObject("configs");
        for (String name : seedConfigs.keySet()) {
            configs.put(name, seedConfigs.getString(name));
        }
        invites = new Invites(accounts, configs);
        wallet = new Wallet(accounts, invites, payments, seed.getJSONObject("wallet"));
        rooms = new Rooms(accounts, shop, wallet, payments, seed);
        sellerOrders = new SellerOrders(accounts, addresses, shop, orders, seller, wallet, seed.getJSONArray("carriers"));

        handlers.put("sms/aliSend", accounts::getCode);
        handlers.put("member/smsLogin", accounts::smsLogin);
        handlers.put("member/login", accounts::passwordLogin);
        handlers.put("member/register", accounts::register);
        handlers.put("member/forgetPassword", accounts::forgetPassword);
        handlers.put("member/updatePassword", accounts::updatePassword);
        handlers.put("member/updateMobile", accounts::bindPhone);
        handlers.put("member/logOff", accounts::logOff);
        handlers.put("config/getId", accounts::service);
        handlers.put("memberAccount/memberInfo", accounts::info);
        handlers.put("memberAddress/list", addresses::list);
        handlers.put("memberAddress/add", addresses::add);
        handlers.put("memberAddress/update", addresses::update);
        handlers.put("memberAddress/show", addresses::show);
        handlers.put("memberAddress/delete", addresses::delete);
        handlers.put("auctionGoods/isDefaultAddress", addresses::haveDefault);
        handlers.put("config/simple", this::config);
        handlers.put("memberAccount/myAssets", wallet::assets);
        handlers.put("gold/myIncome", wallet::income);
        handlers.put("gold/myIncomeLog", wallet::incomeLog);
        handlers.put("gold/goldLog", wallet::goldLog);
        handlers.put("gold/getToptoGoldList", wallet::tiers);
        handlers.put("gold/tipsRecharging", wallet::rechargeHint);
        handlers.put("gold/goldRecharge", wallet::recharge);
        handlers.put("bank/showBank", wallet::banks);
        handlers.put("bank/addBankCard", wallet::addCard);
        handlers.put("bank/showBankCard", wallet::cards);
        handlers.put("memberTransfer/addAliAccount", wallet::addAli);
        handlers.put("memberTransfer/info", wallet::withdrawInfo);
        handlers.put("memberTransfer/apply", wallet::bankWithdraw);
        handlers.put("memberTransfer/getWithdrawal", wallet::aliWithdraw);
        handlers.put("memberTransfer/history", wallet::withdrawals);
        handlers.put("coupon/couponList", shop::memberCouponList);
        handlers.put("gold/getInvite", invites::summary);
        handlers.put("gold/getInviteList", invites::list);
        handlers.put("shopGoods/getCategory", shop::categories);
        handlers.put("category/list", shop::topCategories);
        handlers.put("category/listDes", shop::goodsList);
        handlers.put("auction/getGoodsByQuery", shop::boutiqueList);
        handlers.put("auction/getSeckill", shop::seckillList);
        handlers.put("video/hotSearch", shop::hotSearch);
        handlers.put("goods/showGoods", shop::goodsDetails);
        handlers.put("auction/seckillItem", shop::seckillDetails);
        handlers.put("goods/evaluateCount", shop::evaluationCount);
        handlers.put("goods/evaluateList", shop::evaluationList);
        handlers.put("shop/shopMsg", shop::shopMsg);
        handlers.put("shop/list", shop::shopGoods);
        handlers.put("auction/shopAuctionList", auctions::shopList);
        handlers.put("shop/myPageWorks", shop::shopVideos);
        handlers.put("coupon/showCouponShopList", shop::shopCoupons);
        handlers.put("coupon/receiveCoupon", shop::claimCoupon);
        handlers.put("coupon/useCoupon", shop::usableCoupons);
        handlers.put("cart/add", orders::addCart);
        handlers.put("cart/list", orders::cartList);
        handlers.put("cart/delete", orders::deleteCart);
        handlers.put("order/singleBuyConfirm", orders::confirm);
        handlers.put("order/singleBuyShopCartConfirm", orders::confirmCart);
        handlers.put("order/submit", orders::submit);
        handlers.put("order/pay", payments::pay);
        handlers.put("myOrder/orderList", orders::myOrders);
        handlers.put("myOrder/orderMessageNumber", orders::myOrderCounts);
        handlers.put("banner/list", appraisals::banners);
        handlers.put("appraisal/home", appraisals::home);
        handlers.put("appraisal/appraisalItemList", appraisals::appraiserList);
        handlers.put("appraisal/category", appraisals::categories);
        handlers.put("appraisal/offlinePage", appraisals::publicList);
        handlers.put("appraisal/appraisalVideolist", appraisals::videoList);
        handlers.put("appraisal/appraisalOfflineById", appraisals::graphicDetails);
        handlers.put("appraisal/appraisalOfflineApply", appraisals::apply);
        handlers.put("appraisal/myAppraisalList", appraisals::myList);
        handlers.put("appraisal/myAppraisalTask", appraisals::answer);
        handlers.put("appraisalMember/appraisalPage", appraisals::appraiserDetails);
        handlers.put("appraisalMember/offlinePage", appraisals::appraiserGraphics);
        handlers.put("appraisalMember/appraisalVideolist", appraisals::appraiserVideos);
        handlers.put("appraisalMember/appraisalTask", appraisals::tasks);
        handlers.put("appraisalMember/appraisalRecord", appraisals::recordings);
        handlers.put("appraisalMember/appraisalVideoAdd", appraisals::addVideo);
        // Follows, likes, comments and shares, handed to the area that holds what they name.
        handlers.put("collection/collection", this::collect);
        handlers.put("comment/commentPage", this::commentList);
        handlers.put("comment/addComment", this::addComment);
        handlers.put("video/share", this::share);
        handlers.put("appraisalOrder/expert", appraisals::expert);
        handlers.put("appraisalOrder/apply", appraisals::applyPhysical);
        handlers.put("appraisalOrder/list", appraisals::orderList);
        handlers.put("appraisalOrder/detail", appraisals::orderDetails);
        handlers.put("appraisalOrder/addressHint", appraisals::addressHint);
        handlers.put("appraisalOrder/send", appraisals::send);
        handlers.put("appraisalOrder/cancel", appraisals::cancel);
        handlers.put("appraisalOrder/confirm", appraisals::confirm);
        handlers.put("appraisalOrder/report", appraisals::report);
        handlers.put("room/roomPage", rooms::list);
        handlers.put("room/createRoom", rooms::create);
        handlers.put("room/startRoom", rooms::start);
        handlers.put("room/updateRoomInfo", rooms::editNotice);
        handlers.put("room/addLRoomGoods", rooms::addGoods);
        handlers.put("room/roomGoodsList", rooms::goodsList);
        handlers.put("room/roomGoodsShelf", rooms::shelf);
        handlers.put("room/roomInfo", rooms::info);
        handlers.put("room/startAuction", rooms::startAuction);
        handlers.put("room/auctionBid", rooms::bid);
        handlers.put("room/auctionRecordList", rooms::bids);
        handlers.put("room/endRoom", rooms::end);
        handlers.put("room/giftList", rooms::gifts);
        handlers.put("room/sendGift", rooms::sendGift);
        handlers.put("auction/getAuctionGoods", auctions::list);
        handlers.put("auctionGoods/detail", auctions::detail);
        handlers.put("auctionGoods/auctionRecordList", auctions::records);
        handlers.put("auctionGoods/payEarnestPrice", auctions::payDeposit);
        handlers.put("auctionGoods/toAuction", auctions::bid);
        handlers.put("auction/announcement", specials::announcements);
        handlers.put("announcement/announcement", specials::preview);
        handlers.put("announcement/booking", specials::booking);
        handlers.put("announcement/toBooking", specials::book);
        handlers.put("special/list", specials::list);
        handlers.put("special/dateList", specials::dates);
        handlers.put("special/detail", specials::detail);
        handlers.put("special/goodsList", specials::goodsList);
        handlers.put("special/otherGoodsList", specials::otherGoods);
        handlers.put("special/goodsDetail", specials::goodsDetail);
        handlers.put("special/subscribe", specials::subscribe);
        handlers.put("special/isSubscribe", specials::isSubscribed);
        handlers.put("special/money", specials::enoughMoney);
        handlers.put("special/join", specials::join);
        handlers.put("special/bidRecord", specials::bidRecord);
        handlers.put("specialAccount/isOpen", specials::isOpen);
        handlers.put("specialAccount/recharge", specials::recharge);
        handlers.put("specialAccount/info", specials::accountInfo);
        handlers.put("specialAccount/rechargeRecord", specials::accountChanges);
        handlers.put("specialAccount/auctionRecord", specials::myAccounts);
        handlers.put("specialAccount/openStatus", specials::openStatus);
        handlers.put("specialAccount/open", specials::openPay);
        handlers.put("myOrder/orderListItem", orders::details);
        handlers.put("myOrder/cancellationOrder", orders::cancel);
        handlers.put("myOrder/successOrder", orders::confirmReceipt);
        handlers.put("myOrder/delete", orders::delete);
        handlers.put("goods/addEvaluate", orders::review);
        handlers.put("express/getLogisticsInfo", this::logistics);
        handlers.put("shopOrder/delivery", orders::carrierList);
        handlers.put("myOrder/getOrderNumber", orders::idOfNumber);
        handlers.put("myAuction/myAuctionList", auctions::mine);
        handlers.put("myOrder/afterServiceApply", orders::applyAfterSales);
        handlers.put("myOrder/orderRefundList", orders::myRefunds);
        handlers.put("myOrder/orderRefundItem", orders::refundDetails);
        handlers.put("myOrder/cancelRefund", orders::revokeRefund);
        handlers.put("myOrder/deleteRefund", orders::deleteRefund);
        handlers.put("myOrder/sendBackGoods", orders::sendBack);
        handlers.put("collection/interestedList", social::followMany);
        handlers.put("collection/showInterestedList", social::recommended);
        handlers.put("video/memberSearch", social::search);
        handlers.put("memberAccount/LikeList", social::followList);
        handlers.put("memberAccount/LikeAppraisalList", appraisals::followedAppraisers);
        handlers.put("memberAccount/myPage", social::memberPage);
        handlers.put("memberAccount/report", social::report);
        handlers.put("video/list", videos::discover);
        handlers.put("video/CollectionList", videos::followed);
        handlers.put("video/sameCityList", videos::sameCity);
        handlers.put("video/detail", videos::details);
        handlers.put("video/setplayNumber", videos::play);
        handlers.put("moment/momentInfo", videos::post);
        handlers.put("appraisalMember/appraisalDeleteVideo", this::deleteVideo);
        handlers.put("memberAccount/myPageWorks", videos::works);
        handlers.put("memberAccount/myPageLikes", videos::likes);
        handlers.put("memberAccount/myPageMoment", videos::moments);
        handlers.put("comment/like", comments::like);
        handlers.put("moment/forumInfo", forum::post);
        handlers.put("appraisal/forumPage", forum::all);
        handlers.put("appraisal/forumItem", forum::details);
        handlers.put("appraisal/deleteForum", forum::delete);
        handlers.put("memberAccount/myForum", forum::mine);
        handlers.put("message/list", messages::list);
        handlers.put("message/read", messages::read);
        handlers.put("shop/shopApplay", seller::apply);
        handlers.put("shop/showShopPayEarnestPrice", seller::depositInfo);
        handlers.put("shop/shopPayEarnestPrice", seller::payDeposit);
        // SHOP_TQ: the owner's application to close the shop (ApplyForCancellationActivity).
        handlers.put("shopOrder/refund", seller::close);
        handlers.put("shopGoods/list", seller::goodsList);
        handlers.put("shopGoods/show", seller::goodsDetails);
        handlers.put("shopGoods/add", seller::addGoods);
        handlers.put("shopGoods/update", seller::updateGoods);
        handlers.put("shopGoods/delete", seller::deleteGoods);
        handlers.put("seckill/goodsList", seller::goodsOnSale);
        handlers.put("seckill/seckillAdd", seller::releaseSeckill);
        handlers.put("seckill/seckillList", seller::seckillList);
        handlers.put("seckill/seckillDes", seller::seckillDetails);
        handlers.put("seckill/seckillStop", seller::stopSeckill);
        handlers.put("coupon/add", seller::createCoupon);
        handlers.put("coupon/couponShopList", seller::couponList);
        handlers.put("coupon/invalid", seller::voidCoupon);
        handlers.put("auctionActivity/publish", sellerAuctions::publish);
        handlers.put("auctionActivity/list", sellerAuctions::list);
        handlers.put("auctionActivity/details", sellerAuctions::details);
        handlers.put("auctionActivity/stop", sellerAuctions::stop);
        handlers.put("shopOrder/orderMessageNumber", sellerOrders::counts);
        handlers.put("shopOrder/shopOrderList", sellerOrders::list);
        handlers.put("shopOrder/orderListItem", sellerOrders::details);
        handlers.put("shopOrder/showDeliverGoods", sellerOrders::shipForm);
        handlers.put("shopOrder/DeliverGoods", sellerOrders::ship);
        handlers.put("shopOrder/orderRefundList", sellerOrders::refunds);
        handlers.put("shopOrder/orderRefundItem", sellerOrders::refundDetails);
        handlers.put("shopOrder/refundAgree", sellerOrders::agree);
        handlers.put("shopOrder/refundRefund", sellerOrders::reject);
        handlers.put("shopOrder/evaluated", sellerOrders::reviews);
        handlers.put("shopOrder/evaluateAnswer", sellerOrders::answer);
        handlers.put("shopGold/myIncome", sellerOrders::income);
        handlers.put("shopGold/myIncomeLog", sellerOrders::incomeLog);

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext(ROOT, this::serve);
        http.start();
    }

    /** The value NetUrlUtils.BASEURL takes to reach this server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + ROOT;
    }

    /** The payment services' stand-in (a test may put in a biller that collects). */
    public Payments payments() {
        return payments;
    }

    /** The cart and orders (the shop's endpoints and the tests move orders through their seller's side). */
    Orders orders() {
        return orders;
    }

    /** The SMS code last sent to this mobile and not used yet, or null. */
    public synchronized String lastCode(String mobile) {
        return accounts.codes.get(mobile);
    }

    /** COLLECTION_DOING(collectionType, id, type): follows and likes, handed to the area that holds what the type names. */
    private Object collect(Request req) throws ApiError {
        switch (String.valueOf(req.param("type"))) {
            case "6":
                return shop.follow(req);
            case "2":
            case "8":
                return appraisals.collect(req);
            default:
                return social.collect(req);
        }
    }

    /** GET_COMMENTS_LIST(record, type, pageNo): a graphic appraisal's comments (type 2), else a video's or a post's. */
    private Object commentList(Request req) throws ApiError {
        return "2".equals(req.param("type")) ? appraisals.commentList(req) : comments.list(req);
    }

    /** POST_COMMENT(commentType, ...): on a graphic appraisal (type 2), else on a video or a post. */
    private Object addComment(Request req) throws ApiError {
        return "2".equals(req.param("commentType")) ? appraisals.addComment(req) : comments.post(req);
    }

    /** DELETE_VIDEO / JDS_DELETE_VIDEO(videoId), one path: an appraiser's recording, else a member's video. */
    private Object deleteVideo(Request req) throws ApiError {
        return appraisals.videos.containsKey(req.param("videoId")) ? appraisals.deleteVideo(req) : videos.delete(req);
    }

    /** VIDEO_SHARE(id, type): a graphic appraisal's share, else a video's or a post's. */
    private Object share(Request req) throws ApiError {
        return appraisals.graphics.containsKey(req.param("id")) ? appraisals.share(req) : social.share(req);
    }

    /** GET_WL_MSG(orderId): the parcel an after-sales sent back, the tracking of a shop order, else of a physical appraisal order. */
    private Object logistics(Request req) throws ApiError {
        String id = req.param("orderId");
        if (orders.refunds.containsKey(id)) {
            return orders.returnLogistics(req);
        }
        return orders.orders.containsKey(id) ? orders.logistics(req) : appraisals.logistics(req);
    }

    /** GET_XY_CONTENT: the text of one configuration entry (agreements, invite reward). */
    private Object config(Request req) throws ApiError {
        String text = configs.get(req.param("configName"));
        if (text == null) {
            throw new ApiError("500", "没有该配置");
        }
        return text;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(ROOT.length());
        Handler handler = handlers.get(path);
        int status = 200;
        String body;
        if (handler == null) {
            System.out.println("BackendServer: no handler for " + path);
            status = 404;
            body = "no handler for " + path;
        } else {
            Map<String, String> params = new HashMap<>();
            readForm(exchange.getRequestURI().getRawQuery(), params);
            if ("POST".equals(exchange.getRequestMethod())) {
                readForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
            }
            Request req = new Request(params, exchange.getRequestHeaders().getFirst("token"));
            JSONObject reply = new JSONObject(new LinkedHashMap<>());
            try {
                synchronized (this) {
                    auctions.settle();
                    Object data = handler.handle(req);
                    reply.put("code", "200");
                    reply.put("msg", req.msg);
                    reply.put("data", data);
                }
                body = JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue);
            } catch (ApiError e) {
                reply.put("code", e.code);
                reply.put("msg", e.getMessage());
                reply.put("data", null);
                body = JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                body = String.valueOf(e);
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static void readForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static String readSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IOException("server/seed.json is not on the class path");
        }
        return new String(readAll(in), StandardCharsets.UTF_8);
    }

    /** One endpoint: returns the "data" of the reply, or throws ApiError for an error reply. */
    interface Handler {
        Object handle(Request req) throws ApiError;
    }

    /** The params (query string and form body) and token of one request; msg is the success message. */
    static class Request {
        final Map<String, String> params;
        final String token;
        String msg = "操作成功";

        Request(Map<String, String> params, String token) {
            this.params = params;
            this.token = token;
        }

        String param(String name) {
            return params.get(name);
        }

        /** The param's value; an error reply when it is missing or empty. */
        String require(String name) throws ApiError {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw new ApiError("500", "缺少参数" + name);
            }
            return value;
        }
    }

    /** An error reply: a code other than the success codes, and the message the app shows. */
    static class ApiError extends Exception {
        final String code;

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
