/*
 * Part of the stand-in backend (see StubServer): the paths of domestic flights.
 */
package stubserver;

final class FlightApi {

    private FlightApi() {
    }

    static void register(StubServer server) {
    }
}
