/*
 * Binds strings to adapter_tag rows, putting each into item_tag; the base adapter gets a fresh
 * ArrayList copy of dataList, not the caller's list.
 */
package com.cloud.recruitment.ui.job.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.recruitment.R

/**
 * The hot search terms, one tag each.
 */
class TagAdapter(dataList: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_tag, ArrayList(dataList)) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.item_tag, item)
    }
}
