/*
 * Robolectric tests of travel applications, their approval, reimbursement bills, payees and
 * supplement records, driven through the app's screens. A test reaches its screen from the main
 * screen, either through managementTab(), which also waits for the tab's labels from the user
 * config, or through the reimbursement card. Each screen after the first is taken with
 * AppDriver.follow. A picker is launched from the intent the form started, and its answer is
 * handed back with receiveResult, since the form gets nothing otherwise. Helpers such as confirm,
 * list, pickFrom, payPart, pickTrainCity, chooseInDialog and newRecord combine these steps.
 * Several tests create bills or records on the backend and delete them before ending, so a later
 * run finds the same lists and free invoices.
 */
package com.dalmeren.businesstravel.approval;

import static com.dalmeren.businesstravel.AppDriver.shows;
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
import com.dalmeren.businesstravel.account.AccountJobsTest;
import com.dalmeren.businesstravel.R;
import static com.dalmeren.businesstravel.AppDriver.listShows;
import static com.dalmeren.businesstravel.AppDriver.pause;
import static com.dalmeren.businesstravel.AppDriver.row;
import static com.dalmeren.businesstravel.AppDriver.rowTexts;
import static com.dalmeren.businesstravel.AppDriver.rowWith;
import static com.dalmeren.businesstravel.AppDriver.viewTexts;
import com.dalmeren.businesstravel.activity.common.ExamineDetailForFeeActivity;
import com.dalmeren.businesstravel.activity.common.ChooseExamineActivity;
import com.dalmeren.businesstravel.activity.main.FlightHomeActivity;
import com.dalmeren.businesstravel.activity.common.ProjectListNewActivity;
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity;
import com.dalmeren.businesstravel.activity.main.NewMainActivity;
import com.dalmeren.businesstravel.fragment.login.LoginSelectCompanyDialogFragment;
import com.dalmeren.businesstravel.activity.supplement.SupplementListActivity;
import com.dalmeren.businesstravel.activity.supplement.CreateSupplementActivity;
import com.dalmeren.businesstravel.activity.reimbursement.ExpenseDetailActivity;
import com.dalmeren.businesstravel.activity.invoice.MyInvoiceActivity;
import com.dalmeren.businesstravel.activity.usandload.CreateExamineActivity;
import com.dalmeren.businesstravel.activity.reimbursement.AddPayeeActivity;
import com.dalmeren.businesstravel.activity.reimbursement.ExamineReimbursementActivity;
import com.dalmeren.businesstravel.activity.reimbursement.MyPayeeActivity;
import com.dalmeren.businesstravel.activity.reimbursement.OrderReimbursementActivity;
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity;
import com.dalmeren.businesstravel.activity.common.calendar_range.DateSelectRangeActivity;
import com.dalmeren.businesstravel.activity.train.TrainCityPickActivity;
import com.dalmeren.businesstravel.activity.reimbursement.ReimbursementCreateActivity;
import com.dalmeren.businesstravel.activity.reimbursement.ReimbursementDetailActivity;
import org.robolectric.shadows.ShadowToast;
import com.dalmeren.businesstravel.activity.reimbursement.ReimbursementListActivity;
import com.dalmeren.businesstravel.activity.usandload.ExamineDetailActivity;
import com.dalmeren.businesstravel.activity.usandload.ExamineRejectActivity;
import com.dalmeren.businesstravel.activity.usandload.MyExamineListActivity;
import com.dalmeren.businesstravel.activity.usandload.WaitExamineListActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Travel applications, approvals, reimbursements and supplements. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalJobsTest {

    /**
     * Runs after every test, whether it passed or failed, through the same driver call as the main
     * screen tests.
     */
    @After
    public void settle() {
        AppDriver.settle();
    }

    /** The main screen's management tab (radio 2). */
    static NewMainActivity managementTab() {
        // Opens the main screen in the default session and switches to the management tab.
        return managementTab(AppDriver.mainScreen());
    }

    static NewMainActivity managementTab(NewMainActivity main) {
        // The tab's views exist once the radio is tapped, but their labels are filled later.
        main.findViewById(R.id.home_rb2).performClick();
        AppDriver.waitUntil("the management tab", () -> main.findViewById(R.id.my_examine_tv) != null);
        // The tab's labels come from the user config that each return to the main screen fetches.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        // The pause comes first so that the resume runs as a return to the screen, which fetches
        // the config holding the labels.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        // waitLong because the first screens of a run can take longer than one wait allows.
        waitLong("the management tab's labels", () -> "待我审批".contentEquals(((TextView) main.findViewById(R.id.examine_tv2)).getText()));
        return main;
    }

    /** AppDriver.waitUntil for steps that may take longer (the first screens of a JVM). */
    static void waitLong(String what, java.util.function.BooleanSupplier cond) {
        // Makes up to four calls to AppDriver.waitUntil; the failures of the first three are
        // dropped, and the fourth is thrown, so the total time is up to four single waits.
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

    /** Presses the positive button of the confirmation dialog the activity shows. */
    static void confirm(FragmentActivity activity, String button) {
        // Waits for a showing dialog fragment, then looks it up again, since the lambda's result
        // is not kept.
        AppDriver.waitUntil("the dialog", () -> dialog(activity) != null);
        DialogFragment dialog = dialog(activity);
        // The buttons live in the dialog's own window, not in the activity's view tree.
        View root = dialog.getDialog().getWindow().getDecorView();
        List<View> found = new java.util.ArrayList<>();
        // findViewsWithText also collects views whose text only contains the label, so the exact
        // match is filtered below; the cast is needed because the method takes an ArrayList.
        root.findViewsWithText((java.util.ArrayList<View>) found, button, View.FIND_VIEWS_WITH_TEXT);
        // get() throws when no button has exactly this text, failing the test at this step.
        found.stream().filter(v -> ((TextView) v).getText().toString().equals(button)).findFirst().get().performClick();
    }

    private static DialogFragment dialog(FragmentActivity activity) {
        // Searches the top-level fragments and one level of their child fragments; the first
        // dialog whose dialog is showing wins.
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
        // No showing dialog: the waits that call this go on polling.
        return null;
    }

    /** The list of the page the activity shows (its ViewPager2's current page). */
    public static RecyclerView list(Activity activity) {
        // A one-element array lets the polling lambda hand back the list it found.
        RecyclerView[] found = new RecyclerView[1];
        AppDriver.waitUntil("a filled list", () -> {
            found[0] = shownList(activity.getWindow().getDecorView());
            // The list must be shown and have laid out at least one row, so callers can read rows
            // at once.
            return found[0] != null && found[0].getChildCount() > 0;
        });
        return found[0];
    }

    private static RecyclerView shownList(View view) {
        // Any shown view with this id is taken as a RecyclerView; hidden pages of a pager are
        // skipped by isShown.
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
        // Nothing shown with the id in this subtree yet.
        return null;
    }

    @Test
    public void myApplicationsSubmitWithdrawAndDelete() {
        NewMainActivity main = managementTab();
        main.findViewById(R.id.my_examine_tv).performClick();
        MyExamineListActivity mine = AppDriver.follow(MyExamineListActivity.class);
        // list waits for the shown page's rows, so the texts read next are those of the loaded
        // list.
        RecyclerView rows = list(mine);
        List<String> shown = rowTexts(rows);
        assertTrue(shown.containsAll(List.of("申请单号：SQ202612020001", "待送审", "申请单号：SQ202612010001", "已同意",
                "申请单号：BP202612050001", "审批通过")));

        // rowWith finds the row whose texts include the application number.
        rowWith(rows, "SQ202612020001").performClick();
        ExamineDetailActivity detail = AppDriver.follow(ExamineDetailActivity.class);
        AppDriver.waitUntil("the draft's detail", () -> shows(detail, "广州上线支持"));
        // A draft's right button offers to send it for approval.
        assertEquals("立即送审", ((TextView) detail.findViewById(R.id.btn_r)).getText().toString());
        detail.findViewById(R.id.btn_r).performClick();
        // Sending asks for confirmation; the detail then closes, and the list is refreshed.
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
        // The detail is opened again from the same list row, now in approval.
        ExamineDetailActivity sent = AppDriver.follow(ExamineDetailActivity.class);
        AppDriver.waitUntil("the withdraw button", () -> sent.findViewById(R.id.btn).isShown()
                && "撤回".contentEquals(((TextView) sent.findViewById(R.id.btn)).getText()));
        // In approval the delete button is hidden; it appears only after the withdrawal.
        assertEquals(View.GONE, sent.findViewById(R.id.delete).getVisibility());
        sent.findViewById(R.id.btn).performClick();
        confirm(sent, "确定");
        AppDriver.waitUntil("the withdrawn status", () -> shows(sent, "已撤回"));
        // Once withdrawn, delete works on the same detail screen without reopening it.
        sent.findViewById(R.id.delete).performClick();
        confirm(sent, "确定");
        AppDriver.waitUntil("the detail to close", sent::isFinishing);
        // The agreed application must still be listed, so the list has reloaded and not merely
        // emptied.
        AppDriver.waitUntil("the list without it", () -> listShows(rows, "申请单号：SQ202612010001")
                && !listShows(rows, "申请单号：SQ202612020001"));
    }

    @Test
    public void approverRejectsWithAReason() {
        NewMainActivity main = managementTab();
        // The second label of the management tab opens the applications waiting for this member's
        // approval.
        main.findViewById(R.id.examine_tv2).performClick();
        WaitExamineListActivity waiting = AppDriver.follow(WaitExamineListActivity.class);
        RecyclerView rows = list(waiting);
        assertTrue(rowTexts(rows).containsAll(List.of("申请单号：SQ202612030001", "待审批")));

        rowWith(rows, "SQ202612030001").performClick();
        ExamineDetailActivity detail = AppDriver.follow(ExamineDetailActivity.class);
        AppDriver.waitUntil("the approver's buttons", () -> shows(detail, "通过审批"));
        // The left button of the approver's pair opens the reason screen.
        detail.findViewById(R.id.btn_l).performClick();
        ExamineRejectActivity reject = AppDriver.follow(ExamineRejectActivity.class);
        ((TextView) reject.findViewById(R.id.et)).setText("行程不必要");
        reject.findViewById(R.id.btn).performClick();
        // The reason screen's result holds the typed reason.
        Intent result = Shadows.shadowOf(reject).getResultIntent();
        // receiveResult matches the pending request by an equal intent, so a new intent naming the
        // reason screen stands for the one the detail started.
        Shadows.shadowOf(detail).receiveResult(new Intent(detail, ExamineRejectActivity.class),
                Activity.RESULT_OK, result);
        // The rejection is sent only after the confirmation.
        confirm(detail, "确定");
        AppDriver.waitUntil("the rejection shown", () -> shows(detail, "已驳回"));
        // The approver's buttons are gone once the application is rejected.
        assertFalse(shows(detail, "通过审批"));
    }

    /** What zhangsan sends goes to lisi (his 财务部 membership), who may approve it. */
    @Test
    public void lisiAgreesToZhangsansApplication() {
        // Starts the stub server before the login screen is launched.
        AppDriver.server();
        AppDriver.grantPermissions();
        LoginPwdActivity login = AppDriver.launch(LoginPwdActivity.class);
        // A member with more than one membership logs in by password and is then asked which one
        // to use.
        AppDriver.passwordLogin(login, "lisi", "123456");
        LoginSelectCompanyDialogFragment memberships = AccountJobsTest.dialog(login, LoginSelectCompanyDialogFragment.class);
        // Choosing the membership in the finance department makes that member the approver of the
        // application below.
        rowWith(memberships.requireView().findViewById(R.id.recycle_view), "财务部").performClick();
        // The main screen started by the membership choice is followed, then switched to its
        // management tab.
        NewMainActivity main = managementTab(AppDriver.follow(NewMainActivity.class));
        main.findViewById(R.id.examine_tv2).performClick();
        WaitExamineListActivity waiting = AppDriver.follow(WaitExamineListActivity.class);
        RecyclerView rows = list(waiting);
        // The application sent by another member appears in this approver's waiting list.
        rowWith(rows, "SQ202612060001").performClick();
        ExamineDetailActivity detail = AppDriver.follow(ExamineDetailActivity.class);
        AppDriver.waitUntil("the approver's buttons", () -> shows(detail, "通过审批"));
        assertTrue(shows(detail, "上海客户回访"));
        // The right button agrees; the confirmation sends it.
        detail.findViewById(R.id.btn_r).performClick();
        confirm(detail, "确定");
        AppDriver.waitUntil("the agreement shown", () -> shows(detail, "已同意"));
        // After agreeing, the approver's buttons are gone.
        assertFalse(shows(detail, "通过审批"));
    }

    @Test
    public void reimbursementsListAndDetail() {
        NewMainActivity main = AppDriver.mainScreen();
        View card = main.findViewById(R.id.my_reimbursement);
        // The card may appear only after the main screen's config arrives, so the longer wait is
        // used.
        waitLong("the 我的报销 card", card::isShown);
        card.performClick();
        ReimbursementListActivity bills = AppDriver.follow(ReimbursementListActivity.class);
        RecyclerView rows = bills.findViewById(R.id.recycle_view);
        // Waits for the agreed bill, so the list has loaded before its texts are read.
        AppDriver.waitUntil("the bills", () -> listShows(rows, "报销单号：BX202612010001"));
        List<String> shown = rowTexts(rows);
        assertTrue(shown.containsAll(List.of("报销单号：BX202612080001", "草稿", "报销金额：58.00",
                "报销单号：BX202612010001", "审批完成", "报销金额：1386.50")));

        rowWith(rows, "BX202612010001").performClick();
        ReimbursementDetailActivity detail = AppDriver.follow(ReimbursementDetailActivity.class);
        AppDriver.waitUntil("the detail", () -> shows(detail, "报销单号：BX202612010001"));
        // The monthly-paid amount is shown apart from the claim total that follows.
        assertEquals("1200.00", ((TextView) detail.findViewById(R.id.month_amount)).getText().toString());
        // The claim counts every expense, the monthly-paid flight too, and the subsidy of its day.
        assertEquals("1386.50", ((TextView) detail.findViewById(R.id.reimbursement_total_amount)).getText().toString());
        // The subsidy covers a single day, shown as the same date at both ends.
        assertTrue(viewTexts(detail.findViewById(R.id.subsidy_rv)).contains("2027-01-10至2027-01-10"));
        // The subsidy's day opens what it pays that day.
        row(detail.findViewById(R.id.subsidy_rv), 0).findViewById(R.id.price).performClick();
        // The subsidy's price opens a calendar of what it pays.
        com.dalmeren.businesstravel.activity.reimbursement.SubsidyDetailActivity days =
                AppDriver.follow(com.dalmeren.businesstravel.activity.reimbursement.SubsidyDetailActivity.class);
        // Tapping the day's number opens a dialog listing that day's subsidy and its amount.
        AppDriver.click(days.findViewById(R.id.calendar_view), "10");
        AppDriver.waitUntil("the day's subsidy", () -> days.findViewById(R.id.dialog_layout).isShown()
                && viewTexts(days.findViewById(R.id.subsidy_rv)).containsAll(List.of("出差补贴", "¥100.00")));
        // Finishing returns to the bill's detail, which stays open for the expenses.
        days.finish();
        // Each expense opens its order: the flight with its discount, the taxi ride with its route.
        RecyclerView expenses = detail.findViewById(R.id.expense_rv);
        // Each expense row's price opens that expense's order detail.
        rowWith(expenses, "机票").findViewById(R.id.price).performClick();
        ExpenseDetailActivity flight = AppDriver.follow(ExpenseDetailActivity.class);
        AppDriver.waitUntil("the flight", () -> shows(flight, "9.3折"));
        flight.finish();
        rowWith(expenses, "出租车").findViewById(R.id.price).performClick();
        ExpenseDetailActivity taxi = AppDriver.follow(ExpenseDetailActivity.class);
        AppDriver.waitUntil("the taxi ride", () -> shows(taxi, "陆家嘴"));
        // No invoice, no invoice block.
        assertEquals(View.GONE, taxi.findViewById(R.id.invoice_group).getVisibility());
        taxi.finish();
        detail.finish();

        // Only a draft can be deleted (reimburseOrdersAsADraft deletes the one it makes).
        assertEquals(View.VISIBLE, rowWith(rows, "BX202612080001").findViewById(R.id.delete).getVisibility());
        // Only the draft bill shows a delete button; the approved bill's is hidden.
        assertEquals(View.GONE, rowWith(rows, "BX202612010001").findViewById(R.id.delete).getVisibility());
    }

    @Test
    public void payeesListAddAndEdit() {
        // The main screen serves as the context for the payee screen's intent.
        NewMainActivity main = AppDriver.mainScreen();
        // As the reimbursement form opens it (its 收款人 entry).
        MyPayeeActivity payees = AppDriver.launch(new Intent(main, MyPayeeActivity.class)
                .putExtra("reimbursement_type", "reimbursement_create").putExtra("reimbursement_id", ""));
        // The payee screen is opened with the extras the reimbursement form passes.
        RecyclerView rows = payees.findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the payees", () -> listShows(rows, "收款人：张三"));
        // Account numbers are listed masked, keeping the first and last four digits.
        assertTrue(rowTexts(rows).contains("收款账户：6225********0001"));

        payees.findViewById(R.id.add).performClick();
        AddPayeeActivity add = AppDriver.follow(AddPayeeActivity.class);
        // The account type dialog is a plain AlertDialog; its first item is chosen.
        add.findViewById(R.id.type).performClick();
        android.app.AlertDialog types = (android.app.AlertDialog) AppDriver.showingDialog();
        Shadows.shadowOf(types.getListView()).performItemClick(0);
        ((TextView) add.findViewById(R.id.receive_name)).setText("张三");
        ((TextView) add.findViewById(R.id.belong_bank)).setText("工商银行");
        ((TextView) add.findViewById(R.id.bank_card_no)).setText("6222 0200");
        // A card number of eight digits is refused with a toast, and the screen stays.
        add.findViewById(R.id.confirm).performClick();
        AppDriver.waitUntil("the refusal", () -> "银行卡号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        // A card of its own for each run: the same account cannot be added twice.
        String tail = String.format("%04d", System.nanoTime() % 10000);
        ((TextView) add.findViewById(R.id.bank_card_no)).setText("6222 0200 0000 " + tail);
        add.findViewById(R.id.confirm).performClick();
        // The new account shows masked, with only its generated tail left readable.
        AppDriver.waitUntil("the new payee", () -> listShows(rows, "收款账户：6222********" + tail));
        // The add screen finishes once the payee is saved.
        assertTrue(add.isFinishing());

        // Each payee row has its own edit button; the row is found by its masked account.
        rowWith(rows, "6222********" + tail).findViewById(R.id.edit).performClick();
        AddPayeeActivity edit = AppDriver.follow(AddPayeeActivity.class);
        // The edit screen opens filled with the saved bank.
        assertEquals("工商银行", ((TextView) edit.findViewById(R.id.belong_bank)).getText().toString());
        ((TextView) edit.findViewById(R.id.receive_name)).setText("张三丰");
        edit.findViewById(R.id.confirm).performClick();
        // The list reloads with the new name after the edit is saved.
        AppDriver.waitUntil("the edited payee", () -> listShows(rows, "收款人：张三丰"));
    }

    @Test
    public void approverAgreesToAReimbursement() {
        NewMainActivity main = managementTab();
        main.findViewById(R.id.examine_tv2).performClick();
        WaitExamineListActivity waiting = AppDriver.follow(WaitExamineListActivity.class);
        RecyclerView rows = list(waiting);
        // Reimbursement approvals share the waiting list with travel applications.
        assertTrue(rowTexts(rows).contains("审批标题：李四的报销单"));
        rowWith(rows, "BP202612090001").performClick();
        // A reimbursement approval opens its own detail screen, not the application one.
        ExamineDetailForFeeActivity fee = AppDriver.follow(ExamineDetailForFeeActivity.class);
        AppDriver.waitUntil("the bill's approval", () -> shows(fee, "报销单号：BX202612090001"));
        // The claim: 900.00 paid personally plus a 150.00 subsidy.
        assertTrue(shows(fee, "¥1050.00"));
        // The approval links to the bill's detail, which is opened and closed again.
        fee.findViewById(R.id.look_detail).performClick();
        ReimbursementDetailActivity bill = AppDriver.follow(ReimbursementDetailActivity.class);
        AppDriver.waitUntil("the bill", () -> shows(bill, "报销单号：BX202612090001"));
        bill.finish();
        // The right button agrees; this screen's confirmation button reads 确认, not 确定.
        fee.findViewById(R.id.btn_right).performClick();
        confirm(fee, "确认");
        AppDriver.waitUntil("the approval to close", fee::isFinishing);
        // The list is refreshed after the approval screen closes and shows the new status.
        AppDriver.waitUntil("the list to show it approved", () -> listShows(rows, "审批通过"));
    }

    @Test
    public void flightSearchTakesAnAgreedApplication() {
        NewMainActivity main = AppDriver.mainScreen();
        RecyclerView tiles = main.findViewById(R.id.main_business_recycle);
        // The home tiles are drawn asynchronously; the first tile is the flight one, as the follow
        // below checks.
        AppDriver.waitUntil("the home tiles", () -> tiles.getChildCount() >= 1);
        tiles.getChildAt(0).performClick();
        FlightHomeActivity home = AppDriver.follow(FlightHomeActivity.class);
        AppDriver.waitUntil("the flight form", () -> home.findViewById(R.id.choose_examine_tv) != null);
        home.findViewById(R.id.choose_examine_tv).performClick();
        // The started intent is kept, since the result must be delivered for this same request.
        Intent asked = AppDriver.nextStarted();
        ChooseExamineActivity choose = AppDriver.launch(asked);
        RecyclerView rows = choose.findViewById(R.id.rv);
        AppDriver.waitUntil("the agreed applications", () -> listShows(rows, "申请单号：SQ202612010001"));
        // Only the agreed application's flight: the draft's train and others' hotel are not offered.
        assertEquals(1, rows.getAdapter().getItemCount());
        // Selecting the only row, then confirming, gives the picker its result.
        row(rows, 0).performClick();
        choose.findViewById(R.id.confirm_tv).performClick();
        // The form receives the chosen application as the answer to its request.
        Shadows.shadowOf(home).receiveResult(asked, Activity.RESULT_OK, Shadows.shadowOf(choose).getResultIntent());
        AppDriver.waitUntil("the form filled", () -> shows(home, "选择申请单预订：SQ202612010001"));
        // The application's cities fill the flight form.
        assertEquals("北京", ((TextView) home.findViewById(R.id.start_city_tv)).getText().toString());
        assertEquals("上海", ((TextView) home.findViewById(R.id.arrive_city_tv)).getText().toString());
        // The traveller comes from the application as well.
        assertTrue(shows(home, "选择出行人预订：张三"));
    }

    /** With its only trip deleted, the new application still takes a hotel trip. */
    @Test
    public void aHotelIsAddedAfterTheOnlyTripIsDeleted() {
        NewMainActivity main = managementTab();
        main.findViewById(R.id.examine_tv3).performClick();
        CreateExamineActivity form = AppDriver.follow(CreateExamineActivity.class);
        android.widget.ListView trips = form.findViewById(R.id.trip_lv);
        // trip returns the first trip row; its delete button asks for confirmation.
        trip(form).findViewById(R.id.delete_iv).performClick();
        confirm(form, "确认");
        // Waits until the list is empty, so the add below starts from no trip at all.
        AppDriver.waitUntil("no trip left", () -> trips.getAdapter().getCount() == 0);
        form.findViewById(R.id.add_hotel_layout).performClick();
        // Adding a hotel to the empty form gives it exactly one trip.
        AppDriver.waitUntil("the hotel trip", () -> trips.getAdapter().getCount() == 1);
        assertEquals("酒店", ((TextView) trip(form).findViewById(R.id.trip_type_tv)).getText().toString());
    }

    @Test
    public void editADraftApplicationAndSaveIt() {
        NewMainActivity main = managementTab();
        // The new form offers the company's travel types.
        main.findViewById(R.id.examine_tv3).performClick();
        CreateExamineActivity blank = AppDriver.follow(CreateExamineActivity.class);
        // Saving without a travel type is refused with a toast.
        blank.findViewById(R.id.btn).performClick();
        assertEquals("请选择出差类型", ShadowToast.getTextOfLatestToast());
        // The type list is drawn in the form itself, not in a separate screen.
        blank.findViewById(R.id.choose_type).performClick();
        RecyclerView types = blank.findViewById(R.id.type_rv);
        AppDriver.waitUntil("the travel types", () -> listShows(types, "项目实施"));
        // The blank form is closed before the draft is opened from the list.
        blank.finish();

        main.findViewById(R.id.my_examine_tv).performClick();
        MyExamineListActivity mine = AppDriver.follow(MyExamineListActivity.class);
        RecyclerView rows = list(mine);
        rowWith(rows, "SQ202612040001").performClick();
        ExamineDetailActivity draft = AppDriver.follow(ExamineDetailActivity.class);
        AppDriver.waitUntil("the draft's detail", () -> shows(draft, "广州客户交流"));
        // The draft's left button opens it for editing in the same form class.
        draft.findViewById(R.id.btn_l).performClick();
        CreateExamineActivity edit = AppDriver.follow(CreateExamineActivity.class);
        // The saved travel type is filled in when editing.
        assertEquals("客户拜访", ((TextView) edit.findViewById(R.id.choose_type)).getText().toString());
        edit.findViewById(R.id.btn).performClick();
        // Saving without a project is refused.
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast());
        edit.findViewById(R.id.project_tv).performClick();
        Intent picker = AppDriver.nextStarted();
        // The project picker is only checked by its class and never launched; its answer is given
        // by hand below.
        assertEquals(ProjectListNewActivity.class.getName(), picker.getComponent().getClassName());
        // What the project picker answers for the company's project P2.
        Shadows.shadowOf(edit).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("id", "102").putExtra("name", "新系统上线"));
        ((TextView) edit.findViewById(R.id.message_et)).setText("广州客户交流及上线支持");
        // Saving the edit opens the saved application's detail.
        edit.findViewById(R.id.btn).performClick();
        ExamineDetailActivity saved = AppDriver.follow(ExamineDetailActivity.class);
        AppDriver.waitUntil("the saved application", () -> shows(saved, "广州客户交流及上线支持"));
        assertTrue(shows(saved, "新系统上线"));
        assertTrue(shows(saved, "待送审"));
        // The saved application keeps its number, so the edit did not create a new one.
        assertTrue(shows(saved, "申请单号：SQ202612040001"));
        assertTrue(shows(saved, "经济舱"));
        // Edited again, it keeps its project and its cabin.
        saved.findViewById(R.id.btn_l).performClick();
        CreateExamineActivity again = AppDriver.follow(CreateExamineActivity.class);
        // Reopening shows the project and the trip's cabin that were saved.
        assertEquals("新系统上线", ((TextView) again.findViewById(R.id.project_tv)).getText().toString());
        assertEquals("经济舱", ((TextView) trip(again).findViewById(R.id.cabin_tv)).getText().toString());
    }

    @Test
    public void supplementRecordsListAndOnlyThoseNotYetReimbursedDeletable() {
        NewMainActivity main = AppDriver.mainScreen();
        View card = main.findViewById(R.id.my_reimbursement);
        waitLong("the 我的报销 card", card::isShown);
        card.performClick();
        ReimbursementListActivity bills = AppDriver.follow(ReimbursementListActivity.class);
        bills.findViewById(R.id.supplement).performClick();
        SupplementListActivity records = AppDriver.follow(SupplementListActivity.class);
        RecyclerView rows = records.findViewById(R.id.recycle_view);
        // Waits for the first record, so the list has loaded before its texts are read.
        AppDriver.waitUntil("the records", () -> listShows(rows, "补录单号：RF1"));
        List<String> shown = rowTexts(rows);
        // Two records are expected: one not yet in a bill, one already reimbursed.
        assertTrue(shown.containsAll(List.of("补录单号：RF2", "未报销", "消费金额：¥128.00", "费用类型：餐饮", "出行人：张三",
                "补录单号：RF1", "已报销")));
        // Only the record not yet in a bill can be deleted.
        assertEquals(View.GONE, rowWith(rows, "补录单号：RF1").findViewById(R.id.delete).getVisibility());
        // (The deletion itself is run on the records the creating tests make.)
        assertEquals(View.VISIBLE, rowWith(rows, "补录单号：RF2").findViewById(R.id.delete).getVisibility());
    }

    @Test
    public void reimburseAnAgreedApplicationAndSubmit() {
        NewMainActivity main = AppDriver.mainScreen();
        View card = main.findViewById(R.id.my_reimbursement);
        waitLong("the 我的报销 card", card::isShown);
        card.performClick();
        ReimbursementListActivity bills = AppDriver.follow(ReimbursementListActivity.class);
        // The new-bill button asks whether to claim through an application or through orders.
        bills.findViewById(R.id.reimbursement).performClick();
        // This choice claims through an agreed application.
        bills.findViewById(R.id.dialog_has_reimbursement).performClick();
        ExamineReimbursementActivity pick = AppDriver.follow(ExamineReimbursementActivity.class);
        RecyclerView rows = pick.findViewById(R.id.recycle_view);
        // The application already in a bill must not be offered.
        AppDriver.waitUntil("the agreed applications", () -> listShows(rows, "申请单号：SQ202612050001"));
        // SQ202612010001 has its bill already.
        assertFalse(rowTexts(rows).contains("申请单号：SQ202612010001"));
        rowWith(rows, "SQ202612050001").performClick();
        // Next opens the bill form for the selected application.
        pick.findViewById(R.id.next).performClick();
        ReimbursementCreateActivity create = AppDriver.follow(ReimbursementCreateActivity.class);
        ((TextView) create.findViewById(R.id.reimbursement_title)).setText("深圳上线补助");
        // A second tap within a second is taken as a double tap and ignored: wait as a person does.
        pause();
        // Submitting closes the form and shows a success toast.
        create.findViewById(R.id.submit_reimbursement).performClick();
        AppDriver.waitUntil("the submission", create::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The bill list under the form reloads with the new bill.
        RecyclerView list = bills.findViewById(R.id.recycle_view);
        // Three travel days at the company's 100.00 a day.
        AppDriver.waitUntil("the new bill", () -> listShows(list, "报销金额：300.00"));
        List<String> row = viewTexts(rowWith(list, "报销金额：300.00"));
        // The new bill is in approval and marks that it came through an application.
        assertTrue(row.containsAll(List.of("审批中", "报销途径：关联申请单报销")));
    }

    @Test
    public void reimburseOrdersAsADraft() {
        NewMainActivity main = AppDriver.mainScreen();
        View card = main.findViewById(R.id.my_reimbursement);
        waitLong("the 我的报销 card", card::isShown);
        card.performClick();
        ReimbursementListActivity bills = AppDriver.follow(ReimbursementListActivity.class);
        bills.findViewById(R.id.reimbursement).performClick();
        // This choice claims through orders instead of an application.
        bills.findViewById(R.id.dialog_no_reimbursement).performClick();
        OrderReimbursementActivity pick = AppDriver.follow(OrderReimbursementActivity.class);
        RecyclerView rows = pick.findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the orders", () -> listShows(rows, "订单编号：TO202612150001"));
        List<String> shown = rowTexts(rows);
        // The hotel, the ride and the car order must all be offered.
        assertTrue(shown.containsAll(List.of("酒店名称：天津滨海酒店", "用车人：张三", "¥54.50")));
        // The flight is in a bill already.
        assertFalse(shown.contains("订单编号：FO202701100001"));
        rowWith(rows, "TO202612150001").performClick();
        rowWith(rows, "HO202612160001").performClick();
        // The counter shows how many orders are selected: two after two taps.
        assertEquals("2", ((TextView) pick.findViewById(R.id.apply_number)).getText().toString());
        pick.findViewById(R.id.next).performClick();
        ReimbursementCreateActivity create = AppDriver.follow(ReimbursementCreateActivity.class);
        // Both orders are claimed, the monthly-paid hotel too, as the app counts a bill.
        assertEquals("474.5", ((TextView) create.findViewById(R.id.total_price)).getText().toString());
        assertEquals("474.50", ((TextView) create.findViewById(R.id.reimbursement_total_amount)).getText().toString());
        // The hotel's claim is typed down to 400.
        pause();
        rowWith(create.findViewById(R.id.expense_rv), "酒店").findViewById(R.id.price).performClick();
        Intent expense = AppDriver.nextStarted();
        // The hotel's expense screen is launched from the queued intent; its result is handed back
        // by hand.
        ExpenseDetailActivity hotel = AppDriver.launch(expense);
        android.widget.EditText claim = hotel.findViewById(R.id.reimbursement_amount_);
        // The claim field is enabled and prefilled with the hotel's full 420.00 before it is
        // changed.
        AppDriver.waitUntil("the hotel's claim", () -> claim.isEnabled() && "420.00".contentEquals(claim.getText()));
        claim.setText("400");
        hotel.findViewById(R.id.save).performClick();
        // After the hotel claim is cut to 400, the total becomes 400 plus 54.5, that is 454.5.
        Shadows.shadowOf(create).receiveResult(expense, Activity.RESULT_OK, Shadows.shadowOf(hotel).getResultIntent());
        assertEquals("454.5", ((TextView) create.findViewById(R.id.reimbursement_total_amount)).getText().toString());
        // Paid to two of 张三's accounts, 300 + 154.5 as typed on each.
        pickFrom(create, create.findViewById(R.id.add_receive_person), "收款账户：1380***0001", "1380***0001");
        // The 300 on the card plus 154.5 on the second account gives the 454.5 claimed.
        payPart(create, "6225880000000001", "300");
        payPart(create, "13800000001", "154.5");
        // The claimant: whom the orders belong to.
        create.findViewById(R.id.reimbursement_person).performClick();
        // The claimant picker returns the person, whose department fills the form.
        Intent who = AppDriver.nextStarted();
        com.dalmeren.businesstravel.activity.reimbursement.ReimbursementPersonActivity persons = AppDriver.launch(who);
        RecyclerView people = persons.findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the claimants", () -> listShows(people, "张三"));
        rowWith(people, "张三").performClick();
        persons.findViewById(R.id.confirm).performClick();
        Shadows.shadowOf(create).receiveResult(who, Activity.RESULT_OK, Shadows.shadowOf(persons).getResultIntent());
        // The claimant's own department is filled in by the picker's answer.
        assertEquals("技术部", ((TextView) create.findViewById(R.id.reimbursement_department)).getText().toString());
        // The costs go to another department than 张三's own, as the department picker offers it.
        create.findViewById(R.id.cost_department).performClick();
        Intent dept = AppDriver.nextStarted();
        com.dalmeren.businesstravel.activity.common.DepartmentActivity depts = AppDriver.launch(dept);
        RecyclerView deptRows = depts.findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the departments", () -> listShows(deptRows, "市场部"));
        // touch is used for the department row instead of a click.
        AppDriver.touch(rowWith(deptRows, "市场部"));
        Shadows.shadowOf(create).receiveResult(dept, Activity.RESULT_OK, Shadows.shadowOf(depts).getResultIntent());
        // The costs now go to the department picked, not the claimant's.
        assertEquals("市场部", ((TextView) create.findViewById(R.id.cost_department)).getText().toString());
        ((TextView) create.findViewById(R.id.reimbursement_title)).setText("天津出差");
        pause();
        // Saving as a draft closes the form; the bill list then shows the new bill.
        create.findViewById(R.id.save_draft).performClick();
        AppDriver.waitUntil("the draft saved", create::isFinishing);
        RecyclerView list = bills.findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the new bill", () -> listShows(list, "报销金额：454.50"));
        // The draft's row shows its status, the orders route and the cost department.
        assertTrue(viewTexts(rowWith(list, "报销金额：454.50")).containsAll(List.of("草稿", "报销途径：关联业务单报销", "费用归属部门：市场部")));
        // The bill's hotel expense holds the claim as typed down.
        rowWith(list, "报销金额：454.50").performClick();
        ReimbursementDetailActivity draft = AppDriver.follow(ReimbursementDetailActivity.class);
        // The draft's number is generated, so only its prefix is waited for.
        AppDriver.waitUntil("the draft", () -> shows(draft, "报销单号：BX"));
        assertTrue(shows(draft, "费用归属部门：市场部"));
        rowWith(draft.findViewById(R.id.expense_rv), "酒店").findViewById(R.id.price).performClick();
        ExpenseDetailActivity held = AppDriver.follow(ExpenseDetailActivity.class);
        // The saved draft keeps the hotel claim at 400.00, not the full 420.00.
        AppDriver.waitUntil("the hotel's claim held", () -> "400.00".contentEquals(((TextView) held.findViewById(R.id.reimbursement_amount_)).getText()));
        held.finish();
        draft.finish();

        // The orders in it are no longer offered; the car ride still is.
        bills.findViewById(R.id.reimbursement).performClick();
        // The order picker is opened again to see what is still offered.
        bills.findViewById(R.id.dialog_no_reimbursement).performClick();
        OrderReimbursementActivity again = AppDriver.follow(OrderReimbursementActivity.class);
        RecyclerView left = again.findViewById(R.id.recycle_view);
        // Waits for the car order, which the draft did not take, before checking the two orders it
        // did take.
        AppDriver.waitUntil("the orders left", () -> listShows(left, "订单编号：CO202612160001"));
        assertFalse(rowTexts(left).contains("订单编号：TO202612150001"));
        assertFalse(rowTexts(left).contains("订单编号：HO202612160001"));
        again.finish();

        // Deleting the draft gives them back.
        rowWith(list, "报销金额：454.50").findViewById(R.id.delete).performClick();
        // The confirm button is found by the app's confirm string resource.
        confirm(bills, bills.getString(R.string.confirm));
        // The other bill must still be listed, so the list has reloaded; the draft's row must be
        // gone.
        AppDriver.waitUntil("the draft gone", () -> listShows(list, "报销单号：BX202612010001") && !listShows(list, "报销金额：454.50"));
    }

    @Test
    public void aClaimInCentsSplitOverTwoAccountsIsSaved() {
        NewMainActivity main = AppDriver.mainScreen();
        View card = main.findViewById(R.id.my_reimbursement);
        waitLong("the 我的报销 card", card::isShown);
        card.performClick();
        ReimbursementListActivity bills = AppDriver.follow(ReimbursementListActivity.class);
        bills.findViewById(R.id.reimbursement).performClick();
        bills.findViewById(R.id.dialog_no_reimbursement).performClick();
        OrderReimbursementActivity pick = AppDriver.follow(OrderReimbursementActivity.class);
        RecyclerView rows = pick.findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the orders", () -> listShows(rows, "订单编号：TO202612150001"));
        rowWith(rows, "TO202612150001").performClick();
        rowWith(rows, "HO202612160001").performClick();
        pick.findViewById(R.id.next).performClick();
        ReimbursementCreateActivity create = AppDriver.follow(ReimbursementCreateActivity.class);
        // A pause before the tap keeps it from being ignored as a double tap.
        pause();
        rowWith(create.findViewById(R.id.expense_rv), "酒店").findViewById(R.id.price).performClick();
        Intent expense = AppDriver.nextStarted();
        ExpenseDetailActivity hotel = AppDriver.launch(expense);
        android.widget.EditText claim = hotel.findViewById(R.id.reimbursement_amount_);
        AppDriver.waitUntil("the hotel's claim", () -> claim.isEnabled() && "420.00".contentEquals(claim.getText()));
        // A lone point is no amount: asked again, the screen stays.
        claim.setText(".");
        hotel.findViewById(R.id.save).performClick();
        // A lone point is refused with a toast asking for the amount.
        assertEquals("请填写报销金额", ShadowToast.getTextOfLatestToast());
        // The expense screen stays open after the refusal.
        assertFalse(hotel.isFinishing());
        // 366.66 for the hotel plus the 54.50 ride gives 421.16.
        claim.setText("366.66");
        hotel.findViewById(R.id.save).performClick();
        Shadows.shadowOf(create).receiveResult(expense, Activity.RESULT_OK, Shadows.shadowOf(hotel).getResultIntent());
        // The bill's total follows the claim to the cent.
        assertEquals("421.16", ((TextView) create.findViewById(R.id.reimbursement_total_amount)).getText().toString());
        // 300 + 121.16 is the claim to the cent.
        pickFrom(create, create.findViewById(R.id.add_receive_person), "收款账户：1380***0001", "1380***0001");
        payPart(create, "6225880000000001", "300");
        // 300 plus 121.16 equals the 421.16 claimed, leaving no cent over or short.
        payPart(create, "13800000001", "121.16");
        pause();
        // Saving the draft must accept the amounts split to the cent.
        create.findViewById(R.id.save_draft).performClick();
        AppDriver.waitUntil("the draft saved", create::isFinishing);
        RecyclerView list = bills.findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the new bill", () -> listShows(list, "报销金额：421.16"));
        // Deleting the draft gives the orders back.
        rowWith(list, "报销金额：421.16").findViewById(R.id.delete).performClick();
        confirm(bills, bills.getString(R.string.confirm));
        // The success toast after deleting the draft marks the orders as given back.
        AppDriver.waitUntil("the draft deleted", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types the amount paid to the payee of this account on its payee screen, and comes back. */
    static void payPart(ReimbursementCreateActivity create, String account, String amount) {
        // A pause before the tap keeps it from being ignored as a double tap when called right
        // after another step.
        pause();
        // The row is found by its unmasked account number; its arrow opens the payee's amount
        // screen.
        rowWith(create.findViewById(R.id.receive_rv), account).findViewById(R.id.to_view).performClick();
        Intent asked = AppDriver.nextStarted();
        com.dalmeren.businesstravel.activity.reimbursement.PayeeInfoActivity payee = AppDriver.launch(asked);
        ((android.widget.EditText) payee.findViewById(R.id.price_)).setText(amount);
        // The back button closes the payee screen and sets its result, which is then handed to the
        // form.
        payee.findViewById(R.id.back_iv).performClick();
        Shadows.shadowOf(create).receiveResult(asked, Activity.RESULT_OK, Shadows.shadowOf(payee).getResultIntent());
    }

    /** Picks a hot city in the train station picker the form started, and hands it back. */
    static void pickTrainCity(Activity form, String city) {
        // Takes the picker intent the form just started; it must be the next one in the queue.
        Intent pick = AppDriver.nextStarted();
        TrainCityPickActivity picker = AppDriver.launch(pick);
        android.widget.ListView cities = picker.findViewById(R.id.listview_all_city);
        android.widget.GridView[] hot = new android.widget.GridView[1];
        int[] at = {-1};
        AppDriver.waitUntil("the hot city " + city, () -> {
            // The hot-city grid is in the list's second child; with fewer than two children the
            // grid is not drawn yet, and the wait goes on.
            hot[0] = cities.getChildCount() < 2 ? null : cities.getChildAt(1).findViewById(R.id.gridview_hot_city);
            // Every grid cell is checked; when more than one cell holds the city, the last match
            // is kept.
            for (int i = 0; hot[0] != null && i < hot[0].getChildCount(); i++) {
                if (AppDriver.find(hot[0].getChildAt(i), city) != null) at[0] = i;
            }
            return at[0] >= 0;
        });
        // Clicks the cell as the grid would, with its index as both position and id.
        hot[0].performItemClick(hot[0].getChildAt(at[0]), at[0], at[0]);
        // Hands the picked station back as the answer to the form's request.
        Shadows.shadowOf(form).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
    }

    /** The form's trip row, as shown now. */
    static View trip(CreateExamineActivity form) {
        // Only the first row of the trip list is returned, so callers work on the form's first
        // trip.
        android.widget.ListView trips = form.findViewById(R.id.trip_lv);
        // Waits until the list has drawn a row, since the form may still be laying out.
        AppDriver.waitUntil("the trip row", () -> trips.getChildCount() > 0);
        // The row is looked up again on each call because the list redraws it after each change.
        return trips.getChildAt(0);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp") // the whole form on one screen
    public void createATravelApplicationThroughThePickers() {
        NewMainActivity main = managementTab();
        main.findViewById(R.id.examine_tv3).performClick();
        CreateExamineActivity form = AppDriver.follow(CreateExamineActivity.class);
        // The type list opens inside the form; choosing a row fills the type field.
        form.findViewById(R.id.choose_type).performClick();
        RecyclerView types = form.findViewById(R.id.type_rv);
        AppDriver.waitUntil("the travel types", () -> listShows(types, "项目实施"));
        rowWith(types, "项目实施").performClick();
        assertEquals("项目实施", ((TextView) form.findViewById(R.id.choose_type)).getText().toString());

        form.findViewById(R.id.add_member_layout).performClick();
        // The traveller picker is launched from the queued intent, and its answer is delivered by
        // hand.
        Intent members = AppDriver.nextStarted();
        ChooseMemberActivity choose = AppDriver.launch(members);
        // The frequent travellers load from the server, so the name is awaited before the click.
        AppDriver.waitUntil("the frequent travellers", () -> AppDriver.find(choose.getWindow().getDecorView(), "张三") != null);
        AppDriver.click(choose, "张三");
        choose.findViewById(R.id.confirm_tv).performClick();
        AppDriver.waitUntil("the travellers chosen", choose::isFinishing);
        Shadows.shadowOf(form).receiveResult(members, Activity.RESULT_OK, Shadows.shadowOf(choose).getResultIntent());
        RecyclerView travellers = form.findViewById(R.id.member_lv);
        // Exactly one traveller row after the picker's answer.
        AppDriver.waitUntil("the traveller", () -> travellers.getChildCount() == 1);
        // The traveller's cost centre, from the company's list.
        travellers.getChildAt(0).findViewById(R.id.cost_center_tv).performClick();
        Intent costs = AppDriver.nextStarted();
        com.dalmeren.businesstravel.activity.common.CostCenterActivity cost = AppDriver.launch(costs);
        AppDriver.waitUntil("the cost centres", () -> shows(cost, "研发中心"));
        AppDriver.touch(rowWith(cost.findViewById(R.id.recycle_view), "研发中心"));
        // The cost centre picker's answer is delivered to the form, which redraws the traveller
        // row.
        Shadows.shadowOf(form).receiveResult(costs, Activity.RESULT_OK, Shadows.shadowOf(cost).getResultIntent());
        AppDriver.waitUntil("the cost centre shown", () -> travellers.getChildCount() == 1
                && viewTexts(travellers.getChildAt(0)).containsAll(List.of("张三", "研发中心")));

        // A train from 北京 to 上海.
        trip(form).findViewById(R.id.trip_type_tv).performClick();
        // The trip type dialog's second item makes the trip a train trip.
        Shadows.shadowOf((android.app.AlertDialog) AppDriver.showingDialog()).clickOnItem(1);
        // The start city opens the train station picker, handled by pickTrainCity.
        trip(form).findViewById(R.id.start_city_tv).performClick();
        pickTrainCity(form, "北京");
        trip(form).findViewById(R.id.end_city_tv).performClick();
        pickTrainCity(form, "上海");
        trip(form).findViewById(R.id.date_tv).performClick();
        Intent dates = AppDriver.nextStarted();
        DateSelectRangeActivity calendar = AppDriver.launch(dates);
        // Dates are taken relative to today, 10 and 12 days ahead, so they stay in the future on
        // any run.
        String start = java.time.LocalDate.now().plusDays(10).toString();
        String end = java.time.LocalDate.now().plusDays(12).toString();
        // What the calendar hands back once both ends are tapped.
        calendar.setDayResult(start, end);
        // The calendar's result is set by setDayResult and then delivered to the form.
        Shadows.shadowOf(form).receiveResult(dates, Activity.RESULT_OK, Shadows.shadowOf(calendar).getResultIntent());
        // The seats allowed: a first tap takes the seat and those listed below it in its group.
        trip(form).findViewById(R.id.cabin_tv).performClick();
        Intent seats = AppDriver.nextStarted();
        Activity seatPicker = AppDriver.launch(seats);
        // Tapping the second-class seat also takes the seat listed below it in its group.
        rowWith(seatPicker.findViewById(R.id.lv3), "二等座").performClick();
        seatPicker.findViewById(R.id.btn).performClick();
        Shadows.shadowOf(form).receiveResult(seats, Activity.RESULT_OK, Shadows.shadowOf(seatPicker).getResultIntent());
        // The cabin field lists both seats, comma separated.
        assertEquals("二等座,无座", ((TextView) trip(form).findViewById(R.id.cabin_tv)).getText().toString());
        // Above the company's 800.00 for a train: the standard check asks why.
        ((TextView) trip(form).findViewById(R.id.amount_et)).setText("900");

        // The project picker is not launched; its answer is handed back directly.
        form.findViewById(R.id.project_tv).performClick();
        Intent project = AppDriver.nextStarted();
        Shadows.shadowOf(form).receiveResult(project, Activity.RESULT_OK,
                new Intent().putExtra("id", "102").putExtra("name", "新系统上线"));
        ((TextView) form.findViewById(R.id.message_et)).setText("上海系统上线");
        // Saving with an amount above the standard opens a popup asking for a reason.
        form.findViewById(R.id.btn).performClick();
        // The popup is a separate window, found among all window root views.
        View[] popup = new View[1];
        AppDriver.waitUntil("the over-standard reasons", () -> {
            // Every window's root view is checked; the last shown one holding a list with this id
            // is kept.
            for (View v : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
                // The seat picker's window, closing, has its own lv2.
                if (v.isShown() && v.findViewById(R.id.lv2) instanceof android.widget.ListView) popup[0] = v;
            }
            // The reasons must be drawn before one can be clicked.
            return popup[0] != null && ((android.widget.ListView) popup[0].findViewById(R.id.lv2)).getChildCount() > 0;
        });
        // The popup names the breached standard.
        assertTrue(viewTexts(popup[0]).contains("单价超出标准800元"));
        android.widget.ListView reasons = popup[0].findViewById(R.id.lv2);
        // Confirming without a reason is refused with a toast.
        popup[0].findViewById(R.id.btn).performClick();
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        // The first reason is chosen by a click on its drawn row.
        reasons.performItemClick(reasons.getChildAt(0), 0, 0);
        // Confirming with a reason saves the application and opens its detail.
        popup[0].findViewById(R.id.btn).performClick();
        ExamineDetailActivity detail = AppDriver.follow(ExamineDetailActivity.class);
        AppDriver.waitUntil("the new application", () -> shows(detail, "上海系统上线"));
        // The detail marks the application as over the standard and shows the chosen reason.
        assertTrue(shows(detail, "超标"));
        assertTrue(shows(detail, "客户临时要求"));
        assertTrue(shows(detail, "待送审"));
        assertTrue(shows(detail, "新系统上线"));
        assertTrue(shows(detail, "二等座,无座"));
        assertTrue(shows(detail, "北京"));
        assertTrue(shows(detail, "上海"));
        // The traveller's 所属部门: 张三's department.
        assertEquals("技术部", ((TextView) rowWith(detail.findViewById(R.id.psg_lv), "张三").findViewById(R.id.department_tv)).getText().toString());
    }

    /** The supplement records, as the reimbursement list's 补录 entry opens them. */
    static SupplementListActivity supplementRecords() {
        // Walks from the main screen through the reimbursement card to the supplement list.
        NewMainActivity main = AppDriver.mainScreen();
        View card = main.findViewById(R.id.my_reimbursement);
        // The card may appear only after the config arrives, so the longer wait is used.
        waitLong("the 我的报销 card", card::isShown);
        card.performClick();
        ReimbursementListActivity bills = AppDriver.follow(ReimbursementListActivity.class);
        bills.findViewById(R.id.supplement).performClick();
        // The supplement screen started by the tap is returned to the caller.
        return AppDriver.follow(SupplementListActivity.class);
    }

    /** Picks 张三 in the person picker the field starts. */
    static void pickPerson(CreateSupplementActivity form, int field) {
        // The list must show the name and the row with the name is picked.
        pickFrom(form, form.findViewById(field), "张三", "张三");
    }

    /** Taps the opener; in the list screen it starts, once it lists `shown`, checks the row showing `row` and confirms. */
    static void pickFrom(Activity form, View opener, String shown, String row) {
        // The opener starts a picker; its intent is kept to deliver the answer.
        opener.performClick();
        Intent asked = AppDriver.nextStarted();
        Activity picker = AppDriver.launch(asked);
        RecyclerView rows = picker.findViewById(R.id.recycle_view);
        // Waits until the picker's list shows the expected text, then picks the row showing the
        // second text.
        AppDriver.waitUntil("the list", () -> listShows(rows, shown));
        rowWith(rows, row).performClick();
        picker.findViewById(R.id.confirm).performClick();
        // The picker's result answers the form's request.
        Shadows.shadowOf(form).receiveResult(asked, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
    }

    /** Chooses the item with this text in the newest list dialog still showing. */
    static void chooseInDialog(String text) {
        // Waits until the newest showing dialog is a list dialog.
        AppDriver.waitUntil("the list dialog", () -> AppDriver.showingDialog() instanceof android.app.AlertDialog);
        android.app.AlertDialog d = (android.app.AlertDialog) AppDriver.showingDialog();
        android.widget.ListAdapter items = d.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            // Items are compared by their string form; the first exact match is clicked.
            if (text.equals(String.valueOf(items.getItem(i)))) {
                Shadows.shadowOf(d).clickOnItem(i);
                return;
            }
        }
        // No item with this text fails the test at this step.
        throw new AssertionError("no item " + text);
    }

    @Test
    public void createASupplementRecordWithAnInvoiceAndAPhoto() throws Exception {
        SupplementListActivity records = supplementRecords();
        RecyclerView rows = records.findViewById(R.id.recycle_view);
        // newRecord fills the person, passenger, fee type and invoice.
        CreateSupplementActivity form = newRecord(records, "餐饮", "¥128.00");
        // The invoice number comes from the picked invoice.
        assertEquals("04412345", ((TextView) form.findViewById(R.id.invoice_no)).getText().toString());

        form.findViewById(R.id.date_other).performClick();
        Intent dates = AppDriver.nextStarted();
        // The calendar is launched, but its result is given by hand.
        AppDriver.launch(dates);
        // Two days ago, so the date is in the past on any run.
        String day = java.time.LocalDate.now().minusDays(2).toString();
        // What the calendar hands back once a day is tapped twice.
        Shadows.shadowOf(form).receiveResult(dates, Activity.RESULT_OK, new Intent().putExtra("date1", day).putExtra("date2", day));

        // A photo of the receipt, taken with the camera.
        AppDriver.takePhoto(form, form.findViewById(R.id.upload_attachment),
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888));
        // The upload shows a dialog; its closing marks the upload done.
        AppDriver.waitUntil("the photo uploaded", () -> !AppDriver.showsDialog(form));
        ((TextView) form.findViewById(R.id.expense_amount)).setText("128");
        ((TextView) form.findViewById(R.id.cost_desc)).setText("客户午餐");
        // No more can be claimed than was spent.
        ((TextView) form.findViewById(R.id.reimbursement_amount)).setText("130");
        // A pause before the tap keeps it from being ignored as a double tap.
        pause();
        form.findViewById(R.id.confirm).performClick();
        // 130 claimed against 128 spent is refused.
        AppDriver.waitUntil("the refusal", () -> "报销金额不能大于消费金额".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) form.findViewById(R.id.reimbursement_amount)).setText("120");
        // With 120 the record is saved; the pause again guards the second tap.
        pause();
        form.findViewById(R.id.confirm).performClick();
        AppDriver.waitUntil("the record saved", form::isFinishing);
        // The toast confirms a new record.
        assertEquals("新建成功", ShadowToast.getTextOfLatestToast());
        // Newest first: the new record heads the list.
        AppDriver.waitUntil("the new record", () -> listShows(rows, "补录单号：RF1") && viewTexts(row(rows, 0)).contains("费用类型：餐饮")
                && !viewTexts(row(rows, 0)).contains("补录单号：RF2"));
        // The top row is the new record, not yet in a bill.
        assertTrue(viewTexts(row(rows, 0)).containsAll(List.of("未报销", "消费金额：¥128.00", "出行人：张三")));
        // The new record's detail shows the description, the invoice number and the attachment.
        row(rows, 0).performClick();
        ExpenseDetailActivity detail = AppDriver.follow(ExpenseDetailActivity.class);
        AppDriver.waitUntil("the record's detail", () -> shows(detail, "客户午餐"));
        assertTrue(shows(detail, "04412345"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.attachment_group).getVisibility());
        detail.finish();

        // Not yet in a bill, it may be deleted; its invoice is free again.
        String no = viewTexts(row(rows, 0)).stream().filter(t -> t.startsWith("补录单号：")).findFirst().get();
        // The new record's row has a delete button since it is not yet reimbursed.
        row(rows, 0).findViewById(R.id.delete).performClick();
        confirm(records, records.getString(R.string.confirm));
        // The old record must still be listed, so the list has reloaded; the new record's number
        // must be gone.
        AppDriver.waitUntil("the record gone", () -> listShows(rows, "补录单号：RF1") && !listShows(rows, no));
    }

    /**
     * A flight record's 折扣 is shown in 折, its rebate times ten: typed as 9.3, shown so again when
     * the record is edited, and saved again as it is shown, the record still reads 9.3折.
     */
    @Test
    public void aFlightRecordEditedAndSavedKeepsItsDiscount() {
        SupplementListActivity records = supplementRecords();
        RecyclerView rows = records.findViewById(R.id.recycle_view);
        // The itinerary's invoice fills in the cities and the amounts.
        CreateSupplementActivity form = newRecord(records, "国内机票", "¥1260.00");
        // The date picker's intent is taken from the queue and answered without launching it.
        form.findViewById(R.id.date_flight).performClick();
        String day = java.time.LocalDate.now().minusDays(2).toString();
        Shadows.shadowOf(form).receiveResult(AppDriver.nextStarted(), Activity.RESULT_OK, new Intent().putExtra("date1", day).putExtra("date2", day));
        form.findViewById(R.id.class_flight).performClick();
        // The cabin comes from a list dialog.
        chooseInDialog("经济舱");
        ((TextView) form.findViewById(R.id.code_flight)).setText("CA1501");
        ((TextView) form.findViewById(R.id.ticket_flight)).setText("7812345678901");
        ((TextView) form.findViewById(R.id.ticket_amount)).setText("1150");
        ((TextView) form.findViewById(R.id.fuel_tax)).setText("0");
        ((TextView) form.findViewById(R.id.fund_amount)).setText("50");
        ((TextView) form.findViewById(R.id.discount)).setText("9.3");
        ((TextView) form.findViewById(R.id.service)).setText("60");
        // The typed parts add up to 1260, the picked invoice's amount: 1150 plus 0 plus 50 plus
        // 60.
        pause();
        form.findViewById(R.id.confirm).performClick();
        // Saving closes the form; the list then shows the new record on top.
        AppDriver.waitUntil("the record saved", form::isFinishing);
        AppDriver.waitUntil("the new record", () -> listShows(rows, "补录单号：RF1") && viewTexts(row(rows, 0)).contains("费用类型：国内机票"));

        pause();
        // Each row has its own edit button, which reopens the record in the same form class.
        row(rows, 0).findViewById(R.id.edit).performClick();
        CreateSupplementActivity edit = AppDriver.follow(CreateSupplementActivity.class);
        // The discount is shown again in 折, as typed.
        assertEquals("9.3", ((TextView) edit.findViewById(R.id.discount)).getText().toString());
        pause();
        // Saving again without changes keeps the discount as shown.
        edit.findViewById(R.id.confirm).performClick();
        AppDriver.waitUntil("the record saved again", edit::isFinishing);
        // The toast confirms an edit, not a new record.
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        // The save empties the list (its empty view is then row 0) and asks for it again: the row is tapped once it is back.
        AppDriver.waitUntil("the list again", () -> !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        row(rows, 0).performClick();
        ExpenseDetailActivity detail = AppDriver.follow(ExpenseDetailActivity.class);
        TextView discount = detail.findViewById(R.id.discount);
        // The discount is filled later, so the wait lasts until it has its unit.
        AppDriver.waitUntil("the record's detail", () -> discount.getText().toString().endsWith("折"));
        // The record kept 9.3 through the edit and the second save.
        assertEquals("9.3折", discount.getText().toString());
        detail.finish();

        // Deleted again, so that its invoice is free for the next run.
        String no = viewTexts(row(rows, 0)).stream().filter(t -> t.startsWith("补录单号：")).findFirst().get();
        // The edited record is deleted so its invoice is free for the next run.
        row(rows, 0).findViewById(R.id.delete).performClick();
        confirm(records, records.getString(R.string.confirm));
        // The old record must still be listed, so the list has reloaded.
        AppDriver.waitUntil("the record gone", () -> listShows(rows, "补录单号：RF1") && !listShows(rows, no));
    }

    /** A new record for 张三 of the fee type, with his free invoice of that amount picked. */
    static CreateSupplementActivity newRecord(SupplementListActivity records, String feeType, String invoiceAmount) {
        RecyclerView rows = records.findViewById(R.id.recycle_view);
        // Waits for the first record, so the list has loaded before the add is tapped.
        AppDriver.waitUntil("the records", () -> listShows(rows, "补录单号：RF1"));
        records.findViewById(R.id.add).performClick();
        CreateSupplementActivity form = AppDriver.follow(CreateSupplementActivity.class);
        // The claimant and the passenger are picked in turn, in the same picker.
        pickPerson(form, R.id.reimbursement_person);
        pickPerson(form, R.id.passenger);
        form.findViewById(R.id.cost_type).performClick();
        // The fee type list dialog decides which fields the form shows.
        chooseInDialog(feeType);
        form.findViewById(R.id.invoice).performClick();
        Intent invoices = AppDriver.nextStarted();
        // The invoice picker is launched, and only invoices not yet used are offered.
        MyInvoiceActivity mine = AppDriver.launch(invoices);
        RecyclerView free = mine.findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the free invoices", () -> listShows(free, invoiceAmount));
        // The invoice with the given amount is picked, and its result is delivered to the form.
        rowWith(free, invoiceAmount).performClick();
        Shadows.shadowOf(form).receiveResult(invoices, Activity.RESULT_OK, Shadows.shadowOf(mine).getResultIntent());
        // The form is returned filled, for the caller to complete.
        return form;
    }

    /** A view of the dialog fragment the activity shows. */
    static View dialogView(FragmentActivity activity, int id) {
        // Returns null when no dialog fragment is showing, instead of failing.
        DialogFragment d = dialog(activity);
        return d == null ? null : d.getDialog().getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void aHotelRecordAboveTheStandardNeedsAReason() {
        SupplementListActivity records = supplementRecords();
        RecyclerView rows = records.findViewById(R.id.recycle_view);
        // The thousand-yuan hotel invoice makes the record's amount.
        CreateSupplementActivity form = newRecord(records, "国内酒店", "¥1000.00");
        // Two nights, as the calendar hands them back.
        form.findViewById(R.id.date_hotel).performClick();
        Intent dates = AppDriver.nextStarted();
        // Five and three days ago make two nights.
        Shadows.shadowOf(form).receiveResult(dates, Activity.RESULT_OK, new Intent()
                .putExtra("date1", java.time.LocalDate.now().minusDays(5).toString())
                .putExtra("date2", java.time.LocalDate.now().minusDays(3).toString()));
        form.findViewById(R.id.city_hotel).performClick();
        Intent city = AppDriver.nextStarted();
        // What the hotel city picker answers for 上海: its name followed by its code.
        Shadows.shadowOf(form).receiveResult(city, Activity.RESULT_OK, new Intent().putExtra("city", "上海321"));
        // The room type comes from a list dialog.
        form.findViewById(R.id.room_hotel).performClick();
        chooseInDialog("标准间");
        // 1000.00 for two nights: 500.00 a night, above the company's 400.00.
        assertEquals("1000.00", ((TextView) form.findViewById(R.id.reimbursement_amount)).getText().toString());
        pause();
        // Saving above the standard opens the form's own reasons dialog, not a new window.
        form.findViewById(R.id.confirm).performClick();
        RecyclerView reasons = form.findViewById(R.id.reason_rv);
        // The reasons are fetched, so both the dialog and the list contents are awaited.
        AppDriver.waitUntil("the reasons", () -> form.findViewById(R.id.standard_dialog).isShown() && listShows(reasons, "会议指定酒店"));
        assertTrue(rowTexts(reasons).contains("协议酒店满房"));
        rowWith(reasons, "会议指定酒店").performClick();
        // Confirming with a reason saves the record.
        form.findViewById(R.id.dialog_btn).performClick();
        AppDriver.waitUntil("the record saved", form::isFinishing);
        AppDriver.waitUntil("the new record", () -> viewTexts(row(rows, 0)).contains("费用类型：国内酒店"));
        // The new record on top carries the whole invoice amount.
        assertTrue(viewTexts(row(rows, 0)).contains("消费金额：¥1000.00"));

        // Deleted again, so that its invoice is free for the next run.
        String no = viewTexts(row(rows, 0)).stream().filter(t -> t.startsWith("补录单号：")).findFirst().get();
        // The new record is deleted so its invoice is free for the next run.
        row(rows, 0).findViewById(R.id.delete).performClick();
        confirm(records, records.getString(R.string.confirm));
        // The old record must still be listed, so the list has reloaded.
        AppDriver.waitUntil("the record gone", () -> listShows(rows, "补录单号：RF1") && !listShows(rows, no));
    }
}
