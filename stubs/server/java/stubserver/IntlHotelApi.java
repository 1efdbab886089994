/*
 * Part of the stand-in backend (see StubServer): the paths of international hotels.
 */
package stubserver;

final class IntlHotelApi {

    private IntlHotelApi() {
    }

    static void register(StubServer server) {
    }
}
