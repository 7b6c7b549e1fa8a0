package server;

/** The replacement backend's endpoints for the main screen, home feed, games, news and activities, answered from state kept in memory. */
final class HomeRoutes {

    static void register(ReplacementServer server) {
    }
}
