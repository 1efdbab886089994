package com.dalmeren.businesstravel;

import android.app.Activity;
import androidx.viewpager.widget.ViewPager;
import com.dalmeren.businesstravel.activity.WelcomeActivity;
import com.dalmeren.businesstravel.activity.WelcomeGuideActivity;
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity;
import com.dalmeren.businesstravel.activity.main.NewMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): starts the stand-in backend, opens the manifest's launcher activity
 * under Robolectric and follows the screens the app opens, printing each one, up to the login
 * screen (on a first run it pages through the guide and taps its enter button). With -Dstart.account=... -Dstart.password=... it then logs in there and follows the app
 * to its main screen. Not a test: surefire runs it only when named with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        System.out.println("backend: " + AppDriver.server().baseUrl());
        Activity screen = AppDriver.launch(WelcomeActivity.class);
        show(screen);
        while (!(screen instanceof LoginPwdActivity)) {
            if (screen instanceof WelcomeGuideActivity) {
                // A first run: page through the guide and tap its enter button, as a person would.
                ViewPager pager = screen.findViewById(R.id.pager);
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                AppDriver.grantPermissions();
                screen.findViewById(R.id.btn_enter).performClick();
            }
            screen = AppDriver.launch(AppDriver.nextStarted());
            show(screen);
        }
        String account = System.getProperty("start.account");
        if (account != null) {
            AppDriver.passwordLogin(screen, account, System.getProperty("start.password", ""));
            show(AppDriver.follow(NewMainActivity.class));
        }
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getName());
        for (String text : AppDriver.texts(screen)) {
            System.out.println("   " + text);
        }
    }
}
