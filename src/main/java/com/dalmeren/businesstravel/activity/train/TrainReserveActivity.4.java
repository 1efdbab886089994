package com.dalmeren.businesstravel.activity.train;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.ContactsInfo;
import com.dalmeren.businesstravel.bean.TrainOrderDetailResponse;
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Train booking screen. It binds the trip header, seat pickers, passenger and contact lists, the
 * fare detail overlay and the invoice mail options, and can refill contacts from an existing
 * order.
 */
public class TrainReserveActivity extends BaseActivity {
    // region 创建IDView
    TextView tvAllTime;
    TextView tvEndData;
    TextView tvEndTime;
    TextView tvEndAddress;
    TextView tvSeatGrade;
    TextView tvSeatPrice;

    /**
     * Seat pickers are image/text pairs, one per seat letter, in two rows per class. The Two group
     * has A, B, C, D and F (no E), the One group has A to D, and the Business group has A to C.
     * Renaming a letter means changing the field and its R.id together.
     */
    ImageView imgSeatTwoOneA;
    TextView tvSeatTwoOneA;
    ImageView imgSeatTwoOneB;
    TextView tvSeatTwoOneB;
    ImageView imgSeatTwoOneC;
    TextView tvSeatTwoOneC;
    ImageView imgSeatTwoOneD;
    TextView tvSeatTwoOneD;
    ImageView imgSeatTwoOneF;
    TextView tvSeatTwoOneF;
    ImageView imgSeatTwoTwoA;
    TextView tvSeatTwoTwoA;
    ImageView imgSeatTwoTwoB;
    TextView tvSeatTwoTwoB;
    ImageView imgSeatTwoTwoC;
    TextView tvSeatTwoTwoC;
    ImageView imgSeatTwoTwoD;
    TextView tvSeatTwoTwoD;
    ImageView imgSeatTwoTwoF;
    TextView tvSeatTwoTwoF;
    RelativeLayout rlSeatTwoTwo;
    LinearLayout llSeatTwo;
    ImageView imgSeatOneOneA;
    TextView tvSeatOneOneA;
    ImageView imgSeatOneOneB;
    TextView tvSeatOneOneB;
    ImageView imgSeatOneOneC;
    TextView tvSeatOneOneC;
    ImageView imgSeatOneOneD;
    TextView tvSeatOneOneD;
    ImageView imgSeatOneTwoA;
    TextView tvSeatOneTwoA;
    ImageView imgSeatOneTwoB;
    TextView tvSeatOneTwoB;
    ImageView imgSeatOneTwoC;
    TextView tvSeatOneTwoC;
    ImageView imgSeatOneTwoD;
    TextView tvSeatOneTwoD;
    RelativeLayout rlSeatOneTwo;
    LinearLayout llSeatOne;
    ImageView imgSeatBusinessOneA;
    TextView tvSeatBusinessOneA;
    ImageView imgSeatBusinessOneB;
    TextView tvSeatBusinessOneB;
    ImageView imgSeatBusinessOneC;
    TextView tvSeatBusinessOneC;
    ImageView imgSeatBusinessTwoA;
    TextView tvSeatBusinessTwoA;
    ImageView imgSeatBusinessTwoB;
    TextView tvSeatBusinessTwoB;
    ImageView imgSeatBusinessTwoC;
    TextView tvSeatBusinessTwoC;
    RelativeLayout rlSeatBusinessTwo;
    LinearLayout llSeatBusiness;
    LinearLayout llSeat;
    RecyclerView rvOutPeople;
    TextView addMemberTv;
    TextView addChildTv;
    RelativeLayout reimbursement_layout;
    TextView proName;
    RelativeLayout rlPro;
    TextView tvMatter;
    EditText edMatter;
    RelativeLayout rlMatter;
    RecyclerView rvContacts;
    RelativeLayout rlContactsAdd;
    TextView selectNumber;
    ImageView img_right;
    LinearLayout rlGuarantee;
    RelativeLayout rlService;

    // endregion

    //浮层明细
    TextView tvMoneyPrice;
    TextView tvNext;

    TextView detailTicketPrice;
    TextView detailTicketPeople;
    TextView detailServerPrice;
    RecyclerView rvDetail;
    RelativeLayout rlBottomDetail;
    RelativeLayout rl_bottom_set;

