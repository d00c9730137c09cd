/*
 * Shows an enterprise user's profile page and links it to the account, payment, help and info
 * screens. The customer-service phone list and the prices load once each time the view is created,
 * and the user info reloads on every resume. Each successful response is kept in a field (`items`,
 * `price`, `userInfo`). Click handlers read those fields only when tapped, so they work whatever
 * order the responses arrive in. A handler that needs data which has not loaded yet does nothing.
 */
package com.cloud.recruitment.enterprise.home

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.cloud.kit.extension.toast
import com.cloud.kit.image.loadCircleImage
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.subscribeNext
import com.cloud.recruitment.R
import com.cloud.recruitment.common.BaseFragment
import com.cloud.recruitment.databinding.FragmentEnterpriseHomePageBinding
import com.cloud.recruitment.enterprise.enterprise.UpdateEnterpriseActivity
import com.cloud.recruitment.model.PriceResult
import com.cloud.recruitment.model.UserInfo
import com.cloud.recruitment.network.Api
import com.cloud.recruitment.ui.account.LoginActivity
import com.cloud.recruitment.ui.home.WebViewActivity
import com.cloud.recruitment.ui.user.CommonProblemActivity
import com.cloud.recruitment.ui.user.EditorUserInfoActivity
import com.cloud.recruitment.ui.user.FeedBackActivity
import com.cloud.recruitment.ui.user.MyIntegralActivity
import com.cloud.recruitment.ui.user.NoticeMessageListActivity
import com.cloud.recruitment.ui.user.PayIntegralActivity
import com.cloud.recruitment.ui.user.PayMembershipActivity
import com.cloud.recruitment.ui.user.PayReferrerActivity
import com.cloud.recruitment.ui.user.ReferrerECodeActivity
import com.cloud.recruitment.ui.user.UserInfoActivity
import com.cloud.recruitment.ui.user.WithdrawCashActivity
import com.cloud.recruitment.utils.SpUtils
import com.mylhyl.circledialog.CircleDialog
import com.zackratos.ultimatebarx.ultimatebarx.statusBar

/**
 * Holds a nullable view binding plus three pieces of loaded data, all filled asynchronously by the
 * fetch methods.
 */
class EnterpriseHomePageFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding exists only while the view
     * does.
     */
    private var _binding: FragmentEnterpriseHomePageBinding? = null
    /**
     * Throws if read outside the view lifecycle, for example from a response that arrives after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Stays null until getPrice succeeds; while null, the membership button and the referrer
     * payment path do nothing.
     */
    private var price: PriceResult? = null
    /**
     * Replaced on every resume; handlers that open profile, points or enterprise screens are
     * ignored until it is first set.
     */
    private var userInfo: UserInfo? = null

    /**
     * Customer-service phone numbers, fed both to the dialog and to the lookup of the tapped row.
     */
    val items: MutableList<String> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEnterpriseHomePageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBar {
            fitWindow = false
            colorRes = android.R.color.transparent
            isLight = false
        }
        // All three calls only start requests; setEvent can register handlers right away because
        // none of them reads loaded data until it is clicked.
        fetchServicePhoneNumber()
        getPrice()
        setEvent()
    }

    private fun fetchServicePhoneNumber() {
        Api.service.getCustomerServiceList().defaultAutoDispose(this).subscribeNext({
            // Clearing first keeps numbers from piling up when the view is recreated and the list
            // is fetched again.
            items.clear()
            it.data.forEach { infoService ->
                items.add(infoService.servicePhone)
            }
        }, {
            // On failure the list keeps whatever it held before.
            toast(it)
        })
    }

    private fun getPrice() {
        Api.service.getPrice().defaultAutoDispose(this).subscribeNext({
            price = it.data
        }, {
            toast(it)
        })
    }

    /**
     * Runs each time the fragment returns to the foreground, so edits or payments made in the
     * screens it opens show up here.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo()
    }

    private fun getUserInfo() {
        Api.service.getUserInfo().defaultAutoDispose(this).subscribeNext({
            // Stored before rendering so handlers see the same data that is shown.
            userInfo = it.data
            setupUserInfo(it.data)
        }, {
            toast(it)
        })
    }

    private fun setupUserInfo(userInfo: UserInfo) {
        binding.avatarImage.loadCircleImage(userInfo.headImg, R.drawable.icon_default_avatar)
        binding.nickName.text = userInfo.userName
        // Masks the characters at indices 3 to 6, e.g. "13812345678" becomes "138****5678"; the
        // phone string needs at least 7 characters.
        binding.phoneNumber.text = userInfo.phone.replaceRange(3, 7, "****")
        // A value of 1 marks a non-member: the open-membership button shows and the badge gets the
        // first label; any other value gets the second.
        binding.openingMembership.isVisible = userInfo.isMember == 1
        binding.vipFlag.text = if (userInfo.isMember == 1) "开通会员" else " 尊贵的会员"
        // Red text is applied only for the value 2.
        if (userInfo.isMember == 2) {
            binding.nickName.setTextColor(Color.RED)
            binding.vipFlag.setTextColor(Color.RED)
        }

        binding.integralNum.text = userInfo.integral.toString()
        // For both referrer and enterprise status, 1 means not yet opened and selects the first
        // label.
        binding.payReferrer.text = if (userInfo.isReferrer == 1) "去开通" else " 查看推荐码"
        binding.enterprisesJoin.text = if (userInfo.isCompany == 1) "去开通" else " 已开通"
        // The completion prompt shows only when isChange is 1, the same flag that sends profile
        // taps to the editor.
        binding.perfect.isVisible = userInfo.isChange == 1
    }

    private fun setEvent() {
        binding.logout.setOnClickListener {
            // The token is cleared before Login starts; the two flags replace the whole task, so
            // Back cannot return to this page.
            SpUtils.clearToken(requireContext())
            startActivity(LoginActivity.createIntent(requireContext()).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }
        binding.integralRecord.setOnClickListener {
            userInfo?.let {
                startActivity(MyIntegralActivity.createIntent(requireContext(), it.integral))
            }
        }

        binding.openingMembership.setOnClickListener {
            price?.let {
                startActivity(PayMembershipActivity.createIntent(requireContext(), it.memberPrice))
            }
        }
        // Same behaviour as the userInfo view below: isChange 1 opens the editor with the current
        // user, otherwise the read-only profile.
        binding.userInfoLayout.setOnClickListener {
            userInfo?.let {
                if (it.isChange == 1) {
                    startActivity(EditorUserInfoActivity.createIntent(requireContext(), it))
                } else {
                    startActivity(UserInfoActivity.createIntent(requireContext()))
                }
            }
        }
        binding.userInfo.setOnClickListener {
            userInfo?.let {
                if (it.isChange == 1) {
                    startActivity(EditorUserInfoActivity.createIntent(requireContext(), it))
                } else {
                    startActivity(UserInfoActivity.createIntent(requireContext()))
                }
            }
        }
        binding.enterpriseInfo.setOnClickListener {
            userInfo?.let {
                UpdateEnterpriseActivity.startActivity(requireContext(), it)
            }
        }
        binding.rechargeIntegral.setOnClickListener {
            startActivity(PayIntegralActivity.createIntent(requireContext()))
        }
        // With isReferrer 1 the payment screen needs both price and explanation from price, so
        // nothing happens until price loads; otherwise the user's code screen opens.
        binding.referrerLayout.setOnClickListener {
            userInfo?.let {
                if (it.isReferrer == 1) {
                    price?.let { price ->
                        startActivity(
                            PayReferrerActivity.createIntent(
                                requireContext(), price.referrerPrice, price.referrerExplain
                            )
                        )
                    }
                } else {
                    startActivity(ReferrerECodeActivity.createIntent(requireContext(), it))
                }
            }
        }
        // Shows the same toast whatever isCompany holds.
        binding.enterprisesLayout.setOnClickListener {
            toast("已开通企业号")
        }
        binding.cashOutButton.setOnClickListener {
            startActivity(WithdrawCashActivity.createIntent(requireContext()))
        }
        binding.faq.setOnClickListener {
            startActivity(CommonProblemActivity.createIntent(requireContext()))
        }
        binding.iconMessage.setOnClickListener {
            startActivity(NoticeMessageListActivity.createIntent(requireContext()))
        }
        setupOther()
    }

    private fun setupOther() {
        binding.customerService.setOnClickListener {
            // The tap is ignored until at least one phone number has loaded.
            if (items.isNotEmpty()) {
                CircleDialog.Builder()
                    .configItems {
                        it.textColor = Color.parseColor("#FF483C")
                    }
                    .setItems(items) { _, _, position, _ ->
                        callPhone(items[position])
                        true
                    }.setNegative("取消", null)
                    .show(childFragmentManager)
            }
        }
        binding.aboutUs.setOnClickListener {
            startActivity(
                WebViewActivity.createIntent(
                    requireContext(),
                    "关于我们",
                    "http://recruit.api.example/app/index/redirect/aboutUs"
                )
            )
        }
        binding.userAgreement.setOnClickListener {
            startActivity(
                WebViewActivity.createIntent(
                    requireContext(),
                    "用户协议",
                    "http://recruit.api.example/app/article/redirect/agreement"
                )
            )
        }
        binding.privacyAgreement.setOnClickListener {
            startActivity(
                WebViewActivity.createIntent(
                    requireContext(),
                    "隐私协议",
                    "http://recruit.api.example/app/article/redirect/privacy"
                )
            )
        }
        // Confirming does what logout does: it clears the token and restarts the task at Login.
        binding.cancelAccount.setOnClickListener {
            CircleDialog.Builder()
                .setTitle("注销账号")
                .setText("注销账号将清除您的所有数据，你确定要这么做吗？")
                .configText {
                    it.padding = intArrayOf(20, 20, 20, 20)
                    it.gravity = Gravity.START
                }
                .setPositive("确定") {
                    SpUtils.clearToken(requireContext())
                    startActivity(LoginActivity.createIntent(requireContext()).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    })
                }
                .setNegative("取消", null)
                .show(childFragmentManager)
        }
        binding.feedBack.setOnClickListener {
            FeedBackActivity.start(requireContext())
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
     */
    fun callPhone(phoneNum: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        // With no app to handle the intent, the method returns silently instead of letting
        // startActivity throw.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            val uri = Uri.parse("tel:$phoneNum")
            intent.data = uri
            startActivity(intent)
        }
    }

    override fun onDestroyView() {
        // Dropping the binding here stops the fragment from holding the old view hierarchy after
        // it is destroyed.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Arguments are set to an empty bundle; the fragment reads nothing from them.
         */
        fun newInstance(): EnterpriseHomePageFragment {
            val args = Bundle()
            val fragment = EnterpriseHomePageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
