/*
 * Builds and immediately shows wheel pickers from the bigkoo pickerview library, all with the same
 * fonts, colours and button texts: a single-column string picker and an hour/minute time picker.
 * Each method configures a builder, builds the view and shows it. The chosen value reaches the
 * caller only through the listeners passed in, and nothing is kept between calls.
 */
package com.cloud.recruitment.utils

import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnDismissListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import java.util.Calendar

object PickerUtil {
    /**
     * The list is shown as one wheel with selectType as the initially selected index. Outside taps
     * do not cancel the picker, so it closes only through its own buttons.
     */
    fun showOtherPicker(context: Context, title: String, list: List<String>, selectType: Int, listener: OnOptionsSelectListener, onDismissListener: OnDismissListener) {
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(context, listener)
            .setCancelText("取消")
            .setSubmitText("确定")
            .setContentTextSize(14)
            .setSelectOptions(selectType)
            .setOutSideCancelable(false)
            .setTitleSize(14)
            .setTitleColor(Color.parseColor("#333333"))
            .setTitleText(title) //标题
            .setSubCalSize(15) //确定和取消文字大小
            .setSubmitColor(Color.parseColor("#266EFF")) //确定按钮文字颜色
            .setCancelColor(Color.parseColor("#999999")) //取消按钮文字颜色
            .setTitleBgColor(Color.parseColor("#F5f5f5")) //标题的背景颜色
            .setBgColor(Color.parseColor("#ffffff")) //滚轮背景颜色
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .isDialog(false) //是否开启弹窗模式
            .setLineSpacingMultiplier(2.4f)
            .build()

        pvOptions.setPicker(list)
        pvOptions.show()
        // The dismiss listener is attached right after show(); dismissal comes from a later button
        // press, after this call has returned.
        pvOptions.setOnDismissListener(onDismissListener)
    }

    fun showTimePicker(context: Context, listener: OnTimeSelectListener) {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()//起始时间
        // Kotlin's indexed assignment calls Calendar.set(year, month, day). This puts the start
        // four years before today, on the same month and day: if the year is Y, the start is Y-4.
        // MONTH is read and written with the same zero-based value, so no offset is needed.
        startDate[selectedDate[Calendar.YEAR] - 4, selectedDate[Calendar.MONTH]] =
            selectedDate[Calendar.DAY_OF_MONTH]
        // The type flags follow the library's order (year, month, day, hour, minute, second), so
        // only the hour and minute wheels appear. The range runs from the start date up to now,
        // and the empty labels remove the unit suffixes.
        TimePickerBuilder(context, listener)
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setContentTextSize(14)
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setRangDate(startDate, selectedDate)
            .setTitleSize(14)
            .setTitleColor(Color.parseColor("#333333"))
            .setTitleText("选择时间") //标题
            .setSubCalSize(15) //确定和取消文字大小
            .setSubmitColor(Color.parseColor("#266EFF")) //确定按钮文字颜色
            .setCancelColor(Color.parseColor("#999999")) //取消按钮文字颜色
            .setTitleBgColor(Color.parseColor("#F5f5f5")) //标题的背景颜色
            .setBgColor(Color.parseColor("#ffffff")) //滚轮背景颜色
            .setLabel("", "", "", "", "", "")
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .isDialog(false) //是否开启弹窗模式
            .setItemVisibleCount(3) //显示的条目数
            .setLineSpacingMultiplier(2.4f).build().show()
    }

}