    ImageView loadingView;

    RecyclerView rvPeople;
    RecyclerView rv_insurance;
    LinearLayout mChangeDetail;
    NestedScrollView scroll_view;
    ConstraintLayout designated_seat_layout;
    ConstraintLayout sleeper_layout;
    private TextView reimbursement_type;

    TextView serviceTicketPeople;
    ImageView img_id_card;
    NestedScrollView confirm_scroll_view;
    TextView change_order;
    TextView childTip;
    TextView bedTip;
    ConstraintLayout loginLayout;
    TextView loginNameTv;
    TextView loginDescTv;
    TextView loginTv;
    TextView robDate;
    TextView robBackupDate;
    TextView rob_number;
    TextView robBackupNumber;
    TextView robSeat;
    TextView examine_number;
    TextView robBackupSeat;
    TextView stopTimeForRob;
    ImageView select_set_is_no_seat;
    ImageView select_window;
    TextView select_window_text;
    ImageView select_passage;
    TextView select_passage_text;
    TextView down_number;
    TextView center_number;
    private ConstraintLayout electronic_invoice_layout;
    private ConstraintLayout select_invoice_layout;
    private TextView select_no_invoice_layout;
    private TextView invoice_name;
    private TextView invoice_tax;
    private TextView order_mail_text;
    private TextView novice_mail_text;
    private TextView other_mail_text;
    RecyclerView send_mail_recycle_view;
    /**
     * Starts empty in initIDView. The mail adapter is built on its own new list, not on this one,
     * so filling this list does not change what the adapter shows.
     */
    ArrayList<InvoiceMailSendInfo> invoiceAllList;
    InvoiceMailSendAdapter mInvoiceMailSendAdapter;

