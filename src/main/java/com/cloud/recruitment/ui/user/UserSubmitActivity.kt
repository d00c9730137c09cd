/*
 * Lists the user's job applications and opens the full job posting when one is tapped. onCreate
 * sets up the adapter with an empty list and a placeholder view, wires the back and
 * pull-to-refresh handlers, then loads the list. The offset field is shared by the first load and
 * by refresh. A response replaces the whole list only while that field equals OFFSET_DEFAULT. A
 * tap looks up the job by the record's postId, with a loading dialog shown while the request runs,
 * and starts the details screen with the result.
 */
package com.cloud.recruitment.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.kit.extension.toast
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.subscribeNext
import com.cloud.recruitment.R
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.databinding.ActivityUserSubmitBinding
import com.cloud.recruitment.model.JabApplyRecord
import com.cloud.recruitment.network.Api
import com.cloud.recruitment.ui.job.JobDetailsActivity
import com.cloud.recruitment.ui.user.adapter.UserSubmitAdapter

class UserSubmitActivity : BaseActivity() {

    private lateinit var binding: ActivityUserSubmitBinding

    private lateinit var adapter: UserSubmitAdapter

    /**
     * Nothing shown here changes this field, so every request asks for offset 0.
     */
    private var offset: Int = OFFSET_DEFAULT

    companion object {
        private const val OFFSET_DEFAULT = 0

        fun createIntent(context: Context): Intent {
            return Intent(context, UserSubmitActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserSubmitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initAdapter()
        setEvent()
        getUserApply(offset)
    }

    private fun initAdapter() {
        adapter = UserSubmitAdapter(emptyList())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.empty_not_data_layout)
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val record = quickAdapter.data[position] as JabApplyRecord
            getJobDetails(record.postId)
        }
    }

    private fun getJobDetails(id: Int) {
        Api.service.getJobDetails(id)
            .defaultAutoDispose(this)
            .subscribeNext({
                // The four callbacks show the dialog, open the details screen with the response
                // data, show a toast on error and dismiss the dialog.
                showLoadingDialog()
            }, {
                startActivity(JobDetailsActivity.createIntent(this, it.data))
            }, {
                toast(it)
            }, {
                dismissLoadingDialog()
            })
    }

    private fun setEvent() {
        binding.backTitleBar.setOnBackClickListener { finish() }
        binding.refreshLayout.setOnRefreshListener {
            getUserApply(offset)
            // Closes the refresh indicator with a 2000 argument whatever the request does. A
            // successful response also calls finishRefresh() directly.
            binding.refreshLayout.finishRefresh(2000)
        }
    }

    private fun getUserApply(offset: Int) {
        Api.service.getUserApply(offset)
            .defaultAutoDispose(this)
            .subscribeNext({
                val data = it.data
                // This reads the field, not the parameter it shadows. With the default offset, the
                // new page replaces the list instead of being appended.
                if (this@UserSubmitActivity.offset == OFFSET_DEFAULT) {
                    binding.refreshLayout.finishRefresh()
                    adapter.setList(data)
                }
            }, {
                toast(it)
            })
    }
}
