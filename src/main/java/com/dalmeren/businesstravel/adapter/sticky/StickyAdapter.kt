/*
 * Shows hotel rooms as a flat list of Header and Content items. Tapping a header inserts its rate
 * plans as Content rows directly below it, or removes them again. The items list is changed in
 * place, so StickyHeaderDecoration, which reads view types and binds through this adapter, sees
 * the current expansion.
 */
package com.dalmeren.businesstravel.adapter.sticky

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.ListItem

class StickyAdapter(private val recyclerView: RecyclerView,
                    private val items: MutableList<ListItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_CONTENT = 1
    }

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ListItem.Header -> TYPE_HEADER
        is ListItem.Content -> TYPE_CONTENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.hotel_item_hotel_room_header_top_layout, parent, false)
            )
        } else {
            ContentViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.hotel_item_room_unfold_layout, parent, false)
            )
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is ListItem.Header -> (holder as HeaderViewHolder).bind(item)
            is ListItem.Content -> (holder as ContentViewHolder).bind(item)
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val roomName: TextView = itemView.findViewById(R.id.room_type)

        fun bind(item: ListItem.Header) {
            roomName.text = item.hotelRoom.room_base?.room_name?: ""

            // The position is read at click time because expanding or collapsing other headers may
            // have moved this one since it was bound.
            itemView.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener

                // isExpanded is flipped only after the list changes, so the branch is chosen from
                // the state before the tap.
                if (item.isExpanded) {
                    collapseContent(pos)
                } else {
                    expandContent(item, pos)
                    // 展开后滚动到新内容
                    (recyclerView.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(pos, 0)
                }

                item.isExpanded = !item.isExpanded
            }
        }
    }

    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val planName: TextView = itemView.findViewById(R.id.room_type)
        private val planDesc: TextView = itemView.findViewById(R.id.room_explain)

        fun bind(item: ListItem.Content) {
            // 设置内容字段
            planName.text = item.ratePlan.rate_plan_name
        }
    }

    /**
     * For a header at 3 with two plans, Content items are inserted at 4 and 5 and later rows shift
     * down by two. A null or empty plan list changes nothing.
     */
    private fun expandContent(parent: ListItem.Header, position: Int) {
        val ratePlans = parent.hotelRoom.rate_plan_list ?: emptyList()
        if (ratePlans.isEmpty()) return
        val contentItems = ratePlans.map { ListItem.Content(it) }

        items.addAll(position + 1, contentItems)
        notifyItemRangeInserted(position + 1, contentItems.size)
    }

    /**
     * Removes consecutive Content items after the header, up to the next Header or the end.
     * removeAt shifts the next item into pos, so pos stays at position + 1. For example, a header
     * at 3 with Content at 4 and 5 reports a removed range starting at 4 with count 2.
     */
    private fun collapseContent(position: Int) {
        var pos = position + 1
        var removeCount = 0
        while (pos < items.size && items[pos] is ListItem.Content) {
            items.removeAt(pos)
            removeCount++
        }
        notifyItemRangeRemoved(pos, removeCount)
    }
}
