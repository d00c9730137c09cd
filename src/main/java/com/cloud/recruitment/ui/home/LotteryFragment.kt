/*
 * Shows a prize wheel with today's punch-card status and runs draws against the server. On view
 * creation it requests the prize list and the punch info, then sets up the click handlers. A draw
 * asks the server for the result, looks up the won prize name in lotteryList and spins
 * luckPanLayout to that index. When the spin ends, endAnimation shows the prize name as a toast.
 * totalNumber, drawNumber and lotteryList are the state these callbacks share.
 */
package com.cloud.recruitment.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cloud.kit.extension.toast
import com.cloud.kit.extension.visible
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.subscribeNext
import com.cloud.recruitment.common.BaseFragment
import com.cloud.recruitment.databinding.FragmentLotteryBinding
import com.cloud.recruitment.network.Api
import com.cloud.recruitment.ui.lottery.LotteryRecordActivity
import com.cloud.recruitment.ui.user.WorkSpaceActivity
import com.cloud.recruitment.widget.LuckPanLayout
import com.zackratos.ultimatebarx.ultimatebarx.statusBar

/**
 * Implements AnimationEndListener so luckPanLayout can report the position where a spin stopped.
 */
class LotteryFragment : BaseFragment(), LuckPanLayout.AnimationEndListener {

    //总抽奖次数
    private var totalNumber = 0

    //抽奖次数
    private var drawNumber = 0

    //奖品名称数据
    private val lotteryList = mutableListOf<String>()

    companion object {
        fun newInstance(): LotteryFragment {
            val bundle = Bundle()
            return LotteryFragment().also {
                it.arguments = bundle
            }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is used
     * outside that span.
     */
    private var _binding: FragmentLotteryBinding? = null
    private val binding: FragmentLotteryBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLotteryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        statusBar {
            setFitWindow(false)
            setColorRes(android.R.color.transparent)
            setLight(false)
        }

        fetchLotteryDrawList()// 获取抽奖列表
        getPunchCardInfo() // 获取打卡信息
        setEvent() // 设置监听事件
    }

    private fun getPunchCardInfo() { //获取打卡信息
        Api.service.getPunchCardInfo().defaultAutoDispose(viewLifecycleOwner)
            .subscribeNext({
                // A blank time string means no punch yet, so "未打卡" is shown instead of the time.
                binding.mpunchTime.text = if (it.data.mpunchTime.isNotBlank()) {
                    it.data.mpunchTime + "已打卡"
                } else "未打卡"

                binding.apunchTime.text = if (it.data.apunchTime.isNotBlank()) {
                    it.data.apunchTime + "已打卡"
                } else "未打卡"
            }, {
                toast(it)
            })
    }

    private fun fetchLotteryDrawList() {
        Api.service.getLotteryDrawList().defaultAutoDispose(viewLifecycleOwner)
            .subscribeNext({
                val number = it.data.drawNumber
                val integral = it.data.integral
                // Draws available are the draw count plus the points, e.g. drawNumber 2 and
                // integral 3 give totalNumber 5.
                totalNumber = number + integral
                drawNumber = number
                val list = it.data.drawList.map { prize -> prize.name }
                // Names are kept in the same order as the list passed to setStr, so an index found
                // here refers to the same entry on the wheel.
                lotteryList.addAll(list)

                if (number > 0) {
                    binding.drawNum.text = "一积分参与一次活动"
                } else {
                    binding.drawNum.text = "一积分参与一次活动"
                }

                binding.rotatePan.setStr(list)
                // The go button is enabled once the prize names have been loaded onto the wheel.
                binding.go.isClickable = true
                binding.rotatePan.visible()
            }, {
                toast(it)
            })
    }


    private fun setEvent() {
        binding.luckPanLayout.setAnimationEndListener(this)
        binding.go.setOnClickListener {
            // A click starts a server draw only while totalNumber is positive.
            if (totalNumber > 0) {
                startLotteryDraw()
            }
        }

        binding.lotteryRecord.setOnClickListener {
            startActivity(LotteryRecordActivity.createIntent(requireContext()))
        }

        binding.startDateLayout.setOnClickListener {
            startActivity(WorkSpaceActivity.createIntent(requireContext()))
        }

        binding.endDateLayout.setOnClickListener {
            startActivity(WorkSpaceActivity.createIntent(requireContext()))
        }
    }

    private fun startLotteryDraw() {
        Api.service.startLotteryDraw().defaultAutoDispose(this).subscribeNext({
            // The draw count returned by the server replaces the local total, which becomes the
            // limit for the next click.
            totalNumber = it.data.drawNumber
            if (drawNumber - 1 > 1) {
                --drawNumber
                binding.drawNum.text = "一积分参与一次活动"
            } else {
                binding.drawNum.text = "一积分参与一次活动"
            }

            //中奖信息
            val lotteryIndex = lotteryList.indexOf(it.data.name)
            // Spins the wheel toward the index of the won prize name; endAnimation fires when the
            // spin finishes.
            binding.luckPanLayout.rotate(lotteryIndex, 100)
        }, {
            toast(it)
        })
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun endAnimation(position: Int) {
        // The position reported by the wheel is used as an index into lotteryList to get the prize
        // name.
        toast(lotteryList[position])
    }
}
