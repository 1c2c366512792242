// Stand-in for the backend's member wallet (memberAccount/myAssets, gold/*, bank/*, memberTransfer/*): cash balance and
// earnings, gold beans and their recharge orders, bank cards, the Alipay account and withdrawals.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each member has a cash balance per withdrawal type ("1" personal earnings, "2" shop revenue, see balance) and a gold bean
 * balance. A withdrawal lowers the cash balance by its amount, never below zero, and is written to the withdrawal
 * records and to the earnings log. A gold bean recharge only makes an unpaid order: the beans come with the
 * payment, which the billing service (utils.PayUtils) never makes here.
 */
class Wallet {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int PAGE_SIZE = 10;
    /** Earnings log detailType of an income (IncomeListAdapter shows it with "+") and of a withdrawal. */
    private static final String INCOME = "12";
    private static final String WITHDRAWAL = "13";

    /** A member's balances and Alipay account. */
    static class Account {
        final Map<String, BigDecimal> money = new HashMap<>();
        long topUpGold;
        String aliPhone;
        String aliRealName;

        BigDecimal balance(String type) {
            return money.getOrDefault(type, BigDecimal.ZERO);
        }
    }

    /** A recharge tier of GOLD_RECHARGE_LIST, as GoldRechargeBean reads it. */
    public static class Tier {
        public String id;
        public String goldNum;
        public String price;
    }

    /** A bank of BANK_LIST, as BankNameListBean reads it. */
    public static class Bank {
        public String id;
        public String bankName;
        public String bankBackground = "";
    }

    /** A member's bank card. */
    static class Card {
        String id;
        String memberId;
        String type;
        Bank bank;
        String cardNo;
        String realname;
    }

    /** A row of the gold bean log (GOLD_LIST) or of the earnings log (MY_INCOME_LIST), as IncomeListBean reads it. */
    public static class LogLine {
        @JSONField(serialize = false)
        public String memberId;
        public String createTime;
        public String detailType;
        public String detailTypeName;
        public String gold;
    }

    /** A withdrawal record of TX_HISTORY, as WithdrawHistoryBean reads it. */
    public static class Withdrawal {
        @JSONField(serialize = false)
        String memberId;
        @JSONField(serialize = false)
        String userType;
        public String changeBalance;
        public String createTime;
        public String typeName;
    }

    /** A gold bean recharge order, paid through Payments (ORDER_PAY); only a collected payment adds its beans. */
    class Recharge implements Payments.Payable {
        String orderNum;
        String memberId;
        Tier tier;
        boolean paid;

        @Override
        public String memberId() {
            return memberId;
        }

        @Override
        public BigDecimal amount() {
            return new BigDecimal(tier.price);
        }

        @Override
        public String refusal() {
            return paid ? "订单已支付" : null;
        }

        @Override
        public void paid(String payType) {
            paid = true;
            account(memberId).topUpGold += Long.parseLong(tier.goldNum);
            LogLine line = new LogLine();
            line.memberId = memberId;
            line.createTime = LocalDateTime.now().format(TIME);
            line.detailType = "1";
            line.detailTypeName = "金豆充值";
            line.gold = tier.goldNum;
            goldLog.add(line);
        }
    }

    private final Accounts accounts;
    private final Invites invites;
    private final Payments payments;
    private final String rechargeHint;
    private final Map<String, Account> byMember = new HashMap<>();
    private final Map<String, Tier> tiers = new LinkedHashMap<>();
    private final Map<String, Bank> banks = new LinkedHashMap<>();
    private final Map<String, Card> cards = new LinkedHashMap<>();
    private final List<LogLine> goldLog = new ArrayList<>();
    private final List<LogLine> incomeLog = new ArrayList<>();
    private final List<Withdrawal> withdrawals = new ArrayList<>();
    private final Map<String, Recharge> recharges = new LinkedHashMap<>();
    private int lastCardId;
    private int lastOrder;
    private ShopRevenue shopRevenue = memberId -> BigDecimal.ZERO;

