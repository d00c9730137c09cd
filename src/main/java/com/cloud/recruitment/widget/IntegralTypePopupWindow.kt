/*
 * Popup that lets the user pick one IntegralType from a radio group and reports it only when the
 * OK button is pressed. The init block inflates the layout and sets the window to full width,
 * wrap-content height and focusable. It then wires the radio group to update integralType, and the
 * button to pass that value to the stored listener and dismiss. The companion show creates and
 * anchors the window in one step, so a caller sets its listener on the returned instance while it
 * is already showing.
 */
package com.cloud.recruitment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.cloud.recruitment.R
import com.cloud.recruitment.constant.IntegralType
import com.google.android.material.button.MaterialButton

class IntegralTypePopupWindow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0, defStyleRes: Int = 0
) : PopupWindow(context, attrs, defStyle, defStyleRes) {

    private lateinit var typeRadioGroup: RadioGroup
    private lateinit var okButton: MaterialButton

    /**
     * Starts as WITHDRAWAL, so pressing OK without touching the radio group reports WITHDRAWAL.
     */
    private var integralType = IntegralType.WITHDRAWAL
    /**
     * A no-op default lets OK work even when no listener was set.
     */
    private var onTypeSelectedListener: (IntegralType) -> Unit = {}

    init {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.popup_window_integral_type, null)
        contentView.let {
            this.contentView = it
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Focusable lets the popup receive key events, so back can close it.
            isFocusable = true
            setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_pop_window_radius_bg))
            initView(it)
            // initView must run before setEvent, because setEvent uses the lateinit views that
            // initView assigns.
            setEvent()
        }

    }

    private fun initView(view: View) {
        typeRadioGroup = view.findViewById(R.id.type_radio_group)
        okButton = view.findViewById(R.id.ok)
    }

    private fun setEvent() {
        typeRadioGroup.setOnCheckedChangeListener { _, id ->
            integralType = when (id) {
                R.id.withdraw_cash -> IntegralType.WITHDRAWAL
                R.id.recommend -> IntegralType.RECOMMEND
                R.id.lottery_draw -> IntegralType.LOTTERY_DRAW
                else -> integralType
            }
        }
        okButton.setOnClickListener {
            // The listener runs first, then the window closes.
            onTypeSelectedListener(integralType)
            dismiss()
        }
    }

    fun setOnTypeSelectedListener(listener: (IntegralType) -> Unit) {
        onTypeSelectedListener = listener
    }

    companion object {
        fun show(context: Context, anchor: View): IntegralTypePopupWindow {
            return IntegralTypePopupWindow(context).apply {
                showAsDropDown(anchor)
            }
        }
    }

}
