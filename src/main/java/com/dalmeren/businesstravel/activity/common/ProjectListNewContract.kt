/*
 * Pairs the project-list screen with its presenter: the presenter fetches projects for member ids,
 * and the view receives the response through showResult.
 */
package com.dalmeren.businesstravel.activity.common

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.common.ProjectResponse

import java.util.ArrayList

object ProjectListNewContract {
    interface View : BaseView {
        fun showResult(response: ProjectResponse?)
    }

    interface Presenter : BasePresenter<View> {
        fun getProjectList(ids: ArrayList<String>)
    }
}
