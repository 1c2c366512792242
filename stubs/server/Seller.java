// Stand-in for the backend's seller side of a shop (shop/shopApplay, shop deposit, shopOrder/refund to close it,
// shopGoods/*, seckill/*, coupon/add|couponShopList|invalid): opening and closing a shop, its collectibles, seckills and coupons.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A member opens one shop: the stand-in reviews the application at once and opens the shop when its fields are
 * complete (member.isShopowner "1"). A shop's collectibles are Shop's goods, its seckills Shop's seckills and its
 * coupons Shop's coupons, so buyers find them in the market as soon as they are published. Closing a shop is an
 * application too: refused while the shop has orders to finish, else the shop goes offline (shopStatus "3") and
 * its goods off the shelf while the platform reviews it. Publishing needs an open shop.
 */
class Seller {

    /** The review of a shop's application to close (ZxStoreDialog): status "0" under review, "2" refused. */
    static class Cancellation {
        String status;
        String createTime;
        String rejectReason;
        String refuseTime;
        String cashDeposit;

        JSONObject row() {
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            row.put("status", status);
            row.put("createTime", createTime);
            row.put("rejectReason", rejectReason);
            row.put("refuseTime", refuseTime);
            row.put("cashDeposit", cashDeposit);
            return row;
        }
    }

    /** A shop deposit order, paid through Payments (ORDER_PAY); only a collected payment counts. */
    class Deposit implements Payments.Payable {
        String memberId;
        String amount;
        boolean paid;

        @Override
        public String memberId() {
            return memberId;
        }

        @Override
        public BigDecimal amount() {
            return new BigDecimal(amount);
        }

        @Override
        public String refusal() {
            return paid || paidDeposits.containsKey(memberId) ? "保证金已缴纳" : null;
        }

        @Override
        public void paid(String payType) {
            paid = true;
            paidDeposits.put(memberId, amount);
            Shop.ShopInfo mine = shopOf(memberId);
            if (mine != null) {
                mine.cashDeposit = amount;
            }
        }
    }

    private final Accounts accounts;
    private final Shop shop;
    private final Payments payments;
    private Orders orders;
    /** The deposit a shop of each type ("1" personal, "2" enterprise) pays. */
    private final Map<String, String> deposits = new HashMap<>();
    private final Map<String, String> paidDeposits = new HashMap<>();
    private final Map<String, Cancellation> cancellations = new HashMap<>();
    private int lastDeposit;

    /** seed: {"shopDeposits": {"1": amount, "2": amount}}; the owners of the open shops are shop owners. */
    Seller(Accounts accounts, Shop shop, Payments payments, JSONObject seed) {
        this.accounts = accounts;
        this.shop = shop;
        this.payments = payments;
        JSONObject seedDeposits = seed.getJSONObject("shopDeposits");
        for (String type : seedDeposits.keySet()) {
            deposits.put(type, seedDeposits.getString(type));
        }
        for (Shop.ShopInfo info : shop.shops.values()) {
            Accounts.Member owner = member(info.memberId);
            if (owner != null && info.shopStatus.equals("1")) {
                owner.isShopowner = "1";
            }
        }
    }

    /** The orders whose state decides whether a shop may close. */
    void orders(Orders orders) {
        this.orders = orders;
    }

    // ---- opening and closing a shop

    /** STORE_APPLY(type, shopName, shopLogo, realName, idCard, idCardFront, idCardBack[, businessLicense]): opens the member's shop. */
    Object apply(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        if (shopOf(member.id) != null) {
            throw new BackendServer.ApiError("500", "您已开通店铺");
        }
        String type = "2".equals(req.param("type")) ? "2" : "1";
        String shopName = field(req, "shopName", "请输入店铺名称");
        String logo = field(req, "shopLogo", "请上传店铺logo");
        field(req, "realName", "请输入真实姓名");
        if (!field(req, "idCard", "请输入身份证号").matches("\\d{17}[\\dXx]")) {
            throw new BackendServer.ApiError("500", "请输入正确的身份证号");
        }
        field(req, "idCardFront", "请上传身份证正面照");
        field(req, "idCardBack", "请上传身份证反面照");
        if (type.equals("2")) {
            field(req, "businessLicense", "请上传营业执照");
        }
        int lastId = 0;
        for (Shop.ShopInfo other : shop.shops.values()) {
            if (other.shopName.equals(shopName)) {
                throw new BackendServer.ApiError("500", "该店铺名称已被使用");
            }
            lastId = Math.max(lastId, Integer.parseInt(other.id));
        }
        Shop.ShopInfo info = new Shop.ShopInfo();
        info.id = String.valueOf(lastId + 1);
        info.memberId = member.id;
        info.nickname = member.nickname;
        info.shopName = shopName;
        info.shopLogo = logo;
        info.shopStatus = "1";
        info.cashDeposit = paidDeposits.getOrDefault(member.id, "0.00");
        shop.shops.put(info.id, info);
        member.isShopowner = "1";
        req.msg = "审核通过，店铺已开通";
        return info.id;
    }

