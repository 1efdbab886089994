/*
 * Stores the car address search history as a single JSON array string under "car_address_history"
 * in the MMKV instance "config". Adding or deleting an entry reads the whole list, edits it and
 * writes all of it back. Entries are matched by simple_address, and the newest entry is kept
 * first.
 */
package com.dalmeren.businesstravel.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalmeren.businesstravel.bean.car.AddressMapInfo
import com.tencent.mmkv.MMKV

class MmkvUtils {

    companion object
    {
        // The MMKV instance is opened when the companion is first accessed, so MMKV must be
        // initialized before any of these methods is called.
        private var kv: MMKV = MMKV.mmkvWithID("config")

        /**
         * 获取车辆搜索的地址搜索历史记录
         */
        fun getCarAddressHistory(): ArrayList<AddressMapInfo> {
            val addressHistory = kv?.decodeString("car_address_history", "")
            val type = object : TypeToken<ArrayList<AddressMapInfo>>() {}.type
            // An empty string, which clearCarAddressHistory writes, counts as no history and
            // returns a new empty list.
            return if (addressHistory != null && addressHistory != "") {
                Gson().fromJson<ArrayList<AddressMapInfo>>(addressHistory, type)!!
            } else {
                ArrayList()
            }
        }

        /**
         * 设置车辆搜索的地址搜索历史记录
         */
        fun setCarAddressHistory(address: AddressMapInfo) {
            val list = getCarAddressHistory()
            // Removing any entry with the same simple_address before inserting at index 0 moves a
            // repeated address to the front instead of storing it twice.
            list.removeAll { it.simple_address == address.simple_address }
            list.add(0, address)
            val json = Gson().toJson(list)
            kv?.encode("car_address_history", json)
        }

        /**
         * 删除某条车辆搜索的地址搜索历史记录
         */
        fun deleteCarAddressHistory(address: AddressMapInfo) {
            val list = getCarAddressHistory()
            list.removeAll { it.simple_address == address.simple_address }
            val json = Gson().toJson(list)
            kv?.encode("car_address_history", json)
        }

        /**
         * 清空车辆搜索的地址搜索历史记录
         */
        fun clearCarAddressHistory() {
            kv?.encode("car_address_history", "")
        }
    }
}
