/*
 * Shows a paged list of notice messages from the server, with pull-to-refresh and load-more.
 * onCreate inflates the binding, attaches the adapter with its empty-data layout, wires the
 * listeners, then requests page 0. Each reply overwrites the offset field with the offset the
 * server reports, and that value decides whether the records replace the list (offset 0) or are
 * appended to it. Load-more always asks for the stored offset plus one.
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
import com.cloud.recruitment.databinding.ActivityNoticeMessageListBinding
import com.cloud.recruitment.network.Api
import com.cloud.recruitment.ui.user.adapter.NoticeMessageAdapter

class NoticeMessageListActivity : BaseActivity() {
    companion object {
        private const val OFFSET_DEFAULT = 0

        fun createIntent(context: Context): Intent {
            return Intent(context, NoticeMessageListActivity::class.java)
        }
    }

    /**
     * Holds the offset from the last successful reply, not the one requested, so a failed request
     * leaves it unchanged and the next load-more retries the same page.
     */
    private var offset: Int = OFFSET_DEFAULT
    private lateinit var binding: ActivityNoticeMessageListBinding
    private lateinit var adapter: NoticeMessageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoticeMessageListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initAdapter()
        setEvent()
        fetchNotificationMessageList(OFFSET_DEFAULT)
    }

    private fun initAdapter() {
        adapter = NoticeMessageAdapter(listOf())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.empty_not_data_layout)
    }

    private fun setEvent() {
        binding.backTitleBar.setOnBackClickListener {
            finish()
        }
        binding.refreshLayout.setOnRefreshListener {
            fetchNotificationMessageList(OFFSET_DEFAULT)
            // Called right after issuing the request, so the indicator is told to finish whatever
            // the reply is; the error branch never calls finishRefresh itself.
            binding.refreshLayout.finishRefresh(2000)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // With offset 2 the request asks for page 3; offset holds 3 once the reply says so.
            fetchNotificationMessageList(offset + 1)
            binding.refreshLayout.finishLoadMore(2000)
        }
    }

    private fun fetchNotificationMessageList(currentPage: Int) {
        Api.service.getNoticeMessage(currentPage)
            .defaultAutoDispose(this)
            .subscribeNext({
                // The branch below follows the reply's offset, not currentPage: a reply with
                // offset 0 replaces the list, and any other offset, for example 3, appends its
                // records.
                offset = it.data.offset
                val list = it.data.records
                if (offset == 0) {
                    binding.refreshLayout.finishRefresh()
                    adapter.setList(list)
                } else {
                    binding.refreshLayout.finishLoadMore()
                    adapter.addData(list)
                }
            }, {
                // On failure only a toast is shown; the list and offset stay as they were.
                toast(it)
            })
    }
}
