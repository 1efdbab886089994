/*
 * Part of the stand-in backend (see StubServer): the paths of management pickers, payment, web pages and PDF.
 */
package stubserver;

final class CommonApi {

    private CommonApi() {
    }

    static void register(StubServer server) {
    }
}
