/*
 * Part of the stand-in backend (see StubServer): the paths of international flights.
 */
package stubserver;

final class IntlFlightApi {

    private IntlFlightApi() {
    }

    static void register(StubServer server) {
    }
}
