/*
 * Persists app data as JSON strings in the MMKV instance with ID "config". The data covers
 * per-city hotel search history, international hotel search history, saved login credentials and
 * the user config response. Each put reads the current list through its getter, removes entries
 * with the same key as the new item, inserts the new item at index 0 and writes the whole list
 * back. History is therefore most-recent-first without duplicates. Getters treat a missing or
 * empty string as an empty list, and the clear methods rely on this by storing "".
 */
package com.dalmeren.businesstravel.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.LoginAccountPasswordInfo
import com.dalmeren.businesstravel.bean.hotel.POIInfo
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalPOIInfo
import com.dalmeren.businesstravel.config.Global
import com.tencent.mmkv.MMKV

class CommonSpUtil {
    companion object {
        /**
         * Every key in this class is read from and written to this single instance.
         */
        val kv: MMKV = MMKV.mmkvWithID("config")

        fun putHotelSearch(cityId: String, search: POIInfo) {
            val searcher = getHotelSearch(cityId)
            // Example: the stored list is [A, B] and B is put again. retainAll leaves [A], and the
            // insert gives [B, A].
            searcher.retainAll { it.name != search.name }
            searcher.add(0, search)
            val s = Gson().toJson(searcher)
            // Each cityId has its own key, so histories of different cities stay separate.
            kv.encode("hotel_search_${cityId}", s)
        }
        fun getHotelSearch(cityId: String): ArrayList<POIInfo> {
            val search = kv.decodeString("hotel_search_${cityId}", null)
            var searchList = ArrayList<POIInfo>()
            val type = object : TypeToken<List<POIInfo>>() {}.type
            if(search!=null && search != "") {
                // Gson builds an ArrayList for the List type token. Malformed stored JSON makes
                // fromJson throw.
                searchList = Gson().fromJson<ArrayList<POIInfo>>(search, type)
            }
            return searchList
        }

        //国际酒店搜索历史
        fun putInternationalHotelSearch(search: InternationalPOIInfo) {
            val searcher = getInternationalHotelSearch()
            searcher.retainAll { it.name != search.name }
            searcher.add(0, search)
            val s = Gson().toJson(searcher)
            kv.encode("international_hotel_search", s)
        }
        fun getInternationalHotelSearch(): ArrayList<InternationalPOIInfo> {
            val search = kv.decodeString("international_hotel_search", null)
            var searchList = ArrayList<InternationalPOIInfo>()
            val type = object : TypeToken<List<InternationalPOIInfo>>() {}.type
            if(search!=null && search != "") {
                searchList = Gson().fromJson<ArrayList<InternationalPOIInfo>>(search, type)
            }
            return searchList
        }

        //登录账号密码列表
        fun putLoginPasswordList(search: LoginAccountPasswordInfo) {
            val passwordList = getLoginPasswordList()
            // Entries are compared by the account, with null treated as "", concatenated with the
            // password. Re-saving the same pair moves it to the front.
            passwordList.retainAll { (it.account?:"")+it.password != (search.account?:"")+search.password }
            passwordList.add(0, search)
            val s = Gson().toJson(passwordList)
            kv.encode("login_account_new_revision", s)
            // The most recent account and password are also stored under their own keys, apart
            // from the list.
            kv.encode("login_account_new_account", search.account)
            kv.encode("login_account_new_password", search.password)
        }
        /**
         * This overload removes only the exact account and password pair. The single-argument
         * overload below removes every entry for the account.
         */
        fun deleteLoginPasswordAccount(account: String,password: String) {
            val passwordList = getLoginPasswordList()
            passwordList.retainAll { (it.account?:"")+it.password != account+password }
            val s = Gson().toJson(passwordList)
            kv.encode("login_account_new_revision", s)
        }
        fun getLoginPasswordList(): ArrayList<LoginAccountPasswordInfo> {
            val passwordList = kv.decodeString("login_account_new_revision", null)
            var searchList = ArrayList<LoginAccountPasswordInfo>()
            val type = object : TypeToken<ArrayList<LoginAccountPasswordInfo>>() {}.type
            if(passwordList!=null && passwordList != "") {
                searchList = Gson().fromJson<ArrayList<LoginAccountPasswordInfo>>(passwordList, type)
            }
            return searchList
        }

        //基础数据
        fun putCommonBaseData(bean: UserConfigResponse?) {
            // When the bean is null or has no phone, the global service number falls back to a
            // fixed value. This updates shared global state as well as storage.
            if (bean?.phone != null) {
                Global.Common.SERVICE_TEL_PHONE = bean?.phone.toString()
            } else {
                Global.Common.SERVICE_TEL_PHONE = "400-000-0000"
            }
            val s = Gson().toJson(bean)
            kv.encode("common_base_data", s)
        }
        fun getCommonBaseData(): UserConfigResponse? {
            val configStr  = kv.decodeString("common_base_data", null)
            var config: UserConfigResponse? = null
            val type = object : TypeToken<UserConfigResponse>() {}.type
            if(configStr!=null && configStr != "") {
                config = Gson().fromJson<UserConfigResponse>(configStr, type)
                // The sharing flags are always reset after reading, so callers never see the
                // stored values for them.
                config.room_sharing_status = "0"
                config.after_room_sharing_status = "0"
                config.shareRoom = false
            }
            return config
        }

        fun deleteLoginPasswordAccount(account: String) {
            val passwordList = getLoginPasswordList()
            // Every saved password for this account is dropped, whatever the password.
            passwordList.retainAll { (it.account?:"") != account }
            val s = Gson().toJson(passwordList)
            kv.encode("login_account_new_revision", s)
        }

        fun clearHistory(cityId: String) {
            // An empty string makes getHotelSearch return an empty list for this city.
            kv.encode("hotel_search_${cityId}", "")
        }
        fun clearInternationalHistory() {
            kv.encode("international_hotel_search", "")
        }
    }
}
