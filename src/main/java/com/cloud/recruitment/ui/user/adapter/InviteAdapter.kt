/*
 * Lists InviteItem entries as numbered rows, each showing a masked phone and the creation time.
 */
package com.cloud.recruitment.ui.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.recruitment.R
import com.cloud.recruitment.model.InviteItem

class InviteAdapter(dataSource: List<InviteItem>) :
    BaseQuickAdapter<InviteItem, BaseViewHolder>(R.layout.adapter_invite_layout, dataSource.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: InviteItem) {
        // The number shown is layoutPosition + 1, so the row at position 0 reads 1.
        holder.setText(R.id.tv_index, (holder.layoutPosition + 1).toString()).setText(R.id.tv_phone, formatPhone(item.phone)).setText(R.id.tv_time, item.createTime)
    }

    private fun formatPhone(phone: String?): String? {
        var mPhone: String? = phone
        // Only 11-character phones are masked: characters 3 to 6 become stars, so 12345678901
        // shows as 123****8901. Null, blank or other lengths pass through unchanged.
        if (!phone.isNullOrBlank() && phone.length == 11) {
            mPhone = phone.replaceRange(3, 7, "****")
        }
        return mPhone
    }
}
