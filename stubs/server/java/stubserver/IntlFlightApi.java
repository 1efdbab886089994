/*
 * Part of the stand-in backend (see StubServer): the paths of international flights.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Cities and airports come from "intl_cities"/"intl_airports"; "intl_flights" are daily schedules
 * (one or more legs, fares per cabin). A voyage is one schedule on a date ("IF1@2026-12-20"), a
 * round trip joins two with "|", a fare adds "#" and the base cabin. Orders go to "intl_flight_orders".
 */
final class IntlFlightApi {

    private IntlFlightApi() {
    }

    static void register(StubServer server) {
        server.add("security/v1/common/searchIntlCityList", StubServer.Access.SESSION, IntlFlightApi::cityList);
        server.add("security/v1/intlFlight/searchIntlFlight", StubServer.Access.SESSION, IntlFlightApi::search);
        server.add("security/v1/intlFlight/v2/searchIntlFlightAllPriceBySegment", StubServer.Access.SESSION,
                IntlFlightApi::fares);
        server.add("security/v1/intlFlight/searchGuestRule", StubServer.Access.SESSION, IntlFlightApi::guestRule);
        server.add("security/v1/intlFlight/verifyIntlPrice", StubServer.Access.SESSION, IntlFlightApi::verifyPrice);
        server.add("security/v1/intlFlight/intlCreateOrder", StubServer.Access.SESSION, IntlFlightApi::createOrder);
        server.add("security/v1/intlFlight/intlCancelOrder", StubServer.Access.SESSION, IntlFlightApi::cancelOrder);
        server.add("security/v1/intlFlight/verifyIntlPay", StubServer.Access.SESSION, IntlFlightApi::verifyPay);
        server.add("security/v1/intlFlight/refundApply", StubServer.Access.SESSION, IntlFlightApi::refundApply);
        server.add("security/v1/intlFlight/changeApply", StubServer.Access.SESSION, IntlFlightApi::changeApplyForDate);
        server.add("security/v1/intlFlight/v2/changeApply", StubServer.Access.SESSION, IntlFlightApi::changeApply);
        server.add("security/v1/intlFlight/noFlightChangeApplySubmit", StubServer.Access.SESSION,
                IntlFlightApi::changeRequest);
        server.add("security/v1/intlFlight/electronicItineraryQuery", StubServer.Access.SESSION,
                IntlFlightApi::itinerary);
    }

    // ---- cities ----

    /** The domestic (CN) or the other cities, hot ones first and the rest by initial letter. */
    private static Object cityList(Call call) {
        boolean domestic = Boolean.parseBoolean(call.str("domestic"));
        JsonArray hot = new JsonArray();
        Map<String, JsonArray> byLetter = new TreeMap<>();
        for (JsonObject c : call.store().table("intl_cities")) {
            if ("CN".equals(Store.s(c, "country_code")) != domestic) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("cityCode", Store.s(c, "city_code"));
            bean.addProperty("cityCnname", Store.s(c, "city_name"));
            bean.addProperty("cityEnname", Store.s(c, "city_en"));
            bean.addProperty("countryCode", Store.s(c, "country_code"));
            bean.addProperty("cityInitial", Store.s(c, "initial"));
            if ("1".equals(Store.s(c, "hot"))) hot.add(bean);
            byLetter.computeIfAbsent(Store.s(c, "initial"), k -> new JsonArray()).add(bean);
        }
        JsonObject data = new JsonObject();
        data.addProperty("currentCityName", "");
        data.add("hotInfos", hot);
        JsonArray letters = new JsonArray();
        JsonArray lists = new JsonArray();
        byLetter.forEach((letter, list) -> {
            letters.add(letter);
            lists.add(list);
        });
        data.add("listFrist", letters);
        data.add("cityLists", lists);
        return data;
    }

    /** Cities outside CN whose name, English name or code starts with the word, or that own an airport so named, with their airports. */
    static JsonArray searchCities(Store store, String word) {
        JsonArray list = new JsonArray();
        for (JsonObject c : store.table("intl_cities")) {
            if ("CN".equals(Store.s(c, "country_code"))) continue;
            boolean hit = Store.s(c, "city_name").startsWith(word) || Store.s(c, "city_en").toLowerCase().startsWith(word)
                    || Store.s(c, "city_code").equalsIgnoreCase(word);
            JsonArray airports = new JsonArray();
            for (JsonObject p : store.table("intl_airports")) {
                if (!Store.s(p, "city_code").equals(Store.s(c, "city_code"))) continue;
                hit |= Store.s(p, "airport_name").contains(word) || Store.s(p, "airport_code").equalsIgnoreCase(word);
                JsonObject a = new JsonObject();
                a.addProperty("airport_name", Store.s(p, "airport_name"));
                a.addProperty("airport_code", Store.s(p, "airport_code"));
                airports.add(a);
            }
            if (!hit) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("city_name", Store.s(c, "city_name"));
            bean.addProperty("city_code", Store.s(c, "city_code"));
            bean.addProperty("country_code", Store.s(c, "country_code"));
            bean.addProperty("country_name", Store.s(c, "country_name"));
            bean.add("airports", airports);
            list.add(bean);
        }
        return list;
    }

    static JsonObject city(Store store, String code) {
        return store.find("intl_cities", "city_code", code);
    }

    static JsonObject airport(Store store, String code) {
        return store.find("intl_airports", "airport_code", code);
    }

    // ---- search ----

