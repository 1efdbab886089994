/*
 * Keeps per-city hotel search history, a list of saved login accounts and one user-config object
 * as Gson JSON strings in the "config" SharedPreferences. Every function first fills the shared sp
 * handle from its Context if it is still null, so any function may be called first. The two list
 * writers use the same pattern: read the stored list, drop every entry that has the new item's
 * key, insert the item at index 0 and write the whole list back. Writes use apply(), so later
 * reads through the same SharedPreferences see them at once, while the disk write happens in the
 * background.
 */
package com.dalmeren.businesstravel.hotel.utils

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.hotel.bean.LoginAccountPasswordInfo
import com.dalmeren.businesstravel.hotel.bean.POIInfo

class HotelSpUtil {
    companion object {
        /**
         * Set by whichever call runs first and reused afterwards. Later Contexts are only used
         * while this is null.
         */
        private var sp: SharedPreferences? = null

        /**
         * 酒店搜索存入历史，同名记录移到最前
         */
        fun putHotelSearch(ctx: Context, cityId: String, search: POIInfo) {
            val oldSearch = getHotelSearch(ctx, cityId)
            // Removes all entries with the same name, so each name appears once. For example, a
            // history of [A, B, C] plus B becomes [B, A, C].
            oldSearch.retainAll {
                it.name != search.name
            }
            oldSearch.add(0, search)

            if (sp == null) {
                sp = ctx.getSharedPreferences(
                    "config",
                    Context.MODE_PRIVATE
                )
            }
            val editor = sp?.edit()
            val result = Gson().toJson(oldSearch)
            // The key includes cityId, so each city keeps a separate history that overwrites only
            // its own entry.
            editor?.putString("hotel_search_${cityId}", result)
            editor?.apply()
        }


        /**
         * 获取历史搜索
         */
        fun getHotelSearch(ctx: Context, cityId: String): ArrayList<POIInfo> {
            if (sp == null) {
                sp = ctx.getSharedPreferences(
                    "config",
                    Context.MODE_PRIVATE
                )
            }
            val jsonResult = sp?.getString("hotel_search_${cityId}", null)
            // Gson builds an ArrayList for a List type, which makes the ArrayList result type
            // below hold.
            val collectionType = object : TypeToken<List<POIInfo>?>() {}.type
            // A missing key and the "" written by clearHistory both give a new empty list.
            return if (jsonResult == null || jsonResult == "") {
                arrayListOf()
            } else {
                Gson().fromJson<ArrayList<POIInfo>>(jsonResult, collectionType)
            }
        }


        /**
         * 保存登录账号列表，同账号记录移到最前
         */
        fun putLoginPasswordList(ctx: Context, search: LoginAccountPasswordInfo) {
            val oldSearch = getLoginPasswordList(ctx)
            // Keeps accounts unique by their account field, with the most recently saved one
            // first.
            oldSearch.retainAll {
                it.account != search.account
            }
            oldSearch.add(0, search)

            if (sp == null) {
                sp = ctx.getSharedPreferences(
                    "config",
                    Context.MODE_PRIVATE
                )
            }
            val editor = sp?.edit()
            val result = Gson().toJson(oldSearch)
            editor?.putString("login_account_new", result)
            editor?.apply()
        }

        fun deleteLoginPasswordAccount(ctx: Context, account: String) {
            val oldSearch = getLoginPasswordList(ctx)
            // Removes every entry for this account and rewrites the list even when nothing
            // matched.
            oldSearch.retainAll {
                it.account != account
            }

            if (sp == null) {
                sp = ctx.getSharedPreferences(
                    "config",
                    Context.MODE_PRIVATE
                )
            }
            val editor = sp?.edit()
            val result = Gson().toJson(oldSearch)
            editor?.putString("login_account_new", result)
            editor?.apply()
        }

        fun getLoginPasswordList(ctx: Context): ArrayList<LoginAccountPasswordInfo> {
            if (sp == null) {
                sp = ctx.getSharedPreferences(
                    "config",
                    Context.MODE_PRIVATE
                )
            }
            val jsonResult = sp?.getString("login_account_new", null)
            val collectionType = object : TypeToken<ArrayList<LoginAccountPasswordInfo>?>() {}.type
            return if (jsonResult == null || jsonResult == "") {
                arrayListOf()
            } else {
                Gson().fromJson<ArrayList<LoginAccountPasswordInfo>>(jsonResult, collectionType)
            }
        }

        /**
         * 保存一些基础数据本地中
         */
        fun putCommonBaseData(ctx: Context, bean: UserConfigResponse) {
            if (sp == null) {
                sp = ctx.getSharedPreferences(
                    "config",
                    Context.MODE_PRIVATE
                )
            }
            val editor = sp?.edit()
            val result = Gson().toJson(bean)
            editor?.putString("common_base_data", result)
            editor?.apply()
        }

        fun getCommonBaseData(ctx: Context): UserConfigResponse? {
            if (sp == null) {
                sp = ctx.getSharedPreferences(
                    "config",
                    Context.MODE_PRIVATE
                )
            }
            val jsonResult = sp?.getString("common_base_data", null)
            val collectionType = object : TypeToken<UserConfigResponse?>() {}.type
            // Returns null both when nothing was saved and after clearCommonBaseData.
            return if (jsonResult == null || jsonResult == "") {
                null
            } else {
                Gson().fromJson<UserConfigResponse>(jsonResult, collectionType)
            }
        }

        fun clearCommonBaseData(ctx: Context) {
            if (sp == null) {
                sp = ctx.getSharedPreferences(
                    "config",
                    Context.MODE_PRIVATE
                )
            }
            val editor = sp?.edit()
            // Overwrites the value with "" instead of removing the key. getCommonBaseData treats
            // this as absent.
            editor?.putString("common_base_data", "")
            editor?.apply()
        }

        /**
         * 清除历史记录
         */
        fun clearHistory(ctx: Context, cityId: String) {
            if (sp == null) {
                sp = ctx.getSharedPreferences(
                    "config",
                    Context.MODE_PRIVATE
                )
            }
            val editor = sp?.edit()
            // Clears only this city's history. Other cities' keys are left unchanged.
            editor?.putString("hotel_search_${cityId}", "")
            editor?.apply()
        }
    }
}
