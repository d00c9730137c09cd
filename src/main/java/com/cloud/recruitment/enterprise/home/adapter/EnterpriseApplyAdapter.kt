/*
 * Binds each ApplyInfo to a row of adapter_enterprise_apply; BaseQuickAdapter calls convert once
 * per bound row with its holder and item. The constructor copies the caller's list into a new
 * mutable list, so later changes to that list don't reach the adapter.
 */
package com.cloud.recruitment.enterprise.home.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.kit.image.loadImage
import com.cloud.recruitment.R
import com.cloud.recruitment.model.ApplyInfo

class EnterpriseApplyAdapter(dataList: List<ApplyInfo>) :
    BaseQuickAdapter<ApplyInfo, BaseViewHolder>(R.layout.adapter_enterprise_apply, dataList.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: ApplyInfo) {

        holder.setText(R.id.personName, item.userName)
            .setText(R.id.workExperience, item.experience)

        // The head image URL is handed to the loadImage extension on the row's ImageView.
        holder.getView<ImageView>(R.id.personImg).loadImage(item.headImg)

        // isMember == 2 sets the red name color; other values set the plain one, so a reused row
        // loses the red.
        if (item.isMember == 2) {
            holder.setTextColor(R.id.personName, ContextCompat.getColor(holder.itemView.context, R.color.red))
        } else {
            holder.setTextColor(R.id.personName, ContextCompat.getColor(holder.itemView.context, R.color.black))
        }
    }
}
