package server;

/**
 * The seller's side of a buyer's order, for the buyer's tests: ships and settles after-sales through the
 * same Orders moves the shop's endpoints (SHOP_FH, SHOP_TY_TK, SHOP_JJ_TK) use. A refused move throws an
 * AssertionError with the backend's message.
 */
public final class SellerSide {

    private SellerSide() {
    }

    public static void ship(String orderId, String dvyId, String dvyName, String dvyFlowId) {
        BackendServer server = BackendServer.start();
        synchronized (server) {
            try {
                server.orders().ship(server.orders().orders.get(orderId), dvyId, dvyName, dvyFlowId);
            } catch (BackendServer.ApiError e) {
                throw new AssertionError(e.getMessage());
            }
        }
    }

    public static void agreeRefund(String refundId) {
        BackendServer server = BackendServer.start();
        synchronized (server) {
            try {
                server.orders().agreeRefund(server.orders().refunds.get(refundId));
            } catch (BackendServer.ApiError e) {
                throw new AssertionError(e.getMessage());
            }
        }
    }

    public static void rejectRefund(String refundId, String message) {
        BackendServer server = BackendServer.start();
        synchronized (server) {
            try {
                server.orders().rejectRefund(server.orders().refunds.get(refundId), message);
            } catch (BackendServer.ApiError e) {
                throw new AssertionError(e.getMessage());
            }
        }
    }
}
