/*
 * Fills one adapter_post_info row per PostInfo; BaseQuickAdapter calls convert for each bound row
 * on a copied mutable list.
 */
package com.cloud.recruitment.enterprise.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.recruitment.R
import com.cloud.recruitment.model.PostInfo

class PostInfoAdapter(dataList: List<PostInfo>) :
    BaseQuickAdapter<PostInfo, BaseViewHolder>(R.layout.adapter_post_info, dataList.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: PostInfo) {
        // Pay unit follows type: compensation "300" with type "1" gives "300元/月"; any other type,
        // "2" included, gives "300元/天".
        val money = item.compensation +
                if (item.type == "1") {
                    "元/月"
                } else {
                    "元/天"
                }
        holder.setText(R.id.job_name, item.name)
            .setText(R.id.compensation, money)
            .setText(R.id.company_name, item.companyName)
            .setText(R.id.recruiter, "招聘者:${item.recruiter}")
            .setText(R.id.address, "工作地点:${item.address}")
            .setGone(R.id.full_time, item.type != "1")
            .setGone(R.id.part_time, item.type != "2")
            .setGone(R.id.post_status, item.status != "2")
            .setText(R.id.tv_create_time, "发布时间：${item.updateTime}")
            .setText(R.id.post_des, item.description.toString())
    }
}
