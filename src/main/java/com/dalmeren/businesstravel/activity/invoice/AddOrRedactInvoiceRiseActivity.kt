/*
 * Runs a screen that either creates a new invoice title or edits an existing one, depending on a
 * string intent extra read in initView. In add mode the user picks a ticket type from a popup list
 * and, for the ordinary kind, a person or company title. Each pick rewrites which fields are
 * visible, their hints and their required-field stars, and clears typed text. In edit mode the
 * fields are filled from a serialized InvoiceRiseManagementInfo and the ticket type is locked.
 * Both modes end in addOrRedact, which checks the inputs for the chosen combination and passes
 * them to the presenter; success comes back through addOrRedactOrDeleteSucceed.
 */
package com.dalmeren.businesstravel.activity.invoice

import android.os.Build
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.AIAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.databinding.ActivityAddOrRedactInvoiceRiseLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.PixelUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.NewCompatibilityPopupWindow
import com.jaychang.st.SimpleText
import com.jiangquan.gaodeindexscroll.utils.ScreenUtils

class AddOrRedactInvoiceRiseActivity : BaseMvpActivity<AddOrRedactInvoiceRiseContract.View, AddOrRedactInvoiceRisePresenter>(), AddOrRedactInvoiceRiseContract.View {
    private lateinit var _binding :ActivityAddOrRedactInvoiceRiseLayoutBinding
    /**
     * Mode from the intent extra; only "add_invoice_rise" and "redact_invoice_rise" run a setup,
     * and a missing extra or any other value leaves both setups unrun.
     */
    private var type = ""
    /**
     * Default-title switch state, seeded from info in edit mode and sent as the last argument of
     * every save.
     */
    private var defaultFlag = false
    /**
     * Ticket kind code: the popup list and the edit label map "1" to the ordinary VAT e-invoice
     * and "2" to the special one. Empty means nothing is chosen, and addOrRedact refuses to save.
     */
    private var ticketType = ""
    /**
     * Title kind code: "1" after tapping person, "0" after tapping company or picking the special
     * ticket. Empty blocks saving.
     */
    private var invoiceType = ""
    /**
     * Position last picked in the type popup, -1 until a pick; every newly built adapter receives
     * it.
     */
    private var invoiceIndex = -1
    /**
     * Record being edited; stays null in add mode, so every read goes through ?. and falls back to
     * "" or false.
     */
    private var info: InvoiceRiseManagementInfo? = null
    private var mInvoiceTypeAdapter: AIAdapter? = null
    private var mAIFiltratePop: NewCompatibilityPopupWindow? = null
    /**
     * Set only by accepting the agreement dialog or by loading a special-ticket record;
     * clearInputText resets it.
     */
    private var isCheckAgreement = false
    private var mPresenter: AddOrRedactInvoiceRisePresenter? = null
    /**
     * Height given to each new type popup. It stays 0 until the posted measurements in initView
     * have run.
     */
    private var popHeight:Int = 0
    private var statusBarHeight:Int = 0
    private var titleTvHeight:Int = 0

