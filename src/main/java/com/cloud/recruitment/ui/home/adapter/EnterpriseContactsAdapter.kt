/*
 * Binds each ApplyInfo to one row of adapter_enterprise_member, filling name, phone and a head
 * image loaded through loadImage, and choosing the name color from isMember. The constructor
 * copies the given list into a new ArrayList, so later changes to the adapter's rows leave the
 * caller's list as it was.
 */
package com.cloud.recruitment.ui.home.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.kit.image.loadImage
import com.cloud.recruitment.R
import com.cloud.recruitment.model.ApplyInfo

/**
 * Description:企业联系人列表
 */
class EnterpriseContactsAdapter(dataList: List<ApplyInfo>) :
    BaseQuickAdapter<ApplyInfo, BaseViewHolder>(R.layout.adapter_enterprise_member, ArrayList(dataList)) {

    /**
     * Both branches set a color explicitly because a recycled holder would otherwise keep the red
     * color from an earlier row.
     */
    override fun convert(holder: BaseViewHolder, item: ApplyInfo) {
        holder.setText(R.id.memberName, item.userName).setText(R.id.phoneNumber, item.phone)
        holder.getView<ImageView>(R.id.memberImg).loadImage(item.headImg)
        // Only an isMember value of 2 paints the name red; any other value sets the plain color.
        if (item.isMember == 2) {
            holder.setTextColor(R.id.memberName, ContextCompat.getColor(holder.itemView.context, R.color.red))
        } else {
            holder.setTextColor(R.id.memberName, ContextCompat.getColor(holder.itemView.context, R.color.black))
        }
    }


}
