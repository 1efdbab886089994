/*
 * Part of the stand-in backend (see StubServer): the paths of approvals, reimbursement and supplements.
 */
package stubserver;

final class ApprovalApi {

    private ApprovalApi() {
    }

    static void register(StubServer server) {
    }
}
