/*
 * Part of the stand-in backend (see StubServer): the paths of hotels.
 */
package stubserver;

final class HotelApi {

    private HotelApi() {
    }

    static void register(StubServer server) {
    }
}
