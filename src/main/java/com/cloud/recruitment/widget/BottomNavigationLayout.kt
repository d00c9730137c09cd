package com.cloud.recruitment.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 描述: 首页底部的导航栏的根布局
 */
class BottomNavigationLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes)
