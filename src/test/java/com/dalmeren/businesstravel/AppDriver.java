package com.dalmeren.businesstravel;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity;
import com.dalmeren.businesstravel.activity.main.NewMainActivity;
import com.jiangquan.pickerview.lib.WheelView;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubserver.StubServer;

/**
 * Runs the app as its host does, for the tests and the start command: the stand-in backend on the
 * port the app's baseUrl names, activities built from the intents the app starts, and the main
 * looper run until the backend's answers have been shown.
 */
public final class AppDriver {
    private static StubServer server;

    private AppDriver() {
    }

    /** The stand-in backend, started once per JVM on the app's port. */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(StubServer.DEFAULT_PORT);
        }
        return server;
    }

    /**
     * Runs the main looper (and what background threads post to it) until cond holds; the looper's
     * clock moves on as the wait goes, so the app's timers and delayed posts fire.
     */
    public static void waitUntil(String what, BooleanSupplier cond) {
        long deadline = System.currentTimeMillis() + 60_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            sleep(10);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A person's pause between two taps: the app's guards take taps within a second for a double
     * tap, by System.currentTimeMillis, which runs on in real time under Robolectric (the looper's
     * clock does not move it).
     */
    public static void pause() {
        sleep(1100);
    }

    /**
     * Waits for the pay screen's channels as the company's pay settings set them: month pay shown,
     * bank cards (which zhangsan's company does not take) hidden, and with them the bank card's
     * keep-card notice, which shows only once 银行卡 is chosen; the layout shows every channel before.
     */
    public static void payChannels(Activity pay) {
        waitUntil("the pay channels", () -> pay.findViewById(R.id.month_pay).isShown()
                && pay.findViewById(R.id.bank_pay).getVisibility() == View.GONE
                && !pay.findViewById(R.id.bank_message_layout).isShown());
    }

    /**
     * The newest dialog still showing, or null: a screen's request may have shown and dismissed its
     * progress dialog over the one a test waits for, so the latest dialog shown need not be it.
     */
    public static android.app.Dialog showingDialog() {
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    /**
     * Whether a dialog made on this screen (its progress dialog, say) is still showing; another
     * screen's dialog may still be showing too, and a later one may have been shown and dismissed.
     */
    public static boolean showsDialog(Activity screen) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.content.Context made = d.getContext();
            while (made != screen && made instanceof android.content.ContextWrapper) {
                made = ((android.content.ContextWrapper) made).getBaseContext();
            }
            if (d.isShowing() && made == screen) return true;
        }
        return false;
    }

    /** The view with this id in a dialog still showing, or null (whichever dialog shows it). */
    public static View showing(int id) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d.findViewById(id);
        }
        return null;
    }

    /** The window of the newest dialog still showing (dialog fragments too), or an empty view. */
    public static View dialogRoot() {
        android.app.Dialog d = showingDialog();
        return d == null ? new View(RuntimeEnvironment.getApplication()) : d.getWindow().getDecorView();
    }

    /** The first picker wheel in the view (a date picker's year), or null. */
    public static WheelView wheel(View view) {
        if (view instanceof WheelView) return (WheelView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WheelView found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Turns the wheel by one row, down (step 1) or up (step -1), as a tap on the row below or
     * above its middle does.
     */
    public static void tapWheelRow(WheelView wheel, int step) {
        int target = wheel.getCurrentItem() + step;
        wheel.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f + step * wheel.getMeasuredHeight() / 7f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitUntil("the wheel's row", () -> wheel.getCurrentItem() == target);
    }

    /**
     * Ends a test as the person leaving the app: runs the main looper until the backend has had no
     * request for half a second (5 s at most), so that no answer of this test reaches the start of
     * the next one, whose application is not there yet; then closes the screens the test opened,
     * last first, so that no layout pass or timer of theirs runs into the next test either.
     */
    public static void settle() {
        long deadline = System.currentTimeMillis() + 5_000;
        while (server != null && System.currentTimeMillis() - server.lastSeen() < 500 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Before a camera shot: FileProvider caches the folders of the first test of the JVM that used
     * it in a static map, but each test is a new device with new folders.
     */
    public static void forgetFileProviderFolders() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static android.app.Application tapsOf;

    /**
     * The app's double-tap guards keep the last tap's time in statics, which outlive a test while
     * each test's clock starts again: a new test's first tap is no double tap of the last test's.
     */
    private static void forgetLastTapsOnce() {
        if (tapsOf == RuntimeEnvironment.getApplication()) {
            return;
        }
        tapsOf = RuntimeEnvironment.getApplication();
        opened.clear();
        for (String guard : List.of("utils.QuickClickUtils", "utils.FastOnclickUtils", "ticket.utils.FastOnclickUtils")) {
            try {
                java.lang.reflect.Field last = Class.forName("com.dalmeren.businesstravel." + guard).getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.setLong(null, Long.MIN_VALUE / 2);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The screens the running test opened. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private static android.app.Application started;

    /**
     * Once per application, as a device starts the app: storage with free space (the host reports
     * none unless told, and downloads check it first), then each content provider its manifest declares.
     */
    private static void startOnce() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        if (started == app) {
            return;
        }
        started = app;
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        try {
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class));
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Builds, creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        startOnce();
        forgetLastTapsOnce();
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
            opened.add(screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Leaves the screens of these kinds that the test opened, as the person closing them does:
     * their timers, whose threads outlive the test, stop.
     */
    public static void leave(Class<?>... kinds) {
        opened.removeIf(screen -> {
            for (Class<?> kind : kinds) {
                if (kind.isInstance(screen.get())) {
                    screen.pause().stop().destroy();
                    return true;
                }
            }
            return false;
        });
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Waits for the app to start an activity (from any context) and returns its intent. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitUntil("an activity to start", () ->
                (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Follows the next activity the app starts, until one of the given class opens. */
    public static <T extends Activity> T follow(Class<T> cls) {
        while (true) {
            Intent intent = nextStarted();
            Activity activity = launch(intent);
            if (cls.isInstance(activity)) {
                return cls.cast(activity);
            }
        }
    }

    /**
     * Rebuilds a screen the test opened as the system does when the device turns: its state
     * saved, the activity destroyed and made again from that state. Returns the new activity.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T screen) {
        for (ActivityController<?> opened : AppDriver.opened) {
            if (opened.get() == screen) return (T) opened.recreate().get();
        }
        throw new AssertionError(screen.getClass().getSimpleName() + " was not opened by the test");
    }

    /** Logs in on the login screen with account and password, as a person would. */
    public static Activity passwordLogin(Activity login, String account, String password) {
        ((TextView) login.findViewById(R.id.account_et)).setText(account);
        ((TextView) login.findViewById(R.id.pwd_et)).setText(password);
        login.findViewById(R.id.agreement_cb).performClick();
        login.findViewById(R.id.login_text).performClick();
        return login;
    }

    /**
     * The main screen as the app reaches it: the login screen that the splash opens, a seeded user
     * (zhangsan) logged in with the device permissions granted, then NewMainActivity.
     */
    public static NewMainActivity mainScreen() {
        server();
        grantPermissions();
        Activity login = launch(LoginPwdActivity.class);
        // A second way to the main screen in one test: the login screen of a user still logged in
        // opens the main screen itself, and a login on top would start it once more, later.
        if (!login.isFinishing()) {
            passwordLogin(login, "zhangsan", "Travel2024");
        }
        return follow(NewMainActivity.class);
    }

    /** The device permissions the app asks for (location, storage, camera, phone), granted. */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
    }

    /** The texts that the activity shows, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** Whether some text the screen shows contains this text. */
    public static boolean shows(Activity activity, String text) {
        return texts(activity).stream().anyMatch(t -> t.contains(text));
    }

    static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Checks the main screen tab's radio button and waits for its page to show. */
    public static <T extends Fragment> T tab(NewMainActivity main, int radio, Class<T> page) {
        main.findViewById(radio).performClick();
        Object[] found = new Object[1];
        AppDriver.waitUntil(page.getSimpleName(), () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (page.isInstance(f) && f.getView() != null && f.isResumed()) found[0] = f;
            }
            return found[0] != null;
        });
        return page.cast(found[0]);
    }

    /** Clicks the nearest clickable view around the first text that contains the given text, once it shows. */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the nearest clickable view around the first text that contains the given text, once it shows. */
    public static void click(View root, String text) {
        waitUntil("a view showing " + text, () -> find(root, text) != null);
        View view = find(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /**
     * Touches the view as a finger does: a press and a release at its centre on the screen, given
     * to its window, so that a view lying over it there takes the touch instead; then runs what the
     * touch posts (the click). The view must be laid out inside its window (scrolled into view).
     */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        if (view.getWidth() == 0 || view.getHeight() == 0 || x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError("not in its window to touch: " + view + " at " + x + "," + y);
        }
        long down = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The texts of every row of a list, scrolled into view one by one (the item layouts fill the
     * list's height, so one row shows at a time).
     */
    public static List<String> rowTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.addAll(viewTexts(row(list, i)));
        }
        return out;
    }

    /** The row at a position, scrolled into view; refused once the list has come with fewer rows. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null
                || (list.getAdapter().getItemCount() > 0 && position >= list.getAdapter().getItemCount()));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("the list has no row " + position);
        return holder.itemView;
    }

    /** Whether some row of the list shows the text (false while the list is being refilled). */
    public static boolean listShows(RecyclerView list, String text) {
        try {
            return rowTexts(list).contains(text);
        } catch (AssertionError | RuntimeException e) {
            return false;
        }
    }

    /** The row showing the text, scrolled into view. */
    public static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (viewTexts(row(list, i)).stream().anyMatch(t -> t.contains(text))) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    public static List<String> viewTexts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
                out.addAll(rowTexts((RecyclerView) view));
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.addAll(viewTexts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out;
    }

    /**
     * Taps the view that offers the photo choice, picks 拍照 and, as the camera, writes the picture
     * where the screen asked.
     */
    public static void takePhoto(FragmentActivity screen, View offer, Bitmap picture) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        forgetFileProviderFolders();
        offer.performClick();
        View[] photo = new View[1];
        waitUntil("the photo choice", () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && f.getView().findViewById(R.id.photo) != null) photo[0] = f.getView().findViewById(R.id.photo);
            }
            return photo[0] != null;
        });
        photo[0].performClick();
        Intent camera = nextStarted();
        if (!MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.getAction())) throw new AssertionError(camera);
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream stream = screen.getContentResolver().openOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
    }
}
