// Stand-in for the backend's special auction sessions (special/*, specialAccount/*, auction/announcement, announcement/*, appraisal/category): sessions, reminders, session accounts and opening sessions as a seller.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

/**
 * Special sessions with start and end times (status follows them); their lots are auction goods
 * of Auctions with the session's id and times. A member's account in a session holds the money
 * paid in (through the payment service); joining a lot freezes the lot's deposit out of it.
 */
class Specials {

    /** One session; the seed gives its times as minutes from the server's start. */
    public static class Special {
        public String id;
        public String name;
        public String memberId;
        public String shopName;
        public String shopLogo = "";
        public String picture = "";
        public String address;
        public String isOfficial = "0";
        public int startInMinutes;
        public int endInMinutes;
        LocalDateTime start;
        LocalDateTime end;

        String status() {
            return Auctions.status(start, end);
        }
    }

    /** A member's account in one session: the balance and its changes, newest first. */
    static class Account {
        BigDecimal balance = BigDecimal.ZERO;
        final List<JSONObject> changes = new ArrayList<>();

        void change(String desc, BigDecimal money, boolean in) {
            balance = in ? balance.add(money) : balance.subtract(money);
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            row.put("changeDesc", desc);
            row.put("changeMoney", Auctions.money(money));
            row.put("updateType", in ? "1" : "2");
            row.put("createTime", LocalDateTime.now().format(Auctions.TIME));
            changes.add(0, row);
        }
    }

    private static final String[] WEEKDAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private final Accounts accounts;
    private final Auctions auctions;
    private final Map<String, Special> specials = new LinkedHashMap<>();
    /** Key specialId + "/" + memberId. */
    private final Map<String, Account> sessionAccounts = new HashMap<>();
    /** Reminder id -> specialId + "/" + memberId. */
    private final Map<String, String> reminders = new LinkedHashMap<>();
    /** Sellers who paid for opening sessions: memberId -> {username, password}. */
    private final Map<String, JSONObject> openings = new HashMap<>();
    private final String openPrice;
    private final String openWebsite;
    private final Random random = new Random();
    private int lastReminder;

    Specials(Accounts accounts, Auctions auctions, JSONObject seed) {
        this.accounts = accounts;
        this.auctions = auctions;
        LocalDateTime now = LocalDateTime.now().withNano(0);
        JSONArray list = seed.getJSONArray("sessions");
        for (int i = 0; i < list.size(); i++) {
            Special special = list.getJSONObject(i).toJavaObject(Special.class);
            special.start = now.plusMinutes(special.startInMinutes);
            special.end = now.plusMinutes(special.endInMinutes);
            specials.put(special.id, special);
        }
        for (Auctions.Goods lot : auctions.goods.values()) {
            if (lot.specialId != null) {
                lot.start = specials.get(lot.specialId).start;
                lot.end = specials.get(lot.specialId).end;
            }
        }
        openPrice = seed.getJSONObject("opening").getString("price");
        openWebsite = seed.getJSONObject("opening").getString("website");
    }

    private Special special(String id) throws BackendServer.ApiError {
        Special special = id == null ? null : specials.get(id);
        if (special == null) {
            throw new BackendServer.ApiError("500", "专场不存在");
        }
        return special;
    }

    private List<Auctions.Goods> lots(Special special) {
        return auctions.goods.values().stream().filter(lot -> special.id.equals(lot.specialId))
                .collect(Collectors.toList());
    }

    private Account account(Special special, Accounts.Member member) {
        return member == null ? null : sessionAccounts.get(special.id + "/" + member.id);
    }

