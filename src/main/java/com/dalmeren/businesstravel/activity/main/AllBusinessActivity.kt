/*
 * Shows the full list of travel services as three icon grids and sends each tap to a booking
 * screen, a web page or a refusal dialog. initView builds the grids from fixed lists, so a tile's
 * position in its list is the value each click lambda switches on. Before opening a screen, most
 * branches read flags from CommonSpUtil.getCommonBaseData() at tap time: a "0" limit shows
 * showMessageDialog, while the international hotel and shop tiles need "1" instead. Car booking
 * picks a screen by supplier code and requests location permission first, and the shop tile goes
 * through the presenter, with showShopUrl opening the page.
 */
package com.dalmeren.businesstravel.activity.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewAndJSActivity
import com.dalmeren.businesstravel.activity.internationalflight.InternationalFlightHomeActivity
import com.dalmeren.businesstravel.activity.internationalhotel.InternationalHotelHomeActivity
import com.dalmeren.businesstravel.activity.newcar.CarNewHomeActivity
import com.dalmeren.businesstravel.activity.newcar.HomeCarDiDiActivity
import com.dalmeren.businesstravel.activity.newcar.HomeFirstAutoNaviActivity
import com.dalmeren.businesstravel.adapter.home.HomeBusinessAdapter
import com.dalmeren.businesstravel.adapter.home.HomeOtherBusinessAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.HomeBusinessInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityAllBusinessLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.http.api.observer.BaseObjectObserver
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.LogUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Implements AllBusinessContract.View so that initView can attach this activity to its own
 * AllBusinessPresenter; showShopUrl is the contract method it supplies.
 */