    /** seed: {"accounts" (personal "money" and "topUpGold"), "tiers", "banks", "goldLog", "incomeLog" (rows dated "daysAgo" days back), "rechargeHint"}. */
    Wallet(Accounts accounts, Invites invites, Payments payments, JSONObject seed) {
        this.accounts = accounts;
        this.invites = invites;
        this.payments = payments;
        rechargeHint = seed.getString("rechargeHint");
        JSONArray seedAccounts = seed.getJSONArray("accounts");
        for (int i = 0; i < seedAccounts.size(); i++) {
            JSONObject row = seedAccounts.getJSONObject(i);
            Account account = account(row.getString("memberId"));
            account.money.put("1", new BigDecimal(row.getString("money")));
            account.topUpGold = row.getLongValue("topUpGold");
        }
        for (Tier tier : seed.getJSONArray("tiers").toJavaList(Tier.class)) {
            tiers.put(tier.id, tier);
        }
        for (Bank bank : seed.getJSONArray("banks").toJavaList(Bank.class)) {
            banks.put(bank.id, bank);
        }
        readLog(seed.getJSONArray("goldLog"), goldLog);
        readLog(seed.getJSONArray("incomeLog"), incomeLog);
    }

    /** MYWALLET_DATA: {"money": the earnings that can be withdrawn, "topUpGold": the gold beans}. */
    Object assets(BackendServer.Request req) throws BackendServer.ApiError {
        Account account = account(accounts.current(req).id);
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("money", money(account.balance("1")));
        data.put("topUpGold", String.valueOf(account.topUpGold));
        return data;
    }

    /** MY_INCOME: {"incomeGold": all earnings so far, "inviteGold": the beans earned by invitations}. */
    Object income(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        BigDecimal earned = BigDecimal.ZERO;
        for (LogLine line : incomeLog) {
            if (line.memberId.equals(member.id) && INCOME.equals(line.detailType)) {
                earned = earned.add(new BigDecimal(line.gold));
            }
        }
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("incomeGold", money(earned));
        data.put("inviteGold", String.valueOf(invites.gold(member)));
        return data;
    }

    /** MY_INCOME_LIST(date, pageNo): the earnings log of that day (yyyy-MM-dd), newest first. */
    Object incomeLog(BackendServer.Request req) throws BackendServer.ApiError {
        return page(ofDay(incomeLog, accounts.current(req), req.param("date")), req);
    }

    /** GOLD_LIST(date, pageNo, type): the gold bean log of that day, newest first. */
    Object goldLog(BackendServer.Request req) throws BackendServer.ApiError {
        return page(ofDay(goldLog, accounts.current(req), req.param("date")), req);
    }

    /** GOLD_RECHARGE_LIST: the recharge tiers. */
    Object tiers(BackendServer.Request req) {
        return new ArrayList<>(tiers.values());
    }

    /** GOLDEN_RECHARGE_HINT: the text under the tiers. */
    Object rechargeHint(BackendServer.Request req) {
        return rechargeHint;
    }

    /** GOLDEN_RECHARGE(amount, goldId): makes an unpaid recharge order for the tier; its order number is the data. */
    Object recharge(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Tier tier = tiers.get(req.param("goldId"));
        if (tier == null) {
            throw new BackendServer.ApiError("500", "请选择充值数量");
        }
        Recharge order = new Recharge();
        order.orderNum = "GR" + System.currentTimeMillis() + (++lastOrder);
        order.memberId = member.id;
        order.tier = tier;
        recharges.put(order.orderNum, order);
        payments.register(order.orderNum, order);
        req.msg = "下单成功";
        return order.orderNum;
    }

    /** BANK_LIST(bankName): the banks whose name holds the text (all without one). */
    Object banks(BackendServer.Request req) {
        String name = req.param("bankName");
        List<Bank> list = new ArrayList<>();
        for (Bank bank : banks.values()) {
            if (name == null || bank.bankName.contains(name.trim())) {
                list.add(bank);
            }
        }
        return list;
    }