    /** A session row as SpecialAuctionListBean reads it. */
    private JSONObject row(Special special) {
        JSONObject row = new JSONObject(new LinkedHashMap<>());
        row.put("id", special.id);
        row.put("specialId", special.id);
        row.put("name", special.name);
        row.put("picture", special.picture);
        row.put("shopName", special.shopName);
        row.put("shopLogo", special.shopLogo);
        row.put("isOfficial", special.isOfficial);
        row.put("number", String.valueOf(lots(special).size()));
        row.put("status", special.status());
        row.put("startTime", special.start.format(Auctions.TIME));
        row.put("endTime", special.end.format(Auctions.TIME));
        row.put("day", special.start.format(DateTimeFormatter.ofPattern("dd")));
        row.put("todayTime", special.start.toLocalDate().toString());
        return row;
    }

    /** A lot row as SpecialAuctionBean reads it. */
    private static JSONObject lotRow(Auctions.Goods lot) {
        JSONObject row = new JSONObject(new LinkedHashMap<>());
        row.put("id", lot.id);
        row.put("specialId", lot.specialId);
        row.put("goodsName", lot.goodsName);
        row.put("picture", lot.picture);
        row.put("auctionNumber", lot.auctionNumber);
        row.put("startPrice", Auctions.money(lot.startPrice));
        row.put("stairPrice", Auctions.money(lot.stairPrice));
        row.put("currentPrice", Auctions.money(lot.currentPrice()));
        return row;
    }

    /** Running sessions first, then coming ones, then ended ones; each by start time. */
    private List<Special> ordered() {
        return specials.values().stream()
                .sorted(Comparator.comparing((Special s) -> s.status().equals("1") ? 0 : s.status().equals("0") ? 1 : 2)
                        .thenComparing(s -> s.start))
                .collect(Collectors.toList());
    }

    /** JLGG_LIST: the auction notices, one for each session not ended. */
    Object announcements(BackendServer.Request req) {
        List<JSONObject> list = new ArrayList<>();
        for (Special special : ordered()) {
            if (!special.status().equals("2")) {
                JSONObject row = new JSONObject();
                row.put("title", (special.status().equals("1") ? "【进行中】" : "【预展中】") + special.name + " "
                        + special.start.format(Auctions.TIME) + "开拍");
                list.add(row);
            }
        }
        return list;
    }

    /** GET_GG: the auction preview card, the next session to open ({"id", "title", "startTime"}); none when none is coming. */
    Object preview(BackendServer.Request req) {
        for (Special special : ordered()) {
            if (special.status().equals("0")) {
                JSONObject data = new JSONObject(new LinkedHashMap<>());
                data.put("id", special.id);
                data.put("title", special.name);
                data.put("startTime", special.start.format(Auctions.TIME));
                return data;
            }
        }
        return null;
    }

    /** YY_SHOW(id): {"isBooking": "1"} when the member has booked the session's start reminder, else "0". */
    Object booking(BackendServer.Request req) throws BackendServer.ApiError {
        String key = special(req.param("id")).id + "/" + accounts.current(req).id;
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("isBooking", reminders.containsValue(key) ? "1" : "0");
        return data;
    }

    /** LIVE_YY(id): the member books the session's start reminder, as SPECIAL_YY type "1" does. */
    Object book(BackendServer.Request req) throws BackendServer.ApiError {
        remind(special(req.param("id")), accounts.current(req));
        req.msg = "预约成功";
        return null;
    }

    private void remind(Special special, Accounts.Member member) {
        String key = special.id + "/" + member.id;
        if (!reminders.containsValue(key)) {
            reminders.put(String.valueOf(++lastReminder), key);
        }
    }

    /** SPECIAL_AUCTION_LIST(status | date, pageNo): sessions of one status ("" all), or those held on a date. */
    Object list(BackendServer.Request req) {
        String status = req.param("status");
        String date = req.param("date");
        LocalDate day = null;
        if (date != null && !date.isEmpty()) {
            try {
                day = LocalDate.parse(date);
            } catch (RuntimeException e) {
                day = LocalDate.MIN;
            }
        }
        List<JSONObject> records = new ArrayList<>();
        for (Special special : ordered()) {
            if (status != null && !status.isEmpty() && !status.equals(special.status())) {
                continue;
            }
            if (day != null && (day.isBefore(special.start.toLocalDate()) || day.isAfter(special.end.toLocalDate()))) {
                continue;
            }
            records.add(row(special));
        }
        return Auctions.page(records, req);
    }

