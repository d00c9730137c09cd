/*
 * Shows a drop-down list of job types loaded from a string array resource, with a marker image on
 * the selected row. Tapping a row stores its position in the adapter, redraws the list, passes the
 * position to the caller's listener and then dismisses the popup. Callers can preselect a row with
 * setSelected and register a listener; the companion show builds a popup and opens it under an
 * anchor. The only selection state lives in the adapter.
 */
package com.cloud.recruitment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cloud.recruitment.R

/**
 * @description 工种 popup
 */
class JobTypePopupWindow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : PopupWindow(context, attrs, defStyle, defStyleRes) {

    private lateinit var mListView: ListView
    private lateinit var adapter: JobTypeAdapter

    /**
     * The default does nothing, so a tap before any listener is set still updates the selection
     * and dismisses.
     */
    private var onItemClickListener: (position: Int) -> Unit = {}

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_job_type, null)
        this.contentView = contentView
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.isFocusable = true
        this.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_pop_window_radius_bg))
        // initView must run before initAdapter, because initAdapter attaches the adapter to
        // mListView.
        initView()
        initAdapter()
    }

    private fun initView() {
        mListView = contentView.findViewById(R.id.list_view)
    }

    private fun initAdapter() {
        val titles = contentView.context.resources.getStringArray(R.array.job_type)
        adapter = JobTypeAdapter(contentView.context, titles)
        mListView.adapter = adapter
        // The selection is redrawn before the listener runs, and dismiss comes last, so the
        // listener still sees an open popup.
        mListView.setOnItemClickListener { _, _, position, _ ->
            adapter.setSelected(position)
            adapter.notifyDataSetChanged()
            onItemClickListener(position)
            dismiss()
        }
    }

    /**
     * No range check is made: a position such as -1 matches no row, so every marker is hidden.
     */
    fun setSelected(position: Int) {
        adapter.setSelected(position)
        adapter.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (position: Int) -> Unit) {
        this.onItemClickListener = listener
    }

    class JobTypeAdapter(val context: Context, private val dataList: Array<String>) : BaseAdapter() {
        /**
         * Starts at 0, so the first row is marked until a selection is made.
         */
        private var selectedIndex = 0

        fun setSelected(position: Int) {
            selectedIndex = position
        }

        override fun getCount(): Int {
            return dataList.size
        }

        override fun getItem(position: Int): String {
            return dataList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val viewHolder: ViewHolder
            val view: View
            // A recycled row reuses the holder kept in its tag, so findViewById runs only when a
            // row is first inflated.
            if (convertView == null) {
                view = LayoutInflater.from(context).inflate(R.layout.adapter_job_type, parent, false)
                viewHolder = ViewHolder()
                viewHolder.itemText = view.findViewById(R.id.text)
                viewHolder.selected = view.findViewById(R.id.selected)
                view.tag = viewHolder
            } else {
                view = convertView
                viewHolder = view.tag as ViewHolder
            }
            val item = getItem(position)
            // With selectedIndex 2, only the row at position 2 shows its marker; the other rows
            // are set to GONE.
            val isSelected = selectedIndex == position
            viewHolder.itemText.text = item
            viewHolder.selected.visibility = if (isSelected) {
                View.VISIBLE
            } else {
                View.GONE
            }
            return view
        }

        class ViewHolder {
            lateinit var itemText: TextView
            lateinit var selected: ImageView
        }
    }

    companion object {
        /**
         * The popup is shown before it is returned, so a listener set on the returned instance
         * still applies to later taps.
         */
        fun show(context: Context, anchor: View?): JobTypePopupWindow {
            val popupWindow = JobTypePopupWindow(context)
            popupWindow.showAsDropDown(anchor)
            return popupWindow
        }
    }
}
