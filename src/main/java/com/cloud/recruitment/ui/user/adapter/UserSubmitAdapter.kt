/*
 * Renders each JabApplyRecord as a row with the post name, a company name after a fixed label, and
 * a status label whose text and colour come from the record's status code.
 */
package com.cloud.recruitment.ui.user.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.recruitment.R
import com.cloud.recruitment.model.JabApplyRecord

class UserSubmitAdapter(dataSource: List<JabApplyRecord>) :
    BaseQuickAdapter<JabApplyRecord, BaseViewHolder>(R.layout.adapter_user_submit, dataSource.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: JabApplyRecord) {
        holder.setText(R.id.tv_title, item.postName).setText(R.id.tv_des, "公司名称：" + item.companyName)
        // Statuses 1, 2 and 3 set the status text and colour; any other value shows no status.
        when (item.status) {
            1 -> {
                holder.setText(R.id.tv_status, "待录用")
                // Colours are parsed from hex strings on every bind. The eight-digit form
                // #FF03DAC5 used below carries an alpha byte of FF, which is fully opaque.
                holder.setTextColor(R.id.tv_status, Color.parseColor("#A5ABFF"))
            }
            2 -> {
                holder.setText(R.id.tv_status, "未通过")
                holder.setTextColor(R.id.tv_status, Color.RED)
            }
            3 -> {
                holder.setText(R.id.tv_status, "已录用")
                holder.setTextColor(R.id.tv_status, Color.parseColor("#FF03DAC5"))
            }
            else -> holder.setText(R.id.tv_status, "")
        }
    }

}
