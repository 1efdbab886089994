/*
 * Lets the current user log in to a 12306 account, and shows the accounts already bound to that
 * user so they can log in, log out or delete them. initView attaches the presenter, asks it for
 * the account list and wires the buttons. The presenter then answers through the view callbacks
 * below. The kv keys account_12306 and password_12306 hold the last credentials: they fill the
 * input fields and decide whether listed accounts show as logged out. Any verification screen is
 * opened with request code 100, and onActivityResult closes this screen with RESULT_OK once that
 * verification succeeds.
 */
package com.dalmeren.businesstravel.activity.login.bind12306

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.bind12306.RandomCheckActivity
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.adapter.Login12306ListAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.bind12306.Login12306ListInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityLogin12306LayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonBottomDialogFragment
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.train.CountDownDialogFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText

class Login12306Activity : BaseMvpActivity<Login12306Contract.View, Login12306Presenter>(),
    Login12306Contract.View {
    private lateinit var binding: ActivityLogin12306LayoutBinding
    /**
     * Created and attached in initView. Every call goes through ?., so calls made while it is null
     * are skipped.
     */
    var mPresenter: Login12306Presenter? = null
    /**
     * Built with three row callbacks, in order: log out, log in with stored row credentials, and
     * delete.
     */
    var adapter: Login12306ListAdapter? = null

    override fun getContentViews(): View {
        binding = ActivityLogin12306LayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mPresenter = Login12306Presenter().also {
            it.attachView(this)
        }
        // decodeString falls back to "" and the elvis also covers null, so a missing key leaves
        // the field empty.
        binding.loginAccount.setText(kv.decodeString("account_12306", "") ?: "")
        binding.loginPassword.setText(kv.decodeString("password_12306", "") ?: "")
        binding.back.setOnClickListener {
            onBackPressed()
        }
        // The account list comes back through login12306DataList.
        mPresenter?.getLogin12306AccountList(UserManager.getUserId())
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        // The log-out callback asks for confirmation before calling outLogin12306 with the row
        // value. Success arrives in outLoginSucceed.
        adapter = Login12306ListAdapter(ArrayList(),{ it ->
            CommonDialogFragment.Builder()
                .header(getString(R.string.warm_prompt))
                .message(getString(R.string.out_login_confirm))
                .setNegativeButton(getString(R.string.cancel)) {

                }
                .setPositiveButton(getString(R.string.ensure)) {
                    mPresenter?.outLogin12306(UserManager.getUserId(), it)
                }
                .build().show(supportFragmentManager, "outLogin")
        }
        ,{ account_name, account_pwd ->
            kv.encode("account_12306", account_name)
            kv.encode("password_12306", account_pwd)
            // The fields are refilled from kv, not from the lambda arguments, so they show what
            // was just stored.
            binding.loginAccount.setText(kv.decodeString("account_12306", "") ?: "")
            binding.loginPassword.setText(kv.decodeString("password_12306", "") ?: "")
            // A row login calls login12306 directly and skips the first-binding check that the
            // login button goes through.
            mPresenter?.login12306(account_name, account_pwd, UserManager.getUserId())
        }
        ,{ account_name, z->
            CommonDialogFragment.Builder()
                .header(getString(R.string.warm_prompt))
                .message(getString(R.string.delete_account_confirm))
                .setNegativeButton(getString(R.string.cancel), R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff) {

                }
                .setPositiveButton(getString(R.string.ensure)) {
                    // The presenter gets both row values. Its result reaches deleteSucceed as
                    // isLogin.
                    mPresenter?.deleteLogin12306(UserManager.getUserId(), account_name, z)
                }
                .build().show(supportFragmentManager, "delete")
        })
        binding.recycleView.adapter = adapter
        // Every occurrence of the agreement title inside the full sentence is coloured. Tapping it
        // opens a bottom sheet with the authorization text.
        val spannable = SpannableString(getString(R.string.login_12306_agreement))
        val text: SimpleText = SimpleText.from(spannable)
            .all(getString(R.string.agreement_12306))
            .textColor(R.color.color_208cff)
        binding.loginAgreement.text = text.onClick(binding.loginAgreement) { view, span, startPos ->
            CommonBottomDialogFragment.newInstance(
                getString(R.string.auto_agreement_12306),
                SimpleText.from(SpannableString(getString(R.string.authorization_12306)))
                    .all(getString(R.string.click_agreement))
                    .textColor(R.color.color_e65733)
            ).show(supportFragmentManager, "author")
        }
        binding.delete.setOnClickListener {
            binding.loginPassword.setText("")
        }
        binding.loginPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon hides only for non-null, empty text. A null Editable leaves it
                // visible.
                if (s != null && s.isEmpty()) {
                    binding.delete.visibility = View.GONE
                } else {
                    binding.delete.visibility = View.VISIBLE
                }
            }

        })
        // isFastClick debounces repeated taps. Account and password are checked in that order, and
        // each check stops with its own toast.
        binding.login12306.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                if (binding.loginAccount.text?.isEmpty() == true) {
                    ToastUtil.showShort(getString(R.string.input_12306_account))
                    return@setOnClickListener
                }
                if (binding.loginPassword.text?.isEmpty() == true) {
                    ToastUtil.showShort(getString(R.string.input_12306_password))
                    return@setOnClickListener
                }
                // The answer arrives in firstBinding12306, which then starts the actual login.
                mPresenter?.getBinding12306First(UserManager.getUserId())
            }
        }
        binding.confirm12306.setOnClickListener {
            startActivity(Intent(this, Register12306Activity::class.java))
        }
    }

    /**
     * Stores whatever the fields hold at success time, so the next visit is prefilled. RESULT_OK
     * tells the caller the binding changed.
     */
    override fun loginSucceed() {
        kv.encode("account_12306", binding.loginAccount.text.toString())
        kv.encode("password_12306", binding.loginPassword.text.toString())
        ToastUtil.showShort(getString(R.string.login_succeed))
        setResult(RESULT_OK)
        finish()
    }

    /**
     * The account text is sent under the "phone" extra with validate_type "2". The result returns
     * to onActivityResult with code 100.
     */
    override fun goToControl(secret_code: String, cause: String) {
        startActivityForResult(
            Intent(this, RandomCheckActivity::class.java).putExtra("secret_code", secret_code).putExtra("cause", cause).putExtra("validate_type", "2").putExtra("phone", binding.loginAccount.text.toString()),
            100
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 100 is shared by goToControl, code12307 and code12308. A RESULT_OK from any of them
        // counts as a finished login and stores the field values.
        if (requestCode == 100 && resultCode == RESULT_OK){
            kv.encode("account_12306", binding.loginAccount.text.toString())
            kv.encode("password_12306", binding.loginPassword.text.toString())
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * A null list skips the empty check: the layout is shown and the adapter gets an empty list.
     * An empty list hides the layout and returns without replacing data, so the adapter keeps its
     * old rows.
     */
    override fun login12306DataList(list: List<Login12306ListInfo>?) {
        list?.let{
            if (it.isEmpty()){
                binding.loginListLayout.visibility = View.GONE
                return
            }
        }
        // toSet drops entries that are equal, so two identical rows show once. Order follows first
        // appearance.
        val accounts = list?.toSet()
        binding.loginListLayout.visibility = View.VISIBLE

        // No saved credentials: every listed account is shown as logged out
        if (kv.decodeString("account_12306", "")?.isEmpty() == true && kv.decodeString("password_12306", "")?.isEmpty() == true){
            // This changes the list items themselves, not copies.
            accounts?.forEach {
                it.login_status = "0"
            }
        }
        adapter?.replaceData(accounts ?: ArrayList())
    }

    /**
     * Clears the stored credentials, so the reloaded list enters the logged-out branch of
     * login12306DataList.
     */
    override fun outLoginSucceed() {
        setResult(RESULT_OK)
        kv.encode("account_12306", "")
        kv.encode("password_12306", "")
        mPresenter?.getLogin12306AccountList(UserManager.getUserId())
    }

    /**
     * Stored credentials are cleared only when the deleted account was the logged-in one. The list
     * is reloaded either way.
     */
    override fun deleteSucceed(isLogin: Boolean) {
        setResult(RESULT_OK)
        if (isLogin){
            kv.encode("account_12306", "")
            kv.encode("password_12306", "")
        }
        mPresenter?.getLogin12306AccountList(UserManager.getUserId())
    }

    /**
     * On a first binding, a countdown dialog with 5000L runs before the login callback can be
     * triggered. Otherwise the login starts at once. Both paths read the current field text.
     */
    override fun firstBinding12306(isFirst: Boolean) {
        if (isFirst){
            CountDownDialogFragment.newInstance(getString(R.string.auto_agreement_12306),
                SimpleText.from(getString(R.string.authorization_12306))
                    .all(getString(R.string.click_agreement))
                    .textColor(R.color.color_e65733), 5000L, { mPresenter?.login12306(binding.loginAccount.text.toString(), binding.loginPassword.text.toString(), UserManager.getUserId())}, getString(
                    R.string.i_know
                )
            ).show(supportFragmentManager, "go_login")
        }else{
            mPresenter?.login12306(binding.loginAccount.text.toString(), binding.loginPassword.text.toString(), UserManager.getUserId())
        }

    }

    /**
     * Opens the web verification page for this member with login=1. Its result is handled under
     * code 100.
     */
    override fun code12307() {
        startActivityForResult(
            Intent(this, CommonWebViewActivity::class.java)
                .putExtra("url", "${Global.Common.BaseHostUrl}sdk_train/#/Verification12306?member_id=${UserManager.getUserId()}&login=1")
                .putExtra("title", "登录12306账号")
                .putExtra("androidToJsName", "nativeObject"),100
        )
    }

    /**
     * Uri.encode keeps characters such as & or # in the two values from breaking the query, for
     * example "a&b" becomes "a%26b".
     */
    override fun code12308(secret_code: String, cause: String) {
        startActivityForResult(
            Intent(this, CommonWebViewActivity::class.java)
                .putExtra("url",
                    "${Global.Common.BaseHostUrl}sdk_train/#/VerificationMeesage?member_id=${UserManager.getUserId()}&login=1&secret_code=${Uri.encode(secret_code)}&secret_msg=${Uri.encode(cause)}")
                .putExtra("title", "账号信息核验")
                .putExtra("androidToJsName", "nativeObject"),100
        )
    }

    /**
     * The back arrow in initView also lands here, so both exits report RESULT_CANCELED before
     * closing.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }
}
