/*
 * Shows a searchable project list and returns the chosen project's id and name to the caller as
 * the activity result. initView builds a list of member ids from the intent extras plus the
 * current user, then asks the presenter to fetch projects. The presenter answers through
 * showResult, which flattens the letter-grouped projects into mProjectList. That list then backs
 * the main list, the side letter bar and the section headers. Typing in the search field filters
 * the same list into a second RecyclerView, which is shown in place of the main one.
 */
package com.dalmeren.businesstravel.activity.common

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.common.ProjectListNewAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.common.ProjectOutInfo
import com.dalmeren.businesstravel.bean.common.ProjectResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.bean.respone.ReserveMemberResponse
import com.dalmeren.businesstravel.databinding.ActivityProjectListNewLayoutBinding
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.widget.SectionDecoration

class ProjectListNewActivity : BaseMvpActivity<ProjectListNewContract.View, ProjectListNewPresenter>(),
        ProjectListNewContract.View {

    /**
     * Set in getContentViews, and every other method reads it, so getContentViews must run before
     * initView and showResult.
     */
    private lateinit var _binding: ActivityProjectListNewLayoutBinding

    private var mProjectListNewPresenter: ProjectListNewPresenter? = null

    /**
     * Member ids sent with the project request; initView appends the current user's id to it in
     * both branches.
     */
    private var mIds: ArrayList<String>? = ArrayList<String>()

    /**
     * Flat project list filled by showResult in letter order; the search filter, letter bar and
     * section decoration all index into it.
     */
    private var mProjectList = arrayListOf<ProjectOutInfo>()

    private var mSectionDecoration: SectionDecoration? = null

    private var resultBean: MemberListResponse? = null

    private var mResultBean: ReserveMemberResponse? = null
    /**
     * Default side-bar letters, replaced by the response's first_letters whenever those are
     * present.
     */
    var b = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z")

    override fun getContentViews(): View {
        _binding = ActivityProjectListNewLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.commonToolbar.setCenterTitle("项目列表")
        _binding.commonToolbar.setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
        _binding.commonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        _binding.commonToolbar.setBgColor(ContextCompat.getColor(mContext, R.color.white))
        _binding.commonToolbar.setLeftOnClickListener {
            finish()
        }

        mProjectListNewPresenter = ProjectListNewPresenter()
        mProjectListNewPresenter?.attachView(this)

        _binding.recycleView.layoutManager = LinearLayoutManager(this)
        _binding.searchRecycleView.layoutManager = LinearLayoutManager(this)
        if (intent.hasExtra("data")) {
            resultBean = intent.getSerializableExtra("data") as MemberListResponse?
        }
        if (intent.hasExtra("data1")) {
            mResultBean = intent.getSerializableExtra("data1") as ReserveMemberResponse?
        }
        if (intent.hasExtra("hotel_go_project")) {
            mIds = intent.getStringArrayListExtra("hotel_go_project")
        }
        // Non-empty ids from hotel_go_project only get the current user added. Otherwise ids come
        // from the data passengers, or, when data is absent, from the data1 confirmed passengers.
        // For example, two passengers give three ids, and a missing member_id becomes "".
        if(mIds?.size ?: 0>0){
            mIds?.add(UserManager.getUserId())
        }else{
            mIds = arrayListOf<String>()
            if (resultBean != null) {
                resultBean?.common_passenger_book_infos?.let {
                    for (info in it) {
                        mIds?.add(info.member_id?:"")
                    }
                }
            } else {
                mResultBean?.let {
                    it.confirm_passengers?.let {
                        for (info in it) {
                            mIds?.add(info.member_id)
                        }
                    }
                }
            }
            mIds?.add(UserManager.getUserId())
        }
        // The response arrives later on the main thread through showResult, so mProjectList stays
        // empty until then.
        mProjectListNewPresenter?.getProjectList(mIds ?: arrayListOf())

        _binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            // An empty query restores the main list. Otherwise an item matches when the text is a
            // case-sensitive substring of its name, number or first_letter. A new adapter is built
            // on every change.
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().length == 0) {
                    _binding.recycleView.visibility = View.VISIBLE
                    _binding.searchRecycleView.visibility = View.GONE
                } else {
                    _binding.recycleView.visibility = View.GONE
                    _binding.searchRecycleView.visibility = View.VISIBLE
                    var searchList = arrayListOf<ProjectOutInfo>()
                    for (info in mProjectList) {
                        if (info.project_name?.contains(editable.toString()) == true
                                || info.project_number?.contains(editable.toString()) == true
                                || info.first_letter?.contains(editable.toString()) == true) {
                            searchList.add(info)
                        }
                    }
                    // Tapping a search result returns the same id and name extras as the main
                    // list.
                    _binding.searchRecycleView.adapter = (ProjectListNewAdapter(searchList) {
                        val intent = Intent()
                        intent.putExtra("id", it?.id)
                        intent.putExtra("name", it?.project_name ?: "")
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    })
                }
            }
        })

    }

    override fun showResult(response: ProjectResponse?) {
        // The letter bar is given its letters and listener below but stays hidden here.
        _binding.sideLetterBar.visibility = View.GONE
        response?.first_letters?.let {
            b = it.toTypedArray()
        }

        _binding.sideLetterBar.setLetterBar(b)

        response?.let {
            it.projects?.let {
                // For each map, projects are appended letter by letter in first_letters order, and
                // each is tagged with its letter. For example, letters [A, B] and the map {B:
                // [p1], A: [p2]} give p2 (A) and then p1 (B). mProjectList is not cleared first,
                // so a second call appends again.
                for (map in it) {
                    response.first_letters?.forEach { letter ->
                        map[letter]?.forEach {
                            it.first_letter = letter
                            mProjectList.add(it)
                        }
                    }
                }
            }
        }

        _binding.recycleView.adapter = (ProjectListNewAdapter(mProjectList) {
            val intent = Intent()
            intent.putExtra("id", it?.id)
            intent.putExtra("name", it?.project_name ?: "")
            setResult(Activity.RESULT_OK, intent)
            finish()
        })

        //监听侧边字母栏改变事件
        _binding.sideLetterBar.setOverlay(_binding.tvLetterOverlay)
        // Scrolls to the first item whose first_letter equals the tapped letter; if nothing
        // matches, the list does not move.
        _binding.sideLetterBar.setOnLetterChangedListener { word ->
            val firstCameraPosition = mProjectList.size
            for (i in 0..firstCameraPosition - 1) {
                if (mProjectList.get(i).first_letter == word) {
                    _binding.recycleView.layoutManager = LinearLayoutManager(this)
                    _binding.recycleView.scrollToPosition(i)
                    return@setOnLetterChangedListener
                }
            }
        }
        mSectionDecoration = SectionDecoration(this, object : SectionDecoration.DecorationCallback {
            //返回组名
            override fun getGroupFirstLine(position: Int): String {
                // The header title is the first character of first_letter; positions past the end
                // give "".
                return if (mProjectList.size <= position) "" else mProjectList.get(position).first_letter?.substring(0, 1) ?: ""
            }

            // Items share a header while their ids are equal. The id is the uppercased first
            // character's code, so "b" gives 'B', which is 66. Out-of-range positions and empty
            // letters give 0.
            override fun getGroupId(position: Int): Long {
                return if (mProjectList.size == 0 || mProjectList.size <= position) {
                    0.toLong()
                } else {
                    /** 获取组名转成char，再转成Long  */
                    val name = mProjectList.get(position).first_letter
                    if (null != name && name.length != 0) name[0].toUpperCase().toLong() else 0.toLong()
                }
            }
        })
        _binding.recycleView.addItemDecoration(mSectionDecoration as RecyclerView.ItemDecoration)//添加分割线
    }
}
