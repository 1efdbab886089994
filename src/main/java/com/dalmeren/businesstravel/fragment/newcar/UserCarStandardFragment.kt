/*
 * Shows a dialog with a user's car travel standards, or a single message when standards are turned
 * off or not set. A caller builds it through newInstance, which stores the list and two flags on
 * the new instance. onCreateDialog applies the no-title style, onCreateView inflates the layout
 * binding, and onViewCreated reads the flags to choose between the list and the message panel. The
 * close icon and mainLayout both dismiss the dialog.
 */
package com.dalmeren.businesstravel.fragment.newcar

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.newcar.UserCarStandardAdapter
import com.dalmeren.businesstravel.bean.car.UserCarStandardInfo
import com.dalmeren.businesstravel.databinding.FragmentUserCarStandardLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class UserCarStandardFragment : BaseDialogFragment() {
    /**
     * Assigned in onCreateView, and onViewCreated depends on that order, because reading a
     * lateinit property before it is set throws.
     */
    private lateinit var _binding: FragmentUserCarStandardLayoutBinding
    var showList: ArrayList<UserCarStandardInfo> = arrayListOf<UserCarStandardInfo>()
    /**
     * Nullable, but only an explicit false counts as disabled, so null takes the same branch as
     * true in onViewCreated.
     */
    var carStandardOpen:Boolean? = false
    var carStandardSet:Boolean? = false

    companion object {
        /**
         * Fields are set on the instance itself, so the caller must do this before the fragment is
         * shown for onViewCreated to see the values.
         */
        fun newInstance(showList: ArrayList<UserCarStandardInfo>,carStandardOpen: Boolean,carStandardSet: Boolean): UserCarStandardFragment {
            val view = UserCarStandardFragment()
            view.showList = showList
            view.carStandardOpen = carStandardOpen
            view.carStandardSet = carStandardSet
            return view
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must run before super builds the Dialog, because the base class creates it with
        // whatever style is set at that moment.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserCarStandardLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The open flag is checked first, so the set flag is ignored whenever open is false; for
        // example, open=false and set=true still shows the not-enabled message.
        if (carStandardOpen==false){
            _binding.recycleView.visibility = View.GONE
            _binding.noSetLayout.visibility = View.VISIBLE
            _binding.noPermission.text = "差旅标准：该业务差旅标准未启用"
        }else{
            if (carStandardSet==false){
                _binding.recycleView.visibility = View.GONE
                _binding.noSetLayout.visibility = View.VISIBLE
                _binding.noPermission.text = "差旅标准：该业务未设置差旅标准"
            }else{
                _binding.recycleView.visibility = View.VISIBLE
                _binding.noSetLayout.visibility = View.GONE
                // The RecyclerView gets a layout manager and adapter only in this branch, so in
                // the two message branches it stays unbound.
                _binding.recycleView.layoutManager = LinearLayoutManager(activity)
                _binding.recycleView.adapter = UserCarStandardAdapter(showList!!)
            }
        }

        _binding.closeIv.setOnClickListener {
            dismiss()
        }

        // A click anywhere on mainLayout closes the dialog, just as the close icon does.
        _binding.mainLayout.setOnClickListener {
            dismiss()
        }
    }
}