    /** GET_SPECIAL_DATE(month, year): every day of the month with the number of sessions held that day. */
    Object dates(BackendServer.Request req) throws BackendServer.ApiError {
        LocalDate first;
        try {
            first = LocalDate.of(Integer.parseInt(req.require("year")), Integer.parseInt(req.require("month")), 1);
        } catch (RuntimeException e) {
            throw new BackendServer.ApiError("500", "日期错误");
        }
        List<JSONObject> days = new ArrayList<>();
        for (LocalDate day = first; day.getMonth() == first.getMonth(); day = day.plusDays(1)) {
            int count = 0;
            for (Special special : specials.values()) {
                if (!day.isBefore(special.start.toLocalDate()) && !day.isAfter(special.end.toLocalDate())) {
                    count++;
                }
            }
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            row.put("weekday", WEEKDAYS[day.getDayOfWeek().getValue() - 1]);
            row.put("day", String.format("%02d", day.getDayOfMonth()));
            row.put("specialNumber", String.valueOf(count));
            row.put("today", day.equals(LocalDate.now()));
            row.put("todayTime", day.toString());
            days.add(row);
        }
        return days;
    }

    /** SPECIAL_AUCTION_DETAILS(specialId). */
    Object detail(BackendServer.Request req) throws BackendServer.ApiError {
        Special special = special(req.param("specialId"));
        JSONObject data = row(special);
        data.put("address", special.address);
        data.put("goodsNumber", String.valueOf(lots(special).size()));
        data.put("number", String.valueOf(specials.values().stream()
                .filter(s -> s.memberId.equals(special.memberId)).count()));
        data.put("memberId", special.memberId);
        return data;
    }

    /** SPECIAL_AUCTION_GOODS_LIST(specialId, categoryId, type = sort, name, pageNo). */
    Object goodsList(BackendServer.Request req) throws BackendServer.ApiError {
        Special special = special(req.param("specialId"));
        String categoryId = req.param("categoryId");
        String name = req.param("name");
        Comparator<Auctions.Goods> order = Comparator.comparing(lot -> lot.auctionNumber);
        if ("1".equals(req.param("type"))) {
            order = Comparator.comparing(Auctions.Goods::currentPrice).reversed();
        } else if ("2".equals(req.param("type"))) {
            order = Comparator.comparing(Auctions.Goods::currentPrice);
        }
        List<JSONObject> records = lots(special).stream()
                .filter(lot -> categoryId == null || categoryId.isEmpty() || categoryId.equals(lot.categoryId))
                .filter(lot -> name == null || lot.goodsName.contains(name.trim()))
                .sorted(order)
                .map(Specials::lotRow)
                .collect(Collectors.toList());
        return Auctions.page(records, req);
    }

    /** SPECIAL_AUCTION_OTHER_GOODS_LIST(auctionGoodsId, specialId, pageNo): the session's other lots. */
    Object otherGoods(BackendServer.Request req) throws BackendServer.ApiError {
        Special special = special(req.param("specialId"));
        String id = req.param("auctionGoodsId");
        List<JSONObject> records = lots(special).stream().filter(lot -> !lot.id.equals(id))
                .map(Specials::lotRow).collect(Collectors.toList());
        return Auctions.page(records, req);
    }

