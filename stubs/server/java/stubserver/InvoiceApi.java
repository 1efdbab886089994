/*
 * Part of the stand-in backend (see StubServer): the paths of invoices.
 */
package stubserver;

final class InvoiceApi {

    private InvoiceApi() {
    }

    static void register(StubServer server) {
    }
}