    /** BZJ_SHOW_MONEY(type): the deposit of that kind of shop and whether the member has paid it ("1"). */
    Object depositInfo(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("cashDeposit", deposits.get("2".equals(req.param("type")) ? "2" : "1"));
        data.put("payStatus", paidDeposits.containsKey(member.id) ? "1" : "0");
        return data;
    }

    /** SHOP_SETTLED_BZJ(type): an unpaid deposit order; its number is the data, paid with ORDER_PAY. */
    Object payDeposit(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        if (paidDeposits.containsKey(member.id)) {
            throw new BackendServer.ApiError("500", "保证金已缴纳");
        }
        Deposit deposit = new Deposit();
        deposit.memberId = member.id;
        deposit.amount = deposits.get("2".equals(req.param("type")) ? "2" : "1");
        String number = "BZJ" + System.currentTimeMillis() + (++lastDeposit);
        payments.register(number, deposit);
        return number;
    }

    /**
     * SHOP_TQ(content, pictures): the owner applies to close the shop. Refused (status "2") while the shop has
     * paid orders not received yet or after-sales requests open; else the shop goes offline and the application
     * waits for the platform (status "0"; asking again shows the same review).
     */
    Object close(BackendServer.Request req) throws BackendServer.ApiError {
        Shop.ShopInfo mine = ownShop(req);
        Cancellation pending = cancellations.get(mine.id);
        if (pending != null && pending.status.equals("0")) {
            return pending.row();
        }
        field(req, "content", "请输入注销原因");
        String now = Shop.format(System.currentTimeMillis());
        Cancellation review = new Cancellation();
        review.createTime = now;
        review.cashDeposit = mine.cashDeposit;
        int open = 0;
        for (Orders.Order order : orders.orders.values()) {
            if (order.shopId.equals(mine.id) && (order.status.equals(Orders.Order.TO_SHIP)
                    || order.status.equals(Orders.Order.TO_RECEIVE) || order.refunding())) {
                open++;
            }
        }
        if (open > 0) {
            review.status = "2";
            review.rejectReason = "店铺还有" + open + "个未完成的订单，请处理完后再申请注销";
            review.refuseTime = now;
        } else {
            review.status = "0";
            mine.shopStatus = "3";
            for (Shop.Goods goods : shop.goods.values()) {
                if (goods.shopId.equals(mine.id)) {
                    goods.status = "0";
                }
            }
            for (Shop.Seckill seckill : shopSeckills(mine)) {
                if (Shop.time(seckill.endTime) > System.currentTimeMillis()) {
                    seckill.endTime = now;
                }
            }
        }
        cancellations.put(mine.id, review);
        req.msg = review.status.equals("0") ? "注销申请已提交" : "注销申请未通过";
        return review.row();
    }

    // ---- collectibles (the shop's goods)

    /** GET_CP_LIST(categoryId): the shop's goods, on the shelf or off, of a category (all for none). */
    Object goodsList(BackendServer.Request req) throws BackendServer.ApiError {
        Shop.ShopInfo mine = ownShop(req);
        String categoryId = req.param("categoryId");
        JSONArray rows = new JSONArray();
        for (Shop.Goods goods : shop.goods.values()) {
            if (goods.shopId.equals(mine.id) && (Shop.isEmpty(categoryId) || shop.inCategory(goods, categoryId))) {
                JSONObject row = new JSONObject(new LinkedHashMap<>());
                row.put("id", goods.id);
                row.put("goodsName", goods.goodsName);
                row.put("pic", goods.pic);
                row.put("price", goods.price);
                row.put("status", goods.status);
                rows.add(row);
            }
        }
        return rows;
    }

