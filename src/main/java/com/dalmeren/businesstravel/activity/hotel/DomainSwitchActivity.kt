/*
 * Lets the user choose between two fixed backend hosts from a two-item list and shows which one is
 * active. initView maps a tapped position to a host string and stores it in
 * Global.Common.BaseHostUrl. currentDomain maps a stored host back to its label, so the URL
 * literals in both places must stay identical for the label to match.
 */
package com.dalmeren.businesstravel.activity.hotel

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.adapter.hotel.NewDialogAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityDomainSwitchBinding

/**
 * 切换域名
 */
class DomainSwitchActivity:NewBaseBindingActivity() {
    private lateinit var _binding: ActivityDomainSwitchBinding

    override fun getContentView(): View {
        _binding = ActivityDomainSwitchBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        val data = arrayListOf("线上环境","测试环境")
        val adapter = NewDialogAdapter(data, -1)
        _binding.recyclerView.layoutManager = LinearLayoutManager(this)
        _binding.recyclerView.adapter = adapter
        // Declared outside the listener, so it keeps the last chosen host between clicks;
        // positions other than 0 and 1 would write back whatever it already holds.
        var url:String = ""
        adapter.setOnItemClickListener { _, _, position ->
            when(position){
                0->{
                    url = "https://www.travel-app.example/"
                }
                1->{
                    //测试地址
                    url="http://test.travel-app.example/"
                }
            }
            // The new host is written straight into the shared setting, and the label is
            // refreshed on click to match it.
            Global.Common.BaseHostUrl = url
            _binding.tvCurrentDomain.text = "当前环境："+currentDomain(Global.Common.BaseHostUrl)
        }
        // Sets the label once at start from the host already stored, before any click happens.
        _binding.tvCurrentDomain.text = "当前环境："+currentDomain(Global.Common.BaseHostUrl)
    }

    /**
     * Exact string match, with scheme and trailing slash included; any other host gives an empty
     * label, so only the prefix is shown.
     */
    private fun currentDomain(url :String): String {
        if (url == "https://www.travel-app.example/"){
            return "线上环境"
        }else if (url=="http://test.travel-app.example/"){
            return "测试环境"
        }else{
            return ""
        }
    }

}
