/*
 * Shows the one or two flight legs chosen for a round trip or multi-leg trip and tells the caller
 * whether the user chose to book. initView reads the "type" extra once to pick the title and both
 * leg labels. It then fills each leg block through showLeg. Tapping the outside area or the close
 * icon finishes without setting a result, so the caller gets the default cancelled result; only
 * the book button returns RESULT_OK.
 */
package com.dalmeren.businesstravel.activity.plane;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.base.NewBaseTransparentActivity;
import com.dalmeren.businesstravel.bean.request.PlaneChooseBean;

/**
 * 往返/联程 detail of the legs chosen so far ("first", "second" extras; "type" 1 round trip, 2
 * multi-leg). Booking from here returns RESULT_OK, and the list screen then books both legs.
 */
public class PlaneDoubleShowActivity extends NewBaseTransparentActivity {

    @Override
    public void initView() {
        setContentView(R.layout.activity_plane_double_show);
        // Any type other than 2, including a missing extra, gets the round-trip title and the
        // 去程/返程 labels.
        int type = getIntent().getIntExtra("type", 1);
        ((TextView) findViewById(R.id.title_tv)).setText(type == 2 ? "联程行程" : "往返行程");
        showLeg((PlaneChooseBean) getIntent().getSerializableExtra("first"), type == 2 ? "第一程" : "去程",
                R.id.first_layout, R.id.first_tag_tv, R.id.first_date_tv, R.id.first_flight_tv,
                R.id.first_airport_tv, R.id.first_info_tv, R.id.first_price_tv);
        showLeg((PlaneChooseBean) getIntent().getSerializableExtra("second"), type == 2 ? "第二程" : "返程",
                R.id.second_layout, R.id.second_tag_tv, R.id.second_date_tv, R.id.second_flight_tv,
                R.id.second_airport_tv, R.id.second_info_tv, R.id.second_price_tv);
        findViewById(R.id.outside).setOnClickListener(v -> finish());
        findViewById(R.id.close_iv).setOnClickListener(v -> finish());
        findViewById(R.id.book_btn).setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
    }

    /**
     * A leg that is not chosen yet (no extra) hides its block.
     */
    private void showLeg(PlaneChooseBean bean, String tag, int layoutId, int tagId, int dateId, int flightId,
                         int airportId, int infoId, int priceId) {
        if (bean == null) {
            findViewById(layoutId).setVisibility(View.GONE);
            return;
        }
        ((TextView) findViewById(tagId)).setText(tag);
        // dpt_time and arr_time are "yyyy-MM-dd HH:mm".
        String dptTime = orEmpty(bean.getDpt_time());
        // Only the time part of the arrival is kept, so "yyyy-MM-dd 08:00" and "yyyy-MM-dd 10:30"
        // show as "yyyy-MM-dd 08:00-10:30"; an arrival with no space is shown whole.
        String arrTime = orEmpty(bean.getArr_time());
        ((TextView) findViewById(dateId)).setText(dptTime + "-" + (arrTime.contains(" ") ? arrTime.split(" ")[1] : arrTime));
        ((TextView) findViewById(flightId)).setText(orEmpty(bean.getAirline_name()) + " " + orEmpty(bean.getFlight_no()));
        ((TextView) findViewById(airportId)).setText(orEmpty(bean.getDpt_airport_name()) + orEmpty(bean.getDpt_t())
                + " - " + orEmpty(bean.getArr_airport_name()) + orEmpty(bean.getArr_t()));
        ((TextView) findViewById(infoId)).setText(TextUtils.isEmpty(bean.getDiscount())
                ? orEmpty(bean.getInfo()) : orEmpty(bean.getInfo()) + "|" + bean.getDiscount());
        ((TextView) findViewById(priceId)).setText("¥" + orEmpty(bean.getPrice()) + "  机建¥" + orEmpty(bean.getAirport_tax())
                + "+燃油¥" + orEmpty(bean.getFuel_tax()));
    }

    /**
     * Keeps an absent bean field from appearing as "null" in the joined texts; e.g. a missing fuel
     * tax shows the price line ending in "+燃油¥".
     */
    private String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