    /** CP_HX(id): one of the shop's goods as the edit form reads it. */
    Object goodsDetails(BackendServer.Request req) throws BackendServer.ApiError {
        Shop.Goods goods = ownGoods(ownShop(req), req.require("id"));
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("id", goods.id);
        data.put("categoryId", goods.categoryId);
        Shop.Category category = subCategory(goods.categoryId);
        data.put("categoryName", category == null ? "" : category.categoryName);
        data.put("goodsName", goods.goodsName);
        data.put("price", goods.price);
        data.put("totalStocks", goods.totalStocks);
        data.put("length", goods.length);
        data.put("width", goods.width);
        data.put("height", goods.height);
        data.put("imgs", goods.imgs);
        data.put("content", goods.content);
        data.put("status", goods.status);
        return data;
    }

    /** ADD_CP(categoryId, goodsName, height, length, width, status, imgs, price, totalStocks, content): a new goods of the shop. */
    Object addGoods(BackendServer.Request req) throws BackendServer.ApiError {
        Shop.ShopInfo mine = openShop(req);
        Shop.Goods goods = new Shop.Goods();
        fill(goods, req);
        int lastId = 0;
        for (String id : shop.goods.keySet()) {
            lastId = Math.max(lastId, Integer.parseInt(id));
        }
        goods.id = String.valueOf(lastId + 1);
        goods.shopId = mine.id;
        shop.goods.put(goods.id, goods);
        req.msg = "发布成功";
        return goods.id;
    }

    /** UPDATE_CP: the same params as ADD_CP plus id. */
    Object updateGoods(BackendServer.Request req) throws BackendServer.ApiError {
        Shop.Goods goods = ownGoods(openShop(req), req.require("id"));
        fill(goods, req);
        req.msg = "修改成功";
        return goods.id;
    }

    /** DELECT_CP(id): deletes the shop's goods (ids comma separated); their seckills end. */
    Object deleteGoods(BackendServer.Request req) throws BackendServer.ApiError {
        Shop.ShopInfo mine = ownShop(req);
        List<Shop.Goods> list = new ArrayList<>();
        for (String id : req.require("id").split(",")) {
            list.add(ownGoods(mine, id.trim()));
        }
        String now = Shop.format(System.currentTimeMillis());
        for (Shop.Goods goods : list) {
            for (Shop.Seckill seckill : shop.seckills.values()) {
                if (seckill.prodId.equals(goods.id) && Shop.time(seckill.endTime) > System.currentTimeMillis()) {
                    seckill.endTime = now;
                }
            }
            shop.goods.remove(goods.id);
        }
        req.msg = "删除成功";
        return list.size();
    }

    /** GET_MS_GOODSLIST(pageNo): the shop's goods on sale, to pick for a seckill or an auction. */
    Object goodsOnSale(BackendServer.Request req) throws BackendServer.ApiError {
        Shop.ShopInfo mine = ownShop(req);
        List<Object> rows = new ArrayList<>();
        for (Shop.Goods goods : shop.goods.values()) {
            if (goods.shopId.equals(mine.id) && goods.status.equals("1")) {
                JSONObject row = new JSONObject(new LinkedHashMap<>());
                row.put("id", goods.id);
                row.put("goodsName", goods.goodsName);
                row.put("pic", goods.pic);
                row.put("price", goods.price);
                rows.add(row);
            }
        }
        return Shop.page(rows, req);
    }

