/*
 * Shows each InviteItem as one text line: a shortened user name and a masked phone, joined by a
 * hyphen.
 */
package com.cloud.recruitment.ui.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.recruitment.R
import com.cloud.recruitment.model.InviteItem

class InviteRecordsAdapter(dataSource: List<InviteItem>) :
    BaseQuickAdapter<InviteItem, BaseViewHolder>(R.layout.adapter_invite_name_layout, dataSource.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: InviteItem) {
        holder.setText(R.id.tv_index, formatName(item.userName) + "-" + formatPhone(item.phone))
    }

    private fun formatPhone(phone: String?): String? {
        var mPhone: String? = phone
        if (!phone.isNullOrBlank() && phone.length == 11) {
            // Spaces surround the stars here, so 12345678901 becomes 123 **** 8901.
            mPhone = phone.replaceRange(3, 7, " **** ")
        }
        return mPhone
    }

    private fun formatName(name: String?): String? {
        var mName: String? = name
        // Names longer than three characters keep their first three plus an ellipsis, so abcdef
        // becomes abc... Shorter, blank or null names are returned as they are.
        if (!name.isNullOrBlank() && name.length > 3) {
            mName = name.replaceRange(3, name.length, "...")
        }
        return mName
    }
}
