/*
 * Lists the user's lottery draw records with pull-to-refresh and load-more. onCreate builds the
 * adapter, wires the events and then loads page 0. A refresh reloads page 0, and load-more asks
 * for the page after the last offset the server returned. Each response updates offset, and that
 * value decides whether the list is replaced or appended to.
 */
package com.cloud.recruitment.ui.lottery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.kit.extension.toast
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.subscribeNext
import com.cloud.recruitment.R
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.databinding.ActivityLotteryRecordBinding
import com.cloud.recruitment.network.Api

/**
 * 抽奖记录
 */
class LotteryRecordActivity : BaseActivity() {

    companion object{
        private const val OFFSET_DEFAULT    = 0

        fun createIntent(context: Context): Intent {
            return Intent(context, LotteryRecordActivity::class.java)
        }
    }

    private lateinit var binding: ActivityLotteryRecordBinding
    private lateinit var adapter: LotteryRecordAdapter
    /**
     * Last page offset reported by the server. Load-more requests offset + 1.
     */
    private var offset = OFFSET_DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLotteryRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initAdapter()
        setEvent()
        fetchLotteryDrawRecord(OFFSET_DEFAULT)
    }

    private fun initAdapter() {
        adapter = LotteryRecordAdapter(emptyList())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Shown whenever the adapter holds no records, including before the first response
        // arrives.
        adapter.setEmptyView(R.layout.empty_not_data_layout)
    }

    private fun setEvent() {
        binding.backTitleBar.setOnBackClickListener {
            finish()
        }

        binding.refreshLayout.setOnRefreshListener{
            fetchLotteryDrawRecord(OFFSET_DEFAULT)
            // Ends the refresh animation after 2000 ms even if no response comes. A successful
            // response ends it sooner.
            binding.refreshLayout.finishRefresh(2000)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            fetchLotteryDrawRecord(offset + 1)
            binding.refreshLayout.finishLoadMore(2000)
        }
    }

    private fun fetchLotteryDrawRecord(currentPage: Int) {
        Api.service.getLotteryDrawRecord(currentPage)
            .defaultAutoDispose(this)
            .subscribeNext({ response->
                offset = response.data.offset
                val recordList = response.data.records
                // Example: at offset 2, load-more asks for page 3. A reply with offset 3 appends
                // its records, while a reply with offset 0 replaces the whole list.
                if (offset == OFFSET_DEFAULT){
                    binding.refreshLayout.finishRefresh()
                    adapter.setList(recordList)
                }else{
                    binding.refreshLayout.finishLoadMore()
                    adapter.addData(recordList)
                }
            },{ message ->
                toast(message)
            })
    }

}