    private void fill(Shop.Goods goods, BackendServer.Request req) throws BackendServer.ApiError {
        // Everything is checked before the goods change.
        String categoryId = req.param("categoryId");
        if (Shop.isEmpty(categoryId) || subCategory(categoryId) == null) {
            throw new BackendServer.ApiError("500", "请选择分类");
        }
        String name = field(req, "goodsName", "请输入藏品名称");
        String price = amount(req.param("price"), "请输入正确的藏品单价");
        int stock;
        try {
            stock = Integer.parseInt(field(req, "totalStocks", "请输入库存"));
        } catch (NumberFormatException e) {
            stock = 0;
        }
        if (stock < 1) {
            throw new BackendServer.ApiError("500", "库存至少为1");
        }
        String imgs = field(req, "imgs", "请上传图片");
        goods.categoryId = categoryId;
        goods.goodsName = name;
        goods.price = price;
        goods.totalStocks = stock;
        goods.imgs = imgs;
        goods.pic = imgs.split(",")[0];
        goods.length = text(req.param("length"));
        goods.width = text(req.param("width"));
        goods.height = text(req.param("height"));
        goods.content = text(req.param("content"));
        goods.des = goods.content;
        goods.status = "0".equals(req.param("status")) ? "0" : "1";
    }

    // ---- seckills

    /** SPIKE_RELEASE(endTime, maxNum, prodId, seckillName, seckillPrice, seckillTotalStocks, startTime). */
    Object releaseSeckill(BackendServer.Request req) throws BackendServer.ApiError {
        Shop.ShopInfo mine = openShop(req);
        Shop.Goods goods = ownGoods(mine, req.param("prodId"));
        if (!goods.status.equals("1")) {
            throw new BackendServer.ApiError("500", "藏品已下架");
        }
        String name = field(req, "seckillName", "请输入活动名称");
        String[] times = period(req);
        String price = amount(req.param("seckillPrice"), "请输入正确的活动价格");
        if (new BigDecimal(price).compareTo(new BigDecimal(goods.price)) >= 0) {
            throw new BackendServer.ApiError("500", "活动价格需低于藏品单价" + goods.price + "元");
        }
        int stocks = whole(req.param("seckillTotalStocks"), "请输入正确的活动数量");
        if (stocks > goods.totalStocks) {
            throw new BackendServer.ApiError("500", "活动数量不能超过库存" + goods.totalStocks);
        }
        int maxNum = whole(req.param("maxNum"), "请输入正确的限购数量");
        if (maxNum > stocks) {
            throw new BackendServer.ApiError("500", "限购数量不能超过活动数量");
        }
        int lastId = 0;
        for (String id : shop.seckills.keySet()) {
            lastId = Math.max(lastId, Integer.parseInt(id));
        }
        Shop.Seckill seckill = new Shop.Seckill();
        seckill.id = String.valueOf(lastId + 1);
        seckill.prodId = goods.id;
        seckill.seckillName = name;
        seckill.seckillPrice = price;
        seckill.seckillTotalStocks = stocks;
        seckill.maxNum = maxNum;
        seckill.startTime = times[0];
        seckill.endTime = times[1];
        shop.seckills.put(seckill.id, seckill);
        req.msg = "发布成功";
        return seckill.id;
    }

    /** GET_MS_LIST(pageNo): the shop's seckills, newest first; status "1" not ended, "0" ended or stopped. */
    Object seckillList(BackendServer.Request req) throws BackendServer.ApiError {
        List<Object> rows = new ArrayList<>();
        for (Shop.Seckill seckill : shopSeckills(ownShop(req))) {
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            row.put("id", seckill.id);
            row.put("seckillName", seckill.seckillName);
            row.put("startTime", seckill.startTime);
            row.put("endTime", seckill.endTime);
            row.put("status", Shop.time(seckill.endTime) > System.currentTimeMillis() ? "1" : "0");
            rows.add(0, row);
        }
        return Shop.page(rows, req);
    }

    /** GET_MS_XQ(seckillId): one of the shop's seckills. */
    Object seckillDetails(BackendServer.Request req) throws BackendServer.ApiError {
        Shop.Seckill seckill = ownSeckill(ownShop(req), req.param("seckillId"));
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("id", seckill.id);
        data.put("goodsName", shop.goods.get(seckill.prodId).goodsName);
        data.put("seckillName", seckill.seckillName);
        data.put("startTime", seckill.startTime);
        data.put("endTime", seckill.endTime);
        data.put("seckillPrice", seckill.seckillPrice);
        data.put("seckillTotalStocks", seckill.seckillTotalStocks);
        data.put("maxNum", seckill.maxNum);
        return data;
    }

