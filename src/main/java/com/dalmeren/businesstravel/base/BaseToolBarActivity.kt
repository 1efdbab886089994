/*
 * Base activity that shows a shared layout with a MyToolBar and a FrameLayout container, kept in
 * lateinit fields set in onCreate. Subclasses supply initView and initToolBar, which this class
 * never calls.
 */
package com.dalmeren.businesstravel.base

import android.os.Bundle
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.MyToolBar

abstract class BaseToolBarActivity : AppCompatActivity() {

    /**
     * Reading either field before onCreate runs throws UninitializedPropertyAccessException.
     */
    lateinit var mCommonToolbar: MyToolBar
    lateinit var mPublicLayout : FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_toolbar)
        mCommonToolbar = findViewById(R.id.common_toolbar)
        mPublicLayout = findViewById(com.changfunfly.businesstravel.R.id.public_layout)
    }

    abstract fun initView()

    abstract fun initToolBar()

    fun showNetError(){
        ToastUtil.showShort("网络异常，请稍后再试")
    }
}
