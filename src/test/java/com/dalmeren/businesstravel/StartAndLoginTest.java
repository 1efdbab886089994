/*
 * Drives the splash, guide and login screens under Robolectric against the StubServer backend, one
 * scenario per test method. The scenarios are the first launch through the guide and privacy
 * dialog to a password login, a refused and then accepted password, and a login by SMS code whose
 * code is read back from the backend. Each test calls AppDriver.server() before opening a screen
 * with AppDriver.launch, acts on views by id, and then checks which activity the app asks to start
 * or what UserManager reports. AppDriver.settle runs after every test.
 */
package com.dalmeren.businesstravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.dalmeren.businesstravel.activity.WelcomeActivity;
import com.dalmeren.businesstravel.activity.WelcomeGuideActivity;
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity;
import com.dalmeren.businesstravel.activity.main.NewMainActivity;
import com.dalmeren.businesstravel.manager.UserManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The splash and guide, password login, SMS-code login. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    @After
    public void settle() {
        // JUnit runs @After methods after each test, whether it passed or failed.
        AppDriver.settle();
    }

    @Test
    public void firstLaunchShowsTheGuideAndLaterLaunchesGoToLogin() {
        // Called for its effect only; the returned server is not used here.
        AppDriver.server();
        AppDriver.launch(WelcomeActivity.class);
        // The splash's next screen is not opened for the test: the intent it queued is taken, its
        // target class is checked, and then it is launched by hand.
        Intent next = AppDriver.nextStarted();
        assertEquals(WelcomeGuideActivity.class.getName(), next.getComponent().getClassName());
        Activity guide = AppDriver.launch(next);
        // The enter button shows on the last page only.
        assertFalse(guide.findViewById(R.id.btn_enter).isShown());
        ((ViewPager) guide.findViewById(R.id.pager)).setCurrentItem(3);
        // Index 3 stands for the guide's last page here, where AppStart computes it as getCount()
        // - 1; the button is polled rather than checked at once because it shows only after the
        // page change is handled.
        AppDriver.waitUntil("the enter button", () -> guide.findViewById(R.id.btn_enter).isShown());
        // Granted before the enter tap, in the same order AppStart uses.
        AppDriver.grantPermissions();
        guide.findViewById(R.id.btn_enter).performClick();
        Intent toLogin = AppDriver.nextStarted();
        assertEquals(LoginPwdActivity.class.getName(), toLogin.getComponent().getClassName());
        // The first start asks for the privacy policy: agreeing ticks the login's agreement.
        LoginPwdActivity login = AppDriver.launch(toLogin);
        // The dialog's button is looked up through AppDriver.showing, not through the login
        // activity's views, and is polled because the dialog appears only after the screen has
        // opened.
        AppDriver.waitUntil("the privacy dialog", () -> AppDriver.showing(R.id.btn_positive) != null);
        TextView agree = (TextView) AppDriver.showing(R.id.btn_positive);
        // A non-empty label and a width above zero show the button is laid out with text, not
        // merely present in the hierarchy.
        assertTrue(agree.getText().length() > 0 && agree.getWidth() > 0);
        agree.performClick();
        // The fields below are filled only once the button is gone, so the dialog cannot swallow
        // the clicks that follow.
        AppDriver.waitUntil("the dialog closed", () -> AppDriver.showing(R.id.btn_positive) == null);
        ((TextView) login.findViewById(R.id.account_et)).setText("zhangsan");
        ((TextView) login.findViewById(R.id.pwd_et)).setText("Travel2024");
        login.findViewById(R.id.login_text).performClick();
        AppDriver.follow(NewMainActivity.class);

        // A second splash launch in the same test must go straight to the login screen; the guide
        // is not offered again.
        AppDriver.launch(WelcomeActivity.class);
        assertEquals(LoginPwdActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }

    @Test
    public void passwordLoginReachesTheMainScreenAndAWrongPasswordIsRefused() {
        AppDriver.server();
        LoginPwdActivity login = AppDriver.launch(LoginPwdActivity.class);
        // The refusal is accepted in either form: as text in the activity's views, or as a toast
        // or fragment that dialogShowing detects.
        AppDriver.passwordLogin(login, "zhangsan", "wrong-password");
        AppDriver.waitUntil("the refusal", () -> AppDriver.texts(login).stream().anyMatch(t -> t.contains("密码错误"))
                || dialogShowing(login));
        // After the refusal the app must queue no activity and must report no login.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(!UserManager.isLogin());

        ((TextView) login.findViewById(R.id.pwd_et)).setText("Travel2024");
        // Only the password field was changed; the account typed by passwordLogin stays in place
        // for the second attempt.
        login.findViewById(R.id.login_text).performClick();
        NewMainActivity main = AppDriver.follow(NewMainActivity.class);
        assertTrue(UserManager.isLogin());
        assertEquals("M1001", UserManager.getUserId());
        assertTrue(main != null);
    }

    @Test
    public void smsCodeLoginReachesTheMainScreen() {
        AppDriver.server();
        LoginPwdActivity login = AppDriver.launch(LoginPwdActivity.class);
        // Switches the login screen to its SMS-code form; the phone field must be visible
        // afterwards.
        login.findViewById(R.id.phone_code_login_text).performClick();
        assertTrue(login.findViewById(R.id.phone_et).isShown());
        ((TextView) login.findViewById(R.id.phone_et)).setText("13800000001");
        SeekBar slider = login.findViewById(R.id.sb_progress);
        // setProgress does not call onStopTrackingTouch, so the listener's release callback is
        // invoked by hand to finish the slider check.
        slider.setProgress(slider.getMax());
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        login.findViewById(R.id.verify_btn).performClick();
        // The code is read from the backend through lastSmsCode and polled until the send request
        // has reached it.
        AppDriver.waitUntil("the SMS code", () -> AppDriver.server().lastSmsCode("13800000001") != null);
        ((TextView) login.findViewById(R.id.verify_et)).setText(AppDriver.server().lastSmsCode("13800000001"));
        // Ticked by hand here, because no privacy dialog ticks it in this test as it does on a
        // first launch.
        login.findViewById(R.id.agreement_cb).performClick();
        login.findViewById(R.id.phone_code_login).performClick();
        AppDriver.follow(NewMainActivity.class);
        assertEquals("M1001", UserManager.getUserId());
    }

    private static boolean dialogShowing(Activity activity) {
        // Counts any toast text, or any fragment at all held by the support fragment manager, as a
        // shown refusal; the activity must be a FragmentActivity, or the cast throws
        // ClassCastException.
        return ShadowToast.getTextOfLatestToast() != null
                || !((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments().isEmpty();
    }
}
