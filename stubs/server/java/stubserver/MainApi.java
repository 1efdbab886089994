/*
 * Part of the stand-in backend (see StubServer): what the splash and the main screen ask for —
 * adverts and their images, version check, alerts, cost settings, approval and message counts,
 * invoice switches, upcoming trips and data points.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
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
        server.add("security/v1/messageCenter/searchMessageList", SESSION, MainApi::messageList);
        server.add("security/v1/messageCenter/singleRead", SESSION, MainApi::readMessage);
        server.add("security/v1/messageCenter/allRead", SESSION, MainApi::readAllMessages);
        server.add("security/v1/messageCenter/deleteMessage", SESSION, MainApi::deleteMessage);
        server.add("security/v1/memberIntegral/info", SESSION, MainApi::integralInfo);
        server.add("security/v1/memberIntegral/list", SESSION, MainApi::integralList);
        server.add("security/v1/memberIntegral/getRedirectUrl", SESSION, MainApi::integralMallUrl);
        server.add("security/v1/hotel/checkCoupon", SESSION, MainApi::couponOffer);
        server.add("security/v1/hotel/bindingCompany", SESSION, MainApi::takeCoupon);
        server.add("security/v1/commonPassenger/getUserInfo", SESSION, MainApi::userInfo);
        server.add("security/v1/commonPassenger/updateUserInfo", SESSION, MainApi::updateUserInfo);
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
            for (String k : new String[]{"image_url", "forward_url"}) {
                String url = s(ad, k);
                out.addProperty(k, url.startsWith("/") ? call.baseUrl() + url.substring(1) : url);
            }
            JsonElement hotels = ad.get("keyword");
            if (hotels != null && hotels.isJsonObject()) {
                // A hotel banner (click_type "1") opens the city's hotel list for in_days from today and nights.
                JsonObject p = hotels.getAsJsonObject().deepCopy();
                LocalDate in = LocalDate.now().plusDays(p.remove("in_days").getAsLong());
                p.addProperty("in_date", in.toString());
                p.addProperty("out_date", in.plusDays(p.remove("nights").getAsLong()).toString());
                out.addProperty("keyword", p.toString());
            }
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

    /** /static/NAME.png: a plain placeholder picture, coloured by its name; .pdf and .ofd: an issued invoice's file. */
    private static Object image(Call call) {
        if (call.path.endsWith(".pdf") || call.path.endsWith(".ofd")) return InvoiceApi.issuedFile(call);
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
     * kept by the booking areas, times as "yyyy-MM-dd[ HH:mm[:ss]]" or epoch millis) and those of
     * the flight and train orders booked (orderTrips) that have not ended, of one business_type
     * ("0" or "" = all: 1 flight, 2 hotel, 3 train), by start time. The app reads start_time and
     * end_time as epoch milliseconds.
     */
    private static Object myTrips(Call call) {
        String me = s(call.memberParam(), "member_id");
        String type = call.str("business_type");
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<JsonObject> trips = new ArrayList<>();
        List<JsonObject> rows = new ArrayList<>(call.store().table("trips"));
        rows.addAll(orderTrips(call.store(), me));
        for (JsonObject t : rows) {
            if (!me.equals(s(t, "member_id"))) continue;
            if (!type.isEmpty() && !"0".equals(type) && !type.equals(s(t, "business_type"))) continue;
            long end = millis(s(t, "end_time").isEmpty() ? s(t, "start_time") : s(t, "end_time"));
            if (end < today) continue;
            JsonObject out = t.deepCopy();
            out.remove("member_id");
            out.addProperty("start_time", String.valueOf(millis(s(t, "start_time"))));
            if (!s(t, "end_time").isEmpty()) out.addProperty("end_time", String.valueOf(millis(s(t, "end_time"))));
            trips.add(out);
        }
        trips.sort(Comparator.comparing(t -> Long.parseLong(s(t, "start_time"))));
        JsonObject answer = new JsonObject();
        answer.add("business_travel_infos", Store.array(trips));
        return answer;
    }

    /**
     * The member's trips of the flight and train orders (tables "flight_orders", "train_orders"):
     * one for each of the member's tickets still to be used (a flight ticket issued and not
     * refunded or changed, a train ticket issued or being changed), shaped as the rows of "trips".
     */
    private static List<JsonObject> orderTrips(Store store, String me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.table("flight_orders")) {
            FlightApi.settle(store, o);
            for (JsonElement p : o.getAsJsonArray("passengers")) {
                if (!me.equals(s(p.getAsJsonObject(), "member_id"))) continue;
                for (JsonElement tk : p.getAsJsonObject().getAsJsonArray("ticket_list")) {
                    JsonObject ticket = tk.getAsJsonObject();
                    if (!"02".equals(s(ticket, "ticket_status")) || !List.of("0", "3").contains(s(ticket, "segment_tag"))) continue;
                    for (JsonElement e : o.getAsJsonArray("segments")) {
                        JsonObject seg = e.getAsJsonObject();
                        if (!s(seg, "seg_id").equals(s(ticket, "seg_id"))) continue;
                        JsonObject trip = trip(me, "1", s(o, "order_no"), s(o, "order_time"), s(seg, "dpt_time"), s(seg, "arr_time"));
                        trip.addProperty("start_name", s(seg, "dpt_airport_name") + s(seg, "dpt_terminal"));
                        trip.addProperty("end_name", s(seg, "arr_airport_name") + s(seg, "arr_terminal"));
                        trip.addProperty("flight_airline_name", s(seg, "airline_name"));
                        trip.addProperty("flight_airline_code", s(seg, "airline"));
                        trip.addProperty("flight_flight_no", s(seg, "flight_no"));
                        trip.addProperty("flight_is_code_share", "true".equals(s(seg, "is_code_share")));
                        trip.addProperty("flight_base_cabin", s(seg, "base_cabin"));
                        trip.addProperty("flight_discount", s(seg, "discount"));
                        out.add(trip);
                    }
                }
            }
        }
        for (JsonObject o : store.table("train_orders")) {
            JsonObject train = o.getAsJsonObject("train");
            String from = s(train, "from_time");
            String to = s(train, "arrive_time");
            if (o.has("departs_in_days")) {
                // A seeded order that the train screens have not dated yet: its train's times, days from today.
                JsonObject seed = store.find("trains", "train_code", s(train, "train_code"));
                LocalDate day = LocalDate.now().plusDays(o.get("departs_in_days").getAsInt());
                from = day + " " + s(seed, "from_time");
                to = day.plusDays(seed.get("add_night").getAsInt()) + " " + s(seed, "arrive_time");
            }
            for (JsonElement e : o.getAsJsonArray("passenger_list")) {
                JsonObject p = e.getAsJsonObject();
                if (!me.equals(s(p, "member_id")) || !List.of("6", "9").contains(s(p, "status"))) continue;
                JsonObject trip = trip(me, "3", s(o, "order_id"), s(o, "order_time"), from, to);
                trip.addProperty("start_name", s(train, "from_station_name"));
                trip.addProperty("end_name", s(train, "arrive_station_name"));
                trip.addProperty("train_code", s(train, "train_code"));
                trip.addProperty("train_pullin_by_id_card", s(train, "pullin_by_id_card"));
                trip.addProperty("train_box_no", s(p, "box_no"));
                trip.addProperty("train_seat_no", s(p, "seat_no"));
                trip.addProperty("train_seat_type", s(p, "seat_type_code"));
                trip.addProperty("train_seat_type_name", s(train, "seat_type_name"));
                out.add(trip);
            }
        }
        return out;
    }

    /** A member's trip row of an order: to come ("1"), under way ("2") or done ("3") by its times. */
    private static JsonObject trip(String member, String type, String orderId, String booked, String start, String end) {
        long now = System.currentTimeMillis();
        JsonObject trip = new JsonObject();
        trip.addProperty("member_id", member);
        trip.addProperty("business_type", type);
        trip.addProperty("current_status", now < millis(start) ? "1" : now < millis(end) ? "2" : "3");
        trip.addProperty("order_id", orderId);
        trip.addProperty("book_time", booked);
        trip.addProperty("start_time", start);
        trip.addProperty("end_time", end);
        return trip;
    }

    /** A trip time as epoch millis: digits as they are, else a date with an optional time. */
    private static long millis(String time) {
        if (time.matches("\\d{9,}")) return Long.parseLong(time);
        String t = time.length() == 10 ? time + " 00:00:00" : time.length() == 16 ? time + ":00" : time;
        return LocalDateTime.parse(t.replace('T', ' '), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Records a page or click event (page_flag, business_type, props). */
    private static Object dataPoint(Call call) {
        JsonObject point = call.params.deepCopy();
        JsonObject member = caller(call);
        point.addProperty("member_id", s(member, "member_id"));
        call.store().table("data_points").add(point);
        return null;
    }

    // ---- message centre (B5) ----

    /** The caller's own message, or a refusal. */
    private static JsonObject ownMessage(Call call) {
        JsonObject m = call.store().find("messages", "message_id", call.need("message_id", "缺少消息id"));
        if (m == null || !s(m, "member_id").equals(s(call.member(), "member_id"))) throw ApiException.fail("消息不存在");
        return m;
    }

    /**
     * The member's messages of one message_type (1 trip reminders, 2 approval notices, 3 order
     * messages), newest first, in the app's MessageDetailsInfo shape.
     */
    private static Object messageList(Call call) {
        String me = s(call.memberParam(), "member_id");
        String type = call.str("message_type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : call.store().table("messages")) {
            if (me.equals(s(m, "member_id")) && (type.isEmpty() || type.equals(s(m, "message_type")))) rows.add(m);
        }
        rows.sort(Comparator.comparing((JsonObject m) -> s(m, "create_time")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject m : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s(m, "message_id"));
            o.addProperty("message_title", s(m, "title"));
            o.addProperty("message_context", s(m, "content"));
            o.addProperty("create_time", LocalDateTime.parse(s(m, "create_time"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
            for (String key : new String[]{"business_type", "skip_type", "apply_type"}) {
                o.addProperty(key, s(m, key).isEmpty() ? 0 : Integer.parseInt(s(m, key)));
            }
            o.addProperty("business_id", s(m, "business_id"));
            o.addProperty("apply_handle_id", s(m, "apply_handle_id"));
            o.addProperty("message_read_status", "1".equals(s(m, "is_read")) ? 2 : 1);
            list.add(o);
        }
        JsonObject answer = new JsonObject();
        answer.add("message_details", list);
        return answer;
    }

    private static Object readMessage(Call call) {
        ownMessage(call).addProperty("is_read", "1");
        return null;
    }

    /** Marks the member's messages of one type read; type "3" (as the trip list sends) or none: all. */
    private static Object readAllMessages(Call call) {
        String me = s(call.memberParam(), "member_id");
        String type = call.str("message_type");
        for (JsonObject m : call.store().table("messages")) {
            boolean ofType = type.isEmpty() || "3".equals(type) || type.equals(s(m, "message_type"));
            if (me.equals(s(m, "member_id")) && ofType) m.addProperty("is_read", "1");
        }
        return null;
    }

    private static Object deleteMessage(Call call) {
        call.store().table("messages").remove(ownMessage(call));
        return null;
    }

    // ---- points (B3) ----

    private static List<JsonObject> integralRecords(Call call) {
        String me = s(call.member(), "member_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : call.store().table("integral_records")) {
            if (me.equals(s(r, "member_id"))) rows.add(r);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> s(r, "create_date")).reversed());
        return rows;
    }

    private static long points(JsonObject r) {
        return Long.parseLong(s(r, "integral_price"));
    }

    /**
     * The balance from the member's records: earned (positive), used (negative, not expiry),
     * expired (integral_type 4), frozen (type 2, not usable yet); usable = earned - used - expired
     * - frozen.
     */
    private static Object integralInfo(Call call) {
        long earned = 0, used = 0, expired = 0, frozen = 0;
        for (JsonObject r : integralRecords(call)) {
            long p = points(r);
            if ("2".equals(s(r, "integral_type"))) frozen += Math.abs(p);
            else if ("4".equals(s(r, "integral_type"))) expired += Math.abs(p);
            else if (p >= 0) earned += p;
            else used -= p;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total_integral", String.valueOf(earned + frozen));
        answer.addProperty("effect_integral", String.valueOf(earned));
        answer.addProperty("used_integral", String.valueOf(used));
        answer.addProperty("expired_integral", String.valueOf(expired));
        answer.addProperty("about_expired_integral", "0");
        answer.addProperty("freeze_integral", String.valueOf(frozen));
        answer.addProperty("usable_integral", String.valueOf(earned - used - expired));
        answer.addProperty("integral_shop_rule_desc", "积分可在积分商城兑换商品");
        return answer;
    }

    /** integral_type 1 all, 2 obtained (positive), 3 used (negative); page_num from 1. */
    private static Object integralList(Call call) {
        String type = call.str("integral_type");
        int page = Math.max(1, call.integer("page_num", 1));
        int size = Math.max(1, call.integer("page_size", 10));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : integralRecords(call)) {
            if ("2".equals(type) && points(r) < 0 || "3".equals(type) && points(r) >= 0) continue;
            rows.add(r);
        }
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            JsonObject out = rows.get(i).deepCopy();
            out.remove("member_id");
            results.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("page_num", String.valueOf(page));
        answer.addProperty("page_size", String.valueOf(size));
        answer.addProperty("total_page", String.valueOf((rows.size() + size - 1) / size));
        answer.addProperty("count", String.valueOf(rows.size()));
        answer.add("results", results);
        return answer;
    }

    /** The points mall on the stand-in's host, for members whose settings open it. */
    private static Object integralMallUrl(Call call) {
        JsonObject member = call.member();
        if (!"1".equals(s(call.store().configOf(member), "integral_shop_status"))) throw ApiException.fail("企业暂未开通积分商城");
        return call.baseUrl() + "integralMall/?member_id=" + s(member, "member_id");
    }

    // ---- coupon pop-up (B4) ----

    /** The first offer in table "coupon_offers" for the caller (member or company) not yet taken. */
    private static JsonObject openOffer(Call call, String target) {
        JsonObject member = call.member();
        for (JsonObject o : call.store().table("coupon_offers")) {
            boolean mine = s(o, "member_id").isEmpty() ? forCompany(o, member) : s(o, "member_id").equals(s(member, "member_id"));
            if (!mine || !target.isEmpty() && !target.equals(s(o, "target"))) continue;
            if (!taken(call.store(), s(member, "member_id"), s(o, "offer_id"))) return o;
        }
        return null;
    }

    private static boolean taken(Store store, String memberId, String offerId) {
        for (JsonObject c : store.table("coupons")) {
            if (memberId.equals(s(c, "member_id")) && offerId.equals(s(c, "offer_id"))) return true;
        }
        return false;
    }

    /** data is the offer's target ("1"/"2") when one waits for the caller, else "0". */
    private static Object couponOffer(Call call) {
        JsonObject offer = openOffer(call, "");
        JsonObject answer = new JsonObject();
        answer.addProperty("data", offer == null ? "0" : s(offer, "target"));
        for (String key : new String[]{"title", "subheading", "content", "btn"}) answer.addProperty(key, s(offer, key));
        return answer;
    }

    /** Takes the offer of that target into table "coupons"; code "10000", else the reason. */
    private static Object takeCoupon(Call call) {
        String target = call.need("target", "缺少领取目标");
        JsonObject offer = openOffer(call, target);
        JsonObject answer = new JsonObject();
        if (offer == null) {
            answer.addProperty("code", StubServer.FAILED);
            answer.addProperty("error", "领取失败");
            answer.addProperty("content", "您已领取过该优惠券或活动已结束");
            return answer;
        }
        JsonObject coupon = new JsonObject();
        coupon.addProperty("coupon_id", call.store().newId("CPN"));
        coupon.addProperty("member_id", s(call.member(), "member_id"));
        coupon.addProperty("offer_id", s(offer, "offer_id"));
        coupon.addProperty("coupon_name", s(offer, "coupon_name"));
        coupon.addProperty("amount", s(offer, "amount"));
        call.store().table("coupons").add(coupon);
        answer.addProperty("code", StubServer.OK);
        answer.addProperty("error", "");
        answer.addProperty("content", s(offer, "coupon_name") + "已放入您的账户");
        return answer;
    }

    // ---- my profile (N3) ----

    private static String paperName(String type) {
        return CommonApi.CERTIFICATE_NAMES.getOrDefault(type, "其他证件");
    }

    /** The caller's profile: the user's name, phone and e-mail, the membership and table "member_profiles". */
    private static Object userInfo(Call call) {
        Store store = call.store();
        JsonObject member = call.memberParam();
        JsonObject user = store.userOfMember(member);
        JsonObject profile = store.find("member_profiles", "member_id", s(member, "member_id"));
        JsonObject o = new JsonObject();
        o.addProperty("uuid", s(member, "member_id"));
        o.addProperty("member_id", s(member, "member_id"));
        o.addProperty("number", s(user, "account"));
        o.addProperty("member_name", s(user, "name"));
        o.addProperty("member_phone", s(user, "phone"));
        o.addProperty("email", s(user, "email"));
        for (String key : new String[]{"member_english_name", "sex", "birth_day", "country_cnname", "country_code"}) {
            o.addProperty(key, s(profile, key));
        }
        o.addProperty("department_id", s(member, "department_id"));
        o.addProperty("department_name", s(member, "department_name"));
        JsonArray papers = new JsonArray();
        if (profile != null && profile.has("certificates")) {
            for (JsonElement e : profile.getAsJsonArray("certificates")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("certification_name", paperName(s(c, "certification_type")));
                c.addProperty("place_issue_name", CommonApi.placeName(s(c, "place_issue")));
                papers.add(c);
            }
        }
        o.add("member_certificates", papers);
        return o;
    }

    /** Saves the caller's own profile; the login account is not changed here. */
    private static Object updateUserInfo(Call call) {
        Store store = call.store();
        JsonObject member = call.member();
        if (!call.str("member_id").isEmpty() && !call.str("member_id").equals(s(member, "member_id"))) throw ApiException.fail("只能修改本人信息");
        JsonObject user = store.userOfMember(member);
        String name = call.str("member_name");
        String english = call.str("member_english_name").replace("/", "");
        if (name.isEmpty() && english.isEmpty()) throw ApiException.fail("请输入姓名");
        String phone = call.need("member_phone", "请输入手机号");
        JsonObject other = store.userByLogin(phone);
        if (other != null && other != user) throw ApiException.fail("该手机号已被其他账号使用");
        JsonElement papers = call.params.get("member_certificates");
        if (papers == null || !papers.isJsonArray() || papers.getAsJsonArray().isEmpty()) throw ApiException.fail("请完善证件信息");
        if (!name.isEmpty()) user.addProperty("name", name);
        user.addProperty("phone", phone);
        user.addProperty("email", call.str("email"));
        String departmentId = call.str("department_id");
        JsonObject company = store.company(s(member, "company_id"));
        if (!departmentId.isEmpty() && company != null && company.has("departments")) {
            for (JsonElement d : company.getAsJsonArray("departments")) {
                if (departmentId.equals(s(d.getAsJsonObject(), "department_id"))) {
                    member.addProperty("department_id", departmentId);
                    member.addProperty("department_name", s(d.getAsJsonObject(), "department_name"));
                }
            }
        }
        JsonObject profile = store.find("member_profiles", "member_id", s(member, "member_id"));
        if (profile == null) {
            profile = new JsonObject();
            profile.addProperty("member_id", s(member, "member_id"));
            store.table("member_profiles").add(profile);
        }
        for (String key : new String[]{"member_english_name", "sex", "birth_day", "country_cnname", "country_code"}) {
            profile.addProperty(key, call.str(key));
        }
        JsonArray certs = new JsonArray();
        for (JsonElement e : papers.getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            JsonObject kept = new JsonObject();
            for (String key : new String[]{"certification_type", "certification_number", "certification_deadline", "place_issue"}) {
                kept.addProperty(key, s(c, key));
            }
            kept.addProperty("uuid", s(member, "member_id") + "-" + s(c, "certification_type"));
            certs.add(kept);
        }
        profile.add("certificates", certs);
        return null;
    }
}
