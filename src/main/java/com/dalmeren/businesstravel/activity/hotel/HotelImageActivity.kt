/*
 * Shows a hotel's photo gallery and lets the user add the hotel to or remove it from favourites.
 * initView reads the hotel id, the favourite flag and the image categories from the intent, then
 * builds a four-column category selector whose clicks call order and a vertical photo list. The
 * favourite icon calls collectHotel or deleteCollect depending on collectionFlag. Each request
 * runs on the io scheduler and reports back on the main thread. Only on success does it flip the
 * flag, post "operation_collect" on the default EventBus and swap the icon.
 */
package com.dalmeren.businesstravel.activity.hotel

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.HotelImageCollectAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelShowImageAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.bean.hotel.HotelImageInfo
import com.dalmeren.businesstravel.bean.hotel.ImageInfo
import com.dalmeren.businesstravel.databinding.HotelActivityHotelImageLayoutBinding
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class HotelImageActivity: NewBaseBindingActivity() {
    private lateinit var _binding: HotelActivityHotelImageLayoutBinding
    /**
     * Stays empty when the hotel_image extra is absent, which leaves both lists without category
     * items.
     */
    private var mHotelImages = arrayListOf<HotelImageInfo>()
    /**
     * "0" means not collected; any other value, including the default empty string, is treated as
     * collected by both the icon and the click handler.
     */
    private var collectionFlag = ""
    private var mHotelId = ""
    private var adapter: HotelImageCollectAdapter? = null

    override fun getContentView(): View {
        _binding = HotelActivityHotelImageLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        val showImages = ArrayList<ImageInfo>()
        if (intent.hasExtra("hotel_collection_flag")) {
            collectionFlag = intent.getStringExtra("hotel_collection_flag") ?: ""
        }

        if (intent.hasExtra("hotel_id")) {
            mHotelId = intent.getStringExtra("hotel_id") ?: ""
        }
        if (intent.hasExtra("hotel_image")) {
            mHotelImages = intent.getSerializableExtra("hotel_image") as ArrayList<HotelImageInfo>
            val images = ArrayList<CommonBean>()
            mHotelImages.forEach {
                showImages.addAll(it.images ?: arrayListOf())
                // Each label is the category name followed by its image count, e.g. a category
                // named Lobby with 5 images becomes "Lobby(5)"; a null image list prints as
                // "(null)".
                images.add(CommonBean("${it.name ?: ""}(${it.images?.size})", it.type))
            }
            _binding.selectType.layoutManager = GridLayoutManager(this@HotelImageActivity, 4)
            // A tapped category's position is passed to order, which scrolls the photo list to the
            // same position; this works because both adapters are built from mHotelImages in the
            // same order.
            adapter = HotelImageCollectAdapter(images, {
                order(it)
            })
            _binding.selectType.adapter = adapter
            adapter?.setIndex(0)
        }
        _binding.imageListRecyclerview.layoutManager = LinearLayoutManager(this@HotelImageActivity)
        _binding.imageListRecyclerview.adapter = HotelShowImageAdapter(mHotelImages)



        _binding.back.setOnClickListener {
            finish()
        }
        _binding.collectImage.setImageResource(if(collectionFlag == "0") R.mipmap.hotel_collect else R.mipmap.hotel_collect_success)
        _binding.collectImage.setOnClickListener {
            // The flag is read at click time, so each tap acts on the last state the server
            // confirmed rather than on what the icon last showed.
            if(collectionFlag == "0"){
                collectHotel()
            }else{
                val list = ArrayList<String>()
                list.add(mHotelId)
                deleteCollect(list)
            }
        }
    }

    /**
     * showProDialog is paired with dismissProDialog in both callbacks, so the dialog closes
     * whatever the outcome.
     */
    private fun collectHotel(){
        showProDialog()
        Retrofit.getRetrofit()!!.addOrUpdateHotel(mHotelId, UserManager.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                public override fun onSuccess(resBean: BaseResponse<Any?>?) {
                    dismissProDialog()
                    // Only a ret_code equal to SUCCESS_RESPONSE counts; anything else, including a
                    // null body, shows the server message and keeps the not-collected icon.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        ToastUtil.showShort("收藏成功")
                        EventBus.getDefault().post("operation_collect")
                        collectionFlag = "1"
                        _binding.collectImage.setImageResource(R.mipmap.hotel_collect_success)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                        _binding.collectImage.setImageResource(R.mipmap.hotel_collect)
                    }
                }

                // On a request error the flag stays unchanged and the icon returns to not
                // collected.
                public override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    _binding.collectImage.setImageResource(R.mipmap.hotel_collect)
                }
            })
    }

    /**
     * Mirrors collectHotel with the flag values and icons swapped, and sends the ids as a list.
     */
    private fun deleteCollect(hotelIdList:ArrayList<String>){
        showProDialog()
        Retrofit.getRetrofit()!!.deleteCollectList(hotelIdList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                public override fun onSuccess(resBean: BaseResponse<Any?>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        ToastUtil.showShort("取消收藏成功")
                        EventBus.getDefault().post("operation_collect")
                        collectionFlag = "0"
                        _binding.collectImage.setImageResource(R.mipmap.hotel_collect)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                        _binding.collectImage.setImageResource(R.mipmap.hotel_collect_success)
                    }
                }

                public override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    _binding.collectImage.setImageResource(R.mipmap.hotel_collect_success)
                }
            })
    }

    /**
     * Marks the tapped category in the selector, then puts a fresh LinearLayoutManager on the
     * photo list before scrolling it to the item at the same index.
     */
    private fun order(index: Int) {
        adapter?.setIndex(index)
        _binding.imageListRecyclerview.layoutManager = LinearLayoutManager(this@HotelImageActivity)
        _binding.imageListRecyclerview.scrollToPosition(index)
    }
}