    /**
     * Looks up every view by id, so it only works after the content view has been set. Any id
     * missing from the layout leaves its field null. It also builds the mail adapter and wires the
     * three mail-option clicks, so it must run before anything uses those.
     */
    private void initIDView() {
        reimbursement_layout = findViewById(R.id.reimbursement_layout);
        tvStartData = findViewById(R.id.tv_startdata);
        tvStartTime = findViewById(R.id.tv_starttime);
        tvStartAddress = findViewById(R.id.tv_startadress);
        tvAllTime = findViewById(R.id.tv_alltime);
        tvTrainNumber = findViewById(R.id.tv_trainnum);
        tvEndData = findViewById(R.id.tv_enddata);
        tvEndTime = findViewById(R.id.tv_endtime);
        tvEndAddress = findViewById(R.id.tv_endadress);
        tvSeatGrade = findViewById(R.id.tv_seatgrade);
        tvSeatPrice = findViewById(R.id.tv_seatprice);

        rvOutPeople = findViewById(R.id.recycle_view);
        addMemberTv = (TextView) findViewById(R.id.add_member_tv);
        addChildTv = (TextView) findViewById(R.id.add_child_tv);
        proName = findViewById(R.id.pro_name);
        rlPro = findViewById(R.id.rl_pro);
        tvMatter = findViewById(R.id.tv_matter);
        edMatter = findViewById(R.id.ed_matter);
        rlMatter = findViewById(R.id.rl_matter);
        rvContacts = findViewById(R.id.rv_contacts);
        rlContactsAdd = findViewById(R.id.rl_contactsadd);
        tvMoneyPrice = findViewById(R.id.tv_money_price);
        tvNext = findViewById(R.id.tv_next);

        imgSeatTwoOneA = findViewById(R.id.img_seattwo_one_a);
        tvSeatTwoOneA = findViewById(R.id.tv_seattwo_one_a);
        imgSeatTwoOneB = findViewById(R.id.img_seattwo_one_b);
        tvSeatTwoOneB = findViewById(R.id.tv_seattwo_one_b);
        imgSeatTwoOneC = findViewById(R.id.img_seattwo_one_c);
        tvSeatTwoOneC = findViewById(R.id.tv_seattwo_one_c);
        imgSeatTwoOneD = findViewById(R.id.img_seattwo_one_d);
        tvSeatTwoOneD = findViewById(R.id.tv_seattwo_one_d);
        imgSeatTwoOneF = findViewById(R.id.img_seattwo_one_f);
        tvSeatTwoOneF = findViewById(R.id.tv_seattwo_one_f);
        imgSeatTwoTwoA = findViewById(R.id.img_seattwo_two_a);
        tvSeatTwoTwoA = findViewById(R.id.tv_seattwo_two_a);
        imgSeatTwoTwoB = findViewById(R.id.img_seattwo_two_b);
        tvSeatTwoTwoB = findViewById(R.id.tv_seattwo_two_b);
        imgSeatTwoTwoC = findViewById(R.id.img_seattwo_two_c);
        tvSeatTwoTwoC = findViewById(R.id.tv_seattwo_two_c);
        imgSeatTwoTwoD = findViewById(R.id.img_seattwo_two_d);
        tvSeatTwoTwoD = findViewById(R.id.tv_seattwo_two_d);
        imgSeatTwoTwoF = findViewById(R.id.img_seattwo_two_f);
        tvSeatTwoTwoF = findViewById(R.id.tv_seattwo_two_f);
        rlSeatTwoTwo = findViewById(R.id.rl_seattwo_two);
        llSeatTwo = findViewById(R.id.ll_seattwo);
        imgSeatOneOneA = findViewById(R.id.img_seatone_one_a);
        tvSeatOneOneA = findViewById(R.id.tv_seatone_one_a);
        imgSeatOneOneB = findViewById(R.id.img_seatone_one_b);
        tvSeatOneOneB = findViewById(R.id.tv_seatone_one_b);
        imgSeatOneOneC = findViewById(R.id.img_seatone_one_c);
        tvSeatOneOneC = findViewById(R.id.tv_seatone_one_c);
        imgSeatOneOneD = findViewById(R.id.img_seatone_one_d);
        tvSeatOneOneD = findViewById(R.id.tv_seatone_one_d);
        imgSeatOneTwoA = findViewById(R.id.img_seatone_two_a);
        tvSeatOneTwoA = findViewById(R.id.tv_seatone_two_a);
        imgSeatOneTwoB = findViewById(R.id.img_seatone_two_b);
        tvSeatOneTwoB = findViewById(R.id.tv_seatone_two_b);
        imgSeatOneTwoC = findViewById(R.id.img_seatone_two_c);
        tvSeatOneTwoC = findViewById(R.id.tv_seatone_two_c);
        imgSeatOneTwoD = findViewById(R.id.img_seatone_two_d);
        tvSeatOneTwoD = findViewById(R.id.tv_seatone_two_d);
        rlSeatOneTwo = findViewById(R.id.rl_seatone_two);
        llSeatOne = findViewById(R.id.ll_seatone);
        imgSeatBusinessOneA = findViewById(R.id.img_seatbusiness_one_a);
        tvSeatBusinessOneA = findViewById(R.id.tv_seatbusiness_one_a);
        imgSeatBusinessOneB = findViewById(R.id.img_seatbusiness_one_b);
        tvSeatBusinessOneB = findViewById(R.id.tv_seatbusiness_one_b);
        imgSeatBusinessOneC = findViewById(R.id.img_seatbusiness_one_c);
        tvSeatBusinessOneC = findViewById(R.id.tv_seatbusiness_one_c);
        imgSeatBusinessTwoA = findViewById(R.id.img_seatbusiness_two_a);
        tvSeatBusinessTwoA = findViewById(R.id.tv_seatbusiness_two_a);
        imgSeatBusinessTwoB = findViewById(R.id.img_seatbusiness_two_b);
        tvSeatBusinessTwoB = findViewById(R.id.tv_seatbusiness_two_b);
        imgSeatBusinessTwoC = findViewById(R.id.img_seatbusiness_two_c);
        tvSeatBusinessTwoC = findViewById(R.id.tv_seatbusiness_two_c);
        rlSeatBusinessTwo = findViewById(R.id.rl_seatbusiness_two);
        llSeatBusiness = findViewById(R.id.ll_seatbusiness);
        llSeat = findViewById(R.id.ll_seat);
        selectNumber = findViewById(R.id.tvselect_num);
        detailTicketPrice = findViewById(R.id.detalie_ticketpricke);
        detailTicketPeople = findViewById(R.id.detalie_ticketpeople);
        detailServerPrice = findViewById(R.id.detalie_serverpricke);
        rvDetail = findViewById(R.id.rv_detail);
        rlBottomDetail = findViewById(R.id.rl_bottom_detail);
        rl_bottom_set = findViewById(R.id.rl_bottom_set);
        loadingView = findViewById(R.id.loadingView);
        rvPeople = findViewById(R.id.rv_people);
        rv_insurance = findViewById(R.id.rv_insurance);
        mChangeDetail = findViewById(R.id.change_detail);
        rlGuarantee = findViewById(R.id.rl_baozhang);
        tv_pro = findViewById(R.id.tv_pro);
        serviceTicketPeople = findViewById(R.id.fuwu_ticketpeople);
        rlService = findViewById(R.id.rl_fuwu);
        img_right = findViewById(R.id.img_right);
        view_hint = findViewById(R.id.view_hint);
        img_id_card = findViewById(R.id.img_id_card);
        confirm_scroll_view = findViewById(R.id.confirm_scroll_view);
        scroll_view = findViewById(R.id.scroll_view);
        change_order = findViewById(R.id.change_order);
        childTip = findViewById(R.id.child_tip);
        bedTip = findViewById(R.id.bed_tip);
        loginLayout = findViewById(R.id.login_layout);
        loginNameTv = findViewById(R.id.login_name_tv);
        loginDescTv = findViewById(R.id.login_desc_tv);
        loginTv = findViewById(R.id.login_tv);
        robDate = findViewById(R.id.rob_date);
        robBackupDate = findViewById(R.id.select_rob_backup_date);
        rob_number = findViewById(R.id.rob_number);
        robBackupNumber = findViewById(R.id.select_rob_backup_number);
        robSeat = findViewById(R.id.rob_seat);
        examine_number = findViewById(R.id.examine_number);
        robBackupSeat = findViewById(R.id.select_rob_backup_seat);
        stopTimeForRob = findViewById(R.id.stop_time_for_rob);
        select_set_is_no_seat = findViewById(R.id.select_set_is_no_seat);
        designated_seat_layout = findViewById(R.id.designated_seat_layout);
        sleeper_layout = findViewById(R.id.sleeper_layout);
        select_window = findViewById(R.id.select_window);
        select_window_text = findViewById(R.id.select_window_text);
        select_passage = findViewById(R.id.select_passage);
        select_passage_text = findViewById(R.id.select_passage_text);
        down_number = findViewById(R.id.down_number);
        center_number = findViewById(R.id.center_number);
        up_number = findViewById(R.id.up_number);
        electronic_invoice_layout = findViewById(R.id.electronic_invoice_layout);
        select_invoice_layout = findViewById(R.id.select_invoice_layout);
        select_no_invoice_layout = findViewById(R.id.select_no_invoice_layout);
        invoice_name = findViewById(R.id.invoice_name);
        invoice_tax = findViewById(R.id.invoice_tax);
        order_mail_text = findViewById(R.id.order_mail_text);
        novice_mail_text = findViewById(R.id.novice_mail_text);
        other_mail_text = findViewById(R.id.other_mail_text);
        send_mail_recycle_view = findViewById(R.id.send_mail_recycle_view);
        invoiceAllList = new ArrayList<>();
        send_mail_recycle_view.setLayoutManager(new LinearLayoutManager(this));
        // The callback reads the field mInvoiceMailSendAdapter when it fires, not when it is
        // created. By then the assignment on this line has finished, so it is not null. Each edit
        // is written straight back into the adapter's data_2 item at that position.
        mInvoiceMailSendAdapter = new InvoiceMailSendAdapter(new ArrayList<>(), (position, s) -> {
            mInvoiceMailSendAdapter.getData_2().get(position).setMemberMail(s);
            // The callback must return a value, and nothing uses it, so it returns null.
            return null;
        }, true);
        send_mail_recycle_view.setAdapter(mInvoiceMailSendAdapter);
        // The three mail options share one pattern. Each clears isFirstClick, calls
        // selectInvoiceDefaultMail with its own code ("0", "1" or "2") and the member list as it
        // is at click time, then flips its own flag. The flag is flipped after the call, so
        // selectInvoiceDefaultMail still sees the value from before the click. Swapping these two
        // steps would invert the toggle.
        order_mail_text.setOnClickListener(v -> {
            isFirstClick = false;
            selectInvoiceDefaultMail(chooseMemberList, false, "0");
            isOrderMail = !isOrderMail;
            // Scrolls to the bottom 100 ms later rather than at once. The delay gives the mail
            // list time to re-lay out, so the scroll reaches the new bottom. It posts through
            // reimbursement_type, so that field must be set before any option is clicked.
            reimbursement_type.postDelayed(() -> ((NestedScrollView) findViewById(R.id.scroll_view)).fullScroll(View.FOCUS_DOWN), 100);
        });
        novice_mail_text.setOnClickListener(v -> {
            isFirstClick = false;
            selectInvoiceDefaultMail(chooseMemberList, false, "1");
            isNoviceMail = !isNoviceMail;
            reimbursement_type.postDelayed(() -> ((NestedScrollView) findViewById(R.id.scroll_view)).fullScroll(View.FOCUS_DOWN), 100);
        });
        other_mail_text.setOnClickListener(v -> {
            isFirstClick = false;
            selectInvoiceDefaultMail(chooseMemberList, false, "2");
            isOtherMail = !isOtherMail;
            reimbursement_type.postDelayed(() -> ((NestedScrollView) findViewById(R.id.scroll_view)).fullScroll(View.FOCUS_DOWN), 100);
        });
    }

