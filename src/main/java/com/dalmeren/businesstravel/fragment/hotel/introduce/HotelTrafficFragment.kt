/*
 * Shows a list of strings as rows in a vertical RecyclerView through HotelTrafficAdapter. The
 * caller passes the list to newInstance, which stores it on the fragment before it is shown.
 * onCreateView inflates the binding, and initView, which reads that binding, has to run after it.
 */
package com.dalmeren.businesstravel.fragment.hotel.introduce

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.adapter.hotel.HotelTrafficAdapter
import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.databinding.HotelFragmentTrafficLayoutBinding

class HotelTrafficFragment : BaseFragment() {

    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: HotelFragmentTrafficLayoutBinding
    private var mArrayList: ArrayList<String>? = null

    companion object {
        fun newInstance(mArrayList: ArrayList<String>?): HotelTrafficFragment {
            val mHotelTrafficFragment = HotelTrafficFragment()
            mHotelTrafficFragment.mArrayList = mArrayList
            return mHotelTrafficFragment
        }
    }

    override fun initView() {
        _binding.recycleView.layoutManager = LinearLayoutManager(activity)
        // A null list becomes an empty ArrayList, so the adapter always gets a list and simply
        // shows no rows.
        _binding.recycleView.adapter = HotelTrafficAdapter(mArrayList ?: ArrayList())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            HotelFragmentTrafficLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onBackPressed(): Boolean {
        return false
    }

}
