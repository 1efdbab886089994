package com.dalmeren.businesstravel.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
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
import com.dalmeren.businesstravel.bean.invoice.InvoiceListInfo;
import com.dalmeren.businesstravel.activity.invoice.OperationInvoiceNewActivity;
import com.dalmeren.businesstravel.activity.invoice.InvoiceRecordActivity;
import com.dalmeren.businesstravel.activity.invoice.InvoiceRiseManagementActivity;
import com.dalmeren.businesstravel.activity.invoice.OpenInvoiceDetailActivity;
import com.dalmeren.businesstravel.activity.main.NewMainActivity;
import com.dalmeren.businesstravel.fragment.invoice.HotelOpenInvoiceFragment;
import com.dalmeren.businesstravel.approval.ApprovalJobsTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Jobs L1–L5: invoice titles, applying for invoices, issued invoices, my invoices. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobsTest {

    /** Opens the cell of the management tab's grid (3 发票抬头, 4 申请开票, 5 开票记录). */
    static void managementCell(int position) {
        NewMainActivity main = AppDriver.mainScreen();
        main.findViewById(R.id.home_rb2).performClick();
        // 申请开票 is inserted once the open-invoice config has come: six cells.
        AppDriver.waitUntil("the management grid", () -> {
            RecyclerView grid = main.findViewById(R.id.recycle_view);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() == 6
                    && grid.getChildCount() == 6;
        });
        RecyclerView grid = main.findViewById(R.id.recycle_view);
        grid.getChildAt(position).performClick();
    }

    static boolean shows(Activity activity, String text) {
        return AppDriver.texts(activity).stream().anyMatch(t -> t.contains(text));
    }

    static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Presses the button of the dialog fragment the activity shows. */
    static void pressInDialog(FragmentActivity activity, String button) {
        View[] found = new View[1];
        AppDriver.waitUntil("the dialog", () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) {
                    found[0] = withText(((DialogFragment) f).getDialog().getWindow().getDecorView(), button);
                }
            }
            return found[0] != null;
        });
        found[0].performClick();
    }

    @Test
    public void invoiceTitlesListAddAndDefault() {
        managementCell(3);
        InvoiceRiseManagementActivity titles = AppDriver.follow(InvoiceRiseManagementActivity.class);
        RecyclerView groups = titles.findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the titles", () -> groups.getAdapter().getItemCount() == 2);
        List<String> shown = ApprovalJobsTest.rowTexts(groups);
        assertTrue(shown.containsAll(List.of("企业维护抬头", "示例商旅科技有限公司", "已默认", "用户维护抬头", "张三")));

        titles.findViewById(R.id.add_invoice_use).performClick();
        AddOrRedactInvoiceRiseActivity add = AppDriver.follow(AddOrRedactInvoiceRiseActivity.class);
        add.findViewById(R.id.redact_ticket_type_show).performClick();
        PopupWindow pop = Shadows.shadowOf(add.getApplication()).getLatestPopupWindow();
        RecyclerView types = pop.getContentView().findViewById(R.id.recycle_view);
        ApprovalJobsTest.row(types, 0).performClick();
        add.findViewById(R.id.company).performClick();
        ((TextView) add.findViewById(R.id.input_invoice_rise)).setText("上海分公司");
        ((TextView) add.findViewById(R.id.input_identify_number)).setText("123");
        add.findViewById(R.id.save).performClick();
        AppDriver.waitUntil("the refusal", () -> "纳税人识别号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());

        ((TextView) add.findViewById(R.id.input_identify_number)).setText("91310000MA1FL0XX3K");
        add.findViewById(R.id.set_invoice_default).performClick();
        add.findViewById(R.id.save).performClick();
        AppDriver.waitUntil("the save", add::isFinishing);
        Shadows.shadowOf(titles).receiveResult(new Intent(titles, AddOrRedactInvoiceRiseActivity.class),
                Activity.RESULT_OK, null);
        AppDriver.waitUntil("the new title", () -> ApprovalJobsTest.rowTexts(groups).contains("上海分公司"));
        // The new title took the default from the company's one.
        shown = ApprovalJobsTest.rowTexts(groups);
        assertEquals(1, shown.stream().filter("已默认"::equals).count());
        assertEquals("已默认", shown.get(shown.indexOf("上海分公司") + 1));
    }

    @Test
    public void issuedInvoicesOfTheLastMonthAndSendByMail() {
        managementCell(5);
        InvoiceRecordActivity records = AppDriver.follow(InvoiceRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the invoices", () -> rows.getAdapter().getItemCount() > 0);
        // Issued 3 and 10 days ago; the one of 120 days ago is outside the default 30 days.
        List<String> shown = ApprovalJobsTest.rowTexts(rows);
        assertTrue(shown.containsAll(List.of("¥1260.00", "蓝票", "¥-420.00", "红票")));
        assertFalse(shown.contains("¥553.00"));

        ApprovalJobsTest.row(rows, 0).performClick();
        OpenInvoiceDetailActivity detail = AppDriver.follow(OpenInvoiceDetailActivity.class);
        assertTrue(shows(detail, "已开票"));
        RecyclerView formats = detail.findViewById(R.id.invoice_type_recycler);
        assertEquals(List.of("PDF格式", "OFD格式"), ApprovalJobsTest.rowTexts(formats));
        withText(ApprovalJobsTest.row(formats, 0), "PDF格式").performClick();
        detail.findViewById(R.id.confirm_send).performClick();
        pressInDialog(detail, "知道了");
        AppDriver.waitUntil("the detail to close", detail::isFinishing);
    }

    @Test
    public void applyForAnInvoiceOnAHotelOrderAndSeeTheRecord() {
        managementCell(4);
        IssueApplyInvoiceNewActivity apply = AppDriver.follow(IssueApplyInvoiceNewActivity.class);
        // The screen opens on its hotel tab.
        RecyclerView[] found = new RecyclerView[1];
        AppDriver.waitUntil("the hotel page", () -> apply.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HotelOpenInvoiceFragment && f.getView() != null)
                .peek(f -> found[0] = f.getView().findViewById(R.id.recycle_view)).count() > 0);
        RecyclerView orders = found[0];
        // Booked 4 days ago; the one of 95 days ago is outside the default 30 days.
        AppDriver.waitUntil("the hotel order", () -> ApprovalJobsTest.listShows(orders, "上海外滩酒店"));
        assertEquals(1, orders.getAdapter().getItemCount());
        ApprovalJobsTest.row(orders, 0).findViewById(R.id.main_layout).performClick();
        assertEquals("1", ((TextView) apply.findViewById(R.id.apply_number)).getText().toString());
        apply.findViewById(R.id.next).performClick();
        OperationInvoiceNewActivity confirm = AppDriver.follow(OperationInvoiceNewActivity.class);
        AppDriver.waitUntil("the default title and method", () -> shows(confirm, "按订单开票")
                && !((TextView) confirm.findViewById(R.id.invoice_name)).getText().toString().isEmpty());
        assertTrue(shows(confirm, "共1个订单，可开票金额¥860.00"));
        confirm.findViewById(R.id.confirm).performClick();
        pressInDialog(confirm, "知道了");
        AppDriver.waitUntil("the confirm screen to close", confirm::isFinishing);

        apply.findViewById(R.id.apply_invoice_record).performClick();
        ApplyInvoiceRecordActivity records = AppDriver.follow(ApplyInvoiceRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the application", () -> ApprovalJobsTest.listShows(rows, "申请中"));
        assertTrue(ApprovalJobsTest.rowTexts(rows).contains("开票方式：按订单开票"));
        ApprovalJobsTest.row(rows, 0).findViewById(R.id.main_layout).performClick();
        ApplyInvoiceRecordDetailActivity detail = AppDriver.follow(ApplyInvoiceRecordDetailActivity.class);
        AppDriver.waitUntil("the application's detail", () -> shows(detail, "860.00"));
    }

    @Test
    public void myInvoicesOfferOnlyThoseNoRecordUses() {
        NewMainActivity main = AppDriver.mainScreen();
        // As the supplement form's 发票 entry opens it.
        MyInvoiceActivity mine = AppDriver.launch(new Intent(main, MyInvoiceActivity.class)
                .putExtra("select_invoice", "select_invoice"));
        RecyclerView rows = mine.findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the invoices", () -> ApprovalJobsTest.listShows(rows, "航空运输电子客票行程单"));
        List<String> shown = ApprovalJobsTest.rowTexts(rows);
        assertTrue(shown.containsAll(List.of("出租车票", "¥86.50", "¥1260.00")));
        // The taxi ticket of 12-01 is already on a supplement record.
        assertFalse(shown.contains("¥45.00"));
        ApprovalJobsTest.row(rows, 1).performClick();
        AppDriver.waitUntil("the pick", mine::isFinishing);
        InvoiceListInfo picked = (InvoiceListInfo) Shadows.shadowOf(mine).getResultIntent().getSerializableExtra("invoice_info");
        assertEquals("MI1", picked.getId());
    }
}
