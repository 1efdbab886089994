/*
 * Binds flight notices to rows: a bulleted title and HTML-rendered content, both colored by the
 * notice level. Level 1 gets one color and every other level gets the other.
 */
package com.dalmeren.businesstravel.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.FlightNoticeResultBean;

import java.util.List;

public class PlaneNoticeAdapter extends BaseQuickAdapter<FlightNoticeResultBean, BaseViewHolder> {

    public PlaneNoticeAdapter(List<FlightNoticeResultBean> data) {
        super(R.layout.item_plane_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlightNoticeResultBean item) {
        helper.setText(R.id.title_tv,"• "+item.getMessage_title());
        if (item.getMessage_level()==1){
            helper.setTextColor(R.id.title_tv,mContext.getResources().getColor(R.color.color_e65733));
        }else {
            helper.setTextColor(R.id.title_tv,mContext.getResources().getColor(R.color.color_fe8f00));
        }
        TextView contentTv=(TextView)helper.getView(R.id.content_tv);

        // Line breaks become <br> because HTML rendering ignores raw newlines, and <HL>…</HL>
        // marks become font tags in the title's color. For example, "a\n<HL>b</HL>" at level 1
        // renders as "a<br><font color='#E65733'>b</font>".
        String content = item.getMessage_context().replace("\n", "<br>");
        if (item.getMessage_level() == 1) {
            content=content.replace("<HL>","<font color='#E65733'>").replace("</HL>","</font>");
        }else {
            content=content.replace("<HL>","<font color='#FE8F00'>").replace("</HL>","</font>");
        }

        contentTv.setText(Html.fromHtml(content));
    }
}
