/*
 * Fills one job-square row from a RecommendDetails with title, pay, company, recruiter, address,
 * update time and description, and picks a work-type badge from type: "1" shows only full_time,
 * "2" only part_time, any other value hides both.
 */
package com.cloud.recruitment.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.recruitment.R
import com.cloud.recruitment.model.RecommendDetails

class JobSquareAdapter(dataList: List<RecommendDetails>) :
    BaseQuickAdapter<RecommendDetails, BaseViewHolder>(R.layout.adapter_job_square, ArrayList(dataList)) {

    override fun convert(holder: BaseViewHolder, item: RecommendDetails) {
        // Newlines are stripped from compensation before the unit is added; for example "200\n"
        // with type "1" becomes "200元/月", and any type other than "1" gets "元/天".
        val unit = item.compensation.replace("\n", "", true) + if (item.type == "1") "元/月" else "元/天"
        holder.setText(R.id.job_name, item.name)
            .setText(R.id.compensation, unit)
            .setText(R.id.company_name, item.companyName)
            .setText(R.id.recruiter, "招聘者:${item.recruiter}")
            .setText(R.id.address, "工作地点:${item.address.trim()}")
            .setGone(R.id.full_time, item.type != "1")
            .setGone(R.id.part_time, item.type != "2")//支付方式，1为月结，2为日结
            .setText(R.id.tv_create_time, "发布时间：${item.updateTime}")
            .setText(R.id.post_des, "${item.description}")
    }

}
