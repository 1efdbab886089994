package com.dalmeren.businesstravel.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeren.businesstravel.AppDriver;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.bind12306.AddOrUpdate12306Activity;
import com.dalmeren.businesstravel.activity.common.CommonPayActivity;
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity;
import com.dalmeren.businesstravel.activity.login.bind12306.Login12306Activity;
import com.dalmeren.businesstravel.activity.main.NewMainActivity;
import com.dalmeren.businesstravel.activity.main.TrainHomeActivity;
import com.dalmeren.businesstravel.activity.train.Train12306MemberListActivity;
import com.dalmeren.businesstravel.activity.train.TrainChangeActivity;
import com.dalmeren.businesstravel.activity.train.TrainCityPickActivity;
import com.dalmeren.businesstravel.activity.train.TrainListActivity;
import com.dalmeren.businesstravel.activity.train.TrainOrderDetailActivity;
import com.dalmeren.businesstravel.activity.train.TrainOrderListActivity;
import com.dalmeren.businesstravel.activity.train.TrainReserveActivity;
import com.dalmeren.businesstravel.activity.train.grade.TrainGradeListActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Trains, from the home tile 火车 to search, booking, orders, refund, change and 12306. */
// A tall screen: the generated layouts stack every view, and lists below a long notice (12306's
// night maintenance) would get no room on a phone-sized one.
@Config(qualifiers = "w411dp-h4000dp")
@RunWith(RobolectricTestRunner.class)
public class TrainJobsTest {

    @After
    public void settle() {
        AppDriver.settle();
    }

    /** The home tab's 火车 tile opens the train home screen. */
    static TrainHomeActivity trainHome() {
        NewMainActivity main = AppDriver.mainScreen();
        RecyclerView tiles = main.findViewById(R.id.main_business_recycle);
        AppDriver.waitUntil("the home tiles", () -> tiles.getChildCount() >= 3);
        tiles.getChildAt(2).performClick();
        TrainHomeActivity home = AppDriver.follow(TrainHomeActivity.class);
        AppDriver.waitUntil("the search form", () -> home.findViewById(R.id.search_btn) != null);
        return home;
    }

    /**
     * Picks the arrival city in the station picker, then searches from 北京: by typing its pinyin
     * and taking the first match when one is given, else among the hot cities (from the stand-in).
     */
    static TrainListActivity searchTo(String city, String pinyin) {
        return search(trainHome(), city, pinyin);
    }

    /** The train list to city from the given search form, once it shows today's trains. */
    static TrainListActivity search(TrainHomeActivity home, String city, String pinyin) {
        pickArrival(home, city, pinyin);
        home.findViewById(R.id.search_btn).performClick();
        TrainListActivity list = AppDriver.follow(TrainListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycle);
        AppDriver.waitUntil("the trains", () -> rows.getChildCount() > 0);
        return list;
    }

