/*
 * Shows a two-leg fare breakdown popup from intent extras: per-leg price and tax from the first
 * two entries of a verify-price response, a service fee from an order detail or a passed value,
 * and the checked insurances. initView binds views, reads the extras, sets up the rebooking
 * section when the order has a parent order number, then calls initListener and initData, which
 * fills the per-leg rows. The rebooking branch swaps the detail section for a change section built
 * from up to two rebooking fee entries. Buttons return RESULT_OK with "btn" set to "r" or "l";
 * closing returns no result.
 */
package com.dalmeren.businesstravel.activity.plane;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.changfunfly.businesstravel.R;
import com.dalmeren.businesstravel.adapter.DetailInsuranceAdapter;
import com.dalmeren.businesstravel.base.BaseTransparentActivity;
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfosBean;
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResultBean;
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse;
import com.dalmeren.businesstravel.config.AppConfig;
import com.dalmeren.businesstravel.utils.PopupWindowUtils;

import java.util.ArrayList;
import java.util.List;

public class PlanePriceDetailDiffActivity extends BaseTransparentActivity implements View.OnClickListener {
    private ImageView closeIv;
    private View outside;
    private RelativeLayout detailLayout, changeLayout;
    private TextView tv1, tv2, numTv1, numTv2, numTv11, numTv22, priceTv, priceTv1, priceTv2, taxTv1, taxTv2;
    private TextView btn, btn1, changeTv1, changeTv2, changePriceTv1, changePriceTv2, changeTaxTv1, changeTaxTv2;
    private TextView changeNumTv1, changeNumTv11, changeNumTv2, changeNumTv22, pdfTv, personNumTv;
    private RecyclerView rv;
    private DetailInsuranceAdapter adapter;
    private RelativeLayout insuranceLayout;
    private List<TripInsuranceInfosBean> insuranceList;
    private PlaneVerifyPriceResponse priceBean;
    private PlaneOrderDetailResultBean bean;
    /**
     * num is the passenger count from "num"; type from "type" selects leg labels, where 1 gives
     * outbound/return wording and any other value, including the default 0, gives numbered legs.
     */
    private int num, type;
    /**
     * Service fee shown only when bean is null, defaulting to AppConfig.PLANE_SERVICE.
     */
    private double mService;

    @Override
    protected int getContentResId() {
        return com.dalmeren.businesstravel.R.layout.activity_plane_price_detail_diff;
    }

