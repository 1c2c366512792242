// Stand-in for the payment services (WeChat Pay, Alipay) behind the backend's ORDER_PAY: it answers unpaid.
package server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Whatever a member can pay for (an order, and later deposits or recharges) is registered here under
 * the number the pay screen gets; ORDER_PAY asks the billing service to collect the amount, and only
 * when it reports the money collected is the thing marked paid. The billing service here can't be
 * had, so it answers unpaid; a test may put in a biller of its own.
 */
public class Payments {

    /** The billing service: collects an amount for a number through a channel ("1" Alipay, "3" WeChat Pay). */
    public interface Biller {
        boolean collect(String number, String payType, BigDecimal amount);
    }

    /** Something to pay for. */
    interface Payable {
        String memberId();

        BigDecimal amount();

        /** Null when it can be paid now, else why not. */
        String refusal();

        void paid(String payType);
    }

    /** No payment service is reachable: nothing is ever collected. */
    private static final Biller UNREACHABLE = (number, payType, amount) -> false;

    private final Accounts accounts;
    final Map<String, Payable> byNumber = new HashMap<>();
    private Biller biller = UNREACHABLE;

    Payments(Accounts accounts) {
        this.accounts = accounts;
    }

    /** Puts in another billing service; null puts back the one that answers unpaid. */
    public synchronized void setBiller(Biller biller) {
        this.biller = biller == null ? UNREACHABLE : biller;
    }

    void register(String number, Payable payable) {
        byNumber.put(number, payable);
    }

    /** ORDER_PAY(orderNumbers, payType): pays the logged-in member's numbers (comma separated) in one go; data.paid tells the outcome. */
    Object pay(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        String payType = req.require("payType");
        if (!payType.equals("1") && !payType.equals("3")) {
            throw new BackendServer.ApiError("500", "不支持的支付方式");
        }
        List<Payable> payables = new ArrayList<>();
        BigDecimal amount = BigDecimal.ZERO;
        for (String number : req.require("orderNumbers").split(",")) {
            Payable payable = byNumber.get(number.trim());
            if (payable == null || !payable.memberId().equals(member.id)) {
                throw new BackendServer.ApiError("500", "订单不存在");
            }
            String refusal = payable.refusal();
            if (refusal != null) {
                throw new BackendServer.ApiError("500", refusal);
            }
            payables.add(payable);
            amount = amount.add(payable.amount());
        }
        boolean paid = biller.collect(req.param("orderNumbers"), payType, amount);
        if (paid) {
            for (Payable payable : payables) {
                payable.paid(payType);
            }
        }
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("paid", paid);
        data.put("payMoney", Shop.money(amount));
        req.msg = paid ? "支付成功" : "支付未完成";
        return data;
    }
}
