/*
 * Loads the signed-in member's profile from the server, shows it in an editable form, and sends
 * the edited profile back when the toolbar's right action is tapped. initView wires the toolbar,
 * the certificate list adapter and the field listeners, then getData fetches the profile and
 * initMember copies it into the views and into memberPapers. The adapter callbacks, the
 * add-certificate button, saveIdCarNumberClick and onActivityResult all edit that list in place
 * and refresh the adapter. Picker screens return through onActivityResult, keyed by the request
 * codes in the companion object. updateMember re-reads the views, checks required fields and the
 * last certificate entry, builds a new UserResponse and posts it; on success it broadcasts an
 * event and closes the screen.
 */
package com.dalmeren.businesstravel.activity.usandload

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.DepartmentActivity
import com.dalmeren.businesstravel.adapter.UserPapersAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.request.MemberPaperInfo
import com.dalmeren.businesstravel.bean.request.UserResponse
import com.dalmeren.businesstravel.databinding.ActivityEditInfoBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.common.UserCardTypeFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.IdCardUtils
import com.dalmeren.businesstravel.utils.StringUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.extractChinese
import com.dalmeren.businesstravel.utils.extractEnglish
import com.dalmeren.businesstravel.widget.MailBoxAssociateTokenizer
import com.jiangquan.pickerview.TimePickerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * Form state lives partly in views and partly in fields: updateMember reads names, birthday, phone
 * and email from the views, but gender, nationality, department id and certificates from the
 * fields below, so edits to those must reach the fields.
 */
class EditInfoActivity : NewBaseBindingActivity() {
    private lateinit var _binding: ActivityEditInfoBinding

    private var adapter: UserPapersAdapter? = null

    private var userResponse: UserResponse? = null
    /**
     * Certificate entries shown by the adapter; this same list is passed to setNewData after each
     * change. initMember replaces it with the server's list, which may be null, after which each
     * ?. call on it does nothing.
     */
    private var memberPapers: ArrayList<MemberPaperInfo>? = ArrayList()
    private var mChineseName = ""
    private var mEnglishName = ""
    /**
     * Given-name part of the English name, while mEnglishName holds the surname part; updateMember
     * joins them as surname/given.
     */
    private var mEnglishNameName = ""
    /**
     * Gender code sent on save: "1" goes with gender_rb1 and "0" with gender_rb2. It is kept in
     * step by the radio group listener, which fires when initMember or saveIdCarNumberClick check
     * a button.
     */
    private var mGender = "1"
    /**
     * The nationality defaults are replaced by initMember with the server's values or empty
     * strings, and later by the nationality picker.
     */
    private var mNationality: String? = "中国"
    private var mNationalityCode = "CN"
    private var mDepartment: String? = ""
    /**
     * Only the id is sent on save; mDepartment is just displayed. Both change only in initMember
     * and in the DEPARTMENT_REQUEST result.
     */
    private var mDepartmentId: String? = ""

