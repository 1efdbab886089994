package com.dalmeren.businesstravel.widget;

import com.dalmeren.businesstravel.bean.TrainInfo;

import java.util.ArrayList;

/**
 * Result of the train filter dialog (DialogUtils.showAdvanceFilteringDialog): onDetermine gets
 * the trains that pass the chosen filters, onCancel means it was closed without confirming.
 */
public interface DialogTicketListCallBack {
    void onDetermine(ArrayList<TrainInfo> trains);

    void onCancel();
}
