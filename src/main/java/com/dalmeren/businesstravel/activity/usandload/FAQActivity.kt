/*
 * Shows one help image, chosen by the id of a view that the calling screen passes as an int under
 * "id". initView maps each known id to its image resource.
 */
package com.dalmeren.businesstravel.activity.usandload

import android.view.View

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.databinding.ActivityFaqBinding

class FAQActivity : NewBaseBindingActivity() {
    private lateinit var _binding: ActivityFaqBinding
    override fun getContentView(): View {
        _binding = ActivityFaqBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.commonToolbar.setCenterTitle("常见问题")
        _binding.commonToolbar.setLeftOnClickListener {
            finish()
        }

        // Without the extra, the image view keeps whatever the layout gives it.
        if (intent.hasExtra("id")) {
            // The when has no else branch, so an id that matches no branch leaves the image
            // unchanged; adding an entry needs a new branch here as well as the caller passing
            // that view id.
            when (intent.getIntExtra("id", 0)) {
                // These are R.id view ids, not positions, so the caller must send the id of the
                // tapped view, for example R.id.bind_tv to get bankcard_faq1.
                R.id.unbind_tv ->
                    _binding.iv.setImageResource(R.mipmap.bankcard_faq2)
                R.id.bind_tv ->
                    _binding.iv.setImageResource(R.mipmap.bankcard_faq1)
                R.id.flight_faq1 ->
                    _binding.iv.setImageResource(R.mipmap.flight_faq1)
                R.id.flight_faq2 ->
                    _binding.iv.setImageResource(R.mipmap.flight_faq2)
                R.id.flight_faq3 ->
                    _binding.iv.setImageResource(R.mipmap.flight_faq3)
                R.id.flight_faq4 ->
                    _binding.iv.setImageResource(R.mipmap.flight_faq4)
                R.id.train_faq1 ->
                    _binding.iv.setImageResource(R.mipmap.train_faq1)
                R.id.train_faq2 ->
                    _binding.iv.setImageResource(R.mipmap.train_faq2)
                R.id.train_faq3 ->
                    _binding.iv.setImageResource(R.mipmap.train_faq3)
                R.id.train_faq4 ->
                    _binding.iv.setImageResource(R.mipmap.train_faq4)
                R.id.hotel_faq1 ->
                    _binding.iv.setImageResource(R.mipmap.hotel_faq1)
                R.id.hotel_faq2 ->
                    _binding.iv.setImageResource(R.mipmap.hotel_faq2)
                R.id.hotel_faq3 ->
                    _binding.iv.setImageResource(R.mipmap.hotel_faq3)
                R.id.hotel_faq4 ->
                    _binding.iv.setImageResource(R.mipmap.hotel_faq4)
            }

        }
    }
}