class AllBusinessActivity : BaseMvpActivity<AllBusinessContract.View, AllBusinessPresenter>(),
    AllBusinessContract.View {

    /**
     * Created and attached in initView, so it is null before then; the shop tap uses a safe call,
     * while initView uses !! right after assigning it.
     */
    private var mPresenter: AllBusinessPresenter? = null

    /**
     * Assigned only in getContentViews, so reading it earlier throws; the toolbar, all three grids
     * and locationDescLayout are reached through it.
     */
    lateinit var _binding: ActivityAllBusinessLayoutBinding

    /**
     * Inflates the layout binding and returns its root as the content view; it must run before
     * initView, which reads _binding throughout.
     */
    override fun getContentViews(): View {
        _binding = ActivityAllBusinessLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Sets up the toolbar, three grids and their tap handlers. The tile lists are fixed, and only
     * the handlers read the base data, so limit values are checked on each tap without rebuilding
     * the grids.
     */
    override fun initView() {
        mPresenter = AllBusinessPresenter()
        // Done before any adapter is set, so no tile tap can reach mPresenter before it exists.
        mPresenter!!.attachView(this)

        _binding.commonToolbar.apply {
            setCenterTitle("全部业务")
            setTitleColor(ContextCompat.getColor(mContext!!, R.color.color_333333))
            setBgColor(ContextCompat.getColor(mContext!!, R.color.white))
            setLeftImageView(R.mipmap.left_arr_black)
            setLeftOnClickListener { finish() }
        }

        // Column counts: the 4 main tiles fill one row of 4, the 7 other tiles wrap as 5 + 2 over
        // two rows of 5, and the 2 unavailable tiles share one row.
        _binding.mainBusinessRecycle.layoutManager = GridLayoutManager(this, 4)
        _binding.otherBusinessRecycle.layoutManager = GridLayoutManager(this, 5)
        _binding.noJurisdictionBusinessRecycle.layoutManager = GridLayoutManager(this, 5)

        val lists = arrayListOf<HomeBusinessInfo>()
        val lists2 = arrayListOf<HomeBusinessInfo>()
        val lists3 = arrayListOf<HomeBusinessInfo>()

        // Order here is the contract with the click lambda below: index 0 flight, 1 hotel, 2
        // train, 3 car. Inserting or reordering a tile shifts every branch.
        lists.add(HomeBusinessInfo(R.mipmap.home_plane_icon, getString(R.string.plane_str)))
        lists.add(HomeBusinessInfo(R.mipmap.home_hotel_icon, getString(R.string.hotel)))
        lists.add(HomeBusinessInfo(R.mipmap.home_train_icon, getString(R.string.home_train)))
        lists.add(HomeBusinessInfo(R.mipmap.home_user_car_icon, getString(R.string.user_car)))

        // Indices run 0 to 6. The click lambda handles 0, 1, 3 and 4 explicitly, so the home_car
        // tile at 2 and the home_travel_icon and home_catering_icon tiles at 5 and 6 fall through
        // to the not-enabled dialog.
        lists2.add(HomeBusinessInfo(R.mipmap.home_international_flight, "国际机票"))
        lists2.add(HomeBusinessInfo(R.mipmap.home_international_hotel, "国际酒店"))
        lists2.add(HomeBusinessInfo(R.mipmap.home_car, "汽车票"))
        lists2.add(HomeBusinessInfo(R.mipmap.home_meeting_icon, "会务"))
        lists2.add(HomeBusinessInfo(R.mipmap.home_shopping_mall_icon, "商城"))
        lists2.add(HomeBusinessInfo(R.mipmap.home_travel_icon, "旅游"))
        lists2.add(HomeBusinessInfo(R.mipmap.home_catering_icon, "餐饮"))

        // Every tile in this list is shown as unavailable, because its click handler ignores the
        // position and always opens the not-enabled dialog.
        lists3.add(HomeBusinessInfo(R.mipmap.home_insurance_icon, "保险"))
        lists3.add(HomeBusinessInfo(R.mipmap.home_flash_icon, "闪送"))

        // The lambda's argument is matched against list indices 0 to 3 of lists.
        _binding.mainBusinessRecycle.adapter = HomeBusinessAdapter(lists) {
            when (it) {
                0 -> {
                    // Only the exact string "0" blocks booking. When the base data or the field is
                    // null, the comparison is false and the flight screen opens.
                    if ("0" == CommonSpUtil.getCommonBaseData()?.flight_book_limit) {
                        showMessageDialog(getString(R.string.business_limit_dialog))
                    } else {
                        startActivity(Intent(this, FlightHomeActivity::class.java))
                    }
                }
                1 -> {
                    // Sends a tracking point with the stored track_id, or an empty string when
                    // none is stored, on the io scheduler. Both callbacks are empty, so the result
                    // never affects navigation.
                    Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id") ?: "", "2", "hotel_home")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseResponseObserver<Any>() {
                            override fun onFailure(e: Throwable) {

                            }

                            override fun onSuccess(resBean: BaseResponse<Any?>) {

                            }
                        })
                    // Runs right after subscribing, without waiting for the tracking call, so the
                    // hotel screen or dialog appears whether or not that request succeeds.
                    if ("0" == CommonSpUtil.getCommonBaseData()?.hotel_book_limit) {
                        showMessageDialog(getString(R.string.business_limit_dialog))
                    } else {
                        startActivity(Intent(this, HotelHomeActivity::class.java))
                    }

                }
                // All three conditions must hold for the toast. Any other user falls through to
                // the usual train_book_limit check.
                2 -> {
                    // The app-store review account has no train booking
                    if (AppUtil.channel == "xiaomi" && UserManager.getUserId() == "A7EEAA2DCC3D952A068"
                        && "APP审核专用" == CommonSpUtil.getCommonBaseData()?.member_name
                    ) {
                        ToastUtil.showShort("未开启火车票功能")
                    } else {
                        if ("0" == CommonSpUtil.getCommonBaseData()?.train_book_limit) {
                            showMessageDialog(getString(R.string.business_limit_dialog))
                        } else {
                            startActivity(Intent(mContext, TrainHomeActivity::class.java))
                        }
                    }
                }
                3 -> {

                    // The car limit is checked before the supplier, so a "0" limit shows the
                    // dialog even when a supplier code is set.
                    if ("0" == CommonSpUtil.getCommonBaseData()?.car_book_limit) {
                        showMessageDialog(getString(R.string.business_limit_dialog))
                    } else {
                        // The app-store review account always uses car supplier "1"
                        when (if ("oppo"==AppUtil.channel
                            &&"A7EEAA2DCC3D952A068" == UserManager.getUserId()
                            &&"APP审核专用"==CommonSpUtil.getCommonBaseData()?.member_name){
                                "1"
                            }else{
                                // The chosen code picks the screen: "3" and "1" request location
                                // first, "2" opens directly, and anything else, including a null
                                // supplier, shows the limit dialog.
                                CommonSpUtil.getCommonBaseData()?.car_supplier
                            }) {
                            "3" -> {
                                // Evaluated before the request only to decide whether
                                // locationDescLayout shows alongside the permission prompt. If
                                // both permissions are already granted, the layout keeps its
                                // current visibility.
                                if (ContextCompat.checkSelfPermission(
                                        mContext!!,
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                                        mContext!!,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                    ) != PackageManager.PERMISSION_GRANTED
                                ) {
                                    // A true flag read from kv under ACCESS_FINE_LOCATION hides
                                    // the explanation. The flag is written only after a denial
                                    // below, so the layout shows on each attempt until the user
                                    // has denied once.
                                    if (kv.decodeBool("ACCESS_FINE_LOCATION")) {
                                        _binding.locationDescLayout.visibility = View.GONE
                                    } else {
                                        _binding.locationDescLayout.visibility = View.VISIBLE
                                    }
                                }
                                // mContext must be an Activity or the cast throws. The request
                                // emits one Boolean, which is true only when both permissions are
                                // granted.
                                RxPermissions(mContext as Activity)
                                    .request(
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                    )
                                    .subscribe(object : BaseObjectObserver<Boolean>() {
                                        // Every path through this method opens CarNewHomeActivity
                                        // and hides the explanation; the request result only
                                        // decides whether the flag is stored. For example, flag
                                        // false and t false stores the flag, so the next tap with
                                        // permissions still missing keeps the layout hidden.
                                        override fun onSuccess(t: Boolean) {
                                            if (kv.decodeBool("ACCESS_FINE_LOCATION")) {
                                                startActivity(
                                                    Intent(
                                                        this@AllBusinessActivity,
                                                        CarNewHomeActivity::class.java
                                                    )
                                                )
                                                _binding.locationDescLayout.visibility = View.GONE
                                            } else {
                                                // With the flag unset, t true opens the screen
                                                // without storing the flag, so if permission is
                                                // later revoked the layout shows again.
                                                if (t) {
                                                    startActivity(
                                                        Intent(
                                                            this@AllBusinessActivity,
                                                            CarNewHomeActivity::class.java
                                                        )
                                                    )
                                                    _binding.locationDescLayout.visibility =
                                                        View.GONE
                                                } else {
                                                    kv.encode("ACCESS_FINE_LOCATION", true)
                                                    _binding.locationDescLayout.visibility = View.GONE
                                                    startActivity(
                                                        Intent(
                                                            this@AllBusinessActivity,
                                                            CarNewHomeActivity::class.java
                                                        )
                                                    )
                                                }
                                            }

                                        }

                                        // On an error the layout is hidden and the message is
                                        // logged, and no screen opens.
                                        override fun onFailure(e: Throwable) {
                                            _binding.locationDescLayout.visibility = View.GONE
                                            LogUtil.e("locate", "用户获取定位权限出错：" + e.message)
                                        }

                                    })
                            }
                            "1" -> {

                                // Same permission flow as supplier "3", differing only in the
                                // destination HomeFirstAutoNaviActivity. A change to one branch
                                // usually needs the same change here.
                                if (ContextCompat.checkSelfPermission(
                                        mContext!!,
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                                        mContext!!,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                    ) != PackageManager.PERMISSION_GRANTED
                                ) {
                                    if (kv.decodeBool("ACCESS_FINE_LOCATION")) {
                                        _binding.locationDescLayout.visibility = View.GONE
                                    } else {
                                        _binding.locationDescLayout.visibility = View.VISIBLE
                                    }
                                }
                                RxPermissions(mContext as Activity)
                                    .request(
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                    )
                                    .subscribe(object : BaseObjectObserver<Boolean>() {
                                        // As in the "3" branch, every path opens the screen, and
                                        // only a denial with the flag unset stores the flag.
                                        override fun onSuccess(t: Boolean) {
                                            if (kv.decodeBool("ACCESS_FINE_LOCATION")) {
                                                startActivity(
                                                    Intent(
                                                        this@AllBusinessActivity,
                                                        HomeFirstAutoNaviActivity::class.java
                                                    )
                                                )
                                                _binding.locationDescLayout.visibility = View.GONE
                                            } else {
                                                if (t) {
                                                    startActivity(
                                                        Intent(
                                                            this@AllBusinessActivity,
                                                            HomeFirstAutoNaviActivity::class.java
                                                        )
                                                    )
                                                    _binding.locationDescLayout.visibility =
                                                        View.GONE
                                                } else {
                                                    kv.encode("ACCESS_FINE_LOCATION", true)
                                                    _binding.locationDescLayout.visibility = View.GONE
                                                    startActivity(
                                                        Intent(
                                                            this@AllBusinessActivity,
                                                            HomeFirstAutoNaviActivity::class.java
                                                        )
                                                    )
                                                }
                                            }

                                        }

                                        override fun onFailure(e: Throwable) {
                                            _binding.locationDescLayout.visibility = View.GONE
                                            LogUtil.e("locate", "用户获取定位权限出错：" + e.message)
                                        }

                                    })
                            }
                            "2" -> {
                                // This supplier opens its screen without any location check or
                                // permission request.
                                startActivity(Intent(this, HomeCarDiDiActivity::class.java))
                            }
                            else -> {
                                // Reached for an unknown or null supplier code, and reuses the
                                // booking-limit message.
                                showMessageDialog(getString(R.string.business_limit_dialog))
                            }
                        }
                    }
                }
            }
        }

        // Indices here follow lists2; see the fall-through note on that list.
        _binding.otherBusinessRecycle.adapter = HomeOtherBusinessAdapter(lists2) {
            when (it) {
                0 -> {

                    // Same rule as the domestic tiles, where only "0" blocks, so missing data lets
                    // the international flight screen open.
                    if ("0" == CommonSpUtil.getCommonBaseData()?.flight_intl_book_limit) {
                        showMessageDialog(getString(R.string.business_limit_dialog))
                    } else {
                        startActivity(Intent(this, InternationalFlightHomeActivity::class.java))
                    }
                }
                1 -> {
                    // Uses the opposite rule to the other limits: only "1" opens the screen, so a
                    // null field or missing base data shows the dialog.
                    if ("1" == CommonSpUtil.getCommonBaseData()?.intl_hotel_book_limit) {
                        startActivity(
                            Intent(
                                this,
                                InternationalHotelHomeActivity::class.java
                            )
                        )
                    } else {
                        // The message embeds the service number and colours that substring through
                        // SimpleText's all(). Tapping the text dials it through AppUtil.callPhone,
                        // and the positive button's lambda is empty.
                        CommonDialogFragment.Builder().simpleTextMessage(
                            SimpleText.from(
                                "企业暂未开通该业务使用权限\n若有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}"
                            ).all(
                                Global.Common.SERVICE_TEL_PHONE
                            ).textColor(R.color.color_208cff)
                        ).setTextOnclick {
                            AppUtil.callPhone(
                                this,
                                Global.Common.SERVICE_TEL_PHONE
                            )
                        }
                            .setPositiveButton(
                                getString(R.string.i_know)
                            ) {
                            }.build()
                            .show(supportFragmentManager, "service")
                    }
                }
                // Index 2 has no branch, so the home_car tile goes to the else dialog.
                3 -> {
                    if ("0" == CommonSpUtil.getCommonBaseData()?.meeting_book_limit) {
                        showMessageDialog(getString(R.string.business_limit_dialog))
                    } else {
                        // The page URL is BaseHostUrl plus a fixed path with isNative=1 and
                        // member_id set to the current user id. The title extra is an empty
                        // string.
                        startActivity(
                            Intent(this, CommonWebViewAndJSActivity::class.java).putExtra(
                                "url",
                                Global.Common.BaseHostUrl + "sdk_cost/#/MeetingExhibition?isNative=1&member_id=${UserManager.getUserId()}"
                            ).putExtra("title", "")
                        )
                    }
                }
                4 -> {
                    if ("1" == CommonSpUtil.getCommonBaseData()?.integral_shop_status) {
                        // This tap opens nothing by itself; the shop page opens only when
                        // showShopUrl is called with a link.
                        mPresenter?.getRedirectUrl()
                    } else {
                        CommonDialogFragment.Builder().simpleTextMessage(
                            SimpleText.from(
                                "企业暂未开通该业务使用权限\n若有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}"
                            ).all(
                                Global.Common.SERVICE_TEL_PHONE
                            ).textColor(R.color.color_208cff)
                        ).setTextOnclick {
                            AppUtil.callPhone(
                                this,
                                Global.Common.SERVICE_TEL_PHONE
                            )
                        }
                            .setPositiveButton(
                                getString(R.string.i_know)
                            ) {
                            }.build()
                            .show(supportFragmentManager, "")
                    }
                }
                else -> {
                    // Catches indices 2, 5 and 6 of lists2, so those tiles show the not-enabled
                    // dialog whatever the base data holds.
                    CommonDialogFragment.Builder().simpleTextMessage(
                        SimpleText.from(
                            "企业暂未开通该业务使用权限\n若有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}"
                        ).all(
                            Global.Common.SERVICE_TEL_PHONE
                        ).textColor(R.color.color_208cff)
                    ).setTextOnclick {
                        AppUtil.callPhone(
                            this,
                            Global.Common.SERVICE_TEL_PHONE
                        )
                    }
                        .setPositiveButton(
                            getString(R.string.i_know)
                        ) {
                        }.build()
                        .show(supportFragmentManager, "")
                }
            }
        }

        // The lambda never reads its argument, so every tile in lists3 gets the same dialog.
        _binding.noJurisdictionBusinessRecycle.adapter = HomeOtherBusinessAdapter(lists3) {
            CommonDialogFragment.Builder().simpleTextMessage(
                SimpleText.from(
                    "企业暂未开通该业务使用权限\n若有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}"
                ).all(
                    Global.Common.SERVICE_TEL_PHONE
                ).textColor(R.color.color_208cff)
            ).setTextOnclick { AppUtil.callPhone(this, Global.Common.SERVICE_TEL_PHONE) }
                .setPositiveButton(
                    getString(R.string.i_know)
                ) {
                }.build()
                .show(supportFragmentManager, "")
        }
    }


    /**
     * Shared by the booking-limit checks. It shows a plain message with one empty-bodied positive
     * button under an empty fragment tag.
     */
    private fun showMessageDialog(message: String) {
        CommonDialogFragment.Builder().message(message).setPositiveButton(
            getString(R.string.i_know)
        ) {
        }.build().show(supportFragmentManager, "")
    }

    /**
     * Opens the given URL in the web view activity, using the same label as the shop tile as the
     * title. A null url is passed on as a null extra.
     */
    override fun showShopUrl(url: String?) {
        startActivity(
            Intent(mContext, CommonWebViewAndJSActivity::class.java).putExtra(
                "url",
                url
            )
                .putExtra(
                    "title",
                    "商城"
                )
        )
    }
}
