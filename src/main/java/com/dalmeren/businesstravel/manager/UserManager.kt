package com.dalmeren.businesstravel.manager

import com.tencent.mmkv.MMKV

/**
 * The signed-in member, kept in the "config" MMKV store that the rest of the app uses, so it
 * lasts across restarts until MainApplication.logOut clears it. Every value reads as "" while
 * nobody is signed in.
 */
object UserManager {
    private const val KEY_TOKEN = "user_token"
    private const val KEY_USER_ID = "user_member_id"
    private const val KEY_USER_NAME = "user_member_name"
    private const val KEY_COMPANY_ID = "user_company_id"
    private const val KEY_COMPANY_NAME = "user_company_name"
    private const val KEY_USER_PHONE = "user_member_phone"
    private const val KEY_USER_EMAIL = "user_member_email"

    private fun kv(): MMKV = MMKV.mmkvWithID("config")

    private fun read(key: String): String = kv().decodeString(key, "") ?: ""

    private fun write(key: String, value: String?) {
        kv().encode(key, value ?: "")
    }

    /**
     * Stores a login answer: token, member id, member name, company id, company name and member
     * phone. The email is left to the user config (userEmail).
     */
    @JvmStatic
    fun saveUser(
        token: String?,
        userId: String?,
        userName: String?,
        companyId: String?,
        companyName: String?,
        userPhone: String?
    ) {
        write(KEY_TOKEN, token)
        write(KEY_USER_ID, userId)
        write(KEY_USER_NAME, userName)
        write(KEY_COMPANY_ID, companyId)
        write(KEY_COMPANY_NAME, companyName)
        write(KEY_USER_PHONE, userPhone)
    }

    /**
     * A login answer without a company id (verification-code login); the company id of an
     * earlier member is not kept.
     */
    @JvmStatic
    fun saveUser(
        token: String?,
        userId: String?,
        userName: String?,
        companyName: String?,
        userPhone: String?
    ) {
        saveUser(token, userId, userName, null, companyName, userPhone)
    }

    /** Signed in: a token and a member id are stored. */
    @JvmStatic
    fun isLogin(): Boolean {
        return getToken().isNotEmpty() && getUserId().isNotEmpty()
    }

    @JvmStatic
    fun getToken(): String = read(KEY_TOKEN)

    @JvmStatic
    fun getUserId(): String = read(KEY_USER_ID)

    /** Same as getUserId(). */
    val userId: String
        @JvmName("userIdValue") get() = getUserId()

    @JvmStatic
    fun getCompanyId(): String = read(KEY_COMPANY_ID)

    @JvmStatic
    fun getUserPhone(): String = read(KEY_USER_PHONE)

    @JvmStatic
    var userName: String
        get() = read(KEY_USER_NAME)
        set(value) = write(KEY_USER_NAME, value)

    @JvmStatic
    var companyName: String
        get() = read(KEY_COMPANY_NAME)
        set(value) = write(KEY_COMPANY_NAME, value)

    @JvmStatic
    var userEmail: String
        get() = read(KEY_USER_EMAIL)
        set(value) = write(KEY_USER_EMAIL, value)

    /** Forgets the member: every value reads "" again and isLogin() is false. */
    @JvmStatic
    fun clear() {
        for (key in arrayOf(KEY_TOKEN, KEY_USER_ID, KEY_USER_NAME, KEY_COMPANY_ID, KEY_COMPANY_NAME, KEY_USER_PHONE, KEY_USER_EMAIL)) {
            write(key, "")
        }
    }
}
