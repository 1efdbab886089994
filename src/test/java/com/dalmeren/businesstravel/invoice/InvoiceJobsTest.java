/*
 * Drives the app's invoice screens under Robolectric through AppDriver: managing invoice titles,
 * listing issued invoices, applying for invoices on hotel and flight orders, and entering invoices
 * into My invoices by hand or from a photo. Each test reaches its screen through the management
 * tab's grid (managementCell) or a chain of launched and followed activities. It then polls with
 * AppDriver.waitUntil for server-backed data before it clicks and asserts. Where a test launches a
 * started activity itself, that activity's result is handed back to the caller with receiveResult.
 * fresh and freshYuan vary numbers between runs, and invoicePicture turns text into the grid
 * picture the photo steps upload.
 */
package com.dalmeren.businesstravel.invoice;

import static com.dalmeren.businesstravel.AppDriver.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeren.businesstravel.AppDriver;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.invoice.AddOrRedactInvoiceRiseActivity;
import com.dalmeren.businesstravel.activity.invoice.ApplyInvoiceRecordActivity;
import com.dalmeren.businesstravel.activity.invoice.ApplyInvoiceRecordDetailActivity;
import com.dalmeren.businesstravel.activity.invoice.IssueApplyInvoiceNewActivity;
import com.dalmeren.businesstravel.activity.invoice.MyInvoiceActivity;
import com.dalmeren.businesstravel.activity.invoice.InvoiceDetailActivity;
import com.dalmeren.businesstravel.activity.invoice.InvoiceEnteringActivity;
import com.dalmeren.businesstravel.activity.invoice.InvoiceOcrEnteringActivity;
import com.dalmeren.businesstravel.activity.invoice.SelectInvoiceTypeActivity;
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity;
import com.dalmeren.businesstravel.config.Global;
import com.dalmeren.businesstravel.bean.invoice.InvoiceListInfo;
import com.dalmeren.businesstravel.activity.invoice.OperationInvoiceNewActivity;
import com.dalmeren.businesstravel.activity.invoice.InvoiceRecordActivity;
import com.dalmeren.businesstravel.activity.invoice.InvoiceRiseManagementActivity;
import com.dalmeren.businesstravel.activity.invoice.OpenInvoiceDetailActivity;
import com.dalmeren.businesstravel.activity.main.NewMainActivity;
import com.dalmeren.businesstravel.activity.reimbursement.ReimbursementListActivity;
import com.dalmeren.businesstravel.activity.supplement.CreateSupplementActivity;
import com.dalmeren.businesstravel.activity.supplement.SupplementListActivity;
import com.dalmeren.businesstravel.fragment.invoice.HotelOpenInvoiceFragment;
import com.dalmeren.businesstravel.fragment.invoice.PlanOpenInvoiceFragment;
import com.dalmeren.businesstravel.approval.ApprovalJobsTest;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Invoice titles, applying for invoices, issued invoices, my invoices. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobsTest {

    @After
    public void settle() {
        AppDriver.settle();
    }

    /** Opens the cell of the management tab's grid (3 发票抬头, 4 申请开票, 5 开票记录). */
    static void managementCell(int position) {
        // Uses the main screen AppDriver.mainScreen returns; the overload below does the work.
        managementCell(AppDriver.mainScreen(), position);
    }

    /**
     * Switches the main screen to its management tab (home_rb2), waits for the grid, then clicks
     * the grid's child view at position, so position indexes the laid-out child views.
     */
    static void managementCell(NewMainActivity main, int position) {
        main.findViewById(R.id.home_rb2).performClick();
        // 申请开票 is inserted once the open-invoice config has come: six cells.
        AppDriver.waitUntil("the management grid", () -> {
            RecyclerView grid = main.findViewById(R.id.recycle_view);
            // Both counts are needed: the adapter can report six items before six child views
            // exist, and getChildAt would then return null or the wrong cell.
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() == 6
                    && grid.getChildCount() == 6;
        });
        // Looked up again because the lambda's local is not visible here.
        RecyclerView grid = main.findViewById(R.id.recycle_view);
        grid.getChildAt(position).performClick();
    }

    /**
     * findViewsWithText matches views whose text contains the string, ignoring case, so a longer
     * label can match; the first match is returned, or null when nothing matches.
     */
    static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Presses the button of the dialog fragment the activity shows. */
    static void pressInDialog(FragmentActivity activity, String button) {
        // A one-slot array, because the lambda can only capture an effectively final local.
        View[] found = new View[1];
        AppDriver.waitUntil("the dialog", () -> {
            // Every poll scans all fragments, and each showing dialog overwrites found[0], so the
            // last showing DialogFragment in the manager's list decides whether the wait ends.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) {
                    found[0] = withText(((DialogFragment) f).getDialog().getWindow().getDecorView(), button);
                }
            }
            return found[0] != null;
        });
        // Clicked only after the wait, so a button that never appears fails inside waitUntil
        // rather than with a null here.
        found[0].performClick();
    }

    @Test
    public void invoiceTitlesListAddAndDefault() {
        // Cell 3 of the grid opens the titles screen.
        managementCell(3);
        InvoiceRiseManagementActivity titles = AppDriver.follow(InvoiceRiseManagementActivity.class);
        RecyclerView groups = titles.findViewById(R.id.recycle_view);
        // Two groups are expected: one maintained by the company and one by the user, as the
        // labels asserted next show.
        AppDriver.waitUntil("the titles", () -> groups.getAdapter().getItemCount() == 2);
        List<String> shown = AppDriver.rowTexts(groups);
        assertTrue(shown.containsAll(List.of("企业维护抬头", "示例商旅科技有限公司", "已默认", "用户维护抬头", "张三")));

        titles.findViewById(R.id.add_invoice_use).performClick();
        AddOrRedactInvoiceRiseActivity add = AppDriver.follow(AddOrRedactInvoiceRiseActivity.class);
        // Opens the type popup; the latest popup window from the application shadow is the one
        // just shown, and its first row is picked.
        add.findViewById(R.id.redact_ticket_type_show).performClick();
        PopupWindow pop = Shadows.shadowOf(add.getApplication()).getLatestPopupWindow();
        RecyclerView types = pop.getContentView().findViewById(R.id.recycle_view);
        AppDriver.row(types, 0).performClick();
        add.findViewById(R.id.company).performClick();
        // The fresh(4) suffix keeps this title's name different from one saved by an earlier run
        // in the same JVM.
        String branch = "上海分公司" + fresh(4);
        ((TextView) add.findViewById(R.id.input_invoice_rise)).setText(branch);
        ((TextView) add.findViewById(R.id.input_identify_number)).setText("123");
        // The three-digit identification number is refused with a toast, and the form must stay
        // open.
        add.findViewById(R.id.save).performClick();
        AppDriver.waitUntil("the refusal", () -> "纳税人识别号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());

        ((TextView) add.findViewById(R.id.input_identify_number)).setText("91310000MA1FL0XX3K");
        // The default switch is turned on before the second save, with a number the form accepts.
        add.findViewById(R.id.set_invoice_default).performClick();
        add.findViewById(R.id.save).performClick();
        AppDriver.waitUntil("the save", add::isFinishing);
        // The list is told that the add screen returned RESULT_OK, which is what makes it load the
        // titles again in this test.
        Shadows.shadowOf(titles).receiveResult(new Intent(titles, AddOrRedactInvoiceRiseActivity.class),
                Activity.RESULT_OK, null);
        AppDriver.waitUntil("the new title", () -> AppDriver.rowTexts(groups).contains(branch));
        // The new title took the default from the company's one.
        shown = AppDriver.rowTexts(groups);
        // Exactly one row still carries the default label, so marking the new title default took
        // it off the earlier one.
        assertEquals(1, shown.stream().filter("已默认"::equals).count());
        // rowTexts keeps the rows' text order, so the label right after the branch name belongs to
        // that row.
        assertEquals("已默认", shown.get(shown.indexOf(branch) + 1));
    }

    @Test
    public void issuedInvoicesOfTheLastMonthAndSendByMail() throws IOException {
        // Cell 5 opens the issued-invoices list.
        managementCell(5);
        InvoiceRecordActivity records = AppDriver.follow(InvoiceRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.recycle_view);
        // Issued 3 and 10 days ago; the one of 120 days ago is outside the default 30 days. (The
        // list's empty view counts as an item until they come.)
        AppDriver.waitUntil("the invoices", () -> AppDriver.listShows(rows, "¥1260.00") && AppDriver.listShows(rows, "¥-420.00"));
        List<String> shown = AppDriver.rowTexts(rows);
        assertTrue(shown.containsAll(List.of("¥1260.00", "蓝票", "¥-420.00", "红票")));
        // The amount of the older invoice must be absent under the default range.
        assertFalse(shown.contains("¥553.00"));

        // Row 0 is the first invoice shown; its detail must report the issued state and one
        // invoice with one order.
        AppDriver.row(rows, 0).performClick();
        OpenInvoiceDetailActivity detail = AppDriver.follow(OpenInvoiceDetailActivity.class);
        assertTrue(shows(detail, "已开票"));
        assertTrue(shows(detail, "1张发票，含1个订单"));
        // 查看发票 lists the files; 复制 copies a whole address that serves the file.
        detail.findViewById(R.id.look).performClick();
        // A one-slot array so the lambda can keep the dialog's list it found.
        View[] files = new View[1];
        // The assignment inside the condition stores the list as soon as the dialog has one, and
        // the wait ends once it holds two files.
        AppDriver.waitUntil("the files", () -> (files[0] = AppDriver.dialogRoot().findViewById(R.id.recycle_view)) != null
                && ((RecyclerView) files[0]).getAdapter().getItemCount() == 2);
        AppDriver.row((RecyclerView) files[0], 0).findViewById(R.id.copy).performClick();
        android.content.ClipboardManager clipboard = detail.getSystemService(android.content.ClipboardManager.class);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text is the server's base URL followed by the file's static path.
        assertEquals(AppDriver.server().baseUrl() + "static/invoice_FP20261101.pdf", copied);
        // The address is fetched over HTTP to prove it serves a PDF, not merely that the text
        // looks right.
        java.net.HttpURLConnection file = (java.net.HttpURLConnection) new java.net.URL(copied).openConnection();
        assertEquals(200, file.getResponseCode());
        assertEquals("application/pdf", file.getContentType());
        // Closes the files dialog so the format list underneath can be used.
        AppDriver.showing(R.id.close).performClick();

        RecyclerView formats = detail.findViewById(R.id.invoice_type_recycler);
        // Exactly two formats are offered, in this order; the PDF one is picked by its text within
        // row 0.
        assertEquals(List.of("PDF格式", "OFD格式"), AppDriver.rowTexts(formats));
        withText(AppDriver.row(formats, 0), "PDF格式").performClick();
        detail.findViewById(R.id.confirm_send).performClick();
        // Sending shows a dialog whose button must be pressed before the detail finishes.
        pressInDialog(detail, "知道了");
        AppDriver.waitUntil("the detail to close", detail::isFinishing);
    }

    /** Pulls the list (scrolled to its top) down, as a finger does, far enough to refresh it. */
    static void pullDown(View list) {
        // getLocationInWindow gives window coordinates, which is what events dispatched to the
        // root view use.
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // The touch starts at the list's horizontal middle and a quarter of its height down.
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + list.getHeight() / 4f;
        // 150 dp in pixels; at density 2 that is 300 px, so the moves reach y + 300 and y + 600.
        float step = 150 * list.getResources().getDisplayMetrics().density;
        long down = SystemClock.uptimeMillis();
        // Down, two moves and up; Math.min(i, 2) keeps the up at the second move's position, so
        // the finger lifts where it stopped.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // Every event shares the down time, which marks them as one gesture; the last argument
            // is the meta state.
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), actions[i], x, y + Math.min(i, 2) * step, 0);
            // Dispatched from the root view so the touch passes down the view tree as a real one
            // would and reaches the refresh layout.
            list.getRootView().dispatchTouchEvent(event);
            // Returns the event to MotionEvent's pool once dispatched.
            event.recycle();
        }
    }

    /** 开票记录: a new start date with the end picker cancelled leaves the list to the range shown. */
    @Test
    public void aCancelledEndDateLeavesTheIssuedInvoicesRangeAsShown() {
        // Cell 5 again opens the issued-invoices list; the wait ensures the first load is done
        // before the range is read.
        managementCell(5);
        InvoiceRecordActivity records = AppDriver.follow(InvoiceRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the invoices", () -> AppDriver.listShows(rows, "¥1260.00") && AppDriver.listShows(rows, "¥-420.00"));
        TextView range = records.findViewById(R.id.open_invoice_date);
        // The range text before any picking, compared again after the reload.
        String shown = range.getText().toString();
        // A start a year earlier (before the invoice of 120 days ago) is confirmed, the end picker cancelled.
        range.performClick();
        AppDriver.tapWheelRow(AppDriver.wheel(AppDriver.dialogRoot()), -1);
        AppDriver.click(AppDriver.dialogRoot(), "确定");
        // Confirming the start opens a second picker for the end date; the test waits for its
        // title before cancelling it.
        AppDriver.waitUntil("the end picker", () -> AppDriver.find(AppDriver.dialogRoot(), "请选择结束日期") != null);
        AppDriver.click(AppDriver.dialogRoot(), "取消");

        // Set by the observer below when the adapter reports a full data change.
        boolean[] reloaded = new boolean[1];
        // Registered after the cancel, so only a change that follows the pull sets the flag.
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        AppDriver.row(rows, 0);
        // The refresh layout is pulled, not the list itself, since it is the view that reacts to
        // the gesture.
        pullDown(records.findViewById(R.id.smart_refresh_layout));
        AppDriver.waitUntil("the reloaded list", () -> reloaded[0]);
        // The range shown must be unchanged after the reload.
        assertEquals(shown, range.getText().toString());
        assertFalse("the reloaded list holds the invoice of 120 days ago, outside the range shown",
                AppDriver.listShows(rows, "¥553.00"));
        // Only the two invoices inside the range shown remain in the list.
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void applyForAnInvoiceOnAHotelOrderAndSeeTheRecord() {
        // Cell 4 opens the apply screen.
        managementCell(4);
        IssueApplyInvoiceNewActivity apply = AppDriver.follow(IssueApplyInvoiceNewActivity.class);
        // The screen opens on its hotel tab.
        RecyclerView[] found = new RecyclerView[1];
        // peek stores the hotel page's list while count() runs the stream, and count() > 0 means
        // that page has a view.
        AppDriver.waitUntil("the hotel page", () -> apply.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HotelOpenInvoiceFragment && f.getView() != null)
                .peek(f -> found[0] = f.getView().findViewById(R.id.recycle_view)).count() > 0);
        RecyclerView orders = found[0];
        // Booked 4 days ago; the one of 95 days ago is outside the default 30 days.
        AppDriver.waitUntil("the hotel order", () -> AppDriver.listShows(orders, "上海外滩酒店"));
        // Only the order within the default range is listed.
        assertEquals(1, orders.getAdapter().getItemCount());
        // Clicking the row's main layout ticks the order, which the selected count reports as 1.
        AppDriver.row(orders, 0).findViewById(R.id.main_layout).performClick();
        assertEquals("1", ((TextView) apply.findViewById(R.id.apply_number)).getText().toString());
        apply.findViewById(R.id.next).performClick();
        OperationInvoiceNewActivity confirm = AppDriver.follow(OperationInvoiceNewActivity.class);
        // Confirming needs a default title, so the wait covers both the method label and a
        // non-empty title name.
        AppDriver.waitUntil("the default title and method", () -> shows(confirm, "按订单开票")
                && !((TextView) confirm.findViewById(R.id.invoice_name)).getText().toString().isEmpty());
        assertTrue(shows(confirm, "共1个订单，可开票金额¥860.00"));
        confirm.findViewById(R.id.confirm).performClick();
        // Success shows a dialog, and the confirm screen finishes only after its button is
        // pressed.
        pressInDialog(confirm, "知道了");
        AppDriver.waitUntil("the confirm screen to close", confirm::isFinishing);

        // Both flights of the last month on one application (flights are invoiced in batches).
        ((com.google.android.material.tabs.TabLayout) apply.findViewById(R.id.common_order_list_tablayout)).getTabAt(0).view.performClick();
        // The flight page's adapter data is read directly, so the wait ends once both flights are
        // loaded.
        AppDriver.waitUntil("the two flights", () -> apply.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PlanOpenInvoiceFragment && f.getView() != null
                        && ((PlanOpenInvoiceFragment) f).getMInvoicePlanOutAdapter().getData().size() == 2));
        // Select all ticks both flights, and the count becomes 2.
        apply.findViewById(R.id.select_all).performClick();
        assertEquals("2", ((TextView) apply.findViewById(R.id.apply_number)).getText().toString());
        apply.findViewById(R.id.next).performClick();
        OperationInvoiceNewActivity flights = AppDriver.follow(OperationInvoiceNewActivity.class);
        // One application covers both orders, with their amounts summed in the line.
        AppDriver.waitUntil("the flights' confirm", () -> shows(flights, "共2个订单，可开票金额¥2240.00"));
        flights.findViewById(R.id.confirm).performClick();
        pressInDialog(flights, "知道了");
        AppDriver.waitUntil("the confirm screen to close", flights::isFinishing);

        apply.findViewById(R.id.apply_invoice_record).performClick();
        ApplyInvoiceRecordActivity records = AppDriver.follow(ApplyInvoiceRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.recycle_view);
        // The wait covers both applications: the hotel row by its hotel name and the flights row
        // by its amount.
        AppDriver.waitUntil("the applications", () -> AppDriver.listShows(rows, "上海外滩酒店")
                && AppDriver.rowTexts(rows).stream().anyMatch(t -> t.contains("2240.00")));
        assertTrue(AppDriver.rowTexts(rows).contains("开票方式：按订单开票"));
        // Each row shows its own kind: the hotel's row its hotel, the flights' row (two orders) no hotel line.
        assertTrue(AppDriver.rowWith(rows, "上海外滩酒店").findViewById(R.id.hotel_name).isShown());
        assertFalse(AppDriver.rowWith(rows, "2240.00").findViewById(R.id.hotel_name).isShown());
        AppDriver.rowWith(rows, "上海外滩酒店").findViewById(R.id.main_layout).performClick();
        ApplyInvoiceRecordDetailActivity detail = AppDriver.follow(ApplyInvoiceRecordDetailActivity.class);
        // The detail is read once it shows the hotel order's amount.
        AppDriver.waitUntil("the application's detail", () -> shows(detail, "860.00"));
    }

    /**
     * As 赵六 (his company invoices flights in batches; no other test applies for his orders): in
     * 申请开票's 机票 tab one of his two flights is ticked by its row's tick and applied for alone.
     */
    @Test
    public void tickOneFlightOrderAndApplyForItAlone() {
        // The server and permissions come first, as this test logs in itself instead of using the
        // main screen the others reach.
        AppDriver.server();
        AppDriver.grantPermissions();
        // Logs in with a second account's password, so the flights listed here differ from the
        // ones the other tests use.
        AppDriver.passwordLogin(AppDriver.launch(LoginPwdActivity.class), "zhaoliu", "Zhaoliu2024");
        managementCell(AppDriver.follow(NewMainActivity.class), 4);
        IssueApplyInvoiceNewActivity apply = AppDriver.follow(IssueApplyInvoiceNewActivity.class);
        ((com.google.android.material.tabs.TabLayout) apply.findViewById(R.id.common_order_list_tablayout)).getTabAt(0).view.performClick();
        RecyclerView[] found = new RecyclerView[1];
        // The same peek and count() capture as on the hotel page, then both flights must be
        // listed.
        AppDriver.waitUntil("his two flights", () -> apply.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PlanOpenInvoiceFragment && f.getView() != null)
                .peek(f -> found[0] = f.getView().findViewById(R.id.recycle_view)).count() > 0
                && AppDriver.listShows(found[0], "上海 - 深圳  东方航空 MU5331") && AppDriver.listShows(found[0], "深圳 - 上海  南航 CZ3588"));
        // Only the row's own tick is pressed, not select all, so only that flight is counted.
        AppDriver.rowWith(found[0], "南航 CZ3588").findViewById(R.id.select).performClick();
        assertEquals("1", ((TextView) apply.findViewById(R.id.apply_number)).getText().toString());
        apply.findViewById(R.id.next).performClick();
        OperationInvoiceNewActivity confirm = AppDriver.follow(OperationInvoiceNewActivity.class);
        // The confirm line must name one order and that flight's amount alone.
        AppDriver.waitUntil("the flight's confirm", () -> shows(confirm, "共1个订单，可开票金额¥890.00")
                && !((TextView) confirm.findViewById(R.id.invoice_name)).getText().toString().isEmpty());
        confirm.findViewById(R.id.confirm).performClick();
        pressInDialog(confirm, "知道了");
        AppDriver.waitUntil("the confirm screen to close", confirm::isFinishing);

        apply.findViewById(R.id.apply_invoice_record).performClick();
        ApplyInvoiceRecordActivity records = AppDriver.follow(ApplyInvoiceRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.recycle_view);
        // The record writes the route without the spaces used in the order list.
        AppDriver.waitUntil("the flight's record", () -> AppDriver.listShows(rows, "深圳-上海"));
        // This account's only application is the one just made.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(AppDriver.rowTexts(rows).contains("开票金额：¥ 890.00"));
    }

    @Test
    public void myInvoicesOfferOnlyThoseNoRecordUses() {
        // The main screen is needed as the Intent's context and to make sure the app is logged in.
        NewMainActivity main = AppDriver.mainScreen();
        // As the supplement form's 发票 entry opens it.
        MyInvoiceActivity mine = AppDriver.launch(new Intent(main, MyInvoiceActivity.class)
                .putExtra("select_invoice", "select_invoice"));
        RecyclerView rows = mine.findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the invoices", () -> AppDriver.listShows(rows, "航空运输电子客票行程单"));
        List<String> shown = AppDriver.rowTexts(rows);
        assertTrue(shown.containsAll(List.of("出租车票", "¥86.50", "¥1260.00")));
        // The taxi ticket of 12-01 is already on a supplement record.
        assertFalse(shown.contains("¥45.00"));
        // In picker mode a tapped row ends the screen with that invoice as its result.
        AppDriver.rowWith(rows, "¥86.50").performClick();
        AppDriver.waitUntil("the pick", mine::isFinishing);
        // The result Intent carries the picked invoice as a Serializable under invoice_info.
        InvoiceListInfo picked = (InvoiceListInfo) Shadows.shadowOf(mine).getResultIntent().getSerializableExtra("invoice_info");
        assertEquals("MI1", picked.getId());
    }

    /** A number of the given digits that no earlier run in this JVM has used (invoices are unique). */
    static String fresh(int digits) {
        // The last digits of System.nanoTime; with nanoTime 123456789012 and 4 digits this gives
        // "9012". Leading zeros stay, since the value is cut as text.
        String n = String.valueOf(System.nanoTime());
        return n.substring(n.length() - digits);
    }

    /** An amount of yuan that no earlier run in this JVM is likely to have used. */
    static int freshYuan() {
        // With nanoTime 1234 this is 100 + 1234 % 900 = 434; for a non-negative nanoTime the
        // result lies between 100 and 999.
        return 100 + (int) (System.nanoTime() % 900);
    }

    /**
     * A picture of an invoice whose machine-readable code holds the text: cells of 8 px in rows of
     * 32, dark = 1, two bytes of length then the UTF-8 text (what the stand-in's recognition reads).
     */
    static Bitmap invoicePicture(String text) {
        // The length header below counts these UTF-8 bytes, not characters.
        byte[] t = text.getBytes(StandardCharsets.UTF_8);
        byte[] d = new byte[t.length + 2];
        // The length takes two bytes, high byte first; for 300 bytes these are 1 and 44.
        d[0] = (byte) (t.length >> 8);
        d[1] = (byte) t.length;
        System.arraycopy(t, 0, d, 2, t.length);
        // Rows of 32 cells, rounded up: "photo" gives 5 + 2 = 7 bytes, 56 bits, and (56 + 31) / 32
        // = 2 rows.
        int rows = (d.length * 8 + 31) / 32;
        // 32 cells of 8 px give a width of 256 px; at least four rows are kept, so "photo" still
        // gets a height of 32 px.
        Bitmap picture = Bitmap.createBitmap(32 * 8, Math.max(rows, 4) * 8, Bitmap.Config.ARGB_8888);
        // Cells start white, so only the set bits need drawing.
        picture.eraseColor(Color.WHITE);
        for (int i = 0; i < d.length * 8; i++) {
            // 0x80 >> (i % 8) reads each byte from its highest bit down; a clear bit leaves its
            // cell white.
            if ((d[i / 8] & (0x80 >> (i % 8))) == 0) continue;
            for (int y = 0; y < 8; y++) {
                // Bit i sits in column i % 32 and row i / 32, so bit 33 fills x 8 to 15 and y 8 to
                // 15.
                for (int x = 0; x < 8; x++) picture.setPixel((i % 32) * 8 + x, (i / 32) * 8 + y, Color.BLACK);
            }
        }
        return picture;
    }

    /**
     * My invoices in its own mode, with the entries (nothing in the app opens it so yet: the
     * supplement form opens it as a picker, where the entries are hidden).
     */
    static MyInvoiceActivity myInvoices() {
        // Launched without the select_invoice extra, so the screen opens in its own mode with the
        // entries.
        NewMainActivity main = AppDriver.mainScreen();
        return AppDriver.launch(new Intent(main, MyInvoiceActivity.class));
    }

    /** The form that 手工录入 opens, with the invoice type picked in the row of the type list. */
    static InvoiceEnteringActivity handEntryForm(MyInvoiceActivity mine, Intent[] started, String type, int typeRow) {
        // The hand-entry button starts an activity that Robolectric does not run, so the Intent is
        // taken and launched here.
        mine.findViewById(R.id.handmade).performClick();
        // Kept in started[0] so the caller can return the form's result to My invoices against the
        // same Intent.
        started[0] = AppDriver.nextStarted();
        InvoiceEnteringActivity form = AppDriver.launch(started[0]);
        form.findViewById(R.id.account_type).performClick();
        // The type field starts a picker, which is launched here the same way.
        Intent asked = AppDriver.nextStarted();
        SelectInvoiceTypeActivity types = AppDriver.launch(asked);
        AppDriver.row(types.findViewById(R.id.recycle_view), typeRow).performClick();
        // Picking a row must finish the picker at once.
        assertTrue(types.isFinishing());
        // The picker's result code and Intent are handed to the form, which then shows the picked
        // type.
        Shadows.shadowOf(form).receiveResult(asked, Shadows.shadowOf(types).getResultCode(), Shadows.shadowOf(types).getResultIntent());
        assertEquals(type, ((TextView) form.findViewById(R.id.account_type)).getText().toString());
        return form;
    }

    static void waitForUpload(Activity form) {
        // The progress shown while the photo is compressed and uploaded closes with the answer.
        AppDriver.waitUntil("the photo's upload", () -> !AppDriver.showsDialog(form));
    }

    static void fill(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * The payee code is always the same; the number and the three sums vary, and the form checks
     * that the untaxed sum plus tax equals the total.
     */
    static void fillVat(Activity form, String number, String total, String tax, String noTax) {
        fill(form, R.id.add_payee, "031001900104");
        fill(form, R.id.add_invoice_number, number);
        fill(form, R.id.add_invoice_money, total);
        fill(form, R.id.add_sum_tallage_money, tax);
        fill(form, R.id.add_no_sum_tallage_money, noTax);
    }

    @Test
    public void enterAVatInvoiceByHandWithItsPhotoAndSeeItsDetail() {
        MyInvoiceActivity mine = myInvoices();
        Intent[] started = new Intent[1];
        // Row 1 of the type list is expected to be the special VAT type named here.
        InvoiceEnteringActivity form = handEntryForm(mine, started, "增值税专票", 1);
        // The photo is taken before the fields are filled, and its upload finishes before saving.
        AppDriver.takePhoto(form, form.findViewById(R.id.photograph), invoicePicture("photo"));
        waitForUpload(form);
        String number = fresh(8);
        int yuan = freshYuan();
        // With yuan 434 the total is "440.00", the tax 6.00 and the untaxed sum "434.00", so the
        // sums agree.
        String total = (yuan + 6) + ".00";
        fillVat(form, number, total, "6.00", yuan + ".00");
        form.findViewById(R.id.add).performClick();
        AppDriver.waitUntil("the entry", form::isFinishing);
        // The form's result code is returned to My invoices with no data, against the Intent it
        // was started with.
        Shadows.shadowOf(mine).receiveResult(started[0], Shadows.shadowOf(form).getResultCode(), null);

        RecyclerView rows = mine.findViewById(R.id.recycle_view);
        // The list may be refilled while it is read (listShows is false then), so the type is waited for too.
        AppDriver.waitUntil("the new invoice and its type", () -> AppDriver.listShows(rows, "¥" + total)
                && AppDriver.listShows(rows, "增值税专票"));
        // The row is found by its fresh total, which earlier runs are unlikely to share.
        AppDriver.rowWith(rows, "¥" + total).performClick();
        InvoiceDetailActivity detail = AppDriver.follow(InvoiceDetailActivity.class);
        // The detail loads its fields after opening, so the number is waited for before the other
        // fields are read.
        AppDriver.waitUntil("the detail", () -> number.equals(((TextView) detail.findViewById(R.id.add_invoice_number)).getText().toString()));
        assertEquals(total, ((TextView) detail.findViewById(R.id.add_invoice_money)).getText().toString());
        assertEquals("增值税专票", ((TextView) detail.findViewById(R.id.invoice_type)).getText().toString());
    }

    @Test
    public void handEntryNeedsItsPhotoAndAVatSumThatAddsUp() {
        MyInvoiceActivity mine = myInvoices();
        InvoiceEnteringActivity form = handEntryForm(mine, new Intent[1], "增值税专票", 1);
        AppDriver.takePhoto(form, form.findViewById(R.id.photograph), invoicePicture("photo"));
        waitForUpload(form);
        // 99.00 + 6.00 = 105.00, not 106.00, so saving is refused.
        fillVat(form, fresh(8), "106.00", "6.00", "99.00");
        form.findViewById(R.id.add).performClick();
        AppDriver.waitUntil("the refusal", () -> "不含税金额与税额之和应等于发票总金额".equals(ShadowToast.getTextOfLatestToast()));

        // The photo taken away (deleted on the server) must be taken again.
        form.findViewById(R.id.photograph).performClick();
        View[] delete = new View[1];
        AppDriver.waitUntil("the preview", () -> {
            // The preview is found as any fragment whose view has a delete button.
            for (Fragment f : form.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && f.getView().findViewById(R.id.delete) != null) delete[0] = f.getView().findViewById(R.id.delete);
            }
            return delete[0] != null;
        });
        delete[0].performClick();
        // The empty photo slot becomes visible again once the photo is gone.
        AppDriver.waitUntil("the photo slot", () -> form.findViewById(R.id.photo_image).getVisibility() == View.VISIBLE);
        // 100.00 + 6.00 = 106.00, so the missing photo is the only reason left to refuse.
        fillVat(form, fresh(8), "106.00", "6.00", "100.00");
        form.findViewById(R.id.add).performClick();
        // Read straight after the click with no wait, so this toast must already be showing when
        // the click returns.
        assertEquals("请上传发票图片", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /**
     * As 赵六 of the company with OCR on: 我的报销 → 补录 → a new record → 发票 opens My invoices
     * (as a picker; the company's OCR setting shows its 拍照 entry).
     */
    static MyInvoiceActivity myInvoicesWithOcr() {
        // Starts the server, grants permissions and logs in, as the OCR setting belongs to the
        // second account's company.
        AppDriver.server();
        AppDriver.grantPermissions();
        AppDriver.passwordLogin(AppDriver.launch(LoginPwdActivity.class), "zhaoliu", "Zhaoliu2024");
        NewMainActivity main = AppDriver.follow(NewMainActivity.class);
        // The OCR flag in the global settings arrives after login; until it reads "1" the photo
        // entry would not show.
        AppDriver.waitUntil("the expense settings", () -> "1".equals(Global.Common.Companion.getOPEN_OCR()));
        View card = main.findViewById(R.id.my_reimbursement);
        // The card may appear after the main screen opens, so clicking waits until it is shown.
        AppDriver.waitUntil("the 我的报销 card", card::isShown);
        card.performClick();
        ReimbursementListActivity bills = AppDriver.follow(ReimbursementListActivity.class);
        bills.findViewById(R.id.supplement).performClick();
        SupplementListActivity records = AppDriver.follow(SupplementListActivity.class);
        records.findViewById(R.id.add).performClick();
        CreateSupplementActivity form = AppDriver.follow(CreateSupplementActivity.class);
        // The supplement form's invoice field opens My invoices as a picker.
        form.findViewById(R.id.invoice).performClick();
        return AppDriver.follow(MyInvoiceActivity.class);
    }

    @Test
    public void photographInvoicesRecognisedByTheServerAndConfirmTheBatch() {
        MyInvoiceActivity mine = myInvoicesWithOcr();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.photograph).getVisibility());
        mine.findViewById(R.id.photograph).performClick();
        // Kept so the OCR screen's result can be returned against this Intent.
        Intent started = AppDriver.nextStarted();
        InvoiceOcrEnteringActivity ocr = AppDriver.launch(started);
        // Fresh numbers and amounts keep this batch apart from invoices saved by earlier runs.
        String quota = fresh(8);
        String taxi = fresh(8);
        String quotaAmount = freshYuan() + ".00";
        String taxiAmount = freshYuan() + ".50";
        // Two invoices in one picture, each written as key=value lines and separated by a blank
        // line.
        AppDriver.takePhoto(ocr, ocr.findViewById(R.id.photograph), invoicePicture("invoice_type=30000\ncode=144031900111\nnumber=" + quota + "\namount=" + quotaAmount + "\n\n"
                + "invoice_type=10500\ncode=137001900711\nnumber=" + taxi + "\ntotal=" + taxiAmount + "\n"
                + "boarding_time=2026-12-11 09:10:00\nalighting_time=2026-12-11 09:40:00\ntaxi_number=沪A12345"));
        RecyclerView cards = ocr.findViewById(R.id.recycle_view);
        // One card per recognised invoice, so two cards.
        AppDriver.waitUntil("the recognised invoices", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);
        assertTrue(((TextView) ocr.findViewById(R.id.ocr_number)).getText().toString().startsWith("共识别出2张发票"));
        View first = AppDriver.row(cards, 0);
        assertEquals(quota, ((TextView) first.findViewById(R.id.quota_invoice_money)).getText().toString());
        // Every card before the last offers to check the next one.
        assertEquals("核验下一张", ((TextView) first.findViewById(R.id.check)).getText().toString());
        first.findViewById(R.id.check).performClick();
        View second = AppDriver.row(cards, 1);
        assertEquals("沪A12345", ((TextView) second.findViewById(R.id.taxi_train_number)).getText().toString());
        // The last card offers to save the whole batch, with the count in its label.
        assertEquals("保存2张", ((TextView) second.findViewById(R.id.check)).getText().toString());
        second.findViewById(R.id.check).performClick();
        // Saving shows a dialog whose button must be pressed before the OCR screen finishes.
        pressInDialog(ocr, "知道了");
        AppDriver.waitUntil("the OCR screen to close", ocr::isFinishing);
        Shadows.shadowOf(mine).receiveResult(started, Shadows.shadowOf(ocr).getResultCode(), null);

        RecyclerView rows = mine.findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the two invoices", () -> AppDriver.listShows(rows, "¥" + taxiAmount)
                && AppDriver.listShows(rows, "¥" + quotaAmount));
        // The list shows both types and the taxi ride's day.
        assertTrue(AppDriver.rowTexts(rows).containsAll(List.of("定额发票", "出租车票", "2026-12-11")));
    }

    @Test
    public void aRemarkTypedOnOneRecognisedInvoiceIsNotShownOnALaterOne() {
        MyInvoiceActivity mine = myInvoicesWithOcr();
        mine.findViewById(R.id.photograph).performClick();
        InvoiceOcrEnteringActivity ocr = AppDriver.follow(InvoiceOcrEnteringActivity.class);
        StringBuilder text = new StringBuilder();
        // Five quota invoices in one picture, each with a fresh number and the same amount.
        for (int i = 0; i < 5; i++) {
            text.append("invoice_type=30000\ncode=144031900333\nnumber=").append(fresh(8)).append("\namount=10.00\n\n");
        }
        // trim drops the final blank line after the last invoice.
        AppDriver.takePhoto(ocr, ocr.findViewById(R.id.photograph), invoicePicture(text.toString().trim()));
        RecyclerView cards = ocr.findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the recognised invoices", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 5);
        ((TextView) AppDriver.row(cards, 0).findViewById(R.id.quota_remark_space)).setText("午餐");
        for (int i = 0; i < 4; i++) {
            // Checking the first four cards moves on to the fifth.
            AppDriver.row(cards, i).findViewById(R.id.check).performClick();
        }
        View last = AppDriver.row(cards, 4);
        assertEquals("保存5张", ((TextView) last.findViewById(R.id.check)).getText().toString());
        // The fifth card's remark must be empty, not the first card's text.
        assertEquals("", ((TextView) last.findViewById(R.id.quota_remark_space)).getText().toString());
    }

    @Test
    public void anInvoiceTheCompanyAlreadyHasIsNotEnteredAgain() {
        MyInvoiceActivity mine = myInvoicesWithOcr();
        mine.findViewById(R.id.photograph).performClick();
        InvoiceOcrEnteringActivity ocr = AppDriver.follow(InvoiceOcrEnteringActivity.class);
        // 赵六's quota invoice of 12-01, photographed again.
        AppDriver.takePhoto(ocr, ocr.findViewById(R.id.photograph), invoicePicture("invoice_type=30000\ncode=144031900222\nnumber=20261201\namount=20.00"));
        RecyclerView cards = ocr.findViewById(R.id.recycle_view);
        // A single recognised invoice gives a single card, whose button offers to save it.
        AppDriver.waitUntil("the recognised invoice", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1);
        View card = AppDriver.row(cards, 0);
        assertEquals("保存", ((TextView) card.findViewById(R.id.check)).getText().toString());
        card.findViewById(R.id.check).performClick();
        // The refusal names the invoice's type and code.
        AppDriver.waitUntil("the refusal", () -> "该发票已录入，请勿重复录入：定额发票 144031900222".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the OCR screen stays open.
        assertFalse(ocr.isFinishing());
    }

    @Test
    public void aPhotoWithoutAnInvoiceCodeIsNotRecognised() {
        MyInvoiceActivity mine = myInvoicesWithOcr();
        mine.findViewById(R.id.photograph).performClick();
        InvoiceOcrEnteringActivity ocr = AppDriver.follow(InvoiceOcrEnteringActivity.class);
        // An all-white picture has no dark cell, so it carries nothing for recognition to read.
        Bitmap blank = Bitmap.createBitmap(256, 64, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        AppDriver.takePhoto(ocr, ocr.findViewById(R.id.photograph), blank);
        AppDriver.waitUntil("the refusal", () -> "未识别到发票，请重新拍摄".equals(ShadowToast.getTextOfLatestToast()));
        // With nothing recognised, no card adapter is ever set on the list.
        assertEquals(null, ((RecyclerView) ocr.findViewById(R.id.recycle_view)).getAdapter());
    }
}
