/*
 * Shows a paged list of recommend-type integral records, optionally filtered by start and end
 * dates picked in time pickers. onCreate inflates the binding, sets up the adapter and listeners,
 * then loads the first page with empty date strings. The initial load, pull-to-refresh and date
 * confirmation all request offset 0, while load-more requests the stored offset plus one. Each
 * successful response overwrites that shared offset, and its value decides whether the list is
 * replaced or appended. The integral total shown at the top comes only from the launching intent.
 */
package com.cloud.recruitment.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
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
import com.cloud.recruitment.databinding.ActivityReferrerRecordBinding
import com.cloud.recruitment.network.Api
import com.cloud.recruitment.ui.user.adapter.AdapterMyIntegral
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ReferrerRecordActivity : BaseActivity() {

    companion object {
        private const val KEY_INTEGRAL = "INTEGRAL"
        private const val OFFSET_DEFAULT = 0

        const val YYYY_MM_DD = "yyyy-MM-dd"
        /**
         * The passed number is shown as-is in integralNum; if the extra is missing, onCreate shows
         * 0.
         */
        fun createIntent(context: Context, integralNum: Int): Intent {
            return Intent(context, ReferrerRecordActivity::class.java).apply {
                putExtra(KEY_INTEGRAL, integralNum)
            }
        }
    }

    lateinit var binding: ActivityReferrerRecordBinding
    private lateinit var adapter: AdapterMyIntegral

    /**
     * Holds the offset the server last returned, not the last one requested; it starts at 0.
     */
    private var offset: Int = OFFSET_DEFAULT

    /**
     * Both filters are sent with every request; they stay empty until ok is tapped, then hold
     * whatever text the two fields contain.
     */
    private var beginTime = ""
    private var endTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivityReferrerRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initAdapter()
        setEvent()

        binding.integralNum.setText("${intent.getIntExtra(KEY_INTEGRAL, 0)}")
        // The confirm button this labels opens InviteListActivity, wired in setEvent.
        binding.backTitleBar.setConfirm("我的团队")
        fetchIntegralRecord(beginTime, endTime, OFFSET_DEFAULT)
    }

    private fun initAdapter() {
        adapter = AdapterMyIntegral(emptyList())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.empty_not_data_layout)
        adapter.setOnItemClickListener { _, _, _ ->

        }
    }

    private fun setEvent() {
        binding.backTitleBar.setOnBackClickListener {
            finish()
        }
        binding.backTitleBar.setOnConfirmClickListener {
            val intent = InviteListActivity.createIntent(this)
            startActivity(intent)
        }

        binding.refreshLayout.setOnRefreshListener {
            fetchIntegralRecord(beginTime, endTime, OFFSET_DEFAULT)
            // The 2000 ms value caps the spinner if the request fails; a response with offset 0
            // ends it sooner.
            binding.refreshLayout.finishRefresh(2000)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Requests the page after the last offset the server returned; only the response
            // stores it.
            fetchIntegralRecord(beginTime, endTime, offset + 1)
            binding.refreshLayout.finishLoadMore(2000)
        }

        binding.selectedDateLayout.setOnClickListener {
            // Clearing both fields on open means confirming without picking sends empty strings,
            // dropping the filter.
            binding.startTime.setText("")
            binding.endTime.setText("")
            binding.selectedDateLayer.visible()
        }
        binding.startTime.setOnClickListener {
            // Each picker opens at the current date rather than at the previously chosen one.
            val selectedDate: Calendar = Calendar.getInstance()
            TimePickerBuilder(this@ReferrerRecordActivity, object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View?) {
                    binding.startTime.setText(formatDate(date, YYYY_MM_DD))
                }
            }).setDate(selectedDate)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleText("日期选择")
                .setTitleColor(Color.GRAY)
                .setTitleSize(14)
                .build()
                .show()
        }
        binding.endTime.setOnClickListener {
            val selectedDate: Calendar =  Calendar.getInstance()
            TimePickerBuilder(this@ReferrerRecordActivity, object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View?) {
                    binding.endTime.setText(formatDate(date, YYYY_MM_DD))
                }
            }).setDate(selectedDate)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleText("日期选择")
                .setTitleColor(Color.GRAY)
                .setTitleSize(14)
                .build()
                .show()
        }
        binding.ok.setOnClickListener {
            // Dates take effect only here, so picking a date alone triggers no request; the query
            // restarts at offset 0.
            beginTime = binding.startTime.text.toString()
            endTime = binding.endTime.text.toString()
            binding.selectedDateLayer.gone()

            fetchIntegralRecord(beginTime, endTime, OFFSET_DEFAULT)

        }
    }

    private fun fetchIntegralRecord(beginTime:String, endTime: String, currentPage: Int) {
        val type = IntegralType.RECOMMEND.type
        // The type is always RECOMMEND; currentPage goes out as the page value.
        Api.service.fetchIntegralRecord(type, currentPage, beginTime, endTime)
            .defaultAutoDispose(this)
            .subscribeNext({
                // Example: after a first load returns offset 0, load-more requests 1; a reply with
                // offset 1 appends its records, while any reply with offset 0 replaces the list.
                offset = it.data.offset
                val list = it.data.records
                // First page replaces the list, later pages are appended
                if(offset == OFFSET_DEFAULT) {
                    binding.refreshLayout.finishRefresh()
                    adapter.setList(list)
                } else {
                    binding.refreshLayout.finishLoadMore()
                    adapter.addData(list)
                }
            }, {
                // Failures only show a toast and leave offset and the list unchanged.
                toast(it)
            })
    }

    /**
     * A new formatter is built per call with Locale.CHINA; yyyy-MM-dd gives a four-digit year,
     * then zero-padded month and day.
     */
    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)
}
