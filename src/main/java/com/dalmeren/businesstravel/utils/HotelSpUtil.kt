/*
 * Persists small JSON lists and one config object in the MMKV store "config" using Gson. The lists
 * are per-city POI search history and saved login accounts. Each put reads the stored list,
 * removes entries matching the new item's key field, inserts the item at index 0 and rewrites the
 * whole JSON. Newest entries therefore come first and keys stay unique. The clear methods write an
 * empty string, which the getters treat the same as a missing key.
 */
package com.dalmeren.businesstravel.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.LoginAccountPasswordInfo
import com.dalmeren.businesstravel.bean.hotel.POIInfo
import com.tencent.mmkv.MMKV

class HotelSpUtil {
    companion object {
        /**
         * Every key below lives in this one store; calls go through ?. so a null instance silently
         * skips reads and writes.
         */
        val kv = MMKV.mmkvWithID("config")

        fun putHotelSearch(cityId: String,search: POIInfo) {
            val list = getHotelSearch(cityId)
            // Drops any entry with the same name so the search moves to the front instead of
            // repeating, e.g. [A,B,C] plus B gives [B,A,C].
            list.retainAll { info ->
                info.name != search.name
            }
            list.add(0, search)
            val json = Gson().toJson(list)
            kv?.encode("hotel_search_${cityId}", json)
        }

        fun getHotelSearch(cityId: String): ArrayList<POIInfo> {
            // A missing key, or the empty string from clearHistory, yields a fresh empty list.
            val json = kv?.decodeString("hotel_search_${cityId}", null)
            val type = object : TypeToken<List<POIInfo>>() {}.type
            val list = if (json.isNullOrEmpty()) {
                arrayListOf<POIInfo>()
            } else {
                Gson().fromJson(json, type)
            }
            return list
        }

        fun clearHistory(ctx: Context, cityId: String) {

            kv?.encode("hotel_search_${cityId}", "")
        }

        fun putLoginPasswordList(search: LoginAccountPasswordInfo) {
            val list = getLoginPasswordList()
            // Same newest-first, deduplicated ordering as the search history, keyed by account.
            list.retainAll { info ->
                info.account != search.account
            }
            list.add(0, search)
            val json = Gson().toJson(list)
            kv?.encode("login_account_new", json)
        }

        fun deleteLoginPasswordAccount(account: String) {
            val list = getLoginPasswordList()
            // If the account is absent the list is unchanged but still rewritten.
            list.retainAll { info ->
                info.account != account
            }
            val json = Gson().toJson(list)
            kv?.encode("login_account_new", json)
        }

        fun getLoginPasswordList(): ArrayList<LoginAccountPasswordInfo> {
            val json = kv?.decodeString("login_account_new", null)
            val type = object : TypeToken<ArrayList<LoginAccountPasswordInfo>>() {}.type
            val list: ArrayList<LoginAccountPasswordInfo> = if (json.isNullOrEmpty()) {
                arrayListOf()
            } else {
                Gson().fromJson(json, type)
            }
            return list
        }

        fun putCommonBaseData(bean: UserConfigResponse?) {
            // Gson turns a null bean into the text null, which getCommonBaseData reads back as
            // null.
            val json = Gson().toJson(bean)
            kv?.encode("common_base_data", json)
        }

        fun getCommonBaseData(): UserConfigResponse? {
            val json = kv?.decodeString("common_base_data", null)
            val type = object : TypeToken<UserConfigResponse>() {}.type
            return if (json.isNullOrEmpty()) {
                null
            } else {
                Gson().fromJson(json, type)
            }
        }
        fun clearCommonBaseData() {
            // The empty string makes getCommonBaseData return null.
            kv?.encode("common_base_data", "")
        }
    }

}