    /** ADD_BANK(bankId, cardNo, cardType, realname, type): adds a card of the member's; its id is the data. */
    Object addCard(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Bank bank = banks.get(req.param("bankId"));
        if (bank == null) {
            throw new BackendServer.ApiError("500", "请选择开户银行");
        }
        String cardNo = req.require("cardNo").replace(" ", "");
        if (!cardNo.matches("\\d{12,19}")) {
            throw new BackendServer.ApiError("500", "请输入正确的银行卡号");
        }
        Card card = new Card();
        card.id = String.valueOf(++lastCardId);
        card.memberId = member.id;
        card.type = req.param("type") == null ? "1" : req.param("type");
        card.bank = bank;
        card.cardNo = cardNo;
        card.realname = req.require("realname");
        cards.put(card.id, card);
        req.msg = "添加成功";
        return card.id;
    }

    /** BANK_CARD_LIST(type): the member's cards of that type, newest first, each number cut to its last four digits. */
    Object cards(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        List<JSONObject> list = new ArrayList<>();
        for (Card card : cards.values()) {
            if (card.memberId.equals(member.id) && card.type.equals(req.param("type"))) {
                JSONObject row = new JSONObject(new LinkedHashMap<>());
                row.put("id", card.id);
                row.put("bankName", card.bank.bankName);
                row.put("bankBackground", card.bank.bankBackground);
                row.put("cardNo", card.cardNo.substring(card.cardNo.length() - 4));
                list.add(0, row);
            }
        }
        return list;
    }

    /** ADD_ALI(phone, realName): sets the member's Alipay account. */
    Object addAli(BackendServer.Request req) throws BackendServer.ApiError {
        Account account = account(accounts.current(req).id);
        account.aliPhone = req.require("phone");
        account.aliRealName = req.require("realName");
        req.msg = "添加成功";
        return null;
    }

    /** WITHDRAW_PAGE_INFO(type): the Alipay account and the newest card of that type ("" where there is none). */
    Object withdrawInfo(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Account account = account(member.id);
        Card card = newestCard(member, req.param("type"));
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("aliPhone", account.aliPhone == null ? "" : account.aliPhone);
        data.put("aliRaleName", account.aliRealName == null ? "" : account.aliRealName);
        data.put("bankName", card == null ? "" : card.bank.bankName);
        data.put("cardNo", card == null ? "" : card.cardNo);
        data.put("cardId", card == null ? "" : card.id);
        return data;
    }

    /** BANK_TX(cardId, money, type): withdraws to one of the member's cards. */
    Object bankWithdraw(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Card card = cards.get(req.param("cardId"));
        if (card == null || !card.memberId.equals(member.id)) {
            throw new BackendServer.ApiError("500", "请先添加银行卡");
        }
        withdraw(member, type(req), req.param("money"), "银行卡提现");
        req.msg = "提现申请已提交";
        return null;
    }

    /** ALI_TX(amount, type): withdraws to the member's Alipay account. */
    Object aliWithdraw(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        if (account(member.id).aliPhone == null) {
            throw new BackendServer.ApiError("500", "请先添加支付宝账号");
        }
        withdraw(member, type(req), req.param("amount"), "支付宝提现");
        req.msg = "提现申请已提交";
        return null;
    }

    /** TX_HISTORY(userType, pageNo): the member's withdrawals of that type, newest first. */
    Object withdrawals(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        List<Withdrawal> list = new ArrayList<>();
        for (Withdrawal withdrawal : withdrawals) {
            if (withdrawal.memberId.equals(member.id) && withdrawal.userType.equals(req.param("userType"))) {
                list.add(0, withdrawal);
            }
        }
        return page(list, req);
    }

