/*
 * Part of the stand-in backend (see StubServer): the paths of domestic flights — cities and
 * airports, flights of a route on a date (each seed flight flies every day; its price follows the
 * date), stops, cabins with their rules and luggage, the price check, the travel standard and its
 * violation check, orders booked (seats taken), listed, shown and cancelled (seats given back),
 * and the status of flights by number or route.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Store.s;
import static stubserver.StubServer.Access.SESSION;

final class FlightApi {

    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final String[] CABIN_CLASSES = {"Y", "C", "F"};

    private FlightApi() {
    }

    static void register(StubServer server) {
        server.add("security/v1/common/searchCityList", SESSION, FlightApi::cityList);
        server.add("security/v1/common/searchCityAndAirport", SESSION, FlightApi::searchCities);
        server.add("security/v1/common/getTravelStandards", SESSION, FlightApi::standards);
        server.add("security/v1/flight/searchFlight", SESSION, FlightApi::searchFlight);
        server.add("security/v1/flight/searchFlightStop", SESSION, FlightApi::stops);
        server.add("security/v1/flight/messageList", SESSION, FlightApi::notices);
        server.add("security/v1/flight/searchPriceForApp", SESSION, FlightApi::cabins);
        server.add("security/v1/flight/verifyPrice", SESSION, FlightApi::verifyPrice);
        server.add("security/v1/flight/searchGuestRule", SESSION, FlightApi::rule);
        server.add("security/v1/flight/searchLuggage", SESSION, FlightApi::luggage);
        server.add("security/v1/flight/refundAndBaggageMessage", SESSION, FlightApi::refundAndBaggage);
        server.add("security/v1/flight/dynamics/searchFlightAge", SESSION, FlightApi::planeAge);
        server.add("security/v1/flight/dynamics/ctripCustomized", SESSION, FlightApi::statusSearch);
        server.add("security/v1/flight/getInsuranceList", SESSION, FlightApi::insurances);
        server.add("security/v1/flight/getSimilarAndSameTripOrder", SESSION, FlightApi::similarOrders);
        server.add("security/v1/flight/createOrder", SESSION, FlightApi::createOrder);
        server.add("security/v1/flight/getOrderDetails", SESSION, FlightApi::orderDetail);
        server.add("security/v1/flight/getAirTicketList", SESSION, FlightApi::orderList);
        server.add("security/v1/flight/cancelOrder", SESSION, FlightApi::cancelOrder);
        // Paths that other bookings call too; an area registered later may answer them instead.
        server.add("security/v1/commonPassenger/getConfirmPassengersNew", SESSION, FlightApi::bookingPassengers);
        server.add("security/v1/common/selectOpenInvoiceConfig", SESSION, FlightApi::invoiceConfig);
        server.add("security/v1/common/searchCompanyService", SESSION, FlightApi::serviceFee);
        server.add("security/v1/common/checkViolation", SESSION, FlightApi::checkViolation);
    }

    // ---- cities and airports ----

    /** The cities that have an airport: hot ones, then all of them grouped by initial. */
    private static Object cityList(Call call) {
        JsonArray hot = new JsonArray();
        List<String> initials = new ArrayList<>();
        List<JsonArray> groups = new ArrayList<>();
        List<JsonObject> cities = new ArrayList<>(airportCities(call.store()));
        cities.sort(Comparator.comparing(c -> s(c, "pinyin")));
        for (JsonObject city : cities) {
            JsonObject bean = new JsonObject();
            String initial = s(city, "pinyin").substring(0, 1).toUpperCase();
            bean.addProperty("cityCnname", s(city, "city_name"));
            bean.addProperty("cityCode", s(city, "city_code"));
            bean.addProperty("cityId", s(city, "city_id"));
            bean.addProperty("cityPinyin", s(city, "pinyin"));
            bean.addProperty("cityInitial", initial);
            bean.addProperty("countryCode", "CN");
            if ("1".equals(s(city, "is_hot"))) hot.add(bean);
            if (!initials.contains(initial)) {
                initials.add(initial);
                groups.add(new JsonArray());
            }
            groups.get(initials.indexOf(initial)).add(bean);
        }
        JsonObject data = new JsonObject();
        data.add("hotInfos", hot);
        JsonArray first = new JsonArray();
        initials.forEach(first::add);
        data.add("listFrist", first);
        JsonArray lists = new JsonArray();
        groups.forEach(lists::add);
        data.add("cityLists", lists);
        return data;
    }

    /** Cities whose name or pinyin starts with the word, or that own an airport so named, with their airports. */
    private static Object searchCities(Call call) {
        String word = call.need("word_like", "请输入城市或机场").toLowerCase();
        JsonArray list = new JsonArray();
        for (JsonObject city : airportCities(call.store())) {
            List<JsonObject> ports = airportsOf(call.store(), s(city, "city_code"));
            boolean hit = s(city, "city_name").startsWith(word) || s(city, "pinyin").startsWith(word)
                    || s(city, "short_pinyin").startsWith(word) || s(city, "city_code").equalsIgnoreCase(word);
            for (JsonObject p : ports) {
                hit |= s(p, "airport_name").contains(word) || s(p, "airport_code").equalsIgnoreCase(word);
            }
            if (!hit) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("city_name", s(city, "city_name"));
            bean.addProperty("city_code", s(city, "city_code"));
            bean.addProperty("city_id", s(city, "city_id"));
            bean.addProperty("country_code", "CN");
            bean.addProperty("country_name", "中国");
            JsonArray airports = new JsonArray();
            for (JsonObject p : ports) {
                JsonObject a = new JsonObject();
                a.addProperty("airport_name", s(p, "airport_name"));
                a.addProperty("airport_code", s(p, "airport_code"));
                a.addProperty("airport_info_type", "2");
                airports.add(a);
            }
            bean.add("airports", airports);
            list.add(bean);
        }
        return list;
    }

    private static List<JsonObject> airportCities(Store store) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject city : store.table("cities")) {
            if (!airportsOf(store, s(city, "city_code")).isEmpty()) list.add(city);
        }
        return list;
    }

    private static List<JsonObject> airportsOf(Store store, String cityCode) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : store.table("airports")) {
            if (s(p, "city_code").equals(cityCode)) list.add(p);
        }
        return list;
    }

    private static JsonObject airport(Store store, String code) {
        JsonObject p = store.find("airports", "airport_code", code);
        if (p == null) throw ApiException.fail("没有该机场：" + code);
        return p;
    }

    // ---- travel standard ----

    /** The company's flight standard (type "1"); the other types belong to their own areas. */
    private static Object standards(Call call) {
        JsonObject standard = standardOf(call);
        JsonObject data = new JsonObject();
        data.addProperty("standard_open_status", standard != null);
        data.addProperty("air_standard_open_status", standard != null);
        data.addProperty("standard_set_status", standard != null);
        data.addProperty("passenger_permit", true);
        if (standard != null) {
            JsonObject air = new JsonObject();
            air.addProperty("cabin", s(standard, "cabin"));
            air.addProperty("discount", s(standard, "discount"));
            air.addProperty("price", s(standard, "price"));
            air.addProperty("cabin_control_type", "2");
            air.addProperty("discount_control_type", "2");
            air.addProperty("price_control_type", "2");
            data.add("air_standards", air);
        }
        return data;
    }

    private static JsonObject standardOf(Call call) {
        return call.store().find("flight_standards", "company_id", s(call.member(), "company_id"));
    }

    /** Why a cabin breaks the standard, or "" when it keeps it (private trips have none). */
    private static String violation(JsonObject standard, JsonObject cabin, double price) {
        if (standard == null) return "";
        List<String> why = new ArrayList<>();
        if ("11".equals(s(standard, "cabin")) && !"Y".equals(s(cabin, "base_cabin"))) why.add("超出可乘坐舱位（经济舱）");
        if (!s(standard, "discount").isEmpty() && Double.parseDouble(s(cabin, "discount")) > Double.parseDouble(s(standard, "discount"))) {
            why.add("超出折扣标准（" + s(standard, "discount") + "折）");
        }
        if (!s(standard, "price").isEmpty() && price > Double.parseDouble(s(standard, "price"))) {
            why.add("超出价格标准（" + s(standard, "price") + "元）");
        }
        return String.join("，", why);
    }

    // ---- flights ----

    private static LocalDate date(String text, boolean notPast) {
        LocalDate d;
        try {
            d = LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (DateTimeParseException e) {
            throw ApiException.fail("请选择出发日期");
        }
        if (notPast && d.isBefore(LocalDate.now())) throw ApiException.fail("出发日期不能早于今天");
        return d;
    }

    /** A seed cabin's price on a date: dearer by a tenth at weekends, rounded to ten yuan. */
    static int price(JsonObject cabin, LocalDate date) {
        int base = cabin.get("price").getAsInt();
        boolean weekend = date.getDayOfWeek() == DayOfWeek.SATURDAY || date.getDayOfWeek() == DayOfWeek.SUNDAY;
        return weekend ? (int) Math.round(base * 1.1 / 10) * 10 : base;
    }

    /** "CA1501|2026-12-20" names a flight on a date; "|Y" more names one of its cabins. */
    private static JsonObject seedFlight(Store store, String flightNo) {
        JsonObject f = store.find("flights", "flight_no", flightNo);
        if (f == null) throw ApiException.fail("航班不存在：" + flightNo);
        return f;
    }

    private static JsonObject seedCabin(JsonObject flight, String code) {
        for (JsonElement e : flight.getAsJsonArray("cabins")) {
            if (code.equals(s(e.getAsJsonObject(), "cabin_code"))) return e.getAsJsonObject();
        }
        throw ApiException.fail("舱位已售完");
    }

    /** Departure and arrival times of a flight on a date; an arrival before the departure is next day. */
    private static String[] times(JsonObject f, LocalDate date) {
        String dpt = date + " " + s(f, "dpt_time");
        LocalDate arrDay = s(f, "arr_time").compareTo(s(f, "dpt_time")) < 0 ? date.plusDays(1) : date;
        return new String[]{dpt, arrDay + " " + s(f, "arr_time")};
    }

    /** A flight as the list beans read it, with its cabins (cheapest first) or none. */
    private static JsonObject flightBean(Call call, JsonObject f, LocalDate date, boolean withCabins, boolean personal) {
        Store store = call.store();
        JsonObject dpt = airport(store, s(f, "dpt_airport"));
        JsonObject arr = airport(store, s(f, "arr_airport"));
        String[] t = times(f, date);
        JsonObject b = new JsonObject();
        b.addProperty("flight_info_uuid", s(f, "flight_no") + "|" + date);
        b.addProperty("airline", s(f, "airline_code"));
        b.addProperty("airline_name", s(f, "airline_name"));
        b.addProperty("flight_no", s(f, "flight_no"));
        b.addProperty("carrier", s(f, "airline_code"));
        b.addProperty("is_code_share", false);
        b.addProperty("plane_type", s(f, "plane_type"));
        b.addProperty("plane_size", "");
        b.addProperty("is_food", "1".equals(s(f, "meal")));
        b.addProperty("dpt_time", t[0]);
        b.addProperty("arr_time", t[1]);
        b.addProperty("dpt_city", s(dpt, "city_code"));
        b.addProperty("arr_city", s(arr, "city_code"));
        b.addProperty("dpt_city_name", s(dpt, "city_name"));
        b.addProperty("arr_city_name", s(arr, "city_name"));
        b.addProperty("dpt_airport", s(dpt, "airport_code"));
        b.addProperty("arr_airport", s(arr, "airport_code"));
        b.addProperty("dpt_airport_name", s(dpt, "airport_name"));
        b.addProperty("arr_airport_name", s(arr, "airport_name"));
        b.addProperty("dpt_terminal", s(dpt, "terminal"));
        b.addProperty("arr_terminal", s(arr, "terminal"));
        b.addProperty("stop_num", f.get("stops").getAsInt());
        if (f.get("stops").getAsInt() > 0) b.addProperty("stop_city", "经停" + s(f, "stop_city_name"));
        b.addProperty("delay_time", "");
        JsonArray cabins = new JsonArray();
        if (withCabins) cabinBeans(call, f, date, personal, null).forEach(cabins::add);
        b.add("cabin_infos", cabins);
        return b;
    }

    /** The cabins of a flight on a date, cheapest first; when changing, a cabin below the old price cannot be taken. */
    private static List<JsonObject> cabinBeans(Call call, JsonObject f, LocalDate date, boolean personal, String changeFrom) {
        JsonObject standard = personal ? null : standardOf(call);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : f.getAsJsonArray("cabins")) {
            JsonObject c = e.getAsJsonObject();
            int price = price(c, date);
            String why = violation(standard, c, price);
            JsonObject b = new JsonObject();
            b.addProperty("cabin_info_uuid", s(f, "flight_no") + "|" + date + "|" + s(c, "cabin_code"));
            b.addProperty("cabin", s(c, "cabin_code"));
            b.addProperty("cabin_name", s(c, "cabin_name"));
            b.addProperty("base_cabin", s(c, "base_cabin"));
            b.addProperty("num", s(c, "seats"));
            b.addProperty("price", String.valueOf(price));
            b.addProperty("discount", Double.parseDouble(s(c, "discount")));
            b.addProperty("source", "2");
            b.addProperty("product_type", "");
            b.addProperty("is_agreement", false);
            b.addProperty("is_exceed", !why.isEmpty());
            b.addProperty("violation_msg", why);
            b.addProperty("allow_change", changeFrom == null || changeFrom.isEmpty() || price >= Double.parseDouble(changeFrom));
            b.addProperty("low_price_sign", "");
            b.addProperty("consign_weight", rules(call.store(), c).get("luggage_kg").getAsInt() + "KG");
            b.addProperty("is_fly_insur_product", false);
            list.add(b);
        }
        list.sort(Comparator.comparingDouble(b -> Double.parseDouble(s(b, "price"))));
        return list;
    }

    /** Flights between two cities (or the airports asked) on a date. */
    private static Object searchFlight(Call call) {
        Store store = call.store();
        String from = call.need("dpt_city", "请选择出发城市");
        String to = call.need("arr_city", "请选择到达城市");
        if (from.equals(to)) throw ApiException.fail("出发和到达城市不能相同");
        LocalDate date = date(call.str("dpt_date"), true);
        boolean personal = "true".equals(call.str("is_private"));
        JsonArray list = new JsonArray();
        for (JsonObject f : routeFlights(store, from, to, call.str("dpt_airport"), call.str("arr_airport"))) {
            JsonObject bean = flightBean(call, f, date, true, personal);
            if (!call.str("base_cabin_type").isEmpty()) {
                JsonArray kept = new JsonArray();
                for (JsonElement c : bean.getAsJsonArray("cabin_infos")) {
                    if (call.str("base_cabin_type").contains(s(c.getAsJsonObject(), "base_cabin"))) kept.add(c);
                }
                if (kept.size() == 0) continue;
                bean.add("cabin_infos", kept);
            }
            list.add(bean);
        }
        JsonObject data = new JsonObject();
        data.addProperty("control_flag", false);
        data.add("flight_infos", list);
        data.add("transfer_flight_infos", new JsonArray());
        return data;
    }

    private static List<JsonObject> routeFlights(Store store, String fromCity, String toCity, String fromPort, String toPort) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : store.table("flights")) {
            JsonObject dpt = airport(store, s(f, "dpt_airport"));
            JsonObject arr = airport(store, s(f, "arr_airport"));
            if (!fromCity.equals(s(dpt, "city_code")) || !toCity.equals(s(arr, "city_code"))) continue;
            if (!fromPort.isEmpty() && !fromPort.equals(s(dpt, "airport_code"))) continue;
            if (!toPort.isEmpty() && !toPort.equals(s(arr, "airport_code"))) continue;
            list.add(f);
        }
        list.sort(Comparator.comparing(f -> s(f, "dpt_time")));
        return list;
    }

    /** Where a flight stops on a date. */
    private static Object stops(Call call) {
        JsonObject f = seedFlight(call.store(), call.need("flight_no", "缺少航班号"));
        LocalDate date = date(call.str("dpt_date"), false);
        JsonArray list = new JsonArray();
        if (f.get("stops").getAsInt() > 0) {
            JsonObject stop = new JsonObject();
            stop.addProperty("stop_city", s(f, "stop_city"));
            stop.addProperty("stop_city_name", s(f, "stop_city_name"));
            stop.addProperty("arr_time", date + " " + s(f, "stop_arr"));
            stop.addProperty("dpt_time", date + " " + s(f, "stop_dpt"));
            stop.addProperty("stop_time", minutesBetween(s(f, "stop_arr"), s(f, "stop_dpt")) + "分钟");
            list.add(stop);
        }
        JsonObject data = new JsonObject();
        data.add("flight_stop_infos", list);
        return data;
    }

    private static long minutesBetween(String from, String to) {
        return java.time.Duration.between(java.time.LocalTime.parse(from), java.time.LocalTime.parse(to)).toMinutes();
    }

    /** Notices of the departure and arrival airports. */
    private static Object notices(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject n : call.store().table("flight_notices")) {
            String port = s(n, "airport_code");
            if (!port.equals(call.str("dep_code")) && !port.equals(call.str("arr_code"))) continue;
            JsonObject b = new JsonObject();
            b.addProperty("city_code", port);
            b.addProperty("message_title", s(n, "message_title"));
            b.addProperty("message_context", s(n, "message_context"));
            b.addProperty("message_level", n.get("message_level").getAsInt());
            list.add(b);
        }
        return list;
    }

    // ---- cabins, price check, rules ----

    /** The parts of "CA1501|2026-12-20|Y": the seed flight, the date and the seed cabin (null without a cabin). */
    private static Object[] parseUuid(Store store, String uuid) {
        String[] p = uuid.split("\\|");
        if (p.length < 2) throw ApiException.fail("航班信息已失效，请重新查询");
        JsonObject f = seedFlight(store, p[0]);
        return new Object[]{f, date(p[1], false), p.length > 2 ? seedCabin(f, p[2]) : null};
    }

    private static Object cabins(Call call) {
        Object[] p = parseUuid(call.store(), call.need("flight_info_uuid", "航班信息已失效，请重新查询"));
        JsonArray list = new JsonArray();
        cabinBeans(call, (JsonObject) p[0], (LocalDate) p[1], "true".equals(call.str("is_private")), call.str("change_price"))
                .forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("cabin_infos", list);
        return data;
    }

    /** The price of each cabin now, with the taxes; a sold-out or past flight is refused. */
    private static Object verifyPrice(Call call) {
        JsonElement infos = call.params.get("cabin_price_infos");
        if (infos == null || !infos.isJsonArray() || infos.getAsJsonArray().size() == 0) throw ApiException.fail("请选择舱位");
        int seats = Math.max(1, call.integer("passenger_num", 1));
        JsonArray each = new JsonArray();
        int total = 0;
        double discount = 0;
        List<String> nos = new ArrayList<>();
        for (JsonElement e : infos.getAsJsonArray()) {
            Object[] p = parseUuid(call.store(), s(e.getAsJsonObject(), "cabin_info_uuid"));
            JsonObject f = (JsonObject) p[0];
            JsonObject c = (JsonObject) p[2];
            if (c == null) throw ApiException.fail("请选择舱位");
            if (LocalDateTime.parse(times(f, (LocalDate) p[1])[0], MINUTES).isBefore(LocalDateTime.now())) {
                throw ApiException.fail("该航班已起飞，请重新选择");
            }
            if (c.get("seats").getAsInt() < seats) throw ApiException.fail("舱位余票不足");
            int price = price(c, (LocalDate) p[1]);
            total += price;
            discount = Double.parseDouble(s(c, "discount"));
            nos.add(s(f, "flight_no"));
            JsonObject v = new JsonObject();
            v.addProperty("price", String.valueOf(price));
            v.addProperty("airport_tax", "50");
            v.addProperty("fuel_tax", "0");
            v.addProperty("discount", discount);
            v.addProperty("num", s(c, "seats"));
            v.addProperty("verify_price_uuid", s(e.getAsJsonObject(), "cabin_info_uuid"));
            v.addProperty("flight_nos", s(f, "flight_no"));
            each.add(v);
        }
        JsonObject data = new JsonObject();
        data.addProperty("price", String.valueOf(total));
        data.addProperty("airport_tax", String.valueOf(50 * each.size()));
        data.addProperty("fuel_tax", "0");
        data.addProperty("discount", discount);
        data.addProperty("num", each.get(0).getAsJsonObject().get("num").getAsString());
        data.addProperty("verify_price_uuid", String.join(",", nos) + "|" + total);
        data.add("verify_price_infos", each);
        return data;
    }

    /** The fare rule of a cabin: full fare, discounted economy, or business and first. */
    private static JsonObject rules(Store store, JsonObject cabin) {
        String kind = !"Y".equals(s(cabin, "base_cabin")) ? "premium"
                : Double.parseDouble(s(cabin, "discount")) >= 10 ? "full" : "discount";
        JsonObject r = store.find("flight_fare_rules", "kind", kind);
        if (r == null) throw ApiException.fail("没有该舱位的客规");
        return r;
    }

    private static Object rule(Call call) {
        Object[] p = parseUuid(call.store(), call.need("cabin_info_uuid", "缺少舱位"));
        JsonObject c = (JsonObject) p[2];
        int price = price(c, (LocalDate) p[1]);
        JsonObject r = rules(call.store(), c);
        JsonObject data = new JsonObject();
        data.addProperty("refund_text", "起飞前2小时以外退票收取票面价" + r.get("refund_before").getAsInt()
                + "%，2小时以内及起飞后收取" + r.get("refund_after").getAsInt() + "%");
        data.addProperty("change_text", "起飞前2小时以外改期收取票面价" + r.get("change_before").getAsInt()
                + "%，2小时以内及起飞后收取" + r.get("change_after").getAsInt() + "%");
        data.addProperty("allowed_sign", "不得签转");
        data.add("refund_amount_list", amounts(price, r.get("refund_before").getAsInt(), r.get("refund_after").getAsInt()));
        data.add("change_amount_list", amounts(price, r.get("change_before").getAsInt(), r.get("change_after").getAsInt()));
        return data;
    }

    private static JsonArray amounts(int price, int before, int after) {
        JsonArray list = new JsonArray();
        list.add(amount("起飞前2小时以外", price * before / 100));
        list.add(amount("起飞前2小时以内及起飞后", price * after / 100));
        return list;
    }

    private static JsonObject amount(String title, int fee) {
        JsonObject a = new JsonObject();
        a.addProperty("title", title);
        a.addProperty("amount", String.valueOf(fee));
        a.addProperty("msg", "¥" + fee + "/人");
        return a;
    }

    private static Object luggage(Call call) {
        Object[] p = parseUuid(call.store(), call.need("cabin_info_uuid", "缺少舱位"));
        JsonObject r = rules(call.store(), (JsonObject) p[2]);
        JsonObject data = new JsonObject();
        data.addProperty("luggage_type", "1");
        data.addProperty("free_shipment", "免费托运" + r.get("luggage_kg").getAsInt() + "KG");
        data.addProperty("free_hand_luggage", "手提行李5KG，体积不超过20×40×55厘米");
        data.addProperty("free_content_remark", "每位成人旅客可免费托运" + r.get("luggage_kg").getAsInt() + "KG行李");
        data.addProperty("over_load_content_remark", "超出部分按经济舱票价的1.5%每公斤收取");
        return data;
    }

    private static Object refundAndBaggage(Call call) {
        Object[] p = parseUuid(call.store(), call.need("cabin_info_uuid", "缺少舱位"));
        JsonObject r = rules(call.store(), (JsonObject) p[2]);
        JsonObject data = new JsonObject();
        data.addProperty("refund_change_message", "退票收取" + r.get("refund_before").getAsInt() + "%起，改期收取"
                + r.get("change_before").getAsInt() + "%起");
        data.addProperty("baggage_message", "免费托运" + r.get("luggage_kg").getAsInt() + "KG");
        return data;
    }

    /** How old the plane of a flight is: a figure derived from its number, fixed per flight. */
    private static Object planeAge(Call call) {
        JsonObject f = seedFlight(call.store(), call.need("flight_no", "缺少航班号"));
        JsonObject data = new JsonObject();
        data.addProperty("aircraft_age", (Math.abs(s(f, "flight_no").hashCode()) % 12 + 2) + "年");
        return data;
    }

    // ---- booking ----

    /** The travellers of a booking: the caller's own record, or the members named. */
    private static Object bookingPassengers(Call call) {
        List<String> ids = new ArrayList<>();
        if (!call.str("member_id").isEmpty()) ids.add(call.str("member_id"));
        JsonElement confirmed = call.params.get("confirm_certificate_ids");
        if (confirmed != null && confirmed.isJsonArray()) confirmed.getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
        if (ids.isEmpty()) ids.add(s(call.member(), "member_id"));
        JsonArray list = new JsonArray();
        for (JsonObject p : call.store().table("common_passengers")) {
            boolean own = ids.contains(s(p, "member_id")) && s(p, "member_id").equals(s(p, "contact_member_id"));
            boolean named = false;
            for (JsonElement c : p.getAsJsonArray("common_passenger_certificates")) {
                named |= ids.contains(s(c.getAsJsonObject(), "uuid"));
            }
            if (own || named) list.add(p.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("common_passenger_book_infos", list);
        return data;
    }

    /** Business trips take a reimbursement voucher; private ones an itinerary only. */
    private static Object invoiceConfig(Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("receipt_method", "1");
        data.add("receipt_option_list", new JsonArray());
        return data;
    }

    /** The company's service fee for each ticket price asked: 20 yuan a ticket on business, none when private. */
    private static Object serviceFee(Call call) {
        JsonArray list = new JsonArray();
        JsonObject fee = new JsonObject();
        String price = "true".equals(call.str("is_private")) ? "0" : "20";
        fee.addProperty("show_service_price", price);
        fee.addProperty("show_service_price_commission", price);
        fee.addProperty("service_fee_collect_type", "1");
        fee.addProperty("collect_service_type", "1");
        list.add(fee);
        return list;
    }

    private static Object insurances(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject i : call.store().table("flight_insurances")) {
            JsonObject b = new JsonObject();
            b.addProperty("type", "1");
            b.addProperty("insurance_code", s(i, "id"));
            b.addProperty("insurance_name", s(i, "name"));
            b.addProperty("price", s(i, "price"));
            b.addProperty("desc", s(i, "desc"));
            b.addProperty("insurance_simplify_note", s(i, "desc"));
            b.addProperty("effective_days", "1");
            list.add(b);
        }
        JsonObject data = new JsonObject();
        data.addProperty("insurance_choose", "1".equals(s(call.store().configOf(call.member()), "force_buy_insurance")) ? "2" : "1");
        data.add("trip_insurance_infos", list);
        return data;
    }

    /** The caller's live orders on the same day as the flights asked (a possible double booking). */
    private static Object similarOrders(Call call) {
        JsonArray same = new JsonArray();
        String me = s(call.member(), "member_id");
        String wanted = call.params.toString();
        for (JsonObject o : call.store().table("flight_orders")) {
            if (!me.equals(s(o, "member_id")) || "2".equals(s(o, "order_status"))) continue;
            String day = s(o, "dpt_time").substring(0, 10);
            if (wanted.contains(day)) same.add(listBean(o));
        }
        JsonObject data = new JsonObject();
        data.add("same_order_infos", same);
        data.add("order_infos", new JsonArray());
        data.add("un_use_order_infos", new JsonArray());
        return data;
    }

    /** Whether the cabins asked break the company's standard (type "1"). */
    private static Object checkViolation(Call call) {
        JsonObject standard = "true".equals(call.str("is_private")) ? null : standardOf(call);
        List<String> why = new ArrayList<>();
        JsonElement cabins = call.params.get("cabins");
        JsonElement discounts = call.params.get("discounts");
        if (standard != null && cabins != null && cabins.isJsonArray()) {
            for (int i = 0; i < cabins.getAsJsonArray().size(); i++) {
                JsonObject c = new JsonObject();
                c.addProperty("base_cabin", cabins.getAsJsonArray().get(i).getAsString());
                c.addProperty("discount", discounts != null && discounts.isJsonArray() && discounts.getAsJsonArray().size() > i
                        ? discounts.getAsJsonArray().get(i).getAsString() : "0");
                String w = violation(standard, c, Double.parseDouble(call.str("price").isEmpty() ? "0" : call.str("price")));
                if (!w.isEmpty()) why.add(w);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("violation", !why.isEmpty());
        data.addProperty("violation_reason", !why.isEmpty());
        data.addProperty("exceed_detail", String.join("；", why));
        JsonArray reasons = new JsonArray();
        for (String r : new String[]{"时间合适的航班已无经济舱", "客户要求", "其他原因"}) {
            JsonObject b = new JsonObject();
            b.addProperty("id", String.valueOf(reasons.size() + 1));
            b.addProperty("reason", r);
            reasons.add(b);
        }
        data.add("violation_reasons", reasons);
        return data;
    }

    // ---- orders ----

    private static JsonObject own(Call call, String orderNo) {
        JsonObject o = call.store().find("flight_orders", "order_no", orderNo);
        if (o == null || !s(o, "member_id").equals(s(call.member(), "member_id"))) throw ApiException.fail("订单不存在");
        return o;
    }

    /**
     * Books the flights asked for the travellers sent: each cabin is priced again, a traveller
     * needs a name, a phone and a document, and a cabin over the standard needs a reason. Seats
     * are taken; the order waits for payment ("1").
     */
    private static Object createOrder(Call call) {
        Store store = call.store();
        JsonElement flights = call.params.get("flight_infos");
        JsonElement people = call.params.get("passenger_infos");
        if (flights == null || !flights.isJsonArray() || flights.getAsJsonArray().size() == 0) throw ApiException.fail("请选择航班");
        if (people == null || !people.isJsonArray() || people.getAsJsonArray().size() == 0) throw ApiException.fail("请添加出行人");
        call.need("contact", "请填写联系人");
        call.need("contact_phone", "请填写联系电话");
        boolean personal = "true".equals(call.str("is_private"));
        JsonObject standard = personal ? null : standardOf(call);
        int count = people.getAsJsonArray().size();
        JsonArray segments = new JsonArray();
        int ticket = 0;
        String firstDpt = "";
        for (JsonElement e : flights.getAsJsonArray()) {
            Object[] p = parseUuid(store, s(e.getAsJsonObject(), "cabin_info_uuid"));
            JsonObject f = (JsonObject) p[0];
            JsonObject c = (JsonObject) p[2];
            LocalDate date = (LocalDate) p[1];
            if (c == null) throw ApiException.fail("请选择舱位");
            if (c.get("seats").getAsInt() < count) throw ApiException.fail("舱位余票不足");
            int price = price(c, date);
            if (!violation(standard, c, price).isEmpty() && call.str("exceed_reason").isEmpty() && call.str("exceed_id").isEmpty()) {
                throw ApiException.fail("所选舱位超出差旅标准，请选择超标原因");
            }
            ticket += price;
            JsonObject seg = flightBean(call, f, date, false, personal);
            seg.remove("cabin_infos");
            seg.addProperty("seg_id", store.newId("SEG"));
            seg.addProperty("route_type", String.valueOf(segments.size() + 1));
            seg.addProperty("cabin", s(c, "cabin_code"));
            seg.addProperty("base_cabin", s(c, "base_cabin"));
            seg.addProperty("cabin_name", s(c, "cabin_name"));
            seg.addProperty("discount", s(c, "discount"));
            seg.addProperty("price", String.valueOf(price));
            seg.addProperty("cabin_info_uuid", s(e.getAsJsonObject(), "cabin_info_uuid"));
            seg.addProperty("duration", java.time.Duration.between(LocalDateTime.parse(times(f, date)[0], MINUTES), LocalDateTime.parse(times(f, date)[1], MINUTES)).toMinutes());
            if (firstDpt.isEmpty()) firstDpt = s(seg, "dpt_time");
            segments.add(seg);
        }
        for (JsonElement e : flights.getAsJsonArray()) {
            Object[] p = parseUuid(store, s(e.getAsJsonObject(), "cabin_info_uuid"));
            JsonObject c = (JsonObject) p[2];
            c.addProperty("seats", c.get("seats").getAsInt() - count);
        }
        JsonArray passengers = new JsonArray();
        int insurance = 0;
        for (JsonElement e : people.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            if (s(in, "psg_name").isEmpty()) throw ApiException.fail("请填写出行人姓名");
            if (s(in, "telephone").isEmpty()) throw ApiException.fail("请补全出行人手机号码");
            if (s(in, "id_no").isEmpty()) throw ApiException.fail("请填写" + s(in, "psg_name") + "的证件号");
            JsonObject psg = new JsonObject();
            for (String k : new String[]{"member_id", "psg_name", "psg_type", "id_type", "id_no", "telephone"}) psg.addProperty(k, s(in, k));
            psg.addProperty("passenger_type", s(in, "psg_type"));
            for (JsonElement cc : call.company().getAsJsonArray("cost_centers")) {
                if (s(cc.getAsJsonObject(), "cost_center_id").equals(s(in, "cost_center_id"))) {
                    psg.addProperty("cost_center_name", s(cc.getAsJsonObject(), "cost_center_name"));
                }
            }
            JsonArray tickets = new JsonArray();
            for (JsonElement seg : segments) {
                JsonObject tk = new JsonObject();
                tk.addProperty("ticket_no", "");
                tk.addProperty("ticket_status", "1");
                tk.addProperty("seg_id", s(seg.getAsJsonObject(), "seg_id"));
                tickets.add(tk);
            }
            psg.add("ticket_list", tickets);
            passengers.add(psg);
            JsonElement ins = in.get("insurance_infos");
            if (ins != null && ins.isJsonArray()) {
                for (JsonElement i : ins.getAsJsonArray()) {
                    insurance += (int) Double.parseDouble(s(i.getAsJsonObject(), "price")) * Math.max(1, i.getAsJsonObject().get("count").getAsInt());
                }
            }
        }
        int service = personal ? 0 : 20 * count * segments.size();
        int total = ticket * count + 50 * segments.size() * count + insurance + service;
        JsonObject o = new JsonObject();
        o.addProperty("order_no", store.newId("FO"));
        o.addProperty("member_id", s(call.member(), "member_id"));
        o.addProperty("book_member_name", s(store.userOfMember(call.member()), "name"));
        o.addProperty("order_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        o.addProperty("order_status", "1");
        o.addProperty("flight_type", call.str("flight_type").isEmpty() ? "1" : call.str("flight_type"));
        o.addProperty("is_private", personal);
        o.addProperty("contact", call.str("contact"));
        o.addProperty("contact_phone", call.str("contact_phone"));
        o.addProperty("apply_detail_id", call.str("apply_detail_id"));
        o.addProperty("exceed_reason", call.str("exceed_reason"));
        o.addProperty("dpt_time", firstDpt);
        o.addProperty("ticket_price", ticket);
        o.addProperty("insurance_price", insurance);
        o.addProperty("service_price", service);
        o.addProperty("total_money", String.valueOf(total));
        o.add("segments", segments);
        o.add("passengers", passengers);
        store.table("flight_orders").add(o);
        JsonObject data = new JsonObject();
        data.addProperty("order_no", s(o, "order_no"));
        data.addProperty("total_money", String.valueOf(total));
        data.addProperty("create_time", s(o, "order_time"));
        data.add("pnr_infos", new JsonArray());
        data.addProperty("submit_approval", false);
        return data;
    }

    private static JsonObject orderInfo(Call call, JsonObject o) {
        JsonObject info = new JsonObject();
        info.addProperty("order_no", s(o, "order_no"));
        info.addProperty("order_time", s(o, "order_time"));
        info.addProperty("order_price", s(o, "total_money"));
        info.addProperty("order_status", s(o, "order_status"));
        info.addProperty("flight_type", s(o, "flight_type"));
        info.addProperty("contact", s(o, "contact"));
        info.addProperty("contact_phone", s(o, "contact_phone"));
        info.addProperty("book_member_id", s(o, "member_id"));
        info.addProperty("book_member_name", s(o, "book_member_name"));
        info.addProperty("apply_detail_id", s(o, "apply_detail_id"));
        info.addProperty("exceed_remark", s(o, "exceed_reason"));
        info.addProperty("is_private", o.get("is_private").getAsBoolean());
        info.addProperty("is_procurement", false);
        info.addProperty("is_display_pdf", "5".equals(s(o, "order_status")) ? "1" : "0");
        return info;
    }

    private static Object orderDetail(Call call) {
        if (call.str("order_no").startsWith("IFO")) return IntlFlightApi.orderDetail(call);
        JsonObject o = own(call, call.need("order_no", "缺少订单号"));
        JsonObject data = new JsonObject();
        data.add("air_ticket_order_info", orderInfo(call, o));
        data.add("segment_list", o.get("segments").deepCopy());
        data.add("passenger_list2", o.get("passengers").deepCopy());
        JsonObject pay = new JsonObject();
        pay.addProperty("order_amount", s(o, "total_money"));
        pay.addProperty("receive_amount", "1".equals(s(o, "order_status")) || "2".equals(s(o, "order_status")) ? "0" : s(o, "total_money"));
        data.add("air_ticket_pay_info", pay);
        JsonObject price = new JsonObject();
        price.addProperty("service_price", s(o, "service_price"));
        data.add("price_info", price);
        data.add("tui_piao_process_record_info_list", new JsonArray());
        return data;
    }

    private static JsonObject listBean(JsonObject o) {
        JsonObject b = new JsonObject();
        b.addProperty("order_no", s(o, "order_no"));
        b.addProperty("order_time", s(o, "order_time"));
        b.addProperty("is_domestic", "1");
        b.addProperty("order_status", s(o, "order_status"));
        b.addProperty("total_money", s(o, "total_money"));
        b.addProperty("flight_type", s(o, "flight_type"));
        b.addProperty("is_private", o.get("is_private").getAsBoolean());
        JsonArray names = new JsonArray();
        o.getAsJsonArray("passengers").forEach(p -> names.add(s(p.getAsJsonObject(), "psg_name")));
        b.add("psg_names", names);
        b.addProperty("order_person", s(o, "book_member_name"));
        b.add("air_ticket_segment_list_infos", o.get("segments").deepCopy());
        return b;
    }

    /**
     * The caller's orders, newest first (international ones, is_domestic "2", are IntlFlightApi's): order_status picks one status ("" all, "1" unpaid); the
     * "未使用" tab (select_status "3") keeps issued tickets whose flight has not left yet.
     */
    private static Object orderList(Call call) {
        if ("2".equals(call.str("is_domestic"))) return IntlFlightApi.orderList(call);
        String me = s(call.member(), "member_id");
        String status = call.str("order_status");
        String select = call.str("select_status");
        int page = Math.max(1, call.integer("page", 1));
        int limit = Math.max(1, call.integer("limit", 10));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : call.store().table("flight_orders")) {
            if (!me.equals(s(o, "member_id"))) continue;
            if (!status.isEmpty() && !status.equals(s(o, "order_status"))) continue;
            if ("3".equals(select) && !("5".equals(s(o, "order_status"))
                    && LocalDateTime.parse(s(o, "dpt_time"), MINUTES).isAfter(LocalDateTime.now()))) continue;
            rows.add(o);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> s(o, "order_time")).reversed());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) list.add(listBean(rows.get(i)));
        JsonObject data = new JsonObject();
        data.addProperty("count", String.valueOf(rows.size()));
        data.add("air_ticket_order_list_infos", list);
        return data;
    }

    /** An unpaid or waiting order is cancelled and its seats go back; an issued one is refunded instead. */
    private static Object cancelOrder(Call call) {
        JsonObject o = own(call, call.need("order_no", "缺少订单号"));
        String status = s(o, "order_status");
        if (!"0".equals(status) && !"1".equals(status)) throw ApiException.fail("该订单当前状态不可取消");
        o.addProperty("order_status", "2");
        int count = o.getAsJsonArray("passengers").size();
        for (JsonElement e : o.getAsJsonArray("segments")) {
            Object[] p = parseUuid(call.store(), s(e.getAsJsonObject(), "cabin_info_uuid"));
            JsonObject c = (JsonObject) p[2];
            c.addProperty("seats", c.get("seats").getAsInt() + count);
        }
        return null;
    }

    // ---- flight status ----

    /**
     * Flights on a date by number (query_type 1) or between two cities or airports (2), each with
     * its state now: 计划 before departure, 起飞 in the air, 到达 after arrival.
     */
    private static Object statusSearch(Call call) {
        Store store = call.store();
        LocalDate date = date(call.need("srch_date", "请选择日期"), false);
        String no = call.str("flight_no").toUpperCase();
        boolean byNumber = "1".equals(call.str("query_type")) && !no.isEmpty();
        if (!byNumber && (call.str("d_code").isEmpty() || call.str("a_code").isEmpty())) throw ApiException.fail("请选择出发地和目的地");
        JsonArray list = new JsonArray();
        for (JsonObject f : store.table("flights")) {
            JsonObject dpt = airport(store, s(f, "dpt_airport"));
            JsonObject arr = airport(store, s(f, "arr_airport"));
            if (byNumber && !no.equals(s(f, "flight_no"))) continue;
            if (!byNumber && !(call.str("d_code").equals(s(dpt, "city_code")) || call.str("d_code").equals(s(dpt, "airport_code")))) continue;
            if (!byNumber && !(call.str("a_code").equals(s(arr, "city_code")) || call.str("a_code").equals(s(arr, "airport_code")))) continue;
            String[] t = times(f, date);
            LocalDateTime now = LocalDateTime.now();
            String state = now.isBefore(LocalDateTime.parse(t[0], MINUTES)) ? "计划"
                    : now.isBefore(LocalDateTime.parse(t[1], MINUTES)) ? "起飞" : "到达";
            JsonObject b = new JsonObject();
            b.addProperty("fno", s(f, "flight_no"));
            b.addProperty("airline_code", s(f, "airline_code"));
            b.addProperty("airline_name", s(f, "airline_name"));
            b.addProperty("dcode", s(dpt, "airport_code"));
            b.addProperty("dp_name", s(dpt, "airport_name"));
            b.addProperty("dtname", s(dpt, "terminal"));
            b.addProperty("acode", s(arr, "airport_code"));
            b.addProperty("ap_name", s(arr, "airport_name"));
            b.addProperty("atname", s(arr, "terminal"));
            b.addProperty("d_time", t[0]);
            b.addProperty("a_time", t[1]);
            b.addProperty("srak", state);
            b.addProperty("color", "到达".equals(state) ? 2 : 1);
            list.add(b);
        }
        JsonObject data = new JsonObject();
        data.addProperty("rt", 0);
        data.addProperty("rtmsg", list.size() == 0 ? "没有查到航班" : "");
        data.add("flst", list);
        return data;
    }
}
