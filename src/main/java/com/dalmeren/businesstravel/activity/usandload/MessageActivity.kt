package com.dalmeren.businesstravel.activity.usandload

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.databinding.ActivityMessageBinding

/**
 * The message centre that the home and My tabs open: one entry per message list (trip reminders,
 * approval notices, order messages), each shown by TripExamineMessageActivity with its type, and a
 * prompt to turn on notifications while they are off.
 */
class MessageActivity : NewBaseBindingActivity() {
    private lateinit var _binding: ActivityMessageBinding

    override fun getContentView(): View {
        _binding = ActivityMessageBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.commonToolbar.setCenterTitle("消息中心")
        _binding.commonToolbar.setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
        _binding.commonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        _binding.commonToolbar.setLeftOnClickListener { finish() }
        _binding.tripLayout.setOnClickListener { openList("1") }
        _binding.examineLayout.setOnClickListener { openList("2") }
        _binding.orderLayout.setOnClickListener { openList("3") }
        _binding.closeIv.setOnClickListener { _binding.permissionLayout.visibility = View.GONE }
        _binding.openTv.setOnClickListener {
            startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName))
        }
    }

    override fun onResume() {
        super.onResume()
        _binding.permissionLayout.visibility =
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) View.GONE else View.VISIBLE
    }

    private fun openList(type: String) {
        startActivity(Intent(mContext, TripExamineMessageActivity::class.java).putExtra("type", type))
    }
}
