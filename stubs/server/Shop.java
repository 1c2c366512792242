// Stand-in for the backend's goods market: shops, categories, goods and their stock, seckills, reviews, hot search words and shop coupons.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Goods belong to a shop and a sub category; only goods on sale (status "1") are listed and sold, and
 * an order can't take more than a goods' stock (Orders takes it off when an order is placed). A shop's
 * coupons are claimed once per member and used on one order of that shop whose goods total reaches the
 * coupon's threshold, before the coupon's end time.
 */
class Shop {

    static final int PAGE_SIZE = 10;

    public static class ShopInfo {
        public String id;
        public String memberId;
        public String nickname;
        public String shopName;
        public String shopLogo = "";
        public String shopDes = "";
        /** -1 not opened, 0 closed, 1 open, 2 taken offline, 3 offline awaiting review. */
        public String shopStatus = "1";
        public String cashDeposit = "0.00";
        final Set<String> followers = new HashSet<>();
    }

    public static class Category {
        public String id;
        public String categoryName;
        public String picture = "";
        public List<Category> categoryVoList;
    }

    public static class Goods {
        public String id;
        public String shopId;
        public String categoryId;
        public String goodsName;
        public String des = "";
        public String pic = "";
        public String imgs = "";
        public String price;
        public int totalStocks;
        public int soldNum;
        public String length = "";
        public String width = "";
        public String height = "";
        public String content = "";
        /** "1" on sale, "0" taken off the shelf. */
        public String status = "1";
        /** The markup step of a live auction of this goods (Rooms). */
        @JSONField(serialize = false)
        public String stairPrice = "10";
    }

    public static class Seckill {
        public String id;
        public String prodId;
        public String seckillName;
        public String seckillPrice;
        public int seckillTotalStocks;
        /** The most one member may buy in this seckill, over all its orders. */
        public int maxNum;
        public String startTime;
        public String endTime;
    }

    /** A review of a goods (EvaluationListBean); childList holds the shop's replies. */
    public static class Evaluation {
        public String id;
        public String goodsId;
        /** The order reviewed (GOODS_COMMENT); none for the seeded reviews. */
        public String orderId;
        public String memberId;
        public String nickname;
        public String avatar = "";
        public String goodsStar;
        public String content;
        public String pictureList = "";
        public String createTime;
        public List<Evaluation> childList = new ArrayList<>();
    }

    /** A coupon a shop gives out; couponType "1" takes reduceAmount off, "2" gives couponDiscount tenths of the price. */
    public static class Coupon {
        public String id;
        public String shopId;
        public String couponType;
        public String cashCondition;
        public String reduceAmount = "0";
        public String couponDiscount = "10";
        /** How many are left to claim. */
        public int couponNum;
        public String startTime;
        public String endTime;
        /** Made void by its shop: no longer offered or claimed (coupons already claimed stay usable). */
        boolean invalid;
    }

    /** A coupon a member has claimed: status "1" usable, "2" used (on order orderId). */
    public static class MemberCoupon {
        public String id;
        public String couponId;
        public String memberId;
        public String status = "1";
        public String orderId;
    }

    /** The few videos a shop's tab lists (their full stand-in belongs to the video area). */
    public static class ShopVideo {
        public String id;
        public String shopId;
        public String memberId;
        public String nickname;
        public String avatar = "";
        public String cover = "";
        public String videoUrl = "";
        public String videoDes = "";
        public String playNumber = "0";
        public String likeNumber = "0";
        public String commentNumber = "0";
        public String shareNumber = "0";
        public String createTime;
    }

