/*
 * Lists the user's attendance records in a RecyclerView. The adapter is built once in onCreate
 * with an empty list and an empty-state layout, and every onResume fetches the list again and
 * swaps it in.
 */
package com.cloud.recruitment.enterprise.enterprise

import android.os.Bundle
import com.cloud.kit.extension.toast
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.subscribeNext
import com.cloud.recruitment.R
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.databinding.ActivityCheckAttendanceRecordBinding
import com.cloud.recruitment.enterprise.enterprise.adapter.CheckAttendRecordAdapter
import com.cloud.recruitment.network.Api

/**
 * 考勤记录列表
 */
class CheckAttendanceRecordActivity : BaseActivity() {

    private lateinit var binding: ActivityCheckAttendanceRecordBinding

    private lateinit var adapter: CheckAttendRecordAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckAttendanceRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitleBar()
        // This must run before onResume calls initData, because adapter is lateinit.
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Fetching again on each resume keeps the list current after the user returns from another
        // screen.
        initData()
    }

    private fun initData() {
        Api.service.getPunchList().defaultAutoDispose(this).subscribeNext({
            showLoadingDialog()
        }, {
            // setNewInstance replaces the whole list; toMutableList passes a new mutable list, and
            // an empty result shows the empty view.
            adapter.setNewInstance(it.data.toMutableList())

        }, {
            toast(it)
        }, {
            dismissLoadingDialog()
        })
    }

    private fun initAdapter() {
        adapter = CheckAttendRecordAdapter(emptyList())
        binding.applyRV.adapter = adapter
        adapter.setEmptyView(R.layout.empty_not_data_layout)
    }


    private fun initTitleBar() {
        binding.titleBar.setOnBackClickListener {
            onBackPressed()
        }
    }
}
