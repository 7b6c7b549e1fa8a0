package server;

/** The replacement backend's endpoints for competitions, sign-up, matches, search and forecasts, answered from state kept in memory. */
final class CompetitionRoutes {

    static void register(ReplacementServer server) {
    }
}
