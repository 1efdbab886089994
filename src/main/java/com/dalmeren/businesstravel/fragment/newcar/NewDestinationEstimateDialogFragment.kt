/*
 * Shows the estimated price for a changed car destination, with warnings when the new place or
 * price breaks travel policy. Confirm either applies the change at once or first opens
 * NewDestinationShowOverproofFragment to collect a violation reason. All inputs arrive through
 * newInstance as private fields. goUpdate gets null when there is no violation, or the
 * ViolationReasonsInfo returned by the second dialog.
 */
package com.dalmeren.businesstravel.fragment.newcar

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.car.DestinationPriceResponse
import com.dalmeren.businesstravel.bean.respone.ViolationReasonsInfo
import com.dalmeren.businesstravel.databinding.CarNewDestinationEstimateDialogBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.jaychang.st.SimpleText

class NewDestinationEstimateDialogFragment : BaseDialogFragment() {


    /**
     * May be null; every check below then falls through, so no warning shows and confirm calls
     * goUpdate(null).
     */
    private var info: DestinationPriceResponse? = null
    private var newAddress: String = ""
    private var goUpdate: ((violationReasonsInfo: ViolationReasonsInfo?) -> Unit) = { }

    private lateinit var _binding: CarNewDestinationEstimateDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog);
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CarNewDestinationEstimateDialogBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The violation_type list is joined with commas and searched as one string:
        // ["car_place","car_price"] becomes "car_place,car_price" and turns on both warnings.
        if (info?.travel_violation_info?.violation_type?.joinToString(",")?.contains("car_place") == true) {
            _binding.addressOverproofText.visibility = View.VISIBLE
        } else {
            _binding.addressOverproofText.visibility = View.GONE
        }
        _binding.newAddress.text = newAddress
        // SimpleText colours the amount and the "¥" sign with color_ff9712; with a null
        // estimate_price, the text ends right after "¥".
        _binding.newPrice.text = SimpleText.from("预估价为：¥${info?.estimate_price ?: ""}")
            .all(info?.estimate_price ?: "").textColor(R.color.color_ff9712)
            .all("¥")
            .textColor(R.color.color_ff9712)

        if (info?.travel_violation_info?.violation_type?.joinToString(",")?.contains("car_price") == true) {
            _binding.priceOverproofText.visibility = View.VISIBLE
        } else {
            _binding.priceOverproofText.visibility = View.GONE
        }


        _binding.dialogCancel.setOnClickListener {
            this.dismiss()
        }

        _binding.dialogConfirm.setOnClickListener {

            // Only the violation flag picks the path; the warning labels above come from
            // violation_type separately.
            if (info?.travel_violation_info?.violation == true) {
                // 弹违规原因
                val violationDialogFragment = NewDestinationShowOverproofFragment.newInstance(
                        info?.travel_violation_info?.violation_reason ?: "",
                        info?.travel_violation_overproof_list ?: arrayListOf(),
                        info?.travel_violation_info?.manage_mode ?: "",
                        {
                            // cancel 不做处理
                        },
                        { reasonsInfo -> //update
                            goUpdate(reasonsInfo)
                            // This dialog closes only after the reason dialog confirms; cancelling
                            // there leaves this one open so the user can retry.
                            this.dismiss()
                        })
                // Requires the host activity to be an AppCompatActivity, and shows the reason
                // dialog with an empty tag.
                violationDialogFragment.show((activity as AppCompatActivity).supportFragmentManager, "")
            } else {
                // 直接改
                goUpdate(null)
                // No violation, so the change goes through without a reason.
                this.dismiss()
            }

        }
    }


    companion object {
        fun newInstance(
                info: DestinationPriceResponse?,
                newAddress: String, goUpdate: ((violationReasonsInfo: ViolationReasonsInfo?) -> Unit)): NewDestinationEstimateDialogFragment {
            return NewDestinationEstimateDialogFragment().apply {
                this.info = info
                this.newAddress = newAddress
                this.goUpdate = goUpdate
            }
        }

    }


}
