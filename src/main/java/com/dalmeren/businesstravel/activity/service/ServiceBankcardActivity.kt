/*
 * Shows a bank-card help screen that replaces the shared toolbar with its own back button. Tapping
 * the bind or unbind text opens FAQActivity, passing the tapped view's resource id under the "id"
 * extra.
 */
package com.dalmeren.businesstravel.activity.service

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseActivity

class ServiceBankcardActivity : BaseActivity() {
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun initView() {
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.bind_tv).setOnClickListener {
            val intent = Intent(mContext, FAQActivity::class.java)
            // The clicked view's id, either R.id.bind_tv or R.id.unbind_tv, is the only thing that
            // differs between the two handlers.
            intent.putExtra("id", it.id)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.unbind_tv).setOnClickListener {
            val intent = Intent(mContext, FAQActivity::class.java)
            intent.putExtra("id", it.id)
            startActivity(intent)
        }
    }

    override fun getContentResId(): Int = R.layout.service_activity_bankcard
}