    /** Lowers the balance of that type by the amount, which must be positive and at most the balance. */
    private void withdraw(Accounts.Member member, String type, String text, String typeName) throws BackendServer.ApiError {
        BigDecimal amount;
        try {
            amount = new BigDecimal(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError("500", "请输入正确的提现金额");
        }
        if (amount.signum() <= 0 || amount.scale() > 2) {
            throw new BackendServer.ApiError("500", "请输入正确的提现金额");
        }
        BigDecimal balance = balance(member.id, type);
        if (amount.compareTo(balance) > 0) {
            throw new BackendServer.ApiError("500", "提现金额不能超过可提现余额" + money(balance) + "元");
        }
        if (!"2".equals(type)) {
            account(member.id).money.put(type, balance.subtract(amount));
        }
        String now = LocalDateTime.now().format(TIME);
        Withdrawal withdrawal = new Withdrawal();
        withdrawal.memberId = member.id;
        withdrawal.userType = type;
        withdrawal.changeBalance = money(amount);
        withdrawal.createTime = now;
        withdrawal.typeName = typeName;
        withdrawals.add(withdrawal);
        if ("1".equals(type)) {
            LogLine line = new LogLine();
            line.memberId = member.id;
            line.createTime = now;
            line.detailType = WITHDRAWAL;
            line.detailTypeName = typeName;
            line.gold = money(amount);
            incomeLog.add(line);
        }
    }

    /** What the member can withdraw: of type "2", the shop's settled revenue less the shop withdrawals so far. */
    BigDecimal balance(String memberId, String type) {
        if (!"2".equals(type)) {
            return account(memberId).balance(type);
        }
        BigDecimal balance = shopRevenue.settled(memberId);
        for (Withdrawal withdrawal : withdrawals) {
            if (withdrawal.memberId.equals(memberId) && withdrawal.userType.equals("2")) {
                balance = balance.subtract(new BigDecimal(withdrawal.changeBalance));
            }
        }
        return balance;
    }

    /** Where a shop owner's revenue comes from (SellerOrders: the shop's orders its buyers have received). */
    void shopRevenue(ShopRevenue shopRevenue) {
        this.shopRevenue = shopRevenue;
    }

    interface ShopRevenue {
        BigDecimal settled(String memberId);
    }

    private Card newestCard(Accounts.Member member, String type) {
        Card newest = null;
        for (Card card : cards.values()) {
            if (card.memberId.equals(member.id) && card.type.equals(type)) {
                newest = card;
            }
        }
        return newest;
    }

    /** The member's gold beans. */
    long gold(String memberId) {
        return account(memberId).topUpGold;
    }

    /** Spends the member's gold beans (a live room's gift), logged in the gold bean log. */
    void spendGold(String memberId, long gold, String detailTypeName) {
        account(memberId).topUpGold -= gold;
        LogLine line = new LogLine();
        line.memberId = memberId;
        line.createTime = LocalDateTime.now().format(TIME);
        line.detailType = "2";
        line.detailTypeName = detailTypeName;
        line.gold = String.valueOf(gold);
        goldLog.add(line);
    }

    private Account account(String memberId) {
        Account account = byMember.get(memberId);
        if (account == null) {
            account = new Account();
            byMember.put(memberId, account);
        }
        return account;
    }

    /** The withdrawal type: "2" shop revenue, else "1" personal earnings. */
    private static String type(BackendServer.Request req) {
        return "2".equals(req.param("type")) ? "2" : "1";
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static List<LogLine> ofDay(List<LogLine> log, Accounts.Member member, String date) {
        List<LogLine> list = new ArrayList<>();
        for (LogLine line : log) {
            if (line.memberId.equals(member.id) && (date == null || line.createTime.startsWith(date))) {
                list.add(0, line);
            }
        }
        return list;
    }

    private static void readLog(JSONArray seed, List<LogLine> log) {
        for (int i = 0; i < seed.size(); i++) {
            JSONObject row = seed.getJSONObject(i);
            LogLine line = row.toJavaObject(LogLine.class);
            line.createTime = LocalDateTime.now().minusDays(row.getIntValue("daysAgo")).format(TIME);
            log.add(line);
        }
    }

    /** One page (pageNo, from 1, of ten rows) of the list as {"records", "total"}. */
    static Object page(List<?> rows, BackendServer.Request req) {
        int pageNo;
        try {
            pageNo = Math.max(1, Integer.parseInt(req.param("pageNo")));
        } catch (NumberFormatException e) {
            pageNo = 1;
        }
        int from = Math.min(rows.size(), (pageNo - 1) * PAGE_SIZE);
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("records", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE))));
        data.put("total", rows.size());
        return data;
    }
}
