/*
 * Runs the 12306 account registration form. initView creates and attaches a Register12306Presenter
 * and wires the buttons. The confirm button checks the fields in a fixed order, toasts the first
 * failure, and only then passes all values to the presenter. The presenter answers through one of
 * the View callbacks. These either close the screen, show a dialog, or open a verification screen.
 * Every verification screen is started with request code 100, and onActivityResult closes this
 * form once one of them returns RESULT_OK.
 */
package com.dalmeren.businesstravel.activity.login.bind12306

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityRegister12306LayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonBottomDialogFragment
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.StringUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText

class Register12306Activity : BaseMvpActivity<Register12306Contract.View,Register12306Presenter>(), Register12306Contract.View {

    /**
     * Created and attached in initView; the register call uses a safe call on it.
     */
    var mPresenter: Register12306Presenter? = null
    /**
     * Assigned in getContentViews. initView reads it, so getContentViews must run first, or the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding : ActivityRegister12306LayoutBinding

    override fun getContentViews(): View {
        _binding = ActivityRegister12306LayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = Register12306Presenter()
        // Attaching gives the presenter's response observer a view (mView) to call back into.
        // Without it the server outcome would reach no screen.
        mPresenter!!.attachView(this)

        _binding.back.setOnClickListener {
            finish()
        }
        _binding.nameText.setOnClickListener {
            // Shows the name-input rule in a bottom sheet under the tag "rule". It is help text
            // only and has no effect on validation.
            val bottomDialogFragment = CommonBottomDialogFragment.newInstance(getString(R.string.name_input_rule), SimpleText.from(getString(R.string.register_name_rule)))
            bottomDialogFragment.show(supportFragmentManager,"rule")
        }

        // The checks stop at the first failure, so the user sees one toast at a time. For example,
        // a phone of "1380000" (7 characters) passes the empty check, fails the length check,
        // shows input_correct_phone and sends no request. Email is never checked and may be sent
        // empty.
        _binding.confirm12306.setOnClickListener {
            if(_binding.namePassenger.text.toString().isEmpty()){
                ToastUtil.showShort(getString(R.string.input_card_name))
                return@setOnClickListener
            }
            if(_binding.cardText1.text.toString().isEmpty()){
                ToastUtil.showShort(getString(R.string.input_card_number))
                return@setOnClickListener
            }
            if(_binding.phone.text.toString().isEmpty()){
                ToastUtil.showShort(getString(R.string.input_unregister_phone))
                return@setOnClickListener
            }
            // Only the length is tested: any 11-character text, digits or not, passes here.
            if(_binding.phone.text.toString().length != 11){
                ToastUtil.showShort(getString(R.string.input_correct_phone))
                return@setOnClickListener
            }
            if(_binding.userName.text.toString().isEmpty()){
                ToastUtil.showShort(getString(R.string.input_user_name))
                return@setOnClickListener
            }
            // The pattern for a valid user name lives in StringUtils.userName12306; this screen
            // only reacts to its boolean.
            if(!StringUtils.userName12306(_binding.userName.text.toString())){
                ToastUtil.showShort(getString(R.string.user_name_rule))
                return@setOnClickListener
            }
            if(_binding.password.text.toString().isEmpty()){
                ToastUtil.showShort(getString(R.string.input_password))
                return@setOnClickListener
            }
            if(!StringUtils.isRegisterPassword(_binding.password.text.toString())){
                ToastUtil.showShort(getString(R.string.password_rule))
                return@setOnClickListener
            }
            if(_binding.confirmPassword.text.toString().isEmpty()){
                ToastUtil.showShort(getString(R.string.again_confirm_password))
                return@setOnClickListener
            }
            // Runs after both passwords are known to be non-empty, so a mismatch toast always
            // means two different typed values.
            if(_binding.password.text.toString() != _binding.confirmPassword.text.toString()){
                ToastUtil.showShort(getString(R.string.no_same_for_password))
                return@setOnClickListener
            }
            // Arguments are positional. The literals "00", "ADT" and "CN" fill the id_type,
            // passenger_type and country_code slots. Email is passed explicitly, so the contract's
            // empty default is not used here.
            mPresenter?.register12306(_binding.namePassenger.text.toString(),
                "00",_binding.cardText1.text.toString(),_binding.phone.text.toString(),
                "ADT","CN",_binding.userName.text.toString(),_binding.password.text.toString(), UserManager.getUserId(),_binding.email.text.toString())
        }
    }

    /**
     * Both parameters are ignored; a success only toasts and closes the form.
     */
    override fun registerSucceed(account_name: String, account_pwd: String) {
        ToastUtil.showShort(getString(R.string.register_succeed))
       finish()
    }

    /**
     * Hands the server's secret_code and message to the phone check screen, with validate_type
     * fixed to "1". It uses request code 100 so a successful check also closes this form.
     */
    override fun goToControl(secret_code: String,cause : String) {
        val intent = Intent(this,CheckPhoneRegisterActivity::class.java)
        intent.putExtra("secret_code",secret_code).putExtra("validate_type","1").putExtra("cause",cause)
        startActivityForResult(intent,100)
    }

    override fun showDialog(msg: String) {
        // The single acknowledge button has an empty action; the form stays open for the user to
        // correct input.
        val  commonDialogFragment = CommonDialogFragment.Builder().message(msg).setPositiveButton(getString(R.string.i_know)){}.build()
        commonDialogFragment.show(supportFragmentManager,"dialog")
    }

    /**
     * Opens the 12306 login verification page in a web view. It is keyed by the current user id
     * with login=1, and "androidToJsName" passes the JS bridge name to the page.
     */
    override fun code12307() {
        val intent = Intent(this, CommonWebViewActivity::class.java)
        intent.putExtra(
            "url",
            Global.Common.BaseHostUrl + "sdk_train/#/Verification12306?member_id=" + UserManager.getUserId() + "&login=1"
        ).putExtra("title", "登录12306账号").putExtra("androidToJsName", "nativeObject")
        startActivityForResult(intent,100)
    }

    /**
     * secret_code and cause go through Uri.encode before being joined into the query. Characters
     * such as "&" or spaces would otherwise split or break the parameters; for example, "a&b"
     * becomes "a%26b".
     */
    override fun code12308(secret_code: String, cause: String) {
        val intent =
            Intent(this, CommonWebViewActivity::class.java)
        intent.putExtra(
            "url",
            Global.Common.BaseHostUrl + "sdk_train/#/VerificationMeesage?member_id=" + UserManager.getUserId() + "&login=1&secret_code=" +
                    Uri.encode(secret_code)+"&secret_msg="+Uri.encode(cause)
        ).putExtra("title", "账号信息核验").putExtra("androidToJsName", "nativeObject")
        startActivityForResult(intent,100)
    }

    /**
     * Request code 100 is shared by all three launched screens. RESULT_OK from any of them closes
     * this form, while any other result leaves it open for another try. super is called in every
     * case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == 100){
            if(resultCode == Activity.RESULT_OK){
                finish()
            }

        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
