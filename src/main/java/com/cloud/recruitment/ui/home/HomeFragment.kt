/*
 * Shows a paged list of recommended jobs, filtered by a job type and an address and fetched
 * through Api.service. The filter state in mJobType and mAddress is shared by the type popup, the
 * address popup, pull-to-refresh and load-more, and each of them calls fetchJobRecommend. The
 * offset in each reply decides whether the list is replaced or extended. Tapping a row fetches
 * that job's details before opening JobDetailsActivity, and tapping its address image opens a map
 * at the row's coordinates. initData fills the three cascading option lists that the area popup
 * receives.
 */
package com.cloud.recruitment.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.model.LatLng
import com.cloud.kit.extension.toast
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.subscribeNext
import com.cloud.recruitment.App
import com.cloud.recruitment.R
import com.cloud.recruitment.common.BaseFragment
import com.cloud.recruitment.databinding.FragmentHomeBinding
import com.cloud.recruitment.model.Provinces
import com.cloud.recruitment.model.RecommendDetails
import com.cloud.recruitment.network.Api
import com.cloud.recruitment.ui.home.adapter.JobSquareAdapter
import com.cloud.recruitment.ui.job.JobDetailsActivity
import com.cloud.recruitment.ui.job.SearchJobActivity
import com.cloud.recruitment.ui.map.LocationMapActivity
import com.cloud.recruitment.widget.AddressPopupWindow
import com.cloud.recruitment.widget.JobTypePopupWindow
import com.zackratos.ultimatebarx.ultimatebarx.statusBar

class HomeFragment : BaseFragment() {
    private var _binding: FragmentHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span _binding is null and
     * the !! throws.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: JobSquareAdapter
    var mJobType = 0
    /**
     * Offset from the latest successful reply; load-more asks for this value plus one.
     */
    private var offset = OFFSET_DEFAULT
    private var options1Items: MutableList<Provinces> = ArrayList()
    private val options2Items: MutableList<List<String>> = ArrayList()
    private val options3Items: MutableList<List<List<String>>> = ArrayList()
    var mAddress = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBar {
            setFitWindow(true)
            setColorRes(R.color.home_bar_color)
            setLight(false)
        }
        initAdapter()
        initData()
        setEvent()
        // The first load uses job type 0 and an empty address until the user picks a filter.
        fetchJobRecommend(mJobType, mAddress, 0)
    }

    fun fetchJobRecommend(type: Int, address: String, currentPage: Int) {
        Api.service.fetchJobRecommend(type, address, currentPage)
            .defaultAutoDispose(viewLifecycleOwner)
            .subscribeNext({
                offset = it.data.offset
                val records = it.data.records
                // An offset of 0 marks the first page, so the list is replaced; any other offset
                // appends. For example, load-more sent while offset is 0 requests page 1, and a
                // reply carrying offset 1 appends its records.
                if (offset == OFFSET_DEFAULT) {
                    binding.refreshLayout.finishRefresh()
                    adapter.setList(records)
                } else {
                    binding.refreshLayout.finishLoadMore()
                    adapter.addData(records)
                }
            }, {
                toast(it)
            })
    }

    private fun initAdapter() {
        adapter = JobSquareAdapter(emptyList())
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.empty_not_data_layout)
        adapter.addChildClickViewIds(R.id.address_image)
        adapter.setOnItemChildClickListener { baseAdapter, _, position ->
            val data = baseAdapter.data[position] as RecommendDetails
            // A row missing either coordinate gets a toast and does not open the map.
            if (data.latitude.isEmpty() || data.longitude.isEmpty()) {
                toast("该地点坐标错误！")
                return@setOnItemChildClickListener
            }
            val point = LatLng(data.latitude.toDouble(), data.longitude.toDouble())
            // The row's address is passed as both text arguments after the point.
            LocationMapActivity.startActivity(
                requireContext(),
                point,
                data.address,
                data.address
            )

        }

        adapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            val data = baseQuickAdapter.data[position] as RecommendDetails
            val id = data.id
            fetchJobDetails(id)
        }

    }

    /**
     * 查询职位详情
     */
    private fun fetchJobDetails(id: Int) {
        // The first callback shows the loading dialog and the last dismisses it; the returned
        // details go into the intent for JobDetailsActivity.
        Api.service.getJobDetails(id)
            .defaultAutoDispose(this)
            .subscribeNext({
                showLoadingDialog()
            }, {
                val mIntent = JobDetailsActivity.createIntent(requireContext(), it.data)
                startActivity(mIntent)
            }, {
                toast(it)
            }, {
                dismissLoadingDialog()
            })
    }

    private fun setEvent() {
        binding.jobTypeLayout.setOnClickListener {
            val window = JobTypePopupWindow.show(requireContext(), it)
            window.setSelected(mJobType)
            // Picking a type keeps the current address and reloads from page 0.
            window.setOnItemClickListener {
                mJobType = it
                fetchJobRecommend(it, mAddress, 0)
            }
        }
        binding.areaLayout.setOnClickListener {
            val popupWindow =
                AddressPopupWindow.show(requireContext(), it, options1Items, options2Items, options3Items)
            // Picking an address keeps the current job type and reloads from page 0.
            popupWindow.setOnAddressSelectListener {
                mAddress = it
                fetchJobRecommend(mJobType, it, 0)
            }

        }
        binding.searchJobLayout.setOnClickListener {
            val createIntent = SearchJobActivity.createIntent(requireContext())
            startActivity(createIntent)
        }
        binding.refreshLayout.setOnRefreshListener {
            fetchJobRecommend(mJobType, mAddress, 0)
            // Also schedules the refresh indicator to finish after 2000 ms, so it stops even when
            // no successful first-page reply ends it.
            binding.refreshLayout.finishRefresh(2000)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The next page is asked for; a successful reply then sets offset to the server's value.
            fetchJobRecommend(mJobType, mAddress, offset + 1)
            binding.refreshLayout.finishLoadMore(2000)
        }
    }

    private fun initData() {
        // When App holds no provinces, the method returns early and all three option lists stay
        // empty.
        val provinces = App.getInstance().provinces ?: return
        options1Items = provinces
        // Builds parallel lists indexed like options1Items: options2Items[i] holds the city names
        // of province i, and options3Items[i][c] holds the areas of city c in that province.
        for (i in provinces.indices) {
            val cityList = ArrayList<String>()
            val provinceAreaList = ArrayList<List<String>>()
            for (c in provinces[i].city.indices) {
                val cityName = provinces[i].city[c].name
                cityList.add(cityName)
                val cityAreaList: ArrayList<String> = ArrayList<String>()
                cityAreaList.addAll(provinces[i].city[c].area)
                provinceAreaList.add(cityAreaList)
            }
            options2Items.add(cityList)
            options3Items.add(provinceAreaList)
        }
    }

    companion object {
        //默认初始偏移量
        private const val OFFSET_DEFAULT = 0

        /**
         * The arguments bundle is empty, and the fragment reads no arguments.
         */
        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        // Clearing the binding before super drops the view references once the view is destroyed.
        _binding = null
        super.onDestroyView()
    }
}
