/*
 * Shows and edits the guest list for one hotel room in a dialog. The adapter's data is the working
 * list: callbacks on its rows check room capacity, remove guests, set phone numbers or open
 * cost-center selection. setListForData merges an outside guest list into that data by member_id,
 * and onActivityResult writes the chosen cost center into the row saved in index. The close
 * button, confirm button and background tap all dismiss and hand the adapter's list back through
 * onSelect.
 */
package com.dalmeren.businesstravel.fragment.hotel

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CostCenterActivity
import com.dalmeren.businesstravel.adapter.hotel.HotelSelectInPersonAdapter
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.HotelReserveSelectPeopleLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.DialogUtils

//酒店选择入住人
class HotelSelectPeopleDialogFragment : BaseDialogFragment() {

    private lateinit var _binding: HotelReserveSelectPeopleLayoutBinding
    //最多入住人  房间数 当前房间所添加的人员的传递
    var maxNumber = 0
    /**
     * Zero-based room position; it is shown and stored as roomIndex + 1.
     */
    private var roomIndex = 0
    /**
     * When non-empty, the add button is hidden and, with only one guest left, the adapter is told
     * to hide via setHide.
     */
    private var mExamineId = ""

    private var source = ""

    var mList: ArrayList<CommonPassengerBookInfo>? = ArrayList()
    var onClick: () -> Unit = { }
    var onSelect: (ArrayList<CommonPassengerBookInfo>) -> Unit = { }