    override fun getContentView(): View {
        _binding = ActivityEditInfoBinding.inflate(layoutInflater)
        return _binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        _binding.commonToolbar.setCenterTitle("编辑个人信息")
        _binding.commonToolbar.setTitleColor(ContextCompat.getColor(this, R.color.color_333333))
        _binding.commonToolbar.setBgColor(ContextCompat.getColor(this, R.color.white))
        _binding.commonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        _binding.commonToolbar.setRightTextviewText("保存")
        _binding.commonToolbar.setRightColor(ContextCompat.getColor(this, R.color.color_208cff))
        // Saving goes through updateMember, which validates the whole form before any network
        // call.
        _binding.commonToolbar.setRightOnClickListener { updateMember() }
        _binding.commonToolbar.setLeftOnClickListener { finish() }


        _binding.recycleView.layoutManager = LinearLayoutManager(this)
        // Callbacks by position: a tap on the type opens the type dialog, delete removes the entry
        // and refreshes, a deadline change is written straight into the entry without a refresh, a
        // place-of-issue tap opens the picker, and a number edit goes to saveIdCarNumberClick. The
        // adapter starts empty until initMember fills it.
        adapter = UserPapersAdapter(arrayListOf(), { p ->
            showPaperTypeDialog(p)
        }, { p ->
            memberPapers?.removeAt(p)
            adapter?.setNewData(memberPapers)
        }, { p, deadline ->
            memberPapers?.get(p)?.certification_deadline = deadline
        }, { p ->
            val nationCityIntent = Intent(mContext, NationCityPickActivity::class.java)
            // onActivityResult reads "position" back from the returned intent to know which entry
            // to update, and drops the result when it is missing.
            nationCityIntent.putExtra("position", p)
            // The literal 1 equals PLACE_REQUEST, so this result is handled in that branch.
            startActivityForResult(nationCityIntent, 1)
        }, { position, idCarNumber ->
            this.saveIdCarNumberClick(position, idCarNumber)
        })

        _binding.recycleView.adapter = adapter

        initListener()

        // getData is asynchronous; the fields are only filled when the response arrives.
        getData()

        // 获取焦点判断
        _binding.phoneEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // A phone shown with '*' is the masked server value: focusing clears it so the
                // user types a full number, while an untouched masked value makes updateMember
                // send the server's member_phone instead.
                if (_binding.phoneEt.text.toString().contains("*")) {
                    _binding.phoneEt.setText("")
                }
            }
        }
    }

    private fun initListener() {
        // 国籍
        _binding.nationalityTv.setOnClickListener {
            startActivityForResult(
                Intent(mContext, NationCityPickActivity::class.java),
                NATIONALITY_REQUEST
            )
        }

        // 生日
        _binding.birthdayTv.setOnClickListener { _ ->
            val selectedDate = Calendar.getInstance()
            // The picker's range runs from the same calendar day 100 years ago up to today, and it
            // opens on today; if today is day D of year Y, the earliest selectable date is day D
            // of year Y-100.
            val startDate = Calendar.getInstance()
            val year = startDate.get(Calendar.YEAR)
            val month = startDate.get(Calendar.MONTH)
            val day = startDate.get(Calendar.DATE)

            val sdf = SimpleDateFormat("yyyy-MM-dd")
            try {
                // Calendar months are zero-based, hence month + 1. If parsing fails, selectedDate
                // stays at now and the range collapses to today only.
                selectedDate.time = sdf.parse((year - 100).toString() + "-" + (month + 1) + "-" + day)!!
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // The chosen date is written only to birthdayTv; updateMember reads the birthday back
            // from that view.
            TimePickerView.Builder(mContext) { date, _ ->
                _binding.birthdayTv.text = DateUtils.getTime(date)
            }
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setRangDate(selectedDate, startDate)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(16) //滚轮文字大小
                .setTitleSize(16) //标题文字大小
                .setTitleText("请选择出生日期")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_333333))
                .isCenterLabel(false)
                .setDate(startDate)
                .build()
                .show()
        }

        // 新增证件信息
        _binding.addPaperLayout.setOnClickListener {
            // At most 10 entries: once the list holds 10 the button does nothing. A null list
            // counts as size 0.
            if ((memberPapers?.size ?: 0) < 10) {
                // The English name fields are read now because the last branch of checks below
                // requires both parts.
                mEnglishName = _binding.englishNameEt.text.toString()
                mEnglishNameName = _binding.englishNameEtName.text.toString()

                // The first entry is added without any checks.
                if (memberPapers?.isEmpty() == true) {
                    memberPapers?.add(MemberPaperInfo())
                    adapter?.setNewData(memberPapers)
                    return@setOnClickListener
                }

                // Only the last entry is validated before another one may be added.
                val lastItem = memberPapers?.get((memberPapers?.size ?: 0) - 1)

                //判断证件信息是否填写完成
                if (lastItem?.certification_type == "14") {
                    if (lastItem.certification_name.isNullOrEmpty()) {
                        ToastUtil.showShort("请完善证件信息")
                        return@setOnClickListener
                    }

                    if (lastItem.certification_number.isNullOrEmpty()) {
                        ToastUtil.showShort("请完善证件信息")
                        return@setOnClickListener
                    }
                } else if (lastItem?.certification_type == "00" ||
                    lastItem?.certification_type == "13" ||
                    lastItem?.certification_type == "15"
                ) {
                    if (lastItem?.certification_name.isNullOrEmpty()) {
                        ToastUtil.showShort("请完善证件信息")
                        return@setOnClickListener
                    }

                    if (lastItem?.certification_number.isNullOrEmpty()) {
                        ToastUtil.showShort("请完善证件信息")
                        return@setOnClickListener
                    }

                    val idCardUtils = IdCardUtils(lastItem?.certification_number)

                    // Any nonzero result from isCorrect is treated as a rejected number.
                    if (idCardUtils.isCorrect() != 0) {
                        ToastUtil.showShort("证件号码不符合，请输入正确的证件号码")
                        return@setOnClickListener
                    }
                } else {
                    if (lastItem?.certification_name.isNullOrEmpty()) {
                        ToastUtil.showShort("请完善证件信息")
                        return@setOnClickListener
                    }

                    if (lastItem?.certification_deadline.isNullOrEmpty()) {
                        ToastUtil.showShort("请完善证件信息")
                        return@setOnClickListener
                    }

                    if (lastItem?.certification_number.isNullOrEmpty()) {
                        ToastUtil.showShort("请完善证件信息")
                        return@setOnClickListener
                    }

                    if (lastItem?.place_issue_name.isNullOrEmpty()) {
                        ToastUtil.showShort("请完善证件信息")
                        return@setOnClickListener
                    }

                    if (mEnglishName.isEmpty()) {
                        ToastUtil.showShort("请输入英文姓")
                        return@setOnClickListener
                    }
                    if (mEnglishNameName.isEmpty()) {
                        ToastUtil.showShort("请输入英文名")
                        return@setOnClickListener
                    }
                }


                val memberPaper = MemberPaperInfo()
                memberPapers?.add(memberPaper)
                adapter?.setNewData(memberPapers)
            }
        }

        // 部门选择
        _binding.departmentLayout.setOnClickListener {
            // Changing department asks for confirmation first; only the positive button opens
            // DepartmentActivity, whose result arrives under DEPARTMENT_REQUEST.
            val departmentDialogFragment = CommonDialogFragment.Builder()
                .header("部门变更提醒")
                .message("修改部门变更您的组织架构信息，请你确认是否修改部门。")
                .setPositiveButton("确认") {
                    startActivityForResult(
                        Intent(mContext, DepartmentActivity::class.java),
                        DEPARTMENT_REQUEST
                    )
                }
                .setNegativeButton("取消") {}.build()

            departmentDialogFragment.show(supportFragmentManager, "")
        }

        // 性别
        _binding.genderRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.gender_rb1 -> {
                    mGender = "1"
                }
                R.id.gender_rb2 -> {
                    mGender = "0"
                }
                else -> {

                }
            }
        }
    }

    /**
     * Lets the user pick a certificate type for the entry at position. A type already held by any
     * entry, including this one, is refused with a toast and nothing changes. Otherwise the entry
     * takes the new name and id, its number, deadline and place of issue are cleared so values
     * entered for the previous type do not carry over, and the list is refreshed.
     */
    private fun showPaperTypeDialog(position: Int) {
        val userCardTypeFragment = UserCardTypeFragment.newInstance("") { data ->
            val type = data?.name ?: ""
            val typeId = data?.id ?: ""

            if (memberPapers != null) {
                var exist = false
                for (i in memberPapers!!.indices) {
                    if (!memberPapers!![i].certification_type.isNullOrEmpty()) {
                        if (memberPapers!![i].certification_type == typeId) {
                            ToastUtil.showShort("已存在$type")
                            exist = true
                            break
                        }
                    }
                }

                if (exist) return@newInstance
            }

            memberPapers?.get(position)?.certification_name = type

            memberPapers?.get(position)?.certification_type = typeId
            memberPapers?.get(position)?.certification_number = ""
            memberPapers?.get(position)?.certification_deadline = ""
            memberPapers?.get(position)?.place_issue = ""
            memberPapers?.get(position)?.place_issue_name = ""

            adapter?.setNewData(memberPapers)
        }
        userCardTypeFragment.show(supportFragmentManager, "")
    }

    // 证件修改
    private fun saveIdCarNumberClick(position: Int, idCardNumber: String) {
        memberPapers?.get(position)?.certification_number = idCardNumber

        val certificationType = memberPapers?.get(position)?.certification_type
        if (certificationType != null) {

            val certificationType1 = memberPapers?.get(position)?.certification_type
            val certificationType2 = memberPapers?.get(position)?.certification_type
            val certificationType3 = memberPapers?.get(position)?.certification_type

            if (certificationType1 == "00"
                || certificationType2 == "13"
                || certificationType3 == "15"
            ) {
                try {
                    if (idCardNumber.length == 18) {
                        val year = idCardNumber.substring(6, 10)
                        val month = idCardNumber.substring(10, 12)
                        val day = idCardNumber.substring(12, 14)

                        _binding.birthdayTv.text = "$year-$month-$day"

                        val sexNumber = idCardNumber.substring(16, 17)

                        if (sexNumber.toInt() % 2 != 0) {
                            mGender = "1"
                            _binding.genderRb1.isChecked = true
                        } else {
                            mGender = "0"
                            _binding.genderRb2.isChecked = true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Fetches the profile for UserManager's user id on an IO thread and handles the reply on the
     * main thread. Each onSuccess path dismisses the progress dialog; only a reply whose ret_code
     * equals SUCCESS_RESPONSE reaches initMember, and a non-null reply otherwise shows its
     * ret_msg.
     */
    private fun getData() {
        showProDialog()
        Retrofit.getRetrofit()!!.getUserInfo(UserManager.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            // Null data is passed through as a null bean, which initMember turns
                            // into an empty form.
                            initMember(resBean.data as UserResponse?)
                        } else {
                            ToastUtil.showShort(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }

            })
    }

    /**
     * Copies a profile into the views and fields. With a null bean every text becomes empty,
     * gender_rb2 is checked and memberPapers becomes null.
     */
    private fun initMember(bean: UserResponse?) {
        userResponse = bean
        _binding.userEt.setText(bean?.number ?: "")
        _binding.chineseNameEt.setText(bean?.member_name ?: "")
        // The stored English name has the form surname/given and is only loaded when it contains
        // "/" not at the start. "AB/CD" fills "AB" and "CD"; "AB/" fills "AB" and an empty given
        // name; a name without "/" leaves both fields untouched.
        bean?.member_english_name?.let {name ->
            if(name.isNotEmpty() && name.contains("/")){
                if(name.indexOf("/") != 0){
                    if(name.indexOf("/") != name.length){
                        val split = name.split("/")
                        _binding.englishNameEt.setText(split[0])
                        if(split.size > 1) _binding.englishNameEtName.setText(split[1])
                        else _binding.englishNameEtName.setText("")
                    }
                }
            }
        }
        // Any sex other than "1", including null, checks gender_rb2; checking a button fires the
        // radio group listener, which sets mGender to match.
        if (bean?.sex == "1") {
            _binding.genderRb1.isChecked = true
            _binding.genderRb2.isChecked = false
        } else {
            _binding.genderRb1.isChecked = false
            _binding.genderRb2.isChecked = true
        }
        _binding.birthdayTv.text = bean?.birth_day ?: ""
        // The focus listener and updateMember treat any '*' in this field as the masked server
        // value.
        _binding.phoneEt.setText(
            StringUtils.showPhoneNum(bean?.member_phone, true)
        )

        mNationality = bean?.country_cnname ?: ""
        mNationalityCode = bean?.country_code ?: ""
        _binding.nationalityTv.text = mNationality

        mDepartment = bean?.department_name ?: ""
        _binding.departmentTv.text = mDepartment

        mDepartmentId = bean?.department_id ?: ""

        // The server's list object itself becomes the working list, so adapter edits change it
        // directly.
        memberPapers = bean?.member_certificates
        adapter?.setNewData(memberPapers)


        _binding.emailEt.setText(bean?.email ?: "")

        // The email field completes against the recommend_mail_box entries, with
        // MailBoxAssociateTokenizer deciding which part of the text is matched.
        val stringArray = resources.getStringArray(R.array.recommend_mail_box)

        val emailAdapter = ArrayAdapter<String>(
            this,
            android.R.layout.simple_list_item_1,
            stringArray
        )

        _binding.emailEt.setAdapter(emailAdapter)

        _binding.emailEt.tokenizer = MailBoxAssociateTokenizer()
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: user name, surname,
     * given name, certificate list, last certificate, birthday, then phone. Only after all pass is
     * the request built and sent.
     */
    private fun updateMember() {
        // Trimming drops leading and trailing spaces and control characters, then inner spaces are
        // removed: " a b " becomes "ab".
        val userName = _binding.userEt.text.toString().trim { it <= ' ' }.replace(" ", "")
        mChineseName = _binding.chineseNameEt.text.toString().trim { it <= ' ' }.replace(" ", "")
        mEnglishName = _binding.englishNameEt.text.toString().trim { it <= ' ' }.replace(" ", "")
        mEnglishNameName = _binding.englishNameEtName.text.toString().trim { it <= ' ' }.replace(" ", "")

        //字段检测
        if (userName.isEmpty()) {
            ToastUtil.showShort("请输入用户名")
            return
        }
        // A Chinese name alone is enough; without one, both English parts are required.
        if(mChineseName.isEmpty() && mEnglishName.isEmpty()){
            ToastUtil.showShort("请输入姓")
            return
        }
        if(mChineseName.isEmpty() && mEnglishNameName.isEmpty()){
            ToastUtil.showShort("请输入名")
            return
        }

        //证件信息判断
        if (memberPapers?.isEmpty() == true) {
            ToastUtil.showShort("请完善证件信息")
            return
        }

        // Only the last entry is checked, with the same three rule sets as when adding an entry,
        // except that the English name parts are not checked here.
        val temCardItem = memberPapers?.get((memberPapers?.size ?: 0) - 1)

        //判断证件信息是否填写完成
        if (temCardItem?.certification_type == "14") {
            if (temCardItem.certification_name.isNullOrEmpty()) {
                ToastUtil.showShort("请完善证件信息")
                return
            }

            if (temCardItem.certification_number.isNullOrEmpty()) {
                ToastUtil.showShort("请完善证件信息")
                return
            }
        } else if (temCardItem?.certification_type == "00" ||
            temCardItem?.certification_type == "13" ||
            temCardItem?.certification_type == "15"
        ) {
            if (temCardItem?.certification_name.isNullOrEmpty()) {
                ToastUtil.showShort("请完善证件信息")
                return

            }
            if (temCardItem?.certification_number.isNullOrEmpty()) {
                ToastUtil.showShort("请完善证件信息")
                return
            }
            val idCardUtils = IdCardUtils(temCardItem?.certification_number)
            if (idCardUtils.isCorrect() != 0) {
                ToastUtil.showShort("证件号码不符合，请输入正确的证件号码")
                return
            }
        } else {
            if (temCardItem?.certification_name.isNullOrEmpty()) {
                ToastUtil.showShort("请完善证件信息")
                return
            }

            if (temCardItem?.certification_deadline.isNullOrEmpty()) {
                ToastUtil.showShort("请完善证件信息")
                return

            }
            if (temCardItem?.certification_number.isNullOrEmpty()) {
                ToastUtil.showShort("请完善证件信息")
                return

            }
            if (temCardItem?.place_issue_name.isNullOrEmpty()) {
                ToastUtil.showShort("请完善证件信息")
                return
            }
        }

        // A still-masked phone is replaced by the loaded profile's member_phone; a typed number is
        // sent as entered.
        val phone = if(_binding.phoneEt.text.toString().contains("*")) userResponse?.member_phone else _binding.phoneEt.text.toString()

        if(_binding.birthdayTv.text.toString().isEmpty()){
            ToastUtil.showShort("请选择出生日期")
            return
        }

        val birthday = _binding.birthdayTv.text.toString()

        if (phone.isNullOrEmpty()) {
            ToastUtil.showShort("请输入手机号")
            return
        }

        // A fresh UserResponse carries only the fields set below; uuid comes from the loaded
        // profile and member_id from UserManager.
        val userData = UserResponse()
        userData.uuid = userResponse?.uuid
        userData.member_id = UserManager.getUserId()
        userData.number = userName
        userData.member_name = mChineseName
        // Joined as surname/given, the form initMember splits; with both parts empty this sends
        // "/".
        userData.member_english_name = "$mEnglishName/$mEnglishNameName"
        userData.sex = mGender
        userData.country_cnname = mNationality
        userData.country_code = mNationalityCode
        userData.birth_day = birthday
        userData.member_phone = phone
        userData.email = _binding.emailEt.text.toString()
        // Each entry is copied with only type, number, deadline and place_issue; the display names
        // certification_name and place_issue_name are not sent.
        val userCardList = ArrayList<MemberPaperInfo>()
        memberPapers?.let {
            for (index in it.indices) {
                val memberCard = MemberPaperInfo()
                memberCard.certification_type = it[index].certification_type
                memberCard.certification_number = it[index].certification_number
                memberCard.certification_deadline = it[index].certification_deadline
                memberCard.place_issue = it[index].place_issue
                userCardList.add(memberCard)
            }
        }
        userData.member_certificates = userCardList
        // Only the department id is sent; the department name is not part of the request.
        userData.department_id = mDepartmentId

        showProDialog()
        Retrofit.getRetrofit()!!.updateUserInfo(userData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            // Stores the Chinese name under "user_name" through kv, posts the
                            // string "EDIT_INFO" on the default EventBus for any subscriber, then
                            // closes the screen.
                            kv.encode("user_name", mChineseName)
                            EventBus.getDefault().post("EDIT_INFO")
                            ToastUtil.showShort("修改成功")
                            finish()
                        } else {
                            ToastUtil.showShort(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * Results other than RESULT_OK are ignored, as are results without an intent; unknown request
     * codes match no branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                NATIONALITY_REQUEST -> {
                    // 国籍
                    if (data != null) {
                        val city = data.getStringExtra("city")

                        // The display name is extractChinese of the returned "city" string and the
                        // code is extractEnglish of it; without a "city" extra the name becomes
                        // null and the code is taken from an empty string.
                        _binding.nationalityTv.text = city?.let { extractChinese(it) }
                        mNationality = city?.let { extractChinese(it) }
                        mNationalityCode = extractEnglish(city ?: "")
                    }
                }
                PLACE_REQUEST -> {
                    // 证件签发地
                    if (data != null) {
                        // -1 is the default when no "position" extra is present, and such results
                        // are dropped.
                        val temPosition = data.getIntExtra("position", -1)

                        if (temPosition != -1) {
                            val tempIssueCity = data.getStringExtra("city")
                            memberPapers?.get(temPosition)?.place_issue_name = extractChinese(
                                tempIssueCity ?: ""
                            )
                            // With no "city" extra, place_issue becomes null while
                            // place_issue_name is extracted from an empty string.
                            memberPapers?.get(temPosition)?.place_issue =
                                if (tempIssueCity != null) extractEnglish(tempIssueCity) else null

                            adapter?.setNewData(memberPapers)
                        }
                    }
                }
                DEPARTMENT_REQUEST -> {
                    // 部门
                    if (data != null) {
                        // Either extra may be missing, which leaves the name or id null.
                        mDepartment = data.getStringExtra("department_name")
                        _binding.departmentTv.text = mDepartment
                        mDepartmentId = data.getStringExtra("department_id")
                    }
                }

            }
        }
    }

    /**
     * Request codes must stay distinct so onActivityResult can tell the pickers apart; the literal
     * 1 used in the adapter's place-of-issue callback equals PLACE_REQUEST.
     */
    companion object {
        // 国籍
        private const val NATIONALITY_REQUEST = 0
        // 证件签发地
        private const val PLACE_REQUEST = 1
        // 部门
        private const val DEPARTMENT_REQUEST = 2
    }
}
