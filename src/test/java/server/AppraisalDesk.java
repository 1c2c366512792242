package server;

/**
 * The platform's side of physical appraisal orders, which no screen of the app drives: the billing
 * service reporting a payment, and the expert receiving the piece, writing the report and sending the
 * piece back. Test code only.
 */
public final class AppraisalDesk {
    private AppraisalDesk() {
    }

    /** The billing service reports the order with this number paid by WeChat; returns the order id. */
    public static String pay(String orderNumber) {
        synchronized (BackendServer.start()) {
            for (Appraisals.Order order : orders().orders.values()) {
                if (order.orderNumber.equals(orderNumber) && "1".equals(order.status)) {
                    order.paid("3");
                    return order.id;
                }
            }
        }
        throw new AssertionError("no unpaid order " + orderNumber);
    }

    /** The expert receives the shipped piece, appraises it and sends it back with this carrier. */
    public static void appraiseAndReturn(String orderId, String result, String money, String returnFlowId) {
        synchronized (BackendServer.start()) {
            Appraisals.Order order = orders().orders.get(orderId);
            if (!"3".equals(order.status)) {
                throw new AssertionError("order " + orderId + " is not on its way: " + order.status);
            }
            order.status = "6";
            orders().track(order, "平台已签收");
            order.appraisalYears = "清代";
            order.appraisalCondition = "完好";
            order.appraisalResult = result;
            order.appraisalMoney = money;
            order.appraisalDes = "胎质细腻，釉面自然。";
            order.status = "4";
            order.returnDvyName = "顺丰速运";
            order.returnDvyFlowId = returnFlowId;
            order.returnTime = Appraisals.now();
            order.status = "7";
            orders().track(order, "【顺丰速运】平台已寄回，运单号" + returnFlowId);
        }
    }

    private static Appraisals orders() {
        return BackendServer.start().appraisals;
    }
}
