/*
 * Builds a customer-service screen that offers a hotline, FAQ entries, a bank-card page and an
 * insurance notice. onCreateView inflates the layout and stores each view in a field. initView
 * dereferences those fields, so it only works after onCreateView has run. The twelve flight, train
 * and hotel FAQ views all share this fragment's onClick, which opens one FAQ screen and tells it
 * which entry was tapped. The other views have their own lambdas that start an activity, dial the
 * number or show a dialog.
 */
package com.dalmeren.businesstravel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.common.ServiceBankcardActivity;
import com.dalmeren.businesstravel.activity.usandload.FAQActivity;
import com.dalmeren.businesstravel.base.BaseFragment;
import com.dalmeren.businesstravel.config.Global;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.wangyi.activity.ServiceActivity;
import com.jaychang.st.SimpleText;

/**
 * 客服
 */

public class ServiceFragment extends BaseFragment implements View.OnClickListener {
    private TextView serviceTelTv;
    private ImageView serviceTv;
    private TextView flightFAQ1;
    private TextView flightFAQ2;
    private TextView flightFAQ3;
    private TextView flightFAQ4;
    private TextView trainFAQ1;
    private TextView trainFAQ2;
    private TextView trainFAQ3;
    private TextView trainFAQ4;
    private TextView hotelFAQ1;
    private TextView hotelFAQ2;
    private TextView hotelFAQ3;
    private TextView hotelFAQ4;
    /**
     * The last two views each get their own lambda in initView rather than going through onClick.
     */
    private TextView bankCardTv;
    private TextView insuranceTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the inflated view unattached, because onCreateView returns it for
        // the fragment to attach.
        View view = inflater.inflate(R.layout.fragment_service, container, false);
        serviceTv = view.findViewById(R.id.service_tv);
        serviceTelTv = view.findViewById(R.id.service_tel_tv);
        flightFAQ1 = view.findViewById(R.id.flight_faq1);
        flightFAQ2 = view.findViewById(R.id.flight_faq2);
        flightFAQ3 = view.findViewById(R.id.flight_faq3);
        flightFAQ4 = view.findViewById(R.id.flight_faq4);
        trainFAQ1 = view.findViewById(R.id.train_faq1);
        trainFAQ2 = view.findViewById(R.id.train_faq2);
        trainFAQ3 = view.findViewById(R.id.train_faq3);
        trainFAQ4 = view.findViewById(R.id.train_faq4);
        hotelFAQ1 = view.findViewById(R.id.hotel_faq1);
        hotelFAQ2 = view.findViewById(R.id.hotel_faq2);
        hotelFAQ3 = view.findViewById(R.id.hotel_faq3);
        hotelFAQ4 = view.findViewById(R.id.hotel_faq4);
        bankCardTv = view.findViewById(R.id.bank_card_tv);
        insuranceTv = view.findViewById(R.id.insurance_tv);
        return view;
    }

    @Override
    protected void initView() {
        serviceTv.setOnClickListener(view -> startActivity(new Intent(mContext, ServiceActivity.class)));
        // The same getter feeds both the label and the dialer, so the number shown is the number
        // called.
        serviceTelTv.setText("\u62e8\u6253\u54a8\u8be2\u70ed\u7ebf\uff1a" + Global.Common.Companion.getSERVICE_TEL_PHONE());
        serviceTelTv.setOnClickListener(view -> AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE()));
        // Registering the fragment itself means onClick can only tell these twelve views apart by
        // their view id.
        flightFAQ1.setOnClickListener(this);
        flightFAQ2.setOnClickListener(this);
        flightFAQ3.setOnClickListener(this);
        flightFAQ4.setOnClickListener(this);
        trainFAQ1.setOnClickListener(this);
        trainFAQ2.setOnClickListener(this);
        trainFAQ3.setOnClickListener(this);
        trainFAQ4.setOnClickListener(this);
        hotelFAQ1.setOnClickListener(this);
        hotelFAQ2.setOnClickListener(this);
        hotelFAQ3.setOnClickListener(this);
        hotelFAQ4.setOnClickListener(this);
        bankCardTv.setOnClickListener(view -> startActivity(new Intent(mContext, ServiceBankcardActivity.class)));
        // The message is a string resource with the phone number appended. SimpleText.all colours
        // each occurrence of that number, and the text-click callback dials it. The positive
        // button only dismisses the dialog, with a drawable background and white text.
        insuranceTv.setOnClickListener(view -> new CommonDialogFragment.Builder()
                .simpleTextMessage(SimpleText.from(getString(R.string.service_insurance_dialog)+ Global.Common.Companion.getSERVICE_TEL_PHONE()).all(Global.Common.Companion.getSERVICE_TEL_PHONE())
                        .textColor(R.color.color_208cff))
                .setTextOnclick(() -> {
                    AppUtil.Companion.callPhone(mContext,Global.Common.Companion.getSERVICE_TEL_PHONE());
                    return null;
                })
                .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                .build()
                .show(getChildFragmentManager(), ""));
    }

    @Override
    public void onClick(View view) {
        // The clicked view's resource id goes to FAQActivity under "id". For example, tapping
        // flight_faq1 sends R.id.flight_faq1, so FAQActivity must map layout ids to content.
        Intent intent = new Intent(mContext, FAQActivity.class);
        intent.putExtra("id", view.getId());
        startActivity(intent);
    }

    @Override
    public boolean onBackPressed() {
        // Returns false for every back press, so the fragment does no handling of its own.
        return false;
    }
}
