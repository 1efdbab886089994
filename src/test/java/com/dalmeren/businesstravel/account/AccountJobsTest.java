/*
 * Exercises account tasks end to end through the app's screens and the StubServer backend. These
 * are a forced password change, logging out, a login ended on the server, switching membership and
 * saved accounts, registration, password reset, the main tabs with their approval badges, and the
 * change form's own checks. Each test logs in through AppDriver or the local login helper and
 * drives views by id. It waits for dialogs, list rows and toasts through helpers that poll with
 * AppDriver.waitUntil. Some tests query the backend directly over HTTP with post and retCode, and
 * one swaps a backend handler for a single request.
 */
package com.dalmeren.businesstravel.account;

import static com.dalmeren.businesstravel.AppDriver.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeren.businesstravel.AppDriver;
import com.dalmeren.businesstravel.MainApplication;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity;
import com.dalmeren.businesstravel.activity.login.PwdResetActivity;
import com.dalmeren.businesstravel.activity.login.PwdUpdateActivity;
import com.dalmeren.businesstravel.activity.login.RegisterActivity;
import com.dalmeren.businesstravel.activity.login.SwitchAccountActivity;
import com.dalmeren.businesstravel.activity.main.NewHomesFragment;
import com.dalmeren.businesstravel.activity.main.NewMainActivity;
import com.dalmeren.businesstravel.activity.main.ManagementFragment;
import com.dalmeren.businesstravel.activity.main.NewMyFragment;
import com.dalmeren.businesstravel.activity.main.RouteFragment;
import com.dalmeren.businesstravel.fragment.main.ServiceFragment;
import com.dalmeren.businesstravel.fragment.login.LoginSelectCompanyDialogFragment;
import com.dalmeren.businesstravel.manager.UserManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register, reset and change the password, switch company, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @After
    public void settle() {
        // Runs after each test, pass or fail.
        AppDriver.settle();
    }

    /** hanmei still has the company default password: the main screen asks him to change it. */
    @Test
    public void weakPasswordPromptLeadsToChangingItAndTheNewOneLogsIn() {
        NewMainActivity main = login("hanmei", "123456");
        // The prompt is the dialog fragment tagged "pwd"; when its title is missing, the main
        // screen's texts are given as the failure message.
        DialogFragment prompt = dialog(main, "pwd");
        assertTrue(AppDriver.texts(main).toString(), text(prompt).contains("账户安全提醒"));
        prompt.requireView().findViewById(R.id.btn_positive).performClick();
        PwdUpdateActivity update = AppDriver.follow(PwdUpdateActivity.class);

        // A wrong current password is tried first: the server's refusal comes back as a toast, and
        // the session must stay open.
        fill(update, R.id.pwd_now_et, "wrong-one");
        fill(update, R.id.pwd_new_et, "Hanmei2025x");
        fill(update, R.id.pwd_re_et, "Hanmei2025x");
        update.findViewById(R.id.update).performClick();
        // String.valueOf turns a missing toast into the text "null", so the comparison is simply
        // false instead of throwing while polling.
        AppDriver.waitUntil("the refusal", () -> "当前密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(UserManager.isLogin());

        fill(update, R.id.pwd_now_et, "123456");
        // With the right current password the change goes through and the app ends the session and
        // returns to the login screen, where the new password is tried next.
        update.findViewById(R.id.update).performClick();
        LoginPwdActivity again = AppDriver.follow(LoginPwdActivity.class);
        assertFalse(UserManager.isLogin());

        AppDriver.passwordLogin(again, "hanmei", "Hanmei2025x");
        AppDriver.follow(NewMainActivity.class);
        assertEquals("MA1", UserManager.getUserId());
    }

    @Test
    public void logOutFromTheMyTabEndsTheSession() throws Exception {
        NewMainActivity main = AppDriver.mainScreen();
        // The token is read before logging out, so the server can later be asked about this very
        // session.
        String token = UserManager.getToken();
        NewMyFragment my = tab(main, R.id.home_rb4, NewMyFragment.class);
        my.requireView().findViewById(R.id.logout_btn).performClick();
        // Logging out asks for confirmation in the dialog tagged "outLogin"; its positive button
        // confirms.
        dialog(main, "outLogin").requireView().findViewById(R.id.btn_positive).performClick();
        AppDriver.follow(LoginPwdActivity.class);
        assertFalse(UserManager.isLogin());
        // The local and server-side ends are checked separately: the old token is polled until a
        // session path answers it with ret_code 99012.
        AppDriver.waitUntil("the server to end the login", () -> "99012".equals(retCode(token)));
    }

    @Test
    public void aLoginEndedElsewhereSendsTheNextScreenToTheLoginPage() throws Exception {
        NewMainActivity main = AppDriver.mainScreen();
        // The session is ended on the server by posting logOut with the app's own token, without
        // the app taking part.
        post("security/v1/common/logOut", UserManager.getToken());
        // The app must then go to the login screen, drop its login and show the expired-login
        // toast.
        main.findViewById(R.id.home_rb4).performClick();
        AppDriver.follow(LoginPwdActivity.class);
        assertFalse(UserManager.isLogin());
        assertTrue(ShadowToast.showedToast("登录失效请重新登录"));
    }

    /** lisi is in two departments: the home header switches between his memberships. */
    @Test
    public void homeHeaderSwitchesToTheOtherMembership() {
        AppDriver.server();
        LoginPwdActivity login = AppDriver.launch(LoginPwdActivity.class);
        AppDriver.passwordLogin(login, "lisi", "123456");
        // This account has two memberships, so login stops at the company picker; the department
        // picked here gives member id M1002, and the other one gives M1003 after the switch.
        pick(dialog(login, LoginSelectCompanyDialogFragment.class), "财务部");
        NewMainActivity main = AppDriver.follow(NewMainActivity.class);
        assertEquals("M1002", UserManager.getUserId());
        NewHomesFragment home = tab(main, R.id.home_rb1, NewHomesFragment.class);
        View switchCom = home.requireView().findViewById(R.id.switch_com);
        // The switch control is not visible at once, so it is polled before being tapped.
        AppDriver.waitUntil("the switch", () -> switchCom.getVisibility() == View.VISIBLE);
        switchCom.performClick();
        pick(dialog(main, LoginSelectCompanyDialogFragment.class), "市场部");
        // After the pick the app asks for confirmation; confirm presses the positive button of the
        // dialog showing that text.
        confirm(main, "确认切换");
        // The user id is polled, not checked at once, because it changes only after the switch has
        // been answered.
        AppDriver.waitUntil("the other membership", () -> "M1003".equals(UserManager.getUserId()));
        assertEquals("切换企业成功", ShadowToast.getTextOfLatestToast());
    }

    /** Accounts logged in before are offered on the switch screen; one tap logs the other in. */
    @Test
    public void switchAccountScreenLogsInASavedAccount() {
        NewMainActivity main = AppDriver.mainScreen();
        // Logging out and logging the other account in leaves the first account (M1001) to be
        // offered among the saved accounts on the switch screen.
        tab(main, R.id.home_rb4, NewMyFragment.class).requireView().findViewById(R.id.logout_btn).performClick();
        dialog(main, "outLogin").requireView().findViewById(R.id.btn_positive).performClick();
        LoginPwdActivity login = AppDriver.follow(LoginPwdActivity.class);
        AppDriver.passwordLogin(login, "lilei", "Lilei2024");
        main = AppDriver.follow(NewMainActivity.class);
        // The id is polled until it shows the new account, so the switch screen below starts from
        // that login.
        AppDriver.waitUntil("lilei's login", () -> "MA2".equals(UserManager.getUserId()));

        tab(main, R.id.home_rb4, NewMyFragment.class).requireView().findViewById(R.id.switch_account).performClick();
        SwitchAccountActivity accounts = AppDriver.follow(SwitchAccountActivity.class);
        RecyclerView list = accounts.findViewById(R.id.recycle_view);
        // Besides the saved accounts, the list must offer the entry for logging in another
        // account.
        assertTrue(AppDriver.listShows(list, "登录其他账号"));
        View zhangsan = row(list, "zhangsan");
        zhangsan.performClick();
        // The switch confirmation is the dialog fragment found under the empty tag.
        dialog(accounts, "").requireView().findViewById(R.id.btn_positive).performClick();
        AppDriver.follow(NewMainActivity.class);
        assertEquals("M1001", UserManager.getUserId());
    }

    /** The switch logs the other account in but its settings request fails: the current account stays logged in. */
    @Test
    public void switchAccountWhoseSettingsFailKeepsTheCurrentLogin() {
        NewMainActivity main = AppDriver.mainScreen();
        tab(main, R.id.home_rb4, NewMyFragment.class).requireView().findViewById(R.id.logout_btn).performClick();
        dialog(main, "outLogin").requireView().findViewById(R.id.btn_positive).performClick();
        AppDriver.passwordLogin(AppDriver.follow(LoginPwdActivity.class), "lilei", "Lilei2024");
        main = AppDriver.follow(NewMainActivity.class);
        AppDriver.waitUntil("lilei's login", () -> "MA2".equals(UserManager.getUserId()));
        tab(main, R.id.home_rb4, NewMyFragment.class).requireView().findViewById(R.id.switch_account).performClick();
        SwitchAccountActivity accounts = AppDriver.follow(SwitchAccountActivity.class);
        row(accounts.findViewById(R.id.recycle_view), "zhangsan").performClick();
        // The next settings request fails once: the backend answers it with a server error.
        stubserver.StubServer server = AppDriver.server();
        // The handler now registered for this path is saved, so the normal settings answer can be
        // restored.
        String path = "security/v1/common/searchConfigureInfo";
        stubserver.StubServer.Handler settings = server.handler(path);
        // The replacement puts the saved handler back on its first call and then throws, so
        // exactly one settings request fails and any later one is answered as before.
        server.add(path, stubserver.StubServer.Access.OPEN, call -> {
            server.add(path, stubserver.StubServer.Access.OPEN, settings);
            throw new IllegalStateException("settings unavailable");
        });
        try {
            dialog(accounts, "").requireView().findViewById(R.id.btn_positive).performClick();
            AppDriver.waitUntil("the network notice", () -> "网络异常，请稍后再试".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        } finally {
            // Restores the handler even when the tap or wait fails or no settings request ever
            // arrives, so later tests see the normal settings path.
            server.add(path, stubserver.StubServer.Access.OPEN, settings);
        }
        // The failed settings call must leave the previous account, MA2, logged in.
        assertTrue(UserManager.isLogin());
        assertEquals("MA2", UserManager.getUserId());
    }

    /** lisi's memberships are in two companies: the switch screen logs in the one picked by its company number. */
    @Test
    public void switchAccountScreenLogsInTheMembershipPicked() {
        AppDriver.server();
        AppDriver.grantPermissions();
        LoginPwdActivity login = AppDriver.launch(LoginPwdActivity.class);
        AppDriver.passwordLogin(login, "lisi", "123456");
        pick(dialog(login, LoginSelectCompanyDialogFragment.class), "财务部");
        NewMainActivity main = AppDriver.follow(NewMainActivity.class);
        tab(main, R.id.home_rb4, NewMyFragment.class).requireView().findViewById(R.id.logout_btn).performClick();
        dialog(main, "outLogin").requireView().findViewById(R.id.btn_positive).performClick();
        AppDriver.passwordLogin(AppDriver.follow(LoginPwdActivity.class), "zhangsan", "Travel2024");
        main = AppDriver.follow(NewMainActivity.class);
        AppDriver.waitUntil("zhangsan's login", () -> "M1001".equals(UserManager.getUserId()));
        tab(main, R.id.home_rb4, NewMyFragment.class).requireView().findViewById(R.id.switch_account).performClick();
        SwitchAccountActivity accounts = AppDriver.follow(SwitchAccountActivity.class);
        // Tapping a saved account that has two memberships brings the company picker up again,
        // this time over the switch screen; the department picked decides the id, M1002.
        row(accounts.findViewById(R.id.recycle_view), "lisi").performClick();
        dialog(accounts, "").requireView().findViewById(R.id.btn_positive).performClick();
        pick(dialog(accounts, LoginSelectCompanyDialogFragment.class), "财务部");
        AppDriver.follow(NewMainActivity.class);
        assertEquals("M1002", UserManager.getUserId());
    }

    /** A newcomer registers with the company number and a phone code, then logs in by SMS code. */
    @Test
    public void registeredNewcomerLogsInBySmsCode() {
        AppDriver.server();
        LoginPwdActivity login = AppDriver.launch(LoginPwdActivity.class);
        login.findViewById(R.id.register_tv).performClick();
        RegisterActivity register = AppDriver.follow(RegisterActivity.class);
        // The company field takes the company number, not a name.
        fill(register, R.id.company_name_et, "DLM002");
        fill(register, R.id.department_et, "咨询部");
        fill(register, R.id.chinese_name_et, "孙七");
        // A passport: the form starts on 身份证.
        register.findViewById(R.id.paper_type_tv).performClick();
        // The card-type choice opens a dialog fragment under the empty tag; its entries are polled
        // for before the passport row is tapped.
        View types = dialog(register, "").requireView();
        AppDriver.waitUntil("the card types", () -> AppDriver.find(types, "护照") != null);
        AppDriver.click(types, "护照");
        fill(register, R.id.id_et, "E12345678");
        fill(register, R.id.phone_et, "13900000099");
        fill(register, R.id.email_et, "sunqi@example.com");
        slide(register);
        register.findViewById(R.id.verify_btn).performClick();
        AppDriver.waitUntil("the SMS code", () -> AppDriver.server().lastSmsCode("13900000099") != null);
        // A code certain to be wrong is built from the real one: if the real code is "000000" the
        // test types "111111", otherwise it types "000000", so the first submission must be
        // refused.
        fill(register, R.id.verify_et, "000000".equals(AppDriver.server().lastSmsCode("13900000099")) ? "111111" : "000000");
        ((android.widget.CheckBox) register.findViewById(R.id.agreement_cb)).setChecked(true);
        register.findViewById(R.id.btn).performClick();
        AppDriver.waitUntil("the refusal", () -> ShadowToast.showedToast("验证码错误或已失效"));

        // The same sent code is typed after the refusal; the test expects the server still to
        // accept it.
        fill(register, R.id.verify_et, AppDriver.server().lastSmsCode("13900000099"));
        register.findViewById(R.id.btn).performClick();
        // Success shows as a popup window rather than a toast, so the latest PopupWindow is
        // polled.
        AppDriver.waitUntil("the registration", AccountJobsTest::lastPopupShowing);

        LoginPwdActivity byCode = AppDriver.launch(LoginPwdActivity.class);
        byCode.findViewById(R.id.phone_code_login_text).performClick();
        fill(byCode, R.id.phone_et, "13900000099");
        slide(byCode);
        // lastSmsCode already holds the registration code, so it is not null here; the wait below
        // ends when a different code replaces it.
        String before = AppDriver.server().lastSmsCode("13900000099");
        byCode.findViewById(R.id.verify_btn).performClick();
        AppDriver.waitUntil("the login code", () -> !AppDriver.server().lastSmsCode("13900000099").equals(before));
        fill(byCode, R.id.verify_et, AppDriver.server().lastSmsCode("13900000099"));
        byCode.findViewById(R.id.agreement_cb).performClick();
        byCode.findViewById(R.id.phone_code_login).performClick();
        AppDriver.follow(NewMainActivity.class);
        // A registered member's id starts with MR, and the member name saved in the common base
        // data is the name typed into the form.
        assertTrue(UserManager.getUserId(), UserManager.getUserId().startsWith("MR"));
        assertEquals("孙七", com.dalmeren.businesstravel.utils.CommonSpUtil.Companion.getCommonBaseData().getMember_name());
    }

    /** A forgotten password is reset by a code sent to the account's phone: only the new one works. */
    @Test
    public void resetPasswordBySmsReplacesTheOldOne() {
        AppDriver.server();
        LoginPwdActivity login = AppDriver.launch(LoginPwdActivity.class);
        login.findViewById(R.id.forget_tv).performClick();
        PwdResetActivity reset = AppDriver.follow(PwdResetActivity.class);
        // The phone number given first is not this account's, so the reset must be refused after
        // the code has been sent.
        fill(reset, R.id.user_et, "lintao");
        fill(reset, R.id.phone_et, "13800000003");
        slide(reset);
        reset.findViewById(R.id.verify_btn).performClick();
        AppDriver.waitUntil("the code", () -> AppDriver.server().lastSmsCode("13800000003") != null);
        fill(reset, R.id.verify_et, AppDriver.server().lastSmsCode("13800000003"));
        fill(reset, R.id.pwd_et, "Lintao2025b");
        fill(reset, R.id.r_pwd_et, "Lintao2025b");
        reset.findViewById(R.id.reSet).performClick();
        AppDriver.waitUntil("the refusal", () -> ShadowToast.showedToast("手机号与账号不匹配"));

        // With the account's own phone a new code is sent; both new-password fields keep their
        // values from the first attempt.
        fill(reset, R.id.phone_et, "13800000005");
        reset.findViewById(R.id.verify_btn).performClick();
        AppDriver.waitUntil("the code", () -> AppDriver.server().lastSmsCode("13800000005") != null);
        fill(reset, R.id.verify_et, AppDriver.server().lastSmsCode("13800000005"));
        reset.findViewById(R.id.reSet).performClick();
        LoginPwdActivity again = AppDriver.follow(LoginPwdActivity.class);

        // The old password must now be refused in a dialog, and the new one must log the account
        // in as MA3.
        AppDriver.passwordLogin(again, "lintao", "Lintao2024");
        AppDriver.waitUntil("the old password refused", () -> dialogSays(again, "密码错误"));
        fill(again, R.id.pwd_et, "Lintao2025b");
        again.findViewById(R.id.login_text).performClick();
        AppDriver.follow(NewMainActivity.class);
        assertEquals("MA3", UserManager.getUserId());

        // The run's other tests (CarJobsTest h6) log lintao in with his seeded password: the same
        // screen sets it back once the new code has been sent (its countdown runs).
        PwdResetActivity back = AppDriver.launch(PwdResetActivity.class);
        fill(back, R.id.user_et, "lintao");
        fill(back, R.id.phone_et, "13800000005");
        slide(back);
        // lastSmsCode for this phone already holds the code from the reset above, so polling it
        // could not show that a new one was sent; the button's label changing away from its idle
        // text is watched instead.
        TextView send = back.findViewById(R.id.verify_btn);
        String idle = send.getText().toString();
        send.performClick();
        AppDriver.waitUntil("the new code", () -> !idle.contentEquals(send.getText()));
        fill(back, R.id.verify_et, AppDriver.server().lastSmsCode("13800000005"));
        fill(back, R.id.pwd_et, "Lintao2024");
        fill(back, R.id.r_pwd_et, "Lintao2024");
        back.findViewById(R.id.reSet).performClick();
        AppDriver.follow(LoginPwdActivity.class);
    }

    /** The five tabs open their pages; the management page shows the approvals waiting for me. */
    @Test
    public void mainScreenTabsAndTheApprovalsWaiting() throws Exception {
        NewMainActivity main = AppDriver.mainScreen();
        // tab is given each tab's radio id and the fragment class that tab must open; the
        // management fragment is kept for its badge.
        tab(main, R.id.home_rb5, RouteFragment.class);
        tab(main, R.id.home_rb3, ServiceFragment.class);
        tab(main, R.id.home_rb4, NewMyFragment.class);
        tab(main, R.id.home_rb1, NewHomesFragment.class);
        ManagementFragment management = tab(main, R.id.home_rb2, ManagementFragment.class);
        // The expected counts are read straight from the backend with the current token, so the
        // test assumes no seeded number of approvals.
        JsonObject counts = JsonParser.parseString(post("cc-security-api/v1/common/queryApprovalUnHandleCount", UserManager.getToken()))
                .getAsJsonObject().getAsJsonObject("data");
        int waiting = counts.get("wait_my_approval_un_handle_count").getAsInt();
        int total = counts.get("total_un_handle_count").getAsInt();
        TextView badge = management.requireView().findViewById(R.id.wait_examine_num);
        // The count may come back before the pages are built: the user leaves the app and comes back.
        android.app.Instrumentation host = ((android.app.ActivityThread) org.robolectric.RuntimeEnvironment.getActivityThread()).getInstrumentation();
        // The instrumentation's pause and resume hooks run the activity's onPause and onResume, as
        // leaving the app and returning would.
        host.callActivityOnPause(main);
        host.callActivityOnResume(main);
        // With no approval waiting there is nothing to poll for; either way, the badge must be
        // visible exactly when the count is above zero.
        if (waiting > 0) {
            AppDriver.waitUntil("the badge", () -> String.valueOf(waiting).contentEquals(badge.getText()));
        }
        assertEquals(waiting > 0, badge.getVisibility() == View.VISIBLE);
        // The management tab's own badge counts mine and those waiting for me.
        TextView tabBadge = main.findViewById(R.id.management_num);
        // The tab badge follows total_un_handle_count the same way: for example, a total of 0
        // means the badge must be hidden and no wait happens.
        if (total > 0) {
            AppDriver.waitUntil("the tab's badge", () -> String.valueOf(total).contentEquals(tabBadge.getText()));
        }
        assertEquals(total > 0, tabBadge.getVisibility() == View.VISIBLE);
    }

    /** The change form refuses a new password equal to the old one, or a confirmation that differs, before asking the server. */
    @Test
    public void passwordChangeFormChecksBeforeSending() {
        NewMainActivity main = AppDriver.mainScreen();
        tab(main, R.id.home_rb4, NewMyFragment.class).requireView().findViewById(R.id.reset_pwd_tv).performClick();
        PwdUpdateActivity update = AppDriver.follow(PwdUpdateActivity.class);
        // Entering the current password as the new one must be refused by a toast that is read
        // right after the click, with no wait, so the check runs before any request is sent.
        fill(update, R.id.pwd_now_et, "Travel2024");
        fill(update, R.id.pwd_new_et, "Travel2024");
        fill(update, R.id.pwd_re_et, "Travel2024");
        update.findViewById(R.id.update).performClick();
        assertEquals("新密码与原密码不能完全一致。", ShadowToast.getTextOfLatestToast());
        // Only the new field changes, and the confirmation keeps the old value, so the second
        // click hits the mismatch check.
        fill(update, R.id.pwd_new_et, "Travel2025");
        update.findViewById(R.id.update).performClick();
        assertEquals("两次输入的密码不同，请重新输入", ShadowToast.getTextOfLatestToast());
        // Neither refusal may end the session or close the form.
        assertTrue(UserManager.isLogin());
        assertFalse(update.isFinishing());
    }

    /** The company's notice for the main screen is shown once the main screen opens. */
    @Test
    public void mainScreenShowsTheCompanyNotice() {
        NewMainActivity main = login("weihua", "Weihua2024");
        // confirm presses the notice's positive button; the wait then checks that no dialog
        // fragment with the notice text is left.
        confirm(main, "系统维护通知");
        AppDriver.waitUntil("the notice closed", () -> !dialogSays(main, "系统维护通知"));
    }

    // ---- helpers ----

    /** Drags the slider check to its end, as the finger would. */
    static void slide(Activity activity) {
        // setProgress does not call onStopTrackingTouch, so the shadow's listener is called by
        // hand to finish the drag.
        SeekBar slider = activity.findViewById(R.id.sb_progress);
        slider.setProgress(slider.getMax());
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
    }

    /**
     * Answers at once without waiting, so callers that must wait wrap it in waitUntil; only dialog
     * fragments that already have a view are searched.
     */
    static boolean dialogSays(FragmentActivity activity, String shown) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && text(f).contains(shown)) return true;
        }
        return false;
    }

    static boolean lastPopupShowing() {
        // Takes the latest PopupWindow that Robolectric recorded for the application; the result
        // is false if none was shown or it has been dismissed.
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing();
    }

    /** Logs in on a fresh login screen (an earlier login in the same test is ended first, as logging out does). */
    static NewMainActivity login(String account, String password) {
        AppDriver.server();
        if (UserManager.isLogin()) {
            // The empty loop pops every queued started intent, including any that logOut queued,
            // so none of them is taken for the screen this login opens.
            MainApplication.Companion.logOut(true);
            while (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        }
        AppDriver.passwordLogin(AppDriver.launch(LoginPwdActivity.class), account, password);
        return AppDriver.follow(NewMainActivity.class);
    }

    /**
     * The cast lets any TextView, EditText included, be filled; an id that is not on the screen
     * makes setText throw NullPointerException.
     */
    static void fill(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** Waits for the dialog fragment with this tag to show. */
    static DialogFragment dialog(FragmentActivity activity, String tag) {
        // A one-element array carries the match out of the lambda; the fragment must also have a
        // view, because callers go straight to requireView.
        DialogFragment[] found = new DialogFragment[1];
        AppDriver.waitUntil("dialog " + tag, () -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            found[0] = f instanceof DialogFragment && f.getView() != null ? (DialogFragment) f : null;
            return found[0] != null;
        });
        return found[0];
    }



    /** Taps the row of the company picker that names this department. */
    static void pick(DialogFragment picker, String department) {
        // The picker's list is searched through row, which scrolls through every position until a
        // row naming the department is bound.
        RecyclerView list = picker.requireView().findViewById(R.id.recycle_view);
        row(list, department).performClick();
    }

    /** Waits for a dialog that shows this text and presses its positive button. */
    static void confirm(FragmentActivity activity, String shown) {
        // Every fragment is checked and the last match is kept, so when two dialogs show the text,
        // the one later in the manager's list is pressed.
        Fragment[] found = new Fragment[1];
        AppDriver.waitUntil("a dialog with " + shown, () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.getView() != null && text(f).contains(shown)) found[0] = f;
            }
            return found[0] != null;
        });
        found[0].requireView().findViewById(R.id.btn_positive).performClick();
    }

    /** The row of a list whose texts contain this text, once it is bound. */
    static View row(RecyclerView list, String contains) {
        View[] found = new View[1];
        StringBuilder seen = new StringBuilder();
        try {
            AppDriver.waitUntil("a row with " + contains, () -> {
                // Cleared on each poll, so a failure message lists only the texts of the last
                // pass.
                seen.setLength(0);
                // Each position is scrolled to in turn; the first row shown that holds the text is taken.
                for (int p = 0; p < list.getAdapter().getItemCount() && found[0] == null; p++) {
                    list.scrollToPosition(p);
                    // Measuring and laying out at a fixed 1080 by 1920 after each scroll binds the
                    // rows for that position; without this step scrollToPosition would leave the
                    // children unchanged.
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                    list.layout(0, 0, 1080, 1920);
                    for (int i = 0; i < list.getChildCount(); i++) {
                        StringBuilder out = new StringBuilder();
                        collect(list.getChildAt(i), out);
                        seen.append(out).append("; ");
                        // All children are still collected into seen after a match; only the first
                        // matching row is kept.
                        if (found[0] == null && out.toString().contains(contains)) found[0] = list.getChildAt(i);
                    }
                }
                return found[0] != null;
            });
        } catch (AssertionError e) {
            // On timeout the message is extended with every row text seen and the adapter's item
            // count, so a missing row can be told apart from an empty list.
            throw new AssertionError(e.getMessage() + " in " + seen + " of " + list.getAdapter().getItemCount());
        }
        return found[0];
    }

    /**
     * Posts an empty JSON object with the token in a "token" header and returns the body;
     * getInputStream throws IOException on an HTTP error status, so such failures surface as
     * exceptions.
     */
    static String post(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("token", token);
        c.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The ret_code that a session path answers for this token. */
    static String retCode(String token) {
        // Any failure, including a body without ret_code (get returns null, then getAsString
        // throws), becomes an AssertionError, so lambdas passed to waitUntil need not handle
        // checked exceptions.
        try {
            return JsonParser.parseString(post("security/v1/messageCenter/searchUnreadMessage", token))
                    .getAsJsonObject().get("ret_code").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        // Matches by class, not by tag; the last fragment of that type with a view wins, and
        // type.cast returns it already typed.
        Object[] found = new Object[1];
        AppDriver.waitUntil(type.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    static String text(Fragment fragment) {
        // Joins the texts of every TextView in the fragment's view, each followed by '|';
        // requireView throws if the fragment has no view.
        StringBuilder out = new StringBuilder();
        collect(fragment.requireView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Depth first: a TextView adds its text, and a ViewGroup visits its children in order;
        // other views add nothing.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
