/*
 * Opens a messaging app with the recipient and text already filled in, and passes phone-number
 * validation on to StringUtils.
 */
package com.dalmeren.businesstravel.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

class PhoneUtils {
    companion object {

        fun sendSMS(context: Context, phone: String, smsBody: String) {
            // An smsto: URI with ACTION_SENDTO targets messaging apps, and the message text is
            // carried in the sms_body extra.
            val uri = Uri.parse("smsto:$phone")
            val intent = Intent(Intent.ACTION_SENDTO, uri)
            intent.putExtra("sms_body", smsBody)
            context.startActivity(intent)
        }

        /**
         * Same rule as StringUtils.isPhoneNumber: a non-empty number of 11 characters.
         */
        @JvmStatic
        fun isPhoneNumber(phoneNo: String): Boolean {
            return StringUtils.isPhoneNumber(phoneNo)
        }
    }
}
