/*
 * Part of the stand-in backend (see StubServer): the paths of management pickers, payment, web pages and PDF —
 * frequent travellers, colleagues and departments, delivery addresses, travel standards, cost centres and
 * projects, order payment and the files the web and PDF screens load.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Store.s;
import static stubserver.StubServer.Access.SESSION;

final class CommonApi {

    /** The names of the document types the app sends as codes, as the app's passenger rows name them. */
    static final Map<String, String> CERTIFICATE_NAMES = Map.ofEntries(
            Map.entry("00", "身份证"),
            Map.entry("01", "护照"),
            Map.entry("02", "军人证"),
            Map.entry("03", "回乡证"),
            Map.entry("04", "港澳通行证"),
            Map.entry("05", "台湾通行证"),
            Map.entry("06", "台胞证"),
            Map.entry("07", "海员证"),
            Map.entry("12", "外国人永久居留身份证"),
            Map.entry("13", "港澳台居民居住证"),
            Map.entry("14", "出生证明"),
            Map.entry("15", "户口簿"));

    /** The names of the places of issue the app sends as codes, as its country picker names them. */
    private static final Map<String, String> PLACE_NAMES = Map.ofEntries(
            Map.entry("CN", "中国"), Map.entry("HK", "中国香港"), Map.entry("MO", "中国澳门"),
            Map.entry("TW", "中国台湾"), Map.entry("US", "美国"), Map.entry("JP", "日本"),
            Map.entry("KR", "韩国"), Map.entry("GB", "英国"), Map.entry("FR", "法国"),
            Map.entry("DE", "德国"), Map.entry("SG", "新加坡"), Map.entry("TH", "泰国"));

    /** The name of a place's code; a code the table doesn't hold stands for itself. */
    static String placeName(String code) {
        return PLACE_NAMES.getOrDefault(code, code);
    }

    private CommonApi() {
    }

    static void register(StubServer server) {
        server.add("security/v1/commonPassenger/queryCommonPassengerInfos", SESSION, CommonApi::passengers);
        server.add("security/v1/commonPassenger/savePassenger", SESSION, CommonApi::savePassenger);
        server.add("security/v1/commonPassenger/updateCommonPassengerVersion2", SESSION, CommonApi::updatePassenger);
        server.add("security/v1/commonPassenger/removeCommonPassenger", SESSION, CommonApi::removePassenger);
        server.add("security/v1/commonPassenger/searchMember", SESSION, CommonApi::searchColleague);
        server.add("security/v1/commonPassenger/queryFrequentFlyerList", SESSION, CommonApi::frequentFlyers);
        server.add("security/v1/commonPassenger/queryCompanyDepartment", SESSION, CommonApi::companyDepartment);
        server.add("security/v1/commonPassenger/searchPassengerList", SESSION, CommonApi::searchPassengers);
        server.add("security/v1/commonPassenger/confirmPassenger", SESSION, CommonApi::confirmPassengers);
        server.add("security/v1/common/getPaymentAuthorityInfo", SESSION, CommonApi::payAuthority);
        server.add("security/v1/changfanPay/monPayPlaceOrder", SESSION, CommonApi::payMonthly);
        server.add("security/v1/changfanPay/wxAppPlaceOrder", SESSION, CommonApi::payWeChat);
        server.add("security/v1/changfanPay/aliPayPlaceOrder", SESSION, CommonApi::payAlipay);
        server.add("security/v1/changfanPay/ybPlaceOrder", SESSION, CommonApi::payBankCard);
        server.add("cashier", StubServer.Access.OPEN, CommonApi::bankPage);
        server.add("security/v1/chinaUmsPay/getPayStatus", SESSION, CommonApi::payStatus);
        server.add("security/v1/common/searchMonthPayCode", SESSION, CommonApi::monthCodeSent);
        server.add("security/v1/common/sendMonthPayCode", SESSION, CommonApi::sendMonthCode);
        server.add("security/v1/common/checkMonthPayCode", SESSION, CommonApi::checkMonthCode);
        server.add("sdk_echarts", StubServer.Access.OPEN, CommonApi::reportPage);
        server.add("privacy", StubServer.Access.OPEN, call -> plainPage(call, "隐私政策", "本应用隐私政策的替身页面。"));
        server.add("agreement", StubServer.Access.OPEN, call -> plainPage(call, "用户服务协议", "本应用用户服务协议的替身页面。"));
        server.add("sdk_cost", StubServer.Access.OPEN, call -> plainPage(call, "会务", "会议与会展预订（会务）的替身页面。"));
        server.add("integralMall", StubServer.Access.OPEN, call -> plainPage(call, "积分商城", "积分商城的替身页面。"));
        server.add("download/pdf", StubServer.Access.OPEN, CommonApi::orderPdf);
        server.add("security/v1/deliveryAddress/queryDeliveryAddress", SESSION, CommonApi::addresses);
        server.add("security/v1/deliveryAddress/saveOrUpdateDeliveryAddress", SESSION, CommonApi::saveAddress);
        server.add("security/v1/deliveryAddress/deleteDeliveryAddress", SESSION, CommonApi::deleteAddress);
        server.add("security/v1/common/tripPolicyList", SESSION, CommonApi::standards);
        server.add("security/v1/common/searchCostCenters", SESSION, CommonApi::costCenters);
        server.add("security/v1/common/searchProjectList", SESSION, CommonApi::projects);
        server.add("security/v1/common/searchDepartments", SESSION, CommonApi::departments);
    }

    // ---- frequent travellers (M1) ----

    /** The caller's own frequent travellers. */
    private static List<JsonObject> ownPassengers(Call call) {
        String me = s(call.member(), "member_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : call.store().table("common_passengers")) {
            if (me.equals(s(p, "contact_member_id"))) list.add(p);
        }
        return list;
    }

    /** One of the caller's travellers by id, or refused. */
    private static JsonObject ownPassenger(Call call, String id) {
        for (JsonObject p : ownPassengers(call)) {
            if (s(p, "common_passenger_id").equals(id)) return p;
        }
        throw ApiException.fail("常旅客不存在");
    }

    /** A traveller as the lists show it: each document with its display name and place of issue's name. */
    static JsonObject shown(JsonObject p) {
        JsonObject out = p.deepCopy();
        JsonArray certs = new JsonArray();
        for (JsonElement e : arrayOf(p, "common_passenger_certificates")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("certification_name", CERTIFICATE_NAMES.getOrDefault(s(c, "certification_type"), "其他证件"));
            c.addProperty("place_issue_name", placeName(s(c, "place_issue")));
            certs.add(c);
        }
        out.add("common_passenger_certificates", certs);
        return out;
    }

    private static JsonArray arrayOf(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static Object passengers(Call call) {
        JsonArray list = new JsonArray();
        ownPassengers(call).forEach(p -> list.add(shown(p)));
        JsonObject data = new JsonObject();
        data.add("common_passenger_book_infos", list);
        return data;
    }

    /**
     * Copies what the add and edit screens send (cn_name, en_name, telephone...) onto a traveller
     * record; a name and a phone are needed, and a document number may be kept only once.
     */
    private static void fill(Call call, JsonObject p, JsonObject sent) {
        String name = s(sent, "cn_name").isEmpty() ? s(p, "member_name") : s(sent, "cn_name");
        if (name.isEmpty() && s(sent, "en_name").isEmpty()) throw ApiException.fail("请输入出行人姓名");
        if (s(sent, "telephone").isEmpty()) throw ApiException.fail("请输入手机号");
        JsonArray certs = new JsonArray();
        for (JsonElement e : arrayOf(sent, "common_passenger_certificates")) {
            JsonObject c = e.getAsJsonObject();
            String number = s(c, "certification_number");
            if (number.isEmpty()) continue;
            for (JsonObject other : ownPassengers(call)) {
                if (s(other, "common_passenger_id").equals(s(p, "common_passenger_id"))) continue;
                for (JsonElement oc : arrayOf(other, "common_passenger_certificates")) {
                    if (number.equalsIgnoreCase(s(oc.getAsJsonObject(), "certification_number"))) {
                        throw ApiException.fail("该证件号已存在于常旅客" + s(other, "member_name"));
                    }
                }
            }
            JsonObject kept = new JsonObject();
            kept.addProperty("uuid", s(c, "uuid").isEmpty() ? call.store().newId("CERT") : s(c, "uuid"));
            kept.addProperty("certification_type", s(c, "certification_type"));
            kept.addProperty("certification_number", number);
            kept.addProperty("certification_deadline", s(c, "certification_deadline"));
            kept.addProperty("place_issue", s(c, "place_issue"));
            certs.add(kept);
        }
        p.addProperty("member_name", name);
        p.addProperty("member_english_name", s(sent, "en_name"));
        p.addProperty("member_phone", s(sent, "telephone"));
        p.addProperty("email", s(sent, "email"));
        p.addProperty("sex", s(sent, "sex"));
        p.addProperty("birth_day", s(sent, "birthday"));
        p.addProperty("passenger_type", s(sent, "passenger_type").isEmpty() ? "ADT" : s(sent, "passenger_type"));
        p.addProperty("country_code", s(sent, "country_code"));
        p.addProperty("country_cnname", s(sent, "country_cnname"));
        p.addProperty("cost_center_id", s(sent, "cost_center_id"));
        p.addProperty("cost_name", s(sent, "cost_center_name"));
        if ("1".equals(s(sent, "out_reservation"))) {
            p.addProperty("member_id", s(sent, "member_id"));
            p.addProperty("department_id", s(sent, "department_id"));
            p.addProperty("department_name", s(sent, "department_name"));
        }
        p.add("common_passenger_certificates", certs);
    }

    private static Object savePassenger(Call call) {
        JsonElement sent = call.params.get("save_common_passenger");
        if (sent == null || !sent.isJsonObject()) throw ApiException.fail("缺少出行人信息");
        JsonObject p = new JsonObject();
        p.addProperty("common_passenger_id", call.store().newId("CP"));
        p.addProperty("contact_member_id", s(call.member(), "member_id"));
        p.addProperty("out_reservation", "1".equals(s(sent.getAsJsonObject(), "out_reservation")) ? "1" : "0");
        fill(call, p, sent.getAsJsonObject());
        call.store().table("common_passengers").add(p);
        JsonObject data = new JsonObject();
        data.addProperty("common_passenger_id", s(p, "common_passenger_id"));
        return data;
    }

    private static Object updatePassenger(Call call) {
        JsonObject p = ownPassenger(call, call.need("uuid", "缺少常旅客id"));
        List<String> old = new ArrayList<>();
        arrayOf(p, "common_passenger_certificates").forEach(e -> old.add(s(e.getAsJsonObject(), "uuid")));
        JsonObject changed = p.deepCopy();
        fill(call, changed, call.params);
        changed.entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        JsonObject data = new JsonObject();
        JsonArray certs = arrayOf(p, "common_passenger_certificates");
        data.addProperty("certificate_uuid", certs.isEmpty() ? "" : s(certs.get(0).getAsJsonObject(), "uuid"));
        data.addProperty("status", true);
        JsonArray oldIds = new JsonArray();
        old.forEach(oldIds::add);
        data.add("old_certificate_uuid", oldIds);
        return data;
    }

    /** Removes one of the caller's travellers; the caller's own record stays. */
    private static Object removePassenger(Call call) {
        JsonObject p = ownPassenger(call, call.need("common_passenger_id", "缺少常旅客id"));
        if (s(p, "member_id").equals(s(call.member(), "member_id"))) throw ApiException.fail("不能删除本人");
        call.store().table("common_passengers").remove(p);
        return null;
    }

    /** Colleagues of the caller's company whose name holds the key word, with their documents. */
    private static Object searchColleague(Call call) {
        String word = call.str("key_word");
        JsonArray list = new JsonArray();
        for (JsonObject m : colleagues(call)) {
            JsonObject info = colleague(call.store(), m);
            if (word.isEmpty() || s(info, "member_name").contains(word)) list.add(info);
        }
        JsonObject data = new JsonObject();
        data.add("search_member_infos", list);
        return data;
    }

    /** The members of the caller's company. */
    private static List<JsonObject> colleagues(Call call) {
        String company = s(call.member(), "company_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : call.store().table("members")) {
            if (company.equals(s(m, "company_id"))) list.add(m);
        }
        return list;
    }

    /** A member with the user's name and phone and the profile's documents (SearchMemberInfosBean). */
    static JsonObject colleague(Store store, JsonObject m) {
        JsonObject user = store.userOfMember(m);
        JsonObject profile = store.find("member_profiles", "member_id", s(m, "member_id"));
        JsonObject info = new JsonObject();
        info.addProperty("member_id", s(m, "member_id"));
        info.addProperty("member_name", s(user, "name"));
        info.addProperty("member_english_name", s(profile, "member_english_name"));
        info.addProperty("sex", s(profile, "sex"));
        info.addProperty("birth_day", s(profile, "birth_day"));
        info.addProperty("member_phone", s(user, "phone"));
        info.addProperty("email", s(user, "email"));
        info.addProperty("department_id", s(m, "department_id"));
        info.addProperty("department_name", s(m, "department_name"));
        info.addProperty("cost_center_id", s(profile, "cost_center_id"));
        info.addProperty("cost_name", s(profile, "cost_name"));
        info.addProperty("country_cnname", s(profile, "country_cnname"));
        info.addProperty("country_code", s(profile, "country_code"));
        JsonArray certs = new JsonArray();
        for (JsonElement e : arrayOf(profile, "certificates")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("certification_name", CERTIFICATE_NAMES.getOrDefault(s(c, "certification_type"), "其他证件"));
            certs.add(c);
        }
        info.add("member_certificates", certs);
        info.addProperty("certification_number", certs.isEmpty() ? "" : s(certs.get(0).getAsJsonObject(), "certification_number"));
        return info;
    }

    // ---- choosing travellers (M2) ----

    /** The caller's frequent travellers for the booking page (the same records as M1). */
    private static Object frequentFlyers(Call call) {
        return passengers(call);
    }

    /**
     * One level of the company tree: at the root (no parent_department_id) the departments with
     * their head counts; inside a department its members as travellers.
     */
    private static Object companyDepartment(Call call) {
        JsonObject company = call.company();
        String parent = call.str("parent_department_id");
        JsonArray departments = new JsonArray();
        JsonArray employees = new JsonArray();
        if (parent.isEmpty()) {
            for (JsonElement e : arrayOf(company, "departments")) {
                JsonObject d = e.getAsJsonObject();
                int count = 0;
                for (JsonObject m : colleagues(call)) {
                    if (s(m, "department_id").equals(s(d, "department_id"))) count++;
                }
                JsonObject vo = new JsonObject();
                vo.addProperty("depart_id", s(d, "department_id"));
                vo.addProperty("depart_name", s(d, "department_name"));
                vo.addProperty("depart_count", String.valueOf(count));
                departments.add(vo);
            }
        } else {
            for (JsonObject m : colleagues(call)) {
                if (parent.equals(s(m, "department_id"))) employees.add(employee(call.store(), m));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("company_id", s(company, "company_id"));
        data.addProperty("company_name", s(company, "company_name"));
        data.add("company_department_vo_list", departments);
        data.add("trip_department_employees", employees);
        return data;
    }

    /** A colleague as the traveller pickers show one (TripDepartmentEmployeesInfo / PassengerResultsInfo). */
    private static JsonObject employee(Store store, JsonObject m) {
        JsonObject c = colleague(store, m);
        JsonArray certs = arrayOf(c, "member_certificates");
        JsonObject cert = certs.isEmpty() ? new JsonObject() : certs.get(0).getAsJsonObject();
        JsonObject e = new JsonObject();
        e.addProperty("member_id", s(m, "member_id"));
        e.addProperty("user_id", s(m, "user_id"));
        e.addProperty("common_passenger_uuid", s(cert, "uuid"));
        e.addProperty("member_name", s(c, "member_name"));
        e.addProperty("member_english_name", s(c, "member_english_name"));
        e.addProperty("member_sex", s(c, "sex"));
        e.addProperty("member_phone", s(c, "member_phone"));
        e.addProperty("certification_type", s(cert, "certification_type"));
        e.addProperty("certification_name", s(cert, "certification_name"));
        e.addProperty("certification_number", s(cert, "certification_number"));
        e.addProperty("trip_department_id", s(m, "department_id"));
        e.addProperty("trip_department_name", s(m, "department_name"));
        e.addProperty("out_reservation", "1");
        e.addProperty("passenger_type", "ADT");
        e.addProperty("cost_center_id", s(c, "cost_center_id"));
        e.addProperty("cost_name", s(c, "cost_name"));
        e.addProperty("check", false);
        e.addProperty("audit", false);
        e.addProperty("checked", false);
        return e;
    }

    /** Colleagues and the caller's own travellers whose name or phone holds the key word. */
    private static Object searchPassengers(Call call) {
        String word = call.need("key_word", "请输入搜索内容");
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject m : colleagues(call)) {
            JsonObject e = employee(call.store(), m);
            if (s(e, "member_name").contains(word) || s(e, "member_phone").contains(word)) {
                // The search result reads both ids as numbers.
                e.addProperty("trip_department_id", Integer.parseInt(("0" + s(m, "department_id")).replaceAll("\\D", "")));
                e.addProperty("user_id", Integer.parseInt(("0" + s(m, "user_id")).replaceAll("\\D", "")));
                list.add(e);
                seen.add(s(m, "member_id"));
            }
        }
        for (JsonObject p : ownPassengers(call)) {
            if (seen.contains(s(p, "member_id"))) continue;
            if (!s(p, "member_name").contains(word) && !s(p, "member_phone").contains(word)) continue;
            JsonObject shown = shown(p);
            JsonArray certs = arrayOf(shown, "common_passenger_certificates");
            JsonObject cert = certs.isEmpty() ? new JsonObject() : certs.get(0).getAsJsonObject();
            JsonObject e = new JsonObject();
            e.addProperty("member_id", s(p, "member_id"));
            e.addProperty("common_passenger_uuid", s(cert, "uuid"));
            e.addProperty("member_name", s(p, "member_name"));
            e.addProperty("member_english_name", s(p, "member_english_name"));
            e.addProperty("member_sex", s(p, "sex"));
            e.addProperty("member_phone", s(p, "member_phone"));
            e.addProperty("certification_type", s(cert, "certification_type"));
            e.addProperty("certification_name", s(cert, "certification_name"));
            e.addProperty("certification_number", s(cert, "certification_number"));
            e.addProperty("out_reservation", s(p, "out_reservation"));
            e.addProperty("trip_department_name", s(p, "department_name"));
            list.add(e);
        }
        JsonObject data = new JsonObject();
        data.add("passenger_results", list);
        return data;
    }

    /**
     * Confirms the chosen travellers: documents of the caller's travellers by uuid, colleagues by
     * member id (their first document); anyone unknown is refused.
     */
    private static Object confirmPassengers(Call call) {
        JsonArray ids = new JsonArray();
        for (JsonElement e : arrayOf(call.params, "confirm_certificate_ids")) {
            String uuid = e.getAsString();
            JsonObject found = null;
            for (JsonObject p : ownPassengers(call)) {
                for (JsonElement c : arrayOf(p, "common_passenger_certificates")) {
                    if (uuid.equals(s(c.getAsJsonObject(), "uuid"))) found = p;
                }
            }
            if (found == null) {
                for (JsonObject m : colleagues(call)) {
                    JsonObject emp = employee(call.store(), m);
                    if (uuid.equals(s(emp, "common_passenger_uuid"))) found = m;
                }
            }
            if (found == null) throw ApiException.fail("所选出行人不存在，请重新选择");
            ids.add(uuid);
        }
        for (JsonElement e : arrayOf(call.params, "confirm_member_ids")) {
            JsonObject m = call.store().member(e.getAsString());
            if (m == null || !s(m, "company_id").equals(s(call.member(), "company_id"))) {
                throw ApiException.fail("所选出行人不存在，请重新选择");
            }
            JsonObject c = colleague(call.store(), m);
            JsonArray certs = arrayOf(c, "member_certificates");
            if (certs.isEmpty()) throw ApiException.fail(s(c, "member_name") + "缺少证件信息");
            ids.add(s(certs.get(0).getAsJsonObject(), "uuid"));
        }
        JsonObject data = new JsonObject();
        data.add("confirm_certificate_ids", ids);
        return data;
    }

    // ---- paying an order (O1) ----

    /**
     * The order to pay (table "pay_orders": order_id, company_id, member_id, order_type,
     * order_price, pay_status "0"/"1"), refused when it is not the caller's company's.
     */
    private static JsonObject orderToPay(Call call) {
        JsonObject order = call.store().find("pay_orders", "order_id", call.need("order_id", "缺少订单号"));
        if (order == null || !s(order, "company_id").equals(s(call.member(), "company_id"))) {
            throw ApiException.fail("订单不存在");
        }
        return order;
    }

    /** The company's payment channels ("pay_settings"), with month pay only while the company has a monthly account. */
    private static Object payAuthority(Call call) {
        JsonObject settings = call.store().find("pay_settings", "company_id", s(call.member(), "company_id"));
        boolean month = settings != null && "1".equals(s(settings, "month_pay"));
        boolean personal = settings != null && "1".equals(s(settings, "personal_pay"));
        JsonObject data = new JsonObject();
        for (String product : new String[]{"flight", "train", "hotel", "car", "flight_intl", "intl_hotel"}) {
            data.addProperty(product + "_month_pay", month);
            data.addProperty(product + "_personal_pay", personal);
        }
        data.addProperty("china_ums_pay", false);
        data.addProperty("ali_pay", "0");
        data.addProperty("we_chat_pay", "0");
        data.addProperty("ali_pay_config", settings != null && "1".equals(s(settings, "ali_pay")));
        data.addProperty("we_chat_config", settings != null && "1".equals(s(settings, "we_chat_pay")));
        data.addProperty("bank_card_config", settings != null && "1".equals(s(settings, "bank_card")));
        return data;
    }

    /** The row the payment screens pay (table "pay_orders") for an order waiting for payment. */
    static void addPayOrder(Store store, String orderId, String companyId, String memberId, String type, String price) {
        JsonObject pay = new JsonObject();
        pay.addProperty("order_id", orderId);
        pay.addProperty("company_id", companyId);
        pay.addProperty("member_id", memberId);
        pay.addProperty("order_type", type);
        pay.addProperty("order_price", price);
        pay.addProperty("pay_status", "0");
        store.table("pay_orders").add(pay);
    }

    /**
     * Pays an order from the company's monthly account: refused when already paid or when the
     * account's balance is short; otherwise the balance goes down and the order turns paid.
     */
    private static Object payMonthly(Call call) {
        JsonObject order = orderToPay(call);
        if ("1".equals(s(order, "pay_status"))) throw ApiException.fail("订单已支付，请勿重复支付");
        JsonObject settings = call.store().find("pay_settings", "company_id", s(order, "company_id"));
        if (settings == null || !"1".equals(s(settings, "month_pay"))) throw ApiException.fail("企业未开通月结支付");
        java.math.BigDecimal price = new java.math.BigDecimal(s(order, "order_price"));
        java.math.BigDecimal balance = new java.math.BigDecimal(s(settings, "month_balance"));
        if (balance.compareTo(price) < 0) throw ApiException.fail("企业月结额度不足，请选择其他支付方式");
        settings.addProperty("month_balance", balance.subtract(price).toPlainString());
        order.addProperty("pay_status", "1");
        order.addProperty("pay_channel", "month");
        JsonObject payment = new JsonObject();
        payment.addProperty("order_id", s(order, "order_id"));
        payment.addProperty("member_id", s(call.member(), "member_id"));
        payment.addProperty("amount", price.toPlainString());
        payment.addProperty("pay_channel", "month");
        call.store().table("payments").add(payment);
        return null;
    }

    /** A WeChat app-pay request for the order; the payment itself happens outside (and here, never). */
    private static Object payWeChat(Call call) {
        call.params.addProperty("order_id", call.str("business_id"));
        JsonObject order = orderToPay(call);
        if ("1".equals(s(order, "pay_status"))) throw ApiException.fail("订单已支付，请勿重复支付");
        JsonObject data = new JsonObject();
        // A real WeChat Pay app request carries the app id, the merchant id, a random nonce and a
        // signature. Here the ids and the sign are empty and the nonce comes from the order id's
        // hash, so the WeChat client cannot start a payment with this answer.
        data.addProperty("appid", "");
        data.addProperty("mch_id", "");
        data.addProperty("prepay_id", "wx" + s(order, "order_id"));
        data.addProperty("nonce_str", Integer.toHexString(s(order, "order_id").hashCode()));
        data.addProperty("timestamp", System.currentTimeMillis() / 1000);
        data.addProperty("sign", "");
        return data;
    }

    /** The order string the Alipay client is handed for this order. */
    private static Object payAlipay(Call call) {
        JsonObject order = orderToPay(call);
        if ("1".equals(s(order, "pay_status"))) throw ApiException.fail("订单已支付，请勿重复支付");
        // A real Alipay order string carries the app id and a signature along with the trade
        // details. This one has only the order number and amount, so the Alipay client cannot
        // complete a payment with it.
        return "alipay_sdk=stub&out_trade_no=" + s(order, "order_id") + "&total_amount=" + s(order, "order_price");
    }

    /**
     * A bank-card payment of the order, where the company offers bank cards: the first request of
     * the member for the order without pay_sign "1" (keep the card) asks for that consent with a
     * notice the app puts to the person ("您正在使用…"); then ret_msg is the bank's page.
     */
    private static Object payBankCard(Call call) {
        JsonObject order = orderToPay(call);
        if ("1".equals(s(order, "pay_status"))) throw ApiException.fail("订单已支付，请勿重复支付");
        JsonObject settings = call.store().find("pay_settings", "company_id", s(order, "company_id"));
        if (settings == null || !"1".equals(s(settings, "bank_card"))) throw ApiException.fail("企业未开通银行卡支付");
        String me = s(call.member(), "member_id");
        boolean asked = call.store().table("bank_card_consents").stream()
                .anyMatch(c -> me.equals(s(c, "member_id")) && s(order, "order_id").equals(s(c, "order_id")));
        JsonObject consent = new JsonObject();
        consent.addProperty("member_id", me);
        consent.addProperty("order_id", s(order, "order_id"));
        consent.addProperty("pay_sign", call.str("pay_sign"));
        call.store().table("bank_card_consents").add(consent);
        if (!asked && !"1".equals(call.str("pay_sign"))) {
            throw ApiException.fail("您正在使用银行卡支付，是否同意保存本次银行卡信息，以便下次快捷支付？");
        }
        return new StubServer.Message(call.baseUrl() + "cashier?order_id=" + s(order, "order_id"));
    }

    /** The bank's page for an order: a stand-in that connects to no bank, so the order stays unpaid. */
    private static Object bankPage(Call call) {
        JsonObject order = call.store().find("pay_orders", "order_id", call.str("order_id"));
        if (order == null) throw new ApiException("404", "订单不存在");
        return plainPage(call, "银行卡支付", "订单 " + s(order, "order_id") + "，应付 ¥" + s(order, "order_price") + "，"
                + ("1".equals(s(order, "pay_status")) ? "已支付" : "未支付") + "。此为替身收银台，不连接银行，不能完成支付。");
    }

    /** Whether the order has been paid. */
    private static Object payStatus(Call call) {
        JsonObject order = orderToPay(call);
        JsonObject data = new JsonObject();
        data.addProperty("status", "1".equals(s(order, "pay_status")) ? "TRADE_SUCCESS" : "WAIT_BUYER_PAY");
        return data;
    }

    // ---- web pages and PDF files (A1, B2, B3, M5, O2, O3) ----

    /**
     * The personal travel report's stand-in: a plain page saying what it is, with the parameters it
     * was opened with (member_id comes after "#"), as the other stand-in pages; it draws no report.
     */
    private static Object reportPage(Call call) {
        return plainPage(call, "差旅报告", "个人差旅报告的替身页面。");
    }

    /**
     * A plain page saying what it is, with the parameters it was opened with: those of the query,
     * and by its own script those after "#" (which no browser sends to a server).
     */
    private static StubServer.Raw plainPage(Call call, String title, String about) {
        StringBuilder params = new StringBuilder();
        call.params.entrySet().forEach(p -> params.append("<li>").append(html(p.getKey())).append(" = ")
                .append(html(p.getValue().isJsonPrimitive() ? p.getValue().getAsString() : p.getValue().toString())).append("</li>"));
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + html(about) + "</p><ul>" + params + "</ul><p id=\"hash\"></p>"
                + "<script>document.getElementById('hash').textContent = decodeURIComponent(location.hash);</script></body></html>";
        return new StubServer.Raw(page.getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * download/pdf?order_id=...&kind=...&file=NAME.pdf (the app names its copy after the URL's
     * last dot, so each URL ends with its own file name): a one-page PDF for a known order (any area's order table,
     * or "pay_orders"), naming the order; an unknown order is not found.
     */
    private static Object orderPdf(Call call) {
        String id = call.str("order_id");
        boolean known = call.store().find("pay_orders", "order_id", id) != null;
        for (String[] t : new String[][]{{"flight_orders", "order_no"}, {"train_orders", "order_id"},
                {"hotel_orders", "order_id"}, {"intl_hotel_orders", "order_id"}, {"intl_flight_orders", "order_no"}}) {
            known = known || call.store().find(t[0], t[1], id) != null;
        }
        if (!known) throw new ApiException("404", "没有该文件");
        return new StubServer.Raw(pdf("Order " + id + " " + call.str("kind")), "application/pdf");
    }

    /** A minimal one-page PDF showing one line of (ASCII) text. */
    static byte[] pdf(String text) {
        String line = text.replaceAll("[^ -~]", "").replace("\\", "").replace("(", "").replace(")", "");
        String stream = "BT /F1 14 Tf 40 780 Td (" + line + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /** The phone of the caller's account; another phone is refused. */
    private static String ownPhone(Call call) {
        String phone = s(call.store().userOfMember(call.member()), "phone");
        if (!phone.equals(call.str("phone"))) throw ApiException.fail("手机号与预订人不符");
        return phone;
    }

    /** When the last month-pay code went to the caller's phone (epoch millis), or "" if none. */
    private static Object monthCodeSent(Call call) {
        JsonObject sent = call.store().find("month_pay_codes", "phone", ownPhone(call));
        JsonObject data = new JsonObject();
        data.addProperty("send_time", s(sent, "send_time"));
        return data;
    }

    /** Sends a month-pay check code to the caller's phone, at most one a minute. */
    private static Object sendMonthCode(Call call) {
        String phone = ownPhone(call);
        JsonObject sent = call.store().find("month_pay_codes", "phone", phone);
        long now = System.currentTimeMillis();
        if (sent != null && now - Long.parseLong(s(sent, "send_time")) < 60_000) throw ApiException.fail("验证码发送过于频繁，请稍后再试");
        if (sent == null) {
            sent = new JsonObject();
            sent.addProperty("phone", phone);
            call.store().table("month_pay_codes").add(sent);
        }
        call.store().sendSmsCode(phone);
        sent.addProperty("send_time", String.valueOf(now));
        JsonObject data = new JsonObject();
        data.addProperty("send_time", String.valueOf(now));
        return data;
    }

    /** Checks the month-pay code (used up when right). */
    private static Object checkMonthCode(Call call) {
        boolean ok = call.store().takeSmsCode(ownPhone(call), call.str("code"));
        JsonObject data = new JsonObject();
        data.addProperty("check_status", ok);
        data.addProperty("fail_reason", ok ? "" : "验证码错误或已失效");
        return data;
    }

    // ---- delivery addresses (M3) ----

    /** The company's default addresses (create_type "0") and the caller's own ("1"). */
    private static List<JsonObject> ownAddresses(Call call) {
        JsonObject me = call.member();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : call.store().table("delivery_addresses")) {
            boolean company = "0".equals(s(a, "create_type")) && s(a, "company_id").equals(s(me, "company_id"));
            boolean own = "1".equals(s(a, "create_type")) && s(a, "member_id").equals(s(me, "member_id"));
            if (company || own) list.add(a);
        }
        return list;
    }

    private static Object addresses(Call call) {
        JsonObject data = new JsonObject();
        data.add("delivery_address_list", Store.array(ownAddresses(call)));
        return data;
    }

    /** Adds an address (no id) or changes one of the caller's own; the company's stay as they are. */
    private static Object saveAddress(Call call) {
        String[] fields = {"province_name", "province_code", "city_name", "city_code", "district_name", "district_code",
                "addressee", "addressee_phone", "detailed_address"};
        call.need("addressee", "请输入收件人姓名");
        if (!call.need("addressee_phone", "请输入收件人电话").matches("1\\d{10}")) throw ApiException.fail("请输入正确的手机号");
        call.need("province_name", "请选择所在地区");
        call.need("detailed_address", "请输入详细地址");
        String id = call.str("id");
        JsonObject a;
        if (id.isEmpty()) {
            a = new JsonObject();
            a.addProperty("id", call.store().newId("ADDR"));
            a.addProperty("create_type", "1");
            a.addProperty("member_id", s(call.member(), "member_id"));
            a.addProperty("company_id", s(call.member(), "company_id"));
            a.addProperty("default_address", "0");
            a.addProperty("creat_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            call.store().table("delivery_addresses").add(a);
        } else {
            a = ownAddress(call, id);
        }
        for (String f : fields) a.addProperty(f, call.str(f));
        a.addProperty("update_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        return null;
    }

    private static JsonObject ownAddress(Call call, String id) {
        for (JsonObject a : ownAddresses(call)) {
            if (s(a, "id").equals(id)) {
                if (!"1".equals(s(a, "create_type"))) throw ApiException.fail("企业默认地址不可修改");
                return a;
            }
        }
        throw ApiException.fail("地址不存在");
    }

    private static Object deleteAddress(Call call) {
        call.store().table("delivery_addresses").remove(ownAddress(call, call.need("id", "缺少地址id")));
        return null;
    }

    // ---- travel standards (M4) ----

    /**
     * All standards of the caller's company: the flight standard ("flight_standards"), the train
     * one ("train_standards") and the hotel ceilings by city level ("hotel_standards").
     */
    private static Object standards(Call call) {
        String company = s(call.member(), "company_id");
        Store store = call.store();
        JsonObject air = store.find("flight_standards", "company_id", company);
        JsonObject train = store.find("train_standards", "company_id", company);
        JsonArray hotels = new JsonArray();
        List<String> levels = new ArrayList<>();
        for (JsonObject h : store.table("hotel_standards")) {
            String key = s(h, "city_level") + "/" + s(h, "amount");
            if (!company.equals(s(h, "company_id")) || levels.contains(key)) continue;
            levels.add(key);
            JsonObject row = new JsonObject();
            row.addProperty("city_level", cityLevel(s(h, "city_level")));
            row.addProperty("high_season_price", s(h, "amount"));
            row.addProperty("low_season_price", s(h, "amount"));
            row.addProperty("high_season", "");
            row.addProperty("low_season", "");
            row.addProperty("control_type", FlightApi.controlType(h, "amount"));
            row.addProperty("hotel_standard_set_status", true);
            hotels.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("standard_open_status", air != null || train != null || !hotels.isEmpty());
        data.addProperty("standard_set_status", air != null || train != null || !hotels.isEmpty());
        data.addProperty("air_standard_open_status", air != null);
        data.addProperty("air_standard_set_status", air != null);
        data.addProperty("train_standard_open_status", train != null);
        data.addProperty("train_standard_set_status", train != null);
        data.addProperty("hotel_standard_open_status", !hotels.isEmpty());
        data.addProperty("hotel_standard_set_status", !hotels.isEmpty());
        if (air != null) data.add("air_standards", airStandards(air));
        if (train != null) {
            JsonObject t = train.deepCopy();
            t.remove("company_id");
            data.add("train_standards", t);
        }
        JsonObject h = new JsonObject();
        h.add("hotel_standard_list", hotels);
        data.add("hotel_standards", h);
        return data;
    }

    /** A company's flight standard as the standards sheets read it (also FlightApi's own answer). */
    static JsonObject airStandards(JsonObject air) {
        JsonObject a = new JsonObject();
        a.addProperty("cabin", s(air, "cabin"));
        a.addProperty("discount", s(air, "discount"));
        a.addProperty("price", s(air, "price"));
        a.addProperty("mileage", "不限");
        a.addProperty("cabin_control_type", FlightApi.controlType(air, "cabin"));
        a.addProperty("discount_control_type", FlightApi.controlType(air, "discount"));
        a.addProperty("price_control_type", FlightApi.controlType(air, "price"));
        a.addProperty("mileage_control", "1");
        return a;
    }

    /** A city level as the number the app reads ("一线城市" is 1, "二线城市" 2...; unknown ones 4, "other cities"). */
    private static String cityLevel(String level) {
        if (level.matches("\\d+")) return level;
        int i = "一二三".indexOf(level.isEmpty() ? ' ' : level.charAt(0));
        return String.valueOf(i < 0 ? 4 : i + 1);
    }

    // ---- cost centres, projects, departments (M6) ----

    private static JsonArray companyList(Call call, String key) {
        return arrayOf(call.company(), key);
    }

    /** The first letter of a name's pinyin, from the seed's "initials" (character to letter). */
    private static String initial(Call call, String name) {
        String first = name.isEmpty() ? "" : name.substring(0, 1);
        String letter = s(call.store().seedObject("initials"), first);
        return letter.isEmpty() ? (first.matches("[A-Za-z]") ? first.toUpperCase() : "#") : letter;
    }

    private static Object costCenters(Call call) {
        call.memberParam();
        JsonArray list = new JsonArray();
        for (JsonElement e : companyList(call, "cost_centers")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("id", s(c, "cost_center_id"));
            out.addProperty("cost_center_code", s(c, "cost_center_id"));
            out.addProperty("cost_center_name", s(c, "cost_center_name"));
            list.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("cost_centers", list);
        return data;
    }

    /**
     * The company's projects open to every member asked for (a project listed in "project_members"
     * is open to its member_ids only), grouped by first letter.
     */
    private static Object projects(Call call) {
        List<String> asked = new ArrayList<>();
        arrayOf(call.params, "member_ids").forEach(e -> asked.add(e.getAsString()));
        java.util.TreeMap<String, JsonArray> groups = new java.util.TreeMap<>();
        for (JsonElement e : companyList(call, "projects")) {
            JsonObject p = e.getAsJsonObject();
            JsonArray only = arrayOf(call.store().find("project_members", "project_id", s(p, "project_id")), "member_ids");
            boolean open = true;
            for (String id : asked) {
                if (!id.isEmpty() && !only.isEmpty() && !only.contains(new com.google.gson.JsonPrimitive(id))) open = false;
            }
            if (!open) continue;
            JsonObject out = new JsonObject();
            out.addProperty("id", s(p, "project_id"));
            out.addProperty("project_name", s(p, "project_name"));
            out.addProperty("project_number", s(p, "project_id"));
            groups.computeIfAbsent(initial(call, s(p, "project_name")), k -> new JsonArray()).add(out);
        }
        JsonArray letters = new JsonArray();
        JsonObject map = new JsonObject();
        groups.forEach((k, v) -> {
            letters.add(k);
            map.add(k, v);
        });
        JsonArray projects = new JsonArray();
        projects.add(map);
        JsonObject data = new JsonObject();
        data.add("first_letters", letters);
        data.add("projects", projects);
        return data;
    }

    /** The company's departments, grouped by first letter (one list per letter). */
    private static Object departments(Call call) {
        call.memberParam();
        java.util.TreeMap<String, JsonArray> groups = new java.util.TreeMap<>();
        for (JsonElement e : companyList(call, "departments")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("id", s(d, "department_id"));
            out.addProperty("department_name", s(d, "department_name"));
            out.addProperty("department_number", s(d, "department_id"));
            groups.computeIfAbsent(initial(call, s(d, "department_name")), k -> new JsonArray()).add(out);
        }
        JsonArray letters = new JsonArray();
        JsonArray lists = new JsonArray();
        groups.forEach((k, v) -> {
            letters.add(k);
            lists.add(v);
        });
        JsonObject data = new JsonObject();
        data.add("first_letters", letters);
        data.add("departments", lists);
        return data;
    }
}