    private final Accounts accounts;
    final Map<String, ShopInfo> shops = new LinkedHashMap<>();
    final List<Category> categories = new ArrayList<>();
    final Map<String, Goods> goods = new LinkedHashMap<>();
    final Map<String, Seckill> seckills = new LinkedHashMap<>();
    final List<Evaluation> evaluations = new ArrayList<>();
    private final JSONArray hotSearch;
    final Map<String, Coupon> coupons = new LinkedHashMap<>();
    final Map<String, MemberCoupon> memberCoupons = new LinkedHashMap<>();
    private final List<ShopVideo> shopVideos = new ArrayList<>();
    private int lastMemberCouponId;
    private int lastEvaluationId;

    Shop(Accounts accounts, JSONObject seed) {
        this.accounts = accounts;
        for (ShopInfo shop : seed.getJSONArray("shops").toJavaList(ShopInfo.class)) {
            shops.put(shop.id, shop);
        }
        categories.addAll(seed.getJSONArray("categories").toJavaList(Category.class));
        for (Goods item : seed.getJSONArray("goods").toJavaList(Goods.class)) {
            goods.put(item.id, item);
        }
        for (Seckill seckill : seed.getJSONArray("seckills").toJavaList(Seckill.class)) {
            seckills.put(seckill.id, seckill);
        }
        evaluations.addAll(seed.getJSONArray("goodsEvaluations").toJavaList(Evaluation.class));
        lastEvaluationId = evaluations.size();
        hotSearch = seed.getJSONArray("hotSearch");
        for (Coupon coupon : seed.getJSONArray("coupons").toJavaList(Coupon.class)) {
            coupons.put(coupon.id, coupon);
        }
        for (MemberCoupon mine : seed.getJSONArray("memberCoupons").toJavaList(MemberCoupon.class)) {
            memberCoupons.put(mine.id, mine);
            lastMemberCouponId = Math.max(lastMemberCouponId, Integer.parseInt(mine.id));
        }
        shopVideos.addAll(seed.getJSONArray("shopVideos").toJavaList(ShopVideo.class));
    }

    // ---- categories, lists and search

    /** GET_CP_SORT(): the categories with their sub categories. */
    Object categories(BackendServer.Request req) {
        return categories;
    }

    /** GET_JLFL(): the top categories for the market tab's grid. */
    Object topCategories(BackendServer.Request req) {
        JSONArray list = new JSONArray();
        for (Category category : categories) {
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            row.put("id", category.id);
            row.put("categoryName", category.categoryName);
            row.put("picture", category.picture);
            list.add(row);
        }
        return list;
    }

    /** SORT_GOODS_LIST(categoryId, goodName, pageNo): goods on sale of a category (or its sub categories), or whose name holds goodName. */
    Object goodsList(BackendServer.Request req) {
        String categoryId = req.param("categoryId");
        String name = req.param("goodName");
        List<Object> rows = new ArrayList<>();
        for (Goods item : goods.values()) {
            if (!item.status.equals("1")) {
                continue;
            }
            if (!isEmpty(categoryId) && !inCategory(item, categoryId)) {
                continue;
            }
            if (!isEmpty(name) && !item.goodsName.contains(name.trim())) {
                continue;
            }
            rows.add(card(item));
        }
        return page(rows, req);
    }

    /** BOUTIQUE_NEW_LIST(pageNo): the goods on sale, newest first. */
    Object boutiqueList(BackendServer.Request req) {
        List<Object> rows = new ArrayList<>();
        for (Goods item : goods.values()) {
            if (item.status.equals("1")) {
                rows.add(0, card(item));
            }
        }
        return page(rows, req);
    }

    /** SPIKE_GOODS_LIST(pageNo): the seckills running now. */
    Object seckillList(BackendServer.Request req) {
        List<Object> rows = new ArrayList<>();
        for (Seckill seckill : seckills.values()) {
            Goods item = goods.get(seckill.prodId);
            if (running(seckill) && item != null && item.status.equals("1")) {
                JSONObject row = card(item);
                row.put("id", seckill.id);
                row.put("seckillPrice", seckill.seckillPrice);
                row.put("endTime", seckill.endTime);
                rows.add(row);
            }
        }
        return page(rows, req);
    }

