/*
 * Robolectric tests that drive the flight status feature through its screens by taps, toasts and
 * the activities the app starts. Most tests begin at statusSearch, which walks from the main
 * screen to the status search screen and keeps it under a controller. From there searchNumber or
 * routeList starts the search and launches whatever screen the app asks for. The rows on screen
 * are read from the data held by each list's BaseQuickAdapter rather than from view text. The last
 * two tests launch a screen directly with an extra they build themselves.
 */
package com.dalmeren.businesstravel.flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmeren.businesstravel.AppDriver;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.flight.FlightPlanActivity;
import com.dalmeren.businesstravel.activity.flight.FlightTipsActivity;
import com.dalmeren.businesstravel.activity.main.FlightHomeActivity;
import com.dalmeren.businesstravel.activity.main.NewMainActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneDetailActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneFollowActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneInfoActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneMapActivity;
import com.dalmeren.businesstravel.activity.plane.PlanePlanActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneTipsActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneListActivity;
import com.dalmeren.businesstravel.bean.respone.FlightFollowInfo;
import com.dalmeren.businesstravel.bean.respone.FlightDetailResultBean;
import com.dalmeren.businesstravel.bean.respone.FlightSearchResultBean;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Flight status (航班动态) — search, the flight's detail, follow, the follow list, unfollow. */
@RunWith(RobolectricTestRunner.class)
public class FlightStatusJobsTest {

    /**
     * Runs after every test, so each test hands its tear-down to the shared driver and none has to
     * clean up on its own.
     */
    @After
    public void settle() {
        AppDriver.settle();
    }

