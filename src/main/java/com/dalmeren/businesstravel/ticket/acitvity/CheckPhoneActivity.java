/*
 * Shows the passengers passed in under the "mdata" extra, asks the ticket service for their phone
 * verification state, and merges the returned status into the list. A background thread posts a
 * Handler message every minute; each message repeats the same request on the main thread. Polling
 * stops when times reaches 50 or the thread is interrupted. A 25-minute CountDownTimer refreshes
 * the validity text each second and closes the screen when it runs out. The two back buttons
 * either warn about passengers whose phone is not yet verified or return RESULT_OK, and onDestroy
 * stops the thread, queued messages and timer.
 */
package com.dalmeren.businesstravel.ticket.acitvity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.fragment.CommonDialogFragment;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.ticket.adapter.CheckPhoneAdapter;
import com.dalmeren.businesstravel.ticket.bean.CheckOutPeopleBean;
import com.dalmeren.businesstravel.ticket.bean.CheckPhoneStatusBean;
import com.dalmeren.businesstravel.ticket.utils.http.TicketRetrofit;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;
import com.dalmeren.businesstravel.widget.MyLinearLayoutManager;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description 核验手机号页面
 */

public class CheckPhoneActivity extends BaseActivity {

    @BindView(R.id.rv_checkphone)
    MaxRecyclerView mCheckPhoneRecyclerView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_black)
    TextView tvBlack;
    @BindView(R.id.tv_blacktwo)
    TextView mBlackTwo;
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.tv_reshstatus)
    TextView mRefreshStatus;
    @BindView(com.changfunfly.businesstravel.R.id.time_tv)
    TextView name;
    @BindView(R.id.ll_resh)
    LinearLayout refresh;
    private CheckPhoneAdapter checkPhone_adapter;
    /**
     * Placeholder text until the first timer tick replaces it with an mm:ss value.
     */
    private String mEffectiveTime = "25分钟";
    /**
     * List from the intent; it backs the adapter and is the list sent by each periodic request.
     */
    List<CheckOutPeopleBean> mData;
    /**
     * Refresh copy holding only identity fields (phone, id, id type, name, passenger type), so
     * manual refreshes send no stored status.
     */
    List<CheckOutPeopleBean> mDataTwo = new ArrayList<>();
    /**
     * Only the first request carries sms_type "1"; every later request, periodic or manual, omits
     * it.
     */
    private boolean isFirst = true;
    /**
     * Read by the poll thread and written on the main thread in checkedStatus, hence volatile.
     */
    private volatile int times = 0;
    private CountDownTimer timer;
    private Thread mPollThread;


    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("手机号验证");
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.color_208cff),0);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        initDescTitle();
        // The extra must be present; a null list fails at the addAll below.
        mData = (ArrayList<CheckOutPeopleBean>) getIntent().getSerializableExtra("mdata");
        mDataTwo.addAll(mData);
        initCheckPhoneList();
        // With an empty list no initial request is made, but the poll thread and timer still
        // start.
        if (mData.size() > 0) {
            showProDialog("正在加载");
            isCheckedPhone(mData);
        }
        mPollThread = new Thread(mRunnable);
        mPollThread.start();
        // 1,500,000 ms is 25 minutes, ticking each second; e.g. 1,499,000 ms left gives 1499 s,
        // shown as "24:59" in the title and 59 (1499 % 60) in tvTime.
        timer = new CountDownTimer(1500000, 1000) {
            public void onTick(long millisUntilFinished) {
                mEffectiveTime = formatTimeS(millisUntilFinished / 1000);
                initDescTitle();
                tvTime.setText((millisUntilFinished / 1000) % 60 + "");
            }

            public void onFinish() {
                finish();
            }
        }.start();

    }
    @Override
    protected void onDestroy() {
        // Interrupting makes the sleeping poll thread return; removing messages drops an
        // already-queued request; cancelling stops onFinish from calling finish on a destroyed
        // activity.
        mPollThread.interrupt();
        mHandler.removeCallbacksAndMessages(null);
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Sends the passenger list and member id as JSON. On success each adapter row is matched to a
     * response entry by id_no, and the first match supplies status and phone_status. phone_code is
     * taken only when non-empty. Rows with no match keep their values.
     */
    private void isCheckedPhone(List<CheckOutPeopleBean> mData) {
        HashMap<String, Object> checkPhone_map = new HashMap<>();
        checkPhone_map.put("passenger_list", mData);
        checkPhone_map.put("member_id", UserManager.getUserId());
        if (isFirst) {
            isFirst = false;
            checkPhone_map.put("sms_type", "1");
        }
        String checkPhone_mapJson = new Gson().toJson(checkPhone_map);
        TicketRetrofit.builder()
                .checkoutpeople(checkPhone_mapJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<CheckPhoneStatusBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<CheckPhoneStatusBean> response) {
                        dismissProDialog();
                        if (response != null && SUCCESS_RESPONSE.equals(response.getRet_code())) {
                            // A null payload or empty passenger list updates nothing and skips
                            // checkedStatus, so times does not advance.
                            if (response.getData() != null && response.getData().getPassenger_list().size() > 0) {
                                List<CheckOutPeopleBean> dataRul = response.getData().getPassenger_list();
                                for (int i = 0; i < checkPhone_adapter.getData().size(); i++) {
                                    String id_no = checkPhone_adapter.getData().get(i).getId_no();
                                    for (int j = 0; j < dataRul.size(); j++) {
                                        if (id_no.equals(dataRul.get(j).getId_no())) {
                                            checkPhone_adapter.getData().get(i).setStatus(dataRul.get(j).getStatus());
                                            checkPhone_adapter.getData().get(i).setPhone_status(dataRul.get(j).getPhone_status());
                                            if (!TextUtils.isEmpty(dataRul.get(j).getPhone_code())) {
                                                checkPhone_adapter.getData().get(i).setPhone_code(dataRul.get(j).getPhone_code());
                                            }
                                            break;
                                        }
                                    }
                                }
                                checkPhone_adapter.notifyDataSetChanged();
                                checkedStatus();
                            }
                        }

                    }


                    @Override
                    protected void onFailure(Throwable throwable) {
                        error(throwable);
                    }
                });
    }

    private void initCheckPhoneList() {
        checkPhone_adapter = new CheckPhoneAdapter(mData);
        mCheckPhoneRecyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        mCheckPhoneRecyclerView.setNestedScrollingEnabled(false);
        mCheckPhoneRecyclerView.setAdapter(checkPhone_adapter);
    }

    /**
     * Created with the activity on the main thread, so each poll tick runs isCheckedPhone there
     * using the full mData list.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            isCheckedPhone(mData);
        }
    };
    private Runnable mRunnable = () -> {
        // 50 rounds of one minute each; the loop ends when times reaches 50 or the thread is
        // interrupted.
        while (times < 50) {
            try {
                Thread.sleep(1000 * 60); //设置暂停的时间 1 分钟
            } catch (InterruptedException e) {
                e.printStackTrace();
                return;
            }
            Message msg = mHandler.obtainMessage();
            mHandler.sendMessage(msg);    // 将Message对象发送出去
        }
    };

    /**
     * times counts successful non-empty responses, and the poll thread stops once it reaches 50.
     * When every row has status "1" and phone_status "1", the refresh and continue buttons are
     * hidden and tvBlackTwo is shown. An empty list also meets this, because 0 equals 0.
     */
    public void checkedStatus() {
        times = times + 1;
        List<CheckOutPeopleBean> childList = checkPhone_adapter.getData();
        int num = 0;
        for (int j = 0; j < childList.size(); j++) {
            if (childList.get(j).getStatus().equals("1") && childList.get(j).getPhone_status().equals("1")) {
                num++;
            }
        }
        if (num == childList.size()) {
            mRefreshStatus.setVisibility(View.GONE);
            tvContinue.setVisibility(View.GONE);
            mBlackTwo.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The fixed prefix is 9 characters, so the span [9, 10 + length) covers the space at index 9
     * plus the time; for "24:59" that is [9, 15), drawn at 60 px in orange.
     */
    private void initDescTitle() {
        String str = "您可在核验码有效期 " + mEffectiveTime + " 之内刷新核验状态，查看核验结果。若出行人长时间没有完成核验，您也可以通过其他方式提醒出行人完成核验。";
        SpannableString textSpanned2 = new SpannableString(str);
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#EF9133"));
        textSpanned2.setSpan(CharacterStyle.wrap(new AbsoluteSizeSpan(60)), 9, 10 + mEffectiveTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSpanned2.setSpan(CharacterStyle.wrap(span2), 9, 10 + mEffectiveTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.tv_desctitle)).setText(textSpanned2);
    }


    @OnClick({R.id.tv_continue, R.id.tv_reshstatus, R.id.tv_black, R.id.tv_blacktwo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both buttons rebuild mDataTwo from mData's identity fields and resend it.
            case R.id.tv_continue:
            case R.id.tv_reshstatus:
                if (mData.size() > 0) {
                    showProDialog("正在刷新");
                    mDataTwo.clear();
                    for (int i = 0; i < mData.size(); i++) {
                        CheckOutPeopleBean checkOutPeople = new CheckOutPeopleBean();
                        checkOutPeople.setPhone(mData.get(i).getPhone());
                        checkOutPeople.setId_no(mData.get(i).getId_no());
                        checkOutPeople.setId_type(mData.get(i).getId_type());
                        checkOutPeople.setName(mData.get(i).getName());
                        checkOutPeople.setPassenger_type(mData.get(i).getPassenger_type());
                        mDataTwo.add(checkOutPeople);
                    }
                    isCheckedPhone(mDataTwo);
                }
                break;
            case R.id.tv_blacktwo:
            case R.id.tv_black:
                // The back check looks only at phone_status, unlike checkedStatus, which also
                // needs status "1".
                List<CheckOutPeopleBean> data = checkPhone_adapter.getData();
                int noCode = 0;
                StringBuilder name = new StringBuilder();
                for (int i = 0; i < data.size(); i++) {
                    if (!data.get(i).getPhone_status().equals("1")) {
                        noCode++;
                        name.append(data.get(i).getName()).append(",");
                    }
                }
                if (noCode > 0) {
                    // Drops the trailing comma; names A and B become "A,B".
                    String name1 = name.substring(0, name.toString().length() - 1);
                    new CommonDialogFragment.Builder()
                            .message("您的乘车人" + name1 + "手机号还未完成核验,若现在返回继续预订则需要在预订页中,将该出行人去掉才能继续购票")
                            .setPositiveButton("确定", R.drawable.bg_208cff_6_shape, R.color.white,
                                    () -> {
                                        // Confirming finishes without calling setResult, so the
                                        // caller does not get RESULT_OK.
                                        finish();
                                        return null;

                                    }).setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                            .build().show(getSupportFragmentManager(), "");
                } else {
                    // RESULT_OK tells the caller that every phone is verified.
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }

    /**
     * Formats seconds as mm:ss, with an hh: prefix only above 3600 s; 3725 gives "01:02:05", 1500
     * gives "25:00", and exactly 3600 gives "00:00".
     */
    public static String formatTimeS(long seconds) {
        StringBuffer sb = new StringBuffer();
        if (seconds > 60 * 60) {
            sb.append((seconds / 3600) < 10 ? "0" + (seconds / 3600) + ":" : (seconds / 3600) + ":");
        }
        changeSeconds(seconds, (int) (seconds % 3600 / 60), sb);
        return sb.toString();
    }

    /**
     * seconds1 holds the minutes within the hour; appends "mm:" and then the zero-padded remaining
     * seconds.
     */
    private static void changeSeconds(long seconds, int seconds1, StringBuffer sb) {
        sb.append(seconds1 < 10 ? "0" + seconds1 + ":" : "" + seconds1 + ":");
        int seconds2 = (int) (seconds % 3600 % 60);
        sb.append(seconds2 < 10 ? "0" + seconds2 : "" + seconds2);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_check_phone;
    }
}
