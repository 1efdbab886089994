package com.dalmeren.businesstravel.activity.plane;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo;
import com.dalmeren.businesstravel.bean.invoice.ReceiptOptionInfo;
import com.dalmeren.businesstravel.bean.invoice.SelectOpenInvoiceConfigResponse;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;

/**
 * Booking screen for a flight. The mail recipient list holds entries from three areas, numbered 0
 * (booker), 1 (travellers) and 2 (others). Rebuilds keep them in that order. The reimbursement
 * voucher fields are filled from the open-invoice config.
 */
public class PlaneReserveActivity extends BaseActivity implements
        View.OnClickListener {

    private RelativeLayout addContactLayout;
    private RelativeLayout addMemberLayout;
    private TextView btn;
    private CheckBox cb;
    private TextView detailTv;
    private TextView projectTv;
    private RelativeLayout serviceLayout;
    private TextView reimbursement_type;//报销凭证领取方式文本

    //报销凭证领取方式配置
    private String reimbursementVoucherSwitch;
    /**
     * Starts as "1", the same value the fixed-method branch sets. An empty string means the user
     * still has to pick a method from several options.
     */
    private String reimbursementVoucher = "1";
    RecyclerView send_mail_recycle_view;//通知人列表
    InvoiceMailSendAdapter mInvoiceMailSendAdapter;//通知人列表数据绑定Adapter
    RelativeLayout reimbursement_layout;//报销凭证领取方式区域
    private TextView order_mail_text, novice_mail_text, other_mail_text;//预定人收件，出行人收件，其他人收件国定文本
    private boolean isPersonal;//开票选项是否为个人
    private ConstraintLayout address_layout,//快递地址区域
            electronic_invoice_layout,//电子发票区域
            select_invoice_layout;//已选中发票抬头管理区域
    private TextView select_no_invoice_layout;//未选中发票抬头管理区域

    InvoiceRiseManagementInfo selectInvoiceRiseInfo;//发票抬头管理对象
    private ArrayList<ReceiptOptionInfo> listForOpenSelect;//报销凭证领取可选列表
    private TextView invoice_name,invoice_tax;

    /**
     * The toggle branches of selectInvoiceDefaultMail read these flags as the current state, so
     * true means a click deselects. Those branches never change the flags themselves.
     */
    private boolean isOrderMail = false;//预定人收件是否选中
    private boolean isNoviceMail = false;//出行人收件是否选中
    private boolean isOtherMail = false;//其他人收件是否选中

    //初始化点击事件监听
    private void initListener() {
        addMemberLayout.setOnClickListener(this);
        projectTv.setOnClickListener(this);
        addContactLayout.setOnClickListener(this);
        detailTv.setOnClickListener(this);

        btn.setOnClickListener(this);
        serviceLayout.setOnClickListener(this);
        cb.setOnClickListener(this);

    }

    /**默认邮寄的收件人入列表
     *
     * @param mData 出行人list
     * @param isAll 是否按出行人整体重设收件人
     * @param Number 收件人区域序号（0=预定人，1=出行人，2=其他人，空=重新整理列表）
     */
    private void selectInvoiceDefaultMail(ArrayList<CommonPassengerBookInfo> mData, boolean isAll, String Number){
        //全选
        if (isAll){
            //暂时存置其他区域的收件人List
            ArrayList<InvoiceMailSendInfo> temporaryMailData = new ArrayList<>();
            // In isAll mode Number is never read. Area-2 entries are copied aside first because
            // the clear below would otherwise lose any addresses already entered there.
            for (InvoiceMailSendInfo mInvoiceMailSendInfo : mInvoiceMailSendAdapter.getData_2()) {
                if (mInvoiceMailSendInfo.getNumber() == 2) {//暂存其他人区域收件人
                    temporaryMailData.add(mInvoiceMailSendInfo);
                }
            }
            // A null or empty traveller list takes the else branch and empties every area.
            if (mData!=null&&!mData.isEmpty()){
                //全部收件人一起复原
                mInvoiceMailSendAdapter.getData_2().clear();
                mInvoiceMailSendAdapter.notifyDataSetChanged();

                // With several travellers, every traveller gets an area-1 entry, and the booker
                // gets an area-0 entry only if one traveller has the booker's user id. Example:
                // travellers A (the booker) and B give 预订人 A, 出行人 A, 出行人 B, then any area-2
                // entries. So the booker appears twice.
                if (mData.size()!=1){//出行人大于1是
                    //出行人中是否含有预订人
                    boolean containsOrderPerson = false;
                    for (CommonPassengerBookInfo mData1 : mData) {
                        // Each traveller needs a non-null member id here, because equals is called
                        // on it.
                        if (mData1.getMember_id().equals(UserManager.getUserId())) {
                            containsOrderPerson = true;
                            break;
                        }
                    }
                    if (containsOrderPerson) {
                        isOrderMail = true;
                        //新增预定人区域
                        mInvoiceMailSendAdapter.getData_2().add(new InvoiceMailSendInfo("预订人", UserManager.getUserId(),
                                CommonSpUtil.Companion.getCommonBaseData().getMember_name(), CommonSpUtil.Companion.getCommonBaseData().getMember_email(), true, 0,""));
                        //设置预定人文本气泡样式选中状态
                        order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true), null, null, null);
                    } else {
                        isOrderMail = false;
                        order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false), null, null, null);
                    }
                    isNoviceMail = true;
                    //全部选择，新增出行人区域
                    for (CommonPassengerBookInfo mData1 : mData) {
                        mInvoiceMailSendAdapter.getData_2().add(new InvoiceMailSendInfo("出行人", mData1.getMember_id(),
                                mData1.getMember_name(), mData1.getEmail(), true, 1,""));
                    }
                    //刷新出行人收件人Adapter
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    //设置出行人文本气泡样式
                    novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true), null, null, null);

                }else {//出行人只有一个时
                    //如果出行人只有一个且他是预定人时
                    if (mData.get(0).getMember_id().equals(UserManager.getUserId())){
                        // A sole traveller who is the booker gets only the area-0 entry. The
                        // traveller area stays empty.
                        isOrderMail = true;
                        //全部选择，新增预定人区域
                        mInvoiceMailSendAdapter.getData_2().add(new InvoiceMailSendInfo("预订人", UserManager.getUserId(),
                                CommonSpUtil.Companion.getCommonBaseData().getMember_name(), CommonSpUtil.Companion.getCommonBaseData().getMember_email(), true, 0,""));
                        //刷新预定人收件人Adapter
                        mInvoiceMailSendAdapter.notifyDataSetChanged();
                        //设置预定人文本气泡样式选中状态
                        order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true), null, null, null);
                        //设置出行人文本气泡样式非选中状态
                        novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false), null, null, null);
                    }
                    //如果出行人只有一个且他不是预定人时
                    if (!mData.get(0).getMember_id().equals(UserManager.getUserId())){
                        // A sole traveller who is not the booker gets only an area-1 entry, and
                        // the booker area is dropped.
                        isOrderMail = false;
                        isNoviceMail = true;
                        //全部选择，新增出行人区域
                        for (CommonPassengerBookInfo mData1 : mData) {
                            mInvoiceMailSendAdapter.getData_2().add(new InvoiceMailSendInfo("出行人", mData1.getMember_id(),
                                    mData1.getMember_name(), mData1.getEmail(), true, 1,""));
                        }
                        //刷新出行人收件人Adapter
                        mInvoiceMailSendAdapter.notifyDataSetChanged();
                        //设置出行人文本气泡样式选中状态
                        novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true), null, null, null);
                        //设置预定人文本气泡样式非选中状态
                        order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false), null, null, null);
                    }
                }

                //如果其他区域有值，把暂时存置的其他区域的收件人恢复
                if (isOtherMail){
                    // Area-2 entries are appended last, so they follow areas 0 and 1.
                    mInvoiceMailSendAdapter.getData_2().addAll(temporaryMailData);
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                }
            }else {//出行人区域内无数据时
                // With no travellers the list ends up empty, area 2 included, because this flag is
                // cleared before the restore check below.
                isOtherMail = false;
                isNoviceMail = false;
                //全部收件人一起复原
                mInvoiceMailSendAdapter.getData_2().clear();
                mInvoiceMailSendAdapter.notifyDataSetChanged();

                //设置预定人文本气泡样式非选中状态
                order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false), null, null, null);

                //设置出行人文本气泡样式非选中状态
                novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false), null, null, null);

                //如果其他区域有值，把暂时存置的其他区域的收件人恢复
                if (isOtherMail){
                    mInvoiceMailSendAdapter.getData_2().addAll(temporaryMailData);
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                }
            }
        }else {//单选按钮点击时

            //为空时重新整理收件人列表
            if (Number.equals("")){
                // An empty Number rebuilds the list in area order. Number must be non-null
                // whenever isAll is false. Area-0 and area-2 entries are kept as they are, hidden
                // ones included. Area 1 is regenerated from mData.
                ArrayList<InvoiceMailSendInfo> temporaryMailData = new ArrayList<>();
                //暂时存置预订人收件人
                for (InvoiceMailSendInfo mInvoiceMailSendInfo : mInvoiceMailSendAdapter.getData_2()) {
                    if (mInvoiceMailSendInfo.getNumber() == 0) {//获取预定人区域
                        temporaryMailData.add(mInvoiceMailSendInfo);
                    }
                }
                // isNoviceMail is tested first, so mData may be null only while travellers are
                // deselected.
                if (isNoviceMail&&!mData.isEmpty()){//出行人有选中时，添加数据
                    for (CommonPassengerBookInfo mData2 : mData) {
                        temporaryMailData.add(new InvoiceMailSendInfo("出行人", mData2.getMember_id(),
                                mData2.getMember_name(), mData2.getEmail(), true, 1,""));
                    }
                }

                //重新分配其他人人收件人列表
                for (InvoiceMailSendInfo mInvoiceMailSendInfo : mInvoiceMailSendAdapter.getData_2()) {
                    if (mInvoiceMailSendInfo.getNumber() == 2) {//获取其他人人区域
                        temporaryMailData.add(mInvoiceMailSendInfo);
                    }
                }
                // Any old area-1 entries are discarded here. The fresh ones all start visible.
                mInvoiceMailSendAdapter.replaceData(temporaryMailData);
                mInvoiceMailSendAdapter.notifyDataSetChanged();

            }else if (Number.equals("0")){//预定人

                // Deselecting hides entries with setShow(false) instead of removing them, so
                // reselecting brings back the same objects with their data.
                if (isOrderMail){//如果点击了视为取消预定人
                    //从adapter里取消掉预定人收件人
                    for (InvoiceMailSendInfo mInvoiceMailSendInfo : mInvoiceMailSendAdapter.getData_2()) {
                        if (mInvoiceMailSendInfo.getNumber() == 0) {//获取预定人区域
                            mInvoiceMailSendInfo.setShow(false);
                        }
                    }
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    //设置预定人文本气泡样式非选中状态
                    order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false), null, null, null);
                }else {
                    //首先判断预定人是否已经存在
                    boolean temporary = false;
                    // This scan keeps a second booker entry from being added when a hidden one
                    // already exists.
                    for (InvoiceMailSendInfo mInvoiceMailSendInfo : mInvoiceMailSendAdapter.getData_2()) {
                        if (mInvoiceMailSendInfo.getNumber() == 0) {//获取预定人区域
                            temporary = true;
                        }
                    }
                    //已经存在，直接从实体类复原
                    if (temporary) {
                        for (InvoiceMailSendInfo mInvoiceMailSendInfo : mInvoiceMailSendAdapter.getData_2()) {
                            if (mInvoiceMailSendInfo.getNumber() == 0) {//获取预定人区域
                                mInvoiceMailSendInfo.setShow(true);
                            }
                        }
                    } else {
                        //不存在，重新添加
                        mInvoiceMailSendAdapter.getData_2().add(new InvoiceMailSendInfo("预订人", UserManager.getUserId(),
                                CommonSpUtil.Companion.getCommonBaseData().getMember_name(), CommonSpUtil.Companion.getCommonBaseData().getMember_email(), true, 0,""));
                    }
                    // Whether an entry was restored or added, the booker entry is visible after
                    // this point.
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    //设置预定人文本气泡样式选中状态
                    order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true), null, null, null);
                }
            }else if (Number.equals("1")){//出行人
                if (isNoviceMail){//如果点击了视为取消出行人
                    //从adapter里取消掉出行人收件人
                    for (InvoiceMailSendInfo mInvoiceMailSendInfo : mInvoiceMailSendAdapter.getData_2()) {
                        if (mInvoiceMailSendInfo.getNumber() == 1) {//获取出行人区域
                            mInvoiceMailSendInfo.setShow(false);
                        }
                    }
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    //设置出行人文本气泡样式非选中状态
                    novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false), null, null, null);
                }else {
                    //用于封装数据改造后的list
                    ArrayList<InvoiceMailSendInfo> mData1 = new ArrayList<>();
                    // Selecting travellers rebuilds the whole list. Area 0 is kept only while
                    // isOrderMail is set and area 2 only while isOtherMail is set. Hidden entries
                    // of a deselected area are dropped for good.
                    if (isOrderMail){//预订人选中时，添加预定人收件人
                        for (InvoiceMailSendInfo mInvoiceMailSendInfo : mInvoiceMailSendAdapter.getData_2()) {
                            if (mInvoiceMailSendInfo.getNumber() == 0) {//获取预定人区域
                                mData1.add(mInvoiceMailSendInfo);
                            }
                        }
                    }
                    //重新分配出行人收件人列表
                    if (!mData.isEmpty()){//出行人有选中时，添加数据
                        for (CommonPassengerBookInfo mData2 : mData) {
                            mData1.add(new InvoiceMailSendInfo("出行人", mData2.getMember_id(),
                                    mData2.getMember_name(), mData2.getEmail(), true, 1,""));
                        }
                    }
                    if (isOtherMail){//其他人人选中时，添加其他人人收件人
                        for (InvoiceMailSendInfo mInvoiceMailSendInfo : mInvoiceMailSendAdapter.getData_2()) {
                            if (mInvoiceMailSendInfo.getNumber() == 2) {//获取其他人人区域
                                mData1.add(mInvoiceMailSendInfo);
                            }
                        }
                    }


                    // Previous area-1 entries, hidden or not, are replaced by new visible ones
                    // built from mData.
                    mInvoiceMailSendAdapter.replaceData(mData1);
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    //设置出行人文本气泡样式选中状态
                    novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true), null, null, null);
                }
            }else if (Number.equals("2")){//其他人人
                if (isOtherMail){//如果点击了视为取消其他人人
                    //从adapter里取消掉其他人收件人
                    for (InvoiceMailSendInfo mInvoiceMailSendInfo : mInvoiceMailSendAdapter.getData_2()) {
                        if (mInvoiceMailSendInfo.getNumber() == 2) {//获取其他人区域
                            mInvoiceMailSendInfo.setShow(false);
                        }
                    }
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    //设置其他人文本气泡样式非选中状态
                    other_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false), null, null, null);
                }else {
                    //已经存在时直接从实体类复原
                    boolean temporary = false;
                    // This single pass both unhides every area-2 entry and records whether any
                    // existed.
                    for (InvoiceMailSendInfo mInvoiceMailSendInfo : mInvoiceMailSendAdapter.getData_2()) {
                        if (mInvoiceMailSendInfo.getNumber() == 2) {//获取其他人人区域
                            mInvoiceMailSendInfo.setShow(true);
                            temporary = true;
                        }
                    }
                    //不存在，重新添加
                    if (!temporary){
                        // A blank entry with empty id, name and email, which the user fills in.
                        mInvoiceMailSendAdapter.getData_2().add(new InvoiceMailSendInfo("其它邮箱", "", "", "", true, 2,""));
                    }
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    //设置其他人文本气泡样式选中状态
                    other_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true), null, null, null);
                }
            }

        }
    }

    /*获取开票选项*/
    private void getSelectOpenInvoice() {
        // The second argument is "2" when the invoice option is personal and "1" otherwise. The
        // returned options therefore depend on isPersonal at call time.
        Retrofit.Companion.getRetrofit().getSelectOpenInvoiceConfig("1", isPersonal ? "2" : "1")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<SelectOpenInvoiceConfigResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends SelectOpenInvoiceConfigResponse> response) {
                        // Only ret_code "10000" is treated as success. Any other code just shows
                        // ret_msg and leaves the fields as they were.
                        if ("10000".equals(response.getRet_code())) {
                            reimbursementVoucherSwitch = response.getData().getReceipt_method();
                            listForOpenSelect = new ArrayList<>();
                            // When receipt_method is "2" the option list must be non-null, because
                            // its size is read below.
                            listForOpenSelect = response.getData().getReceipt_option_list();

                            //可选择领取方式
                            if (TextUtils.equals("2", reimbursementVoucherSwitch)) {
                                //只有一个可选项时直接使用
                                if (listForOpenSelect.size() == 1) {
                                    // With exactly one option the area is locked and its arrow
                                    // drawable removed, since there is nothing to choose. The
                                    // option's value is used directly.
                                    reimbursement_layout.setEnabled(false);
                                    reimbursement_layout.setClickable(false);
                                    reimbursement_type.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                    reimbursementVoucher = listForOpenSelect.get(0).getValue();
                                    reimbursement_type.setText(listForOpenSelect.get(0).getText());

                                    // Values "4" and "6" both show the electronic invoice area.
                                    // "4" also shows the recipient controls and list, while "6"
                                    // hides them. Any value other than 2, 3, 4 or 6 leaves
                                    // visibility unchanged.
                                    if ("4".equals(listForOpenSelect.get(0).getValue())) {//发票抬头管理系列
                                        address_layout.setVisibility(View.GONE);
                                        electronic_invoice_layout.setVisibility(View.VISIBLE);
                                        findViewById(R.id.send_mail_desc_text).setVisibility(View.VISIBLE);
                                        findViewById(R.id.send_mail_desc).setVisibility(View.VISIBLE);
                                        findViewById(R.id.order_mail_text).setVisibility(View.VISIBLE);
                                        findViewById(R.id.novice_mail_text).setVisibility(View.VISIBLE);
                                        findViewById(R.id.other_mail_text).setVisibility(View.VISIBLE);
                                        findViewById(R.id.view_8).setVisibility(View.VISIBLE);
                                        findViewById(R.id.send_mail_recycle_view).setVisibility(View.VISIBLE);
                                        //默认值
                                            if (listForOpenSelect.get(0).getDefault_info() != null) {
                                                selectInvoiceRiseInfo = listForOpenSelect.get(0).getDefault_info();
                                                select_no_invoice_layout.setVisibility(View.GONE);
                                                select_invoice_layout.setVisibility(View.VISIBLE);
                                                invoice_name.setText(selectInvoiceRiseInfo.getTitle());
                                                // The tax line is blanked rather than showing a bare
                                                // label when there is no identify number.
                                                if (TextUtils.isEmpty(selectInvoiceRiseInfo.getIdentify_number())) {
                                                    invoice_tax.setText("");
                                                }else {
                                                    invoice_tax.setText("纳税人识别号："+selectInvoiceRiseInfo.getIdentify_number());
                                                }
                                            }

                                    } else if ("3".equals(listForOpenSelect.get(0).getValue())) {
                                        address_layout.setVisibility(View.GONE);
                                        electronic_invoice_layout.setVisibility(View.GONE);
                                    } else if ("2".equals(listForOpenSelect.get(0).getValue())) {
                                        address_layout.setVisibility(View.VISIBLE);
                                        electronic_invoice_layout.setVisibility(View.GONE);
                                    } else if ("6".equals(listForOpenSelect.get(0).getValue())) {//电子发票，不显示收件人
                                        address_layout.setVisibility(View.GONE);
                                        electronic_invoice_layout.setVisibility(View.VISIBLE);
                                        findViewById(R.id.send_mail_desc_text).setVisibility(View.GONE);
                                        findViewById(R.id.send_mail_desc).setVisibility(View.GONE);
                                        findViewById(R.id.order_mail_text).setVisibility(View.GONE);
                                        findViewById(R.id.novice_mail_text).setVisibility(View.GONE);
                                        findViewById(R.id.other_mail_text).setVisibility(View.GONE);
                                        findViewById(R.id.view_8).setVisibility(View.GONE);
                                        findViewById(R.id.send_mail_recycle_view).setVisibility(View.GONE);
                                        //默认值
                                            if (listForOpenSelect.get(0).getDefault_info() != null) {
                                                selectInvoiceRiseInfo = listForOpenSelect.get(0).getDefault_info();
                                                select_no_invoice_layout.setVisibility(View.GONE);
                                                select_invoice_layout.setVisibility(View.VISIBLE);
                                                invoice_name.setText(selectInvoiceRiseInfo.getTitle());
                                                if (TextUtils.isEmpty(selectInvoiceRiseInfo.getIdentify_number())) {
                                                    invoice_tax.setText("");
                                                }else {
                                                    invoice_tax.setText("纳税人识别号："+selectInvoiceRiseInfo.getIdentify_number());
                                                }
                                            }
                                    }

                                } else {
                                    //多个可选项时由用户选择
                                    reimbursement_layout.setEnabled(true);
                                    // This branch also handles an empty option list. Example: 0 or
                                    // 3 options both unlock the area and show the prompt.
                                    reimbursement_layout.setClickable(true);
                                    // The value is emptied so that no earlier selection carries
                                    // over before the user picks.
                                    reimbursementVoucher = "";
                                    reimbursement_type.setText("请选择报销凭证领取方式");
                                    // The address area stays hidden until a method that needs it
                                    // is chosen.
                                    address_layout.setVisibility(View.GONE);
                                }
                            } else {//加载默认值
                                // Any receipt_method other than "2", null included since
                                // TextUtils.equals accepts null, fixes the method to "1" (统一邮寄)
                                // and locks the area.
                                reimbursementVoucher = "1";
                                reimbursement_type.setText("统一邮寄");
                                reimbursement_layout.setEnabled(false);//不能再选择
                                reimbursement_layout.setClickable(false);
                                reimbursement_type.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                findViewById(R.id.address_layout).setVisibility(View.GONE);
                            }

                        } else {//提示错误
                            ToastUtil.showShort(response.getRet_msg());
                        }
                    }

                    // Network errors are ignored, so the previous config and fields stay in place.
                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }
}
