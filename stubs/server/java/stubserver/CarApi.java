/*
 * Part of the stand-in backend (see StubServer): the paths of car hailing and bus.
 */
package stubserver;

final class CarApi {

    private CarApi() {
    }

    static void register(StubServer server) {
    }
}
