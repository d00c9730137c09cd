/*
 * Shows a paged list of common problems with pull-to-refresh and load-more. onCreate sets up the
 * adapter and listeners, then asks for page 0. Each reply from Api.service stores its page number
 * in offset and either replaces or extends the adapter's list. The load-more listener reads
 * offset, so each next-page request is based on the last reply received. Failed requests show
 * their message as a toast.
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
import com.cloud.recruitment.databinding.ActivityCommonProblemBinding
import com.cloud.recruitment.network.Api
import com.cloud.recruitment.ui.user.adapter.CommonProblemAdapter

class CommonProblemActivity : BaseActivity() {
    private lateinit var binding: ActivityCommonProblemBinding
    private lateinit var adapter: CommonProblemAdapter
    /**
     * Page number from the last successful reply; starting at 0 means a load-more before any reply
     * asks for page 1.
     */
    private var offset = OFFSET_DEFAULT

    companion object {
        private const val OFFSET_DEFAULT = 0

        fun createIntent(context: Context) = Intent(context, CommonProblemActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommonProblemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initAdapter()
        setEvent()
        fetchCommonProblem(currentPage = 0)
    }

    private fun initAdapter() {
        adapter = CommonProblemAdapter(emptyList())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Layout shown by the adapter while it holds no items, as at start or after an empty page
        // 0.
        adapter.setEmptyView(R.layout.empty_not_data_layout)
    }

    private fun setEvent() {
        binding.backTitleBar.setOnBackClickListener {
            finish()
        }
        binding.refreshLayout.setOnRefreshListener {
            fetchCommonProblem(currentPage = 0)
            // The 2000 ms delayed finish stops the indicator even if the request fails; a
            // successful page-0 reply ends it sooner.
            binding.refreshLayout.finishRefresh(2000)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Requests the next page, e.g. offset 0 asks for page 1; the reply stores it.
            fetchCommonProblem(currentPage = offset + 1)
            binding.refreshLayout.finishLoadMore(2000)
        }
    }

    private fun fetchCommonProblem(currentPage: Int) {
        Api.service
            .fetchCommonProblem(currentPage)
            .defaultAutoDispose(this)
            .subscribeNext({ response ->
                // The server reports which page was returned; page 0 replaces the list.
                offset = response.data.offset
                val commonProblems = response.data.records
                // The decision uses the page the server returned, not the one requested: a reply
                // with offset 0 replaces the list, while offset 3 appends its records.
                if (offset == OFFSET_DEFAULT) {
                    binding.refreshLayout.finishRefresh()
                    adapter.setList(commonProblems)
                } else {
                    binding.refreshLayout.finishLoadMore()
                    adapter.addData(commonProblems)
                }

            }, { message ->
                toast(message)
            }
            )
    }


}