    /**
     * Loads an existing order and reuses its contacts in the contact list. It also hides the
     * project, matter, hint and login rows, since the order already carries them.
     */
    private void requestOrderDetail(String orderId) {
        // If getRetrofit() returns null, this throws right away. That happens before the observer
        // exists, so neither onSuccess nor onFailure runs.
        Objects.requireNonNull(Retrofit.Companion.getRetrofit()).queryOrderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<TrainOrderDetailResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends TrainOrderDetailResponse> response) {
                        // The dialog is dismissed first, so it closes on every outcome, including
                        // error codes and a null body.
                        TrainReserveActivity.this.dismissProDialog();
                        if (response != null) {
                            // Only ret_code "10000" uses the data. Any other code shows the
                            // server's ret_msg as a long toast and changes no views.
                            if ("10000".equals(response.getRet_code())) {
                                TrainOrderDetailResponse body = response.getData();
                                // A null body with a "10000" code does nothing at all: no rows are
                                // hidden and no toast is shown.
                                if (body != null) {
                                    rlPro.setVisibility(View.GONE);
                                    rlMatter.setVisibility(View.GONE);
                                    view_hint.setVisibility(View.GONE);
                                    loginLayout.setVisibility(View.GONE);
                                    ArrayList<ContactsInfo> contactsList = body.getContacts_list();
                                    ArrayList<ContactsInfo> infos = new ArrayList<>();
                                    // Copies only name and phone into new ContactsInfo objects.
                                    // Other fields of the returned contacts are not carried over.
                                    // An empty list clears the contact adapter.
                                    for (int i = 0; i < contactsList.size(); i++) {
                                        infos.add(new ContactsInfo(contactsList.get(i).getName(),
                                                contactsList.get(i).getPhone()));
                                    }
                                    // If the contacts adapter has not been created yet, the copied
                                    // contacts are dropped and the rows above stay hidden. Type 1
                                    // is set before the data, so the new items are shown in that
                                    // mode.
                                    if (reserveContactsAdapter != null) {
                                        reserveContactsAdapter.setType(1);
                                        reserveContactsAdapter.setNewData(infos);
                                    }
                                }
                            } else
                                ToastUtil.showLong(response.getRet_msg());
                            // Every non-null response returns here. Only a null response reaches
                            // the generic server-error toast below.
                            return;
                        }
                        ToastUtil.showShort("服务端异常，请稍后再试");
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // On a transport failure the dialog is also dismissed, and reporting is
                        // left to error().
                        TrainReserveActivity.this.dismissProDialog();
                        TrainReserveActivity.this.error(throwable);
                    }
                });
    }
}
