/*
 * Part of the stand-in backend (see StubServer): the paths of approvals, reimbursement and supplements.
 *
 * Travel applications live in table "approvals" (also counted by MainApi): member_id = applicant,
 * approver_member_id = who decides (from table "approval_routes"), approval_status = the
 * application's state (0 draft, 1 in approval, 3 agreed, 4 rejected, 5 discarded, 7 withdrawn),
 * approval_handle_status = the approver's (0 waiting, 3 agreed, 4 rejected), status "0" while the
 * approver must act.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.s;
import static stubserver.StubServer.Access.SESSION;

final class ApprovalApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private ApprovalApi() {
    }

    static void register(StubServer server) {
        server.add("security/v1/common/getPriorApprovalTravelTypeList", SESSION, ApprovalApi::travelTypes);
        server.add("security/v1/common/priorCheckViolation", SESSION, ApprovalApi::checkStandard);
        server.add("security/v1/common/generatePriorApprovalOrder", SESSION, ApprovalApi::createApplication);
        server.add("cc-security-api/v1/common/getApplyOrderList", SESSION, ApprovalApi::applicationList);
        server.add("security/v1/common/getApplyOrderDetail", SESSION, ApprovalApi::applicationDetail);
        server.add("security/v1/common/updatePriorApprovalOrder", SESSION, ApprovalApi::applicantAction);
        server.add("cc-security-api/v1/common/approvalPriorApprovalOrder", SESSION, ApprovalApi::decide);
        server.add("security/v1/common/deleteApprovalApplyOrder", SESSION, ApprovalApi::deleteApplication);
        server.add("cc-security-api/v1/bill/queryBillPage", SESSION, ApprovalApi::bills);
        server.add("cc-security-api/v1/bill/queryBillDetailVO", SESSION, ApprovalApi::billDetail);
        server.add("cc-security-api/v1/bill/deleteBill", SESSION, ApprovalApi::deleteBill);
        server.add("security/v1/common/tripApproval", SESSION, ApprovalApi::approvedTrips);
        server.add("cc-security-api/v1/api/workflow/list/bizKey", SESSION, ApprovalApi::billWorkflow);
        server.add("cc-security-api/v1/bill/queryApprovalBillList", SESSION, ApprovalApi::applicationsToReimburse);
        server.add("cc-security-api/v1/bill/assemblyBillData", SESSION, ApprovalApi::assembleBill);
        server.add("cc-security-api/v1/bill/queryBillOrderListVO", SESSION, ApprovalApi::ordersToReimburse);
        server.add("cc-security-api/v1/bill/assemblyBillDataOfOrder", SESSION, ApprovalApi::assembleBillOfOrders);
        server.add("cc-security-api/v1/bill/savaBillOrder", SESSION, call -> saveBill(call, false));
        server.add("cc-security-api/v1/bill/saveAndSubmitBill", SESSION, call -> saveBill(call, true));
        server.add("cc-security-api/v1/recordForm/queryPageList", SESSION, ApprovalApi::recordForms);
        server.add("cc-security-api/v1/recordForm/delRecordFormData", SESSION, ApprovalApi::deleteRecordForm);
        server.add("cc-security-api/v1/recordForm/saveRecordFormData", SESSION, ApprovalApi::saveRecordForm);
        server.add("cc-security-api/v1/recordForm/queryDetail", SESSION, ApprovalApi::recordFormDetail);
        server.add("cc-security-api/v1/feeType/getFeeTypeList", SESSION, ApprovalApi::feeTypes);
        server.add("cc-security-api/v1/travelStandard/checkTravelStandard", SESSION, ApprovalApi::checkFeeStandard);
        server.add("cc-security-api/v1/ajax/getApprovalRule", SESSION, ApprovalApi::exceedReasons);
        server.add("security/v1/commonPassenger/pcQueryCommonPassengerInfos", SESSION, ApprovalApi::recordPersons);
        server.add("cc-security-api/v1/ajax/queryApplyList", SESSION, ApprovalApi::recordApplications);
        server.add("cc-security-api/v1/ajax/getTrainCabinInfo", SESSION, ApprovalApi::trainCabins);
        server.add("cc-security-api/v1/ajax/getMemberInfoByOrderNoOrApplyNo", SESSION, ApprovalApi::billPersons);
        server.add("cc-security-api/v1/mypayee/queryMypayeePage", SESSION, ApprovalApi::payees);
        server.add("cc-security-api/v1/mypayee/addMypayee", SESSION, ApprovalApi::addPayee);
        server.add("cc-security-api/v1/mypayee/editMypayee", SESSION, ApprovalApi::editPayee);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String nameOf(Store store, String memberId) {
        return s(store.userOfMember(store.member(memberId)), "name");
    }

    /** The company's travel types (table "travel_types"). */
    private static Object travelTypes(Call call) {
        String company = s(call.memberParam(), "company_id");
        JsonArray list = new JsonArray();
        for (JsonObject t : call.store().table("travel_types")) {
            if (company.equals(s(t, "company_id"))) {
                JsonObject out = new JsonObject();
                out.addProperty("travel_type_code", s(t, "travel_type_code"));
                out.addProperty("travel_type_name", s(t, "travel_type_name"));
                list.add(out);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("trip_travle_type_vo_list", list);
        return answer;
    }

    private static JsonArray trips(Call call) {
        JsonElement e = call.params.get("trip_infos");
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0) throw ApiException.fail("请添加行程");
        return e.getAsJsonArray();
    }

    /**
     * Each trip's unit price against the company's ceilings (table "prior_standards": trip_type,
     * max_amount); a trip above it is a violation, its type telling the ceiling.
     */
    private static Object checkStandard(Call call) {
        JsonArray trips = trips(call);
        JsonArray checks = new JsonArray();
        boolean violation = false;
        for (int i = 0; i < trips.size(); i++) {
            JsonObject trip = trips.get(i).getAsJsonObject();
            JsonObject check = new JsonObject();
            check.addProperty("trip_violation_num", i + 1);
            JsonObject limit = call.store().find("prior_standards", "trip_type", s(trip, "trip_type"));
            boolean over = limit != null && amount(s(trip, "single_amount")) > amount(s(limit, "max_amount"));
            check.addProperty("violation_type", over ? "单价超出标准" + s(limit, "max_amount") + "元" : "");
            check.addProperty("violation", over);
            violation |= over;
            checks.add(check);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("have_violation", violation);
        answer.addProperty("violation_reason", violation);
        JsonArray reasons = new JsonArray();
        if (violation) {
            for (JsonObject r : call.store().table("violation_reasons")) reasons.add(r);
        }
        answer.add("violation_reasons", reasons);
        answer.add("prior_check_responses", checks);
        return answer;
    }

    static double amount(String text) {
        try {
            return text.isEmpty() ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Creates a draft application, or changes a draft/withdrawn/rejected one of the caller's. */
    private static Object createApplication(Call call) {
        Store store = call.store();
        JsonObject me = call.member();
        JsonArray trips = trips(call);
        JsonElement persons = call.params.get("person_infos");
        if (persons == null || !persons.isJsonArray() || persons.getAsJsonArray().size() == 0) {
            throw ApiException.fail("请选择出行人");
        }
        JsonObject row;
        String applyId = call.str("apply_id");
        if (applyId.isEmpty()) {
            row = new JsonObject();
            applyId = store.newId("AP");
            row.addProperty("apply_id", applyId);
            row.addProperty("approval_number", "SQ" + applyId.substring(2) + "01");
            row.addProperty("handle_id", "H" + applyId);
            row.addProperty("type", "1");
            row.addProperty("member_id", s(me, "member_id"));
            JsonObject route = store.find("approval_routes", "member_id", s(me, "member_id"));
            row.addProperty("approver_member_id", s(route, "approver_member_id"));
            row.addProperty("create_time", now());
            store.table("approvals").add(row);
        } else {
            row = mine(call, applyId);
            if (!List.of("0", "4", "7").contains(s(row, "approval_status"))) throw ApiException.fail("该申请单当前不可编辑");
        }
        setStatus(row, "0", "0");
        JsonObject type = store.find("travel_types", "travel_type_code", call.str("travle_type"));
        row.addProperty("travel_type_code", call.str("travle_type"));
        row.addProperty("travel_type_name", s(type, "travel_type_name"));
        row.addProperty("project_id", call.str("project_id"));
        row.addProperty("project_name", call.str("project_name"));
        row.addProperty("trip_item", call.str("trip_item"));
        row.addProperty("violation", !call.str("violation_reasons").isEmpty());
        row.addProperty("violation_reasons", call.str("violation_reasons"));
        row.add("person_infos", persons.deepCopy());
        row.add("trip_infos", trips.deepCopy());
        JsonObject answer = new JsonObject();
        answer.addProperty("apply_id", applyId);
        return answer;
    }

    private static void setStatus(JsonObject row, String applyStatus, String handleStatus) {
        row.addProperty("approval_status", applyStatus);
        row.addProperty("approval_handle_status", handleStatus);
        row.addProperty("status", "1".equals(applyStatus) || "2".equals(applyStatus) ? "0" : "1");
    }

    private static JsonObject mine(Call call, String applyId) {
        JsonObject row = call.store().find("approvals", "apply_id", applyId);
        if (row == null || !s(row, "member_id").equals(s(call.member(), "member_id"))) throw ApiException.fail("申请单不存在");
        return row;
    }

    private static String travelTime(JsonObject row) {
        String start = "";
        String end = "";
        for (JsonObject route : routes(row)) {
            String a = date(s(route, "start_time"));
            String b = date(s(route, "end_time").isEmpty() ? s(route, "start_time") : s(route, "end_time"));
            if (start.isEmpty() || a.compareTo(start) < 0) start = a;
            if (b.compareTo(end) > 0) end = b;
        }
        return start.equals(end) ? start : start + "至" + end;
    }

    /**
     * The names of the trip's picked grades (ids in grade_infos, a train's by its car_type group),
     * as the app's pickers name and order them (table "grade_names"), joined by ",".
     */
    private static String grades(Store store, JsonObject trip) {
        List<String> names = new ArrayList<>();
        JsonElement infos = trip.get("grade_infos");
        if (infos == null || !infos.isJsonArray()) return "";
        for (JsonObject group : store.table("grade_names")) {
            if (!s(group, "trip_type").equals(s(trip, "trip_type"))) continue;
            for (JsonElement e : infos.getAsJsonArray()) {
                JsonElement picked = e.getAsJsonObject().get("grade_types");
                if (!s(e.getAsJsonObject(), "car_type").equals(s(group, "car_type")) || picked == null || !picked.isJsonArray()) continue;
                for (java.util.Map.Entry<String, JsonElement> n : group.getAsJsonObject("names").entrySet()) {
                    if (picked.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(n.getKey()))) names.add(n.getValue().getAsString());
                }
            }
        }
        return String.join(",", names);
    }

    private static String date(String time) {
        return time.length() >= 10 ? time.substring(0, 10) : time;
    }

    private static List<JsonObject> routes(JsonObject row) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement trips = row.get("trip_infos");
        if (trips == null || !trips.isJsonArray()) return list;
        for (JsonElement t : trips.getAsJsonArray()) {
            JsonElement r = t.getAsJsonObject().get("route_infos");
            if (r != null && r.isJsonArray()) r.getAsJsonArray().forEach(x -> list.add(x.getAsJsonObject()));
        }
        return list;
    }

    private static String travelCity(JsonObject row) {
        List<String> cities = new ArrayList<>();
        for (JsonObject route : routes(row)) {
            for (String c : new String[]{s(route, "departure_city_name"), s(route, "arrival_city_name")}) {
                if (!c.isEmpty() && !cities.contains(c)) cities.add(c);
            }
        }
        return String.join("-", cities);
    }

    private static String persons(JsonObject row) {
        List<String> names = new ArrayList<>();
        JsonElement p = row.get("person_infos");
        if (p != null && p.isJsonArray()) p.getAsJsonArray().forEach(x -> names.add(s(x.getAsJsonObject(), "person_name")));
        return String.join("、", names);
    }

    /**
     * The caller's applications (approval_order_flag "0", approval_status "2" = in approval) or
     * those the caller decides on (flag "1", filtered by the caller's handle status), matched by
     * key_word against number, travellers and cities, paged, newest first.
     */
    private static Object applicationList(Call call) {
        String me = s(call.memberParam(), "member_id");
        boolean approver = "1".equals(call.str("approval_order_flag"));
        String wanted = call.str("approval_status");
        String key = call.str("key_word");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>(call.store().table("approvals"));
        all.addAll(call.store().table("bill_approvals"));
        for (JsonObject row : all) {
            String status = s(row, "approval_status");
            if (approver) {
                if (!me.equals(s(row, "approver_member_id")) || "0".equals(status) || "7".equals(status)) continue;
                if (!wanted.isEmpty() && !wanted.equals(s(row, "approval_handle_status"))) continue;
            } else {
                if (!me.equals(s(row, "member_id"))) continue;
                if (!wanted.isEmpty() && !(wanted.equals(status) || "2".equals(wanted) && "1".equals(status))) continue;
            }
            if (!key.isEmpty() && !(s(row, "approval_number").contains(key) || persons(row).contains(key)
                    || travelCity(row).contains(key))) continue;
            rows.add(row);
        }
        rows.sort((a, b) -> s(b, "create_time").compareTo(s(a, "create_time")));
        int size = Math.max(1, call.integer("page_size", 20));
        int from = (Math.max(1, call.integer("page_index", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            list.add(listItem(call.store(), rows.get(i), approver));
        }
        JsonObject answer = new JsonObject();
        answer.add("approval_order_list", list);
        answer.addProperty("count", String.valueOf(rows.size()));
        return answer;
    }

    private static JsonObject listItem(Store store, JsonObject row, boolean approver) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"type", "apply_id", "handle_id", "approval_number", "approval_status",
                "approval_handle_status", "project_name", "travel_type_name", "create_time"}) {
            out.addProperty(k, s(row, k));
        }
        JsonElement trips = row.get("trip_infos");
        if (trips != null && trips.isJsonArray() && trips.getAsJsonArray().size() > 0) {
            out.addProperty("trip_type", trips.getAsJsonArray().get(0).getAsJsonObject().get("trip_type").getAsInt());
        }
        // A bill has no travellers of its own: it is its claimant's.
        out.addProperty("person_name", approver || "2".equals(s(row, "type")) ? nameOf(store, s(row, "member_id")) : persons(row));
        out.addProperty("travel_time", travelTime(row));
        out.addProperty("travel_city", travelCity(row));
        out.addProperty("title", nameOf(store, s(row, "member_id")) + ("2".equals(s(row, "type")) ? "的报销单" : "的出差申请"));
        out.addProperty("alias", "2".equals(s(row, "type")) ? "BXD" : "SQD");
        out.addProperty("read_status", "0");
        flags(out, row, approver);
        return out;
    }

    /**
     * What the caller may do now: decide (approver, waiting), delete or discard (applicant; only an
     * agreed application, type "1", can be discarded, a bill cannot).
     */
    private static void flags(JsonObject out, JsonObject row, boolean approver) {
        String status = s(row, "approval_status");
        out.addProperty("agree_or_refuse_visible", approver && "0".equals(s(row, "approval_handle_status"))
                && "1".equals(status) ? "1" : "0");
        out.addProperty("nullify_visible", !approver && "1".equals(s(row, "type")) && "3".equals(status) ? "1" : "0");
        out.addProperty("is_delete", !approver && List.of("0", "4", "5", "7").contains(status) ? "1" : "0");
    }

    /** One application, for its applicant (type "0") or its approver (type "1"). */
    private static Object applicationDetail(Call call) {
        Store store = call.store();
        String me = s(call.member(), "member_id");
        JsonObject row = store.find("approvals", "apply_id", call.need("apply_id", "缺少申请单id"));
        boolean approver = row != null && me.equals(s(row, "approver_member_id"))
                && ("1".equals(call.str("type")) || !me.equals(s(row, "member_id")));
        if (row == null || !approver && !me.equals(s(row, "member_id"))) throw ApiException.fail("申请单不存在");
        JsonObject out = new JsonObject();
        for (String k : new String[]{"apply_id", "approval_number", "travel_type_code", "travel_type_name",
                "project_name", "trip_item", "violation_reasons", "handle_remark"}) {
            out.addProperty(k, s(row, k));
        }
        // Project ids are numbers (the app holds an int; 0 = none).
        out.addProperty("project_id", (long) amount(s(row, "project_id")));
        out.addProperty("approval_type", 1);
        out.addProperty("apply_type", "1");
        out.addProperty("approval_apply_status", s(row, "approval_status"));
        out.addProperty("approval_handle_status", s(row, "approval_handle_status"));
        out.addProperty("violation", "true".equals(s(row, "violation")));
        out.add("person_infos", row.has("person_infos") ? row.get("person_infos").deepCopy() : new JsonArray());
        // Each traveller's department is the member's the person_info names.
        out.getAsJsonArray("person_infos").forEach(p -> p.getAsJsonObject().addProperty("trip_department_name",
                s(store.member(s(p.getAsJsonObject(), "member_id")), "department_name")));
        out.add("trip_infos", row.has("trip_infos") ? row.get("trip_infos").deepCopy() : new JsonArray());
        out.getAsJsonArray("trip_infos").forEach(t -> t.getAsJsonObject().addProperty("grades", grades(store, t.getAsJsonObject())));
        JsonObject flags = new JsonObject();
        flags(flags, row, approver);
        flags.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        if (!"0".equals(s(row, "approval_status")) && !"7".equals(s(row, "approval_status"))) {
            out.add("trip_handle_info", handleInfo(store, row));
        }
        return out;
    }

    private static JsonObject handleInfo(Store store, JsonObject row) {
        JsonObject step = new JsonObject();
        step.addProperty("handle_member_id", s(row, "approver_member_id"));
        step.addProperty("handle_member_name", nameOf(store, s(row, "approver_member_id")));
        step.addProperty("handle_status", s(row, "approval_handle_status"));
        step.addProperty("handle_time", s(row, "handle_time"));
        step.addProperty("handle_remark", s(row, "handle_remark"));
        JsonArray flow = new JsonArray();
        flow.add(step);
        JsonObject handle = new JsonObject();
        handle.addProperty("type", "1");
        handle.addProperty("handle_time", s(row, "handle_time"));
        handle.addProperty("relationship", "1");
        handle.add("approval_flow_infos", flow);
        JsonArray handles = new JsonArray();
        handles.add(handle);
        JsonObject info = new JsonObject();
        info.addProperty("pre_member_name", nameOf(store, s(row, "member_id")));
        info.addProperty("create_time", s(row, "submit_time"));
        info.add("handle_infos", handles);
        return info;
    }

    /** The applicant submits a draft, withdraws one in approval, or discards an agreed one. */
    private static Object applicantAction(Call call) {
        JsonObject row = mine(call, call.need("apply_id", "缺少申请单id"));
        String status = s(row, "approval_status");
        switch (call.str("operation_type")) {
            case "Submit":
                if (!List.of("0", "4", "7").contains(status)) throw ApiException.fail("该申请单已送审");
                if (s(row, "approver_member_id").isEmpty()) throw ApiException.fail("未配置审批人，请联系管理员");
                setStatus(row, "1", "0");
                row.addProperty("submit_time", now());
                row.addProperty("handle_time", "");
                row.addProperty("handle_remark", "");
                return null;
            case "Withdraw":
                if (!"1".equals(status) && !"2".equals(status)) throw ApiException.fail("该申请单不在审批中，不能撤回");
                setStatus(row, "7", "");
                return null;
            case "Discard":
                if (!"3".equals(status)) throw ApiException.fail("只有已同意的申请单可以作废");
                setStatus(row, "5", s(row, "approval_handle_status"));
                return null;
            default:
                throw ApiException.fail("不支持的操作");
        }
    }

    /** The approver agrees ("3") or rejects ("4", with a reason kept as the remark). */
    private static Object decide(Call call) {
        String me = s(call.member(), "member_id");
        String handleId = call.need("handle_id", "缺少审批id");
        String decision = call.str("approval_status");
        if (!"3".equals(decision) && !"4".equals(decision)) throw ApiException.fail("审批结果无效");
        JsonObject row = call.store().find("2".equals(call.str("type")) ? "bill_approvals" : "approvals", "handle_id", handleId);
        if (row == null || !me.equals(s(row, "approver_member_id"))) throw ApiException.fail("审批单不存在");
        if (!"0".equals(s(row, "approval_handle_status")) || !"1".equals(s(row, "approval_status"))) {
            throw ApiException.fail("该审批单已处理");
        }
        setStatus(row, decision, decision);
        row.addProperty("handle_time", now());
        row.addProperty("handle_remark", call.str("handle_remark"));
        JsonObject bill = call.store().find("bills", "bill_no", s(row, "bill_no"));
        if (bill != null) bill.addProperty("bill_status", "3".equals(decision) ? "2" : "3");
        return null;
    }

    /** The applicant deletes a draft, rejected, discarded or withdrawn application. */
    private static Object deleteApplication(Call call) {
        JsonObject row = mine(call, call.need("apply_id", "缺少申请单id"));
        if (!List.of("0", "4", "5", "7").contains(s(row, "approval_status"))) throw ApiException.fail("审批中或已同意的申请单不能删除");
        call.store().table("approvals").remove(row);
        return null;
    }

    // ---- K1 reimbursements: table "bills" (create_id = the member; expenses with pay_type "1"
    // paid by the company's monthly account, others by the member; subsidies) ----

    private static String money(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    private static double sum(JsonObject bill, String list, String field, String payType) {
        double total = 0;
        JsonElement e = bill.get(list);
        if (e == null || !e.isJsonArray()) return 0;
        for (JsonElement x : e.getAsJsonArray()) {
            JsonObject o = x.getAsJsonObject();
            if (payType == null || payType.equals(s(o, "pay_type"))) total += amount(s(o, field));
        }
        return total;
    }

    /** What the member claims: every expense, monthly-paid ones included, plus the subsidies (as the app counts it). */
    private static double claimed(JsonObject bill) {
        return sum(bill, "expenses", "bill_price", null) + sum(bill, "subsidies", "subsidy_total_money", null);
    }

    /** The caller's bills, newest first, whose number contains bill_no; paged. */
    private static Object bills(Call call) {
        JsonObject me = call.member();
        String create = call.str("create_id").isEmpty() ? s(me, "member_id") : call.str("create_id");
        if (!create.equals(s(me, "member_id"))) throw ApiException.fail("无权查看他人的报销单");
        String no = call.str("bill_no");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : call.store().table("bills")) {
            if (create.equals(s(b, "create_id")) && (no.isEmpty() || s(b, "bill_no").contains(no))) rows.add(b);
        }
        rows.sort((a, b) -> s(b, "create_time").compareTo(s(a, "create_time")));
        int size = Math.max(1, call.integer("page_size", 10));
        int from = (Math.max(1, call.integer("page_num", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            JsonObject b = rows.get(i);
            JsonObject out = new JsonObject();
            for (String k : new String[]{"id", "company_id", "bill_no", "bill_status", "bill_type", "bill_form",
                    "create_time", "expenses_dept_name"}) {
                out.addProperty(k, s(b, k));
            }
            out.addProperty("bill_price", money(claimed(b)));
            list.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    private static JsonObject myBill(Call call, String field, String value) {
        JsonObject bill = call.store().find("bills", field, value);
        if (bill == null || !s(bill, "create_id").equals(s(call.member(), "member_id"))) throw ApiException.fail("报销单不存在");
        return bill;
    }

    /** Whether the member decides (or decided) on the bill of this number. */
    private static boolean approves(Store store, String memberId, String billNo) {
        for (JsonObject a : store.table("bill_approvals")) {
            if (billNo.equals(s(a, "bill_no")) && memberId.equals(s(a, "approver_member_id"))) return true;
        }
        return false;
    }

    /** A bill, shown to its creator and to its approver. */
    private static Object billDetail(Call call) {
        String no = call.need("bill_no", "缺少报销单号");
        JsonObject bill = approves(call.store(), s(call.member(), "member_id"), no) ? call.store().find("bills", "bill_no", no)
                : myBill(call, "bill_no", no);
        JsonObject basic = new JsonObject();
        for (String k : new String[]{"bill_no", "bill_status", "bill_type", "apply_no", "order_no", "travel_reason",
                "bill_title", "replace_bill_reason", "cost_center_name", "project_name", "expenses_dept_name", "trip_item"}) {
            if (bill.has(k)) basic.addProperty(k, s(bill, k));
        }
        basic.addProperty("bill_id", s(bill, "id"));
        basic.addProperty("bill_person_name", nameOf(call.store(), s(bill, "create_id")));
        JsonObject cost = new JsonObject();
        cost.addProperty("sale_price", money(sum(bill, "expenses", "bill_price", null)));
        cost.addProperty("monthly_price", money(sum(bill, "expenses", "bill_price", "1")));
        cost.addProperty("self_price", money(sum(bill, "expenses", "bill_price", "2")));
        cost.addProperty("subsidy_price", money(sum(bill, "subsidies", "subsidy_total_money", null)));
        cost.addProperty("bill_price", money(claimed(bill)));
        JsonObject answer = new JsonObject();
        answer.add("bill_basic_info_vo", basic);
        answer.add("bill_cost_info_vo", cost);
        answer.add("bill_expense_detail_vo", bill.has("expenses") ? bill.get("expenses").deepCopy() : new JsonArray());
        answer.add("bill_payee_info_vo", bill.has("payees") ? bill.get("payees").deepCopy() : new JsonArray());
        answer.add("bill_subsidy_user_vo_list", withDays(bill.has("subsidies") ? bill.getAsJsonArray("subsidies").deepCopy() : new JsonArray(),
                dailySubsidy(call.store(), s(bill, "company_id"))));
        return answer;
    }

    /**
     * Each subsidy that has no days yet gets one per day from ksrq to jsrq (subsidy_date_list), its
     * total shared evenly (the last day takes what rounding leaves), as the subsidy screen opens a
     * tapped day; the standard is the company's daily subsidy (standard), else the day's share.
     */
    private static JsonArray withDays(JsonArray subsidies, double standard) {
        for (JsonElement x : subsidies) {
            JsonObject sub = x.getAsJsonObject();
            if (sub.has("subsidy_date_list") && sub.get("subsidy_date_list").isJsonArray()
                    && sub.getAsJsonArray("subsidy_date_list").size() > 0) continue;
            java.time.LocalDate from, to;
            try {
                from = java.time.LocalDate.parse(s(sub, "ksrq"));
                to = java.time.LocalDate.parse(s(sub, "jsrq"));
            } catch (java.time.format.DateTimeParseException e) {
                continue;
            }
            long days = java.time.temporal.ChronoUnit.DAYS.between(from, to) + 1;
            if (days < 1) continue;
            double total = amount(s(sub, "subsidy_total_money"));
            double share = Math.floor(total / days * 100) / 100;
            JsonArray list = new JsonArray();
            for (long i = 0; i < days; i++) {
                String day = from.plusDays(i).toString();
                String money = money(i == days - 1 ? total - share * (days - 1) : share);
                JsonObject item = new JsonObject();
                item.addProperty("subsidy_name", "出差补贴");
                item.addProperty("base_subsidy_money", money(standard > 0 ? standard : amount(money)));
                item.addProperty("subsidy_money", money);
                item.addProperty("subsidy_date", day);
                JsonArray items = new JsonArray();
                items.add(item);
                JsonObject date = new JsonObject();
                date.addProperty("subsidy_date", day);
                date.addProperty("money", money);
                date.add("subsidy_base_list", items);
                list.add(date);
            }
            sub.add("subsidy_date_list", list);
        }
        return subsidies;
    }

    /** Only a draft ("0") can be deleted. */
    private static Object deleteBill(Call call) {
        JsonObject bill = myBill(call, "id", call.need("id", "缺少报销单id"));
        if (!"0".equals(s(bill, "bill_status"))) throw ApiException.fail("只有草稿状态的报销单可以删除");
        call.store().table("bills").remove(bill);
        return null;
    }

    // ---- K3 payees: table "payees" (member_id; payee_type 1 Alipay, 2 WeChat, 3 bank card) ----

    /** The card or account with all but its first 4 and last 4 characters masked. */
    static String masked(String no) {
        return no.length() <= 8 ? no : no.substring(0, 4) + "*".repeat(no.length() - 8) + no.substring(no.length() - 4);
    }

    private static Object payees(Call call) {
        String me = s(call.member(), "member_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : call.store().table("payees")) {
            if (me.equals(s(p, "member_id"))) rows.add(p);
        }
        int size = Math.max(1, call.integer("page_size", 10));
        int from = (Math.max(1, call.integer("page_num", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            JsonObject out = rows.get(i).deepCopy();
            out.remove("member_id");
            out.addProperty("un_desensitization_bank_card", s(rows.get(i), "bank_card_no"));
            out.addProperty("bank_card_no", masked(s(rows.get(i), "bank_card_no")));
            list.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /** Checks and copies the payee's fields; a bank card is 12–19 digits with its bank named. */
    private static void fillPayee(Call call, JsonObject row) {
        int type = call.integer("payee_type", 0);
        if (type < 1 || type > 3) throw ApiException.fail("请选择账户类型");
        String name = call.need("payee_name", "请输入收款人姓名");
        String no = call.need("bank_card_no", type == 3 ? "请输入银行卡号" : "请输入收款账号");
        // The list shows numbers masked, and an edit sends back what it showed: the kept number stands.
        if (no.equals(masked(s(row, "bank_card_no")))) no = s(row, "bank_card_no");
        if (type == 3) {
            if (!no.matches("\\d{12,19}")) throw ApiException.fail("银行卡号格式不正确");
            call.need("bank_name", "请输入开户银行");
        }
        for (JsonObject p : call.store().table("payees")) {
            if (p != row && s(p, "member_id").equals(s(call.member(), "member_id")) && no.equals(s(p, "bank_card_no"))) {
                throw ApiException.fail("该收款账户已存在");
            }
        }
        row.addProperty("payee_type", type);
        row.addProperty("payee_name", name);
        row.addProperty("bank_card_no", no);
        for (String k : new String[]{"person_name", "person_code", "bank_name", "bank_type"}) {
            row.addProperty(k, type == 3 || k.startsWith("person") ? call.str(k) : "");
        }
    }

    private static Object addPayee(Call call) {
        JsonObject row = new JsonObject();
        row.addProperty("id", call.store().newId("PY"));
        row.addProperty("member_id", s(call.member(), "member_id"));
        fillPayee(call, row);
        call.store().table("payees").add(row);
        return null;
    }

    private static Object editPayee(Call call) {
        JsonObject row = call.store().find("payees", "id", call.need("id", "缺少收款人id"));
        if (row == null || !s(row, "member_id").equals(s(call.member(), "member_id"))) throw ApiException.fail("收款人不存在");
        fillPayee(call, row);
        return null;
    }

    // ---- J5 expense approvals: table "bill_approvals" (type "2", bill_no of table "bills") ----

    /**
     * The approval of a bill, found by its approval number or the bill's number, for the bill's
     * owner or its approver.
     */
    private static Object billWorkflow(Call call) {
        Store store = call.store();
        String me = s(call.member(), "member_id");
        String key = call.need("approval_number", "缺少审批单号");
        JsonObject row = store.find("bill_approvals", "approval_number", key);
        if (row == null) row = store.find("bill_approvals", "bill_no", key);
        if (row == null || !me.equals(s(row, "member_id")) && !me.equals(s(row, "approver_member_id"))) {
            throw ApiException.fail("审批单不存在");
        }
        boolean approver = me.equals(s(row, "approver_member_id"));
        JsonObject bill = store.find("bills", "bill_no", s(row, "bill_no"));
        JsonObject vo = new JsonObject();
        for (String k : new String[]{"approval_number", "approval_status", "approval_handle_status", "handle_remark", "bill_no"}) {
            vo.addProperty(k, s(row, k));
        }
        JsonObject flags = new JsonObject();
        flags(flags, row, approver);
        vo.addProperty("agree_or_refuse_visible", s(flags, "agree_or_refuse_visible"));
        vo.addProperty("bill_type_desc", "2".equals(s(bill, "bill_type")) ? "日常报销" : "差旅报销");
        vo.addProperty("create_time", s(bill, "create_time"));
        vo.addProperty("bill_person_name", nameOf(store, s(bill, "create_id")));
        vo.addProperty("cost_center_name", s(bill, "cost_center_name"));
        vo.addProperty("project_name", s(bill, "project_name"));
        vo.addProperty("sale_price", money(sum(bill, "expenses", "bill_price", null)));
        vo.addProperty("bill_price", money(claimed(bill)));
        JsonObject answer = new JsonObject();
        answer.add("bpm_bill_data_vo", vo);
        answer.add("trip_handle_info", handleInfo(store, row));
        return answer;
    }

    // ---- J4 picking an agreed application while booking ----

    private static boolean travels(JsonObject row, String memberId) {
        JsonElement p = row.get("person_infos");
        if (p == null || !p.isJsonArray()) return false;
        for (JsonElement x : p.getAsJsonArray()) {
            if (memberId.equals(s(x.getAsJsonObject(), "member_id"))) return true;
        }
        return false;
    }

    /**
     * One entry per trip of the asked business type (1 flight, 2 hotel, 3 train, 4 car) of the
     * agreed applications the caller applied for or travels on; a round trip (isback 2) when
     * the flight or train goes there and back.
     */
    private static Object approvedTrips(Call call) {
        Store store = call.store();
        String me = s(call.memberParam(), "member_id");
        String business = call.need("business_type", "缺少业务类型");
        JsonArray list = new JsonArray();
        for (JsonObject row : store.table("approvals")) {
            if (!"3".equals(s(row, "approval_status"))) continue;
            if (!me.equals(s(row, "member_id")) && !travels(row, me)) continue;
            JsonArray trips = row.get("trip_infos").getAsJsonArray();
            for (int i = 0; i < trips.size(); i++) {
                JsonObject trip = trips.get(i).getAsJsonObject();
                if (!business.equals(s(trip, "trip_type"))) continue;
                JsonArray routes = trip.get("route_infos").getAsJsonArray();
                JsonObject first = routes.get(0).getAsJsonObject();
                JsonObject out = new JsonObject();
                out.addProperty("apply_id", s(row, "apply_id"));
                out.addProperty("apply_detail_id", s(row, "apply_id") + "-" + (i + 1));
                out.addProperty("approval_number", s(row, "approval_number"));
                out.addProperty("member_name", nameOf(store, s(row, "member_id")));
                out.addProperty("type", trip.get("trip_type").getAsInt());
                out.addProperty("departure_city_id", s(first, "departure_code"));
                out.addProperty("departure_city_name", s(first, "departure_city_name"));
                out.addProperty("arrival_city_id", s(first, "arrival_code"));
                out.addProperty("arrival_city_name", s(first, "arrival_city_name"));
                out.addProperty("s_time", date(s(first, "start_time")));
                String end = s(routes.get(routes.size() - 1).getAsJsonObject(), "end_time");
                out.addProperty("e_time", date(end.isEmpty() ? s(first, "start_time") : end));
                out.addProperty("isback", "2".equals(s(trip, "voyage_type")) ? 2 : 1);
                out.addProperty("isdomestic", 1);
                out.addProperty("grade", grades(store, trip));
                out.addProperty("project_name", s(row, "project_name"));
                out.addProperty("tripitem", s(row, "trip_item"));
                out.addProperty("person_name", persons(row));
                JsonArray persons = new JsonArray();
                for (JsonElement p : row.get("person_infos").getAsJsonArray()) {
                    JsonObject person = new JsonObject();
                    person.addProperty("apply_id", s(row, "apply_id"));
                    person.addProperty("memer_id", s(p.getAsJsonObject(), "member_id"));
                    person.addProperty("member_name", s(p.getAsJsonObject(), "person_name"));
                    person.addProperty("cost_center_name", s(p.getAsJsonObject(), "cost_center_name"));
                    persons.add(person);
                }
                out.add("approval_persons", persons);
                out.addProperty("person_num", persons.size());
                list.add(out);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("apply_details", list);
        answer.addProperty("count", list.size());
        return answer;
    }

    // ---- K4 supplement records: table "record_forms" (member_id; bill_status "0" not yet in a
    // bill, "1" in one); the invoices they use carry record_form_id in InvoiceApi's "my_invoices" ----

    /** The caller's records whose number contains id, newest first; paged by current/size. */
    private static Object recordForms(Call call) {
        String me = s(call.member(), "member_id");
        String no = call.str("id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : call.store().table("record_forms")) {
            if (me.equals(s(r, "member_id")) && (no.isEmpty() || s(r, "id").contains(no))) rows.add(r);
        }
        rows.sort((a, b) -> s(b, "create_time").compareTo(s(a, "create_time")));
        int size = Math.max(1, call.integer("size", 10));
        int page = Math.max(1, call.integer("current", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            JsonObject out = rows.get(i).deepCopy();
            out.addProperty("bill_status_name", "0".equals(s(out, "bill_status")) ? "未报销" : "已报销");
            if (s(out, "use_person_name").isEmpty()) out.addProperty("use_person_name", nameOf(call.store(), s(out, "member_id")));
            out.remove("member_id");
            list.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /** A record not yet in a bill is deleted, and its invoices can be used again. */
    private static Object deleteRecordForm(Call call) {
        JsonObject r = call.store().find("record_forms", "id", call.need("id", "缺少补录单id"));
        if (r == null || !s(r, "member_id").equals(s(call.member(), "member_id"))) throw ApiException.fail("补录单不存在");
        if (!"0".equals(s(r, "bill_status"))) throw ApiException.fail("已报销的补录单不能删除");
        call.store().table("record_forms").remove(r);
        for (JsonObject i : call.store().table("my_invoices")) {
            if (s(r, "id").equals(s(i, "record_form_id"))) i.addProperty("record_form_id", "");
        }
        return null;
    }

    /** The company's fee types (table "fee_types"). */
    private static Object feeTypes(Call call) {
        String company = s(call.member(), "company_id");
        JsonArray list = new JsonArray();
        for (JsonObject t : call.store().table("fee_types")) {
            if (company.equals(s(t, "company_id"))) {
                JsonObject out = new JsonObject();
                out.addProperty("fee_type_code", s(t, "fee_type_code"));
                out.addProperty("fee_type_name", s(t, "fee_type_name"));
                list.add(out);
            }
        }
        return list;
    }

    private static long nights(String start, String end) {
        try {
            return Math.max(1, java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(start), java.time.LocalDate.parse(end)));
        } catch (java.time.DateTimeException e) {
            return 1;
        }
    }

    /**
     * The traveller's company ceiling for the fee type (table "fee_standards": max_price, per
     * night for a hotel); a price above it exceeds ("1"). A fee type without one never does.
     */
    private static Object checkFeeStandard(Call call) {
        JsonObject member = call.memberParam();
        String code = call.need("fee_type_code", "请选择费用类型");
        JsonObject limit = null;
        for (JsonObject f : call.store().table("fee_standards")) {
            if (code.equals(s(f, "fee_type_code")) && s(member, "company_id").equals(s(f, "company_id"))) limit = f;
        }
        double price = amount(call.str("price"));
        if (!call.str("start_time").isEmpty()) price /= nights(call.str("start_time"), call.str("end_time"));
        JsonObject answer = new JsonObject();
        answer.addProperty("is_exceed", limit != null && price > amount(s(limit, "max_price")) ? "1" : "0");
        return answer;
    }

    /** The company's reasons for exceeding a standard (table "exceed_reasons"). */
    private static Object exceedReasons(Call call) {
        String company = s(call.member(), "company_id");
        if (!call.str("company_id").isEmpty() && !company.equals(call.str("company_id"))) throw ApiException.fail("企业不存在");
        JsonArray list = new JsonArray();
        for (JsonObject r : call.store().table("exceed_reasons")) {
            if (company.equals(s(r, "company_id"))) {
                JsonObject out = new JsonObject();
                out.addProperty("id", s(r, "id"));
                out.addProperty("description", s(r, "description"));
                list.add(out);
            }
        }
        return list;
    }

    /**
     * Whom a record may name as claimant or traveller: the caller's frequent travellers (table
     * "common_passengers") of the asked kind (out_reservation "1" = colleagues with a member id).
     */
    private static Object recordPersons(Call call) {
        Store store = call.store();
        String me = s(call.member(), "member_id");
        if (!call.str("contact_member_id").isEmpty() && !me.equals(call.str("contact_member_id"))) throw ApiException.fail("无权查看他人的常旅客");
        String kind = call.str("out_reservation");
        JsonArray list = new JsonArray();
        for (JsonObject p : store.table("common_passengers")) {
            if (!me.equals(s(p, "contact_member_id")) || !kind.isEmpty() && !kind.equals(s(p, "out_reservation"))) continue;
            JsonObject out = new JsonObject();
            for (String k : new String[]{"member_id", "member_name", "department_id", "department_name"}) out.addProperty(k, s(p, k));
            list.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.add("common_passenger_book_infos", list);
        return answer;
    }

    /** The agreed applications of the claimant that the traveller travels on, paged. */
    private static Object recordApplications(Call call) {
        Store store = call.store();
        String company = s(call.member(), "company_id");
        JsonObject claimant = store.member(call.need("bill_person_id", "请选择报销人"));
        String traveller = call.need("use_person_id", "请选择出行人");
        if (claimant == null || !company.equals(s(claimant, "company_id"))) throw ApiException.fail("成员不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.table("approvals")) {
            if ("3".equals(s(row, "approval_status")) && s(claimant, "member_id").equals(s(row, "member_id")) && travels(row, traveller)) rows.add(row);
        }
        int size = Math.max(1, call.integer("page_size", 10));
        int from = (Math.max(1, call.integer("page_num", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            List<JsonObject> routes = routes(rows.get(i));
            JsonObject out = new JsonObject();
            out.addProperty("approval_number", s(rows.get(i), "approval_number"));
            out.addProperty("person_name", persons(rows.get(i)));
            out.addProperty("departure_city_name", routes.isEmpty() ? "" : s(routes.get(0), "departure_city_name"));
            out.addProperty("arrival_city_name", routes.isEmpty() ? "" : s(routes.get(0), "arrival_city_name"));
            list.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /** Train kinds and their seat classes (table "train_cabins": label, value, children). */
    private static Object trainCabins(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject c : call.store().table("train_cabins")) list.add(c.deepCopy());
        return list;
    }

    /**
     * Who may claim a bill made from an application, a bill or orders: the applicant and the
     * application's travellers, the bill's creator, or the orders' owner; filtered by name.
     */
    private static Object billPersons(Call call) {
        Store store = call.store();
        JsonObject me = call.member();
        List<String> ids = new ArrayList<>();
        if (!call.str("apply_no").isEmpty()) {
            JsonObject row = store.find("approvals", "approval_number", call.str("apply_no"));
            if (row == null || !s(row, "member_id").equals(s(me, "member_id"))) throw ApiException.fail("申请单不存在");
            ids.add(s(row, "member_id"));
            row.get("person_infos").getAsJsonArray().forEach(p -> {
                if (!ids.contains(s(p.getAsJsonObject(), "member_id"))) ids.add(s(p.getAsJsonObject(), "member_id"));
            });
        } else if (!call.str("bill_no").isEmpty()) {
            ids.add(s(myBill(call, "bill_no", call.str("bill_no")), "create_id"));
        } else {
            for (String no : call.need("order_no", "缺少单号").split(",")) {
                JsonObject r = store.find("cost_records", "order_no", no.trim());
                if (r == null || !s(r, "member_id").equals(s(me, "member_id"))) throw ApiException.fail("订单不存在");
                if (!ids.contains(s(r, "member_id"))) ids.add(s(r, "member_id"));
            }
        }
        JsonArray list = new JsonArray();
        for (String id : ids) {
            JsonObject m = store.member(id);
            if (m == null || !nameOf(store, id).contains(call.str("member_name"))) continue;
            JsonObject out = new JsonObject();
            out.addProperty("member_id", id);
            out.addProperty("member_name", nameOf(store, id));
            out.addProperty("dept_id", s(m, "department_id"));
            out.addProperty("dept_name", s(m, "department_name"));
            list.add(out);
        }
        return list;
    }

    private static final String[] RECORD_FIELDS = {"record_type", "apply_no", "bill_person_id", "bill_person_name",
            "use_person_id", "use_person_name", "project_id", "project_name", "cost_center_id", "cost_center_name",
            "fee_type_code", "fee_type_name", "expense_des", "product_type", "product_type_name", "product_no", "ticket_no",
            "supplier_name", "train_type", "start_city_id", "start_city_name", "end_city_id", "end_city_name", "start_time",
            "end_time", "sale_price", "face_price", "fuel_price", "airport_price", "service_price", "rebate", "bill_price",
            "invoice_id", "exceed_reason", "is_exceed"};

    /**
     * Creates a record, or changes one of the caller's not yet in a bill: colleagues of the
     * caller's company, a fee type of the company, a date, the amounts (what is claimed no more
     * than what was spent), a free invoice of the caller's, the caller's uploaded files, and a
     * reason when the standard is exceeded.
     */
    private static Object saveRecordForm(Call call) {
        Store store = call.store();
        JsonObject me = call.member();
        String company = s(me, "company_id");
        for (String k : new String[]{"bill_person_id", "use_person_id"}) {
            JsonObject m = store.member(call.need(k, "bill_person_id".equals(k) ? "请选择报销人" : "请选择出行人"));
            if (m == null || !company.equals(s(m, "company_id"))) throw ApiException.fail("成员不存在");
        }
        JsonObject type = null;
        for (JsonObject t : store.table("fee_types")) {
            if (company.equals(s(t, "company_id")) && s(t, "fee_type_code").equals(call.str("fee_type_code"))) type = t;
        }
        if (type == null) throw ApiException.fail("请选择费用类型");
        call.need("start_time", "请选择日期");
        double sale = amount(call.need("sale_price", "请输入消费金额"));
        double bill = amount(call.need("bill_price", "请输入报销金额"));
        if (sale <= 0 || bill <= 0) throw ApiException.fail("金额必须大于0");
        if (bill > sale) throw ApiException.fail("报销金额不能大于消费金额");
        if ("1".equals(call.str("is_exceed")) && call.str("exceed_reason").isEmpty()) throw ApiException.fail("请选择超标原因");
        JsonObject row;
        String id = call.str("id");
        if (id.isEmpty()) {
            row = new JsonObject();
            row.addProperty("id", store.newId("RF"));
            row.addProperty("member_id", s(me, "member_id"));
            row.addProperty("bill_status", "0");
            row.addProperty("create_time", now());
        } else {
            row = store.find("record_forms", "id", id);
            if (row == null || !s(row, "member_id").equals(s(me, "member_id"))) throw ApiException.fail("补录单不存在");
            if (!"0".equals(s(row, "bill_status"))) throw ApiException.fail("已报销的补录单不能修改");
        }
        JsonObject invoice = store.find("my_invoices", "id", call.need("invoice_id", "请选择发票"));
        if (invoice == null || !s(invoice, "user_person_id").equals(s(me, "member_id"))
                || !s(invoice, "record_form_id").isEmpty() && !s(invoice, "record_form_id").equals(s(row, "id"))) {
            throw ApiException.fail("发票不存在或已被使用");
        }
        JsonArray files = new JsonArray();
        JsonElement ids = call.params.get("file_id_list");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement f : ids.getAsJsonArray()) {
                JsonObject file = store.find("uploaded_files", "id", f.getAsString());
                if (file == null || !s(file, "member_id").equals(s(me, "member_id"))) throw ApiException.fail("附件不存在");
                JsonObject bean = new JsonObject();
                bean.addProperty("id", s(file, "id"));
                bean.addProperty("file_path", s(file, "file_path"));
                files.add(bean);
            }
        }
        for (JsonObject i : store.table("my_invoices")) {
            if (s(row, "id").equals(s(i, "record_form_id"))) i.addProperty("record_form_id", "");
        }
        invoice.addProperty("record_form_id", s(row, "id"));
        for (String k : RECORD_FIELDS) row.addProperty(k, call.str(k));
        // The hotel star (or train type) the form sent as train_type, under the name the detail reads.
        row.addProperty("train_type_name", call.str("train_type"));
        if (s(row, "end_time").isEmpty()) row.addProperty("end_time", s(row, "start_time"));
        row.addProperty("sale_price", money(sale));
        row.addProperty("bill_price", money(bill));
        row.addProperty("fee_type_name", s(type, "fee_type_name"));
        row.addProperty("record_type_name", "差旅补录");
        row.add("record_file_bean_list", files);
        if (id.isEmpty()) store.table("record_forms").add(row);
        return null;
    }

    /**
     * One of the caller's records (id), or an order in a bill (date_center_id) of the caller's or
     * of a bill the caller approves.
     */
    private static Object recordFormDetail(Call call) {
        Store store = call.store();
        String me = s(call.member(), "member_id");
        String id = call.str("id");
        JsonObject row = id.isEmpty() ? store.find("cost_records", "id", call.need("date_center_id", "缺少补录单id"))
                : store.find("record_forms", "id", id);
        boolean approver = false;
        for (JsonObject b : store.table("bills")) {
            if (row == null || !id.isEmpty() || !approves(store, me, s(b, "bill_no")) || !b.has("expenses")) continue;
            for (JsonElement e : b.getAsJsonArray("expenses")) {
                if (s(row, "id").equals(s(e.getAsJsonObject(), "data_center_id"))) approver = true;
            }
        }
        if (row == null || !me.equals(s(row, "member_id")) && !approver) throw ApiException.fail("补录单不存在");
        JsonObject out = row.deepCopy();
        out.remove("member_id");
        // Amounts a fee type does not have are absent (null), not blank.
        for (String k : new String[]{"face_price", "fuel_price", "airport_price", "service_price", "rebate"}) {
            if (s(out, k).isEmpty()) out.add(k, com.google.gson.JsonNull.INSTANCE);
        }
        // No invoice: its fields are absent (null), and the detail hides the invoice block.
        for (String k : new String[]{"invoice_type_name", "invoice_no", "open_code", "invoice_total_price", "invoice_tax", "invoice_no_tax_price"}) {
            out.add(k, com.google.gson.JsonNull.INSTANCE);
        }
        if (id.isEmpty()) {
            out.addProperty("fee_type_name", s(row, "fee_typ_name"));
            out.addProperty("bill_person_name", nameOf(store, s(row, "member_id")));
            // What the bill holding the order claims of it (typed down on the create screen), else all it cost.
            String held = heldClaim(store, s(row, "id"));
            out.addProperty("bill_price", held == null ? s(row, "sale_price") : money(amount(held)));
            out.addProperty("start_time", s(row, "sale_time"));
            out.addProperty("end_time", s(row, "sale_time"));
            out.addProperty("supplier_name", s(row, "hotel_name"));
            out.addProperty("use_person_name", s(row, "use_person_name"));
            return out;
        }
        JsonObject invoice = store.find("my_invoices", "id", s(row, "invoice_id"));
        if (invoice != null) {
            out.addProperty("invoice_type_name", s(invoice, "invoice_type_desc"));
            out.addProperty("invoice_no", s(invoice, "invoice_no"));
            out.addProperty("open_code", s(invoice, "open_code"));
            out.addProperty("invoice_total_price", s(invoice, "total_price"));
            out.addProperty("invoice_tax", s(invoice, "tax"));
            out.addProperty("invoice_no_tax_price", s(invoice, "no_tax_price"));
        }
        return out;
    }

    /** The bill_price of the expense of this cost record in a bill that claims it (not a rejected one), or null. */
    private static String heldClaim(Store store, String recordId) {
        for (JsonObject b : store.table("bills")) {
            if ("3".equals(s(b, "bill_status")) || !b.has("expenses")) continue;
            for (JsonElement e : b.getAsJsonArray("expenses")) {
                if (recordId.equals(s(e.getAsJsonObject(), "data_center_id"))) return s(e.getAsJsonObject(), "bill_price");
            }
        }
        return null;
    }

    // ---- K2 creating a reimbursement from agreed applications ----

    /** Subsidy per travel day, from the company's seed (table "subsidy_rates"), else none. */
    private static double dailySubsidy(Store store, String companyId) {
        return amount(s(store.find("subsidy_rates", "company_id", companyId), "daily_amount"));
    }

    private static boolean reimbursed(Store store, String approvalNumber) {
        for (JsonObject b : store.table("bills")) {
            if (approvalNumber.equals(s(b, "apply_no")) && !"3".equals(s(b, "bill_status"))) return true;
        }
        return false;
    }

    /** The caller's agreed applications that no bill (other than a rejected one) claims yet. */
    private static Object applicationsToReimburse(Call call) {
        String me = s(call.member(), "member_id");
        JsonArray list = new JsonArray();
        for (JsonObject row : call.store().table("approvals")) {
            if (!me.equals(s(row, "member_id")) || !"3".equals(s(row, "approval_status"))) continue;
            if (reimbursed(call.store(), s(row, "approval_number"))) continue;
            List<JsonObject> routes = routes(row);
            JsonObject out = new JsonObject();
            out.addProperty("apply_no", s(row, "approval_number"));
            out.addProperty("apply_user_name", nameOf(call.store(), me));
            out.addProperty("departure_city_name", routes.isEmpty() ? "" : s(routes.get(0), "departure_city_name"));
            out.addProperty("arrival_city_name", routes.isEmpty() ? "" : s(routes.get(0), "arrival_city_name"));
            String[] span = travelTime(row).split("至");
            out.addProperty("apply_start_date", span[0]);
            out.addProperty("apply_end_date", span[span.length - 1]);
            list.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /**
     * A draft bill for one agreed application: a subsidy per travel day for each traveller, paid
     * to the caller's first payee.
     */
    private static Object assembleBill(Call call) {
        Store store = call.store();
        JsonObject me = call.member();
        JsonElement nos = call.params.get("apply_no_list");
        if (nos == null || !nos.isJsonArray() || nos.getAsJsonArray().size() != 1) throw ApiException.fail("请选择一个申请单");
        JsonObject row = store.find("approvals", "approval_number", nos.getAsJsonArray().get(0).getAsString());
        if (row == null || !s(row, "member_id").equals(s(me, "member_id")) || !"3".equals(s(row, "approval_status"))) {
            throw ApiException.fail("申请单不存在或未审批通过");
        }
        if (reimbursed(store, s(row, "approval_number"))) throw ApiException.fail("该申请单已报销");
        String[] span = travelTime(row).split("至");
        long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(span[0]),
                java.time.LocalDate.parse(span[span.length - 1])) + 1;
        double daily = dailySubsidy(store, s(me, "company_id"));
        JsonArray subsidies = new JsonArray();
        double total = 0;
        for (JsonElement p : row.get("person_infos").getAsJsonArray()) {
            JsonObject sub = new JsonObject();
            sub.addProperty("user_name", s(p.getAsJsonObject(), "person_name"));
            sub.addProperty("ksrq", span[0]);
            sub.addProperty("jsrq", span[span.length - 1]);
            sub.addProperty("subsidy_total_money", money(daily * days));
            subsidies.add(sub);
            total += daily * days;
        }
        JsonObject basic = new JsonObject();
        basic.addProperty("apply_no", s(row, "approval_number"));
        basic.addProperty("bill_type", "1");
        basic.addProperty("bill_status", "0");
        basic.addProperty("travel_reason", s(row, "trip_item"));
        basic.addProperty("project_name", s(row, "project_name"));
        basic.addProperty("bill_person_name", nameOf(store, s(me, "member_id")));
        basic.addProperty("create_dept_name", s(me, "department_name"));
        basic.addProperty("expenses_dept_name", s(me, "department_name"));
        JsonObject cost = new JsonObject();
        cost.addProperty("sale_price", money(0));
        cost.addProperty("monthly_price", money(0));
        cost.addProperty("self_price", money(0));
        cost.addProperty("subsidy_price", money(total));
        cost.addProperty("bill_price", money(total));
        JsonArray payees = new JsonArray();
        for (JsonObject p : store.table("payees")) {
            if (s(p, "member_id").equals(s(me, "member_id"))) {
                JsonObject payee = new JsonObject();
                payee.addProperty("id", s(p, "id"));
                payee.addProperty("payee_name", s(p, "payee_name"));
                payee.addProperty("bank_card_no", s(p, "bank_card_no"));
                payee.addProperty("payee_type", p.get("payee_type").getAsInt());
                payee.addProperty("pay_price", money(total));
                payees.add(payee);
                break;
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("bill_basic_info_vo", basic);
        answer.add("bill_cost_info_vo", cost);
        answer.add("bill_payee_info_vo", payees);
        answer.add("bill_expense_detail_vo", new JsonArray());
        answer.add("bill_subsidy_user_vo_list", withDays(subsidies, daily));
        return answer;
    }

    // ---- K2 creating a reimbursement from orders: table "cost_records" (one row per paid order of
    // a member: pay_type "1" the company's monthly account, "2" paid personally); a bill's expense
    // names its record by data_center_id ----

    private static boolean claimed(Store store, String recordId, String exceptBillNo) {
        for (JsonObject b : store.table("bills")) {
            if ("3".equals(s(b, "bill_status")) || s(b, "bill_no").equals(exceptBillNo) || !b.has("expenses")) continue;
            for (JsonElement e : b.get("expenses").getAsJsonArray()) {
                if (recordId.equals(s(e.getAsJsonObject(), "data_center_id"))) return true;
            }
        }
        return false;
    }

    /** The caller's paid orders that no bill (other than a rejected one) claims yet, paged. */
    private static Object ordersToReimburse(Call call) {
        String me = s(call.member(), "member_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : call.store().table("cost_records")) {
            if (me.equals(s(r, "member_id")) && !claimed(call.store(), s(r, "id"), null)) rows.add(r);
        }
        rows.sort((a, b) -> s(b, "sale_time").compareTo(s(a, "sale_time")));
        int size = Math.max(1, call.integer("page_size", 10));
        int from = (Math.max(1, call.integer("page_num", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            JsonObject out = rows.get(i).deepCopy();
            out.remove("member_id");
            list.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /**
     * A draft bill of the chosen orders, all of them claimed and paid to the caller's first payee;
     * the cost block tells what the monthly account and the member paid.
     */
    private static Object assembleBillOfOrders(Call call) {
        Store store = call.store();
        JsonObject me = call.member();
        JsonElement ids = call.params.get("c_cost_datacenter_id_list");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) throw ApiException.fail("请选择订单");
        JsonObject bill = new JsonObject();
        JsonArray expenses = new JsonArray();
        List<String> orders = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject r = store.find("cost_records", "id", id.getAsString());
            if (r == null || !s(r, "member_id").equals(s(me, "member_id")) || claimed(store, s(r, "id"), null)) {
                throw ApiException.fail("订单不存在或已报销");
            }
            JsonObject e = new JsonObject();
            e.addProperty("id", s(r, "id"));
            for (String k : new String[]{"fee_typ_name", "sale_time", "pay_type", "pay_type_desc"}) e.addProperty(k, s(r, k));
            e.addProperty("bill_price", s(r, "sale_price"));
            e.addProperty("data_center_id", s(r, "id"));
            expenses.add(e);
            orders.add(s(r, "order_no"));
        }
        bill.add("expenses", expenses);
        double total = claimed(bill);
        JsonObject basic = new JsonObject();
        basic.addProperty("order_no", String.join(",", orders));
        basic.addProperty("bill_type", "1");
        basic.addProperty("bill_status", "0");
        basic.addProperty("bill_person_name", nameOf(store, s(me, "member_id")));
        basic.addProperty("create_dept_name", s(me, "department_name"));
        basic.addProperty("expenses_dept_name", s(me, "department_name"));
        JsonObject cost = new JsonObject();
        cost.addProperty("sale_price", money(sum(bill, "expenses", "bill_price", null)));
        cost.addProperty("monthly_price", money(sum(bill, "expenses", "bill_price", "1")));
        cost.addProperty("self_price", money(sum(bill, "expenses", "bill_price", "2")));
        cost.addProperty("subsidy_price", money(0));
        cost.addProperty("bill_price", money(total));
        JsonArray payees = new JsonArray();
        for (JsonObject p : store.table("payees")) {
            if (s(p, "member_id").equals(s(me, "member_id"))) {
                JsonObject payee = new JsonObject();
                for (String k : new String[]{"id", "payee_name", "bank_card_no"}) payee.addProperty(k, s(p, k));
                payee.addProperty("payee_type", p.get("payee_type").getAsInt());
                payee.addProperty("pay_price", money(total));
                payees.add(payee);
                break;
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("bill_basic_info_vo", basic);
        answer.add("bill_cost_info_vo", cost);
        answer.add("bill_payee_info_vo", payees);
        answer.add("bill_expense_detail_vo", expenses);
        answer.add("bill_subsidy_user_vo_list", new JsonArray());
        return answer;
    }

    /**
     * Keeps the bill the create screen sends (a draft, or submitted for approval to the caller's
     * approver); the payees must be paid exactly what it claims.
     */
    private static Object saveBill(Call call, boolean submit) {
        Store store = call.store();
        JsonObject me = call.member();
        JsonElement basicE = call.params.get("bill_basic_info_vo");
        if (basicE == null || !basicE.isJsonObject()) throw ApiException.fail("报销单信息不完整");
        JsonObject basic = basicE.getAsJsonObject();
        JsonObject bill = new JsonObject();
        bill.add("expenses", call.params.has("bill_expense_detail_vo") ? call.params.get("bill_expense_detail_vo") : new JsonArray());
        bill.add("subsidies", call.params.has("bill_subsidy_user_vo_list") ? call.params.get("bill_subsidy_user_vo_list") : new JsonArray());
        bill.add("payees", call.params.has("bill_payee_info_vo") ? call.params.get("bill_payee_info_vo") : new JsonArray());
        // An expense of an order is paid as its cost record says (the screen does not send it back).
        for (JsonElement x : bill.get("expenses").getAsJsonArray()) {
            JsonObject e = x.getAsJsonObject();
            JsonObject r = store.find("cost_records", "id", s(e, "data_center_id"));
            if (r == null || s(e, "data_center_id").isEmpty()) continue;
            if (!s(r, "member_id").equals(s(me, "member_id")) || claimed(store, s(r, "id"), s(basic, "bill_no"))) {
                throw ApiException.fail("订单不存在或已报销");
            }
            e.addProperty("pay_type", s(r, "pay_type"));
            e.addProperty("pay_type_desc", s(r, "pay_type_desc"));
        }
        double paid = sum(bill, "payees", "pay_price", null);
        if (bill.get("payees").getAsJsonArray().size() == 0) throw ApiException.fail("请选择收款人");
        if (Math.abs(paid - claimed(bill)) > 0.005) throw ApiException.fail("收款金额必须等于报销总金额");
        String applyNo = s(basic, "apply_no");
        if (!applyNo.isEmpty() && reimbursed(store, applyNo) && !s(basic, "bill_no").equals(s(store.find("bills", "apply_no", applyNo), "bill_no"))) {
            throw ApiException.fail("该申请单已报销");
        }
        JsonObject existing = store.find("bills", "bill_no", s(basic, "bill_no"));
        if (existing != null) {
            if (!s(existing, "create_id").equals(s(me, "member_id")) || !"0".equals(s(existing, "bill_status"))) {
                throw ApiException.fail("该报销单不能修改");
            }
            store.table("bills").remove(existing);
            bill.addProperty("id", s(existing, "id"));
            bill.addProperty("bill_no", s(existing, "bill_no"));
        } else {
            String id = store.newId("B");
            bill.addProperty("id", id);
            bill.addProperty("bill_no", "BX" + id.substring(1) + "01");
        }
        bill.addProperty("company_id", s(me, "company_id"));
        bill.addProperty("create_id", s(me, "member_id"));
        bill.addProperty("bill_type", s(basic, "bill_type").isEmpty() ? "1" : s(basic, "bill_type"));
        bill.addProperty("bill_form", applyNo.isEmpty() ? "2" : "1");
        bill.addProperty("create_time", now());
        bill.addProperty("expenses_dept_name", s(basic, "expenses_dept_name").isEmpty() ? s(me, "department_name") : s(basic, "expenses_dept_name"));
        for (String k : new String[]{"apply_no", "order_no", "travel_reason", "project_name", "cost_center_name", "bill_title", "replace_bill_reason"}) {
            bill.addProperty(k, s(basic, k));
        }
        bill.addProperty("bill_status", submit ? "1" : "0");
        store.table("bills").add(bill);
        if (submit) {
            JsonObject approval = new JsonObject();
            String id = store.newId("HB");
            approval.addProperty("handle_id", id);
            approval.addProperty("approval_number", "BP" + id.substring(2) + "01");
            approval.addProperty("bill_no", s(bill, "bill_no"));
            approval.addProperty("type", "2");
            approval.addProperty("member_id", s(me, "member_id"));
            approval.addProperty("approver_member_id", s(store.find("approval_routes", "member_id", s(me, "member_id")), "approver_member_id"));
            approval.addProperty("create_time", now());
            approval.addProperty("submit_time", now());
            setStatus(approval, "1", "0");
            store.table("bill_approvals").add(approval);
        }
        return null;
    }
}
