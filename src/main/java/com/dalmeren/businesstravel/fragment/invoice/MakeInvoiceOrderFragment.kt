/*
 * Shows a dialog listing order numbers and opens the matching order detail screen when one is
 * tapped. A caller builds it through newInstance, which stores the list and the optional order
 * type in fields that onViewCreated later hands to the adapter's click handler. Tapping the close
 * control or the main layout dismisses the dialog.
 */
package com.dalmeren.businesstravel.fragment.invoice

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.order.HotelOrderDetailsActivity
import com.dalmeren.businesstravel.activity.internationalhotel.InternationalHotelOrderDetailActivity
import com.dalmeren.businesstravel.activity.newcar.CarOrderDetailActivity
import com.dalmeren.businesstravel.activity.plane.PlaneOrderDetailActivity
import com.dalmeren.businesstravel.activity.train.TrainOrderDetailActivity
import com.dalmeren.businesstravel.adapter.invoice.InvoiceDetailOrderAdapter
import com.dalmeren.businesstravel.databinding.FragmentInvoiceOrderLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class MakeInvoiceOrderFragment : BaseDialogFragment() {

    companion object {

        /**
         * Sets the fields directly on the new instance rather than through arguments. A null list
         * later falls back to an empty list, and with the default empty orderType only the markers
         * inside each order number pick the target page.
         */
        fun newInstance(
            list: ArrayList<String>?,
            orderType: String? = ""
        ) = MakeInvoiceOrderFragment()
            .apply {
                this.list = list
                this.orderType = orderType
            }
    }

    private lateinit var _binding: FragmentInvoiceOrderLayoutBinding

    private var list: ArrayList<String>? = arrayListOf()
    private var orderType: String? = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before calling super so that the dialog built by the base class has no
        // title and uses the app's dialog theme.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInvoiceOrderLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager and intents need the host activity as context, so without one the
        // list stays unset while the dismiss handlers are still wired.
        if (activity != null) {
            _binding.recycleView.layoutManager = LinearLayoutManager(activity)
            // Opens the detail page chosen by the order type or by the order number's marker
            _binding.recycleView.adapter = InvoiceDetailOrderAdapter(list ?: arrayListOf()) {
                // Branches are tried in order and the first match wins. For example, an order
                // number containing both A and H opens the plane page, and one containing IHO
                // reaches the international hotel check before the plain H check. The extra key
                // differs per target: order_no, order_id or hotel_order_id.
                if (orderType == "机票" || it.contains("A")) {
                    activity?.startActivity(Intent(activity, PlaneOrderDetailActivity::class.java).putExtra("order_no", it))
                }else if (orderType == "火车票" || it.contains("T")) {
                    activity?.startActivity(Intent(activity, TrainOrderDetailActivity::class.java).putExtra("order_id", it))
                }else if (orderType == "国际酒店" || it.contains("IHO")) {
                    activity?.startActivity(Intent(activity, InternationalHotelOrderDetailActivity::class.java).putExtra("hotel_order_id", it))
                }else if (orderType == "酒店" || it.contains("H")) {
                    activity?.startActivity(Intent(activity, HotelOrderDetailsActivity::class.java).putExtra("hotel_order_id", it))
                }else if (orderType == "用车" || it.contains("C")) {
                    activity?.startActivity(Intent(activity, CarOrderDetailActivity::class.java).putExtra("order_id", it))
                }
            }
        }
        _binding.close.setOnClickListener {
            dismiss()
        }
        // Taps on mainLayout dismiss the dialog too, just as the close control does.
        _binding.mainLayout.setOnClickListener {
            dismiss()
        }
    }
}