    static void pickArrival(TrainHomeActivity home, String city, String pinyin) {
        home.findViewById(R.id.arrive_city_tv).performClick();
        Intent pick = AppDriver.nextStarted();
        TrainCityPickActivity picker = AppDriver.launch(pick);
        android.widget.ListView cities = picker.findViewById(R.id.listview_all_city);
        // The hot-city answer shows the city list again: typing before it arrives would leave the
        // search results no room.
        AppDriver.waitUntil("the hot cities", () -> cities.getChildCount() >= 2);
        if (pinyin != null) {
            ((TextView) picker.findViewById(R.id.search_et)).setText(pinyin);
            RecyclerView found = picker.findViewById(R.id.search_rv);
            AppDriver.waitUntil("the matching stations", () -> found.getChildCount() > 0);
            assertTrue(((TextView) found.getChildAt(0).findViewById(R.id.text)).getText().toString().startsWith(city + " "));
            found.getChildAt(0).findViewById(R.id.text).performClick();
        } else {
            int[] at = {-1};
            android.widget.GridView[] hot = new android.widget.GridView[1];
            AppDriver.waitUntil("the hot city " + city, () -> {
                // Row 0 of the list is the history grid, row 1 the hot-city grid.
                hot[0] = cities.getChildCount() < 2 ? null : cities.getChildAt(1).findViewById(R.id.gridview_hot_city);
                for (int i = 0; hot[0] != null && i < hot[0].getChildCount(); i++) {
                    if (textView(hot[0].getChildAt(i), city) != null) {
                        at[0] = i;
                    }
                }
                return at[0] >= 0;
            });
            hot[0].performItemClick(hot[0].getChildAt(at[0]), at[0], at[0]);
        }
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    /**
     * Books the first seat grade of the first train to 上海 tomorrow for 张三 and 王五 (added from
     * the frequent travellers), seats 1A and 1F chosen; returns the order's detail.
     */
    static TrainOrderDetailActivity bookTomorrow() {
        TrainReserveActivity reserve = reserveTomorrow();
        RecyclerView people = travellers(reserve);
        addWangWu(reserve, people);
        // The company asks for a project and each traveller's cost centre on business trips
        // (train_project and train_cost_center "0").
        pickFirst(reserve, reserve.findViewById(R.id.rl_pro));
        for (int i = 0; i < 2; i++) {
            TextView costCentre = people.getChildAt(i).findViewById(R.id.tv_costcenter);
            pickFirst(reserve, costCentre);
            // The row knows its place in the list again once the list has been laid out anew.
            AppDriver.waitUntil("the cost centre shown", () -> costCentre.length() > 0);
        }
        ((TextView) reserve.findViewById(R.id.ed_matter)).setText("拜访华东客户");
        // The second-class seats show their picture and letter in the seat choice.
        ImageView seatA = reserve.findViewById(R.id.img_seattwo_one_a);
        assertTrue(seatA.isShown() && seatA.getDrawable() != null);
        assertEquals("A", ((TextView) reserve.findViewById(R.id.tv_seattwo_one_a)).getText().toString());
        // The row has its width: A and F are seats a person sees and taps, not 0 px wide.
        ImageView seatF = reserve.findViewById(R.id.img_seattwo_one_f);
        assertTrue(seatA.getWidth() > 0 && seatF.isShown() && seatF.getWidth() > 0);
        assertEquals("F", ((TextView) reserve.findViewById(R.id.tv_seattwo_one_f)).getText().toString());
        seatA.performClick();
        seatF.performClick();
        assertEquals("2/2", ((TextView) reserve.findViewById(R.id.tvselect_num)).getText().toString());
        tap(reserve.findViewById(R.id.tv_next));
        AppDriver.waitUntil("the confirm page", () -> confirmed(reserve));
        tap(reserve.findViewById(R.id.tv_next));
        return proceed(reserve, TrainOrderDetailActivity.class);
    }

    /** Adds 王五 from the frequent travellers to the booking form beside 张三. */
    private static void addWangWu(TrainReserveActivity reserve, RecyclerView people) {
        reserve.findViewById(R.id.add_member_tv).performClick();
        Intent toPicker = AppDriver.nextStarted();
        Activity picker = AppDriver.launch(toPicker);
        AppDriver.waitUntil("the frequent travellers", () -> AppDriver.find(picker.getWindow().getDecorView(), "王五") != null);
        AppDriver.click(picker, "王五");
        picker.findViewById(R.id.confirm_tv).performClick();
        AppDriver.waitUntil("the confirmed choice", picker::isFinishing);
        shadowOf(reserve).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        AppDriver.waitUntil("the two travellers", () -> people.getChildCount() == 2);
    }

    /** The day so many days ahead in the list's day strip, then the seat grades of its first train. */
    private static TrainGradeListActivity firstTrain(TrainListActivity list, int ahead) {
        RecyclerView days = list.findViewById(R.id.date);
        days.scrollToPosition(ahead);
        AppDriver.waitUntil("the day in the day strip", () -> days.findViewHolderForAdapterPosition(ahead) != null);
        days.findViewHolderForAdapterPosition(ahead).itemView.performClick();
        String day = java.time.LocalDate.now().plusDays(ahead).toString();
        AppDriver.waitUntil("the day's trains", () -> !list.getDatas().isEmpty()
                && list.getDatas().get(0).getFrom_time().startsWith(day));
        RecyclerView rows = list.findViewById(R.id.recycle);
        AppDriver.waitUntil("the rows", () -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        TrainGradeListActivity grades = AppDriver.follow(TrainGradeListActivity.class);
        return grades;
    }

    /** The booking form of the first seat grade of the first train to 上海 tomorrow. */
    private static TrainReserveActivity reserveTomorrow() {
        TrainListActivity list = searchTo("上海", null);
        TrainGradeListActivity grades = firstTrain(list, 1);
        RecyclerView gradeRows = grades.findViewById(R.id.grade_rv);
        AppDriver.waitUntil("the seat grades", () -> gradeRows.getChildCount() == 2);
        // C100's standard for 高铁 is 二等座 (只做提醒): 一等座 is marked 超标, 二等座 is not.
        assertEquals("一等座", ((TextView) gradeRows.getChildAt(1).findViewById(R.id.grade_tv)).getText().toString());
        assertTrue(gradeRows.getChildAt(1).findViewById(R.id.over_standard_tv).isShown());
        assertFalse(gradeRows.getChildAt(0).findViewById(R.id.over_standard_tv).isShown());
        gradeRows.getChildAt(0).findViewById(R.id.expand_tv).performClick();
        return proceed(grades, TrainReserveActivity.class);
    }

    /** Taps a button that ignores taps within a second of the last one (QuickClickUtils). */
    static void tap(View button) {
        AppDriver.pause();
        button.performClick();
    }

    /**
     * Waits for the booking form's travellers and its contact, which comes with the screen's
     * answers (the company's settings, or the order being changed): tapped before, the form
     * refuses for want of a contact phone.
     */
    static RecyclerView travellers(TrainReserveActivity reserve) {
        RecyclerView people = reserve.findViewById(R.id.recycle_view);
        RecyclerView contacts = reserve.findViewById(R.id.rv_contacts);
        AppDriver.waitUntil("the traveller and the contact", () -> people.getChildCount() > 0 && contacts.getChildCount() > 0);
        return people;
    }

    /** Opens a picker from the entry and takes its first row back to the screen. */
    private static void pickFirst(Activity screen, View entry) {
        entry.performClick();
        Intent toPicker = AppDriver.nextStarted();
        Activity picker = AppDriver.launch(toPicker);
        RecyclerView rows = picker.findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the choices", () -> rows.getChildCount() > 0);
        AppDriver.touch(AppDriver.row(rows, 0));
        shadowOf(screen).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    private static boolean confirmed(TrainReserveActivity reserve) {
        DialogFragment d = notice(reserve);
        if (d != null) {
            d.getDialog().findViewById(R.id.btn_positive).performClick();
        }
        return "确认下单".equals(((TextView) reserve.findViewById(R.id.tv_next)).getText().toString());
    }

    /**
     * Confirms each notice the screen shows (some depend on the hour: 12306 sells no tickets at
     * night) until the app starts an activity of the given class.
     */
    static <T extends Activity> T proceed(FragmentActivity from, Class<T> cls) {
        while (true) {
            Intent[] next = new Intent[1];
            DialogFragment[] shown = new DialogFragment[1];
            AppDriver.waitUntil("the next screen or a notice", () ->
                    (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                            || (shown[0] = notice(from)) != null);
            if (next[0] != null) {
                Activity started = AppDriver.launch(next[0]);
                if (cls.isInstance(started)) {
                    return cls.cast(started);
                }
            } else {
                shown[0].getDialog().findViewById(R.id.btn_positive).performClick();
            }
        }
    }

    /** The dialog fragment the screen shows, or null. */
    static DialogFragment notice(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void searchFindsTheTrainsToThePickedCityAndTheirSeatGrades() {
        TrainListActivity list = searchTo("广州", "guangzhou");
        assertEquals("共1个车次", ((TextView) list.findViewById(R.id.title_count)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.recycle);
        assertTrue(AppDriver.texts(list).contains("Z35"));
        rows.getChildAt(0).performClick();
        TrainGradeListActivity grades = AppDriver.follow(TrainGradeListActivity.class);
        RecyclerView gradeRows = grades.findViewById(R.id.grade_rv);
        AppDriver.waitUntil("the seat grades", () -> gradeRows.getAdapter() != null
                && gradeRows.getAdapter().getItemCount() == 3 && gradeRows.getChildCount() > 0);
        List<String> texts = AppDriver.texts(grades);
        assertTrue(texts.toString(), texts.containsAll(List.of("Z35", "硬座", "¥251", "30张")));
    }

    /** The picker hands back "北京BJS", which the form lets through; the stand-in refuses the search. */
    @Test
    public void aSearchToTheCityOfDepartureIsRefused() {
        TrainHomeActivity home = trainHome();
        pickArrival(home, "北京", null);
        home.findViewById(R.id.search_btn).performClick();
        TrainListActivity list = AppDriver.follow(TrainListActivity.class);
        AppDriver.waitUntil("the refusal", () -> "出发地和目的地不能相同".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, list.getDatas().size());
    }

    /** 赵六 has no papers: his booking form opens with him as its traveller (it threw on his first paper). */
    @Test
    public void aTravellerWithoutPapersGetsTheBookingForm() {
        AppDriver.server();
        AppDriver.grantPermissions();
        AppDriver.passwordLogin(AppDriver.launch(LoginPwdActivity.class), "zhaoliu", "Zhaoliu2024");
        RecyclerView tiles = AppDriver.follow(NewMainActivity.class).findViewById(R.id.main_business_recycle);
        AppDriver.waitUntil("the home tiles", () -> tiles.getChildCount() >= 3);
        tiles.getChildAt(2).performClick();
        TrainHomeActivity home = AppDriver.follow(TrainHomeActivity.class);
        AppDriver.waitUntil("the search form", () -> home.findViewById(R.id.search_btn) != null);
        // To 广州, whose seats no other test books.
        // Today's trains first: tapped before, today's answer may land last.
        TrainGradeListActivity grades = firstTrain(search(home, "广州", "guangzhou"), 1);
        RecyclerView gradeRows = grades.findViewById(R.id.grade_rv);
        AppDriver.waitUntil("the seat grades", () -> gradeRows.getChildCount() > 0);
        gradeRows.getChildAt(0).findViewById(R.id.expand_tv).performClick();
        RecyclerView people = proceed(grades, TrainReserveActivity.class).findViewById(R.id.recycle_view);
        AppDriver.waitUntil("赵六 on the form", () -> AppDriver.listShows(people, "赵六"));
    }

    @Test
    public void bookingKeepsTheOrderAndOffersPayment() {
        TrainOrderDetailActivity detail = bookTomorrow();
        AppDriver.waitUntil("the order", () -> AppDriver.texts(detail).contains("立即支付"));
        assertTrue(AppDriver.texts(detail).containsAll(List.of("车次:G101", "未支付", "1146.0")));
        assertTrue(AppDriver.rowTexts(detail.findViewById(R.id.rv_ticketlist)).containsAll(List.of("05车厢06A号", "05车厢06F号")));
        // The order keeps the project the booking chose.
        assertTrue(detail.findViewById(R.id.project_layout).isShown());
        assertEquals("新系统上线", ((TextView) detail.findViewById(R.id.tv_proname)).getText().toString());
        tap(detail.findViewById(R.id.tv_next));
        Intent pay = AppDriver.nextStarted();
        assertEquals(CommonPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("train_pay_type", pay.getStringExtra("order_type"));
        // A business order: the company's monthly account pays it within its ten minutes.
        CommonPayActivity screen = AppDriver.launch(pay);
        AppDriver.waitUntil("the pay channels", () -> screen.findViewById(R.id.bank_pay).getVisibility() == View.GONE);
        assertTrue(screen.findViewById(R.id.month_pay).isShown());
        assertTrue(!AppDriver.shows(screen, "00:00"));
        screen.findViewById(R.id.month_pay).performClick();
        tap(screen.findViewById(R.id.go_pay));
        AppDriver.waitUntil("the month pay dialog", () -> AppDriver.showing(R.id.confirm_pay) != null);
        AppDriver.showing(R.id.confirm_pay).performClick();
        AppDriver.waitUntil("the payment", screen::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Seats 1A and 1F chosen for 张三 and 王五, then 王五 deleted: one seat stays chosen for the one
     * traveller (the form kept both, 2/1, and sent a seat for nobody).
     */
    @Test
    public void aTravellerRemovedAfterTheSeatsAreChosenLeavesOneSeat() {
        // The first train to 上海 two days out, whose form no other test opens.
        TrainGradeListActivity grades = firstTrain(searchTo("上海", null), 2);
        RecyclerView gradeRows = grades.findViewById(R.id.grade_rv);
        AppDriver.waitUntil("the seat grades", () -> gradeRows.getChildCount() > 0);
        gradeRows.getChildAt(0).findViewById(R.id.expand_tv).performClick();
        TrainReserveActivity reserve = proceed(grades, TrainReserveActivity.class);
        RecyclerView people = travellers(reserve);
        addWangWu(reserve, people);
        reserve.findViewById(R.id.img_seattwo_one_a).performClick();
        reserve.findViewById(R.id.img_seattwo_one_f).performClick();
        TextView chosen = reserve.findViewById(R.id.tvselect_num);
        assertEquals("2/2", chosen.getText().toString());
        people.getChildAt(1).findViewById(R.id.img_delete).performClick();
        people.getChildAt(1).findViewById(R.id.btnDelete).performClick();
        AppDriver.waitUntil("one traveller", () -> people.getChildCount() == 1);
        assertEquals("1/1", chosen.getText().toString());
    }

    /**
     * A traveller kept only in the 12306 account, picked from the picker's 12306账号 tab, reaches
     * the booking form with her document and the booked order (whether the account was bound first
     * or not).
     */
    @Test
    public void aTravellerFromThe12306AccountIsBooked() {
        addTo12306Account("赵敏", "110101199203040027", "13900000027");
        // The booking form, logged in to 12306: its picker lists the account's travellers.
        TrainReserveActivity reserve = reserveTomorrow();
        travellers(reserve);
        reserve.findViewById(R.id.login_layout).performClick();
        login12306(reserve);
        reserve.findViewById(R.id.add_member_tv).performClick();
        Intent toPicker = AppDriver.nextStarted();
        Activity picker = AppDriver.launch(toPicker);
        picker.findViewById(R.id.member_12306_tv).performClick();
        AppDriver.click(picker, "赵敏");
        picker.findViewById(R.id.confirm_tv).performClick();
        AppDriver.waitUntil("the confirmed choice", picker::isFinishing);
        shadowOf(reserve).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        RecyclerView people = reserve.findViewById(R.id.recycle_view);
        AppDriver.waitUntil("赵敏 on the form", () -> AppDriver.listShows(people, "赵敏"));
        assertTrue(AppDriver.rowTexts(people).containsAll(List.of("身份证：", "1101***********027")));
        pickFirst(reserve, reserve.findViewById(R.id.rl_pro));
        pickFirst(reserve, people.getChildAt(0).findViewById(R.id.tv_costcenter));
        ((TextView) reserve.findViewById(R.id.ed_matter)).setText("拜访华东客户");
        tap(reserve.findViewById(R.id.tv_next));
        AppDriver.waitUntil("the confirm page", () -> confirmed(reserve));
        tap(reserve.findViewById(R.id.tv_next));
        TrainOrderDetailActivity detail = proceed(reserve, TrainOrderDetailActivity.class);
        RecyclerView tickets = detail.findViewById(R.id.rv_ticketlist);
        AppDriver.waitUntil("the ticket", () -> tickets.getAdapter() != null && tickets.getAdapter().getItemCount() == 1);
        assertTrue(AppDriver.rowTexts(tickets).containsAll(List.of("赵敏", "身份证: 1101***********027")));
    }

    /**
     * A 12306 traveller on the booking form comes checked in the picker; unchecked there, he stays
     * out when the picker's 12306 list reloads after 新增 (the reload took the form's travellers
     * again and chose him back).
     */
    @Test
    public void aTravellerUncheckedInThe12306PickerStaysOutAfterAnAdd() {
        addTo12306Account("钱七", "110101199005060036", "13900000036");
        TrainReserveActivity reserve = reserveTomorrow();
        RecyclerView people = travellers(reserve);
        reserve.findViewById(R.id.login_layout).performClick();
        login12306(reserve);
        reserve.findViewById(R.id.add_member_tv).performClick();
        Intent toPicker = AppDriver.nextStarted();
        FragmentActivity picker = AppDriver.launch(toPicker);
        picker.findViewById(R.id.member_12306_tv).performClick();
        AppDriver.click(picker, "钱七");
        picker.findViewById(R.id.confirm_tv).performClick();
        AppDriver.waitUntil("the confirmed choice", picker::isFinishing);
        shadowOf(reserve).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        AppDriver.waitUntil("钱七 on the form", () -> AppDriver.listShows(people, "钱七"));

        reserve.findViewById(R.id.add_member_tv).performClick();
        FragmentActivity again = AppDriver.launch(AppDriver.nextStarted());
        again.findViewById(R.id.member_12306_tv).performClick();
        TextView chosen = again.findViewById(R.id.choose_num_tv);
        // The picker's choice is the form's travellers: 钱七 alone now.
        AppDriver.waitUntil("钱七 chosen", () -> "已选（1）人".equals(chosen.getText().toString()));
        AppDriver.click(again, "钱七");
        assertEquals("已选（0）人", chosen.getText().toString());
        View page = again.getSupportFragmentManager().findFragmentByTag("f1").getView();
        page.findViewById(R.id.add_member_tv).performClick();
        Intent toAdd = AppDriver.nextStarted();
        AddOrUpdate12306Activity add = AppDriver.launch(toAdd);
        ((TextView) add.findViewById(R.id.name_passenger)).setText("孙八");
        ((TextView) add.findViewById(R.id.card_text1)).setText("110101198808080044");
        ((TextView) add.findViewById(R.id.phone_et)).setText("13900000044");
        tap(add.findViewById(R.id.confirm_12306));
        confirmNotice(add);
        AppDriver.waitUntil("the traveller added", add::isFinishing);
        shadowOf(again).receiveResult(toAdd, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        RecyclerView rows = page.findViewById(R.id.rv);
        AppDriver.waitUntil("孙八 in the 12306 list", () -> AppDriver.listShows(rows, "孙八"));
        assertEquals("已选（0）人", chosen.getText().toString());
    }

    /**
     * 一等座 is over C100's standard, so its booking asks a reason. A reason picked and the ask
     * cancelled, the next ask starts with none picked: 确定 asks for one (the cancelled pick was
     * sent with the order).
     */
    @Test
    public void anOverStandardSeatAsksItsReasonAfreshAfterACancel() {
        TrainGradeListActivity grades = firstTrain(searchTo("上海", null), 1);
        RecyclerView gradeRows = grades.findViewById(R.id.grade_rv);
        AppDriver.waitUntil("the seat grades", () -> gradeRows.getChildCount() == 2);
        gradeRows.getChildAt(1).findViewById(R.id.expand_tv).performClick();
        TrainReserveActivity reserve = proceed(grades, TrainReserveActivity.class);
        RecyclerView people = travellers(reserve);
        pickFirst(reserve, reserve.findViewById(R.id.rl_pro));
        pickFirst(reserve, people.getChildAt(0).findViewById(R.id.tv_costcenter));
        ((TextView) reserve.findViewById(R.id.ed_matter)).setText("拜访华东客户");
        tap(reserve.findViewById(R.id.tv_next));
        AppDriver.waitUntil("the reasons", () -> AppDriver.showing(R.id.rv_overstand) != null
                && ((RecyclerView) AppDriver.showing(R.id.rv_overstand)).getChildCount() > 0);
        ((RecyclerView) AppDriver.showing(R.id.rv_overstand)).getChildAt(0).performClick();
        AppDriver.showing(R.id.tv_cancle).performClick();
        tap(reserve.findViewById(R.id.tv_next));
        AppDriver.waitUntil("the reasons again", () -> AppDriver.showing(R.id.rv_overstand) != null);
        AppDriver.showing(R.id.tv_right).performClick();
        assertEquals("请选择超标原因", ShadowToast.getTextOfLatestToast());
        assertEquals("下一步", ((TextView) reserve.findViewById(R.id.tv_next)).getText().toString());
    }

    /**
     * The train home's 12306账号: logs zhangsan12306 in and adds a traveller with an ID card to the
     * account (继续新增); 12306 checks him and the form closes. Returns the account's travellers.
     */
    private static Train12306MemberListActivity addTo12306Account(String name, String idNo, String phone) {
        TrainHomeActivity home = trainHome();
        home.findViewById(R.id.member_12306_tv).performClick();
        login12306(home);
        Train12306MemberListActivity members = AppDriver.follow(Train12306MemberListActivity.class);
        members.findViewById(R.id.add_member_tv).performClick();
        AddOrUpdate12306Activity add = AppDriver.follow(AddOrUpdate12306Activity.class);
        ((TextView) add.findViewById(R.id.name_passenger)).setText(name);
        ((TextView) add.findViewById(R.id.card_text1)).setText(idNo);
        ((TextView) add.findViewById(R.id.phone_et)).setText(phone);
        tap(add.findViewById(R.id.confirm_12306));
        confirmNotice(add);
        AppDriver.waitUntil("the traveller added", add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        return members;
    }

    /** Logs zhangsan12306 in on the 12306 login the screen opened; a first binding asks to agree. */
    private static void login12306(FragmentActivity screen) {
        Intent toLogin = AppDriver.nextStarted();
        Login12306Activity login = AppDriver.launch(toLogin);
        ((TextView) login.findViewById(R.id.login_account)).setText("zhangsan12306");
        ((TextView) login.findViewById(R.id.login_password)).setText("rail2024");
        tap(login.findViewById(R.id.login_12306));
        AppDriver.waitUntil("the login", () -> {
            DialogFragment d = notice(login);
            if (d != null) {
                d.getDialog().findViewById(R.id.btn_positive).performClick();
            }
            return login.isFinishing();
        });
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        shadowOf(screen).receiveResult(toLogin, Activity.RESULT_OK, null);
    }

    /** My tab → 火车票订单 → the order of the given train in the list → its detail. */
    static TrainOrderDetailActivity openOrder(String trainCode) {
        NewMainActivity main = AppDriver.mainScreen();
        main.findViewById(R.id.home_rb4).performClick();
        AppDriver.waitUntil("the My tab", () -> main.findViewById(R.id.train_order_tv) != null
                && main.findViewById(R.id.train_order_tv).isShown());
        main.findViewById(R.id.train_order_tv).performClick();
        TrainOrderListActivity orders = AppDriver.follow(TrainOrderListActivity.class);
        RecyclerView rows = orders.findViewById(R.id.fragment_order_list_recycleview);
        View[] row = new View[1];
        int[] next = {0};
        AppDriver.waitUntil("the order of " + trainCode, () -> {
            row[0] = rowWith(rows, "车次 " + trainCode);
            if (row[0] == null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0) {
                rows.scrollToPosition(next[0]++ % rows.getAdapter().getItemCount());
            }
            return row[0] != null;
        });
        row[0].performClick();
        TrainOrderDetailActivity detail = AppDriver.follow(TrainOrderDetailActivity.class);
        AppDriver.waitUntil("the order detail", () -> AppDriver.texts(detail).contains("车次:" + trainCode));
        return detail;
    }

    /** The text view showing exactly this text inside the view, or null. */
    private static View textView(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = textView(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View rowWith(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<String> texts = new java.util.ArrayList<>();
            collect(rows.getChildAt(i), texts);
            if (texts.contains(text)) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Clicks the positive button of the notice the screen shows. */
    static void confirmNotice(FragmentActivity activity) {
        DialogFragment[] shown = new DialogFragment[1];
        AppDriver.waitUntil("a notice", () -> (shown[0] = notice(activity)) != null);
        shown[0].getDialog().findViewById(R.id.btn_positive).performClick();
    }

    @Test
    public void anUnpaidOrderIsListedShownAndCancelled() {
        TrainOrderDetailActivity detail = openOrder("G79");
        AppDriver.waitUntil("the payment button", () -> AppDriver.texts(detail).contains("立即支付"));
        tap(detail.findViewById(R.id.tv_cancle));
        confirmNotice(detail);
        AppDriver.waitUntil("the cancelled order", () -> AppDriver.texts(detail).contains("已取消"));
        assertTrue(!AppDriver.texts(detail).contains("立即支付"));
    }

    @Test
    public void refundShowsTheLossByTheRuleAndRefundsTheTicket() {
        TrainOrderDetailActivity detail = openOrder("G1");
        AppDriver.waitUntil("the refund button", () -> detail.findViewById(R.id.tv_backticket).isShown());
        detail.findViewById(R.id.tv_backticket).performClick();
        confirmNotice(detail);
        RecyclerView tickets = detail.findViewById(R.id.rv_ticketlist);
        AppDriver.waitUntil("the tickets", () -> tickets.getChildCount() > 0);
        tickets.getChildAt(0).findViewById(R.id.rl_father).performClick();
        tap(detail.findViewById(R.id.tv_two));
        AppDriver.waitUntil("the refund estimate", () -> AppDriver.showing(R.id.tv_price) != null);
        View estimate = AppDriver.showing(R.id.tv_price).getRootView();
        // 553 yuan five days ahead: 5% is 27.65, counted to the half yuan: 27.5 lost, 525.5 back.
        assertEquals("525.5", ((TextView) estimate.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("27.5", ((TextView) estimate.findViewById(R.id.tv_sunprice)).getText().toString());
        estimate.findViewById(R.id.tv_right).performClick();
        AppDriver.waitUntil("the refunded ticket", () -> AppDriver.texts(detail).contains("已退票"));
        // 查看明细 reads what was refunded beside the fee.
        tap(detail.findViewById(R.id.tv_next));
        AppDriver.waitUntil("the breakdown", () -> detail.findViewById(R.id.rl_bottom_detail).isShown());
        assertEquals("525.5", ((TextView) detail.findViewById(R.id.detalie_tuihuanpricke)).getText().toString());
        assertEquals("27.5", ((TextView) detail.findViewById(R.id.detalie_tuipricke)).getText().toString());
    }

    @Test
    public void changeBooksTheNewTrainAndConfirmsTheChange() {
        TrainOrderDetailActivity detail = openOrder("G7");
        AppDriver.waitUntil("the change button", () -> detail.findViewById(R.id.tv_gaiqian).isShown());
        detail.findViewById(R.id.tv_gaiqian).performClick();
        confirmNotice(detail);
        RecyclerView tickets = detail.findViewById(R.id.rv_ticketlist);
        AppDriver.waitUntil("the tickets", () -> tickets.getChildCount() > 0);
        tickets.getChildAt(0).findViewById(R.id.rl_father).performClick();
        tap(detail.findViewById(R.id.tv_two));
        TrainChangeActivity change = AppDriver.follow(TrainChangeActivity.class);
        change.findViewById(R.id.ticket_change_travelers_search).performClick();
        TrainListActivity list = AppDriver.follow(TrainListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycle);
        AppDriver.waitUntil("the trains", () -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        TrainGradeListActivity grades = AppDriver.follow(TrainGradeListActivity.class);
        RecyclerView gradeRows = grades.findViewById(R.id.grade_rv);
        AppDriver.waitUntil("the seat grades", () -> gradeRows.getChildCount() > 0);
        gradeRows.getChildAt(0).findViewById(R.id.expand_tv).performClick();
        TrainReserveActivity reserve = proceed(grades, TrainReserveActivity.class);
        RecyclerView people = travellers(reserve);
        tap(reserve.findViewById(R.id.tv_next));
        TrainOrderDetailActivity changed = proceed(reserve, TrainOrderDetailActivity.class);
        AppDriver.waitUntil("the change to confirm", () -> AppDriver.texts(changed).contains("确认改签"));
        assertTrue(AppDriver.texts(changed).containsAll(List.of("车次:G101", "查看原单", "未出票")));
        tap(changed.findViewById(R.id.tv_next));
        AppDriver.waitUntil("the confirmed change", () -> AppDriver.texts(changed).contains("已出票"));
        assertTrue(!AppDriver.texts(changed).contains("确认改签"));
    }

    @Test
    public void a12306AccountIsBoundAndAWrongPasswordRefused() {
        Train12306MemberListActivity members = addTo12306Account("王五", "110101198506010015", "13900000005");
        // 王五 was added this month: deleting him is refused as the add screen says.
        members.findViewById(R.id.refresh).performClick();
        RecyclerView rows = members.findViewById(R.id.rv);
        AppDriver.waitUntil("王五 in the list", () -> rowWith(rows, "王五") != null);
        rowWith(rows, "王五").findViewById(R.id.right_iv).performClick();
        AddOrUpdate12306Activity edit = AppDriver.follow(AddOrUpdate12306Activity.class);
        assertEquals("13900000005", ((TextView) edit.findViewById(R.id.phone_et)).getText().toString());
        edit.findViewById(R.id.delete).performClick();
        confirmNotice(edit);
        AppDriver.waitUntil("the refusal", () -> AppDriver.find(AppDriver.dialogRoot(), "添加后当月不可删除") != null);

        Login12306Activity again = AppDriver.launch(Login12306Activity.class);
        RecyclerView accounts = again.findViewById(R.id.recycle_view);
        AppDriver.waitUntil("the bound account", () -> accounts.getChildCount() == 1);
        ((TextView) again.findViewById(R.id.login_password)).setText("wrong-one");
        tap(again.findViewById(R.id.login_12306));
        AppDriver.waitUntil("the refusal", () -> "12306账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(!again.isFinishing());
    }
}
