/*
 * Adds a 12306 passenger or edits a stored one, depending on the operation_type extra, and in edit
 * mode deletes a stored one unless it is marked is_user_self. initView fills the form from the
 * common_12306_passenger_info extra, locks the identity fields once check_status is "1", and wires
 * buttons that check the input and call a presenter it creates itself. Adding first sends the data
 * to checkPassenger, whose checkResult callback builds the record that addOrUpdateCommonPassenger
 * saves, while editing saves at once. The phone-check button also goes through checkPassenger. The
 * isCheckOrAdd flag, set by whichever button started the request, tells checkResult and
 * addOrUpdateSucceed which path they are on, and a successful path ends with RESULT_OK and finish,
 * sometimes after a child screen returns OK.
 */
package com.dalmeren.businesstravel.activity.bind12306

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.activity.train.CheckPhoneNewActivity
import com.dalmeren.businesstravel.activity.usandload.NationCityPickActivity
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.CheckOutPeopleInfo
import com.dalmeren.businesstravel.bean.bind12306.AddOrUpdatePassengerInfo
import com.dalmeren.businesstravel.bean.bind12306.Common12306PassengerInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityAdd12306PassengerLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonBottomDialogFragment
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.common.UserCardTypeFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.extractChinese
import com.dalmeren.businesstravel.utils.extractEnglish
import com.jaychang.st.SimpleText
import com.jiangquan.pickerview.TimePickerView
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * Serves as its own presenter View. The presenter reports back through addOrUpdateSucceed,
 * deleteSucceed, checkResult, showDialog, goToControl, code12307 and code12308, which show a
 * dialog, open another screen, finish, or start the next presenter call.
 */
