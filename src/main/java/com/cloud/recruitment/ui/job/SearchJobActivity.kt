/*
 * Runs a job search screen: onCreate builds a tag list for top searches and a result list, then
 * fetches the top searches to fill the tags. Tapping a tag or pressing the keyboard's search
 * action calls searchJobs for page 0, while the load-more gesture asks for the page after offset.
 * searchJobs stores the offset from each response, replacing the results when it is 0 and
 * appending them otherwise. Tapping a result fetches that job's full details and opens
 * JobDetailsActivity with them.
 */
package com.cloud.recruitment.ui.job

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.kit.extension.hideKeyboard
import com.cloud.kit.extension.toEditable
import com.cloud.kit.extension.toast
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.subscribeNext
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.databinding.ActivitySearchJobBinding
import com.cloud.recruitment.network.Api
import com.cloud.recruitment.ui.home.adapter.JobSquareAdapter
import com.cloud.recruitment.ui.job.adapter.TagAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Description:搜索工作界面
 */
class SearchJobActivity : BaseActivity() {

    /**
     * Offset reported by the last successful search response; load-more requests offset + 1 from
     * it.
     */
    private var offset: Int = OFFSET_DEFAULT

    private lateinit var tagAdapter: TagAdapter
    private lateinit var adapter: JobSquareAdapter
    private lateinit var binding: ActivitySearchJobBinding

    companion object {
        private const val OFFSET_DEFAULT = 0

        fun createIntent(context: Context): Intent {
            return Intent(context, SearchJobActivity::class.java)
        }
    }

    /**
     * setupTag and initAdapter run first so the lateinit adapters exist before any listener or
     * network callback uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchJobBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupTag()
        initAdapter()
        setEvent()
        fetchTopSearch()
    }

    /**
     * Each top-search entry is reduced to its content string and the whole tag list is replaced;
     * on error only a toast appears and the tags stay as they were.
     */
    private fun fetchTopSearch() {
        Api.service.topSearch()
            .defaultAutoDispose(this)
            .subscribeNext(onSuccess = {
                val list = arrayListOf<String>()
                it.data.forEach { topSearch ->
                    list.add(topSearch.content)
                }
                tagAdapter.setNewInstance(list)
            }, onError = {
                toast(it)
            })
    }

    private fun setupTag() {
        tagAdapter = TagAdapter(listOf())
        // Row direction with wrapping lets tags of different widths flow onto several lines.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.alignItems = AlignItems.STRETCH
        binding.tagRecyclerView.adapter = tagAdapter
        binding.tagRecyclerView.layoutManager = layoutManager
        tagAdapter.setOnItemClickListener { adapter, _, position ->
            val string = adapter.data[position] as String
            // Putting the tag into the search box matters because load-more reads its query from
            // this field.
            binding.searchEdit.text = string.toEditable()
            binding.searchEdit.setSelection(string.length)
            searchJobs(string, 0)
        }
    }

    private fun initAdapter() {
        adapter = JobSquareAdapter(listOf())
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val recommendDetails = adapter.data[position]
            fetchJobDetails(recommendDetails.id)
        }
    }

    /**
     * The loading dialog opened in onStart is closed in onComplete.
     */
    private fun fetchJobDetails(id: Int) {
        Api.service.getJobDetails(id).defaultAutoDispose(this)
            .subscribeNext(onStart = {
                showLoadingDialog()
            }, onSuccess = {
                startActivity(JobDetailsActivity.createIntent(this, it.data))
            }, onError = {
                toast(it)
            }, onComplete = {
                dismissLoadingDialog()
            })
    }

    private fun setEvent() {
        binding.backImage.setOnClickListener { finish() }
        binding.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                searchJobs(binding.searchEdit.text.toString(), 0)
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs.
            return@setOnEditorActionListener false
        }

        // Pull-to-refresh is switched off, so the load-more gesture is the only way this layout
        // requests more results.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            searchJobs(binding.searchEdit.text.toString(), offset + 1)
            // The 2000 ms delay closes the load-more indicator even if the request has not
            // answered yet.
            binding.refreshLayout.finishLoadMore(2000)
        }
    }

    /**
     * The branch follows the offset in the response, not the requested page; for example, with
     * offset 2, load-more asks for page 3, and a reply with offset 3 appends its records, while a
     * reply with offset 0 replaces the list.
     */
    private fun searchJobs(name: String, page: Int) {
        Api.service.searchJobs(name = name, offset = page)
            .defaultAutoDispose(this@SearchJobActivity)
            .subscribeNext(onSuccess = {
                offset = it.data.offset
                val records = it.data.records
                if (offset == 0) {
                    binding.refreshLayout.finishRefresh()
                    adapter.setList(records)
                } else {
                    binding.refreshLayout.finishLoadMore()
                    adapter.addData(records)
                }
            }, onError = {
                toast(it)
            })
    }

}
