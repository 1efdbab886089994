package com.dalmeren.businesstravel.flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeren.businesstravel.AppDriver;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.common.CommonPayActivity;
import com.dalmeren.businesstravel.activity.common.CommonPaySuccessActivity;
import com.dalmeren.businesstravel.activity.common.NewPDFActivity;
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity;
import com.dalmeren.businesstravel.activity.main.FlightHomeActivity;
import com.dalmeren.businesstravel.activity.main.FlightHomeFragment;
import com.dalmeren.businesstravel.activity.main.NewMainActivity;
import com.dalmeren.businesstravel.activity.main.RouteFragment;
import com.dalmeren.businesstravel.activity.plane.PlaneActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneBottomPriceDetailActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneCabinListActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneChangingActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneChangingListActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneChangingReserveActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneDetailActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneDoubleListActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneNewOrderListActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneOrderConfirmActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneOrderDetailActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneRefundActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneReserveActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneRuleLuggageActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneSingleListActivity;
import com.dalmeren.businesstravel.adapter.plane.CabinListAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlaneOrderListAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlaneSingleAdapter;
import com.dalmeren.businesstravel.bean.invoice.PlanOrderInfo;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.bean.respone.FlightSearchResultBean;
import com.dalmeren.businesstravel.bean.respone.PlaneRuleResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.fragment.plane.PlaneTripOrderFragment;
import com.google.android.material.tabs.TabLayout;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Domestic flights, from the home tile 机票 to search, booking, orders and flight status. */
@RunWith(RobolectricTestRunner.class)
public class FlightJobsTest {

    @After
    public void settle() {
        AppDriver.settle();
    }

    /** Logs in and opens the flight home from the main screen's 机票 tile. */
    static FlightHomeActivity flightHome() {
        return flightHome(AppDriver.mainScreen());
    }

    /** The main screen's 机票 tile opens the flight home screen. */
    static FlightHomeActivity flightHome(NewMainActivity main) {
        RecyclerView tiles = main.findViewById(R.id.main_business_recycle);
        AppDriver.waitUntil("the home tiles", () -> tiles.getChildCount() >= 1);
        tiles.getChildAt(0).performClick();
        return AppDriver.follow(FlightHomeActivity.class);
    }

