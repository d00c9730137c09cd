/*
 * Shows the list of applications fetched with status 3, each with a delete action, plus a count of
 * the applications fetched with status 1, and two buttons that open other screens. On view
 * creation it styles the status bar, sets up the adapter and click handlers, and then fires both
 * requests. A confirmed delete calls the delete endpoint and reloads the status 3 list. The
 * binding only exists between onCreateView and onDestroyView.
 */
package com.cloud.recruitment.enterprise.home

import android.content.Intent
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
import com.cloud.recruitment.databinding.FragmentEnterpriseMyBinding
import com.cloud.recruitment.enterprise.enterprise.CheckAttendanceActivity
import com.cloud.recruitment.enterprise.enterprise.EnterpriseApplyActivity
import com.cloud.recruitment.model.ApplyInfo
import com.cloud.recruitment.network.Api
import com.cloud.recruitment.ui.home.adapter.EnterpriseContactsAdapter
import com.mylhyl.circledialog.CircleDialog
import com.zackratos.ultimatebarx.ultimatebarx.statusBar

class MyEnterpriseFragment : BaseFragment() {

    private var _binding: FragmentEnterpriseMyBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!
    private lateinit var mAdapter: EnterpriseContactsAdapter

    companion object {
        fun newInstance(): MyEnterpriseFragment {
            val args = Bundle()
            val fragment = MyEnterpriseFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEnterpriseMyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBar {
            light = false
            fitWindow = true
            colorRes = R.color.home_bar_color
        }
        // The adapter must exist before initData, because its success handler writes into the
        // lateinit mAdapter, which would throw if it were still unset.
        initAdapter()
        initData()
        initEvent()
        getPostList()
    }

    private fun initData() {
        // setNewInstance replaces the adapter's whole contents with the response. The loading
        // dialog opens on start and closes on complete.
        Api.service.postApplyList(status = 3)
            .defaultAutoDispose(this)
            .subscribeNext(
                onStart = {
                    showLoadingDialog()
                },
                onSuccess = {
                    mAdapter.setNewInstance(it.data.toMutableList())
                },
                onError = {
                    toast(it)
                },
                onComplete = {
                    dismissLoadingDialog()
                }
            )
    }

    private fun getPostList() {
        // Only the size of the result is used, so five items show a count of 5. Errors are
        // ignored, so on failure the label keeps whatever text it already had.
        Api.service.postApplyList(status = 1)
            .defaultAutoDispose(this)
            .subscribeNext(
                onSuccess = {
                    binding.applyCount.text = "申请数量：${it.data.size}"
                },
                onError = {
                }
            )
    }

    private fun initEvent() {
        binding.apply {
            toCheckAttendance.setOnClickListener {
                startActivity(Intent(requireContext(), CheckAttendanceActivity::class.java))
            }
            toApply.setOnClickListener {
                startActivity(Intent(requireContext(), EnterpriseApplyActivity::class.java))
            }
        }
    }

    private fun initAdapter() {
        mAdapter = EnterpriseContactsAdapter(listOf())
        binding.memberRV.layoutManager = LinearLayoutManager(requireContext())
        binding.memberRV.adapter = mAdapter
        // Shown whenever the list is empty, for example after the last entry is deleted and the
        // list reloads.
        mAdapter.setEmptyView(R.layout.empty_not_data_layout)
        mAdapter.addChildClickViewIds(R.id.itemMemberFunction)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as ApplyInfo
            CircleDialog.Builder()
                .setTitle("确认删除")
                .setText("确认删除该人员")
                .setPositive("确认") {
                    // The delete only runs after the user confirms. The negative button just
                    // closes the dialog.
                    this.deleteApply(data.id.toString())
                }
                .setNegative("取消") {
                }.show(childFragmentManager)
        }
    }

    private fun deleteApply(id: String) {
        Api.service.deleteApply(id)
            .defaultAutoDispose(this)
            .subscribeNext(
                onSuccess = {
                    toast("删除成功")
                    initData()
                },
                onError = {
                    toast(it)
                }
            )
    }

    override fun onDestroyView() {
        // Clearing the field lets the view hierarchy be released while the fragment instance lives
        // on.
        _binding = null
        super.onDestroyView()
    }
}
