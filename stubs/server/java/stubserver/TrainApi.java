/*
 * Part of the stand-in backend (see StubServer): the paths of trains — stations and hot cities,
 * trains between two cities on a date with their seat grades (measured against the company's train
 * standard), stops, the 12306 accounts that members bind (the 12306 service itself is a third
 * party's: only the bound account is kept), train orders booked, listed, shown, cancelled, paid,
 * refunded and changed.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Store.s;
import static stubserver.StubServer.Access.SESSION;

final class TrainApi {

    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** Order times: the pay screen counts its ten minutes down from them, with seconds. */
    private static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private TrainApi() {
    }

    static void register(StubServer server) {
        server.add("security/v1/common/searchTrainHotCitys", SESSION, TrainApi::hotCities);
        server.add("security/v1/common/searchTrainCity", SESSION, TrainApi::searchCities);
        server.add("security/v2/train/queryTrainList", SESSION, TrainApi::trainList);
        server.add("security/v2/train/queryTrainByCode", SESSION, TrainApi::trainByCode);
        server.add("security/v2/train/queryStopStation", SESSION, TrainApi::stopStations);
        server.add("security/v2/train/getConfirmPassenger", SESSION, TrainApi::confirmPassengers);
        server.add("security/v2/train/verifyPassenger", SESSION, TrainApi::verifyPassengers);
        server.add("security/v2/train/bookConfirmPage", SESSION, TrainApi::bookConfirmPage);
        server.add("security/v2/train/bookCheck", SESSION, TrainApi::bookCheck);
        server.add("security/v2/train/bookOrder", SESSION, TrainApi::bookOrder);
        server.add("security/v2/train/changeOrder", SESSION, TrainApi::changeOrder);
        server.add("security/v2/train/queryOrderStatus", SESSION, TrainApi::orderStatus);
        server.add("security/v2/train/queryOrderList", SESSION, TrainApi::orderList);
        server.add("security/v2/train/queryOrderDetail", SESSION, TrainApi::orderDetail);
        server.add("security/v2/train/bookCancelOrder", SESSION, TrainApi::cancelOrder);
        server.add("security/v2/train/calRefundLoss", SESSION, TrainApi::refundLoss);
        server.add("security/v2/train/refundTicket", SESSION, TrainApi::refund);
        server.add("security/v2/train/changeConfirmOrder", SESSION, TrainApi::confirmChange);
        server.add("security/v2/train/getChangeRefundReason", SESSION, TrainApi::changeRefundReasons);
        server.add("security/v2/train/bind12306Account", SESSION, TrainApi::firstBinding);
        server.add("security/v2/train/trainAccountLogin", SESSION, TrainApi::accountLogin);
        server.add("security/v2/train/queryAccountList", SESSION, TrainApi::accountList);
        server.add("security/v2/train/trainAccountLogout", SESSION, TrainApi::accountLogout);
        server.add("security/v2/train/trainAccountDel", SESSION, TrainApi::accountDelete);
        server.add("security/v2/train/trainAccountRegister", SESSION, TrainApi::accountRegister);
        server.add("security/v2/train/query12306CommonPassenger", SESSION, TrainApi::accountPassengers);
        server.add("security/v2/train/12306commonPassengerSaveOrUp", SESSION, TrainApi::saveAccountPassengers);
        server.add("security/v2/train/12306commonPassengerDel", SESSION, TrainApi::deleteAccountPassenger);
        server.add("security/v2/train/12306commonPassengerCountVerify", SESSION, TrainApi::verifyPassengerCount);
        // FlightApi answers the common standards path; the train screens ask it for type "3".
        StubServer.Handler others = server.handler("security/v1/common/getTravelStandards");
        server.add("security/v1/common/getTravelStandards", SESSION,
                call -> "3".equals(call.str("type")) ? standards(call) : others.handle(call));
    }

    /** The company's train standard (table "train_standards", as CommonApi lists it with the others). */
    private static Object standards(Call call) {
        JsonObject standard = call.store().find("train_standards", "company_id", s(call.member(), "company_id"));
        JsonObject data = new JsonObject();
        data.addProperty("standard_open_status", standard != null);
        data.addProperty("standard_set_status", standard != null);
        data.addProperty("train_standard_open_status", standard != null);
        data.addProperty("train_standard_set_status", standard != null);
        data.addProperty("passenger_permit", true);
        if (standard != null) {
            JsonObject train = standard.deepCopy();
            train.remove("company_id");
            data.add("train_standards", train);
        }
        return data;
    }

    /** The caller's company's train standard on a business trip (travel_type "0" is a private one), or null. */
    private static JsonObject standardOf(Call call) {
        return "0".equals(call.str("travel_type")) ? null
                : call.store().find("train_standards", "company_id", s(call.member(), "company_id"));
    }

    /** The standard's codes of the seat grades, as 差旅标准 names them. */
    private static final Map<String, String> GRADES = Map.ofEntries(Map.entry("71", "二等座"), Map.entry("72", "一等座"),
            Map.entry("73", "特等座"), Map.entry("74", "商务座"), Map.entry("75", "优选一等座"), Map.entry("91", "硬座"),
            Map.entry("92", "硬卧"), Map.entry("93", "软卧"), Map.entry("94", "高级软卧"), Map.entry("95", "软座"),
            Map.entry("96", "动卧"), Map.entry("97", "无座"));

    /** The part of the standard for a train type, as the booking names it: G 高铁, D 动车, the others 普速列车. */
    private static String kind(String trainType) {
        return "G".equals(trainType) ? "high" : "D".equals(trainType) ? "motor" : "normal";
    }

    /** How the standard treats a seat over it on this train type: "2" 不允许预订, "3" 只做提醒, "1" 不限制. */
    private static String control(JsonObject standard, String trainType) {
        return s(standard, kind(trainType) + "_control_type");
    }

    /**
     * Why a seat grade of a train of this type is over the standard (its grades for the train
     * type, "0" 不限), or "" when it is not, or no standard or no control ("1" 不限制) is set.
     */
    private static String overStandard(JsonObject standard, String trainType, String seatName) {
        String grades = s(standard, kind(trainType) + "_train");
        List<String> allowed = List.of(grades.split(","));
        if (standard == null || grades.isEmpty() || allowed.contains("0") || !List.of("2", "3").contains(control(standard, trainType))
                || allowed.stream().anyMatch(c -> seatName.equals(GRADES.get(c)))) return "";
        List<String> names = new ArrayList<>();
        for (String c : allowed) names.add(GRADES.getOrDefault(c, c));
        String kindName = "G".equals(trainType) ? "高铁" : "D".equals(trainType) ? "动车" : "普速列车";
        return seatName + "超出差旅标准（" + kindName + "可乘坐" + String.join("、", names) + "）"
                + ("2".equals(control(standard, trainType)) ? "，不允许预订" : "");
    }

    // ---- stations and trains ----

    /** Cities that have a station, hot ones first in seed order. */
    private static Object hotCities(Call call) {
        JsonArray list = new JsonArray();
        int sort = 0;
        for (JsonObject city : call.store().table("cities")) {
            if (!"1".equals(s(city, "is_hot")) || !hasStation(call.store(), s(city, "city_name"))) continue;
            JsonObject c = new JsonObject();
            c.addProperty("cityCnname", s(city, "city_name"));
            c.addProperty("cityCode", s(city, "city_code"));
            c.addProperty("cityId", s(city, "city_id"));
            c.addProperty("cityPinyin", s(city, "pinyin"));
            c.addProperty("cityInitial", s(city, "pinyin").substring(0, 1).toUpperCase());
            c.addProperty("trainHot", 1);
            c.addProperty("trainSort", ++sort);
            list.add(c);
        }
        JsonObject data = new JsonObject();
        data.add("hotlistcitys", list);
        return data;
    }

    /** Cities and stations whose name, pinyin or initials start with the word asked. */
    private static Object searchCities(Call call) {
        String word = call.need("word_like", "请输入城市或车站").toLowerCase();
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject st : call.store().table("train_stations")) {
            String city = s(st, "city_name");
            JsonObject c = call.store().find("cities", "city_name", city);
            boolean cityHit = city.startsWith(word) || s(c, "pinyin").startsWith(word) || s(c, "short_pinyin").startsWith(word);
            if (cityHit && !seen.contains(city)) {
                seen.add(city);
                list.add(cityBean(city, s(c, "city_code"), s(c, "pinyin"), s(c, "short_pinyin"), s(c, "city_id")));
            }
            if (s(st, "station_name").startsWith(word) || s(st, "pinyin").startsWith(word)) {
                list.add(cityBean(s(st, "station_name"), s(st, "station_code"), s(st, "pinyin"), "", s(c, "city_id")));
            }
        }
        return list;
    }

    private static JsonObject cityBean(String name, String code, String pinyin, String shortPinyin, String id) {
        JsonObject c = new JsonObject();
        c.addProperty("cityName", name);
        c.addProperty("cityCode", code);
        c.addProperty("citySpell", pinyin);
        c.addProperty("cityShortSpell", shortPinyin);
        c.addProperty("cityId", id);
        c.addProperty("countryCode", "CN");
        c.addProperty("countryName", "中国");
        return c;
    }

    private static boolean hasStation(Store store, String city) {
        return store.find("train_stations", "city_name", city) != null;
    }

    /** The station codes a city or station name stands for. */
    private static List<String> stationCodes(Store store, String name) {
        List<String> codes = new ArrayList<>();
        for (JsonObject st : store.table("train_stations")) {
            if (name.equals(s(st, "city_name")) || name.equals(s(st, "station_name"))) codes.add(s(st, "station_code"));
        }
        return codes;
    }

    private static String stationName(Store store, String code) {
        return s(store.find("train_stations", "station_code", code), "station_name");
    }

    private static LocalDate date(Call call, String field) {
        try {
            return LocalDate.parse(call.need(field, "请选择出发日期"));
        } catch (DateTimeParseException e) {
            throw ApiException.fail("出发日期有误");
        }
    }

    /**
     * A train of the seed as the app reads it (TrainInfo), running on the date, its seats measured
     * against the standard when one is given.
     */
    private static JsonObject trainBean(Store store, JsonObject t, LocalDate date, JsonObject standard) {
        JsonObject out = new JsonObject();
        LocalDateTime from = LocalDateTime.of(date, java.time.LocalTime.parse(s(t, "from_time")));
        int addNight = t.get("add_night").getAsInt();
        LocalDateTime arrive = LocalDateTime.of(date.plusDays(addNight), java.time.LocalTime.parse(s(t, "arrive_time")));
        out.addProperty("train_no", s(t, "train_no"));
        out.addProperty("train_code", s(t, "train_code"));
        out.addProperty("train_type", s(t, "train_type"));
        out.addProperty("from_time", from.format(MINUTES));
        out.addProperty("arrive_time", arrive.format(MINUTES));
        out.addProperty("from_station_code", s(t, "from_station_code"));
        out.addProperty("arrive_station_code", s(t, "arrive_station_code"));
        out.addProperty("from_station_name", stationName(store, s(t, "from_station_code")));
        out.addProperty("arrive_station_name", stationName(store, s(t, "arrive_station_code")));
        out.addProperty("run_time", t.get("run_time").getAsInt());
        out.addProperty("add_night", addNight);
        out.addProperty("from_pass_type", "0");
        out.addProperty("arrive_pass_type", "2");
        out.addProperty("pullin_by_id_card", "1");
        out.addProperty("sale_flag", "1");
        out.addProperty("sale_date_time", "");
        JsonArray seats = new JsonArray();
        int low = Integer.MAX_VALUE;
        for (JsonElement e : t.getAsJsonArray("seats")) {
            JsonObject seat = e.getAsJsonObject();
            int left = seat.get("left").getAsInt() - sold(store, s(t, "train_code"), date, s(seat, "seat_type"));
            JsonObject sb = new JsonObject();
            sb.addProperty("seat_type_code", s(seat, "seat_type"));
            sb.addProperty("seat_type_name", s(seat, "seat_name"));
            sb.addProperty("price", s(seat, "price"));
            sb.addProperty("ticket_number", String.valueOf(Math.max(left, 0)));
            String over = overStandard(standard, s(t, "train_type"), s(seat, "seat_name"));
            sb.addProperty("is_exceed", over.isEmpty() ? 0 : 1);
            // The lists book only a seat with is_book 0: one over a standard of 不允许预订 is not.
            sb.addProperty("is_book", !over.isEmpty() && "2".equals(control(standard, s(t, "train_type"))) ? 1 : 0);
            sb.addProperty("exceed_msg", over);
            seats.add(sb);
            low = Math.min(low, seat.get("price").getAsInt());
        }
        out.addProperty("ticket_down_price", String.valueOf(low));
        out.add("seat_list", seats);
        return out;
    }

    /**
     * The train orders. Seeded orders give their departure as days from today (departs_in_days)
     * and their times as clock times, so that they stay ahead of the day the server runs.
     */
    private static List<JsonObject> orders(Store store) {
        List<JsonObject> rows = store.table("train_orders");
        for (JsonObject o : rows) {
            JsonElement days = o.remove("departs_in_days");
            if (days == null) continue;
            LocalDate day = LocalDate.now().plusDays(days.getAsInt());
            JsonObject t = o.getAsJsonObject("train");
            JsonObject seed = findTrain(store, s(t, "train_code"));
            t.addProperty("from_time", day + " " + s(seed, "from_time") + ":00");
            t.addProperty("arrive_time", day.plusDays(seed.get("add_night").getAsInt()) + " " + s(seed, "arrive_time") + ":00");
            t.addProperty("train_no", s(seed, "train_no"));
            t.addProperty("train_time", s(seed, "run_time"));
            // An unpaid one was booked when the server started (12306 holds its seats ten minutes).
            boolean unpaid = "2".equals(s(o, "status"));
            o.addProperty("order_time", LocalDateTime.now().minusDays(unpaid ? 0 : 1).format(SECONDS));
            o.addProperty("book_success_time", s(o, "order_time"));
            if (unpaid) waitForPayment(store, o);
        }
        return rows;
    }

    /**
     * An order waiting for payment whose payment went through (table "pay_orders", kept by the
     * payment screens) is paid: its tickets are issued, or for a change order the change is done.
     */
    private static void settle(Store store, JsonObject o) {
        JsonObject pay = store.find("pay_orders", "order_id", s(o, "order_id"));
        if (!"2".equals(s(o, "status")) || pay == null || !"1".equals(s(pay, "pay_status"))) return;
        o.addProperty("pay_status", "3");
        o.addProperty("pay_type", "month".equals(s(pay, "pay_channel")) ? "5" : "10");
        o.addProperty("need_pay_price", 0);
        if ("2".equals(s(o, "order_type"))) {
            finishChange(store, o);
        } else {
            setTickets(o, "2", "6");
            o.addProperty("status", "6");
        }
    }

    /** Tickets held by orders on this train, date and seat grade. */
    private static int sold(Store store, String trainCode, LocalDate date, String seatType) {
        int n = 0;
        for (JsonObject o : orders(store)) {
            JsonObject t = o.getAsJsonObject("train");
            if (!trainCode.equals(s(t, "train_code")) || !s(t, "from_time").startsWith(date.toString())
                    || !seatType.equals(s(t, "seat_type_code"))) continue;
            for (JsonElement e : o.getAsJsonArray("passenger_list")) {
                if (HOLDING.contains(s(e.getAsJsonObject(), "status"))) n++;
            }
        }
        return n;
    }

    /** Ticket states that hold a seat: seat being taken, not yet paid, issuing, issued, changed to. */
    private static final List<String> HOLDING = List.of("1", "2", "4", "6", "10");

    /** Trains from one city (or station) to another on the asked date, earliest first. */
    private static Object trainList(Call call) {
        Store store = call.store();
        String fromName = call.need("from_station_name", "请选择出发地");
        String toName = call.need("arrive_station_name", "请选择目的地");
        LocalDate date = date(call, "from_date");
        if (date.isBefore(LocalDate.now())) throw ApiException.fail("出发日期不能早于今天");
        List<String> from = stationCodes(store, fromName);
        List<String> to = stationCodes(store, toName);
        if (from.stream().anyMatch(to::contains)) throw ApiException.fail("出发地和目的地不能相同");
        List<JsonObject> found = new ArrayList<>();
        JsonObject standard = standardOf(call);
        for (JsonObject t : store.table("trains")) {
            if (from.contains(s(t, "from_station_code")) && to.contains(s(t, "arrive_station_code"))) {
                found.add(trainBean(store, t, date, standard));
            }
        }
        found.sort((a, b) -> s(a, "from_time").compareTo(s(b, "from_time")));
        JsonArray trains = new JsonArray();
        List<String> seatNames = new ArrayList<>();
        List<String> fromStations = new ArrayList<>();
        List<String> toStations = new ArrayList<>();
        for (JsonObject t : found) {
            trains.add(t);
            for (JsonElement e : t.getAsJsonArray("seat_list")) {
                String n = s(e.getAsJsonObject(), "seat_type_name");
                if (!seatNames.contains(n)) seatNames.add(n);
            }
            if (!fromStations.contains(s(t, "from_station_name"))) fromStations.add(s(t, "from_station_name"));
            if (!toStations.contains(s(t, "arrive_station_name"))) toStations.add(s(t, "arrive_station_name"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("from_station_name", fromName);
        data.addProperty("arrive_station_name", toName);
        data.addProperty("from_date", date.toString());
        data.addProperty("train_total", trains.size());
        data.add("train_list", trains);
        data.add("seat_list", strings(seatNames));
        data.add("from_station_list", strings(fromStations));
        data.add("arrive_station_list", strings(toStations));
        data.addProperty("robticket", "0");
        return data;
    }

    private static JsonArray strings(List<String> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    private static JsonObject findTrain(Store store, String code) {
        JsonObject t = store.find("trains", "train_code", code);
        if (t == null) throw ApiException.fail("未查询到该车次");
        return t;
    }

    /** One train's seat grades on the date of the list it was picked from. */
    private static Object trainByCode(Call call) {
        Store store = call.store();
        JsonObject t = findTrain(store, call.need("train_code", "请选择车次"));
        return trainBean(store, t, date(call, "from_date"), standardOf(call));
    }

    /** The stations the train calls at: its start, the stops of the seed, its end. */
    private static Object stopStations(Call call) {
        Store store = call.store();
        JsonObject t = findTrain(store, call.need("train_code", "请选择车次"));
        JsonObject bean = trainBean(store, t, date(call, "from_date"), null);
        JsonArray list = new JsonArray();
        list.add(stop(s(bean, "from_station_name"), "----", s(t, "from_time"), "----"));
        JsonElement stops = t.get("stops");
        if (stops != null && stops.isJsonArray()) {
            for (JsonElement e : stops.getAsJsonArray()) {
                JsonObject st = e.getAsJsonObject();
                list.add(stop(s(st, "station_name"), s(st, "arrive_time"), s(st, "from_time"), s(st, "stopover_time")));
            }
        }
        list.add(stop(s(bean, "arrive_station_name"), s(t, "arrive_time"), "----", "----"));
        JsonObject data = new JsonObject();
        data.add("station_list", list);
        return data;
    }

    private static JsonObject stop(String name, String arrive, String from, String stay) {
        JsonObject o = new JsonObject();
        o.addProperty("station_name", name);
        o.addProperty("arrive_time", arrive);
        o.addProperty("from_time", from);
        o.addProperty("stopover_time", stay);
        return o;
    }

    // ---- passengers ----

    /** The member as a traveller of the booking form (CommonPassengerBookInfo). */
    private static JsonObject memberPassenger(Store store, JsonObject m) {
        JsonObject user = store.userOfMember(m);
        JsonObject profile = store.find("member_profiles", "member_id", s(m, "member_id"));
        JsonObject p = new JsonObject();
        p.addProperty("member_id", s(m, "member_id"));
        p.addProperty("member_name", s(user, "name"));
        p.addProperty("member_english_name", s(profile, "member_english_name"));
        p.addProperty("member_phone", s(user, "phone"));
        p.addProperty("email", s(user, "email"));
        p.addProperty("sex", s(profile, "sex"));
        p.addProperty("birth_day", s(profile, "birth_day"));
        p.addProperty("department_id", s(m, "department_id"));
        p.addProperty("department_name", s(m, "department_name"));
        p.addProperty("cost_center_id", s(profile, "cost_center_id"));
        p.addProperty("cost_name", s(profile, "cost_name"));
        p.addProperty("passenger_type", "ADT");
        p.addProperty("out_reservation", "1");
        p.addProperty("country_code", "CN");
        JsonArray certs = new JsonArray();
        JsonElement own = profile == null ? null : profile.get("certificates");
        if (own != null && own.isJsonArray()) {
            for (JsonElement e : own.getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("uuid", s(m, "member_id") + "-" + s(c, "certification_type"));
                certs.add(c);
            }
        }
        p.add("common_passenger_certificates", certs);
        return p;
    }

    /** Whether 12306 has checked this traveller's name, document and phone. */
    private static String verification(Store store, JsonObject p) {
        JsonArray certs = p.getAsJsonArray("common_passenger_certificates");
        String number = certs == null || certs.isEmpty() ? "" : s(certs.get(0).getAsJsonObject(), "certification_number");
        return store.find("train_verified", "id_no", number) != null ? "1" : "0";
    }

    /**
     * The travellers of the booking form: those picked (by document uuid) from the frequent
     * travellers or colleagues and those picked from the 12306 account (select_common_passenger),
     * else the member who books.
     */
    private static Object confirmPassengers(Call call) {
        Store store = call.store();
        JsonObject me = call.member();
        JsonArray list = new JsonArray();
        JsonElement ids = call.params.get("confirm_certificate_ids");
        JsonArray fromAccount = arrayOf(call.params, "select_common_passenger");
        if (ids != null && ids.isJsonArray() && !ids.getAsJsonArray().isEmpty()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject found = null;
                for (JsonObject p : store.table("common_passengers")) {
                    for (JsonElement c : p.getAsJsonArray("common_passenger_certificates")) {
                        if (id.getAsString().equals(s(c.getAsJsonObject(), "uuid"))) found = p;
                    }
                }
                for (JsonObject m : store.table("members")) {
                    if (id.getAsString().startsWith(s(m, "member_id") + "-") && s(m, "company_id").equals(s(me, "company_id"))) {
                        found = memberPassenger(store, m);
                    }
                }
                if (found != null) list.add(found.deepCopy());
            }
        } else if (fromAccount.isEmpty()) {
            list.add(memberPassenger(store, me));
        }
        for (JsonElement e : fromAccount) {
            list.add(accountPassenger(e.getAsJsonObject()));
        }
        for (JsonElement e : list) {
            JsonObject p = e.getAsJsonObject();
            p.addProperty("train_verification_status", verification(store, p));
            // The booking form shows each document by its name.
            for (JsonElement c : arrayOf(p, "common_passenger_certificates")) {
                JsonObject cert = c.getAsJsonObject();
                cert.addProperty("certification_name", CommonApi.CERTIFICATE_NAMES.getOrDefault(s(cert, "certification_type"), "其他证件"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("common_passenger_book_infos", list);
        return data;
    }

    /** A traveller of the 12306 account as the booking form takes him: his one document. */
    private static JsonObject accountPassenger(JsonObject picked) {
        JsonObject p = new JsonObject();
        p.addProperty("member_name", s(picked, "passenger_name"));
        p.addProperty("member_phone", s(picked, "phone"));
        p.addProperty("passenger_type", s(picked, "passenger_type"));
        JsonObject cert = new JsonObject();
        cert.addProperty("certification_type", s(picked, "id_type"));
        cert.addProperty("certification_number", s(picked, "id_no"));
        JsonArray certs = new JsonArray();
        certs.add(cert);
        p.add("common_passenger_certificates", certs);
        return p;
    }

    /**
     * 12306's identity check (a third party's; here it passes a name, an 18-digit ID card and an
     * 11-digit phone) — a checked traveller is remembered.
     */
    private static Object verifyPassengers(Call call) {
        Store store = call.store();
        JsonArray out = new JsonArray();
        for (JsonElement e : arrayOf(call.params, "passenger_list")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            boolean ok = !s(p, "name").isEmpty() && s(p, "phone").matches("1\\d{10}")
                    && (!"00".equals(s(p, "id_type")) || s(p, "id_no").matches("\\d{17}[\\dXx]"));
            p.addProperty("status", ok ? "1" : "0");
            p.addProperty("phone_status", ok ? "1" : "2");
            if (ok) markVerified(store, s(p, "id_no"));
            out.add(p);
        }
        JsonObject data = new JsonObject();
        data.add("passenger_list", out);
        return data;
    }

    /** Remembers that 12306 has checked the traveller with this document. */
    private static void markVerified(Store store, String idNo) {
        if (store.find("train_verified", "id_no", idNo) == null) {
            JsonObject v = new JsonObject();
            v.addProperty("id_no", idNo);
            store.table("train_verified").add(v);
        }
    }

    private static JsonArray arrayOf(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ---- booking ----

    private static LocalDateTime minutes(String text) {
        try {
            return LocalDateTime.parse(text.length() > 16 ? text.substring(0, 16) : text, MINUTES);
        } catch (DateTimeParseException e) {
            throw ApiException.fail("发车时间有误");
        }
    }

    /**
     * What the booking form fills in: the booker as contact, the company's insurance rule
     * (train_force_buy_insurance) and the rail insurances on offer (seed "train_insurances").
     */
    private static Object bookConfirmPage(Call call) {
        Store store = call.store();
        JsonObject me = call.member();
        JsonObject user = store.userOfMember(me);
        JsonObject data = new JsonObject();
        data.addProperty("contacts_name", s(user, "name"));
        data.addProperty("contacts_phone", s(user, "phone"));
        data.addProperty("email", s(user, "email"));
        data.addProperty("service_price", "0");
        boolean business = "1".equals(call.str("travel_type"));
        data.addProperty("force_purchase_insurance",
                business && "1".equals(s(store.configOf(me), "train_force_buy_insurance")) ? "1" : "0");
        data.addProperty("insurance_choose", "1");
        JsonArray insurances = new JsonArray();
        for (JsonObject i : store.table("train_insurances")) {
            JsonObject b = i.deepCopy();
            b.addProperty("isselect", false);
            insurances.add(b);
        }
        data.add("insurance_list", insurances);
        data.add("passenger_list", new JsonArray());
        data.add("apply_passenger_list", new JsonArray());
        return data;
    }

    /**
     * The seat grade (by name) against the company's train standard for the train's type (the app
     * asks only on business trips): over one of 不允许预订 the booking is refused with the reminder,
     * over one of 只做提醒 it goes on with a reason (其他 opens the form's typed reason).
     */
    private static Object bookCheck(Call call) {
        JsonObject train = findTrain(call.store(), call.need("train_code", "请选择车次"));
        if (minutes(call.need("dep_date", "请选择车次")).isBefore(LocalDateTime.now())) {
            throw new ApiException("10003", "该车次已发车，请重新选择");
        }
        if (arrayOf(call.params, "passenger_member_ids").isEmpty()) throw ApiException.fail("请添加出行人");
        JsonObject standard = standardOf(call);
        String over = overStandard(standard, s(train, "train_type"), call.need("seat_type", "请选择席别"));
        String control = over.isEmpty() ? "" : control(standard, s(train, "train_type"));
        JsonObject data = new JsonObject();
        data.addProperty("allow_booking", !"2".equals(control));
        data.addProperty("violation", !over.isEmpty());
        data.addProperty("violation_control_type", control);
        data.addProperty("violation_reminder", over);
        data.addProperty("exceed_detail", over);
        JsonArray reasons = new JsonArray();
        for (String r : "3".equals(control) ? new String[]{"标准内席别已售完", "行程时间紧张", "其他"} : new String[0]) {
            JsonObject b = new JsonObject();
            b.addProperty("id", reasons.size() + 1);
            b.addProperty("reason", r);
            reasons.add(b);
        }
        data.add("violation_reasons", reasons);
        return data;
    }

    /** The seat grade of the train asked for, on the date of from_time, with the tickets left. */
    private static JsonObject seatOf(Store store, String trainCode, String fromTime, String seatType) {
        JsonObject t = findTrain(store, trainCode);
        JsonObject bean = trainBean(store, t, minutes(fromTime).toLocalDate(), null);
        for (JsonElement e : bean.getAsJsonArray("seat_list")) {
            if (seatType.equals(s(e.getAsJsonObject(), "seat_type_code"))) {
                JsonObject seat = e.getAsJsonObject();
                seat.add("train", bean);
                return seat;
            }
        }
        throw ApiException.fail("该车次没有所选席别");
    }

    /** Creates the order with its tickets; the seats are taken when the app asks for its status. */
    private static Object bookOrder(Call call) {
        Store store = call.store();
        JsonObject me = call.member();
        JsonArray sent = arrayOf(call.params, "passenger_list");
        if (sent.isEmpty()) throw ApiException.fail("请添加出行人");
        if (sent.size() > 9) throw ApiException.fail("根据12306规定，一次只能同时预订9位乘客");
        JsonObject seat = seatOf(store, call.need("train_code", "请选择车次"), call.need("from_time", "请选择车次"),
                call.need("seat_type_code", "请选择席别"));
        JsonObject train = seat.getAsJsonObject("train");
        if (minutes(s(train, "from_time")).isBefore(LocalDateTime.now())) throw ApiException.fail("该车次已发车，请重新选择");
        if (Integer.parseInt(s(seat, "ticket_number")) < sent.size()) {
            throw ApiException.fail("余票不足，请选择其它车次或席别");
        }
        List<String> ids = new ArrayList<>();
        for (JsonElement e : sent) {
            JsonObject p = e.getAsJsonObject();
            if (s(p, "name").isEmpty() || s(p, "id_no").isEmpty()) throw ApiException.fail("请补全出行人姓名和证件");
            if (s(p, "phone").isEmpty()) throw ApiException.fail("请补全出行人手机号码");
            if (ids.contains(s(p, "id_no"))) throw ApiException.fail("同一乘客不能重复预订");
            ids.add(s(p, "id_no"));
            if (holdsTicket(store, s(train, "train_code"), s(train, "from_time"), s(p, "id_no"))) {
                throw ApiException.fail(s(p, "name") + "已购买该车次车票，请勿重复购买");
            }
        }
        JsonObject standard = standardOf(call);
        String over = overStandard(standard, s(train, "train_type"), s(seat, "seat_type_name"));
        if (!over.isEmpty() && "2".equals(control(standard, s(train, "train_type")))) throw ApiException.fail(over);
        if (!over.isEmpty() && call.str("exceed_msg").isEmpty()) throw ApiException.fail("所选席别超出差旅标准，请选择超标原因");
        int price = Integer.parseInt(s(seat, "price"));
        JsonObject order = newOrder(call, me, train, seat, "1", "");
        // The reason given for a seat over the standard, which the order's detail shows.
        order.addProperty("exceed_msg", over.isEmpty() ? "" : call.str("exceed_msg"));
        order.addProperty("exceed_id", over.isEmpty() ? "" : call.str("exceed_id"));
        // The project the booking chose, which the order's detail shows.
        order.addProperty("project_id", call.str("project_id"));
        order.addProperty("project_name", call.str("project_name"));
        JsonArray passengers = new JsonArray();
        for (JsonElement e : sent) {
            passengers.add(ticket(store, e.getAsJsonObject(), s(seat, "seat_type_code"), price));
        }
        // The company's service fee is per ticket, as the booking form showed it.
        double service = call.str("service_price").matches("\\d+(\\.\\d+)?") ? Double.parseDouble(call.str("service_price")) : 0;
        // Each insurance the form chose is one copy a traveller, at its price on offer, as the form's 明细 adds it;
        // each ticket keeps the insurances (the detail lists the first ticket's), the order their total.
        double insurance = 0;
        JsonArray bought = new JsonArray();
        for (JsonElement e : arrayOf(call.params, "insurance_list")) {
            JsonObject offered = store.find("train_insurances", "insurance_id", s(e.getAsJsonObject(), "insurance_id"));
            if (offered == null) throw ApiException.fail("所选保险已下架，请重新选择");
            insurance += Double.parseDouble(s(offered, "insurance_price"));
            JsonObject b = offered.deepCopy();
            b.addProperty("insurance_num", 1);
            bought.add(b);
        }
        for (JsonElement p : passengers) p.getAsJsonObject().add("insurance_list", bought.deepCopy());
        order.addProperty("insurance_price", String.valueOf(insurance * passengers.size()));
        double total = (price + service + insurance) * passengers.size();
        order.add("passenger_list", passengers);
        order.addProperty("service_price", String.valueOf(service));
        order.addProperty("ticket_total_price", String.valueOf(price * passengers.size()));
        order.addProperty("order_total_price", String.valueOf(total));
        order.addProperty("need_pay_price", total);
        order.add("contacts_list", arrayOf(call.params, "contacts_list"));
        order.addProperty("delivery_remark", call.str("delivery_remark"));
        orders(store).add(order);
        return booked(order);
    }

    private static JsonObject booked(JsonObject order) {
        JsonObject data = new JsonObject();
        data.addProperty("order_id", s(order, "order_id"));
        data.addProperty("redirect_type", "1");
        data.addProperty("remind_popup", "0");
        return data;
    }

    /** Whether the traveller already holds a ticket on this train and day. */
    private static boolean holdsTicket(Store store, String trainCode, String fromTime, String idNo) {
        for (JsonObject o : orders(store)) {
            JsonObject t = o.getAsJsonObject("train");
            if (!trainCode.equals(s(t, "train_code")) || !s(t, "from_time").startsWith(fromTime)) continue;
            for (JsonElement e : o.getAsJsonArray("passenger_list")) {
                JsonObject p = e.getAsJsonObject();
                if (idNo.equals(s(p, "id_no")) && HOLDING.contains(s(p, "status"))) return true;
            }
        }
        return false;
    }

    private static JsonObject newOrder(Call call, JsonObject me, JsonObject train, JsonObject seat, String orderType, String parentId) {
        Store store = call.store();
        JsonObject order = new JsonObject();
        order.addProperty("order_id", store.newId("T"));
        order.addProperty("parent_order_id", parentId);
        order.addProperty("order_type", orderType);
        order.addProperty("status", "1");
        order.addProperty("pay_status", "0");
        order.addProperty("member_id", s(me, "member_id"));
        order.addProperty("member_name", s(store.userOfMember(me), "name"));
        order.addProperty("company_id", s(me, "company_id"));
        order.addProperty("travel_type", call.str("travel_type").isEmpty() ? "1" : call.str("travel_type"));
        // The order screens read is_private "0" as a personal trip, as travel_type.
        order.addProperty("is_private", "0".equals(call.str("travel_type")) ? "0" : "1");
        order.addProperty("order_time", LocalDateTime.now().format(SECONDS));
        order.addProperty("book_success_time", s(order, "order_time"));
        order.addProperty("service_price", "0");
        order.addProperty("robticket", "0");
        order.addProperty("choose_seats", call.str("choose_seats"));
        JsonObject t = new JsonObject();
        for (String k : new String[]{"train_code", "train_no", "from_station_name", "arrive_station_name", "pullin_by_id_card"}) {
            t.addProperty(k, s(train, k));
        }
        // The order screens read departure and arrival with seconds.
        t.addProperty("from_time", s(train, "from_time") + ":00");
        t.addProperty("arrive_time", s(train, "arrive_time") + ":00");
        t.addProperty("seat_type_code", s(seat, "seat_type_code"));
        t.addProperty("seat_type_name", s(seat, "seat_type_name"));
        t.addProperty("train_time", s(train, "run_time"));
        t.addProperty("arrive_city_name", s(store.find("train_stations", "station_name", s(train, "arrive_station_name")), "city_name"));
        order.add("train", t);
        return order;
    }

    /** A ticket of an order (PassengerListBean) for what the app sent about one traveller. */
    private static JsonObject ticket(Store store, JsonObject p, String seatType, int price) {
        JsonObject t = new JsonObject();
        t.addProperty("passenger_id", store.newId("").trim());
        t.addProperty("passenger_type", s(p, "passenger_type").isEmpty() ? "ADT" : s(p, "passenger_type"));
        for (String k : new String[]{"member_id", "name", "id_type", "id_no", "id_expire_date", "birthday", "sex_code",
                "phone", "department_id", "department_name", "cost_center_id", "cost_center_name"}) {
            t.addProperty(k, s(p, k));
        }
        t.addProperty("seat_type_code", seatType);
        t.addProperty("ticket_price", String.valueOf(price));
        t.addProperty("status", "1");
        t.addProperty("box_no", "");
        t.addProperty("seat_no", "");
        t.addProperty("ticket_no", "");
        t.addProperty("isselect", false);
        return t;
    }

    /** An order of the caller (or of a colleague the caller booked for), or refused. */
    private static JsonObject ownOrder(Call call) {
        orders(call.store());
        JsonObject o = call.store().find("train_orders", "order_id", call.need("order_id", "缺少订单号"));
        if (o == null || !s(o, "member_id").equals(s(call.member(), "member_id"))) throw ApiException.fail("订单不存在");
        takeSeats(call.store(), o);
        settle(call.store(), o);
        return o;
    }

    private static void setTickets(JsonObject order, String from, String to) {
        for (JsonElement e : order.getAsJsonArray("passenger_list")) {
            JsonObject p = e.getAsJsonObject();
            if (from.equals(s(p, "status"))) p.addProperty("status", to);
        }
    }

    /**
     * Seats are taken for an order waiting for them as soon as the app looks at it again (its
     * status or its detail): each ticket gets a coach and seat (in ticket order, the seats chosen
     * where the app sent them: "1A1F" is seats A and F of the first row), and the order waits for
     * payment.
     */
    private static void takeSeats(Store store, JsonObject o) {
        if (!"1".equals(s(o, "status"))) return;
        int n = 0;
        Matcher chosen = Pattern.compile("(\\d)([A-F])").matcher(s(o, "choose_seats"));
        for (JsonElement e : o.getAsJsonArray("passenger_list")) {
            JsonObject p = e.getAsJsonObject();
            n++;
            p.addProperty("box_no", "05");
            p.addProperty("seat_no", chosen.find() ? String.format("%02d%s", 5 + Integer.parseInt(chosen.group(1)), chosen.group(2))
                    : String.format("%02d%s", 6 + n / 5, "ABCDF".charAt(n % 5)));
        }
        setTickets(o, "1", "2");
        o.addProperty("status", "2");
        waitForPayment(store, o);
    }

    /** An order with something to pay gets its row in "pay_orders" for the payment screens. */
    private static void waitForPayment(Store store, JsonObject o) {
        if (o.get("need_pay_price").getAsDouble() > 0) {
            CommonApi.addPayOrder(store, s(o, "order_id"), s(o, "company_id"), s(o, "member_id"), "train",
                    String.format(java.util.Locale.ROOT, "%.2f", o.get("need_pay_price").getAsDouble()));
        }
    }

    private static Object orderStatus(Call call) {
        JsonObject o = ownOrder(call);
        JsonObject data = new JsonObject();
        data.addProperty("occupied_end", !"1".equals(s(o, "status")));
        return data;
    }

    // ---- orders ----

    /** Orders of the caller by tab: 0 all, 1 waiting for payment, 2 to travel, 3 refunds, 4 changes. */
    private static Object orderList(Call call) {
        String me = s(call.member(), "member_id");
        String tab = call.str("order_list_type");
        String word = call.str("search_content");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : orders(call.store())) {
            if (!me.equals(s(o, "member_id"))) continue;
            settle(call.store(), o);
            String st = s(o, "status");
            JsonObject t = o.getAsJsonObject("train");
            boolean show = switch (tab) {
                case "1" -> "2".equals(st);
                case "2" -> ("6".equals(st) || "9".equals(st) || "10".equals(st))
                        && minutes(s(t, "from_time")).isAfter(LocalDateTime.now());
                case "3" -> "7".equals(st) || "8".equals(st);
                case "4" -> "2".equals(s(o, "order_type"));
                default -> true;
            };
            if (!show) continue;
            if (!word.isEmpty() && !(s(t, "train_code") + s(t, "from_station_name") + s(t, "arrive_station_name")
                    + passengerNames(o)).contains(word)) continue;
            rows.add(o);
        }
        rows.sort((a, b) -> s(b, "order_time").compareTo(s(a, "order_time")));
        int page = Math.max(call.integer("page", 1), 1);
        int limit = Math.max(call.integer("limit", 10), 1);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) {
            list.add(listRow(rows.get(i)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", rows.size());
        data.add("order_list", list);
        return data;
    }

    private static String passengerNames(JsonObject o) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : o.getAsJsonArray("passenger_list")) sb.append(s(e.getAsJsonObject(), "name")).append(' ');
        return sb.toString().trim();
    }

    private static JsonObject listRow(JsonObject o) {
        JsonObject t = o.getAsJsonObject("train");
        JsonObject row = new JsonObject();
        row.addProperty("order_id", s(o, "order_id"));
        row.addProperty("order_type", s(o, "order_type"));
        row.addProperty("book_member_id", s(o, "member_id"));
        row.addProperty("book_member_name", s(o, "member_name"));
        row.addProperty("order_time", s(o, "order_time"));
        row.addProperty("order_status", s(o, "status"));
        row.addProperty("travel_type", s(o, "travel_type"));
        row.addProperty("belong_status", "0");
        JsonObject travel = new JsonObject();
        travel.addProperty("from_station", s(t, "from_station_name"));
        travel.addProperty("arrive_station", s(t, "arrive_station_name"));
        travel.addProperty("from_date_time", s(t, "from_time"));
        travel.addProperty("train_code", s(t, "train_code"));
        travel.addProperty("seat_type_code", s(t, "seat_type_code"));
        travel.addProperty("order_price", s(o, "order_total_price"));
        travel.addProperty("pullin_by_id_card", s(t, "pullin_by_id_card"));
        JsonArray travels = new JsonArray();
        travels.add(travel);
        row.add("travel_list", travels);
        JsonArray names = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("passenger_list")) {
            JsonObject n = new JsonObject();
            n.addProperty("passenger_name", s(e.getAsJsonObject(), "name"));
            names.add(n);
        }
        row.add("passenger_travel_list", names);
        return row;
    }

    private static Object orderDetail(Call call) {
        JsonObject o = ownOrder(call).deepCopy();
        o.addProperty("actual_pay_price", "6".equals(s(o, "status")) || "3".equals(s(o, "pay_status")) ? s(o, "order_total_price") : "0");
        JsonArray contacts = arrayOf(o, "contacts_list");
        if (!contacts.isEmpty()) {
            o.addProperty("contacts_name", s(contacts.get(0).getAsJsonObject(), "name"));
            o.addProperty("contacts_phone", s(contacts.get(0).getAsJsonObject(), "phone"));
        }
        // The booker's department, from the booking member's own row (as the flight detail's department_name).
        o.addProperty("sub_department_name", s(call.store().member(s(o, "member_id")), "department_name"));
        o.add("order_invoice", InvoiceApi.orderInvoice(call, s(o, "order_id")));
        return o;
    }

    /** Cancels an order not yet paid; 12306 allows each member 3 cancellations a day. */
    private static Object cancelOrder(Call call) {
        Store store = call.store();
        JsonObject o = ownOrder(call);
        if (!"1".equals(s(o, "status")) && !"2".equals(s(o, "status"))) throw ApiException.fail("该订单当前状态不能取消");
        String today = LocalDate.now().toString();
        int done = 0;
        for (JsonObject c : orders(store)) {
            if (s(c, "member_id").equals(s(o, "member_id")) && s(c, "cancel_time").startsWith(today)) done++;
        }
        if (done >= 3) throw ApiException.fail("根据相关规定一天内只有3次取消订单机会，您今日已不能再取消订单");
        setTickets(o, "1", "3");
        setTickets(o, "2", "3");
        o.addProperty("status", "3");
        o.addProperty("need_pay_price", 0);
        o.addProperty("cancel_time", LocalDateTime.now().format(MINUTES));
        store.table("pay_orders").remove(store.find("pay_orders", "order_id", s(o, "order_id")));
        return new JsonObject();
    }

    /** The tickets of the caller's orders with these ids. */
    private static List<JsonObject> tickets(Call call, JsonArray ids) {
        List<JsonObject> found = new ArrayList<>();
        String me = s(call.member(), "member_id");
        for (JsonElement id : ids) {
            for (JsonObject o : orders(call.store())) {
                if (!me.equals(s(o, "member_id"))) continue;
                for (JsonElement e : o.getAsJsonArray("passenger_list")) {
                    JsonObject p = e.getAsJsonObject();
                    if (id.getAsString().equals(s(p, "passenger_id"))) {
                        found.add(p);
                    }
                }
            }
        }
        if (found.size() != ids.size() || found.isEmpty()) throw ApiException.fail("请选择需要退票的乘客");
        return found;
    }

    private static JsonObject orderOfTicket(Store store, JsonObject ticket) {
        for (JsonObject o : orders(store)) {
            for (JsonElement e : o.getAsJsonArray("passenger_list")) {
                if (e.getAsJsonObject() == ticket) return o;
            }
        }
        throw ApiException.fail("订单不存在");
    }

    /**
     * 12306's refund fee: none 8 days or more before departure, 5% from 48 hours, 10% from 24
     * hours, 20% within 24 hours; counted to the half yuan (below 0.25 dropped, below 0.75 half a
     * yuan, else a whole one), at least 2 yuan when charged.
     */
    static double refundFee(double price, LocalDateTime departure, LocalDateTime now) {
        long hours = java.time.Duration.between(now, departure).toHours();
        double rate = hours >= 8 * 24 ? 0 : hours >= 48 ? 0.05 : hours >= 24 ? 0.10 : 0.20;
        if (rate == 0) return 0;
        double fee = price * rate;
        double whole = Math.floor(fee);
        double part = fee - whole;
        fee = whole + (part < 0.25 ? 0 : part < 0.75 ? 0.5 : 1);
        return Math.max(fee, 2);
    }

    private static Object refundLoss(Call call) {
        Store store = call.store();
        double refund = 0;
        double loss = 0;
        for (JsonObject p : tickets(call, arrayOf(call.params, "passenger_ticket_id_list"))) {
            JsonObject o = orderOfTicket(store, p);
            if (!"6".equals(s(p, "status")) && !"10".equals(s(p, "status"))) throw ApiException.fail(s(p, "name") + "的车票不能退票");
            LocalDateTime departure = minutes(s(o.getAsJsonObject("train"), "from_time"));
            if (departure.isBefore(LocalDateTime.now())) throw ApiException.fail("根据12306规定，已发车次，无法办理退票");
            double price = Double.parseDouble(s(p, "ticket_price"));
            double fee = refundFee(price, departure, LocalDateTime.now());
            loss += fee;
            refund += price - fee;
        }
        JsonObject data = new JsonObject();
        data.addProperty("estimate_refund", refund);
        data.addProperty("estimate_loss", loss);
        return data;
    }

    /** Refunds the chosen tickets of an issued order; the order is refunded once all its tickets are. */
    private static Object refund(Call call) {
        Store store = call.store();
        JsonObject o = ownOrder(call);
        JsonArray ids = arrayOf(call.params, "passenger_id_list");
        List<JsonObject> chosen = tickets(call, ids);
        for (JsonObject p : chosen) {
            if (orderOfTicket(store, p) != o) throw ApiException.fail("请选择本订单的乘客");
            if (!"6".equals(s(p, "status")) && !"10".equals(s(p, "status"))) throw ApiException.fail(s(p, "name") + "的车票不能退票");
        }
        LocalDateTime departure = minutes(s(o.getAsJsonObject("train"), "from_time"));
        if (departure.isBefore(LocalDateTime.now())) throw ApiException.fail("根据12306规定，已发车次，无法办理退票");
        double fees = 0;
        double refunded = 0;
        for (JsonObject p : chosen) {
            double price = Double.parseDouble(s(p, "ticket_price"));
            double fee = refundFee(price, departure, LocalDateTime.now());
            fees += fee;
            refunded += price - fee;
            p.addProperty("status", "8");
            p.addProperty("refund_fee_price", String.valueOf(fee));
            p.addProperty("refund_price", String.valueOf(price - fee));
        }
        boolean all = true;
        for (JsonElement e : o.getAsJsonArray("passenger_list")) {
            if (!"8".equals(s(e.getAsJsonObject(), "status"))) all = false;
        }
        o.addProperty("status", all ? "8" : "7");
        double before = o.has("refund_fee") ? o.get("refund_fee").getAsDouble() : 0;
        o.addProperty("refund_fee", before + fees);
        // What was refunded, which the detail's 退款金额 shows.
        double back = o.has("refund_fee_price") ? Double.parseDouble(s(o, "refund_fee_price")) : 0;
        o.addProperty("refund_fee_price", String.valueOf(back + refunded));
        return new JsonObject();
    }

    private static Object changeRefundReasons(Call call) {
        JsonArray list = new JsonArray();
        String[] reasons = "3".equals(call.str("apply_type"))
                ? new String[]{"行程变更", "会议时间调整", "其他原因"} : new String[]{"行程取消", "身体原因", "其他原因"};
        for (String r : reasons) {
            JsonObject o = new JsonObject();
            o.addProperty("reason", r);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("reason_list", list);
        return data;
    }

    /**
     * Books the new train for the chosen tickets of an issued order: a change order that waits for
     * its seats, then for payment of a dearer fare or for the change to be confirmed.
     */
    private static Object changeOrder(Call call) {
        Store store = call.store();
        JsonObject me = call.member();
        JsonObject old = ownOrder(call);
        JsonArray sent = arrayOf(call.params, "passenger_list");
        if (sent.isEmpty()) throw ApiException.fail("请选择改签乘客");
        JsonObject seat = seatOf(store, call.need("train_code", "请选择车次"), call.need("from_time", "请选择车次"),
                call.need("seat_type_code", "请选择席别"));
        JsonObject train = seat.getAsJsonObject("train");
        if (minutes(s(train, "from_time")).isBefore(LocalDateTime.now())) throw ApiException.fail("该车次已发车，请重新选择");
        if (Integer.parseInt(s(seat, "ticket_number")) < sent.size()) throw ApiException.fail("余票不足，请选择其它车次或席别");
        int price = Integer.parseInt(s(seat, "price"));
        JsonObject order = newOrder(call, me, train, seat, "2", s(old, "order_id"));
        order.addProperty("travel_type", s(old, "travel_type"));
        order.addProperty("is_private", s(old, "is_private"));
        JsonArray passengers = new JsonArray();
        double oldTotal = 0;
        for (JsonElement e : sent) {
            JsonObject p = e.getAsJsonObject();
            JsonObject was = null;
            for (JsonElement oe : old.getAsJsonArray("passenger_list")) {
                if (s(oe.getAsJsonObject(), "passenger_id").equals(s(p, "passenger_id"))) was = oe.getAsJsonObject();
            }
            if (was == null || !"6".equals(s(was, "status"))) throw ApiException.fail(s(p, "name") + "的车票不能改签");
            oldTotal += Double.parseDouble(s(was, "ticket_price"));
            JsonObject t = ticket(store, p, s(seat, "seat_type_code"), price);
            t.addProperty("changed_from", s(was, "passenger_id"));
            passengers.add(t);
            was.addProperty("status", "9");
        }
        double diff = price * passengers.size() - oldTotal;
        order.add("passenger_list", passengers);
        order.addProperty("ticket_total_price", String.valueOf(price * passengers.size()));
        order.addProperty("order_total_price", String.valueOf(price * passengers.size()));
        order.addProperty("need_pay_price", Math.max(diff, 0));
        order.addProperty("change_difference_refund_price", String.valueOf(Math.max(-diff, 0)));
        order.add("contacts_list", arrayOf(old, "contacts_list"));
        old.addProperty("status", "9");
        orders(store).add(order);
        return booked(order);
    }

    /** Confirms a change order that owes nothing: the new tickets are issued, the old ones changed. */
    private static Object confirmChange(Call call) {
        Store store = call.store();
        JsonObject o = ownOrder(call);
        if (!"2".equals(s(o, "order_type")) || !"2".equals(s(o, "status"))) throw ApiException.fail("该订单不能确认改签");
        if (o.get("need_pay_price").getAsDouble() > 0) throw ApiException.fail("请先支付改签差价");
        finishChange(store, o);
        return new JsonObject();
    }

    /** The new tickets of a change order are issued and the tickets they replace are changed. */
    private static void finishChange(Store store, JsonObject o) {
        JsonObject old = store.find("train_orders", "order_id", s(o, "parent_order_id"));
        setTickets(o, "2", "6");
        o.addProperty("status", "10");
        boolean all = true;
        for (JsonElement e : old.getAsJsonArray("passenger_list")) {
            JsonObject p = e.getAsJsonObject();
            if ("9".equals(s(p, "status"))) p.addProperty("status", "10");
            if (!"10".equals(s(p, "status"))) all = false;
        }
        old.addProperty("status", all ? "10" : "9");
    }

    // ---- 12306 accounts (the 12306 service is a third party's: only the bound accounts are kept) ----

    private static List<JsonObject> accountsOf(Call call) {
        String me = s(call.member(), "member_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : call.store().table("train_12306_accounts")) {
            if (me.equals(s(a, "member_id"))) list.add(a);
        }
        return list;
    }

    private static JsonObject account(Call call) {
        String name = call.need("account_name", "请输入12306账号");
        for (JsonObject a : accountsOf(call)) {
            if (name.equals(s(a, "account_name"))) return a;
        }
        return null;
    }

    /** flag "1" when the member binds a 12306 account for the first time (the agreement is shown). */
    private static Object firstBinding(Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("flag", accountsOf(call).isEmpty() ? "1" : "0");
        return data;
    }

    /**
     * Logs a 12306 account in: a bound account must give its password again; a new one is bound.
     * The member has one logged-in account at a time.
     */
    private static Object accountLogin(Call call) {
        String pwd = call.need("account_pwd", "请输入12306密码");
        JsonObject a = account(call);
        if (a == null) {
            if (pwd.length() < 6) throw ApiException.fail("12306账号或密码错误");
            a = new JsonObject();
            a.addProperty("member_id", s(call.member(), "member_id"));
            a.addProperty("account_name", call.str("account_name"));
            a.addProperty("account_pwd", pwd);
            call.store().table("train_12306_accounts").add(a);
        } else if (!pwd.equals(s(a, "account_pwd"))) {
            throw ApiException.fail("12306账号或密码错误");
        }
        for (JsonObject other : accountsOf(call)) other.addProperty("login_status", "0");
        a.addProperty("login_status", "1");
        JsonObject data = new JsonObject();
        data.addProperty("account_name", s(a, "account_name"));
        data.addProperty("account_pwd", s(a, "account_pwd"));
        return data;
    }

    private static Object accountList(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject a : accountsOf(call)) {
            JsonObject o = new JsonObject();
            o.addProperty("account_name", s(a, "account_name"));
            o.addProperty("account_pwd", s(a, "account_pwd"));
            o.addProperty("login_status", s(a, "login_status").isEmpty() ? "0" : s(a, "login_status"));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("account_list", list);
        return data;
    }

    private static JsonObject boundAccount(Call call) {
        JsonObject a = account(call);
        if (a == null) throw ApiException.fail("未绑定该12306账号");
        return a;
    }

    private static Object accountLogout(Call call) {
        boundAccount(call).addProperty("login_status", "0");
        return new JsonObject();
    }

    private static Object accountDelete(Call call) {
        call.store().table("train_12306_accounts").remove(boundAccount(call));
        return new JsonObject();
    }

    /** Registers a 12306 account for a traveller: an unused name, a password of 6+ characters, a phone. */
    private static Object accountRegister(Call call) {
        String name = call.need("account_name", "请输入12306账号");
        String pwd = call.need("account_pwd", "请输入12306密码");
        call.need("passenger_name", "请输入姓名");
        call.need("id_no", "请输入证件号码");
        if (!call.need("phone", "请输入手机号").matches("1\\d{10}")) throw ApiException.fail("手机号格式不正确");
        if (pwd.length() < 6) throw ApiException.fail("密码不能少于6位");
        for (JsonObject a : call.store().table("train_12306_accounts")) {
            if (name.equals(s(a, "account_name"))) throw ApiException.fail("该12306账号已被注册");
        }
        JsonObject a = new JsonObject();
        a.addProperty("member_id", s(call.member(), "member_id"));
        a.addProperty("account_name", name);
        a.addProperty("account_pwd", pwd);
        a.addProperty("login_status", "0");
        JsonArray passengers = new JsonArray();
        JsonObject self = new JsonObject();
        for (String k : new String[]{"passenger_name", "id_type", "id_no", "phone", "passenger_type", "country_code",
                "email", "birthday", "id_expire_date", "sex_code"}) {
            self.addProperty(k, call.str(k));
        }
        self.addProperty("is_user_self", "1");
        passengers.add(self);
        // 12306 took his name, document and phone when it registered him: that is his check.
        markVerified(call.store(), call.str("id_no"));
        a.add("passengers", passengers);
        call.store().table("train_12306_accounts").add(a);
        JsonObject data = new JsonObject();
        data.addProperty("account_name", name);
        return data;
    }

    private static JsonArray passengersOf(JsonObject a) {
        if (!a.has("passengers")) a.add("passengers", new JsonArray());
        return a.getAsJsonArray("passengers");
    }

    /** The travellers kept in a bound 12306 account (Common12306PassengerInfo), only on the account: type "3". */
    private static Object accountPassengers(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : passengersOf(boundAccount(call))) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("type", "3");
            p.addProperty("check_status", "1");
            p.addProperty("phone_check_status", phoneCheckStatus(call.store(), s(p, "id_no")));
            p.addProperty("country_name", CommonApi.placeName(s(p, "country_code")));
            list.add(p);
        }
        JsonObject data = new JsonObject();
        data.add("common_passenger_list", list);
        return data;
    }

    /** Adds (hanle_type 1) or changes a traveller of the account; the document number is the key. */
    private static Object saveAccountPassengers(Call call) {
        Store store = call.store();
        JsonArray kept = passengersOf(boundAccount(call));
        JsonArray saved = new JsonArray();
        for (JsonElement e : arrayOf(call.params, "common_passenger_list")) {
            JsonObject p = e.getAsJsonObject();
            if (s(p, "passenger_name").isEmpty() || s(p, "id_no").isEmpty()) throw ApiException.fail("请输入姓名和证件号码");
            JsonObject had = null;
            for (JsonElement k : kept) {
                if (s(k.getAsJsonObject(), "id_no").equalsIgnoreCase(s(p, "id_no"))) had = k.getAsJsonObject();
            }
            if (had != null && "1".equals(call.str("hanle_type"))) throw ApiException.fail("该乘客已存在");
            if (had == null) {
                had = new JsonObject();
                had.addProperty("added_month", YearMonth.now().toString());
                kept.add(had);
            }
            for (String k : p.keySet()) had.add(k, p.get(k).deepCopy());
            // 12306 checks the identity; a phone not yet checked with 12306 waits for its check ("2").
            JsonObject checked = had.deepCopy();
            boolean ok = !"00".equals(s(p, "id_type")) || s(p, "id_no").matches("\\d{17}[\\dXx]");
            checked.addProperty("check_status", ok ? "1" : "0");
            checked.addProperty("phone_check_status", phoneCheckStatus(store, s(p, "id_no")));
            saved.add(checked);
        }
        JsonObject data = new JsonObject();
        data.add("passenger_list", saved);
        return data;
    }

    /** "1": the traveller's phone is checked with 12306; "2": it waits for its check. */
    private static String phoneCheckStatus(Store store, String idNo) {
        return store.find("train_verified", "id_no", idNo) != null ? "1" : "2";
    }

    private static Object deleteAccountPassenger(Call call) {
        JsonArray kept = passengersOf(boundAccount(call));
        String idNo = call.need("id_no", "请选择乘客");
        for (int i = 0; i < kept.size(); i++) {
            JsonObject p = kept.get(i).getAsJsonObject();
            if (idNo.equalsIgnoreCase(s(p, "id_no"))) {
                if ("1".equals(s(p, "is_user_self"))) throw ApiException.fail("不能删除账号本人");
                if (YearMonth.now().toString().equals(s(p, "added_month"))) throw ApiException.fail("添加后当月不可删除");
                kept.remove(i);
                return new JsonObject();
            }
        }
        throw ApiException.fail("乘客不存在");
    }

    /** 12306 keeps at most 15 travellers in an account: the ones picked must fit beside those kept. */
    private static Object verifyPassengerCount(Call call) {
        JsonArray kept = passengersOf(boundAccount(call));
        int added = 0;
        for (JsonElement e : arrayOf(call.params, "selected_passenger_list")) {
            boolean known = false;
            JsonObject p = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            for (JsonElement k : kept) {
                if (s(k.getAsJsonObject(), "id_no").equalsIgnoreCase(s(p, "id_no"))) known = true;
            }
            if (!known) added++;
        }
        if (kept.size() + added > 15) throw ApiException.fail("12306账号常用联系人已达上限，请删除后再预订");
        return new JsonObject();
    }
}
