/*
 * Part of the stand-in backend (see StubServer): the paths of hotels.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.s;
import static stubserver.StubServer.Access.SESSION;

/**
 * Hotels of seed table "hotels" (rooms and rate plans; a plan's price is the weekday night price,
 * Friday and Saturday nights cost a fifth more; opening and renovation year and room count in
 * "hotel_facts"), hotel cities of "hotel_cities" (the app's own city ids; region_id names the seed
 * city of the hotels), the company's nightly standard per city and how a stay over it is paid in
 * "hotel_standards", favourites ("hotel_favourites") and stayed hotels ("hotel_stays") per
 * member; booking pages ("hotel_books"), orders ("hotel_orders": guests, nightly rows, status as
 * the app reads it: 01 to pay, 02 cancelled, 05 to stay, 07/12 checking out) and returned nights
 * ("hotel_refunds").
 */
final class HotelApi {

    private HotelApi() {
    }

    static void register(StubServer server) {
        server.add("security/v3/hotel/searchHotelCityLikeName", SESSION, HotelApi::cities);
        server.add("security/v1/hotel/suggest", SESSION, HotelApi::suggest);
        server.add("security/v1/hotel/loadPoi", SESSION, HotelApi::loadPoi);
        server.add("security/v1/hotel/searchByBusiness", SESSION, HotelApi::businessZones);
        server.add("security/v1/hotel/hotelList", SESSION, HotelApi::hotelList);
        server.add("security/v3/hotel/getTravelStandards", SESSION, HotelApi::standards);
        server.add("security/v1/hotel/queryOnceOwnedHotel", SESSION, HotelApi::onceOwned);
        server.add("security/v1/hotel/hotelCollectionByMemberId", SESSION, HotelApi::favourites);
        server.add("security/v1/hotel/queryResidenHotel", SESSION, HotelApi::stayed);
        server.add("security/v1/hotel/addOrUpdateHotelCollection", SESSION, HotelApi::addFavourite);
        server.add("security/v1/hotel/deleteHotelCollection", SESSION, HotelApi::deleteFavourites);
        server.add("security/v1/hotel/deleteResidenHotel", SESSION, HotelApi::deleteStayed);
        server.add("security/v3/hotel/queryHotelDetail", SESSION, HotelApi::detail);
        server.add("security/v3/hotel/getRoomPrice", SESSION, HotelApi::roomPrice);
        server.add("security/v1/hotel/bookingOrderNew", SESSION, HotelApi::bookingPage);
        server.add("security/v1/hotel/oracleRepeatViolation", SESSION, HotelApi::sameStay);
        server.add("security/v1/hotel/checkViolation", SESSION, HotelApi::checkViolation);
        server.add("security/v1/hotel/orderHandleNew", SESSION, HotelApi::createOrder);
        server.add("security/v1/hotel/orderCheckNew", SESSION, HotelApi::orderCheck);
        server.add("security/v1/hotel/orderList", SESSION, HotelApi::orderList);
        server.add("security/v1/hotel/orderDetail", SESSION, HotelApi::orderDetail);
        server.add("security/v1/hotel/orderCancel", SESSION, HotelApi::cancelOrder);
        server.add("security/v1/hotel/orderDelete", SESSION, HotelApi::deleteOrder);
        server.add("security/v1/hotel/cancelRoomSharing", SESSION, HotelApi::cancelRoomSharing);
        server.add("security/v1/hotel/orderCheckOutDetail", SESSION, HotelApi::checkOutDetail);
        server.add("security/v1/hotel/orderCheckOut", SESSION, HotelApi::checkOut);
        server.add("security/v1/hotel/orderRefundList", SESSION, HotelApi::refundList);
        orders(server.store());
    }

    // ---- cities, suggestions, areas ----

