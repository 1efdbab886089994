/*
 * Drives the international flight and hotel screens under Robolectric the way a user would, by
 * tapping views, then checks what the screens, their adapters' data, toasts and started intents
 * show. Each test starts at the main screen and chains the helpers at the bottom. Flights go
 * openFlightHome, pickCity, bookHongKong or tokyoBooking, then payMonthly and payAndOpenTheOrder.
 * Hotels go openHotelHome, searchHotels, ginzaBookingForm, then ginzaRoomFilledIn. A screen the
 * app starts for a result is launched from AppDriver.nextStarted, acted on, and its result is
 * handed back with receiveResult, so the next started intent must be the one that click produced.
 * Orders persist across tests in a run: newestOrder and the order-list tests read whatever the run
 * has booked, newest first.
 */
package com.dalmeren.businesstravel.intl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmeren.businesstravel.AppDriver;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.common.CommonPayActivity;
import com.dalmeren.businesstravel.activity.common.CommonPayNewActivity;
import com.dalmeren.businesstravel.activity.common.CommonPaySuccessActivity;
import com.dalmeren.businesstravel.activity.common.NewPDFActivity;
import com.dalmeren.businesstravel.activity.internationalflight.ChangeRequestFormActivity;
import com.dalmeren.businesstravel.activity.internationalflight.InitPlaneRuleLuggageNewActivity;
import com.dalmeren.businesstravel.activity.internationalflight.InternationPlanListActivity;
import com.dalmeren.businesstravel.activity.internationalflight.InternationPlaneChangingActivity;
import com.dalmeren.businesstravel.activity.internationalflight.InternationPlaneRefundActivity;
import com.dalmeren.businesstravel.activity.internationalflight.InternationalFlightHomeActivity;
import com.dalmeren.businesstravel.activity.internationalflight.InternationalFlightOrderDetailActivity;
import com.dalmeren.businesstravel.activity.internationalflight.InternationalFlightOrderListActivity;
import com.dalmeren.businesstravel.activity.internationalflight.InternationalPlaneCabinActivity;
import com.dalmeren.businesstravel.activity.internationalflight.InternationalPlaneReserveChangeActivity;
import com.dalmeren.businesstravel.activity.internationalflight.InternationalPlaneReserveNewActivity;
import com.dalmeren.businesstravel.activity.internationalhotel.InternationalHotelDetailActivity;
import com.dalmeren.businesstravel.activity.internationalhotel.InternationalHotelHomeActivity;
import com.dalmeren.businesstravel.activity.internationalhotel.InternationalHotelListActivity;
import com.dalmeren.businesstravel.activity.internationalhotel.InternationalHotelOrderDetailActivity;
import com.dalmeren.businesstravel.activity.internationalhotel.InternationalHotelOrderListActivity;
import com.dalmeren.businesstravel.activity.internationalhotel.InternationalHotelReserveActivity;
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity;
import com.dalmeren.businesstravel.activity.main.NewMainActivity;
import com.dalmeren.businesstravel.bean.FlightOrderInfo;
import com.dalmeren.businesstravel.bean.InitFlightInfo;
import com.dalmeren.businesstravel.bean.SegmentResInfo;
import com.dalmeren.businesstravel.bean.VoyageInfo;
import com.dalmeren.businesstravel.bean.common.InternationalPayInfo;
import com.dalmeren.businesstravel.bean.hotel.RoomAddInfo;
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelListInfo;
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelRoomPriceInfo;
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalPayShowDetailInfo;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.bean.respone.FaresInfo;
import com.dalmeren.businesstravel.flight.FlightJobsTest;
import com.google.android.material.tabs.TabLayout;
import io.reactivex.plugins.RxJavaPlugins;
import java.time.LocalDate;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * International flights (search and cabins, booking to payment, orders, refund,
 * change) and international hotels (search, booking to payment, orders), then rules they
 * rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class IntlJobsTest {

    @After
    public void settle() {
        AppDriver.settle();
    }

    @Test
    public void searchBeijingToTokyoAndSeeTheCabins() {
        // The flight home is reached by tapping the 国际机票 tile on the main screen, and only the
        // arrival city is changed here.
        InternationalFlightHomeActivity home = openFlightHome();
        pickCity(home, R.id.arrive_city_tv, "东京");
        assertEquals("东京", ((TextView) home.findViewById(R.id.arrive_city_tv)).getText().toString());

        home.findViewById(R.id.search_btn).performClick();
        // AppDriver.follow hands back the activity that the search tap started, and the rest of
        // the test reads that instance.
        InternationPlanListActivity list = AppDriver.follow(InternationPlanListActivity.class);
        // The results arrive after the screen opens, so the test waits for the fare text before it
        // counts the rows.
        AppDriver.waitUntil("the flights", () -> has(list, "¥2820"));
        // items counts adapter rows, so two voyages are listed for this route.
        assertEquals(2, items(list, R.id.recycle_view));

        // The tap on the price text climbs to the nearest ancestor with a click listener (see
        // clickText), which opens that voyage's cabins.
        clickText(list, "¥2820");
        InternationalPlaneCabinActivity cabins = AppDriver.follow(InternationalPlaneCabinActivity.class);
        // The flight header, then the economy and the business fare.
        AppDriver.waitUntil("the fares", () -> items(cabins, R.id.rv) == 3);
        // data(...) indexes the adapter's data list, which excludes the header row counted by
        // items. Data index 0 is therefore the economy fare, shown at adapter position 1.
        FaresInfo economy = (FaresInfo) data(cabins, R.id.rv).get(0);
        assertEquals("经济舱", economy.getCabin_level());
        assertEquals("2820", economy.getPrice().getTotal());
        // The path runs fare → first segment → first flight → arrival airport, showing that the
        // economy fare lands at NRT.
        assertEquals("NRT", economy.getSegments().get(0).getFlights().get(0).getArr_airport());

        // The fare's refund and change rules.
        clickRow(cabins, R.id.rv, 1, R.id.refund_change_text);
        InitPlaneRuleLuggageNewActivity rules = AppDriver.follow(InitPlaneRuleLuggageNewActivity.class);
        // Both the refund line and the change line come from the fare's rules, and the first is
        // awaited because the rules load after the screen opens.
        AppDriver.waitUntil("the rules", () -> has(rules, "成人：起飞前退票收取手续费600元"));
        assertTrue(has(rules, "成人：起飞后改期收取手续费600元"));
    }

    /** The fare's baggage rules show again when the rules screen is rebuilt (the device turned). */
    @Test
    public void theBaggageRulesShowAgainOnTheRebuiltRulesScreen() {
        InternationalFlightHomeActivity home = openFlightHome();
        pickCity(home, R.id.arrive_city_tv, "东京");
        home.findViewById(R.id.search_btn).performClick();
        InternationPlanListActivity list = AppDriver.follow(InternationPlanListActivity.class);
        AppDriver.waitUntil("the flights", () -> has(list, "¥2820"));
        clickText(list, "¥2820");
        InternationalPlaneCabinActivity cabins = AppDriver.follow(InternationalPlaneCabinActivity.class);
        // The cabin list counts three rows: the header plus the two fares.
        AppDriver.waitUntil("the fares", () -> items(cabins, R.id.rv) == 3);
        clickRow(cabins, R.id.rv, 1, R.id.refund_change_text);
        InitPlaneRuleLuggageNewActivity rules = AppDriver.follow(InitPlaneRuleLuggageNewActivity.class);
        // The baggage line carries more text after the prefix, so it is matched with startsWith
        // rather than the exact has(...) lookup.
        AppDriver.waitUntil("the baggage", () -> AppDriver.texts(rules).stream().anyMatch(t -> t.startsWith("免费托运行李")));
        // recreate returns the new activity instance. The check after it reads only that instance,
        // because the old one is torn down.
        InitPlaneRuleLuggageNewActivity again = AppDriver.recreate(rules);
        AppDriver.waitUntil("the baggage again", () -> AppDriver.texts(again).stream().anyMatch(t -> t.startsWith("免费托运行李")));
    }

    @Test
    public void searchHotelsOfTheConfiguredCity() {
        // searchHotels has already waited for exactly two hotels in the configured city.
        InternationalHotelListActivity list = searchHotels();
        assertTrue(has(list, "东京银座大酒店"));
        // The second hotel in the list's data is checked by its Chinese name field.
        assertEquals("新宿商务旅馆", ((InternationalHotelListInfo) data(list, R.id.hotel_lists_recycle_view).get(1)).getName_cn());
    }

    /** The sort panel drops down under the filter bar; price low to high puts the cheaper hotel first. */
    @Test
    public void theSortPanelOrdersTheHotelsByPrice() {
        InternationalHotelListActivity list = searchHotels();
        clickText(list, "智能排序");
        // The sort choices live in a PopupWindow, outside the activity's view tree, so they are
        // searched from the latest popup's content view.
        View panel = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppDriver.waitUntil("the sort choices", () -> find(panel, "价格由低到高") != null);
        // The tap goes through AppDriver.click on the popup's content, because clickText searches
        // only the activity's window.
        AppDriver.click(panel, "价格由低到高");
        // The new order is read from the adapter data, whose first entry must become the cheaper
        // hotel once the sort is applied.
        AppDriver.waitUntil("the cheaper hotel first", () -> "新宿商务旅馆".equals(
                ((InternationalHotelListInfo) data(list, R.id.hotel_lists_recycle_view).get(0)).getName_cn()));
    }

    @Test
    public void bookARoomAndGoToPayment() {
        // The form comes back filled in by ginzaRoomFilledIn: a guest with a cost centre, a
        // project, the matter and an arrival time.
        InternationalHotelReserveActivity reserve = ginzaRoomFilledIn();
        // The nights are read back from the form rather than assumed. For example, a days text of
        // "2晚" becomes "2".
        String nights = ((TextView) reserve.findViewById(R.id.days)).getText().toString().replace("晚", "");
        // The first rate costs 1280 a night, so two nights give 2560 and the price view must read
        // "¥ 2560", with a space after the sign.
        int total = 1280 * Integer.parseInt(nights);
        assertEquals("¥ " + total, ((TextView) reserve.findViewById(R.id.price)).getText().toString());

        reserve.findViewById(R.id.next).performClick();
        // The next tap's started intent is captured, not launched, so its target class and extras
        // can be checked directly.
        Intent pay = AppDriver.nextStarted();
        assertEquals(CommonPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("international_hotel_pay_type", pay.getStringExtra("order_type"));
        InternationalPayShowDetailInfo order = (InternationalPayShowDetailInfo) pay.getSerializableExtra("order_detail");
        // The order detail in the intent carries the same total as a bare number string, without
        // the currency sign.
        assertEquals(String.valueOf(total), order.getTotal_order_price());
        assertEquals("01", order.getOrder_status());
    }

    /**
     * A booked order the pay screen is opened for to be sent for approval (立即送审): the tap asks
     * the approval service, whose answer the screen shows (the stand-in keeps no approval of
     * international hotel orders and refuses it). Sent to the pay check instead, it went on to pay
     * with no channel chosen and showed nothing.
     */
    @Test
    public void aHotelOrderOpenedToBeSentForApprovalAsksTheApprovalService() {
        InternationalHotelReserveActivity reserve = ginzaRoomFilledIn();
        reserve.findViewById(R.id.next).performClick();
        Intent pay = AppDriver.nextStarted();
        // Both pay screen classes are opened on the same booked order, to show that each one sends
        // an order marked go_submit for approval.
        for (Class<?> screen : List.of(CommonPayNewActivity.class, CommonPayActivity.class)) {
            // A copy of the booking's pay intent is redirected to the screen class under test,
            // with go_submit set to true.
            Activity examine = AppDriver.launch(new Intent(pay).setClass(RuntimeEnvironment.getApplication(), screen)
                    .putExtra("go_submit", true));
            TextView submit = examine.findViewById(R.id.go_pay);
            assertEquals("立即送审", submit.getText().toString());
            AppDriver.pause();
            // Earlier toasts are cleared so that the wait below can succeed only on a toast raised
            // by this tap.
            ShadowToast.reset();
            submit.performClick();
            AppDriver.waitUntil("the approval service's answer", () -> ShadowToast.getTextOfLatestToast() != null);
            // After the answer, the test also waits for the button to be enabled again, so the
            // request has ended before the screen is finished.
            AppDriver.waitUntil("the button back", submit::isEnabled);
            // The screen is finished before the loop opens the next class on the same order.
            examine.finish();
        }
    }

    /**
     * Booking a hotel as 赵六, who has no papers: the booking form places him in room 1, and nothing the form
     * runs fails on his empty paper list (on a phone such a failure ends the app).
     */
    @Test
    public void aBookerWithoutPapersIsPlacedInRoom1() {
        // Errors that reach RxJava's global handler are collected instead of being rethrown, so
        // the test can assert that none happened while the form loaded.
        List<Throwable> failures = new java.util.ArrayList<>();
        RxJavaPlugins.setErrorHandler(failures::add);
        try {
            // This test signs in as a different user than the default, so it starts the server,
            // grants permissions and logs in itself before opening the hotel home.
            AppDriver.server();
            AppDriver.grantPermissions();
            AppDriver.passwordLogin(AppDriver.launch(LoginPwdActivity.class), "zhaoliu", "Zhaoliu2024");
            // The hotel home is opened from the main screen that the login leads to, and then the
            // Ginza booking form is reached through the shared helpers.
            InternationalHotelReserveActivity reserve = ginzaBookingForm(searchHotels(openHotelHome(AppDriver.follow(NewMainActivity.class))));
            assertEquals("赵六", ((RoomAddInfo) data(reserve, R.id.select_people_recycle_view).get(0)).getListMemberData().get(0).getMember_name());
            // The assertion message prints every collected failure, so a failing run shows what
            // went wrong on the empty paper list.
            assertTrue(failures.toString(), failures.isEmpty());
        } finally {
            // The global handler is reset in finally, so later tests get RxJava's default error
            // handling even if this one fails.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void hotelOrderListAndCancel() {
        // The hotel home's order entry (the My tab's 国际酒店订单 opens the same list).
        openHotelHome().findViewById(R.id.order).performClick();
        // The list opened from the hotel home's order entry is the same one the My tab opens.
        InternationalHotelOrderListActivity orders = AppDriver.follow(InternationalHotelOrderListActivity.class);
        // Orders booked earlier in the run come first: the list is scrolled to the unpaid one.
        AppDriver.waitUntil("the unpaid order", () -> AppDriver.listShows(orders.findViewById(R.id.order_list), "新宿商务旅馆")
                && AppDriver.listShows(orders.findViewById(R.id.order_list), "待支付"));

        // rowWith is called first for its effect of bringing the row on screen, because clickText
        // searches only views that are in the tree.
        AppDriver.rowWith((RecyclerView) orders.findViewById(R.id.order_list), "新宿商务旅馆");
        clickText(orders, "新宿商务旅馆");
        InternationalHotelOrderDetailActivity detail = AppDriver.follow(InternationalHotelOrderDetailActivity.class);
        // The order number and the room line come from the detail request, so the test waits for
        // them before reading the price.
        AppDriver.waitUntil("the order detail", () -> has(detail, "订单编号：IHO0001"));
        assertTrue(has(detail, "标准大床房 1间"));
        assertEquals("¥1240", ((TextView) detail.findViewById(R.id.price)).getText().toString());
        // The detail is finished so that the following taps act on the order list underneath.
        detail.finish();

        AppDriver.rowWith((RecyclerView) orders.findViewById(R.id.order_list), "新宿商务旅馆").findViewById(R.id.cancel_order).performClick();
        // The cancel confirmation is a dialog fragment tagged "order", and its 确定 text is tapped.
        clickInDialog(orders, "order", "确定");
        AppDriver.waitUntil("the cancelled order", () -> {
            // While the list reloads, the row may be missing and rowWith throws an AssertionError.
            // Catching it turns that case into one more wait instead of a failure.
            try {
                return texts(AppDriver.rowWith((RecyclerView) orders.findViewById(R.id.order_list), "新宿商务旅馆")).contains("已取消");
            } catch (AssertionError e) {
                return false;
            }
        });
        // Once an order is cancelled, its row no longer offers the cancel button's text.
        assertTrue(!texts(AppDriver.rowWith((RecyclerView) orders.findViewById(R.id.order_list), "新宿商务旅馆")).contains("取消订单"));
    }

    /**
     * A paid stay's detail shows the trip's project and matter; 申请退房 while it may still
     * be cancelled free refunds the whole stay (退款详情), listed under 退款单.
     */
    @Test
    public void aPaidStayCheckedOutIsRefunded() {
        InternationalHotelHomeActivity home = openHotelHome();
        // The check-in is set five days out, far enough ahead that a free cancellation still
        // applies.
        LocalDate in = LocalDate.now().plusDays(5);
        home.findViewById(R.id.start_date).performClick();
        // The date picker's result is faked with ISO dates under date1 and date2 and labels under
        // text1 and text2. Each label joins the month number with 月 and the day with 日.
        shadowOf(home).receiveResult(AppDriver.nextStarted(), Activity.RESULT_OK, new Intent()
                .putExtra("date1", in.toString()).putExtra("date2", in.plusDays(1).toString())
                .putExtra("text1", in.getMonthValue() + "月" + in.getDayOfMonth() + "日")
                .putExtra("text2", in.plusDays(1).getMonthValue() + "月" + in.plusDays(1).getDayOfMonth() + "日"));
        // The home, now carrying those dates, feeds the hotel search, the filled form and the pay
        // tap in one chain.
        ginzaRoomFilledIn(searchHotels(home)).findViewById(R.id.next).performClick();
        Intent payIntent = AppDriver.nextStarted();
        // Paying from the monthly account turns the order into a paid stay.
        payMonthly(payIntent);

        // The detail is opened straight from the order id carried in the pay intent, passed as
        // hotel_order_id.
        InternationalHotelOrderDetailActivity detail = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(),
                InternationalHotelOrderDetailActivity.class).putExtra("hotel_order_id", payIntent.getStringExtra("order_id")));
        AppDriver.waitUntil("the booked stay", () -> has(detail, "申请退房"));
        assertTrue(has(detail, "华东客户拓展") && has(detail, "拜访东京客户"));
        // The cancel view first reads 申请退房. After the refund, the same view opens the refund
        // detail (see below).
        detail.findViewById(R.id.cancel).performClick();
        clickInDialog(detail, "", "确定");
        // The detail shows 退款详情 once the refund has gone through.
        AppDriver.waitUntil("the refund", () -> has(detail, "退款详情"));
        detail.findViewById(R.id.cancel).performClick();
        // AppDriver.showing looks up the refund amount in whatever window or dialog is shown, not
        // in the detail's own view tree.
        AppDriver.waitUntil("the refund detail", () -> AppDriver.showing(R.id.refund_money) != null);
        // One night at 1280 is refunded in full, because the stay was cancelled while it was still
        // free to cancel.
        assertEquals("¥1280", ((TextView) AppDriver.showing(R.id.refund_money)).getText().toString());

        home.findViewById(R.id.order).performClick();
        InternationalHotelOrderListActivity orders = AppDriver.follow(InternationalHotelOrderListActivity.class);
        ((TabLayout) orders.findViewById(R.id.common_order_list_tablayout)).getTabAt(4).select();
        ViewPager2 pages = orders.findViewById(R.id.common_order_list_viewpager);
        // The tab counts as shown only when the pager has landed on page 4 and stopped scrolling.
        // shown() also gives the screen a size, so the page gets built.
        AppDriver.waitUntil("the refunded stay", () -> pages.getCurrentItem() == 4 && pages.getScrollState() == ViewPager2.SCROLL_STATE_IDLE
                && shown(orders, "东京银座大酒店") && has(orders, "已退订"));
    }

    @Test
    public void bookForATravellerWithAPassportPayAndOpenTheItinerary() {
        Intent payIntent = bookHongKong(1, reserve -> {
            // 航空意外险 ¥30/份 is bought once on a one-way trip: the total and its 明细 count it so.
            TextView total = reserve.findViewById(R.id.price_tv);
            // The insurance rows and the service fee load after the form opens, so both must be
            // present before the total is read.
            AppDriver.waitUntil("the insurances and the service fee", () -> rowWith(reserve, "航空意外险") != null
                    && ((TextView) reserve.findViewById(R.id.service_price)).length() > 0);
            // Ticking the accident insurance adds 30 for the one passenger: 550 becomes 580.
            rowWith(reserve, "航空意外险").findViewById(R.id.img_select).performClick();
            // The form shows the total as a decimal string, "580.0", while the order detail below
            // carries "580".
            assertEquals("580.0", total.getText().toString());
            reserve.findViewById(R.id.detail_tv).performClick();
            // The price breakdown dialog must list the insurance bought once, for one person.
            AppDriver.waitUntil("the insurance in the 明细", () -> texts(reserve.findViewById(R.id.dialog_insurance))
                    .containsAll(List.of("航空意外险", "X1份", "X1人")));
            reserve.findViewById(R.id.dialog_close).performClick();
        });
        assertEquals("international_plane_type", payIntent.getStringExtra("order_type"));
        // The default passed here is true, so false proves the booking explicitly skips approval.
        assertFalse(payIntent.getBooleanExtra("go_submit", true));
        // 420 fare + 110 tax + 20 service + 30 insurance for the one passenger.
        assertEquals("580", ((InternationalPayInfo) payIntent.getSerializableExtra("order_detail")).getOrderPrice());

        InternationalFlightOrderDetailActivity detail = payAndOpenTheOrder(payIntent);
        // The issued order records 月结 as its channel, from the monthly payment.
        assertEquals("月结", ((TextView) detail.findViewById(R.id.pay_channel)).getText().toString());
        detail.findViewById(R.id.detail_tv).performClick();
        AppDriver.waitUntil("the insurance in the order's 明细", () -> texts(detail.findViewById(R.id.dialog_insurance))
                .containsAll(List.of("航空意外险", "X1份")));

        // The issued ticket's e-itinerary.
        AppDriver.pause();
        // The e-itinerary tap starts the PDF screen, and its intent is checked rather than
        // launched.
        detail.findViewById(R.id.ele_tv).performClick();
        Intent pdf = AppDriver.nextStarted();
        assertEquals(NewPDFActivity.class.getName(), pdf.getComponent().getClassName());
        // The PDF URL must name this order's id and the itinerary kind.
        assertTrue(pdf.getStringExtra("pdf_url").contains("order_id=" + payIntent.getStringExtra("order_id") + "&kind=itinerary"));
    }

    @Test
    public void orderListDetailAndCancel() {
        Intent payIntent = bookHongKong(1);
        String orderNo = payIntent.getStringExtra("order_id");
        // Leaving the payment screen leads to the order list.
        CommonPayActivity pay = AppDriver.launch(payIntent);
        pay.findViewById(R.id.back_iv).performClick();
        // Backing out asks for confirmation in a dialog tagged "hint", and 确定 goes to the flight
        // order list.
        clickInDialog(pay, "hint", "确定");
        InternationalFlightOrderListActivity orders = AppDriver.follow(InternationalFlightOrderListActivity.class);
        AppDriver.waitUntil("the orders", () -> !data(orders, R.id.recycle_view).isEmpty());
        // The newest order is first in the list's data, and it must be the one just booked.
        FlightOrderInfo newest = (FlightOrderInfo) data(orders, R.id.recycle_view).get(0);
        assertEquals(orderNo, newest.getOrder_no());
        // An order still awaiting payment has status "1", and it becomes "2" once cancelled.
        assertEquals("1", newest.getOrder_status());

        // Passing 0 as the view clicks the row itself, which opens the order's detail.
        clickRow(orders, R.id.recycle_view, 0, 0);
        InternationalFlightOrderDetailActivity detail = AppDriver.follow(InternationalFlightOrderDetailActivity.class);
        AppDriver.waitUntil("the order detail", () -> has(detail, "订单编号：" + orderNo));
        // An unpaid order's detail offers 立即支付.
        assertTrue(has(detail, "立即支付"));
        // btn1 is the cancel button, and it asks for confirmation in an untagged dialog.
        detail.findViewById(R.id.btn1).performClick();
        clickInDialog(detail, "", "确定");
        // The cancel refreshes the list underneath, so the test waits for its first order's status
        // to turn "2".
        AppDriver.waitUntil("the cancelled order", () -> !data(orders, R.id.recycle_view).isEmpty()
                && "2".equals(((FlightOrderInfo) data(orders, R.id.recycle_view).get(0)).getOrder_status()));
        // Cancelling also closes the detail screen.
        assertTrue(detail.isFinishing());
        assertTrue(has(orders, "已取消"));
    }

    @Test
    public void aBusinessClassOrderAboveTheEconomyStandardIsSentForApprovalBeforePayment() {
        Intent payIntent = bookHongKong(2);
        // The business fare is above the traveller's economy standard, so the booking marks the
        // pay screen with go_submit.
        assertTrue(payIntent.getBooleanExtra("go_submit", false));
        // 1600 fare + 110 tax + 20 service.
        assertEquals("1730", ((InternationalPayInfo) payIntent.getSerializableExtra("order_detail")).getOrderPrice());
        // The booked order starts at status "00", and sending it for approval moves it to "0".
        assertEquals("00", newestOrder().getOrder_status());

        CommonPayActivity pay = AppDriver.launch(payIntent);
        // The pay channel card is hidden when the order is sent for approval, and the button reads
        // 立即送审.
        assertEquals(View.GONE, pay.findViewById(R.id.pay_cv).getVisibility());
        assertEquals("立即送审", ((TextView) pay.findViewById(R.id.go_pay)).getText().toString());
        AppDriver.pause();
        pay.findViewById(R.id.go_pay).performClick();
        // Sending for approval leads straight to the order detail.
        InternationalFlightOrderDetailActivity detail = AppDriver.follow(InternationalFlightOrderDetailActivity.class);
        // The toast is read right after the detail opens, with no wait.
        assertEquals("送审成功", ShadowToast.getTextOfLatestToast());
        AppDriver.waitUntil("the order in approval", () -> has(detail, "订单编号：" + payIntent.getStringExtra("order_id")));
        // In approval: it can still be cancelled, but neither paid nor sent again.
        assertEquals("取消订单", ((TextView) detail.findViewById(R.id.btn1)).getText().toString());
        // btn, the pay button, is hidden while the order is in approval.
        assertEquals(View.GONE, detail.findViewById(R.id.btn).getVisibility());
        assertEquals("0", newestOrder().getOrder_status());
    }

    @Test
    public void refundTheIssuedTicket() {
        InternationalFlightOrderDetailActivity detail = payAndOpenTheOrder(bookHongKong(1));
        AppDriver.pause();
        // The refund tap starts the refund screen.
        detail.findViewById(R.id.refund_tv).performClick();
        InternationPlaneRefundActivity refund = AppDriver.follow(InternationPlaneRefundActivity.class);
        // pickTheTicket ticks the first passenger's only ticket, since the booking had one
        // passenger.
        pickTheTicket(refund);
        // btn opens the refund reasons, whose voluntary list is shown first.
        refund.findViewById(R.id.btn).performClick();
        AppDriver.waitUntil("the refund reasons", () -> has(refund, "订错航班"));
        // The involuntary reasons are under the second tab.
        TabLayout tabs = refund.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        AppDriver.waitUntil("the involuntary reasons", () -> has(refund, "航班延误或取消"));
        // The test switches back to the first tab before tapping a voluntary reason, because
        // clickText searches only the visible reasons.
        tabs.getTabAt(0).select();
        AppDriver.waitUntil("the voluntary reasons", () -> has(refund, "订错航班"));
        clickText(refund, "订错航班");
        refund.findViewById(R.id.confirm_tv).performClick();
        // The estimate carries the fare's refund fee before departure for the ticked ticket.
        AppDriver.waitUntil("the estimate", () -> refund.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        View estimate = ((DialogFragment) refund.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog().getWindow().getDecorView();
        // The fee shown is 100.0 for the ticked ticket. The full message is matched exactly, line
        // break included, and on failure every text in the dialog is printed.
        assertTrue(texts(estimate).toString(), texts(estimate).contains("根据航司规定本次退票预计收取退票费：\n¥100.0，最终结果以航司实际退款为准。"));
        clickInDialog(refund, "dialog", "继续退票");
        // Continuing the refund raises a second, untagged dialog, and its 知道了 closes the refund
        // screen.
        AppDriver.waitUntil("the refund applied", () -> refund.getSupportFragmentManager().findFragmentByTag("") != null);
        clickInDialog(refund, "", "知道了");
        assertTrue(refund.isFinishing());
        // The detail refreshes: nothing is left to refund or change; the list shows the order refunded.
        AppDriver.waitUntil("the refunded ticket", () -> detail.findViewById(R.id.changing_layout_1).getVisibility() == View.GONE);
        // A refunded order has status "13".
        assertEquals("13", newestOrder().getOrder_status());
    }

    @Test
    public void changeRequestFormThenChangeToAnotherFare() {
        InternationalFlightOrderDetailActivity detail = payAndOpenTheOrder(bookHongKong(1));
        AppDriver.pause();
        detail.findViewById(R.id.changing_tv).performClick();
        InternationPlaneChangingActivity changing = AppDriver.follow(InternationPlaneChangingActivity.class);
        // The change screen shares the ticket picker layout with the refund screen, so the same
        // helper ticks the ticket.
        pickTheTicket(changing);
        changing.findViewById(R.id.change_reason_layout).performClick();
        // The reason dialog is tagged "dialog", and the voluntary choice is clicked by its id.
        clickInDialog(changing, "dialog", R.id.voluntary);
        // btn searches flights for the change, and the results open in the normal flight list.
        changing.findViewById(R.id.btn).performClick();
        InternationPlanListActivity list = AppDriver.follow(InternationPlanListActivity.class);
        // The change search finds one flight, and its row opens that flight's cabins.
        AppDriver.waitUntil("the flights", () -> items(list, R.id.recycle_view) == 1);
        clickRow(list, R.id.recycle_view, 0, 0);
        InternationalPlaneCabinActivity cabins = AppDriver.follow(InternationalPlaneCabinActivity.class);
        AppDriver.waitUntil("the fares", () -> items(cabins, R.id.rv) == 3);

        // No flight fits: the change request form, for the same tickets (the bar, not the list's
        // flight header that shares its id).
        withClicks(cabins.getWindow().getDecorView(), R.id.top_layout).performClick();
        ChangeRequestFormActivity form = AppDriver.follow(ChangeRequestFormActivity.class);
        ((TextView) form.findViewById(R.id.add_desc_et)).setText("希望改到下午");
        form.findViewById(R.id.submit_tv).performClick();
        // Submitting closes the form, and the toast confirms the request.
        AppDriver.waitUntil("the request sent", form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Or the business fare of the flight.
        clickRow(cabins, R.id.rv, 2, R.id.order);
        InternationalPlaneReserveChangeActivity reserve = AppDriver.follow(InternationalPlaneReserveChangeActivity.class);
        reserve.findViewById(R.id.btn).performClick();
        // The change confirmation is an untagged dialog, and 确定 submits the change.
        clickInDialog(reserve, "", "确定");
        AppDriver.waitUntil("the change applied", reserve::isFinishing);
        assertEquals("改签申请提交成功", ShadowToast.getTextOfLatestToast());
        // A ticket under change has order status "12".
        assertEquals("12", newestOrder().getOrder_status());
    }

    // ---- rules the jobs rest on ----

    /** A flight with a transfer shows the transfer city and the wait there (11:50 to 13:30 in 香港). */
    @Test
    public void aTransferShowsItsCityAndTheWaitThere() {
        InternationalFlightHomeActivity home = openFlightHome();
        // To 伦敦, the route has a transfer in 香港.
        pickCity(home, R.id.arrive_city_tv, "伦敦");
        home.findViewById(R.id.search_btn).performClick();
        InternationPlanListActivity list = AppDriver.follow(InternationPlanListActivity.class);
        AppDriver.waitUntil("the flights", () -> has(list, "¥6500"));
        // The wait is shown as 1h40m: from 11:50 to 13:30 is 100 minutes, that is 1 hour and 40
        // minutes.
        assertTrue(has(list, "香港") && has(list, "1h40m"));
    }

    /** Two star levels picked together (the app sends "3、5") list the hotels of both. */
    @Test
    public void twoStarLevelsTogetherListTheHotelsOfBoth() {
        InternationalHotelListActivity list = searchHotels();
        list.findViewById(R.id.price_sort_text).performClick();
        // The price and star filter is a PopupWindow, so its views are read from the latest
        // popup's content view.
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's grid is not laid out here: its rows' taps go straight to the grid's listener (1 三钻, 3 五钻).
        BaseQuickAdapter<?, ?> stars = (BaseQuickAdapter<?, ?>) ((RecyclerView) filter.findViewById(R.id.star_layout)).getAdapter();
        // The grid's click listener is called directly with the adapter and positions 1 and 3,
        // which stands in for two taps.
        stars.getOnItemClickListener().onItemClick(stars, filter, 1);
        stars.getOnItemClickListener().onItemClick(stars, filter, 3);
        filter.findViewById(R.id.show_result).performClick();
        // The filter tab's label counts the two chosen star levels.
        AppDriver.waitUntil("the filtered list", () -> has(list, "价格/星级(2)"));
        // Both hotels belong to one of the two star levels, so both stay listed.
        AppDriver.waitUntil("both hotels", () -> data(list, R.id.hotel_lists_recycle_view).size() == 2);
    }

    /** The price bar's left thumb dragged to the top end (over 1000, where the right one stands) reads ¥1000以上. */
    @Test
    public void theLeftPriceThumbDraggedToTheTopReadsAbove1000() {
        InternationalHotelListActivity list = searchHotels();
        list.findViewById(R.id.price_sort_text).performClick();
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup is not laid out here: the bar gets a phone's width, and a finger drags the left thumb across it.
        View bar = filter.findViewById(R.id.seek_bar);
        // The bar is measured at an exact width of 1080 with the height left free, then laid out
        // at that size, so touch x positions map onto its range.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        bar.layout(0, 0, 1080, bar.getMeasuredHeight());
        // The down time is fixed once so that all three events belong to one gesture.
        long down = SystemClock.uptimeMillis();
        // Each event touches the bar at half its height.
        float y = bar.getHeight() / 2f;
        // Each step is {action, x}: the gesture goes down at 0, moves to 1080 (the right end) and
        // lifts there.
        for (float[] step : new float[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1080}, {MotionEvent.ACTION_UP, 1080}}) {
            // The float action is cast back to an int MotionEvent action, and metaState 0 means no
            // modifier keys.
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), (int) step[0], step[1], y, 0);
            bar.dispatchTouchEvent(event);
            // Each obtained MotionEvent is recycled after dispatch, as the MotionEvent pool
            // requires.
            event.recycle();
        }
        // With the left thumb at the top end, the price label reads ¥1000以上 rather than a range.
        assertEquals("¥1000以上", ((TextView) filter.findViewById(R.id.price)).getText().toString());
    }

    /** The order list's 待支付 tab lists a booking not yet paid. */
    @Test
    public void anUnpaidBookingIsListedUnderToPay() {
        // The booking reaches the pay screen and is left unpaid there.
        ginzaRoomFilledIn().findViewById(R.id.next).performClick();
        assertEquals(CommonPayActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        openHotelHome().findViewById(R.id.order).performClick();
        InternationalHotelOrderListActivity orders = AppDriver.follow(InternationalHotelOrderListActivity.class);
        ((TabLayout) orders.findViewById(R.id.common_order_list_tablayout)).getTabAt(1).select();
        ViewPager2 pages = orders.findViewById(R.id.common_order_list_viewpager);
        // As in the refund test, the page must be current and idle, then shown at a phone's size,
        // before its text can be found.
        AppDriver.waitUntil("the order to pay", () -> pages.getCurrentItem() == 1 && pages.getScrollState() == ViewPager2.SCROLL_STATE_IDLE
                && shown(orders, "东京银座大酒店") && has(orders, "立即支付"));
    }

    /** Whether the screen, given a phone's size, shows the text (a list's pages are made once they have a size). */
    private static boolean shown(Activity activity, String text) {
        // The decor view is measured and laid out at 1080 by 1920, a phone's size, so a ViewPager2
        // inside gets the size it needs to create its pages.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // The text is then looked up as has(...) does, as one exact match among the window's
        // texts.
        return has(activity, text);
    }

    @Test
    public void businessClassSearchListsOnlyFlightsWithThatCabinAtItsPrice() {
        InternationalFlightHomeActivity home = openFlightHome();
        pickCity(home, R.id.arrive_city_tv, "东京");
        home.findViewById(R.id.class_tv).performClick();
        // The cabin class choices are an AlertDialog, and its list item 2 is 公务/头等舱.
        android.app.AlertDialog classes = (android.app.AlertDialog) AppDriver.showingDialog();
        shadowOf(classes.getListView()).performItemClick(2);
        assertEquals("公务/头等舱", ((TextView) home.findViewById(R.id.class_tv)).getText().toString());

        home.findViewById(R.id.search_btn).performClick();
        InternationPlanListActivity list = AppDriver.follow(InternationPlanListActivity.class);
        AppDriver.waitUntil("the flights", () -> items(list, R.id.recycle_view) > 0);
        List<?> voyages = data(list, R.id.recycle_view);
        // Only one voyage offers that cabin.
        assertEquals(1, voyages.size());
        VoyageInfo only = (VoyageInfo) voyages.get(0);
        // Its lowest total is the business price, 9320, and the flight is CA925.
        assertEquals("9320", only.getMin_total());
        assertEquals("CA925", only.getSegments().get(0).getIntlflight_infos().get(0).getFlight_no());
    }

    @Test
    public void aRoundTripPairsEachOutboundWithTheReturnAndAddsUpTheFares() {
        InternationalFlightHomeActivity home = openFlightHome();
        pickCity(home, R.id.arrive_city_tv, "东京");
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(1).select();
        home.findViewById(R.id.search_btn).performClick();
        InternationPlanListActivity list = AppDriver.follow(InternationPlanListActivity.class);
        AppDriver.waitUntil("the flights", () -> items(list, R.id.recycle_view) > 0);
        List<?> voyages = data(list, R.id.recycle_view);
        assertEquals(2, voyages.size());
        RecyclerView rows = list.findViewById(R.id.recycle_view);
        for (int i = 0; i < voyages.size(); i++) {
            VoyageInfo voyage = (VoyageInfo) voyages.get(i);
            // Each round-trip voyage pairs two segments, outbound and return.
            assertEquals(2, voyage.getSegments().size());
            // Each leg's line names the airline beside the flight number: the airline that flies it.
            List<String> shown = AppDriver.viewTexts(AppDriver.row(rows, i));
            for (SegmentResInfo segment : voyage.getSegments()) {
                InitFlightInfo flight = segment.getIntlflight_infos().get(0);
                // The expected line is the airline name, " |  " with two spaces, the flight number
                // and " |". It is matched as a prefix of a shown text.
                String line = flight.getAirline_name() + " |  " + flight.getFlight_no() + " |";
                assertTrue(line + " in " + shown, shown.stream().anyMatch(t -> t.startsWith(line)));
            }
        }
        // The first voyage returns on CA926, and the second returns on NH963.
        assertEquals("CA926", ((VoyageInfo) voyages.get(0)).getSegments().get(1).getIntlflight_infos().get(0).getFlight_no());
        assertEquals("NH963", ((VoyageInfo) voyages.get(1)).getSegments().get(1).getIntlflight_infos().get(0).getFlight_no());
        // Economy both ways: CA925 2300+520 with CA926 2200+500; NH964 2650+480 with NH963 2550+470.
        assertEquals("5520", ((VoyageInfo) voyages.get(0)).getMin_total());
        assertEquals("6150", ((VoyageInfo) voyages.get(1)).getMin_total());
    }

    @Test
    public void anotherCityListsOnlyItsHotelsAndRatesOverTheStandardAreMarked() {
        InternationalHotelHomeActivity home = openHotelHome();
        home.findViewById(R.id.city_name).performClick();
        // The city tap's started intent is launched by hand, so the picker can be driven.
        Intent asked = AppDriver.nextStarted();
        Activity cities = AppDriver.launch(asked);
        AppDriver.waitUntil("the cities", () -> has(cities, "新加坡"));
        clickText(cities, "新加坡");
        // The picker's result code and intent are handed back to the hotel home against the intent
        // it started.
        shadowOf(home).receiveResult(asked, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals("新加坡", ((TextView) home.findViewById(R.id.city_name)).getText().toString());

        // search_layout runs the search for the newly picked city.
        home.findViewById(R.id.search_layout).performClick();
        InternationalHotelListActivity list = AppDriver.follow(InternationalHotelListActivity.class);
        AppDriver.waitUntil("the hotels", () -> !data(list, R.id.hotel_lists_recycle_view).isEmpty());
        List<?> hotels = data(list, R.id.hotel_lists_recycle_view);
        // Only the one Singapore hotel is listed.
        assertEquals(1, hotels.size());
        assertEquals("滨海湾景酒店", ((InternationalHotelListInfo) hotels.get(0)).getName_cn());

        // 2100 a night is over the 1500 standard: the rate comes marked as a violation.
        clickRow(list, R.id.hotel_lists_recycle_view, 0, 0);
        InternationalHotelDetailActivity detail = AppDriver.follow(InternationalHotelDetailActivity.class);
        AppDriver.waitUntil("the rooms", () -> data(detail, R.id.room_list_show_recycle_view).size() == 1);
        InternationalHotelRoomPriceInfo room = (InternationalHotelRoomPriceInfo) data(detail, R.id.room_list_show_recycle_view).get(0);
        // is_violation is "1" on the first rate plan of the only room.
        assertEquals("1", room.getRate_plan_list().get(0).is_violation());
    }

    @Test
    public void aKeywordFromTheSuggestionsNarrowsTheHotelList() {
        InternationalHotelHomeActivity home = openHotelHome();
        // The search field starts a keyword screen for a result, and answer drives it and hands
        // its result back.
        home.findViewById(R.id.search).performClick();
        answer(home, search -> {
            ((TextView) search.findViewById(R.id.search_et)).setText("银座");
            RecyclerView suggestions = search.findViewById(R.id.show_search_recycle_view);
            // Typing 银座 narrows the suggestions to one, and tapping it finishes the screen.
            AppDriver.waitUntil("the suggestions", () -> suggestions.getAdapter() != null
                    && suggestions.getAdapter().getItemCount() == 1);
            clickRow(search, R.id.show_search_recycle_view, 0, 0);
        });
        // The chosen hotel name now fills the home's search field.
        assertEquals("东京银座大酒店", ((TextView) home.findViewById(R.id.search)).getText().toString());

        home.findViewById(R.id.search_layout).performClick();
        InternationalHotelListActivity list = AppDriver.follow(InternationalHotelListActivity.class);
        AppDriver.waitUntil("the hotels", () -> !data(list, R.id.hotel_lists_recycle_view).isEmpty());
        List<?> hotels = data(list, R.id.hotel_lists_recycle_view);
        assertEquals(1, hotels.size());
        // The keyword narrows the list to the one hotel with id IH1.
        assertEquals("IH1", ((InternationalHotelListInfo) hotels.get(0)).getId());
    }

    @Test
    public void anInternationalBookingAsksForEachPassengersPassport() {
        // The booker comes as the passenger; the seeded traveller has an ID card but no passport.
        InternationalPlaneReserveNewActivity reserve = tokyoBooking();
        reserve.findViewById(R.id.btn).performClick();
        // Submitting without a passport raises this toast.
        assertEquals("请补充护照信息", ShadowToast.getTextOfLatestToast());
    }

    /** With no traveller chosen, the booker's ID card edited (typed again) and saved reloads the passengers. */
    @Test
    public void theBookersDocumentEditedOnTheFormReloadsThePassengers() {
        InternationalPlaneReserveNewActivity reserve = tokyoBooking();
        RecyclerView passengers = reserve.findViewById(R.id.member_lv);
        // The current adapter is kept, because a reload installs a new one and that change is what
        // the wait below detects.
        RecyclerView.Adapter<?> before = passengers.getAdapter();
        // The edit icon on passenger row 0 opens the document editor for a result.
        clickRow(reserve, R.id.member_lv, 0, R.id.edit_iv);
        answer(reserve, edit -> {
            // The number field of the first document row is tapped, then retyped with the same
            // kind of ID number.
            TextView number = AppDriver.row(edit.findViewById(R.id.recycle_view), 0).findViewById(R.id.paper_num_et);
            number.performClick();
            number.setText("110101199003070011");
            // btn saves the document, and the editor finishes so that answer can hand its result
            // back.
            edit.findViewById(R.id.btn).performClick();
        });
        // The reload must bring a new adapter and still list exactly one passenger.
        AppDriver.waitUntil("the passengers reloaded", () -> passengers.getAdapter() != before && items(reserve, R.id.member_lv) == 1);
        // The reloaded passenger is the booker, checked by the English name.
        assertEquals("ZHANG/SAN", ((CommonPassengerBookInfo) data(reserve, R.id.member_lv).get(0)).getMember_english_name());
    }


    // ---- helpers ----

    /** Tokyo, the first flight's economy fare: its booking form, with the booker as the one passenger. */
    private static InternationalPlaneReserveNewActivity tokyoBooking() {
        // Only the arrival city is set, with the other search fields left at the home's defaults.
        InternationalFlightHomeActivity home = openFlightHome();
        pickCity(home, R.id.arrive_city_tv, "东京");
        home.findViewById(R.id.search_btn).performClick();
        InternationPlanListActivity list = AppDriver.follow(InternationPlanListActivity.class);
        // The Tokyo search lists two voyages, and row 0 is the first flight.
        AppDriver.waitUntil("the flights", () -> items(list, R.id.recycle_view) == 2);
        clickRow(list, R.id.recycle_view, 0, 0);
        InternationalPlaneCabinActivity cabins = AppDriver.follow(InternationalPlaneCabinActivity.class);
        AppDriver.waitUntil("the fares", () -> items(cabins, R.id.rv) == 3);
        // Adapter position 1 is the economy fare, below the flight header.
        clickRow(cabins, R.id.rv, 1, R.id.order);
        InternationalPlaneReserveNewActivity reserve = AppDriver.follow(InternationalPlaneReserveNewActivity.class);
        // The form puts the booker in as its single passenger.
        AppDriver.waitUntil("the passenger", () -> items(reserve, R.id.member_lv) == 1);
        return reserve;
    }

    /**
     * Home → 北京-香港 → CA101 → the fare in this row (1 economy, 2 business) → the booking form,
     * for 钱七 (a frequent traveller with a passport), a project open to him and the trip matter →
     * 继续预订: the intent of the payment screen that the booking opens.
     */
    private static Intent bookHongKong(int fareRow) {
        // This overload adds nothing to the form before submitting.
        return bookHongKong(fareRow, reserve -> { });
    }

    /** As bookHongKong(fareRow), with what the test does on the filled form before 提交订单. */
    private static Intent bookHongKong(int fareRow, java.util.function.Consumer<InternationalPlaneReserveNewActivity> onForm) {
        InternationalFlightHomeActivity home = openFlightHome();
        pickCity(home, R.id.arrive_city_tv, "香港");
        // Tomorrow's flight, so that the ticket is before departure whatever the hour.
        FlightJobsTest.pickDate(home, R.id.start_date_tv, LocalDate.now().plusDays(1));
        home.findViewById(R.id.search_btn).performClick();
        InternationPlanListActivity list = AppDriver.follow(InternationPlanListActivity.class);
        // This route and date list one flight, CA101.
        AppDriver.waitUntil("the flights", () -> items(list, R.id.recycle_view) == 1);
        clickRow(list, R.id.recycle_view, 0, 0);
        InternationalPlaneCabinActivity cabins = AppDriver.follow(InternationalPlaneCabinActivity.class);
        AppDriver.waitUntil("the fares", () -> items(cabins, R.id.rv) == 3);
        // fareRow is an adapter position: 1 is economy and 2 is business, with 0 the header.
        clickRow(cabins, R.id.rv, fareRow, R.id.order);

        InternationalPlaneReserveNewActivity reserve = AppDriver.follow(InternationalPlaneReserveNewActivity.class);
        // The form first holds the booker, who is then replaced with the chosen traveller.
        AppDriver.waitUntil("the booker", () -> items(reserve, R.id.member_lv) == 1);
        reserve.findViewById(R.id.add_member_layout).performClick();
        answer(reserve, choose -> {
            // The frequent travellers: untick every ticked one, then tick 钱七 alone.
            AppDriver.waitUntil("the travellers", () -> data(choose, R.id.frequent_traveller_recycler_view).size() > 2);
            List<?> travellers = data(choose, R.id.frequent_traveller_recycler_view);
            // chosen stays -1 if no traveller has that name. In that case clickRow waits for a row
            // at position -1, which never binds.
            int chosen = -1;
            for (int i = 0; i < travellers.size(); i++) {
                CommonPassengerBookInfo traveller = (CommonPassengerBookInfo) travellers.get(i);
                if ("钱七".equals(traveller.getMember_name())) chosen = i;
                // Each ticked traveller is tapped to untick it, so that only the one chosen below
                // ends up selected.
                if (Boolean.TRUE.equals(traveller.getChecked())) clickRow(choose, R.id.frequent_traveller_recycler_view, i, 0);
            }
            clickRow(choose, R.id.frequent_traveller_recycler_view, chosen, 0);
            // The counter confirms that exactly one traveller is chosen.
            assertEquals("1", ((TextView) choose.findViewById(R.id.choose_num_tv)).getText().toString());
            choose.findViewById(R.id.confirm_tv).performClick();
        });
        // The wait passes only once the form's single passenger is the traveller with a passport,
        // identified by the English name QIAN/QI.
        AppDriver.waitUntil("the passenger with a passport", () -> items(reserve, R.id.member_lv) == 1
                && "QIAN/QI".equals(((CommonPassengerBookInfo) data(reserve, R.id.member_lv).get(0)).getMember_english_name()));
        reserve.findViewById(R.id.project_tv).performClick();
        answer(reserve, projects -> {
            AppDriver.waitUntil("the projects", () -> has(projects, "新系统上线"));
            // AppDriver.touch on the project's row picks it, which finishes the project screen for
            // answer.
            AppDriver.touch(AppDriver.rowWith(projects.findViewById(R.id.recycle_view), "新系统上线"));
        });
        ((TextView) reserve.findViewById(R.id.message_et)).setText("拜访香港客户");
        // The caller's hook acts on the filled form before the submit tap.
        onForm.accept(reserve);
        reserve.findViewById(R.id.btn).performClick();
        // The submit asks for confirmation in an untagged dialog, and 继续预订 goes on to payment.
        clickInDialog(reserve, "", "继续预订");
        // The pay screen's intent is returned unlaunched, so callers can check its extras or
        // launch it.
        Intent pay = AppDriver.nextStarted();
        assertEquals(CommonPayActivity.class.getName(), pay.getComponent().getClassName());
        return pay;
    }

    /** Pays the order from the company's monthly account; the success screen. */
    private static Activity payMonthly(Intent payIntent) {
        // The pay screen is launched from the booking's intent.
        CommonPayActivity pay = AppDriver.launch(payIntent);
        AppDriver.payChannels(pay);
        // month_pay selects the monthly account before the pay button is tapped.
        pay.findViewById(R.id.month_pay).performClick();
        AppDriver.pause();
        pay.findViewById(R.id.go_pay).performClick();
        // The monthly payment asks for confirmation in a shown window, found by its confirm_pay
        // id.
        AppDriver.waitUntil("the month pay dialog", () -> AppDriver.showing(R.id.confirm_pay) != null);
        AppDriver.showing(R.id.confirm_pay).performClick();
        // The success screen that the confirmation starts is returned.
        return AppDriver.follow(CommonPaySuccessActivity.class);
    }

    /** Pays the order from the company's monthly account, then opens it from the success screen. */
    private static InternationalFlightOrderDetailActivity payAndOpenTheOrder(Intent payIntent) {
        // The flight_order button sits inside the success screen's flight_pay_succeed section and
        // opens the order detail.
        payMonthly(payIntent).findViewById(R.id.flight_pay_succeed).findViewById(R.id.flight_order).performClick();
        InternationalFlightOrderDetailActivity detail = AppDriver.follow(InternationalFlightOrderDetailActivity.class);
        // The layout shows the change row before the detail has come; the detail decides.
        AppDriver.waitUntil("the issued order", () -> ((TextView) detail.findViewById(R.id.pay_channel)).length() > 0
                && detail.findViewById(R.id.changing_layout_1).getVisibility() == View.VISIBLE);
        return detail;
    }

    /** The newest international flight order, as the order list (the My tab's 国际机票订单) shows it. */
    private static FlightOrderInfo newestOrder() {
        // A fresh list screen is launched on each call, so it reflects every order booked so far.
        InternationalFlightOrderListActivity orders = AppDriver.launch(InternationalFlightOrderListActivity.class);
        AppDriver.waitUntil("the orders", () -> !data(orders, R.id.recycle_view).isEmpty());
        // Index 0 is the newest order.
        return (FlightOrderInfo) data(orders, R.id.recycle_view).get(0);
    }

    /** The view of this id that takes clicks, or null. */
    private static View withClicks(View view, int id) {
        // The check is depth-first with the parent before its children, so the first view in tree
        // order that has both the id and a click listener wins.
        if (view.getId() == id && view.hasOnClickListeners()) return view;
        // Children are tried in index order, and null comes back when no view in the subtree
        // matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withClicks(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Ticks the first passenger's ticket on the refund or change screen. */
    private static void pickTheTicket(Activity screen) {
        RecyclerView passengers = screen.findViewById(R.id.passenger_rv);
        // The outer row must be bound before its nested ticket list exists, and then the nested
        // row must be bound too, hence two waits.
        AppDriver.waitUntil("the passenger", () -> passengers.findViewHolderForAdapterPosition(0) != null);
        RecyclerView tickets = passengers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.seg_recyclerView);
        AppDriver.waitUntil("the ticket", () -> tickets.findViewHolderForAdapterPosition(0) != null);
        // The first ticket row's tap ticks it.
        tickets.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** Answers the screen the app just started for a result: act on it, then hand its result back. */
    private static void answer(Activity from, java.util.function.Consumer<Activity> act) {
        // The intent must be the one the preceding tap started. Any other started activity in
        // between would be answered instead.
        Intent asked = AppDriver.nextStarted();
        Activity screen = AppDriver.launch(asked);
        // act must end in a way that makes the screen finish, or the wait below never succeeds.
        act.accept(screen);
        AppDriver.waitUntil("the answer of " + screen.getClass().getSimpleName(), screen::isFinishing);
        // The screen's result is delivered to the caller against the intent it started, as a real
        // return would deliver it.
        shadowOf(from).receiveResult(asked, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Clicks the view in the dialog fragment shown under the tag. */
    private static void clickInDialog(FragmentActivity activity, String tag, int id) {
        // The dialog is looked up by its fragment tag, and the test waits until it has been added.
        AppDriver.waitUntil("the dialog", () -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The view is looked up by id in the dialog's own window, not in the activity's.
        dialog.getDialog().getWindow().getDecorView().findViewById(id).performClick();
    }

    /** Clicks the text in the dialog fragment shown under the tag. */
    private static void clickInDialog(FragmentActivity activity, String tag, String text) {
        // As the id overload, but it matches the first visible text view whose text is exactly
        // this string.
        AppDriver.waitUntil("the dialog", () -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        View view = find(dialog.getDialog().getWindow().getDecorView(), text);
        // A missing text fails at once with the text named, instead of as a null pointer.
        if (view == null) throw new AssertionError("no \"" + text + "\" in the dialog");
        view.performClick();
    }

    /**
     * List → 东京银座大酒店 → its first room's first rate → the booking form, filled: the booker in
     * room 1 with a cost centre, the trip's project and matter, the arrival time.
     */
    private static InternationalHotelReserveActivity ginzaRoomFilledIn() {
        // The fill starts from a fresh hotel search.
        return ginzaRoomFilledIn(searchHotels());
    }

    /** List → 东京银座大酒店 → its first room's first rate → the booking form with the booker in room 1. */
    private static InternationalHotelReserveActivity ginzaBookingForm(InternationalHotelListActivity list) {
        // The Ginza hotel is row 0 of the list.
        clickRow(list, R.id.hotel_lists_recycle_view, 0, 0);
        InternationalHotelDetailActivity detail = AppDriver.follow(InternationalHotelDetailActivity.class);
        // The detail is used once both rooms and the hotel's name have loaded.
        AppDriver.waitUntil("the rooms", () -> data(detail, R.id.room_list_show_recycle_view).size() == 2);
        AppDriver.waitUntil("the hotel", () -> has(detail, "东京银座大酒店"));
        // Tapping room 0 unfolds its rate plans in a nested list.
        clickRow(detail, R.id.room_list_show_recycle_view, 0, 0);
        RecyclerView rooms = detail.findViewById(R.id.room_list_show_recycle_view);
        // The one-element array carries the nested list out of the lambda, since a lambda can
        // capture only effectively final locals.
        RecyclerView[] plans = new RecyclerView[1];
        AppDriver.waitUntil("the rate plans", () -> {
            RecyclerView.ViewHolder room = rooms.findViewHolderForAdapterPosition(0);
            // The room's view holder is null until the room row is bound, and that counts as not
            // yet ready.
            plans[0] = room == null ? null : room.itemView.findViewById(R.id.inside_recycler_view);
            // The plans must be visible and their first row bound before its book button can be
            // tapped.
            return plans[0] != null && plans[0].getVisibility() == View.VISIBLE
                    && plans[0].findViewHolderForAdapterPosition(0) != null;
        });
        // The first rate plan's book layout opens the booking form.
        plans[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.hotel_book_layout).performClick();

        InternationalHotelReserveActivity reserve = AppDriver.follow(InternationalHotelReserveActivity.class);
        // The form has loaded once the room type name shows.
        AppDriver.waitUntil("the booking form", () -> has(reserve, "高级大床房"));
        // The wait ends once room 1 holds at least one member, since the form places the booker
        // there after loading.
        AppDriver.waitUntil("the guest in room 1", () -> !((RoomAddInfo) data(reserve, R.id.select_people_recycle_view).get(0))
                .getListMemberData().isEmpty());
        return reserve;
    }

    private static InternationalHotelReserveActivity ginzaRoomFilledIn(InternationalHotelListActivity list) {
        // The hotel booking form comes with the booker already in room 1.
        InternationalHotelReserveActivity reserve = ginzaBookingForm(list);
        // The booker is placed in room 1; then the guest's cost centre and the trip's project.
        clickRow(reserve, R.id.select_people_recycle_view, 0, R.id.branch);
        answer(reserve, costs -> {
            AppDriver.waitUntil("the cost centres", () -> has(costs, "研发中心"));
            AppDriver.touch(AppDriver.rowWith(costs.findViewById(R.id.recycle_view), "研发中心"));
        });
        // The project layout opens the project chooser, and 华东客户拓展 is picked there.
        reserve.findViewById(R.id.projects_layout).performClick();
        answer(reserve, projects -> {
            AppDriver.waitUntil("the projects", () -> has(projects, "华东客户拓展"));
            AppDriver.touch(AppDriver.rowWith(projects.findViewById(R.id.recycle_view), "华东客户拓展"));
        });
        ((TextView) reserve.findViewById(R.id.mail)).setText("zhangsan@example.com");
        ((TextView) reserve.findViewById(R.id.matter)).setText("拜访东京客户");
        // The arrival time field opens an untagged dialog, and its confirm button keeps the time
        // it offers.
        reserve.findViewById(R.id.time_in).performClick();
        clickInDialog(reserve, "", R.id.confirm);
        return reserve;
    }

    /** Home tile 国际酒店 → the hotel home showing the configured city (东京). */
    private static InternationalHotelHomeActivity openHotelHome() {
        // The hotel home is reached from AppDriver's main screen.
        return openHotelHome(AppDriver.mainScreen());
    }

    private static InternationalHotelHomeActivity openHotelHome(Activity main) {
        // Starting from the given main screen lets a test that logged in as another user reach the
        // hotel home.
        AppDriver.waitUntil("the home tiles", () -> has(main, "国际酒店"));
        clickText(main, "国际酒店");
        InternationalHotelHomeActivity home = AppDriver.follow(InternationalHotelHomeActivity.class);
        // The home is used only once the configured city, 东京, shows.
        AppDriver.waitUntil("the configured city", () -> has(home, "东京"));
        return home;
    }

    /** The hotel home → the hotel list. */
    private static InternationalHotelListActivity searchHotels() {
        return searchHotels(openHotelHome());
    }

    private static InternationalHotelListActivity searchHotels(InternationalHotelHomeActivity home) {
        home.findViewById(R.id.search_layout).performClick();
        InternationalHotelListActivity list = AppDriver.follow(InternationalHotelListActivity.class);
        // The wait expects exactly two hotels, the count for the configured city, so a search that
        // lists a different number keeps waiting.
        AppDriver.waitUntil("the hotels", () -> data(list, R.id.hotel_lists_recycle_view).size() == 2);
        return list;
    }

    private static InternationalFlightHomeActivity openFlightHome() {
        // Like the hotel home, the flight home is opened from the main screen's tile.
        Activity main = AppDriver.mainScreen();
        AppDriver.waitUntil("the home tiles", () -> has(main, "国际机票"));
        clickText(main, "国际机票");
        return AppDriver.follow(InternationalFlightHomeActivity.class);
    }

    /** A search in the city picker lists the found city's own airports, each labelled 机场. */
    @Test
    public void citySearchLabelsTheCitysOwnAirports() {
        InternationalFlightHomeActivity home = openFlightHome();
        AppDriver.pause();
        home.findViewById(R.id.arrive_city_tv).performClick();
        // The picker is launched from the intent the field's tap started.
        Activity picker = AppDriver.launch(AppDriver.nextStarted());
        ((TextView) picker.findViewById(R.id.search_et)).setText("东京");
        AppDriver.waitUntil("the airports", () -> has(picker, "成田国际机场 NRT"));
        // has matches whole texts, so the airport label reads exactly 机场, and no item reads
        // exactly 邻近.
        assertTrue(has(picker, "机场") && !has(picker, "邻近"));
    }

    /** The flights to 东京 with the filter open. */
    static InternationPlanListActivity tokyoFlightsFiltered() {
        InternationalFlightHomeActivity home = openFlightHome();
        pickCity(home, R.id.arrive_city_tv, "东京");
        home.findViewById(R.id.search_btn).performClick();
        InternationPlanListActivity list = AppDriver.follow(InternationPlanListActivity.class);
        // The two Tokyo voyages must be listed before the filter opens.
        AppDriver.waitUntil("the flights", () -> items(list, R.id.recycle_view) == 2);
        list.findViewById(R.id.screen_tv).performClick();
        // The filter shows in its own window, so it is found by id through AppDriver.showing.
        AppDriver.waitUntil("the filter", () -> AppDriver.showing(R.id.look_non_stop) != null);
        return list;
    }

    /** 仅看直飞 ticked in the filter, the filter closed unapplied and opened again: it still counts that one. */
    @Test
    public void theFilterOpenedAgainCountsTheNonStopTicked() {
        InternationPlanListActivity list = tokyoFlightsFiltered();
        AppDriver.showing(R.id.look_non_stop).performClick();
        // Ticking 仅看直飞 brings the selection count to one.
        assertEquals("筛选项（1）", ((TextView) AppDriver.showing(R.id.selected_tv)).getText().toString());
        AppDriver.showing(R.id.close).performClick();
        // Closing without applying removes the filter's views from showing.
        AppDriver.waitUntil("the filter closed", () -> AppDriver.showing(R.id.look_non_stop) == null);

        list.findViewById(R.id.screen_tv).performClick();
        AppDriver.waitUntil("the filter again", () -> AppDriver.showing(R.id.selected_tv) != null);
        // The reopened filter still counts the one tick.
        assertEquals("筛选项（1）", ((TextView) AppDriver.showing(R.id.selected_tv)).getText().toString());
    }

    /** The filter open when the list is rebuilt (the device turned) does not come back emptied of its choices. */
    @Test
    public void theFilterOpenWhenTheListIsRebuiltIsClosed() {
        InternationPlanListActivity list = tokyoFlightsFiltered();
        // The list is rebuilt while the filter is open.
        InternationPlanListActivity again = AppDriver.recreate(list);
        AppDriver.waitUntil("the flights again", () -> items(again, R.id.recycle_view) == 2);
        // After the rebuild, the filter's non-stop view is not shown at all.
        assertTrue("the rebuilt filter shows", AppDriver.showing(R.id.look_non_stop) == null);
    }

    /** Opens the city picker from the field, taps the city and hands its answer back. */
    private static void pickCity(Activity from, int field, String city) {
        AppDriver.pause();
        from.findViewById(field).performClick();
        Intent asked = AppDriver.nextStarted();
        // The picker is launched by hand from the intent the field's tap started.
        Activity picker = AppDriver.launch(asked);
        AppDriver.waitUntil("the cities", () -> picker.findViewById(R.id.recycle_view) != null
                && AppDriver.listShows(picker.findViewById(R.id.recycle_view), city));
        // rowWith is called first so that the city's row is on screen before clickText searches
        // for it.
        AppDriver.rowWith((RecyclerView) picker.findViewById(R.id.recycle_view), city);
        AppDriver.waitUntil("the city", () -> has(picker, city));
        clickText(picker, city);
        // The tap alone finishes the picker, and its result is then delivered to the calling
        // screen.
        assertTrue(picker.isFinishing());
        shadowOf(from).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static int items(Activity activity, int recycler) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(recycler)).getAdapter();
        // A list without an adapter yet counts 0 items, so waits can poll before the screen sets
        // its adapter.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static List<?> data(Activity activity, int recycler) {
        // The list's adapter must be a BaseQuickAdapter. Its data list excludes a header row, so
        // data index i can be adapter position i+1, as on the cabin screen.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(recycler)).getAdapter()).getData();
    }

    /** Scrolls the list to the row and clicks the view in it (the row itself when view is 0). */
    private static void clickRow(Activity activity, int recycler, int position, int view) {
        RecyclerView rv = activity.findViewById(recycler);
        // Scrolling first binds the row, and the wait then gets its view holder.
        rv.scrollToPosition(position);
        AppDriver.waitUntil("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (view == 0 ? row : row.findViewById(view)).performClick();
    }

    private static boolean has(Activity activity, String text) {
        // The text must equal one whole shown text, so a part of a longer text does not match.
        return AppDriver.texts(activity).contains(text);
    }

    /** Clicks the first shown text view with this text, or the nearest ancestor that takes clicks. */
    private static void clickText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + AppDriver.texts(activity));
        // The climb stops at the first ancestor with a click listener, or at the root view when
        // none has one. The root is then clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The list row (the child of a RecyclerView) that shows the text, or null. */
    private static View rowWith(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        // The climb stops at the view whose parent is a RecyclerView, that is, the row. It returns
        // null when the text is absent or has no list above it.
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    private static List<String> texts(View view) {
        List<String> out = new java.util.ArrayList<>();
        // A view that is GONE or INVISIBLE hides its whole subtree from the list.
        if (view.getVisibility() != View.VISIBLE) return out;
        // Empty texts are left out, and the rest are collected depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static View find(View view, String text) {
        // The search skips hidden subtrees like texts does and returns the first text view,
        // depth-first, whose whole text equals the given one.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
