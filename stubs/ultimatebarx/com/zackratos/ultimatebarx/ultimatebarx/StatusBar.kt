// Stand-in for UltimateBarX (com.gitee.zackratos:UltimateBarX), which no registry here serves: statusBar { }
// on an Activity or a Fragment applies fitWindow, the colour and light icons to the window.
package com.zackratos.ultimatebarx.ultimatebarx

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.statusBar(block: BarConfig.() -> Unit) {
    val config = BarConfig().apply(block)
    WindowCompat.setDecorFitsSystemWindows(window, config.fitWindow)
    findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.fitsSystemWindows = config.fitWindow
    if (config.colorRes != 0) {
        window.statusBarColor = ContextCompat.getColor(this, config.colorRes)
    }
    WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = config.light
}

fun Fragment.statusBar(block: BarConfig.() -> Unit) = requireActivity().statusBar(block)
