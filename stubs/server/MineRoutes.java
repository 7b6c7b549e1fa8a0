package server;

/** The replacement backend's endpoints for the mine tab and the personal centre (tasks, wallet, honours, settings, certification), answered from state kept in memory. */
final class MineRoutes {

    static void register(ReplacementServer server) {
    }
}
