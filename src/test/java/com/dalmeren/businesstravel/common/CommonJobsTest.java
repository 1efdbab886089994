/*
 * Drives the app's management tab, traveller and address forms, pickers, pay screens, web screens
 * and PDF viewer the way a person would, on Robolectric and through the shared AppDriver helper
 * and its local test server. Each test launches or follows activities, types into views, clicks,
 * and waits on conditions with AppDriver.waitUntil. It then asserts on shown text, toasts, started
 * intents and result intents. When a child screen is started for a result, the test finishes it
 * and passes its result back with returnResult. Private helpers search the view tree by shown text
 * and read private fields by reflection.
 */
package com.dalmeren.businesstravel.common;

import static com.dalmeren.businesstravel.AppDriver.dialogRoot;
import static com.dalmeren.businesstravel.AppDriver.shows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeren.businesstravel.AppDriver;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.MemberListInfo;
import com.dalmeren.businesstravel.bean.common.FlightTrainPayInfo;
import com.dalmeren.businesstravel.activity.address.AddNewAddressActivity;
import com.dalmeren.businesstravel.activity.address.AddressManagementActivity;
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity;
import com.dalmeren.businesstravel.activity.common.CommonPayActivity;
import com.dalmeren.businesstravel.activity.common.CommonPaySuccessActivity;
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity;
import com.dalmeren.businesstravel.activity.common.CommonWebViewAndJSActivity;
import com.dalmeren.businesstravel.activity.common.CostCenterActivity;
import com.dalmeren.businesstravel.activity.common.NewPDFActivity;
import com.dalmeren.businesstravel.activity.common.DepartmentActivity;
import com.dalmeren.businesstravel.activity.common.ProjectListNewActivity;
import com.dalmeren.businesstravel.activity.common.SearchMemberActivity;
import com.dalmeren.businesstravel.activity.hotel.paysafetycheck.PayCheckActivity;
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity;
import com.dalmeren.businesstravel.activity.main.NewMainActivity;
import com.dalmeren.businesstravel.activity.newcar.CarOrderDetailActivity;
import com.dalmeren.businesstravel.activity.train.TrainOrderDetailActivity;
import com.dalmeren.businesstravel.activity.usandload.AllStandardActivity;
import com.dalmeren.businesstravel.activity.usandload.AddMemberAndEditActivity;
import com.dalmeren.businesstravel.activity.usandload.MyFrequentTravellerActivity;
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.bean.respone.MemberListResponse;
import com.dalmeren.businesstravel.utils.FileUtils;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Management entries, pickers, payment, web pages and PDF. */
@RunWith(RobolectricTestRunner.class)
public class CommonJobsTest {

    /**
     * JUnit runs this after every test, whether the test passed or failed, so AppDriver.settle
     * runs between any two tests.
     */
    @After
    public void settle() {
        AppDriver.settle();
    }

    /** The main screen's management tab, as a person opens it. */
    private static NewMainActivity managementTab() {
        // Clicking home_rb2 selects the management tab; the wait on the 配送地址 entry makes sure the
        // grid is shown before callers click its entries by text.
        NewMainActivity main = AppDriver.mainScreen();
        main.findViewById(R.id.home_rb2).performClick();
        AppDriver.waitUntil("the management grid", () -> find(main.getWindow().getDecorView(), "配送地址") != null);
        return main;
    }

    /** The first shown view whose text is exactly this, or null. */
    private static View find(View view, String text) {
        // Shorthand for the exact-match search.
        return find(view, text, true);
    }