    override fun getContentViews(): View? {
        _binding = ActivityAddOrRedactInvoiceRiseLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {

     // The presenter is attached to this view here, and all save and delete calls go through
     // mPresenter.
     mPresenter=AddOrRedactInvoiceRisePresenter().also { it.attachView(this) }
     if(intent.hasExtra("add_or_redact_invoice_rise")) {
         type = intent.getStringExtra("add_or_redact_invoice_rise") ?: ""
     }
        // SimpleText colours only the bracketed document title inside the sentence.
        _binding.agreementFile.text = SimpleText.from("我已阅读并同意《增值税发票抬头确认书》")
            .all("《增值税发票抬头确认书》")
            .textColor(R.color.color_208cff)
        // Tapping the agreement line opens the full text. Accepting marks it checked, and nothing
        // here unchecks it again.
        _binding.agreementFile.setOnClickListener { v ->
            val dialog = CommonDialogFragment.Builder()
                .header("增值税发票抬头确认书")
                .message(getString(R.string.agreement_file))
                .setGravity(Gravity.START)
                .showCloseIcon(true)
                .setPositiveButton("我已阅读并同意") {
                    isCheckAgreement = true
                    _binding.agreementFile.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true_round), null, null, null)
                }
                .build()
            dialog.show(supportFragmentManager, "")
        }
        // Each mode sets its own visibility and listeners. The listeners below are shared by both
        // modes.
        if (type == "add_invoice_rise") {
            _binding.titleTv.text = "添加发票抬头"
            addInvoiceRise()
        } else if (type == "redact_invoice_rise") {
            // If the extra is absent, the cast yields null and the form fills with empty strings.
            info = intent.getSerializableExtra("invoice_rise_manage_info") as InvoiceRiseManagementInfo?
            _binding.titleTv.text = "编辑发票抬头"
            redactInvoiceRise()
            _binding.inputInvoiceRise.requestFocus()
        }
        _binding.backIv.setOnClickListener {
            finish()
        }
        // A tap while the popup is showing only closes it. Otherwise a fresh popup and adapter are
        // built each time.
        _binding.redactTicketTypeShow.setOnClickListener {
            if (mAIFiltratePop?.isShowing == true) {
                mAIFiltratePop?.dismiss()
                return@setOnClickListener
            }
            initInvoicePopupWindow()
        }
        // Flips the flag and swaps the switch icon to match; nothing is saved until the save
        // button is pressed.
        _binding.setInvoiceDefault.setOnClickListener {
            if (defaultFlag) {
                defaultFlag = false
                _binding.setInvoiceDefault.setImageResource(R.mipmap.icon_switch_close_new)
            } else {
                defaultFlag = true
                _binding.setInvoiceDefault.setImageResource(R.mipmap.icon_switch_open_new)
            }
        }
        ImmersionBar.with(this)
            .navigationBarEnable(true)
            .keyboardEnable(false)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
        // post runs after layout, so the measured height is real rather than 0. Both posts use the
        // same formula, and the one that runs second sees both heights.
        _binding.statusBar.post{
            statusBarHeight = _binding.statusBar.height
            // On API 35 and later, for example: screen 2400, status view 84, title 132, 69dp at
            // density 3 = 207, status height 84, navigation 66 gives 2400-84-132-207+84-66 = 1995
            // px.
            popHeight = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM){
                ScreenUtils.getScreenHeight(this) - statusBarHeight - titleTvHeight - ScreenUtils.dip2px(69f, this) + ScreenUtils.getStatusHeight(this) - ScreenUtils.getNavigationHeight(this)
            }else{
                // Older versions subtract a fixed 130dp; at density 3 that is 2400 - 390 = 2010
                // px.
                ScreenUtils.getScreenHeight(this) - PixelUtil.dp2px(130f)
            }
        }
        _binding.titleTv.post{
            titleTvHeight = _binding.titleTv.height
            popHeight = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM){
                ScreenUtils.getScreenHeight(this) - statusBarHeight - titleTvHeight - ScreenUtils.dip2px(69f, this) + ScreenUtils.getStatusHeight(this) - ScreenUtils.getNavigationHeight(this)
            }else{
                ScreenUtils.getScreenHeight(this) - PixelUtil.dp2px(130f)
            }
        }

    }

    /**
     * Builds the ticket-type popup list. The callback stores the pick, closes the popup and
     * reshapes the form for that ticket kind.
     */
    private fun initInvoicePopupWindow() {
        val mCommonBeans = ArrayList<CommonBean>()
        // Receives the tapped bean and its position. A null bean leaves ticketType empty, which
        // addOrRedact then rejects.
        val function = { commonBean: CommonBean?, position: Int ->
            invoiceIndex = position
            ticketType =commonBean?.type ?: ""
            _binding.redactTicketTypeShow.text= commonBean?.name ?: ""
            mAIFiltratePop?.dismiss()
            if (position == 0) {
                // Position 0 is the ordinary ticket: the person/company choice is shown
                // unselected, the extra company fields are folded away and marked optional, and
                // the agreement is hidden.
                clearInputText()
                _binding.agreementFile.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false_round), null, null, null)
                _binding.riseType.visibility = View.VISIBLE
                _binding.person.visibility = View.VISIBLE
                _binding.company.visibility = View.VISIBLE
                _binding.view3.visibility = View.VISIBLE
                _binding.moreSelect.visibility = View.VISIBLE
                _binding.extraLayoutGroup.visibility = View.GONE
                _binding.agreementFile.visibility = View.GONE
                _binding.packUpSelect.visibility=View.GONE
                _binding.inputCompanyBank.hint = "(选填)请填写开户许可证上的银行"
                _binding.inputCompanyBankAccount.hint = "(选填)请填写开户许可证上的银行账号"
                _binding.inputCompanyAddress.hint = "(选填)请填写营业执照上的注册地址"
                _binding.inputCompanyPhone.hint = "(选填)请填写企业固定电话"
                _binding.identifyNumber.visibility = View.VISIBLE
                _binding.inputIdentifyNumber.visibility = View.VISIBLE
                _binding.person.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false_round), null, null, null)
                _binding.company.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false_round), null, null, null)
                // Cleared so that the user must pick person or company again before saving.
                invoiceType = ""
                _binding.companyBankText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                _binding.companyBankAccountText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                _binding.companyAddressText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                _binding.companyPhoneText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            } else {
                // Any other position is the special ticket: the company fields are opened, marked
                // with stars and given required hints, and the agreement line is shown unticked.
                clearInputText()
                _binding.agreementFile.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false_round), null, null, null)
                _binding.riseType.visibility = View.GONE
                _binding.person.visibility = View.GONE
                _binding.company.visibility = View.GONE
                _binding.view3.visibility = View.GONE
                _binding.moreSelect.visibility = View.GONE
                _binding.extraLayoutGroup.visibility = View.VISIBLE
                _binding.agreementFile.visibility = View.VISIBLE
                _binding.packUpSelect.visibility = View.GONE
                _binding.identifyNumber.visibility = View.VISIBLE
                _binding.inputIdentifyNumber.visibility = View.VISIBLE
                _binding.view5.visibility = View.VISIBLE
                _binding.inputCompanyBank.hint = "请填写开户许可证上的银行"
                _binding.inputCompanyBankAccount.hint = "请填写开户许可证上的银行账号"
                _binding.inputCompanyAddress.hint = "请填写营业执照上的注册地址"
                _binding.inputCompanyPhone.hint = "请填写企业固定电话"
                // A special ticket is treated as a company title; addOrRedact also sends "0" for
                // it whatever this field holds.
                invoiceType = "0"
                // The stars mark the four fields that addOrRedact requires when ticketType is "2".
                _binding.companyBankText.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.star), null, null, null)
                _binding.companyBankAccountText.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.star), null, null, null)
                _binding.companyAddressText.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.star), null, null, null)
                _binding.companyPhoneText.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.star), null, null, null)
            }
        }
        // The list is filled after the adapter is created, but before the RecyclerView is attached
        // to it.
        mInvoiceTypeAdapter = AIAdapter(mCommonBeans, function)
        // List order fixes the position mapping: 0 gives code "1", 1 gives code "2".
        mCommonBeans.add(CommonBean("电子发票（增值税普通发票）", "1"))
        mCommonBeans.add(CommonBean("电子发票（增值税专用发票）", "2"))
        val view = View.inflate(this, R.layout.hotel_filtrate_ai_layout, null)
        val recycleView: RecyclerView = view.findViewById(R.id.recycle_view)
        recycleView.layoutManager = LinearLayoutManager(this)
        recycleView.adapter = mInvoiceTypeAdapter
        // Passes the last chosen position (-1 before any pick) to the new adapter.
        mInvoiceTypeAdapter?.setIndex(invoiceIndex)
        // Full width, with the height from popHeight; a popup opened before the posts in initView
        // have run gets height 0.
        mAIFiltratePop = NewCompatibilityPopupWindow(view, ConstraintLayout.LayoutParams.MATCH_PARENT, popHeight)
        // From API 24 the popup is placed at view2's top in the window plus its height. For
        // example, a top of 300 and a height of 2 put it at y 302, right below view2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val location = IntArray(2)
            _binding.view2.getLocationInWindow(location)
            mAIFiltratePop?.showAtLocation(_binding.view2, Gravity.NO_GRAVITY, 0, location[1] + _binding.view2.height)
        } else {
            mAIFiltratePop?.showAsDropDown(_binding.redactTicketTypeShow)
        }
        // Tapping the popup's root view outside the list rows closes it.
        view.setOnClickListener { mAIFiltratePop?.dismiss() }
    }

    /**
     * Edit setup: hides the title-kind choice, fills every input from info and sends saves with
     * the record id.
     */
    private fun redactInvoiceRise() {
        _binding.redactTicketTypeShow.visibility = View.VISIBLE
        _binding.redactLayout.visibility = View.VISIBLE
        _binding.riseType.visibility = View.GONE
        _binding.person.visibility = View.GONE
        _binding.company.visibility = View.GONE
        _binding.view3.visibility = View.GONE
        _binding.moreSelect.visibility = View.GONE
        _binding.packUpSelect.visibility = View.GONE
        _binding.save.visibility = View.GONE
        // Deletion asks for confirmation first. A missing id is sent as "", and success arrives
        // through addOrRedactOrDeleteSucceed.
        _binding.deleteTv.setOnClickListener {
            val dialog = CommonDialogFragment.Builder()
                .message("是否确认删除该发票抬头")
                .setPositiveButton("确认") { mPresenter?.deleteInvoiceHeader(info?.id ?: "") }
                .setNegativeButton("取消") {}
                .build()
            dialog.show(supportFragmentManager, "")
        }
        // Loading the codes from the record lets the save checks in addOrRedact treat edit mode
        // like add mode.
        ticketType = info?.ticket_type ?: ""
        invoiceType = info?.invoice_type ?: ""
        defaultFlag = info?.default_flag?:false
        if (defaultFlag) {
            _binding.setInvoiceDefault.setImageResource(R.mipmap.icon_switch_open_new)
        } else {
            _binding.setInvoiceDefault.setImageResource(R.mipmap.icon_switch_close_new)
        }
        // Unknown codes show an empty label.
        _binding.redactTicketTypeShow.text = when (info?.ticket_type) {
            "1" -> "电子发票（增值税普通发票）"
            "2" -> "电子发票（增值税专用发票）"
            else -> ""
        }
        // A disabled view does not perform clicks, so the listener set later in initView cannot
        // open the type popup in edit mode.
        _binding.redactTicketTypeShow.isEnabled = false
        _binding.redactTicketTypeShow.isClickable = false
        _binding.redactTicketTypeShow.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        // Ordinary ticket with a person title: only the title input stays, which matches the
        // single check for this case in addOrRedact.
        if (info?.ticket_type == "1" && info?.invoice_type == "1") {
            _binding.extraLayoutGroup.visibility = View.GONE
            _binding.packUpSelect.visibility=View.GONE
            _binding.agreementFile.visibility = View.GONE
            _binding.moreSelect.visibility = View.GONE
            _binding.identifyNumber.visibility = View.GONE
            _binding.inputIdentifyNumber.visibility = View.GONE
            _binding.view5.visibility = View.GONE
            _binding.agreementFile.visibility = View.GONE
        } else if (info?.ticket_type == "1" && info?.invoice_type == "0") {
            //增值税普通发票(企业抬头)
            _binding.extraLayoutGroup.visibility = View.VISIBLE
            // Ordinary ticket with a company title: the tax number and the company fields are
            // shown without stars, because only title and tax number are required.
            _binding.packUpSelect.visibility=View.GONE
            _binding.agreementFile.visibility = View.GONE
            _binding.moreSelect.visibility = View.GONE
            _binding.identifyNumber.visibility = View.VISIBLE
            _binding.inputIdentifyNumber.visibility = View.VISIBLE
            _binding.view5.visibility = View.VISIBLE
            _binding.packUpSelect.visibility=View.GONE
            _binding.agreementFile.visibility=View.GONE
            _binding.companyBankText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            _binding.companyBankAccountText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            _binding.companyAddressText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            _binding.companyPhoneText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        } else if (info?.ticket_type == "2"){
            _binding.inputCompanyBank.hint = "请填写开户许可证上的银行"
            _binding.inputCompanyBankAccount.hint = "请填写开户许可证上的银行账号"
            _binding.inputCompanyAddress.hint = "请填写营业执照上的注册地址"
            _binding.inputCompanyPhone.hint = "请填写企业固定电话"
            _binding.agreementFile.visibility = View.VISIBLE
            isCheckAgreement = true
            _binding.agreementFile.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true_round), null, null, null)
            _binding.companyBankText.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.star), null, null, null)
            _binding.companyBankAccountText.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.star), null, null, null)
            _binding.companyAddressText.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.star), null, null, null)
            _binding.companyPhoneText.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.star), null, null, null)
        }
        // Inputs are filled after the visibility changes; hidden fields still hold their values.
        _binding.inputInvoiceRise.setText(info?.title ?: "")
        _binding.inputIdentifyNumber.setText(info?.identify_number ?: "")
        _binding.inputCompanyBank.setText(info?.bank ?: "")
        _binding.inputCompanyBankAccount.setText(info?.bank_number ?: "")
        _binding.inputCompanyAddress.setText(info?.address ?: "")
        _binding.inputCompanyPhone.setText(info?.phone ?: "")
        // info is read when the tap happens, so the id sent is the loaded record's id, or "" if
        // there is none.
        _binding.redactSave.setOnClickListener { addOrRedact(info?.id?:"") }
    }

    /**
     * Add setup: the form starts folded, with no title kind chosen, and the save button is shown
     * instead of the edit row.
     */
    private fun addInvoiceRise() {
        _binding.moreSelect.visibility = View.VISIBLE
        _binding.extraLayoutGroup.visibility = View.GONE
        _binding.packUpSelect.visibility = View.GONE
        _binding.agreementFile.visibility=View.GONE
        // INVISIBLE rather than GONE, so the edit row still takes up its space in the layout.
        _binding.redactLayout.visibility = View.INVISIBLE
        _binding.save.visibility = View.VISIBLE
        // Person title: the text is cleared and every company field is hidden, since a person
        // title is saved with empty extra fields.
        _binding.person.setOnClickListener {
            invoiceType = "1"
            clearInputText()
            _binding.extraLayoutGroup.visibility = View.GONE
            _binding.packUpSelect.visibility=View.GONE
            _binding.agreementFile.visibility=View.GONE
            _binding.moreSelect.visibility = View.GONE
            _binding.identifyNumber.visibility = View.GONE
            _binding.inputIdentifyNumber.visibility = View.GONE
            _binding.view5.visibility = View.GONE
            _binding.person.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true_round), null, null, null)
            _binding.company.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false_round), null, null, null)
        }
        // Company title: the text is cleared and the tax number is shown, while the four extra
        // fields stay folded behind moreSelect.
        _binding.company.setOnClickListener {
            invoiceType = "0"
            clearInputText()
            _binding.extraLayoutGroup.visibility = View.GONE
            _binding.packUpSelect.visibility=View.GONE
            _binding.agreementFile.visibility=View.GONE
            _binding.moreSelect.visibility = View.VISIBLE
            _binding.identifyNumber.visibility = View.VISIBLE
            _binding.inputIdentifyNumber.visibility = View.VISIBLE
            _binding.view5.visibility = View.VISIBLE
            _binding.person.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false_round), null, null, null)
            _binding.company.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true_round), null, null, null)
        }
        // moreSelect and packUpSelect toggle the extra fields open and closed; each one hides
        // itself and shows the other.
        _binding.moreSelect.setOnClickListener {
            _binding.moreSelect.visibility = View.GONE
            _binding.extraLayoutGroup.visibility = View.VISIBLE
            _binding.packUpSelect.visibility=View.VISIBLE
        }
        _binding.packUpSelect.setOnClickListener {
            _binding.moreSelect.visibility = View.VISIBLE
            _binding.extraLayoutGroup.visibility = View.GONE
            _binding.packUpSelect.visibility=View.GONE
        }
        addInvoiceClick()
    }

    private fun addInvoiceClick() {
        // An empty id tells saveInvoiceHeader to create a new record rather than update one.
        _binding.save.setOnClickListener { addOrRedact("") }
    }

    /**
     * Checks the inputs for the current ticketType and invoiceType in order. The first empty
     * required field shows a toast and stops. A combination matching none of the branches saves
     * nothing and shows no message.
     */
    private fun addOrRedact(id: String) {
        // The ticket is checked before the title kind, so with both unset the user sees only the
        // ticket prompt.
        if (ticketType == "") {
            ToastUtil.showShort("请选择发票类型")
            return
        }
        if (invoiceType == "") {
            ToastUtil.showShort("请选择抬头类型")
            return
        }
       // Ordinary ticket, company title: title and tax number are required, and the four company
       // fields are sent even if empty.
       if(ticketType == "1" && invoiceType =="0"){
           if (_binding.inputInvoiceRise.text.toString().isEmpty()) {
               ToastUtil.showShort("请输入发票抬头")
               return
           }
           if (_binding.inputIdentifyNumber.text.toString().isEmpty()) {
               ToastUtil.showShort("请输入纳税人识别号")
               return
           }
           mPresenter?.saveInvoiceHeader(
               id,
               ticketType,
               invoiceType,
               _binding.inputInvoiceRise.text.toString(),
               _binding.inputIdentifyNumber.text.toString(),
               _binding.inputCompanyBank.text.toString(),
               _binding.inputCompanyBankAccount.text.toString(),
               _binding.inputCompanyAddress.text.toString(),
               _binding.inputCompanyPhone.text.toString(),
               defaultFlag
           )
       }else if(ticketType == "1" && invoiceType =="1"){
           if (_binding.inputInvoiceRise.text.toString().isEmpty()) {
               ToastUtil.showShort("请输入发票抬头")
               return
           }

           // Ordinary ticket, person title: the five other fields are sent as empty strings even
           // if text was typed into them.
           mPresenter?.saveInvoiceHeader(
               id,
               ticketType,
            invoiceType,
            _binding.inputInvoiceRise.text.toString(),
            "",
            "",
            "",
            "",
            "",
            defaultFlag
        )
       }else if(ticketType == "2"){
           // Special ticket: all six fields must be filled, checked in the order they are shown,
           // before the agreement is checked.
           if (_binding.inputInvoiceRise.text.toString().isEmpty()) {
               ToastUtil.showShort("请输入发票抬头")
               return
           }
           if (_binding.inputIdentifyNumber.text.toString().isEmpty()) {
               ToastUtil.showShort("请输入纳税人识别号")
               return
           }
           if (_binding.inputCompanyBank.text.toString().isEmpty()) {
               ToastUtil.showShort("请填写开户许可证上的银行")
               return
           }
           if (_binding.inputCompanyBankAccount.text.toString().isEmpty()) {
               ToastUtil.showShort("请填写开户许可证上的银行账号")
               return
           }
           if (_binding.inputCompanyAddress.text.toString().isEmpty()) {
               ToastUtil.showShort("请填写营业执照上的注册地址")
               return
           }
           if (_binding.inputCompanyPhone.text.toString().isEmpty()) {
               ToastUtil.showShort("请填写企业固定电话")
               return
           }
           // Without acceptance, the dialog is shown and the save happens from its positive
           // button.
           if(!isCheckAgreement){
               val dialog = CommonDialogFragment.Builder()
                   .header("增值税发票抬头确认书")
                   .message(getString(R.string.agreement_file))
                   .setGravity(Gravity.START)
                   .showCloseIcon(true)
                   .setPositiveButton("我已阅读并同意") {
                       isCheckAgreement = true
                       _binding.agreementFile.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true_round), null, null, null)
                       // This reads the inputs when the button is pressed, so edits made while the
                       // dialog is open are what gets saved.
                       mPresenter?.saveInvoiceHeader(
                           id,
                           ticketType,
                           "0",
                           _binding.inputInvoiceRise.text.toString(),
                           _binding.inputIdentifyNumber.text.toString(),
                           _binding.inputCompanyBank.text.toString(),
                           _binding.inputCompanyBankAccount.text.toString(),
                           _binding.inputCompanyAddress.text.toString(),
                           _binding.inputCompanyPhone.text.toString(),
                           defaultFlag
                       )
                   }
                   .build()
               dialog.show(supportFragmentManager, "")
               // The return stops the direct save below; otherwise the record would be sent twice.
               return
           }

           mPresenter?.saveInvoiceHeader(
               id,
               ticketType,
               "0",
               _binding.inputInvoiceRise.text.toString(),
               _binding.inputIdentifyNumber.text.toString(),
               _binding.inputCompanyBank.text.toString(),
               _binding.inputCompanyBankAccount.text.toString(),
               _binding.inputCompanyAddress.text.toString(),
               _binding.inputCompanyPhone.text.toString(),
               defaultFlag
           )
       }
    }

    /**
     * Also drops the agreement acceptance, so after any type switch the agreement must be accepted
     * again.
     */
    private fun clearInputText() {
        _binding.inputInvoiceRise.setText("")
        _binding.inputIdentifyNumber.setText("")
        _binding.inputCompanyBank.setText("")
        _binding.inputCompanyBankAccount.setText("")
        _binding.inputCompanyAddress.setText("")
        _binding.inputCompanyPhone.setText("")
        isCheckAgreement = false
    }

    /**
     * Called by the presenter after a save or delete succeeds; the screen that started this one
     * receives RESULT_OK, and this screen closes.
     */
    override fun addOrRedactOrDeleteSucceed() {
        setResult(RESULT_OK)
        finish()
    }
}
