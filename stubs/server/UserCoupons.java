// Stand-in for the backend's coupons held by members (coupon/couponList): each coupon's state, by use and end date.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.annotation.JSONField;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The coupons members hold, as CouponBean reads them. A coupon's state ("status") is 2 once used, else 3 after its
 * end date (userEndTime, yyyy-MM-dd, the last day it can be used), else 1. A shop coupon that a member takes
 * (USER_GET_COUPON, the shops' coupons) joins this list through {@link #give}.
 */
class UserCoupons {

    /** A coupon a member holds. */
    public static class Coupon {
        public String id;
        @JSONField(serialize = false)
        public String memberId;
        /** The shop coupon it was taken from. */
        public String couponId;
        /** 1 amount off (reduceAmount), 2 discount (couponDiscount, e.g. "8" for 80%). */
        public String couponType;
        public String cashCondition;
        public String reduceAmount;
        public String couponDiscount;
        public String userEndTime;
        public String endTime;
        /** True once used in an order; the state follows from it and the end date. */
        @JSONField(serialize = false)
        public boolean used;

        /** 1 can be used, 2 used, 3 expired. */
        public String getStatus() {
            if (used) {
                return "2";
            }
            return LocalDate.parse(userEndTime).isBefore(LocalDate.now()) ? "3" : "1";
        }
    }

    private final Accounts accounts;
    private final List<Coupon> coupons = new ArrayList<>();
    private int lastId;

    UserCoupons(Accounts accounts, JSONArray seed) {
        this.accounts = accounts;
        for (Coupon coupon : seed.toJavaList(Coupon.class)) {
            coupons.add(coupon);
            lastId = Math.max(lastId, Integer.parseInt(coupon.id));
        }
    }

    /** USER_COUPON_LIST(type, pageNo): the member's coupons in that state (type 1, 2 or 3), newest first. */
    Object list(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        String state = req.require("type");
        List<Coupon> list = new ArrayList<>();
        for (Coupon coupon : coupons) {
            if (coupon.memberId.equals(member.id) && coupon.getStatus().equals(state)) {
                list.add(0, coupon);
            }
        }
        return Wallet.page(list, req);
    }

    /** Gives the member a coupon taken from a shop coupon (for USER_GET_COUPON); returns it. */
    Coupon give(String memberId, String couponId, String couponType, String cashCondition, String reduceAmount,
                String couponDiscount, String userEndTime) {
        Coupon coupon = new Coupon();
        coupon.id = String.valueOf(++lastId);
        coupon.memberId = memberId;
        coupon.couponId = couponId;
        coupon.couponType = couponType;
        coupon.cashCondition = cashCondition;
        coupon.reduceAmount = reduceAmount;
        coupon.couponDiscount = couponDiscount;
        coupon.userEndTime = userEndTime;
        coupon.endTime = userEndTime;
        coupons.add(coupon);
        return coupon;
    }
}
