/*
 * Shows a ticket change-detail screen with two lists, tickets and contacts, on top of
 * BaseTransparentActivity, whose getContentResId and initView hooks it supplies. initView binds
 * views through ButterKnife, which builds TicketDetailChangeActivity_ViewBinding for this class,
 * colours the status bar, then sets up both lists; onDestroy releases the binding.
 */
package com.dalmeren.businesstravel.ticket.acitvity;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.base.BaseTransparentActivity;
import com.dalmeren.businesstravel.ticket.adapter.TicketDetailContactsAdapter;
import com.dalmeren.businesstravel.ticket.adapter.TicketOrderChangeTravelersAdapter;
import com.dalmeren.businesstravel.ticket.bean.OrderDeatailBean;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;
import com.dalmeren.businesstravel.widget.MyLinearLayoutManager;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class TicketDetailChangeActivity extends BaseTransparentActivity{

    /**
     * Set in initView and used by onDestroy, so initView must have run before the activity is
     * destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_ticketlist)
    MaxRecyclerView rvTicketList;
    @BindView(R.id.rv_contacts)
    MaxRecyclerView rvContacts;
    TicketOrderChangeTravelersAdapter ticketDetail_tickets_adapter;
    TicketDetailContactsAdapter ticketDetail_contacts_adapter;
    /**
     * Both lists are handed straight to their adapters; contactsLists starts empty and nothing in
     * this class fills it.
     */
    private List<String> ticketLists = new ArrayList<>();
    private List<OrderDeatailBean.ContactsListBean> contactsLists = new ArrayList<>();
    @Override
    protected int getContentResId() {
        return R.layout.activity_ticket_detail_change;
    }

    @Override
    public void initView() {
        // Binding has to come first: initTickets and initContacts use rvTicketList and rvContacts,
        // which stay null until bound.
        unbinder = ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        // The last argument is the status bar alpha, 0 here.
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_208cff),0);
        initTickets();
        initContacts();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();

    }

    private void initContacts() {
        rvContacts.setLayoutManager(new MyLinearLayoutManager(mContext));
        ticketDetail_contacts_adapter = new TicketDetailContactsAdapter(contactsLists);
        rvContacts.setAdapter(ticketDetail_contacts_adapter);
        // With nested scrolling off, the list moves with its scrolling parent instead of scrolling
        // on its own.
        rvContacts.setNestedScrollingEnabled(false);


    }

    private void initTickets() {
        // Three empty strings give the ticket list three entries before the adapter is created
        // from it.
        ticketLists.add("");
        ticketLists.add("");
        ticketLists.add("");
        rvTicketList.setLayoutManager(new MyLinearLayoutManager(mContext));
        ticketDetail_tickets_adapter = new TicketOrderChangeTravelersAdapter(ticketLists);
        rvTicketList.setAdapter(ticketDetail_tickets_adapter);
        rvTicketList.setNestedScrollingEnabled(false);


    }

    /**
     * Both ids route here, but only img_back has a case; a tv_backticket click matches none and
     * does nothing.
     */
    @OnClick({R.id.img_back, R.id.tv_backticket})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
