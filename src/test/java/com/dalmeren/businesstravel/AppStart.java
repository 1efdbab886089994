package com.dalmeren.businesstravel;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.dalmeren.businesstravel.activity.WelcomeActivity;
import com.dalmeren.businesstravel.activity.WelcomeGuideActivity;
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity;
import com.dalmeren.businesstravel.activity.main.NewMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): starts the stand-in backend, opens the manifest's launcher activity
 * under Robolectric and follows the screens the app opens, printing each one, up to the login
 * screen (on a first run it pages through the guide, taps its enter button and agrees to the privacy
 * policy the login screen asks about). With -Dstart.account=... -Dstart.password=... it then logs in
 * there and follows the app to its main screen. Not a test: surefire runs it only when named with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        System.out.println("backend: " + AppDriver.server().baseUrl());
        Activity screen = AppDriver.launch(WelcomeActivity.class);
        show(screen);
        boolean firstRun = false;
        while (!(screen instanceof LoginPwdActivity)) {
            if (screen instanceof WelcomeGuideActivity) {
                firstRun = true;
                // A first run: page through the guide and tap its enter button, as a person would.
                ViewPager pager = screen.findViewById(R.id.pager);
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                AppDriver.grantPermissions();
                screen.findViewById(R.id.btn_enter).performClick();
            }
            screen = AppDriver.launch(AppDriver.nextStarted());
            show(screen);
        }
        if (firstRun) {
            // The first start asks for the privacy policy; agreeing ticks the login's agreement.
            AppDriver.waitUntil("the privacy dialog", () -> AppDriver.showing(R.id.btn_positive) != null);
            View dialog = AppDriver.dialogRoot();
            System.out.println("== dialog");
            List<String> texts = new ArrayList<>();
            AppDriver.collect(dialog, texts);
            texts.forEach(text -> System.out.println("   " + text));
            AppDriver.showing(R.id.btn_positive).performClick();
        }
        String account = System.getProperty("start.account");
        if (account != null) {
            ((TextView) screen.findViewById(R.id.account_et)).setText(account);
            ((TextView) screen.findViewById(R.id.pwd_et)).setText(System.getProperty("start.password", ""));
            if (!firstRun) screen.findViewById(R.id.agreement_cb).performClick();
            screen.findViewById(R.id.login_text).performClick();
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
