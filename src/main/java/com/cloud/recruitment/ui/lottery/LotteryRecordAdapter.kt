/*
 * Binds each DrawRecord to a row, putting createTime in the date view and drawName in the text
 * view. The starting list is copied into a mutable list that the adapter can change later.
 */
package com.cloud.recruitment.ui.lottery

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.recruitment.R
import com.cloud.recruitment.model.DrawRecord

class LotteryRecordAdapter(dataList: List<DrawRecord>):
    BaseQuickAdapter<DrawRecord, BaseViewHolder>(R.layout.adapter_lottery_record, dataList.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: DrawRecord) {
        holder.setText(R.id.record_date, item.createTime).setText(R.id.text, item.drawName)
    }
}
