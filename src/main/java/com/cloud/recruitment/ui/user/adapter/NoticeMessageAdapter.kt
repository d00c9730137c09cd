/*
 * Binds each NoticeMessage to a row showing its title, content and creation time, plus a red dot
 * marker.
 */
package com.cloud.recruitment.ui.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.recruitment.R
import com.cloud.recruitment.model.NoticeMessage

class NoticeMessageAdapter(dataSource: List<NoticeMessage>) :
    BaseQuickAdapter<NoticeMessage, BaseViewHolder>(R.layout.adapter_notice_message_layout, dataSource.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: NoticeMessage) {
        holder.setText(R.id.notice_title, item.title).setText(R.id.notice_content, item.content)
            .setText(R.id.notice_time, item.createTime)
        // The red dot shows only when status equals 1. Any other status hides it, which also
        // clears the dot on a recycled row.
        holder.setVisible(R.id.notice_red_point, item.status == 1)
    }

}
