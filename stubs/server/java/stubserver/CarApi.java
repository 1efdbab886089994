/*
 * Part of the stand-in backend (see StubServer): the paths of car hailing and bus.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Store.s;
import static stubserver.StubServer.Access.OPEN;
import static stubserver.StubServer.Access.SESSION;

/**
 * Car hailing over the seed places of "car_places" (also answered to the AMap search stand-in
 * under amap/...), car types with start and per-km prices ("car_types") offered by each supplier
 * of "car_suppliers" (a supplier's price factor), the company's car standard ("car_standards":
 * cities, hours and car types with their manage modes). Quotes ("car_quotes") are kept so an order
 * is priced by the server. Orders ("car_orders") advance on each driver poll (a reserved ride only
 * from half an hour before its time): waiting (4, two
 * polls), driver on the way (7, two polls), at the pickup (8), driving along the straight route (9),
 * then awaiting payment (5, with a row in "pay_orders" for the payment screens), paid (1) once that
 * row is paid; cancelled orders are 14. Common addresses per member in "car_addresses".
 */
final class CarApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Driver polls spent driving from the pickup to the destination. */
    static final int DRIVING_POLLS = 5;
    /** Road distance over straight-line distance. */
    static final double ROAD_FACTOR = 1.3;
    /** Average speed in town, km/h. */
    static final double SPEED = 30;

    private CarApi() {
    }

    static void register(StubServer server) {
        server.add("amap/place/text", OPEN, CarApi::placeSearch);
        server.add("amap/geocode/regeo", OPEN, CarApi::reverseGeocode);
        server.add("security/v1/icardcOrder/queryNotFinishedOrder", SESSION, CarApi::notFinished);
        server.add("security/carCore/queryRecommandTarget", SESSION, CarApi::recommendTargets);
        server.add("security/carCore/searchCarTravelStandardByFront", SESSION, CarApi::standard);
        server.add("security/carCore/searchCarTravelStandardByGaodeH5", SESSION, CarApi::standard);
        server.add("security/carCore/travelViolationBeforeUseCar", SESSION, CarApi::violationBefore);
        server.add("security/carCore/queryPrice", SESSION, CarApi::prices);
        server.add("security/carCore/queryRoutePath", SESSION, CarApi::routePath);
        server.add("security/carCore/createOrder", SESSION, CarApi::createOrder);
        server.add("security/carCore/queryCarInfo", SESSION, CarApi::carInfo);
        server.add("security/carCore/queryDriverRealTimeRoute", SESSION, CarApi::driverPosition);
        server.add("security/carCore/queryHistoryRoutePath", SESSION, CarApi::history);
        server.add("security/carCore/getNewDestinationEstimatePrice", SESSION, CarApi::newDestinationPrice);
        server.add("security/carCore/modifyOrderDestination", SESSION, CarApi::modifyDestination);
        server.add("security/carCore/cancelOrder", SESSION, CarApi::cancel);
        server.add("security/carCore/orderList", SESSION, CarApi::orderList);
        server.add("security/carCore/orderDetail", SESSION, CarApi::orderDetail);
        server.add("security/carCore/queryCarCity", SESSION, CarApi::cities);
        server.add("security/carCore/flightDynamicsByCar", SESSION, CarApi::flightForPickup);
        server.add("security/carCore/queryCarGeo", SESSION, CarApi::airports);
        server.add("security/carCore/searchConfig", SESSION, CarApi::scenes);
        server.add("amap/car/getToken", SESSION, CarApi::partnerToken);
        server.add("security/car/getAuthData", SESSION, CarApi::partnerAuth);
        server.add("cfsl", OPEN, CarApi::partnerPage);
        server.add("security/didi/plat/getLoginEncryptStr", SESSION, CarApi::didiLogin);
        server.add("security/v1/carAddress/queryCarAddress", SESSION, CarApi::addresses);
        server.add("security/v1/carAddress/addCarAddress", SESSION, CarApi::addAddress);
        server.add("security/v1/carAddress/delCarAddress", SESSION, CarApi::deleteAddress);
    }

    // ---- places (for the AMap search stand-in) ----

    /** Places whose name or address holds the keywords, in the city when one is named. */
    private static Object placeSearch(Call call) {
        String words = call.str("keywords");
        String city = plainCity(call.str("city"));
        int size = Math.max(1, call.integer("page_size", 20));
        int page = Math.max(1, call.integer("page_num", 1));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : call.store().table("car_places")) {
            boolean inCity = city.isEmpty() || plainCity(s(p, "city")).equals(city);
            // Only the seed places in "car_places" can match, and only when the keywords appear as
            // an exact substring of the name or address. The AMap place search it stands in for
            // looks through AMap's own map data instead. Empty keywords therefore find nothing
            // here.
            if (inCity && !words.isEmpty() && (s(p, "name").contains(words) || s(p, "address").contains(words))) {
                found.add(p);
            }
        }
        JsonObject data = new JsonObject();
        data.add("places", Store.array(found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))));
        data.addProperty("page_count", (found.size() + size - 1) / size);
        return data;
    }

    /** The nearest place within the radius (metres) and the places around it, nearest first. */
    private static Object reverseGeocode(Call call) {
        double lat = number(call.str("lat"));
        double lng = number(call.str("lng"));
        double radius = Math.max(number(call.str("radius")), 1);
        List<JsonObject> near = new ArrayList<>();
        // The place and the places around it come only from the seed table "car_places", not from
        // AMap's map data as in the reverse geocoding it stands in for. The list keeps places up
        // to 5000 m away even when the radius asked for is smaller. Only the "place" result is
        // held to the radius.
        for (JsonObject p : call.store().table("car_places")) {
            double d = metres(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
            if (d <= Math.max(radius, 5000)) {
                JsonObject shown = p.deepCopy();
                shown.addProperty("distance", Math.round(d));
                near.add(shown);
            }
        }
        near.sort(Comparator.comparingDouble(p -> p.get("distance").getAsDouble()));
        JsonObject data = new JsonObject();
        data.add("place", near.isEmpty() || near.get(0).get("distance").getAsDouble() > radius ? null : near.get(0));
        data.add("pois", Store.array(near));
        return data;
    }

    // ---- before the price list ----

    /** Unfinished orders of the caller (not cancelled and not paid). */
    private static Object notFinished(Call call) {
        JsonArray ids = new JsonArray();
        for (JsonObject o : myOrders(call)) {
            if (!List.of("1", "6", "14").contains(s(o, "amap_order_status"))) ids.add(s(o, "order_id"));
        }
        JsonObject data = new JsonObject();
        data.add("order_ids", ids);
        data.addProperty("driving_id", "0");
        data.addProperty("many_times_call_car", "0");
        return data;
    }

    /** Pickup points: the seed places within 1 km of the point, nearest first (at most 3). */
    private static Object recommendTargets(Call call) {
        double lat = number(call.str("lat"));
        double lng = number(call.str("lng"));
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject p : call.store().table("car_places")) {
            if (metres(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble()) <= 1000) near.add(p);
        }
        near.sort(Comparator.comparingDouble(p -> metres(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble())));
        JsonArray list = new JsonArray();
        for (JsonObject p : near.subList(0, Math.min(3, near.size()))) {
            JsonObject t = new JsonObject();
            t.addProperty("address", s(p, "name"));
            t.addProperty("lat", s(p, "lat"));
            t.addProperty("lng", s(p, "lng"));
            t.addProperty("default_choose", list.size() == 0 ? "1" : "0");
            list.add(t);
        }
        JsonObject data = new JsonObject();
        data.add("recommend_address", list);
        data.add("polygon_matrix_list", new JsonArray());
        return data;
    }

    private static JsonObject standardOf(Call call) {
        JsonObject std = call.store().find("car_standards", "company_id", s(call.member(), "company_id"));
        return std == null ? new JsonObject() : std;
    }

    /**
     * The passenger's car standard as the standard sheet reads it: the scene asked for, then each
     * limit with its manage mode as "label：value" (see modeText). The company's standard limits
     * cities, hours and car types; places, cross-city rides, vehicle models, prices and the number
     * of riders it leaves open (empty). A company with no standard answers "不限" and no rules.
     */
    private static Object standard(Call call) {
        JsonObject std = standardOf(call);
        JsonArray list = new JsonArray();
        if (std.size() > 0) {
            JsonObject info = new JsonObject();
            info.addProperty("car_sence_limit", sceneName(call.str("sence_type")));
            JsonArray names = new JsonArray();
            if (std.has("car_types")) {
                for (JsonElement t : std.getAsJsonArray("car_types")) {
                    names.add(s(call.store().find("car_types", "car_type", t.getAsString()), "car_type_name"));
                }
            }
            info.addProperty("car_type_limit", String.join("、", toList(names)));
            info.addProperty("car_type_limit_manage_mode", modeText(s(std, "car_type_manage_mode")));
            JsonArray cities = new JsonArray();
            if (std.has("cities")) cities.add(String.join("、", toList(std.getAsJsonArray("cities"))));
            info.add("car_city_limit_array", cities);
            info.add("car_place_limit_array", new JsonArray());
            info.add("car_cross_city_limit_array", new JsonArray());
            info.addProperty("car_place_limit_manage_mode", modeText(s(std, "place_manage_mode")));
            JsonArray hours = new JsonArray();
            if (!s(std, "time_from").isEmpty()) hours.add(s(std, "time_from") + "-" + s(std, "time_to"));
            info.add("car_time_limit_array", hours);
            info.addProperty("car_time_limit_manage_mode", modeText(s(std, "time_manage_mode")));
            info.addProperty("car_models_limit", "");
            info.addProperty("car_models_limit_manage_mode", modeText(""));
            info.add("car_price_limit_array", new JsonArray());
            info.addProperty("car_price_limit_manage_mode", modeText(""));
            info.addProperty("car_number_limit", "");
            info.addProperty("car_number_limit_manage_mode", modeText(""));
            list.add(info);
        }
        JsonObject data = new JsonObject();
        data.add("car_travel_standard_info_list", list);
        data.addProperty("car_travel_standard_status", std.size() == 0 ? "0" : "1");
        data.addProperty("car_travel_standard_status_description", std.size() == 0 ? "不限" : "");
        return data;
    }

    /**
     * A manage mode as "label：value": whether a ride over the limit is allowed, then what it
     * asks of the person (none for "1", where the ride goes on and the violation is kept with it;
     * "2" stops the ride; "3" lets it go on once the person confirms and gives a reason). A limit
     * left open is "不限：".
     */
    private static String modeText(String mode) {
        switch (mode) {
            case "1": return "超标允许：";
            case "2": return "超标不允许：禁止用车";
            case "3": return "超标允许：需说明原因";
            default: return "不限：";
        }
    }

    /**
     * Business rides are checked against the standard: the pickup city (nearest place) must be one
     * of its cities, a reserved ride's time within its hours. Personal rides are not checked.
     */
    private static Object violationBefore(Call call) {
        JsonObject result = new JsonObject();
        JsonArray types = new JsonArray();
        String reason = "";
        String mode = "";
        if (!"2".equals(call.str("public_or_private"))) {
            JsonObject std = standardOf(call);
            JsonObject from = nearestPlace(call, number(call.need("flat", "请选择上车地点")), number(call.str("flng")));
            String city = from == null ? "" : plainCity(s(from, "city"));
            if (std.has("cities") && !toList(std.getAsJsonArray("cities")).contains(city)) {
                types.add("place_limit");
                reason = "当前城市不在差旅标准可用车城市内";
                mode = s(std, "place_manage_mode");
            } else if ("2".equals(call.str("service_type")) && !s(std, "time_from").isEmpty()) {
                LocalTime at = LocalDateTime.parse(call.need("departure_time", "请选择用车时间"), TIME).toLocalTime();
                if (at.isBefore(LocalTime.parse(s(std, "time_from"))) || at.isAfter(LocalTime.parse(s(std, "time_to")))) {
                    types.add("time_limit");
                    reason = "用车时间不在差旅标准时段" + s(std, "time_from") + "-" + s(std, "time_to") + "内";
                    mode = s(std, "time_manage_mode");
                }
            }
        }
        result.addProperty("violation", types.size() > 0);
        result.add("violation_type", types);
        result.addProperty("manage_mode", mode);
        result.addProperty("violation_reason", reason);
        return result;
    }

    // ---- prices and route ----

    /** Each car type priced by each supplier from the route's distance and time; kept as quotes. */
    private static Object prices(Call call) {
        double[] from = {number(call.need("flat", "请选择上车地点")), number(call.need("flng", "请选择上车地点"))};
        double[] to = {number(call.need("tlat", "请选择目的地")), number(call.need("tlng", "请选择目的地"))};
        double km = roadKm(from, to);
        if (km < 0.2) throw ApiException.fail("上车地点与目的地距离过近");
        double minutes = km / SPEED * 60;
        boolean business = !"2".equals(call.str("public_or_private"));
        JsonObject std = standardOf(call);
        List<String> allowed = business && std.has("car_types") ? toList(std.getAsJsonArray("car_types")) : null;
        JsonArray types = new JsonArray();
        for (JsonObject type : call.store().table("car_types")) {
            JsonArray offers = new JsonArray();
            double lowest = Double.MAX_VALUE;
            for (JsonObject sup : call.store().table("car_suppliers")) {
                double price = price(type, sup, km, minutes);
                lowest = Math.min(lowest, price);
                JsonObject quote = new JsonObject();
                quote.addProperty("price_uuid", call.store().newId("Q"));
                quote.addProperty("member_id", s(call.member(), "member_id"));
                quote.addProperty("estimate_price", money(price));
                quote.addProperty("price_tip", "起步价" + money(type.get("start_price").getAsDouble()) + "元");
                quote.addProperty("cp_transport_name", s(sup, "supplier_name"));
                quote.addProperty("cp_transport_code", s(sup, "cp_transport_code"));
                quote.addProperty("car_type", s(type, "car_type"));
                quote.addProperty("car_type_name", s(type, "car_type_name"));
                quote.addProperty("supplier_id", s(sup, "supplier_id"));
                quote.addProperty("supplier_name", s(sup, "supplier_name"));
                quote.addProperty("charge_type", "1");
                quote.addProperty("charge_type_name", "里程计费");
                quote.addProperty("distance", money(km));
                quote.addProperty("duration", String.valueOf(Math.round(minutes)));
                quote.addProperty("cancel_tips", s(sup, "cancel_tips"));
                boolean over = allowed != null && !allowed.contains(s(type, "car_type"));
                // "1" within the standard; "2" over it, which asks for a reason.
                quote.addProperty("above_proof", over ? "2" : "1");
                JsonObject v = new JsonObject();
                v.addProperty("violation", over);
                v.addProperty("manage_mode", over ? s(std, "car_type_manage_mode") : "");
                v.addProperty("violation_reason", over ? "车型超出差旅标准" : "");
                JsonArray vt = new JsonArray();
                if (over) vt.add("car_models_limit");
                v.add("violation_type", vt);
                quote.add("travel_violation_info", v);
                call.store().table("car_quotes").add(quote);
                offers.add(quote);
            }
            JsonObject t = new JsonObject();
            t.addProperty("car_type", s(type, "car_type"));
            t.addProperty("car_type_name", s(type, "car_type_name"));
            t.addProperty("estimate_price", money(lowest));
            t.addProperty("car_num", String.valueOf(offers.size()));
            t.addProperty("above_proof", s(offers.get(0).getAsJsonObject(), "above_proof"));
            t.add("car_estimate_price_bean_list", offers);
            types.add(t);
        }
        JsonObject data = new JsonObject();
        data.add("icar_type_info_bean_list", types);
        data.add("fixed_price_bean", null);
        data.addProperty("price_cost_remark", "预估价格按约" + money(km) + "公里、" + Math.round(minutes) + "分钟计算");
        data.add("travel_violation_overproof_list", overproofReasons());
        return data;
    }

    /** The straight route between "lng,lat" points, as one polyline. */
    private static Object routePath(Call call) {
        double[] from = lngLat(call.need("origin", "缺少起点"));
        double[] to = lngLat(call.need("destination", "缺少终点"));
        return route(from, to);
    }

    private static JsonObject route(double[] from, double[] to) {
        double km = roadKm(from, to);
        JsonObject data = new JsonObject();
        data.addProperty("real_origin", from[1] + "," + from[0]);
        data.addProperty("real_destination", to[1] + "," + to[0]);
        data.addProperty("route_path_id", "R" + Math.abs((from[0] + "," + to[0]).hashCode()));
        data.addProperty("distance", String.valueOf(Math.round(km * 1000)));
        data.addProperty("duration", String.valueOf(Math.round(km / SPEED * 3600)));
        data.addProperty("traffic_lights", String.valueOf(Math.round(km)));
        JsonObject step = new JsonObject();
        step.addProperty("tmc_status", "1");
        step.addProperty("orientation", "");
        JsonArray line = new JsonArray();
        line.add(from[1] + "," + from[0]);
        line.add(to[1] + "," + to[0]);
        step.add("tmc_polyline", line);
        JsonArray steps = new JsonArray();
        steps.add(step);
        data.add("route_status_list", steps);
        return data;
    }

    // ---- orders ----

    /** An order of the chosen quotes (the first one is sent to its supplier), kept per booker. */
    private static Object createOrder(Call call) {
        call.need("passenger_member_id", "请选择用车人");
        call.need("passenger_phone", "请填写乘车人手机号");
        JsonElement chosen = call.params.get("supplier_bean_list");
        if (chosen == null || !chosen.isJsonArray() || chosen.getAsJsonArray().size() == 0) {
            throw ApiException.fail("请选择车型");
        }
        JsonObject quote = null;
        for (JsonElement e : chosen.getAsJsonArray()) {
            JsonObject q = call.store().find("car_quotes", "price_uuid", s(e.getAsJsonObject(), "price_uuid"));
            if (q == null || !s(q, "member_id").equals(s(call.member(), "member_id"))) {
                throw ApiException.fail("报价已失效，请重新询价");
            }
            if (quote == null) quote = q;
        }
        if ("2".equals(call.str("service_type"))
                && LocalDateTime.parse(call.need("departure_time", "请选择用车时间"), TIME).isBefore(LocalDateTime.now())) {
            throw ApiException.fail("用车时间已过，请重新选择");
        }
        JsonObject o = new JsonObject();
        String id = call.store().newId("CAR");
        o.addProperty("order_id", id);
        o.addProperty("book_member_id", s(call.member(), "member_id"));
        o.addProperty("company_id", s(call.member(), "company_id"));
        JsonObject booker = call.store().userOfMember(call.member());
        o.addProperty("book_name", s(booker, "name"));
        o.addProperty("book_link_phone", s(booker, "phone"));
        o.addProperty("book_department_name", s(call.member(), "department_name"));
        o.addProperty("book_time", LocalDateTime.now().format(TIME));
        for (String f : new String[]{"passenger_member_id", "passenger_name", "passenger_phone", "contacts_name",
                "contacts_phone", "service_type", "flat", "flng", "tlat", "tlng", "start_name", "start_address",
                "end_name", "end_address", "departure_time", "flight_no", "public_or_private", "remark",
                "sence_type", "cost_center_id", "cost_center_name", "project_name", "apply_id", "apply_detail_id"}) {
            o.addProperty(f, call.str(f));
        }
        JsonObject from = nearestPlace(call, number(call.str("flat")), number(call.str("flng")));
        JsonObject to = nearestPlace(call, number(call.str("tlat")), number(call.str("tlng")));
        o.addProperty("depart_city", from == null ? "" : s(from, "city"));
        o.addProperty("arrive_city", to == null ? "" : s(to, "city"));
        o.addProperty("car_type", s(quote, "car_type"));
        o.addProperty("car_type_name", s(quote, "car_type_name"));
        o.addProperty("supplier_id", s(quote, "supplier_id"));
        o.addProperty("supplier_name", s(quote, "supplier_name"));
        o.addProperty("estimate_price", s(quote, "estimate_price"));
        o.addProperty("order_price", s(quote, "estimate_price"));
        o.addProperty("amap_order_status", "4");
        o.addProperty("polls", 0);
        o.add("route", new JsonArray());
        call.store().table("car_orders").add(o);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", id);
        data.addProperty("supplier_id", s(quote, "supplier_id"));
        data.addProperty("supplier_name", s(quote, "supplier_name"));
        data.addProperty("supplier_order_id", "SP" + id);
        return data;
    }

    private static List<JsonObject> myOrders(Call call) {
        List<JsonObject> list = new ArrayList<>();
        String me = s(call.member(), "member_id");
        for (JsonObject o : call.store().table("car_orders")) {
            settle(call.store(), o);
            if (me.equals(s(o, "book_member_id")) || me.equals(s(o, "passenger_member_id"))) list.add(o);
        }
        return list;
    }

    /**
     * A ride awaiting payment whose payment went through (table "pay_orders") is paid (1), by the
     * monthly account (pay_type 5) or online (10), and may then be invoiced ("invoiceable_orders", type 4).
     */
    private static void settle(Store store, JsonObject o) {
        JsonObject pay = store.find("pay_orders", "order_id", s(o, "order_id"));
        if ("5".equals(s(o, "amap_order_status")) && pay != null && "1".equals(s(pay, "pay_status"))) {
            o.addProperty("amap_order_status", "1");
            o.addProperty("pay_type", "month".equals(s(pay, "pay_channel")) ? "5" : "10");
            JsonObject inv = new JsonObject();
            inv.addProperty("order_id", s(o, "order_id"));
            inv.addProperty("member_id", s(o, "book_member_id"));
            inv.addProperty("type", "4");
            inv.addProperty("book_time", s(o, "book_time"));
            inv.addProperty("travel_service_name", s(o, "supplier_name") + " " + s(o, "car_type_name"));
            inv.addProperty("dep_city_name", plainCity(s(o, "depart_city")));
            inv.addProperty("arr_city_name", plainCity(s(o, "arrive_city")));
            inv.addProperty("travel_start_time", s(o, s(o, "departure_time").isEmpty() ? "book_time" : "departure_time"));
            inv.addProperty("travel_end_time", s(o, "arrive_time"));
            inv.addProperty("invoice_amount", s(o, "order_price"));
            inv.addProperty("passenger_name", s(o, "passenger_name"));
            inv.addProperty("desc", s(o, "start_name") + "-" + s(o, "end_name"));
            inv.addProperty("status", "0");
            JsonObject p = new JsonObject();
            p.addProperty("member_id", s(o, "passenger_member_id"));
            p.addProperty("name", s(o, "passenger_name"));
            p.addProperty("email", s(store.userOfMember(store.member(s(o, "passenger_member_id"))), "email"));
            p.addProperty("ticket_id", "");
            p.addProperty("amount", "");
            JsonArray ps = new JsonArray();
            ps.add(p);
            inv.add("passengers", ps);
            store.table("invoiceable_orders").add(inv);
        }
    }

    private static JsonObject myOrder(Call call) {
        String id = call.need("order_id", "缺少订单号");
        for (JsonObject o : myOrders(call)) {
            if (id.equals(s(o, "order_id"))) return o;
        }
        throw ApiException.fail("订单不存在");
    }

    private static JsonObject driverOf(Call call, JsonObject order) {
        List<JsonObject> drivers = call.store().table("car_drivers");
        return drivers.get(Math.abs(s(order, "order_id").hashCode()) % drivers.size());
    }

    /** The driver and car of the order, with its points and price. */
    private static Object carInfo(Call call) {
        JsonObject o = myOrder(call);
        JsonObject d = "4".equals(s(o, "amap_order_status")) ? new JsonObject() : driverOf(call, o);
        JsonObject data = new JsonObject();
        data.addProperty("business_type", s(o, "public_or_private"));
        data.addProperty("name", s(d, "name"));
        data.addProperty("link_phone", s(d, "link_phone"));
        data.addProperty("car_number", s(d, "car_number"));
        data.addProperty("car_type", s(o, "car_type_name"));
        data.addProperty("car_info", s(d, "car_info"));
        data.addProperty("driver_level", s(d, "driver_level"));
        data.addProperty("order_service_type", s(o, "service_type"));
        data.addProperty("departure_station", s(o, "start_name"));
        data.addProperty("arrival_station", s(o, "end_name"));
        data.addProperty("start_lat", s(o, "flat"));
        data.addProperty("start_lng", s(o, "flng"));
        data.addProperty("end_lat", s(o, "tlat"));
        data.addProperty("end_lng", s(o, "tlng"));
        data.addProperty("depart_time", s(o, "departure_time"));
        // A reserved ride is dispatched, and its result known, half an hour before its time.
        data.addProperty("depart_cancel_time", s(o, "departure_time").isEmpty() ? ""
                : LocalDateTime.parse(s(o, "departure_time"), TIME).minusMinutes(30).format(TIME));
        data.addProperty("estimate_price", s(o, "estimate_price"));
        data.addProperty("cancel_tips", s(call.store().find("car_suppliers", "supplier_id", s(o, "supplier_id")), "cancel_tips"));
        data.addProperty("modify_destination_flag", "9".equals(s(o, "amap_order_status")) ? "1" : "0");
        data.addProperty("driver_wait_seconds", "0");
        return data;
    }

    /**
     * Each poll moves the ride on: a driver is found, comes to the pickup, arrives, then drives
     * the route in DRIVING_POLLS steps; at the destination the ride waits for payment.
     */
    private static Object driverPosition(Call call) {
        JsonObject o = myOrder(call);
        String status = s(o, "amap_order_status");
        double[] from = {number(s(o, "flat")), number(s(o, "flng"))};
        double[] to = {number(s(o, "tlat")), number(s(o, "tlng"))};
        double[] at = from;
        boolean dispatched = "1".equals(s(o, "service_type")) || s(o, "departure_time").isEmpty()
                || !LocalDateTime.parse(s(o, "departure_time"), TIME).isAfter(LocalDateTime.now().plusMinutes(30));
        if (List.of("4", "7", "8", "9").contains(status) && dispatched) {
            int polls = o.get("polls").getAsInt() + 1;
            o.addProperty("polls", polls);
            if (polls <= 2) {
                status = "4";
            } else if (polls <= 4) {
                status = "7";
                at = new double[]{from[0] + 0.005 * (5 - polls), from[1] + 0.005 * (5 - polls)};
            } else if (polls == 5) {
                status = "8";
            } else if (polls < 6 + DRIVING_POLLS) {
                status = "9";
                double f = (polls - 5) / (double) DRIVING_POLLS;
                at = new double[]{from[0] + (to[0] - from[0]) * f, from[1] + (to[1] - from[1]) * f};
            } else {
                status = "5";
                at = to;
                double km = roadKm(from, to);
                o.addProperty("order_price", s(o, "estimate_price"));
                o.addProperty("total_mileage", money(km));
                o.addProperty("total_time", String.valueOf(Math.round(km / SPEED * 60)));
                o.addProperty("arrive_time", LocalDateTime.now().format(TIME));
                CommonApi.addPayOrder(call.store(), s(o, "order_id"), s(o, "company_id"), s(o, "book_member_id"), "car", s(o, "order_price"));
            }
            o.addProperty("amap_order_status", status);
            if ("9".equals(status) || "5".equals(status)) {
                JsonObject point = new JsonObject();
                point.addProperty("current_dlat", String.valueOf(at[0]));
                point.addProperty("current_dlng", String.valueOf(at[1]));
                o.getAsJsonArray("route").add(point);
            }
            o.addProperty("current_dlat", String.valueOf(at[0]));
            o.addProperty("current_dlng", String.valueOf(at[1]));
        } else if (o.has("current_dlat")) {
            at = new double[]{number(s(o, "current_dlat")), number(s(o, "current_dlng"))};
        }
        double[] target = "9".equals(status) ? to : from;
        JsonObject r = route(at, target);
        JsonObject data = new JsonObject();
        data.addProperty("current_dlat", String.valueOf(at[0]));
        data.addProperty("current_dlng", String.valueOf(at[1]));
        data.addProperty("order_status", status);
        data.addProperty("amap_order_status", status);
        data.addProperty("real_origin", s(o, "flng") + "," + s(o, "flat"));
        data.addProperty("real_destination", s(o, "tlng") + "," + s(o, "tlat"));
        data.addProperty("distance", s(r, "distance"));
        data.addProperty("duration", s(r, "duration"));
        data.addProperty("traffic_lights", s(r, "traffic_lights"));
        data.addProperty("angle", "0");
        JsonObject paths = new JsonObject();
        paths.add("route_status_list", r.get("route_status_list"));
        data.add("route_path", paths);
        data.addProperty("estimate_price", s(o, "order_price"));
        data.addProperty("order_service_type", s(o, "service_type"));
        data.addProperty("driver_arrive_time", "");
        data.addProperty("driver_wait_seconds", "0");
        return data;
    }

    /** The driver's points since the ride started. */
    private static Object history(Call call) {
        JsonObject data = new JsonObject();
        data.add("point_list", myOrder(call).get("route").deepCopy());
        return data;
    }

    /** A new quote from the driver's position to the new destination, at the order's car type. */
    private static Object newDestinationPrice(Call call) {
        JsonObject o = myOrder(call);
        if (!"9".equals(s(o, "amap_order_status"))) throw ApiException.fail("行程未开始，不能修改目的地");
        double[] at = {number(s(o, "current_dlat")), number(s(o, "current_dlng"))};
        double[] to = {number(call.need("new_end_lat", "请选择新目的地")), number(call.need("new_end_lng", "请选择新目的地"))};
        double[] from = {number(s(o, "flat")), number(s(o, "flng"))};
        double km = roadKm(from, at) + roadKm(at, to);
        JsonObject type = call.store().find("car_types", "car_type", s(o, "car_type"));
        JsonObject sup = call.store().find("car_suppliers", "supplier_id", s(o, "supplier_id"));
        String price = money(price(type, sup, km, km / SPEED * 60));
        JsonObject quote = new JsonObject();
        quote.addProperty("price_uuid", call.store().newId("Q"));
        quote.addProperty("member_id", s(call.member(), "member_id"));
        quote.addProperty("order_id", s(o, "order_id"));
        quote.addProperty("estimate_price", price);
        quote.addProperty("tlat", to[0]);
        quote.addProperty("tlng", to[1]);
        quote.addProperty("end_name", call.str("new_end_name"));
        call.store().table("car_quotes").add(quote);
        JsonObject data = new JsonObject();
        data.addProperty("estimate_price", price);
        data.addProperty("estimate_price_id", s(quote, "price_uuid"));
        data.addProperty("modify_address", call.str("new_end_name"));
        data.addProperty("modify_lng", String.valueOf(to[1]));
        data.addProperty("modify_lat", String.valueOf(to[0]));
        data.addProperty("estimate_distance", money(km));
        JsonObject v = new JsonObject();
        v.addProperty("violation", false);
        v.add("violation_type", new JsonArray());
        data.add("travel_violation_info", v);
        data.add("travel_violation_overproof_list", overproofReasons());
        return data;
    }

    /** Takes the quote of getNewDestinationEstimatePrice: the order drives to the new place. */
    private static Object modifyDestination(Call call) {
        JsonObject o = myOrder(call);
        JsonObject q = call.store().find("car_quotes", "price_uuid", call.need("estimate_price_id", "请先询价"));
        if (q == null || !s(q, "order_id").equals(s(o, "order_id"))) throw ApiException.fail("报价已失效，请重新询价");
        if (!"9".equals(s(o, "amap_order_status"))) throw ApiException.fail("行程未开始，不能修改目的地");
        o.addProperty("tlat", s(q, "tlat"));
        o.addProperty("tlng", s(q, "tlng"));
        o.addProperty("end_name", s(q, "end_name"));
        o.addProperty("end_address", s(q, "end_name"));
        o.addProperty("estimate_price", s(q, "estimate_price"));
        o.addProperty("order_price", s(q, "estimate_price"));
        return null;
    }

    /** Cancels a ride not yet started; a driver already on the way costs the cancel fee. */
    private static Object cancel(Call call) {
        JsonObject o = myOrder(call);
        String status = s(o, "amap_order_status");
        if (!List.of("4", "7", "8").contains(status)) throw ApiException.fail("当前订单状态不能取消");
        o.addProperty("amap_order_status", "14");
        o.addProperty("cancel_reason", call.str("cancel_reason"));
        o.addProperty("order_price", "4".equals(status) ? "0.00" : "5.00");
        o.addProperty("cancel_price", "4".equals(status) ? "0.00" : "5.00");
        return null;
    }

    /** The caller's orders, newest first; order_list_type "1" keeps the unfinished ones. */
    private static Object orderList(Call call) {
        int page = Math.max(1, call.integer("page", 1));
        int limit = Math.max(1, call.integer("limit", 10));
        String word = call.str("search_content");
        // Tabs: 0 all, 1 booking (3), 2 booked (4), 3 done or to pay (1, 2), 4 cancelled (5).
        List<String> tab = switch (call.str("order_list_type")) {
            case "1" -> List.of("3");
            case "2" -> List.of("4");
            case "3" -> List.of("1", "2");
            case "4" -> List.of("5");
            default -> null;
        };
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : myOrders(call)) {
            if (!word.isEmpty() && !(s(o, "order_id") + s(o, "passenger_name") + s(o, "end_name")).contains(word)) continue;
            if (tab != null && !tab.contains(listStatus(o))) continue;
            rows.add(o);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> s(o, "book_time")).thenComparing(o -> s(o, "order_id")).reversed());
        JsonArray results = new JsonArray();
        for (JsonObject o : rows.subList(Math.min(rows.size(), (page - 1) * limit), Math.min(rows.size(), page * limit))) {
            JsonObject r = new JsonObject();
            r.addProperty("order_id", s(o, "order_id"));
            r.addProperty("book_name", s(o, "book_name"));
            r.addProperty("book_link_phone", s(o, "book_link_phone"));
            r.addProperty("book_department_name", s(o, "book_department_name"));
            r.addProperty("book_time", s(o, "book_time"));
            r.addProperty("order_status", listStatus(o));
            r.addProperty("passenger_name", s(o, "passenger_name"));
            r.addProperty("order_price", s(o, "order_price"));
            r.addProperty("depart_city", s(o, "depart_city"));
            r.addProperty("arrive_city", s(o, "arrive_city"));
            r.addProperty("depart_time", s(o, "departure_time"));
            r.addProperty("depart_place", s(o, "start_name"));
            r.addProperty("arrive_place", s(o, "end_name"));
            r.addProperty("car_type", s(o, "car_type"));
            r.addProperty("car_type_name", s(o, "car_type_name"));
            r.addProperty("order_service_type", s(o, "service_type"));
            r.addProperty("cp_name", s(o, "supplier_name"));
            r.addProperty("flight_no", s(o, "flight_no"));
            r.addProperty("rental_type", "1");
            results.add(r);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", String.valueOf(rows.size()));
        data.add("results", results);
        return data;
    }

    /**
     * The order status of lists and details: 3 booking (no driver yet), 4 booked (driver on the
     * way or driving), 2 to pay, 1 done, 5 cancelled or closed.
     */
    private static String listStatus(JsonObject o) {
        return switch (s(o, "amap_order_status")) {
            case "4" -> "3";
            case "7", "8", "9" -> "4";
            case "5" -> "2";
            case "1" -> "1";
            default -> "5";
        };
    }

    private static Object orderDetail(Call call) {
        JsonObject o = myOrder(call);
        JsonObject d = List.of("4", "14").contains(s(o, "amap_order_status")) ? new JsonObject() : driverOf(call, o);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", s(o, "order_id"));
        data.addProperty("order_status", listStatus(o));
        data.addProperty("amap_order_status", s(o, "amap_order_status"));
        data.addProperty("book_member_id", s(o, "book_member_id"));
        data.addProperty("book_name", s(o, "book_name"));
        data.addProperty("book_department_name", s(o, "book_department_name"));
        data.addProperty("cost_cent_name", s(o, "cost_center_name"));
        data.addProperty("book_time", s(o, "book_time"));
        data.addProperty("link_name", s(o, "contacts_name"));
        data.addProperty("link_phone", s(o, "contacts_phone"));
        data.addProperty("order_price", s(o, "order_price"));
        data.addProperty("depart_city", s(o, "depart_city"));
        data.addProperty("arrive_city", s(o, "arrive_city"));
        data.addProperty("depart_time", s(o, "departure_time"));
        data.addProperty("arrive_time", s(o, "arrive_time"));
        data.addProperty("depart_place", s(o, "start_name"));
        data.addProperty("arrive_place", s(o, "end_name"));
        data.addProperty("car_type", s(o, "car_type"));
        data.addProperty("car_type_name", s(o, "car_type_name"));
        data.addProperty("order_service_type", s(o, "service_type"));
        data.addProperty("cp_name", s(o, "supplier_name"));
        data.addProperty("flight_no", s(o, "flight_no"));
        data.addProperty("total_mileage", s(o, "total_mileage"));
        data.addProperty("total_time", s(o, "total_time"));
        data.addProperty("project_name", s(o, "project_name"));
        data.addProperty("travel_remark", s(o, "remark"));
        data.addProperty("pay_status", "1".equals(s(o, "amap_order_status")) ? "1" : "0");
        data.addProperty("pay_type", s(o, "pay_type"));
        data.addProperty("actual_pay_price", "1".equals(s(o, "amap_order_status")) ? s(o, "order_price") : "0.00");
        data.addProperty("apply_id", s(o, "apply_id"));
        data.addProperty("apply_detail_id", s(o, "apply_detail_id"));
        data.addProperty("supplier_code", s(o, "supplier_id"));
        data.addProperty("supplier_order_id", "SP" + s(o, "order_id"));
        data.addProperty("cancel_price", s(o, "cancel_price"));
        JsonArray cars = new JsonArray();
        if (d.size() > 0) {
            JsonObject car = new JsonObject();
            car.addProperty("driver_name", s(d, "name"));
            car.addProperty("driver_phone", s(d, "link_phone"));
            car.addProperty("car_number", s(d, "car_number"));
            car.addProperty("car_info", s(d, "car_info"));
            cars.add(car);
        }
        data.add("car_info_list", cars);
        data.add("car_history_route_list", o.get("route").deepCopy());
        JsonArray passengers = new JsonArray();
        JsonObject p = new JsonObject();
        p.addProperty("name", s(o, "passenger_name"));
        p.addProperty("phone", s(o, "passenger_phone"));
        p.addProperty("department_name", s(call.store().member(s(o, "passenger_member_id")), "department_name"));
        p.addProperty("costcent_name", s(o, "cost_center_name"));
        passengers.add(p);
        data.add("passenger_list", passengers);
        data.add("fee_info_list", fees(call.store(), o));
        // A paid ride may be invoiced while the company invoices rides (invoice_config type 4) and none was asked for.
        JsonObject invoice = new JsonObject();
        boolean invoicing = false;
        JsonElement config = call.company().get("invoice_config");
        for (JsonElement c : config != null && config.isJsonArray() ? config.getAsJsonArray() : new JsonArray()) {
            if ("4".equals(s(c.getAsJsonObject(), "type")) && "1".equals(s(c.getAsJsonObject(), "switch"))) invoicing = true;
        }
        invoice.addProperty("can_apply", invoicing && "1".equals(s(o, "amap_order_status"))
                && !InvoiceApi.applied(call.store(), s(o, "order_id")) ? "1" : "0");
        invoice.addProperty("can_show", "0");
        invoice.add("order_apply_invoice_info_list", new JsonArray());
        data.add("order_apply_invoice_detail", invoice);
        return data;
    }

    /** What the ride cost: the car type's start price and the rest for distance and time, or the cancel fee. */
    private static JsonArray fees(Store store, JsonObject o) {
        JsonArray list = new JsonArray();
        if (List.of("5", "1").contains(s(o, "amap_order_status"))) {
            double factor = store.find("car_suppliers", "supplier_id", s(o, "supplier_id")).get("factor").getAsDouble();
            double start = Math.round(store.find("car_types", "car_type", s(o, "car_type")).get("start_price").getAsDouble() * factor * 100) / 100.0;
            list.add(fee("起步价", money(start)));
            list.add(fee("里程费（" + s(o, "total_mileage") + "公里，" + s(o, "total_time") + "分钟）",
                    money(Double.parseDouble(s(o, "order_price")) - start)));
        } else if (!s(o, "cancel_price").isEmpty() && Double.parseDouble(s(o, "cancel_price")) > 0) {
            list.add(fee("取消费", s(o, "cancel_price")));
        }
        return list;
    }

    private static JsonObject fee(String title, String value) {
        JsonObject f = new JsonObject();
        f.addProperty("fee_title", title);
        f.addProperty("fee_value", value);
        return f;
    }

    // ---- airport pickup and drop-off ----

    /**
     * The flight of that number on that day (the seed's daily schedules, table "flights"): one
     * entry for each airport it lands at, the stop first (HU7806: 武汉, then 广州), each with its
     * airports' names and the landing airport's place (car_places with its airport_code).
     */
    private static Object flightForPickup(Call call) {
        String no = call.need("flight_no", "请输入航班号").toUpperCase();
        java.time.LocalDate day;
        try {
            day = java.time.LocalDate.parse(call.need("dpt_date", "请选择起飞日期"));
        } catch (java.time.format.DateTimeParseException e) {
            throw ApiException.fail("起飞日期格式不正确");
        }
        JsonArray list = new JsonArray();
        JsonObject f = call.store().find("flights", "flight_no", no);
        if (f != null) {
            LocalDateTime dpt = day.atTime(LocalTime.parse(s(f, "dpt_time")));
            if (f.has("stops") && f.get("stops").getAsInt() > 0 && !s(f, "stop_city").isEmpty()) {
                LocalDateTime stopArr = after(dpt, s(f, "stop_arr"));
                list.add(landing(call, f, no, s(f, "dpt_airport"), dpt, s(f, "stop_city"), stopArr, s(f, "stop_city_name")));
                dpt = after(stopArr, s(f, "stop_dpt"));
                list.add(landing(call, f, no, s(f, "stop_city"), dpt, s(f, "arr_airport"), after(dpt, s(f, "arr_time")), ""));
            } else {
                list.add(landing(call, f, no, s(f, "dpt_airport"), dpt, s(f, "arr_airport"), after(dpt, s(f, "arr_time")), ""));
            }
        }
        JsonObject data = new JsonObject();
        data.add("flight_dynamics_data_list", list);
        return data;
    }

    /** The first time of day "HH:mm" at or after the moment (the next day's when it is earlier). */
    private static LocalDateTime after(LocalDateTime from, String time) {
        LocalDateTime at = from.toLocalDate().atTime(LocalTime.parse(time));
        return at.isBefore(from) ? at.plusDays(1) : at;
    }

    /**
     * One leg of the flight, landing at arrCode: the airports' names and cities (the seed's
     * airports, else the landing airport's car place and the stop's city name) and the place.
     */
    private static JsonObject landing(Call call, JsonObject f, String no, String dptCode, LocalDateTime dptAt,
                                      String arrCode, LocalDateTime arrAt, String arrCity) {
        JsonObject dpt = call.store().find("airports", "airport_code", dptCode);
        JsonObject arr = call.store().find("airports", "airport_code", arrCode);
        JsonObject place = call.store().find("car_places", "airport_code", arrCode);
        JsonObject dptPlace = call.store().find("car_places", "airport_code", dptCode);
        JsonObject info = new JsonObject();
        info.addProperty("flight_no", no);
        info.addProperty("dpt_time", dptAt.format(TIME));
        info.addProperty("arr_time", arrAt.format(TIME));
        info.addProperty("dpt_airport", dptCode);
        info.addProperty("arr_airport", arrCode);
        info.addProperty("dpt_airport_name", dpt != null ? s(dpt, "airport_name") : s(dptPlace, "name"));
        info.addProperty("arr_airport_name", arr != null ? s(arr, "airport_name") : s(place, "name"));
        info.addProperty("airline_code", s(f, "airline_code"));
        info.addProperty("airline_name", s(f, "airline_name"));
        info.addProperty("flight_company", s(f, "airline_name"));
        info.addProperty("dpt_city_name", dpt != null ? s(dpt, "city_name") : s(f, "stop_city_name"));
        info.addProperty("arr_city_name", arr != null ? s(arr, "city_name") : arrCity);
        info.addProperty("arr_lat", s(place, "lat"));
        info.addProperty("arr_lng", s(place, "lng"));
        info.addProperty("plane_type", s(f, "plane_type"));
        info.addProperty("flight_h_terminal", s(arr, "terminal"));
        info.addProperty("tip_message", place == null ? "该航班的到达机场暂不支持接机用车" : "");
        return info;
    }

    /** The airports where a car can be called (car_places with an airport_code), by city. */
    private static Object airports(Call call) {
        JsonArray groups = new JsonArray();
        for (JsonObject c : call.store().table("car_cities")) {
            JsonArray list = new JsonArray();
            for (JsonObject p : call.store().table("car_places")) {
                if (s(p, "airport_code").isEmpty() || !plainCity(s(p, "city")).equals(s(c, "city_name"))) continue;
                JsonObject a = new JsonObject();
                a.addProperty("geofence_id", s(p, "id"));
                a.addProperty("geofence_name", s(p, "name"));
                a.addProperty("geofence_code", s(p, "airport_code"));
                a.addProperty("geofence_type", call.str("geofence_type"));
                a.addProperty("gaode_lat", s(p, "lat"));
                a.addProperty("gaode_lng", s(p, "lng"));
                a.addProperty("city_name", s(p, "city"));
                a.addProperty("city_code", s(p, "city_code"));
                a.addProperty("first_pinyin", s(c, "short_pinyin").substring(0, 1).toUpperCase());
                list.add(a);
            }
            JsonObject g = new JsonObject();
            g.addProperty("first_pinyin", s(c, "short_pinyin").substring(0, 1).toUpperCase());
            g.add("geo_info_list", list);
            groups.add(g);
        }
        JsonObject data = new JsonObject();
        data.add("geo_info_group", groups);
        return data;
    }

    // ---- partner ride hailing (H5) ----

    /** The ride scenes offered, as sence_type and name. */
    private static final String[][] SCENES = {{"1", "出差用车"}, {"2", "加班用车"}, {"3", "会议用车"}, {"5", "因公用车"}};

    /** The name of a scene by its sence_type, or "" for none. */
    private static String sceneName(String type) {
        for (String[] sc : SCENES) {
            if (sc[0].equals(type)) return sc[1];
        }
        return "";
    }

    /** The scenes a business ride may have; business trips are preselected. */
    private static Object scenes(Call call) {
        JsonArray list = new JsonArray();
        for (String[] sc : SCENES) {
            JsonObject o = new JsonObject();
            o.addProperty("sence_type", sc[0]);
            o.addProperty("sence_name", sc[1]);
            o.addProperty("bool_is_show", true);
            o.addProperty("default_selected", "1".equals(sc[0]));
            o.addProperty("sence_approval_relationship", "1");
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("show_sence_list", list);
        return data;
    }

    /** A token for the partner's business ride page, for the caller as the booker and the travellers sent (valid 2 hours). */
    private static Object partnerToken(Call call) {
        String member = call.need("memberId", "缺少用车人");
        if (!member.equals(s(call.member(), "member_id"))) throw ApiException.fail("用车人不存在");
        call.need("travelerMemberPhone", "请填写乘车人手机号");
        JsonElement travellers = call.params.get("travelerMemberInfoList");
        JsonObject t = new JsonObject();
        t.addProperty("token", "T" + java.util.UUID.randomUUID().toString().replace("-", ""));
        t.addProperty("member_id", member);
        t.add("travellers", travellers != null && travellers.isJsonArray() ? travellers : new JsonArray());
        t.addProperty("sence_type", call.str("senceType"));
        t.addProperty("expiretime", LocalDateTime.now().plusHours(2).format(TIME));
        call.store().table("car_partner_tokens").add(t);
        JsonObject data = new JsonObject();
        data.addProperty("token", s(t, "token"));
        data.addProperty("expiretime", s(t, "expiretime"));
        return data;
    }

    /** The login to the other partner's ride page (car_supplier "2"): its address, with a token for the caller. */
    private static Object didiLogin(Call call) {
        JsonObject t = new JsonObject();
        t.addProperty("token", "T" + java.util.UUID.randomUUID().toString().replace("-", ""));
        t.addProperty("member_id", s(call.member(), "member_id"));
        t.addProperty("expiretime", LocalDateTime.now().plusHours(2).format(TIME));
        call.store().table("car_partner_tokens").add(t);
        JsonObject data = new JsonObject();
        data.addProperty("encrypt_str", call.baseUrl() + "cfsl?token=" + s(t, "token"));
        return data;
    }

    /** The authorisation for a personal ride on the partner's page. */
    private static Object partnerAuth(Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("auth_data", "member=" + s(call.member(), "member_id") + "&ts=" + System.currentTimeMillis());
        return data;
    }

    /** The partner's ride page: opens for a live token with its travellers (else its booker), else says the login has expired. */
    private static Object partnerPage(Call call) {
        JsonObject t = call.store().find("car_partner_tokens", "token", call.str("token"));
        boolean live = t != null && LocalDateTime.parse(s(t, "expiretime"), TIME).isAfter(LocalDateTime.now());
        StringBuilder riders = new StringBuilder();
        for (JsonElement e : live && t.has("travellers") ? t.getAsJsonArray("travellers") : new JsonArray()) {
            riders.append(riders.length() == 0 ? "" : "、").append(s(e.getAsJsonObject(), "memberName"));
        }
        String body = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>因公打车</title></head><body>"
                + (live ? "<h1>因公打车</h1><p>用车人 " + (riders.length() == 0 ? s(t, "member_id") : riders) + "</p>" : "<p>登录已失效，请重新进入</p>")
                + "</body></html>";
        return new StubServer.Raw(body.getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    // ---- cities and common addresses ----

    /** The cities where a car can be called, in the hotel city list's shape that the car's city picker reads. */
    private static Object cities(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : call.store().table("car_cities")) {
            JsonObject city = c.deepCopy();
            city.addProperty("city_pinyin", s(c, "pinyin"));
            city.addProperty("city_first_p", s(c, "pinyin").substring(0, 1).toUpperCase());
            rows.add(city);
        }
        return HotelApi.cityList(rows);
    }

    private static Object addresses(Call call) {
        JsonArray list = new JsonArray();
        String me = s(call.member(), "member_id");
        for (JsonObject a : call.store().table("car_addresses")) {
            if (me.equals(s(a, "member_id"))) list.add(a);
        }
        return list;
    }

    private static Object addAddress(Call call) {
        JsonObject a = new JsonObject();
        a.addProperty("id", call.store().newId("ADR"));
        a.addProperty("member_id", s(call.member(), "member_id"));
        a.addProperty("city_name", call.need("city_name", "请选择城市"));
        a.addProperty("city_area_num", call.str("city_area_num"));
        a.addProperty("simple_address", call.need("simple_address", "请选择地址"));
        a.addProperty("address", call.str("address"));
        a.addProperty("latitude", call.need("latitude", "请选择地址"));
        a.addProperty("longitude", call.need("longitude", "请选择地址"));
        call.store().table("car_addresses").add(a);
        return null;
    }

    private static Object deleteAddress(Call call) {
        String me = s(call.member(), "member_id");
        String id = call.need("id", "缺少地址");
        if (!call.store().table("car_addresses").removeIf(a -> id.equals(s(a, "id")) && me.equals(s(a, "member_id")))) {
            throw ApiException.fail("地址不存在");
        }
        return null;
    }

    // ---- helpers ----

    private static JsonArray overproofReasons() {
        JsonArray reasons = new JsonArray();
        String[] texts = {"无其他车型可选", "携带大件行李", "其他原因"};
        for (int i = 0; i < texts.length; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("id", String.valueOf(i + 1));
            r.addProperty("description", texts[i]);
            reasons.add(r);
        }
        return reasons;
    }

    /** Start price plus distance and time prices, times the supplier's factor. */
    static double price(JsonObject type, JsonObject supplier, double km, double minutes) {
        double base = type.get("start_price").getAsDouble() + km * type.get("per_km").getAsDouble()
                + minutes * type.get("per_minute").getAsDouble();
        return Math.round(base * supplier.get("factor").getAsDouble() * 100) / 100.0;
    }

    private static JsonObject nearestPlace(Call call, double lat, double lng) {
        JsonObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JsonObject p : call.store().table("car_places")) {
            double d = metres(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
            if (d < bestD) {
                bestD = d;
                best = p;
            }
        }
        return bestD <= 80_000 ? best : null;
    }

    static double roadKm(double[] from, double[] to) {
        return metres(from[0], from[1], to[0], to[1]) / 1000 * ROAD_FACTOR;
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double r = 6_371_000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** "lng,lat" as {lat, lng}. */
    private static double[] lngLat(String text) {
        String[] p = text.split(",");
        if (p.length != 2) throw ApiException.fail("坐标格式不正确");
        return new double[]{number(p[1]), number(p[0])};
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            throw ApiException.fail("坐标格式不正确");
        }
    }

    private static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    private static String plainCity(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    private static List<String> toList(JsonArray array) {
        List<String> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsString()));
        return list;
    }
}
