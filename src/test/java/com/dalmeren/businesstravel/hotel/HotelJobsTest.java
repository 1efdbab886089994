package com.dalmeren.businesstravel.hotel;

import static com.dalmeren.businesstravel.AppDriver.click;
import static com.dalmeren.businesstravel.AppDriver.dialogRoot;
import static com.dalmeren.businesstravel.AppDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.dalmeren.businesstravel.AppDriver;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.hotel.HotelCollectInActivity;
import com.dalmeren.businesstravel.activity.hotel.HotelMyOrderListActivity;
import com.dalmeren.businesstravel.activity.hotel.HotelReserveNewActivity;
import com.dalmeren.businesstravel.activity.hotel.hotellist.HotelListActivity;
import com.dalmeren.businesstravel.activity.hotel.newdetail.HotelDetailNewActivity;
import com.dalmeren.businesstravel.activity.hotel.order.HotelOrderDetailsActivity;
import com.dalmeren.businesstravel.activity.hotel.roomdetail.HotelRoomDetailActivity;
import com.dalmeren.businesstravel.activity.main.HotelHomeActivity;
import com.dalmeren.businesstravel.activity.main.NewMainActivity;
import com.dalmeren.businesstravel.bean.hotel.HotelOrderInfos;
import com.google.android.material.tabs.TabLayout;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Domestic hotels, from the home tile 酒店 to booking, orders and early check-out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class HotelJobsTest {

    @After
    public void settle() {
        AppDriver.settle();
    }

    /** The home tab's 酒店 tile opens the hotel home screen. */
    static HotelHomeActivity hotelHome() {
        NewMainActivity main = AppDriver.mainScreen();
        RecyclerView tiles = main.findViewById(R.id.main_business_recycle);
        AppDriver.waitUntil("the home tiles", () -> tiles.getChildCount() >= 2);
        tiles.getChildAt(1).performClick();
        return AppDriver.follow(HotelHomeActivity.class);
    }

    /** A personal search for the default city (北京) from the hotel home screen. */
    static HotelListActivity hotelList() {
        return hotelList(hotelHome());
    }

    static HotelListActivity hotelList(HotelHomeActivity home) {
        home.findViewById(R.id.personal_rb).performClick();
        // The home puts the booker in as the traveller once its answer has come.
        waitText(home, "选择出行人预订：张三");
        pickNight(home, 6);
        home.findViewById(R.id.query).performClick();
        HotelListActivity list = AppDriver.follow(HotelListActivity.class);
        waitText(list, "共2家酒店");
        return list;
    }

    /**
     * Picks the stay on the hotel home as its calendar hands it back, so that no test depends on the
     * day or hour: one night, the first from daysAhead days on that is no Friday or Saturday night
     * (those cost a fifth more); not tonight, which before 06:00 the app takes for last night. From
     * six days ahead the nights are clear of 张三's seeded stays. The dates ignore a tap within a
     * second of the last guarded one (a booking's, on a quick machine), so a person's pause comes first.
     */
    static void pickNight(HotelHomeActivity home, int daysAhead) {
        LocalDate in = LocalDate.now().plusDays(daysAhead);
        while (in.getDayOfWeek() == DayOfWeek.FRIDAY || in.getDayOfWeek() == DayOfWeek.SATURDAY) in = in.plusDays(1);
        AppDriver.pause();
        home.findViewById(R.id.hotel_days_tv).performClick();
        shadowOf(home).receiveResult(AppDriver.nextStarted(), Activity.RESULT_OK, new Intent()
                .putExtra("date1", in.toString()).putExtra("date2", in.plusDays(1).toString()));
    }

    /** The list's row of the hotel opens its detail with the rooms. */
    static Activity hotelDetail(HotelListActivity list, String hotel, String room) {
        row(list.findViewById(R.id.hotel_lists_recycle_view), hotel).findViewById(R.id.list_layout).performClick();
        Activity detail = AppDriver.follow(HotelDetailNewActivity.class);
        waitText(detail, room);
        return detail;
    }

    /** Unfolds the room and books its plan that shows the breakfast text. */
    static Activity reserve(Activity detail, String room, String breakfast) {
        click(detail, room);
        waitText(detail, breakfast);
        return book(detail, room, breakfast);
    }

    /** Books the plan of the unfolded room that shows the breakfast text. */
    static Activity book(Activity detail, String room, String breakfast) {
        row(detail.findViewById(R.id.room_list), breakfast).findViewById(R.id.hotel_book).performClick();
        Activity reserve = AppDriver.follow(HotelReserveNewActivity.class);
        waitText(reserve, "138****0001");
        // The guests' answer may come before the booking's (its room, and the book_uuid that the
        // standard check after 下一步 sends); the layout shows no room name before it.
        AppDriver.waitUntil("the booking", () -> ((TextView) reserve.findViewById(R.id.room_type)).getText().toString().contains(room));
        // Before 06:00 the calendar starts yesterday and the form leaves the arrival time to the guest.
        if (((TextView) reserve.findViewById(R.id.time_in)).getText().length() == 0) {
            reserve.findViewById(R.id.time_in).performClick();
            AppDriver.waitUntil("the arrival times", () -> dialogRoot().findViewById(R.id.recycle_view) != null);
            AppDriver.touch(AppDriver.row(dialogRoot().findViewById(R.id.recycle_view), 0));
        }
        return reserve;
    }

    @Test
    public void searchFormListsTheHotelsOfTheCity() {
        HotelListActivity list = hotelList();
        List<String> texts = AppDriver.rowTexts(list.findViewById(R.id.hotel_lists_recycle_view));
        assertTrue(texts.contains("北京国贸商务酒店"));
        assertTrue(texts.contains("北京西站快捷酒店"));
        assertFalse(texts.stream().anyMatch(t -> t.contains("上海")));
    }

    @Test
    public void keywordSuggestionNarrowsTheListToThatHotel() {
        HotelHomeActivity home = hotelHome();
        home.findViewById(R.id.hotel_condition_tv).performClick();
        Intent started = AppDriver.nextStarted();
        Activity search = AppDriver.launch(started);
        ((TextView) search.findViewById(R.id.search_et)).setText("西站");
        waitText(search, "北京西站快捷酒店");
        click(search, "北京西站快捷酒店");
        AppDriver.waitUntil("the picked keyword", search::isFinishing);
        shadowOf(home).receiveResult(started, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        home.findViewById(R.id.query).performClick();
        HotelListActivity list = AppDriver.follow(HotelListActivity.class);
        waitText(list, "共1家酒店");
        assertFalse(AppDriver.texts(list).contains("北京国贸商务酒店"));
    }

    @Test
    public void anotherCityPickedFromTheCityListIsSearched() {
        HotelHomeActivity home = hotelHome();
        // The home locates the device (北京) and asks the city list for its id, which it then stores
        // as the hotel city: a pick made before that answer would be put back to 北京 by it.
        AppDriver.waitUntil("the located city's id", () -> !com.tencent.mmkv.MMKV.mmkvWithID("config")
                .decodeString("hotel_locate_city_id", "").isEmpty());
        home.findViewById(R.id.hotel_address_tv).performClick();
        Intent started = AppDriver.nextStarted();
        Activity cities = AppDriver.launch(started);
        RecyclerView groups = cities.findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the cities", () -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 2);
        groups.scrollToPosition(1);
        waitText(cities, "上海");
        click(cities, "上海");
        AppDriver.waitUntil("the picked city", cities::isFinishing);
        shadowOf(home).receiveResult(started, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        home.findViewById(R.id.query).performClick();
        HotelListActivity list = AppDriver.follow(HotelListActivity.class);
        RecyclerView rows = list.findViewById(R.id.hotel_lists_recycle_view);
        AppDriver.waitUntil("上海虹桥商旅酒店", () -> AppDriver.listShows(rows, "上海虹桥商旅酒店"));
        assertTrue(AppDriver.rowTexts(rows).contains("上海陆家嘴江景酒店"));
        assertFalse(AppDriver.rowTexts(rows).contains("北京国贸商务酒店"));
    }

    @Test
    public void sortingByPriceOrdersTheList() {
        HotelListActivity list = hotelList();
        list.findViewById(R.id.intelligent_screening_layout).performClick();
        waitText(list, "价格由低到高");
        click(list.findViewById(R.id.recycle_view_ai), "价格由低到高");
        AppDriver.waitUntil("the cheaper hotel first", () -> order(list, "北京西站快捷酒店", "北京国贸商务酒店"));
        list.findViewById(R.id.intelligent_screening_layout).performClick();
        waitText(list, "价格由高到低");
        click(list.findViewById(R.id.recycle_view_ai), "价格由高到低");
        AppDriver.waitUntil("the dearer hotel first", () -> order(list, "北京国贸商务酒店", "北京西站快捷酒店"));
    }

    @Test
    public void aPriceRangeNarrowsTheList() {
        HotelListActivity list = hotelList();
        click(list, "价格/星级");
        waitText(list, "¥200-300");
        click(list.findViewById(R.id.price_list_view), "¥200-300");
        click(list, "确定");
        waitText(list, "共1家酒店");
        assertTrue(AppDriver.texts(list).contains("北京西站快捷酒店"));
        assertFalse(AppDriver.texts(list).contains("北京国贸商务酒店"));
    }

    /** 地图 shows the map with the hotels' cards in place of the list; 列表 brings the list back. */
    @Test
    public void theMapTakesThePlaceOfTheListAndBack() {
        HotelListActivity list = hotelList();
        View rows = list.findViewById(R.id.hotel_lists_recycle_view);
        View map = list.findViewById(R.id.map_show_view);
        View back = list.findViewById(R.id.go_list);
        assertTrue(rows.isShown());
        assertFalse(map.isShown() || back.isShown());
        list.findViewById(R.id.map).performClick();
        AppDriver.waitUntil("the map", () -> map.isShown() && back.isShown() && !rows.isShown());
        AppDriver.waitUntil("the hotels' cards", () -> find(list.findViewById(R.id.map_hotel_list_view_pager), "北京国贸商务酒店") != null);
        back.performClick();
        assertTrue(rows.isShown());
        assertFalse(map.isShown() || back.isShown());
    }

    /** Whether the list's rows show the first hotel before the second. */
    static boolean order(Activity list, String first, String second) {
        List<String> texts;
        try {
            texts = AppDriver.rowTexts(list.findViewById(R.id.hotel_lists_recycle_view));
        } catch (AssertionError e) {
            return false; // the list is being refilled
        }
        int a = texts.indexOf(first);
        int b = texts.indexOf(second);
        return a >= 0 && b >= 0 && a < b;
    }

    @Test
    public void onABusinessTripPlansOverTheCityStandardAreMarked() {
        HotelHomeActivity home = hotelHome();
        pickNight(home, 6);
        home.findViewById(R.id.query).performClick();
        HotelListActivity list = AppDriver.follow(HotelListActivity.class);
        waitText(list, "共2家酒店");
        Activity detail = hotelDetail(list, "北京国贸商务酒店", "高级大床房");
        click(detail, "高级大床房");
        waitText(detail, "无早");
        View rooms = detail.findViewById(R.id.room_list);
        // On a weekday night 688 is within the 700 of 北京, 788 over it.
        View first = row(rooms, "无早");
        assertEquals(View.GONE, first.findViewById(R.id.overproof).getVisibility());
        ((RecyclerView) first.getParent()).scrollToPosition(1);
        waitText(detail, "2份早餐");
        View over = row(rooms, "2份早餐").findViewById(R.id.overproof);
        assertEquals(View.VISIBLE, over.getVisibility());
        over.performClick();
        AppDriver.waitUntil("the standard", () -> find(dialogRoot(), "超出差旅标准700元") != null);
    }

    @Test
    public void listRowOpensTheDetailWithTheRoomsAndPlans() {
        Activity detail = hotelDetail(hotelList(), "北京国贸商务酒店", "高级大床房");
        // The hotel's detail may answer after its rooms.
        waitText(detail, "北京市朝阳区建国门外大街1号");
        click(detail, "高级大床房");
        waitText(detail, "入住前一天18:00前可免费取消");
        assertTrue(AppDriver.texts(detail).contains("无早"));
        // The plan's row opens the room's sheet, whose 预订 opens the booking form.
        View plan = find(detail.findViewById(R.id.room_list), "无早");
        while (!(plan.getParent() instanceof RecyclerView)) plan = (View) plan.getParent();
        plan.performClick();
        Activity room = AppDriver.follow(HotelRoomDetailActivity.class);
        waitText(room, "高级大床房");
        click(room, "预订");
        AppDriver.follow(HotelReserveNewActivity.class);
    }

    @Test
    public void aFavouriteMarkedOnTheDetailIsListedWithTheStayedHotels() {
        HotelHomeActivity home = hotelHome();
        waitText(home, "北京西站快捷酒店");
        Activity detail = hotelDetail(hotelList(home), "北京国贸商务酒店", "高级大床房");
        // The mark takes its listener with the hotel's detail, which may answer after the rooms.
        AppDriver.waitUntil("the favourite mark", () -> detail.findViewById(R.id.collect_image).hasOnClickListeners());
        detail.findViewById(R.id.collect_image).performClick();
        AppDriver.waitUntil("the favourite", () -> ShadowToast.showedToast("收藏成功"));
        home.findViewById(R.id.hotel_home_collect).performClick();
        Activity favourites = AppDriver.follow(HotelCollectInActivity.class);
        waitText(favourites, "北京国贸商务酒店");
        assertFalse(AppDriver.texts(favourites).contains("北京西站快捷酒店"));
        // 编辑, 全选 and 删除 remove the favourites after the prompt.
        click(favourites, "编辑");
        click(favourites, "全选");
        click(favourites, "删除");
        confirmDialog();
        waitText(favourites, "暂无收藏的酒店");
    }

    /** A favourite removed by its 删除 leaves its brand label behind on no other hotel's row. */
    @Test
    public void aRemovedFavouriteLeavesItsBrandOnNoOtherHotel() {
        HotelHomeActivity home = hotelHome();
        waitText(home, "北京西站快捷酒店");
        HotelListActivity list = hotelList(home);
        for (String[] hotel : new String[][]{{"北京国贸商务酒店", "高级大床房"}, {"北京西站快捷酒店", "标准大床房"}}) {
            Activity detail = hotelDetail(list, hotel[0], hotel[1]);
            AppDriver.waitUntil("the favourite mark", () -> detail.findViewById(R.id.collect_image).hasOnClickListeners());
            int toasts = ShadowToast.shownToastCount();
            detail.findViewById(R.id.collect_image).performClick();
            AppDriver.waitUntil("the favourite", () -> ShadowToast.shownToastCount() > toasts && ShadowToast.showedToast("收藏成功"));
        }
        home.findViewById(R.id.hotel_home_collect).performClick();
        Activity favourites = AppDriver.follow(HotelCollectInActivity.class);
        waitText(favourites, "北京西站快捷酒店");
        waitText(favourites, "示例酒店集团");
        row(favourites.getWindow().getDecorView(), "北京国贸商务酒店").findViewById(R.id.delete_tv).performClick();
        confirmDialog();
        AppDriver.waitUntil("the removed favourite to go", () -> find(favourites.getWindow().getDecorView(), "北京国贸商务酒店") == null);
        waitText(favourites, "北京西站快捷酒店");
        boolean brandLeft = AppDriver.shows(favourites, "示例酒店集团");
        // The other favourite goes too, so that the next tests find none.
        row(favourites.getWindow().getDecorView(), "北京西站快捷酒店").findViewById(R.id.delete_tv).performClick();
        confirmDialog();
        waitText(favourites, "暂无收藏的酒店");
        assertFalse(brandLeft);
    }

    /** Submits the booking; a same-stay warning is passed by; the confirm sheet is confirmed. */
    static void submit(Activity reserve) {
        AppDriver.pause();
        reserve.findViewById(R.id.next).performClick();
        AppDriver.waitUntil("the confirm sheet", () -> dialogRoot().findViewById(R.id.confirm_btn) != null
                || dialogRoot().findViewById(R.id.neglect) != null);
        if (dialogRoot().findViewById(R.id.neglect) != null) {
            dialogRoot().findViewById(R.id.neglect).performClick();
            AppDriver.waitUntil("the confirm sheet", () -> dialogRoot().findViewById(R.id.confirm_btn) != null);
        }
        dialogRoot().findViewById(R.id.confirm_btn).performClick();
    }

    static Activity reserveAtGuomao() {
        return reserve(hotelDetail(hotelList(), "北京国贸商务酒店", "高级大床房"), "高级大床房", "无早");
    }

    @Test
    public void bookingCreatesAnOrderWaitingForPayment() {
        Activity reserve = reserveAtGuomao();
        // 因私: no application, project or matter rows.
        for (int trip : new int[]{R.id.examine_number, R.id.project, R.id.matter}) assertFalse(reserve.findViewById(trip).isShown());
        submit(reserve);
        Intent pay = AppDriver.nextStarted();
        assertEquals("com.dalmeren.businesstravel.activity.common.CommonPayNewActivity", pay.getComponent().getClassName());
        HotelOrderInfos order = (HotelOrderInfos) pay.getSerializableExtra("order_detail");
        assertEquals(pay.getStringExtra("order_id"), order.getOrder_id());
        assertEquals("01", order.getOrder_status());
        assertEquals("北京国贸商务酒店", order.getHotel_name());
        assertEquals("张三", order.getContanct_name());
    }

    @Test
    public void aSecondStayOnTheSameNightIsShownBeforeBooking() {
        submit(reserveAtGuomao());
        AppDriver.nextStarted();
        Activity reserve = reserveAtGuomao();
        AppDriver.pause(); // the booking button ignores a second tap within a second
        reserve.findViewById(R.id.next).performClick();
        AppDriver.waitUntil("the same-stay warning", () -> dialogRoot().findViewById(R.id.neglect) != null);
        assertTrue(find(dialogRoot(), "北京国贸商务酒店") != null);
        assertTrue(find(dialogRoot(), "已有预订") != null);
    }

    @Test
    public void aWrongContactPhoneIsRefusedAndNoOrderIsMade() {
        Activity reserve = reserveAtGuomao();
        contactPhone(reserve).setText("12345");
        submit(reserve);
        AppDriver.waitUntil("the refusal", reserve::isFinishing);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The form's contact phone (the guests' rows in the rooms list above it have phone fields of that id too). */
    static TextView contactPhone(Activity reserve) {
        ViewGroup form = (ViewGroup) reserve.findViewById(R.id.phone_et_text).getParent();
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i).getId() == R.id.phone_et) return (TextView) form.getChildAt(i);
        }
        throw new AssertionError("no contact phone");
    }

    /** Answers the screen the app just started for a result: taps the text there and hands its answer back. */
    static void pick(Activity from, String text) {
        Intent asked = AppDriver.nextStarted();
        Activity screen = AppDriver.launch(asked);
        waitText(screen, text);
        AppDriver.touch(AppDriver.rowWith(screen.findViewById(R.id.recycle_view), text));
        shadowOf(from).receiveResult(asked, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
    }

    /**
     * On a business trip the home shows the city's standard; a room over it asks a
     * reason, as the standard says (超标需填写原因); the booking with its cost centre, project,
     * matter and reason is paid from the company's monthly account, and its detail shows it to
     * stay, paid 月结, booked by 张三 of 技术部, with the project, matter and reason.
     */
    @Test
    public void aBusinessBookingOverTheStandardIsPaidFromTheMonthlyAccount() {
        HotelHomeActivity home = hotelHome();
        waitText(home, "每间夜不超过700元");
        // A night three weeks ahead, clear of the other tests' stays.
        pickNight(home, 21);
        home.findViewById(R.id.query).performClick();
        HotelListActivity list = AppDriver.follow(HotelListActivity.class);
        waitText(list, "共2家酒店");
        Activity hotel = hotelDetail(list, "北京国贸商务酒店", "高级大床房");
        click(hotel, "高级大床房");
        waitText(hotel, "无早");
        // 788 a weekday night, over the 700 of 北京.
        ((RecyclerView) row(hotel.findViewById(R.id.room_list), "无早").getParent()).scrollToPosition(1);
        waitText(hotel, "2份早餐");
        Activity reserve = book(hotel, "高级大床房", "2份早餐");
        click(reserve.findViewById(R.id.select_people_recycleview), "请选择");
        pick(reserve, "研发中心");
        reserve.findViewById(R.id.project).performClick();
        pick(reserve, "华东客户拓展");
        ((TextView) reserve.findViewById(R.id.matter)).setText("拜访客户");
        AppDriver.pause();
        reserve.findViewById(R.id.next).performClick();
        View[] reasons = new View[1];
        AppDriver.waitUntil("the reasons", () -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            reasons[0] = popup != null && popup.isShowing() ? popup.getContentView() : null;
            return reasons[0] != null && reasons[0].findViewById(R.id.lv) != null;
        });
        reasons[0].findViewById(R.id.btn).performClick();
        assertTrue(ShadowToast.showedToast("请选择原因"));
        ListView lv = reasons[0].findViewById(R.id.lv);
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        reasons[0].findViewById(R.id.btn).performClick();
        AppDriver.waitUntil("the confirm sheet", () -> dialogRoot().findViewById(R.id.confirm_btn) != null);
        dialogRoot().findViewById(R.id.confirm_btn).performClick();
        Intent toPay = AppDriver.nextStarted();
        FragmentActivity pay = AppDriver.launch(toPay);
        AppDriver.waitUntil("the pay channels", () -> pay.findViewById(R.id.month_pay).isShown());
        pay.findViewById(R.id.month_pay).performClick();
        AppDriver.pause();
        pay.findViewById(R.id.go_pay).performClick();
        // Found by its tag: a loading dialog may show after it.
        DialogFragment[] monthPay = new DialogFragment[1];
        AppDriver.waitUntil("the month pay dialog", () -> (monthPay[0] = (DialogFragment) pay.getSupportFragmentManager()
                .findFragmentByTag("month_pay")) != null && monthPay[0].getDialog() != null && monthPay[0].getDialog().isShowing());
        monthPay[0].getDialog().findViewById(R.id.confirm_pay).performClick();
        AppDriver.waitUntil("the payment", () -> ShadowToast.showedToast("支付成功"));
        Activity detail = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), HotelOrderDetailsActivity.class)
                .putExtra("hotel_order_id", toPay.getStringExtra("order_id")));
        waitText(detail, "待入住");
        assertTrue(AppDriver.texts(detail).containsAll(List.of("月结", "预订人：张三-技术部", "华东客户拓展", "拜访客户", "协议酒店满房")));
    }

    /** On a business booking the project and matter filled in stay when the room count is changed (and re-quoted). */
    @Test
    public void theProjectAndMatterStayWhenTheRoomCountChanges() {
        HotelHomeActivity home = hotelHome();
        waitText(home, "每间夜不超过700元");
        pickNight(home, 6);
        home.findViewById(R.id.query).performClick();
        HotelListActivity list = AppDriver.follow(HotelListActivity.class);
        waitText(list, "共2家酒店");
        Activity reserve = reserve(hotelDetail(list, "北京国贸商务酒店", "高级大床房"), "高级大床房", "无早");
        reserve.findViewById(R.id.project).performClick();
        pick(reserve, "华东客户拓展");
        TextView project = reserve.findViewById(R.id.project);
        TextView matter = reserve.findViewById(R.id.matter);
        matter.setText("拜访客户");
        TextView price = reserve.findViewById(R.id.price);
        String oneRoom = price.getText().toString();
        reserve.findViewById(R.id.room_layout).performClick();
        AppDriver.waitUntil("the room count picker", () -> find(dialogRoot(), "选择房间数") != null);
        AppDriver.wheel(dialogRoot()).setCurrentItem(1);
        click(dialogRoot(), "确定");
        AppDriver.waitUntil("the two rooms' quote", () -> !price.getText().toString().equals(oneRoom));
        assertEquals("华东客户拓展", project.getText().toString());
        assertEquals("拜访客户", matter.getText().toString());
    }

    /** A colleague picked under 公司人员 becomes the room's guest; the guests show their documents by name. */
    @Test
    public void aColleagueFromTheCompanyListBecomesTheGuest() {
        Activity reserve = reserveAtGuomao();
        RecyclerView rooms = reserve.findViewById(R.id.select_people_recycleview);
        rooms.getChildAt(0).performClick();
        AppDriver.waitUntil("the guests", () -> find(dialogRoot(), "身份证:1101") != null);
        dialogRoot().findViewById(R.id.add_view).performClick();
        Intent asked = AppDriver.nextStarted();
        Activity choose = AppDriver.launch(asked);
        choose.findViewById(R.id.company_people_tv).performClick();
        waitText(choose, "财务部");
        click(choose, "财务部");
        waitText(choose, "李四");
        click(choose, "李四");
        choose.findViewById(R.id.confirm_tv).performClick();
        AppDriver.waitUntil("the choice", choose::isFinishing);
        shadowOf(reserve).receiveResult(asked, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        // The booker, whom the home put in as the traveller, is the room's guest already: the guests'
        // dialog lists the colleague, who is ticked into the room and confirmed.
        AppDriver.waitUntil("the colleague", () -> AppDriver.listShows(dialogRoot().findViewById(R.id.recycle_view), "李四"));
        AppDriver.rowWith(dialogRoot().findViewById(R.id.recycle_view), "李四").performClick();
        dialogRoot().findViewById(R.id.sure).performClick();
        AppDriver.waitUntil("the colleague in the room", () -> AppDriver.listShows(rooms, "李四"));
    }

    /** With the tabs as the app labels them, a cancelled booking is listed under 已完成. */
    @Test
    public void aCancelledBookingIsListedUnderFinished() {
        submit(reserveAtGuomao());
        Activity detail = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), HotelOrderDetailsActivity.class)
                .putExtra("hotel_order_id", AppDriver.nextStarted().getStringExtra("order_id")));
        waitText(detail, "待付款");
        AppDriver.pause();
        detail.findViewById(R.id.cancel).performClick();
        confirmDialog();
        waitText(detail, "已取消");
        Activity orders = orders();
        ((TabLayout) orders.findViewById(R.id.common_order_list_tablayout)).getTabAt(4).select();
        ViewPager2 pages = orders.findViewById(R.id.common_order_list_viewpager);
        View root = orders.getWindow().getDecorView();
        AppDriver.waitUntil("the finished orders", () -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return pages.getCurrentItem() == 4 && pages.getScrollState() == ViewPager2.SCROLL_STATE_IDLE
                    && AppDriver.texts(orders).contains("北京国贸商务酒店");
        });
    }

    /** The hotel home screen's 订单 entry opens the member's hotel orders. */
    static Activity orders() {
        hotelHome().findViewById(R.id.hotel_home_order).performClick();
        Activity orders = AppDriver.follow(HotelMyOrderListActivity.class);
        waitText(orders, "上海陆家嘴江景酒店");
        return orders;
    }

    /** Opens the order of the hotel from the order list. */
    static Activity orderDetail(Activity orders, String hotel, String status) {
        click(orders, hotel);
        Activity detail = AppDriver.follow(HotelOrderDetailsActivity.class);
        waitText(detail, status);
        return detail;
    }

    static void confirmDialog() {
        AppDriver.waitUntil("the dialog", () -> dialogRoot().findViewById(R.id.btn_positive) != null);
        dialogRoot().findViewById(R.id.btn_positive).performClick();
    }

    @Test
    public void ordersAreListedAnUnpaidOneIsCancelledAndAClosedOneDeleted() {
        Activity orders = orders();
        Activity detail = orderDetail(orders, "北京西站快捷酒店", "待付款");
        detail.findViewById(R.id.cancel).performClick();
        confirmDialog();
        waitText(detail, "已取消");

        assertTrue(AppDriver.texts(orders).stream().anyMatch(t -> t.contains("广州天河会展酒店")));
        row(orders.findViewById(R.id.order_list), "广州天河会展酒店").findViewById(R.id.cancel_order).performClick();
        confirmDialog();
        AppDriver.waitUntil("the deleted order to go", () -> find(orders.getWindow().getDecorView(), "广州天河会展酒店") == null);
    }

    @Test
    public void earlyCheckOutReturnsTheNightsOfAPaidStay() {
        Activity detail = orderDetail(orders(), "上海陆家嘴江景酒店", "待入住");
        detail.findViewById(R.id.cancel).performClick();
        Intent started = AppDriver.nextStarted();
        Activity checkOut = AppDriver.launch(started);
        waitText(checkOut, "张三");
        checkOut.findViewById(R.id.submit_un_btn).performClick();
        confirmDialog();
        AppDriver.waitUntil("the request", checkOut::isFinishing);
        shadowOf(detail).receiveResult(started, Activity.RESULT_OK, null);
        waitText(detail, "退房中");
    }

    @Test
    public void theTripsTabOpensTheOrderOfAnUpcomingStay() {
        NewMainActivity main = AppDriver.mainScreen();
        main.findViewById(R.id.home_rb5).performClick();
        waitText(main, "上海虹桥商旅酒店");
        click(main, "上海虹桥商旅酒店");
        Intent started = AppDriver.nextStarted();
        assertEquals("HO903", started.getStringExtra("hotel_order_id"));
        Activity detail = AppDriver.launch(started);
        waitText(detail, "待入住");
        assertTrue(AppDriver.texts(detail).contains("上海虹桥商旅酒店"));
    }


    /** Waits until the activity shows a text that contains the given text. */
    static void waitText(Activity activity, String text) {
        try {
            AppDriver.waitUntil(text, () -> AppDriver.texts(activity).stream().anyMatch(t -> t.contains(text)));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " in " + AppDriver.texts(activity)
                    + " toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The row (the parent of the first text that contains the given text). */
    static View row(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        return (View) view.getParent();
    }

}
