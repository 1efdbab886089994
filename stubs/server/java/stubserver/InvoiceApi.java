/*
 * Part of the stand-in backend (see StubServer): the paths of invoices.
 *
 * Tables: "invoice_headers" (titles: create_type "0" kept by the company, "1" by a member),
 * "invoice_header_defaults" (member_id -> invoice_header_id), "issued_invoices" (invoices issued
 * to a member: open_days_ago in the seed becomes open_time), "invoice_sends" (e-mails sent),
 * "invoiceable_orders" (paid orders of a member by type 1 flight, 2 hotel, 3 train, 4 car) and
 * "invoice_applications" (what applyOpen made of them), "my_invoices" (invoices a member keeps
 * for reimbursement; record_form_id once a supplement record uses one).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.s;
import static stubserver.StubServer.Access.SESSION;

final class InvoiceApi {

    private InvoiceApi() {
    }

    static void register(StubServer server) {
        server.add("security/v1/invoiceHeader/selectInvoiceHeader", SESSION, InvoiceApi::headers);
        server.add("security/v1/invoiceHeader/saveInvoiceHeader", SESSION, InvoiceApi::saveHeader);
        server.add("security/v1/invoiceHeader/deleteInvoiceHeader", SESSION, InvoiceApi::deleteHeader);
        // The app's path carries a trailing blank (sent as %20); both spellings are served.
        server.add("security/v1/invoiceHeader/saveUserDefaultTripInvoiceHeader ", SESSION, InvoiceApi::setDefault);
        server.add("security/v1/invoiceHeader/saveUserDefaultTripInvoiceHeader", SESSION, InvoiceApi::setDefault);
        server.add("security/v1/invoiceHeader/removeUserDefaultTripInvoiceHeader", SESSION, InvoiceApi::removeDefault);
        server.add("security/v1/invoice/applyInvoicePage", SESSION, InvoiceApi::issuedInvoices);
        server.add("cc-security-api/v1/coreInvoice/queryInvoicePage", SESSION, InvoiceApi::myInvoices);
        server.add("cc-security-api/v1/coreInvoice/queryInvoicePageForRecordForm", SESSION, InvoiceApi::myFreeInvoices);
        server.add("cc-security-api/v1/coreInvoice/appQueryInvoiceById", SESSION, InvoiceApi::myInvoice);
        server.add("security/v1/invoice/listOrderInfo", SESSION, InvoiceApi::invoiceableOrders);
        server.add("security/v1/invoice/getConfirmInfo", SESSION, InvoiceApi::confirmInfo);
        server.add("security/v1/invoice/applyOpen", SESSION, InvoiceApi::applyOpen);
        server.add("security/v1/invoice/pageAppApplyRecord", SESSION, InvoiceApi::applications);
        server.add("security/v1/invoice/getAppApplyRecordDetail", SESSION, InvoiceApi::applicationDetail);
        server.add("security/v1/invoice/sendToCustomer", SESSION, InvoiceApi::send);
        server.add("security/v1/invoice/saveInvoiceDownloadRecord", SESSION, InvoiceApi::downloaded);
    }

    // ---- L1 titles ----

    private static boolean visible(JsonObject header, JsonObject me) {
        if (!s(header, "company_id").equals(s(me, "company_id"))) return false;
        return "0".equals(s(header, "create_type")) || s(me, "member_id").equals(s(header, "member_id"));
    }

    private static String defaultOf(Store store, String memberId) {
        return s(store.find("invoice_header_defaults", "member_id", memberId), "invoice_header_id");
    }

    /** The company's titles and the caller's own, the caller's default marked. */
    private static Object headers(Call call) {
        JsonObject me = call.member();
        String def = defaultOf(call.store(), s(me, "member_id"));
        JsonArray list = new JsonArray();
        for (JsonObject h : call.store().table("invoice_headers")) {
            if (!visible(h, me)) continue;
            JsonObject out = h.deepCopy();
            out.addProperty("default_flag", s(h, "id").equals(def));
            list.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.add("invoice_header_responses", list);
        return answer;
    }

    /**
     * Adds (blank id) or changes one of the caller's own titles. A company title needs its tax
     * number (15–20 letters/digits); a special VAT title also bank, account, address and phone.
     */
    private static Object saveHeader(Call call) {
        Store store = call.store();
        JsonObject me = call.member();
        String ticketType = call.str("ticket_type");
        String invoiceType = call.str("invoice_type");
        if (!"1".equals(ticketType) && !"2".equals(ticketType)) throw ApiException.fail("请选择发票类型");
        if (!"0".equals(invoiceType) && !"1".equals(invoiceType)) throw ApiException.fail("请选择抬头类型");
        String title = call.need("title", "请输入发票抬头");
        String taxNo = call.str("identify_number");
        if ("0".equals(invoiceType) && !taxNo.matches("[0-9A-Za-z]{15,20}")) throw ApiException.fail("纳税人识别号格式不正确");
        if ("2".equals(ticketType)) {
            for (String k : new String[]{"bank", "bank_number", "address", "phone"}) {
                if (call.str(k).isEmpty()) throw ApiException.fail("增值税专用发票需填写开户银行、账号、地址和电话");
            }
        }
        JsonObject row;
        String id = call.str("id");
        if (id.isEmpty()) {
            row = new JsonObject();
            row.addProperty("id", store.newId("IH"));
            row.addProperty("company_id", s(me, "company_id"));
            row.addProperty("member_id", s(me, "member_id"));
            row.addProperty("create_type", "1");
            row.addProperty("creat_time", ApprovalApi.now());
            store.table("invoice_headers").add(row);
        } else {
            row = store.find("invoice_headers", "id", id);
            if (row == null || !visible(row, me)) throw ApiException.fail("发票抬头不存在");
            if (!"1".equals(s(row, "create_type"))) throw ApiException.fail("企业维护的抬头不能修改");
        }
        row.addProperty("ticket_type", ticketType);
        row.addProperty("invoice_type", invoiceType);
        row.addProperty("title", title);
        boolean person = "1".equals(invoiceType);
        for (String k : new String[]{"identify_number", "bank", "bank_number", "address", "phone"}) {
            row.addProperty(k, person ? "" : call.str(k));
        }
        row.addProperty("change_time", ApprovalApi.now());
        if ("true".equals(call.str("default_flag"))) {
            makeDefault(store, s(me, "member_id"), s(row, "id"));
        } else if (s(row, "id").equals(defaultOf(store, s(me, "member_id")))) {
            dropDefault(store, s(me, "member_id"));
        }
        return null;
    }

    private static void makeDefault(Store store, String memberId, String headerId) {
        dropDefault(store, memberId);
        JsonObject d = new JsonObject();
        d.addProperty("member_id", memberId);
        d.addProperty("invoice_header_id", headerId);
        store.table("invoice_header_defaults").add(d);
    }

    private static void dropDefault(Store store, String memberId) {
        store.table("invoice_header_defaults").removeIf(d -> memberId.equals(s(d, "member_id")));
    }

    private static Object deleteHeader(Call call) {
        JsonObject me = call.member();
        JsonObject row = call.store().find("invoice_headers", "id", call.need("id", "缺少抬头id"));
        if (row == null || !visible(row, me)) throw ApiException.fail("发票抬头不存在");
        if (!"1".equals(s(row, "create_type"))) throw ApiException.fail("企业维护的抬头不能删除");
        call.store().table("invoice_headers").remove(row);
        if (s(row, "id").equals(defaultOf(call.store(), s(me, "member_id")))) dropDefault(call.store(), s(me, "member_id"));
        return null;
    }

    private static Object setDefault(Call call) {
        JsonObject me = call.member();
        JsonObject row = call.store().find("invoice_headers", "id", call.need("invoice_header_id", "缺少抬头id"));
        if (row == null || !visible(row, me)) throw ApiException.fail("发票抬头不存在");
        makeDefault(call.store(), s(me, "member_id"), s(row, "id"));
        return null;
    }

    private static Object removeDefault(Call call) {
        dropDefault(call.store(), s(call.member(), "member_id"));
        return null;
    }

    // ---- L3 issued invoices ----

    static List<JsonObject> issued(Store store) {
        List<JsonObject> rows = store.table("issued_invoices");
        for (JsonObject row : rows) {
            if (row.has("open_days_ago")) {
                LocalDate day = LocalDate.now().minusDays(row.get("open_days_ago").getAsLong());
                row.addProperty("open_time", day + " 10:00:00");
                row.remove("open_days_ago");
            }
        }
        return rows;
    }

    private static final String[][] BUSINESS = {{"1", "机票"}, {"2", "酒店"}, {"3", "火车票"}, {"4", "用车"}};

    /**
     * The caller's issued invoices: blue ("0") or red ("1"), issued between the two dates,
     * of a business type (1 flight, 2 hotel, 3 train, 4 car), matching the search text against
     * serial number, route and travellers; newest first, paged by page_num/page_size.
     */
    private static Object issuedInvoices(Call call) {
        String me = s(call.member(), "member_id");
        String status = call.str("invoice_status");
        String from = call.str("invoice_date_start");
        String to = call.str("invoice_date_end");
        String business = call.str("business_type");
        String text = call.str("search_text");
        String orderType = "";
        for (String[] b : BUSINESS) {
            if (b[0].equals(business)) orderType = b[1];
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : issued(call.store())) {
            if (!me.equals(s(row, "apply_user_id"))) continue;
            if (!status.isEmpty() && !status.equals(s(row, "invoice_status"))) continue;
            String day = s(row, "open_time").length() >= 10 ? s(row, "open_time").substring(0, 10) : "";
            if (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) continue;
            if (!orderType.isEmpty() && !orderType.equals(s(row, "order_type"))) continue;
            if (!text.isEmpty() && !(s(row, "invoice_serial_no").contains(text) || s(row, "travel_route").contains(text)
                    || s(row, "travel_member_name").contains(text))) continue;
            rows.add(row);
        }
        rows.sort((a, b) -> s(b, "open_time").compareTo(s(a, "open_time")));
        int size = Math.max(1, call.integer("page_size", 20));
        int start = (Math.max(1, call.integer("page_num", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = start; i < Math.min(rows.size(), start + size); i++) {
            list.add(rows.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("results", list);
        answer.addProperty("count", String.valueOf(rows.size()));
        return answer;
    }

    private static JsonObject ownInvoice(Call call, String field, String value) {
        for (JsonObject row : issued(call.store())) {
            if (value.equals(s(row, field)) && s(call.member(), "member_id").equals(s(row, "apply_user_id"))) return row;
        }
        throw ApiException.fail("发票不存在");
    }

    /** Sends the invoice's files of the chosen formats to each address (kept in "invoice_sends"). */
    private static Object send(Call call) {
        JsonObject invoice = ownInvoice(call, "invoice_serial_no", call.need("invoice_serial_no", "缺少发票流水号"));
        JsonElement types = call.params.get("send_file_type_list");
        JsonElement mails = call.params.get("custom_email_list");
        if (types == null || !types.isJsonArray() || types.getAsJsonArray().size() == 0) throw ApiException.fail("请选择发票文件格式");
        if (mails == null || !mails.isJsonArray() || mails.getAsJsonArray().size() == 0) throw ApiException.fail("请输入邮箱");
        List<String> have = new ArrayList<>();
        JsonElement files = invoice.get("file_url_list");
        if (files != null && files.isJsonArray()) files.getAsJsonArray().forEach(f -> have.add(s(f.getAsJsonObject(), "file_type").toLowerCase()));
        for (JsonElement t : types.getAsJsonArray()) {
            if (!have.contains(t.getAsString().toLowerCase())) throw ApiException.fail("该发票没有" + t.getAsString() + "格式的文件");
        }
        for (JsonElement m : mails.getAsJsonArray()) {
            if (!m.getAsString().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiException.fail("邮箱格式不正确：" + m.getAsString());
        }
        for (JsonElement m : mails.getAsJsonArray()) {
            JsonObject sent = new JsonObject();
            sent.addProperty("invoice_serial_no", s(invoice, "invoice_serial_no"));
            sent.addProperty("send_address", m.getAsString());
            sent.add("file_types", types.deepCopy());
            call.store().table("invoice_sends").add(sent);
        }
        return null;
    }

    private static Object downloaded(Call call) {
        JsonObject invoice = ownInvoice(call, "invoice_id", call.need("invoice_id", "缺少发票id"));
        invoice.addProperty("is_downloaded", "1");
        return null;
    }

    // ---- L2 applying for invoices ----

    private static final String[][] OPEN_METHODS = {
            {"1", "按订单开票", "每个订单开具一张发票"},
            {"2", "按出行人开票", "为所选出行人各开具一张发票"}};

    /** The company's switch and batch flag for an order type (MainApi's invoice_config). */
    private static JsonObject invoiceSwitch(Call call, String type) {
        JsonElement config = call.company().get("invoice_config");
        if (config != null && config.isJsonArray()) {
            for (JsonElement c : config.getAsJsonArray()) {
                if (type.equals(s(c.getAsJsonObject(), "type"))) return c.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** The orders, book_days_ago of the seed turned into book_time. */
    private static List<JsonObject> orders(Store store) {
        List<JsonObject> rows = store.table("invoiceable_orders");
        for (JsonObject row : rows) {
            if (row.has("book_days_ago")) {
                row.addProperty("book_time", LocalDate.now().minusDays(row.get("book_days_ago").getAsLong()) + " 09:30:00");
                row.remove("book_days_ago");
            }
        }
        return rows;
    }

    private static boolean applied(Store store, String orderId) {
        for (JsonObject a : store.table("invoice_applications")) {
            if (!"5".equals(s(a, "apply_status_value")) && a.get("order_ids").getAsJsonArray().contains(new com.google.gson.JsonPrimitive(orderId))) {
                return true;
            }
        }
        return false;
    }

    private static boolean within(String time, String from, String to) {
        String day = time.length() >= 10 ? time.substring(0, 10) : time;
        return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    /**
     * The caller's orders of one type not yet applied for, booked and travelled in the asked
     * ranges, matching the search text against order number and travellers; none when the
     * company has not switched invoicing on for the type.
     */
    private static Object invoiceableOrders(Call call) {
        String me = s(call.member(), "member_id");
        String type = call.need("type", "缺少业务类型");
        String text = call.str("search_text");
        JsonArray list = new JsonArray();
        if (!"1".equals(s(invoiceSwitch(call, type), "switch"))) return list;
        for (JsonObject o : orders(call.store())) {
            if (!me.equals(s(o, "member_id")) || !type.equals(s(o, "type")) || applied(call.store(), s(o, "order_id"))) continue;
            if (!within(s(o, "book_time"), call.str("book_time_start"), call.str("book_time_end"))) continue;
            if (!within(s(o, "travel_start_time"), call.str("travel_time_start"), call.str("travel_time_end"))) continue;
            if (!text.isEmpty() && !s(o, "order_id").contains(text) && !s(o, "passenger_name").contains(text)) continue;
            JsonObject out = o.deepCopy();
            out.remove("member_id");
            out.remove("passengers");
            list.add(out);
        }
        return list;
    }

    /** The asked orders, all the caller's, of the type, invoiceable; several only with batch on. */
    private static List<JsonObject> ordersToInvoice(Call call) {
        String type = call.need("type", "缺少业务类型");
        JsonObject sw = invoiceSwitch(call, type);
        if (!"1".equals(s(sw, "switch"))) throw ApiException.fail("该业务暂不支持app端申请开票");
        JsonElement ids = call.params.get("order_ids");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) throw ApiException.fail("请选择订单");
        if (ids.getAsJsonArray().size() > 1 && !"1".equals(s(sw, "batch_switch"))) throw ApiException.fail("该业务不支持合并开票，请逐个订单申请");
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            orders(call.store());
            JsonObject o = call.store().find("invoiceable_orders", "order_id", id.getAsString());
            if (o == null || !s(o, "member_id").equals(s(call.member(), "member_id")) || !type.equals(s(o, "type"))) {
                throw ApiException.fail("订单不存在：" + id.getAsString());
            }
            if (applied(call.store(), s(o, "order_id"))) throw ApiException.fail("订单已申请开票：" + s(o, "order_id"));
            orders.add(o);
        }
        return orders;
    }

    private static JsonArray passengers(List<JsonObject> orders) {
        JsonArray list = new JsonArray();
        for (JsonObject o : orders) {
            JsonElement ps = o.get("passengers");
            if (ps != null && ps.isJsonArray()) ps.getAsJsonArray().forEach(p -> list.add(p.deepCopy()));
        }
        return list;
    }

    /** What the confirm screen offers: open methods, the default title, booker and travellers. */
    private static Object confirmInfo(Call call) {
        List<JsonObject> orders = ordersToInvoice(call);
        JsonObject me = call.member();
        JsonArray methods = new JsonArray();
        for (String[] m : OPEN_METHODS) {
            JsonObject o = new JsonObject();
            o.addProperty("value", m[0]);
            o.addProperty("label", m[1]);
            o.addProperty("desc", m[2]);
            o.addProperty("is_default", "1".equals(m[0]) ? "1" : "0");
            methods.add(o);
        }
        JsonObject answer = new JsonObject();
        answer.add("open_method_list", methods);
        JsonObject header = call.store().find("invoice_headers", "id", defaultOf(call.store(), s(me, "member_id")));
        if (header != null && visible(header, me)) answer.add("invoice_header", header.deepCopy());
        JsonArray desc = new JsonArray();
        double total = 0;
        for (JsonObject o : orders) total += ApprovalApi.amount(s(o, "invoice_amount"));
        desc.add("共" + orders.size() + "个订单，可开票金额¥" + String.format(java.util.Locale.ROOT, "%.2f", total));
        answer.add("desc_list", desc);
        JsonObject booker = new JsonObject();
        booker.addProperty("member_id", s(me, "member_id"));
        booker.addProperty("name", s(call.store().userOfMember(me), "name"));
        booker.addProperty("email", s(call.store().userOfMember(me), "email"));
        answer.add("booker_info", booker);
        answer.add("passenger_list", passengers(orders));
        return answer;
    }

    /** Keeps an application ("1" 申请中) for the orders with a title the caller may use. */
    private static Object applyOpen(Call call) {
        Store store = call.store();
        JsonObject me = call.member();
        List<JsonObject> orders = ordersToInvoice(call);
        JsonObject header = store.find("invoice_headers", "id", call.need("invoice_header_id", "请选择发票抬头"));
        if (header == null || !visible(header, me)) throw ApiException.fail("发票抬头不存在");
        String method = call.str("open_method");
        String[] chosen = null;
        for (String[] m : OPEN_METHODS) {
            if (m[0].equals(method)) chosen = m;
        }
        if (chosen == null) throw ApiException.fail("请选择开票方式");
        JsonElement objects = call.params.get("passenger_list");
        if ("2".equals(method) && (objects == null || !objects.isJsonArray() || objects.getAsJsonArray().size() == 0)) {
            throw ApiException.fail("请选择开票对象");
        }
        JsonElement receivers = call.params.get("receiver_list");
        if (receivers != null && receivers.isJsonArray()) {
            for (JsonElement r : receivers.getAsJsonArray()) {
                String mail = s(r.getAsJsonObject(), "email");
                if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiException.fail("请填写正确的接收邮箱");
            }
        }
        JsonObject row = new JsonObject();
        String id = store.newId("IA");
        row.addProperty("id", id);
        row.addProperty("number", "KP" + id.substring(2));
        row.addProperty("member_id", s(me, "member_id"));
        row.addProperty("type", call.str("type"));
        row.addProperty("create_time", ApprovalApi.now());
        row.addProperty("apply_status_value", "1");
        row.addProperty("apply_status_label", "申请中");
        row.addProperty("open_method_value", chosen[0]);
        row.addProperty("open_method_label", chosen[1]);
        row.addProperty("open_method_desc", chosen[2]);
        JsonArray ids = new JsonArray();
        JsonArray infos = new JsonArray();
        double total = 0;
        List<String> names = new ArrayList<>();
        for (JsonObject o : orders) {
            ids.add(s(o, "order_id"));
            total += ApprovalApi.amount(s(o, "invoice_amount"));
            JsonObject info = new JsonObject();
            info.addProperty("order_id", s(o, "order_id"));
            info.addProperty("travel_route", s(o, "dep_city_name").isEmpty() ? s(o, "travel_service_name")
                    : s(o, "dep_city_name") + "-" + s(o, "arr_city_name"));
            info.addProperty("book_time", s(o, "book_time"));
            info.addProperty("travel_start_time", s(o, "travel_start_time"));
            info.addProperty("passenger_names", s(o, "passenger_name"));
            infos.add(info);
        }
        if (objects != null && objects.isJsonArray()) objects.getAsJsonArray().forEach(p -> names.add(s(p.getAsJsonObject(), "name")));
        row.add("order_ids", ids);
        row.add("order_info_list", infos);
        row.addProperty("passenger_names", String.join("、", names));
        row.addProperty("invoice_total_amount", String.format(java.util.Locale.ROOT, "%.2f", total));
        row.add("invoice_header", header.deepCopy());
        row.add("receiver_list", receivers != null && receivers.isJsonArray() ? receivers.deepCopy() : new JsonArray());
        row.add("invoice_info_list", new JsonArray());
        store.table("invoice_applications").add(row);
        return null;
    }

    /** The caller's applications, newest first, by status and creation date; paged. */
    private static Object applications(Call call) {
        String me = s(call.member(), "member_id");
        String status = call.str("apply_status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : call.store().table("invoice_applications")) {
            if (!me.equals(s(a, "member_id"))) continue;
            if (!status.isEmpty() && !status.equals(s(a, "apply_status_value"))) continue;
            if (!within(s(a, "create_time"), call.str("start_date"), call.str("end_date"))) continue;
            rows.add(a);
        }
        rows.sort((a, b) -> s(b, "create_time").compareTo(s(a, "create_time")));
        int size = Math.max(1, call.integer("page_size", 10));
        int page = Math.max(1, call.integer("page_num", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            JsonObject out = rows.get(i).deepCopy();
            for (String k : new String[]{"member_id", "order_ids", "invoice_header", "receiver_list", "invoice_info_list"}) out.remove(k);
            list.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.add("results", list);
        answer.addProperty("count", String.valueOf(rows.size()));
        answer.addProperty("page_num", String.valueOf(page));
        answer.addProperty("page_size", String.valueOf(size));
        answer.addProperty("total_page", String.valueOf((rows.size() + size - 1) / size));
        return answer;
    }

    private static Object applicationDetail(Call call) {
        JsonObject a = call.store().find("invoice_applications", "id", call.need("id", "缺少申请id"));
        if (a == null || !s(a, "member_id").equals(s(call.member(), "member_id"))) throw ApiException.fail("开票申请不存在");
        JsonObject out = a.deepCopy();
        out.remove("member_id");
        out.remove("order_ids");
        return out;
    }

    // ---- L4 my invoices ----

    private static Object invoicePage(Call call, boolean freeOnly) {
        String me = s(call.member(), "member_id");
        String person = call.str("user_person_id");
        if (!person.isEmpty() && !person.equals(me)) throw ApiException.fail("无权查看他人的发票");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : call.store().table("my_invoices")) {
            if (me.equals(s(i, "user_person_id")) && (!freeOnly || s(i, "record_form_id").isEmpty())) rows.add(i);
        }
        rows.sort((a, b) -> s(b, "open_time").compareTo(s(a, "open_time")));
        int size = Math.max(1, call.integer("page_size", 10));
        int page = Math.max(1, call.integer("page_num", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) list.add(rows.get(i));
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.addProperty("total", String.valueOf(rows.size()));
        return answer;
    }

    /** All the caller's invoices, newest first. */
    private static Object myInvoices(Call call) {
        return invoicePage(call, false);
    }

    /** Those a supplement record can still take: not used by another record. */
    private static Object myFreeInvoices(Call call) {
        return invoicePage(call, true);
    }

    private static Object myInvoice(Call call) {
        JsonObject i = call.store().find("my_invoices", "id", call.need("id", "缺少发票id"));
        if (i == null || !s(i, "user_person_id").equals(s(call.member(), "member_id"))) throw ApiException.fail("发票不存在");
        return i;
    }
}