    /** Hot cities and all cities grouped by first letter; word_like narrows by name or pinyin. */
    private static Object cities(Call call) {
        String like = call.str("word_like").toLowerCase();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : call.store().table("hotel_cities")) {
            if (like.isEmpty() || s(c, "city_name").contains(like) || s(c, "city_pinyin").startsWith(like)) rows.add(c);
        }
        return cityList(rows);
    }

    /** The city list answer (also the car's): hot cities, and all cities grouped by first letter in pinyin order. */
    static JsonObject cityList(List<JsonObject> rows) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        JsonArray hot = new JsonArray();
        rows.sort(Comparator.comparing(c -> s(c, "city_pinyin")));
        for (JsonObject c : rows) {
            JsonObject city = cityOut(c);
            if ("1".equals(s(c, "is_hot"))) hot.add(city);
            groups.computeIfAbsent(s(c, "city_first_p"), k -> new JsonArray()).add(city);
        }
        JsonArray pins = new JsonArray();
        JsonArray list = new JsonArray();
        groups.forEach((pin, cities) -> {
            pins.add(pin);
            JsonObject group = new JsonObject();
            group.addProperty("sp_key", pin);
            group.add("lists", cities);
            list.add(group);
        });
        JsonObject answer = new JsonObject();
        answer.add("first_pin_list", pins);
        answer.add("hot_city_list", hot);
        answer.add("city_list", list);
        return answer;
    }

    private static JsonObject cityOut(JsonObject c) {
        JsonObject city = new JsonObject();
        for (String k : new String[]{"city_id", "city_name", "city_pinyin", "city_first_p", "city_name_en"}) {
            city.addProperty(k, s(c, k));
        }
        return city;
    }

    /** The hotel city of an app city id; refused when unknown. */
    private static JsonObject city(Call call, String cityId) {
        JsonObject c = call.store().find("hotel_cities", "city_id", cityId);
        if (c == null) throw ApiException.fail("暂不支持该城市");
        return c;
    }

    private static List<JsonObject> hotelsOf(Call call, JsonObject city) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject h : call.store().table("hotels")) {
            if (s(city, "region_id").equals(s(h, "city_id"))) list.add(h);
        }
        return list;
    }

    /** Hotels (type "0"), brands (type "12") and business zones (type "3") of the city matching the keyword. */
    private static Object suggest(Call call) {
        JsonObject city = city(call, call.need("city_id", "缺少城市"));
        String word = call.need("keyword", "请输入关键词");
        JsonArray result = new JsonArray();
        List<String> zones = new ArrayList<>();
        List<String> brands = new ArrayList<>();
        for (JsonObject h : hotelsOf(call, city)) {
            if (s(h, "hotel_name").contains(word)) {
                result.add(suggestion(s(h, "hotel_id"), s(h, "hotel_name"), "0", h, s(h, "hotel_address")));
            }
            String zone = s(h, "business_zone");
            if (zone.contains(word) && !zones.contains(zone)) {
                zones.add(zone);
                result.add(suggestion(zone, zone, "3", h, "商圈"));
            }
            JsonObject brand = call.store().find("hotel_brands", "brand_name", s(h, "brand_name"));
            if (brand != null && s(brand, "brand_name").contains(word) && !brands.contains(s(brand, "brand_id"))) {
                brands.add(s(brand, "brand_id"));
                result.add(suggestion(s(brand, "brand_id"), s(brand, "brand_name"), "12", null, "品牌"));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("keyword_result", result);
        answer.add("recommend_keyword_result", new JsonArray());
        return answer;
    }

    private static JsonObject suggestion(String id, String name, String type, JsonObject hotel, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("type", type);
        o.addProperty("hotel_id", hotel != null && "0".equals(type) ? s(hotel, "hotel_id") : "");
        o.addProperty("lat", hotel == null ? "" : s(hotel, "lat"));
        o.addProperty("lng", hotel == null ? "" : s(hotel, "lng"));
        o.addProperty("desc", desc);
        return o;
    }

    /** The city's business zones (type_id "3") and brands (type_id "12") as filter options. */
    private static Object loadPoi(Call call) {
        JsonObject city = city(call, call.need("city_id", "缺少城市"));
        JsonArray zones = new JsonArray();
        JsonArray brands = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject h : hotelsOf(call, city)) {
            String zone = s(h, "business_zone");
            if (!zone.isEmpty() && !seen.contains(zone)) {
                seen.add(zone);
                zones.add(poi(zone, zone, "3"));
            }
            JsonObject brand = call.store().find("hotel_brands", "brand_name", s(h, "brand_name"));
            if (brand != null && !seen.contains(s(brand, "brand_id"))) {
                seen.add(s(brand, "brand_id"));
                brands.add(poi(s(brand, "brand_id"), s(brand, "brand_name"), "12"));
            }
        }
        JsonArray data = new JsonArray();
        data.add(poiGroup("商圈", "3", zones));
        data.add(poiGroup("品牌", "12", brands));
        JsonObject answer = new JsonObject();
        answer.add("data_list", data);
        answer.add("hot_list", new JsonArray());
        return answer;
    }

    private static JsonObject poi(String id, String name, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("type_id", type);
        return o;
    }

    private static JsonObject poiGroup(String type, String typeId, JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("type_id", typeId);
        o.add("poi_list", list);
        return o;
    }

    /** The city's business zones with their hotel count and lowest price for the dates. */
    private static Object businessZones(Call call) {
        JsonObject city = city(call, call.need("city_id", "缺少城市"));
        Stay stay = stay(call, "in_date", "out_date");
        Map<String, JsonObject> zones = new LinkedHashMap<>();
        for (JsonObject h : hotelsOf(call, city)) {
            String zone = s(h, "business_zone");
            JsonObject z = zones.computeIfAbsent(zone, k -> {
                JsonObject o = new JsonObject();
                o.addProperty("business_id", k);
                o.addProperty("business_name", k);
                o.addProperty("count", 0);
                o.addProperty("lat", s(h, "lat"));
                o.addProperty("lng", s(h, "lng"));
                return o;
            });
            z.addProperty("count", z.get("count").getAsInt() + 1);
            int low = lowPrice(h, stay);
            if (s(z, "low_price").isEmpty() || low < Integer.parseInt(s(z, "low_price"))) z.addProperty("low_price", String.valueOf(low));
        }
        JsonObject answer = new JsonObject();
        answer.add("map_business_list", Store.array(new ArrayList<>(zones.values())));
        return answer;
    }

    // ---- dates and prices ----

    /** A stay: check-in date and nights. */
    static final class Stay {
        final LocalDate in;
        final int nights;

        Stay(LocalDate in, int nights) {
            this.in = in;
            this.nights = nights;
        }
    }

    static Stay stay(Call call, String inKey, String outKey) {
        try {
            LocalDate in = LocalDate.parse(call.need(inKey, "请选择入住日期"));
            LocalDate out = LocalDate.parse(call.need(outKey, "请选择离店日期"));
            int nights = (int) ChronoUnit.DAYS.between(in, out);
            if (nights < 1) throw ApiException.fail("离店日期须晚于入住日期");
            if (in.isBefore(LocalDate.now().minusDays(1))) throw ApiException.fail("入住日期已过");
            return new Stay(in, nights);
        } catch (DateTimeParseException e) {
            throw ApiException.fail("日期格式不正确");
        }
    }

    /** The price of one night of a plan: Friday and Saturday nights cost a fifth more. */
    static int nightPrice(JsonObject plan, LocalDate night) {
        int base = plan.get("price").getAsInt();
        DayOfWeek d = night.getDayOfWeek();
        return d == DayOfWeek.FRIDAY || d == DayOfWeek.SATURDAY ? base * 6 / 5 : base;
    }

    static int totalPrice(JsonObject plan, Stay stay) {
        int sum = 0;
        for (int i = 0; i < stay.nights; i++) sum += nightPrice(plan, stay.in.plusDays(i));
        return sum;
    }

    /** The lowest average night price over the hotel's plans. */
    static int lowPrice(JsonObject hotel, Stay stay) {
        int low = Integer.MAX_VALUE;
        for (JsonObject plan : plans(hotel)) low = Math.min(low, Math.round((float) totalPrice(plan, stay) / stay.nights));
        return low == Integer.MAX_VALUE ? 0 : low;
    }

    static List<JsonObject> plans(JsonObject hotel) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement room : hotel.getAsJsonArray("rooms")) {
            for (JsonElement plan : room.getAsJsonObject().getAsJsonArray("rate_plans")) list.add(plan.getAsJsonObject());
        }
        return list;
    }

    /** The company's nightly limit for the hotel's city, or -1 when there is none. */
    static int standard(Call call, String regionId) {
        JsonObject row = standardRow(call, regionId);
        return row == null ? -1 : Integer.parseInt(s(row, "amount"));
    }

    /** The company's standard for the city (amount, exceed_hotel_pay_way), or null. */
    private static JsonObject standardRow(Call call, String regionId) {
        String company = s(call.member(), "company_id");
        for (JsonObject row : call.store().table("hotel_standards")) {
            if (company.equals(s(row, "company_id")) && regionId.equals(s(row, "region_id"))) return row;
        }
        return null;
    }

    /** The grade name of a star level, as the list shows it. */
    private static String grade(String star) {
        switch (star) {
            case "5": return "豪华型";
            case "4": return "高档型";
            case "3": return "舒适型";
            default: return "经济型";
        }
    }

    /** The score (seed: out of 5) in tenths, as the app shows avg_score / 10. */
    private static String score(JsonObject hotel) {
        return s(hotel, "avg_score").isEmpty() ? "0" : String.valueOf(Math.round(Double.parseDouble(s(hotel, "avg_score")) * 10));
    }

    private static String image(Call call, JsonObject hotel) {
        String url = s(hotel, "image_url");
        return url.startsWith("/") ? call.baseUrl() + url.substring(1) : url;
    }

    // ---- list ----

    /**
     * Hotels of the city for the dates, narrowed by keyword, the picked suggestion (filter_type
     * "0" hotel, "3" business zone), brands, star levels ("3,4") and price range ("300-500",
     * "1000+"), sorted by sort_rule (1 price high to low, 2 low to high, 4 nearest to position
     * "lat,lng", 5 stars; else score), one page.
     */
    private static Object hotelList(Call call) {
        JsonObject city = city(call, call.need("city_id", "缺少城市"));
        Stay stay = stay(call, "in_date", "out_date");
        String keyword = call.str("keyword");
        String filterType = call.str("filter_type");
        String filterId = call.str("filter_id");
        List<String> brands = split(call.str("brands"));
        List<String> stars = split(call.str("star_level"));
        stars.remove("0");
        String price = call.str("room_price");
        int standard = "1".equals(call.str("public_and_private_flag")) ? -1 : standard(call, s(city, "region_id"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject h : hotelsOf(call, city)) {
            int low = lowPrice(h, stay);
            if (!keyword.isEmpty() && filterId.isEmpty() && !(s(h, "hotel_name") + s(h, "hotel_address")
                    + s(h, "business_zone") + s(h, "brand_name")).contains(keyword)) continue;
            if ("0".equals(filterType) && !filterId.isEmpty() && !filterId.equals(s(h, "hotel_id"))) continue;
            if ("3".equals(filterType) && !filterId.isEmpty() && !filterId.equals(s(h, "business_zone"))) continue;
            if (!brands.isEmpty()) {
                JsonObject brand = call.store().find("hotel_brands", "brand_name", s(h, "brand_name"));
                if (brand == null || !brands.contains(s(brand, "brand_id"))) continue;
            }
            if (!stars.isEmpty() && !stars.contains(s(h, "star_level"))) continue;
            if (!inRange(price, low)) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"hotel_id", "hotel_name", "hotel_address", "lat", "lng", "star_level",
                    "business_zone", "brand_name"}) {
                o.addProperty(k, s(h, k));
            }
            o.addProperty("avg_score", score(h));
            o.addProperty("low_price", String.valueOf(low));
            o.addProperty("image_url", image(call, h));
            o.addProperty("mix_image_url", image(call, h));
            o.addProperty("max_image_url", image(call, h));
            o.addProperty("is_violation", standard >= 0 && low > standard ? "1" : "0");
            o.addProperty("distance_business_zone_desc", "位于" + s(h, "business_zone") + "商圈");
            o.addProperty("hotel_status", "1");
            found.add(o);
        }
        Comparator<JsonObject> byPrice = Comparator.comparingInt(o -> Integer.parseInt(s(o, "low_price")));
        switch (call.str("sort_rule")) {
            case "1": found.sort(byPrice.reversed()); break;
            case "2": found.sort(byPrice); break;
            case "4": found.sort(Comparator.comparingDouble(o -> distance(call.str("position"), o))); break;
            case "5": found.sort(Comparator.comparing((JsonObject o) -> s(o, "star_level")).reversed()); break;
            default: found.sort(Comparator.comparing((JsonObject o) -> Integer.parseInt(s(o, "avg_score"))).reversed());
        }
        int size = Math.max(1, call.integer("page_size", 20));
        int from = Math.max(0, (call.integer("page_index", 1) - 1) * size);
        JsonObject answer = new JsonObject();
        answer.addProperty("total_counts", String.valueOf(found.size()));
        answer.add("hotel_list", Store.array(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()))));
        answer.add("map_hotel_list", new JsonArray());
        return answer;
    }

    /** Squared degrees from "lat,lng" to the hotel (0 when no position is given). */
    private static double distance(String position, JsonObject hotel) {
        String[] p = position.split(",");
        if (p.length != 2) return 0;
        try {
            double dLat = Double.parseDouble(p[0]) - Double.parseDouble(s(hotel, "lat"));
            double dLng = Double.parseDouble(p[1]) - Double.parseDouble(s(hotel, "lng"));
            return dLat * dLat + dLng * dLng;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<String> split(String text) {
        List<String> list = new ArrayList<>();
        for (String p : text.split(",")) {
            if (!p.trim().isEmpty()) list.add(p.trim());
        }
        return list;
    }

    /** "300-500", "1000+" or "" (any). */
    static boolean inRange(String range, int price) {
        if (range.isEmpty()) return true;
        if (range.endsWith("+")) return price >= Integer.parseInt(range.substring(0, range.length() - 1));
        String[] p = range.split("-");
        return price >= Integer.parseInt(p[0].trim()) && price <= Integer.parseInt(p[1].trim());
    }

    /** The company's nightly standard for the city (arrive_city_id, an app city id). */
    private static Object standards(Call call) {
        JsonObject city = city(call, call.need("arrive_city_id", "缺少城市"));
        int amount = standard(call, s(city, "region_id"));
        JsonObject row = standardRow(call, s(city, "region_id"));
        JsonObject answer = new JsonObject();
        // The app shows the standard when code is "1", else the message.
        answer.addProperty("code", amount >= 0 ? "1" : "0");
        answer.addProperty("message", amount >= 0 ? "" : "该城市未设置差旅标准");
        answer.addProperty("travel_standards_enabled", amount >= 0 ? "1" : "0");
        answer.addProperty("city_id", s(city, "city_id"));
        answer.addProperty("city_name", s(city, "city_name"));
        answer.addProperty("city_level", s(row, "city_level"));
        answer.addProperty("city_info_desc", s(row, "city_level"));
        answer.addProperty("overlying_switch", "0");
        answer.addProperty("overlying_desc", "不叠加");
        answer.addProperty("standard_amount", amount >= 0 ? String.valueOf(amount) : "");
        answer.addProperty("standard_amount_desc", amount >= 0 ? "每间夜不超过" + amount + "元" : "不限");
        answer.addProperty("exceed_hotel_pay_way", s(row, "exceed_hotel_pay_way"));
        answer.addProperty("exceed_hotel_pay_way_desc", s(row, "exceed_hotel_pay_way_desc"));
        return answer;
    }

    // ---- favourites and stayed hotels ----

    private static JsonObject shortHotel(Call call, JsonObject h) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"hotel_id", "hotel_name", "hotel_address", "lat", "lng", "star_level",
                "business_zone", "brand_name"}) {
            o.addProperty(k, s(h, k));
        }
        o.addProperty("avg_score", score(h));
        LocalDate today = LocalDate.now();
        o.addProperty("low_price", String.valueOf(lowPrice(h, new Stay(today, 1))));
        o.addProperty("image_url", image(call, h));
        o.addProperty("mix_image_url", image(call, h));
        o.addProperty("max_image_url", image(call, h));
        o.addProperty("hotel_status", "1");
        return o;
    }

    private static List<JsonObject> mine(Call call, String table) {
        String me = s(call.member(), "member_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : call.store().table(table)) {
            if (me.equals(s(row, "member_id"))) list.add(row);
        }
        return list;
    }

    /** Favourites and stayed hotels of the member in the city (home page shortcuts). */
    private static Object onceOwned(Call call) {
        JsonObject city = call.store().find("hotel_cities", "city_id", call.str("city_id"));
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (String table : new String[]{"hotel_favourites", "hotel_stays"}) {
            for (JsonObject row : mine(call, table)) {
                JsonObject h = call.store().find("hotels", "hotel_id", s(row, "hotel_id"));
                if (h == null || seen.contains(s(h, "hotel_id"))) continue;
                if (city != null && !s(city, "region_id").equals(s(h, "city_id"))) continue;
                seen.add(s(h, "hotel_id"));
                list.add(shortHotel(call, h));
            }
        }
        return list;
    }

    private static Object favourites(Call call) {
        return hotelsOfRows(call, "hotel_favourites");
    }

    private static Object stayed(Call call) {
        return hotelsOfRows(call, "hotel_stays");
    }

    /** The member's hotels of the table, in the asked city (when given), one page, shaped as a hotel list. */
    private static JsonObject hotelsOfRows(Call call, String table) {
        JsonObject city = call.store().find("hotel_cities", "city_id", call.str("city_id"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : mine(call, table)) {
            JsonObject h = call.store().find("hotels", "hotel_id", s(row, "hotel_id"));
            if (h == null || city != null && !s(city, "region_id").equals(s(h, "city_id"))) continue;
            found.add(shortHotel(call, h));
        }
        int size = Math.max(1, call.integer("page_size", 20));
        int from = Math.max(0, (call.integer("page_index", 1) - 1) * size);
        JsonObject answer = new JsonObject();
        answer.addProperty("total_counts", String.valueOf(found.size()));
        answer.add("hotel_list", Store.array(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()))));
        return answer;
    }

    private static Object addFavourite(Call call) {
        String id = call.need("hotel_id", "缺少酒店");
        if (call.store().find("hotels", "hotel_id", id) == null) throw ApiException.fail("酒店不存在");
        String me = s(call.member(), "member_id");
        for (JsonObject row : mine(call, "hotel_favourites")) {
            if (id.equals(s(row, "hotel_id"))) return null;
        }
        JsonObject row = new JsonObject();
        row.addProperty("member_id", me);
        row.addProperty("hotel_id", id);
        call.store().table("hotel_favourites").add(row);
        return null;
    }

    private static Object deleteFavourites(Call call) {
        return deleteRows(call, "hotel_favourites");
    }

    private static Object deleteStayed(Call call) {
        return deleteRows(call, "hotel_stays");
    }

    /** Removes the member's rows of the hotel_id list (or single id). */
    private static Object deleteRows(Call call, String table) {
        JsonElement ids = call.params.get("hotel_id");
        if (ids == null || ids.isJsonNull()) throw ApiException.fail("请选择酒店");
        List<String> list = new ArrayList<>();
        if (ids.isJsonArray()) ids.getAsJsonArray().forEach(e -> list.add(e.getAsString()));
        else list.add(ids.getAsString());
        String me = s(call.member(), "member_id");
        call.store().table(table).removeIf(r -> me.equals(s(r, "member_id")) && list.contains(s(r, "hotel_id")));
        return null;
    }

    // ---- detail and rooms ----

    private static JsonObject hotel(Call call, String id) {
        JsonObject h = call.store().find("hotels", "hotel_id", id);
        if (h == null) throw ApiException.fail("酒店不存在");
        return h;
    }

    private static JsonObject hotelCityOf(Call call, JsonObject h) {
        return call.store().find("hotel_cities", "region_id", s(h, "city_id"));
    }

    private static Object detail(Call call) {
        JsonObject h = hotel(call, call.need("hotel_id", "缺少酒店"));
        JsonObject city = hotelCityOf(call, h);
        JsonObject o = new JsonObject();
        o.addProperty("hotel_id", s(h, "hotel_id"));
        o.addProperty("hotel_name", s(h, "hotel_name"));
        o.addProperty("city_id", s(city, "city_id"));
        o.addProperty("city_name", s(city, "city_name"));
        o.addProperty("hotel_address", s(h, "hotel_address"));
        o.addProperty("hotel_view_image", image(call, h));
        JsonArray shows = new JsonArray();
        JsonObject show = new JsonObject();
        show.addProperty("small_url", image(call, h));
        show.addProperty("look_url", image(call, h));
        show.addProperty("big_url", image(call, h));
        shows.add(show);
        JsonObject images = new JsonObject();
        images.addProperty("name", "外观");
        images.add("data", shows);
        JsonArray imageList = new JsonArray();
        imageList.add(images);
        o.add("hotel_image_list", imageList);
        o.addProperty("autonavi_lng", s(h, "lng"));
        o.addProperty("autonavi_lat", s(h, "lat"));
        o.addProperty("category", s(h, "star_level"));
        o.addProperty("category_desc", grade(s(h, "star_level")));
        JsonArray phones = new JsonArray();
        phones.add(s(h, "phone"));
        o.add("hotel_phone", phones);
        o.addProperty("description", s(h, "hotel_name") + "位于" + s(h, "business_zone") + "商圈。");
        JsonObject facts = call.store().find("hotel_facts", "hotel_id", s(h, "hotel_id"));
        for (String k : new String[]{"open_date", "decoration_date", "room_quantity"}) o.addProperty(k, s(facts, k));
        o.add("hotel_policy_list", policies(call));
        o.add("hotel_facility_list", new JsonArray());
        boolean fav = false;
        for (JsonObject row : mine(call, "hotel_favourites")) {
            if (s(h, "hotel_id").equals(s(row, "hotel_id"))) fav = true;
        }
        o.addProperty("collection_flag", fav ? "1" : "0");
        return o;
    }

    /** The hotel's policies ("hotel_policies"), each a name with its descriptions. */
    private static JsonArray policies(Call call) {
        JsonArray policies = new JsonArray();
        for (JsonObject p : call.store().table("hotel_policies")) {
            JsonObject policy = new JsonObject();
            policy.addProperty("name", s(p, "name"));
            JsonArray data = new JsonArray();
            JsonObject desc = new JsonObject();
            desc.addProperty("policy_desc", s(p, "policy_desc"));
            data.add(desc);
            policy.add("data", data);
            policies.add(policy);
        }
        return policies;
    }

    /** Rooms with each plan's nightly prices for the dates and whether it breaks the standard. */
    private static Object roomPrice(Call call) {
        JsonObject h = hotel(call, call.need("hotel_id", "缺少酒店"));
        Stay stay = stay(call, "check_in_date", "check_out_date");
        int standard = "1".equals(call.str("pub_or_pvt")) ? -1 : standard(call, s(h, "city_id"));
        JsonArray rooms = new JsonArray();
        for (JsonElement r : h.getAsJsonArray("rooms")) {
            JsonObject room = r.getAsJsonObject();
            JsonObject base = new JsonObject();
            base.addProperty("room_id", s(room, "room_type_id"));
            base.addProperty("room_name", s(room, "room_name"));
            base.addProperty("hero_img", image(call, h));
            base.addProperty("window", s(room, "window"));
            base.addProperty("window_name", "1".equals(s(room, "window")) ? "有窗" : "无窗");
            base.addProperty("bed_type_name", s(room, "bed_type"));
            base.addProperty("bed_type_desc", s(room, "bed_type"));
            JsonObject occupancy = new JsonObject();
            occupancy.addProperty("total", "2");
            base.add("max_occupancy", occupancy);
            JsonArray plans = new JsonArray();
            int low = Integer.MAX_VALUE;
            for (JsonElement p : room.getAsJsonArray("rate_plans")) {
                JsonObject plan = ratePlan(p.getAsJsonObject(), stay, standard);
                low = Math.min(low, Integer.parseInt(s(plan, "avg_price")));
                plans.add(plan);
            }
            JsonObject out = new JsonObject();
            out.add("room_base", base);
            out.addProperty("low_price", String.valueOf(low));
            out.addProperty("book_type", "1");
            out.add("rate_plan_list", plans);
            rooms.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("hotel_id", s(h, "hotel_id"));
        answer.add("room_list", rooms);
        return answer;
    }

    static JsonObject ratePlan(JsonObject p, Stay stay, int standard) {
        JsonObject plan = new JsonObject();
        plan.addProperty("rate_plan_id", s(p, "rate_plan_id"));
        plan.addProperty("rate_plan_uuid", s(p, "rate_plan_id"));
        plan.addProperty("rate_plan_name", s(p, "rate_plan_name"));
        plan.addProperty("pay_type", "1");
        plan.addProperty("room_nums", "5");
        plan.addProperty("book_type", "1");
        plan.addProperty("confirm_type", "1");
        plan.addProperty("confirm_desc", "立即确认");
        plan.addProperty("breakfast_num", s(p, "breakfast"));
        plan.addProperty("breakfast_desc", "0".equals(s(p, "breakfast")) ? "无早" : s(p, "breakfast") + "份早餐");
        JsonObject cancel = new JsonObject();
        cancel.addProperty("cancel_type", s(p, "cancel_rule").startsWith("不可") ? "0" : "1");
        cancel.addProperty("desc", s(p, "cancel_rule"));
        plan.add("cancel_rule", cancel);
        JsonArray cancels = new JsonArray();
        cancels.add(cancel.deepCopy());
        plan.add("cancel_rule_list", cancels);
        JsonObject booking = new JsonObject();
        booking.addProperty("room_count_min", "1");
        booking.addProperty("room_count_max", "5");
        booking.addProperty("guests_min", "1");
        booking.addProperty("guests_max", "2");
        plan.add("booking_rule", booking);
        JsonArray nights = new JsonArray();
        int total = 0;
        boolean over = false;
        for (int i = 0; i < stay.nights; i++) {
            LocalDate d = stay.in.plusDays(i);
            int price = nightPrice(p, d);
            total += price;
            over |= standard >= 0 && price > standard;
            JsonObject night = new JsonObject();
            night.addProperty("sale_date", d.toString());
            night.addProperty("price", String.valueOf(price));
            night.addProperty("room_nums", "5");
            nights.add(night);
        }
        plan.add("night_rate_list", nights);
        plan.addProperty("total_price", String.valueOf(total));
        plan.addProperty("avg_price", String.valueOf(Math.round((float) total / stay.nights)));
        plan.addProperty("low_price", String.valueOf(Math.round((float) total / stay.nights)));
        JsonObject violation = new JsonObject();
        violation.addProperty("violation", over);
        violation.addProperty("violation_msg", over ? "超出差旅标准" + standard + "元/间夜" : "");
        violation.addProperty("limit_value", standard >= 0 ? String.valueOf(standard) : "");
        plan.add("violation", violation);
        return plan;
    }

    // ---- booking ----

    /** A date ("2026-01-05") or date and time ("2026-01-05 10:00:00") as epoch milliseconds, the form the app formats. */
    static String millis(String date) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        if (date.length() > 10) {
            return String.valueOf(java.time.LocalDateTime.parse(date.replace(' ', 'T')).atZone(zone).toInstant().toEpochMilli());
        }
        return String.valueOf(LocalDate.parse(date).atStartOfDay(zone).toInstant().toEpochMilli());
    }

    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /** The room (of the hotel) that holds the rate plan. */
    private static JsonObject roomOfPlan(JsonObject hotel, String planId) {
        for (JsonElement r : hotel.getAsJsonArray("rooms")) {
            for (JsonElement p : r.getAsJsonObject().getAsJsonArray("rate_plans")) {
                if (planId.equals(s(p.getAsJsonObject(), "rate_plan_id"))) return r.getAsJsonObject();
            }
        }
        throw ApiException.fail("该房型已售完，请选择其他房型");
    }

    private static JsonObject planOf(JsonObject room, String planId) {
        for (JsonElement p : room.getAsJsonArray("rate_plans")) {
            if (planId.equals(s(p.getAsJsonObject(), "rate_plan_id"))) return p.getAsJsonObject();
        }
        throw ApiException.fail("该房型已售完，请选择其他房型");
    }

    /**
     * The booking page of one plan for the dates and room count: nightly prices and totals, kept
     * under a book_uuid ("hotel_books") that the order refers to.
     */
    private static Object bookingPage(Call call) {
        JsonObject h = hotel(call, call.need("hotel_id", "缺少酒店"));
        String planId = call.need("rate_plan_id", "请选择房型");
        JsonObject room = roomOfPlan(h, planId);
        JsonObject plan = planOf(room, planId);
        Stay stay = stay(call, "in_date", "out_date");
        int rooms = Math.max(1, call.integer("room_count", 1));
        JsonObject member = call.member();
        JsonArray nights = new JsonArray();
        int total = 0;
        for (int i = 0; i < stay.nights; i++) {
            LocalDate d = stay.in.plusDays(i);
            int price = nightPrice(plan, d);
            total += price;
            JsonObject n = new JsonObject();
            n.addProperty("date", millis(d.toString()));
            n.addProperty("start_date", millis(d.toString()));
            n.addProperty("week_txt", WEEK[d.getDayOfWeek().getValue() - 1]);
            n.addProperty("breakfast_desc", "0".equals(s(plan, "breakfast")) ? "无早" : s(plan, "breakfast") + "份早餐");
            n.addProperty("price", String.valueOf(price));
            n.addProperty("rate_price", String.valueOf(price));
            n.addProperty("total_price", String.valueOf(price * rooms));
            nights.add(n);
        }
        String uuid = call.store().newId("BK");
        JsonObject book = new JsonObject();
        book.addProperty("book_uuid", uuid);
        book.addProperty("member_id", s(member, "member_id"));
        book.addProperty("hotel_id", s(h, "hotel_id"));
        book.addProperty("rate_plan_id", planId);
        book.addProperty("in_date", stay.in.toString());
        book.addProperty("out_date", stay.in.plusDays(stay.nights).toString());
        call.store().table("hotel_books").add(book);
        JsonObject o = new JsonObject();
        o.addProperty("book_uuid", uuid);
        o.addProperty("hotel_id", s(h, "hotel_id"));
        o.addProperty("hotel_name", s(h, "hotel_name"));
        o.addProperty("member_id", s(member, "member_id"));
        o.add("night_rates", nights);
        o.addProperty("avg_price", String.valueOf(Math.round((float) total / stay.nights)));
        o.addProperty("average_price", String.valueOf(Math.round((float) total / stay.nights)));
        o.addProperty("nights_total_price", String.valueOf(total * rooms));
        o.addProperty("total_price", String.valueOf(total * rooms));
        o.addProperty("need_pay", String.valueOf(total * rooms));
        o.addProperty("nights_total_service_price", "0");
        o.addProperty("single_service_price", "0");
        // As the app reads them: all_night_count the stay's nights ("N晚"), night_num the room-nights ("xN间夜").
        o.addProperty("night_num", String.valueOf(stay.nights * rooms));
        o.addProperty("all_night_count", String.valueOf(stay.nights));
        o.addProperty("now_room_num", String.valueOf(rooms));
        o.addProperty("in_date", millis(stay.in.toString()));
        o.addProperty("in_week_txt", WEEK[stay.in.getDayOfWeek().getValue() - 1]);
        o.addProperty("out_date", millis(stay.in.plusDays(stay.nights).toString()));
        o.addProperty("out_week_txt", WEEK[stay.in.plusDays(stay.nights).getDayOfWeek().getValue() - 1]);
        o.addProperty("rate_plan_name", s(plan, "rate_plan_name"));
        o.addProperty("real_room_name", s(room, "room_name"));
        o.addProperty("roomtype_name", s(room, "room_name"));
        o.addProperty("breakfast_desc", "0".equals(s(plan, "breakfast")) ? "无早" : s(plan, "breakfast") + "份早餐");
        o.addProperty("bed_type", s(room, "bed_type"));
        o.addProperty("window_flag", "1".equals(s(room, "window")) ? "2" : "0");
        o.addProperty("cancel_rule", s(plan, "cancel_rule"));
        o.addProperty("cancel_type", s(plan, "cancel_rule").startsWith("不可") ? "0" : "1");
        o.addProperty("category", s(h, "star_level"));
        o.addProperty("max_live_num", "2");
        o.addProperty("res_room_num", "5");
        JsonObject user = call.store().userOfMember(member);
        o.addProperty("contact_name", s(user, "name"));
        o.addProperty("contact_phone", s(user, "phone"));
        o.addProperty("pay_type", "1");
        // The hotel's policies as the detail sends them; hotel_policy the same as lines ("入离时间：...").
        JsonArray policies = policies(call);
        List<String> lines = new ArrayList<>();
        for (JsonElement p : policies) {
            JsonObject policy = p.getAsJsonObject();
            for (JsonElement d : policy.getAsJsonArray("data")) {
                lines.add(s(policy, "name") + "：" + s(d.getAsJsonObject(), "policy_desc"));
            }
        }
        o.addProperty("hotel_policy", String.join("\n", lines));
        o.add("hotel_policy_list", policies);
        return o;
    }

    private static JsonObject book(Call call, String uuid) {
        JsonObject book = call.store().find("hotel_books", "book_uuid", uuid);
        if (book == null || !s(book, "member_id").equals(s(call.member(), "member_id"))) {
            throw ApiException.fail("预订信息已失效，请重新选择房型");
        }
        return book;
    }

    private static boolean active(JsonObject order) {
        return List.of("0", "00", "01", "03", "05", "06", "11").contains(s(order, "order_status"));
    }

    /** Live orders of the given guests whose stay covers the check-in date. */
    private static Object sameStay(Call call) {
        LocalDate in = LocalDate.parse(call.need("in_date", "请选择入住日期"));
        List<String> guests = new ArrayList<>();
        JsonElement list = call.params.get("customers");
        if (list != null && list.isJsonArray()) list.getAsJsonArray().forEach(e -> guests.add(e.getAsString()));
        JsonArray found = new JsonArray();
        for (JsonObject o : orders(call)) {
            if (!active(o) || in.isBefore(LocalDate.parse(s(o, "in_date"))) || !in.isBefore(LocalDate.parse(s(o, "out_date")))) continue;
            for (JsonElement g : o.getAsJsonArray("passengers")) {
                if (!guests.contains(s(g.getAsJsonObject(), "member_id"))) continue;
                JsonObject same = new JsonObject();
                same.addProperty("order_id", s(o, "order_id"));
                same.addProperty("hotel_name", s(call.store().find("hotels", "hotel_id", s(o, "hotel_id")), "hotel_name"));
                same.addProperty("customer_name", s(g.getAsJsonObject(), "member_name"));
                same.addProperty("night_count", s(o, "nights"));
                same.addProperty("msg_context", s(o, "in_date") + "至" + s(o, "out_date") + "已有预订");
                found.add(same);
                break;
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("scheduled_order_list", found);
        return answer;
    }

    /**
     * Whether any night of the booked plan costs more than the company's standard for the city
     * (business trips only); an over-standard booking may go on, with a reason where the company's
     * exceed_hotel_pay_way is "1" (超标需填写原因).
     */
    private static Object checkViolation(Call call) {
        JsonObject book = book(call, call.need("book_uuid", "预订信息已失效，请重新选择房型"));
        JsonObject h = hotel(call, s(book, "hotel_id"));
        JsonObject plan = planOf(roomOfPlan(h, s(book, "rate_plan_id")), s(book, "rate_plan_id"));
        int standard = standard(call, s(h, "city_id"));
        LocalDate in = LocalDate.parse(s(book, "in_date"));
        int nights = (int) ChronoUnit.DAYS.between(in, LocalDate.parse(s(book, "out_date")));
        int over = 0;
        for (int i = 0; i < nights; i++) {
            if (standard >= 0 && nightPrice(plan, in.plusDays(i)) > standard) over++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("violation", over > 0);
        answer.addProperty("violation_type", over > 0 ? 1 : 0);
        answer.addProperty("violation_control_type", over > 0 ? "2" : "0");
        answer.addProperty("allow_booking", true);
        answer.addProperty("limit_value", standard >= 0 ? String.valueOf(standard) : "");
        answer.addProperty("violation_msg", over > 0 ? over + "晚房价超出差旅标准" + standard + "元/间夜" : "");
        answer.addProperty("violation_reminder", answer.get("violation_msg").getAsString());
        answer.add("violation_reasons", violationReasons());
        answer.addProperty("violation_reason", over > 0 && "1".equals(s(standardRow(call, s(h, "city_id")), "exceed_hotel_pay_way")));
        return answer;
    }

    /** The reasons a booking over the standard may give (domestic and international hotels). */
    static JsonArray violationReasons() {
        JsonArray reasons = new JsonArray();
        String[] texts = {"协议酒店满房", "距离办公地点近", "与客户同住"};
        for (int i = 0; i < texts.length; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("id", i + 1);
            r.addProperty("reason", texts[i]);
            reasons.add(r);
        }
        return reasons;
    }

    /**
     * Creates the order from a booking page: guests in rooms, the contact, nightly prices; it
     * waits for payment ("01", with its row in "pay_orders").
     */
    private static Object createOrder(Call call) {
        JsonObject book = book(call, call.need("book_uuid", "预订信息已失效，请重新选择房型"));
        JsonObject h = hotel(call, s(book, "hotel_id"));
        JsonObject room = roomOfPlan(h, s(book, "rate_plan_id"));
        JsonObject plan = planOf(room, s(book, "rate_plan_id"));
        JsonElement guests = call.params.get("live_passengers");
        if (guests == null || !guests.isJsonArray() || guests.getAsJsonArray().size() == 0) throw ApiException.fail("请添加入住人");
        String contact = call.need("contact_name", "请填写联系人");
        String phone = call.str("contact_phone");
        if (!phone.matches("1\\d{10}")) throw ApiException.fail("请输入正确的联系人手机号");
        int rooms = Math.max(1, call.integer("room_num", 1));
        if (rooms > 5) throw ApiException.fail("剩余房间不足");
        JsonObject member = call.member();
        String id = call.store().newId("HO");
        LocalDate in = LocalDate.parse(s(book, "in_date"));
        int nights = (int) ChronoUnit.DAYS.between(in, LocalDate.parse(s(book, "out_date")));
        JsonObject o = new JsonObject();
        o.addProperty("order_id", id);
        o.addProperty("member_id", s(member, "member_id"));
        o.addProperty("member_name", s(call.store().userOfMember(member), "name"));
        o.addProperty("company_id", s(member, "company_id"));
        o.addProperty("hotel_id", s(h, "hotel_id"));
        o.addProperty("rate_plan_id", s(plan, "rate_plan_id"));
        o.addProperty("room_type_id", s(room, "room_type_id"));
        o.addProperty("in_date", s(book, "in_date"));
        o.addProperty("out_date", s(book, "out_date"));
        o.addProperty("nights", String.valueOf(nights));
        o.addProperty("room_num", String.valueOf(rooms));
        o.addProperty("order_status", "01");
        o.addProperty("bissiness_type", call.str("bussiness_type").isEmpty() ? "0" : call.str("bussiness_type"));
        o.addProperty("contact_name", contact);
        o.addProperty("contact_phone", phone);
        o.addProperty("booking_date", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        o.addProperty("overproof_reason", call.str("overproof_reason"));
        o.addProperty("remark", call.str("remark_txt"));
        o.addProperty("project_id", call.str("project_id"));
        o.addProperty("project_name", call.str("project_name"));
        JsonArray passengers = new JsonArray();
        for (JsonElement g : guests.getAsJsonArray()) {
            JsonObject p = g.getAsJsonObject();
            JsonObject guest = new JsonObject();
            for (String k : new String[]{"member_id", "member_name", "member_phone", "depart_name", "room_seq"}) guest.addProperty(k, s(p, k));
            if (s(guest, "room_seq").isEmpty()) guest.addProperty("room_seq", "1");
            passengers.add(guest);
        }
        o.add("passengers", passengers);
        JsonArray nightRows = new JsonArray();
        int total = 0;
        for (int r = 1; r <= rooms; r++) {
            for (int i = 0; i < nights; i++) {
                LocalDate d = in.plusDays(i);
                JsonObject n = new JsonObject();
                n.addProperty("id", id + "-" + r + "-" + (i + 1));
                n.addProperty("room_no", String.valueOf(r));
                n.addProperty("date", d.toString());
                n.addProperty("price", nightPrice(plan, d));
                n.addProperty("status", "0");
                total += nightPrice(plan, d);
                nightRows.add(n);
            }
        }
        o.add("night_rows", nightRows);
        o.addProperty("order_price", String.valueOf(total));
        orders(call).add(o);
        addPayOrder(call.store(), o);
        call.store().table("hotel_books").remove(book);
        JsonObject answer = new JsonObject();
        answer.addProperty("order_id", id);
        return answer;
    }

    /** The row the payment screens pay (table "pay_orders") for an order waiting for payment. */
    private static void addPayOrder(Store store, JsonObject o) {
        CommonApi.addPayOrder(store, s(o, "order_id"), s(o, "company_id"), s(o, "member_id"), "hotel", s(o, "order_price") + ".00");
    }

    // ---- orders ----

    /**
     * Table "hotel_orders"; a seeded order gives its check-in as in_offset days from today (or as
     * its in_date) and its booking as book_days_ago (or as its booking_date), and gets its dates,
     * nights and price when first read. An order waiting for payment is to stay
     * ("05") once its row in "pay_orders" (kept by the payment paths) is paid.
     */
    private static List<JsonObject> orders(Call call) {
        return orders(call.store());
    }

    private static List<JsonObject> orders(Store store) {
        List<JsonObject> rows = store.table("hotel_orders");
        for (JsonObject o : rows) {
            JsonObject pay = store.find("pay_orders", "order_id", s(o, "order_id"));
            if ("01".equals(s(o, "order_status")) && "1".equals(s(pay, "pay_status"))) setStatus(store, o, "05");
            if (o.has("night_rows")) continue;
            if (o.has("book_days_ago")) {
                o.addProperty("booking_date", InvoiceApi.bookedDaysAgo(o));
            }
            JsonObject h = store.find("hotels", "hotel_id", s(o, "hotel_id"));
            JsonObject plan = planOf(roomOfPlan(h, s(o, "rate_plan_id")), s(o, "rate_plan_id"));
            LocalDate in = o.has("in_offset") ? LocalDate.now().plusDays(o.remove("in_offset").getAsInt()) : LocalDate.parse(s(o, "in_date"));
            int nights = Integer.parseInt(s(o, "nights"));
            o.addProperty("in_date", in.toString());
            o.addProperty("out_date", in.plusDays(nights).toString());
            JsonArray nightRows = new JsonArray();
            int total = 0;
            for (int r = 1; r <= Integer.parseInt(s(o, "room_num")); r++) {
                for (int i = 0; i < nights; i++) {
                    JsonObject n = new JsonObject();
                    n.addProperty("id", s(o, "order_id") + "-" + r + "-" + (i + 1));
                    n.addProperty("room_no", String.valueOf(r));
                    n.addProperty("date", in.plusDays(i).toString());
                    n.addProperty("price", nightPrice(plan, in.plusDays(i)));
                    n.addProperty("status", "0");
                    total += nightPrice(plan, in.plusDays(i));
                    nightRows.add(n);
                }
            }
            o.add("night_rows", nightRows);
            o.addProperty("order_price", String.valueOf(total));
            if ("01".equals(s(o, "order_status")) && pay == null) addPayOrder(store, o);
            setStatus(store, o, s(o, "order_status"));
        }
        return rows;
    }

    /** An order the caller booked or stays in (paid ones settled); refused otherwise. */
    private static JsonObject order(Call call, String id) {
        orders(call);
        JsonObject o = call.store().find("hotel_orders", "order_id", id);
        if (o == null || o.has("deleted") || !mineOrder(call, o)) throw ApiException.fail("订单不存在");
        return o;
    }

    private static boolean mineOrder(Call call, JsonObject o) {
        String me = s(call.member(), "member_id");
        if (me.equals(s(o, "member_id"))) return true;
        for (JsonElement g : o.getAsJsonArray("passengers")) {
            if (me.equals(s(g.getAsJsonObject(), "member_id"))) return true;
        }
        return false;
    }

    /** The order statuses of each list tab as the app labels them: 1 to pay, 2 to stay, 3 staying, 4 closed, 5 refunds. */
    private static final Map<String, List<String>> TABS = Map.of(
            "1", List.of("0", "00", "01"),
            "2", List.of("03", "05", "06"),
            "3", List.of("11"),
            "4", List.of("02", "04", "09", "16"),
            "5", List.of("07", "08", "12", "13", "14", "15"));

    private static String guestNames(JsonObject o) {
        List<String> names = new ArrayList<>();
        for (JsonElement g : o.getAsJsonArray("passengers")) names.add(s(g.getAsJsonObject(), "member_name"));
        return String.join(",", names);
    }

    /** Before the pay screen pays: the order is the caller's and still waits for payment. */
    private static Object orderCheck(Call call) {
        JsonObject o = order(call, call.need("order_id", "缺少订单号"));
        if (!"01".equals(s(o, "order_status"))) throw ApiException.fail("当前订单状态不可支付");
        return null;
    }

    private static Object orderList(Call call) {
        List<String> statuses = TABS.get(call.str("order_status"));
        String key = call.str("search_key");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : orders(call)) {
            if (o.has("deleted") || !mineOrder(call, o)) continue;
            if (statuses != null && !statuses.contains(s(o, "order_status"))) continue;
            JsonObject h = call.store().find("hotels", "hotel_id", s(o, "hotel_id"));
            if (!key.isEmpty() && !(s(h, "hotel_name") + s(o, "order_id") + guestNames(o)).contains(key)) continue;
            rows.add(o);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> s(o, "booking_date")).reversed());
        int size = Math.max(1, call.integer("page_size", 10));
        int from = Math.max(0, (call.integer("page_num", 1) - 1) * size);
        JsonArray results = new JsonArray();
        for (JsonObject o : rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))) {
            JsonObject h = call.store().find("hotels", "hotel_id", s(o, "hotel_id"));
            JsonObject r = new JsonObject();
            r.addProperty("order_id", s(o, "order_id"));
            r.addProperty("order_time", millis(s(o, "booking_date")));
            r.addProperty("live_in_date", millis(s(o, "in_date")));
            r.addProperty("live_out_date", millis(s(o, "out_date")));
            r.addProperty("hotel_name", s(h, "hotel_name"));
            r.addProperty("hotel_id", s(o, "hotel_id"));
            r.addProperty("room_type_name", s(roomOfPlan(h, s(o, "rate_plan_id")), "room_name"));
            r.addProperty("live_person_names", guestNames(o));
            r.addProperty("order_price", s(o, "order_price"));
            r.addProperty("order_status", s(o, "order_status"));
            r.addProperty("night_count", s(o, "nights"));
            r.addProperty("room_num", s(o, "room_num"));
            r.addProperty("bissiness_type", s(o, "bissiness_type"));
            r.addProperty("member_name", s(o, "member_name"));
            r.addProperty("is_room_sharing", s(o, "is_room_sharing").isEmpty() ? "0" : s(o, "is_room_sharing"));
            results.add(r);
        }
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        answer.addProperty("count", String.valueOf(rows.size()));
        return answer;
    }

    private static Object orderDetail(Call call) {
        JsonObject o = order(call, call.need("order_id", "缺少订单号"));
        JsonObject h = hotel(call, s(o, "hotel_id"));
        JsonObject room = roomOfPlan(h, s(o, "rate_plan_id"));
        JsonObject plan = planOf(room, s(o, "rate_plan_id"));
        LocalDate in = LocalDate.parse(s(o, "in_date"));
        LocalDate out = LocalDate.parse(s(o, "out_date"));
        JsonObject info = new JsonObject();
        info.addProperty("order_id", s(o, "order_id"));
        info.addProperty("order_status", s(o, "order_status"));
        info.addProperty("order_payment_type", "1");
        info.addProperty("bissiness_type", s(o, "bissiness_type"));
        info.addProperty("booking_date", millis(s(o, "booking_date")));
        info.addProperty("order_price", s(o, "order_price"));
        info.addProperty("nights_total_price", s(o, "order_price"));
        info.addProperty("personal_payment_price", s(o, "order_price"));
        info.addProperty("single_service_price", "0");
        info.addProperty("total_service_price", "0");
        info.addProperty("hotel_id", s(h, "hotel_id"));
        info.addProperty("hotel_name", s(h, "hotel_name"));
        info.addProperty("hotel_address", s(h, "hotel_address"));
        info.addProperty("hotel_phone", s(h, "phone"));
        info.addProperty("hotel_latitude", s(h, "lat"));
        info.addProperty("hotel_longitude", s(h, "lng"));
        info.addProperty("hotel_view_image", image(call, h));
        info.addProperty("roomtype_name", s(room, "room_name"));
        info.addProperty("bed_type_name", s(room, "bed_type"));
        info.addProperty("breakfast_desc", "0".equals(s(plan, "breakfast")) ? "无早" : s(plan, "breakfast") + "份早餐");
        info.addProperty("window_flag", "1".equals(s(room, "window")) ? "2" : "0");
        info.addProperty("room_num", s(o, "room_num"));
        info.addProperty("night_count", s(o, "nights"));
        info.addProperty("night_num", s(o, "nights"));
        info.addProperty("cancel_policy", s(plan, "cancel_rule"));
        info.addProperty("live_in_date", millis(s(o, "in_date")));
        info.addProperty("live_in_date_week", WEEK[in.getDayOfWeek().getValue() - 1]);
        info.addProperty("live_out_date", millis(s(o, "out_date")));
        info.addProperty("live_out_date_week", WEEK[out.getDayOfWeek().getValue() - 1]);
        info.addProperty("earliest_check_in_time", "14:00");
        info.addProperty("latest_departure_time", "12:00");
        info.addProperty("member_name", s(o, "member_name"));
        info.addProperty("department_name", s(call.store().member(s(o, "member_id")), "department_name"));
        info.addProperty("contanct_name", s(o, "contact_name"));
        info.addProperty("contanct_phone", s(o, "contact_phone"));
        info.addProperty("overproof_reason", s(o, "overproof_reason"));
        info.addProperty("project_name", s(o, "project_name"));
        info.addProperty("delivery_remark", s(o, "remark"));
        info.addProperty("is_room_sharing", s(o, "is_room_sharing").isEmpty() ? "0" : s(o, "is_room_sharing"));
        info.addProperty("is_cancel_room_sharing", s(o, "is_cancel_room_sharing"));
        JsonArray rooms = new JsonArray();
        for (int r = 1; r <= Integer.parseInt(s(o, "room_num")); r++) {
            String no = String.valueOf(r);
            JsonObject orderRoom = new JsonObject();
            orderRoom.addProperty("order_roomtype_id", s(o, "order_id") + "-" + no);
            orderRoom.addProperty("room_no", no);
            JsonArray customers = new JsonArray();
            List<String> names = new ArrayList<>();
            for (JsonElement g : o.getAsJsonArray("passengers")) {
                JsonObject p = g.getAsJsonObject();
                if (!no.equals(s(p, "room_seq"))) continue;
                names.add(s(p, "member_name"));
                JsonObject c = new JsonObject();
                c.addProperty("member_name", s(p, "member_name"));
                c.addProperty("member_phone", s(p, "member_phone"));
                c.addProperty("department_name", s(p, "depart_name"));
                customers.add(c);
            }
            orderRoom.addProperty("room_customers", String.join(",", names));
            JsonArray nights = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("night_rows")) {
                JsonObject n = e.getAsJsonObject();
                if (!no.equals(s(n, "room_no"))) continue;
                LocalDate d = LocalDate.parse(s(n, "date"));
                JsonObject night = new JsonObject();
                night.addProperty("date", millis(s(n, "date")));
                night.addProperty("start_date", millis(s(n, "date")));
                night.addProperty("week_txt", WEEK[d.getDayOfWeek().getValue() - 1]);
                night.addProperty("week_day", WEEK[d.getDayOfWeek().getValue() - 1]);
                night.addProperty("breakfast_desc", s(info, "breakfast_desc"));
                night.addProperty("price", s(n, "price"));
                nights.add(night);
            }
            JsonObject rn = new JsonObject();
            rn.add("order_room", orderRoom);
            rn.add("hotel_customer_infos", customers);
            rn.add("hotel_room_nights", nights);
            rooms.add(rn);
        }
        JsonObject pay = new JsonObject();
        pay.addProperty("order_id", s(o, "order_id"));
        // How it was paid (5 monthly account, 10 online; none while unpaid); "03" paid.
        String channel = s(call.store().find("pay_orders", "order_id", s(o, "order_id")), "pay_channel");
        if (channel.isEmpty()) channel = s(o, "pay_channel");
        pay.addProperty("payment_type", channel.isEmpty() ? "" : "month".equals(channel) ? "5" : "10");
        pay.addProperty("payment_status", channel.isEmpty() ? "0" : "03");
        pay.addProperty("payment_total_price", s(o, "order_price"));
        JsonObject answer = new JsonObject();
        answer.add("hotel_order", info);
        answer.add("room_and_nights", rooms);
        answer.add("hotel_payment", pay);
        answer.add("order_invoice", InvoiceApi.orderInvoice(call, s(o, "order_id")));
        return answer;
    }

    /**
     * Changes the order's status; its guests' trips (table "trips", current_status "1" to stay)
     * exist while the order is to stay.
     */
    private static void setStatus(Store store, JsonObject o, String status) {
        o.addProperty("order_status", status);
        store.table("trips").removeIf(t -> "2".equals(s(t, "business_type")) && s(o, "order_id").equals(s(t, "order_id")));
        if (!List.of("05", "06").contains(status)) return;
        JsonObject h = store.find("hotels", "hotel_id", s(o, "hotel_id"));
        for (JsonElement g : o.getAsJsonArray("passengers")) {
            JsonObject trip = new JsonObject();
            trip.addProperty("member_id", s(g.getAsJsonObject(), "member_id"));
            trip.addProperty("business_type", "2");
            trip.addProperty("order_id", s(o, "order_id"));
            trip.addProperty("current_status", "1");
            trip.addProperty("book_time", s(o, "booking_date"));
            trip.addProperty("start_time", s(o, "in_date"));
            trip.addProperty("end_time", s(o, "out_date"));
            trip.addProperty("start_name", s(h, "hotel_name"));
            trip.addProperty("end_name", s(h, "hotel_address"));
            trip.addProperty("hotel_night_count", s(o, "nights"));
            trip.addProperty("hotel_room_type_name", s(roomOfPlan(h, s(o, "rate_plan_id")), "room_name"));
            trip.addProperty("hotel_room_num", s(o, "room_num"));
            store.table("trips").add(trip);
        }
    }

    /** An order waiting for approval or payment, or a paid one whose cancel rule allows it. */
    private static Object cancelOrder(Call call) {
        JsonObject o = order(call, call.need("order_id", "缺少订单号"));
        String status = s(o, "order_status");
        if (!List.of("0", "00", "01").contains(status)) throw ApiException.fail("当前订单状态不可取消");
        setStatus(call.store(), o, "02");
        return null;
    }

    /** Only closed orders (cancelled, failed, refunded, completed) may be deleted; "IHO" ones are IntlHotelApi's. */
    private static Object deleteOrder(Call call) {
        if (call.str("order_id").startsWith("IHO")) return IntlHotelApi.deleteOrder(call);
        JsonObject o = order(call, call.need("order_id", "缺少订单号"));
        if (!List.of("02", "04", "08", "09").contains(s(o, "order_status"))) throw ApiException.fail("当前订单状态不可删除");
        o.addProperty("deleted", true);
        return null;
    }

    private static Object cancelRoomSharing(Call call) {
        JsonObject o = order(call, call.need("order_id", "缺少订单号"));
        if (!"1".equals(s(o, "is_room_sharing")) || "1".equals(s(o, "is_cancel_room_sharing"))) {
            throw ApiException.fail("该订单没有可取消的拼房");
        }
        o.addProperty("is_cancel_room_sharing", "1");
        return null;
    }

    // ---- early check-out ----

    private static boolean canCheckOut(JsonObject o) {
        return List.of("05", "06", "11").contains(s(o, "order_status"));
    }

    /**
     * The nights of each room that can still be returned: not yet returned and not before today.
     * The whole order may be returned while no night has begun.
     */
    private static Object checkOutDetail(Call call) {
        JsonObject o = order(call, call.need("order_id", "缺少订单号"));
        if (!canCheckOut(o)) throw ApiException.fail("当前订单状态不可退订");
        LocalDate today = LocalDate.now();
        JsonArray rooms = new JsonArray();
        for (int r = 1; r <= Integer.parseInt(s(o, "room_num")); r++) {
            String no = String.valueOf(r);
            JsonArray nights = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("night_rows")) {
                JsonObject n = e.getAsJsonObject();
                LocalDate d = LocalDate.parse(s(n, "date"));
                if (!no.equals(s(n, "room_no")) || !"0".equals(s(n, "status")) || d.isBefore(today)) continue;
                JsonObject night = new JsonObject();
                night.addProperty("order_room_nights_id", s(n, "id"));
                night.addProperty("start_date", millis(d.toString()));
                night.addProperty("end_date", millis(d.plusDays(1).toString()));
                night.addProperty("start_date_week", WEEK[d.getDayOfWeek().getValue() - 1]);
                night.addProperty("end_date_week", WEEK[d.plusDays(1).getDayOfWeek().getValue() - 1]);
                night.addProperty("nights_status", "0");
                night.addProperty("price", s(n, "price"));
                nights.add(night);
            }
            if (nights.size() == 0) continue;
            List<String> names = new ArrayList<>();
            for (JsonElement g : o.getAsJsonArray("passengers")) {
                if (no.equals(s(g.getAsJsonObject(), "room_seq"))) names.add(s(g.getAsJsonObject(), "member_name"));
            }
            JsonObject room = new JsonObject();
            room.addProperty("order_roomtype_id", s(o, "order_id") + "-" + no);
            room.addProperty("room_no", no);
            room.addProperty("room_customers", String.join(",", names));
            room.add("room_night_list", nights);
            rooms.add(room);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("order_id", s(o, "order_id"));
        answer.addProperty("all_refund_flag", today.isBefore(LocalDate.parse(s(o, "in_date"))) ? "1" : "0");
        answer.add("room_list", rooms);
        return answer;
    }

    /**
     * Returns the chosen nights: they are marked returned and refunded at their price; the order
     * is "07" (checking out) when no night is left, else "12" (partly checking out).
     */
    private static Object checkOut(Call call) {
        JsonObject o = order(call, call.need("order_id", "缺少订单号"));
        if (!canCheckOut(o)) throw ApiException.fail("当前订单状态不可退订");
        JsonElement list = call.params.get("refund_room_night_info_list");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw ApiException.fail("请选择退订选项");
        LocalDate today = LocalDate.now();
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            String id = s(e.getAsJsonObject(), "room_night_id");
            JsonObject night = null;
            for (JsonElement n : o.getAsJsonArray("night_rows")) {
                if (id.equals(s(n.getAsJsonObject(), "id"))) night = n.getAsJsonObject();
            }
            if (night == null || !"0".equals(s(night, "status")) || LocalDate.parse(s(night, "date")).isBefore(today)) {
                throw ApiException.fail("所选间夜不可退订");
            }
            chosen.add(night);
        }
        JsonArray refundNights = new JsonArray();
        int amount = 0;
        for (JsonObject n : chosen) {
            n.addProperty("status", "1");
            amount += n.get("price").getAsInt();
            JsonObject rn = new JsonObject();
            rn.addProperty("sort", s(n, "room_no"));
            rn.addProperty("check_in_time", millis(s(n, "date")));
            rn.addProperty("check_out_time", millis(LocalDate.parse(s(n, "date")).plusDays(1).toString()));
            rn.addProperty("room_night_refund_amount", s(n, "price"));
            refundNights.add(rn);
        }
        JsonObject refund = new JsonObject();
        refund.addProperty("order_id", s(o, "order_id"));
        refund.addProperty("expect_refund_amount", String.valueOf(amount));
        refund.addProperty("refund_amount", "");
        refund.addProperty("show_text", "退订申请已提交，预计退款" + amount + "元");
        refund.add("nights", refundNights);
        call.store().table("hotel_refunds").add(refund);
        boolean left = false;
        for (JsonElement n : o.getAsJsonArray("night_rows")) {
            if ("0".equals(s(n.getAsJsonObject(), "status"))) left = true;
        }
        setStatus(call.store(), o, left ? "12" : "07");
        return null;
    }

    private static Object refundList(Call call) {
        JsonObject o = order(call, call.need("order_id", "缺少订单号"));
        JsonArray list = new JsonArray();
        for (JsonObject r : call.store().table("hotel_refunds")) {
            if (!s(o, "order_id").equals(s(r, "order_id"))) continue;
            JsonObject info = new JsonObject();
            info.addProperty("expect_refund_amount", s(r, "expect_refund_amount"));
            info.addProperty("refund_amount", s(r, "refund_amount"));
            info.addProperty("show_text", s(r, "show_text"));
            JsonArray rooms = new JsonArray();
            JsonObject room = new JsonObject();
            room.addProperty("sort", "1");
            room.add("order_refund_night_list", r.get("nights"));
            rooms.add(room);
            info.add("order_refund_room_list", rooms);
            list.add(info);
        }
        return list;
    }
}
