package com.dalmeren.businesstravel.activity.supplement

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.activity.reimbursement.SupplementPresenter
import com.dalmeren.businesstravel.adapter.supplement.StandardReasonAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.supplement.StandardReasonResponse
import com.dalmeren.businesstravel.bean.supplement.StandardResponse
import com.dalmeren.businesstravel.databinding.ActivityCreateSupplementBinding
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

class CreateSupplementActivity : BaseMvpActivity<CreateSupplementContract.View, SupplementPresenter>(), CreateSupplementContract.View {

    private var mPresenter: SupplementPresenter? = null
    private lateinit var _binding: ActivityCreateSupplementBinding

    override fun checkStandard(response: StandardResponse?) {
        // Recorded before branching, so the flag goes out with the request on both paths. A null
        // response stores null and skips the reason dialog.
        mParameter.set_exceed(response?.is_exceed())
        // Over the travel standard: a reason has to be picked before submitting
        if (response?.is_exceed() == "1")
            mPresenter?.getReasons(UserManager.getCompanyId())
        else
            createSupplement()
    }

    override fun getReasons(reasons: ArrayList<StandardReasonResponse>?) {
        _binding.standardDialog.visibility = View.VISIBLE
        // Tapping the title hides the dialog without submitting.
        _binding.dialogTitle.setOnClickListener {
            _binding.standardDialog.visibility = View.GONE
        }
        val adapter = StandardReasonAdapter(reasons)
        _binding.reasonRv.layoutManager = LinearLayoutManager(mContext)
        _binding.reasonRv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.choose = position
        }
        _binding.dialogBtn.setOnClickListener {
            // The reason saved is the row tapped last; if getItem returns null, exceed_reason is
            // sent as null.
            mParameter.exceed_reason = adapter.getItem(adapter.choose)?.description
            createSupplement()
            _binding.standardDialog.visibility = View.GONE
        }
    }

    private fun createSupplement() {
        mParameter.apply_no = _binding.applyNo.text.toString()
        mParameter.expense_des = _binding.costDesc.text.toString()
        // The fee type decides which trip sub-form is read. Any other type copies no trip fields,
        // leaving the earlier values in mParameter.
        when(mParameter.fee_type_name) {
            "国内机票" -> {
                mParameter.product_no = _binding.layoutFlightLayout.codeFlight.text.toString()
                mParameter.ticket_no = _binding.layoutFlightLayout.ticketFlight.text.toString()
            }
            "国内酒店" -> {
                mParameter.supplier_name = _binding.hotelTrip.nameHotel.text.toString()
                mParameter.train_type = _binding.hotelTrip.classHotel.text.toString()
            }
            "火车票" -> {
                mParameter.product_no = _binding.trainTrip.codeTrain.text.toString()
            }
            "市内交通" -> {
                mParameter.product_no = _binding.carTrip.noCar.text.toString()
            }
        }
        // Amounts are sent as raw field text. Nothing here parses or checks them.
        mParameter.sale_price = _binding.expenseAmount.text.toString()
        mParameter.service_price = _binding.service.text.toString()
        mParameter.bill_price = _binding.reimbursementAmount.text.toString()
        mParameter.face_price = _binding.ticketAmount.text.toString()
        mParameter.fuel_price = _binding.fuelTax.text.toString()
        mParameter.airport_price = _binding.fundAmount.text.toString()
        mParameter.rebate = _binding.discount.text.toString()
        mPresenter?.createSupplement(mParameter)
    }

    override fun createSupplement(result: Any?) {
        // A "supplement_id" extra marks an edit of an existing supplement. Without it the record
        // is new, and only the toast text differs.
        if (intent.hasExtra("supplement_id")) {
            ToastUtil.showLong("编辑成功")
        } else {
            ToastUtil.showLong("新建成功")
        }
        // The "supplement_refresh" string event lets listening screens reload before this screen
        // closes.
        EventBus.getDefault().post("supplement_refresh")
        finish()
    }

    companion object

}
