package com.dalmeren.businesstravel.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeren.businesstravel.AppDriver;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.common.ExamineDetailForFeeActivity;
import com.dalmeren.businesstravel.activity.common.ChooseExamineActivity;
import com.dalmeren.businesstravel.activity.main.FlightHomeActivity;
import com.dalmeren.businesstravel.activity.common.ProjectListNewActivity;
import com.dalmeren.businesstravel.activity.main.NewMainActivity;
import com.dalmeren.businesstravel.activity.supplement.SupplementListActivity;
import com.dalmeren.businesstravel.activity.usandload.CreateExamineActivity;
import com.dalmeren.businesstravel.activity.reimbursement.AddPayeeActivity;
import com.dalmeren.businesstravel.activity.reimbursement.ExamineReimbursementActivity;
import com.dalmeren.businesstravel.activity.reimbursement.MyPayeeActivity;
import com.dalmeren.businesstravel.activity.reimbursement.ReimbursementCreateActivity;
import com.dalmeren.businesstravel.activity.reimbursement.ReimbursementDetailActivity;
import org.robolectric.shadows.ShadowToast;
import com.dalmeren.businesstravel.activity.reimbursement.ReimbursementListActivity;
import com.dalmeren.businesstravel.activity.usandload.ExamineDetailActivity;
import com.dalmeren.businesstravel.activity.usandload.ExamineRejectActivity;
import com.dalmeren.businesstravel.activity.usandload.MyExamineListActivity;
import com.dalmeren.businesstravel.activity.usandload.WaitExamineListActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Jobs J1–J5 and K1–K4: travel applications, approvals, reimbursements and supplements. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalJobsTest {

    /** The main screen's management tab (radio 2). */
    static NewMainActivity managementTab() {
        NewMainActivity main = AppDriver.mainScreen();
        main.findViewById(R.id.home_rb2).performClick();
        AppDriver.waitUntil("the management tab", () -> main.findViewById(R.id.my_examine_tv) != null);
        // The tab's labels come from the user config that each return to the main screen fetches.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        waitLong("the management tab's labels", () -> shows(main, "待我审批"));
        return main;
    }

    /** AppDriver.waitUntil for steps that may take longer (the first screens of a JVM). */
    static void waitLong(String what, java.util.function.BooleanSupplier cond) {
        for (int i = 0; ; i++) {
            try {
                AppDriver.waitUntil(what, cond);
                return;
            } catch (AssertionError e) {
                if (i == 3) {
                    throw e;
                }
            }
        }
    }

    /**
     * The texts of every row of a list, scrolled into view one by one (the item layouts fill the
     * list's height, so one row shows at a time).
     */
    public static java.util.List<String> rowTexts(RecyclerView list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.addAll(viewTexts(row(list, i)));
        }
        return out;
    }

    /** The row at a position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppDriver.waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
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

    public static java.util.List<String> viewTexts(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
                out.addAll(rowTexts((RecyclerView) view));
            } else if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    out.addAll(viewTexts(((android.view.ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out;
    }

    static boolean shows(Activity activity, String text) {
        return AppDriver.texts(activity).stream().anyMatch(t -> t.contains(text));
    }

    /** Presses the positive button of the confirmation dialog the activity shows. */
    static void confirm(FragmentActivity activity, String button) {
        AppDriver.waitUntil("the dialog", () -> dialog(activity) != null);
        DialogFragment dialog = dialog(activity);
        View root = dialog.getDialog().getWindow().getDecorView();
        List<View> found = new java.util.ArrayList<>();
        root.findViewsWithText((java.util.ArrayList<View>) found, button, View.FIND_VIEWS_WITH_TEXT);
        found.stream().filter(v -> ((TextView) v).getText().toString().equals(button)).findFirst().get().performClick();
    }

    private static DialogFragment dialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof DialogFragment && ((DialogFragment) c).getDialog() != null
                        && ((DialogFragment) c).getDialog().isShowing()) {
                    return (DialogFragment) c;
                }
            }
        }
        return null;
    }

    /** The list of the page the activity shows (its ViewPager2's current page). */
    public static RecyclerView list(Activity activity) {
        RecyclerView[] found = new RecyclerView[1];
        AppDriver.waitUntil("a filled list", () -> {
            found[0] = shownList(activity.getWindow().getDecorView());
            return found[0] != null && found[0].getChildCount() > 0;
        });
        return found[0];
    }

    private static RecyclerView shownList(View view) {
        if (view.getId() == R.id.recycle_view && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = shownList(g.getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    @Test
    public void myApplicationsSubmitWithdrawAndDelete() {
        NewMainActivity main = managementTab();
        main.findViewById(R.id.my_examine_tv).performClick();
        MyExamineListActivity mine = AppDriver.follow(MyExamineListActivity.class);
        RecyclerView rows = list(mine);
        List<String> shown = rowTexts(rows);
        assertTrue(shown.containsAll(List.of("申请单号：SQ202612020001", "待送审", "申请单号：SQ202612010001", "已同意",
                "申请单号：BP202612050001", "审批通过")));

        rowWith(rows, "SQ202612020001").performClick();
        ExamineDetailActivity detail = AppDriver.follow(ExamineDetailActivity.class);
        AppDriver.waitUntil("the draft's detail", () -> shows(detail, "广州上线支持"));
        assertEquals("立即送审", ((TextView) detail.findViewById(R.id.btn_r)).getText().toString());
        detail.findViewById(R.id.btn_r).performClick();
        confirm(detail, "确定");
        AppDriver.waitUntil("the detail to close", detail::isFinishing);
        AppDriver.waitUntil("the list to show it in approval", () -> {
            try {
                return viewTexts(rowWith(rows, "SQ202612020001")).contains("审批中");
            } catch (AssertionError e) {
                return false;
            }
        });

        // Withdrawn, it may be deleted.
        rowWith(rows, "SQ202612020001").performClick();
        ExamineDetailActivity sent = AppDriver.follow(ExamineDetailActivity.class);
        AppDriver.waitUntil("the withdraw button", () -> sent.findViewById(R.id.btn).isShown());
        assertEquals(View.GONE, sent.findViewById(R.id.delete).getVisibility());
        sent.findViewById(R.id.btn).performClick();
        confirm(sent, "确定");
        AppDriver.waitUntil("the withdrawn status", () -> shows(sent, "已撤回"));
        sent.findViewById(R.id.delete).performClick();
        confirm(sent, "确定");
        AppDriver.waitUntil("the detail to close", sent::isFinishing);
        AppDriver.waitUntil("the list without it", () -> listShows(rows, "申请单号：SQ202612010001")
                && !listShows(rows, "申请单号：SQ202612020001"));
    }

    @Test
    public void approverRejectsWithAReason() {
        NewMainActivity main = managementTab();
        main.findViewById(R.id.examine_tv2).performClick();
        WaitExamineListActivity waiting = AppDriver.follow(WaitExamineListActivity.class);
        RecyclerView rows = list(waiting);
        assertTrue(rowTexts(rows).containsAll(List.of("申请单号：SQ202612030001", "待审批")));

        rowWith(rows, "SQ202612030001").performClick();
        ExamineDetailActivity detail = AppDriver.follow(ExamineDetailActivity.class);
        AppDriver.waitUntil("the approver's buttons", () -> shows(detail, "通过审批"));
        detail.findViewById(R.id.btn_l).performClick();
        ExamineRejectActivity reject = AppDriver.follow(ExamineRejectActivity.class);
        ((TextView) reject.findViewById(R.id.et)).setText("行程不必要");
        reject.findViewById(R.id.btn).performClick();
        Intent result = Shadows.shadowOf(reject).getResultIntent();
        Shadows.shadowOf(detail).receiveResult(new Intent(detail, ExamineRejectActivity.class),
                Activity.RESULT_OK, result);
        confirm(detail, "确定");
        AppDriver.waitUntil("the rejection shown", () -> shows(detail, "已驳回"));
    }

    @Test
    public void reimbursementsListDetailAndDeleteADraft() {
        NewMainActivity main = AppDriver.mainScreen();
        View card = main.findViewById(R.id.my_reimbursement);
        waitLong("the 我的报销 card", card::isShown);
        card.performClick();
        ReimbursementListActivity bills = AppDriver.follow(ReimbursementListActivity.class);
        RecyclerView rows = bills.findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the bills", () -> listShows(rows, "报销单号：BX202612010001"));
        List<String> shown = rowTexts(rows);
        assertTrue(shown.containsAll(List.of("报销单号：BX202612080001", "草稿", "报销金额：58.00",
                "报销单号：BX202612010001", "审批完成", "报销金额：186.50")));

        rowWith(rows, "BX202612010001").performClick();
        ReimbursementDetailActivity detail = AppDriver.follow(ReimbursementDetailActivity.class);
        AppDriver.waitUntil("the detail", () -> shows(detail, "报销单号：BX202612010001"));
        assertEquals("1200.00", ((TextView) detail.findViewById(R.id.month_amount)).getText().toString());
        assertEquals("186.50", ((TextView) detail.findViewById(R.id.reimbursement_total_amount)).getText().toString());
        detail.finish();

        rowWith(rows, "BX202612080001").findViewById(R.id.delete).performClick();
        confirm(bills, bills.getString(R.string.confirm));
        AppDriver.waitUntil("the draft gone", () -> listShows(rows, "报销单号：BX202612010001"));
        assertFalse(rowTexts(rows).contains("报销单号：BX202612080001"));
    }

    @Test
    public void payeesListAddAndEdit() {
        NewMainActivity main = AppDriver.mainScreen();
        // As the reimbursement form opens it (its 收款人 entry).
        MyPayeeActivity payees = AppDriver.launch(new Intent(main, MyPayeeActivity.class)
                .putExtra("reimbursement_type", "reimbursement_create").putExtra("reimbursement_id", ""));
        RecyclerView rows = payees.findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the payees", () -> listShows(rows, "收款人：张三"));
        assertTrue(rowTexts(rows).contains("收款账户：6225********0001"));

        payees.findViewById(R.id.add).performClick();
        AddPayeeActivity add = AppDriver.follow(AddPayeeActivity.class);
        add.findViewById(R.id.type).performClick();
        android.app.AlertDialog types = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Shadows.shadowOf(types.getListView()).performItemClick(0);
        ((TextView) add.findViewById(R.id.receive_name)).setText("张三");
        ((TextView) add.findViewById(R.id.belong_bank)).setText("工商银行");
        ((TextView) add.findViewById(R.id.bank_card_no)).setText("6222 0200");
        add.findViewById(R.id.confirm).performClick();
        AppDriver.waitUntil("the refusal", () -> "银行卡号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) add.findViewById(R.id.bank_card_no)).setText("6222 0200 0000 1234");
        add.findViewById(R.id.confirm).performClick();
        AppDriver.waitUntil("the new payee", () -> listShows(rows, "收款账户：6222********1234"));
        assertTrue(add.isFinishing());

        row(rows, 1).findViewById(R.id.edit).performClick();
        AddPayeeActivity edit = AppDriver.follow(AddPayeeActivity.class);
        assertEquals("工商银行", ((TextView) edit.findViewById(R.id.belong_bank)).getText().toString());
        ((TextView) edit.findViewById(R.id.receive_name)).setText("张三丰");
        edit.findViewById(R.id.confirm).performClick();
        AppDriver.waitUntil("the edited payee", () -> listShows(rows, "收款人：张三丰"));
    }

    @Test
    public void approverAgreesToAReimbursement() {
        NewMainActivity main = managementTab();
        main.findViewById(R.id.examine_tv2).performClick();
        WaitExamineListActivity waiting = AppDriver.follow(WaitExamineListActivity.class);
        RecyclerView rows = list(waiting);
        assertTrue(rowTexts(rows).contains("审批标题：李四的报销单"));
        rowWith(rows, "BP202612090001").performClick();
        ExamineDetailForFeeActivity fee = AppDriver.follow(ExamineDetailForFeeActivity.class);
        AppDriver.waitUntil("the bill's approval", () -> shows(fee, "报销单号：BX202612090001"));
        // The claim: 900.00 paid personally plus a 150.00 subsidy.
        assertTrue(shows(fee, "¥1050.00"));
        fee.findViewById(R.id.btn_right).performClick();
        confirm(fee, "确认");
        AppDriver.waitUntil("the approval to close", fee::isFinishing);
        AppDriver.waitUntil("the list to show it approved", () -> listShows(rows, "审批通过"));
    }

    @Test
    public void flightSearchTakesAnAgreedApplication() {
        NewMainActivity main = AppDriver.mainScreen();
        RecyclerView tiles = main.findViewById(R.id.main_business_recycle);
        AppDriver.waitUntil("the home tiles", () -> tiles.getChildCount() >= 1);
        tiles.getChildAt(0).performClick();
        FlightHomeActivity home = AppDriver.follow(FlightHomeActivity.class);
        AppDriver.waitUntil("the flight form", () -> home.findViewById(R.id.choose_examine_tv) != null);
        home.findViewById(R.id.choose_examine_tv).performClick();
        Intent asked = AppDriver.nextStarted();
        ChooseExamineActivity choose = AppDriver.launch(asked);
        RecyclerView rows = choose.findViewById(R.id.rv);
        AppDriver.waitUntil("the agreed applications", () -> listShows(rows, "申请单号：SQ202612010001"));
        // Only the agreed application's flight: the draft's train and others' hotel are not offered.
        assertEquals(1, rows.getAdapter().getItemCount());
        row(rows, 0).performClick();
        choose.findViewById(R.id.confirm_tv).performClick();
        Shadows.shadowOf(home).receiveResult(asked, Activity.RESULT_OK, Shadows.shadowOf(choose).getResultIntent());
        AppDriver.waitUntil("the form filled", () -> shows(home, "选择申请单预订：SQ202612010001"));
        assertEquals("北京", ((TextView) home.findViewById(R.id.start_city_tv)).getText().toString());
        assertEquals("上海", ((TextView) home.findViewById(R.id.arrive_city_tv)).getText().toString());
        assertTrue(shows(home, "选择出行人预订：张三"));
    }

    @Test
    public void editADraftApplicationAndSaveIt() {
        NewMainActivity main = managementTab();
        // The new form offers the company's travel types.
        main.findViewById(R.id.examine_tv3).performClick();
        CreateExamineActivity blank = AppDriver.follow(CreateExamineActivity.class);
        blank.findViewById(R.id.btn).performClick();
        assertEquals("请选择出差类型", ShadowToast.getTextOfLatestToast());
        blank.findViewById(R.id.choose_type).performClick();
        RecyclerView types = blank.findViewById(R.id.type_rv);
        AppDriver.waitUntil("the travel types", () -> listShows(types, "项目实施"));
        blank.finish();

        main.findViewById(R.id.my_examine_tv).performClick();
        MyExamineListActivity mine = AppDriver.follow(MyExamineListActivity.class);
        RecyclerView rows = list(mine);
        rowWith(rows, "SQ202612040001").performClick();
        ExamineDetailActivity draft = AppDriver.follow(ExamineDetailActivity.class);
        AppDriver.waitUntil("the draft's detail", () -> shows(draft, "广州客户交流"));
        draft.findViewById(R.id.btn_l).performClick();
        CreateExamineActivity edit = AppDriver.follow(CreateExamineActivity.class);
        assertEquals("客户拜访", ((TextView) edit.findViewById(R.id.choose_type)).getText().toString());
        edit.findViewById(R.id.btn).performClick();
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast());
        edit.findViewById(R.id.project_tv).performClick();
        Intent picker = AppDriver.nextStarted();
        assertEquals(ProjectListNewActivity.class.getName(), picker.getComponent().getClassName());
        // What the project picker answers for the company's project P2.
        Shadows.shadowOf(edit).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("id", "P2").putExtra("name", "新系统上线"));
        ((TextView) edit.findViewById(R.id.message_et)).setText("广州客户交流及上线支持");
        edit.findViewById(R.id.btn).performClick();
        ExamineDetailActivity saved = AppDriver.follow(ExamineDetailActivity.class);
        AppDriver.waitUntil("the saved application", () -> shows(saved, "广州客户交流及上线支持"));
        assertTrue(shows(saved, "新系统上线"));
        assertTrue(shows(saved, "待送审"));
        assertTrue(shows(saved, "申请单号：SQ202612040001"));
    }

    @Test
    public void supplementRecordsListAndDeleteOneNotYetReimbursed() {
        NewMainActivity main = AppDriver.mainScreen();
        View card = main.findViewById(R.id.my_reimbursement);
        waitLong("the 我的报销 card", card::isShown);
        card.performClick();
        ReimbursementListActivity bills = AppDriver.follow(ReimbursementListActivity.class);
        bills.findViewById(R.id.supplement).performClick();
        SupplementListActivity records = AppDriver.follow(SupplementListActivity.class);
        RecyclerView rows = records.findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the records", () -> listShows(rows, "补录单号：RF1"));
        List<String> shown = rowTexts(rows);
        assertTrue(shown.containsAll(List.of("补录单号：RF2", "未报销", "消费金额：¥128.00", "费用类型：餐饮", "出行人：张三",
                "补录单号：RF1", "已报销")));
        // Only the record not yet in a bill can be deleted.
        assertEquals(View.GONE, rowWith(rows, "补录单号：RF1").findViewById(R.id.delete).getVisibility());
        rowWith(rows, "补录单号：RF2").findViewById(R.id.delete).performClick();
        confirm(records, records.getString(R.string.confirm));
        AppDriver.waitUntil("the record gone", () -> listShows(rows, "补录单号：RF1") && !listShows(rows, "补录单号：RF2"));
    }

    @Test
    public void reimburseAnAgreedApplicationAndSubmit() {
        NewMainActivity main = AppDriver.mainScreen();
        View card = main.findViewById(R.id.my_reimbursement);
        waitLong("the 我的报销 card", card::isShown);
        card.performClick();
        ReimbursementListActivity bills = AppDriver.follow(ReimbursementListActivity.class);
        bills.findViewById(R.id.reimbursement).performClick();
        bills.findViewById(R.id.dialog_has_reimbursement).performClick();
        ExamineReimbursementActivity pick = AppDriver.follow(ExamineReimbursementActivity.class);
        RecyclerView rows = pick.findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the agreed applications", () -> listShows(rows, "申请单号：SQ202612050001"));
        // SQ202612010001 has its bill already.
        assertFalse(rowTexts(rows).contains("申请单号：SQ202612010001"));
        rowWith(rows, "SQ202612050001").performClick();
        pick.findViewById(R.id.next).performClick();
        ReimbursementCreateActivity create = AppDriver.follow(ReimbursementCreateActivity.class);
        ((TextView) create.findViewById(R.id.reimbursement_title)).setText("深圳上线补助");
        // A second tap within a second is taken as a double tap and ignored: wait as a person does.
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        create.findViewById(R.id.submit_reimbursement).performClick();
        AppDriver.waitUntil("the submission", create::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        RecyclerView list = bills.findViewById(R.id.recycle_view);
        // Three travel days at the company's 100.00 a day.
        AppDriver.waitUntil("the new bill", () -> listShows(list, "报销金额：300.00"));
        List<String> row = viewTexts(rowWith(list, "报销金额：300.00"));
        assertTrue(row.containsAll(List.of("审批中", "报销途径：关联申请单报销")));
    }
}
