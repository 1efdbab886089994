/*
 * Shows a filter screen for an order list and hands the chosen filter back to the screen that
 * opened it. The caller passes a filter type, a start date and an end date as extras. The user
 * switches between two radio-style choices and picks days with two date pickers. The fields
 * filtrateType, startTime and endTime hold the current state, shared by every click handler: the
 * pickers write the dates, reset clears them, and the show-result button returns all three as a
 * RESULT_OK intent.
 */
package com.dalmeren.businesstravel.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bigkoo.pickerview.TimePickerView;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.base.BaseTransparentActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class OrderFiltrateActivity extends BaseTransparentActivity {

    ConstraintLayout end_layout;
    ConstraintLayout start_layout;
    ImageView order_time;
    ImageView trip_time;
    TextView time_text;
    TextView trip_text;
    TextView show_result;
    TextView reSet;
    TextView start_date;
    TextView end_date;

    /**
     * The initial values of filtrateType, startTime and endTime are replaced in initView by the
     * intent extras of the same names.
     */
    private String filtrateType = "1";//"1"下单时间和"2"出行时间
    private String startTime = "";
    private String endTime = "";
    private TimePickerView pvTimeStart;
    private TimePickerView pvTimeEnd;
    private View outside;

    private View outside1;

    @Override
    protected int getContentResId() {
        return R.layout.acitivity_order_filtrate;
    }

    @Override
    public void initView() {
        time_text = findViewById(R.id.time_text);
        trip_text = findViewById(R.id.trip_text);
        show_result = findViewById(com.changfunfly.businesstravel.R.id.show_result);
        reSet = findViewById(com.changfunfly.businesstravel.R.id.reSet);
        start_date = findViewById(R.id.start_date);
        end_date = findViewById(R.id.end_date);
        order_time = findViewById(com.changfunfly.businesstravel.R.id.order_time);
        trip_time = findViewById(R.id.trip_time);
        start_layout = findViewById(R.id.start_layout);
        end_layout = findViewById(R.id.end_layout);

        // These keys match the ones the show-result handler puts into its result intent, so a
        // returned result can be passed back in to restore the same state.
        filtrateType = getIntent().getStringExtra("filtrateType");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");

        // Optional extras override the labels of the two choices; when absent, the texts from the
        // layout remain.
        if (getIntent().hasExtra("hotel_filtrate_type")){
            trip_text.setText(getIntent().getStringExtra("hotel_filtrate_type"));
        }

        if (getIntent().hasExtra("use_car_filtrate_type")){
            time_text.setText(getIntent().getStringExtra("use_car_filtrate_type"));
        }

        // The selected choice shows hotel_invoice_select and the other shows img_circle_no_select;
        // a value other than "1" or "2" leaves both images as laid out.
        if (filtrateType.equals("1")) {
            order_time.setImageResource(R.mipmap.hotel_invoice_select);
            trip_time.setImageResource(R.mipmap.img_circle_no_select);
        } else if (filtrateType.equals("2")) {
            order_time.setImageResource(R.mipmap.img_circle_no_select);
            trip_time.setImageResource(R.mipmap.hotel_invoice_select);
        }

        // An empty or missing date keeps the layout's placeholder, so a label changes only when a
        // date was passed in.
        if (!TextUtils.isEmpty(startTime)) {
            start_date.setText(startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            end_date.setText(endTime);
        }

        // The label and startTime receive the same string from getTime, so what is shown is
        // exactly what is returned: a four-digit year, two-digit month and two-digit day joined by
        // dashes.
        pvTimeStart = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                start_date.setText(getTime(date));
                startTime = getTime(date);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(18)
                .setTitleSize(18)
                .setTitleText("请选择日期")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(mContext.getResources().getColor(R.color.color_333333))
                .setSubmitColor(mContext.getResources().getColor(R.color.color_208cff))
                .setCancelColor(mContext.getResources().getColor(R.color.color_333333))
                .isCenterLabel(false)
                .build();
        // The picker opens on today's date, not on a date passed in through the extras.
        pvTimeStart.setDate(Calendar.getInstance());

        // Built with the same settings as the start picker, but writes end_date and endTime.
        pvTimeEnd = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                end_date.setText(getTime(date));
                endTime = getTime(date);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(18)
                .setTitleSize(18)
                .setTitleText("请选择日期")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(mContext.getResources().getColor(R.color.color_333333))
                .setSubmitColor(mContext.getResources().getColor(R.color.color_208cff))
                .setCancelColor(mContext.getResources().getColor(R.color.color_333333))
                .isCenterLabel(false)
                .build();
        pvTimeEnd.setDate(Calendar.getInstance());


        // The label and the icon of each choice run the same body, so tapping either selects it;
        // the new filtrateType is only reported when show_result is tapped.
        time_text.setOnClickListener(view -> {
            order_time.setImageResource(R.mipmap.hotel_invoice_select);
            trip_time.setImageResource(R.mipmap.img_circle_no_select);
            filtrateType = "1";
        });
        order_time.setOnClickListener(view -> {
            order_time.setImageResource(R.mipmap.hotel_invoice_select);
            trip_time.setImageResource(R.mipmap.img_circle_no_select);
            filtrateType = "1";
        });

        trip_text.setOnClickListener(view -> {
            order_time.setImageResource(R.mipmap.img_circle_no_select);
            trip_time.setImageResource(R.mipmap.hotel_invoice_select);
            filtrateType = "2";

        });
        trip_time.setOnClickListener(view -> {
            order_time.setImageResource(R.mipmap.img_circle_no_select);
            trip_time.setImageResource(R.mipmap.hotel_invoice_select);
            filtrateType = "2";
        });

        // Any open picker is closed before the result is set and the screen finishes. The dates go
        // back as yyyy-MM-dd text, or as empty strings after a reset.
        show_result.setOnClickListener(view -> {
            pvTimeStart.dismissImmediately();
            pvTimeEnd.dismissImmediately();
            Intent i = new Intent();
            i.putExtra("filtrateType", filtrateType);
            i.putExtra("startTime", startTime);
            i.putExtra("endTime", endTime);
            setResult(RESULT_OK, i);
            finish();
        });

        // Reset clears only the dates: the labels return to the year/month/day placeholder and the
        // stored values to "", while filtrateType keeps its current choice.
        reSet.setOnClickListener(view -> {
            start_date.setText("年/月/日");
            end_date.setText("年/月/日");
            startTime = "";
            endTime = "";
        });
        // Only one picker is visible at a time: opening one dismisses the other, and the isShowing
        // check stops a repeated tap from showing it again.
        start_layout.setOnClickListener(view -> {
            pvTimeEnd.dismissImmediately();
            if (!pvTimeStart.isShowing()) pvTimeStart.show();
        });
        end_layout.setOnClickListener(view -> {
            pvTimeStart.dismissImmediately();
            if (!pvTimeEnd.isShowing()) pvTimeEnd.show();
        });

        // Both outside areas finish without calling setResult, so the caller receives
        // RESULT_CANCELED with no data.
        outside = findViewById(com.changfunfly.businesstravel.R.id.outside);
        outside.setOnClickListener(view -> finish());

        outside1 = findViewById(R.id.outside1);
        outside1.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Creates a new formatter on each call, in the default locale; the time of day in date is
     * dropped and only the day is returned as yyyy-MM-dd.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }
}
