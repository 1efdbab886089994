/*
 * Robolectric tests that drive the main screen's tabs and the screens they open, then check either
 * the intent each tap starts or what the opened screen shows. A test opens the main screen through
 * AppDriver, directly or by logging in with the AccountJobsTest helpers, and picks a tab with
 * tab(). Navigation is read from the app's queue of started intents through started() or
 * AppDriver.nextStarted, and each read consumes one intent, so each intent is read before the next
 * tap. Backend state is checked by posting straight to the stub server. One test swaps a server
 * handler and puts it back in a finally block. The helpers at the end search a window's view tree
 * for a shown list, a view with exact text, or all the texts of a row.
 */
package com.dalmeren.businesstravel.account;

import static com.dalmeren.businesstravel.account.AccountJobsTest.confirm;
import static com.dalmeren.businesstravel.account.AccountJobsTest.dialog;
import static com.dalmeren.businesstravel.account.AccountJobsTest.dialogSays;
import static com.dalmeren.businesstravel.account.AccountJobsTest.login;
import static com.dalmeren.businesstravel.account.AccountJobsTest.post;
import static com.dalmeren.businesstravel.account.AccountJobsTest.row;
import static com.dalmeren.businesstravel.AppDriver.tab;
import static com.dalmeren.businesstravel.account.AccountJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeren.businesstravel.AppDriver;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.common.CommonWebViewAndJSActivity;
import com.dalmeren.businesstravel.activity.integral.IntegralMallActivity;
import com.dalmeren.businesstravel.activity.main.NewHomesFragment;
import com.dalmeren.businesstravel.activity.main.NewMainActivity;
import com.dalmeren.businesstravel.activity.main.NewMyFragment;
import com.dalmeren.businesstravel.activity.main.RouteFragment;
import com.dalmeren.businesstravel.activity.usandload.AboutUsActivity;
import com.dalmeren.businesstravel.activity.usandload.AllOrderEntryActivity;
import com.dalmeren.businesstravel.activity.usandload.EditInfoActivity;
import com.dalmeren.businesstravel.activity.usandload.MessageActivity;
import com.dalmeren.businesstravel.fragment.main.ServiceFragment;
import cn.jpush.android.api.JPushInterface;
import org.robolectric.shadows.ShadowToast;
import com.dalmeren.businesstravel.activity.usandload.TripExamineMessageActivity;
import com.dalmeren.businesstravel.fragment.discountcoupon.GetDiscountCouponFragment;
import com.dalmeren.businesstravel.fragment.common.HomeLuckyDrawNewFragment;
import com.dalmeren.businesstravel.manager.UserManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home dashboard, points, coupons, messages, trips and the My tab. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {

    /**
     * Runs after every test, whether it passed or failed, so the next test starts only after
     * AppDriver.settle has run.
     */
    @After
    public void settle() {
        // Delegates to the shared driver, so any state the driver keeps between tests is handled
        // in one place for both test classes.
        AppDriver.settle();
    }

    /** Each product tile opens its home unless the member's settings withhold it. */
    @Test
    public void homeTilesOpenTheirProductsWithinTheMembersLimits() {
        // The first half uses the main screen without a login step; the second half logs in as a
        // member whose booking is withheld, to show the same tile opening nothing.
        NewMainActivity main = AppDriver.mainScreen();
        NewHomesFragment home = tab(main, R.id.home_rb1, NewHomesFragment.class);
        RecyclerView tiles = home.requireView().findViewById(R.id.main_business_recycle);
        // row finds the tile by its label, and the click queues an intent; started() takes that
        // intent off the queue, so each assertion matches the click just before it.
        row(tiles, "机票").performClick();
        assertEquals("FlightHomeActivity", started());
        row(tiles, "酒店").performClick();
        assertEquals("HotelHomeActivity", started());
        row(tiles, "火车票").performClick();
        assertEquals("TrainHomeActivity", started());
        // The more tile lives in a second RecyclerView, separate from the three product tiles.
        row(home.requireView().findViewById(R.id.other_business_recycle), "更多").performClick();
        assertEquals("AllBusinessActivity", started());

        // Logging in gives a new main activity, so the home fragment and its tile list are looked
        // up again instead of reusing the old views.
        main = login("lilei", "Lilei2024");
        home = tab(main, R.id.home_rb1, NewHomesFragment.class);
        row(home.requireView().findViewById(R.id.main_business_recycle), "机票").performClick();
        // A lambda can only capture an effectively final local; main is reassigned above, so a
        // final copy is handed to the wait.
        NewMainActivity shown = main;
        AppDriver.waitUntil("the limit notice", () -> dialogSays(shown, "您暂无预订权限"));
        // An empty started-activity queue proves the tile opened no product screen; the intents of
        // the first half were already taken by started().
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The home banner of hotels (the second advert) opens its city's hotel list. */
    @Test
    public void hotelBannerOpensItsCitysHotelList() {
        NewMainActivity main = AppDriver.mainScreen();
        // The banner sits in the home fragment's view, so the home tab must be shown before it can
        // be found.
        com.youth.banner.Banner banner = tab(main, R.id.home_rb1, NewHomesFragment.class).requireView().findViewById(R.id.banner);
        AppDriver.waitUntil("the banner", () -> banner.getVisibility() == View.VISIBLE);
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, which lets the
        // test reach a page's view holder by adapter position.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // Jumping without a smooth scroll puts position 2 on screen at once, but its view holder
        // is bound later, hence the wait that follows.
        banner.setCurrentItem(2, false);
        AppDriver.waitUntil("the hotel advert", () -> pages.findViewHolderForAdapterPosition(2) != null);
        pages.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The advert's click only queues an intent; launching it creates the hotel list, which
        // then fills from the server.
        Activity hotels = AppDriver.launch(AppDriver.nextStarted());
        AppDriver.waitUntil("the hotels", () -> AppDriver.shows(hotels, "北京国贸商务酒店"));
    }

    /** The meetings tile opens the meeting pages of the stand-in's host in the web view. */
    @Test
    public void meetingsTileOpensTheMeetingPages() {
        NewMainActivity main = login("lilei", "Lilei2024");
        NewHomesFragment home = tab(main, R.id.home_rb1, NewHomesFragment.class);
        row(home.requireView().findViewById(R.id.other_business_recycle), "会务").performClick();
        Intent web = AppDriver.nextStarted();
        // The same expected URL is checked on the intent extra and on the web view's last loaded
        // URL, so both the handing over and the loading are covered.
        String url = AppDriver.server().baseUrl() + "sdk_cost/#/MeetingExhibition?type=3&isNative=1&member_id=MA2";
        assertEquals(url, web.getStringExtra("url"));
        CommonWebViewAndJSActivity page = AppDriver.launch(web);
        assertEquals(url, shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** The company's campaign page shown over the home loads its page again when the main screen is rebuilt (the device turned). */
    @Test
    public void campaignPageOverTheHomeLoadsAgainWhenTheScreenIsRebuilt() {
        // The company runs a campaign while the main screen opens: the backend's alert names its page.
        stubserver.StubServer server = AppDriver.server();
        // The endpoint the main screen asks for its alert while it opens.
        String path = "security/v1/market/getAlert";
        String url = server.baseUrl() + "h5/campaign";
        // Keeps the current handler so the finally block can restore it for the tests that run
        // after this one.
        stubserver.StubServer.Handler alert = server.handler(path);
        // The replacement answers only to a session call, with a JSON object holding just the page
        // address under h5_url.
        server.add(path, stubserver.StubServer.Access.SESSION, call -> {
            JsonObject campaign = new JsonObject();
            campaign.addProperty("h5_url", url);
            return campaign;
        });
        // Declared outside the try block because it is still needed after the finally block, for
        // the rebuild.
        NewMainActivity main;
        try {
            main = AppDriver.mainScreen();
            NewMainActivity shown = main;
            AppDriver.waitUntil("the campaign page", () -> campaignPage(shown) != null);
        } finally {
            // Runs even when the wait fails, and before the rebuild, so the rebuilt screen works
            // with the handler restored.
            server.add(path, stubserver.StubServer.Access.SESSION, alert);
        }
        // recreate returns the new activity instance; the old one is not used after this.
        NewMainActivity again = AppDriver.recreate(main);
        AppDriver.waitUntil("the campaign page again", () -> campaignPage(again) != null);
        assertEquals(url, shadowOf(campaignPage(again)).getLastLoadedUrl());
    }

    /** The web view of the campaign page shown over the main screen, or null. */
    private static android.webkit.WebView campaignPage(NewMainActivity main) {
        // Only the activity's top-level fragments are searched, and the first lucky-draw fragment
        // that has a view wins.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // A fragment whose view is not created yet is skipped, so the caller's wait keeps
            // polling until it exists.
            if (f instanceof HomeLuckyDrawNewFragment && f.getView() != null) return f.getView().findViewById(R.id.web_view);
        }
        // No such fragment yet: waitUntil treats null as not ready and tries again.
        return null;
    }

    /** The My tab shows the usable points; the points page lists the records and opens the mall. */
    @Test
    public void pointsPageShowsBalanceRecordsAndOpensTheMall() {
        NewMainActivity main = login("lilei", "Lilei2024");
        NewMyFragment my = tab(main, R.id.home_rb4, NewMyFragment.class);
        TextView points = my.requireView().findViewById(R.id.integral);
        // contentEquals compares against the CharSequence as shown, so the wait passes only once
        // the balance from the server has been set.
        AppDriver.waitUntil("the balance", () -> "我的积分：150".contentEquals(points.getText()));
        points.performClick();
        // follow yields the points screen that the tap on the balance started.
        IntegralMallActivity mall = AppDriver.follow(IntegralMallActivity.class);
        // startsWith allows any text after the number, so the check does not depend on how the
        // figure is suffixed.
        AppDriver.waitUntil("the records", () -> ((TextView) mall.findViewById(R.id.integral_number)).getText().toString().startsWith("150"));
        // The points screen has more than one list with this id, one per page; visibleList returns
        // the one shown.
        RecyclerView records = visibleList(mall, R.id.recycle_view);
        // At least three records: the check allows more rows than the three it relies on.
        AppDriver.waitUntil("three records", () -> records.getAdapter().getItemCount() >= 3);
        // viewText joins every text of the row, so the spent amount can be found wherever in the
        // row it is drawn.
        assertTrue(viewText(row(records, "积分商城兑换")).contains("-50"));

        // Opening the mall starts a web page whose address carries the member id, checked on the
        // intent alone.
        mall.findViewById(R.id.go_cash).performClick();
        Intent web = AppDriver.nextStarted();
        assertEquals(AppDriver.server().baseUrl() + "integralMall/?member_id=MA2", web.getStringExtra("url"));
    }

    /** The home screen offers the member's coupon once; taking it stores it. */
    @Test
    public void couponOfferIsTakenOnce() throws Exception {
        NewMainActivity main = login("lilei", "Lilei2024");
        // The coupon offer is a dialog fragment the home screen shows after login; dialog waits
        // for and returns it.
        GetDiscountCouponFragment offer = dialog(main, GetDiscountCouponFragment.class);
        assertTrue(text(offer).contains("酒店立减50元"));
        offer.requireView().findViewById(R.id.confirm).performClick();
        AppDriver.waitUntil("the coupon taken", () -> dialogSays(main, "领取成功"));
        assertTrue(dialogSays(main, "酒店50元优惠券已放入您的账户"));
        // The check goes to the backend, not the screen: after taking the coupon, its nested
        // data.data must read "0".
        JsonObject again = JsonParser.parseString(post("security/v1/hotel/checkCoupon", UserManager.getToken())).getAsJsonObject();
        assertEquals("0", again.getAsJsonObject("data").get("data").getAsString());
    }

    /** Approval notices open their application and are read; one is deleted; trip reminders are all read. */
    @Test
    public void messagesAreListedReadAndDeleted() throws Exception {
        NewMainActivity main = login("lilei", "Lilei2024");
        NewHomesFragment home = tab(main, R.id.home_rb1, NewHomesFragment.class);
        // The message icon on the home tab opens the message centre, which stays open under the
        // screens started from it.
        home.requireView().findViewById(R.id.message_iv).performClick();
        MessageActivity centre = AppDriver.follow(MessageActivity.class);
        centre.findViewById(R.id.examine_layout).performClick();
        TripExamineMessageActivity notices = AppDriver.follow(TripExamineMessageActivity.class);
        RecyclerView list = notices.findViewById(R.id.rv);
        // Exactly two notices: one agreed, one pending; the delete below relies on that count.
        AppDriver.waitUntil("the notices", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Each notice row has its own view and delete buttons; the view button starts the
        // application's detail with its id as an extra.
        row(list, "已通过审批").findViewById(R.id.see_tv).performClick();
        Intent detail = AppDriver.nextStarted();
        // getShortClassName may be relative to the package, so everything up to the last dot is
        // removed before comparing.
        assertEquals("ExamineDetailActivity", detail.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("APA1", detail.getStringExtra("id"));
        Activity application = AppDriver.launch(detail);
        AppDriver.waitUntil("the agreed application", () -> AppDriver.shows(application, "上海客户会议") && AppDriver.shows(application, "已同意"));

        // Deleting the pending notice must leave one row, and that row must be the agreed notice.
        row(list, "待审批").findViewById(R.id.delete_tv).performClick();
        AppDriver.waitUntil("the list without it", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(viewText(row(list, "审批通知")).contains("已通过审批"));

        // The message centre is still alive under the notices screen, so its trip entry can be
        // tapped directly.
        centre.findViewById(R.id.trip_layout).performClick();
        TripExamineMessageActivity trips = AppDriver.follow(TripExamineMessageActivity.class);
        RecyclerView tripList = trips.findViewById(R.id.rv);
        AppDriver.waitUntil("the reminders", () -> tripList.getAdapter() != null && tripList.getAdapter().getItemCount() == 1);
        // The unread flag is read from the backend, not from the screen, before and after marking
        // all as read.
        assertEquals(true, unread());
        click(trips, "全部已读");
        // Polls the backend until marking all read has been applied there.
        AppDriver.waitUntil("all read", () -> !unread());
    }

    /** The trips tab lists the upcoming trips only; a trip opens its order. */
    @Test
    public void tripsTabListsUpcomingTripsAndOpensTheOrder() {
        NewMainActivity main = login("lilei", "Lilei2024");
        RouteFragment trips = tab(main, R.id.home_rb5, RouteFragment.class);
        RecyclerView days = trips.requireView().findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the trips", () -> days.getAdapter() != null && days.getAdapter().getItemCount() == 1);
        // Each day row holds its own nested list of trips; the day shown must hold exactly one.
        RecyclerView day = row(days, "").findViewById(R.id.recycle_view);
        assertEquals(1, day.getAdapter().getItemCount());
        row(day, "").performClick();
        Intent order = AppDriver.nextStarted();
        // getClassName is the full name, so the package is stripped as in started().
        assertEquals("PlaneOrderDetailActivity", order.getComponent().getClassName().replaceAll(".*\\.", ""));
        assertEquals("FOA1", order.getStringExtra("order_no"));
    }

    /** All orders lead to each product's order list, as the My tab's own links do. */
    @Test
    public void allOrdersEntryOpensEachOrderList() {
        NewMainActivity main = AppDriver.mainScreen();
        // The My tab's view is kept because its international hotel link is tapped after the order
        // lists.
        View my = tab(main, R.id.home_rb4, NewMyFragment.class).requireView();
        // click searches the whole window of the main activity for the exact label, so the tab
        // must be on screen.
        click(main, "全部订单");
        AllOrderEntryActivity entry = AppDriver.follow(AllOrderEntryActivity.class);
        RecyclerView kinds = entry.findViewById(R.id.recycle_view);
        // Each pair holds a row label and the simple name of the order list it must start.
        String[][] lists = {{"机票订单", "PlaneNewOrderListActivity"}, {"火车票订单", "TrainOrderListActivity"},
                {"酒店订单", "HotelMyOrderListActivity"}, {"打车订单", "UseCarOrderListActivity"},
                {"国际机票订单", "InternationalFlightOrderListActivity"}};
        // The entry screen stays open, so every row is tapped on it in turn; the label is the
        // assertion message, naming the row that failed.
        for (String[] kind : lists) {
            row(kinds, kind[0]).performClick();
            assertEquals(kind[0], kind[1], started());
        }
        // International hotel orders have their own link on the My tab rather than a row on the
        // entry screen.
        my.findViewById(R.id.international_hotel_tv).performClick();
        assertEquals("InternationalHotelOrderListActivity", started());
    }

    /**
     * The profile is loaded, changed, saved with a passport added beside the ID card, and shown
     * changed when opened again; redrawing the paper rows keeps the ID card's number.
     */
    @Test
    public void editedProfileIsSavedAndShownAgain() {
        // A member whose profile starts with an ID card row is used, so a second paper row can be
        // added after it.
        NewMainActivity main = login("weihua", "Weihua2024");
        View my = tab(main, R.id.home_rb4, NewMyFragment.class).requireView();
        my.findViewById(R.id.user_name_tv).performClick();
        EditInfoActivity edit = AppDriver.follow(EditInfoActivity.class);
        TextView name = edit.findViewById(R.id.chinese_name_et);
        // Waits until the profile loaded from the server fills the name field before editing it.
        AppDriver.waitUntil("the profile", () -> "魏华".contentEquals(name.getText()));
        name.setText("魏骅");
        ((TextView) edit.findViewById(R.id.email_et)).setText("wei.hua@example.com");
        RecyclerView papers = edit.findViewById(R.id.recycle_view);
        // The new paper row comes after the existing ID card row, at position 1.
        edit.findViewById(R.id.add_paper_layout).performClick();
        AppDriver.row(papers, 1).findViewById(R.id.paper_type_tv).performClick();
        // The paper type picker is a dialog fragment; its option is clicked by text.
        AppDriver.click(dialog(edit, "").requireView(), "护照");
        // The row is redrawn after the choice, so it is looked up again instead of keeping the old
        // view.
        AppDriver.waitUntil("the passport row", () -> AppDriver.find(AppDriver.row(papers, 1), "护照") != null);
        ((TextView) AppDriver.row(papers, 1).findViewById(R.id.paper_num_et)).setText("E12345678");
        AppDriver.row(papers, 1).findViewById(R.id.validity_tv).performClick();
        // The validity date picker is a plain dialog, so its confirm button is found in the
        // dialog's own window.
        AppDriver.click(AppDriver.showingDialog().getWindow().getDecorView(), "确定");
        AppDriver.row(papers, 1).findViewById(R.id.paper_place_tv).performClick();
        Intent asked = AppDriver.nextStarted();
        // The place picker is launched from the queued intent; its result must be handed back by
        // hand with receiveResult.
        Activity places = AppDriver.launch(asked);
        AppDriver.click(places, "美国");
        // Passes the picker's result code and intent as the answer to the request the edit screen
        // made.
        shadowOf(edit).receiveResult(asked, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        // The place arrives through a redraw of the rows; waiting for it proves the redraw kept
        // the typed number and type.
        AppDriver.waitUntil("the place in the redrawn row", () -> AppDriver.find(AppDriver.row(papers, 1), "美国") != null);
        click(edit, "保存");
        // Saving finishes the edit screen only after the save succeeds, so finishing marks the
        // save done.
        AppDriver.waitUntil("the save", edit::isFinishing);

        // The My tab's view from before is still live, so the same name opens the edit screen
        // again.
        my.findViewById(R.id.user_name_tv).performClick();
        EditInfoActivity again = AppDriver.follow(EditInfoActivity.class);
        AppDriver.waitUntil("the saved profile", () -> "魏骅".contentEquals(((TextView) again.findViewById(R.id.chinese_name_et)).getText()));
        assertEquals("wei.hua@example.com", ((TextView) again.findViewById(R.id.email_et)).getText().toString());
        RecyclerView saved = again.findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the saved papers", () -> saved.getAdapter().getItemCount() == 2);
        // Row 0 still shows the masked ID card number: the redraws while editing did not lose it.
        assertEquals("1101***********319", ((TextView) AppDriver.row(saved, 0).findViewById(R.id.paper_num_et)).getText().toString());
        assertEquals("美国", ((TextView) AppDriver.row(saved, 1).findViewById(R.id.paper_place_tv)).getText().toString());
    }

    /** A profile without papers takes its first paper row from 新增证件. */
    @Test
    public void aProfileWithoutPapersTakesAFirstPaperRow() {
        NewMainActivity main = login("zhaoliu", "Zhaoliu2024");
        View my = tab(main, R.id.home_rb4, NewMyFragment.class).requireView();
        my.findViewById(R.id.user_name_tv).performClick();
        EditInfoActivity edit = AppDriver.follow(EditInfoActivity.class);
        AppDriver.waitUntil("the profile", () -> "赵六".contentEquals(((TextView) edit.findViewById(R.id.chinese_name_et)).getText()));
        RecyclerView papers = edit.findViewById(R.id.recycle_view);
        // Zero rows at the start; the add button must create the first row and not fail on an
        // empty list.
        assertEquals(0, papers.getAdapter().getItemCount());
        edit.findViewById(R.id.add_paper_layout).performClick();
        AppDriver.waitUntil("the first paper row", () -> papers.getAdapter().getItemCount() == 1);
    }

    /** About us: agreement and privacy pages, push switch; the My tab clears the cache and checks the version. */
    @Test
    public void settingsAndAboutUs() {
        NewMainActivity main = AppDriver.mainScreen();
        View my = tab(main, R.id.home_rb4, NewMyFragment.class).requireView();
        my.findViewById(R.id.check_update).performClick();
        // The version check answers with a toast holding the app's current version text.
        AppDriver.waitUntil("the version answer", () -> ShadowToast.showedToast(main.getString(R.string.current_edition)));
        my.findViewById(R.id.cache_tv).performClick();
        // Removing ".0" lets both 0KB and 0.0KB pass after the cache is cleared.
        assertEquals("0KB", ((TextView) my.findViewById(R.id.cache_tv)).getText().toString().replace(".0", ""));

        click(main, "关于我们");
        AboutUsActivity about = AppDriver.follow(AboutUsActivity.class);
        click(about, "隐私政策");
        // Each page is checked only by the address its intent carries, not by loading it.
        assertEquals(AppDriver.server().baseUrl() + "privacy/", AppDriver.nextStarted().getStringExtra("url"));
        about.findViewById(R.id.user_agreement).performClick();
        assertEquals(AppDriver.server().baseUrl() + "agreement/", AppDriver.nextStarted().getStringExtra("url"));

        // Push starts enabled; the switch turns it off only after the confirm dialog, but turns it
        // on again without asking.
        assertFalse(JPushInterface.isPushStopped(about));
        about.findViewById(R.id.j_push_set_status).performClick();
        confirm(about, "确认关闭");
        assertTrue(JPushInterface.isPushStopped(about));
        about.findViewById(R.id.j_push_set_status).performClick();
        assertFalse(JPushInterface.isPushStopped(about));
    }

    /** The service tab: hotline, FAQ pages, bank-card help and the online chat. */
    @Test
    public void serviceTabOffersHotlineFaqAndChat() {
        NewMainActivity main = AppDriver.mainScreen();
        View service = tab(main, R.id.home_rb3, ServiceFragment.class).requireView();
        TextView hotline = service.findViewById(R.id.service_tel_tv);
        assertEquals("拨打咨询热线：400-000-0000", hotline.getText().toString());
        hotline.performClick();
        Intent dial = AppDriver.nextStarted();
        // Spaces are removed from the dial URI so the check does not depend on how the number is
        // spaced.
        assertEquals("tel:400-000-0000", String.valueOf(dial.getData()).replace(" ", ""));

        service.findViewById(R.id.hotel_faq2).performClick();
        Intent faq = AppDriver.nextStarted();
        // The FAQ intent carries the id of the tapped view, which decides the page shown.
        assertEquals(R.id.hotel_faq2, faq.getIntExtra("id", 0));
        AppDriver.launch(faq);

        click(main, "银行卡是否可支付");
        // The help page is launched so that its bind link can be tapped; that link's intent
        // carries its own view id.
        click(AppDriver.launch(AppDriver.nextStarted()), "绑定银行卡");
        assertEquals(R.id.bind_tv, AppDriver.nextStarted().getIntExtra("id", 0));

        service.findViewById(R.id.service_tv).performClick();
        Activity chat = AppDriver.launch(AppDriver.nextStarted());
        // The chat screen is finishing right after it is launched.
        assertTrue(chat.isFinishing());
    }

    /** A company without the points mall: the mall entry tells so and asks the server nothing. */
    @Test
    public void pointsMallIsClosedWhereTheCompanyHasNotOpenedIt() {
        NewMainActivity main = AppDriver.mainScreen();
        tab(main, R.id.home_rb4, NewMyFragment.class).requireView().findViewById(R.id.integral).performClick();
        IntegralMallActivity mall = AppDriver.follow(IntegralMallActivity.class);
        mall.findViewById(R.id.go_cash).performClick();
        // With the mall not opened for the company, the tap shows a notice instead of starting the
        // web page.
        AppDriver.waitUntil("the notice", () -> dialogSays(mall, "企业暂未开通该业务使用权限"));
        // Nothing left in the started queue proves no web page was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---- helpers ----

    /** The simple class name of the next activity the app starts. */
    static String started() {
        // Takes and consumes the next started intent; everything up to the last dot is removed, so
        // a full class name yields its simple name.
        return AppDriver.nextStarted().getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /**
     * Reads the unread flag from the backend with the current session token.
     */
    static boolean unread() {
        try {
            return JsonParser.parseString(post("security/v1/messageCenter/searchUnreadMessage", UserManager.getToken()))
                    .getAsJsonObject().getAsJsonObject("data").get("unread_message").getAsBoolean();
        } catch (Exception e) {
            // Checked exceptions from post are wrapped in an AssertionError so the helper can be
            // called inside the waitUntil lambdas.
            throw new AssertionError(e);
        }
    }

    /** The shown list with this id (pages of a pager each hold one). */
    static RecyclerView visibleList(Activity activity, int id) {
        // A one-element array lets the lambda store the view it finds.
        RecyclerView[] found = new RecyclerView[1];
        AppDriver.waitUntil("a list", () -> {
            // found[0] is kept between polls: once a shown list is found, later polls only wait
            // for its adapter to be set.
            find(activity.getWindow().getDecorView(), id, found);
            return found[0] != null && found[0].getAdapter() != null;
        });
        return found[0];
    }

    /**
     * Depth-first search in child order; the first shown RecyclerView with the id wins, and the
     * early return stops the walk once one is found.
     */
    private static void find(View view, int id, RecyclerView[] found) {
        if (found[0] != null) return;
        if (view.getId() == id && view instanceof RecyclerView && view.isShown()) found[0] = (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    /** Clicks the shown view whose text is this. */
    static void click(Activity activity, String label) {
        // The view found is stored from inside the lambda so it can be clicked once the wait ends.
        View[] found = new View[1];
        AppDriver.waitUntil(label, () -> (found[0] = withText(activity.getWindow().getDecorView(), label)) != null);
        found[0].performClick();
    }

    private static View withText(View view, String label) {
        // Matches only the exact text on a shown view; the view itself is tested before its
        // children, so the first match in drawing order wins.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = withText(((ViewGroup) view).getChildAt(i), label);
                if (v != null) return v;
            }
        }
        // No match in this subtree; the caller's wait then tries again.
        return null;
    }

    /**
     * Texts are joined with a bar after each, so a row with texts A and B gives "A|B|", which
     * callers search with contains.
     */
    static String viewText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A TextView's own text is appended before its children are visited.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
