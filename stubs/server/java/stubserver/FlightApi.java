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

import static stubserver.IntlFlightApi.array;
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
        server.add("security/v1/flight/verifyPay", SESSION, FlightApi::verifyPay);
        // Refund and change: these three and judgeIsNeedApproval answer for international orders ("IFO...") too.
        server.add("security/v1/flight/checkChangeAndRefund", SESSION, FlightApi::checkChangeRefund);
        server.add("security/v1/flight/refundOrChangeReason", SESSION, FlightApi::reasons);
        server.add("security/v1/flight/getDeductAmount", SESSION, FlightApi::deductAmount);
        server.add("security/v1/flight/ownerChangeOrRefundApply_new", SESSION, FlightApi::refundOrChange);
        server.add("security/v1/flight/changeFeeVerify", SESSION, FlightApi::changeFeeVerify);
        server.add("security/v1/flight/confirmChange", SESSION, FlightApi::confirmChange);
        // Paths that other bookings call too; an area registered later may answer them instead.
        server.add("security/v1/common/judgeIsNeedApproval", SESSION, FlightApi::needApproval);
        server.add("security/v1/common/getElectronicVoucher", SESSION, FlightApi::voucher);
        server.add("security/v1/common/generateApprovalOrder", SESSION, FlightApi::sendForApproval);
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
        // The international picker's 国际港澳台 tab asks with domestic false.
        if ("false".equals(call.str("domestic"))) return IntlFlightApi.searchCities(call.store(), word);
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
        if (standard != null) data.add("air_standards", CommonApi.airStandards(standard));
        return data;
    }

    /**
     * How the bookings treat a stay or cabin over one limit of a standard (a flight's cabin, discount
     * or price, a hotel's amount), in the standards' codes: a limit set is only reminded of ("3" 只做提醒:
     * the booking goes on, with a reason where asked), none is "1" 不限制.
     */
    static String controlType(JsonObject standard, String limit) {
        String v = s(standard, limit);
        return ("cabin".equals(limit) ? "11".equals(v) : !v.isEmpty()) ? "3" : "1";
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
            // The app sends days zero-padded or not ("yyyy-M-d" after the status list's own calendar).
            d = LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text, DateTimeFormatter.ofPattern("yyyy-M-d"));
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
    static String[] times(JsonObject f, LocalDate date) {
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
            // A change keeps to the ticket's airline.
            if (!call.str("airline").isEmpty() && !call.str("airline").equals(s(f, "airline_code"))) continue;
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
        data.addProperty("aircraft_age", age(f));
        return data;
    }

    /** The plane's age on a seed flight in years, the same on every page that shows it (the pages add 年). */
    static String age(JsonObject f) {
        return String.valueOf(Math.abs(s(f, "flight_no").hashCode()) % 12 + 2);
    }

    // ---- booking ----

    /**
     * The travellers of a booking: the caller's own record, or the travellers and colleagues
     * named by member id or by document id (a colleague's documents are those of the profile).
     */
    private static Object bookingPassengers(Call call) {
        List<String> ids = new ArrayList<>();
        if (!call.str("member_id").isEmpty()) ids.add(call.str("member_id"));
        for (String key : new String[]{"confirm_certificate_ids", "confirm_member_ids"}) {
            array(call.params, key).forEach(e -> ids.add(e.getAsString()));
        }
        if (ids.isEmpty()) ids.add(s(call.member(), "member_id"));
        JsonArray list = new JsonArray();
        List<String> found = new ArrayList<>();
        for (JsonObject p : call.store().table("common_passengers")) {
            boolean own = ids.contains(s(p, "member_id")) && s(p, "member_id").equals(s(p, "contact_member_id"));
            boolean named = false;
            for (JsonElement c : p.getAsJsonArray("common_passenger_certificates")) {
                named |= ids.contains(s(c.getAsJsonObject(), "uuid"));
            }
            if (!own && !named) continue;
            list.add(CommonApi.shown(p));
            found.add(s(p, "member_id"));
        }
        for (JsonObject m : call.store().table("members")) {
            if (!s(m, "company_id").equals(s(call.member(), "company_id")) || found.contains(s(m, "member_id"))) continue;
            JsonObject c = CommonApi.colleague(call.store(), m);
            boolean named = ids.contains(s(m, "member_id"));
            for (JsonElement cert : array(c, "member_certificates")) named |= ids.contains(s(cert.getAsJsonObject(), "uuid"));
            if (!named) continue;
            c.add("common_passenger_certificates", c.remove("member_certificates"));
            c.addProperty("out_reservation", "1");
            c.addProperty("passenger_type", "ADT");
            list.add(c);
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

    /** The company's service fee for each ticket price asked (one when none is): 20 yuan a ticket on business, none when private. */
    private static Object serviceFee(Call call) {
        JsonArray list = new JsonArray();
        JsonObject fee = new JsonObject();
        String price = "true".equals(call.str("is_private")) ? "0" : "20";
        fee.addProperty("show_service_price", price);
        fee.addProperty("show_service_price_commission", price);
        fee.addProperty("service_fee_collect_type", "1");
        fee.addProperty("collect_service_type", "1");
        for (int i = Math.max(1, array(call.params, "ticket_prices").size()); i > 0; i--) list.add(fee.deepCopy());
        return list;
    }

    private static Object insurances(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject i : call.store().table("flight_insurances")) {
            JsonObject b = new JsonObject();
            b.addProperty("type", "1");
            b.addProperty("insurance_code", s(i, "id"));
            b.addProperty("insurance_name", s(i, "name"));
            b.addProperty("insurance_product_type_name", s(i, "type_name"));
            JsonArray notes = new JsonArray();
            notes.add(s(i, "desc"));
            b.add("desc_content_list", notes);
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

    /**
     * The live orders with one of the asked travellers (by id number) on board, whoever booked them,
     * on a day of the flights asked (a possible double booking): one on the same flight is the same
     * trip, one on another flight that day a similar trip.
     */
    private static Object similarOrders(Call call) {
        JsonArray same = new JsonArray();
        JsonArray similar = new JsonArray();
        List<String> travellers = new ArrayList<>();
        for (JsonElement p : array(call.params, "passenger_infos")) {
            if (!s(p.getAsJsonObject(), "id_no").isEmpty()) travellers.add(s(p.getAsJsonObject(), "id_no"));
        }
        for (JsonObject o : call.store().table("flight_orders")) {
            if ("2".equals(s(o, "order_status"))) continue;
            boolean aboard = false;
            for (JsonElement p : array(o, "passengers")) aboard |= travellers.contains(s(p.getAsJsonObject(), "id_no"));
            if (!aboard) continue;
            boolean sameDay = false;
            boolean sameFlight = false;
            for (JsonElement e : array(call.params, "same_trip_segments")) {
                JsonObject asked = e.getAsJsonObject();
                for (JsonElement seg : array(o, "segments")) {
                    if (s(asked, "dpt_date").isEmpty() || !s(seg.getAsJsonObject(), "dpt_time").startsWith(s(asked, "dpt_date"))) continue;
                    sameDay = true;
                    sameFlight |= s(seg.getAsJsonObject(), "flight_no").equals(s(asked, "flight_number"));
                }
            }
            if (sameDay) (sameFlight ? same : similar).add(tripBean(o));
        }
        JsonObject data = new JsonObject();
        data.add("same_order_infos", same);
        data.add("order_infos", similar);
        data.add("un_use_order_infos", new JsonArray());
        return data;
    }

    /** An order as the double-booking notice reads it: travellers' names in one text, its flights with their ticket state. */
    private static JsonObject tripBean(JsonObject o) {
        JsonObject b = new JsonObject();
        b.addProperty("order_no", s(o, "order_no"));
        b.addProperty("flight_type", s(o, "flight_type"));
        List<String> names = new ArrayList<>();
        o.getAsJsonArray("passengers").forEach(p -> names.add(s(p.getAsJsonObject(), "psg_name")));
        b.addProperty("psg_names", String.join("、", names));
        JsonArray flights = new JsonArray();
        for (JsonElement seg : array(o, "segments")) {
            JsonObject f = seg.getAsJsonObject().deepCopy();
            f.addProperty("ticket_status", List.of("5", "12", "15", "16", "17").contains(s(o, "order_status")) ? "02" : "01");
            flights.add(f);
        }
        b.add("order_ticket_infos", flights);
        return b;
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
                int leg = legPrice(call.store(), call.params, i, c);
                String w = violation(standard, c, leg >= 0 ? leg : Double.parseDouble(call.str("price").isEmpty() ? "0" : call.str("price")));
                if (!w.isEmpty()) why.add(w);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("violation", !why.isEmpty());
        // Over the standard a booking goes on with a reason (control type "3", see controlType).
        data.addProperty("allow_booking", true);
        data.addProperty("violation_reminder", String.join("；", why));
        data.addProperty("violation_reason", !why.isEmpty());
        data.addProperty("exceed_detail", String.join("；", why));
        JsonArray reasons = new JsonArray();
        for (String r : new String[]{"时间合适的航班已无经济舱", "客户要求"}) {
            JsonObject b = new JsonObject();
            b.addProperty("id", String.valueOf(reasons.size() + 1));
            b.addProperty("reason", r);
            reasons.add(b);
        }
        data.add("violation_reasons", reasons);
        return data;
    }

    /**
     * The fare of the flight asked as leg i of a check (its route's airports, its departure and its
     * cabin), or -1 when none matches: "price" is the total of all legs.
     */
    private static int legPrice(Store store, JsonObject asked, int i, JsonObject cabin) {
        JsonArray routes = array(asked, "routes");
        JsonArray segments = array(asked, "segments");
        if (routes.size() <= i || segments.size() <= i) return -1;
        String route = routes.get(i).getAsString();
        String dep = s(segments.get(i).getAsJsonObject(), "dep_date");
        if (dep.length() < 10) return -1;
        LocalDate date = LocalDate.parse(dep.substring(0, 10));
        for (JsonObject f : store.table("flights")) {
            if (!route.equals(s(f, "dpt_airport") + "-" + s(f, "arr_airport")) || !dep.equals(times(f, date)[0])) continue;
            for (JsonElement e : f.getAsJsonArray("cabins")) {
                JsonObject c = e.getAsJsonObject();
                if (s(c, "base_cabin").equals(s(cabin, "base_cabin")) && Double.parseDouble(s(c, "discount")) == Double.parseDouble(s(cabin, "discount"))) {
                    return price(c, date);
                }
            }
        }
        return -1;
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
     * are taken; the order waits for payment ("1"), or when over the standard on a business trip
     * to be sent for approval first ("00").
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
        boolean exceeded = false;
        String firstDpt = "";
        for (JsonElement e : flights.getAsJsonArray()) {
            Object[] p = parseUuid(store, s(e.getAsJsonObject(), "cabin_info_uuid"));
            JsonObject f = (JsonObject) p[0];
            JsonObject c = (JsonObject) p[2];
            LocalDate date = (LocalDate) p[1];
            if (c == null) throw ApiException.fail("请选择舱位");
            if (c.get("seats").getAsInt() < count) throw ApiException.fail("舱位余票不足");
            int price = price(c, date);
            if (!violation(standard, c, price).isEmpty()) {
                if (call.str("exceed_reason").isEmpty() && call.str("exceed_id").isEmpty()) throw ApiException.fail("所选舱位超出差旅标准，请选择超标原因");
                exceeded = true;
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
                tk.addProperty("ticket_id", store.newId("TK"));
                tk.addProperty("ticket_no", "");
                tk.addProperty("ticket_status", "1");
                tk.addProperty("seg_id", s(seg.getAsJsonObject(), "seg_id"));
                tk.addProperty("segment_tag", "0");
                tickets.add(tk);
            }
            psg.add("ticket_list", tickets);
            passengers.add(psg);
            JsonElement ins = in.get("insurance_infos");
            JsonArray bought = new JsonArray();
            if (ins != null && ins.isJsonArray()) {
                for (JsonElement i : ins.getAsJsonArray()) {
                    insurance += (int) Double.parseDouble(s(i.getAsJsonObject(), "price")) * Math.max(1, i.getAsJsonObject().get("count").getAsInt());
                    JsonObject b = i.getAsJsonObject().deepCopy();
                    b.addProperty("name", s(store.find("flight_insurances", "id", s(b, "insurance_code")), "name"));
                    bought.add(b);
                }
            }
            psg.add("insurances", bought);
        }
        int service = personal ? 0 : 20 * count * segments.size();
        int total = ticket * count + 50 * segments.size() * count + insurance + service;
        JsonObject o = new JsonObject();
        o.addProperty("order_no", store.newId("FO"));
        o.addProperty("member_id", s(call.member(), "member_id"));
        o.addProperty("book_member_name", s(store.userOfMember(call.member()), "name"));
        o.addProperty("order_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        // A business trip over the standard is sent for approval ("00") before it is paid.
        o.addProperty("order_status", exceeded ? "00" : "1");
        // The booking sends "01"/"02"/"03"; the order keeps the type as its readers know it: "1" 单程, "2" 往返, "3" 多程.
        o.addProperty("flight_type", call.str("flight_type").isEmpty() ? "1" : call.str("flight_type").replaceFirst("^0", ""));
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
        addPayOrder(call, o);
        JsonObject data = new JsonObject();
        data.addProperty("order_no", s(o, "order_no"));
        data.addProperty("total_money", String.valueOf(total));
        data.addProperty("create_time", s(o, "order_time"));
        data.add("pnr_infos", new JsonArray());
        data.addProperty("submit_approval", exceeded);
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
        // The booker's department, from the booking member's own row.
        info.addProperty("department_name", s(call.store().member(s(o, "member_id")), "department_name"));
        info.addProperty("apply_detail_id", s(o, "apply_detail_id"));
        info.addProperty("exceed_remark", s(o, "exceed_reason"));
        info.addProperty("is_private", o.get("is_private").getAsBoolean());
        info.addProperty("is_procurement", false);
        info.addProperty("is_display_pdf", "5".equals(s(o, "order_status")) ? "1" : "0");
        info.addProperty("parent_order_no", s(o, "parent_order_no"));
        return info;
    }

    /** The row the payment screens pay (table "pay_orders"), for an order with something to pay. */
    private static void addPayOrder(Call call, JsonObject o) {
        if (Double.parseDouble(s(o, "total_money")) <= 0) return;
        CommonApi.addPayOrder(call.store(), s(o, "order_no"), s(call.member(), "company_id"), s(o, "member_id"), "flight",
                String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(s(o, "total_money"))));
    }

    /**
     * An order waiting for payment whose payment went through (table "pay_orders", kept by the
     * payment screens) is paid: its tickets are issued ("5"), or for a change order the change is done.
     * A seeded order (seed-flight.json) gives its booking as book_days_ago, dated here when first read.
     */
    static void settle(Store store, JsonObject o) {
        if (o.has("book_days_ago")) {
            o.addProperty("order_time", InvoiceApi.bookedDaysAgo(o));
        }
        JsonObject pay = store.find("pay_orders", "order_id", s(o, "order_no"));
        if (!"1".equals(s(o, "order_status")) || pay == null || !"1".equals(s(pay, "pay_status"))) return;
        o.addProperty("pay_type", "month".equals(s(pay, "pay_channel")) ? "5" : "10");
        if (!s(o, "parent_order_no").isEmpty()) {
            finishChange(store, o);
        } else {
            issue(o);
        }
    }

    /** Gives every ticket of the order its number; the order is issued ("5"). */
    private static void issue(JsonObject o) {
        for (JsonElement psg : array(o, "passengers")) {
            for (JsonElement t : array(psg.getAsJsonObject(), "ticket_list")) {
                JsonObject tk = t.getAsJsonObject();
                tk.addProperty("ticket_no", "999-" + (8800000000L + Long.parseLong(s(tk, "ticket_id").substring(2))));
                tk.addProperty("ticket_status", "02");
            }
        }
        o.addProperty("order_status", "5");
    }

    /** The segments of the order with each ticket's state (segment_tag: 0 none, 1/2 refunding/refunded, 3/4 changing/changed). */
    private static JsonArray passengerList(JsonObject o) {
        boolean issued = List.of("5", "12", "15", "16", "17").contains(s(o, "order_status"));
        JsonArray list = new JsonArray();
        for (JsonElement e : array(o, "passengers")) {
            JsonObject psg = e.getAsJsonObject().deepCopy();
            JsonArray tickets = new JsonArray();
            int live = 0;
            for (JsonElement t : array(psg, "ticket_list")) {
                JsonObject tk = t.getAsJsonObject().deepCopy();
                JsonArray segs = new JsonArray();
                for (JsonElement seg : array(o, "segments")) {
                    if (!s(seg.getAsJsonObject(), "seg_id").equals(s(tk, "seg_id"))) continue;
                    JsonObject sg = seg.getAsJsonObject().deepCopy();
                    sg.addProperty("segment_tag", s(tk, "segment_tag"));
                    sg.addProperty("cangwei_price", s(sg, "price"));
                    sg.addProperty("air_line_sale_flag", false);
                    segs.add(sg);
                    tk.addProperty("price", s(sg, "price"));
                    tk.addProperty("airport_tax", "50");
                }
                if ("0".equals(s(tk, "segment_tag"))) live++;
                // The ticket's state as the traveller's row labels it: refunding, refunded, changing, changed.
                String status = switch (s(tk, "segment_tag")) {
                    case "1" -> "17";
                    case "2" -> "07";
                    case "3" -> "11";
                    case "4" -> "12";
                    default -> "02".equals(s(tk, "ticket_status")) ? "02" : "01";
                };
                tk.addProperty("ticket_status", status);
                tk.add("flight_passenger_segment_info_list", segs);
                tickets.add(tk);
            }
            psg.add("ticket_list", tickets);
            psg.addProperty("refund_change_check_btn", issued && live > 0 ? 1 : 0);
            list.add(psg);
        }
        return list;
    }

    private static Object orderDetail(Call call) {
        if (call.str("order_no").startsWith("IFO")) return IntlFlightApi.orderDetail(call);
        JsonObject o = own(call, call.need("order_no", "缺少订单号"));
        settle(call.store(), o);
        JsonObject data = new JsonObject();
        data.add("air_ticket_order_info", orderInfo(call, o));
        data.add("segment_list", o.get("segments").deepCopy());
        data.add("passenger_list2", passengerList(o));
        JsonObject pay = new JsonObject();
        pay.addProperty("order_amount", s(o, "total_money"));
        pay.addProperty("pay_type", s(o, "pay_type"));
        pay.addProperty("receive_amount", "1".equals(s(o, "order_status")) || "2".equals(s(o, "order_status")) ? "0" : s(o, "total_money"));
        data.add("air_ticket_pay_info", pay);
        data.add("price_info", priceInfo(o));
        data.add("tui_piao_process_record_info_list", array(o, "refunds").deepCopy());
        data.add("order_invoice", InvoiceApi.orderInvoice(call, s(o, "order_no")));
        return data;
    }

    /**
     * The order's fare breakdown as 查看明细 reads it: per segment the fare, taxes and service fee of
     * one ticket (a change order: its change fee and fare difference), for every passenger type
     * alike; the insurances bought, each once with its copies per traveller.
     */
    private static JsonObject priceInfo(JsonObject o) {
        int count = array(o, "passengers").size();
        int service = count == 0 ? 0 : Integer.parseInt(s(o, "service_price")) / count / Math.max(1, array(o, "segments").size());
        JsonArray hc = new JsonArray();
        for (JsonElement e : array(o, "segments")) {
            JsonObject seg = e.getAsJsonObject();
            JsonObject h = new JsonObject();
            h.addProperty("hc_description", s(seg, "dpt_city_name") + "-" + s(seg, "arr_city_name"));
            h.addProperty("passenger_num", String.valueOf(count));
            for (String type : new String[]{"", "chd_", "inf_"}) {
                h.addProperty(type + "ticket_price", s(seg, "price"));
                h.addProperty(type + "other_price", "0");
                h.addProperty(type + "airport_tax", "50");
                h.addProperty(type + "fuel_surcharge", "0");
                h.addProperty(type + "change_fee", s(seg, "change_fee"));
                h.addProperty(type + "upgrade_fee", s(seg, "upgrade_fee"));
                h.addProperty((type.isEmpty() ? "adt_" : type) + "service_price", String.valueOf(service));
            }
            hc.add(h);
        }
        java.util.Map<String, JsonObject> bought = new java.util.LinkedHashMap<>();
        for (JsonElement p : array(o, "passengers")) {
            for (JsonElement e : array(p.getAsJsonObject(), "insurances")) {
                JsonObject i = e.getAsJsonObject();
                JsonObject b = new JsonObject();
                b.addProperty("insurance_id", s(i, "insurance_code"));
                b.addProperty("insurance_name", s(i, "name"));
                b.addProperty("insurance_price", s(i, "price"));
                b.addProperty("insurance_num", Math.max(1, i.get("count").getAsInt()));
                bought.putIfAbsent(s(i, "insurance_code"), b);
            }
        }
        JsonObject price = new JsonObject();
        price.addProperty("service_price", s(o, "service_price"));
        price.add("hc_info_list", hc);
        price.add("insurance_info_list", Store.array(new ArrayList<>(bought.values())));
        return price;
    }

    private static JsonObject listBean(JsonObject o) {
        JsonObject b = new JsonObject();
        b.addProperty("order_no", s(o, "order_no"));
        b.addProperty("order_time", s(o, "order_time"));
        b.addProperty("is_domestic", "1");
        b.addProperty("order_status", s(o, "order_status"));
        b.addProperty("total_money", s(o, "total_money"));
        b.addProperty("flight_type", s(o, "flight_type"));
        b.addProperty("is_private", o.get("is_private").getAsBoolean() ? "0" : "1");
        JsonArray names = new JsonArray();
        o.getAsJsonArray("passengers").forEach(p -> names.add(s(p.getAsJsonObject(), "psg_name")));
        b.add("psg_names", names);
        b.addProperty("order_person", s(o, "book_member_name"));
        b.addProperty("parent_order_id", s(o, "parent_order_no"));
        b.add("air_ticket_segment_list_infos", o.get("segments").deepCopy());
        return b;
    }

    /**
     * The caller's orders, newest first (international ones, is_domestic "2", are IntlFlightApi's). order_status is the tab:
     * "5" 未使用 keeps orders with an issued ticket, not refunded or changed, whose flight has not left yet; "13" 退票单 the
     * orders with a refund (13, 14, 15, 17); "12" 改签单 those with a change (12, 14, 16, 17); any other value picks that
     * status ("" all, "1" unpaid). select_status is the 我的/全部 toggle and picks no tab.
     */
    private static Object orderList(Call call) {
        if ("2".equals(call.str("is_domestic"))) return IntlFlightApi.orderList(call);
        String me = s(call.member(), "member_id");
        String status = call.str("order_status");
        int page = Math.max(1, call.integer("page", 1));
        int limit = Math.max(1, call.integer("limit", 10));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : call.store().table("flight_orders")) {
            if (!me.equals(s(o, "member_id"))) continue;
            settle(call.store(), o);
            if ("5".equals(status)) {
                boolean unused = false;
                for (JsonElement psg : array(o, "passengers")) {
                    for (JsonElement t : array(psg.getAsJsonObject(), "ticket_list")) {
                        JsonObject tk = t.getAsJsonObject();
                        if (!"02".equals(s(tk, "ticket_status")) || !"0".equals(s(tk, "segment_tag"))) continue;
                        for (JsonElement seg : array(o, "segments")) {
                            unused |= s(seg.getAsJsonObject(), "seg_id").equals(s(tk, "seg_id"))
                                    && LocalDateTime.parse(s(seg.getAsJsonObject(), "dpt_time"), MINUTES).isAfter(LocalDateTime.now());
                        }
                    }
                }
                if (!unused) continue;
            } else if ("13".equals(status) || "12".equals(status)) {
                if (!("13".equals(status) ? List.of("13", "14", "15", "17") : List.of("12", "14", "16", "17")).contains(s(o, "order_status"))) continue;
            } else if (!status.isEmpty() && !status.equals(s(o, "order_status"))) continue;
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
        if (!List.of("00", "0", "1").contains(status)) throw ApiException.fail("该订单当前状态不可取消");
        o.addProperty("order_status", "2");
        call.store().table("pay_orders").remove(call.store().find("pay_orders", "order_id", s(o, "order_no")));
        JsonObject parent = call.store().find("flight_orders", "order_no", s(o, "parent_order_no"));
        if (parent != null) {
            for (JsonElement e : array(o, "changed_tickets")) ticket(parent, e.getAsString()).addProperty("segment_tag", "0");
            recount(parent);
        }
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
     * its times as "yyyy-MM-dd HH:mm:ss" and its state now in the words the list colours: 航班计划
     * before departure, 航班起飞 in the air, 航班到达 after arrival.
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
            String state = now.isBefore(LocalDateTime.parse(t[0], MINUTES)) ? "航班计划"
                    : now.isBefore(LocalDateTime.parse(t[1], MINUTES)) ? "航班起飞" : "航班到达";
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
            b.addProperty("d_time", t[0] + ":00");
            b.addProperty("a_time", t[1] + ":00");
            b.addProperty("srak", state);
            b.addProperty("color", "航班到达".equals(state) ? 2 : 1);
            list.add(b);
        }
        JsonObject data = new JsonObject();
        data.addProperty("rt", 0);
        data.addProperty("rtmsg", list.size() == 0 ? "没有查到航班" : "");
        data.add("flst", list);
        return data;
    }

    // ---- refund and change ----

    /**
     * Whether refunding (bill_type "2") or changing ("3") the tickets of the travellers named needs
     * approval: when the company's change_apply_limit is "1", the caller's approver (table
     * "approval_routes") decides. A traveller of another company cannot be served.
     */
    private static Object needApproval(Call call) {
        Store store = call.store();
        JsonObject me = call.member();
        String what = "2".equals(call.str("bill_type")) ? "退票" : "改签";
        JsonObject data = new JsonObject();
        for (JsonElement e : array(call.params, "passenger_member_ids")) {
            JsonObject m = e.isJsonNull() ? null : store.member(e.getAsString());
            if (m != null && !s(m, "company_id").equals(s(me, "company_id"))) {
                data.addProperty("can_order", false);
                data.addProperty("apply", false);
                data.addProperty("prompt_msg", "出行人不属于本公司，无法办理" + what);
                return data;
            }
        }
        JsonObject route = store.find("approval_routes", "member_id", s(me, "member_id"));
        boolean apply = "1".equals(s(store.configOf(me), "change_apply_limit")) && route != null;
        data.addProperty("can_order", true);
        data.addProperty("apply", apply);
        data.addProperty("apply_type", apply ? "ADMIN_ID" : "");
        data.addProperty("apply_user_id", apply ? s(route, "approver_member_id") : "");
        data.addProperty("predefined_rule_id", "");
        data.addProperty("prompt_msg", apply ? "本次" + what + "需经" + s(store.userOfMember(store.member(s(route, "approver_member_id"))), "name") + "审批" : "");
        return data;
    }

    /**
     * The caller's order and segment of a segment id: a domestic one ("SEG..." in "flight_orders")
     * gives {order, segment}; an international one ("IFO...-S2", the order's second flight) gives
     * {order, null, flight number 2}.
     */
    private static Object[] segmentOf(Call call, String segId) {
        Store store = call.store();
        String me = s(call.member(), "member_id");
        int cut = segId.lastIndexOf("-S");
        if (segId.startsWith("IFO") && cut > 0) {
            JsonObject o = store.find("intl_flight_orders", "order_no", segId.substring(0, cut));
            if (o != null && me.equals(s(o, "member_id"))) {
                try {
                    return new Object[]{o, null, Integer.parseInt(segId.substring(cut + 2))};
                } catch (NumberFormatException e) {
                    throw ApiException.fail("航段不存在");
                }
            }
        }
        for (JsonObject o : store.table("flight_orders")) {
            for (JsonElement seg : array(o, "segments")) {
                if (segId.equals(s(seg.getAsJsonObject(), "seg_id")) && me.equals(s(o, "member_id"))) {
                    return new Object[]{o, seg.getAsJsonObject(), 0};
                }
            }
        }
        throw ApiException.fail("航段不存在");
    }

    /** The refund (or change) fee of one international flight: the fare's fee, on the first flight of its part only. */
    private static int intlFee(Store store, JsonObject order, int flightNo, boolean refund) {
        JsonObject fare = IntlFlightApi.fareByUuid(store, s(order, "fares_uuid"));
        if (fare == null) return 0;
        int n = 0;
        for (JsonElement part : IntlFlightApi.fareBean(store, fare).getAsJsonArray("segments")) {
            JsonObject seg = part.getAsJsonObject();
            int first = n + 1;
            n += seg.getAsJsonArray("flights").size();
            if (flightNo < first || flightNo > n) continue;
            if (flightNo != first) return 0;
            boolean before = LocalDateTime.now().isBefore(LocalDateTime.parse(s(seg, "dpt_time"), MINUTES));
            JsonObject rule = seg.getAsJsonObject(refund ? "refund_rule" : "change_rule")
                    .getAsJsonObject((before ? "before_" : "after_") + (refund ? "refund" : "change"));
            return (int) Double.parseDouble(s(rule, refund ? "refund_fee" : "change_fee"));
        }
        return 0;
    }

    /** The refund (or change) fee of one domestic ticket: the cabin rule's share of its price, more within two hours of departure. */
    private static int domesticFee(Store store, JsonObject seg, boolean refund) {
        Object[] p = parseUuid(store, s(seg, "cabin_info_uuid"));
        JsonObject r = rules(store, (JsonObject) p[2]);
        boolean early = LocalDateTime.now().isBefore(LocalDateTime.parse(s(seg, "dpt_time"), MINUTES).minusHours(2));
        int percent = r.get((refund ? "refund_" : "change_") + (early ? "before" : "after")).getAsInt();
        return (int) Double.parseDouble(s(seg, "price")) * percent / 100;
    }

    /** The fee per ticket of each segment asked, for a refund (apply_type "2") or a change ("1"). */
    private static Object deductAmount(Call call) {
        boolean refund = !"1".equals(call.str("apply_type"));
        JsonArray ids = array(call.params, "segment_id_list");
        if (ids.size() == 0) throw ApiException.fail("请选择航班");
        JsonArray list = new JsonArray();
        for (JsonElement e : ids) {
            Object[] p = segmentOf(call, e.getAsString());
            int fee = p[1] == null ? intlFee(call.store(), (JsonObject) p[0], (Integer) p[2], refund)
                    : domesticFee(call.store(), (JsonObject) p[1], refund);
            JsonObject b = new JsonObject();
            b.addProperty("segment_id", e.getAsString());
            b.addProperty("deduct_amount", String.valueOf(fee));
            list.add(b);
        }
        JsonObject data = new JsonObject();
        data.add("segment_deduct_amount_list", list);
        return data;
    }

    /**
     * Whether the tickets and segments asked may be refunded (apply_type "2") or changed ("1"): the
     * order is the caller's and issued, each segment is of it, a ticket already refunded or in a
     * refund or change is refused, and a flight that has left cannot be changed.
     */
    private static Object checkChangeRefund(Call call) {
        String orderNo = call.need("order_id", "缺少订单号");
        boolean refund = "2".equals(call.str("apply_type"));
        String what = refund ? "退票" : "改签";
        JsonArray ids = array(call.params, "apply_segment_ids");
        if (ids.size() == 0) throw ApiException.fail("请选择航班");
        JsonArray tickets = array(call.params, "ticket_no_and_flight_infos");
        if (tickets.size() == 0) throw ApiException.fail("请选择" + what + "出行人");
        JsonArray list = new JsonArray();
        for (JsonElement e : ids) {
            Object[] p = segmentOf(call, e.getAsString());
            JsonObject o = (JsonObject) p[0];
            if (!orderNo.equals(s(o, "order_no"))) throw ApiException.fail("航段不属于该订单");
            String status = s(o, "order_status");
            JsonObject seg = (JsonObject) p[1];
            if (seg == null) {
                if (!"5".equals(status)) throw ApiException.fail("当前订单状态不可" + what);
                for (JsonElement t : tickets) {
                    String no = s(t.getAsJsonObject(), "ticket_no");
                    for (JsonElement psg : array(o, "passengers")) {
                        if (no.equals(s(psg.getAsJsonObject(), "ticket_id")) && "13".equals(s(psg.getAsJsonObject(), "ticket_status"))) {
                            throw ApiException.fail("机票" + no + "已退票");
                        }
                    }
                }
            } else {
                if (!List.of("5", "12", "15", "16", "17").contains(status)) throw ApiException.fail("当前订单状态不可" + what);
                if (!refund && LocalDateTime.parse(s(seg, "dpt_time"), MINUTES).isBefore(LocalDateTime.now())) {
                    throw ApiException.fail("航班已起飞，不可改签");
                }
                int found = 0;
                for (JsonElement t : tickets) {
                    JsonObject tk = ticketOf(o, s(t.getAsJsonObject(), "ticket_no"), s(seg, "seg_id"));
                    if (tk == null) continue;
                    found++;
                    if (!"0".equals(s(tk, "segment_tag"))) throw ApiException.fail("机票" + s(tk, "ticket_no") + "已在退改中或已退改");
                }
                if (found == 0) throw ApiException.fail("机票不存在");
            }
            JsonObject b = new JsonObject();
            b.addProperty("change_is_agreement", false);
            list.add(b);
        }
        JsonObject data = new JsonObject();
        data.add("check_change_and_refund_info_list", list);
        return data;
    }

    /** The ticket of this number on this segment of a domestic order, or null. */
    private static JsonObject ticketOf(JsonObject order, String ticketNo, String segId) {
        for (JsonElement psg : array(order, "passengers")) {
            for (JsonElement t : array(psg.getAsJsonObject(), "ticket_list")) {
                JsonObject tk = t.getAsJsonObject();
                if (!ticketNo.isEmpty() && ticketNo.equals(s(tk, "ticket_no")) && segId.equals(s(tk, "seg_id"))) return tk;
            }
        }
        return null;
    }

    /** The reasons to pick from for a change (type "1") or a refund ("2"), voluntary (change_type 1) then not. */
    private static Object reasons(Call call) {
        String type = call.need("type", "缺少类型");
        if (!"1".equals(type) && !"2".equals(type)) throw ApiException.fail("类型有误");
        JsonArray list = new JsonArray();
        for (JsonObject r : call.store().table("flight_change_reasons")) {
            if (type.equals(s(r, "type"))) list.add(r.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("refund_or_change_reasons", list);
        data.add("reason_list", list.deepCopy());
        return data;
    }

    /** The ticket of this id in a domestic order. */
    private static JsonObject ticket(JsonObject order, String ticketId) {
        for (JsonElement psg : array(order, "passengers")) {
            for (JsonElement t : array(psg.getAsJsonObject(), "ticket_list")) {
                if (ticketId.equals(s(t.getAsJsonObject(), "ticket_id"))) return t.getAsJsonObject();
            }
        }
        throw ApiException.fail("机票不存在");
    }

    /** An issued order's status from its tickets: all, some or none refunded (2) or changed (4). */
    private static void recount(JsonObject o) {
        int all = 0;
        int refunded = 0;
        int changed = 0;
        for (JsonElement psg : array(o, "passengers")) {
            for (JsonElement t : array(psg.getAsJsonObject(), "ticket_list")) {
                all++;
                if ("2".equals(s(t.getAsJsonObject(), "segment_tag"))) refunded++;
                if ("4".equals(s(t.getAsJsonObject(), "segment_tag"))) changed++;
            }
        }
        String status = refunded + changed == 0 ? "5"
                : refunded == all ? "13" : changed == all ? "12" : refunded + changed == all ? "14"
                : changed == 0 ? "15" : refunded == 0 ? "16" : "17";
        o.addProperty("order_status", status);
    }

    /** Seats of a segment's cabin taken (a negative count gives them back). */
    private static void takeSeats(Store store, JsonObject seg, int count) {
        JsonObject c = (JsonObject) parseUuid(store, s(seg, "cabin_info_uuid"))[2];
        c.addProperty("seats", c.get("seats").getAsInt() - count);
    }

    /**
     * Refunds (apply_type 2) or changes (1) the tickets asked, for a reason, after the same checks
     * as checkChangeAndRefund. A refund gives the seat back and returns the fare less its fee
     * (none for an involuntary reason, change_type 2) and with the tax to the company's monthly
     * account when paid from it; with an approver named it waits ("1") instead. A change makes a
     * change order for the new flight (seg_infos): the fee (none for an involuntary change) and
     * any fare difference are paid there, and the old tickets wait ("3") until it is paid or
     * confirmed.
     */
    private static Object refundOrChange(Call call) {
        Store store = call.store();
        checkChangeRefund(call);
        JsonObject o = own(call, call.str("order_id"));
        if (call.str("remark").isEmpty()) throw ApiException.fail("请选择原因");
        boolean refund = "2".equals(call.str("apply_type"));
        boolean waits = !call.str("apply_user_id").isEmpty();
        // An involuntary reason (change_type 2, e.g. 航班延误或取消) carries no fee.
        boolean involuntary = call.integer("change_type", 1) == 2;
        List<JsonObject[]> picked = new ArrayList<>();
        for (JsonElement id : array(call.params, "apply_segment_ids")) {
            JsonObject seg = (JsonObject) segmentOf(call, id.getAsString())[1];
            for (JsonElement t : array(call.params, "ticket_no_and_flight_infos")) {
                JsonObject tk = ticketOf(o, s(t.getAsJsonObject(), "ticket_no"), s(seg, "seg_id"));
                if (tk != null) picked.add(new JsonObject[]{seg, tk});
            }
        }
        JsonObject data = new JsonObject();
        if (refund) {
            JsonObject pay = store.find("pay_orders", "order_id", s(o, "order_no"));
            JsonObject account = store.find("pay_settings", "company_id", s(call.member(), "company_id"));
            for (JsonObject[] p : picked) {
                p[1].addProperty("segment_tag", waits ? "1" : "2");
                if (waits) continue;
                takeSeats(store, p[0], -1);
                int fee = involuntary ? 0 : domesticFee(store, p[0], true);
                int back = (int) Double.parseDouble(s(p[0], "price")) - fee + 50;
                JsonObject r = new JsonObject();
                r.addProperty("ticket_no", s(p[1], "ticket_no"));
                for (JsonElement e : array(o, "passengers")) {
                    if (e.getAsJsonObject().getAsJsonArray("ticket_list").contains(p[1])) r.addProperty("psg_name", s(e.getAsJsonObject(), "psg_name"));
                }
                r.addProperty("refunded_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                r.addProperty("flight_no", s(p[0], "flight_no"));
                r.addProperty("refund_reason", call.str("remark"));
                r.addProperty("deduct_amount", String.valueOf(fee));
                r.addProperty("return_amount", String.valueOf(back));
                if (!o.has("refunds")) o.add("refunds", new JsonArray());
                o.getAsJsonArray("refunds").add(r);
                if (pay != null && "month".equals(s(pay, "pay_channel")) && account != null) {
                    account.addProperty("month_balance", new java.math.BigDecimal(s(account, "month_balance"))
                            .add(java.math.BigDecimal.valueOf(back)).setScale(2).toPlainString());
                }
            }
            recount(o);
            return data;
        }
        JsonArray newSegs = array(call.params, "seg_infos");
        List<String> segIds = new ArrayList<>();
        for (JsonObject[] p : picked) if (!segIds.contains(s(p[0], "seg_id"))) segIds.add(s(p[0], "seg_id"));
        if (newSegs.size() != segIds.size()) throw ApiException.fail("请选择新航班");
        int count = picked.size() / segIds.size();
        JsonArray segments = new JsonArray();
        JsonObject child = new JsonObject();
        String childNo = store.newId("FO");
        int fees = 0;
        int upgrade = 0;
        for (int i = 0; i < segIds.size(); i++) {
            JsonObject old = null;
            for (JsonElement e : array(o, "segments")) if (segIds.get(i).equals(s(e.getAsJsonObject(), "seg_id"))) old = e.getAsJsonObject();
            String uuid = s(newSegs.get(i).getAsJsonObject(), "cabin_info_uuid");
            Object[] p = parseUuid(store, uuid);
            JsonObject f = (JsonObject) p[0];
            LocalDate date = (LocalDate) p[1];
            JsonObject c = (JsonObject) p[2];
            if (c == null) throw ApiException.fail("请选择舱位");
            if (uuid.equals(s(old, "cabin_info_uuid"))) throw ApiException.fail("新航班与原航班相同，请重新选择");
            if (LocalDateTime.parse(times(f, date)[0], MINUTES).isBefore(LocalDateTime.now())) throw ApiException.fail("该航班已起飞，请重新选择");
            if (c.get("seats").getAsInt() < count) throw ApiException.fail("舱位余票不足");
            int price = price(c, date);
            int was = (int) Double.parseDouble(s(old, "price"));
            if (price < was) throw ApiException.fail("改签航班价格不能低于原航班");
            int fee = involuntary ? 0 : domesticFee(store, old, false);
            fees += fee;
            upgrade += price - was;
            JsonObject seg = flightBean(call, f, date, false, o.get("is_private").getAsBoolean());
            seg.remove("cabin_infos");
            seg.addProperty("seg_id", store.newId("SEG"));
            seg.addProperty("route_type", s(old, "route_type"));
            seg.addProperty("cabin", s(c, "cabin_code"));
            seg.addProperty("base_cabin", s(c, "base_cabin"));
            seg.addProperty("cabin_name", s(c, "cabin_name"));
            seg.addProperty("discount", s(c, "discount"));
            seg.addProperty("price", String.valueOf(price));
            seg.addProperty("cabin_info_uuid", uuid);
            seg.addProperty("duration", s(old, "duration"));
            seg.addProperty("old_seg_id", s(old, "seg_id"));
            seg.addProperty("change_fee", String.valueOf(fee));
            seg.addProperty("upgrade_fee", String.valueOf(price - was));
            segments.add(seg);
        }
        for (JsonElement seg : segments) takeSeats(store, seg.getAsJsonObject(), count);
        JsonArray passengers = new JsonArray();
        JsonArray changed = new JsonArray();
        for (JsonElement e : array(o, "passengers")) {
            JsonObject psg = e.getAsJsonObject().deepCopy();
            JsonArray tickets = new JsonArray();
            for (JsonObject[] p : picked) {
                if (!e.getAsJsonObject().getAsJsonArray("ticket_list").contains(p[1])) continue;
                for (JsonElement seg : segments) {
                    if (!s(seg.getAsJsonObject(), "old_seg_id").equals(s(p[0], "seg_id"))) continue;
                    JsonObject tk = new JsonObject();
                    tk.addProperty("ticket_id", store.newId("TK"));
                    tk.addProperty("ticket_no", "");
                    tk.addProperty("ticket_status", "1");
                    tk.addProperty("seg_id", s(seg.getAsJsonObject(), "seg_id"));
                    tk.addProperty("segment_tag", "0");
                    tickets.add(tk);
                }
                p[1].addProperty("segment_tag", "3");
                changed.add(s(p[1], "ticket_id"));
            }
            psg.add("ticket_list", tickets);
            psg.remove("insurances");
            // The change order holds only the travellers whose tickets change.
            if (tickets.size() > 0) passengers.add(psg);
        }
        for (String k : new String[]{"member_id", "book_member_name", "flight_type", "contact", "contact_phone", "apply_detail_id"}) {
            child.addProperty(k, s(o, k));
        }
        child.addProperty("order_no", childNo);
        child.addProperty("parent_order_no", s(o, "order_no"));
        child.addProperty("order_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        child.addProperty("order_status", "1");
        child.addProperty("is_private", o.get("is_private").getAsBoolean());
        child.addProperty("exceed_reason", call.str("exceed_msg"));
        child.addProperty("change_reason", call.str("remark"));
        child.addProperty("dpt_time", s(segments.get(0).getAsJsonObject(), "dpt_time"));
        child.addProperty("ticket_price", upgrade);
        child.addProperty("insurance_price", 0);
        child.addProperty("service_price", 0);
        child.addProperty("change_fee", fees * count);
        child.addProperty("upgrade_fee", upgrade * count);
        child.addProperty("total_money", String.valueOf((fees + upgrade) * count));
        child.add("segments", segments);
        child.add("passengers", passengers);
        child.add("changed_tickets", changed);
        store.table("flight_orders").add(child);
        addPayOrder(call, child);
        recount(o);
        data.addProperty("order_no", childNo);
        return data;
    }

    private static JsonObject changeOrder(Call call) {
        JsonObject o = own(call, call.need("order_no", "缺少订单号"));
        if (s(o, "parent_order_no").isEmpty()) throw ApiException.fail("该订单不是改签订单");
        if (!"1".equals(s(o, "order_status"))) throw ApiException.fail("当前订单状态不可改签");
        return o;
    }

    /** What a change order costs as booked (rule) and now (ibe): the fee plus the fare difference, per ticket times tickets. */
    private static Object changeFeeVerify(Call call) {
        JsonObject o = changeOrder(call);
        int now = o.get("change_fee").getAsInt();
        int tickets = 0;
        for (JsonElement psg : array(o, "passengers")) tickets += array(psg.getAsJsonObject(), "ticket_list").size();
        for (JsonElement e : array(o, "segments")) {
            JsonObject seg = e.getAsJsonObject();
            Object[] p = parseUuid(call.store(), s(seg, "cabin_info_uuid"));
            JsonObject parent = call.store().find("flight_orders", "order_no", s(o, "parent_order_no"));
            for (JsonElement old : array(parent, "segments")) {
                if (s(old.getAsJsonObject(), "seg_id").equals(s(seg, "old_seg_id"))) {
                    int per = price((JsonObject) p[2], (LocalDate) p[1]) - (int) Double.parseDouble(s(old.getAsJsonObject(), "price"));
                    now += per * tickets / array(o, "segments").size();
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("rule_change_fee", (int) Double.parseDouble(s(o, "total_money")));
        data.addProperty("ibe_change_fee", now);
        return data;
    }

    /** A change order with nothing to pay is confirmed: the change is done. */
    private static Object confirmChange(Call call) {
        JsonObject o = changeOrder(call);
        if (Double.parseDouble(s(o, "total_money")) > 0) throw ApiException.fail("请先支付改签费用");
        finishChange(call.store(), o);
        return null;
    }

    /** The change order's tickets are issued; the old ones are changed ("4") and their seats given back. */
    private static void finishChange(Store store, JsonObject o) {
        issue(o);
        JsonObject parent = store.find("flight_orders", "order_no", s(o, "parent_order_no"));
        for (JsonElement e : array(o, "changed_tickets")) {
            JsonObject tk = ticket(parent, e.getAsString());
            tk.addProperty("segment_tag", "4");
            for (JsonElement seg : array(parent, "segments")) {
                if (s(seg.getAsJsonObject(), "seg_id").equals(s(tk, "seg_id"))) takeSeats(store, seg.getAsJsonObject(), -1);
            }
        }
        recount(parent);
    }

    /** The e-voucher (a PDF address) of an issued ticket of the caller's order. */
    private static Object voucher(Call call) {
        JsonObject o = own(call, call.need("order_id", "缺少订单号"));
        JsonObject tk = ticket(o, call.need("ticket_id", "请选择机票"));
        if (!"02".equals(s(tk, "ticket_status"))) throw ApiException.fail("出票后可查看电子凭证");
        return call.baseUrl() + "download/pdf?order_id=" + s(o, "order_no") + "&kind=voucher&file=voucher-" + s(tk, "ticket_id") + ".pdf";
    }

    /**
     * Sends an order waiting for it ("00", or rejected "-1") for approval ("0") under the application
     * named; international orders ("IFO...") are IntlFlightApi's.
     */
    private static Object sendForApproval(Call call) {
        String orderNo = call.need("order_id", "缺少订单号");
        if (orderNo.startsWith("IFO")) return IntlFlightApi.sendForApproval(call);
        JsonObject o = own(call, orderNo);
        if (!List.of("00", "-1").contains(s(o, "order_status"))) throw ApiException.fail("当前订单状态不可送审");
        o.addProperty("order_status", "0");
        o.addProperty("apply_id", call.str("apply_id"));
        return null;
    }

    /** Before paying: the order waits for payment and its first flight has not left. */
    private static Object verifyPay(Call call) {
        JsonObject o = own(call, call.need("order_no", "缺少订单号"));
        if (!"1".equals(s(o, "order_status"))) throw ApiException.fail("当前订单状态不可支付");
        if (LocalDateTime.parse(s(o, "dpt_time"), MINUTES).isBefore(LocalDateTime.now())) throw ApiException.fail("航班已起飞，请重新预订");
        JsonObject data = new JsonObject();
        data.addProperty("is_pay", true);
        return data;
    }
}
