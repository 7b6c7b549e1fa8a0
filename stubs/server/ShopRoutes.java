package server;

/** The replacement backend's endpoints for the shop: products, exchange, orders and addresses, answered from state kept in memory. */
final class ShopRoutes {

    static void register(ReplacementServer server) {
    }
}
