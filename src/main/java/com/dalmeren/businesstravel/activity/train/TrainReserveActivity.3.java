package com.dalmeren.businesstravel.activity.train;
import android.text.TextUtils;
import android.view.View;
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

public class TrainReserveActivity extends BaseActivity {

    private int isPersonal = 0;

    RelativeLayout reimbursement_layout;
    private TextView reimbursement_type;
    private ArrayList<ReceiptOptionInfo> listForOpenSelect;
    /**
     * Starts at "1", the same value the unified-mail branch sets. It becomes "" when the user has
     * to choose a receipt method.
     */
    private String reimbursementVoucher = "1";
    private String reimbursementVoucherSwitch; //2-可选择领取方式，其它为统一邮寄

    private ConstraintLayout select_invoice_layout, address_layout;
    private ConstraintLayout electronic_invoice_layout;
    private TextView select_no_invoice_layout;
    private TextView invoice_name,invoice_tax;

    private TextView novice_mail_text;
    private TextView other_mail_text;
    private TextView order_mail_text;
    /**
     * These three flags mirror the check_true/check_false drawables on order_mail_text,
     * novice_mail_text and other_mail_text, and decide which row kinds a rebuild keeps.
     */
    private boolean isOrderMail = false;
    private boolean isNoviceMail = false;
    private boolean isOtherMail = false;

