/*
 * Part of the stand-in backend (see StubServer): the paths of flight status (dynamics) —
 * a flight's detail, its airports' weather, the plane, the route map and the flights a member follows.
 * A flight here is a seed flight ("flights", the ones the status search finds) on the date asked;
 * its state follows the clock: 计划 before departure, 起飞 in the air, 到达 after arrival.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Store.s;
import static stubserver.StubServer.Access.SESSION;

final class FlightDynamicsApi {

    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM月dd日");
    private static final String[] WEATHERS = {"晴", "多云", "阴", "小雨"};

    private FlightDynamicsApi() {
    }

    static void register(StubServer server) {
        server.add("security/v1/flight/dynamics/searchFirstDetail", SESSION, FlightDynamicsApi::detail);
        server.add("security/v1/flight/dynamics/searchSecondDetail", SESSION, FlightDynamicsApi::secondDetail);
        server.add("security/v1/flight/dynamics/searchFirstBranch", SESSION, FlightDynamicsApi::timeAndWeather);
        server.add("security/v1/flight/dynamics/searchFlightBasics", SESSION, FlightDynamicsApi::basics);
        server.add("security/v1/flight/dynamics/searchRouteMap", SESSION, FlightDynamicsApi::routeMap);
        server.add("security/v1/flight/dynamics/searchFlightDynamicsFollow", SESSION, FlightDynamicsApi::isFollowed);
        server.add("security/v1/flight/dynamics/insertFlightDynamicsFollow", SESSION, FlightDynamicsApi::follow);
        server.add("security/v1/flight/dynamics/deleteFlightDynamicsFollow", SESSION, FlightDynamicsApi::unfollow);
        server.add("security/v1/flight/dynamics/searchFlightDynamicsFollowList", SESSION, FlightDynamicsApi::followList);
    }

    /** One seed flight on one date: its airports and planned times. */
    private static final class Leg {
        final Store store;
        final JsonObject f;
        final JsonObject dpt;
        final JsonObject arr;
        final LocalDateTime takeOff;
        final LocalDateTime landing;

        /** Refused when no seed flight has this number, or it flies between other airports. */
        Leg(Store store, String flightNo, String date, String dptPort, String arrPort) {
            this.store = store;
            String no = flightNo.trim().toUpperCase();
            if (no.isEmpty()) throw ApiException.fail("缺少航班号");
            JsonObject found = store.find("flights", "flight_no", no);
            if (found == null || (!dptPort.isEmpty() && !dptPort.equals(s(found, "dpt_airport")))
                    || (!arrPort.isEmpty() && !arrPort.equals(s(found, "arr_airport")))) {
                throw ApiException.fail("没有查到航班：" + no);
            }
            LocalDate day;
            try {
                day = LocalDate.parse(date.length() > 10 ? date.substring(0, 10) : date);
            } catch (DateTimeParseException e) {
                throw ApiException.fail("请选择日期");
            }
            f = found;
            dpt = store.find("airports", "airport_code", s(f, "dpt_airport"));
            arr = store.find("airports", "airport_code", s(f, "arr_airport"));
            String[] times = FlightApi.times(f, day);
            takeOff = LocalDateTime.parse(times[0], MINUTES);
            landing = LocalDateTime.parse(times[1], MINUTES);
        }

        String no() {
            return s(f, "flight_no");
        }

        /** 计划, 起飞 or 到达, by the clock now. */
        String state() {
            LocalDateTime now = LocalDateTime.now();
            return now.isBefore(takeOff) ? "计划" : now.isBefore(landing) ? "起飞" : "到达";
        }

        String duration() {
            long minutes = java.time.Duration.between(takeOff, landing).toMinutes();
            return minutes / 60 + "小时" + minutes % 60 + "分";
        }

        /** The great-circle distance between the two airports in km (0 when a position is unknown). */
        long distance() {
            JsonObject a = store.find("airport_positions", "airport_code", s(dpt, "airport_code"));
            JsonObject b = store.find("airport_positions", "airport_code", s(arr, "airport_code"));
            if (a == null || b == null) return 0;
            double la1 = Math.toRadians(a.get("lat").getAsDouble()), la2 = Math.toRadians(b.get("lat").getAsDouble());
            double dLon = Math.toRadians(b.get("lon").getAsDouble() - a.get("lon").getAsDouble());
            double c = Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dLon);
            return Math.round(6371 * Math.acos(Math.min(1, c)));
        }

        JsonObject aircraft() {
            JsonObject a = store.find("aircraft", "plane_type", s(f, "plane_type"));
            return a == null ? new JsonObject() : a;
        }

        /** On-time rate of the last 30 days in percent: a figure fixed per flight. */
        int punctuality() {
            return 75 + Math.floorMod(no().hashCode(), 20);
        }

        int cityId(JsonObject airport) {
            JsonObject city = store.find("cities", "city_code", s(airport, "city_code"));
            return city == null ? 0 : Integer.parseInt(s(city, "city_id"));
        }
    }

    /** The nested object a request sends under this key; refused when missing. */
    private static JsonObject part(Call call, String key) {
        JsonElement e = call.params.get(key);
        if (e == null || !e.isJsonObject()) throw ApiException.fail("缺少航班信息");
        return e.getAsJsonObject();
    }

    private static JsonObject pair(String k1, Object v1, String k2, Object v2) {
        JsonObject o = new JsonObject();
        o.addProperty(k1, String.valueOf(v1));
        o.addProperty(k2, String.valueOf(v2));
        return o;
    }

    // ---- detail ----

    /** The flight as the detail screens carry it on (to the plane, plan and map screens). */
    private static JsonObject varItem(Leg leg) {
        JsonObject v = new JsonObject();
        v.addProperty("airline_code", s(leg.f, "airline_code"));
        v.addProperty("flt_no", leg.no());
        v.addProperty("airline_name", s(leg.f, "airline_name"));
        v.addProperty("c_flt_no", "");
        v.addProperty("c_airline_code", "");
        v.addProperty("c_airline_name", "");
        v.addProperty("dcid", leg.cityId(leg.dpt));
        v.addProperty("dcode", s(leg.dpt, "city_code"));
        v.addProperty("dpcode", s(leg.dpt, "airport_code"));
        v.addProperty("dpname", s(leg.dpt, "airport_name"));
        v.addProperty("d_terminal", s(leg.dpt, "terminal"));
        v.addProperty("acid", leg.cityId(leg.arr));
        v.addProperty("acode", s(leg.arr, "city_code"));
        v.addProperty("apcode", s(leg.arr, "airport_code"));
        v.addProperty("apname", s(leg.arr, "airport_name"));
        v.addProperty("a_terminal", s(leg.arr, "terminal"));
        v.addProperty("dp_date", leg.takeOff.format(MINUTES));
        v.addProperty("de_date", leg.takeOff.format(MINUTES));
        v.addProperty("ap_date", leg.landing.format(MINUTES));
        v.addProperty("ae_date", leg.landing.format(MINUTES));
        v.addProperty("dc_name", s(leg.dpt, "city_name"));
        v.addProperty("ac_name", s(leg.arr, "city_name"));
        return v;
    }

    private static String statusMessage(Leg leg) {
        switch (leg.state()) {
            case "计划":
                return "航班计划" + leg.takeOff.format(CLOCK) + "起飞";
            case "起飞":
                return "航班已于" + leg.takeOff.format(CLOCK) + "起飞，预计" + leg.landing.format(CLOCK) + "到达";
            default:
                return "航班已于" + leg.landing.format(CLOCK) + "到达";
        }
    }

    /** Detail of a flight on a date: state, times, counter, gate, belt, duration and distance. */
    private static Object detail(Call call) {
        JsonObject item = part(call, "flt_item");
        Leg leg = new Leg(call.store(), s(item, "fltno"), s(item, "query_date"), s(item, "d_port"), s(item, "a_port"));
        String state = leg.state();
        int seed = Math.floorMod((leg.no() + leg.takeOff.toLocalDate()).hashCode(), 1000);

        JsonObject top = new JsonObject();
        top.addProperty("title", leg.takeOff.format(DAY) + " ");
        top.addProperty("subtitle", s(leg.f, "plane_type") + " | 飞行" + leg.duration());
        top.addProperty("dcname", s(leg.dpt, "city_name") + "-" + s(leg.arr, "city_name"));

        JsonObject status = new JsonObject();
        status.addProperty("status", "航班" + state);
        status.addProperty("status_color", "green");
        status.addProperty("exception_tag", false);
        JsonArray msg = new JsonArray();
        msg.add(statusMessage(leg));
        status.add("status_msg", msg);
        status.add("status_tags", new JsonArray());

        JsonObject basic = new JsonObject();
        basic.add("d_item_info", end(leg.dpt, "计划".equals(state) ? "计划起飞" : "实际起飞", leg.takeOff));
        basic.add("a_item_info", end(leg.arr, "到达".equals(state) ? "实际到达" : "预计到达", leg.landing));

        JsonArray core = new JsonArray();
        JsonObject counter = info("值机柜台", (char) ('A' + seed % 6) + String.valueOf(10 + seed % 20) + "-"
                + (char) ('A' + seed % 6) + (16 + seed % 20), "");
        JsonObject extend = new JsonObject();
        extend.addProperty("title", "值机柜台");
        extend.addProperty("sub_title", s(leg.dpt, "airport_name") + s(leg.dpt, "terminal"));
        JsonArray tips = new JsonArray();
        tips.add("请于起飞前45分钟办理值机");
        extend.add("tips", tips);
        JsonArray extendDetail = new JsonArray();
        extendDetail.add(pair("title", "值机截止", "content", leg.takeOff.minusMinutes(45).format(CLOCK)));
        extend.add("extend_detial_info", extendDetail);
        counter.add("extend_info", extend);
        core.add(counter);
        core.add(info("登机口", String.valueOf(1 + seed % 60), "登机时间" + leg.takeOff.minusMinutes(30).format(CLOCK)));
        core.add(info("行李转盘", String.valueOf(1 + seed % 24), ""));
        JsonArray normal = new JsonArray();
        normal.add(info("飞行时长", leg.duration(), ""));
        normal.add(info("飞行距离", leg.distance() + "公里", ""));
        normal.add(info("机型", s(leg.f, "plane_type"), ""));
        normal.add(info("准点率", leg.punctuality() + "%", ""));
        JsonObject recommend = new JsonObject();
        recommend.add("core_info", core);
        recommend.add("normal_info", normal);

        JsonObject detail = new JsonObject();
        detail.add("top_info", top);
        detail.add("status_info", status);
        detail.add("basic_item_info", basic);
        detail.add("recommend_info", recommend);
        JsonObject data = new JsonObject();
        data.add("var_item_info", varItem(leg));
        data.add("detail_item", detail);
        return data;
    }

    private static JsonObject end(JsonObject airport, String status, LocalDateTime planned) {
        JsonObject o = new JsonObject();
        o.addProperty("ap_name", s(airport, "airport_name"));
        o.addProperty("terminal_name", s(airport, "terminal"));
        o.addProperty("m_status", status);
        o.addProperty("m_time", planned.format(CLOCK));
        o.addProperty("sub_status", "计划");
        o.addProperty("sub_time", planned.format(CLOCK));
        return o;
    }

    private static JsonObject info(String title, String content, String sub) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("content", content);
        o.addProperty("sub_content", sub);
        return o;
    }

    // ---- time, weather and the plane ----

    /** A city's weather on a date: the season's temperature from its climate, the sky from the date. */
    private static JsonObject weather(Store store, JsonObject airport, LocalDate date) {
        JsonObject climate = store.find("city_climate", "city_code", s(airport, "city_code"));
        int jan = climate == null ? 10 : climate.get("january").getAsInt();
        int jul = climate == null ? 25 : climate.get("july").getAsInt();
        double season = (1 - Math.cos(2 * Math.PI * (date.getDayOfYear() - 15) / 365.0)) / 2;
        int seed = Math.floorMod((s(airport, "city_code") + date).hashCode(), 1000);
        JsonObject w = new JsonObject();
        w.addProperty("city_name", s(airport, "city_name"));
        w.addProperty("temp", Math.round(jan + (jul - jan) * season) + seed % 5 - 2 + "℃");
        w.addProperty("weather_name", WEATHERS[seed % WEATHERS.length]);
        return w;
    }

    /** Card 1003: punctuality and the plane's cabin; card 1004: both cities' weather. */
    private static Object timeAndWeather(Call call) {
        JsonObject info = part(call, "finfo");
        Leg leg = new Leg(call.store(), s(info, "fno"), s(info, "ddate"), s(info, "dpcode"), s(info, "apcode"));
        JsonObject craft = leg.aircraft();

        JsonObject punct = new JsonObject();
        punct.addProperty("title", "近30天准点率");
        punct.addProperty("subtitle", "");
        punct.addProperty("avgpunct", leg.punctuality() + "%");
        punct.addProperty("avgdelay", String.valueOf((100 - leg.punctuality()) / 2));
        JsonObject timeCard = new JsonObject();
        timeCard.add("fltpunct", punct);

        JsonObject topic = new JsonObject();
        topic.addProperty("topic_pic", "");
        JsonArray contents = new JsonArray();
        for (String key : new String[]{"pitch", "width", "recline"}) {
            JsonObject c = new JsonObject();
            c.addProperty("cnt", s(craft, key));
            contents.add(c);
        }
        JsonArray infos = new JsonArray();
        infos.add(pair("title", "座位数", "cnt", s(craft, "seats")));
        infos.add(pair("title", "座位布局", "cnt", s(craft, "layout")));
        infos.add(pair("title", "机上WiFi", "cnt", craft.has("wifi") && craft.get("wifi").getAsBoolean() ? "有" : "无"));
        infos.add(pair("title", "餐食", "cnt", "1".equals(s(leg.f, "meal")) ? "有餐食" : "无餐食"));
        JsonObject cabin = new JsonObject();
        cabin.add("newcontents", contents);
        cabin.add("fltinfos", infos);
        JsonObject myflt = new JsonObject();
        myflt.addProperty("title", s(leg.f, "plane_type"));
        myflt.add("topic_info", topic);
        myflt.add("fltcabininfo", cabin);
        JsonObject planeCard = new JsonObject();
        planeCard.add("myflt", myflt);

        JsonArray cities = new JsonArray();
        cities.add(weather(leg.store, leg.dpt, leg.takeOff.toLocalDate()));
        cities.add(weather(leg.store, leg.arr, leg.landing.toLocalDate()));
        JsonObject wt = new JsonObject();
        wt.add("city_weather_time_info", cities);
        JsonObject weatherCard = new JsonObject();
        weatherCard.add("weather_and_time_info", wt);

        JsonArray cards = new JsonArray();
        cards.add(card(1003, timeCard, planeCard));
        cards.add(card(1004, weatherCard));
        JsonObject data = new JsonObject();
        data.add("newcards", cards);
        return data;
    }

    private static JsonObject card(int id, JsonObject... cards) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        JsonArray list = new JsonArray();
        for (JsonObject c : cards) list.add(c);
        o.add("cards", list);
        return o;
    }

    /** The plane of a flight: airline, delays, the aircraft and what its cabins offer. */
    private static Object basics(Call call) {
        Leg leg = new Leg(call.store(), call.str("flight_no"), call.str("depart_date"), call.str("depart_port"), call.str("arrive_port"));
        JsonObject craft = leg.aircraft();
        JsonObject flight = new JsonObject();
        flight.addProperty("code", leg.no());
        flight.addProperty("name", s(leg.f, "airline_name"));
        flight.addProperty("cname", s(leg.f, "plane_type"));
        flight.addProperty("sv_url", "");
        JsonObject delay = new JsonObject();
        delay.addProperty("rate", String.valueOf(leg.punctuality()));
        delay.addProperty("arate", String.valueOf(Math.min(99, leg.punctuality() + 5)));
        delay.addProperty("time", String.valueOf((100 - leg.punctuality()) / 2));
        JsonObject aircraft = new JsonObject();
        aircraft.addProperty("type_name", s(leg.f, "plane_type"));
        aircraft.addProperty("year", FlightApi.age(leg.f) + "年");
        aircraft.addProperty("seat_num", s(craft, "seats"));
        aircraft.addProperty("distance", leg.distance() + "公里");
        JsonArray notices = new JsonArray();
        JsonObject notice = new JsonObject();
        notice.addProperty("content", "航班计划" + leg.takeOff.format(CLOCK) + "起飞，请于起飞前45分钟办理值机");
        notices.add(notice);
        boolean wifi = craft.has("wifi") && craft.get("wifi").getAsBoolean();
        JsonArray classes = new JsonArray();
        classes.add(cabinClass("经济舱", s(craft, "layout"), s(craft, "pitch"), "1".equals(s(leg.f, "meal")), wifi));
        classes.add(cabinClass("公务舱", s(craft, "business"), "114cm", true, wifi));
        JsonObject data = new JsonObject();
        data.add("flight_info", flight);
        data.add("delay_info", delay);
        data.add("craft_info", aircraft);
        data.add("notice_info_list", notices);
        data.add("class_info_list", classes);
        return data;
    }

    private static JsonObject cabinClass(String name, String layout, String pitch, boolean meal, boolean wifi) {
        JsonArray seats = new JsonArray();
        seats.add(pair("title", pitch, "type_name", "座椅间距"));
        seats.add(pair("title", layout.split("-").length > 2 ? "宽体" : "窄体", "type_name", "机身"));
        seats.add(pair("title", meal ? "有" : "无", "type_name", "餐食"));
        seats.add(pair("title", layout, "type_name", "座位布局"));
        JsonArray services = new JsonArray();
        services.add(service("餐食", meal));
        services.add(service("娱乐", layout.split("-").length > 2));
        services.add(service("USB", wifi));
        services.add(service("WiFi", wifi));
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.add("seat_list", seats);
        o.add("service_list", services);
        return o;
    }

    private static JsonObject service(String title, boolean offered) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("show_type", offered ? 1 : 0);
        return o;
    }

    // ---- route map ----

    /** The flight's state and its track: points along the great circle between the airports. */
    private static Object routeMap(Call call) {
        Leg leg = new Leg(call.store(), call.str("flight_no"), call.str("flight_date"), call.str("d_port_code"), call.str("a_port_code"));
        String state = leg.state();
        JsonObject bsc = new JsonObject();
        bsc.addProperty("flight_no", leg.no());
        bsc.addProperty("state", state);
        bsc.addProperty("rmd_msg", statusMessage(leg));
        bsc.addProperty("dc_name", s(leg.dpt, "city_name"));
        bsc.addProperty("ac_name", s(leg.arr, "city_name"));
        bsc.addProperty("d_port", s(leg.dpt, "airport_name") + s(leg.dpt, "terminal"));
        bsc.addProperty("a_port", s(leg.arr, "airport_name") + s(leg.arr, "terminal"));
        bsc.addProperty("pd_date", leg.takeOff.format(MINUTES));
        bsc.addProperty("pa_date", leg.landing.format(MINUTES));
        bsc.addProperty("ad_date", "计划".equals(state) ? "" : leg.takeOff.format(MINUTES));
        bsc.addProperty("aa_date", "到达".equals(state) ? leg.landing.format(MINUTES) : "");
        bsc.addProperty("ed_date", leg.takeOff.format(MINUTES));
        bsc.addProperty("ea_date", leg.landing.format(MINUTES));
        bsc.addProperty("dzone", "+8");
        bsc.addProperty("azone", "+8");
        bsc.addProperty("status", "航班" + state);
        bsc.addProperty("status_color", "green");

        JsonArray points = new JsonArray();
        JsonObject a = leg.store.find("airport_positions", "airport_code", s(leg.dpt, "airport_code"));
        JsonObject b = leg.store.find("airport_positions", "airport_code", s(leg.arr, "airport_code"));
        if (a != null && b != null) {
            int steps = 10;
            for (int i = 0; i <= steps; i++) {
                double t = (double) i / steps;
                JsonObject p = new JsonObject();
                p.addProperty("lat", a.get("lat").getAsDouble() + (b.get("lat").getAsDouble() - a.get("lat").getAsDouble()) * t);
                p.addProperty("lon", a.get("lon").getAsDouble() + (b.get("lon").getAsDouble() - a.get("lon").getAsDouble()) * t);
                points.add(p);
            }
        }
        JsonObject path = new JsonObject();
        path.addProperty("dc_name", s(leg.dpt, "city_name"));
        path.addProperty("ac_name", s(leg.arr, "city_name"));
        path.addProperty("flight_no", leg.no());
        path.addProperty("status", "计划".equals(state) ? 0 : "起飞".equals(state) ? 1 : 2);
        path.addProperty("punctuality", leg.punctuality());
        path.addProperty("plane_color", 0);
        path.add("geo_locations", points);
        JsonObject data = new JsonObject();
        data.add("flt_bsc_info", bsc);
        data.add("flt_path_info", path);
        return data;
    }

    // ---- the plan page: state history, departure queue, both airports ----

    private static Object secondDetail(Call call) {
        Leg leg = new Leg(call.store(), call.str("fno"), call.str("d_date"), call.str("dp_code"), call.str("ap_code"));
        String state = leg.state();

        JsonObject dn = new JsonObject();
        dn.addProperty("title", "航班" + state);
        dn.addProperty("notice", statusMessage(leg));
        JsonObject now = new JsonObject();
        now.add("dn_info", dn);
        JsonArray history = new JsonArray();
        history.add(event("航班动态", "", ""));
        history.add(event("航班计划", statusMessage(leg), leg.takeOff.format(CLOCK)));
        if (!"计划".equals(state)) history.add(event("航班起飞", s(leg.dpt, "airport_name") + "起飞", leg.takeOff.format(CLOCK)));
        if ("到达".equals(state)) history.add(event("航班到达", s(leg.arr, "airport_name") + "到达", leg.landing.format(CLOCK)));
        JsonObject past = new JsonObject();
        past.add("hd_infos", history);
        JsonArray rtd = new JsonArray();
        rtd.add(now);
        rtd.add(past);

        JsonObject fInfo = new JsonObject();
        fInfo.addProperty("fno", leg.no());
        fInfo.addProperty("status", "航班" + state);
        fInfo.addProperty("d_text", "计划起飞");
        fInfo.addProperty("d_time", leg.takeOff.format(CLOCK));
        fInfo.addProperty("a_text", "计划到达");
        fInfo.addProperty("a_time", leg.landing.format(CLOCK));
        JsonObject mine = new JsonObject();
        mine.addProperty("ac_name", s(leg.arr, "city_name"));
        mine.addProperty("dc_name", s(leg.dpt, "city_name"));
        mine.addProperty("tag", "");
        mine.add("f_info", fInfo);
        JsonObject myFlt = new JsonObject();
        myFlt.addProperty("p_flight", false);
        myFlt.add("my_flt", mine);
        JsonObject first = new JsonObject();
        first.add("my_flt", myFlt);

        // The departure queue: the flights leaving the same airport that day, in time order.
        List<Leg> queue = new ArrayList<>();
        for (JsonObject f : leg.store.table("flights")) {
            if (s(f, "dpt_airport").equals(s(leg.dpt, "airport_code"))) {
                queue.add(new Leg(leg.store, s(f, "flight_no"), leg.takeOff.toLocalDate().toString(), "", ""));
            }
        }
        queue.sort(Comparator.comparing(l -> l.takeOff));
        JsonArray rows = new JsonArray();
        int ahead = 0;
        for (int i = 0; i < queue.size(); i++) {
            Leg q = queue.get(i);
            if (q.takeOff.isBefore(leg.takeOff) && "计划".equals(q.state())) ahead++;
            JsonObject row = new JsonObject();
            row.addProperty("seq_no", String.valueOf(i + 1));
            row.addProperty("flight_no", q.no());
            row.addProperty("ac_name", s(q.arr, "city_name"));
            row.addProperty("flight_status", "航班" + q.state());
            row.addProperty("ed_time", q.takeOff.format(CLOCK));
            row.addProperty("user_flight", q.no().equals(leg.no()));
            rows.add(row);
        }
        JsonArray tags = new JsonArray();
        tags.add(pair("title", "当日出港", "text", queue.size() + "架次"));
        tags.add(pair("title", "前方排队", "text", ahead + "架次"));
        tags.add(pair("title", "准点率", "text", leg.punctuality() + "%"));
        JsonObject fltQueue = new JsonObject();
        fltQueue.addProperty("speed", "正常");
        fltQueue.add("flt_queue", rows);
        fltQueue.add("tag_info", tags);
        JsonObject tInfo = new JsonObject();
        tInfo.addProperty("id", 1);
        tInfo.addProperty("title", "出港排队");
        tInfo.addProperty("s_title", s(leg.dpt, "airport_name") + "当日出港" + queue.size() + "架次");
        JsonObject second = new JsonObject();
        second.add("t_info", tInfo);
        second.add("flt_queue", fltQueue);
        JsonArray fltInfo = new JsonArray();
        fltInfo.add(first);
        fltInfo.add(second);

        JsonObject dad = new JsonObject();
        dad.add("title_list", new JsonArray());
        dad.add("rtd_info", rtd);
        dad.add("flt_info", fltInfo);
        dad.add("dp_info", airportInfo(leg.store, leg.dpt, leg.takeOff.toLocalDate()));
        dad.add("ap_info", airportInfo(leg.store, leg.arr, leg.landing.toLocalDate()));
        JsonObject data = new JsonObject();
        data.add("dad_info", dad);
        return data;
    }

    private static JsonObject event(String title, String content, String time) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("content", content);
        o.addProperty("time", time);
        o.addProperty("htype", 1);
        o.addProperty("utime", time);
        return o;
    }

    /** An airport's page: its state, weather, flights out and in that day, passengers. */
    private static JsonArray airportInfo(Store store, JsonObject airport, LocalDate date) {
        String code = s(airport, "airport_code");
        int out = 0;
        int in = 0;
        for (JsonObject f : store.table("flights")) {
            if (code.equals(s(f, "dpt_airport"))) out++;
            if (code.equals(s(f, "arr_airport"))) in++;
        }
        JsonObject state = new JsonObject();
        state.add("t_info", title(s(airport, "airport_name") + s(airport, "terminal"), "运行正常"));
        state.add("emergency", pair("title", "机场公告", "content", "机场运行正常"));

        JsonObject city = weather(store, airport, date);
        JsonObject sky = new JsonObject();
        sky.addProperty("temperature", s(city, "temp"));
        sky.addProperty("visib", "10km");
        sky.addProperty("weather", s(city, "weather_name"));
        sky.addProperty("weather_icon", "");
        sky.addProperty("wind_speed", "3级");
        sky.add("hour_list", new JsonArray());
        JsonObject weather = new JsonObject();
        weather.add("t_info", title(s(airport, "city_name") + "天气", ""));
        weather.add("weather", sky);

        JsonArray outs = new JsonArray();
        outs.add(pair("title", "计划出港", "value", out + "架次"));
        outs.add(pair("title", "延误", "value", "0架次"));
        outs.add(pair("title", "取消", "value", "0架次"));
        JsonArray ins = new JsonArray();
        ins.add(pair("title", "计划进港", "value", in + "架次"));
        ins.add(pair("title", "延误", "value", "0架次"));
        ins.add(pair("title", "取消", "value", "0架次"));
        JsonObject flowDetail = new JsonObject();
        flowDetail.add("out_flow_detail", outs);
        flowDetail.add("in_flow_detail", ins);
        flowDetail.add("out_airport_flow_hour_list", new JsonArray());
        flowDetail.add("in_airport_flow_hour_list", new JsonArray());
        JsonObject flow = new JsonObject();
        flow.add("t_info", title("进出港流量", ""));
        flow.add("flow", flowDetail);

        JsonObject human = new JsonObject();
        human.addProperty("h_count", String.valueOf((out + in) * 150));
        human.addProperty("hl_count", (out + in) * 150);
        human.addProperty("status", "客流平稳");
        human.add("hour_list", new JsonArray());
        JsonObject people = new JsonObject();
        people.add("t_info", title("机场客流", ""));
        people.add("human_flow", human);

        JsonArray list = new JsonArray();
        list.add(state);
        list.add(weather);
        list.add(flow);
        list.add(people);
        return list;
    }

    private static JsonObject title(String title, String link) {
        JsonObject o = new JsonObject();
        o.addProperty("id", 0);
        o.addProperty("title", title);
        o.addProperty("link_text", link);
        return o;
    }

    // ---- follows ----

    /** The caller's follow of a flight (by number and airports), or null. */
    private static JsonObject followOf(Call call) {
        String member = s(call.member(), "member_id");
        String no = call.str("flt_no").toUpperCase();
        for (JsonObject row : call.store().table("flight_follows")) {
            if (member.equals(s(row, "member_id")) && no.equals(s(row, "flt_no"))
                    && call.str("dpt_port_code").equals(s(row, "dpt_port_code"))
                    && call.str("arr_port_code").equals(s(row, "arr_port_code"))) {
                return row;
            }
        }
        return null;
    }

    private static Object isFollowed(Call call) {
        return followOf(call) != null;
    }

    /** Follows a flight on its date (dpt_time, epoch ms); a flight is followed once. */
    private static Object follow(Call call) {
        String dptTime = call.need("dpt_time", "缺少起飞时间");
        long when;
        try {
            when = Long.parseLong(dptTime);
        } catch (NumberFormatException e) {
            throw ApiException.fail("起飞时间有误");
        }
        if (when <= 0) throw ApiException.fail("起飞时间有误");
        LocalDate day = java.time.Instant.ofEpochMilli(when).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        Leg leg = new Leg(call.store(), call.str("flt_no"), day.toString(), call.str("dpt_port_code"), call.str("arr_port_code"));
        if (followOf(call) != null) throw ApiException.fail("已关注该航班");
        JsonObject row = new JsonObject();
        row.addProperty("member_id", s(call.member(), "member_id"));
        row.addProperty("flt_no", leg.no());
        row.addProperty("query_date", call.str("query_date"));
        row.addProperty("dpt_port_code", s(leg.dpt, "airport_code"));
        row.addProperty("arr_port_code", s(leg.arr, "airport_code"));
        row.addProperty("airline_code", s(leg.f, "airline_code"));
        row.addProperty("airline_name", s(leg.f, "airline_name"));
        row.addProperty("dpt_time", dptTime);
        row.addProperty("dpt_port_name", s(leg.dpt, "airport_name"));
        row.addProperty("dpt_port_terminal", s(leg.dpt, "terminal"));
        row.addProperty("arr_time", call.str("arr_time").isEmpty() ? dptTime : call.str("arr_time"));
        row.addProperty("arr_port_name", s(leg.arr, "airport_name"));
        row.addProperty("arr_port_terminal", s(leg.arr, "terminal"));
        call.store().table("flight_follows").add(row);
        return null;
    }

    private static Object unfollow(Call call) {
        JsonObject row = followOf(call);
        if (row == null) throw ApiException.fail("未关注该航班");
        call.store().table("flight_follows").remove(row);
        return null;
    }

    /** The caller's follows, the earliest departure first. */
    private static Object followList(Call call) {
        String member = s(call.member(), "member_id");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject row : call.store().table("flight_follows")) {
            if (member.equals(s(row, "member_id"))) mine.add(row);
        }
        mine.sort(Comparator.comparing(r -> Long.parseLong(s(r, "dpt_time"))));
        JsonObject data = new JsonObject();
        data.add("flight_dynamics_follows", Store.array(mine));
        return data;
    }
}
