/*
 * Navigation item view that reads an icon, a name and an unread flag from XML attributes and keeps
 * them in fields until inflation, when initView copies them onto the child views. After
 * construction, icon and name replace those values from resource ids. Selection drives the look:
 * when the selected state is dispatched to children, this view marks the icon selected and
 * switches the label between black and gray before passing the call on.
 */
package com.cloud.recruitment.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cloud.recruitment.R

/**
 * 描述: 首页底部的导航栏item
 * 包含icon，文字
 */
class BottomNavigationItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {
    /**
     * Only used between reading attributes and initView; it stays null when the attribute is
     * absent, leaving the icon empty.
     */
    private var itemIconValue: Drawable? = null
    private var itemNameValue: String? = null
    private var unreadValue = false
    private lateinit var itemIcon: ImageView
    private lateinit var itemName: TextView
    private lateinit var unReadImage: ImageView

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BottomNavigationItem,
            0, 0
        ).apply {
            try {
                itemIconValue = getDrawable(R.styleable.BottomNavigationItem_item_icon)
                itemNameValue = getString(R.styleable.BottomNavigationItem_item_name)
                // Unread defaults to false, so the badge is hidden unless the layout asks for it.
                unreadValue = getBoolean(R.styleable.BottomNavigationItem_unread, false)
            } finally {
                recycle()
            }
        }
        initView(LayoutInflater.from(context).inflate(R.layout.bottom_navigation_item, this))
    }

    private fun initView(view: View) {
        itemIcon = view.findViewById(R.id.item_icon)
        itemName = view.findViewById(R.id.item_name)
        unReadImage = view.findViewById(R.id.unread)
        itemIcon.setImageDrawable(itemIconValue)
        itemName.text = itemNameValue
        // GONE rather than INVISIBLE, so a hidden badge takes no space.
        unReadImage.visibility = if (unreadValue) View.VISIBLE else View.GONE
    }

    fun icon(resId: Int) {
        itemIcon.setImageDrawable(ContextCompat.getDrawable(context, resId))

    }

    fun name(resId: Int) {
        itemName.text = context.getString(resId)
    }

    /**
     * Runs when setSelected is called on this view, so selecting the item also updates the icon
     * state, letting a state-list icon react, and the label color; super still forwards the state
     * to every child.
     */
    override fun dispatchSetSelected(selected: Boolean) {
        itemIcon.isSelected = selected
        // colorId holds a resolved color value, not a resource id, which is what setTextColor
        // expects.
        val colorId = if (selected) {
            ContextCompat.getColor(context, R.color.black)
        } else ContextCompat.getColor(context, R.color.gray)
        itemName.setTextColor(colorId)
        super.dispatchSetSelected(selected)
    }
}
