/*
 * Part of the stand-in backend (see StubServer): the paths of international hotels.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Cities from "intl_hotel_cities", hotels with rooms and rate plans (price a night) from
 * "intl_hotels". A rate plan for a stay is "IRP111@in@out@rooms"; orders go to "intl_hotel_orders"
 * with status 01 unpaid (with a row in "pay_orders"), 02 cancelled, 05 booked (once paid), 07
 * cancelled or checked out after booking (refunded).
 */
final class IntlHotelApi {

    private IntlHotelApi() {
    }

    static void register(StubServer server) {
        StubServer.Access s = StubServer.Access.SESSION;
        server.add("security/v1/intlHotel/configuration", s, IntlHotelApi::configuration);
        server.add("security/v1/intlHotel/hotelCity", s, IntlHotelApi::hotelCity);
        server.add("security/v1/intlHotel/searchCityByName", s, IntlHotelApi::searchCity);
        server.add("security/v1/intlHotel/suggest", s, IntlHotelApi::suggest);
        server.add("security/v1/intlHotel/recommendHotelList", s, IntlHotelApi::hotelList);
        server.add("security/v1/intlHotel/hotelList", s, IntlHotelApi::hotelList);
        server.add("security/v1/common/getTravelStandardsIntlHotel", s, IntlHotelApi::standard);
        server.add("security/v1/intlHotel/queryHotelDetail", s, IntlHotelApi::detail);
        server.add("security/v1/intlHotel/queryRoomPrice", s, IntlHotelApi::roomPrice);
        server.add("security/v1/intlHotel/hotelCountry", s, IntlHotelApi::countries);
        server.add("security/v1/intlHotel/bookingOrder", s, IntlHotelApi::bookingOrder);
        server.add("security/v1/intlHotel/checkViolation", s, IntlHotelApi::checkViolation);
        server.add("security/v1/intlHotel/orderHandle", s, IntlHotelApi::orderHandle);
        server.add("security/v1/intlHotel/orderDetail", s, IntlHotelApi::orderDetail);
        server.add("security/v1/intlHotel/orderList", s, IntlHotelApi::orderList);
        server.add("security/v1/intlHotel/cancelReasonList", s, IntlHotelApi::cancelReasons);
        server.add("security/v1/intlHotel/orderCancel", s, IntlHotelApi::orderCancel);
        server.add("security/v1/intlHotel/orderCheckOut", s, IntlHotelApi::orderCheckOut);
        server.add("security/v1/intlHotel/orderCheck", s, IntlHotelApi::orderCheck);
    }

    /** The nightly price above which a stay breaks the travel standard. */
    static final int STANDARD_PER_NIGHT = 1500;

    private static final String[] CANCEL_REASONS = {"行程变更", "预订信息有误", "找到更合适的酒店", "其他原因"};

    // ---- cities ----

    private static JsonObject cityBean(JsonObject c) {
        JsonObject b = new JsonObject();
        for (String k : new String[]{"city_id", "city_name", "city_name_cn", "country_id", "country_code",
                "country_name", "country_name_cn", "continent_id"}) {
            b.addProperty(k, Store.s(c, k));
        }
        b.addProperty("continent_name_cn", Store.s(c, "continent_name_cn"));
        b.addProperty("is_hot", c.get("is_hot").getAsBoolean());
        b.addProperty("city_long_name_cn", Store.s(c, "city_name_cn") + "，" + Store.s(c, "country_name_cn"));
        return b;
    }

    private static Object configuration(Call call) {
        JsonObject data = new JsonObject();
        for (JsonObject c : call.store().table("intl_hotel_cities")) {
            if (c.has("default")) data.add("default_city", cityBean(c));
        }
        return data;
    }

    /** The cities by continent. */
    private static Object hotelCity(Call call) {
        Map<String, JsonObject> continents = new LinkedHashMap<>();
        for (JsonObject c : call.store().table("intl_hotel_cities")) {
            JsonObject cont = continents.computeIfAbsent(Store.s(c, "continent_id"), id -> {
                JsonObject o = new JsonObject();
                o.addProperty("continent_id", id);
                o.addProperty("continent_name", Store.s(c, "continent_name_cn"));
                o.add("city_list", new JsonArray());
                return o;
            });
            cont.getAsJsonArray("city_list").add(cityBean(c));
        }
        JsonArray out = new JsonArray();
        continents.values().forEach(out::add);
        return out;
    }

