// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview; not served by any registry): the
// TimePickerView Builder API the app calls. The picker has the same shape as the in-house
// com.jiangquan.pickerview.TimePickerView (stubs/jiangquan-pickerview), so each call is handed on
// to one of those, which shows the wheels and reports the chosen Date.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /**
     * This stub's Type has only YEAR_MONTH_DAY, which maps to the matching in-house type; the
     * library's Type also offers other wheel sets, such as hours and minutes.
     */
    public enum Type {
        YEAR_MONTH_DAY(com.jiangquan.pickerview.TimePickerView.Type.YEAR_MONTH_DAY);

        final com.jiangquan.pickerview.TimePickerView.Type type;

        Type(com.jiangquan.pickerview.TimePickerView.Type type) {
            this.type = type;
        }
    }

    public static class Builder {
        private final com.jiangquan.pickerview.TimePickerView.Builder builder;

        public Builder(Context context, OnTimeSelectListener listener) {
            builder = new com.jiangquan.pickerview.TimePickerView.Builder(context,
                    (date, v) -> listener.onTimeSelect(date, v));
        }

        public Builder setType(Type type) {
            builder.setType(type.type);
            return this;
        }

        public Builder setCancelText(String text) {
            builder.setCancelText(text);
            return this;
        }

        public Builder setSubmitText(String text) {
            builder.setSubmitText(text);
            return this;
        }

        public Builder setContentSize(int size) {
            builder.setContentSize(size);
            return this;
        }

        public Builder setTitleSize(int size) {
            builder.setTitleSize(size);
            return this;
        }

        public Builder setTitleText(String text) {
            builder.setTitleText(text);
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            builder.setOutSideCancelable(cancelable);
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            builder.isCyclic(cyclic);
            return this;
        }

        public Builder setTextColorCenter(int color) {
            builder.setTextColorCenter(color);
            return this;
        }

        public Builder setTitleColor(int color) {
            builder.setTitleColor(color);
            return this;
        }

        public Builder setSubmitColor(int color) {
            builder.setSubmitColor(color);
            return this;
        }

        public Builder setCancelColor(int color) {
            builder.setCancelColor(color);
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            builder.isCenterLabel(centerLabel);
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(builder.build());
        }
    }

    private final com.jiangquan.pickerview.TimePickerView picker;

    private TimePickerView(com.jiangquan.pickerview.TimePickerView picker) {
        this.picker = picker;
    }

    public void setDate(Calendar date) {
        picker.setDate(date);
    }

    public void show() {
        picker.show();
    }

    public boolean isShowing() {
        return picker.isShowing();
    }

    public void dismissImmediately() {
        picker.dismissImmediately();
    }
}
