/*
 * Applies the ticket-list dialog's confirmed selection to the train list by replacing the adapter
 * data and updating the count title; cancelling changes nothing.
 */
package com.dalmeren.businesstravel.activity.train

import com.dalmeren.businesstravel.bean.TrainInfo
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.DialogTicketListCallBack

class TrainListActivityTicketCallback(private val activity: TrainListActivity) : DialogTicketListCallBack {
    override fun onDetermine(dateBeans: ArrayList<TrainInfo>?) {
        activity.mTicketListAdapter?.replaceData(dateBeans ?: ArrayList())
        activity._binding.titleCount.text = "共${dateBeans?.size ?: 0}个车次"
        // A null list clears the adapter and titles the count 0 but shows no toast, because
        // null?.size == 0 is false.
        if (dateBeans?.size == 0) {
            ToastUtil.showLong("暂无符合条件车次")
        }
    }

    override fun onCancel() {
    }
}
