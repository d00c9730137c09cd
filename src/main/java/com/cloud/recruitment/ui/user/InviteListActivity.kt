/*
 * Shows a paged list of invited users with their total count, loaded through
 * Api.service.getInviteMessage. onCreate sets up the adapter before the first fetch because the
 * response callback writes into it. Pull-to-refresh reloads page OFFSET_DEFAULT. Load-more asks
 * for the page after the one stored in offset, and each successful response overwrites offset.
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
import com.cloud.recruitment.databinding.ActivityInviteListBinding
import com.cloud.recruitment.network.Api
import com.cloud.recruitment.ui.user.adapter.InviteAdapter

class InviteListActivity : BaseActivity() {

    private lateinit var binding: ActivityInviteListBinding
    /**
     * Holds the offset from the last successful response, not the last one requested. For example,
     * a response with offset 2 makes the next load-more ask for 3.
     */
    private var offset = OFFSET_DEFAULT
    private lateinit var adapter: InviteAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initAdapter()
        setEvent()
        fetchInviteList(OFFSET_DEFAULT)
    }

    private fun initAdapter() {
        adapter = InviteAdapter(emptyList())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.empty_not_data_layout)
    }

    private fun setEvent() {
        binding.backTitleBar.setOnBackClickListener {
            finish()
        }
        binding.refreshLayout.setOnRefreshListener {
            fetchInviteList(OFFSET_DEFAULT)
            // The 2000 ms delayed finish is a fallback. A successful response ends the refresh
            // sooner, and on an error only this timed finish stops the indicator.
            binding.refreshLayout.finishRefresh(2000)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            fetchInviteList(offset + 1)
            binding.refreshLayout.finishLoadMore(2000)
        }
    }

    private fun fetchInviteList(currentPage: Int) {
        Api.service.getInviteMessage(currentPage)
            .defaultAutoDispose(this)
            .subscribeNext({
                val data = it.data
                binding.tvNum.text = "总人数（${data.count}）"
                offset = data.introUserVoList.offset
                // The first page replaces the list, later pages are appended
                if (offset == OFFSET_DEFAULT) {
                    binding.refreshLayout.finishRefresh()
                    adapter.setList(data.introUserVoList.records)
                } else {
                    binding.refreshLayout.finishLoadMore()
                    adapter.addData(data.introUserVoList.records)
                }
            }, {
                // On failure offset keeps its old value, so the next load-more asks for the same
                // following page again.
                toast(it)
            })
    }

    companion object {
        private const val OFFSET_DEFAULT = 0
        fun createIntent(context: Context): Intent {
            return Intent(context, InviteListActivity::class.java)
        }
    }

}