    /**
     * Depth-first, pre-order search. A view that is INVISIBLE or GONE returns null before its
     * children are visited, so nothing under a hidden parent is ever found. With exact false a
     * prefix is enough, so "财务部" also finds a view showing "财务部(3)".
     */
    private static View find(View view, String text, boolean exact) {
        // Only this view's own visibility is checked; the ancestors were already checked on the
        // way down the recursion.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView) {
            // The text may be a styled CharSequence, so it is turned into a String before
            // comparing.
            String shown = ((TextView) view).getText().toString();
            if (exact ? text.equals(shown) : shown.startsWith(text)) return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried in index order and the first hit is returned, so the earliest
            // match in tree order wins when several views show the same text.
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = find(group.getChildAt(i), text, exact);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Clicks the shown view with this text, or its nearest clickable parent. */
    private static void click(View root, String text) {
        click(root, text, true);
    }

    /** Clicks the shown view whose text is (or starts with) this, or its nearest clickable parent. */
    private static void click(View root, String text, boolean exact) {
        // A missing text fails the test with the text named, not with a NullPointerException on
        // the next line.
        View v = find(root, text, exact);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        // The condition is already true, so the wait ends at its first check and adds nothing
        // beyond what waitUntil does before that check.
        AppDriver.waitUntil("the click", () -> true);
    }

    /** The file the PDF view was given to open (its decoding task's document source), or null. */
    private static java.io.File fileInViewer(View pdfView) {
        // Both field reads and the cast happen inside the try; a renamed field in the viewer
        // library surfaces as an AssertionError.
        try {
            // The decoding task is null until the view has been asked to load a document, so null
            // here means "not handed a file yet".
            Object task = field(pdfView, "decodingAsyncTask");
            // Walks from the task to its document source and from there to the File it opens; a
            // source with a non-File "file" field would throw ClassCastException.
            return task == null ? null : (java.io.File) field(field(task, "docSource"), "file");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * getDeclaredField looks only at the runtime class itself, so a field declared in a superclass
     * throws NoSuchFieldException.
     */
    private static Object field(Object of, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = of.getClass().getDeclaredField(name);
        // The fields read here are private, so access checks are switched off before the read.
        f.setAccessible(true);
        return f.get(of);
    }

    /** Hands the finished child's result back to the activity that started it for a result. */
    private static void returnResult(Activity parent, Intent started, Activity child) {
        // A child that has not finished has no final result yet, so the hand-back is refused and
        // the test fails here.
        assertTrue(child.isFinishing());
        // The started intent tells Robolectric which startActivityForResult call this answers, so
        // the parent's onActivityResult receives the matching request code with the child's code
        // and data.
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    @Test
    public void frequentTravellersAreListedAddedEditedAndRemoved() {
        // The tab is opened as a person would, then the 我的常旅客 entry opens the traveller list.
        NewMainActivity main = managementTab();
        click(main.getWindow().getDecorView(), "我的常旅客");
        MyFrequentTravellerActivity list = AppDriver.follow(MyFrequentTravellerActivity.class);
        // 王五 and 张三 are travellers the server already holds; the wait covers the list loading.
        AppDriver.waitUntil("the travellers", () -> shows(list, "王五"));
        assertTrue(shows(list, "张三"));
        ListView rows = list.findViewById(R.id.lv);
        // The row count before adding; the new traveller is expected to be appended at index kept.
        int kept = rows.getAdapter().getCount();

        list.findViewById(R.id.add_member_tv).performClick();
        // The add button starts the form for a result; the intent is taken so returnResult can
        // answer it later.
        Intent addIntent = AppDriver.nextStarted();
        AddMemberAndEditActivity add = AppDriver.launch(addIntent);
        ((TextView) add.findViewById(R.id.chinese_name_et)).setText("赵六");
        RecyclerView papers = add.findViewById(R.id.recycle_view);
        ((TextView) papers.getChildAt(0).findViewById(R.id.paper_num_et)).setText("110101199208150023");
        ((TextView) add.findViewById(R.id.phone_et)).setText("13900000006");
        add.findViewById(R.id.going_out_layout).performClick();
        // going_out_layout opens a list dialog; the first option is picked.
        shadowOf((android.app.AlertDialog) AppDriver.showingDialog()).clickOnItem(0);
        assertEquals("1992-08-15", ((TextView) add.findViewById(R.id.birthday_tv)).getText().toString());
        // Saving first shows a confirm dialog naming the traveller; its positive button does the
        // save, which then shows a dialog with 返回订票.
        add.findViewById(R.id.btn).performClick();
        AppDriver.waitUntil("the confirm dialog", () -> find(dialogRoot(), "赵六") != null);
        dialogRoot().findViewById(R.id.btn_positive).performClick();
        AppDriver.waitUntil("the saved dialog", () -> find(dialogRoot(), "返回订票") != null);
        // Tapping 返回订票 finishes the form, which returnResult then checks.
        click(dialogRoot(), "返回订票");
        returnResult(list, addIntent, add);
        // The list reloads after the result; exactly one more row is expected.
        AppDriver.waitUntil("the new traveller", () -> rows.getAdapter().getCount() == kept + 1);
        CommonPassengerBookInfo added = (CommonPassengerBookInfo) rows.getAdapter().getItem(kept);
        assertEquals("赵六", added.getMember_name());
        // The sex value stored for the new traveller.
        assertEquals("0", added.getSex());

        // getView builds a fresh row for position kept instead of using the one on screen; the
        // click works because the adapter attaches the edit listener there.
        rows.getAdapter().getView(kept, null, rows).findViewById(R.id.edit_iv).performClick();
        Intent editIntent = AppDriver.nextStarted();
        AddMemberAndEditActivity edit = AppDriver.launch(editIntent);
        ((TextView) edit.findViewById(R.id.phone_et)).setText("13900000009");
        edit.findViewById(R.id.btn).performClick();
        // An edit save finishes the form directly, without the confirm and saved dialogs that
        // adding goes through.
        AppDriver.waitUntil("the edit saved", edit::isFinishing);
        returnResult(list, editIntent, edit);
        // The row at kept is read again from the adapter each check, since the reload replaces the
        // items.
        AppDriver.waitUntil("the changed phone", () -> "13900000009".equals(
                ((CommonPassengerBookInfo) rows.getAdapter().getItem(kept)).getMember_phone()));

        // The same edit icon opens the form again, this time to delete.
        rows.getAdapter().getView(kept, null, rows).findViewById(R.id.edit_iv).performClick();
        Intent removeIntent = AppDriver.nextStarted();
        AddMemberAndEditActivity remove = AppDriver.launch(removeIntent);
        remove.findViewById(R.id.delete_btn).performClick();
        AppDriver.waitUntil("the delete dialog", () -> find(dialogRoot(), "确认") != null);
        click(dialogRoot(), "确认");
        AppDriver.waitUntil("the removal", remove::isFinishing);
        returnResult(list, removeIntent, remove);
        // After the delete the count is back to what it was before the add.
        AppDriver.waitUntil("the shorter list", () -> rows.getAdapter().getCount() == kept);
    }

    /** On the traveller form, 公司内部 with the name typed, then the first colleague the form offers. */
    private static void pickColleague(AddMemberAndEditActivity add, String name) throws Exception {
        // group_rb1 switches the form to people from inside the company; typing a name then makes
        // the form offer matching colleagues.
        add.findViewById(R.id.group_rb1).performClick();
        ((TextView) add.findViewById(R.id.chinese_name_et)).setText(name);
        // popupWindow is a private field of the form, so it is read by reflection; the form must
        // declare a field of that name.
        java.lang.reflect.Field pop = AddMemberAndEditActivity.class.getDeclaredField("popupWindow");
        pop.setAccessible(true);
        AppDriver.waitUntil("the colleagues", () -> {
            try {
                // The first get guards against null, because the popup is only created once there
                // are matches to show.
                return pop.get(add) != null && ((android.widget.PopupWindow) pop.get(add)).isShowing();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        RecyclerView found = ((android.widget.PopupWindow) pop.get(add)).getContentView().findViewById(R.id.rv);
        // The first colleague row is picked, so callers must type a name that puts the wanted
        // person first.
        AppDriver.row(found, 0).performClick();
    }

    /** A colleague picked from 公司内部 is saved with his stored ID number, which the form shows masked. */
    @Test
    public void aColleagueFromTheCompanyIsSavedWithHisStoredNumber() throws Exception {
        // mainScreen is opened first so the form runs with a signed-in user, as in the app.
        AppDriver.mainScreen();
        // personal false with left_num 9 are the extras the form is started with for a business
        // booking.
        AddMemberAndEditActivity add = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), AddMemberAndEditActivity.class)
                .putExtra("personal", false).putExtra("left_num", 9));
        pickColleague(add, "李四");
        TextView number = AppDriver.row(add.findViewById(R.id.recycle_view), 0).findViewById(R.id.paper_num_et);
        // The stored number comes back masked: 18 characters, the first 4 and last 3 digits kept
        // and the 11 between shown as stars.
        AppDriver.waitUntil("his paper", () -> "1101***********035".contentEquals(number.getText()));
        add.findViewById(R.id.going_out_layout).performClick();
        shadowOf((android.app.AlertDialog) AppDriver.showingDialog()).clickOnItem(0);
        // The save passes through the confirm dialog to the saved dialog, as when a traveller is
        // typed in by hand.
        add.findViewById(R.id.btn).performClick();
        AppDriver.waitUntil("the confirm dialog", () -> find(dialogRoot(), "李四") != null);
        dialogRoot().findViewById(R.id.btn_positive).performClick();
        AppDriver.waitUntil("the saved dialog", () -> find(dialogRoot(), "返回订票") != null);
    }

    @Test
    public void aWrongOrAlreadyKeptDocumentNumberIsRefused() {
        AppDriver.mainScreen();
        AddMemberAndEditActivity add = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), AddMemberAndEditActivity.class)
                .putExtra("personal", false).putExtra("left_num", 9));
        ((TextView) add.findViewById(R.id.chinese_name_et)).setText("王五");
        RecyclerView papers = add.findViewById(R.id.recycle_view);
        TextView number = papers.getChildAt(0).findViewById(R.id.paper_num_et);
        // This number fails the form's own check: the toast is asserted straight after the click,
        // with no wait for the server.
        number.setText("110101198506010017");
        ((TextView) add.findViewById(R.id.phone_et)).setText("13900000005");
        add.findViewById(R.id.going_out_layout).performClick();
        shadowOf((android.app.AlertDialog) AppDriver.showingDialog()).clickOnItem(0);
        add.findViewById(R.id.btn).performClick();
        // The form stays open and the wrong number stays typed, so the same number view can be
        // corrected below.
        assertEquals("证件号码不符合，请输入正确的证件号码", ShadowToast.getTextOfLatestToast());

        // Only the last digit changes; this number passes the local check and goes on to the
        // confirm dialog.
        number.setText("110101198506010016");
        add.findViewById(R.id.btn).performClick();
        AppDriver.waitUntil("the confirm dialog", () -> dialogRoot().findViewById(R.id.btn_positive) != null);
        dialogRoot().findViewById(R.id.btn_positive).performClick();
        // The server refuses the save because 王五 is already kept with this number, and the refusal
        // names him.
        AppDriver.waitUntil("the refusal", () -> "该证件号已存在于常旅客王五".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
    }

    @Test
    public void chooseTravellersFromFrequentListDepartmentsAndSearchForAFlight() {
        AppDriver.mainScreen();
        // size 9, personal false and page_from "1" are the extras the picker is opened with when
        // choosing travellers for a flight.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseMemberActivity.class)
                .putExtra("size", 9).putExtra("personal", false).putExtra("page_from", "1");
        ChooseMemberActivity choose = AppDriver.launch(intent);
        View root = choose.getWindow().getDecorView();
        // Rows show more than the bare name, so names are matched as prefixes here and below.
        AppDriver.waitUntil("the frequent travellers", () -> find(root, "王五", false) != null);
        click(root, "王五", false);
        // company_people_tv switches from frequent travellers to the company's departments; a
        // department then lists its colleagues.
        choose.findViewById(R.id.company_people_tv).performClick();
        AppDriver.waitUntil("the departments", () -> find(root, "财务部", false) != null);
        click(root, "财务部", false);
        AppDriver.waitUntil("the colleagues", () -> find(root, "李四", false) != null);
        click(root, "李四", false);
        // 王五 from the frequent list plus 李四 from the department make 2 chosen.
        assertEquals("2", ((TextView) choose.findViewById(R.id.choose_num_tv)).getText().toString());

        choose.findViewById(R.id.search_tv).performClick();
        // Search is started for a result; its pick is merged into the choice once returnResult
        // hands it back.
        Intent searchIntent = AppDriver.nextStarted();
        SearchMemberActivity search = AppDriver.launch(searchIntent);
        ((TextView) search.findViewById(R.id.search_et)).setText("张三");
        View results = search.findViewById(R.id.search_rv);
        AppDriver.waitUntil("the search result", () -> find(results, "张三", false) != null);
        click(results, "张三", false);
        search.findViewById(R.id.confirm_tv).performClick();
        // The third traveller, 张三, raises the count to 3.
        returnResult(choose, searchIntent, search);
        assertEquals("3", ((TextView) choose.findViewById(R.id.choose_num_tv)).getText().toString());
        choose.findViewById(R.id.confirm_tv).performClick();
        AppDriver.waitUntil("the confirmed choice", choose::isFinishing);
        // Confirming finishes the picker with the whole choice in its result intent.
        Intent result = shadowOf(choose).getResultIntent();
        ChooseMemberResponse confirmed = (ChooseMemberResponse) result.getSerializableExtra("member");
        // Compared as sets, so the order in which the picker lists the certificate ids does not
        // matter.
        assertEquals(java.util.Set.of("CERT1", "CERT2", "M1002-00"), new java.util.HashSet<>(confirmed.getConfirm_certificate_ids()));
        // The chosen members come back a second time, as a MemberListInfo, one entry per
        // traveller.
        assertEquals(3, ((MemberListInfo) result.getSerializableExtra("member_choose")).getMemberBeans().size());
    }

    /** 赵六 keeps himself, without papers, as a frequent traveller; chosen by search, his row is ticked. */
    @Test
    public void aFrequentTravellerWithoutPapersChosenBySearchIsTicked() throws Exception {
        // This test signs in as zhaoliu rather than the default user, so it starts the server and
        // grants permissions itself before the password login.
        AppDriver.server();
        AppDriver.grantPermissions();
        AppDriver.passwordLogin(AppDriver.launch(LoginPwdActivity.class), "zhaoliu", "Zhaoliu2024");
        AppDriver.follow(NewMainActivity.class);
        AddMemberAndEditActivity add = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), AddMemberAndEditActivity.class)
                .putExtra("personal", false).putExtra("left_num", 9));
        // Picking himself from the company list brings no stored papers, so the paper list has no
        // rows.
        pickColleague(add, "赵六");
        assertEquals(0, ((RecyclerView) add.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
        add.findViewById(R.id.birthday_tv).performClick();
        // The birthday must be set by hand since there is no ID number to fill it; 确定 accepts the
        // date the picker opens on.
        AppDriver.click(AppDriver.showingDialog().getWindow().getDecorView(), "确定");
        add.findViewById(R.id.going_out_layout).performClick();
        shadowOf((android.app.AlertDialog) AppDriver.showingDialog()).clickOnItem(0);
        add.findViewById(R.id.btn).performClick();
        AppDriver.waitUntil("the confirm dialog", () -> dialogRoot().findViewById(R.id.btn_positive) != null);
        dialogRoot().findViewById(R.id.btn_positive).performClick();
        AppDriver.waitUntil("the saved dialog", () -> find(dialogRoot(), "返回订票") != null);

        // The picker is opened the same way as for a flight booking.
        ChooseMemberActivity choose = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), ChooseMemberActivity.class)
                .putExtra("size", 9).putExtra("personal", false).putExtra("page_from", "1"));
        RecyclerView frequent = choose.findViewById(R.id.frequent_traveller_recycler_view);
        // The wait makes sure 赵六's frequent row exists before search picks him, so the pick can
        // tick that row.
        AppDriver.waitUntil("the frequent traveller", () -> AppDriver.listShows(frequent, "赵六"));
        choose.findViewById(R.id.search_tv).performClick();
        Intent searchIntent = AppDriver.nextStarted();
        SearchMemberActivity search = AppDriver.launch(searchIntent);
        ((TextView) search.findViewById(R.id.search_et)).setText("赵六");
        View results = search.findViewById(R.id.search_rv);
        AppDriver.waitUntil("the search result", () -> find(results, "赵六", false) != null);
        click(results, "赵六", false);
        search.findViewById(R.id.confirm_tv).performClick();
        returnResult(choose, searchIntent, search);
        // Only 赵六 is chosen, counted once even though he is both a frequent traveller and a search
        // result.
        assertEquals("1", ((TextView) choose.findViewById(R.id.choose_num_tv)).getText().toString());
        // Item 0 must be 赵六, the only frequent traveller this user keeps; Boolean.TRUE is compared
        // so a null flag also fails.
        assertEquals(Boolean.TRUE, ((CommonPassengerBookInfo) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) frequent.getAdapter()).getItem(0)).getChecked());
    }

    @Test
    public void deliveryAddressesAreListedAddedEditedAndDeleted() {
        // The address list is reached from the management tab's 配送地址 entry.
        NewMainActivity main = managementTab();
        click(main.getWindow().getDecorView(), "配送地址");
        AddressManagementActivity list = AppDriver.follow(AddressManagementActivity.class);
        AppDriver.waitUntil("the addresses", () -> shows(list, "世纪大道100号"));
        // 企业默认地址 is shown alongside the user's own addresses, while 天河路1号, held by the server, is
        // not listed for this user.
        assertTrue(shows(list, "企业默认地址"));
        assertFalse(shows(list, "天河路1号"));

        list.findViewById(R.id.add_address_use_layout).performClick();
        Intent addIntent = AppDriver.nextStarted();
        AddNewAddressActivity add = AppDriver.launch(addIntent);
        ((TextView) add.findViewById(R.id.receive_name)).setText("王五");
        ((TextView) add.findViewById(R.id.receive_phone)).setText("13900000005");
        // The region picker takes three levels in turn, province, city and district, each click
        // replacing the list shown.
        add.findViewById(R.id.receive_address).performClick();
        AppDriver.waitUntil("the region picker", () -> find(dialogRoot(), "广东省") != null);
        click(dialogRoot(), "广东省");
        click(dialogRoot(), "深圳市");
        click(dialogRoot(), "南山区");
        // The picked levels are joined without separators into the region field.
        assertEquals("广东省深圳市南山区", ((TextView) add.findViewById(R.id.receive_address)).getText().toString());
        ((TextView) add.findViewById(R.id.receive_address_detail)).setText("科技园1栋");
        add.findViewById(R.id.save).performClick();
        AppDriver.waitUntil("the address saved", add::isFinishing);
        returnResult(list, addIntent, add);
        // The list row shows region and detail joined: 广东省深圳市南山区 plus 科技园1栋.
        AppDriver.waitUntil("the new address", () -> shows(list, "广东省深圳市南山区科技园1栋"));

        View row = find(list.getWindow().getDecorView(), "广东省深圳市南山区科技园1栋");
        while (row.findViewById(R.id.redact_address) == null) row = (View) row.getParent();
        row.findViewById(R.id.redact_address).performClick();
        Intent editIntent = AppDriver.nextStarted();
        AddNewAddressActivity edit = AppDriver.launch(editIntent);
        ((TextView) edit.findViewById(R.id.receive_address_detail)).setText("科技园2栋");
        // An edited address is saved with redact_save, a different button from the save used when
        // adding.
        edit.findViewById(R.id.redact_save).performClick();
        AppDriver.waitUntil("the address changed", edit::isFinishing);
        returnResult(list, editIntent, edit);
        AppDriver.waitUntil("the changed address", () -> shows(list, "广东省深圳市南山区科技园2栋"));

        row = find(list.getWindow().getDecorView(), "广东省深圳市南山区科技园2栋");
        while (row.findViewById(R.id.redact_address) == null) row = (View) row.getParent();
        row.findViewById(R.id.redact_address).performClick();
        Intent deleteIntent = AppDriver.nextStarted();
        AddNewAddressActivity delete = AppDriver.launch(deleteIntent);
        // Deletion is reached through the edit form; its confirm dialog must be accepted before
        // the form finishes.
        delete.findViewById(R.id.delete_tv).performClick();
        AppDriver.waitUntil("the delete dialog", () -> find(dialogRoot(), "确认") != null);
        click(dialogRoot(), "确认");
        AppDriver.waitUntil("the address deleted", delete::isFinishing);
        returnResult(list, deleteIntent, delete);
        AppDriver.waitUntil("the list without it", () -> !shows(list, "科技园2栋"));
        // The seeded address survives the delete, so only the picked row was removed.
        assertTrue(shows(list, "世纪大道100号"));
    }

    @Test
    public void anAddressWithAWrongPhoneOrNoNameIsNotSaved() {
        AppDriver.mainScreen();
        AddNewAddressActivity add = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), AddNewAddressActivity.class)
                .putExtra("add_or_redact_address", "add_address"));
        // With nothing typed, the name is checked first and refused at once.
        add.findViewById(R.id.save).performClick();
        assertEquals("请输入收件人姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.receive_name)).setText("王五");
        ((TextView) add.findViewById(R.id.receive_phone)).setText("12345");
        ((TextView) add.findViewById(R.id.receive_address)).setText("北京市北京市朝阳区");
        ((TextView) add.findViewById(R.id.receive_address_detail)).setText("建国路1号");
        add.findViewById(R.id.save).performClick();
        AppDriver.waitUntil("the refusal", () -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        // A refused save leaves the form open.
        assertFalse(add.isFinishing());
    }

    /** The region picker open when the new-address screen is rebuilt (the device turned) closes; the rebuilt screen's picker picks. */
    @Test
    public void regionPickerOpenWhenTheAddressScreenIsRebuiltCloses() {
        AppDriver.mainScreen();
        AddNewAddressActivity add = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), AddNewAddressActivity.class)
                .putExtra("add_or_redact_address", "add_address"));
        add.findViewById(R.id.receive_address).performClick();
        AppDriver.waitUntil("the region picker", () -> find(dialogRoot(), "广东省") != null);
        // recreate rebuilds the screen as a device turn would, while the first picker is still
        // showing.
        AddNewAddressActivity again = AppDriver.recreate(add);
        TextView region = again.findViewById(R.id.receive_address);
        AppDriver.waitUntil("the address screen again", region::isShown);
        // Whether a picker list shows right after the rebuild is recorded before the new picker is
        // opened, since afterwards one shows anyway.
        boolean rebuiltPicker = AppDriver.showing(R.id.recycle_view) != null;
        region.performClick();
        AppDriver.waitUntil("the region picker again", () -> find(dialogRoot(), "广东省") != null);
        click(dialogRoot(), "广东省");
        click(dialogRoot(), "深圳市");
        click(dialogRoot(), "南山区");
        // The rebuilt screen's picker writes into the rebuilt screen's field, not the old one.
        assertEquals("广东省深圳市南山区", region.getText().toString());
        // Asserted last, so the rebuilt screen's own pick is checked even when the old picker
        // stays open.
        assertFalse("the rebuilt region picker shows", rebuiltPicker);
    }

    @Test
    public void travelStandardsShowTheCompanyRules() {
        NewMainActivity main = managementTab();
        // all_standard_tv on the management tab opens the company's travel standards.
        main.findViewById(R.id.all_standard_tv).performClick();
        AllStandardActivity standards = AppDriver.follow(AllStandardActivity.class);
        // The wait is on a flight discount text; once it shows, the flight and train fields are
        // read directly.
        AppDriver.waitUntil("the standards", () -> shows(standards, "8折"));
        assertEquals("经济舱", ((TextView) standards.findViewById(R.id.f_grey_tv1)).getText().toString());
        assertEquals("1500元", ((TextView) standards.findViewById(R.id.f_grey_tv3)).getText().toString());
        assertEquals("硬座,硬卧", ((TextView) standards.findViewById(R.id.t_grey_tv1)).getText().toString());
        assertEquals("只做提醒", ((TextView) standards.findViewById(R.id.t_red_tv3)).getText().toString());
        RecyclerView hotels = standards.findViewById(R.id.h_lv);
        // Hotel rules come as rows of a list, so only that there are some is checked, plus one
        // city-level heading.
        assertTrue(hotels.getAdapter().getItemCount() > 0);
        assertTrue(shows(standards, "1级城市："));
    }

    @Test
    public void costCentreProjectAndDepartmentPickersHandBackTheChoice() {
        AppDriver.mainScreen();
        // A traveller form with no extras is enough as a parent that starts the pickers for a
        // result.
        AddMemberAndEditActivity form = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), AddMemberAndEditActivity.class));
        form.findViewById(R.id.cost_center_tv).performClick();
        Intent costIntent = AppDriver.nextStarted();
        CostCenterActivity cost = AppDriver.launch(costIntent);
        AppDriver.waitUntil("the cost centres", () -> shows(cost, "销售中心"));
        ((TextView) cost.findViewById(R.id.search_et)).setText("研发");
        // Typing filters the list: 研发中心 shows and 销售中心 no longer does.
        AppDriver.waitUntil("the search result", () -> shows(cost, "研发中心") && !shows(cost, "销售中心"));
        // touch taps the row found by its text; the picker sets its result on that tap.
        AppDriver.touch(AppDriver.rowWith(cost.findViewById(R.id.search_recycle_view), "研发中心"));
        // The result carries the cost centre's id; returnResult then lets the form show its name.
        assertEquals("CC1", shadowOf(cost).getResultIntent().getStringExtra("cost_id"));
        returnResult(form, costIntent, cost);
        assertEquals("研发中心", ((TextView) form.findViewById(R.id.cost_center_tv)).getText().toString());

        // The project list is given the chosen travellers; with member M1002 it offers 新系统上线 but
        // not 华东客户拓展.
        MemberListResponse chosen = new MemberListResponse();
        CommonPassengerBookInfo traveller = new CommonPassengerBookInfo();
        traveller.setMember_id("M1002");
        chosen.getCommon_passenger_book_infos().add(traveller);
        ProjectListNewActivity projects = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(),
                ProjectListNewActivity.class).putExtra("data", chosen));
        AppDriver.waitUntil("the projects", () -> shows(projects, "新系统上线"));
        assertFalse(shows(projects, "华东客户拓展"));
        AppDriver.touch(AppDriver.rowWith(projects.findViewById(R.id.recycle_view), "新系统上线"));
        // The project result carries both id and name.
        assertEquals("102", shadowOf(projects).getResultIntent().getStringExtra("id"));
        assertEquals("新系统上线", shadowOf(projects).getResultIntent().getStringExtra("name"));

        // The department picker is launched on its own, since only its result is checked here.
        DepartmentActivity departments = AppDriver.launch(DepartmentActivity.class);
        AppDriver.waitUntil("the departments", () -> shows(departments, "市场部"));
        AppDriver.touch(AppDriver.rowWith(departments.findViewById(R.id.recycle_view), "财务部"));
        assertEquals("D2", shadowOf(departments).getResultIntent().getStringExtra("department_id"));
        // A department pick finishes the picker at once.
        assertTrue(departments.isFinishing());

        // C200's business bookings ask for a project too: lilei is offered his company's own.
        com.dalmeren.businesstravel.MainApplication.Companion.logOut(true);
        // Each getNextStartedActivity call removes one queued intent, so the empty loop drops
        // everything logOut started and the next follow sees only the login's.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        AppDriver.passwordLogin(AppDriver.launch(LoginPwdActivity.class), "lilei", "Lilei2024");
        AppDriver.follow(NewMainActivity.class);
        // The same traveller object is changed and serialized again into the new intent, so the
        // second list is asked for member MA2.
        traveller.setMember_id("MA2");
        ProjectListNewActivity c200 = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(),
                ProjectListNewActivity.class).putExtra("data", chosen));
        AppDriver.waitUntil("C200's projects", () -> shows(c200, "咨询项目交付") && shows(c200, "市场调研"));
        // C200's list does not offer the first company's project.
        assertFalse(shows(c200, "新系统上线"));
    }

    /** The pay screen as the train order detail opens it for an order, its channels as the company's settings set them. */
    private static CommonPayActivity payScreen(String orderId, String price) {
        // Launched straight from the intent that the train order detail would build.
        CommonPayActivity pay = AppDriver.launch(payIntent(orderId, price));
        AppDriver.payChannels(pay);
        return pay;
    }

    /** What the train order detail starts the pay screen with for an order of today. */
    private static Intent payIntent(String orderId, String price) {
        // Only the fields the pay screen reads are filled; the order time is now, in the JVM's
        // default time zone, in the pattern yyyy-MM-dd HH:mm:ss.
        FlightTrainPayInfo detail = new FlightTrainPayInfo();
        detail.setOrderId(orderId);
        detail.setOrderPrice(price);
        detail.setOrderTime(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        detail.setPersonal(false);
        detail.setOrderDetail(new java.util.ArrayList<>(List.of("G1 北京南-上海虹桥")));
        // order_type train_pay_type is what the success screen later passes on, and what makes its
        // order button open the train order detail.
        return new Intent(RuntimeEnvironment.getApplication(), CommonPayActivity.class)
                .putExtra("order_type", "train_pay_type").putExtra("order_id", orderId).putExtra("order_detail", detail);
    }

    private static void payMonthly(CommonPayActivity pay) {
        // Selects the monthly account channel before paying.
        pay.findViewById(R.id.month_pay).performClick();
        AppDriver.pause(); // the pay button ignores a second tap within a second
        pay.findViewById(R.id.go_pay).performClick();
        // The monthly channel asks for confirmation in a dialog; clicking confirm_pay sends the
        // payment, and callers wait for its outcome themselves.
        AppDriver.waitUntil("the month pay dialog", () -> dialogRoot().findViewById(R.id.confirm_pay) != null);
        dialogRoot().findViewById(R.id.confirm_pay).performClick();
    }

    @Test
    public void monthlyAccountPaysTheOrderAndOtherChannelsLeaveItUnpaid() {
        AppDriver.mainScreen();
        CommonPayActivity pay = payScreen("PT1001", "553.00");
        // Robolectric has no WeChat installed, so this channel is refused by toast on the spot.
        pay.findViewById(R.id.wx_pay).performClick();
        pay.findViewById(R.id.go_pay).performClick();
        assertEquals("手机没有安装微信,请下载安装后，再次支付", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());

        // The pause inside payMonthly also keeps this go_pay tap apart from the one just made for
        // WeChat.
        payMonthly(pay);
        Intent success = AppDriver.nextStarted();
        // A successful payment starts the success screen and finishes the pay screen.
        assertEquals(CommonPaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("train_pay_type", success.getStringExtra("order_type"));
        assertTrue(pay.isFinishing());
        Activity paid = AppDriver.launch(success);
        // The order button sits inside the flight_pay_succeed block even for a train order, and
        // opens the train order detail by order number.
        paid.findViewById(R.id.flight_pay_succeed).findViewById(R.id.flight_order).performClick();
        Intent order = AppDriver.nextStarted();
        assertEquals(TrainOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("PT1001", order.getStringExtra("order_no"));

        // Paying the same order again is refused by the server, shown in a dialog.
        CommonPayActivity again = payScreen("PT1001", "553.00");
        payMonthly(again);
        AppDriver.waitUntil("the refusal", () -> find(dialogRoot(), "订单已支付，请勿重复支付") != null);
        // 68000.00 is more than the monthly account allows, so the refusal names the monthly limit
        // and the screen stays open.
        CommonPayActivity tooMuch = payScreen("PT1002", "68000.00");
        payMonthly(tooMuch);
        AppDriver.waitUntil("the refusal", () -> find(dialogRoot(), "企业月结额度不足，请选择其他支付方式") != null);
        assertFalse(tooMuch.isFinishing());
    }

    @Test
    public void bankCardAsksToKeepTheCardThenOpensTheBankPageAndTheOrderStaysUnpaid() throws Exception {
        // Signs in as lilei, whose company has bank card payment and no monthly account.
        AppDriver.server();
        AppDriver.grantPermissions();
        AppDriver.passwordLogin(AppDriver.launch(LoginPwdActivity.class), "lilei", "Lilei2024");
        AppDriver.follow(NewMainActivity.class);
        // lilei's company pays by bank card and has no monthly account.
        CommonPayActivity pay = AppDriver.launch(payIntent("PT2001", "356.00"));
        // The channels come from the company settings, so the wait is until bank_pay shows and
        // month_pay is gone.
        AppDriver.waitUntil("the pay channels", () -> pay.findViewById(R.id.bank_pay).isShown()
                && pay.findViewById(R.id.month_pay).getVisibility() == View.GONE);
        pay.findViewById(R.id.bank_pay).performClick();
        // check_1 appears once the bank card channel is selected.
        assertTrue(pay.findViewById(R.id.check_1).isShown());
        AppDriver.pause(); // the pay button ignores a second tap within a second
        pay.findViewById(R.id.go_pay).performClick();
        // The consent dialog's text begins 您正在使用; 同意 must be clicked before the bank page opens.
        AppDriver.waitUntil("the consent", () -> find(dialogRoot(), "您正在使用", false) != null);
        click(dialogRoot(), "同意");
        Intent bank = AppDriver.nextStarted();
        assertEquals(CommonWebViewActivity.class.getName(), bank.getComponent().getClassName());
        assertEquals("银行卡支付", bank.getStringExtra("title"));
        WebView page = AppDriver.launch(bank).findViewById(R.id.web_view);
        // The cashier page is the server's, addressed by the order id.
        assertEquals(AppDriver.server().baseUrl() + "cashier?order_id=PT2001", shadowOf(page).getLastLoadedUrl());
        // The web view in Robolectric does not fetch pages, so the same URL is fetched directly to
        // see what the page would show.
        java.net.HttpURLConnection served = (java.net.HttpURLConnection) new java.net.URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        assertEquals(200, served.getResponseCode());
        String shown = new String(served.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // The page shows the price and that the order is still unpaid; the pay screen stays open
        // behind it.
        assertTrue(shown, shown.contains("¥356.00，未支付"));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void monthPaySmsCheckNeedsTheCodeSentToTheBooker() {
        AppDriver.mainScreen();
        // The last code sent before the screen opens, possibly null, so the wait can tell a newly
        // sent code from an old one.
        String before = AppDriver.server().lastSmsCode("13800000001");
        PayCheckActivity check = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), PayCheckActivity.class));
        // Opening the check screen makes the server send a code to 13800000001; the wait is until
        // a code different from before has been recorded.
        AppDriver.waitUntil("the SMS code", () -> AppDriver.server().lastSmsCode("13800000001") != null
                && !AppDriver.server().lastSmsCode("13800000001").equals(before));
        String code = AppDriver.server().lastSmsCode("13800000001");
        ((TextView) check.findViewById(R.id.code_number)).setText(code.equals("000000") ? "111111" : "000000");
        check.findViewById(R.id.confirm_pay).performClick();
        AppDriver.waitUntil("the refusal", () -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code is refused and the screen stays open for another try.
        assertFalse(check.isFinishing());
        ((TextView) check.findViewById(R.id.code_number)).setText(code);
        check.findViewById(R.id.confirm_pay).performClick();
        AppDriver.waitUntil("the check passed", check::isFinishing);
        // The right code finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
    }

    @Test
    public void travelReportOpensTheReportPageOfTheMember() throws Exception {
        NewMainActivity main = managementTab();
        // 差旅报告 on the management tab opens the report in the JavaScript-enabled web screen.
        click(main.getWindow().getDecorView(), "差旅报告");
        CommonWebViewAndJSActivity web = AppDriver.follow(CommonWebViewAndJSActivity.class);
        WebView page = web.findViewById(R.id.web_view);
        // The URL carries isNative=1 and the signed-in member's id, M1001.
        assertEquals(AppDriver.server().baseUrl() + "sdk_echarts/#/personal-travel-report?isNative=1&member_id=M1001",
                shadowOf(page).getLastLoadedUrl());
        // The web view does not load the page, so the URL is fetched directly and must serve HTML
        // with the report title.
        java.net.HttpURLConnection served = (java.net.HttpURLConnection) new java.net.URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        assertEquals(200, served.getResponseCode());
        assertTrue(served.getContentType().startsWith("text/html"));
        assertTrue(new String(served.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("差旅报告"));
    }

    @Test
    public void webPagesLoadTheirUrlAndTheBridgeOpensAppScreens() throws Exception {
        AppDriver.mainScreen();
        String url = AppDriver.server().baseUrl() + "sdk_car/#/home";
        // The screen loads the url extra as given and shows the title extra.
        CommonWebViewAndJSActivity web = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(),
                CommonWebViewAndJSActivity.class).putExtra("url", url).putExtra("title", "用车"));
        WebView page = web.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        assertTrue(shows(web, "用车"));
        // The bridge is the object registered with the page under the name mobile; its methods are
        // called by reflection as the page's JavaScript would.
        Object bridge = shadowOf(page).getJavascriptInterface("mobile");
        // The order id is passed as JSON text; the bridge opens the car order detail with it.
        bridge.getClass().getMethod("pushCarOrderDetail", String.class).invoke(bridge, "{\"order_id\":\"C1001\"}");
        Intent detail = AppDriver.nextStarted();
        assertEquals(CarOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("C1001", detail.getStringExtra("order_id"));

        String cashier = AppDriver.server().baseUrl() + "cashier?order_id=PT1001";
        CommonWebViewActivity plain = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(),
                CommonWebViewActivity.class).putExtra("url", cashier).putExtra("title", "银行卡支付"));
        WebView cashierPage = plain.findViewById(R.id.web_view);
        assertEquals(cashier, shadowOf(cashierPage).getLastLoadedUrl());
        // Simulates the cashier page moving to its success URL; the plain web screen catches that
        // URL itself.
        shadowOf(cashierPage).getWebViewClient().shouldOverrideUrlLoading(cashierPage,
                AppDriver.server().baseUrl() + "sdk_train/#/CashierSuccess?order_id=PT1001");
        Intent order = AppDriver.nextStarted();
        assertEquals(TrainOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("PT1001", order.getStringExtra("order_no"));
        // It opens the train order detail for the order and finishes the web screen.
        assertTrue(plain.isFinishing());
    }

    /** The page follows a link to another host: the bridge that gave the app's page the device id gives that page nothing. */
    @Test
    public void aPageOfAnotherHostGetsNothingFromTheBridge() throws Exception {
        AppDriver.mainScreen();
        CommonWebViewAndJSActivity web = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(),
                CommonWebViewAndJSActivity.class).putExtra("url", AppDriver.server().baseUrl() + "sdk_car/#/home").putExtra("title", "用车"));
        WebView page = web.findViewById(R.id.web_view);
        Object bridge = shadowOf(page).getJavascriptInterface("mobile");
        java.lang.reflect.Method deviceId = bridge.getClass().getMethod("getDeviceId");
        // On the app's own page the bridge gives a non-empty device id.
        assertFalse(((String) deviceId.invoke(bridge)).isEmpty());
        String outside = "https://www.example.com/";
        // false means the web view follows the outside link itself instead of the app taking it
        // over.
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, outside));
        // The page start and finish callbacks are called by hand for the outside URL, as a real
        // load would call them.
        shadowOf(page).getWebViewClient().onPageStarted(page, outside, null);
        shadowOf(page).getWebViewClient().onPageFinished(page, outside);
        // After the outside page has loaded, the same bridge method returns an empty string.
        assertEquals("", deviceId.invoke(bridge));
    }

    @Test
    public void pdfIsDownloadedFromTheServerAndAMissingOneIsReported() throws Exception {
        AppDriver.mainScreen();
        // The server serves the file named in the URL for this order.
        String url = AppDriver.server().baseUrl() + "download/pdf?order_id=PT1001&kind=electronic_voucher&file=PT1001.pdf";
        NewPDFActivity pdf = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), NewPDFActivity.class)
                .putExtra("pdf_title", "电子预订单").putExtra("pdf_url", url));
        // The app's disk cache directory is where the download is expected to land.
        java.io.File dir = new java.io.File(FileUtils.INSTANCE.getDiskCacheDir(pdf));
        // The download completes and the viewer is handed the whole file the server serves.
        AppDriver.waitUntil("the file in the viewer", () -> fileInViewer(pdf.findViewById(R.id.pdfView)) != null);
        java.io.File shown = fileInViewer(pdf.findViewById(R.id.pdfView));
        // The viewer's file sits directly in the cache directory.
        assertEquals(dir.getAbsolutePath(), shown.getParentFile().getAbsolutePath());
        // Fetched again from the server and compared byte for byte with the file the viewer got,
        // so a cut-off download fails.
        assertArrayEquals(new java.net.URL(url).openStream().readAllBytes(), java.nio.file.Files.readAllBytes(shown.toPath()));
        assertTrue(shows(pdf, "电子预订单"));

        // Cleared so the toast checked below can only come from this second launch.
        ShadowToast.reset();
        AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), NewPDFActivity.class)
                .putExtra("pdf_title", "入住确认单").putExtra("pdf_url", AppDriver.server().baseUrl() + "download/pdf?order_id=NOPE&file=NOPE.pdf"));
        AppDriver.waitUntil("the download error", () -> "下载出错".equals(ShadowToast.getTextOfLatestToast()));
    }
}