    /** Main screen → 机票 tile → 航班动态: the status search screen, kept as a controller to come back to. */
    private static ActivityController<PlaneActivity> statusSearch() {
        NewMainActivity main = AppDriver.mainScreen();
        RecyclerView tiles = main.findViewById(R.id.main_business_recycle);
        AppDriver.waitUntil("the home tiles", () -> tiles.getChildCount() >= 1);
        // The first child is taken as the flight tile, so the wait above only needs one tile laid
        // out.
        tiles.getChildAt(0).performClick();
        FlightHomeActivity home = AppDriver.follow(FlightHomeActivity.class);
        AppDriver.waitUntil("the search form", () -> home.findViewById(R.id.flight_info_layout) != null);
        home.findViewById(R.id.flight_info_layout).performClick();
        // The click only queues the start, so the intent is taken from the started activities and
        // checked for its target before an activity is built from it.
        Intent intent = AppDriver.nextStarted();
        assertEquals(PlaneActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity to resumed. The controller is returned instead of the
        // activity so a test can later pause and resume the same screen.
        return Robolectric.buildActivity(PlaneActivity.class, intent).setup();
    }

    /**
     * The return type is plain Activity because a search can land on different screens: MU5105
     * opens PlaneDetailActivity and XX9999 opens PlaneListActivity in the tests below.
     */
    private static Activity searchNumber(PlaneActivity status, String number) {
        ((TextView) status.findViewById(R.id.flight_num_et)).setText(number);
        status.findViewById(R.id.btn).performClick();
        return AppDriver.launch(AppDriver.nextStarted());
    }

    /** The row at a position, laid out on a screen's size so it is bound. */
    private static View rowOf(RecyclerView list, int position) {
        // Forcing an exact 1080×1920 measure and layout makes the RecyclerView bind the rows that
        // fit. A position outside that height has no view holder, so the call below would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Here list is a view id. With no adapter set yet the result is empty rather than an
     * exception, so waitUntil can poll it before the list is filled.
     */
    private static List<FlightFollowInfo> follows(Activity screen, int list) {
        RecyclerView rv = screen.findViewById(list);
        return rv.getAdapter() == null ? List.of() : ((BaseQuickAdapter<FlightFollowInfo, ?>) rv.getAdapter()).getData();
    }

    private static boolean follows(Activity screen, int list, String number) {
        // Calling equals on number means a follow whose flight number is null simply fails to
        // match.
        return follows(screen, list).stream().anyMatch(f -> number.equals(f.getFlt_no()));
    }

    /**
     * A flight found by its number shows its state and weather; once followed it is in the status
     * screen's follow list, opens from there without its follow card, and is on the follow list
     * screen, where 取消关注 takes it off.
     */
    @Test
    public void followedFlightIsListedUntilUnfollowed() {
        ActivityController<PlaneActivity> controller = statusSearch();
        PlaneActivity status = controller.get();
        PlaneDetailActivity detail = (PlaneDetailActivity) searchNumber(status, "MU5105");
        // The follow card is captured before following, because the test later checks that this
        // same view was hidden.
        View followCard = detail.findViewById(R.id.cv);
        // The arrival city is the sign that the detail has loaded. Only then are the other fields
        // asserted.
        AppDriver.waitUntil("the weather", () -> "北京".equals(((TextView) detail.findViewById(R.id.a_city_tv)).getText().toString()));
        assertEquals("上海", ((TextView) detail.findViewById(R.id.d_city_tv)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.status_tv)).getText().toString().startsWith("航班"));
        assertTrue(AppDriver.texts(detail).contains("东方航空 MU5105"));

        detail.findViewById(R.id.follow_btn).performClick();
        AppDriver.waitUntil("the follow", () -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, followCard.getVisibility());
        detail.finish();

        // Pausing and resuming the controller stands for coming back to the status screen after
        // the detail closes. The wait after it expects the new follow to appear in the list.
        controller.pause().resume();
        AppDriver.waitUntil("the follow list", () -> follows(status, R.id.follow_rv, "MU5105"));
        // The row is looked up by flight number in the adapter data, since the follow list may
        // hold other flights first. The wait above ensures indexOf finds it, so the index is not
        // -1.
        int row = follows(status, R.id.follow_rv).stream().map(FlightFollowInfo::getFlt_no).toList().indexOf("MU5105");
        rowOf(status.findViewById(R.id.follow_rv), row).performClick();
        PlaneDetailActivity again = AppDriver.follow(PlaneDetailActivity.class);
        // A detail opened from the follow list should hide its follow card, unlike the one opened
        // by search.
        AppDriver.waitUntil("the followed flight without its follow card", () -> again.findViewById(R.id.cv).getVisibility() == View.GONE);
        again.finish();
        status.findViewById(R.id.follow_tv).performClick();
        PlaneFollowActivity list = AppDriver.follow(PlaneFollowActivity.class);
        RecyclerView rows = list.findViewById(R.id.follow_rv);
        int at = follows(list, R.id.follow_rv).stream().map(FlightFollowInfo::getFlt_no).toList().indexOf("MU5105");
        // The unfollow button is found inside the flight's own row, so another follow is never
        // removed.
        rowOf(rows, at).findViewById(R.id.no_follow_tv).performClick();
        // The toast alone is not enough; the flight must also be gone from the list screen's
        // adapter data.
        AppDriver.waitUntil("the unfollow", () -> "取消成功".equals(ShadowToast.getTextOfLatestToast())
                && !follows(list, R.id.follow_rv, "MU5105"));
    }

    /** A number no flight has opens the list screen empty. */
    @Test
    public void unknownFlightNumberFindsNothing() {
        PlaneActivity status = statusSearch().get();
        Activity list = searchNumber(status, "XX9999");
        assertTrue(list instanceof PlaneListActivity);
        // An empty result shows the empty layout and hides the list, so both visibilities are
        // checked.
        assertEquals(View.VISIBLE, list.findViewById(R.id.null_layout).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.rv).getVisibility());
    }

