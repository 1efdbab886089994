/*
 * Robolectric UI tests that drive the app's car-hailing flows end to end through the AppDriver
 * helpers: ordering, reserving, airport pickup, common addresses, the car standard, payment, the
 * order list and the partners' web pages. The static helpers chain together. carHome opens the car
 * home, and choosePassenger, pickPlace and pick each take the screen the caller started for a
 * result, act on it, wait for it to finish, and hand its result back by hand through the caller's
 * shadow. orderRide strings these into a full order, which cancelRide undoes on the status screen.
 * Tests run in name order, and the @After method closes any ride screens left open.
 */
package com.dalmeren.businesstravel.car;

import static com.dalmeren.businesstravel.AppDriver.shows;
import static com.dalmeren.businesstravel.AppDriver.tab;
import static com.dalmeren.businesstravel.AppDriver.click;
import static com.dalmeren.businesstravel.AppDriver.dialogRoot;
import static com.dalmeren.businesstravel.AppDriver.find;
import static com.dalmeren.businesstravel.AppDriver.pause;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmeren.businesstravel.AppDriver;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.common.CommonPayActivity;
import com.dalmeren.businesstravel.activity.invoice.OperationInvoiceNewActivity;
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity;
import com.dalmeren.businesstravel.activity.main.AllBusinessActivity;
import com.dalmeren.businesstravel.activity.main.NewHomesFragment;
import com.dalmeren.businesstravel.activity.main.NewMainActivity;
import com.dalmeren.businesstravel.activity.newcar.HomeCarDiDiActivity;
import com.dalmeren.businesstravel.activity.main.NewMyFragment;
import com.dalmeren.businesstravel.activity.newcar.CarOrderDetailActivity;
import com.dalmeren.businesstravel.activity.newcar.UseCarOrderListActivity;
import androidx.fragment.app.Fragment;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import com.dalmeren.businesstravel.activity.newcar.AddAddressActivity;
import com.dalmeren.businesstravel.activity.newcar.BoardingPositionActivity;
import com.dalmeren.businesstravel.activity.newcar.CommonAddressActivity;
import com.dalmeren.businesstravel.activity.newcar.CarBookedUserCarActivity;
import com.dalmeren.businesstravel.activity.newcar.HomeCarAutoNaviActivity;
import com.dalmeren.businesstravel.activity.newcar.HomeFirstAutoNaviActivity;
import android.webkit.WebView;
import com.dalmeren.businesstravel.activity.newcar.CarNewPickUpActivity1;
import com.dalmeren.businesstravel.fragment.newcar.AirportNewFragment;
import com.jiangquan.pickerview.lib.WheelView;
import com.dalmeren.businesstravel.activity.newcar.CarNewHailingPriceListActivity;
import com.dalmeren.businesstravel.activity.newcar.CarNewHomeActivity;
import com.dalmeren.businesstravel.activity.newcar.CarNewReserveActivity;
import com.dalmeren.businesstravel.activity.newcar.CarStatusNewActivity;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Car hailing, from the home tile 用车. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CarJobsTest {

    /** The ride screens poll on timer threads that would go on into the next tests. */
    @After
    public void leaveTheRideScreens() {
        // JUnit runs this after every test, whether it passed or failed, so a test that stops on
        // the price list or the status screen still leaves it before the next one starts.
        AppDriver.leave(CarStatusNewActivity.class, CarNewHailingPriceListActivity.class);
        AppDriver.settle();
    }

    /** The home tab's 用车 tile opens the car home, which shows the located pickup point. */
    static CarNewHomeActivity carHome(NewMainActivity main) {
        // The tile is taken by position, not by text, so the 用车 tile must stay the fourth child of
        // this list.
        RecyclerView tiles = main.findViewById(R.id.main_business_recycle);
        // getChildAt(3) is the fourth tile. Until at least four are laid out it would return null
        // and the click would throw.
        AppDriver.waitUntil("the home tiles", () -> tiles.getChildCount() >= 4);
        tiles.getChildAt(3).performClick();
        // follow is given the class the tile's tap is expected to open, and it returns that screen
        // running.
        CarNewHomeActivity home = AppDriver.follow(CarNewHomeActivity.class);
        TextView start = home.findViewById(R.id.my_start_address);
        // Callers get the home only once location has filled in the start address, so later steps
        // that read or change the pickup see the resolved place.
        AppDriver.waitUntil("the located pickup", () -> start.getText().toString().contains("天安门"));
        return home;
    }

    /** Picks a place on the address screen the caller started for a result, by searching it. */
    static void pickPlace(Activity caller, String word, String place) {
        // The intent is kept because receiveResult below needs the same intent to match the result
        // with the caller's request.
        Intent started = AppDriver.nextStarted();
        BoardingPositionActivity picker = AppDriver.launch(started);
        ((EditText) picker.findViewById(R.id.search_et)).setText(word);
        // Search results come in asynchronously. find returns null until some view under the
        // picker's window shows the place.
        AppDriver.waitUntil("the search results", () -> find(picker.getWindow().getDecorView(), place) != null);
        click(picker, place);
        // Tapping a result finishes the picker. Its result code and intent are only read after
        // that, once they are set.
        AppDriver.waitUntil("the picked place", picker::isFinishing);
        // The picker's result is delivered back to the caller through its shadow, so the caller's
        // onActivityResult sees the picked place.
        shadowOf(caller).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * A ride as far as the order: passenger, destination by search, the price list (car types within
     * the standard chosen), the order form (cost centre, project, travel matter), then 叫车.
     */
    static void orderRide(NewMainActivity main, String word, String place) {
        // Each call opens a fresh car home from the main screen's tile, so the same main screen
        // can order more than once.
        CarNewHomeActivity home = carHome(main);
        choosePassenger(home, "张三");
        // Tapping the destination starts the address picker for a result, and pickPlace handles
        // that screen. Picking it leads on to the price list.
        home.findViewById(R.id.my_end_destination).performClick();
        pickPlace(home, word, place);
        CarNewHailingPriceListActivity prices = AppDriver.follow(CarNewHailingPriceListActivity.class);
        // The 经济型 row marks the price list as loaded. The buttons below are only tapped after it
        // appears.
        AppDriver.waitUntil("the prices", () -> shows(prices, "经济型"));
        // Selecting the cars within the standard comes before user_car, which moves on to the
        // order form.
        prices.findViewById(R.id.select_standard_car).performClick();
        prices.findViewById(R.id.user_car).performClick();
        CarNewReserveActivity reserve = AppDriver.follow(CarNewReserveActivity.class);
        // Each of these taps starts a picker that pick handles. The cost centre is chosen first,
        // then the project. The detail test later checks that the cost centre shows on the order.
        reserve.findViewById(R.id.passenger_cost).performClick();
        pick(reserve, "研发中心");
        reserve.findViewById(R.id.project).performClick();
        pick(reserve, "华东客户拓展");
        ((EditText) reserve.findViewById(R.id.message_et)).setText("拜访客户");
        // This places the order. Callers then follow the CarStatusNewActivity it opens.
        reserve.findViewById(R.id.car_hailing).performClick();
    }

    /** Cancels the ride on the status screen with a preset reason; the screen closes. */
    static void cancelRide(CarStatusNewActivity status) {
        // The status screen shows a different cancel button for each state of the ride. The first
        // one shown is used, tried in this order. If none is shown, the last is tapped anyway.
        View cancel = status.findViewById(R.id.await_cancel_order);
        if (!cancel.isShown()) cancel = status.findViewById(R.id.order_cancel_order);
        if (!cancel.isShown()) cancel = status.findViewById(R.id.make_await_cancel_order);
        pause(); // the app ignores a tap within a second of the last one
        cancel.performClick();
        // The reasons come up in a dialog. dialogRoot is read again on each check, so the dialog
        // is found once it opens.
        AppDriver.waitUntil("the cancel reasons", () -> find(dialogRoot(), "发错订单") != null);
        click(dialogRoot(), "发错订单");
        // A reason must be chosen before dialog_confirm is tapped.
        dialogRoot().findViewById(R.id.dialog_confirm).performClick();
        // The status screen finishes once the cancel has gone through. The test waits for that
        // rather than for any text.
        AppDriver.waitUntil("the cancelled ride", status::isFinishing);
    }

    /** A ride ordered now, then the rule that an unfinished ride blocks hailing another, then the ride cancelled. */
    @Test
    public void rideNowIsOrderedBlocksAnotherAndIsCancelled() {
        // A single main screen is used for both the order and the second car home, so both see the
        // same logged-in session.
        NewMainActivity main = AppDriver.mainScreen();
        orderRide(main, "国贸", "国贸大厦");
        CarStatusNewActivity status = AppDriver.follow(CarStatusNewActivity.class);
        // The second car home opens while the first ride's status screen is still running.
        CarNewHomeActivity again = carHome(main);
        // The home blocks hailing once its answer on unfinished rides has come.
        TextView unfinished = again.findViewById(R.id.un_finish_tv);
        AppDriver.waitUntil("the unfinished ride", () -> unfinished.getText().toString().contains("未完成"));
        // With an unfinished ride, tapping the destination brings up a refusal dialog instead of
        // the address picker.
        again.findViewById(R.id.my_end_destination).performClick();
        AppDriver.waitUntil("the refusal", () -> find(dialogRoot(), "须完成后再叫车") != null);
        // The driver is assigned asynchronously. Either of the two drivers is accepted, since the
        // test does not fix which one takes the ride.
        AppDriver.waitUntil("the driver", () -> shows(status, "王师傅") || shows(status, "李师傅"));
        // The status screen tells the passenger to go to the located pickup shown on the car home.
        assertTrue(shows(status, "请前往天安门上车"));
        // The ride is cancelled so that no unfinished ride is left blocking the tests that follow.
        cancelRide(status);
    }

    /** The ride's destination from the common addresses: one is added by search, kept, then chosen. */
    @Test
    public void destinationFromANewCommonAddress() {
        CarNewHomeActivity home = carHome(AppDriver.mainScreen());
        choosePassenger(home, "张三");
        home.findViewById(R.id.my_end_destination).performClick();
        // The screens nest four deep: home, address picker, common addresses, add address. Each
        // started intent is kept so that results can be handed back from the innermost screen
        // outward.
        Intent toPicker = AppDriver.nextStarted();
        BoardingPositionActivity picker = AppDriver.launch(toPicker);
        picker.findViewById(R.id.common_address).performClick();
        Intent toCommon = AppDriver.nextStarted();
        CommonAddressActivity common = AppDriver.launch(toCommon);
        // The common address list starts empty, so the address added below is the only one listed.
        AppDriver.waitUntil("the empty list", () -> shows(common, "暂无常用地址"));
        common.findViewById(R.id.add).performClick();
        Intent toAdd = AppDriver.nextStarted();
        AddAddressActivity add = AppDriver.launch(toAdd);
        ((EditText) add.findViewById(R.id.search_et)).setText("南站");
        AppDriver.waitUntil("the search results", () -> shows(add, "北京南站"));
        click(add, "北京南站");
        AppDriver.waitUntil("the saved address", add::isFinishing);
        // The toast is the only sign on screen that the address was saved.
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        // The new address reaches the common address list only through this result, and the list
        // then shows it.
        shadowOf(common).receiveResult(toAdd, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        AppDriver.waitUntil("the kept address", () -> shows(common, "北京南站"));
        click(common, "北京南站");
        // Choosing a kept address finishes the list at once, so this is checked without waiting.
        assertTrue(common.isFinishing());
        shadowOf(picker).receiveResult(toCommon, shadowOf(common).getResultCode(), shadowOf(common).getResultIntent());
        // The address picker finishes on its own once it receives the chosen common address.
        AppDriver.waitUntil("the picked place", picker::isFinishing);
        // The home gets the destination through the picker's result and goes on to the price list.
        shadowOf(home).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        CarNewHailingPriceListActivity prices = AppDriver.follow(CarNewHailingPriceListActivity.class);
        AppDriver.waitUntil("the prices", () -> shows(prices, "经济型"));
        // The price list shows the destination, which proves that the address made it through
        // every result passed back.
        assertTrue(shows(prices, "北京南站"));
    }

    /**
     * 用车标准: the sheet shows the company's car standard (seed-car.json, C100) for the scene
     * asked for, each limit beside what a ride over it may do: hours 07:00-23:00 (mode 3), car
     * types 1 and 2 (mode 1), cities 北京 and 上海 (mode 2); the limits it leaves open are not shown.
     */
    @Test
    public void standardSheetShowsTheCompanysRules() {
        CarNewHomeActivity home = carHome(AppDriver.mainScreen());
        TextView passenger = home.findViewById(R.id.choose_member);
        // The sheet is only opened once the home's default passenger has loaded, since the
        // standard shown is the one that applies to that passenger.
        AppDriver.waitUntil("the passenger", () -> passenger.getText().toString().equals("张三"));
        home.findViewById(R.id.user_car_standard).performClick();
        AppDriver.waitUntil("the standard", () -> find(dialogRoot(), "07:00-23:00") != null);
        // The comparison is on the whole list, so an extra text, a missing one or a change of
        // order fails the test, and limits the standard leaves open must not appear at all.
        List<String> rules = AppDriver.viewTexts(dialogRoot());
        assertEquals(List.of("差旅标准", "出差用车",
                "用车时间", "07:00-23:00", "超标允许\n需说明原因",
                "车型", "经济型、舒适型", "超标允许\n",
                "用车地点", "超标不允许\n禁止用车", "一、用车城市：", "北京、上海"), rules);
    }

    /**
     * A ride reserved for the next morning: the time is picked within the standard's hours and the
     * order form repeats it, then the ride waits as a reservation and is cancelled from the
     * reservation panel.
     */
    @Test
    public void rideReservedForTomorrowMorningWaitsForItsTimeAndIsCancelled() {
        CarNewHomeActivity home = carHome(AppDriver.mainScreen());
        choosePassenger(home, "张三");
        // order_user_car opens the booking screen for a later ride rather than the ride-now flow
        // of the car home.
        home.findViewById(R.id.order_user_car).performClick();
        CarBookedUserCarActivity booked = AppDriver.follow(CarBookedUserCarActivity.class);
        booked.findViewById(R.id.my_end_destination).performClick();
        // The booking screen is the caller here, so the picked place comes back to it.
        pickPlace(booked, "南站", "北京南站");
        booked.findViewById(R.id.order_time).performClick();
        AppDriver.waitUntil("the time picker", () -> dialogRoot().findViewById(R.id.date_view) != null);
        // pickMorning returns the time as the app writes it. The wait below compares that string
        // with the booking screen's text exactly.
        String time = pickMorning(dialogRoot());
        TextView shown = booked.findViewById(R.id.order_time);
        // If pickMorning formats the time differently from the app, this wait never matches.
        AppDriver.waitUntil("the chosen time", () -> shown.getText().toString().equals(time));
        booked.findViewById(R.id.query).performClick();
        CarNewHailingPriceListActivity prices = AppDriver.follow(CarNewHailingPriceListActivity.class);
        AppDriver.waitUntil("the prices", () -> shows(prices, "经济型"));
        prices.findViewById(R.id.select_standard_car).performClick();
        prices.findViewById(R.id.user_car).performClick();
        CarNewReserveActivity reserve = AppDriver.follow(CarNewReserveActivity.class);
        // The failure message carries all the reserve screen's texts and the expected time, to
        // show what was there instead.
        assertTrue(AppDriver.texts(reserve) + " " + time, shows(reserve, time + "用车"));
        reserve.findViewById(R.id.passenger_cost).performClick();
        pick(reserve, "研发中心");
        reserve.findViewById(R.id.project).performClick();
        pick(reserve, "华东客户拓展");
        ((EditText) reserve.findViewById(R.id.message_et)).setText("早班会议");
        reserve.findViewById(R.id.car_hailing).performClick();
        CarStatusNewActivity status = AppDriver.follow(CarStatusNewActivity.class);
        // The button is read before the status comes, but isShown is checked only after the wait,
        // because until then every panel shows.
        View cancel = status.findViewById(R.id.make_await_cancel_order);
        // The status panels all show until the ride's status has come.
        AppDriver.waitUntil("the reserved ride", () -> shows(status, "正在预约车辆"));
        // A reserved ride is cancelled with make_await_cancel_order, which cancelRide tries third.
        assertTrue(cancel.isShown());
        cancelRide(status);
    }

    /**
     * A ride booked after the standard's hours gets a notice whose buttons include one to go on
     * with the booking anyway.
     */
    @Test
    public void reservationAfterTheStandardHoursIsFlagged() {
        bookedAfterTheStandardHours();
        assertTrue(find(dialogRoot(), "继续用车") != null);
    }

    /** The booking screen of a ride at 23:xx tomorrow, queried as far as the standard's notice, left open. */
    private static CarBookedUserCarActivity bookedAfterTheStandardHours() {
        CarNewHomeActivity home = carHome(AppDriver.mainScreen());
        choosePassenger(home, "张三");
        home.findViewById(R.id.order_user_car).performClick();
        CarBookedUserCarActivity booked = AppDriver.follow(CarBookedUserCarActivity.class);
        booked.findViewById(R.id.my_end_destination).performClick();
        pickPlace(booked, "南站", "北京南站");
        booked.findViewById(R.id.order_time).performClick();
        AppDriver.waitUntil("the time picker", () -> dialogRoot().findViewById(R.id.date_view) != null);
        View picker = dialogRoot();
        // Unlike pickMorning, this sets the wheels directly. Item 1 of the date wheel is the day
        // after the one the picker opens on.
        WheelView date = picker.findViewById(R.id.date_view);
        WheelView hour = picker.findViewById(R.id.hour_view);
        WheelView minute = picker.findViewById(R.id.minute_view);
        date.setCurrentItem(1);
        // indexOf gives the position of the 23点 label, so the hour is 23 whatever hour the wheel
        // starts from.
        hour.setCurrentItem(hour.getAdapter().indexOf("23点"));
        // The last minute item makes the time 23:xx, past the standard's end of 23:00.
        minute.setCurrentItem(minute.getAdapter().getItemsCount() - 1);
        picker.findViewById(R.id.confirm).performClick();
        booked.findViewById(R.id.query).performClick();
        // The query is refused with the standard's notice, which is left open for the caller.
        AppDriver.waitUntil("the standard's notice", () -> find(dialogRoot(), "不在差旅标准时段07:00-23:00内") != null);
        // The screen is returned with the notice still showing, so the rebuild test can recreate
        // it in that state.
        return booked;
    }

    /** The standard's notice open when the booking screen is rebuilt (the device turned) closes rather than come back without its buttons. */
    @Test
    public void reservationNoticeOpenWhenTheScreenIsRebuiltCloses() {
        // recreate rebuilds the booking screen while the notice is open, and the rebuilt screen is
        // used from here on.
        CarBookedUserCarActivity again = AppDriver.recreate(bookedAfterTheStandardHours());
        AppDriver.waitUntil("the booking screen again", () -> again.findViewById(R.id.query).isShown());
        // A null find means no dialog shows the notice text after the rebuild.
        assertTrue("the rebuilt notice shows", find(dialogRoot(), "不在差旅标准时段07:00-23:00内") == null);
    }

    /**
     * On the time picker, the day after the one it opens on (a full day, whose hours the picker
     * loads as the wheel turns), at an hour between 07 and 22 within the car standard's hours;
     * confirms and returns the time as the app writes it.
     */
    static String pickMorning(View picker) {
        WheelView date = picker.findViewById(R.id.date_view);
        WheelView hour = picker.findViewById(R.id.hour_view);
        WheelView minute = picker.findViewById(R.id.minute_view);
        // The date is changed by tapping its row rather than by setCurrentItem, so the hour wheel
        // loads that day's hours as the javadoc describes.
        AppDriver.tapWheelRow(date, 1);
        // The first hour from 07 to 22 in wheel order is chosen. With labels 0点 to 23点 that is
        // item 7, 7点. If no label is in range, the hour wheel stays where it was.
        for (int i = 0; i < hour.getAdapter().getItemsCount(); i++) {
            // Labels are expected as a number followed by 点. Any other label makes parseInt throw
            // NumberFormatException.
            int h = Integer.parseInt(hour.getAdapter().getItem(i).toString().replace("点", ""));
            if (h >= 7 && h <= 22) {
                hour.setCurrentItem(i);
                break;
            }
        }
        picker.findViewById(R.id.confirm).performClick();
        // The date label is read after confirm. It is taken from the wheel's own item, so it holds
        // whatever day the tap selected.
        String label = date.getAdapter().getItem(date.getCurrentItem()).toString();
        LocalDate day = LocalDate.now();
        while (!label.startsWith(day.format(DateTimeFormatter.ofPattern("MM月dd日")))) day = day.plusDays(1);
        // LocalDate prints as yyyy-MM-dd. With hour 08点 and minute 30分 the result is that day
        // followed by " 08:30:00".
        return day + " " + hour.getAdapter().getItem(hour.getCurrentItem()).toString().replace("点", "")
                + ":" + minute.getAdapter().getItem(minute.getCurrentItem()).toString().replace("分", "") + ":00";
    }

    /**
     * An airport pickup: the flight number and date find one flight, whose arrival airport becomes
     * the pickup, and the ride is priced from there to a destination picked by search.
     */
    @Test
    public void airportPickupFindsTheFlightAndPricesTheRideFromItsAirport() {
        CarNewHomeActivity home = carHome(AppDriver.mainScreen());
        choosePassenger(home, "张三");
        home.findViewById(R.id.join_give_text).performClick();
        CarNewPickUpActivity1 pickUp = AppDriver.follow(CarNewPickUpActivity1.class);
        pickUp.findViewById(R.id.pick_up_btn).performClick();
        // A one-element array lets the lambda below store the fragment it finds, since a lambda
        // cannot assign a local variable.
        AirportNewFragment[] flight = new AirportNewFragment[1];
        AppDriver.waitUntil("the pickup tab", () -> {
            for (Fragment f : pickUp.getSupportFragmentManager().getFragments()) {
                // Only a fragment whose view exists counts, because the form's views are read from
                // it next. If several match, the last one wins.
                if (f instanceof AirportNewFragment && f.getView() != null) flight[0] = (AirportNewFragment) f;
            }
            return flight[0] != null;
        });
        View form = flight[0].requireView();
        form.findViewById(R.id.flight_date).performClick();
        AppDriver.waitUntil("the date picker", () -> dialogRoot().findViewById(R.id.date_view) != null);
        // The date picker is confirmed at the day it opens on, so the flight is looked up for that
        // date.
        dialogRoot().findViewById(R.id.confirm).performClick();
        ((EditText) form.findViewById(R.id.flight_number)).setText("MU5138");
        form.findViewById(R.id.query).performClick();
        // The one flight of that number and day is taken at once, landing at its airport.
        AppDriver.waitUntil("the landing", () -> form.findViewById(R.id.go_to_layout).isShown()
                && shows(pickUp, "MU5138 虹桥国际机场 - 首都国际机场T3"));
        // flight_week shows the flight's landing time. The assertion checks only the part that
        // says when it lands.
        assertTrue(((TextView) form.findViewById(R.id.flight_week)).getText().toString().contains("20:15 落地"));
        form.findViewById(R.id.my_end_destination).performClick();
        // The address picker is started by the activity hosting the fragment, so pickUp is the
        // caller that receives the place.
        pickPlace(pickUp, "国贸", "国贸大厦");
        // query_list opens the price list for the pickup and destination now set on the form.
        form.findViewById(R.id.query_list).performClick();
        CarNewHailingPriceListActivity prices = AppDriver.follow(CarNewHailingPriceListActivity.class);
        AppDriver.waitUntil("the prices", () -> shows(prices, "经济型"));
        // The price list shows the destination picked above.
        assertTrue(shows(prices, "国贸大厦"));
    }

    /** The pickup screen rebuilt (the device turned) still prices the ride for the passenger chosen. */
    @Test
    public void airportPickupRebuiltStillPricesTheRideOfThePassenger() {
        CarNewHomeActivity home = carHome(AppDriver.mainScreen());
        choosePassenger(home, "张三");
        home.findViewById(R.id.join_give_text).performClick();
        CarNewPickUpActivity1 first = AppDriver.follow(CarNewPickUpActivity1.class);
        first.findViewById(R.id.pick_up_btn).performClick();
        // The first screen's flight page is waited for before rebuilding, so the rebuild happens
        // with the tab already open.
        AppDriver.waitUntil("the pickup tab", () -> pickupForm(first) != null);
        CarNewPickUpActivity1 pickUp = AppDriver.recreate(first);
        // The rebuilt screen gets the tab tapped again, and its own form is used from here on.
        pickUp.findViewById(R.id.pick_up_btn).performClick();
        AppDriver.waitUntil("the pickup tab again", () -> pickupForm(pickUp) != null);
        View form = pickupForm(pickUp);
        form.findViewById(R.id.flight_date).performClick();
        AppDriver.waitUntil("the date picker", () -> dialogRoot().findViewById(R.id.date_view) != null);
        dialogRoot().findViewById(R.id.confirm).performClick();
        ((EditText) form.findViewById(R.id.flight_number)).setText("MU5138");
        form.findViewById(R.id.query).performClick();
        AppDriver.waitUntil("the landing", () -> form.findViewById(R.id.go_to_layout).isShown());
        form.findViewById(R.id.my_end_destination).performClick();
        pickPlace(pickUp, "国贸", "国贸大厦");
        form.findViewById(R.id.query_list).performClick();
        CarNewHailingPriceListActivity prices = AppDriver.follow(CarNewHailingPriceListActivity.class);
        // The test passes once the rebuilt screen has led to a price list with its rows.
        AppDriver.waitUntil("the prices", () -> shows(prices, "经济型"));
    }

    /** The view of the pickup screen's flight page, or null before it is laid out. */
    private static View pickupForm(CarNewPickUpActivity1 pickUp) {
        // Returns the first AirportNewFragment whose view exists, and null while none has one.
        for (Fragment f : pickUp.getSupportFragmentManager().getFragments()) {
            if (f instanceof AirportNewFragment && f.getView() != null) return f.getView();
        }
        return null;
    }

    /**
     * The pickup moved by search: the car home finds the picked place again by its address. The
     * passenger chosen, 王五 (a frequent traveller with no member id), is the one ticked when the
     * picker opens again.
     */
    @Test
    public void pickupMovedBySearch() {
        CarNewHomeActivity home = carHome(AppDriver.mainScreen());
        // Tapping the start address opens the same address picker that the destination uses.
        home.findViewById(R.id.my_start_address).performClick();
        pickPlace(home, "南站", "北京南站");
        TextView start = home.findViewById(R.id.my_start_address);
        AppDriver.waitUntil("the new pickup", () -> start.getText().toString().contains("北京南站"));
        // The passenger is changed after the pickup, so the home has both changes when the picker
        // is opened again.
        choosePassenger(home, "王五");
        home.findViewById(R.id.choose_member).performClick();
        // The picker is launched and only inspected. No choice is made and no result goes back.
        Activity again = AppDriver.launch(AppDriver.nextStarted());
        RecyclerView rows = again.findViewById(R.id.frequent_traveller_recycler_view);
        // The rows are ticked once the picker has the home's passenger, so the check below waits
        // until any row shows as ticked.
        AppDriver.waitUntil("the chosen passenger ticked", () -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()
                .stream().anyMatch(t -> Boolean.TRUE.equals(((CommonPassengerBookInfo) t).getChecked())));
        for (Object t : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            CommonPassengerBookInfo traveller = (CommonPassengerBookInfo) t;
            // Each traveller must be ticked exactly when it is the one chosen. The member name is
            // the failure message, naming the row that is wrong.
            assertEquals(traveller.getMember_name(), "王五".equals(traveller.getMember_name()), Boolean.TRUE.equals(traveller.getChecked()));
        }
    }

    /**
     * A ride under way changes its destination, is driven to the end, paid by monthly settlement,
     * then shows the payment on its detail and offers an invoice for it.
     */
    @Test
    public void rideInProgressTakesANewDestinationAndEndsInPayment() {
        NewMainActivity main = AppDriver.mainScreen();
        orderRide(main, "国贸", "国贸大厦");
        CarStatusNewActivity status = AppDriver.follow(CarStatusNewActivity.class);
        // The button is looked up first, but it is only tapped once the ride is under way and the
        // button shows.
        View change = status.findViewById(R.id.update_destination);
        AppDriver.waitUntil("the ride under way", () -> shows(status, "行程中") && change.isShown());
        change.performClick();
        AppDriver.waitUntil("the change notice", () -> find(dialogRoot(), "继续修改") != null);
        // The change notice must be accepted before the address picker opens for the new
        // destination.
        click(dialogRoot(), "继续修改");
        // The status screen started the picker, so it is the caller that receives the new place.
        pickPlace(status, "南站", "北京南站");
        // The new estimate is a dialog that names the new destination. Its confirm button is
        // tapped only once both are present.
        AppDriver.waitUntil("the new estimate", () -> dialogRoot().findViewById(R.id.dialog_confirm) != null
                && find(dialogRoot(), "北京南站") != null);
        dialogRoot().findViewById(R.id.dialog_confirm).performClick();
        // The ride then runs to its end and waits for payment, which brings out the finish_pay
        // button checked next.
        AppDriver.waitUntil("the drive to the end", () -> shows(status, "服务结束，待支付"));
        assertTrue(status.findViewById(R.id.finish_pay).isShown());
        status.findViewById(R.id.finish_pay).performClick();
        CommonPayActivity pay = AppDriver.follow(CommonPayActivity.class);
        AppDriver.waitUntil("the order to pay", () -> shows(pay, "北京南站"));
        AppDriver.payChannels(pay);
        pay.findViewById(R.id.month_pay).performClick();
        // A pause between choosing month_pay and go_pay, in the same way the cancel taps are
        // spaced.
        AppDriver.pause();
        pay.findViewById(R.id.go_pay).performClick();
        // Monthly settlement asks for confirmation in a dialog with its own confirm_pay button.
        AppDriver.waitUntil("the month pay dialog", () -> dialogRoot().findViewById(R.id.confirm_pay) != null);
        dialogRoot().findViewById(R.id.confirm_pay).performClick();
        // The pay screen finishes once payment goes through, and the toast is read after that.
        AppDriver.waitUntil("the payment", pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The paid ride's detail says how it was paid and offers an invoice.
        tab(main, R.id.home_rb4, NewMyFragment.class).requireView().findViewById(R.id.use_car_tv).performClick();
        UseCarOrderListActivity list = AppDriver.follow(UseCarOrderListActivity.class);
        // Newest first: the ride just paid.
        AppDriver.waitUntil("the paid ride", () -> shows(list, "北京南站"));
        click(list, "北京南站");
        CarOrderDetailActivity detail = AppDriver.follow(CarOrderDetailActivity.class);
        AppDriver.waitUntil("the payment shown", () -> shows(detail, "月结"));
        // The invoice entry must be visible on a paid ride's detail before it is tapped.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.no_open_invoice).getVisibility());
        detail.findViewById(R.id.no_open_invoice).performClick();
        Activity invoice = AppDriver.follow(OperationInvoiceNewActivity.class);
        // The invoice screen opens with one order, the ride just paid.
        AppDriver.waitUntil("the ride to invoice", () -> shows(invoice, "共1个订单"));
    }

    /** Logs in as the account and opens 用车 from the home tab's 更多, as the company's car supplier has it. */
    static <T extends Activity> T carFromMore(String account, String password, Class<T> entry) {
        // The server is reached before anything else. The partner tests later read its baseUrl to
        // check the page address.
        AppDriver.server();
        AppDriver.grantPermissions();
        // A fresh login replaces the default session, so the car entry opened is the one for this
        // account's company.
        AppDriver.passwordLogin(AppDriver.launch(LoginPwdActivity.class), account, password);
        NewMainActivity main = AppDriver.follow(NewMainActivity.class);
        RecyclerView other = tab(main, R.id.home_rb1, NewHomesFragment.class).requireView().findViewById(R.id.other_business_recycle);
        // The 更多 tile appears once the home tab's list has loaded.
        AppDriver.waitUntil("the 更多 tile", () -> find(other, "更多") != null);
        click(other, "更多");
        // The full list of services opens from 更多, and its 用车 entry leads to the car entry of the
        // account's company.
        click(AppDriver.follow(AllBusinessActivity.class), "用车");
        // The caller names the entry class it expects, and the generic type returns it already
        // cast.
        return AppDriver.follow(entry);
    }

    /**
     * lintao's company (C200) rides with the partner: 更多 → 用车 opens its entry with him as the
     * passenger (his documents confirmed); he chooses 韩梅, and the partner page shows her.
     */
    @Test
    public void partnerRidePageShowsTheTravellerChosen() throws Exception {
        HomeFirstAutoNaviActivity first = carFromMore("lintao", "Lintao2024", HomeFirstAutoNaviActivity.class);
        // The scene and the default passenger load asynchronously, and both are waited for before
        // the passenger is changed.
        AppDriver.waitUntil("the preselected scene", () -> shows(first, "出差用车"));
        AppDriver.waitUntil("the passenger", () -> shows(first, "林涛"));
        // He books for 韩梅 instead, a colleague in his department.
        first.findViewById(R.id.choose_member_tv).performClick();
        Intent started = AppDriver.nextStarted();
        Activity choose = AppDriver.launch(started);
        View picker = choose.getWindow().getDecorView();
        choose.findViewById(R.id.company_people_tv).performClick();
        // Colleagues are listed by department, so the department is opened before its people
        // appear.
        AppDriver.waitUntil("the departments", () -> find(picker, "咨询部") != null);
        click(picker, "咨询部");
        AppDriver.waitUntil("the colleagues", () -> find(picker, "韩梅") != null);
        // The chosen count shows whether the clicks took effect. It drops to 0 when the default
        // passenger is unticked and rises to 1 when the colleague is ticked.
        TextView count = choose.findViewById(R.id.choose_num_tv);
        click(picker, "林涛");
        // contentEquals compares the text's characters, whatever CharSequence type getText
        // returns.
        AppDriver.waitUntil("林涛 unticked", () -> "0".contentEquals(count.getText()));
        click(picker, "韩梅");
        AppDriver.waitUntil("韩梅 ticked", () -> "1".contentEquals(count.getText()));
        choose.findViewById(R.id.confirm_tv).performClick();
        AppDriver.waitUntil("the confirmed choice", choose::isFinishing);
        // The choice reaches the entry screen only through this result.
        shadowOf(first).receiveResult(started, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        AppDriver.waitUntil("the chosen passenger", () -> shows(first, "韩梅"));
        // go_car opens the partner's web page for the chosen passenger.
        first.findViewById(R.id.go_car).performClick();
        HomeCarAutoNaviActivity page = AppDriver.follow(HomeCarAutoNaviActivity.class);
        WebView web = page.findViewById(R.id.web_view);
        AppDriver.waitUntil("the partner page", () -> shadowOf(web).getLastLoadedUrl() != null);
        // The page is loaded from the test server with a token, checked by the URL's prefix only.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(AppDriver.server().baseUrl() + "cfsl?token=T"));
        // The page is fetched again over HTTP, so the check is on what the server serves for that
        // token: it must name the chosen colleague as the passenger.
        java.net.HttpURLConnection served = (java.net.HttpURLConnection) new java.net.URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        assertTrue(new String(served.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("用车人 韩梅"));
    }

    /** The partner page gets the device id from the bridge; a page of another host it follows a link to gets none. */
    @Test
    public void partnerBridgeAnswersThePartnerPageOnly() throws Exception {
        HomeFirstAutoNaviActivity first = carFromMore("lintao", "Lintao2024", HomeFirstAutoNaviActivity.class);
        AppDriver.waitUntil("the preselected scene", () -> shows(first, "出差用车"));
        AppDriver.waitUntil("the passenger", () -> shows(first, "林涛"));
        first.findViewById(R.id.go_car).performClick();
        HomeCarAutoNaviActivity page = AppDriver.follow(HomeCarAutoNaviActivity.class);
        WebView web = page.findViewById(R.id.web_view);
        AppDriver.waitUntil("the partner page", () -> shadowOf(web).getLastLoadedUrl() != null);
        // The bridge is the object the page reaches as window.mobile.
        Object bridge = shadowOf(web).getJavascriptInterface("mobile");
        // The bridge's method is called by reflection, since its class is not named here.
        java.lang.reflect.Method deviceId = bridge.getClass().getMethod("getDeviceId");
        // On the partner page the bridge answers with a device id that is not empty.
        assertTrue(!((String) deviceId.invoke(bridge)).isEmpty());
        String outside = "https://www.example.com/";
        // Calling the client's page callbacks directly moves the WebView to a page on another host
        // without loading anything.
        shadowOf(web).getWebViewClient().onPageStarted(web, outside, null);
        shadowOf(web).getWebViewClient().onPageFinished(web, outside);
        // Once on the other host, the same bridge method answers with an empty string.
        assertEquals("", deviceId.invoke(bridge));
    }

    /** zhaoliu's company rides with the other partner: 更多 → 用车 opens its page with a token for him. */
    @Test
    public void otherPartnersPageOpensFromMore() {
        // This account's company opens the other partner's web entry from the same 更多 path.
        HomeCarDiDiActivity page = carFromMore("zhaoliu", "Zhaoliu2024", HomeCarDiDiActivity.class);
        WebView web = page.findViewById(R.id.web_view);
        AppDriver.waitUntil("the partner page", () -> shadowOf(web).getLastLoadedUrl() != null);
        // This page also loads from the test server with a token, checked by prefix only.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(AppDriver.server().baseUrl() + "cfsl?token=T"));
    }

    /**
     * An ordered ride appears in the order list in a waiting state, and its detail shows the
     * order's data and cancels it.
     */
    @Test
    public void ordersAreListedAndAnOpenOneIsCancelledFromItsDetail() {
        NewMainActivity main = AppDriver.mainScreen();
        orderRide(main, "南站", "北京南站");
        // The status screen opens, then the person leaves it (its polling stops with it).
        ActivityController<CarStatusNewActivity> ride =
                Robolectric.buildActivity(CarStatusNewActivity.class, AppDriver.nextStarted()).setup();
        ride.pause().stop().destroy();
        NewMyFragment my = tab(main, R.id.home_rb4, NewMyFragment.class);
        my.requireView().findViewById(R.id.use_car_tv).performClick();
        UseCarOrderListActivity list = AppDriver.follow(UseCarOrderListActivity.class);
        AppDriver.waitUntil("the orders", () -> shows(list, "北京南站"));
        // Either waiting state is accepted, since the order may or may not have been taken yet
        // when the list loads.
        assertTrue(shows(list, "预约中") || shows(list, "预约成功"));
        click(list, "北京南站");
        CarOrderDetailActivity detail = AppDriver.follow(CarOrderDetailActivity.class);
        TextView action = detail.findViewById(R.id.pay);
        // The action button reads 取消订单 once the detail has loaded an order that can still be
        // cancelled.
        AppDriver.waitUntil("the detail", () -> "取消订单".equals(action.getText().toString()));
        assertTrue(shows(detail, "天安门"));
        // The cost centre shown is the one orderRide picked.
        assertTrue(shows(detail, "成本中心：研发中心"));
        AppDriver.pause(); // the cancel button ignores a tap within a second of the last one
        action.performClick();
        AppDriver.waitUntil("the cancel reasons", () -> find(dialogRoot(), "发错订单") != null);
        click(dialogRoot(), "发错订单");
        dialogRoot().findViewById(R.id.dialog_confirm).performClick();
        // A cancelled order has no action left, so the button is hidden.
        AppDriver.waitUntil("the cancelled order", () -> action.getVisibility() != View.VISIBLE);
    }


    /** The cancel reasons open when the order's detail is rebuilt (the device turned) close; the rebuilt detail cancels. */
    @Test
    public void ordersDetailRebuiltWithTheCancelReasonsOpenCancelsAgain() {
        NewMainActivity main = AppDriver.mainScreen();
        orderRide(main, "南站", "北京南站");
        // As in the previous test, the status screen is built and taken through pause, stop and
        // destroy in one line, so its polling ends before the list opens.
        Robolectric.buildActivity(CarStatusNewActivity.class, AppDriver.nextStarted()).setup().pause().stop().destroy();
        tab(main, R.id.home_rb4, NewMyFragment.class).requireView().findViewById(R.id.use_car_tv).performClick();
        UseCarOrderListActivity list = AppDriver.follow(UseCarOrderListActivity.class);
        AppDriver.waitUntil("the orders", () -> shows(list, "北京南站"));
        click(list, "北京南站");
        CarOrderDetailActivity detail = AppDriver.follow(CarOrderDetailActivity.class);
        AppDriver.waitUntil("the detail", () -> "取消订单".equals(((TextView) detail.findViewById(R.id.pay)).getText().toString()));
        AppDriver.pause(); // the cancel button ignores a tap within a second of the last one
        detail.findViewById(R.id.pay).performClick();
        AppDriver.waitUntil("the cancel reasons", () -> find(dialogRoot(), "发错订单") != null);
        // The detail is rebuilt while the reasons dialog is open, and the rebuilt screen is used
        // from here on.
        CarOrderDetailActivity again = AppDriver.recreate(detail);
        TextView action = again.findViewById(R.id.pay);
        AppDriver.waitUntil("the detail again", () -> "取消订单".equals(action.getText().toString()));
        // Whether the reasons list shows is recorded before the cancel is tapped again, since the
        // new dialog would show it too. The assertion waits until the end so that the cancel
        // itself is exercised first.
        boolean rebuiltReasons = AppDriver.showing(R.id.reason_rv) != null;
        AppDriver.pause();
        action.performClick();
        AppDriver.waitUntil("the cancel reasons", () -> find(dialogRoot(), "发错订单") != null);
        click(dialogRoot(), "发错订单");
        dialogRoot().findViewById(R.id.dialog_confirm).performClick();
        AppDriver.waitUntil("the cancelled order", () -> action.getVisibility() != View.VISIBLE);
        // The rebuilt screen must not have brought back the old reasons dialog.
        assertTrue("the rebuilt cancel reasons show", !rebuiltReasons);
    }

    /**
     * The order list after a pull up at its end (there is no further page) and a look at the
     * 已取消 tab: the 全部 page, built again when the person comes back, lists the order again.
     */
    @Test
    public void ordersAreListedAgainAfterAPullAtTheEndAndAnotherTab() {
        NewMainActivity main = AppDriver.mainScreen();
        orderRide(main, "南站", "北京南站");
        // The order is cancelled, so it is listed under 全部 and also belongs under 已取消.
        cancelRide(AppDriver.follow(CarStatusNewActivity.class));
        NewMyFragment my = tab(main, R.id.home_rb4, NewMyFragment.class);
        my.requireView().findViewById(R.id.use_car_tv).performClick();
        UseCarOrderListActivity list = AppDriver.follow(UseCarOrderListActivity.class);
        // The pager's first child is taken as its RecyclerView, whose items are the tab pages.
        RecyclerView pages = (RecyclerView) ((ViewGroup) list.findViewById(R.id.common_order_list_viewpager)).getChildAt(0);
        // The dialog being gone marks the end of loading, so the pull comes after the first page
        // of orders has arrived.
        AppDriver.waitUntil("the orders", () -> allPageShows(pages, "北京南站") && !AppDriver.showsDialog(list));
        // The pull is on the order list inside the 全部 page, position 0 of the pager.
        pullUp(AppDriver.row(pages, 0).findViewById(R.id.order_list));
        AppDriver.waitUntil("the end of the list", () -> !AppDriver.showsDialog(list));
        View tabs = list.findViewById(R.id.common_order_list_tablayout);
        AppDriver.touch(find(tabs, "已取消"));
        // Switching to 已取消 lets the pager drop the 全部 page's holder, and the wait confirms it is
        // gone.
        AppDriver.waitUntil("the 全部 page gone", () -> pages.findViewHolderForAdapterPosition(0) == null);
        AppDriver.touch(find(tabs, "全部"));
        // Coming back builds the 全部 page again. Its orders are checked only after loading ends.
        AppDriver.waitUntil("the 全部 page again", () -> pages.findViewHolderForAdapterPosition(0) != null);
        AppDriver.waitUntil("its orders", () -> !AppDriver.showsDialog(list));
        assertTrue(allPageShows(pages, "北京南站"));
    }

    /** Whether the 全部 page (the first of the order list's pages) lists an order showing the text. */
    static boolean allPageShows(RecyclerView pages, String text) {
        // The holder is null before the page is laid out or after the pager drops it, and then the
        // answer is false.
        RecyclerView.ViewHolder page = pages.findViewHolderForAdapterPosition(0);
        if (page == null) return false;
        RecyclerView orders = page.itemView.findViewById(R.id.order_list);
        // The order list, its adapter, or a matching text may each still be missing while the page
        // loads.
        return orders != null && orders.getAdapter() != null
                && AppDriver.viewTexts(orders).stream().anyMatch(t -> t.contains(text));
    }

    /** Pulls the list (at its end) up, as a finger does, far enough to load its next page. */
    static void pullUp(View list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // The touch starts at the list's centre across and three quarters down, in window
        // coordinates, which is what the root view expects.
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + list.getHeight() * 3 / 4f;
        // The step is 150 dp in pixels. At density 2 that is 300 px, so the two moves carry the
        // finger 600 px up.
        float step = 150 * list.getResources().getDisplayMetrics().density;
        long down = SystemClock.uptimeMillis();
        // One gesture: down, two moves and up. All four share the down time, so they read as a
        // single drag.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // Math.min caps the offset at two steps, so the up comes where the second move ended.
            // At density 1 the y offsets are 0, 150, 300 and 300.
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), actions[i], x, y - Math.min(i, 2) * step, 0);
            // The events go to the root view, so they reach the list through its parents as a
            // finger's would.
            list.getRootView().dispatchTouchEvent(event);
            // Each event is recycled after dispatch, returning it to the MotionEvent pool.
            event.recycle();
        }
    }

    /** Chooses the passenger among the frequent travellers, as the 用车人 entry offers them. */
    static void choosePassenger(Activity home, String name) {
        home.findViewById(R.id.choose_member).performClick();
        Intent started = AppDriver.nextStarted();
        // The picker is launched from the intent the tap started, so its result can later be
        // matched to that intent.
        Activity choose = AppDriver.launch(started);
        // The named traveller appearing marks the list as loaded.
        AppDriver.waitUntil("the frequent travellers", () -> find(choose.getWindow().getDecorView(), name) != null);
        // The picker comes with the home's passenger ticked once the home has had its answer: only
        // the named one is left ticked.
        RecyclerView rows = choose.findViewById(R.id.frequent_traveller_recycler_view);
        // The adapter's data gives each row's name and ticked state without reading its views.
        List<?> travellers = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        for (int i = 0; i < travellers.size(); i++) {
            CommonPassengerBookInfo traveller = (CommonPassengerBookInfo) travellers.get(i);
            // A row is clicked when its ticked state differs from whether it is the named one. For
            // example, with the default passenger ticked and a different name asked for, both rows
            // are clicked: the default is unticked and the named one ticked.
            if (name.equals(traveller.getMember_name()) != Boolean.TRUE.equals(traveller.getChecked())) {
                AppDriver.row(rows, i).performClick();
            }
        }
        choose.findViewById(R.id.confirm_tv).performClick();
        AppDriver.waitUntil("the confirmed choice", choose::isFinishing);
        // The home only learns the choice through this result, which its passenger field then
        // shows.
        shadowOf(home).receiveResult(started, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        TextView chosen = home.findViewById(R.id.choose_member);
        // The wait requires the field to equal the name exactly, not merely contain it.
        AppDriver.waitUntil("the passenger", () -> chosen.getText().toString().equals(name));
    }

    /** On the picker the caller started for a result, clicks the item showing the text. */
    static void pick(Activity caller, String text) {
        Intent started = AppDriver.nextStarted();
        Activity picker = AppDriver.launch(started);
        // The item appears once the picker's list has loaded.
        AppDriver.waitUntil("the item " + text, () -> find(picker.getWindow().getDecorView(), text) != null);
        // The row holding the text inside recycle_view is touched, not just the text's own view.
        AppDriver.touch(AppDriver.rowWith(picker.findViewById(R.id.recycle_view), text));
        // Picking an item finishes the picker. Its result is read only after that.
        AppDriver.waitUntil("the pick", picker::isFinishing);
        shadowOf(caller).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

}
