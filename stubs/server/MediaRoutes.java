package server;

/** The replacement backend's endpoints for videos, posts, events, topics and circles, answered from state kept in memory. */
final class MediaRoutes {

    static void register(ReplacementServer server) {
    }
}