    /** HOT_SEARCH_LIST(): the hot search words. */
    Object hotSearch(BackendServer.Request req) {
        return hotSearch;
    }

    // ---- goods details and reviews

    /** GET_GOODS_DETAILS(goodId). */
    Object goodsDetails(BackendServer.Request req) throws BackendServer.ApiError {
        Goods item = goods.get(req.require("goodId"));
        if (item == null || !item.status.equals("1")) {
            throw new BackendServer.ApiError("500", "商品不存在或已下架");
        }
        JSONObject data = details(item);
        data.put("price", item.price);
        return data;
    }

    /** SECKILL_GOODS_DETAILS(seckillId): the goods at its seckill price; "id" is the seckill's. */
    Object seckillDetails(BackendServer.Request req) throws BackendServer.ApiError {
        Seckill seckill = seckills.get(req.require("seckillId"));
        if (seckill == null || goods.get(seckill.prodId) == null) {
            throw new BackendServer.ApiError("500", "秒杀活动不存在");
        }
        JSONObject data = details(goods.get(seckill.prodId));
        data.put("id", seckill.id);
        data.put("price", goods.get(seckill.prodId).price);
        data.put("seckillPrice", seckill.seckillPrice);
        data.put("seckillTotalStocks", seckill.seckillTotalStocks);
        data.put("maxNum", seckill.maxNum);
        data.put("startTime", seckill.startTime);
        data.put("endTime", seckill.endTime);
        return data;
    }

    /** GOODS_COMMENTS_NUM(goodsId): reviews counted by kind. */
    Object evaluationCount(BackendServer.Request req) throws BackendServer.ApiError {
        String goodsId = req.require("goodsId");
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        String[] keys = {"allCount", "favourableCount", "mediocreCount", "negativeCount", "pictureCount"};
        for (int type = 0; type < keys.length; type++) {
            data.put(keys[type], evaluations(goodsId, String.valueOf(type)).size());
        }
        return data;
    }

    /** GOODS_COMMENTS_LIST(goodsId, evaluateType, pageNo): 0 all, 1 favourable (4-5 stars), 2 mediocre (3), 3 negative (1-2), 4 with pictures. */
    Object evaluationList(BackendServer.Request req) throws BackendServer.ApiError {
        List<Object> rows = new ArrayList<>(evaluations(req.require("goodsId"), req.param("evaluateType")));
        return page(rows, req);
    }

    /** A buyer's review of a goods (Orders, GOODS_COMMENT); it is listed with the goods' reviews. */
    void addEvaluation(Evaluation evaluation) {
        evaluation.id = String.valueOf(++lastEvaluationId);
        evaluations.add(evaluation);
    }

    private List<Evaluation> evaluations(String goodsId, String type) {
        List<Evaluation> list = new ArrayList<>();
        for (Evaluation evaluation : evaluations) {
            if (!evaluation.goodsId.equals(goodsId)) {
                continue;
            }
            int star = Integer.parseInt(evaluation.goodsStar);
            boolean keep;
            switch (isEmpty(type) ? "0" : type) {
                case "1":
                    keep = star >= 4;
                    break;
                case "2":
                    keep = star == 3;
                    break;
                case "3":
                    keep = star <= 2;
                    break;
                case "4":
                    keep = !isEmpty(evaluation.pictureList);
                    break;
                default:
                    keep = true;
            }
            if (keep) {
                list.add(0, evaluation);
            }
        }
        return list;
    }

    // ---- shops

    /** SHOP_MSG(shopId): the shop's header; isLike tells whether the logged-in member follows it. */
    Object shopMsg(BackendServer.Request req) throws BackendServer.ApiError {
        ShopInfo shop = shop(req.require("shopId"));
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("id", shop.id);
        data.put("shopName", shop.shopName);
        data.put("shopLogo", shop.shopLogo);
        data.put("shopDes", shop.shopDes);
        data.put("shopStatus", shop.shopStatus);
        data.put("cashDeposit", shop.cashDeposit);
        data.put("memberId", shop.memberId);
        data.put("nickname", shop.nickname);
        data.put("likeNum", shop.followers.size());
        Accounts.Member member = signedIn(req);
        data.put("isLike", member != null && shop.followers.contains(member.id));
        return data;
    }