    /** The status screen's route search, 北京 to 上海, on a day picked in the calendar: its flight list. */
    private static PlaneListActivity routeList(String day) {
        PlaneActivity status = statusSearch().get();
        // This switches the form to search by route, so that the start and target city fields
        // apply.
        status.findViewById(R.id.rd_btn2).performClick();
        status.findViewById(R.id.start_city_tv).performClick();
        // Each picker screen is answered by handing a result straight back to the status screen.
        // The city extra carries the city name followed by its code.
        shadowOf(status).receiveResult(AppDriver.nextStarted(), Activity.RESULT_OK, new Intent().putExtra("city", "北京BJS"));
        status.findViewById(R.id.target_city_tv).performClick();
        shadowOf(status).receiveResult(AppDriver.nextStarted(), Activity.RESULT_OK, new Intent().putExtra("city", "上海SHA"));
        status.findViewById(R.id.date_tv).performClick();
        shadowOf(status).receiveResult(AppDriver.nextStarted(), Activity.RESULT_OK,
                new Intent().putExtra("date", day).putExtra("text", "").putExtra("text1", "周几"));
        assertEquals("周几", ((TextView) status.findViewById(R.id.week_tv)).getText().toString());
        status.findViewById(R.id.btn).performClick();
        return AppDriver.follow(PlaneListActivity.class);
    }

    private static List<FlightSearchResultBean.FlightBean> flights(PlaneListActivity list) {
        RecyclerView rv = list.findViewById(R.id.rv);
        // Unlike follows, nothing here guards against a missing adapter, so this is only called
        // once the list screen has shown its data.
        return ((BaseQuickAdapter<FlightSearchResultBean.FlightBean, ?>) rv.getAdapter()).getData();
    }

    /**
     * By route on a picked date (its weekday shown), the list holds the flights from any Beijing
     * airport to any Shanghai one on that date, and only them.
     */
    @Test
    public void routeSearchListsTheRoutesFlights() {
        // An ISO date such as yyyy-MM-dd, matched below as the prefix of each departure time.
        String day = LocalDate.now().plusDays(3).toString();
        List<FlightSearchResultBean.FlightBean> flights = flights(routeList(day));
        assertTrue(flights.stream().anyMatch(f -> "CA1501".equals(f.getFno())));
        for (FlightSearchResultBean.FlightBean f : flights) {
            // The flight number is the failure message. Departures may be from either Beijing
            // airport, PEK or PKX, and arrivals at either Shanghai one, SHA or PVG.
            assertTrue(f.getFno(), List.of("PEK", "PKX").contains(f.getDcode()) && List.of("SHA", "PVG").contains(f.getAcode()));
            assertTrue(f.getD_time(), f.getD_time().startsWith(day));
        }
    }

    /** 后一天 on the list of a day picked ahead shows and searches the day after that one, not tomorrow. */
    @Test
    public void nextDayStepsFromTheListedDay() {
        LocalDate day = LocalDate.now().plusDays(5);
        PlaneListActivity list = routeList(day.toString());
        // The current adapter object is kept, and the wait below treats a different adapter object
        // as the next day's results having arrived.
        Object before = ((RecyclerView) list.findViewById(R.id.rv)).getAdapter();
        list.findViewById(R.id.tomorrow_tv).performClick();
        AppDriver.waitUntil("the next day's flights", () -> ((RecyclerView) list.findViewById(R.id.rv)).getAdapter() != before);
        LocalDate next = day.plusDays(1);
        // The date label is month and day joined by a hyphen without leading zeros, built here
        // from the day after the picked one, not from tomorrow.
        assertEquals(next.getMonthValue() + "-" + next.getDayOfMonth(), ((TextView) list.findViewById(R.id.date_tv)).getText().toString());
        List<FlightSearchResultBean.FlightBean> flights = flights(list);
        // The emptiness check matters because allMatch on an empty list is true.
        assertTrue(!flights.isEmpty() && flights.stream().allMatch(f -> f.getD_time().startsWith(next.toString())));
    }

