/*
 * Backs a list of identity documents on the member-editing screen, one editable row per
 * MemberPaperInfo, with each row showing document type, number, validity date and place of issue.
 * Taps on type, place, date and remove are passed out through four position-based listener
 * interfaces that the host sets. The chosen date is reported to its listener and also written into
 * the row label. Number edits go straight to the hosting AddMemberActivity through saveEditData,
 * so the activity and this adapter share the same row positions.
 */
package com.dalmeren.businesstravel.adapter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.member.AddMemberActivity;
import com.dalmeren.businesstravel.bean.request.MemberPaperInfo;
import com.dalmeren.businesstravel.utils.PopupWindowUtils;
import com.dalmeren.businesstravel.utils.StringUtils;

import java.util.Calendar;
import java.util.List;

public class AddMemberPapersAdapter extends BaseAdapter {

    /**
     * Must be an AddMemberActivity at runtime, because TextSwitcher casts it to call saveEditData.
     */
    private Activity mContext;

    private final LayoutInflater mInflater;

    private List<MemberPaperInfo> memberPapers;

    public AddMemberPapersAdapter(Activity mContext){
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<MemberPaperInfo> memberPapers){
        this.memberPapers = memberPapers;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return memberPapers == null ? 0 : memberPapers.size();
    }

    @Override
    public Object getItem(int position) {
        return memberPapers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and ignores convertView, so every row gets its own
        // ViewHolder and its own TextWatcher bound to that row's position.
        final View itemView = View.inflate(mContext,R.layout.item_member_papers, null);
        // The holder constructor adds the TextWatcher before the fields below are filled, so the
        // setText on the number field already fires afterTextChanged and sends the current number
        // to the activity.
        final ViewHolder viewHolder = new ViewHolder(itemView, position);
        itemView.setTag(viewHolder);
        // The remove icon is hidden when only one document row exists, so the last row can't be
        // removed from here.
        if (getCount() == 1){
            viewHolder.removeIv.setVisibility(View.GONE);
        }else {
            viewHolder.removeIv.setVisibility(View.VISIBLE);
        }
        viewHolder.removeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called with no null check, so setOnRemoveClickListener must be
                // called before rows can be tapped.
                onRemoveClickListener.onRemoveClick(position);
                viewHolder.paperNumEt.clearFocus();
            }
        });
        viewHolder.validityTipsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupWindowUtils.showPaperValidity(mContext, viewHolder.validityTipsTv);
            }
        });
        final MemberPaperInfo memberPapersData = memberPapers.get(position);
        viewHolder.paperTypeTv.setText(memberPapersData.getCertification_name());
        viewHolder.paperNumEt.setText(StringUtils.showIdNum(memberPapersData.getCertification_number(),0,true));
        viewHolder.validityTv.setText(memberPapersData.getCertification_deadline());
        viewHolder.placeTv.setText(memberPapersData.getPlace_issue_name());
        viewHolder.paperTypeTv.setText(memberPapersData.getCertification_name());
        // When a number shown with asterisks gains focus, the field is cleared so the user types
        // the full number instead of editing the masked form. The clear also fires the watcher,
        // which then saves an empty string for this row.
        viewHolder.paperNumEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && viewHolder.paperNumEt.getText().toString().contains("*")) {
                viewHolder.paperNumEt.setText("");
            }
        });
        // A document whose name equals the literal 身份证 hides the place-of-issue divider, row and
        // required marker. Any other name shows all three.
        if (TextUtils.equals("身份证", memberPapersData.getCertification_name())) {
            viewHolder.paperPlaceLine.setVisibility(View.GONE);
            viewHolder.paperPlaceLayout.setVisibility(View.GONE);
            viewHolder.paperMustIv.setVisibility(View.GONE);
        } else {
            viewHolder.paperPlaceLine.setVisibility(View.VISIBLE);
            viewHolder.paperPlaceLayout.setVisibility(View.VISIBLE);
            viewHolder.paperMustIv.setVisibility(View.VISIBLE);
        }
        viewHolder.paperTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPaperTypeClickListener.onPaperTypeClick(position);
            }
        });

        viewHolder.validityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the current device date, not on the stored deadline.
                Calendar calendar =Calendar.getInstance();
                int yearData =calendar.get(Calendar.YEAR);
                int monthOfYear =calendar.get(Calendar.MONTH);
                int dayOfMonth =calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog =new DatePickerDialog(
                        mContext, DatePickerDialog.THEME_HOLO_LIGHT,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                String date;
                                // Month and day are zero-padded to two digits. For example,
                                // monthOfYear 2 and day 5 give "Y-03-05", and monthOfYear 10 with
                                // day 7 gives "Y-11-07". Note that monthOfYear is zero-based,
                                // hence the +1.
                                if (dayOfMonth < 10 && monthOfYear + 1 < 10){
                                    date= year+"-"+ "0" +(monthOfYear +1)+"-"+ "0" +dayOfMonth;
                                }else if(dayOfMonth < 10){
                                    date= year+"-"+(monthOfYear +1)+"-"+ "0" +dayOfMonth;
                                }else  if (monthOfYear + 1 < 10){
                                    date= year+"-"+ "0" +(monthOfYear +1)+"-"+dayOfMonth;
                                }else {
                                    date= year+"-"+(monthOfYear +1)+"-"+dayOfMonth;
                                }
                                // The listener gets the formatted date first, and then the label
                                // shows the same string.
                                onDateClickListener.onDateClick(position,date);
                                viewHolder.validityTv.setText(date);
                            }
                        },yearData,monthOfYear,dayOfMonth);
                datePickerDialog.show();
            }
        });

        viewHolder.placeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlaceClickListener.onPlaceClick(position);
            }
        });

        return itemView;
    }

    class ViewHolder{
        EditText paperNumEt;
        TextView paperTypeTv;
        LinearLayout paperPlaceLayout;
        TextView validityTv;
        TextView validityTipsTv;
        TextView placeTv;
        ImageView removeIv;
        ImageView paperMustIv;
        View paperPlaceLine;

        public ViewHolder(View view,int position){
            paperTypeTv = (TextView) view.findViewById(R.id.paper_type_tv);
            validityTipsTv = (TextView) view.findViewById(R.id.validity_tips_tv);
            removeIv = (ImageView) view.findViewById(R.id.remove_iv);
            paperPlaceLine = view.findViewById(R.id.paper_place_line);
            paperPlaceLayout = (LinearLayout) view.findViewById(R.id.paper_place_layout);
            validityTv = (TextView) view.findViewById(R.id.validity_tv);
            paperNumEt = (EditText) view.findViewById(R.id.paper_num_et);
            placeTv = (TextView) view.findViewById(R.id.paper_place_tv);
            paperMustIv = (ImageView) view.findViewById(R.id.paper_must_iv);
            // The row position is stored as the EditText tag so the watcher can look up which
            // MemberPaperInfo the text belongs to.
            paperNumEt.setTag(position);
            paperNumEt.addTextChangedListener(new TextSwitcher(this));
        }
    }

    class TextSwitcher implements TextWatcher {

        private ViewHolder mHolder;

        public TextSwitcher(ViewHolder holder) {
            mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The tag was set as an int in the ViewHolder constructor, so unboxing here relies on
            // that.
            int position = (int) mHolder.paperNumEt.getTag();
            String numStr = "";
            // 掩码显示的证件号保留原始号码
            if (s.toString().contains("*")){
                // Any text that contains an asterisk is treated as the masked display and resolves
                // to the stored full number.
                numStr = memberPapers.get(position).getCertification_number();
            }else {
                numStr = s.toString();
            }
            ((AddMemberActivity)mContext).saveEditData(position, numStr);
        }
    }

    /**
     * All four callbacks identify the row by its adapter position, which matches the index in the
     * list given to setData.
     */
    public interface OnRemoveClickListener{
        void onRemoveClick(int position);
    }

    public interface OnPaperTypeClickListener{
        void onPaperTypeClick(int position);
    }

    public interface OnDateClickListener{
        void onDateClick(int position, String date);
    }

    public interface OnPlaceClickListener{
        void onPlaceClick(int position);
    }

    /**
     * These stay null until the matching setter runs, and getView's click handlers call them
     * directly.
     */
    private OnRemoveClickListener onRemoveClickListener;
    private OnPaperTypeClickListener onPaperTypeClickListener;
    private OnDateClickListener onDateClickListener;
    private OnPlaceClickListener onPlaceClickListener;


    public void setOnRemoveClickListener(OnRemoveClickListener onRemoveClickListener){
        this.onRemoveClickListener = onRemoveClickListener;
    }

    public void setOnPaperTypeClickListener(OnPaperTypeClickListener onPaperTypeClickListener){
        this.onPaperTypeClickListener = onPaperTypeClickListener;
    }

    public void setOnDateClickListener(OnDateClickListener onDateClickListener){
        this.onDateClickListener = onDateClickListener;
    }

    public void setOnPlaceClickListener(OnPlaceClickListener onPlaceClickListener){
        this.onPlaceClickListener = onPlaceClickListener;
    }

    private String  date;


}
