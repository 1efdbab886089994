/*
 * Part of the stand-in backend (see StubServer): logging in (password, SMS code, choosing one of
 * several memberships, the second SMS check), logging out, the member's settings and the
 * weak-password reminder.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.s;
import static stubserver.StubServer.Access.OPEN;
import static stubserver.StubServer.Access.SESSION;

final class AccountApi {

    private AccountApi() {
    }

    static void register(StubServer server) {
        server.add("security/v1/common/loginV2", OPEN, AccountApi::login);
        server.add("security/v1/common/loginByMemberId", OPEN, AccountApi::loginByMemberId);
        server.add("security/v1/common/searchMultiLoginInfo", SESSION, AccountApi::multiLoginInfo);
        server.add("security/v1/common/loginSendSmsVerificationCode", OPEN, AccountApi::sendVerifyCode);
        server.add("security/v1/common/verificationCodeLogin", OPEN, AccountApi::checkVerifyCode);
        server.add("security/v1/common/searchConfigureInfo", OPEN, AccountApi::configure);
        server.add("security/v1/common/logOut", OPEN, AccountApi::logOut);
        server.add("security/v1/common/checkDefaultPasswordNew", SESSION, AccountApi::checkPassword);
        server.add("security/v1/common/updatePasswordVerifyToken", SESSION, AccountApi::updatePassword);
        server.add("security/v1/common/forgetPasswordSendSms", OPEN, AccountApi::sendResetCode);
        server.add("security/v1/common/updatePasswordV2", OPEN, AccountApi::resetPassword);
        server.add("security/v1/webSite/getPhoneCode", OPEN, AccountApi::sendRegisterCode);
        server.add("security/v1/webSite/webRegisterUser", OPEN, AccountApi::registerUser);
    }

    /**
     * check_type 1: user_name (account or phone) + password. check_type 2: phone, and without
     * check_code a code is sent; with it, the code logs in.
     */
    private static Object login(Call call) {
        Store store = call.store();
        String companyNumber = call.str("company_number");
        if (call.integer("check_type", 1) == 2) {
            String phone = call.str("phone").isEmpty() ? call.str("user_name") : call.str("phone");
            if (phone.isEmpty()) throw ApiException.fail("请输入手机号");
            JsonObject user = userByPhone(store, phone);
            String code = call.str("check_code");
            if (code.isEmpty()) {
                store.sendSmsCode(phone);
                JsonObject sent = new JsonObject();
                sent.addProperty("result_code", "0");
                sent.addProperty("result_msg", "验证码已发送");
                return sent;
            }
            if (!store.takeSmsCode(phone, code)) throw ApiException.fail("验证码错误或已失效");
            return chooseMember(call, user, companyNumber, true);
        }
        String name = call.need("user_name", "请输入账号");
        String password = call.need("password", "请输入密码");
        JsonObject user = store.userByLogin(name);
        if (user == null) throw ApiException.fail("账号不存在，请检查后重新输入");
        if (!password.equals(s(user, "password"))) throw ApiException.fail("密码错误，请重新输入");
        return chooseMember(call, user, companyNumber, false);
    }

    /** One membership logs in; several are offered for choosing (result_code "-1"). */
    private static JsonObject chooseMember(Call call, JsonObject user, String companyNumber, boolean phoneChecked) {
        Store store = call.store();
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject m : store.membersOfUser(s(user, "user_id"))) {
            if (companyNumber.isEmpty() || companyNumber.equals(s(store.company(s(m, "company_id")), "company_number"))) {
                members.add(m);
            }
        }
        if (members.isEmpty()) {
            throw ApiException.fail(companyNumber.isEmpty() ? "该账号未加入任何企业" : "企业编号不正确");
        }
        if (members.size() == 1) {
            return loginAnswer(call, members.get(0), phoneChecked);
        }
        store.offerMembers(members, phoneChecked);
        JsonObject answer = new JsonObject();
        answer.addProperty("result_code", "-1");
        answer.addProperty("result_msg", "请选择登录的企业");
        answer.add("multi_login_infos", memberInfos(store, members));
        return answer;
    }

    /**
     * Logs in one membership: offered by a multi-member answer, or another membership of the
     * user who is logged in (switching company).
     */
    private static Object loginByMemberId(Call call) {
        Store store = call.store();
        JsonObject member = store.member(call.need("member_id", "请选择登录的企业"));
        if (member == null) throw ApiException.fail("成员不存在");
        Boolean offeredChecked = store.takeOffer(s(member, "member_id"));
        if (offeredChecked != null) {
            return loginAnswer(call, member, offeredChecked);
        }
        Store.Session session = call.session;
        if (session != null && !session.token.isEmpty()
                && s(store.member(session.memberId), "user_id").equals(s(member, "user_id"))) {
            return loginAnswer(call, member, true);
        }
        throw ApiException.fail("请先登录");
    }

    /** Every membership of the logged-in user; these may then be chosen by loginByMemberId. */
    private static Object multiLoginInfo(Call call) {
        Store store = call.store();
        JsonObject me = call.member();
        JsonObject asked = call.str("member_id").isEmpty() ? me : store.member(call.str("member_id"));
        if (asked == null || !s(asked, "user_id").equals(s(me, "user_id"))) throw ApiException.fail("成员不存在");
        List<JsonObject> members = store.membersOfUser(s(me, "user_id"));
        store.offerMembers(members, true);
        JsonObject answer = loginFields(store, me);
        answer.addProperty("result_code", "0");
        answer.add("multi_login_infos", memberInfos(store, members));
        return answer;
    }

    /**
     * Issues a fresh token. A member whose company asks for an SMS check after a password login
     * gets open_verification_code_login "1"; that token works once verificationCodeLogin passed.
     */
    private static JsonObject loginAnswer(Call call, JsonObject member, boolean phoneChecked) {
        Store store = call.store();
        boolean needsSms = "1".equals(s(member, "open_verification_code_login")) && !phoneChecked;
        Store.Session session = store.issueSession(s(member, "member_id"), !needsSms);
        JsonObject answer = loginFields(store, member);
        answer.addProperty("result_code", "0");
        answer.addProperty("result_msg", "登录成功");
        answer.addProperty("token", session.token);
        answer.addProperty("open_verification_code_login", needsSms ? "1" : "0");
        answer.add("multi_login_infos", new JsonArray());
        StubServer.log("login " + s(store.userOfMember(member), "account") + " as " + s(member, "member_id")
                + (needsSms ? " (waiting for the SMS check)" : ""));
        return answer;
    }

    private static JsonObject loginFields(Store store, JsonObject member) {
        JsonObject user = store.userOfMember(member);
        JsonObject company = store.company(s(member, "company_id"));
        JsonObject o = new JsonObject();
        o.addProperty("member_id", s(member, "member_id"));
        o.addProperty("member_name", s(user, "name"));
        o.addProperty("member_phone", s(user, "phone"));
        o.addProperty("company_id", s(company, "company_id"));
        o.addProperty("company_name", s(company, "company_name"));
        o.addProperty("company_type", s(company, "company_type"));
        return o;
    }

    private static JsonArray memberInfos(Store store, List<JsonObject> members) {
        JsonArray list = new JsonArray();
        for (JsonObject m : members) {
            JsonObject info = loginFields(store, m);
            info.addProperty("company_number", s(store.company(s(m, "company_id")), "company_number"));
            info.addProperty("department_name", s(m, "department_name"));
            list.add(info);
        }
        return list;
    }

    private static JsonObject userByPhone(Store store, String phone) {
        for (JsonObject u : store.table("users")) {
            if (phone.equals(s(u, "phone"))) return u;
        }
        throw ApiException.fail("该手机号未注册");
    }

    /** Sends the code of the second check after a password login. */
    private static Object sendVerifyCode(Call call) {
        String phone = call.need("phone", "请输入手机号");
        userByPhone(call.store(), phone);
        call.store().sendSmsCode(phone);
        return null;
    }

    /** The second check: a right code confirms the user's waiting logins. */
    private static Object checkVerifyCode(Call call) {
        String phone = call.need("phone", "请输入手机号");
        String code = call.need("check_code", "请输入验证码");
        JsonObject user = userByPhone(call.store(), phone);
        if (!call.store().takeSmsCode(phone, code)) throw ApiException.fail("验证码错误或已失效");
        call.store().confirmSessionsOfUser(s(user, "user_id"));
        return null;
    }

    /** The member's settings (company settings overlaid with the member's own) and names. */
    private static Object configure(Call call) {
        Store store = call.store();
        JsonObject member = store.member(call.str("member_id"));
        if (member == null && call.session != null) member = store.member(call.session.memberId);
        if (member == null) throw ApiException.fail("用户不存在");
        JsonObject user = store.userOfMember(member);
        JsonObject company = store.company(s(member, "company_id"));
        JsonObject config = store.configOf(member);
        config.addProperty("member_name", s(user, "name"));
        config.addProperty("member_email", s(user, "email"));
        config.addProperty("company_name", s(company, "company_name"));
        String logo = s(company, "company_logo");
        config.addProperty("company_logo", logo.startsWith("/") ? call.baseUrl() + logo.substring(1) : logo);
        return config;
    }

    private static Object logOut(Call call) {
        if (!call.token.isEmpty()) call.store().endSession(call.token);
        return "退出成功";
    }

    /**
     * type "" asks whether to remind: the company default password, or a weak one, opens the
     * reminder (forced when the company says so). type "2" is the user ignoring it.
     */
    private static Object checkPassword(Call call) {
        Store store = call.store();
        JsonObject member = call.member();
        JsonObject user = store.userOfMember(member);
        JsonObject company = store.company(s(member, "company_id"));
        JsonObject answer = new JsonObject();
        if ("2".equals(call.str("type"))) {
            user.addProperty("weak_password_ignored", true);
            answer.addProperty("is_open", false);
            answer.addProperty("is_force", false);
            answer.addProperty("behavior_type", call.str("behavior_type"));
            answer.addProperty("result_massage", "");
            return answer;
        }
        boolean isDefault = s(user, "password").equals(s(company, "default_password"));
        boolean weak = store.isWeakPassword(user, company);
        boolean force = weak && "1".equals(s(company, "force_change_weak_password"));
        boolean open = weak && (force || !"true".equals(s(user, "weak_password_ignored")));
        answer.addProperty("is_open", open);
        answer.addProperty("is_force", force);
        answer.addProperty("behavior_type", !weak ? "" : isDefault ? "1" : "2");
        answer.addProperty("result_massage", !weak ? ""
                : isDefault ? "您的密码为初始密码，存在安全风险，请尽快修改密码"
                : "您的密码强度较弱，请修改为8位以上字母与数字组合的密码");
        return answer;
    }

    /** The logged-in user changes his own password, knowing the current one. */
    private static Object updatePassword(Call call) {
        Store store = call.store();
        JsonObject member = call.member();
        if (!call.str("member_id").isEmpty() && !call.str("member_id").equals(s(member, "member_id"))) {
            throw ApiException.fail("成员不存在");
        }
        JsonObject user = store.userOfMember(member);
        if (!call.need("original_password", "请输入当前密码").equals(s(user, "password"))) {
            throw ApiException.fail("当前密码错误");
        }
        store.setPassword(user, call.need("password", "请输入新密码"));
        return null;
    }

    /** The code for a forgotten password goes to a registered phone. */
    private static Object sendResetCode(Call call) {
        String phone = call.need("phone", "请输入手机号");
        userByPhone(call.store(), phone);
        call.store().sendSmsCode(phone);
        return null;
    }

    /** A forgotten password is set again with the account, its own phone and the code sent to it. */
    private static Object resetPassword(Call call) {
        Store store = call.store();
        JsonObject user = store.userByLogin(call.need("user_name", "请输入账号"));
        if (user == null) throw ApiException.fail("账号不存在，请检查后重新输入");
        String phone = call.need("phone", "请输入手机号");
        if (!phone.equals(s(user, "phone"))) throw ApiException.fail("手机号与账号不匹配");
        if (!store.takeSmsCode(phone, call.need("check_code", "请输入验证码"))) throw ApiException.fail("验证码错误或已失效");
        store.setPassword(user, call.need("password", "请输入新密码"));
        JsonObject answer = new JsonObject();
        answer.addProperty("result_code", "0");
        answer.addProperty("result_msg", "重置密码成功");
        return answer;
    }

    /** code_type "2": a registration code, only for a phone not yet registered. */
    private static Object sendRegisterCode(Call call) {
        String phone = call.need("telephone", "请输入手机号");
        if (call.store().userByLogin(phone) != null) throw ApiException.fail("该手机号已注册，请直接登录");
        call.store().sendSmsCode(phone);
        return null;
    }

    /**
     * Registers a person in the company named (by name or company number): a new user whose
     * account is the phone, with no password (he logs in by SMS code), and his membership in the
     * department of that name.
     */
    private static Object registerUser(Call call) {
        Store store = call.store();
        String companyName = call.need("company_name", "请输入企业名称或编号");
        JsonObject company = null;
        for (JsonObject c : store.table("companies")) {
            if (companyName.equals(s(c, "company_name")) || companyName.equalsIgnoreCase(s(c, "company_number"))) company = c;
        }
        if (company == null) throw ApiException.fail("企业不存在，请核对企业名称或编号");
        String name = call.need("user_name", "请输入员工姓名");
        String phone = call.need("user_phone", "请输入手机号");
        if (store.userByLogin(phone) != null) throw ApiException.fail("该手机号已注册，请直接登录");
        if (!store.takeSmsCode(phone, call.need("verify_code", "请输入验证码"))) throw ApiException.fail("验证码错误或已失效");
        String departmentName = call.need("department_name", "请输入部门名称");
        String departmentId = "";
        if (company.has("departments")) {
            for (com.google.gson.JsonElement d : company.getAsJsonArray("departments")) {
                if (departmentName.equals(s(d.getAsJsonObject(), "department_name"))) departmentId = s(d.getAsJsonObject(), "department_id");
            }
        }
        JsonObject user = new JsonObject();
        user.addProperty("user_id", store.newId("UR"));
        user.addProperty("name", name);
        user.addProperty("account", phone);
        user.addProperty("phone", phone);
        user.addProperty("email", call.str("email"));
        user.addProperty("password", "");
        user.addProperty("certification_type", call.str("certification_type"));
        user.addProperty("certification_number", call.str("certification_number"));
        user.addProperty("user_number", call.str("user_number"));
        store.table("users").add(user);
        JsonObject member = new JsonObject();
        member.addProperty("member_id", store.newId("MR"));
        member.addProperty("user_id", s(user, "user_id"));
        member.addProperty("company_id", s(company, "company_id"));
        member.addProperty("department_id", departmentId);
        member.addProperty("department_name", departmentName);
        member.addProperty("open_verification_code_login", "0");
        member.add("config", new JsonObject());
        store.table("members").add(member);
        StubServer.log("registered " + name + " (" + phone + ") as " + s(member, "member_id"));
        return null;
    }
}