    /** STOP_SPIKE(seckillId): ends one of the shop's seckills now. */
    Object stopSeckill(BackendServer.Request req) throws BackendServer.ApiError {
        Shop.Seckill seckill = ownSeckill(ownShop(req), req.param("seckillId"));
        if (Shop.time(seckill.endTime) <= System.currentTimeMillis()) {
            throw new BackendServer.ApiError("500", "活动已结束");
        }
        seckill.endTime = Shop.format(System.currentTimeMillis());
        req.msg = "活动已停止";
        return seckill.id;
    }

    private List<Shop.Seckill> shopSeckills(Shop.ShopInfo mine) {
        List<Shop.Seckill> list = new ArrayList<>();
        for (Shop.Seckill seckill : shop.seckills.values()) {
            Shop.Goods goods = shop.goods.get(seckill.prodId);
            if (goods != null && goods.shopId.equals(mine.id)) {
                list.add(seckill);
            }
        }
        return list;
    }

    private Shop.Seckill ownSeckill(Shop.ShopInfo mine, String id) throws BackendServer.ApiError {
        Shop.Seckill seckill = id == null ? null : shop.seckills.get(id);
        if (seckill == null || !shopSeckills(mine).contains(seckill)) {
            throw new BackendServer.ApiError("500", "秒杀活动不存在");
        }
        return seckill;
    }

    // ---- coupons

    /** MERCHANT_CREATE_COUPON(couponType, cashCondition, reduceAmount | couponDiscount, couponNum, startTime, endTime). */
    Object createCoupon(BackendServer.Request req) throws BackendServer.ApiError {
        Shop.ShopInfo mine = openShop(req);
        Shop.Coupon coupon = new Shop.Coupon();
        coupon.couponType = "2".equals(req.param("couponType")) ? "2" : "1";
        // Coupon amounts are kept as typed, as the seed's are ("满300减30").
        coupon.cashCondition = plain(amount(req.param("cashCondition"), "请输入正确的购满金额"));
        BigDecimal condition = new BigDecimal(coupon.cashCondition);
        if (coupon.couponType.equals("1")) {
            coupon.reduceAmount = plain(amount(req.param("reduceAmount"), "请输入正确的减免金额"));
            if (new BigDecimal(coupon.reduceAmount).compareTo(condition) >= 0) {
                throw new BackendServer.ApiError("500", "减免金额需小于购满金额");
            }
        } else {
            coupon.couponDiscount = plain(amount(req.param("couponDiscount"), "请输入正确的折扣"));
            if (new BigDecimal(coupon.couponDiscount).compareTo(BigDecimal.TEN) >= 0) {
                throw new BackendServer.ApiError("500", "折扣需在0到10之间");
            }
        }
        coupon.couponNum = whole(req.param("couponNum"), "请输入发放数量");
        String[] times = period(req);
        coupon.startTime = times[0];
        coupon.endTime = times[1];
        int lastId = 0;
        for (String id : shop.coupons.keySet()) {
            lastId = Math.max(lastId, Integer.parseInt(id));
        }
        coupon.id = String.valueOf(lastId + 1);
        coupon.shopId = mine.id;
        shop.coupons.put(coupon.id, coupon);
        req.msg = "创建成功";
        return coupon.id;
    }

    /**
     * MERCHANT_COUPON_LIST(pageNo): the shop's coupons that are not void, newest first, with how many are left;
     * status "0" is the coupon's own state (the states "1" to "3" are those of a member's coupon).
     */
    Object couponList(BackendServer.Request req) throws BackendServer.ApiError {
        Shop.ShopInfo mine = ownShop(req);
        List<Object> rows = new ArrayList<>();
        for (Shop.Coupon coupon : shop.coupons.values()) {
            if (coupon.shopId.equals(mine.id) && !coupon.invalid) {
                JSONObject row = Shop.couponRow(coupon);
                row.put("id", coupon.id);
                row.put("couponNum", coupon.couponNum);
                row.put("status", "0");
                rows.add(0, row);
            }
        }
        return Shop.page(rows, req);
    }