    companion object {
        fun newInstance(
            maxNumber: Int,
            mExamineId: String,
            mList: ArrayList<CommonPassengerBookInfo>,
            roomNumber: Int,
            onClick: () -> Unit,
            onSelect: (list: ArrayList<CommonPassengerBookInfo>) -> Unit,
            source: String = "hotel"
        ): HotelSelectPeopleDialogFragment {
            // Fields are assigned directly on the new instance, so the caller must use this
            // factory before showing the dialog.
            val dialog = HotelSelectPeopleDialogFragment()
            dialog.maxNumber = maxNumber
            dialog.mExamineId = mExamineId
            dialog.mList = mList
            dialog.roomIndex = roomNumber
            dialog.onClick = onClick
            dialog.onSelect = onSelect
            dialog.source = source
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 这里去掉标题对话框部分
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = HotelReserveSelectPeopleLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    private var mRecycleView: RecyclerView? = null
    private var mAddPeople: TextView? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.close.setOnClickListener {
            dismiss()
            // The dialog is dismissed first, then the caller receives the adapter's current list.
            onSelect(mAdapter?.data as ArrayList<CommonPassengerBookInfo>)
        }
        if (mExamineId.isEmpty()) {
            _binding.addView.visibility = View.VISIBLE
        } else {
            _binding.addView.visibility = View.GONE
        }
        mRecycleView = _binding.recycleView
        mAddPeople = _binding.addPeople
        // The add-people placeholder and the list are shown alternately, depending on whether any
        // guest was passed in.
        if ((mList?.size ?: 0) > 0) {
            mAddPeople?.visibility = View.GONE
            mRecycleView?.visibility = View.VISIBLE
        } else {
            mAddPeople?.visibility = View.VISIBLE
            mRecycleView?.visibility = View.GONE
        }
        mList?.apply {
            if (isEmpty()) {
                return@apply
            }
            forEach {
                // Every guest is tagged with this room's number, e.g. roomIndex 0 gives room_seq
                // "1".
                it.room_seq = (roomIndex + 1).toString()
            }
        }

        mAdapter = HotelSelectInPersonAdapter(mList
            ?: ArrayList<CommonPassengerBookInfo>(), {
            // Counts guests whose status equals this room's number. With maxNumber 2 and three
            // guests marked "1", a toast appears and the clicked row's status goes back to "0".
            val number = mAdapter?.data?.filter { it.status == (roomIndex + 1).toString() }
                ?.size ?: 0
            if (number > 0 && (mAdapter?.data?.filter { it.status == (roomIndex + 1).toString() }?.size
                    ?: 0) > maxNumber
            ) {
                ToastUtil.showShort("该房间最多入住${maxNumber}人")
                mAdapter?.data?.get(it)?.status = "0"
            }
        }, {
            //删除
            val dialog: CommonDialogFragment = CommonDialogFragment.Builder()
                .message("是否确定移除入住人？")
                .setNegativeButton("取消") {
                }
                .setPositiveButton("确定") {
                    // On confirm the row is removed and onSelect is called at once, so the caller
                    // sees the shorter list even though the dialog stays open.
                    mAdapter?.data?.removeAt(it)
                    onSelect(mAdapter?.data as ArrayList<CommonPassengerBookInfo>)
                    mAdapter?.notifyDataSetChanged()
                    // Hiding applies only in examine mode once a single guest remains.
                    mAdapter?.setHide(mExamineId.isNotEmpty() && mAdapter?.data?.size == 1)
                    if ((mAdapter?.data?.size ?: 0) > 0) {
                        mAddPeople?.visibility = View.GONE
                        mRecycleView?.visibility = View.VISIBLE
                    } else {
                        mAddPeople?.visibility = View.VISIBLE
                        mRecycleView?.visibility = View.GONE
                        // Removing the last guest closes this dialog.
                        dismiss()
                    }
                }.build()

            dialog.show(requireActivity().supportFragmentManager, "remove")
        }, {
           //手机号码
            DialogUtils.getInstance().showUpPhoneDialog(activity, false) { phone ->
                if (mList?.isNotEmpty() == true) {
                    mList?.get(it)?.member_phone = phone
                    DialogUtils.getInstance().dismissDialog()
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }, {
            // The row position is kept so onActivityResult knows which guest gets the cost center;
            // request code 102 matches the check there.
            index = it
            startActivityForResult(
                Intent(
                    activity,
                    CostCenterActivity::class.java
                ), 102
            )
        }, source)

        mAdapter?.setHide(mExamineId.isNotEmpty() && mList?.size == 1)

        _binding.selectText1.text = "入住规则：每间至少1位入住人，至多${maxNumber}位入住人"
        _binding.roomNumber.text = "房间${roomIndex + 1}"
        mRecycleView?.layoutManager = LinearLayoutManager(activity)
        mRecycleView?.adapter = mAdapter

        _binding.addView.setOnClickListener {
            //增加人员
            onClick()
        }

        _binding.sure.setOnClickListener {
            dismiss()
            onSelect(mAdapter?.data as ArrayList<CommonPassengerBookInfo>)
        }

        _binding.mainLayout.setOnClickListener {
            dismiss()
            onSelect(mAdapter?.data as ArrayList<CommonPassengerBookInfo>)
        }

    }

    fun setListForData(list: ArrayList<CommonPassengerBookInfo>?) {
        // The adapter's live list is the one that setListForData edits.
        val mTempMyList = mAdapter?.data as ArrayList<CommonPassengerBookInfo>?
        //当前列表或新列表为空时直接替换数据
        if (mTempMyList != null && mTempMyList.isEmpty() || list != null && list.isEmpty()) {
            // If either list is empty, the incoming list replaces the data outright; visibility is
            // settled again further down.
            mAdapter?.replaceData(list ?: ArrayList())
            mAddPeople?.visibility = View.VISIBLE
            mRecycleView?.visibility = View.GONE
        } else {
            // Ids are joined with commas, e.g. A and B give "A,B,", which splits into A, B and an
            // empty entry.
            var mTempId = ""
            var mMyId = ""
            mTempMyList?.forEach {
                mMyId += it.member_id + ","
            }
            list?.forEach {
                mTempId += it.member_id + ","
            }
            // Only incoming guests whose id is not already present are appended, so existing rows
            // keep their room, phone and cost-center edits.
            list?.forEach {
                if (!mMyId.split(",").contains(it.member_id ?: "") && mTempMyList != null) {
                    mTempMyList.add(it)
                }
            }
            // Current guests missing from the incoming list are dropped. For example, current
            // [A,B] and incoming [B,C] becomes [A,B,C] after the adds, then [B,C].
            mTempMyList?.retainAll {
                mTempId.split(",").contains(it.member_id ?: "")
            }
            mAdapter?.replaceData(mTempMyList ?: ArrayList())
        }

        mAdapter?.notifyDataSetChanged()

        // The placeholder shows only when both the incoming list and the adapter data are empty.
        if ((list?.size ?: 0) <= 0 && (mAdapter?.data?.size ?: 0) <= 0) {
            mAddPeople?.visibility = View.VISIBLE
            mRecycleView?.visibility = View.GONE
        } else {
            mAddPeople?.visibility = View.GONE
            mRecycleView?.visibility = View.VISIBLE
        }
    }

    var mAdapter: HotelSelectInPersonAdapter? = null
    /**
     * Row waiting for a cost-center result; set by the cost-center row callback.
     */
    private var index: Int = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //成本中心返回
        if (requestCode == 102 && resultCode == RESULT_OK) {
            // The result's cost_id and cost_name extras are copied onto the saved row, provided
            // the list is not empty.
            if ((mAdapter?.data?.isNotEmpty() == true)) {
                mAdapter?.data?.get(index)?.cost_center_id = data?.getStringExtra("cost_id")
                mAdapter?.data?.get(index)?.cost_name = data?.getStringExtra("cost_name")
                mAdapter?.notifyDataSetChanged()
            }
        }
    }
}
