package server;

/** Test-only: the billing service reports a registered number paid, which no screen or main code can do. */
public final class PaymentDesk {
    private PaymentDesk() {
    }

    /** Pays the number by WeChat; fails when nothing unpaid stands under it. */
    public static void collect(String number) {
        synchronized (BackendServer.start()) {
            Payments.Payable payable = BackendServer.start().payments().byNumber.get(number);
            if (payable == null || payable.refusal() != null) {
                throw new AssertionError("订单不存在或已支付");
            }
            payable.paid("3");
        }
    }
}