    /**
     * Keeps the invoice email list in mInvoiceMailSendAdapter.getData_2() in step with the three
     * check boxes. Each entry is tagged by getNumber(): 0 for the booker (预订人), 1 for a traveller
     * (出行人) and 2 for a manually entered other mailbox. With isDefault true the list is rebuilt
     * from inputMailList. Otherwise type selects the action: "" rebuilds from the current flags,
     * and "0", "1" and "2" handle a tap on the booker, traveller or other box. type must be
     * non-null when isDefault is false, since equals is called on it.
     */
    private void selectInvoiceDefaultMail(ArrayList<CommonPassengerBookInfo> inputMailList, boolean isDefault,String type) {
        if(isDefault) {
            //部分默认 根据类别决定是否加入默认邮箱
            ArrayList<InvoiceMailSendInfo> otherMailSendInfoList = new ArrayList<>();
            ArrayList<InvoiceMailSendInfo> orderMailSendInfoList = new ArrayList<>();
            // Booker and other entries are collected before the list is cleared below, so that
            // other mailboxes typed in by the user can be put back after the rebuild.
            for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData_2()) {
                if (d.getNumber() == 2) {
                    otherMailSendInfoList.add(d);
                }
                if (d.getNumber() == 0) {
                    orderMailSendInfoList.add(d);
                }
            }

            // With no passengers, the booker and traveller flags are both switched off and their
            // boxes unticked. Only other mailboxes can remain, and only when that box is ticked.
            if(inputMailList==null || inputMailList.isEmpty()){
                //全部不默认 列表置空
                isOrderMail = false;
                isNoviceMail = false;
                mInvoiceMailSendAdapter.getData_2().clear();
                mInvoiceMailSendAdapter.notifyDataSetChanged();
                order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_false),null,null,null);
                novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_false),null,null,null);
                if(isOtherMail){
                    mInvoiceMailSendAdapter.getData_2().addAll(otherMailSendInfoList);
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                }
            }else{
                //部分默认 根据出行人个数决定是否加入默认邮箱
                mInvoiceMailSendAdapter.getData_2().clear();
                mInvoiceMailSendAdapter.notifyDataSetChanged();
                // With a single passenger, only one kind of row is added. If that passenger is the
                // current user, one booker row is built from the cached base data, with no
                // traveller row. Otherwise one traveller row is built from the passenger.
                if(inputMailList.size()==1) {
                    // getMember_id() is the receiver of equals, so every passenger must carry a
                    // non-null member id.
                    if(inputMailList.get(0).getMember_id().equals(UserManager.getUserId())){
                        isOrderMail = true;
                        InvoiceMailSendInfo orderMailInfo = new InvoiceMailSendInfo("预订人",UserManager.getUserId(),
                                CommonSpUtil.Companion.getCommonBaseData().getMember_name(),
                                CommonSpUtil.Companion.getCommonBaseData().getMember_email(),true,0,"");
                        mInvoiceMailSendAdapter.getData_2().add(orderMailInfo);
                        mInvoiceMailSendAdapter.notifyDataSetChanged();
                        order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true), null, null, null);
                        novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_false),null,null,null);
                    }
                    if(!inputMailList.get(0).getMember_id().equals(UserManager.getUserId())){
                        isOrderMail=false;
                        isNoviceMail=true;
                        for(CommonPassengerBookInfo t : inputMailList){
                            InvoiceMailSendInfo noviceMail = new InvoiceMailSendInfo("出行人",t.getMember_id(),t.getMember_name(),t.getEmail(),true,1,"");
                            mInvoiceMailSendAdapter.getData_2().add(noviceMail);
                        }
                        mInvoiceMailSendAdapter.notifyDataSetChanged();
                        novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_true),null,null,null);
                        order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_false),null,null,null);

                    }
                }else{
                    // With several passengers the booker row is added at most once (break on the
                    // first match), and every passenger still gets a traveller row. For example, a
                    // booker travelling with two others yields one booker row and three traveller
                    // rows.
                    boolean hasOrderMail = false;
                    for(CommonPassengerBookInfo t : inputMailList){
                        if(t.getMember_id().equals(UserManager.getUserId())){
                            hasOrderMail = true;
                            isOrderMail = true;
                            InvoiceMailSendInfo orderMailInfo = new InvoiceMailSendInfo("预订人",UserManager.getUserId(),
                                    CommonSpUtil.Companion.getCommonBaseData().getMember_name(),
                                    CommonSpUtil.Companion.getCommonBaseData().getMember_email(),true,0,"");
                            mInvoiceMailSendAdapter.getData_2().add(orderMailInfo);
                            order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true), null, null, null);
                            break;
                        }
                    }
                    if(!hasOrderMail){
                        //预订人不在出行人中
                        isOrderMail = false;
                        order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_false),null,null,null);
                    }
                    isNoviceMail=true;
                    for(CommonPassengerBookInfo t : inputMailList){
                        InvoiceMailSendInfo noviceMail = new InvoiceMailSendInfo("出行人",t.getMember_id(),t.getMember_name(),t.getEmail(),true,1,"");
                        mInvoiceMailSendAdapter.getData_2().add(noviceMail);
                    }
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_true),null,null,null);
                }
            }
            if(isOtherMail){
                mInvoiceMailSendAdapter.getData_2().addAll(otherMailSendInfoList);
                mInvoiceMailSendAdapter.notifyDataSetChanged();
            }

        }else{
            // Rebuild order is booker, then travellers, then others. Booker and other entries are
            // reused objects, so their edits and show state carry over, while traveller entries
            // are always fresh. inputMailList must be non-null whenever isNoviceMail is true.
            if (type.equals("")) {
                //按当前勾选状态重建邮箱列表
                    ArrayList<InvoiceMailSendInfo> tmp = new ArrayList<>();

                    if(isOrderMail){
                        for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData_2()) {
                            if (d.getNumber() == 0) {
                                tmp.add(d);
                            }
                        }
                    }
                    if(isNoviceMail && !inputMailList.isEmpty()){
                        for(CommonPassengerBookInfo passenger :  inputMailList){
                            tmp.add(new InvoiceMailSendInfo("出行人",passenger.getMember_id()
                                    ,passenger.getMember_name(),passenger.getEmail(),true,1,""));
                        }
                    }
                    if(isOtherMail){
                        for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData_2()) {
                            if (d.getNumber() == 2) {
                                tmp.add(d);
                            }
                        }
                    }
                    mInvoiceMailSendAdapter.replaceData(tmp);
                    mInvoiceMailSendAdapter.notifyDataSetChanged();

            }else if (type.equals("0")) {
                //手动勾选 预订人
                if(isOrderMail){
                    for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData_2()) {
                        if (d.getNumber() == 0){
                            d.setShow(false);
                        }
                    }
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_false),null,null,null);

                }else{
                    // When no booker row exists yet, one is appended at the end from the cached
                    // base data, so it can land after traveller and other rows.
                    boolean hasOrderMail = false;
                    for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData_2()) {
                        if (d.getNumber() == 0){
                            hasOrderMail = true;
                        }
                    }
                    if(hasOrderMail){
                        for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData_2()) {
                            if (d.getNumber() == 0){
                                d.setShow(true);
                            }
                        }
                    }else{
                        mInvoiceMailSendAdapter.getData_2().add(new InvoiceMailSendInfo("预订人",UserManager.getUserId(),
                                CommonSpUtil.Companion.getCommonBaseData().getMember_name(),
                                CommonSpUtil.Companion.getCommonBaseData().getMember_email(),true,0,""));
                    }
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_true),null,null,null);

                }

                if(isOrderMail){
                    for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData_2()) {
                        if (d.getNumber() == 0){
                            d.setShow(false);
                        }
                    }
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_false),null,null,null);

                }else{
                    boolean hasOrderMail = false;
                    for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData_2()) {
                        if (d.getNumber() == 0){
                            hasOrderMail = true;
                        }
                    }
                    if(hasOrderMail){
                        for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData_2()) {
                            if (d.getNumber() == 0){
                                d.setShow(true);
                            }
                        }
                    }else{
                        mInvoiceMailSendAdapter.getData_2().add(new InvoiceMailSendInfo("预订人",UserManager.getUserId(),
                                CommonSpUtil.Companion.getCommonBaseData().getMember_name(),
                                CommonSpUtil.Companion.getCommonBaseData().getMember_email(),true,0,""));
                    }
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_true),null,null,null);
                }

            }

            if(type.equals("1")){
                //手动勾选 出行人
                if(isNoviceMail){
                    for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData_2()) {
                        if (d.getNumber() == 1){
                            d.setShow(false);
                        }
                    }
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_false),null,null,null);
                }else{
                    // Ticking travellers again rebuilds the whole list instead of unhiding rows.
                    // Traveller rows are recreated from inputMailList, while booker and other rows
                    // are reused as they are, including hidden ones, since only getNumber() is
                    // checked. The resulting order is booker, travellers, others.
                    ArrayList<InvoiceMailSendInfo> tmp = new ArrayList<>();
                    if(isOrderMail){
                        for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData_2()) {
                            if (d.getNumber() == 0) {
                                tmp.add(d);
                            }
                        }
                    }
                    if(!inputMailList.isEmpty()){
                        for(CommonPassengerBookInfo passenger :  inputMailList){
                            tmp.add(new InvoiceMailSendInfo("出行人",passenger.getMember_id()
                                    ,passenger.getMember_name(),passenger.getEmail(),true,1,""));
                        }
                    }
                    if(isOtherMail){
                        for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData_2()) {
                            if (d.getNumber() == 2) {
                                tmp.add(d);
                            }
                        }
                    }
                    mInvoiceMailSendAdapter.replaceData(tmp);
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_true),null,null,null);
                }
            }

            // This method reads isOtherMail but never sets it, so the caller owns that flag as
            // well.
            if(type.equals("2")){
                //手动勾选 其它
                if(isOtherMail){
                    for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData_2()) {
                        if (d.getNumber() == 2){
                            d.setShow(false);
                        }
                    }
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    other_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_false),null,null,null);
                }else{
                    // All existing other rows are shown again. A blank "其它邮箱" row with empty id,
                    // name and email is added only when none exists, so repeated ticking never
                    // stacks blank rows.
                    boolean hasOther = false;
                    for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData_2()) {
                        if (d.getNumber() == 2){
                            hasOther = true;
                            d.setShow(true);
                        }
                    }
                    if(!hasOther){
                        mInvoiceMailSendAdapter.getData_2().add(new InvoiceMailSendInfo("其它邮箱","","","",true,2,""));
                    }
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    other_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_true),null,null,null);
                }
            }
        }
    }

    InvoiceRiseManagementInfo selectInvoiceRiseInfo;
    RecyclerView send_mail_recycle_view;
    InvoiceMailSendAdapter mInvoiceMailSendAdapter;

    /**
     * 根据个人/单位获取开票配置及默认发票开票抬头
     */
    private void getSelectOpenInvoice() {
        // The first argument is always "3". The second is "1" when isPersonal is 0 and "2" for any
        // other value. The request runs on the io scheduler and the callback on the main thread,
        // so views can be updated directly.
        Retrofit.Companion.getRetrofit().getSelectOpenInvoiceConfig("3", isPersonal == 0 ? "1" : "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<SelectOpenInvoiceConfigResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends SelectOpenInvoiceConfigResponse> response) {
                        // Only ret_code "10000" counts as success. Any other code shows ret_msg as
                        // a toast and leaves every field and view unchanged.
                        if ("10000".equals(response.getRet_code())) {
                            /*发票 begin*/
                            //发票
                            reimbursementVoucherSwitch = response.getData().getReceipt_method();
                            listForOpenSelect = new ArrayList<>();
                            listForOpenSelect = response.getData().getReceipt_option_list();
                            // Any receipt_method other than "2", including null (TextUtils.equals
                            // tolerates it), falls to the unified-mail branch below. That branch
                            // locks the selector and sets reimbursementVoucher to "1".
                            if(TextUtils.equals("2", reimbursementVoucherSwitch)) {
                                //开关为2可选择是否使用统一邮寄处理
                                if (listForOpenSelect.size() == 1) {
                                    //发票可选范围里只有一个选项的情况
                                    reimbursement_layout.setEnabled(false);
                                    reimbursement_layout.setClickable(false);
                                    reimbursementVoucher = listForOpenSelect.get(0).getValue();
                                    reimbursement_type.setText(listForOpenSelect.get(0).getText());
                                    reimbursement_type.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                    if ("2".equals(listForOpenSelect.get(0).getValue())) {
                                        address_layout.setVisibility(View.VISIBLE);    //选择纸质发票
                                        electronic_invoice_layout.setVisibility(View.GONE);
                                    } else if ("4".equals(listForOpenSelect.get(0).getValue())) {
                                        address_layout.setVisibility(View.GONE);    //选择电子发票
                                        electronic_invoice_layout.setVisibility(View.VISIBLE);
                                        // The default invoice title is applied only when the
                                        // server sends default_info. Without it, the title layouts
                                        // keep whatever visibility they already had.
                                        if (listForOpenSelect.get(0).getDefault_info() != null) {
                                            //后端给默认提供的发票开票抬头
                                            selectInvoiceRiseInfo = listForOpenSelect.get(0).getDefault_info();
                                            select_no_invoice_layout.setVisibility(View.GONE);
                                            select_invoice_layout.setVisibility(View.VISIBLE);
                                            invoice_name.setText(selectInvoiceRiseInfo.getTitle());
                                            // An empty identify number clears the tax line, so
                                            // text from an earlier title does not stay on screen.
                                            if (TextUtils.isEmpty(selectInvoiceRiseInfo.getIdentify_number())) {
                                                invoice_tax.setText("");
                                            } else {
                                                invoice_tax.setText("纳税人识别号："+selectInvoiceRiseInfo.getIdentify_number());
                                            }
                                        }
                                        {//显示发送邮箱
                                            findViewById(R.id.view_7).setVisibility(View.VISIBLE);
                                            findViewById(R.id.send_mail_desc_text).setVisibility(View.VISIBLE);
                                            findViewById(R.id.send_mail_desc).setVisibility(View.VISIBLE);
                                            findViewById(R.id.order_mail_text).setVisibility(View.VISIBLE);
                                            findViewById(R.id.novice_mail_text).setVisibility(View.VISIBLE);
                                            findViewById(R.id.other_mail_text).setVisibility(View.VISIBLE);
                                            findViewById(R.id.view_8).setVisibility(View.VISIBLE);
                                            findViewById(R.id.send_mail_recycle_view).setVisibility(View.VISIBLE);
                                        }
                                    } else if ("6".equals(listForOpenSelect.get(0).getValue())) {
                                        address_layout.setVisibility(View.GONE);    //选择电子发票
                                        electronic_invoice_layout.setVisibility(View.VISIBLE);
                                        if (listForOpenSelect.get(0).getDefault_info() != null) {
                                            //后端给默认提供的发票开票抬头
                                            selectInvoiceRiseInfo = listForOpenSelect.get(0).getDefault_info();
                                            select_no_invoice_layout.setVisibility(View.GONE);
                                            select_invoice_layout.setVisibility(View.VISIBLE);
                                            invoice_name.setText(selectInvoiceRiseInfo.getTitle());
                                            if (TextUtils.isEmpty(selectInvoiceRiseInfo.getIdentify_number())) {
                                                invoice_tax.setText("");
                                            } else {
                                                invoice_tax.setText("纳税人识别号："+selectInvoiceRiseInfo.getIdentify_number());
                                            }
                                        }
                                        {//不显示发送邮箱
                                            findViewById(R.id.view_7).setVisibility(View.GONE);
                                            findViewById(R.id.send_mail_desc_text).setVisibility(View.GONE);
                                            findViewById(R.id.send_mail_desc).setVisibility(View.GONE);
                                            findViewById(R.id.order_mail_text).setVisibility(View.GONE);
                                            findViewById(R.id.novice_mail_text).setVisibility(View.GONE);
                                            findViewById(R.id.other_mail_text).setVisibility(View.GONE);
                                            findViewById(R.id.view_8).setVisibility(View.GONE);
                                            findViewById(R.id.send_mail_recycle_view).setVisibility(View.GONE);
                                        }

                                    } else if ("3".equals(listForOpenSelect.get(0).getValue())) {
                                        address_layout.setVisibility(View.GONE);    //隐藏
                                        electronic_invoice_layout.setVisibility(View.GONE);
                                    }
                                } else {
                                    findViewById(R.id.address_layout).setVisibility(View.GONE);
                                    reimbursement_layout.setEnabled(true);
                                    reimbursement_layout.setClickable(true);
                                    reimbursementVoucher = "";
                                    reimbursement_type.setText("请选择报销凭证领取方式");
                                }
                            } else {
                                reimbursementVoucher = "1";
                                reimbursement_type.setText("统一邮寄");
                                reimbursement_type.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                reimbursement_layout.setEnabled(false);
                                reimbursement_layout.setClickable(false);
                                findViewById(R.id.address_layout).setVisibility(View.GONE);
                            }
                            /*发票 end*/
                        } else {
                            ToastUtil.showShort(response.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

}