    /** Voyages for the asked segments: one-way, or round trip (each outbound with each return of its airline). */
    private static Object search(Call call) {
        JsonArray segments = array(call.params, "segments");
        if (segments.size() == 0) throw ApiException.fail("请选择出发到达城市");
        String cabin = call.str("base_cabin");
        List<List<String>> legs = new ArrayList<>();
        for (JsonElement e : segments) {
            JsonObject seg = e.getAsJsonObject();
            String date = Store.s(seg, "dpt_date");
            if (date.isEmpty() || LocalDate.parse(date).isBefore(LocalDate.now())) {
                throw ApiException.fail("出发日期不能早于今天");
            }
            List<String> ids = new ArrayList<>();
            for (JsonObject f : call.store().table("intl_flights")) {
                if (contains(array(seg, "startCities"), Store.s(f, "dpt_city"))
                        && contains(array(seg, "endCities"), Store.s(f, "arr_city"))) {
                    ids.add(Store.s(f, "flight_id") + "@" + date);
                }
            }
            legs.add(ids);
        }
        List<String> voyages = new ArrayList<>(legs.get(0));
        for (int i = 1; i < legs.size(); i++) {
            List<String> joined = new ArrayList<>();
            for (String v : voyages) {
                // The list names a voyage after its first leg's airline: join only that airline's flights.
                String airline = Store.s(schedule(call.store(), v).getAsJsonArray("legs").get(0).getAsJsonObject(), "airline");
                for (String next : legs.get(i)) {
                    if (flownBy(call.store(), next, airline)) joined.add(v + "|" + next);
                }
            }
            voyages = joined;
        }
        JsonArray out = new JsonArray();
        for (String uuid : voyages) {
            List<JsonObject> fares = faresOf(call.store(), uuid, cabin);
            if (fares.isEmpty()) continue;
            JsonObject cheapest = fares.get(0);
            for (JsonObject f : fares) {
                if (f.get("total").getAsInt() < cheapest.get("total").getAsInt()) cheapest = f;
            }
            out.add(voyage(call.store(), uuid, cheapest));
        }
        JsonObject data = new JsonObject();
        data.add("voyages", out);
        return data;
    }

    /** Whether the airline flies every leg of "IF3@date". */
    private static boolean flownBy(Store store, String part, String airline) {
        for (JsonElement e : schedule(store, part).getAsJsonArray("legs")) {
            if (!airline.equals(Store.s(e.getAsJsonObject(), "airline"))) return false;
        }
        return true;
    }

    /** The fares of a voyage: cabins that every part of it offers, prices summed; filtered by base cabin. */
    static List<JsonObject> faresOf(Store store, String voyageUuid, String baseCabin) {
        List<JsonObject> out = new ArrayList<>();
        String[] parts = voyageUuid.split("\\|");
        JsonObject first = schedule(store, parts[0]);
        if (first == null) return out;
        for (JsonElement e : first.getAsJsonArray("fares")) {
            String cabin = Store.s(e.getAsJsonObject(), "base_cabin");
            if (!baseCabin.isEmpty() && !baseCabin.contains(cabin)) continue;
            int price = 0;
            int tax = 0;
            int seats = Integer.MAX_VALUE;
            boolean all = true;
            for (String part : parts) {
                JsonObject fare = fare(schedule(store, part), cabin);
                if (fare == null) {
                    all = false;
                    break;
                }
                price += fare.get("price").getAsInt();
                tax += fare.get("tax").getAsInt();
                seats = Math.min(seats, fare.get("seats").getAsInt());
            }
            if (!all) continue;
            JsonObject f = new JsonObject();
            f.addProperty("fares_uuid", voyageUuid + "#" + cabin);
            f.addProperty("base_cabin", cabin);
            f.addProperty("cabin_level", Store.s(e.getAsJsonObject(), "cabin_level"));
            f.addProperty("price", price);
            f.addProperty("tax", tax);
            f.addProperty("total", price + tax);
            f.addProperty("seats", seats);
            out.add(f);
        }
        return out;
    }

    /** The schedule of "IF1@date", or null. */
    static JsonObject schedule(Store store, String part) {
        return store.find("intl_flights", "flight_id", part.split("@")[0]);
    }

