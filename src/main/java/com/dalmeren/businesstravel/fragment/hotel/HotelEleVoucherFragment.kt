/*
 * Shows a dialog listing rooms with their people so the user picks one check-in confirmation.
 * Tapping a row keeps only that item checked and stores its id in selectId, and confirm hands that
 * id to the callback from newInstance.
 */
package com.dalmeren.businesstravel.fragment.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.HotelEleVoucherAdapter
import com.dalmeren.businesstravel.bean.hotel.RoomAndPeople
import com.dalmeren.businesstravel.databinding.FragmentPopupEleVoucherLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.dalmeren.businesstravel.utils.ToastUtil

/**
 * @Description:入住确认单
 */
class HotelEleVoucherFragment :BaseDialogFragment(){
    private lateinit var _binding: FragmentPopupEleVoucherLayoutBinding
    var list:ArrayList<RoomAndPeople>? =null
    var adapter:HotelEleVoucherAdapter? =null
    /**
     * Defaults to a no-op, so without newInstance confirm has no effect beyond the empty check.
     */
    private var onclick:(String)->Unit ={
    }

    /**
     * Empty means nothing is chosen yet, and confirm then only shows a toast.
     */
    var selectId=""

    companion object{
        fun newInstance( list:ArrayList<RoomAndPeople>,onclick:(String)->Unit) =
            HotelEleVoucherFragment().apply {
                this.list=list
                this.onclick=onclick
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This runs before super so the no-title style is in place when the base class builds the
        // dialog.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding= FragmentPopupEleVoucherLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.titleTv.text="请选择入住确认单"

        // Unchecks every item and closes without calling onclick, while selectId keeps its last
        // value.
        _binding.titleTv.setOnClickListener {
            list?.forEach { people ->
                people.checked =false
            }
            dismiss()
        }

        _binding.recycleView.layoutManager=LinearLayoutManager(activity)
        // A null list gives the adapter an empty list. Tapping row 2 unchecks all items, checks
        // item 2, redraws every row and sets selectId to its order_roomtype_id, or to empty if
        // order_room is null.
        adapter=HotelEleVoucherAdapter(list?:ArrayList()){
            adapter?.data?.forEach { people ->
                people.checked =false
            }
            adapter?.data?.get(it)?.checked =true
            adapter?.notifyDataSetChanged()
            selectId=adapter?.data?.get(it)?.order_room?.order_roomtype_id?:""
        }
        _binding.recycleView.adapter=adapter

        _binding.confirm.setOnClickListener {
            if(selectId.isEmpty()){
                ToastUtil.showShort("请选择入住确认单")
            }else{
                // This does not dismiss the dialog.
                onclick(selectId)
            }
        }
    }


}
