// Stand-in for the in-house pickerview module (com.jiangquan.pickerview; not served by any
// registry): a date/time picker dialog built through TimePickerView.Builder. It shows one wheel
// per field of its Type (year, month, day and, for ALL, hour, minute, second), keeps every wheel
// inside the range given by setRangDate (days follow the month's length), and on submit calls the
// OnTimeSelectListener with the chosen Date.
package com.jiangquan.pickerview;

import android.content.Context;
import android.view.View;

import com.jiangquan.pickerview.adapter.ArrayWheelAdapter;
import com.jiangquan.pickerview.lib.WheelView;
import com.jiangquan.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /** Which wheels are shown: year, month, day, hour, minute, second. */
    public enum Type {
        ALL(true, true, true, true, true, true),
        YEAR_MONTH_DAY(true, true, true, false, false, false);

        final boolean[] shown;

        Type(boolean... shown) {
            this.shown = shown;
        }
    }

    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private final Params params = new Params();
        private Type type = Type.ALL;
        private Calendar startDate;
        private Calendar endDate;
        private Calendar date;
        private boolean centerLabel = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /** Earliest and latest choosable moments; a null end leaves that side open. */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setCancelText(String text) {
            params.cancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            params.submitText = text;
            return this;
        }

        public Builder setTitleText(String text) {
            params.titleText = text;
            return this;
        }

        public Builder setTitleSize(int size) {
            params.titleSize = size;
            return this;
        }

        public Builder setContentSize(int size) {
            params.contentSize = size;
            return this;
        }

        public Builder setTitleColor(int color) {
            params.titleColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            params.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            params.cancelColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            params.textColorCenter = color;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            params.outSideCancelable = cancelable;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            params.cyclic = cyclic;
            return this;
        }

        /** true: the unit label stands once beside each wheel; false: every item carries it. */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final OnTimeSelectListener listener;
    private final Type type;
    private final boolean centerLabel;
    private final int[] start = new int[6];
    private final int[] end = new int[6];
    /** The chosen value of each field; month is 1-12. */
    private final int[] values = new int[6];
    private final int[] minimum = new int[6];
    private final WheelView[] wheels = new WheelView[6];

    private TimePickerView(Builder builder) {
        super(builder.context, builder.params);
        listener = builder.listener;
        type = builder.type;
        centerLabel = builder.centerLabel;
        Calendar startDate = builder.startDate;
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        Calendar endDate = builder.endDate;
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        read(startDate, start);
        read(endDate, end);
        for (int f = 0; f < 6; f++) {
            if (type.shown[f]) {
                final int field = f;
                wheels[f] = addWheel(centerLabel ? LABELS[f] : null);
                wheels[f].setOnItemSelectedListener(index -> {
                    values[field] = minimum[field] + index;
                    refreshFrom(field + 1);
                });
            }
        }
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
    }

    /** Turns the wheels to date, moved into the range if it lies outside. */
    public void setDate(Calendar date) {
        read(date != null ? date : Calendar.getInstance(), values);
        refreshFrom(YEAR);
    }

    @Override
    protected void onSubmit(View submitView) {
        if (listener == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        listener.onTimeSelect(calendar.getTime(), submitView);
    }

    /** Recomputes the range of each field from `from` down, keeping each value inside it. */
    private void refreshFrom(int from) {
        for (int f = from; f < 6; f++) {
            int min = absoluteMin(f);
            int max = absoluteMax(f);
            if (matchesAbove(f, start)) {
                min = Math.max(min, start[f]);
            }
            if (matchesAbove(f, end)) {
                max = Math.min(max, end[f]);
            }
            if (max < min) {
                max = min;
            }
            values[f] = Math.max(min, Math.min(values[f], max));
            minimum[f] = min;
            if (wheels[f] != null) {
                List<String> items = new ArrayList<>();
                for (int v = min; v <= max; v++) {
                    String text = f >= 3 && v < 10 ? "0" + v : String.valueOf(v);
                    items.add(centerLabel ? text : text + LABELS[f]);
                }
                wheels[f].setAdapter(new ArrayWheelAdapter<>(items));
                wheels[f].setCurrentItem(values[f] - min);
            }
        }
    }

    /** True when every field above f has the value that bound has there. */
    private boolean matchesAbove(int f, int[] bound) {
        for (int i = 0; i < f; i++) {
            if (values[i] != bound[i]) {
                return false;
            }
        }
        return true;
    }

    private int absoluteMin(int f) {
        if (f == YEAR) {
            return start[YEAR];
        }
        return f == MONTH || f == DAY ? 1 : 0;
    }

    private int absoluteMax(int f) {
        switch (f) {
            case YEAR:
                return end[YEAR];
            case MONTH:
                return 12;
            case DAY:
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(values[YEAR], values[MONTH] - 1, 1);
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private static void read(Calendar calendar, int[] into) {
        for (int f = 0; f < 6; f++) {
            into[f] = calendar.get(FIELDS[f]) + (f == MONTH ? 1 : 0);
        }
    }
}
