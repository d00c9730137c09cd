/*
 * Binds each punch record to one row of a quick-adapter list, writing the user name, post name,
 * punch time and punch address into labelled text views.
 */
package com.cloud.recruitment.enterprise.enterprise.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.recruitment.R
import com.cloud.recruitment.model.PunchInfo

class CheckAttendRecordAdapter(dataList: List<PunchInfo>) :
    BaseQuickAdapter<PunchInfo, BaseViewHolder>(R.layout.adapter_check_attend_record, dataList.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: PunchInfo) {
        holder.setText(R.id.personName, "名字：${item.userName}")
            .setText(R.id.post_name, "职位:${item.postName}")
            .setText(R.id.time, "打卡时间:${item.punchTime}")
            .setText(R.id.work_address, "打卡地址：${item.punchAddress}")
    }

}
