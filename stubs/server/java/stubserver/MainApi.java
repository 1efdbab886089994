/*
 * Part of the stand-in backend (see StubServer): what the splash and the main screen ask for —
 * adverts and their images, version check, alerts, cost settings, approval and message counts,
 * invoice switches, upcoming trips and data points.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Store.s;
import static stubserver.StubServer.Access.OPEN;
import static stubserver.StubServer.Access.SESSION;

final class MainApi {

    private MainApi() {
    }

    static void register(StubServer server) {
        server.add("security/v1/common/loadAdvertImage", OPEN, MainApi::adverts);
        server.add("security/v1/common/activityImageLog", SESSION, MainApi::advertEvent);
        server.add("static", OPEN, MainApi::image);
        server.add("security/v1/common/checkVersion", OPEN, MainApi::checkVersion);
        server.add("security/v1/common/popupAlert/getAlert", SESSION, MainApi::alert);
        server.add("security/v1/market/getAlert", SESSION, MainApi::activityAlert);
        server.add("cc-security-api/v1/costSetting/queryCostSetingByCompanyId", SESSION, MainApi::costSetting);
        server.add("cc-security-api/v1/common/queryApprovalUnHandleCount", SESSION, MainApi::approvalCount);
        server.add("security/v1/invoice/getOpenInvoiceConfig", SESSION, MainApi::openInvoiceConfig);
        server.add("security/v1/messageCenter/searchUnreadMessage", SESSION, MainApi::unreadMessage);
        server.add("security/v1/common/myTrips", SESSION, MainApi::myTrips);
        server.add("security/v1/common/dataPoint", OPEN, MainApi::dataPoint);
    }

    /** The caller if known: the session, else a member_id field. */
    private static JsonObject caller(Call call) {
        if (call.session != null) return call.store().member(call.session.memberId);
        return call.store().member(call.str("member_id"));
    }

    /**
     * Adverts of the asked bus_type (0 splash, 1 home banner, 6 home pop-up, 3/4/5 flight, hotel
     * and train home...) and use_type; company-bound ones only for that company's members. A
     * pop-up the member closed is no longer shown.
     */
    private static Object adverts(Call call) {
        Store store = call.store();
        String busType = call.str("bus_type");
        String useType = call.str("use_type");
        JsonObject member = caller(call);
        JsonArray list = new JsonArray();
        for (JsonObject ad : store.table("adverts")) {
            if (!busType.equals(s(ad, "bus_type"))) continue;
            if (!useType.isEmpty() && !s(ad, "use_type").isEmpty() && !useType.equals(s(ad, "use_type"))) continue;
            if (!s(ad, "company_id").isEmpty() && !s(ad, "company_id").equals(s(member, "company_id"))) continue;
            JsonObject out = ad.deepCopy();
            out.remove("bus_type");
            out.remove("use_type");
            out.remove("company_id");
            String url = s(ad, "image_url");
            out.addProperty("image_url", url.startsWith("/") ? call.baseUrl() + url.substring(1) : url);
            if (member != null && closed(store, s(member, "member_id"), s(ad, "id"))) {
                out.addProperty("is_show", false);
            }
            list.add(out);
        }
        return list;
    }

    private static boolean closed(Store store, String memberId, String advertId) {
        for (JsonObject e : store.table("advert_events")) {
            if (memberId.equals(s(e, "member_id")) && advertId.equals(s(e, "image_id")) && "0".equals(s(e, "event_type"))) {
                return true;
            }
        }
        return false;
    }

    /** An advert closed ("0") or clicked ("1"). */
    private static Object advertEvent(Call call) {
        String id = call.need("image_id", "缺少广告id");
        if (call.store().find("adverts", "id", id) == null) throw ApiException.fail("广告不存在");
        JsonObject event = new JsonObject();
        event.addProperty("member_id", s(call.member(), "member_id"));
        event.addProperty("image_id", id);
        event.addProperty("event_type", call.str("event_type"));
        call.store().table("advert_events").add(event);
        return null;
    }

    /** /static/NAME.png: a plain placeholder picture, coloured by its name. */
    private static Object image(Call call) {
        if (!call.path.endsWith(".png")) throw new ApiException("404", "没有该文件");
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        int rgb = call.path.hashCode() & 0x7f7f7f;
        BufferedImage img = new BufferedImage(750, 420, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb | 0x404040));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new StubServer.Raw(out.toByteArray(), "image/png");
    }

    /** Compares the sent version with the newest for the device; an unknown version gets no offer. */
    private static Object checkVersion(Call call) {
        String version = call.str("version");
        JsonObject latest = call.store().find("app_versions", "device", call.str("device"));
        JsonObject answer = new JsonObject();
        boolean update = latest != null && !version.isEmpty() && compare(version, s(latest, "app_version")) < 0;
        answer.addProperty("app_version", s(latest, "app_version"));
        String url = s(latest, "download_url");
        answer.addProperty("download_url", url.startsWith("/") ? call.baseUrl() + url.substring(1) : url);
        answer.addProperty("description", s(latest, "description"));
        answer.addProperty("is_update", update);
        answer.addProperty("is_compulsory_upgrad", update && compare(version, s(latest, "min_version")) < 0);
        return answer;
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(number(x, i), number(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int number(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean forCompany(JsonObject row, JsonObject member) {
        return s(row, "company_id").isEmpty() || s(row, "company_id").equals(s(member, "company_id"));
    }

    /** The notice for a page code (app_index, flight_query...), or no data when there is none. */
    private static Object alert(Call call) {
        String code = call.need("code", "缺少页面编码");
        JsonObject member = call.member();
        for (JsonObject a : call.store().table("alerts")) {
            if (code.equals(s(a, "code")) && forCompany(a, member)) {
                JsonObject out = new JsonObject();
                out.addProperty("type", s(a, "type"));
                out.addProperty("title", s(a, "title"));
                out.addProperty("msg", s(a, "msg"));
                return out;
            }
        }
        return null;
    }

    /** The running campaign page of the caller's company, or no data. */
    private static Object activityAlert(Call call) {
        JsonObject member = call.member();
        for (JsonObject a : call.store().table("activity_alerts")) {
            if (forCompany(a, member)) {
                JsonObject out = new JsonObject();
                out.addProperty("h5_url", s(a, "h5_url"));
                return out;
            }
        }
        return null;
    }

    /** The company's expense settings; "30100" when it has no cost control. */
    private static Object costSetting(Call call) {
        JsonObject company = call.company();
        String asked = call.str("company_id");
        if (!asked.isEmpty() && !asked.equals(s(company, "company_id"))) throw ApiException.fail("无权查看该企业的设置");
        if (!company.has("cost_setting")) throw new ApiException("30100", "企业未开通费用管控");
        return company.get("cost_setting");
    }

    /**
     * Counted over table "approvals" (rows: member_id = applicant, approver_member_id = who must
     * act now, status "0" = waiting).
     */
    private static Object approvalCount(Call call) {
        String me = s(call.memberParam(), "member_id");
        int mine = 0;
        int waiting = 0;
        for (JsonObject a : call.store().table("approvals")) {
            if (!"0".equals(s(a, "status"))) continue;
            if (me.equals(s(a, "member_id"))) mine++;
            if (me.equals(s(a, "approver_member_id"))) waiting++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("my_approval_un_handle_count", mine);
        answer.addProperty("wait_my_approval_un_handle_count", waiting);
        answer.addProperty("total_un_handle_count", mine + waiting);
        return answer;
    }

    /** The company's invoice switches per product (type 1 flight, 2 hotel, 3 train, 4 car). */
    private static Object openInvoiceConfig(Call call) {
        JsonObject company = call.company();
        return company.has("invoice_config") ? company.get("invoice_config") : new JsonArray();
    }

    /** Whether the member has an unread message in table "messages" (is_read "0"). */
    private static Object unreadMessage(Call call) {
        JsonObject member = call.memberParam();
        boolean unread = false;
        for (JsonObject m : call.store().table("messages")) {
            if (s(member, "member_id").equals(s(m, "member_id")) && "0".equals(s(m, "is_read"))) unread = true;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("unread_message", unread);
        answer.addProperty("hotel_order_integral", s(call.store().company(s(member, "company_id")), "hotel_order_integral"));
        return answer;
    }

    /**
     * The member's trips in table "trips" (rows shaped like the app's MyTripInfo plus member_id,
     * kept by the booking areas) that have not ended, of one business_type ("0" or "" = all:
     * 1 flight, 2 hotel, 3 train), by start time.
     */
    private static Object myTrips(Call call) {
        String me = s(call.memberParam(), "member_id");
        String type = call.str("business_type");
        String today = LocalDate.now().toString();
        List<JsonObject> trips = new ArrayList<>();
        for (JsonObject t : call.store().table("trips")) {
            if (!me.equals(s(t, "member_id"))) continue;
            if (!type.isEmpty() && !"0".equals(type) && !type.equals(s(t, "business_type"))) continue;
            String end = s(t, "end_time").isEmpty() ? s(t, "start_time") : s(t, "end_time");
            if (end.length() >= 10 && end.substring(0, 10).compareTo(today) < 0) continue;
            trips.add(t);
        }
        trips.sort(Comparator.comparing(t -> s(t, "start_time")));
        JsonObject answer = new JsonObject();
        answer.add("business_travel_infos", Store.array(trips));
        return answer;
    }

    /** Records a page or click event (page_flag, business_type, props). */
    private static Object dataPoint(Call call) {
        JsonObject point = call.params.deepCopy();
        JsonObject member = caller(call);
        point.addProperty("member_id", s(member, "member_id"));
        call.store().table("data_points").add(point);
        return null;
    }
}