    /**
     * Sub pages of the detail: the check-in tip, the plane (aircraft, seats) and its route map,
     * and the plan page with the flight's state and its place in the departure queue.
     */
    @Test
    public void detailPagesShowPlaneRouteAndQueue() {
        PlaneDetailActivity detail = (PlaneDetailActivity) searchNumber(statusSearch().get(), "CA1501");
        AppDriver.waitUntil("the detail", () -> AppDriver.texts(detail).contains("中国国航 CA1501"));
        // core_tv1 opens the check-in tip page.
        detail.findViewById(R.id.core_tv1).performClick();
        assertTrue(AppDriver.texts(AppDriver.follow(PlaneTipsActivity.class)).contains("请于起飞前45分钟办理值机"));

        detail.findViewById(R.id.flight_info_tv).performClick();
        PlaneInfoActivity info = AppDriver.follow(PlaneInfoActivity.class);
        AppDriver.waitUntil("the plane", () -> "空客330".equals(((TextView) info.findViewById(R.id.type_tv)).getText().toString()));
        assertEquals("283", ((TextView) info.findViewById(R.id.seat_num_tv)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.year_tv)).getText().toString().matches("\\d+年"));
        // The route view only gets its click listener once the plane data has arrived, so the test
        // waits for it before clicking.
        AppDriver.waitUntil("the route", () -> info.findViewById(R.id.view).hasOnClickListeners());
        info.findViewById(R.id.view).performClick();
        List<String> map = AppDriver.texts(AppDriver.follow(PlaneMapActivity.class));
        // The list of texts is the failure message, which shows what the map page actually
        // displayed.
        assertTrue(map.toString(), map.contains("首都国际机场T3") && map.contains("计划起飞08:00") && map.contains("计划到达10:15"));

        detail.findViewById(R.id.flight_plan_layout).performClick();
        PlanePlanActivity plan = AppDriver.follow(PlanePlanActivity.class);
        AppDriver.waitUntil("the queue", () -> AppDriver.texts(plan).contains("出港排队"));
        List<String> texts = AppDriver.texts(plan);
        assertTrue(texts.toString(), texts.contains("北京-上海") && texts.contains("首都国际机场T3") && texts.contains("虹桥国际机场T2"));
    }

    /**
     * The plan page of a flight that has not left yet, so has no actual departure date, asks for
     * its planned day and shows the departure queue.
     */
    @Test
    public void planPageOfAFlightNotLeftYetShowsItsQueue() {
        // The main screen is brought up first, as in the other tests, before the plan screen is
        // started directly below.
        AppDriver.mainScreen();
        // The bean is built by hand. An empty de_date stands for a flight with no actual
        // departure, and dp_date gives the planned day three days ahead at 08:00.
        FlightDetailResultBean.VarItemInfoBean flight = new FlightDetailResultBean.VarItemInfoBean();
        flight.setFlt_no("CA1501");
        flight.setC_flt_no("");
        flight.setDpcode("PEK");
        flight.setApcode("SHA");
        flight.setDp_date(LocalDate.now().plusDays(3) + " 08:00");
        flight.setDe_date("");
        Activity plan = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), FlightPlanActivity.class)
                .putExtra("data", flight));
        AppDriver.waitUntil("the queue", () -> AppDriver.texts(plan).contains("出港排队"));
    }

    /** A check-in tip that the server sends with an empty list of tip lines opens with its title. */
    @Test
    public void tipWithoutTipLinesOpens() {
        // The tips and the extend lists are set to empty lists, not null, which is the shape the
        // test name describes.
        FlightDetailResultBean.DetailItemBean.RecommendInfoBean.CoreInfoBean.ExtendInfoBean tip =
                new FlightDetailResultBean.DetailItemBean.RecommendInfoBean.CoreInfoBean.ExtendInfoBean();
        tip.setTitle("值机柜台");
        tip.setTips(new ArrayList<>());
        tip.setExtend_detial_info(new ArrayList<>());
        Activity tips = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), FlightTipsActivity.class)
                .putExtra("from", 1).putExtra("data", tip));
        assertTrue(AppDriver.texts(tips).toString(), AppDriver.texts(tips).contains("值机柜台"));
    }
}
