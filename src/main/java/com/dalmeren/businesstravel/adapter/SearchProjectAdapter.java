/*
 * Binds each project bean's name into name_tv of item_result_list through BaseQuickAdapter, which
 * manages the list and the view holders.
 */
package com.dalmeren.businesstravel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.ProjectResultBean;

import java.util.List;

public class SearchProjectAdapter extends BaseQuickAdapter<ProjectResultBean.ProjectsBean.Bean, BaseViewHolder> {


    public SearchProjectAdapter(List<ProjectResultBean.ProjectsBean.Bean> lists) {
        super(R.layout.item_result_list,lists);
    }

    /**
     * Called once per bound row; only the project name is shown.
     */
    @Override
    protected void convert(BaseViewHolder helper, ProjectResultBean.ProjectsBean.Bean item) {
        helper.setText(R.id.name_tv,item.getProject_name());
    }

}