    /** COLLECTION_DOING(collectionType, id, type "6"): the logged-in member follows (1) or unfollows (0) the shop. */
    Object follow(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        if (!"6".equals(req.param("type"))) {
            throw new BackendServer.ApiError("500", "不支持的关注类型");
        }
        ShopInfo shop = shop(req.require("id"));
        if ("1".equals(req.require("collectionType"))) {
            if (!shop.followers.add(member.id)) {
                throw new BackendServer.ApiError("500", "已关注该店铺");
            }
            req.msg = "关注成功";
        } else {
            if (!shop.followers.remove(member.id)) {
                throw new BackendServer.ApiError("500", "未关注该店铺");
            }
            req.msg = "已取消关注";
        }
        return shop.followers.size();
    }

    /** GET_SHOP_CP_LIST(shopId, categoryId): the shop's goods on sale (a plain array). */
    Object shopGoods(BackendServer.Request req) throws BackendServer.ApiError {
        ShopInfo shop = shop(req.require("shopId"));
        String categoryId = req.param("categoryId");
        JSONArray rows = new JSONArray();
        for (Goods item : goods.values()) {
            if (item.shopId.equals(shop.id) && item.status.equals("1")
                    && (isEmpty(categoryId) || inCategory(item, categoryId))) {
                rows.add(card(item));
            }
        }
        return rows;
    }

    /** GET_SHOP_VIDEO_LIST(shopId, pageNo): the shop's videos. */
    Object shopVideos(BackendServer.Request req) throws BackendServer.ApiError {
        ShopInfo shop = shop(req.require("shopId"));
        List<Object> rows = new ArrayList<>();
        for (ShopVideo video : shopVideos) {
            if (video.shopId.equals(shop.id)) {
                rows.add(video);
            }
        }
        return page(rows, req);
    }

    // ---- coupons

    /** SHOP_COUPON_LIST(shopId, pageNo): the shop's coupons that can still be claimed; coupon = claimed by the logged-in member. */
    Object shopCoupons(BackendServer.Request req) throws BackendServer.ApiError {
        ShopInfo shop = shop(req.require("shopId"));
        Accounts.Member member = signedIn(req);
        List<Object> rows = new ArrayList<>();
        for (Coupon coupon : coupons.values()) {
            if (coupon.shopId.equals(shop.id) && !expired(coupon) && !coupon.invalid) {
                JSONObject row = couponRow(coupon);
                row.put("id", coupon.id);
                row.put("coupon", member != null && claimed(member.id, coupon.id) != null);
                rows.add(row);
            }
        }
        return page(rows, req);
    }

    /** USER_GET_COUPON(id): the logged-in member claims a coupon, once. */
    Object claimCoupon(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Coupon coupon = coupons.get(req.require("id"));
        if (coupon == null || expired(coupon)) {
            throw new BackendServer.ApiError("500", "优惠券已过期");
        }
        if (coupon.invalid) {
            throw new BackendServer.ApiError("500", "优惠券已失效");
        }
        if (claimed(member.id, coupon.id) != null) {
            throw new BackendServer.ApiError("500", "您已领取过该优惠券");
        }
        if (coupon.couponNum <= 0) {
            throw new BackendServer.ApiError("500", "优惠券已领完");
        }
        coupon.couponNum--;
        MemberCoupon mine = new MemberCoupon();
        mine.id = String.valueOf(++lastMemberCouponId);
        mine.couponId = coupon.id;
        mine.memberId = member.id;
        memberCoupons.put(mine.id, mine);
        req.msg = "领取成功";
        return mine.id;
    }