    /** SPECIAL_AUCTION_GOODS_DETAILS(id): a lot; isAuctionEarnestMoney tells whether the viewer has joined it. */
    Object goodsDetail(BackendServer.Request req) throws BackendServer.ApiError {
        Auctions.Goods lot = auctions.goods(req.param("id"));
        Special special = special(lot.specialId);
        Accounts.Member viewer = auctions.viewer(req);
        JSONObject data = lotRow(lot);
        data.put("isOfficial", special.isOfficial);
        data.put("status", lot.status());
        data.put("startTime", lot.start.format(Auctions.TIME));
        data.put("endTime", lot.end.format(Auctions.TIME));
        data.put("isAuctionEarnestMoney", viewer != null && lot.deposits.contains(viewer.id));
        data.put("earnestPrice", Auctions.money(lot.earnestPrice));
        data.put("leastPrice", Auctions.money(lot.leastPrice));
        data.put("description", lot.content);
        data.put("specialName", special.name);
        data.put("bidCount", String.valueOf(lot.bids.size()));
        data.put("memberId", special.memberId);
        data.put("shopName", special.shopName);
        return data;
    }

    /** SPECIAL_YY(specialId, type, cecordId): type "1" sets the start reminder, "0" cancels reminder cecordId. */
    Object subscribe(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Special special = special(req.param("specialId"));
        String key = special.id + "/" + member.id;
        if ("1".equals(req.param("type"))) {
            remind(special, member);
            req.msg = "预约成功";
        } else {
            String id = req.require("cecordId");
            if (!key.equals(reminders.get(id))) {
                throw new BackendServer.ApiError("500", "预约不存在");
            }
            reminders.remove(id);
            req.msg = "取消成功";
        }
        return null;
    }

    /** SPECIAL_YY_SHOW(specialId): {"status": reminder set, "id": its id}. */
    Object isSubscribed(BackendServer.Request req) throws BackendServer.ApiError {
        Special special = special(req.param("specialId"));
        Accounts.Member viewer = auctions.viewer(req);
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("status", false);
        data.put("id", null);
        if (viewer != null) {
            for (Map.Entry<String, String> reminder : reminders.entrySet()) {
                if (reminder.getValue().equals(special.id + "/" + viewer.id)) {
                    data.put("status", true);
                    data.put("id", reminder.getKey());
                }
            }
        }
        return data;
    }

    /** IFHAVE_SPECIAL_ACCOUNT(specialId): whether the member has paid money into the session's account. */
    Object isOpen(BackendServer.Request req) throws BackendServer.ApiError {
        return account(special(req.param("specialId")), auctions.viewer(req)) != null;
    }

    /** RECHARGE_SPECIAL_ACCOUNT(specialId, amount): an order; paying it puts the amount into the account. */
    Object recharge(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Special special = special(req.param("specialId"));
        if (special.status().equals("2")) {
            throw new BackendServer.ApiError("500", "专场已结束");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(req.require("amount").trim());
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) {
            throw new BackendServer.ApiError("500", "请输入正确的金额");
        }
        BigDecimal paid = amount;
        req.msg = "下单成功";
        return auctions.newOrder("ZC", member.id, paid, () -> sessionAccounts
                .computeIfAbsent(special.id + "/" + member.id, key -> new Account())
                .change("保证金充值", paid, true));
    }

    /** SPECIAL_ACCOUNT_INFO(specialId): {"money": balance}. */
    Object accountInfo(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Account account = account(special(req.param("specialId")), member);
        JSONObject data = new JSONObject();
        data.put("money", Auctions.money(account == null ? BigDecimal.ZERO : account.balance));
        return data;
    }

    /** SPECIAL_RECHARGE_RECORD(pageNo, specialId): the account's changes, newest first. */
    Object accountChanges(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Account account = account(special(req.param("specialId")), member);
        return Auctions.page(account == null ? new ArrayList<>() : account.changes, req);
    }

    /** SPECIAL_AUCTION_RECORD(pageNo, specialId): the session's lots the member bid on, with how each stands. */
    Object bidRecord(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Special special = special(req.param("specialId"));
        List<JSONObject> records = new ArrayList<>();
        for (Auctions.Goods lot : lots(special)) {
            if (lot.bids.stream().noneMatch(bid -> bid.member == member)) {
                continue;
            }
            boolean leading = lot.bids.get(0).member == member;
            boolean ended = lot.status().equals("2");
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            row.put("auctionNumber", lot.auctionNumber);
            row.put("goodsName", lot.goodsName);
            row.put("picture", lot.picture);
            row.put("startPrice", Auctions.money(lot.startPrice));
            // 0 outbid, 1 leading, 2 won, 3 lost
            row.put("status", ended ? (leading ? "2" : "3") : (leading ? "1" : "0"));
            records.add(row);
        }
        return Auctions.page(records, req);
    }