    static JsonObject fare(JsonObject schedule, String baseCabin) {
        if (schedule == null) return null;
        for (JsonElement e : schedule.getAsJsonArray("fares")) {
            if (baseCabin.equals(Store.s(e.getAsJsonObject(), "base_cabin"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject voyage(Store store, String uuid, JsonObject cheapest) {
        JsonArray segs = new JsonArray();
        String[] parts = uuid.split("\\|");
        JsonObject firstLeg = null;
        for (int i = 0; i < parts.length; i++) {
            JsonObject s = schedule(store, parts[i]);
            String date = parts[i].split("@")[1];
            JsonArray legs = s.getAsJsonArray("legs");
            JsonObject l0 = legs.get(0).getAsJsonObject();
            JsonObject ln = legs.get(legs.size() - 1).getAsJsonObject();
            if (firstLeg == null) firstLeg = l0;
            JsonObject seg = new JsonObject();
            seg.addProperty("dpt_city", Store.s(s, "dpt_city"));
            seg.addProperty("dpt_city_name", Store.s(city(store, Store.s(s, "dpt_city")), "city_name"));
            seg.addProperty("arr_city", Store.s(s, "arr_city"));
            seg.addProperty("arr_city_name", Store.s(city(store, Store.s(s, "arr_city")), "city_name"));
            airportFields(store, seg, "dpt", Store.s(l0, "dpt_airport"));
            airportFields(store, seg, "arr", Store.s(ln, "arr_airport"));
            seg.addProperty("dpt_time", date + " " + Store.s(l0, "dpt_time"));
            seg.addProperty("arr_time", arrDate(date, ln) + " " + Store.s(ln, "arr_time"));
            int duration = 0;
            JsonArray infos = new JsonArray();
            List<String> transferNames = new ArrayList<>();
            List<String> transferMinutes = new ArrayList<>();
            JsonObject fare = fare(s, Store.s(cheapest, "base_cabin"));
            for (JsonElement le : legs) {
                JsonObject leg = le.getAsJsonObject();
                duration += leg.get("duration").getAsInt();
                infos.add(legInfo(store, leg, date, fare));
                if (leg != ln) {
                    // The wait until the next leg leaves, in minutes (as the app reads it).
                    JsonObject next = legs.get(transferNames.size() + 1).getAsJsonObject();
                    LocalDateTime landed = LocalDateTime.parse(arrDate(date, leg) + "T" + Store.s(leg, "arr_time"));
                    LocalDateTime leaves = LocalDateTime.parse(date + "T" + Store.s(next, "dpt_time"));
                    while (leaves.isBefore(landed)) leaves = leaves.plusDays(1);
                    transferMinutes.add(String.valueOf(java.time.Duration.between(landed, leaves).toMinutes()));
                    transferNames.add(Store.s(city(store, Store.s(airport(store, Store.s(leg, "arr_airport")), "city_code")),
                            "city_name"));
                }
            }
            seg.addProperty("duration", duration);
            seg.add("intlflight_infos", infos);
            seg.addProperty("transfer_city_names", String.join(";", transferNames));
            seg.addProperty("transfer_durations", String.join(";", transferMinutes));
            seg.addProperty("go_or_back", i == 0 ? "1" : "2");
            seg.addProperty("seat_num", cheapest.get("seats").getAsInt());
            seg.addProperty("cabin_grade", Store.s(cheapest, "cabin_level"));
            segs.add(seg);
        }
        JsonObject v = new JsonObject();
        v.add("segments", segs);
        v.addProperty("out_airline", Store.s(firstLeg, "airline"));
        v.addProperty("out_airline_cn", Store.s(firstLeg, "airline_name"));
        JsonObject price = new JsonObject();
        price.addProperty("price", Store.s(cheapest, "price"));
        price.addProperty("tax", Store.s(cheapest, "tax"));
        price.addProperty("total", Store.s(cheapest, "total"));
        v.add("price", price);
        v.addProperty("segment_index_uuid", uuid);
        v.addProperty("min_price", Store.s(cheapest, "price"));
        v.addProperty("min_tax", Store.s(cheapest, "tax"));
        v.addProperty("min_total", Store.s(cheapest, "total"));
        v.addProperty("source", "stub");
        return v;
    }

    private static void airportFields(Store store, JsonObject into, String prefix, String code) {
        JsonObject a = airport(store, code);
        into.addProperty(prefix + "_airport", code);
        into.addProperty(prefix + "_airport_name", Store.s(a, "airport_name"));
        into.addProperty(prefix + "_terminal", Store.s(a, "terminal"));
    }

    private static String arrDate(String date, JsonObject leg) {
        return LocalDate.parse(date).plusDays(Long.parseLong(Store.s(leg, "arr_cross_day"))).toString();
    }

    private static JsonObject legInfo(Store store, JsonObject leg, String date, JsonObject fare) {
        JsonObject f = new JsonObject();
        f.addProperty("airline", Store.s(leg, "airline"));
        f.addProperty("airline_name", Store.s(leg, "airline_name"));
        f.addProperty("flight_no", Store.s(leg, "flight_no"));
        airportFields(store, f, "dpt", Store.s(leg, "dpt_airport"));
        airportFields(store, f, "arr", Store.s(leg, "arr_airport"));
        f.addProperty("dpt_time", date + " " + Store.s(leg, "dpt_time"));
        f.addProperty("arr_time", arrDate(date, leg) + " " + Store.s(leg, "arr_time"));
        // The cross-day fields hold the other date when a leg lands on a later day, else nothing.
        f.addProperty("arr_cross_day", "0".equals(Store.s(leg, "arr_cross_day")) ? "" : arrDate(date, leg));
        f.addProperty("dpt_cross_day", "");
        f.addProperty("is_code_share", false);
        f.addProperty("plane_type", Store.s(leg, "plane_type"));
        f.addProperty("duration", Store.s(leg, "duration"));
        f.addProperty("is_food", leg.get("is_food").getAsBoolean());
        f.addProperty("cabin_name", Store.s(fare, "cabin_level"));
        JsonArray cabins = new JsonArray();
        JsonObject c = new JsonObject();
        c.addProperty("base_cabin", Store.s(fare, "base_cabin"));
        c.addProperty("num", Store.s(fare, "seats"));
        cabins.add(c);
        f.add("cabins", cabins);
        return f;
    }

    // ---- fares and rules ----

    /** All fares of the chosen voyage, each with its segments, flights and rules. */
    private static Object fares(Call call) {
        String uuid = call.str("segment_index_uuid");
        if (schedule(call.store(), uuid.split("\\|")[0]) == null) throw ApiException.fail("航班信息已失效，请重新查询");
        JsonArray out = new JsonArray();
        for (JsonObject f : faresOf(call.store(), uuid, call.str("base_cabin"))) {
            out.add(fareBean(call.store(), f));
        }
        JsonObject data = new JsonObject();
        data.add("fares", out);
        return data;
    }

    /** The rules of one fare ("...#Y"). */
    private static Object guestRule(Call call) {
        JsonObject f = fareByUuid(call.store(), call.str("fares_uuid"));
        if (f == null) throw ApiException.fail("未查询到退改规则");
        return fareBean(call.store(), f);
    }

    static JsonObject fareByUuid(Store store, String faresUuid) {
        int hash = faresUuid.lastIndexOf('#');
        if (hash < 0 || schedule(store, faresUuid.substring(0, hash).split("\\|")[0]) == null) return null;
        for (JsonObject f : faresOf(store, faresUuid.substring(0, hash), faresUuid.substring(hash + 1))) {
            return f;
        }
        return null;
    }

    static JsonObject fareBean(Store store, JsonObject f) {
        String uuid = Store.s(f, "fares_uuid");
        String voyageUuid = uuid.substring(0, uuid.lastIndexOf('#'));
        String cabin = Store.s(f, "base_cabin");
        JsonObject bean = new JsonObject();
        JsonObject price = new JsonObject();
        price.addProperty("price", Store.s(f, "price"));
        price.addProperty("tax", Store.s(f, "tax"));
        price.addProperty("total", Store.s(f, "total"));
        price.addProperty("currency", "CNY");
        bean.add("price", price);
        bean.addProperty("fares_uuid", uuid);
        bean.addProperty("cabin_level", Store.s(f, "cabin_level"));
        JsonArray segs = new JsonArray();
        String[] parts = voyageUuid.split("\\|");
        for (int i = 0; i < parts.length; i++) {
            JsonObject s = schedule(store, parts[i]);
            String date = parts[i].split("@")[1];
            JsonObject fare = fare(s, cabin);
            JsonObject seg = new JsonObject();
            seg.addProperty("fare_id", parts[i] + "#" + cabin);
            seg.addProperty("segment_no", String.valueOf(i + 1));
            seg.addProperty("dpt_city_code", Store.s(s, "dpt_city"));
            seg.addProperty("arr_city_code", Store.s(s, "arr_city"));
            seg.addProperty("dpt_city_name", Store.s(city(store, Store.s(s, "dpt_city")), "city_name"));
            seg.addProperty("arr_city_name", Store.s(city(store, Store.s(s, "arr_city")), "city_name"));
            JsonArray legs = s.getAsJsonArray("legs");
            seg.addProperty("dpt_time", date + " " + Store.s(legs.get(0).getAsJsonObject(), "dpt_time"));
            JsonArray flights = new JsonArray();
            int duration = 0;
            for (JsonElement le : legs) {
                JsonObject leg = le.getAsJsonObject();
                duration += leg.get("duration").getAsInt();
                JsonObject fl = legInfo(store, leg, date, fare);
                fl.remove("cabins");
                JsonObject c = new JsonObject();
                c.addProperty("cabin", cabin);
                c.addProperty("cabin_level", Store.s(fare, "cabin_level"));
                c.addProperty("seats", Store.s(fare, "seats"));
                fl.add("cabin", c);
                String dptCity = Store.s(airport(store, Store.s(leg, "dpt_airport")), "city_code");
                String arrCity = Store.s(airport(store, Store.s(leg, "arr_airport")), "city_code");
                fl.addProperty("dpt_city_code", dptCity);
                fl.addProperty("dpt_city_name", Store.s(city(store, dptCity), "city_name"));
                fl.addProperty("arr_city_code", arrCity);
                fl.addProperty("arr_city_name", Store.s(city(store, arrCity), "city_name"));
                JsonObject baggage = new JsonObject();
                baggage.addProperty("segment_no", String.valueOf(i + 1));
                baggage.addProperty("passenger_type", "1");
                JsonObject free = new JsonObject();
                free.addProperty("passenger_type", "1");
                free.addProperty("cn_baggage", "免费托运行李" + Store.s(fare, "baggage"));
                baggage.add("free_baggage_info", free);
                fl.add("baggage_rule", baggage);
                flights.add(fl);
            }
            seg.add("flights", flights);
            seg.addProperty("duration", duration);
            seg.add("refund_rule", rule("before_refund", "after_refund", "is_refund", "refund_fee",
                    Store.s(fare, "refund_fee"), "cn_ref_remark", "退票收取手续费"));
            seg.add("change_rule", rule("before_change", "after_change", "is_change", "change_fee",
                    Store.s(fare, "change_fee"), "cn_chg_remark", "改期收取手续费"));
            segs.add(seg);
        }
        bean.add("segments", segs);
        return bean;
    }

    /** The fee before departure, and twice it after; the remark names the fee, as the app highlights it there. */
    private static JsonObject rule(String before, String after, String flag, String feeName, String fee,
            String remarkName, String remark) {
        JsonObject r = new JsonObject();
        for (String when : new String[]{before, after}) {
            JsonObject o = new JsonObject();
            String amount = when.equals(before) ? fee : String.valueOf(Integer.parseInt(fee) * 2);
            o.addProperty("passenger_type", "ADT");
            o.addProperty(flag, "T");
            o.addProperty(feeName, amount);
            o.addProperty("currency", "CNY");
            o.addProperty(remarkName, (when.equals(before) ? "起飞前" : "起飞后") + remark + amount + "元");
            r.add(when, o);
        }
        return r;
    }

    // ---- orders ----
    // Order status as the app shows it: "00" to send for approval, "0" in approval, "1" to pay,
    // "2" cancelled, "5" ticketed, "12" changed, "13" refunded. A ticket is "<order>-<n>", one for
    // each passenger. Each order has its row in "pay_orders" (kept by the payment paths); once that
    // is paid, the order to pay is ticketed.

    /** Passes while the asked fare still costs what the app shows. */
    private static Object verifyPrice(Call call) {
        JsonObject f = fareByUuid(call.store(), call.str("segment_index_uuid"));
        if (f == null) throw ApiException.fail("航班信息已失效，请重新查询");
        JsonObject data = new JsonObject();
        data.addProperty("price", Store.s(f, "price"));
        data.addProperty("tax", Store.s(f, "tax"));
        data.addProperty("total_price", Store.s(f, "total"));
        data.addProperty("is_pass", Store.s(f, "price").equals(call.str("price")) && Store.s(f, "tax").equals(call.str("tax")));
        return data;
    }

    /** Creates an order to pay for the passengers on the voyage's fare whose price the app sent. */
    private static Object createOrder(Call call) {
        JsonArray passengers = array(call.params, "passenger_infos");
        if (passengers.size() == 0) throw ApiException.fail("请添加乘机人");
        for (JsonElement e : passengers) {
            if (Store.s(e.getAsJsonObject(), "en_name").isEmpty()) throw ApiException.fail("请维护英文姓名");
            if (Store.s(e.getAsJsonObject(), "card_no").isEmpty()) throw ApiException.fail("请补充护照信息");
        }
        JsonArray prices = array(call.params, "segment_and_prices");
        JsonObject sp = prices.size() == 0 ? new JsonObject() : prices.get(0).getAsJsonObject();
        JsonObject fare = null;
        String voyage = Store.s(sp, "segment_index_uuid");
        if (schedule(call.store(), voyage.split("\\|")[0]) != null) {
            for (JsonObject f : faresOf(call.store(), voyage, "")) {
                if (Store.s(f, "price").equals(Store.s(sp, "price"))) fare = f;
            }
        }
        if (fare == null) throw ApiException.fail("航班价格已变化，请重新查询");
        if (call.str("contact").isEmpty() || call.str("contact_phone").isEmpty()) throw ApiException.fail("请填写联系人");
        JsonObject me = call.member();
        JsonObject o = new JsonObject();
        String no = call.store().newId("IFO");
        o.addProperty("order_no", no);
        o.addProperty("member_id", Store.s(me, "member_id"));
        o.addProperty("book_member_name", Store.s(call.store().userOfMember(me), "name"));
        o.addProperty("department_name", Store.s(me, "department_name"));
        o.addProperty("fares_uuid", Store.s(fare, "fares_uuid"));
        o.addProperty("flight_type", call.str("flight_type"));
        o.addProperty("is_private", Boolean.parseBoolean(call.str("is_private")) ? "0" : "1");
        o.addProperty("contact", call.str("contact"));
        o.addProperty("contact_phone", call.str("contact_phone"));
        o.addProperty("travel_matter", call.str("travel_matter"));
        o.addProperty("project_id", call.str("project_id"));
        o.addProperty("project_name", call.str("project_name"));
        o.addProperty("apply_detail_id", call.str("apply_detail_id"));
        o.addProperty("order_time", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        // A business trip on a cabin above the company's standard (economy only) is sent for approval first.
        JsonObject standard = call.store().find("flight_standards", "company_id", Store.s(me, "company_id"));
        boolean overStandard = standard != null && "11".equals(Store.s(standard, "cabin")) && !"Y".equals(Store.s(fare, "base_cabin"));
        o.addProperty("order_status", overStandard && "1".equals(Store.s(o, "is_private")) ? "00" : "1");
        int service = (int) Double.parseDouble(call.str("service_price").isEmpty() ? "0" : call.str("service_price"));
        // Each passenger's insurances: every one chosen, its price times its copies (one a voyage).
        int insurance = 0;
        JsonArray insurances = array(sp, "insurance_infos");
        for (JsonElement e : insurances) {
            JsonObject i = e.getAsJsonObject();
            insurance += (int) Double.parseDouble(Store.s(i, "price").isEmpty() ? "0" : Store.s(i, "price")) * copies(i);
        }
        o.add("insurance_infos", insurances);
        o.addProperty("order_price", (fare.get("total").getAsInt() + service + insurance) * passengers.size());
        o.addProperty("service_price", service);
        CommonApi.addPayOrder(call.store(), no, Store.s(me, "company_id"), Store.s(me, "member_id"), "intl_flight", Store.s(o, "order_price"));
        JsonArray tickets = new JsonArray();
        int n = 1;
        for (JsonElement e : passengers) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("ticket_id", no + "-" + n++);
            p.addProperty("ticket_status", "1");
            tickets.add(p);
        }
        o.add("passengers", tickets);
        call.store().table("intl_flight_orders").add(o);
        JsonObject data = new JsonObject();
        data.addProperty("order_no", no);
        return data;
    }

    private static JsonObject ownOrder(Call call) {
        return ownOrder(call, call.str("order_no"));
    }

    static JsonObject ownOrder(Call call, String orderNo) {
        JsonObject o = call.store().find("intl_flight_orders", "order_no", orderNo);
        if (o == null || !Store.s(o, "member_id").equals(Store.s(call.member(), "member_id"))) {
            throw ApiException.fail("订单不存在");
        }
        settle(call.store(), o);
        return o;
    }

    /** An order to pay whose payment went through is ticketed. */
    private static void settle(Store store, JsonObject o) {
        JsonObject pay = store.find("pay_orders", "order_id", Store.s(o, "order_no"));
        if (!"1".equals(Store.s(o, "order_status")) || pay == null || !"1".equals(Store.s(pay, "pay_status"))) return;
        o.addProperty("order_status", "5");
        o.addProperty("pay_type", "month".equals(Store.s(pay, "pay_channel")) ? "5" : "10");
        for (JsonElement p : array(o, "passengers")) p.getAsJsonObject().addProperty("ticket_status", "5");
    }

    /** Only an order not yet paid (nor ticketed) can be cancelled; its payment goes with it. */
    private static Object cancelOrder(Call call) {
        JsonObject o = ownOrder(call);
        if (!List.of("00", "0", "1").contains(Store.s(o, "order_status"))) throw ApiException.fail("当前订单状态不可取消");
        o.addProperty("order_status", "2");
        call.store().table("pay_orders").remove(call.store().find("pay_orders", "order_id", Store.s(o, "order_no")));
        return null;
    }

    /** Before paying: the order must be waiting for payment, its fare still on sale. */
    private static Object verifyPay(Call call) {
        JsonObject o = ownOrder(call);
        if (!"1".equals(Store.s(o, "order_status"))) throw ApiException.fail("当前订单状态不可支付");
        if (fareByUuid(call.store(), Store.s(o, "fares_uuid")) == null) throw ApiException.fail("航班信息已失效，请重新预订");
        JsonObject data = new JsonObject();
        data.addProperty("is_pay", true);
        return data;
    }

    /**
     * Sends an order waiting for it ("00", or rejected "-1") for approval ("0"), with the application
     * named; security/v1/common/generateApprovalOrder is FlightApi's, which may hand IFO orders here.
     */
    static Object sendForApproval(Call call) {
        JsonObject o = ownOrder(call, call.str("order_id"));
        if (!List.of("00", "-1").contains(Store.s(o, "order_status"))) throw ApiException.fail("当前订单状态不可送审");
        o.addProperty("order_status", "0");
        o.addProperty("apply_id", call.str("apply_id"));
        return null;
    }

    /** The order's ticket of this id, or null. */
    private static JsonObject[] ticket(Store store, String ticketId) {
        for (JsonObject o : store.table("intl_flight_orders")) {
            settle(store, o);
            for (JsonElement p : array(o, "passengers")) {
                if (ticketId.equals(Store.s(p.getAsJsonObject(), "ticket_id"))) {
                    return new JsonObject[]{o, p.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** Refunds ticketed tickets of the caller's order; the order is refunded once all are. */
    private static Object refundApply(Call call) {
        JsonArray list = array(call.params, "refund_apply_info_list");
        if (list.size() == 0) throw ApiException.fail("请选择退票乘机人");
        String me = Store.s(call.member(), "member_id");
        for (JsonElement e : list) {
            JsonObject[] t = ticket(call.store(), Store.s(e.getAsJsonObject(), "ticket_id"));
            if (t == null || !me.equals(Store.s(t[0], "member_id"))) throw ApiException.fail("机票不存在");
            if (!"5".equals(Store.s(t[0], "order_status"))) throw ApiException.fail("当前订单状态不可退票");
            if ("13".equals(Store.s(t[1], "ticket_status"))) throw ApiException.fail("机票" + Store.s(t[1], "ticket_id") + "已退票");
            t[1].addProperty("ticket_status", "13");
            t[1].addProperty("refund_reason", Store.s(e.getAsJsonObject(), "change_reason_remark"));
            // The ticket's share of what was paid, less the fare's refund fee on each part (none for
            // an involuntary reason, which the app sends as change_reason "0"), goes back to the
            // company's monthly account it was paid from.
            if ("5".equals(Store.s(t[0], "pay_type"))) {
                String uuid = Store.s(t[0], "fares_uuid");
                String cabin = uuid.substring(uuid.lastIndexOf('#') + 1);
                int back = t[0].get("order_price").getAsInt() / array(t[0], "passengers").size();
                boolean involuntary = "0".equals(Store.s(e.getAsJsonObject(), "change_reason"));
                for (String part : uuid.substring(0, uuid.lastIndexOf('#')).split("\\|")) {
                    if (!involuntary) back -= Integer.parseInt(Store.s(fare(schedule(call.store(), part), cabin), "refund_fee"));
                }
                JsonObject settings = call.store().find("pay_settings", "company_id", Store.s(call.member(), "company_id"));
                if (settings != null && back > 0) {
                    settings.addProperty("month_balance", new java.math.BigDecimal(Store.s(settings, "month_balance"))
                            .add(java.math.BigDecimal.valueOf(back)).setScale(2).toPlainString());
                }
            }
            boolean all = true;
            for (JsonElement p : array(t[0], "passengers")) {
                all &= "13".equals(Store.s(p.getAsJsonObject(), "ticket_status"));
            }
            if (all) t[0].addProperty("order_status", "13");
        }
        return null;
    }

    /** Moves ticketed tickets to the fare asked (a "...#cabin" uuid), for a reason. */
    private static Object changeApply(Call call) {
        JsonObject o = ownOrder(call);
        if (!"5".equals(Store.s(o, "order_status"))) throw ApiException.fail("当前订单状态不可改签");
        JsonObject f = fareByUuid(call.store(), call.str("segment_index_uuid"));
        if (f == null) throw ApiException.fail("航班信息已失效，请重新查询");
        liveTickets(o, array(call.params, "ticket_nos"));
        o.addProperty("fares_uuid", Store.s(f, "fares_uuid"));
        o.addProperty("change_reason", call.str("change_reason"));
        o.addProperty("order_status", "12");
        return null;
    }

    /**
     * A change of the tickets named (change_and_refund_apply_list) to a day (change_fly_time), no
     * flight chosen yet; kept for the service desk like a change request.
     */
    private static Object changeApplyForDate(Call call) {
        JsonArray list = array(call.params, "change_and_refund_apply_list");
        if (list.size() == 0) throw ApiException.fail("请选择改签乘机人");
        String day = call.str("change_fly_time");
        if (day.isEmpty() || LocalDate.parse(day).isBefore(LocalDate.now())) throw ApiException.fail("请选择改签日期");
        for (JsonElement e : list) {
            JsonObject[] t = ticket(call.store(), Store.s(e.getAsJsonObject(), "ticket_id"));
            if (t == null || !Store.s(t[0], "member_id").equals(Store.s(call.member(), "member_id"))) throw ApiException.fail("机票不存在");
            if (!"5".equals(Store.s(t[0], "order_status"))) throw ApiException.fail("当前订单状态不可改签");
            JsonArray one = new JsonArray();
            one.add(Store.s(t[1], "ticket_id"));
            liveTickets(t[0], one);
        }
        JsonObject r = call.params.deepCopy();
        r.addProperty("request_id", call.store().newId("ICR"));
        call.store().table("intl_change_requests").add(r);
        return null;
    }

    /** Refuses unless each ticket named is an issued, not refunded ticket of the order (and one is named). */
    private static void liveTickets(JsonObject order, JsonArray ticketNos) {
        if (ticketNos.size() == 0) throw ApiException.fail("请选择改签乘机人");
        for (JsonElement e : ticketNos) {
            JsonObject found = null;
            for (JsonElement p : array(order, "passengers")) {
                if (e.getAsString().equals(Store.s(p.getAsJsonObject(), "ticket_id"))) found = p.getAsJsonObject();
            }
            if (found == null) throw ApiException.fail("机票不存在");
            if ("13".equals(Store.s(found, "ticket_status"))) throw ApiException.fail("机票" + e.getAsString() + "已退票");
        }
    }

    /** A change request when no listed flight fits; kept for the service desk. */
    private static Object changeRequest(Call call) {
        JsonObject o = ownOrder(call);
        if (!"5".equals(Store.s(o, "order_status"))) throw ApiException.fail("当前订单状态不可改签");
        liveTickets(o, array(call.params, "ticket_nos"));
        JsonArray segments = array(call.params, "segments");
        if (segments.size() == 0) throw ApiException.fail("请添加航段");
        for (JsonElement e : segments) {
            JsonObject seg = e.getAsJsonObject();
            if (Store.s(seg, "dpt_city_name").isEmpty() || Store.s(seg, "arr_city_name").isEmpty()) throw ApiException.fail("请选择出发到达城市");
            if (Store.s(seg, "dpt_date").isEmpty() || LocalDate.parse(Store.s(seg, "dpt_date")).isBefore(LocalDate.now())) {
                throw ApiException.fail("出发日期不能早于今天");
            }
        }
        if (call.str("contact").isEmpty() || call.str("contact_phone").isEmpty()) throw ApiException.fail("请填写联系人");
        JsonObject r = call.params.deepCopy();
        r.addProperty("request_id", call.store().newId("ICR"));
        call.store().table("intl_change_requests").add(r);
        return null;
    }

    /** The e-itinerary address of a ticketed ticket. */
    private static Object itinerary(Call call) {
        JsonObject[] t = ticket(call.store(), call.str("ticket_no"));
        if (t == null || !Store.s(t[0], "member_id").equals(Store.s(call.member(), "member_id"))) {
            throw ApiException.fail("机票不存在");
        }
        if (!"5".equals(Store.s(t[0], "order_status")) && !"12".equals(Store.s(t[0], "order_status"))) {
            throw ApiException.fail("出票后可查看行程单");
        }
        if ("13".equals(Store.s(t[1], "ticket_status"))) throw ApiException.fail("机票已退票");
        return call.baseUrl() + "download/pdf?order_id=" + Store.s(t[0], "order_no") + "&kind=itinerary&file=itinerary-"
                + Store.s(t[1], "ticket_id") + ".pdf";
    }

    /**
     * The caller's international orders, as security/v1/flight/getAirTicketList answers them when
     * is_domestic is "2" (that path is served by FlightApi, which may hand such calls here).
     */
    static Object orderList(Call call) {
        String me = Store.s(call.member(), "member_id");
        List<JsonObject> newestFirst = new ArrayList<>(call.store().table("intl_flight_orders"));
        Collections.reverse(newestFirst);
        // select_status "1" lists the caller's own bookings, "2" all of the caller's company; page by page.
        boolean all = "2".equals(call.str("select_status"));
        int limit = Math.max(1, call.integer("limit", 10));
        int skip = (Math.max(1, call.integer("page", 1)) - 1) * limit;
        JsonArray out = new JsonArray();
        for (JsonObject o : newestFirst) {
            JsonObject booker = call.store().member(Store.s(o, "member_id"));
            if (all ? booker == null || !Store.s(booker, "company_id").equals(Store.s(call.member(), "company_id"))
                    : !me.equals(Store.s(o, "member_id"))) continue;
            if (skip-- > 0) continue;
            if (out.size() == limit) break;
            settle(call.store(), o);
            JsonObject b = new JsonObject();
            for (String k : new String[]{"order_no", "order_time", "order_status", "is_private", "flight_type"}) {
                b.addProperty(k, Store.s(o, k));
            }
            b.addProperty("order_person", Store.s(o, "book_member_name"));
            b.addProperty("total_money", Store.s(o, "order_price"));
            JsonArray names = new JsonArray();
            for (JsonElement p : array(o, "passengers")) names.add(Store.s(p.getAsJsonObject(), "en_name"));
            b.add("psg_names", names);
            b.add("air_ticket_segment_list_infos", segmentList(call.store(), o));
            out.add(b);
        }
        JsonObject data = new JsonObject();
        data.add("air_ticket_order_list_infos", out);
        return data;
    }

    /** One international order as security/v1/flight/getOrderDetails answers it (see orderList). */
    static Object orderDetail(Call call) {
        JsonObject o = ownOrder(call);
        JsonObject info = new JsonObject();
        for (String k : new String[]{"order_no", "order_time", "order_status", "is_private", "flight_type", "contact",
                "contact_phone", "book_member_name", "department_name", "order_price"}) {
            info.addProperty(k, Store.s(o, k));
        }
        info.addProperty("is_private", "0".equals(Store.s(o, "is_private")));
        info.addProperty("apply_id", Store.s(o, "apply_detail_id"));
        info.addProperty("project_name", Store.s(o, "project_name"));
        JsonObject pay = new JsonObject();
        pay.addProperty("order_amount", Store.s(o, "order_price"));
        pay.addProperty("pay_type", Store.s(o, "pay_type"));
        JsonArray psgs = new JsonArray();
        JsonObject fare = fareByUuid(call.store(), Store.s(o, "fares_uuid"));
        boolean ticketed = "5".equals(Store.s(o, "order_status")) || "12".equals(Store.s(o, "order_status"));
        JsonArray flights = segmentList(call.store(), o);
        for (JsonElement e : array(o, "passengers")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject b = new JsonObject();
            b.addProperty("member_id", Store.s(p, "member_id"));
            b.addProperty("psg_name", Store.s(p, "en_name"));
            b.addProperty("psg_type", Store.s(p, "psg_type"));
            // The booking sends a passport without naming its type.
            b.addProperty("id_type", Store.s(p, "card_type").isEmpty() ? "01" : Store.s(p, "card_type"));
            b.addProperty("id_no", Store.s(p, "card_no"));
            b.addProperty("telephone", Store.s(p, "phone"));
            b.addProperty("cost_center_name", Store.s(p, "cost_center_name"));
            // The refund/change entry shows for a ticket that is issued and not refunded.
            boolean refunded = "13".equals(Store.s(p, "ticket_status"));
            boolean live = ticketed && !refunded;
            b.addProperty("refund_change_check_btn", live ? 1 : 0);
            b.addProperty("expand", false);
            JsonObject t = new JsonObject();
            t.addProperty("ticket_id", Store.s(p, "ticket_id"));
            t.addProperty("ticket_no", Store.s(p, "ticket_id"));
            // "02" is an issued ticket (the app offers its e-itinerary then), "12" a changed one,
            // "07" a refunded one; only a live ticket may be picked for a refund or a change.
            t.addProperty("ticket_status", refunded ? "07" : !live ? "01" : "12".equals(Store.s(o, "order_status")) ? "12" : "02");
            t.addProperty("allow_change_refund_apply", live ? "1" : "0");
            t.addProperty("checked", false);
            JsonArray segs = new JsonArray();
            for (JsonElement f : flights) {
                JsonObject seg = f.getAsJsonObject().deepCopy();
                seg.addProperty("segment_tag", "0");
                seg.addProperty("checked", false);
                segs.add(seg);
            }
            t.add("flight_passenger_segment_info_list", segs);
            t.addProperty("price", Store.s(fare, "price"));
            t.addProperty("airport_tax", Store.s(fare, "tax"));
            t.addProperty("service_price", Store.s(o, "service_price"));
            t.addProperty("total_price", Store.s(fare, "total"));
            JsonArray tickets = new JsonArray();
            tickets.add(t);
            b.add("ticket_list", tickets);
            psgs.add(b);
        }
        JsonObject data = new JsonObject();
        data.add("air_ticket_order_info", info);
        data.add("air_ticket_pay_info", pay);
        data.add("segment_list", segmentList(call.store(), o));
        data.add("passenger_list2", psgs);
        JsonArray bought = new JsonArray();
        for (JsonElement e : array(o, "insurance_infos")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject b = new JsonObject();
            b.addProperty("insurance_name", Store.s(i, "insurance_name"));
            b.addProperty("insurance_price", Store.s(i, "price"));
            b.addProperty("insurance_num", copies(i));
            bought.add(b);
        }
        JsonObject price = new JsonObject();
        price.add("insurance_info_list", bought);
        data.add("price_info", price);
        data.add("order_invoice", InvoiceApi.orderInvoice(call, Store.s(o, "order_no")));
        return data;
    }

    private static JsonArray segmentList(Store store, JsonObject order) {
        JsonArray out = new JsonArray();
        JsonObject fare = fareByUuid(store, Store.s(order, "fares_uuid"));
        if (fare == null) return out;
        JsonObject bean = fareBean(store, fare);
        int index = 1;
        for (JsonElement se : bean.getAsJsonArray("segments")) {
            for (JsonElement fe : se.getAsJsonObject().getAsJsonArray("flights")) {
                JsonObject f = fe.getAsJsonObject();
                JsonObject b = new JsonObject();
                for (String k : new String[]{"airline", "airline_name", "flight_no", "dpt_airport", "dpt_airport_name",
                        "dpt_terminal", "dpt_time", "arr_airport", "arr_airport_name", "arr_terminal", "arr_time",
                        "dpt_city_name", "arr_city_name"}) {
                    b.addProperty(k, Store.s(f, k));
                }
                b.addProperty("dpt_city", Store.s(f, "dpt_city_code"));
                b.addProperty("arr_city", Store.s(f, "arr_city_code"));
                b.addProperty("cabin", Store.s(fare, "base_cabin"));
                b.addProperty("cabin_name", Store.s(fare, "cabin_level"));
                b.addProperty("route_type", Store.s(se.getAsJsonObject(), "segment_no"));
                b.addProperty("seg_id", Store.s(order, "order_no") + "-S" + index);
                b.addProperty("segment_index", String.valueOf(index++));
                b.addProperty("duration", Store.s(f, "duration"));
                out.add(b);
            }
        }
        return out;
    }

    // ---- helpers ----

    /** An insurance's copies a passenger, at least one. */
    private static int copies(JsonObject insurance) {
        return Math.max(1, (int) Double.parseDouble(Store.s(insurance, "count").isEmpty() ? "0" : Store.s(insurance, "count")));
    }

    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static boolean contains(JsonArray values, String value) {
        for (JsonElement e : values) {
            if (!e.isJsonNull() && value.equals(e.getAsString())) return true;
        }
        return false;
    }
}