    /** USER_COUPON_LIST(type, pageNo): the logged-in member's coupons in one state: 1 usable, 2 used, 3 expired. */
    Object memberCouponList(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        String state = req.require("type");
        List<Object> rows = new ArrayList<>();
        for (MemberCoupon mine : memberCoupons.values()) {
            Coupon coupon = coupons.get(mine.couponId);
            String status = mine.status.equals("2") ? "2" : expired(coupon) ? "3" : "1";
            if (mine.memberId.equals(member.id) && status.equals(state)) {
                JSONObject row = couponRow(coupon);
                row.put("id", mine.id);
                row.put("status", status);
                rows.add(row);
            }
        }
        return page(rows, req);
    }

    /** SHOP_CANUSE_COUPON_LIST(shopId, pageNo): the logged-in member's unused coupons of the shop; the app greys out those whose threshold the order misses. */
    Object usableCoupons(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        ShopInfo shop = shop(req.require("shopId"));
        List<Object> rows = new ArrayList<>();
        for (MemberCoupon mine : memberCoupons.values()) {
            Coupon coupon = coupons.get(mine.couponId);
            if (mine.memberId.equals(member.id) && mine.status.equals("1")
                    && coupon.shopId.equals(shop.id) && !expired(coupon)) {
                JSONObject row = couponRow(coupon);
                row.put("id", mine.id);
                row.put("status", mine.status);
                rows.add(row);
            }
        }
        return page(rows, req);
    }

    /**
     * The member's unused coupon (by coupon id) for an order of the shop with this goods total, or an
     * error saying why it can't be used.
     */
    MemberCoupon usableCoupon(String memberId, String couponId, String shopId, BigDecimal total)
            throws BackendServer.ApiError {
        Coupon coupon = coupons.get(couponId);
        MemberCoupon mine = coupon == null ? null : claimed(memberId, couponId);
        if (mine == null || !mine.status.equals("1")) {
            throw new BackendServer.ApiError("500", "优惠券不存在或已使用");
        }
        if (!coupon.shopId.equals(shopId)) {
            throw new BackendServer.ApiError("500", "该优惠券不能用于此店铺");
        }
        if (expired(coupon)) {
            throw new BackendServer.ApiError("500", "优惠券已过期");
        }
        if (total.compareTo(new BigDecimal(coupon.cashCondition)) < 0) {
            throw new BackendServer.ApiError("500", "未满" + coupon.cashCondition + "元，不能使用该优惠券");
        }
        return mine;
    }

    /** What the member's coupon takes off a goods total: the amount (at most the total), or the part above the discount. */
    BigDecimal reduction(MemberCoupon mine, BigDecimal total) {
        Coupon coupon = coupons.get(mine.couponId);
        if (coupon.couponType.equals("1")) {
            return new BigDecimal(coupon.reduceAmount).min(total);
        }
        BigDecimal pay = total.multiply(new BigDecimal(coupon.couponDiscount)).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
        return total.subtract(pay);
    }

    private MemberCoupon claimed(String memberId, String couponId) {
        for (MemberCoupon mine : memberCoupons.values()) {
            if (mine.memberId.equals(memberId) && mine.couponId.equals(couponId)) {
                return mine;
            }
        }
        return null;
    }

    static JSONObject couponRow(Coupon coupon) {
        JSONObject row = new JSONObject(new LinkedHashMap<>());
        row.put("couponId", coupon.id);
        row.put("shopId", coupon.shopId);
        row.put("couponType", coupon.couponType);
        row.put("cashCondition", coupon.cashCondition);
        row.put("reduceAmount", coupon.reduceAmount);
        row.put("couponDiscount", coupon.couponDiscount);
        row.put("startTime", coupon.startTime);
        row.put("endTime", coupon.endTime);
        row.put("userEndTime", coupon.endTime);
        return row;
    }

