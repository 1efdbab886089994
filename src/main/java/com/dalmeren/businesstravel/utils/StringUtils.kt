/*
 * Helpers for comma-joined id lists, URL origin checks, date-string and timestamp conversion,
 * input validation by regular expression, and masking of certificate and phone numbers for
 * display. Everything is static in the companion object, and the methods keep no state between
 * calls. Masking reads its switch from CommonSpUtil.getCommonBaseData() on every call, so a change
 * there applies on the next call. The showIdNum and showPhoneNum wrappers only forward to
 * showIdNumber and showPhoneNumber.
 */
package com.dalmeren.businesstravel.utils

import android.net.Uri
import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern

class StringUtils{
    companion object {
        /**
         * Whether id is one of the comma-joined ids in joined, compared as whole ids, so "12" is
         * not found in "112,". An empty or null id is never found.
         */
        @JvmStatic
        fun isListedId(joined: CharSequence?, id: String?): Boolean =
            !id.isNullOrEmpty() && joined?.split(",")?.contains(id) == true

        /** Whether the two addresses have the same origin: scheme, host and port. */
        @JvmStatic
        fun isSameOrigin(url: String?, other: String?): Boolean {
            val a = Uri.parse(url ?: "")
            val b = Uri.parse(other ?: "")
            return a.scheme == b.scheme && a.host == b.host && a.port == b.port
        }

        /** joined without the whole id entry, so removing "a1" from "a1,b2," gives "b2,". */
        @JvmStatic
        fun withoutId(joined: CharSequence, id: String?): String =
            joined.split(",").filter { it != id }.joinToString(",")

        /**
         * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone into epoch milliseconds;
         * unparsable text returns 0, which can't be told apart from the epoch itself.
         */
        @JvmStatic
        fun dateToTimeStamp(time:String): Long {
            val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            try {
                return simpleDateFormat.parse(time).time
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0
        }

        /**
         * Null input gives an empty string; otherwise the text must parse as a Long of epoch
         * milliseconds (non-numeric text throws NumberFormatException), formatted in the default
         * time zone.
         */
        @JvmStatic
        fun timeStampToDate(s:String?):String{
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            var lt: Long? = s?.toLong()
            var date =""
            if(lt!=null) {
                date = sdf.format(Date(lt))
            }
            return date
        }

        @JvmStatic
        fun showIdNum(id:String?,isReserveBefore:Boolean):String{
            return showIdNumber(id,isReserveBefore)
        }

        /**
         * type names the certificate kind (0 ID card, 1 passport, 2 any other); every kind is
         * masked by the same certificates_desensitization rule as the two-argument form.
         */
        @JvmStatic
        fun showIdNum(id:String?,type:Int,isReserveBefore:Boolean):String{
            return showIdNumber(id,isReserveBefore)
        }

        @JvmStatic
        fun showPhoneNum(phone:String?,isReserveBefore:Boolean):String{
            return showPhoneNumber(phone,isReserveBefore)
        }

        /**
         * The result starts four characters after the first occurrence of strStart and ends just
         * before the first occurrence of strEnd; either marker missing gives "", and a null marker
         * throws from the !! assertion.
         */
        fun subString(str:String,strStart:String?,strEnd:String?):String{
            val strStartIndex = str.indexOf(strStart!!)
            val strEndIndex = str.indexOf(strEnd!!)
            if (strStartIndex < 0) {
                return ""
            }
            if (strEndIndex < 0) {
                return ""
            }
            /*开始截取*/
            return str.substring(strStartIndex + 4, strEndIndex)

        }

        /**
         * Accepts 8 to 20 letters and digits that are neither all digits nor all letters:
         * "abc12345" matches, "12345678" and "abcdefgh" do not.
         */
        fun isPwd(pwd:String?):Boolean{
            var p: Pattern = Pattern.compile("^(?![0-9]+\$)(?![a-zA-Z]+\$)[a-zA-Z0-9]{8,20}")
            var m: Matcher = p.matcher(pwd)
            return m.matches()
        }

        /**
         * Must start with a letter followed by any number of letters, digits or underscores, with
         * no length limit; "a_1" matches, "1a" does not.
         */
        fun userName12306(userName:String?):Boolean{
            val p: Pattern = Pattern.compile("^[a-zA-Z][a-zA-Z0-9_]*\$")
            val m: Matcher = p.matcher(userName)
            return m.matches()
        }

        /**
         * 6 to 30 digits, letters or underscores, rejected only when made entirely of one of those
         * three kinds, so "abc___" passes but "______" fails.
         */
        fun isRegisterPassword(userName:String?):Boolean{
            var p: Pattern = Pattern.compile("^(?![\\d]+\$)(?![a-zA-Z]+\$)(?![_]+\$)[\\da-zA-Z_]{6,30}\$")
            var m: Matcher = p.matcher(userName)
            return m.matches()
        }

        fun showIdNumber(idNumber: String? = "", isReserveBefore: Boolean? = true): String {
            if (idNumber.isNullOrBlank()) {
                return ""
            }
            // Values shorter than 8 characters are returned unmasked.
            if (idNumber.length < 8) {
                return idNumber
            }
            // Setting "1" always masks and "2" masks only when isReserveBefore is true. The mask
            // is always 11 stars between the first 4 and last 3 characters, so
            // "123456789012345678" becomes "1234***********678" and an 8-character "12345678"
            // becomes "1234***********678".
            if ("1" == CommonSpUtil.getCommonBaseData()?.certificates_desensitization || ("2" == CommonSpUtil.getCommonBaseData()?.certificates_desensitization && isReserveBefore == true)) {
                val idNumPre = idNumber.substring(0, 4)
                val idNumAft = idNumber.substring(idNumber.length - 3)
                return idNumPre + "***********" + idNumAft
            } else {
                return idNumber
            }
        }

        fun showPhoneNumber(phone: String? = "", isReserveBefore: Boolean? = true): String {
            if (phone.isNullOrBlank()) {
                return ""
            }

            // Numbers shorter than 11 characters are returned unmasked.
            if (phone.length < 11) {
                return phone
            }

            // Same "1" or "2" rule as certificates, using phone_desensitization; the first 3 and
            // last 4 characters are kept, so "13812345678" becomes "138****5678".
            if ("1" == CommonSpUtil.getCommonBaseData()?.phone_desensitization || ("2" == CommonSpUtil.getCommonBaseData()?.phone_desensitization && isReserveBefore == true)) {
                val phonePre = phone.substring(0, 3)
                val phoneAft = phone.substring(phone.length - 4)
                return phonePre + "****" + phoneAft
            } else {
                return phone
            }
        }

        /**
         * Only the length is checked, so any 11 characters, digits or not, count as a phone
         * number.
         */
        fun isPhoneNumber(phoneNo: String): Boolean {
            if (TextUtils.isEmpty(phoneNo)) return false
            return phoneNo.length == 11
        }
    }
}