class AddOrUpdate12306Activity :
    BaseMvpActivity<AddOrUpdate12306Contract.View, AddOrUpdate12306Presenter>(),
    AddOrUpdate12306Contract.View {
    /**
     * Set in getContentViews and declared lateinit, so initView and every callback depend on
     * getContentViews having run first.
     */
    private lateinit var _binding: ActivityAdd12306PassengerLayoutBinding
    /**
     * The record being edited, read from the intent. It is null when that extra is missing, and
     * most reads below then fall back to an empty string.
     */
    private var mCommon12306PassengerInfo: Common12306PassengerInfo? = null
    /**
     * Created and attached in initView. Every presenter call goes through this reference with ?.,
     * so a call made before initView does nothing.
     */
    private var mPresenterOrUpdate: AddOrUpdate12306Presenter? = null
    /**
     * "1" selects add mode. Any other value, including the empty default when the extra is
     * missing, takes the edit branch in initView, but the passenger-type seed and one checkResult
     * branch match only "2".
     */
    private var mOperationType = ""
    /**
     * One-shot flag for the phone field of a record whose check_status is not "1": the first focus
     * clears the prefilled phone, and later focuses keep what was typed.
     */
    private var isFirstForIdCard = true
    /**
     * The same one-shot clear of the phone field, used only when check_status and
     * phone_check_status are both "1".
     */
    private var isFirstForPhone = true
    /**
     * Payload for addOrUpdateCommonPassenger. It is cleared and refilled before each send, so each
     * request carries one entry.
     */
    private val mList: MutableList<AddOrUpdatePassengerInfo> = ArrayList()
    /**
     * Payload for checkPassenger. The confirm and phone-check handlers clear it and refill it with
     * one entry.
     */
    private val mListForOld = arrayListOf<CheckOutPeopleInfo>()
    /**
     * "1" when the confirm button started the request and "2" when the phone-check button did.
     * checkResult and addOrUpdateSucceed read it to pick their branch, so it must be set before
     * the presenter is called.
     */
    private var isCheckOrAdd = "1"
    /**
     * Holds phone_code from a successful check that the phone-check button started.
     */
    private var mPhoneCode = ""
    /**
     * "ADT" or "CHD", set by the two passenger-type buttons and sent with every check and save. In
     * edit mode initView seeds it from the stored record.
     */
    private var mPassengerType = "ADT"
    /**
     * The card-type picker changes this when adding. Editing takes the stored id_type, so
     * confirm12306 checks the extra fields whenever they are shown.
     */
    private var idType = "00"
    /**
     * "1" or "0" from the gender radio group. An empty value means none is chosen, which blocks
     * confirm for card types other than "00" and "13".
     */
    private var mGender = ""
    /**
     * Nationality code sent to the server. It is seeded from country_code and replaced by the
     * picker result, while the nation view holds the label separately.
     */
    private var mNationalityCode = ""

    companion object {
        /**
         * Request code for NationCityPickActivity. It differs from 100 and 101, so
         * onActivityResult can tell a nationality pick apart from the screens whose OK result ends
         * this one.
         */
        private const val NATIONALITY_REQUEST = 0
    }

    override fun getContentViews(): View {
        // Inflation happens here, so _binding exists by the time initView reads it.
        _binding = ActivityAdd12306PassengerLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        // The screen uses this instance of its own rather than one from the base class. It is
        // attached here, before any listener can fire.
        mPresenterOrUpdate = AddOrUpdate12306Presenter()
        mPresenterOrUpdate?.attachView(this)

        // A missing extra leaves mOperationType as "", which initView treats as edit.
        if (intent.hasExtra("operation_type"))
            mOperationType = intent.getStringExtra("operation_type") ?: ""
        if (intent.hasExtra("common_12306_passenger_info")) {
            // The cast is nullable, so an extra holding null gives a null record and does not
            // throw.
            mCommon12306PassengerInfo =
                intent.getSerializableExtra("common_12306_passenger_info") as Common12306PassengerInfo?
            if ("1" == mCommon12306PassengerInfo?.check_status && !mCommon12306PassengerInfo?.phone.isNullOrBlank()) {
                // The phone-check link shows only when the record has check_status "1", a
                // non-blank phone and phone_check_status "2". Any other combination hides it.
                if ("2" == mCommon12306PassengerInfo?.phone_check_status)
                    _binding.tvChecked.visibility = View.VISIBLE
                else _binding.tvChecked.visibility = View.GONE
            } else _binding.tvChecked.visibility = View.GONE

            _binding.namePassenger.setText(mCommon12306PassengerInfo?.passenger_name)
            // Name and nationality stay editable only while check_status is not "1", so a verified
            // record keeps its identity fields fixed.
            _binding.namePassenger.isEnabled = "1" != mCommon12306PassengerInfo?.check_status
            _binding.nationLayout.isEnabled = "1" != mCommon12306PassengerInfo?.check_status
            _binding.nationLayout.isClickable = "1" != mCommon12306PassengerInfo?.check_status
            if (mCommon12306PassengerInfo?.check_status == "1") {
                // A verified record shows its id number read-only and greyed, and the arrows are
                // removed from card type and nationality.
                _binding.cardText1.setText(mCommon12306PassengerInfo?.id_no)
                _binding.cardText1.isEnabled = false
                // Phone handling follows phone_check_status. "1" prefills the phone and clears it
                // on first focus, "2" only prefills it, and any other value leaves the field
                // empty.
                if ("1" == mCommon12306PassengerInfo?.phone_check_status) {
                    _binding.phoneEt.setText(mCommon12306PassengerInfo?.phone)
                    _binding.phoneEt.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus && isFirstForPhone) {
                            _binding.phoneEt.setText("")
                            isFirstForPhone = false
                        }
                    }
                } else if ("2" == mCommon12306PassengerInfo?.phone_check_status) {
                    _binding.phoneEt.setText(mCommon12306PassengerInfo?.phone)
                }
                _binding.idCardType.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                _binding.idCardType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                _binding.namePassenger.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                _binding.cardText1.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                _binding.nation.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                _binding.nation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            } else {
                // An unverified record keeps every field editable in normal colour. Its prefilled
                // phone is cleared on the field's first focus.
                _binding.idCardType.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                _binding.cardText1.setText(mCommon12306PassengerInfo?.id_no)
                _binding.phoneEt.setText(mCommon12306PassengerInfo?.phone)
                _binding.phoneEt.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus && isFirstForIdCard) {
                        _binding.phoneEt.setText("")
                        isFirstForIdCard = false
                    }
                }
            }
            // Shows the card-type label derived from the stored id_type code. A missing id_type is
            // passed as an empty string.
            _binding.idCardType.text =
                ExtendClass.showCardType(this, mCommon12306PassengerInfo?.id_type ?: "")

            // mGender starts from the stored sex_code, so confirm can pass without the user
            // touching the radio group. Any value but "1", including empty, checks the second
            // button.
            mGender = mCommon12306PassengerInfo?.sex_code ?: ""
            if (mGender == "1") _binding.genderRb1.isChecked = true
            else _binding.genderRb2.isChecked = true
            // Expiry, birthday and the nationality label fill from the record. Missing values
            // become empty text, which confirm rejects for card types other than "00" and "13".
            _binding.idCardTime.text = mCommon12306PassengerInfo?.id_expire_date ?: ""
            _binding.birthday.text = mCommon12306PassengerInfo?.birthday ?: ""
            _binding.nation.text = mCommon12306PassengerInfo?.country_name ?: ""
            mNationalityCode = mCommon12306PassengerInfo?.country_code ?: ""
        }

        // In add mode the card-type row gets an arrow and becomes clickable, delete is hidden, and
        // the rule text highlights two phrases in colour.
        if (mOperationType == "1") {
            _binding.idCardType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this, R.mipmap.right_arr_grey9),
                null
            )
            _binding.cardLayout.isEnabled = true
            _binding.cardLayout.isClickable = true
            _binding.titleTv.text = getString(R.string.add_12306_user)
            _binding.delete.visibility = View.GONE
            // SimpleText colours each occurrence of the no_delete_month and add_people_15 strings
            // inside add_rule.
            _binding.addRule.text =
                SimpleText.from(getString(R.string.add_rule))
                    .all(getString(R.string.no_delete_month))
                    .textColor(R.color.color_ef6233)
                    .all(getString(R.string.add_people_15))
                    .textColor(R.color.color_ef6233)

            _binding.trainRule.text = getString(R.string.train_rule)
        } else {
            // Edit mode locks the card-type row, so idType stays the stored id_type for as long as
            // the screen is open.
            _binding.cardLayout.isEnabled = false
            _binding.cardLayout.isClickable = false
            _binding.titleTv.text = getString(R.string.operation_user)
            idType = mCommon12306PassengerInfo?.id_type ?: ""
            // The extra fields (gender, expiry, birthday, nationality) show only for types other
            // than "00" and "13". Confirm uses the same rule for its extra checks.
            if (mCommon12306PassengerInfo?.id_type == "00" || mCommon12306PassengerInfo?.id_type == "13")
                _binding.otherLayout.visibility = View.GONE
            else _binding.otherLayout.visibility = View.VISIBLE

            // In edit mode, delete is offered for any record not marked is_user_self "1".
            if (mCommon12306PassengerInfo?.is_user_self != "1")
                _binding.delete.visibility = View.VISIBLE
            else _binding.delete.visibility = View.GONE

            // The rule texts follow verification. Both statuses "1" show check_succeed, and every
            // other case shows the operation rules. The last two branches set the same texts and
            // colours.
            if (mCommon12306PassengerInfo?.check_status == "1" && mCommon12306PassengerInfo?.phone_check_status == "1") {
                _binding.addRule.text = getString(R.string.check_succeed)
                _binding.addRule.setTextColor(ContextCompat.getColor(this, R.color.color_e65733))
                _binding.trainRule.text = getString(R.string.train_rule)
                _binding.trainRule.setTextColor(ContextCompat.getColor(this, R.color.color_e65733))
            } else if (mCommon12306PassengerInfo?.check_status == "1") {
                _binding.addRule.text = getString(R.string.operation_rule)
                _binding.addRule.setTextColor(ContextCompat.getColor(this, R.color.color_e65733))
                _binding.trainRule.text = getString(R.string.train_operation_rule)
                _binding.trainRule.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            } else {
                _binding.addRule.text = getString(R.string.operation_rule)
                _binding.addRule.setTextColor(ContextCompat.getColor(this, R.color.color_e65733))
                _binding.trainRule.text = getString(R.string.train_operation_rule)
                _binding.trainRule.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            }
        }

        _binding.back.setOnClickListener {
            finish()
        }

        // Asks for confirmation before deleting. It then sends the user id, the stored 12306
        // account and the stored name, passenger type, id type and id number, not the edited form
        // values. deleteSucceed handles the result.
        _binding.delete.setOnClickListener {
            CommonDialogFragment
                .Builder()
                .header(getString(R.string.warm_prompt))
                .message(getString(R.string.delete_account_passenger))
                .setNegativeButton(getString(R.string.cancel)) {}
                .setPositiveButton(getString(R.string.confirm_text)) {
                    mPresenterOrUpdate?.delete12306Passenger(
                        UserManager.getUserId(),
                        kv.decodeString("account_12306", "") ?: "",
                        mCommon12306PassengerInfo?.passenger_name ?: "",
                        mCommon12306PassengerInfo?.passenger_type ?: "",
                        mCommon12306PassengerInfo?.id_type ?: "",
                        mCommon12306PassengerInfo?.id_no ?: ""
                    )
                }
                .build()
                .show(supportFragmentManager, "delete")
        }

        // Opens a bottom sheet with the name input rule.
        _binding.nameText.setOnClickListener {
            CommonBottomDialogFragment.newInstance(
                getString(R.string.name_input_rule),
                SimpleText.from(getString(R.string.register_name_rule))
            ).show(supportFragmentManager, "rule")
        }

        // Marks the request as path "1", then checks the fields in order and stops at the first
        // failure with a toast. The order is name, card number, the four extra fields for types
        // other than "00" and "13", phone present, and phone of exactly 11 characters.
        _binding.confirm12306.setOnClickListener {
            isCheckOrAdd = "1"
            if (_binding.namePassenger.text.toString().isEmpty()) {
                ToastUtil.showShort("请输入证件姓名")
                return@setOnClickListener
            }

            if (_binding.cardText1.text.toString().isEmpty()) {
                ToastUtil.showShort(getString(R.string.input_card_number))
                return@setOnClickListener
            }

            if (idType != "00" && idType != "13") {
                if (mGender.isEmpty()) {
                    ToastUtil.showShort("请选择性别")
                    return@setOnClickListener
                }

                if (_binding.idCardTime.text.toString().isEmpty()) {
                    ToastUtil.showShort("请选择证件有效期")
                    return@setOnClickListener
                }

                if (_binding.birthday.text.toString().isEmpty()) {
                    ToastUtil.showShort("请选择出生日期")
                    return@setOnClickListener
                }

                if (mNationalityCode.isEmpty()) {
                    ToastUtil.showShort("请选择国家/地区")
                    return@setOnClickListener
                }
            }

            if (_binding.phoneEt.text.toString().isEmpty()) {
                ToastUtil.showShort(getString(R.string.input_phone))
                return@setOnClickListener
            }
            // Counts characters only. A phone of 10 or 12 characters fails, and any 11 characters
            // pass.
            if (_binding.phoneEt.text.toString().length != 11) {
                ToastUtil.showShort(getString(R.string.input_correct_phone))
                return@setOnClickListener
            }

            // Adding asks the user to confirm the data, then sends it to checkPassenger, and the
            // save happens later in checkResult. The negative button only closes the dialog and
            // leaves the form as it is.
            if (mOperationType == "1") {
                CommonDialogFragment
                    .Builder()
                    .message("请认真核对信息并确认无误，否则将出现购票失败，无法乘车等情况。")
                    .setPositiveButton("继续新增") {
                        mListForOld.clear()
                        mListForOld.add(
                            CheckOutPeopleInfo().apply {
                                // Trims the name and removes every space, so " A B " becomes "AB".
                                // Editing and the phone-check branch of checkResult normalise the
                                // name the same way.
                                name = _binding.namePassenger.text.toString().trim().replace(" ", "")
                                // idType here is the picker's choice, which is "00" unless the
                                // user picked another type.
                                id_type = idType
                                id_no = _binding.cardText1.text.toString()
                                passenger_type = mPassengerType
                                phone = _binding.phoneEt.text.toString()
                                sex_code = mGender
                                id_expire_date = _binding.idCardTime.text.toString()
                                birthday = _binding.birthday.text.toString()
                                country_code = mNationalityCode
                            }
                        )
                        mPresenterOrUpdate?.checkPassenger(
                            mContext!!,
                            mListForOld
                        )
                    }
                    .setNegativeButton("修改信息") {}
                    .build()
                    .show(supportFragmentManager, "")
            } else {
                // Editing sends the stored id_type rather than the card type shown on screen. The
                // other fields, including the nationality, come from the form.
                mList.clear()
                mList.add(
                    AddOrUpdatePassengerInfo(
                        id = mCommon12306PassengerInfo?.id ?: "",
                        passenger_name = _binding.namePassenger.text.toString()
                            .trim().replace(" ", ""),
                        id_type = mCommon12306PassengerInfo?.id_type ?: "",
                        id_no = _binding.cardText1.text.toString(),
                        passenger_type = mPassengerType,
                        phone = _binding.phoneEt.text.toString(),
                        birthday = _binding.birthday.text.toString(),
                        country_code = mNationalityCode,
                        sex_code = mGender,
                        id_expire_date = _binding.idCardTime.text.toString()
                    )
                )
                // Saves directly without calling checkPassenger, passing mOperationType as the
                // operation. The result arrives in addOrUpdateSucceed.
                mPresenterOrUpdate?.addOrUpdateCommonPassenger(
                    UserManager.getUserId(),
                    kv.decodeString("account_12306", "") ?: "",
                    mOperationType,
                    mList
                )
            }
        }

        // Marks path "2" and sends the stored name, id type, birthday and country, together with
        // the form's id number and phone, to checkPassenger. It does not check the name or the
        // extra fields. checkResult then saves, and addOrUpdateSucceed opens phone verification
        // when phone_check_status comes back "2".
        _binding.tvChecked.setOnClickListener {
            isCheckOrAdd = "2"
            val phoneNumber = _binding.phoneEt.text.toString()
            if (_binding.cardText1.text.toString().isEmpty()) {
                ToastUtil.showShort(getString(R.string.input_card_number))
                return@setOnClickListener
            }

            if (_binding.phoneEt.text.toString().isEmpty()) {
                ToastUtil.showShort(getString(R.string.input_phone))
                return@setOnClickListener
            }
            if (_binding.phoneEt.text.toString().length != 11) {
                ToastUtil.showShort(getString(R.string.input_correct_phone))
                return@setOnClickListener
            }

            mListForOld.clear()
            mListForOld.add(
                CheckOutPeopleInfo().apply {
                    // Sends the stored name as it is, without the space removal used elsewhere. It
                    // may be null.
                    name = mCommon12306PassengerInfo?.passenger_name
                    id_type = mCommon12306PassengerInfo?.id_type
                    id_no = _binding.cardText1.text.toString()
                    passenger_type = mPassengerType
                    phone = phoneNumber
                    birthday = mCommon12306PassengerInfo?.birthday
                    country_code = mCommon12306PassengerInfo?.country_code ?: ""
                }
            )
            mPresenterOrUpdate?.checkPassenger(
                mContext!!,
                mListForOld
            )

        }

        // The two type buttons swap the highlighted style between themselves and set
        // mPassengerType. Nothing is sent until confirm.
        _binding.adult.setOnClickListener {
            _binding.adult.setBackgroundResource(R.drawable.bg_null_2_208cff_1_shape)
            _binding.adult.setTextColor(ContextCompat.getColor(this, R.color.color_208cff))
            _binding.children.setBackgroundResource(R.drawable.bg_white_2_979797_1_shape)
            _binding.children.setTextColor(ContextCompat.getColor(this, R.color.color_999999))

            mPassengerType = "ADT"
        }

        _binding.children.setOnClickListener {
            _binding.adult.setBackgroundResource(R.drawable.bg_white_2_979797_1_shape)
            _binding.adult.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            _binding.children.setBackgroundResource(R.drawable.bg_null_2_208cff_1_shape)
            _binding.children.setTextColor(ContextCompat.getColor(this, R.color.color_208cff))

            mPassengerType = "CHD"
        }

        // No listener has run yet, so isCheckOrAdd still holds its initial "1". In effect this
        // seeds edit mode ("2") from the stored passenger type, defaulting to "ADT" when it is
        // missing.
        if (isCheckOrAdd == "1" && mOperationType == "2")
            mPassengerType = mCommon12306PassengerInfo?.passenger_type ?: "ADT"
        // Any value other than "CHD" is drawn as the adult choice.
        if (mPassengerType == "CHD") {
            _binding.adult.setBackgroundResource(R.drawable.bg_white_2_979797_1_shape)
            _binding.adult.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            _binding.children.setBackgroundResource(R.drawable.bg_null_2_208cff_1_shape)
            _binding.children.setTextColor(ContextCompat.getColor(this, R.color.color_208cff))
        } else {
            _binding.adult.setBackgroundResource(R.drawable.bg_null_2_208cff_1_shape)
            _binding.adult.setTextColor(ContextCompat.getColor(this, R.color.color_208cff))
            _binding.children.setBackgroundResource(R.drawable.bg_white_2_979797_1_shape)
            _binding.children.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
        }

        // This row is enabled only in add mode. Picking a card type sets idType from the picked
        // item's id, shows or hides the extra fields by the "00"/"13" rule, and clears name, card
        // number, gender, both dates, nationality and phone, so nothing from the previous type is
        // sent.
        _binding.cardLayout.setOnClickListener {
            UserCardTypeFragment.newInstance(
                "train"
            ) {
                _binding.idCardType.text = it?.name ?: ""
                // A null pick gives idType "", which is neither "00" nor "13", so the extra fields
                // show and become required.
                idType = it?.id ?: ""

                if (idType == "00" || idType == "13")
                    _binding.otherLayout.visibility = View.GONE
                else _binding.otherLayout.visibility = View.VISIBLE

                _binding.namePassenger.setText("")
                _binding.cardText1.setText("")
                mGender = ""
                _binding.genderRb1.isChecked = false
                _binding.genderRb2.isChecked = false
                _binding.idCardTime.setText("")
                _binding.birthday.setText("")
                _binding.nation.setText("")
                mNationalityCode = ""
                _binding.phoneEt.setText("")
            }.show(supportFragmentManager, "")
        }

        // This is the only place the radio buttons write mGender. Unchecking both, as the
        // card-type reset does, leaves mGender at the value set there.
        _binding.genderRg.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.gender_rb1 -> mGender = "1"
                R.id.gender_rb2 -> mGender = "0"
            }
        }

        // The expiry picker allows dates from now until the same day 100 years ahead.
        _binding.idCardTimeLayout.setOnClickListener {
            //起始时间
            val startDate = Calendar.getInstance()

            val endDate = Calendar.getInstance()
            val nowYear = endDate.get(Calendar.YEAR)
            val nowMonth = endDate.get(Calendar.MONTH)
            val nowDay = endDate.get(Calendar.DAY_OF_MONTH)

            val format: SimpleDateFormat?
            try {
                format = SimpleDateFormat("yyyy-MM-dd")
                // Calendar.MONTH is zero-based, hence the +1. For year Y, month index 2 and day 5,
                // the string is "(Y+100)-3-5", which parses to day 5 of the third month 100 years
                // on. On ParseException, endDate keeps the current moment.
                endDate.time = format.parse((nowYear + 100).toString() + "-" + (nowMonth + 1) + "-" + nowDay)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // The picked date is formatted by DateUtils.getTime, and that text is what confirm
            // sends as id_expire_date.
            TimePickerView.Builder(mContext) { date, _ ->
                _binding.idCardTime.text = DateUtils.getTime(date)
            }.setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setRangDate(startDate, endDate)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(16)
                .setTitleSize(16)
                .setTitleText("请选择证件有效期")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTextColorCenter(-0x1000000)
                .setTitleColor(ContextCompat.getColor(mContext!!, R.color.color_333333))
                .setSubmitColor(ContextCompat.getColor(mContext!!, R.color.color_208cff))
                .setCancelColor(ContextCompat.getColor(mContext!!, R.color.color_333333))
                .isCenterLabel(false)
                .build()
                .show()
        }

        // The birthday picker allows dates from the same day 100 years ago up to now, and it opens
        // on today.
        _binding.birthdayLayout.setOnClickListener {
            //起始时间
            val startDate = Calendar.getInstance()

            val endDate = Calendar.getInstance()
            val nowYear = endDate.get(Calendar.YEAR)
            val nowMonth = endDate.get(Calendar.MONTH)
            val nowDay = endDate.get(Calendar.DAY_OF_MONTH)

            val format: SimpleDateFormat?
            try {
                format = SimpleDateFormat("yyyy-MM-dd")
                // Builds the string the same way as the expiry picker but 100 years back, and
                // applies it to startDate. A parse failure leaves the range starting now.
                startDate.time = format.parse((nowYear - 100).toString() + "-" + (nowMonth + 1) + "-" + nowDay)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            TimePickerView.Builder(mContext) { date, _ ->
                _binding.birthday.text = DateUtils.getTime(date)
            }.setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setRangDate(
                    startDate,
                    endDate
                )
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(16)
                .setTitleSize(16)
                .setTitleText("请选择出生日期")
                .setDate(endDate)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTextColorCenter(-0x1000000)
                .setTitleColor(ContextCompat.getColor(mContext!!, R.color.color_333333))
                .setSubmitColor(ContextCompat.getColor(mContext!!, R.color.color_208cff))
                .setCancelColor(ContextCompat.getColor(mContext!!, R.color.color_333333))
                .isCenterLabel(false)
                .build()
                .show()
        }

        // The result comes back in onActivityResult under NATIONALITY_REQUEST. This row is
        // disabled for verified records.
        _binding.nationLayout.setOnClickListener {
            startActivityForResult(
                Intent(mContext!!, NationCityPickActivity::class.java),
                NATIONALITY_REQUEST
            )
        }
    }

    /**
     * On path "1", a check_status other than "1" shows message_error and keeps the screen open.
     * Otherwise, adding with phone_check_status "2" offers phone verification, and any other
     * result finishes with RESULT_OK. Path "2" goes straight to verification when
     * phone_check_status is "2".
     */
    override fun addOrUpdateSucceed(it: AddOrUpdatePassengerInfo) {
        if (isCheckOrAdd == "1") {
            if (it.check_status != "1") {
                CommonDialogFragment
                    .Builder()
                    .message(getString(R.string.message_error))
                    .setPositiveButton(getString(R.string.i_know)) {}
                    .build()
                    .show(supportFragmentManager, "dialog")
            } else {
                if (mOperationType == "1" && it.phone_check_status == "2") {
                    CommonDialogFragment
                        .Builder()
                        .message(
                            "乘客" + it.passenger_name + "联系方式待核验，\n" +
                                    "若给该乘客订票，需要先完成核验。"
                        )
                        .setPositiveButton(getString(R.string.check_ed)) {
                            // Passes the saved record as a one-item list. Request code 101 makes
                            // an OK result from that screen finish this one too.
                            startActivityForResult(
                                Intent(
                                    this,
                                    CheckPhoneNewActivity::class.java
                                )
                                    .putExtra(
                                        "mdata",
                                        arrayListOf<AddOrUpdatePassengerInfo>(it) as Serializable
                                    )
                                    .putExtra("form_source", "12306"),
                                101,
                            )
                        }
                        .setNegativeButton(getString(R.string.no_check_phone)) {
                            // Skipping verification still returns RESULT_OK to the caller.
                            setResult(RESULT_OK)
                            finish()
                        }
                        .build()
                        .show(supportFragmentManager, "phone")
                } else {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        } else {
            // The phone-check path shows no prompt and opens the verification screen at once.
            if (it.phone_check_status == "2") {
                startActivityForResult(
                    Intent(this, CheckPhoneNewActivity::class.java)
                        .putExtra("mdata", arrayListOf<AddOrUpdatePassengerInfo>(it) as Serializable)
                        .putExtra("form_source", "12306"),
                    101
                )
            } else {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Confirms the deletion using the name from the form and the last four characters of the
     * stored id number. "ABCDEFGH" gives "EFGH", an id of four or fewer characters gives "", and a
     * null id passes null. The dialog cannot be dismissed without its button, which finishes with
     * RESULT_OK.
     */
    override fun deleteSucceed() {
        CommonDialogFragment
            .Builder()
            .message(
                String.format(
                    getString(R.string.delete_12306member_dialog),
                    _binding.namePassenger.text.toString(),
                    mCommon12306PassengerInfo?.id_no?.let { idNo ->
                        if (idNo.length > 4)
                            idNo.substring(idNo.length - 4, idNo.length)
                        else ""
                    }
                )
            )
            .setPositiveButton(getString(R.string.i_know)) {
                setResult(RESULT_OK)
                finish()
            }
            .setCancelable(false)
            .build()
            .show(supportFragmentManager, "dialog")

    }

    /**
     * Opens RandomCheckActivity with the code and cause from the presenter. It uses request 100,
     * so an OK result finishes this screen with RESULT_OK.
     */
    override fun goToControl(secret_code: String, cause: String) {
        startActivityForResult(
            Intent(this, RandomCheckActivity::class.java)
                .putExtra("secret_code", secret_code)
                .putExtra("cause", cause),
            100
        )
    }

    /**
     * A status other than "1" shows message_error and saves nothing. Otherwise it rebuilds mList
     * from the check response for the path that started the check and saves it, so the calls run
     * checkPassenger, then this callback, then addOrUpdateSucceed.
     */
    override fun checkResult(it: CheckOutPeopleInfo) {
        if (it.status != "1")
            CommonDialogFragment
                .Builder()
                .message(getString(R.string.message_error))
                .setPositiveButton(getString(R.string.i_know)) {}
                .build()
                .show(supportFragmentManager, "dialog")
        else {
            mList.clear()
            if (isCheckOrAdd == "1" && mOperationType == "1") {
                // On the add path, identity and phone come from the response. Birthday, country,
                // gender and expiry use the response value when it is non-empty, else the form
                // value. For example, an empty birthday in the response with a picked date on the
                // form sends the form date. No id is set.
                mList.add(
                    AddOrUpdatePassengerInfo(
                        passenger_name = it.name,
                        id_type = it.id_type,
                        id_no = it.id_no,
                        passenger_type = mPassengerType,
                        phone = it.phone,
                        birthday = if (it.birthday.isNullOrEmpty()) _binding.birthday.text.toString() else it.birthday,
                        country_code = if (it.country_code.isNullOrEmpty()) mNationalityCode else it.country_code,
                        sex_code = if (it.sex_code.isNullOrEmpty()) mGender else it.sex_code,
                        id_expire_date = if (it.id_expire_date.isNullOrEmpty()) _binding.idCardTime.text.toString() else it.id_expire_date ?: ""
                    )
                )
            } else if (isCheckOrAdd == "1" && mOperationType == "2") {
                // The edit path keeps the stored id and id_type and takes the name, id number and
                // phone from the response.
                mList.add(
                    AddOrUpdatePassengerInfo(
                        id = mCommon12306PassengerInfo?.id ?: "",
                        passenger_name = it.name ?: "",
                        id_type = mCommon12306PassengerInfo?.id_type ?: "",
                        id_no = it.id_no,
                        passenger_type = mPassengerType,
                        phone = it.phone ?: "",
                        birthday = if (it.birthday.isNullOrEmpty()) _binding.birthday.text.toString() else it.birthday,
                        country_code = if (it.country_code.isNullOrEmpty()) mNationalityCode else it.country_code,
                        sex_code = if (it.sex_code.isNullOrEmpty()) mGender else it.sex_code,
                        id_expire_date = if (it.id_expire_date.isNullOrEmpty()) _binding.idCardTime.text.toString() else it.id_expire_date ?: ""
                    )
                )
            } else if (isCheckOrAdd == "2") {
                // The phone-check path takes the name, id number and phone from the form, and the
                // id and id_type from the stored record. The other four fields use the same
                // response-or-form fallback.
                mPhoneCode = it.phone_code ?: ""
                mList.add(
                    AddOrUpdatePassengerInfo(
                        id = mCommon12306PassengerInfo?.id ?: "",
                        passenger_name = _binding.namePassenger.text.toString()
                            .trim().replace(" ", ""),
                        id_type = mCommon12306PassengerInfo?.id_type,
                        id_no = _binding.cardText1.text.toString(),
                        passenger_type = mPassengerType,
                        phone = _binding.phoneEt.text.toString(),
                        birthday = if (it.birthday.isNullOrEmpty()) _binding.birthday.text.toString() else it.birthday,
                        country_code = if (it.country_code.isNullOrEmpty()) mNationalityCode else it.country_code,
                        sex_code = if (it.sex_code.isNullOrEmpty()) mGender else it.sex_code,
                        id_expire_date = if (it.id_expire_date.isNullOrEmpty()) _binding.idCardTime.text.toString() else it.id_expire_date ?: ""
                    )
                )
            }
            // mOperationType is passed on unchanged for every path.
            mPresenterOrUpdate?.addOrUpdateCommonPassenger(
                UserManager.getUserId(),
                kv.decodeString("account_12306", "") ?: "",
                mOperationType,
                mList
            )
        }
    }

    /**
     * Shows a presenter message in a one-button dialog that only closes it.
     */
    override fun showDialog(msg: String) {
        CommonDialogFragment
            .Builder()
            .message(msg)
            .setPositiveButton(getString(R.string.i_know)) {}
            .build()
            .show(supportFragmentManager, "dialog")
    }

    /**
     * Opens a web view at BaseHostUrl with the user id as member_id and login=1. It uses request
     * 100, so an OK result from that screen ends this one too.
     */
    override fun code12307() {
        startActivityForResult(
            Intent(this, CommonWebViewActivity::class.java)
                .putExtra(
                    "url",
                    Global.Common.BaseHostUrl + "sdk_train/#/Verification12306?member_id=" + UserManager.getUserId() + "&login=1"
                )
                .putExtra("title", "登录12306账号")
                .putExtra("androidToJsName", "nativeObject"),
            100
        )
    }

    /**
     * Follows the same web-view flow as code12307, appending secret_code as it is and cause
     * through Uri.encode, so spaces and symbols in the message survive in the query.
     */
    override fun code12308(secret_code: String, cause: String) {
        startActivityForResult(
            Intent(this, CommonWebViewActivity::class.java)
                .putExtra(
                    "url",
                    Global.Common.BaseHostUrl + "sdk_train/#/VerificationMeesage?member_id=" + UserManager.getUserId() +
                            "&login=1&secret_code=$secret_code&secret_msg=" + Uri.encode(cause)
                )
                .putExtra("title", "账号信息核验")
                .putExtra("androidToJsName", "nativeObject"),
            100
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Requests 100 and 101 with RESULT_OK pass RESULT_OK up and close this screen. A cancelled
        // child screen leaves it open so the user can try again.
        if (resultCode == RESULT_OK && (requestCode == 100 || requestCode == 101)) {
            setResult(RESULT_OK)
            finish()
        }
        if (requestCode == NATIONALITY_REQUEST && resultCode == RESULT_OK) {
            // Reads the picked string from the "city" extra. The label shown is its extractChinese
            // part and the code kept is its extractEnglish part, or "" when no data came back.
            val nationalityBean = data?.getStringExtra("city")
            _binding.nation.text = nationalityBean?.extractChinese()
            mNationalityCode = nationalityBean?.extractEnglish() ?: ""
        }
    }
}