    @Override
    public void initView() {
        closeIv = findViewById(R.id.close_iv);
        outside = findViewById(R.id.outside);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        numTv1 = findViewById(com.dalmeren.businesstravel.R.id.num_tv1);
        numTv2 = findViewById(com.dalmeren.businesstravel.R.id.num_tv2);
        numTv11 = findViewById(com.dalmeren.businesstravel.R.id.num_tv11);
        numTv22 = findViewById(com.dalmeren.businesstravel.R.id.num_tv22);
        priceTv = findViewById(R.id.price_tv);
        personNumTv = findViewById(com.dalmeren.businesstravel.R.id.person_num_tv);
        priceTv1 = findViewById(com.dalmeren.businesstravel.R.id.price_tv1);
        taxTv1 = findViewById(com.dalmeren.businesstravel.R.id.tax_tv1);
        priceTv2 = findViewById(com.dalmeren.businesstravel.R.id.price_tv2);
        taxTv2 = findViewById(com.dalmeren.businesstravel.R.id.tax_tv2);
        pdfTv = findViewById(com.dalmeren.businesstravel.R.id.pdf_tv);
        insuranceLayout = findViewById(com.dalmeren.businesstravel.R.id.insurance_layout);
        num = getIntent().getIntExtra("num", 0);
        type = getIntent().getIntExtra("type", 0);
        insuranceList = (List<TripInsuranceInfosBean>) getIntent().getSerializableExtra("in");
        priceBean = (PlaneVerifyPriceResponse) getIntent().getSerializableExtra("price");
        bean = (PlaneOrderDetailResultBean) getIntent().getSerializableExtra("data");
        mService = getIntent().getDoubleExtra("service", AppConfig.PLANE_SERVICE);

        // The insurance-PDF link is shown only when bean exists, the passed insurance list is
        // non-empty and the per-passenger insurance lists hold at least one entry in total;
        // otherwise its layout visibility stays.
        if (bean != null) {
            if (insuranceList.size() > 0) {
                int count = 0;
                for (int i = 0; i < bean.getPrice_info().getPassenger_insurance_info_list().size(); i++) {
                    count += bean.getPrice_info().getPassenger_insurance_info_list().get(i).getInsurance_info_list().size();
                }
                if (count > 0) {
                    pdfTv.setVisibility(View.VISIBLE);
                }
            }
        }

        detailLayout = findViewById(com.dalmeren.businesstravel.R.id.detail_layout);
        changeLayout = findViewById(com.dalmeren.businesstravel.R.id.change_layout);
        //改签订单
        if (bean != null && !TextUtils.isEmpty(bean.getAir_ticket_order_info().getParent_order_no())) {
            // The rebooking branch hides the regular detail section and shows the change section;
            // the change views are looked up only here, so they stay null outside this branch.
            detailLayout.setVisibility(View.GONE);
            changeLayout.setVisibility(View.VISIBLE);

            changeTv1 = findViewById(com.dalmeren.businesstravel.R.id.change_tv1);
            // The first rebooking fee entry fills row 1: description, change fee, upgrade fee in
            // the tax field, and its own passenger count rather than num for both multipliers.
            changeTv1.setText(bean.getPrice_info().getHc_info_list().get(0).getHc_description());
            changePriceTv1 = findViewById(com.dalmeren.businesstravel.R.id.change_price_tv1);
            changePriceTv1.setText("¥" + bean.getPrice_info().getHc_info_list().get(0).getChange_fee().replace(".00", ""));
            changeNumTv1 = findViewById(com.dalmeren.businesstravel.R.id.change_num_tv1);
            changeNumTv1.setText("X" + bean.getPrice_info().getHc_info_list().get(0).getPassenger_num());
            changeTaxTv1 = findViewById(com.dalmeren.businesstravel.R.id.change_tax_tv1);
            changeTaxTv1.setText("¥" + bean.getPrice_info().getHc_info_list().get(0).getUpgrade_fee().replace(".00", ""));
            changeNumTv11 = findViewById(com.dalmeren.businesstravel.R.id.change_num_tv11);
            changeNumTv11.setText("X" + bean.getPrice_info().getHc_info_list().get(0).getPassenger_num());

            // A second row is filled only when the list has more than one entry; with a single
            // entry the row-2 views keep whatever the layout declares.
            if (bean.getPrice_info().getHc_info_list().size() > 1) {
                changeTv2 = findViewById(com.dalmeren.businesstravel.R.id.change_tv2);
                changeTv2.setText(bean.getPrice_info().getHc_info_list().get(1).getHc_description());
                changePriceTv2 = findViewById(com.dalmeren.businesstravel.R.id.change_price_tv2);
                changePriceTv2.setText("¥" + bean.getPrice_info().getHc_info_list().get(1).getChange_fee().replace(".00", ""));
                changeNumTv2 = findViewById(com.dalmeren.businesstravel.R.id.change_num_tv2);
                changeNumTv2.setText("X" + bean.getPrice_info().getHc_info_list().get(1).getPassenger_num());
                changeTaxTv2 = findViewById(com.dalmeren.businesstravel.R.id.change_tax_tv2);
                changeTaxTv2.setText("¥" + bean.getPrice_info().getHc_info_list().get(1).getUpgrade_fee().replace(".00", ""));
                changeNumTv22 = findViewById(com.dalmeren.businesstravel.R.id.change_num_tv22);
                changeNumTv22.setText("X" + bean.getPrice_info().getHc_info_list().get(1).getPassenger_num());
            }
        }
        btn = findViewById(R.id.btn);
        btn1 = findViewById(R.id.btn1);
        initListener();
        // initData runs after the rebooking branch and still fills the hidden detail rows, so
        // priceBean must hold at least two verify-price entries even for a rebooked order.
        initData();
    }

