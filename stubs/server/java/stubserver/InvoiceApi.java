/*
 * Part of the stand-in backend (see StubServer): the paths of invoices.
 *
 * Tables: "invoice_headers" (titles: create_type "0" kept by the company, "1" by a member),
 * "invoice_header_defaults" (member_id -> invoice_header_id), "issued_invoices" (invoices issued
 * to a member: open_days_ago in the seed becomes open_time), "invoice_sends" (e-mails sent),
 * "invoiceable_orders" (paid orders of a member by type 1 flight, 2 hotel, 3 train, 4 car) and
 * "invoice_applications" (what applyOpen made of them), "my_invoices" (invoices a member keeps
 * for reimbursement; record_form_id once a supplement record uses one), "uploaded_files" (files a
 * member uploaded: id, names, file_path = the address they are fetched from, size; the bytes kept
 * in "content" as Base64 and never sent back in a listing).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.s;
import static stubserver.StubServer.Access.OPEN;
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
        server.add("cc-security-api/v1/file/uploadFile", SESSION, InvoiceApi::upload);
        server.add("cc-security-api/v1/file/deleteFileByFilePath", SESSION, InvoiceApi::deleteFile);
        server.add("cc-security-api/v1/file/view", OPEN, InvoiceApi::viewFile);
        server.add("cc-security-api/v1/coreInvoice/manualInput", SESSION, InvoiceApi::manualInput);
        server.add("cc-security-api/v1/identify/invoiceIdentify", SESSION, InvoiceApi::identify);
        server.add("cc-security-api/v1/coreInvoice/batchManualInput", SESSION, InvoiceApi::batchInput);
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
            list.add(withAddresses(call, rows.get(i)));
        }
        JsonObject answer = new JsonObject();
        answer.add("results", list);
        answer.addProperty("count", String.valueOf(rows.size()));
        return answer;
    }

    /** The invoice as answered: its files' addresses (kept as /static/NAME) whole, on this host. */
    private static JsonObject withAddresses(Call call, JsonObject row) {
        JsonObject out = row.deepCopy();
        out.addProperty("file_path", whole(call, s(row, "file_path")));
        JsonArray paths = new JsonArray();
        IntlFlightApi.array(row, "file_path_list").forEach(p -> paths.add(whole(call, p.getAsString())));
        out.add("file_path_list", paths);
        JsonArray files = new JsonArray();
        for (JsonElement f : IntlFlightApi.array(row, "file_url_list")) {
            JsonObject file = f.getAsJsonObject().deepCopy();
            file.addProperty("file_url", whole(call, s(file, "file_url")));
            files.add(file);
        }
        out.add("file_url_list", files);
        return out;
    }

    private static String whole(Call call, String path) {
        return path.startsWith("/") ? call.baseUrl() + path.substring(1) : path;
    }

    /** /static/NAME.pdf or .ofd: the file of an issued invoice that names it, else not found. */
    static Object issuedFile(Call call) {
        for (JsonObject row : issued(call.store())) {
            for (JsonElement f : IntlFlightApi.array(row, "file_url_list")) {
                if (!("/" + call.path).equals(s(f.getAsJsonObject(), "file_url"))) continue;
                String text = "Invoice " + s(row, "invoice_serial_no") + " " + s(row, "open_fee");
                return call.path.endsWith(".pdf") ? new StubServer.Raw(CommonApi.pdf(text), "application/pdf")
                        : new StubServer.Raw(ofd(text), "application/ofd");
            }
        }
        throw new ApiException("404", "没有该文件");
    }

    /** A minimal OFD document (a zip of its XML parts) with one page showing one line of text. */
    private static byte[] ofd(String text) {
        String ns = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ofd:%s xmlns:ofd=\"http://www.ofdspec.org/2016\"%s>%s</ofd:%s>";
        Map<String, String> parts = new LinkedHashMap<>();
        parts.put("OFD.xml", String.format(ns, "OFD", " Version=\"1.0\" DocType=\"OFD\"", "<ofd:DocBody><ofd:DocInfo><ofd:DocID>"
                + Integer.toHexString(text.hashCode()) + "</ofd:DocID></ofd:DocInfo><ofd:DocRoot>Doc_0/Document.xml</ofd:DocRoot></ofd:DocBody>", "OFD"));
        parts.put("Doc_0/Document.xml", String.format(ns, "Document", "", "<ofd:CommonData><ofd:MaxUnitID>4</ofd:MaxUnitID><ofd:PageArea>"
                + "<ofd:PhysicalBox>0 0 210 140</ofd:PhysicalBox></ofd:PageArea><ofd:PublicRes>PublicRes.xml</ofd:PublicRes></ofd:CommonData>"
                + "<ofd:Pages><ofd:Page ID=\"1\" BaseLoc=\"Pages/Page_0/Content.xml\"/></ofd:Pages>", "Document"));
        parts.put("Doc_0/PublicRes.xml", String.format(ns, "Res", " BaseLoc=\"Res\"", "<ofd:Fonts><ofd:Font ID=\"2\" FontName=\"Helvetica\"/></ofd:Fonts>", "Res"));
        parts.put("Doc_0/Pages/Page_0/Content.xml", String.format(ns, "Page", "", "<ofd:Content><ofd:Layer ID=\"3\"><ofd:TextObject ID=\"4\" "
                + "Boundary=\"10 10 190 10\" Font=\"2\" Size=\"5\"><ofd:TextCode X=\"0\" Y=\"5\">" + text + "</ofd:TextCode></ofd:TextObject>"
                + "</ofd:Layer></ofd:Content>", "Page"));
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            for (Map.Entry<String, String> part : parts.entrySet()) {
                zip.putNextEntry(new java.util.zip.ZipEntry(part.getKey()));
                zip.write(part.getValue().getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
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
                row.addProperty("book_time", bookedDaysAgo(row));
            }
        }
        return rows;
    }

    /** A seeded order's book_days_ago, taken off the row, as that day's booking time (the flight and hotel orders use it too). */
    static String bookedDaysAgo(JsonObject row) {
        return LocalDate.now().minusDays(row.remove("book_days_ago").getAsLong()) + " 09:30:00";
    }

    static boolean applied(Store store, String orderId) {
        for (JsonObject a : store.table("invoice_applications")) {
            if (!"5".equals(s(a, "apply_status_value")) && a.get("order_ids").getAsJsonArray().contains(new com.google.gson.JsonPrimitive(orderId))) {
                return true;
            }
        }
        return false;
    }

    /**
     * An order's invoice state as the flight, hotel and train order details send it (order_invoice):
     * "3" with the issued invoices that name the order (invoice_status "3" 已开票 as the detail reads
     * it, invoice_date = open_time, the files' addresses as the invoice list sends them); else "1"
     * while an application (applyOpen) names it; else "0".
     */
    static JsonObject orderInvoice(Call call, String orderId) {
        JsonArray infos = new JsonArray();
        for (JsonObject row : issued(call.store())) {
            if (!IntlFlightApi.array(row, "order_list").contains(new com.google.gson.JsonPrimitive(orderId))) continue;
            JsonObject shown = withAddresses(call, row);
            JsonObject info = new JsonObject();
            info.addProperty("invoice_status", "3");
            info.addProperty("invoice_date", s(shown, "open_time"));
            info.addProperty("file_path", s(shown, "file_path"));
            info.add("file_url_list", shown.get("file_url_list"));
            infos.add(info);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("order_invoice_status", infos.size() > 0 ? "3" : applied(call.store(), orderId) ? "1" : "0");
        answer.add("invoice_info_list", infos);
        return answer;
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
        // Of one day, the last entered first.
        java.util.Collections.reverse(rows);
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

    // ---- uploaded files (invoice photos, supplement attachments) ----

    /** Keeps the file of the "file" part (or the only part) for the caller and tells where it is. */
    private static Object upload(Call call) {
        Call.Part part = call.files.containsKey("file") ? call.files.get("file")
                : call.files.size() == 1 ? call.files.values().iterator().next() : null;
        if (part == null || part.bytes.length == 0) throw ApiException.fail("请选择要上传的文件");
        if (part.bytes.length > 10 * 1024 * 1024) throw ApiException.fail("文件不能超过10M");
        String id = call.store().newId("UF");
        String source = part.fileName.isEmpty() ? "file" : part.fileName.replaceAll(".*[/\\\\]", "");
        int dot = source.lastIndexOf('.');
        String ext = dot < 0 ? "" : source.substring(dot + 1).toLowerCase(java.util.Locale.ROOT);
        String name = id + (ext.isEmpty() ? "" : "." + ext);
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("member_id", s(call.member(), "member_id"));
        row.addProperty("file_name", name);
        row.addProperty("source_file_name", source);
        row.addProperty("file_type", ext);
        row.addProperty("file_path", call.baseUrl() + "cc-security-api/v1/file/view?name=" + name);
        row.addProperty("compressed_image_path", s(row, "file_path"));
        row.addProperty("file_size", String.valueOf(part.bytes.length));
        row.addProperty("file_size_name", part.bytes.length < 1024 ? part.bytes.length + "B"
                : String.format(java.util.Locale.ROOT, "%.1fKB", part.bytes.length / 1024.0));
        row.addProperty("content_type", part.contentType);
        row.addProperty("content", java.util.Base64.getEncoder().encodeToString(part.bytes));
        call.store().table("uploaded_files").add(row);
        return shown(row);
    }

    private static JsonObject shown(JsonObject file) {
        JsonObject out = file.deepCopy();
        out.remove("member_id");
        out.remove("content");
        out.remove("content_type");
        return out;
    }

    /** The caller's uploaded file at the path the upload answered (its id, when sent, must match). */
    static JsonObject ownFile(Call call, String path) {
        JsonObject file = call.store().find("uploaded_files", "file_path", path);
        if (file == null || !s(file, "member_id").equals(s(call.member(), "member_id"))) throw ApiException.fail("文件不存在");
        return file;
    }

    static byte[] contentOf(JsonObject file) {
        return java.util.Base64.getDecoder().decode(s(file, "content"));
    }

    private static Object deleteFile(Call call) {
        JsonObject file = ownFile(call, call.need("file_path", "缺少文件路径"));
        String id = call.str("id");
        if (!id.isEmpty() && !id.equals(s(file, "id"))) throw ApiException.fail("文件不存在");
        call.store().table("uploaded_files").remove(file);
        return true;
    }

    /** The bytes of an uploaded file (the address is what image views load). */
    private static Object viewFile(Call call) {
        JsonObject file = call.store().find("uploaded_files", "file_name", call.need("name", "缺少文件名"));
        if (file == null) throw ApiException.fail("文件不存在");
        String type = s(file, "content_type");
        if (type.isEmpty() || type.startsWith("multipart/")) type = "application/octet-stream";
        return new StubServer.Raw(contentOf(file), type);
    }

    // ---- L4/L5 entering invoices ----

    private static final String[][] INVOICE_TYPES = {
            {"10100", "增值税专票"}, {"10101", "增值税普票"}, {"10102", "增值税电子普票"}, {"10103", "增值税普票(卷票)"},
            {"10503", "火车票"}, {"10506", "航空运输电子客票行程单"}, {"10500", "出租车票"}, {"30000", "定额发票"}};

    private static String typeName(String type) {
        for (String[] t : INVOICE_TYPES) {
            if (t[0].equals(type)) return t[1];
        }
        throw ApiException.fail("请选择发票类型");
    }

    private static String money(String value, String message) {
        try {
            double v = Double.parseDouble(value.trim());
            if (v < 0 || Double.isNaN(v) || Double.isInfinite(v)) throw ApiException.fail(message);
            return String.format(java.util.Locale.ROOT, "%.2f", v);
        } catch (NumberFormatException e) {
            throw ApiException.fail(message);
        }
    }

    /** The Chinese part of a picked city ("上海|SHA" -> "上海"); the text as it is when it has none. */
    private static String city(String picked) {
        String han = picked.replaceAll("[^\\p{IsHan}]", "");
        return han.isEmpty() ? picked : han;
    }

    private static String field(Map<String, String> f, String key) {
        String v = f.get(key);
        return v == null ? "" : v.trim();
    }

    /**
     * Keeps one invoice of the caller from the fields in the shape of "my_invoices". Refused: an
     * unknown type, no photo of the caller's, no invoice code, an amount that is not a number or
     * zero, a VAT invoice whose amount without tax and tax do not add up to its total, and an
     * invoice (type, code, number) the company already has.
     */
    private static JsonObject keepInvoice(Call call, Map<String, String> f, String source, List<JsonObject> batch) {
        String type = field(f, "invoice_type");
        String desc = typeName(type);
        String path = field(f, "file_path");
        if (path.isEmpty()) throw ApiException.fail("请上传发票图片");
        JsonObject file = call.store().find("uploaded_files", "file_path", path);
        if (file == null || !s(file, "member_id").equals(s(call.member(), "member_id"))) throw ApiException.fail("请上传发票图片");
        if (field(f, "open_code").isEmpty()) throw ApiException.fail("请输入发票代码");
        String total = money(field(f, "total_price"), "请输入正确的发票金额");
        if (Double.parseDouble(total) == 0) throw ApiException.fail("请输入正确的发票金额");
        String tax = "0.00";
        String noTax = total;
        if (type.startsWith("101")) {
            tax = money(field(f, "tax"), "请输入正确的税额");
            noTax = money(field(f, "no_tax_price"), "请输入正确的不含税金额");
            if (Math.abs(Double.parseDouble(tax) + Double.parseDouble(noTax) - Double.parseDouble(total)) > 0.001) {
                throw ApiException.fail("不含税金额与税额之和应等于发票总金额");
            }
        }
        String company = s(call.member(), "company_id");
        List<JsonObject> known = new ArrayList<>(call.store().table("my_invoices"));
        known.addAll(batch);
        for (JsonObject i : known) {
            JsonObject owner = call.store().member(s(i, "user_person_id"));
            if (owner != null && company.equals(s(owner, "company_id")) && type.equals(s(i, "invoice_type"))
                    && !field(f, "invoice_no").isEmpty()
                    && field(f, "open_code").equals(s(i, "open_code")) && field(f, "invoice_no").equals(s(i, "invoice_no"))) {
                throw ApiException.fail("该发票已录入，请勿重复录入：" + desc + " " + field(f, "open_code"));
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", call.store().newId("MI"));
        row.addProperty("user_person_id", s(call.member(), "member_id"));
        row.addProperty("invoice_type", type);
        row.addProperty("invoice_type_desc", desc);
        row.addProperty("open_code", field(f, "open_code"));
        row.addProperty("invoice_no", field(f, "invoice_no"));
        String day = field(f, "open_time").isEmpty() ? field(f, "start_time") : field(f, "open_time");
        row.addProperty("open_time", day.length() >= 10 ? day.substring(0, 10) : LocalDate.now().toString());
        row.addProperty("total_price", total);
        row.addProperty("tax", tax);
        row.addProperty("no_tax_price", noTax);
        for (String k : new String[]{"buyer_name", "buyer_no", "seller_name", "seller_no", "start_time", "end_time",
                "product_no", "product_type", "train_type", "supplier_name", "ticket_no", "remark"}) {
            row.addProperty(k, field(f, k));
        }
        row.addProperty("start_city_name", city(field(f, "start_city_name")));
        row.addProperty("end_city_name", city(field(f, "end_city_name")));
        JsonArray images = new JsonArray();
        images.add(path);
        row.add("img_path_list", images);
        JsonArray annexes = new JsonArray();
        JsonObject annex = new JsonObject();
        annex.addProperty("file_name", s(file, "file_name"));
        annex.addProperty("file_path", path);
        annexes.add(annex);
        row.add("annex_dto_list", annexes);
        row.addProperty("data_source", source);
        row.addProperty("record_form_id", "");
        batch.add(row);
        return row;
    }

    private static Map<String, String> fields(JsonObject o, String... pairs) {
        Map<String, String> f = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            f.put(pairs[i], s(o, pairs[i + 1]));
        }
        return f;
    }

    /** One invoice entered by hand (the form's fields), with the photo uploaded before. */
    private static Object manualInput(Call call) {
        JsonObject p = call.params;
        Map<String, String> f = fields(p, "invoice_type", "invoiceType", "open_code", "invoiceCode",
                "invoice_no", "invoiceNo", "open_time", "time", "total_price", "invoicePrice", "tax", "tax",
                "no_tax_price", "noTallageMoney", "buyer_name", "buyerName", "buyer_no", "buyerNo",
                "seller_name", "sellerName", "seller_no", "sellerNo", "start_time", "departTime", "end_time", "arriveTime",
                "start_city_name", "departCity", "end_city_name", "arriveCity", "product_no", "travelNo",
                "product_type", "seat", "train_type", "trainType", "supplier_name", "airline", "ticket_no", "ticketNo",
                "remark", "remark", "file_path", "filePath");
        if (field(f, "file_path").isEmpty() && p.has("fileInfo") && p.get("fileInfo").isJsonArray()
                && p.getAsJsonArray("fileInfo").size() > 0) {
            f.put("file_path", s(p.getAsJsonArray("fileInfo").get(0).getAsJsonObject(), "url"));
        }
        List<JsonObject> kept = new ArrayList<>();
        keepInvoice(call, f, "2", kept);
        call.store().table("my_invoices").addAll(kept);
        return true;
    }

    /** The recognised invoices confirmed on the OCR screen ("dto_list"): all kept, or none. */
    private static Object batchInput(Call call) {
        JsonElement list = call.params.get("dto_list");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw ApiException.fail("没有需要录入的发票");
        List<JsonObject> kept = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            Map<String, String> f = fields(d, "invoice_type", "invoice_type", "open_code", "invoice_code",
                    "invoice_no", "invoice_number", "open_time", "invoice_date", "total_price", "total_fee",
                    "tax", "total_tax", "no_tax_price", "sub_total", "buyer_name", "bank_information", "buyer_no", "account_number",
                    "seller_name", "payee_tax_name", "seller_no", "payee_tax_id", "start_time", "departure_time",
                    "end_time", "arrival_time", "start_city_name", "departure_locale", "end_city_name", "arrival_locale",
                    "product_no", "train_class_num", "product_type", "train_class_level", "train_type", "train_class_total_num",
                    "supplier_name", "flight_company", "ticket_no", "channel_query_number", "remark", "notes",
                    "file_path", "trip_file_url");
            keepInvoice(call, f, "1", kept);
        }
        call.store().table("my_invoices").addAll(kept);
        return true;
    }

    /** Where each recognised field goes: the result object of the invoice type. */
    private static String resultOf(String type) {
        if (type.startsWith("101")) return "vat_result";
        switch (type) {
            case "10503": return "train_result";
            case "10506": return "flight_itinerary_result";
            case "10500": return "taxi_result";
            case "30000": return "quota_result";
            default: return "";
        }
    }

    /**
     * Recognises the invoices on an uploaded photo. What the server reads is the invoice's
     * machine-readable code: square cells in rows of {@link #CODE_COLUMNS}, dark = 1, read row by
     * row, most significant bit first; two bytes of length, then that many bytes of UTF-8 text.
     * An upload that is not an image is read as that text directly. The text holds "key=value"
     * lines, invoices separated by a blank line: invoice_type, then the fields of its result
     * ("itinerary.x" for the first leg of a flight itinerary).
     */
    private static Object identify(Call call) {
        JsonObject file = ownFile(call, call.need("url", "请先上传发票图片"));
        String text = readCode(contentOf(file));
        JsonArray found = new JsonArray();
        for (String block : text.split("\\n\\s*\\n")) {
            JsonObject invoice = new JsonObject();
            JsonObject result = new JsonObject();
            JsonObject leg = new JsonObject();
            String type = "";
            for (String line : block.split("\\n")) {
                int eq = line.indexOf('=');
                if (eq <= 0) continue;
                String key = line.substring(0, eq).trim();
                String value = line.substring(eq + 1).trim();
                if (key.equals("invoice_type")) type = value;
                else if (key.startsWith("itinerary.")) leg.addProperty(key.substring(10), value);
                else result.addProperty(key, value);
            }
            String slot = resultOf(type);
            if (slot.isEmpty()) continue;
            if (slot.equals("flight_itinerary_result")) {
                JsonArray legs = new JsonArray();
                legs.add(leg);
                result.add("itinerary_list", legs);
            }
            invoice.addProperty("file_path_name", s(file, "file_name"));
            invoice.addProperty("invoice_type", type);
            invoice.add(slot, result);
            found.add(invoice);
        }
        if (found.size() == 0) throw ApiException.fail("未识别到发票，请重新拍摄");
        return found;
    }

    static final int CODE_COLUMNS = 32;

    private static String readCode(byte[] bytes) {
        BufferedImage image;
        try {
            image = javax.imageio.ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            image = null;
        }
        if (image == null) return new String(bytes, StandardCharsets.UTF_8).replace("\r", "");
        int cell = image.getWidth() / CODE_COLUMNS;
        if (cell == 0) return "";
        int rows = image.getHeight() / cell;
        byte[] data = new byte[CODE_COLUMNS * rows / 8];
        for (int i = 0; i < data.length * 8; i++) {
            int rgb = image.getRGB((i % CODE_COLUMNS) * cell + cell / 2, (i / CODE_COLUMNS) * cell + cell / 2);
            int light = ((rgb >> 16 & 0xff) + (rgb >> 8 & 0xff) + (rgb & 0xff)) / 3;
            if (light < 128) data[i / 8] |= (byte) (0x80 >> (i % 8));
        }
        if (data.length < 2) return "";
        int length = (data[0] & 0xff) << 8 | data[1] & 0xff;
        if (length > data.length - 2) return "";
        return new String(data, 2, length, StandardCharsets.UTF_8);
    }
}
