/*
 * Shows the enterprise's posts in a pull-to-refresh list and opens the screen for adding or
 * editing a post. Replies from Api.service.fetchPostList flow into the adapter: an offset of zero
 * replaces the list, and any other offset appends to it. The offset field keeps the last page the
 * server returned, and load-more asks for the page after it. The list is fetched when the view is
 * created and again on each resume.
 */
package com.cloud.recruitment.enterprise.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.kit.extension.toast
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.subscribeNext
import com.cloud.recruitment.R
import com.cloud.recruitment.common.BaseFragment
import com.cloud.recruitment.databinding.FragmentEnterpriseHomeBinding
import com.cloud.recruitment.enterprise.home.adapter.PostInfoAdapter
import com.cloud.recruitment.enterprise.post.AddOrUpdatePostActivity
import com.cloud.recruitment.model.PostInfo
import com.cloud.recruitment.network.Api
import com.zackratos.ultimatebarx.ultimatebarx.statusBar

class EnterpriseHomeFragment : BaseFragment() {

    private var _binding: FragmentEnterpriseHomeBinding? = null

    /**
     * Throws a null-pointer exception if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: PostInfoAdapter
    private var offset = OFFSET_DEFAULT

    companion object {

        private const val OFFSET_DEFAULT = 0

        /**
         * Attaches an empty Bundle; nothing in this class reads its arguments.
         */
        fun newInstance(): EnterpriseHomeFragment {
            val args = Bundle()
            val fragment = EnterpriseHomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEnterpriseHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBar {
            setFitWindow(true)
            setColorRes(R.color.home_bar_color)
            setLight(false)
        }
        // The adapter must exist before the first fetch, because the fetch callback writes into
        // it.
        initAdapter()
        setupRefresh()
        fetchJobRecord(OFFSET_DEFAULT)
        setEvent()
    }

    private fun setEvent() {
        binding.addButton.setOnClickListener {
            val intent = AddOrUpdatePostActivity.createAddJobIntent(requireContext())
            startActivity(intent)
        }
    }

    private fun fetchJobRecord(page: Int) {
        Api.service
                .fetchPostList(page)
                .defaultAutoDispose(this)
                .subscribeNext({
                    // The server's returned offset, not the requested page, picks the branch: if
                    // page 3 is requested and offset 0 comes back, the list is replaced instead of
                    // appended to.
                    offset = it.data.offset
                    if (offset == OFFSET_DEFAULT) {
                        binding.refreshLayout.finishRefresh()
                        adapter.setList(it.data.records)
                    } else {
                        binding.refreshLayout.finishLoadMore()
                        adapter.addData(it.data.records)
                    }
                }, {
                    // Errors only show a toast and leave the current list in place.
                    toast(it)
                })
    }

    private fun initAdapter() {
        adapter = PostInfoAdapter(emptyList())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The adapter shows this layout while its list is empty, for example after an offset-0
        // reply with no records.
        adapter.setEmptyView(R.layout.empty_not_data_layout)
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as PostInfo
            startActivity(AddOrUpdatePostActivity.createIntent(requireContext(), item))
        }
    }

    override fun onResume() {
        super.onResume()
        fetchJobRecord(OFFSET_DEFAULT)
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            fetchJobRecord(OFFSET_DEFAULT)
            // Also schedules the spinner to close after 2000 ms, so it stops even when the request
            // fails and the success callback never calls finishRefresh.
            binding.refreshLayout.finishRefresh(2000)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // With a last offset of 2, this asks for page 3.
            fetchJobRecord(offset + 1)
            binding.refreshLayout.finishLoadMore(2000)
        }
    }
}