    /**
     * The row the list shows at a position, scrolled to as a person would. Lists that the plain
     * generated layouts place below the screen's end get no height; such a list is given a
     * screen's size so its rows are bound.
     */
    static View rowOf(RecyclerView list, int position) {
        AppDriver.waitUntil("row " + position, () -> {
            if (list.findViewHolderForAdapterPosition(position) == null) {
                list.scrollToPosition(position);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
            }
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A person's pause between two taps: the app takes taps within a second for a double tap. */
    static void pause() {
        AppDriver.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** Picks the departure date on the form as the date picker answers it. */
    public static void pickDate(Activity home, int viewId, LocalDate date) {
        home.findViewById(viewId).performClick();
        Intent asked = AppDriver.nextStarted();
        Intent picked = new Intent().putExtra("date", date.toString())
                .putExtra("text", date.getMonthValue() + "月" + date.getDayOfMonth() + "日").putExtra("text1", "");
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, picked);
    }

    /** Searches the default route (北京 → 上海) some days ahead and waits for its flights. */
    static PlaneSingleListActivity searchOneWay(FlightHomeActivity home, int daysAhead) {
        AppDriver.waitUntil("the search form", () -> home.findViewById(R.id.search_btn) != null);
        pickDate(home, R.id.start_date_tv, LocalDate.now().plusDays(daysAhead));
        home.findViewById(R.id.search_btn).performClick();
        PlaneSingleListActivity list = AppDriver.follow(PlaneSingleListActivity.class);
        RecyclerView flights = list.findViewById(R.id.single_recycler_view);
        AppDriver.waitUntil("the flights", () -> flights.getAdapter() != null && flights.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Opens the cabins of the list's flight at this row and books the cabin at that row (cheapest first). */
    static PlaneReserveActivity bookFlight(PlaneSingleListActivity list, int row, int cabin) {
        RecyclerView flights = list.findViewById(R.id.single_recycler_view);
        rowOf(flights, row).findViewById(R.id.main_layout).performClick();
        PlaneCabinListActivity cabins = AppDriver.follow(PlaneCabinListActivity.class);
        RecyclerView rv = cabins.findViewById(R.id.rv);
        AppDriver.waitUntil("the cabins", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > cabin);
        rowOf(rv, cabin).findViewById(R.id.btn).performClick();
        return AppDriver.follow(PlaneReserveActivity.class);
    }

    /**
     * Books the first flight of the list for the logged-in traveller: cost centre, project and
     * trip purpose filled (the seeded company asks for them), then confirmed; the intent that
     * follows the new order.
     */
    static Intent book(PlaneSingleListActivity list) {
        return book(list, 0);
    }

    /** Books the cheapest cabin of the flight at this row of the list, as book(list) does. */
    static Intent book(PlaneSingleListActivity list, int row) {
        PlaneReserveActivity reserve = bookFlight(list, row, 0);
        fill(reserve);
        reserve.findViewById(R.id.btn).performClick();
        return confirmOrder();
    }

    /** Fills the booking form for the logged-in traveller: cost centre, project and trip purpose. */
    static void fill(PlaneReserveActivity reserve) {
        fill(reserve, 1);
    }

    /** Fills the booking form for this many travellers: each one's cost centre, project and trip purpose. */
    static void fill(PlaneReserveActivity reserve, int travellers) {
        RecyclerView members = reserve.findViewById(R.id.member_lv);
        AppDriver.waitUntil("the travellers", () -> members.getAdapter() != null && members.getAdapter().getItemCount() == travellers);
        for (int i = 0; i < travellers; i++) {
            rowOf(members, i).findViewById(R.id.cost_layout).performClick();
            shadowOf(reserve).receiveResult(AppDriver.nextStarted(), Activity.RESULT_OK,
                    new Intent().putExtra("cost_id", "CC1").putExtra("cost_name", "研发中心"));
        }
        reserve.findViewById(R.id.project_tv).performClick();
        shadowOf(reserve).receiveResult(AppDriver.nextStarted(), Activity.RESULT_OK,
                new Intent().putExtra("id", "P1").putExtra("name", "华东客户拓展"));
        ((TextView) reserve.findViewById(R.id.message_et)).setText("拜访华东客户");
    }

    /** Confirms the order on the confirmation screen; the intent that follows the new order. */
    static Intent confirmOrder() {
        PlaneOrderConfirmActivity confirm = AppDriver.follow(PlaneOrderConfirmActivity.class);
        ((CompoundButton) confirm.findViewById(R.id.agreement_cb)).setChecked(true);
        pause();
        confirm.findViewById(R.id.btn).performClick();
        return AppDriver.nextStarted();
    }

    /** Booking the cheapest cabin creates an unpaid order on the server and goes to payment; the order offers cancel and pay, and no payment row. */
    @Test
    public void bookingCreatesTheOrderAndGoesToPayment() {
        Intent pay = book(searchOneWay(flightHome(), freshWeekday()));
        assertEquals(CommonPayActivity.class.getName(), pay.getComponent().getClassName());
        String orderNo = pay.getStringExtra("order_id");
        assertTrue(orderNo, orderNo.startsWith("FO"));
        Activity detail = orderDetail(orderNo);
        AppDriver.waitUntil("the order", () -> AppDriver.texts(detail).contains("订单编号：" + orderNo));
        AppDriver.waitUntil("the plane's age", () -> AppDriver.texts(detail).stream().anyMatch(t -> t.matches("\\d+年")));
        String shown = String.join("|", AppDriver.texts(detail)) + "|";
        for (String part : new String[]{"730|明细|取消订单|立即支付|", "中国国航\rCA1501", "成本中心：研发中心"}) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }
        // An unpaid order shows no payment row.
        assertFalse(shown, shown.contains("未支付"));
    }

    /**
     * The flight home's 订单 lists the new order under 全部; its detail cancels it after the
     * prompt, and the server keeps it cancelled.
     */
    @Test
    public void orderListShowsTheOrderAndItsDetailCancelsIt() {
        FlightHomeActivity home = flightHome();
        String orderNo = book(searchOneWay(home, freshWeekday())).getStringExtra("order_id");
        home.findViewById(R.id.order_tv).performClick();
        Activity orders = AppDriver.follow(PlaneNewOrderListActivity.class);
        // The list's pages are made once its pager has a size, as on a phone's screen.
        View root = orders.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        AppDriver.waitUntil("the order in the list", () -> AppDriver.texts(orders).containsAll(List.of("待付款", "预订人：张三")));
        RecyclerView list = orders.findViewById(R.id.order_list);
        rowOf(list, 0).performClick();
        PlaneOrderDetailActivity detail = AppDriver.follow(PlaneOrderDetailActivity.class);
        AppDriver.waitUntil("the detail", () -> AppDriver.texts(detail).contains("取消订单"));
        pause();
        detail.findViewById(R.id.btn1).performClick();
        AppDriver.waitUntil("the prompt", () -> detail.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CommonDialogFragment && f.getView() != null));
        CommonDialogFragment prompt = (CommonDialogFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommonDialogFragment).findFirst().get();
        prompt.getView().findViewById(R.id.btn_positive).performClick();
        AppDriver.waitUntil("the cancel", () -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        Activity again = orderDetail(orderNo);
        AppDriver.waitUntil("the cancelled order", () -> AppDriver.texts(again).contains("订单编号：" + orderNo));
        assertFalse(AppDriver.texts(again).contains("取消订单"));
        assertFalse(AppDriver.texts(again).contains("立即支付"));
    }

    /** One-way search on the home form opens the list of the route's flights on the date. */
    @Test
    public void searchOneWayShowsTheFlightsOfTheRoute() {
        PlaneSingleListActivity list = searchOneWay(flightHome(), 3);
        RecyclerView flights = list.findViewById(R.id.single_recycler_view);
        assertEquals(2, flights.getAdapter().getItemCount());
        List<PlaneSearchResponse.FlightInfosBean> shown = ((PlaneSingleAdapter) flights.getAdapter()).getData();
        assertEquals("CA1501", shown.get(0).flight_no);
        assertEquals("MU5102", shown.get(1).flight_no);
        assertTrue(AppDriver.texts(list).contains("中国国航 CA1501｜空客330｜有餐食"));
    }

    /** 航班动态 on the flight home finds a flight by its number and opens its status. */
    @Test
    public void flightStatusByNumberOpensTheFlight() {
        FlightHomeActivity home = flightHome();
        AppDriver.waitUntil("the search form", () -> home.findViewById(R.id.flight_info_layout) != null);
        home.findViewById(R.id.flight_info_layout).performClick();
        PlaneActivity status = AppDriver.follow(PlaneActivity.class);
        ((TextView) status.findViewById(R.id.flight_num_et)).setText("CA1501");
        status.findViewById(R.id.btn).performClick();
        Intent shown = AppDriver.nextStarted();
        assertEquals(PlaneDetailActivity.class.getName(), shown.getComponent().getClassName());
        FlightSearchResultBean.FlightBean flight = (FlightSearchResultBean.FlightBean) shown.getSerializableExtra("data");
        assertEquals("CA1501", flight.getFno());
        assertEquals("PEK", flight.getDcode());
        assertEquals("SHA", flight.getAcode());
    }

    /** A fare follows the date: weekend flights cost a tenth more (660 on a weekday, 730 on Saturday). */
    @Test
    public void weekendFaresAreDearer() {
        int toSaturday = (DayOfWeek.SATURDAY.getValue() - LocalDate.now().getDayOfWeek().getValue() + 7) % 7;
        PlaneSingleListActivity list = searchOneWay(flightHome(), toSaturday == 0 ? 7 : toSaturday);
        List<PlaneSearchResponse.FlightInfosBean> flights =
                ((PlaneSingleAdapter) ((RecyclerView) list.findViewById(R.id.single_recycler_view)).getAdapter()).getData();
        assertEquals("730", flights.get(0).cabin_infos.get(0).price);
        assertEquals("V", flights.get(0).cabin_infos.get(0).cabin);
    }

    /**
     * Round trip: both legs are searched on their own dates and listed side by side. The
     * outbound flight picked, the list moves over to the return leg, whose flight is picked in
     * turn, and the two are booked as one order, each tapped where a phone's screen shows it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void roundTripListsBothLegsAndBooksBoth() {
        FlightHomeActivity home = flightHome();
        AppDriver.waitUntil("the search form", () -> home.findViewById(R.id.search_btn) != null);
        TabLayout tabs = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FlightHomeFragment).findFirst().get().requireView().findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        home.findViewById(R.id.start_date_tv).performClick();
        LocalDate out = LocalDate.now().plusDays(freshWeekday());
        LocalDate back = out.plusDays(2);
        shadowOf(home).receiveResult(AppDriver.nextStarted(), Activity.RESULT_OK, new Intent()
                .putExtra("date1", out.toString()).putExtra("date2", back.toString())
                .putExtra("text1", "").putExtra("week1", "").putExtra("text2", "").putExtra("week2", ""));
        home.findViewById(R.id.search_btn).performClick();
        Activity list = AppDriver.follow(PlaneDoubleListActivity.class);
        ListView outbound = list.findViewById(R.id.lv1);
        ListView inbound = list.findViewById(R.id.lv2);
        AppDriver.waitUntil("both legs", () -> outbound.getCount() - outbound.getHeaderViewsCount() == 2
                && inbound.getCount() - inbound.getHeaderViewsCount() == 2);
        PlaneSearchResponse.FlightInfosBean first = (PlaneSearchResponse.FlightInfosBean) inbound.getItemAtPosition(inbound.getHeaderViewsCount());
        assertEquals("SHA", first.dpt_city);
        assertTrue(first.dpt_time, first.dpt_time.startsWith(back.toString()));
        pickLeg(list, outbound, 1);
        // The list slides over to the return leg as the screen draws its frames; the outbound
        // leg's bar goes once it is there.
        AppDriver.waitUntil("the return leg in front", () -> {
            frame(list);
            return list.findViewById(R.id.left_layout).getVisibility() == View.GONE;
        });
        pickLeg(list, inbound, 1);
        PlaneReserveActivity reserve = AppDriver.follow(PlaneReserveActivity.class);
        fill(reserve);
        pause();
        reserve.findViewById(R.id.btn).performClick();
        String orderNo = confirmOrder().getStringExtra("order_id");
        Activity detail = orderDetail(orderNo);
        AppDriver.waitUntil("the order", () -> AppDriver.shows(detail, "订单编号：" + orderNo));
        String flights = String.join("|", AppDriver.rowTexts(detail.findViewById(R.id.flight_rv)));
        assertTrue(flights, flights.contains("MU5102") && flights.contains("MU5138"));
    }

    /** The screen draws a frame: its scrolls move on, as they do while it is drawn. */
    static void frame(Activity screen) {
        View decor = screen.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888)));
    }

    /**
     * Whether the view stands wholly on the screen as it is drawn; if the list cuts it off, the
     * list is dragged by what is missing, as a person would.
     */
    static boolean seen(ListView list, View view) {
        Rect seen = new Rect();
        if (view.isShown() && view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth() && seen.height() == view.getHeight()) {
            return true;
        }
        int[] at = new int[2], frame = new int[2];
        view.getLocationOnScreen(at);
        list.getLocationOnScreen(frame);
        int below = at[1] + view.getHeight() - (frame[1] + list.getHeight());
        list.scrollListBy(below > 0 ? below : at[1] - frame[1]);
        return false;
    }

    /**
     * Picks a flight of a round trip's leg as a person does on the phone's screen: the leg's
     * column in front, a tap on the flight's row where it shows opens its cabins; once the screen
     * stands still with them open, the cheapest one's 预订, wholly seen there (the list dragged to
     * it if it cuts the button off), is tapped.
     */
    static void pickLeg(Activity screen, ListView leg, int row) {
        int position = leg.getHeaderViewsCount() + row;
        View bar = screen.findViewById(leg.getId() == R.id.lv1 ? R.id.left_layout : R.id.right_layout);
        View[] shown = new View[1];
        AppDriver.waitUntil("row " + row + " of the leg on the screen", () -> {
            frame(screen);
            if (position < leg.getFirstVisiblePosition() || position > leg.getLastVisiblePosition()) {
                leg.setSelectionFromTop(position, 0);
                return false;
            }
            shown[0] = leg.getChildAt(position - leg.getFirstVisiblePosition()).findViewById(R.id.layout);
            return bar.isShown() && shown[0].getGlobalVisibleRect(new Rect());
        });
        shown[0].performClick();
        View hsv = screen.findViewById(R.id.hsv);
        int[] lastX = {-1};
        View[] book = new View[1];
        AppDriver.waitUntil("the cabins of row " + row + " open on the still screen", () -> {
            frame(screen);
            boolean still = hsv.getScrollX() == lastX[0] && !screen.getWindow().getDecorView().isLayoutRequested();
            lastX[0] = hsv.getScrollX();
            if (!still || !bar.isShown() || position < leg.getFirstVisiblePosition() || position > leg.getLastVisiblePosition()) {
                return false;
            }
            View open = leg.getChildAt(position - leg.getFirstVisiblePosition());
            ListView cabins = open.findViewById(R.id.lv);
            if (!open.findViewById(R.id.sub_layout).isShown() || cabins.getChildCount() == 0) {
                return false;
            }
            book[0] = cabins.getChildAt(0).findViewById(R.id.btn);
            return seen(leg, book[0]);
        });
        book[0].performClick();
    }

    /**
     * Cabins, rule and luggage: a cabin's refund fee follows its fare class — a fifth of a
     * discounted fare, a twentieth of a full fare, before the last two hours — and a cabin above
     * the company's standard (8折) is marked over it.
     */
    @Test
    public void cabinsCarryTheirRefundFeeAndStandard() {
        PlaneSingleListActivity list = searchOneWay(flightHome(), 3);
        rowOf(list.findViewById(R.id.single_recycler_view), 0).findViewById(R.id.main_layout).performClick();
        PlaneCabinListActivity cabins = AppDriver.follow(PlaneCabinListActivity.class);
        RecyclerView rv = cabins.findViewById(R.id.rv);
        AppDriver.waitUntil("the cabins", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        int[] percent = {20, 5};
        for (int row = 0; row < 2; row++) {
            CabinInfosBean cabin = ((CabinListAdapter) rv.getAdapter()).getData().get(row);
            rowOf(rv, row).findViewById(R.id.rule_tv).performClick();
            Intent shown = AppDriver.nextStarted();
            assertEquals(PlaneRuleLuggageActivity.class.getName(), shown.getComponent().getClassName());
            PlaneRuleResponse rule = (PlaneRuleResponse) shown.getSerializableExtra("rule");
            assertEquals(cabin.getCabin(), row == 1, cabin.is_exceed());
            int fee = Integer.parseInt(cabin.getPrice()) * percent[row] / 100;
            assertEquals(cabin.getCabin(), String.valueOf(fee), rule.getRefund_amount_list().get(0).getAmount());
        }
    }

    /** Books the cheapest cabin of the flight at this row again on that day, up to the form's submit. */
    static PlaneReserveActivity bookAgain(int daysAhead, int row) {
        PlaneReserveActivity reserve = bookFlight(searchOneWay(flightHome(), daysAhead), row, 0);
        fill(reserve);
        pause();
        reserve.findViewById(R.id.btn).performClick();
        return reserve;
    }

    /** The double-booking notice of the booking form, once the answer has come. */
    static View tripNotice(FragmentActivity reserve) {
        View[] shown = new View[1];
        AppDriver.waitUntil("the double-booking notice", () -> {
            for (Fragment f : reserve.getSupportFragmentManager().getFragments()) {
                if (f instanceof PlaneTripOrderFragment && f.getView() != null) shown[0] = f.getView();
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    /**
     * The same flight booked again on its day is stopped as the same trip, naming the order's
     * traveller; another flight that day is a similar trip that may go on. The form's insurance
     * cards show their product types.
     */
    @Test
    public void aSecondBookingOnTheSameDayIsShownAsTheSameOrASimilarTrip() {
        int day = freshWeekday();
        book(searchOneWay(flightHome(), day));
        PlaneReserveActivity same = bookAgain(day, 0);
        View notice = tripNotice(same);
        assertTrue(AppDriver.find(notice, "出行人：张三") != null && AppDriver.find(notice, "相同行程") != null);
        assertEquals("知道了", ((TextView) notice.findViewById(R.id.i_know)).getText().toString());
        assertTrue(AppDriver.find(rowOf(same.findViewById(R.id.insurance_lv), 0), "航意险") != null);
        View similar = tripNotice(bookAgain(day, 1));
        assertTrue(AppDriver.find(similar, "相似行程") != null);
        assertEquals("继续下单", ((TextView) similar.findViewById(R.id.i_know)).getText().toString());
    }

    /**
     * The same-trip check looks at who flies, not who booked: 张三 books a flight for 王五 alone, then the
     * same flight that day for himself, and goes on to confirm with no double-booking notice.
     */
    @Test
    public void aColleaguesTripBookedByMeIsNoDoubleOfMine() {
        int day = freshWeekday();
        FlightHomeActivity home = flightHome();
        chooseTravellers(home, "王五");
        PlaneReserveActivity forColleague = bookFlight(searchOneWay(home, day), 0, 0);
        fill(forColleague);
        assertTrue(AppDriver.find(forColleague.findViewById(R.id.member_lv), "王五") != null);
        forColleague.findViewById(R.id.btn).performClick();
        confirmOrder();
        PlaneReserveActivity mine = bookAgain(day, 0);
        assertTrue(AppDriver.find(mine.findViewById(R.id.member_lv), "张三") != null);
        AppDriver.follow(PlaneOrderConfirmActivity.class);
        assertFalse(mine.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PlaneTripOrderFragment));
    }

    /** A search from an agreed travel application: its route and day fill the form, whose search finds the route's flights. */
    @Test
    public void anAgreedApplicationLeadsToTheFlightsOfItsRoute() {
        FlightHomeActivity home = flightHome();
        AppDriver.waitUntil("the application entry", () -> home.findViewById(R.id.choose_examine_tv) != null);
        home.findViewById(R.id.choose_examine_tv).performClick();
        Intent asked = AppDriver.nextStarted();
        Activity choose = AppDriver.launch(asked);
        AppDriver.waitUntil("the agreed application", () -> AppDriver.shows(choose, "SQ202612010001"));
        AppDriver.click(choose, "SQ202612010001");
        choose.findViewById(R.id.confirm_tv).performClick();
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        home.findViewById(R.id.search_btn).performClick();
        RecyclerView flights = AppDriver.follow(PlaneSingleListActivity.class).findViewById(R.id.single_recycler_view);
        AppDriver.waitUntil("the flights", () -> flights.getAdapter() != null && flights.getAdapter().getItemCount() == 2);
        assertEquals("2027-01-10 08:00", ((PlaneSingleAdapter) flights.getAdapter()).getData().get(0).dpt_time);
    }

    /** A refund for an involuntary reason (航班延误或取消) carries no fee: the fare 820 and the tax 50 come back. */
    @Test
    public void anInvoluntaryRefundReturnsTheWholeFare() {
        PlaneOrderDetailActivity detail = issuedOrder();
        String orderNo = detail.getIntent().getStringExtra("order_no");
        PlaneRefundActivity refund = openRefund(detail);
        askReasons(refund);
        ((TabLayout) refund.findViewById(R.id.tab_layout)).getTabAt(1).select();
        clickRow(refund.findViewById(R.id.reason_rv), "航班延误或取消");
        refund.findViewById(R.id.confirm_tv).performClick();
        AppDriver.waitUntil("the refund", () -> "退票申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        Activity again = orderDetail(orderNo);
        AppDriver.waitUntil("the refunded order", () -> AppDriver.texts(again).contains("¥870.0"));
    }

    /** The order's detail, opened by its number. */
    static Activity orderDetail(String orderNo) {
        return AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), PlaneOrderDetailActivity.class)
                .putExtra("order_no", orderNo));
    }

    /** The refund screen, opened from the issued order's detail. */
    static PlaneRefundActivity openRefund(PlaneOrderDetailActivity detail) {
        pause();
        detail.findViewById(R.id.refund_tv).performClick();
        return AppDriver.follow(PlaneRefundActivity.class);
    }

    /** Picks the first segment on the refund screen and asks to refund it; the reasons come. */
    static void askReasons(PlaneRefundActivity refund) {
        rowOf(refund.findViewById(R.id.seg_rv), 0).findViewById(R.id.layout1).performClick();
        refund.findViewById(R.id.btn).performClick();
        AppDriver.waitUntil("the reasons", () -> ((RecyclerView) refund.findViewById(R.id.reason_rv)).getAdapter().getItemCount() == 2);
    }

    /** Waits for the screen's prompt that shows this text and taps its positive button. */
    static void confirmPrompt(FragmentActivity screen, String text) {
        CommonDialogFragment[] shown = new CommonDialogFragment[1];
        AppDriver.waitUntil("the prompt " + text, () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof CommonDialogFragment && f.getView() != null && AppDriver.find(f.getView(), text) != null) {
                    shown[0] = (CommonDialogFragment) f;
                }
            }
            return shown[0] != null;
        });
        shown[0].getView().findViewById(R.id.btn_positive).performClick();
    }