    /** GET_SPECIAL_MONEY(auctionGoodsId, specialId): whether the member has joined the lot or can pay its deposit. */
    Object enoughMoney(BackendServer.Request req) throws BackendServer.ApiError {
        Special special = special(req.param("specialId"));
        Auctions.Goods lot = auctions.goods(req.param("auctionGoodsId"));
        Accounts.Member viewer = auctions.viewer(req);
        Account account = account(special, viewer);
        return viewer != null && (lot.deposits.contains(viewer.id)
                || account != null && account.balance.compareTo(lot.earnestPrice) >= 0);
    }

    /** JOIN_SPECIAL_AUCTION(specialId, id): freezes the lot's deposit out of the session account. */
    Object join(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Special special = special(req.param("specialId"));
        Auctions.Goods lot = auctions.goods(req.param("id"));
        if (!special.id.equals(lot.specialId)) {
            throw new BackendServer.ApiError("500", "拍品不在该专场");
        }
        if (lot.deposits.contains(member.id)) {
            req.msg = "已参与竞拍";
            return null;
        }
        if (lot.status().equals("2")) {
            throw new BackendServer.ApiError("500", "拍卖已结束");
        }
        if (!auctions.hasDefaultAddress(req)) {
            throw new BackendServer.ApiError("500", "请先设置默认收货地址");
        }
        Account account = account(special, member);
        if (account == null || account.balance.compareTo(lot.earnestPrice) < 0) {
            throw new BackendServer.ApiError("500", "竞拍账户余额不足，请先充值");
        }
        account.change("参拍冻结保证金 " + lot.auctionNumber, lot.earnestPrice, false);
        lot.deposits.add(member.id);
        req.msg = "参与成功";
        return null;
    }

    /** SPECIAL_YJP_ACCOUNT_LIST(status, pageNo): sessions the member has an account in; "1" not ended, "2" ended. */
    Object myAccounts(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        boolean ended = "2".equals(req.param("status"));
        List<JSONObject> records = new ArrayList<>();
        for (Special special : ordered()) {
            if (account(special, member) != null && special.status().equals("2") == ended) {
                records.add(row(special));
            }
        }
        return Auctions.page(records, req);
    }

    /**
     * OPEN_SPECIAL_STATUS(): "3" without a shop; "-1" a shop that may pay the fee (price);
     * "1" opened, with the account for the sessions' website.
     */
    Object openStatus(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        JSONObject opening = openings.get(member.id);
        data.put("status", !"1".equals(member.isShopowner) ? "3" : opening != null ? "1" : "-1");
        data.put("price", openPrice);
        data.put("website", opening != null ? openWebsite : "");
        data.put("username", opening != null ? opening.getString("username") : "");
        data.put("password", opening != null ? opening.getString("password") : "");
        return data;
    }

    /** OPEN_SPECIAL_PAY(): an order for the fee; paying it opens sessions for the seller. */
    Object openPay(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        if (!"1".equals(member.isShopowner)) {
            throw new BackendServer.ApiError("500", "请先开通店铺");
        }
        if (openings.containsKey(member.id)) {
            throw new BackendServer.ApiError("500", "您已开通专场");
        }
        req.msg = "下单成功";
        return auctions.newOrder("KZC", member.id, new BigDecimal(openPrice), () -> {
            JSONObject opening = new JSONObject();
            opening.put("username", member.mobile);
            opening.put("password", Integer.toString(100000000 + random.nextInt(900000000), 36));
            openings.putIfAbsent(member.id, opening);
        });
    }
}
