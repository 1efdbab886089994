/*
 * Part of the stand-in backend (see StubServer): reads a multipart/form-data body into text
 * fields and file parts.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private Multipart() {
    }

    static void read(byte[] body, String contentType, JsonObject params, Map<String, Call.Part> files) {
        Matcher m = BOUNDARY.matcher(contentType);
        if (!m.find()) return;
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') return;
            // Matches "--" plus the boundary anywhere in the body, without the leading CRLF that
            // RFC 2046 makes part of each delimiter; readPart instead trims one trailing CRLF from
            // each part.
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) return;
            readPart(Arrays.copyOfRange(body, partStart, next), params, files);
            start = next;
        }
    }

    private static void readPart(byte[] part, JsonObject params, Map<String, Call.Part> files) {
        int headerEnd = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        if (headerEnd < 0) return;
        String head = new String(part, 0, headerEnd, StandardCharsets.UTF_8);
        int end = part.length;
        if (end >= 2 && part[end - 2] == '\r' && part[end - 1] == '\n') end -= 2;
        byte[] content = Arrays.copyOfRange(part, headerEnd + 4, Math.max(headerEnd + 4, end));
        Matcher name = NAME.matcher(head);
        if (!name.find()) return;
        Matcher file = FILE.matcher(head);
        if (file.find()) {
            Matcher type = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            files.put(name.group(1), new Call.Part(file.group(1), type.find() ? type.group(1) : "", content));
        } else {
            params.addProperty(name.group(1), new String(content, StandardCharsets.UTF_8));
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
