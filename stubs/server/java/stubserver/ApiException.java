/*
 * Part of the stand-in backend (see StubServer): a refusal that the server answers as an envelope
 * with this ret_code and ret_msg and no data.
 */
package stubserver;

public class ApiException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    final String code;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }

    /** A refusal with the generic business-error code. */
    public static ApiException fail(String message) {
        return new ApiException(StubServer.FAILED, message);
    }
}