    private void initData() {
        // type 1 labels the legs as outbound and return; other values label them as leg 1 and leg
        // 2.
        if (type == 1) {
            tv1.setText("去程：");
            tv2.setText("返程：");
        } else {
            tv1.setText("第1程：");
            tv2.setText("第2程：");
        }

        // All four multipliers and the person count use num, e.g. 2 gives "X2" and "X2人".
        numTv1.setText("X" + num);
        numTv2.setText("X" + num);
        numTv11.setText("X" + num);
        numTv22.setText("X" + num);
        personNumTv.setText("X" + num + "人");
        // Index 0 and 1 of the verify-price list feed leg 1 and leg 2, with ".00" stripped so
        // "800.00" shows as "800".
        priceTv1.setText("¥" + priceBean.getVerify_price_infos().get(0).getPrice().replace(".00", ""));
        priceTv2.setText("¥" + priceBean.getVerify_price_infos().get(1).getPrice().replace(".00", ""));
        // Each leg's tax is its fuel tax plus airport tax parsed from strings; the sum is a
        // double, so "50" and "60" display as "¥110.0", unlike the trimmed prices.
        double tax = Double.parseDouble(priceBean.getVerify_price_infos().get(0).getFuel_tax()) + Double.parseDouble(priceBean.getVerify_price_infos().get(0).getAirport_tax());
        taxTv1.setText("¥" + tax);
        double tax1 = Double.parseDouble(priceBean.getVerify_price_infos().get(1).getFuel_tax()) + Double.parseDouble(priceBean.getVerify_price_infos().get(1).getAirport_tax());
        taxTv2.setText("¥" + tax1);
        // The service row comes from the order's service price when bean exists, else from
        // mService.
        if (bean != null) {
            priceTv.setText("¥" + bean.getPrice_info().getService_price());
        } else {
            priceTv.setText("¥" + mService);
        }

        // Only checked insurances are shown; the section is hidden when none are checked, and the
        // adapter receives num with the filtered list.
        List<TripInsuranceInfosBean> checkedList = new ArrayList<>();
        for (int i = 0; i < insuranceList.size(); i++) {
            if (insuranceList.get(i).isChecked()) {
                checkedList.add(insuranceList.get(i));
            }
        }
        if (checkedList.size() > 0) {
            insuranceLayout.setVisibility(View.VISIBLE);
            adapter = new DetailInsuranceAdapter(checkedList, num);
            rv = findViewById(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            rv.setAdapter(adapter);
        } else {
            insuranceLayout.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        closeIv.setOnClickListener(PlanePriceDetailDiffActivity.this);
        outside.setOnClickListener(PlanePriceDetailDiffActivity.this);
        btn.setOnClickListener(PlanePriceDetailDiffActivity.this);
        btn1.setOnClickListener(PlanePriceDetailDiffActivity.this);
        pdfTv.setOnClickListener(PlanePriceDetailDiffActivity.this);
    }

    /**
     * Both buttons finish with RESULT_OK and a "btn" extra, "r" for btn and "l" for btn1; close
     * and outside taps finish without setting a result, leaving RESULT_CANCELED.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn: {
                Intent intent = new Intent();
                intent.putExtra("btn", "r");
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
            case R.id.btn1: {
                Intent intent = new Intent();
                intent.putExtra("btn", "l");
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
            case R.id.close_iv:
            case R.id.outside:
                finish();
                break;
            case com.dalmeren.businesstravel.R.id.pdf_tv:
                // Shows the insurance popup anchored to the close icon, built from the order
                // detail.
                PopupWindowUtils.showOderInsurance(mContext, closeIv, bean);
                break;
            default:
                break;
        }
    }
}
