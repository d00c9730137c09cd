/*
 * Shows the user's points total and a paged list of point records that can be filtered by type and
 * date range. The total comes from the launching intent. The records come from Api.service, and
 * the offset in each reply decides whether the adapter's list is replaced or appended to. Picking
 * a type in the popup, pressing OK in the date layer and pull-to-refresh all restart at the first
 * page. Load-more asks for the next offset. Every fetch reads the shared filter fields
 * integralType, beginTime and endTime, which change only on a popup selection or on OK.
 */
package com.cloud.recruitment.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.cloud.kit.extension.gone
import com.cloud.kit.extension.toast
import com.cloud.kit.extension.visible
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.subscribeNext
import com.cloud.recruitment.R
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.constant.IntegralType
import com.cloud.recruitment.databinding.ActivityMyIntegralBinding
import com.cloud.recruitment.network.Api
import com.cloud.recruitment.ui.user.adapter.AdapterMyIntegral
import com.cloud.recruitment.widget.IntegralTypePopupWindow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MyIntegralActivity : BaseActivity() {
    companion object {
        private const val KEY_INTEGRAL = "INTEGRAL"
        private const val OFFSET_DEFAULT = 0
        const val YYYY_MM_DD = "yyyy-MM-dd"

        /**
         * onCreate reads this number back under KEY_INTEGRAL and shows 0 if the extra is absent.
         */
        fun createIntent(context: Context, integralNum: Int): Intent {
            val intent = Intent(context, MyIntegralActivity::class.java)
            intent.putExtra(KEY_INTEGRAL, integralNum)
            return intent
        }
    }

    lateinit var binding: ActivityMyIntegralBinding
    private lateinit var adapter: AdapterMyIntegral
    /**
     * Starts at OFFSET_DEFAULT and then holds the offset from the last successful reply; if the
     * last reply returned 2, the next load-more requests 3.
     */
    private var offset = OFFSET_DEFAULT
    var integralType : IntegralType = IntegralType.ALL
    var beginTime = ""
    var endTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyIntegralBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initAdapter()
        setEvent()
        binding.integralNum.text = intent.getIntExtra(KEY_INTEGRAL, 0).toString()
        // The first fetch passes ALL and two empty date strings, the same values the filter fields
        // start with.
        fetchIntegralRecord(IntegralType.ALL.type, "", "", OFFSET_DEFAULT)
    }

    private fun initAdapter() {
        adapter = AdapterMyIntegral(emptyList())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.empty_not_data_layout)
        adapter.setOnItemClickListener { adapter, _, i ->

        }
    }

    private fun setEvent() {
        binding.backTitleBar.setOnBackClickListener { this@MyIntegralActivity.finish() }

        binding.selectedTypeLayout.setOnClickListener {
            IntegralTypePopupWindow.show(this@MyIntegralActivity, binding.selectedTypeLayout)
                .setOnTypeSelectedListener {
                    this@MyIntegralActivity.integralType = it
                    // A type change restarts at the first page but keeps whatever date range was
                    // last committed with OK.
                    fetchIntegralRecord(integralType.type, beginTime, endTime, OFFSET_DEFAULT)
                }
        }

        binding.refreshLayout.setOnRefreshListener {
            fetchIntegralRecord(integralType.type, beginTime, endTime, OFFSET_DEFAULT)
            // This closes the header 2000 ms after the pull whatever the reply; a successful
            // first-page reply also calls finishRefresh itself.
            binding.refreshLayout.finishRefresh(2000)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Builds on the offset the server last returned, not a locally counted page; only a
            // reply moves it, so a failed page is asked for again.
            fetchIntegralRecord(integralType.type, beginTime, endTime, offset + 1)
            binding.refreshLayout.finishLoadMore(2000)
        }

        binding.selectedDateLayout.setOnClickListener {
            binding.apply {
                // The pickers are blanked each time the layer opens, while beginTime and endTime
                // keep their old values until OK copies the fields.
                binding.startTime.setText("")
                binding.endTime.setText("")
                selectedDateLayer.visible()
            }
        }

        binding.startTime.setOnClickListener {
            // The picker opens on today's date, and the chosen date is written as text in the
            // YYYY_MM_DD pattern, which OK later sends to the server unchanged.
            TimePickerBuilder(
                this@MyIntegralActivity,
                OnTimeSelectListener { date, _ ->
                    binding.startTime.text = formatDate(date, YYYY_MM_DD)
                })
                .setDate(Calendar.getInstance())
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleText("日期选择")
                .setTitleColor(Color.GRAY)
                .setTitleSize(14)
                .build()
                .show()
        }

        binding.endTime.setOnClickListener {
            TimePickerBuilder(
                this@MyIntegralActivity,
                OnTimeSelectListener { date, _ ->
                    binding.endTime.text = formatDate(date, YYYY_MM_DD)
                })
                .setDate(Calendar.getInstance())
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleText("日期选择")
                .setTitleColor(Color.GRAY)
                .setTitleSize(14)
                .build()
                .show()
        }

        binding.ok.setOnClickListener {
            // The filters are committed only here, so dates picked without pressing OK never reach
            // a fetch.
            beginTime = binding.startTime.text.toString()
            endTime = binding.endTime.text.toString()
            binding.selectedDateLayer.gone()
            fetchIntegralRecord(integralType.type, beginTime, endTime, OFFSET_DEFAULT)
        }
    }

    fun fetchIntegralRecord(type: Int, beginTime: String, endTime: String, currentPage: Int) {
        Api.service.fetchIntegralRecord(type, currentPage, beginTime, endTime)
            .defaultAutoDispose(this)
            .subscribeNext({
                // The offset is stored before the branch. A reply with offset 0 replaces the list;
                // any other offset appends. For example, refresh gives offset 0 and calls setList,
                // and a load-more that returns offset 1 calls addData.
                offset = it.data.offset
                val data = it.data.records
                if (offset == OFFSET_DEFAULT) {
                    binding.refreshLayout.finishRefresh()
                    adapter.setList(data)
                } else {
                    binding.refreshLayout.finishLoadMore()
                    adapter.addData(data)
                }
            }, {
                // On failure the offset and list stay as they were; the header or footer is then
                // closed only by the delayed finish calls in the listeners.
                toast(it)
            })
    }

    //格式化日期工具
    fun formatDate(date: Date, style: String): String {
        // A new formatter is built on each call with the Chinese locale, so the output follows the
        // given pattern with that locale's symbols.
        val sdf = SimpleDateFormat(style, Locale.CHINA)
        return sdf.format(date)
    }
}