    static boolean expired(Coupon coupon) {
        return time(coupon.endTime) < System.currentTimeMillis();
    }

    // ---- used by Orders

    /** The goods on sale with this id, or an error. */
    Goods onSale(String goodsId) throws BackendServer.ApiError {
        Goods item = goods.get(goodsId);
        if (item == null || !item.status.equals("1")) {
            throw new BackendServer.ApiError("500", "商品不存在或已下架");
        }
        return item;
    }

    /** The seckill running now with this id, or an error. */
    Seckill runningSeckill(String seckillId) throws BackendServer.ApiError {
        Seckill seckill = seckills.get(seckillId);
        if (seckill == null || !running(seckill)) {
            throw new BackendServer.ApiError("500", "秒杀活动未开始或已结束");
        }
        return seckill;
    }

    /** The member's shop (open or not), or null. */
    ShopInfo shopOf(String memberId) {
        for (ShopInfo info : shops.values()) {
            if (info.memberId.equals(memberId)) {
                return info;
            }
        }
        return null;
    }

    ShopInfo shop(String shopId) throws BackendServer.ApiError {
        ShopInfo shop = shopId == null ? null : shops.get(shopId);
        if (shop == null) {
            throw new BackendServer.ApiError("500", "店铺不存在");
        }
        return shop;
    }

    // ---- helpers

    private JSONObject details(Goods item) throws BackendServer.ApiError {
        ShopInfo shop = shop(item.shopId);
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("id", item.id);
        data.put("goodsName", item.goodsName);
        data.put("des", item.des);
        data.put("pic", item.pic);
        data.put("imgs", item.imgs);
        data.put("content", item.content);
        data.put("totalStocks", item.totalStocks);
        data.put("soldNum", item.soldNum);
        data.put("length", item.length);
        data.put("width", item.width);
        data.put("height", item.height);
        data.put("categoryId", item.categoryId);
        data.put("shopId", shop.id);
        data.put("shopName", shop.shopName);
        data.put("shopLogo", shop.shopLogo);
        data.put("memberId", shop.memberId);
        data.put("nickname", shop.nickname);
        return data;
    }

    private static JSONObject card(Goods item) {
        JSONObject row = new JSONObject(new LinkedHashMap<>());
        row.put("id", item.id);
        row.put("goodsName", item.goodsName);
        row.put("des", item.des);
        row.put("pic", item.pic);
        row.put("price", item.price);
        return row;
    }

    boolean inCategory(Goods item, String categoryId) {
        if (item.categoryId.equals(categoryId)) {
            return true;
        }
        for (Category category : categories) {
            if (category.id.equals(categoryId) && category.categoryVoList != null) {
                for (Category child : category.categoryVoList) {
                    if (child.id.equals(item.categoryId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The logged-in member, or null when the request carries no valid token (lists are open to all). */
    Accounts.Member signedIn(BackendServer.Request req) {
        try {
            return accounts.current(req);
        } catch (BackendServer.ApiError e) {
            return null;
        }
    }

    static boolean running(Seckill seckill) {
        long now = System.currentTimeMillis();
        return time(seckill.startTime) <= now && now < time(seckill.endTime);
    }

    /** One page (pageNo from 1, PAGE_SIZE rows) as the lists read it: {"records": [...], "total": n}. */
    static JSONObject page(Collection<?> rows, BackendServer.Request req) {
        int pageNo = 1;
        try {
            pageNo = Math.max(1, Integer.parseInt(req.param("pageNo")));
        } catch (NumberFormatException e) {
            // no or bad pageNo: the first page
        }
        List<Object> all = new ArrayList<>(rows);
        int from = Math.min(all.size(), (pageNo - 1) * PAGE_SIZE);
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("records", all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
        data.put("total", all.size());
        data.put("current", pageNo);
        return data;
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(millis);
    }

    static long time(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("bad time " + text, e);
        }
    }

    static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