    /** Taps the row of a list that shows this text once it has come, the list given a screen's size. */
    static void clickRow(RecyclerView list, String text) {
        AppDriver.waitUntil("a row showing " + text, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return AppDriver.find(list, text) != null;
        });
        AppDriver.click(list, text);
    }

    private static int lastWeekday = 7;

    /**
     * The next weekday (all weekdays have one fare) more than a week ahead that no trip of this
     * JVM took yet, as days ahead: a second trip on the same day would be asked about as a double.
     */
    static synchronized int freshWeekday() {
        do {
            lastWeekday++;
        } while (LocalDate.now().plusDays(lastWeekday).getDayOfWeek().getValue() > 5);
        return lastWeekday;
    }

    /**
     * A domestic order issued through the app: the second flight of the day (MU5102, cabin M at
     * 820) booked on a fresh weekday, paid from the company's monthly account on the pay screen,
     * then the order's detail opened from the pay result; the detail offers refund and change.
     */
    static PlaneOrderDetailActivity issuedOrder() {
        return paid(book(searchOneWay(flightHome(), freshWeekday()), 1));
    }

    /** The order paid from the company's monthly account on the pay screen, its detail opened from the pay result. */
    static PlaneOrderDetailActivity paid(Intent toPay) {
        CommonPayActivity pay = AppDriver.launch(toPay);
        AppDriver.payChannels(pay);
        pay.findViewById(R.id.month_pay).performClick();
        pause();
        pay.findViewById(R.id.go_pay).performClick();
        AppDriver.waitUntil("the month pay dialog", () -> AppDriver.dialogRoot().findViewById(R.id.confirm_pay) != null);
        AppDriver.dialogRoot().findViewById(R.id.confirm_pay).performClick();
        Activity paid = AppDriver.follow(CommonPaySuccessActivity.class);
        paid.findViewById(R.id.flight_pay_succeed).findViewById(R.id.flight_order).performClick();
        PlaneOrderDetailActivity detail = AppDriver.follow(PlaneOrderDetailActivity.class);
        // The layout shows the button before the detail has come; the detail decides.
        AppDriver.waitUntil("the issued order", () -> detail.getBean() != null && detail.findViewById(R.id.refund_tv).isShown());
        return detail;
    }

    /**
     * The refund of an issued ticket: the segment picked, the reason chosen, the fee (a fifth
     * of the discounted fare 820) shown before it goes; the order then shows the refund, 820 - 164
     * + 50 tax back, and offers no more refund.
     */
    @Test
    public void refundOfAnIssuedTicketReturnsTheFareLessItsFee() {
        PlaneOrderDetailActivity detail = issuedOrder();
        String orderNo = detail.getIntent().getStringExtra("order_no");
        PlaneRefundActivity refund = openRefund(detail);
        askReasons(refund);
        clickRow(refund.findViewById(R.id.reason_rv), "行程取消");
        refund.findViewById(R.id.confirm_tv).performClick();
        confirmPrompt(refund, "¥164.0");
        AppDriver.waitUntil("the refund", () -> "退票申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        Activity again = orderDetail(orderNo);
        AppDriver.waitUntil("the refunded order", () -> AppDriver.texts(again).contains("¥706.0"));
        assertFalse(again.findViewById(R.id.refund_tv).isShown());
    }

    /**
     * The detail the refund was asked from reloads once the ticket is refunded, and then
     * offers neither refund nor change, as a detail opened afresh does.
     */
    @Test
    public void theDetailOfARefundedTicketOffersNoMoreRefund() {
        PlaneOrderDetailActivity detail = issuedOrder();
        PlaneRefundActivity refund = openRefund(detail);
        askReasons(refund);
        clickRow(refund.findViewById(R.id.reason_rv), "行程取消");
        refund.findViewById(R.id.confirm_tv).performClick();
        confirmPrompt(refund, "¥164.0");
        AppDriver.waitUntil("the refunded order on the same detail", () -> AppDriver.texts(detail).contains("¥706.0"));
        assertEquals(View.GONE, detail.findViewById(R.id.refund_tv).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.changing_tv).getVisibility());
    }

    /**
     * An order for two travellers (张三 and 王五, chosen on the flight home) on the second flight of
     * a fresh weekday with the 延误险 ticked on the booking form, paid; its detail.
     */
    static PlaneOrderDetailActivity twoTravellerOrder() {
        FlightHomeActivity home = flightHome();
        chooseTravellers(home, "张三", "王五");
        PlaneReserveActivity reserve = bookFlight(searchOneWay(home, freshWeekday()), 1, 0);
        fill(reserve, 2);
        clickRow(reserve.findViewById(R.id.insurance_lv), "延误险");
        reserve.findViewById(R.id.btn).performClick();
        return paid(confirmOrder());
    }

    /** Chooses these travellers among the frequent ones on the flight home. */
    static void chooseTravellers(FlightHomeActivity home, String... names) {
        AppDriver.waitUntil("the traveller entry", () -> home.findViewById(R.id.choose_member_tv) != null);
        home.findViewById(R.id.choose_member_tv).performClick();
        Intent asked = AppDriver.nextStarted();
        Activity choose = AppDriver.launch(asked);
        AppDriver.waitUntil("the frequent travellers", () -> AppDriver.shows(choose, "王五"));
        for (String name : names) clickRow(choose.findViewById(R.id.frequent_traveller_recycler_view), name);
        choose.findViewById(R.id.confirm_tv).performClick();
        AppDriver.waitUntil("the travellers chosen", choose::isFinishing);
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
    }

    /**
     * The flight home's 订单 at one of its tabs (全部 待支付 未使用 退票单 改签单), the list given a
     * phone's screen, once the tab lists the expected order.
     */
    static void ordersUnder(String tab, String expected) {
        FlightHomeActivity home = flightHome();
        home.findViewById(R.id.order_tv).performClick();
        PlaneNewOrderListActivity orders = AppDriver.follow(PlaneNewOrderListActivity.class);
        View root = orders.getWindow().getDecorView();
        AppDriver.waitUntil(tab + " listing " + expected, () -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Fragment lists = orders.getSupportFragmentManager().findFragmentById(R.id.content_layout);
            TabLayout tabs = root.findViewById(R.id.common_order_list_tablayout);
            for (int i = 0; lists != null && tabs != null && i < tabs.getTabCount(); i++) {
                if (!tab.equals(String.valueOf(tabs.getTabAt(i).getText()))) continue;
                if (!tabs.getTabAt(i).isSelected()) tabs.getTabAt(i).select();
                Fragment page = lists.getChildFragmentManager().findFragmentByTag("f" + i);
                if (page == null || page.getView() == null) return false;
                RecyclerView list = page.getView().findViewById(R.id.order_list);
                for (PlanOrderInfo o : ((PlaneOrderListAdapter) list.getAdapter()).getData()) if (expected.equals(o.getOrder_no())) return true;
            }
            return false;
        });
    }

    /**
     * With two travellers: 查看明细 of the paid order shows its fare and its 延误险, each for
     * the two of them; one of them is picked on the refund screen, only that one's fee (164) is
     * asked, and the order then labels that one's ticket 退票完成 and the other's 已出票.
     */
    @Test
    public void oneOfTwoTravellersIsRefunded() {
        PlaneOrderDetailActivity detail = twoTravellerOrder();
        String orderNo = detail.getIntent().getStringExtra("order_no");
        pause();
        detail.findViewById(R.id.btn).performClick();
        Activity price = AppDriver.follow(PlaneBottomPriceDetailActivity.class);
        List<String> fare = AppDriver.viewTexts(rowOf(price.findViewById(R.id.fee_detail_recycle_view), 0));
        assertTrue(fare.toString(), fare.containsAll(List.of("成人:", "¥820", "x2人")));
        List<String> insurance = AppDriver.viewTexts(rowOf(price.findViewById(R.id.insurance_detail_recycle_view), 0));
        assertTrue(insurance.toString(), insurance.containsAll(List.of("航班延误险", "¥20", "X1份", "X2人")));
        PlaneRefundActivity refund = openRefund(detail);
        rowOf(refund.findViewById(R.id.passenger_rv), 0).performClick();
        askReasons(refund);
        clickRow(refund.findViewById(R.id.reason_rv), "行程取消");
        refund.findViewById(R.id.confirm_tv).performClick();
        confirmPrompt(refund, "¥164.0");
        AppDriver.waitUntil("the refund", () -> "退票申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        Activity again = orderDetail(orderNo);
        AppDriver.waitUntil("the refunded ticket", () -> AppDriver.texts(again).contains("退票完成"));
        assertTrue(AppDriver.texts(again).contains("已出票"));
        // 订单 lists the order under 退票单.
        ordersUnder("退票单", orderNo);
    }

    /**
     * One of two travellers changes, for an involuntary reason, to the same flight on a later
     * weekday (same fare, no fee): the change order, with nothing to pay, holds that traveller only;
     * its detail confirms the change, which issues it, and the old order labels that traveller's
     * ticket 改签完成 and the other's 已出票.
     */
    @Test
    public void involuntaryChangeToTheSameFareIsConfirmedOnTheChangeOrder() {
        PlaneOrderDetailActivity detail = twoTravellerOrder();
        String orderNo = detail.getIntent().getStringExtra("order_no");
        pause();
        detail.findViewById(R.id.changing_tv).performClick();
        PlaneChangingActivity changing = AppDriver.follow(PlaneChangingActivity.class);
        LocalDate later = LocalDate.now().plusDays(freshWeekday());
        rowOf(changing.findViewById(R.id.passenger_rv), 0).performClick();
        rowOf(changing.findViewById(R.id.seg_rv), 0).findViewById(R.id.layout1).performClick();
        changing.findViewById(R.id.date_tv).performClick();
        shadowOf(changing).receiveResult(AppDriver.nextStarted(), Activity.RESULT_OK, new Intent().putExtra("date", later.toString()));
        changing.findViewById(R.id.btn).performClick();
        AppDriver.waitUntil("the reasons", () -> ((RecyclerView) changing.findViewById(R.id.reason_rv)).getAdapter().getItemCount() == 2);
        ((TabLayout) changing.findViewById(R.id.tab_layout)).getTabAt(1).select();
        clickRow(changing.findViewById(R.id.reason_rv), "航班延误或取消");
        changing.findViewById(R.id.confirm_tv).performClick();
        PlaneChangingListActivity flights = AppDriver.follow(PlaneChangingListActivity.class);
        ListView list = flights.findViewById(R.id.lv);
        AppDriver.waitUntil("the new flights", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("MU5102", ((PlaneSearchResponse.FlightInfosBean) list.getAdapter().getItem(0)).flight_no);
        list.getAdapter().getView(0, null, list).findViewById(R.id.main_layout).performClick();
        PlaneCabinListActivity cabins = AppDriver.follow(PlaneCabinListActivity.class);
        RecyclerView rv = cabins.findViewById(R.id.rv);
        AppDriver.waitUntil("the cabins", () -> rv.getAdapter() != null && rv.getChildCount() > 0);
        rowOf(rv, 0).findViewById(R.id.btn).performClick();
        PlaneChangingReserveActivity reserve = AppDriver.follow(PlaneChangingReserveActivity.class);
        pause();
        reserve.findViewById(R.id.btn).performClick();
        confirmPrompt(reserve, "您确定提交改签申请吗？");
        PlaneOrderDetailActivity change = AppDriver.follow(PlaneOrderDetailActivity.class);
        AppDriver.waitUntil("the change order", () -> AppDriver.texts(change).contains("确认改签"));
        assertTrue(AppDriver.texts(change).contains("张三"));
        assertFalse(AppDriver.texts(change).contains("王五"));
        pause();
        change.findViewById(R.id.btn).performClick();
        AppDriver.waitUntil("the change done", () -> AppDriver.texts(change).contains("查看明细"));
        assertTrue(String.join("|", AppDriver.texts(change)), AppDriver.texts(change).stream().anyMatch(s -> s.contains(later.toString().substring(5))));
        Activity old = orderDetail(orderNo);
        AppDriver.waitUntil("the old order", () -> AppDriver.texts(old).contains("订单编号：" + orderNo));
        assertTrue(AppDriver.texts(old).containsAll(List.of("改签完成", "已出票")));
        ordersUnder("改签单", orderNo);
    }

    /**
     * The detail of an issued order opens its ticket's e-voucher, a PDF of the order; the
     * trips tab lists the flight on its day, and the trip opens the order.
     */
    @Test
    public void issuedTicketOpensItsElectronicVoucher() {
        NewMainActivity main = AppDriver.mainScreen();
        PlaneOrderDetailActivity detail = paid(book(searchOneWay(flightHome(main), freshWeekday()), 1));
        String orderNo = detail.getIntent().getStringExtra("order_no");
        pause();
        detail.findViewById(R.id.ele_tv).performClick();
        Intent shown = AppDriver.nextStarted();
        assertEquals(NewPDFActivity.class.getName(), shown.getComponent().getClassName());
        assertTrue(shown.getStringExtra("pdf_url"), shown.getStringExtra("pdf_url").contains("order_id=" + orderNo + "&kind=voucher"));
        LocalDate day = LocalDate.parse(detail.getBean().getSegment_list().get(0).dpt_time.substring(0, 10));
        String date = String.format("%02d月%02d日", day.getMonthValue(), day.getDayOfMonth());
        RecyclerView days = AppDriver.tab(main, R.id.home_rb5, RouteFragment.class).requireView().findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the flight's day in the trips", () -> AppDriver.listShows(days, date));
        AppDriver.rowWith(AppDriver.rowWith(days, date).findViewById(R.id.recycle_view), "MU5102").performClick();
        assertEquals(orderNo, AppDriver.nextStarted().getStringExtra("order_no"));
    }

    /**
     * A business booking above the standard (full-fare economy, 10折 over 8折) goes on with a
     * reason, is sent for approval on the pay screen instead of paid, and then waits in approval.
     */
    @Test
    public void bookingAboveTheStandardIsSentForApproval() {
        PlaneReserveActivity reserve = bookFlight(searchOneWay(flightHome(), freshWeekday()), 0, 1);
        fill(reserve);
        reserve.findViewById(R.id.btn).performClick();
        PopupWindow[] shown = new PopupWindow[1];
        AppDriver.waitUntil("the reasons", () -> (shown[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && shown[0].isShowing() && shown[0].getContentView().findViewById(R.id.other_layout) != null);
        View reasons = shown[0].getContentView();
        ListView list = reasons.findViewById(R.id.lv);
        list.performItemClick(null, 0, 0);
        reasons.findViewById(R.id.btn).performClick();
        Intent toPay = confirmOrder();
        assertTrue(toPay.getBooleanExtra("go_submit", false));
        CommonPayActivity pay = AppDriver.launch(toPay);
        pause();
        pay.findViewById(R.id.go_pay).performClick();
        PlaneOrderDetailActivity detail = AppDriver.follow(PlaneOrderDetailActivity.class);
        assertEquals("送审成功", ShadowToast.getTextOfLatestToast());
        AppDriver.waitUntil("the order in approval", () -> AppDriver.texts(detail).contains("取消订单"));
        assertFalse(AppDriver.texts(detail).contains("立即支付"));
    }

    /** zhaoliu, who has no papers, books a flight for himself; the form lists him and the confirmation shows him. */
    @Test
    public void aTravellerWithoutPapersGoesOnToTheConfirmation() {
        AppDriver.server();
        AppDriver.grantPermissions();
        AppDriver.passwordLogin(AppDriver.launch(LoginPwdActivity.class), "zhaoliu", "Zhaoliu2024");
        PlaneReserveActivity reserve = bookFlight(searchOneWay(flightHome(AppDriver.follow(NewMainActivity.class)), freshWeekday()), 0, 0);
        fill(reserve);
        pause();
        reserve.findViewById(R.id.btn).performClick();
        PlaneOrderConfirmActivity confirm = AppDriver.follow(PlaneOrderConfirmActivity.class);
        AppDriver.waitUntil("the traveller confirmed", () -> AppDriver.shows(confirm, "赵六"));
    }
}
