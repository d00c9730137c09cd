/*
 * Shows a list of applications fetched from the API and opens a details screen when a row is
 * tapped. onCreate sets up the view binding, title bar and adapter, so the adapter exists before
 * onResume starts the fetch that fills it.
 */
package com.cloud.recruitment.enterprise.enterprise

import android.os.Bundle
import com.cloud.kit.extension.toast
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.subscribeNext
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.databinding.ActivityEnterpriseApplyBinding
import com.cloud.recruitment.enterprise.home.adapter.EnterpriseApplyAdapter
import com.cloud.recruitment.model.ApplyInfo
import com.cloud.recruitment.network.Api

class EnterpriseApplyActivity : BaseActivity() {

    private lateinit var binding: ActivityEnterpriseApplyBinding

    private lateinit var adapter: EnterpriseApplyAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterpriseApplyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitleBar()
        initAdapter()
    }

    /**
     * Reloading on every resume refreshes the list when the user comes back from the details
     * screen, at the cost of a new request and loading dialog each time.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun initData() {
        // The subscription is tied to this activity through defaultAutoDispose, and a successful
        // response replaces all rows at once.
        Api.service.postApplyList(1)
            .defaultAutoDispose(this)
            .subscribeNext(
                onStart = { showLoadingDialog() },
                onSuccess = { adapter.setNewInstance(it.data.toMutableList()) },
                onError = { toast(it) },
                onComplete = { dismissLoadingDialog() })
    }

    private fun initAdapter() {
        adapter = EnterpriseApplyAdapter(emptyList())
        // The lambda's adapter parameter shadows the field, and position indexes its current rows.
        adapter.setOnItemClickListener { adapter, _, position ->
            ApplyDetailsInfoActivity.showDetailsInfo(this, adapter.data[position] as ApplyInfo)
        }
        binding.applyRV.adapter = adapter
    }

    private fun initTitleBar() {
        binding.titleBar.setOnBackClickListener {
            onBackPressed()
        }
    }
}
