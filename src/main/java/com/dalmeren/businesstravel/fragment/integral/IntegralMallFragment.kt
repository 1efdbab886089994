/*
 * Shows one type of points records as a paged list with pull-to-refresh and load-more. onResume
 * and refresh reset page to 1 and ask for the first page, while load-more raises page and then
 * asks for it. Every request asks for 10 items. The presenter answers through showData or
 * showError. Both read page to choose between ending a refresh and replacing the rows, or ending a
 * load-more and appending them. The presenter is made and attached in initView, and the safe calls
 * skip any request made before that.
 */
package com.dalmeren.businesstravel.fragment.integral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.integral.IntegralMallAdapter
import com.dalmeren.businesstravel.base.BaseMvpFragment
import com.dalmeren.businesstravel.bean.integral.IntegralInfo
import com.dalmeren.businesstravel.bean.integral.IntegralListResponse
import com.dalmeren.businesstravel.databinding.FragmentIntegralMallLayoutBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class IntegralMallFragment : BaseMvpFragment<IntegralMallContract.View, IntegralMallPresenter>(),
    IntegralMallContract.View {
    private var mIntegralMallAdapter: IntegralMallAdapter? = null
    var mPresenter: IntegralMallPresenter? = null
    /**
     * Sent as integral_type on every request, and newInstance replaces this default.
     */
    var integralType = "1"
    /**
     * The page number most recently requested. The reply callbacks compare it with 1 to tell a
     * refresh from a load-more.
     */
    var page = 1

    private lateinit var _binding: FragmentIntegralMallLayoutBinding

    companion object {
        fun newInstance(integralType: String): IntegralMallFragment {
            val mIntegralMallFragment = IntegralMallFragment()
            mIntegralMallFragment.integralType = integralType
            mIntegralMallFragment.page = 1
            return mIntegralMallFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding =
            FragmentIntegralMallLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun initView() {
        mPresenter = IntegralMallPresenter()
        mPresenter?.attachView(this)
        // The adapter shows this view in place of rows while its list is empty.
        val emptyView = View.inflate(activity, R.layout.common_no_record_layout, null)
        emptyView.findViewById<TextView>(R.id.null_tv).text = "暂无此类积分"
        _binding.smartRefreshLayout?.setEnableLoadMore(true);
        _binding.smartRefreshLayout?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter rises before the request, so from page 1 the request asks for page
                // 2.
                page++
                mPresenter?.getIntegralList(page.toString(), "10", integralType)
            }
        })
        _binding.smartRefreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter?.getIntegralList(1.toString(), "10", integralType)
            }
        })
        _binding.recycleView.layoutManager = LinearLayoutManager(activity)
        mIntegralMallAdapter = IntegralMallAdapter(arrayListOf<IntegralInfo>())
        _binding.recycleView.adapter = mIntegralMallAdapter
        mIntegralMallAdapter?.setEmptyView(emptyView)
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * This runs each time the fragment resumes, so coming back to it always reloads the list from
     * page 1.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        mPresenter?.getIntegralList(page.toString(), "10", integralType)
    }

    override fun showData(response: IntegralListResponse?) {
        // A page of 1 means the reply answers onResume or a refresh. A null result list turns into
        // an empty one, so replaceData clears the rows.
        if (page == 1) {
            _binding.smartRefreshLayout?.finishRefresh()
            mIntegralMallAdapter?.replaceData(response?.results ?: ArrayList<IntegralInfo>())
        } else {
            _binding.smartRefreshLayout?.finishLoadMore()
            // When the results are null, an empty list is appended and the rows stay as they are.
            mIntegralMallAdapter?.addData(response?.results ?: ArrayList<IntegralInfo>())
        }
    }

    override fun showError() {
        // After a failed first page the rows already shown are kept, and only the refresh
        // indicator stops.
        if (page == 1) {
            _binding.smartRefreshLayout?.finishRefresh()
        } else {
            _binding.smartRefreshLayout?.finishLoadMore()
            // The failed page is asked again on the next load-more.
            page--
        }
    }

}
