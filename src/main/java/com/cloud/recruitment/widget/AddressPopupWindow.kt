/*
 * A dropdown popup holding a three-level cascading options picker, whose first level is Provinces,
 * and reporting the chosen address as one joined string. The companion show() is the entry point.
 * It builds the window, which inflates the layout and finds the container. It then copies the
 * three level lists in, builds and shows the picker inside that container, and anchors the popup
 * below the given view. The confirm button in the picker's custom layout calls returnData, which
 * fires the select callback, and then closes the popup.
 */
package com.cloud.recruitment.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.cloud.recruitment.R
import com.cloud.recruitment.model.Provinces
import com.google.android.material.button.MaterialButton

/**
 * 地址弹框
 */
class AddressPopupWindow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : PopupWindow(context, attrs, defStyle, defStyleRes) {
    private lateinit var containerView: FrameLayout
    /**
     * Assigned only in showPickerView, so reading it before setPickerData has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var optionsPicker: OptionsPickerView<Any>

    /**
     * The three levels are aligned by index: options2Items[i] belongs to options1Items[i], and
     * options3Items[i][j] belongs to options2Items[i][j]. The select callback relies on this
     * nesting.
     */
    private var options1Items: MutableList<Provinces> = mutableListOf()
    private val options2Items = mutableListOf<List<String>>()
    private val options3Items = mutableListOf<List<List<String>>>()

    /**
     * Starts as a no-op, so a selection made before a listener is set is dropped.
     */
    private var onAddressSelectedListener: (String) -> Unit = {}

    private fun initView(view: View) {
        containerView = view.findViewById(R.id.container_view)
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_window_address, null)
        contentView = view
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isFocusable = true
        setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.shape_pop_window_radius_bg
            )
        )

        initView(view)
    }

    private fun setPickerData(
        options1Items: List<Provinces>,
        options2Items: List<List<String>>,
        options3Items: List<List<List<String>>>,
    ) {
        // Called once per window from show(), before the popup is displayed.
        this.options1Items.addAll(options1Items)
        this.options2Items.addAll(options2Items)
        this.options3Items.addAll(options3Items)

        this.showPickerView()
    }

    private fun showPickerView() {
        // With wheel positions 1, 0 and 2, the result is options1Items[1].pickerViewText, then
        // options2Items[1][0], then options3Items[1][0][2], joined with no separator.
        val builder = OptionsPickerBuilder(contentView.context) { options1, options2, options3, _ ->
            val address = options1Items[options1].pickerViewText +
                    options2Items[options1][options2] +
                    options3Items[options1][options2][options3]
            this.onAddressSelectedListener.invoke(address)
        }.setLayoutRes(
            R.layout.pickerview_custom_options
        ) { v ->
            //自定义布局中的控件初始化及事件处理
            val btnOk = v.findViewById<MaterialButton>(R.id.confirm_button)
            // returnData makes the library call the select callback above with the current wheel
            // positions; after that, the popup closes.
            btnOk.setOnClickListener { optionsPicker.returnData(); dismiss() }

        }

        optionsPicker = builder
            .setDecorView(containerView)
            .setBgColor(Color.WHITE)
            .setTitleBgColor(Color.WHITE)
            .isDialog(false)
            .build()


        // toList passes new lists, so later changes to the fields do not reach the picker.
        optionsPicker.setPicker(options1Items.toList(), options2Items.toList(), options3Items.toList())

        optionsPicker.show()
    }

    fun setOnAddressSelectListener(onAction: (String) -> Unit) {
        this.onAddressSelectedListener = onAction
    }

    companion object {
        fun show(
            context: Context,
            anchor: View?,
            options1Items: List<Provinces>,
            options2Items: List<List<String>>,
            options3Items: List<List<List<String>>>,
        ): AddressPopupWindow {
            val popupWindow = AddressPopupWindow(context)
            popupWindow.setPickerData(options1Items, options2Items, options3Items)
            // The picker is already built and shown inside the content before the popup itself
            // appears under the anchor.
            popupWindow.showAsDropDown(anchor)
            return popupWindow
        }
    }
}
