/*
 * Lists the trip insurance options on a flight booking screen, one row each with name, price and a
 * round check image. The image only mirrors each bean's checked flag and nothing here changes that
 * flag. Rows are recycled through a ViewHolder stored in the view's tag. Tapping a name opens a
 * description popup through PopupWindowUtils, which needs the context to be a
 * PlaneReserveActivity.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.plane.PlaneReserveActivity;
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfosBean;
import com.dalmeren.businesstravel.utils.PopupWindowUtils;

import java.util.List;

public class InsuranceAdapter extends BaseAdapter {
    private Context mContext;
    private List<TripInsuranceInfosBean> lists;
    private final LayoutInflater mInflater;

    public InsuranceAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setData(List<TripInsuranceInfosBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (lists == null) {
            return 0;
        }
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // The first use inflates the row and caches its three views in the holder. A recycled row
        // reuses the holder from its tag and skips the lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_insurance, null);
            holder.nameTv = view.findViewById(R.id.name_tv);
            holder.priceTv = view.findViewById(R.id.price_tv);
            holder.cb = view.findViewById(R.id.cb);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }

        TripInsuranceInfosBean bean = lists.get(position);
        holder.nameTv.setText(bean.getInsurance_name());
        // The listener is replaced on every bind so a recycled row opens the description for its
        // current position. The bean is looked up again when the name is clicked.
        holder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupWindowUtils.showInsurance(((PlaneReserveActivity) mContext), holder.nameTv, "保险说明", lists.get(position).getDesc());
            }
        });
        // A price of 30, for example, is shown as "¥ 30/份".
        holder.priceTv.setText("¥ " + bean.getPrice() + "/份");
        // Both branches set the image because a recycled row would otherwise keep the previous
        // item's check state.
        if (bean.isChecked()) {
            holder.cb.setImageResource(R.mipmap.check_true_round);
        } else {
            holder.cb.setImageResource(R.mipmap.check_false_round);
        }
        return view;
    }

    static class ViewHolder {
        TextView nameTv;
        TextView priceTv;
        ImageView cb;
    }
}
