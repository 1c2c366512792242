package server;

import java.time.LocalDateTime;

/** Test-only: the backend's clock reaches a shop auction's end time, which no screen can bring sooner. */
public final class AuctionClock {
    private AuctionClock() {
    }

    public static void end(String auctionGoodsId) {
        synchronized (BackendServer.start()) {
            BackendServer.start().auctions.goods.get(auctionGoodsId).end = LocalDateTime.now();
        }
    }
}
