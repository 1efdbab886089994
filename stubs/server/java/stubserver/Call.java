/*
 * Part of the stand-in backend (see StubServer): one request as the handlers see it — its fields
 * (JSON body, form fields and query merged), uploaded files, headers and the caller's session.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.util.Map;

public final class Call {

    /** One uploaded file of a multipart request. */
    public static final class Part {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String path;
    public final JsonObject params;
    public final Map<String, Part> files;
    private final StubServer server;
    private final Headers headers;
    /** The token the caller sent ("" if none). */
    String token = "";
    /** The caller's confirmed session, or null when not logged in. */
    Store.Session session;

    Call(StubServer server, String method, String path, Headers headers, JsonObject params, Map<String, Part> files) {
        this.server = server;
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.params = params;
        this.files = files;
    }

    public Store store() {
        return server.store();
    }

    public String baseUrl() {
        return server.baseUrl();
    }

    public String header(String name) {
        String value = headers.getFirst(name);
        return value == null ? "" : value.trim();
    }

    /** A field as text; "" when missing or null. */
    public String str(String key) {
        JsonElement e = params.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    public int integer(String key, int fallback) {
        try {
            return str(key).isEmpty() ? fallback : (int) Double.parseDouble(str(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A required field; refused with a message when blank. */
    public String need(String key, String message) {
        String value = str(key);
        if (value.isEmpty()) throw ApiException.fail(message);
        return value;
    }

    /** The logged-in member (SESSION paths always have one). */
    public JsonObject member() {
        if (session == null) throw new ApiException(StubServer.TOKEN_EXPIRED, "登录已失效，请重新登录");
        return store().member(session.memberId);
    }

    /**
     * The member named by the member_id field, or the caller when the field is blank. Someone
     * of another company is refused.
     */
    public JsonObject memberParam() {
        JsonObject me = member();
        String id = str("member_id");
        if (id.isEmpty()) return me;
        JsonObject other = store().member(id);
        if (other == null || !Store.s(other, "company_id").equals(Store.s(me, "company_id"))) {
            throw ApiException.fail("成员不存在");
        }
        return other;
    }

    /** The caller's company. */
    public JsonObject company() {
        return store().company(Store.s(member(), "company_id"));
    }
}
