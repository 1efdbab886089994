/*
 * Part of the stand-in backend (see StubServer): the paths of trains.
 */
package stubserver;

final class TrainApi {

    private TrainApi() {
    }

    static void register(StubServer server) {
    }
}
