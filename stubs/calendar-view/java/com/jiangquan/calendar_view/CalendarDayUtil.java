// Stand-in for the in-house calendar_view module (com.jiangquan.calendar_view; not served by any
// registry): comparing and formatting CalendarDays.
package com.jiangquan.calendar_view;

import com.jiangquan.calendar_view.entity.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CalendarDayUtil {

    /** The day at midnight, formatted with a SimpleDateFormat pattern. */
    public static String formatDate(CalendarDay day, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(toCalendar(day).getTime());
    }

    /** True for days before today. */
    public static boolean isOverDue(CalendarDay day) {
        Calendar now = Calendar.getInstance();
        return before(day, new CalendarDay(now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)));
    }

    /** True when day comes after other. */
    public static boolean after(CalendarDay day, CalendarDay other) {
        return compare(day, other) > 0;
    }

    /** True when day comes before other. */
    public static boolean before(CalendarDay day, CalendarDay other) {
        return compare(day, other) < 0;
    }

    /** True for Saturdays and Sundays. */
    public static boolean isWeekend(CalendarDay day) {
        int weekDay = toCalendar(day).get(Calendar.DAY_OF_WEEK);
        return weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY;
    }

    private static int compare(CalendarDay a, CalendarDay b) {
        if (a.getYear() != b.getYear()) {
            return Integer.compare(a.getYear(), b.getYear());
        }
        if (a.getMonth() != b.getMonth()) {
            return Integer.compare(a.getMonth(), b.getMonth());
        }
        return Integer.compare(a.getDay(), b.getDay());
    }

    private static Calendar toCalendar(CalendarDay day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(day.getYear(), day.getMonth(), day.getDay());
        return calendar;
    }
}
