/*
 * Shows a fare breakdown popup filled from intent extras: ticket price and taxes from a
 * verify-price response, a service fee from an order detail or a passed value, and the checked
 * insurances. initView reads the extras before initData uses them, with initListener in between. A
 * rebooked order, one whose detail has a parent order number, gets its ticket and tax rows
 * replaced by rebooking fees. The buttons return RESULT_OK with a "btn" extra; closing sets no
 * result.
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

public class PlanePriceDetailActivity extends BaseTransparentActivity implements View.OnClickListener {
    private ImageView closeIv;
    private View outside;
    private RelativeLayout parentLayout, taxLayout;
    private TextView numTv0, numTv1, numTv2, numTv4;
    private TextView priceTv, taxTv, serviceTv, changeFeeTv, ticketTv, pdfTv;
    private RecyclerView rv;
    private DetailInsuranceAdapter adapter;
    private RelativeLayout insuranceLayout;
    private List<TripInsuranceInfosBean> insuranceList;
    /**
     * Passenger count from the "num" extra, 0 when absent; shown as the multiplier on each fee
     * row, e.g. 2 becomes "X2".
     */
    private int num;
    private TextView btn, btn1;
    private PlaneVerifyPriceResponse priceBean;
    /**
     * Order detail from the "data" extra; it may be null, and each read of its fields here sits
     * behind a null check.
     */
    private PlaneOrderDetailResultBean bean;
    /**
     * Service fee shown only when bean is null; defaults to AppConfig.PLANE_SERVICE if the
     * "service" extra is missing.
     */
    private double mService;

    @Override
    protected int getContentResId() {
        return com.dalmeren.businesstravel.R.layout.activity_plane_price_detail;
    }

    @Override
    public void initView() {
        closeIv = findViewById(R.id.close_iv);
        outside = findViewById(R.id.outside);
        parentLayout = findViewById(com.dalmeren.businesstravel.R.id.parent_layout);
        taxLayout = findViewById(com.dalmeren.businesstravel.R.id.tax_layout);
        numTv0 = findViewById(com.dalmeren.businesstravel.R.id.num_tv0);
        changeFeeTv = findViewById(com.dalmeren.businesstravel.R.id.change_fee_tv);
        ticketTv = findViewById(com.dalmeren.businesstravel.R.id.ticket_tv);
        numTv1 = findViewById(com.dalmeren.businesstravel.R.id.num_tv1);
        numTv2 = findViewById(com.dalmeren.businesstravel.R.id.num_tv2);
        numTv4 = findViewById(com.dalmeren.businesstravel.R.id.num_tv4);
        priceTv = findViewById(R.id.price_tv);
        taxTv = findViewById(com.dalmeren.businesstravel.R.id.tax_tv);
        serviceTv = findViewById(com.dalmeren.businesstravel.R.id.service_tv);
        pdfTv = findViewById(com.dalmeren.businesstravel.R.id.pdf_tv);
        insuranceLayout = findViewById(com.dalmeren.businesstravel.R.id.insurance_layout);
        num = getIntent().getIntExtra("num", 0);
        insuranceList = (List<TripInsuranceInfosBean>) getIntent().getSerializableExtra("in");
        priceBean = (PlaneVerifyPriceResponse) getIntent().getSerializableExtra("price");
        bean = (PlaneOrderDetailResultBean) getIntent().getSerializableExtra("data");
        mService = getIntent().getDoubleExtra("service", AppConfig.PLANE_SERVICE);

        // The insurance-PDF link becomes visible only when bean exists, the passed insurance list
        // is non-empty and the order holds at least one insurance entry across all passengers,
        // e.g. two passengers with 1 and 0 entries give count 1; otherwise it keeps its layout
        // visibility.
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

        btn = findViewById(R.id.btn);
        btn1 = findViewById(R.id.btn1);
        // btn and btn1 are looked up first because initListener attaches listeners to them, and
        // initData comes last since it reads priceBean, bean and insuranceList loaded above.
        initListener();

        initData();
    }

    private void initData() {
        numTv1.setText("X" + num);
        numTv2.setText("X" + num);
        numTv4.setText("X" + num);
        priceTv.setText("¥" + priceBean.getPrice());
        // Fuel tax and airport tax arrive as strings and are summed as doubles, so "50" and "50"
        // display as "¥100.0" with the trailing decimal kept.
        double tax = Double.parseDouble(priceBean.getFuel_tax()) + Double.parseDouble(priceBean.getAirport_tax());
        taxTv.setText("¥" + tax);
        if (bean != null) {
            serviceTv.setText("¥" + bean.getPrice_info().getService_price());
        } else {
            serviceTv.setText("¥" + mService);
        }

        // Only insurances the user checked are listed; an empty selection hides the whole
        // insurance section instead of showing an empty list.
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

       // For a rebooked order (non-empty parent order number), the tax row is hidden and the rows
       // filled above are overwritten from the first rebooking fee entry: change fee, the fare
       // difference under a relabelled ticket row, and the other price in the tax field.
       if (bean != null) {
           if (!TextUtils.isEmpty(bean.getAir_ticket_order_info().getParent_order_no())) {
               parentLayout.setVisibility(View.VISIBLE);
               taxLayout.setVisibility(View.GONE);
               numTv0.setText("X" + num);
               // Removing ".00" trims whole amounts, e.g. "120.00" becomes "120", while "120.50"
               // is left as is.
               changeFeeTv.setText("¥" + bean.getPrice_info().getHc_info_list().get(0).getChange_fee().replace(".00", ""));
               ticketTv.setText("差价：");
               priceTv.setText("¥" + bean.getPrice_info().getHc_info_list().get(0).getUpgrade_fee().replace(".00", ""));
               taxTv.setText("¥" + bean.getPrice_info().getHc_info_list().get(0).getOther_price().replace(".00", ""));
           }
        }
    }

    private void initListener() {
        closeIv.setOnClickListener(PlanePriceDetailActivity.this);
        outside.setOnClickListener(PlanePriceDetailActivity.this);
        btn.setOnClickListener(PlanePriceDetailActivity.this);
        btn1.setOnClickListener(PlanePriceDetailActivity.this);
        pdfTv.setOnClickListener(PlanePriceDetailActivity.this);
    }

    /**
     * Both action buttons finish with RESULT_OK and tell the caller which one was pressed through
     * the "btn" extra; close icon and outside taps finish without a result, so the caller sees
     * RESULT_CANCELED.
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
                // Opens the insurance popup anchored to the close icon, passing the order detail
                // for its content.
                PopupWindowUtils.showOderInsurance(mContext, closeIv, bean);
                break;
            default:
                break;
        }
    }
}
