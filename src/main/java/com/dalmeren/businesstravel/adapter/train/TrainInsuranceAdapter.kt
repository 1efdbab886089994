/*
 * Binds one row per insurance product of an order. Only the row at adapter position 0 shows the
 * heading, the order total and the insured-person count, so these per-order values appear once
 * above the list. tvStatus shows only for a non-zero status with is_display_pdf true, and it
 * reports taps through onClick.
 */
package com.dalmeren.businesstravel.adapter.train

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.InsuranceBean
import com.dalmeren.businesstravel.databinding.AdapterDetailBaoxianBinding

class TrainInsuranceAdapter(
    data: ArrayList<InsuranceBean>,
    private val size: Int? = 0,
    private val status: Int? = 0,
    private val totalAmount: String?,
    private val is_display_pdf:Boolean?,
    val onClick: () -> Unit,
) : BaseQuickAdapter<InsuranceBean, BaseViewHolder>(R.layout.adapter_detail_baoxian,data)  {

    override fun convert(helper: BaseViewHolder, item: InsuranceBean?) {
        val binding = AdapterDetailBaoxianBinding.bind(helper.itemView)
        binding.tvName.text = item?.insurance_name?:""
        // Every ".00" becomes ".0", e.g. "20.00" shows as "20.0"; a null price leaves the view
        // empty.
        binding.tvPrice.text = item?.insurance_price?.replace(".00",".0")
        // The order's insurance total, with its word: "合计40" beside "20.0 x2人".
        binding.totalAmountTv.text = if (totalAmount.isNullOrEmpty()) "" else "合计$totalAmount"
        // A total that parses to zero forces the price to "0.0", e.g. total "0.00" shows "0.0"
        // whatever the product price.
        if((totalAmount?:"").isNotEmpty()&&totalAmount?.toFloat() == 0f){
            binding.tvPrice.text = "0.0"
        }
        binding.tvPeople.text = "x" + size + "人"
        // A null status is not 0, so it falls through to the PDF check.
        if (status == 0) {
            binding.tvStatus.visibility = View.GONE
        } else {
            if(is_display_pdf==true){
                binding.tvStatus.visibility = View.VISIBLE
            }else{
                binding.tvStatus.visibility = View.GONE
            }
        }
        binding.tvStatus.setOnClickListener {
            onClick.invoke()
        }
        // Later rows hide the shared summary that the first row already shows.
        if(helper.adapterPosition>0){
            binding.tvone.visibility = View.GONE
            binding.totalAmountTv.visibility = View.GONE
            binding.tvPeople.visibility = View.GONE
        }else{
            binding.tvone.visibility = View.VISIBLE
            binding.totalAmountTv.visibility = View.VISIBLE
            binding.tvPeople.visibility = View.VISIBLE
        }
    }
}
