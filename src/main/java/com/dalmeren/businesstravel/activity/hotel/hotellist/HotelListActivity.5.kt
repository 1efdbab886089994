package com.dalmeren.businesstravel.activity.hotel.hotellist

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.geocoder.GeocodeSearch
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.HotelCityBusinessInfo
import com.dalmeren.businesstravel.bean.hotel.POIInfo
import com.dalmeren.businesstravel.databinding.HotelActivityHotelListBinding

@BindEventBus
class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(), HotelListContract.View,
    GeocodeSearch.OnGeocodeSearchListener {
    private var mSmallAMap: AMap? = null
    private var mAMap: AMap? = null

    private lateinit var _binding: HotelActivityHotelListBinding

    private var mHotelSum = 0
    private var presentScrollPageNumber = 0//当前滚动到第几页(从0开始)
    private var pageNumber = 1//分页后的页数
    private var info1=ArrayList<POIInfo>()

    private var markerList= arrayListOf<Marker?>()//地图标注的marker集合
    private var businessHotList= arrayListOf<LatLng>()//商圈经纬度列表

    private var markerListForSmall= arrayListOf<Marker?>()//地图标注的marker(小地图)集合
    private var getZoomB=10f//地图放大缩小系数

    private var mMapHotelList: ArrayList<HotelCityBusinessInfo>? = arrayListOf()//地图列表数据
    private var mShowMapHotelList:ArrayList<HotelCityBusinessInfo>? = arrayListOf()//地图根据页码展示的列表数据
    private var mHotelNumberForPager = 10//每个页面的数量
    private var isFirstShowBigMap = true//大地图是否需要调整视野
    private var scrollMapPosition = ""
    /**
     * 小地图添加Marker
     */
    private fun addMarkersToSmallMap() {

        mSmallAMap?.clear()//清空小地图Marker
        markerListForSmall?.clear()
        // The page index is 0-based and pageNumber is a count, so this skips drawing when the
        // index is past the last page.
        if ((presentScrollPageNumber+1)<=pageNumber) {
            // Page slicing: when the list holds at least one full page, show items from
            // presentScrollPageNumber * mHotelNumberForPager up to the next page start, capped at
            // mHotelSum. For example, with 23 hotels and page index 2 this is subList(20, 23). A
            // shorter list is shown whole.
            mShowMapHotelList= if (mMapHotelList?.size ?:0>= mHotelNumberForPager)  mMapHotelList?.subList(
                presentScrollPageNumber * mHotelNumberForPager,
                if ((presentScrollPageNumber + 1) * mHotelNumberForPager > mHotelSum) mHotelSum else (presentScrollPageNumber + 1) * mHotelNumberForPager
            )?.let { ArrayList(it) } else  mMapHotelList
            for (marker in mShowMapHotelList.orEmpty()){
                // A lat or lng that is missing or not numeric becomes 0.0, so that hotel is placed
                // at (0, 0) and still counts toward the camera bounds.
                markerListForSmall?.add(mSmallAMap?.addMarker(MarkerOptions().position(LatLng(marker.lat?.toDoubleOrNull()?:0.0,marker.lng?.toDoubleOrNull()?:0.0)).icon(
                        BitmapDescriptorFactory.fromView(getSmallHotelMap(marker))
                    ).draggable(false))?.apply { setObject(marker)})
            }
            val builder = LatLngBounds.Builder()
            for (marker in markerListForSmall!!) {
                builder.include(marker?.position)
            }
            // The small map uses 50px of bounds padding, while the big map uses 110.
            mSmallAMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50))
        }

    }
    /**
     * 地图添加Marker
     */
    private fun addMarkersToMap(businessList: ArrayList<HotelCityBusinessInfo>? = arrayListOf(),isShowBusiness:Boolean) {
        // Any exception while drawing is printed and dropped, so the map can be left with only
        // part of its markers.
        try {

            mAMap?.clear()//清空Marker
            markerList= arrayListOf()
            // Business-area markers are drawn only when they are requested and the keyword box is
            // empty. Otherwise the current page of hotel price markers is drawn.
            if (isShowBusiness&& _binding.keyWord.text.toString().isEmpty()) {
                // With 8 or fewer areas, all of them get the big marker and all are fitted into
                // view. With more, only the first 8 are big and fitted, and the rest get the small
                // marker and may fall outside the initial view.
                if ((businessList?.size?:0) <= 8) {
                    businessList?.forEach { marker ->
                        mAMap?.addMarker(
                            MarkerOptions().position(
                                LatLng(
                                    marker.lat?.toDoubleOrNull() ?: 0.0,
                                    marker.lng?.toDoubleOrNull() ?: 0.0
                                )
                            ).icon(
                                BitmapDescriptorFactory.fromView(getBitmapView(marker, true))
                            ).draggable(false)
                        )?.apply { `object` = marker }
                        businessHotList?.add(
                            LatLng(marker.lat?.toDoubleOrNull() ?: 0.0, marker.lng?.toDoubleOrNull() ?: 0.0)
                        )
                    }

                }else{
                    for (index in 0 until (businessList?.size?:0)) {
                        mAMap?.addMarker(
                            MarkerOptions().position(
                                LatLng(
                                    businessList?.get(index)?.lat?.toDoubleOrNull() ?: 0.0,
                                    businessList?.get(index)?.lng?.toDoubleOrNull() ?: 0.0
                                )
                            ).icon(
                                BitmapDescriptorFactory.fromView(
                                    getBitmapView(
                                        businessList?.get(index),
                                        index < 8
                                    )
                                )
                            ).draggable(false)
                        )?.apply { `object` = businessList?.get(index) }
                        if (index<8)  businessHotList?.add(
                            LatLng(
                                businessList?.get(index)?.lat?.toDoubleOrNull() ?: 0.0,
                                businessList?.get(index)?.lng?.toDoubleOrNull() ?: 0.0
                            )
                        )
                    }

                }
                val builder = LatLngBounds.Builder()
                for (marker in businessHotList!!) {
                    builder.include(marker)
                }
                mAMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 110))
            }else{
                // The big map's camera is refitted to the page's markers only when
                // scrollMapPosition is empty.
                isFirstShowBigMap=scrollMapPosition.isEmpty()
                mAMap?.clear()//清空Marker
                markerList?.clear()
                if ((presentScrollPageNumber+1)<=pageNumber) {
                    mShowMapHotelList= if (mMapHotelList?.size ?:0>= mHotelNumberForPager)  mMapHotelList?.subList(
                        presentScrollPageNumber * mHotelNumberForPager,
                        if ((presentScrollPageNumber + 1) * mHotelNumberForPager > mHotelSum) mHotelSum else (presentScrollPageNumber + 1) * mHotelNumberForPager
                    )?.let { ArrayList(it) } else  mMapHotelList
                    for (marker in mShowMapHotelList.orEmpty()){
                        markerList?.add(mAMap?.addMarker(MarkerOptions().position(LatLng(marker.lat?.toDoubleOrNull()?:0.0,marker.lng?.toDoubleOrNull()?:0.0)).icon(
                              BitmapDescriptorFactory. fromView(getBigHotelMap(marker)))
                            .draggable(false))?.apply { setObject(marker)})
                }
                if (isFirstShowBigMap) {
                    val builder = LatLngBounds.Builder()
                    for (marker in markerList!!) {
                        builder.include(marker?.position)
                    }
                    mAMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 110))
                    isFirstShowBigMap=false
                }
                    // The zoom is read right after the camera animation is requested and kept in
                    // getZoomB.
                    getZoomB = mAMap?.cameraPosition?.zoom ?: 0.0F
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 获取地图商圈Marker的view
     */
    private fun getBitmapView(item: HotelCityBusinessInfo?, isShowBig: Boolean): View {
        return View.inflate(
            this,
            if (isShowBig) R.layout.hotel_list_map_show_big_number_layout
            else R.layout.hotel_list_map_show_small_number_layout,
            null
        ).apply {
            this?.findViewById<TextView>(R.id.business_name)?.text=item?.business_name?:""
            // A null count still shows the 家 suffix on its own.
            this?.findViewById<TextView>(R.id.hotel_number)?.text=(item?.count?:"")+"家"
        }!!
    }
    /**
     * 获取地图大点Marker的view
     */
    private fun getBigHotelMap(item: HotelCityBusinessInfo): View {
        return View.inflate(this, R.layout.hotel_list_map_price_layout, null).apply {
            // Selected hotels get the highlighted background with white text. Others get the
            // default background with the color_ef6e33 text.
            if (item.isSelect) {
                this?.findViewById<TextView>(R.id.hotel_price)?.setBackgroundResource(R.mipmap.hotel_map_list_price_select)
                this?.findViewById<TextView>(R.id.hotel_price)?.setTextColor(ContextCompat.getColor(mContext as Context, R.color.white))
            } else {
                this?.findViewById<TextView>(R.id.hotel_price)?.setBackgroundResource(R.mipmap.hotel_map_list_price_default)
                this?.findViewById<TextView>(R.id.hotel_price)?.setTextColor(ContextCompat.getColor(mContext as Context, R.color.color_ef6e33))
            }
            // A blank price or a price equal to 0 shows 暂无价格. Any other value shows as
            // ¥<low_price>起, using the raw string, e.g. ¥299起.
            if (item.low_price.isNullOrBlank()|| item.low_price?.toDoubleOrNull()==0.0) this?.findViewById<TextView>(R.id.hotel_price)?.text="暂无价格"
            else
                this?.findViewById<TextView>(R.id.hotel_price)?.text=  "¥${item?.low_price}起"
        }!!
    }
    /**
     * 获取地图小点Marker的view
     */
    private fun getSmallHotelMap(item: HotelCityBusinessInfo): View {
        return View.inflate(this, R.layout.hotel_list_small_map_layout, null).apply {
            if (item.isSelect) {
                // On the small map, only the icon changes between the selected and default state.
                this?.findViewById<ImageView>(R.id.show_small_image)?.setImageResource(R.mipmap.hotel_small_image_select)
            } else {
                this?.findViewById<ImageView>(R.id.show_small_image)?.setImageResource(R.mipmap.hotel_small_map_default)
            }
        }!!
    }

}
