package server;

/** The replacement backend's endpoints for friends, follows and messages, answered from state kept in memory. */
final class FriendRoutes {

    static void register(ReplacementServer server) {
    }
}
