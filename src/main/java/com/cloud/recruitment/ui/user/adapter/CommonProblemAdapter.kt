/*
 * Shows each CommonProblem as one adapter_common_problem_item row with its title and content. The
 * adapter works on its own mutable copy of the list it is given.
 */
package com.cloud.recruitment.ui.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.recruitment.R
import com.cloud.recruitment.model.CommonProblem

class CommonProblemAdapter(dataList: List<CommonProblem>) :
    BaseQuickAdapter<CommonProblem, BaseViewHolder>(R.layout.adapter_common_problem_item, dataList.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: CommonProblem) {
        holder.setText(R.id.title, item.title).setText(R.id.content, item.content)


    }

}
