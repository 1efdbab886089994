package com.dalmeren.businesstravel.activity.newcar

import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.dalmeren.businesstravel.adapter.newcar.UserCarNewListOfficialOutAdapter
import com.dalmeren.businesstravel.adapter.newcar.UserCarNewListTopAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.car.CarListNewInfo
import com.dalmeren.businesstravel.bean.car.CarListNewOutInfo
import com.dalmeren.businesstravel.bean.car.CarListNewResponse
import com.dalmeren.businesstravel.bean.car.CreateUserOrderParameter
import com.dalmeren.businesstravel.bean.car.EstimatePriceParameter
import com.dalmeren.businesstravel.bean.car.RoutePathResponse
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ApprovalPersonInfo
import com.dalmeren.businesstravel.databinding.ActivityCarNewHailingPriceListLayoutBinding
import com.dalmeren.businesstravel.databinding.UserCarCustomInfoWindowBinding
import com.dalmeren.businesstravel.fragment.newcar.AirportSelectTimeAfterFragment
import com.dalmeren.businesstravel.fragment.newcar.time.OrderUserCarNewSelectTimeTwoFragment
import com.dalmeren.businesstravel.fragment.newcar.time.OrderUserCarSelectTimeFragment
import com.jiangquan.gaodeindexscroll.gaode.GaoDeBottomSheetBehavior
import java.util.ArrayList
import java.util.Timer

// Car hailing price list screen.
class CarNewHailingPriceListActivity : BaseMvpActivity<CarNewHailingPriceListContract.View,CarNewHailingPriceListPresenter>(),CarNewHailingPriceListContract.View,AMap.InfoWindowAdapter {

    /**
     * Assigned only in getContentViews. Reading it before that call throws
     * UninitializedPropertyAccessException, so nothing may touch the binding during construction.
     */
    private lateinit var _binding: ActivityCarNewHailingPriceListLayoutBinding

    private var mPresenter: CarNewHailingPriceListPresenter?=null
    private var behavior: GaoDeBottomSheetBehavior<View>? = null

    private var timer:Timer?=null

    private var ids: ArrayList<String>?=null

    private var mFixedPriceAdapter: UserCarNewListOfficialOutAdapter?=null//定价专车
    private var mUserCarAllMainOutAdapter: UserCarNewListOfficialOutAdapter?=null
    private var mUserCarNewListTopAdapter: UserCarNewListTopAdapter?=null
    private var mView:UserCarCustomInfoWindowBinding?=null

    private var mEstimatePriceParameter: EstimatePriceParameter?=null
    private var mCreateUserOrderParameter: CreateUserOrderParameter?=null

    private var mOrderUserCarSelectTimeFragment: OrderUserCarSelectTimeFragment?=null
    private var mAirportSelectTimeAfterFragment: AirportSelectTimeAfterFragment?=null
    private var mOrderUserCarNewSelectTimeTwoFragment: OrderUserCarNewSelectTimeTwoFragment?=null

    private var mCarListNewResponse:CarListNewResponse?=null
    private var mAMap: AMap?=null
    private var needTime = ""
    private var distance = ""

    private var isAtOnce = false
    private var isPersonal = false
    private var personList:ArrayList<ApprovalPersonInfo>?=null
    private var person: ApprovalPersonInfo?=null
    private var mSelectBean: ApplyDetailsInfo?=null
    /**
     * Starts as an empty list rather than null, so it can be iterated or appended to before any
     * car list arrives.
     */
    private var mSelectCarList = arrayListOf<CarListNewInfo>()

    private var memberListInfo = MemberListInfo()
    private var selectAllCarType = false
    private var routePathId = ""

    private var afterTime = 30
    /**
     * These lists begin empty, so reading them before data loads gives no items instead of a null.
     */
    private var latLngs = arrayListOf<LatLng>()
    private var fixedPriceList = arrayListOf<CarListNewOutInfo>()
    private var topPriceList = arrayListOf<CarListNewOutInfo>()
    private var isFirstSelectExamine=true
    private var mRouteResponse: RoutePathResponse?=null

    /**
     * The binding must be inflated and stored before its root is returned, so the shown view and
     * every later _binding access use the same instance.
     */
    override fun getContentViews(): View {
        _binding = ActivityCarNewHailingPriceListLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }
    /**
     * These are plain integer constants compared by value, so keep the three values distinct from
     * each other.
     */
    companion object{
        const val GoToReserve = 100
        const val ChooseMember = 101
        const val GoSelectPerson = 105
    }
}