    /** MERCHANT_DELETE_COUPON(id): makes one of the shop's coupons void. */
    Object voidCoupon(BackendServer.Request req) throws BackendServer.ApiError {
        Shop.ShopInfo mine = ownShop(req);
        Shop.Coupon coupon = shop.coupons.get(req.require("id"));
        if (coupon == null || !coupon.shopId.equals(mine.id) || coupon.invalid) {
            throw new BackendServer.ApiError("500", "优惠券不存在");
        }
        coupon.invalid = true;
        req.msg = "已作废";
        return coupon.id;
    }

    // ---- shared by the seller areas

    /** The member's shop (open or not), or null. */
    Shop.ShopInfo shopOf(String memberId) {
        return shop.shopOf(memberId);
    }

    /** The logged-in member's shop, or an error. */
    Shop.ShopInfo ownShop(BackendServer.Request req) throws BackendServer.ApiError {
        Shop.ShopInfo mine = shopOf(accounts.current(req).id);
        if (mine == null) {
            throw new BackendServer.ApiError("500", "请先开通店铺");
        }
        return mine;
    }

    /** The logged-in member's shop, if it is open (publishing needs one). */
    Shop.ShopInfo openShop(BackendServer.Request req) throws BackendServer.ApiError {
        Shop.ShopInfo mine = ownShop(req);
        if (!mine.shopStatus.equals("1")) {
            throw new BackendServer.ApiError("500", "店铺已下线，不能发布");
        }
        return mine;
    }

    Shop.Goods ownGoods(Shop.ShopInfo mine, String id) throws BackendServer.ApiError {
        Shop.Goods goods = id == null ? null : shop.goods.get(id);
        if (goods == null || !goods.shopId.equals(mine.id)) {
            throw new BackendServer.ApiError("500", "请选择藏品");
        }
        return goods;
    }

    Accounts.Member member(String id) {
        for (Accounts.Member member : accounts.members()) {
            if (member.id.equals(id)) {
                return member;
            }
        }
        return null;
    }

    /** A start and an end time ("yyyy-MM-dd HH:mm:ss"): the end after the start and still to come. */
    static String[] period(BackendServer.Request req) throws BackendServer.ApiError {
        long start = time(req.param("startTime"), "请选择开始时间");
        long end = time(req.param("endTime"), "请选择结束时间");
        if (end <= start) {
            throw new BackendServer.ApiError("500", "结束时间需晚于开始时间");
        }
        if (end <= System.currentTimeMillis()) {
            throw new BackendServer.ApiError("500", "结束时间需晚于当前时间");
        }
        return new String[]{Shop.format(start), Shop.format(end)};
    }

    private static long time(String text, String message) throws BackendServer.ApiError {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            format.setLenient(false);
            return format.parse(text == null ? "" : text.trim()).getTime();
        } catch (ParseException e) {
            throw new BackendServer.ApiError("500", message);
        }
    }

    /** A positive amount of money with at most two decimals, as "0.00". */
    static String amount(String text, String message) throws BackendServer.ApiError {
        try {
            BigDecimal value = new BigDecimal(text == null ? "" : text.trim());
            if (value.signum() > 0 && value.stripTrailingZeros().scale() <= 2) {
                return Shop.money(value);
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new BackendServer.ApiError("500", message);
    }

    private static String plain(String amount) {
        return new BigDecimal(amount).stripTrailingZeros().toPlainString();
    }

    /** A whole number of at least 1. */
    static int whole(String text, String message) throws BackendServer.ApiError {
        try {
            int value = Integer.parseInt(text == null ? "" : text.trim());
            if (value >= 1) {
                return value;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new BackendServer.ApiError("500", message);
    }

    private Shop.Category subCategory(String id) {
        for (Shop.Category category : shop.categories) {
            if (category.categoryVoList != null) {
                for (Shop.Category child : category.categoryVoList) {
                    if (child.id.equals(id)) {
                        return child;
                    }
                }
            }
        }
        return null;
    }

    private static String field(BackendServer.Request req, String name, String message) throws BackendServer.ApiError {
        String value = req.param(name);
        if (Shop.isEmpty(value)) {
            throw new BackendServer.ApiError("500", message);
        }
        return value.trim();
    }

    private static String text(String value) {
        return value == null ? "" : value.trim();
    }
}
