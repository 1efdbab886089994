/*
 * Binds a list of passengers to rows that each show up to seven insurance policy numbers, and lets
 * the user pick a single policy across the whole list, radio style. setData stores the passenger
 * list and triggers a redraw. getView inflates or reuses a row, shows one slot per policy, and
 * colors each policy number by whether it has a PDF URL. Tapping a slot whose policy has a
 * non-empty PDF URL records the row and slot in two shared fields and redraws the list; the end of
 * getView then paints every row's check icons from those fields. getPosition exposes that pair to
 * the caller, with -1 in both until a selection is made.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.InsuranceBean;
import com.dalmeren.businesstravel.bean.respone.PassengerInsuranceBean;

import java.util.List;

/**
 * Selection state lives in this adapter, not in the passenger or policy beans, so it survives view
 * recycling. setData does not reset it, so a previous pair stays in place after new data is set.
 */
public class InsurancePolicyAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    /**
     * Passenger rows in display order. The field is null until setData is called, and getCount
     * reports that as zero rows. The reference is stored as given, so changes the caller makes to
     * the same list appear on the next redraw.
     */
    private List<PassengerInsuranceBean>  lists;
    /**
     * Used to inflate rows and to read the two color resources that mark policy numbers.
     */
    private Context mContext;
    // Selected passenger row and the index of the selected policy within that row
    private int mPosition = -1;
    /**
     * Holds 0 to 6 once a slot is tapped, matching slots 1 to 7. Both fields start at -1 and are
     * written together only in the click handlers, so either both are -1 or both are set.
     */
    private int mPosition1 = -1;

    /**
     * The Context must be able to resolve the layout, color and mipmap resources used in getView.
     * It is held for the adapter's lifetime.
     */
    public InsurancePolicyAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the rows and asks attached views to redraw. The stored selection refers to
     * positions, not passengers, so after a different list is set it points at whatever now sits
     * at those indexes.
     */
    public void setData(List<PassengerInsuranceBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * Returns a fresh two-element array of row and slot. For example, it returns {2, 2} after the
     * third slot of the third row was tapped, or {-1, -1} if nothing has been picked. Index 1 is
     * an index into that row's getInsurance_info_list().
     */
    public int[] getPosition() {
        return new int[] { mPosition, mPosition1 };
    }

    /**
     * Reports zero rows while no list has been set. This means the host draws nothing before
     * setData, rather than reaching into a null list.
     */
    @Override
    public int getCount() {
        if (lists == null)
            return 0;
        else
            return lists.size();
    }

    /**
     * Indexes the list directly, so it relies on setData having been called and on position being
     * below getCount.
     */
    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }



    /**
     * The row position doubles as its id. Ids therefore follow position rather than the passenger,
     * and change when the list is reordered or replaced.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds or reuses a row view and fills it from the passenger at position. It then wires the
     * seven slot click handlers and finally paints the check icons from the stored selection.
     * Visibility, text color, listeners and icons are rewritten on every call, so nothing of these
     * carries over from a recycled row.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A fresh view is inflated only when the host has none to recycle. All twenty-two child
        // lookups happen once here and are cached in a ViewHolder stored as the view's tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so the row is not attached here; the host attaches the
            // returned view.
            convertView = View.inflate(mContext, R.layout.item_insurance_order, null);
            viewHolder.nameTv = (TextView) convertView.findViewById(R.id.name_tv);
            viewHolder.layout1 = (RelativeLayout) convertView.findViewById(R.id.layout1);
            viewHolder.noTv1 = (TextView) convertView.findViewById(R.id.no_tv1);
            viewHolder.cb1 = (ImageView) convertView.findViewById(R.id.cb1);
            viewHolder.layout2 = (RelativeLayout) convertView.findViewById(R.id.layout2);
            viewHolder.noTv2 = (TextView) convertView.findViewById(R.id.no_tv2);
            viewHolder.cb2 = (ImageView) convertView.findViewById(R.id.cb2);
            viewHolder.layout3 = (RelativeLayout) convertView.findViewById(R.id.layout3);
            viewHolder.noTv3 = (TextView) convertView.findViewById(R.id.no_tv3);
            viewHolder.cb3 = (ImageView) convertView.findViewById(R.id.cb3);
            viewHolder.layout4 = (RelativeLayout) convertView.findViewById(R.id.layout4);
            viewHolder.noTv4 = (TextView) convertView.findViewById(R.id.no_tv4);
            viewHolder.cb4 = (ImageView) convertView.findViewById(R.id.cb4);
            viewHolder.layout5 = (RelativeLayout) convertView.findViewById(R.id.layout5);
            viewHolder.noTv5 = (TextView) convertView.findViewById(R.id.no_tv5);
            viewHolder.cb5 = (ImageView) convertView.findViewById(R.id.cb5);
            viewHolder.layout6 = (RelativeLayout) convertView.findViewById(R.id.layout6);
            viewHolder.noTv6 = (TextView) convertView.findViewById(R.id.no_tv6);
            viewHolder.cb6 = (ImageView) convertView.findViewById(R.id.cb6);
            viewHolder.layout7 = (RelativeLayout) convertView.findViewById(R.id.layout7);
            viewHolder.noTv7 = (TextView) convertView.findViewById(R.id.no_tv7);
            viewHolder.cb7 = (ImageView) convertView.findViewById(R.id.cb7);
            convertView.setTag(viewHolder);
        } else {
            // A recycled view already carries the holder set by the branch above, so no lookups
            // are repeated.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Final copies so the anonymous click listeners below can capture this binding's holder
        // and passenger.
        final ViewHolder holder = viewHolder;
        final PassengerInsuranceBean orders = lists.get(position);
        holder.nameTv.setText(orders.getPassenger_name());
        // The size of this list decides which slots show. Index i of the list appears in slot i+1,
        // and the same index is what a tap on that slot stores in mPosition1.
        final List<InsuranceBean> orders1 = orders.getInsurance_info_list();

        // Each case n makes layouts 1 to n visible, sets n+1 to 7 to GONE, then fills texts 1 to
        // n. For example, a list of 3 shows layout1 to layout3 with policies 0 to 2 and hides
        // layout4 to layout7. All seven visibilities are set in every case because a recycled row
        // may have shown more slots before. Any other size, including 0 or more than 7, falls to
        // default and hides every slot.
        switch (orders1.size()) {
            case 7:
                holder.layout1.setVisibility(View.VISIBLE);
                holder.layout2.setVisibility(View.VISIBLE);
                holder.layout3.setVisibility(View.VISIBLE);
                holder.layout4.setVisibility(View.VISIBLE);
                holder.layout5.setVisibility(View.VISIBLE);
                holder.layout6.setVisibility(View.VISIBLE);
                holder.layout7.setVisibility(View.VISIBLE);
                // Each number is shown after a fixed prefix literal for its slot. An empty or null
                // PDF URL (TextUtils.isEmpty covers both) gives color_d9d8d8, and a non-empty one
                // gives color_8F8F8F. The same URL test decides below whether a tap selects the
                // slot, so the color matches whether the slot can be chosen.
                holder.noTv1.setText("\u4fdd\u53551\uff1a" + orders1.get(0).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(0).getInsurance_pdf_url()))
                    holder.noTv1.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv1.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                holder.noTv2.setText("\u4fdd\u53552\uff1a" + orders1.get(1).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(1).getInsurance_pdf_url()))
                    holder.noTv2.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv2.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                holder.noTv3.setText("\u4fdd\u53553\uff1a" + orders1.get(2).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(2).getInsurance_pdf_url()))
                    holder.noTv3.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv3.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                holder.noTv4.setText("\u4fdd\u53554\uff1a" + orders1.get(3).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(3).getInsurance_pdf_url()))
                    holder.noTv4.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv4.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                holder.noTv5.setText("\u4fdd\u53555\uff1a" + orders1.get(4).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(4).getInsurance_pdf_url()))
                    holder.noTv5.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv5.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                holder.noTv6.setText("\u4fdd\u53556\uff1a" + orders1.get(5).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(5).getInsurance_pdf_url()))
                    holder.noTv6.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv6.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                holder.noTv7.setText("\u4fdd\u53557\uff1a" + orders1.get(6).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(6).getInsurance_pdf_url()))
                    holder.noTv7.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv7.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                break;
            // Six policies: same steps as the seven-policy case with slot 7 hidden. noTv7 keeps
            // whatever text a recycled row had, which is not seen while its layout is GONE.
            case 6:
                holder.layout1.setVisibility(View.VISIBLE);
                holder.layout2.setVisibility(View.VISIBLE);
                holder.layout3.setVisibility(View.VISIBLE);
                holder.layout4.setVisibility(View.VISIBLE);
                holder.layout5.setVisibility(View.VISIBLE);
                holder.layout6.setVisibility(View.VISIBLE);
                holder.layout7.setVisibility(View.GONE);
                holder.noTv1.setText("\u4fdd\u53551\uff1a" + orders1.get(0).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(0).getInsurance_pdf_url()))
                    holder.noTv1.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv1.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                holder.noTv2.setText("\u4fdd\u53552\uff1a" + orders1.get(1).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(1).getInsurance_pdf_url()))
                    holder.noTv2.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv2.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                holder.noTv3.setText("\u4fdd\u53553\uff1a" + orders1.get(2).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(2).getInsurance_pdf_url()))
                    holder.noTv3.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv3.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                holder.noTv4.setText("\u4fdd\u53554\uff1a" + orders1.get(3).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(3).getInsurance_pdf_url()))
                    holder.noTv4.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv4.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                holder.noTv5.setText("\u4fdd\u53555\uff1a" + orders1.get(4).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(4).getInsurance_pdf_url()))
                    holder.noTv5.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv5.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                holder.noTv6.setText("\u4fdd\u53556\uff1a" + orders1.get(5).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(5).getInsurance_pdf_url()))
                    holder.noTv6.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv6.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                break;
            // Five policies: slots 6 and 7 are hidden, and texts 1 to 5 are filled and colored by
            // their PDF URLs.
            case 5:
                holder.layout1.setVisibility(View.VISIBLE);
                holder.layout2.setVisibility(View.VISIBLE);
                holder.layout3.setVisibility(View.VISIBLE);
                holder.layout4.setVisibility(View.VISIBLE);
                holder.layout5.setVisibility(View.VISIBLE);
                holder.layout6.setVisibility(View.GONE);
                holder.layout7.setVisibility(View.GONE);
                holder.noTv1.setText("\u4fdd\u53551\uff1a" + orders1.get(0).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(0).getInsurance_pdf_url()))
                    holder.noTv1.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv1.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                holder.noTv2.setText("\u4fdd\u53552\uff1a" + orders1.get(1).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(1).getInsurance_pdf_url()))
                    holder.noTv2.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv2.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                holder.noTv3.setText("\u4fdd\u53553\uff1a" + orders1.get(2).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(2).getInsurance_pdf_url()))
                    holder.noTv3.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv3.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                holder.noTv4.setText("\u4fdd\u53554\uff1a" + orders1.get(3).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(3).getInsurance_pdf_url()))
                    holder.noTv4.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv4.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                holder.noTv5.setText("\u4fdd\u53555\uff1a" + orders1.get(4).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(4).getInsurance_pdf_url()))
                    holder.noTv5.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv5.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                break;
            // Four policies: slots 5 to 7 are hidden, and list indexes 0 to 3 fill texts 1 to 4.
            case 4:
                holder.layout1.setVisibility(View.VISIBLE);
                holder.layout2.setVisibility(View.VISIBLE);
                holder.layout3.setVisibility(View.VISIBLE);
                holder.layout4.setVisibility(View.VISIBLE);
                holder.layout5.setVisibility(View.GONE);
                holder.layout6.setVisibility(View.GONE);
                holder.layout7.setVisibility(View.GONE);
                holder.noTv1.setText("\u4fdd\u53551\uff1a" + orders1.get(0).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(0).getInsurance_pdf_url()))
                    holder.noTv1.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv1.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                holder.noTv2.setText("\u4fdd\u53552\uff1a" + orders1.get(1).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(1).getInsurance_pdf_url()))
                    holder.noTv2.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv2.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                holder.noTv3.setText("\u4fdd\u53553\uff1a" + orders1.get(2).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(2).getInsurance_pdf_url()))
                    holder.noTv3.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv3.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                holder.noTv4.setText("\u4fdd\u53554\uff1a" + orders1.get(3).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(3).getInsurance_pdf_url()))
                    holder.noTv4.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv4.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                break;
            // Three policies: slots 4 to 7 are hidden, and list indexes 0 to 2 fill texts 1 to 3.
            case 3:
                holder.layout1.setVisibility(View.VISIBLE);
                holder.layout2.setVisibility(View.VISIBLE);
                holder.layout3.setVisibility(View.VISIBLE);
                holder.layout4.setVisibility(View.GONE);
                holder.layout5.setVisibility(View.GONE);
                holder.layout6.setVisibility(View.GONE);
                holder.layout7.setVisibility(View.GONE);
                holder.noTv1.setText("\u4fdd\u53551\uff1a" + orders1.get(0).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(0).getInsurance_pdf_url()))
                    holder.noTv1.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv1.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                holder.noTv2.setText("\u4fdd\u53552\uff1a" + orders1.get(1).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(1).getInsurance_pdf_url()))
                    holder.noTv2.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv2.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                holder.noTv3.setText("\u4fdd\u53553\uff1a" + orders1.get(2).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(2).getInsurance_pdf_url()))
                    holder.noTv3.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv3.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                break;
            // Two policies: only slots 1 and 2 stay visible, showing list indexes 0 and 1.
            case 2:
                holder.layout1.setVisibility(View.VISIBLE);
                holder.layout2.setVisibility(View.VISIBLE);
                holder.layout3.setVisibility(View.GONE);
                holder.layout4.setVisibility(View.GONE);
                holder.layout5.setVisibility(View.GONE);
                holder.layout6.setVisibility(View.GONE);
                holder.layout7.setVisibility(View.GONE);
                holder.noTv1.setText("\u4fdd\u53551\uff1a" + orders1.get(0).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(0).getInsurance_pdf_url()))
                    holder.noTv1.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv1.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                holder.noTv2.setText("\u4fdd\u53552\uff1a" + orders1.get(1).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(1).getInsurance_pdf_url()))
                    holder.noTv2.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv2.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                break;
            // A single policy: only slot 1 is visible, showing list index 0.
            case 1:
                holder.layout1.setVisibility(View.VISIBLE);
                holder.layout2.setVisibility(View.GONE);
                holder.layout3.setVisibility(View.GONE);
                holder.layout4.setVisibility(View.GONE);
                holder.layout5.setVisibility(View.GONE);
                holder.layout6.setVisibility(View.GONE);
                holder.layout7.setVisibility(View.GONE);
                holder.noTv1.setText("\u4fdd\u53551\uff1a" + orders1.get(0).getInsurance_no());
                if (TextUtils.isEmpty(orders1.get(0).getInsurance_pdf_url()))
                    holder.noTv1.setTextColor(mContext.getResources().getColor(R.color.color_d9d8d8));
                else
                    holder.noTv1.setTextColor(mContext.getResources().getColor(R.color.color_8F8F8F));
                break;
            // Reached for an empty list and for more than seven policies. No text is written, only
            // visibility.
            default:
                holder.layout1.setVisibility(View.GONE);
                holder.layout2.setVisibility(View.GONE);
                holder.layout3.setVisibility(View.GONE);
                holder.layout4.setVisibility(View.GONE);
                holder.layout5.setVisibility(View.GONE);
                holder.layout6.setVisibility(View.GONE);
                holder.layout7.setVisibility(View.GONE);
                break;
        }
        // Listeners are set on every bind and replace the ones from the view's earlier position.
        // Each handler therefore captures this call's position and orders1. A slot whose layout is
        // GONE receives no taps.
        holder.layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A policy with no PDF URL cannot be chosen: the tap returns before the selection
                // changes, and any earlier choice is kept.
                if (TextUtils.isEmpty(orders1.get(0)
                        .getInsurance_pdf_url()))
                    return;
                // Record the row and slot in the shared fields read by getPosition and by the
                // painting step at the end of getView.
                mPosition = position;
                mPosition1 = 0;
                // Updates this row's icons at once. The redraw below repaints them from the same
                // fields, with the same result.
                holder.cb1.setImageResource(R.mipmap.radio_true);
                holder.cb2.setImageResource(R.mipmap.radio_false);
                holder.cb3.setImageResource(R.mipmap.radio_false);
                holder.cb4.setImageResource(R.mipmap.radio_false);
                holder.cb5.setImageResource(R.mipmap.radio_false);
                holder.cb6.setImageResource(R.mipmap.radio_false);
                holder.cb7.setImageResource(R.mipmap.radio_false);
                // Redraw all rows so the row that held the previous selection is rebound and has
                // its check icon cleared by the final block of getView.
                notifyDataSetChanged();
            }
        });
        // Second slot: same steps as the first, storing index 1 and checking only cb2, and only if
        // the second policy has a PDF URL.
        holder.layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(orders1.get(1)
                        .getInsurance_pdf_url()))
                    return;
                mPosition = position;
                mPosition1 = 1;
                holder.cb1.setImageResource(R.mipmap.radio_false);
                holder.cb2.setImageResource(R.mipmap.radio_true);
                holder.cb3.setImageResource(R.mipmap.radio_false);
                holder.cb4.setImageResource(R.mipmap.radio_false);
                holder.cb5.setImageResource(R.mipmap.radio_false);
                holder.cb6.setImageResource(R.mipmap.radio_false);
                holder.cb7.setImageResource(R.mipmap.radio_false);
                notifyDataSetChanged();
            }
        });
        // Third slot: stores index 2. A tap here in row 0 makes getPosition return {0, 2}.
        holder.layout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(orders1.get(2)
                        .getInsurance_pdf_url()))
                    return;
                mPosition = position;
                mPosition1 = 2;
                holder.cb1.setImageResource(R.mipmap.radio_false);
                holder.cb2.setImageResource(R.mipmap.radio_false);
                holder.cb3.setImageResource(R.mipmap.radio_true);
                holder.cb4.setImageResource(R.mipmap.radio_false);
                holder.cb5.setImageResource(R.mipmap.radio_false);
                holder.cb6.setImageResource(R.mipmap.radio_false);
                holder.cb7.setImageResource(R.mipmap.radio_false);
                notifyDataSetChanged();
            }
        });
        // Fourth slot: stores index 3 and checks only cb4, after the same PDF URL test on list
        // index 3.
        holder.layout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(orders1.get(3)
                        .getInsurance_pdf_url()))
                    return;
                mPosition = position;
                mPosition1 = 3;
                holder.cb1.setImageResource(R.mipmap.radio_false);
                holder.cb2.setImageResource(R.mipmap.radio_false);
                holder.cb3.setImageResource(R.mipmap.radio_false);
                holder.cb4.setImageResource(R.mipmap.radio_true);
                holder.cb5.setImageResource(R.mipmap.radio_false);
                holder.cb6.setImageResource(R.mipmap.radio_false);
                holder.cb7.setImageResource(R.mipmap.radio_false);
                notifyDataSetChanged();
            }
        });
        // Fifth slot: stores index 4, so mPosition1 reads 4 and cb5 is the checked icon.
        holder.layout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(orders1.get(4)
                        .getInsurance_pdf_url()))
                    return;
                mPosition = position;
                mPosition1 = 4;
                holder.cb1.setImageResource(R.mipmap.radio_false);
                holder.cb2.setImageResource(R.mipmap.radio_false);
                holder.cb3.setImageResource(R.mipmap.radio_false);
                holder.cb4.setImageResource(R.mipmap.radio_false);
                holder.cb5.setImageResource(R.mipmap.radio_true);
                holder.cb6.setImageResource(R.mipmap.radio_false);
                holder.cb7.setImageResource(R.mipmap.radio_false);
                notifyDataSetChanged();
            }
        });
        // Sixth slot: stores index 5 and checks only cb6. The list redraw then clears any check
        // left in another row.
        holder.layout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(orders1.get(5)
                        .getInsurance_pdf_url()))
                    return;
                mPosition = position;
                mPosition1 = 5;
                holder.cb1.setImageResource(R.mipmap.radio_false);
                holder.cb2.setImageResource(R.mipmap.radio_false);
                holder.cb3.setImageResource(R.mipmap.radio_false);
                holder.cb4.setImageResource(R.mipmap.radio_false);
                holder.cb5.setImageResource(R.mipmap.radio_false);
                holder.cb6.setImageResource(R.mipmap.radio_true);
                holder.cb7.setImageResource(R.mipmap.radio_false);
                notifyDataSetChanged();
            }
        });
        // Seventh slot: stores index 6. For example, a tap here in row 4 with a PDF URL present
        // leaves mPosition at 4 and mPosition1 at 6. getPosition then returns {4, 6}, and on
        // redraw only row 4 shows cb7 checked.
        holder.layout7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(orders1.get(6)
                        .getInsurance_pdf_url()))
                    return;
                mPosition = position;
                mPosition1 = 6;
                holder.cb1.setImageResource(R.mipmap.radio_false);
                holder.cb2.setImageResource(R.mipmap.radio_false);
                holder.cb3.setImageResource(R.mipmap.radio_false);
                holder.cb4.setImageResource(R.mipmap.radio_false);
                holder.cb5.setImageResource(R.mipmap.radio_false);
                holder.cb6.setImageResource(R.mipmap.radio_false);
                holder.cb7.setImageResource(R.mipmap.radio_true);
                notifyDataSetChanged();
            }
        });
        // Rows other than the selected one are reset to all unchecked. This is what clears the old
        // row after a click moves the selection elsewhere. The selected row has its icons set from
        // the stored policy index, so a recycled view shows the right check mark.
        if (position != mPosition) {
            holder.cb1.setImageResource(R.mipmap.radio_false);
            holder.cb2.setImageResource(R.mipmap.radio_false);
            holder.cb3.setImageResource(R.mipmap.radio_false);
            holder.cb4.setImageResource(R.mipmap.radio_false);
            holder.cb5.setImageResource(R.mipmap.radio_false);
            holder.cb6.setImageResource(R.mipmap.radio_false);
            holder.cb7.setImageResource(R.mipmap.radio_false);
        } else {
            // For example, with mPosition 2 and mPosition1 2, row 2 gets radio_true on cb3 only.
            // While both fields are -1, no list position, which runs from 0 to getCount minus 1,
            // matches, so every row takes the reset branch.
            holder.cb1.setImageResource(mPosition1 == 0 ? R.mipmap.radio_true : R.mipmap.radio_false);
            holder.cb2.setImageResource(mPosition1 == 1 ? R.mipmap.radio_true : R.mipmap.radio_false);
            holder.cb3.setImageResource(mPosition1 == 2 ? R.mipmap.radio_true : R.mipmap.radio_false);
            holder.cb4.setImageResource(mPosition1 == 3 ? R.mipmap.radio_true : R.mipmap.radio_false);
            holder.cb5.setImageResource(mPosition1 == 4 ? R.mipmap.radio_true : R.mipmap.radio_false);
            holder.cb6.setImageResource(mPosition1 == 5 ? R.mipmap.radio_true : R.mipmap.radio_false);
            holder.cb7.setImageResource(mPosition1 == 6 ? R.mipmap.radio_true : R.mipmap.radio_false);
        }
        // Returns the bound view, whether newly inflated or recycled.
        return convertView;
    }

    /**
     * Caches the row's child views so recycled rows skip the lookups. Slot k uses layoutk as its
     * tap target and visibility switch, noTvk for the policy number and cbk for the check icon.
     */
    static class ViewHolder {
        TextView nameTv;
        RelativeLayout layout1;
        TextView noTv1;
        ImageView cb1;
        RelativeLayout layout2;
        TextView noTv2;
        ImageView cb2;
        RelativeLayout layout3;
        TextView noTv3;
        ImageView cb3;
        RelativeLayout layout4;
        TextView noTv4;
        ImageView cb4;
        RelativeLayout layout5;
        TextView noTv5;
        ImageView cb5;
        RelativeLayout layout6;
        TextView noTv6;
        ImageView cb6;
        RelativeLayout layout7;
        TextView noTv7;
        ImageView cb7;
    }

}