    private static Object searchCity(Call call) {
        String word = call.str("keyword").toLowerCase();
        JsonArray out = new JsonArray();
        for (JsonObject c : call.store().table("intl_hotel_cities")) {
            if (!word.isEmpty() && (Store.s(c, "city_name_cn").contains(word)
                    || Store.s(c, "city_name").toLowerCase().contains(word))) {
                out.add(cityBean(c));
            }
        }
        return out;
    }

    /** Hotels of the city whose name has the text. */
    private static Object suggest(Call call) {
        String word = call.str("keyword_text").toLowerCase();
        JsonArray out = new JsonArray();
        for (JsonObject h : hotelsOf(call.store(), call.str("city_id"))) {
            if (!word.isEmpty() && matches(h, word)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Store.s(h, "hotel_id"));
                o.addProperty("name", Store.s(h, "name_cn"));
                o.addProperty("name_cn", Store.s(h, "name_cn"));
                o.addProperty("type", "hotel");
                o.addProperty("address_cn", Store.s(h, "address_cn"));
                JsonObject city = call.store().find("intl_hotel_cities", "city_id", Store.s(h, "city_id"));
                o.addProperty("city_id", Store.s(h, "city_id"));
                o.addProperty("city_name_cn", Store.s(city, "city_name_cn"));
                out.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("keyword_result", out);
        return data;
    }

    private static boolean matches(JsonObject hotel, String word) {
        return Store.s(hotel, "name_cn").toLowerCase().contains(word) || Store.s(hotel, "name").toLowerCase().contains(word)
                || Store.s(hotel, "address_cn").contains(word);
    }

    private static List<JsonObject> hotelsOf(Store store, String cityId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : store.table("intl_hotels")) {
            if (Store.s(h, "city_id").equals(cityId)) out.add(h);
        }
        return out;
    }

    // ---- hotel list ----

