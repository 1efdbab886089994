/*
 * Asks for a passenger phone number and hands the trimmed input to the callback from newInstance
 * once it is exactly 11 characters, then closes. The binding is made in onCreateView and the two
 * buttons are wired in onActivityCreated.
 */
package com.dalmeren.businesstravel.fragment.newcar

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.CarPassengerPhoneDialogBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.dalmeren.businesstravel.utils.ToastUtil

class CarPassengerPhoneDialogFragment : BaseDialogFragment() {


    /**
     * Does nothing by default; only newInstance replaces it.
     */
    var onPositiveClick: ((String) -> Unit) = { }


    private lateinit var _binding: CarPassengerPhoneDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog);
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CarPassengerPhoneDialogBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        _binding.cancel.setOnClickListener {
            this.dismiss()
        }
        _binding.confirm.setOnClickListener {
            // Only the trimmed length is checked, so 10 or 12 characters are rejected while any 11
            // characters pass, and surrounding spaces do not count.
            if (_binding.phone.text
                    .toString()
                    .trim().length != 11
            ) {
                ToastUtil.showLong("请输入正确的手机号")
                return@setOnClickListener
            } else {
                onPositiveClick(_binding.phone.text.toString().trim())
                this.dismiss()
            }
        }

    }

    companion object {
        fun newInstance(
            onPositiveClick: (String) -> Unit
        ): CarPassengerPhoneDialogFragment {
            return CarPassengerPhoneDialogFragment().apply {
                this.onPositiveClick = onPositiveClick
            }
        }

    }


}
