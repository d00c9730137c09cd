/*
 * Binds each IntegralRecord into one adapter_my_integral row, showing its creation time, title and
 * amount as text.
 */
package com.cloud.recruitment.ui.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.recruitment.R
import com.cloud.recruitment.model.IntegralRecord

/**
 * toMutableList gives the adapter its own list, so later changes to the caller's list don't reach
 * the rows.
 */
class AdapterMyIntegral(dataList: List<IntegralRecord>) :
    BaseQuickAdapter<IntegralRecord, BaseViewHolder>(R.layout.adapter_my_integral, dataList.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: IntegralRecord) {
        holder.setText(R.id.date, item.createTime).setText(R.id.title, item.title)
            .setText(R.id.amount, item.amount)
    }


}