    /** Hotels of the city, filtered by keyword, star and price, sorted and paged. */
    private static Object hotelList(Call call) {
        String cityId = call.str("city_id");
        if (cityId.isEmpty()) throw ApiException.fail("请选择入住城市");
        String word = call.str("keyword_text").toLowerCase();
        String stars = call.str("star_rating");
        int min = call.integer("min_low_price", 0);
        int max = call.integer("max_low_price", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject h : hotelsOf(call.store(), cityId)) {
            int low = lowPrice(h);
            if (!word.isEmpty() && !matches(h, word)) continue;
            // The app joins the stars picked with "、" ("3、5").
            if (!stars.isEmpty() && !List.of(stars.split("[,、]")).contains(Store.s(h, "star_rating"))) continue;
            if (low < min || (max > 0 && low > max)) continue;
            found.add(h);
        }
        String sort = call.str("sort_rule");
        if ("1".equals(sort)) found.sort(Comparator.comparingInt(IntlHotelApi::lowPrice).reversed());
        if ("2".equals(sort)) found.sort(Comparator.comparingInt(IntlHotelApi::lowPrice));
        int page = Math.max(1, call.integer("page_index", 1));
        int size = Math.max(1, call.integer("page_size", 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            list.add(listBean(found.get(i), call.store()));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_counts", found.size());
        data.add("intl_hotel_list", list);
        return data;
    }

    private static int lowPrice(JsonObject hotel) {
        int low = Integer.MAX_VALUE;
        for (JsonElement r : hotel.getAsJsonArray("rooms")) {
            for (JsonElement p : r.getAsJsonObject().getAsJsonArray("rate_plans")) {
                low = Math.min(low, p.getAsJsonObject().get("price").getAsInt());
            }
        }
        return low;
    }

    private static JsonObject listBean(JsonObject h, Store store) {
        JsonObject b = new JsonObject();
        b.addProperty("id", Store.s(h, "hotel_id"));
        for (String k : new String[]{"name", "name_cn", "address", "address_cn", "phone", "star_rating", "user_score",
                "brand_name", "city_id"}) {
            b.addProperty(k, Store.s(h, k));
        }
        JsonObject city = store.find("intl_hotel_cities", "city_id", Store.s(h, "city_id"));
        b.addProperty("city_name_cn", Store.s(city, "city_name_cn"));
        b.addProperty("country_name_cn", Store.s(city, "country_name_cn"));
        b.addProperty("hero_image", "/static/" + Store.s(h, "hotel_id").toLowerCase() + ".png");
        b.addProperty("low_price", String.valueOf(lowPrice(h)));
        b.addProperty("price_desc", "含税/晚");
        b.add("lightspot", h.get("lightspot").deepCopy());
        b.addProperty("protocol_tag", h.get("protocol").getAsBoolean());
        b.addProperty("sell_out", false);
        return b;
    }

    private static Object standard(Call call) {
        JsonObject city = call.store().find("intl_hotel_cities", "city_id", call.str("arrive_city_id"));
        JsonObject data = new JsonObject();
        data.addProperty("is_open_or_set", "1");
        data.addProperty("travel_msg", "国际酒店每晚不超过" + STANDARD_PER_NIGHT + "元");
        data.addProperty("violation_control_type", "2");
        data.addProperty("city_id", Store.s(city, "city_id"));
        data.addProperty("city_name_cn", Store.s(city, "city_name_cn"));
        data.addProperty("category_name", "国际酒店");
        data.addProperty("standard_one", String.valueOf(STANDARD_PER_NIGHT));
        return data;
    }

    // ---- detail and rooms ----

    private static JsonObject hotel(Call call, String id) {
        JsonObject h = call.store().find("intl_hotels", "hotel_id", id);
        if (h == null) throw ApiException.fail("酒店不存在");
        return h;
    }

    private static Object detail(Call call) {
        JsonObject h = hotel(call, call.str("hotel_id"));
        JsonObject b = listBean(h, call.store());
        b.addProperty("description_cn", Store.s(h, "name_cn") + "位于" + Store.s(h, "address_cn") + "。");
        for (String k : new String[]{"open_date", "decoration_date", "room_quantity"}) b.addProperty(k, Store.s(h, k));
        return b;
    }

    /** The rooms of the hotel with each rate plan priced for the stay (rooms × nights). */
    private static Object roomPrice(Call call) {
        JsonObject h = hotel(call, call.str("hotel_id"));
        LocalDate in = date(call.str("live_in_date"), "入住日期");
        LocalDate out = date(call.str("live_out_date"), "离店日期");
        if (!out.isAfter(in)) throw ApiException.fail("离店日期须晚于入住日期");
        int rooms = Math.max(1, call.integer("room_num", 1));
        JsonArray list = new JsonArray();
        for (JsonElement re : h.getAsJsonArray("rooms")) {
            JsonObject r = re.getAsJsonObject();
            JsonArray plans = new JsonArray();
            int low = Integer.MAX_VALUE;
            for (JsonElement pe : r.getAsJsonArray("rate_plans")) {
                JsonObject p = pe.getAsJsonObject();
                low = Math.min(low, p.get("price").getAsInt());
                plans.add(planBean(h, r, p, p.get("price").getAsInt(), in, out, rooms));
            }
            JsonObject room = roomFields(r);
            room.addProperty("low_price", String.valueOf(low));
            room.addProperty("price_desc", "含税/晚");
            room.addProperty("room_count", "5");
            room.add("rate_plan_list", plans);
            list.add(room);
        }
        JsonObject data = new JsonObject();
        data.add("hot_rate_plan_list", new JsonArray());
        data.add("room_info_list", list);
        data.add("no_aggregator_room_info_list", new JsonArray());
        return data;
    }

    private static JsonObject roomFields(JsonObject r) {
        JsonObject room = new JsonObject();
        for (String k : new String[]{"room_id", "room_name", "room_name_cn", "area", "max_live_num"}) {
            room.addProperty(k, Store.s(r, k));
        }
        room.addProperty("window_flag", "1");
        room.addProperty("window_desc", "有窗");
        JsonArray beds = new JsonArray();
        JsonObject bed = new JsonObject();
        bed.addProperty("bed_num", "1");
        bed.addProperty("bed_type", Store.s(r, "bed_type"));
        bed.addProperty("bed_type_cn", Store.s(r, "bed_type"));
        bed.addProperty("desc", Store.s(r, "bed_type"));
        beds.add(bed);
        room.add("bed_type_list", beds);
        return room;
    }

    private static JsonObject planBean(JsonObject h, JsonObject r, JsonObject p, int price, LocalDate in, LocalDate out,
            int rooms) {
        JsonObject b = roomFields(r);
        b.addProperty("hotel_id", Store.s(h, "hotel_id"));
        b.addProperty("rate_plan_uuid", Store.s(p, "rate_plan_id") + "@" + in + "@" + out + "@" + rooms);
        b.addProperty("ori_rate_plan_name", Store.s(p, "name"));
        b.addProperty("supplier_label", "");
        String bf = Store.s(p, "breakfast_num");
        b.addProperty("breakfast_type", "0".equals(bf) ? "0" : "2");
        b.addProperty("breakfast_num", bf);
        b.addProperty("breakfast_desc", "0".equals(bf) ? "无早" : bf + "份早餐");
        b.addProperty("pay_type", "1");
        b.addProperty("confirm_type", "0");
        b.addProperty("confirm_desc", "立即确认");
        b.addProperty("low_price", String.valueOf(price));
        b.addProperty("price_desc", "含税/晚");
        b.addProperty("room_count", "5");
        b.addProperty("total_max_live_num", Store.s(r, "max_live_num"));
        boolean free = p.get("free_cancel").getAsBoolean();
        // cancel_type "1" is the app's "cannot cancel".
        b.addProperty("cancel_type", free ? "0" : "1");
        b.addProperty("cancel_desc", free ? in.minusDays(1) + " 18:00前免费取消" : "不可取消");
        JsonArray policies = new JsonArray();
        JsonObject policy = new JsonObject();
        policy.addProperty("cancel_type", free ? "0" : "1");
        policy.addProperty("end_time", in.minusDays(1) + " 18:00");
        policy.addProperty("cancel_price", free ? "0" : String.valueOf(price * rooms));
        policy.addProperty("cancel_desc", Store.s(b, "cancel_desc"));
        policies.add(policy);
        b.add("cancel_policy_list", policies);
        b.addProperty("allow_booking", "1");
        boolean over = price > STANDARD_PER_NIGHT;
        b.addProperty("is_violation", over ? "1" : "0");
        b.addProperty("violation_msg", over ? "超出差旅标准每晚" + STANDARD_PER_NIGHT + "元" : "");
        return b;
    }

    private static LocalDate date(String text, String what) {
        try {
            return LocalDate.parse(text);
        } catch (RuntimeException e) {
            throw ApiException.fail("请选择" + what);
        }
    }

    private static Object countries(Call call) {
        JsonArray out = new JsonArray();
        String[][] rows = {{"CN", "中国", "86"}, {"JP", "日本", "81"}, {"SG", "新加坡", "65"}, {"GB", "英国", "44"}};
        for (String[] r : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("country_code", r[0]);
            o.addProperty("country_name_cn", r[1]);
            o.addProperty("area_code", r[2]);
            out.add(o);
        }
        return out;
    }

    // ---- booking ----

    /** The hotel, room, rate plan and stay that a rate-plan uuid names; refused when stale. */
    private static final class Stay {
        JsonObject hotel;
        JsonObject room;
        JsonObject plan;
        LocalDate in;
        LocalDate out;
        int rooms;

        int nights() {
            return (int) ChronoUnit.DAYS.between(in, out);
        }

        int total() {
            return plan.get("price").getAsInt() * nights() * rooms;
        }
    }

    private static Stay stay(Store store, String uuid) {
        String[] parts = uuid.split("@");
        if (parts.length == 4) {
            for (JsonObject h : store.table("intl_hotels")) {
                for (JsonElement re : h.getAsJsonArray("rooms")) {
                    for (JsonElement pe : re.getAsJsonObject().getAsJsonArray("rate_plans")) {
                        if (parts[0].equals(Store.s(pe.getAsJsonObject(), "rate_plan_id"))) {
                            Stay s = new Stay();
                            s.hotel = h;
                            s.room = re.getAsJsonObject();
                            s.plan = pe.getAsJsonObject();
                            s.in = LocalDate.parse(parts[1]);
                            s.out = LocalDate.parse(parts[2]);
                            s.rooms = Integer.parseInt(parts[3]);
                            return s;
                        }
                    }
                }
            }
        }
        throw ApiException.fail("房型价格已变化，请重新选择");
    }

    /** The booking form's data for one rate plan and stay. */
    private static Object bookingOrder(Call call) {
        Stay s = stay(call.store(), call.str("rate_plan_uuid"));
        JsonObject plan = planBean(s.hotel, s.room, s.plan, s.plan.get("price").getAsInt(), s.in, s.out, s.rooms);
        JsonObject b = new JsonObject();
        b.addProperty("hotel_id", Store.s(s.hotel, "hotel_id"));
        b.addProperty("hotel_phone", Store.s(s.hotel, "phone"));
        b.addProperty("hotel_name", Store.s(s.hotel, "name"));
        b.addProperty("hotel_name_cn", Store.s(s.hotel, "name_cn"));
        b.addProperty("hotel_address", Store.s(s.hotel, "address"));
        b.addProperty("hotel_address_cn", Store.s(s.hotel, "address_cn"));
        b.addProperty("hotel_star_rating", Store.s(s.hotel, "star_rating"));
        b.addProperty("room_id", Store.s(s.room, "room_id"));
        b.addProperty("room_name", Store.s(s.room, "room_name"));
        b.addProperty("room_name_cn", Store.s(s.room, "room_name_cn"));
        b.addProperty("rate_plan_uuid", call.str("rate_plan_uuid"));
        b.addProperty("supplier_rate_plan_name", Store.s(s.plan, "name"));
        b.addProperty("live_in_date", s.in.toString());
        b.addProperty("live_out_date", s.out.toString());
        b.addProperty("total_max_live_num", Store.s(s.room, "max_live_num"));
        b.addProperty("total_max_live_adults_num", Store.s(s.room, "max_live_num"));
        b.addProperty("total_max_live_children_num", "0");
        b.addProperty("night_num", String.valueOf(s.nights()));
        b.addProperty("room_num", String.valueOf(s.rooms));
        b.addProperty("total_room_price", String.valueOf(s.total()));
        b.addProperty("total_service_price", "0");
        b.addProperty("total_tax_price", "0");
        b.addProperty("total_add_price", "0");
        b.addProperty("total_order_price", String.valueOf(s.total()));
        b.addProperty("breakfast_type", Store.s(plan, "breakfast_type"));
        b.addProperty("breakfast_num", Store.s(plan, "breakfast_num"));
        JsonArray nights = new JsonArray();
        for (LocalDate d = s.in; d.isBefore(s.out); d = d.plusDays(1)) {
            JsonObject n = new JsonObject();
            n.addProperty("sale_date", d.toString());
            n.addProperty("breakfast_desc", Store.s(plan, "breakfast_desc"));
            n.addProperty("room_price", Store.s(s.plan, "price"));
            n.addProperty("service_price", "0");
            n.addProperty("tax_price", "0");
            n.addProperty("total_price", Store.s(s.plan, "price"));
            nights.add(n);
        }
        b.add("booking_night_list", nights);
        b.add("cancel_policy_list", plan.get("cancel_policy_list"));
        b.add("rate_booking_rule_list", new JsonArray());
        b.add("bed_type_list", plan.get("bed_type_list"));
        b.addProperty("room_area", Store.s(s.room, "area"));
        b.addProperty("window_flag", "1");
        b.add("hotel_policy", s.hotel.get("hotel_policy").deepCopy());
        b.add("booking_other_price_list", new JsonArray());
        b.addProperty("cancel_type", Store.s(plan, "cancel_type"));
        b.addProperty("cancel_desc", Store.s(plan, "cancel_desc"));
        b.addProperty("apply_detail_id", call.str("apply_detail_id"));
        return b;
    }

    /** Over the nightly standard: the company setting says warn ("2") and let the booking go on. */
    private static Object checkViolation(Call call) {
        Stay s = stay(call.store(), call.str("rate_plan_uuid"));
        boolean over = s.plan.get("price").getAsInt() > STANDARD_PER_NIGHT;
        JsonObject data = new JsonObject();
        data.addProperty("violation_type", over ? 1 : 0);
        data.addProperty("violation_control_type", over ? "2" : "0");
        data.addProperty("allow_booking", true);
        data.addProperty("violation", over);
        data.addProperty("violation_msg", over ? "超出差旅标准每晚" + STANDARD_PER_NIGHT + "元" : "");
        data.addProperty("violation_reminder", over ? "超出差旅标准每晚" + STANDARD_PER_NIGHT + "元" : "");
        data.addProperty("limit_value", String.valueOf(STANDARD_PER_NIGHT));
        data.add("violation_reasons", over ? HotelApi.violationReasons() : new JsonArray());
        data.add("room_resident_list", new JsonArray());
        return data;
    }

    /** Creates the order (unpaid) for the guests of each room. */
    private static Object orderHandle(Call call) {
        Stay s = stay(call.store(), call.str("rate_plan_uuid"));
        JsonArray guests = IntlFlightApi.array(call.params, "customer_list");
        if (guests.size() == 0) throw ApiException.fail("请选择入住人");
        String phone = call.need("contact_phone", "请填写联系手机");
        if (s.plan.get("price").getAsInt() > STANDARD_PER_NIGHT && call.str("overproof_reason").isEmpty()
                && call.str("overproof_id").isEmpty()) {
            throw ApiException.fail("请选择超标原因");
        }
        JsonObject me = call.member();
        // The app sends no contact name: the booker is the contact.
        String contact = call.str("contact_name").isEmpty() ? Store.s(call.store().userOfMember(me), "name")
                : call.str("contact_name");
        JsonObject o = new JsonObject();
        o.addProperty("order_id", call.store().newId("IHO"));
        o.addProperty("member_id", Store.s(me, "member_id"));
        o.addProperty("member_name", Store.s(call.store().userOfMember(me), "name"));
        o.addProperty("rate_plan_uuid", call.str("rate_plan_uuid"));
        o.addProperty("contact_name", contact);
        o.addProperty("contact_phone", phone);
        o.addProperty("contact_area_code", call.str("contact_area_code"));
        o.addProperty("contact_email", call.str("contact_email"));
        o.addProperty("last_arrival_time", call.str("last_arrival_time"));
        o.addProperty("customer_remark", call.str("customer_remark"));
        o.addProperty("overproof_reason", call.str("overproof_reason"));
        o.addProperty("apply_detail_id", call.str("apply_detail_id"));
        o.addProperty("project_id", call.str("project_id"));
        o.addProperty("project_name", call.str("project_name"));
        o.addProperty("delivery_remark", call.str("delivery_remark"));
        o.addProperty("booking_date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        o.addProperty("order_status", "01");
        o.addProperty("total_order_price", String.valueOf(s.total()));
        o.add("customer_list", guests);
        call.store().table("intl_hotel_orders").add(o);
        CommonApi.addPayOrder(call.store(), Store.s(o, "order_id"), Store.s(me, "company_id"), Store.s(me, "member_id"), "intl_hotel",
                Store.s(o, "total_order_price") + ".00");
        JsonObject data = new JsonObject();
        data.addProperty("order_id", Store.s(o, "order_id"));
        return data;
    }

    // ---- orders ----

    private static JsonObject order(Call call) {
        JsonObject o = call.store().find("intl_hotel_orders", "order_id", call.str("order_id"));
        if (o == null || !Store.s(o, "member_id").equals(Store.s(call.member(), "member_id"))) {
            throw ApiException.fail("订单不存在");
        }
        settle(call.store(), o);
        return o;
    }

    /** An unpaid order whose row in "pay_orders" (kept by the payment paths) is paid is booked (confirmed at once). */
    private static void settle(Store store, JsonObject o) {
        JsonObject pay = store.find("pay_orders", "order_id", Store.s(o, "order_id"));
        if ("01".equals(Store.s(o, "order_status")) && "1".equals(Store.s(pay, "pay_status"))) o.addProperty("order_status", "05");
    }

    /** Before the pay screen pays: the order is the caller's and still unpaid. */
    private static Object orderCheck(Call call) {
        if (!"01".equals(Store.s(order(call), "order_status"))) throw ApiException.fail("当前订单状态不可支付");
        return null;
    }

    /** The statuses of each order list tab ("" all): 1 to pay, 2 to confirm, 3 confirmed, 4 refunds. */
    private static final Map<String, List<String>> TABS = Map.of(
            "1", List.of("01"),
            "2", List.of("03"),
            "3", List.of("05"),
            "4", List.of("04", "07"));

    private static String guestNames(JsonObject o) {
        List<String> names = new ArrayList<>();
        for (JsonElement g : IntlFlightApi.array(o, "customer_list")) {
            JsonObject c = g.getAsJsonObject();
            names.add(Store.s(c, "last_member_name") + Store.s(c, "first_member_name"));
        }
        return String.join(",", names);
    }

    /** The caller's orders, newest first, optionally of one tab. */
    private static Object orderList(Call call) {
        String me = Store.s(call.member(), "member_id");
        List<String> statuses = TABS.get(call.str("order_status"));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : call.store().table("intl_hotel_orders")) {
            settle(call.store(), o);
            if (me.equals(Store.s(o, "member_id")) && !o.has("deleted")
                    && (statuses == null || statuses.contains(Store.s(o, "order_status")))) {
                mine.add(0, o);
            }
        }
        int page = Math.max(1, call.integer("page_index", 1));
        int size = Math.max(1, call.integer("page_size", 10));
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            JsonObject o = mine.get(i);
            Stay s = stay(call.store(), Store.s(o, "rate_plan_uuid"));
            JsonObject b = new JsonObject();
            for (String k : new String[]{"order_id", "booking_date", "member_name", "order_status", "total_order_price",
                    "apply_detail_id"}) {
                b.addProperty(k, Store.s(o, k));
            }
            b.addProperty("live_in_date", s.in.toString());
            b.addProperty("live_out_date", s.out.toString());
            b.addProperty("hotel_id", Store.s(s.hotel, "hotel_id"));
            b.addProperty("hotel_name", Store.s(s.hotel, "name"));
            b.addProperty("hotel_name_cn", Store.s(s.hotel, "name_cn"));
            b.addProperty("city_id", Store.s(s.hotel, "city_id"));
            b.addProperty("room_name", Store.s(s.room, "room_name"));
            b.addProperty("room_name_cn", Store.s(s.room, "room_name_cn"));
            b.addProperty("room_num", String.valueOf(s.rooms));
            b.addProperty("night_num", String.valueOf(s.nights()));
            b.addProperty("live_person_names", guestNames(o));
            b.addProperty("pub_or_pvt", "0");
            b.addProperty("belong_status", "1");
            results.add(b);
        }
        JsonObject data = new JsonObject();
        data.add("results", results);
        data.addProperty("count", String.valueOf(mine.size()));
        data.addProperty("page_num", String.valueOf(page));
        data.addProperty("page_size", String.valueOf(size));
        data.addProperty("total_page", String.valueOf((mine.size() + size - 1) / size));
        return data;
    }

    private static Object orderDetail(Call call) {
        JsonObject o = order(call);
        Stay s = stay(call.store(), Store.s(o, "rate_plan_uuid"));
        JsonObject plan = planBean(s.hotel, s.room, s.plan, s.plan.get("price").getAsInt(), s.in, s.out, s.rooms);
        JsonObject d = new JsonObject();
        for (String k : new String[]{"order_id", "member_id", "member_name", "contact_name", "contact_phone",
                "contact_area_code", "contact_email", "last_arrival_time", "order_status", "booking_date",
                "customer_remark", "apply_detail_id", "overproof_reason", "project_name", "delivery_remark"}) {
            d.addProperty(k, Store.s(o, k));
        }
        // The booker's department, from the booking member's own row.
        d.addProperty("member_department_name", Store.s(call.store().member(Store.s(o, "member_id")), "department_name"));
        d.addProperty("live_in_date", s.in.toString());
        d.addProperty("live_out_date", s.out.toString());
        d.addProperty("night_num", String.valueOf(s.nights()));
        d.addProperty("room_num", String.valueOf(s.rooms));
        d.addProperty("pub_or_pvt", "0");
        d.addProperty("breakfast_type", Store.s(plan, "breakfast_type"));
        d.addProperty("breakfast_num", Store.s(plan, "breakfast_num"));
        d.add("cancel_policy_list", plan.get("cancel_policy_list"));
        d.addProperty("cancel_type", Store.s(plan, "cancel_type"));
        d.addProperty("cancel_desc", Store.s(plan, "cancel_desc"));
        JsonObject hotel = new JsonObject();
        JsonObject city = call.store().find("intl_hotel_cities", "city_id", Store.s(s.hotel, "city_id"));
        hotel.addProperty("hotel_id", Store.s(s.hotel, "hotel_id"));
        hotel.addProperty("hotel_phone", Store.s(s.hotel, "phone"));
        hotel.addProperty("hotel_name", Store.s(s.hotel, "name"));
        hotel.addProperty("hotel_name_cn", Store.s(s.hotel, "name_cn"));
        hotel.addProperty("hotel_address", Store.s(s.hotel, "address"));
        hotel.addProperty("hotel_address_cn", Store.s(s.hotel, "address_cn"));
        hotel.addProperty("hotel_star_rating", Store.s(s.hotel, "star_rating"));
        hotel.addProperty("city_id", Store.s(city, "city_id"));
        hotel.addProperty("city_name_cn", Store.s(city, "city_name_cn"));
        hotel.addProperty("country_name_cn", Store.s(city, "country_name_cn"));
        d.add("order_hotel", hotel);
        JsonObject room = roomFields(s.room);
        room.addProperty("max_guest", Store.s(s.room, "max_live_num"));
        room.addProperty("bed_type_desc", Store.s(s.room, "bed_type"));
        room.addProperty("room_area", Store.s(s.room, "area"));
        room.addProperty("breakfast_desc", Store.s(plan, "breakfast_desc"));
        JsonArray details = new JsonArray();
        JsonArray guests = IntlFlightApi.array(o, "customer_list");
        for (int i = 1; i <= s.rooms; i++) {
            JsonObject rd = new JsonObject();
            rd.addProperty("room_number", String.valueOf(i));
            rd.addProperty("room_status", Store.s(o, "order_status"));
            JsonArray list = new JsonArray();
            for (JsonElement g : guests) {
                JsonObject c = g.getAsJsonObject();
                if (Store.s(c, "room_number").isEmpty() || Store.s(c, "room_number").equals(String.valueOf(i))) {
                    JsonObject cust = new JsonObject();
                    cust.addProperty("member_id", Store.s(c, "member_id"));
                    cust.addProperty("member_name", Store.s(c, "last_member_name") + Store.s(c, "first_member_name"));
                    cust.addProperty("member_phone", Store.s(c, "member_phone"));
                    cust.addProperty("department_name", Store.s(c, "department_name"));
                    cust.addProperty("is_out", Store.s(c, "is_out"));
                    list.add(cust);
                }
            }
            rd.add("customer_list", list);
            details.add(rd);
        }
        room.add("room_detail_list", details);
        d.add("order_room", room);
        JsonObject pay = new JsonObject();
        pay.addProperty("currency_code", "CNY");
        pay.addProperty("total_room_price", String.valueOf(s.total()));
        pay.addProperty("total_service_price", "0");
        pay.addProperty("total_order_price", String.valueOf(s.total()));
        pay.addProperty("company_payment_price", String.valueOf(s.total()));
        pay.addProperty("person_payment_price", "0");
        d.add("order_payment", pay);
        if ("07".equals(Store.s(o, "order_status"))) {
            // Cancelled or checked out while free cancellation applied: the whole stay comes back.
            JsonObject refund = new JsonObject();
            refund.addProperty("apply_type", "0");
            for (String k : new String[]{"total_customer_refund_amount", "total_price", "company_payment_price"}) {
                refund.addProperty(k, String.valueOf(s.total()));
            }
            refund.addProperty("total_customer_refund_fee", "0");
            refund.addProperty("person_payment_price", "0");
            d.add("order_apply_payment", refund);
        }
        d.add("other_price_list", new JsonArray());
        d.add("hotel_policy", s.hotel.get("hotel_policy").deepCopy());
        return d;
    }

    private static Object cancelReasons(Call call) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < CANCEL_REASONS.length; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("id", String.valueOf(i + 1));
            r.addProperty("description", CANCEL_REASONS[i]);
            out.add(r);
        }
        return out;
    }

    /** Cancels an unpaid order, or a booked one whose free-cancel time has not passed. */
    private static Object orderCancel(Call call) {
        JsonObject o = order(call);
        String status = Store.s(o, "order_status");
        if ("02".equals(status) || "07".equals(status)) throw ApiException.fail("订单已取消");
        if ("05".equals(status) && !freeCancel(call.store(), o)) throw ApiException.fail("该订单已过免费取消时间，不可取消");
        o.addProperty("order_status", "05".equals(status) ? "07" : "02");
        o.addProperty("cancel_reason", call.str("cancel_reason"));
        o.addProperty("cancel_remark", call.str("cancel_remark"));
        return null;
    }

    /**
     * Deletes a cancelled order from the list, as security/v1/hotel/orderDelete answers it for an
     * "IHO" order (that path is served by HotelApi, which may hand such calls here).
     */
    static Object deleteOrder(Call call) {
        JsonObject o = order(call);
        if (!"02".equals(Store.s(o, "order_status")) && !"07".equals(Store.s(o, "order_status"))) {
            throw ApiException.fail("当前订单状态不可删除");
        }
        o.addProperty("deleted", true);
        return null;
    }

    /** Whether the booked stay's plan may still be cancelled free (until the day before check-in). */
    private static boolean freeCancel(Store store, JsonObject o) {
        Stay s = stay(store, Store.s(o, "rate_plan_uuid"));
        return s.plan.get("free_cancel").getAsBoolean() && LocalDate.now().isBefore(s.in.minusDays(1));
    }

    /** 申请退房: a booked stay goes to its refund (07, 退款单) while free cancellation applies. */
    private static Object orderCheckOut(Call call) {
        JsonObject o = order(call);
        if (!"05".equals(Store.s(o, "order_status"))) throw ApiException.fail("当前订单状态不可办理离店");
        if (!freeCancel(call.store(), o)) throw ApiException.fail("该订单已过免费取消时间，不可退房");
        o.addProperty("order_status", "07");
        return null;
    }
}
