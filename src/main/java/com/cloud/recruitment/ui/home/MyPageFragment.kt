/*
 * Shows the signed-in user's profile page and sends taps on its rows to other screens. When the
 * view is created, it asks the API once for customer-service phone numbers and for prices. Every
 * onResume asks again for the user's info, so the page refreshes after the user comes back from
 * another screen. The three results are kept in fields that the click handlers read later, and
 * handlers that need user info or prices do nothing until the matching request has succeeded. The
 * view binding exists only between onCreateView and onDestroyView, and any failed request is
 * reported with a toast.
 */
package com.cloud.recruitment.ui.home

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
import com.cloud.recruitment.databinding.FragmentMyPageBinding
import com.cloud.recruitment.model.PriceResult
import com.cloud.recruitment.model.UserInfo
import com.cloud.recruitment.network.Api
import com.cloud.recruitment.ui.account.LoginActivity
import com.cloud.recruitment.ui.user.CommonProblemActivity
import com.cloud.recruitment.ui.user.EditorUserInfoActivity
import com.cloud.recruitment.ui.user.FeedBackActivity
import com.cloud.recruitment.ui.user.MyIntegralActivity
import com.cloud.recruitment.ui.user.NoticeMessageListActivity
import com.cloud.recruitment.ui.user.PayEnterpriseActivity
import com.cloud.recruitment.ui.user.PayIntegralActivity
import com.cloud.recruitment.ui.user.PayMembershipActivity
import com.cloud.recruitment.ui.user.PayReferrerActivity
import com.cloud.recruitment.ui.user.ReferrerECodeActivity
import com.cloud.recruitment.ui.user.UserInfoActivity
import com.cloud.recruitment.ui.user.UserSubmitActivity
import com.cloud.recruitment.ui.user.WithdrawCashActivity
import com.cloud.recruitment.ui.user.WorkSpaceActivity
import com.cloud.recruitment.utils.SpUtils
import com.mylhyl.circledialog.CircleDialog
import com.mylhyl.circledialog.view.listener.OnLvItemClickListener
import com.zackratos.ultimatebarx.ultimatebarx.statusBar

class MyPageFragment : BaseFragment() {
    companion object {
        /**
         * The empty Bundle makes arguments non-null, but it carries no values, so the fragment
         * needs no setup from its caller.
         */
        fun newInstance(): MyPageFragment {
            val fragment = MyPageFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * This backing field is set in onCreateView and cleared in onDestroyView; the non-null binding
     * getter below throws if it is read outside that window.
     */
    private var _binding: FragmentMyPageBinding? = null
    private val binding: FragmentMyPageBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the fragment manager, which adds the returned
        // view itself.
        _binding = FragmentMyPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The status bar is made transparent and not fitted to the window, so the page layout
        // draws beneath it.
        statusBar {
            fitWindow = false
            colorRes = android.R.color.transparent
            light = false
        }
        // Both requests start before the listeners are set, which is why every listener that uses
        // price or userInfo checks for null first.
        fetchServicePhoneNumber()
        getPrice()
        setEvent()
    }

    /**
     * These three fields are shared between the network callbacks and the click handlers; userInfo
     * and price stay null until their first successful response.
     */
    private var userInfo: UserInfo? = null
    private var price: PriceResult? = null
    private val items = mutableListOf<String>()
    private fun fetchServicePhoneNumber() {
        Api.service
            .getCustomerServiceList()
            .defaultAutoDispose(this)
            .subscribeNext({
                // The numbers replace those of an earlier view. The customer-service dialog lists
                // exactly what is in items.
                items.clear()
                // Numbers are appended in server order, so a dialog row's position is also its
                // index in items.
                it.data.forEach { servicePhoneNumber ->
                    items.add(servicePhoneNumber.servicePhone)

                }
            }) {
                toast(it)
            }
    }

    private fun getPrice() {
        Api.service
            .getPrice()
            .defaultAutoDispose(this)
            .subscribeNext({
                // On failure the old value is kept, and while it is null the membership, referrer
                // and enterprise payment taps are ignored.
                price = it.data
            }) {
                toast(it)
            }
    }

    override fun onResume() {
        super.onResume()
        // User info is fetched on every resume, not just once, so changes made in the edit or
        // payment screens appear when the user returns here.
        getUserInfo()
    }

    private fun getUserInfo() {
        Api.service
            .getUserInfo()
            .defaultAutoDispose(this)
            .subscribeNext({
                // The field is stored before the views are filled, so click handlers open screens
                // with the same data that is shown.
                userInfo = it.data
                setupUserInfo(it.data)
            }) {
                toast(it)
            }
    }

    private fun setupUserInfo(userInfo: UserInfo) {
        binding.avatarImage.loadCircleImage(
            userInfo.headImg,
            R.drawable.icon_default_avatar
        )
        binding.nickName.text = userInfo.userName
        val phone = userInfo.phone
        // This keeps the first three and the last digits and masks indices 3 to 6, so
        // "13812345678" becomes "138****5678"; the phone must have at least seven characters.
        binding.phoneNumber.text = phone.replaceRange(3, 7, "****")
        // An isMember value of 1 shows the membership button and the invitation text, any other
        // value shows the member label, and 2 also turns the name and label red.
        binding.openingMembership.isVisible = userInfo.isMember == 1
        binding.vipFlag.text =
            if (userInfo.isMember == 1) "开通会员" else " 尊贵的会员"
        if (userInfo.isMember == 2) {
            binding.nickName.setTextColor(Color.RED)
            binding.vipFlag.setTextColor(Color.RED)
        }
        binding.integralNum.text = "${userInfo.integral}"
        // An isReferrer value of 1 invites the user to open referrer status, and any other value
        // offers to show the referrer code.
        binding.payReferrer.text =
            if (userInfo.isReferrer == 1) "去开通" else " 查看推荐码"
        binding.perfect.isVisible = userInfo.isChange == 1
        binding.enterprisesJoin.isVisible = userInfo.isCompany == 1
    }


    private fun setEvent() {
        binding.logout.setOnClickListener {
            // The token is cleared before the login screen starts, and NEW_TASK with CLEAR_TASK
            // removes the existing activity stack so Back cannot return to this page.
            SpUtils.clearToken(requireContext())
            val intent = LoginActivity.createIntent(requireContext())
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        binding.userSubmit.setOnClickListener {
            val intent = UserSubmitActivity.createIntent(requireContext())
            startActivity(intent)
        }
        binding.integralRecord.setOnClickListener {
            // Taps are ignored until getUserInfo has succeeded once, because the integral count
            // comes from userInfo.
            userInfo ?: return@setOnClickListener
            val intent = MyIntegralActivity.createIntent(
                requireContext(), userInfo!!.integral
            )
            startActivity(intent)
        }
        binding.openingMembership.setOnClickListener {
            price ?: return@setOnClickListener
            val intent =
                PayMembershipActivity.createIntent(requireContext(), price!!.memberPrice)
            startActivity(intent)
        }
        // When isChange is 1, the editor opens with the current user object; otherwise a read-only
        // info screen opens. The userInfo view below repeats this exact logic.
        binding.userInfoLayout.setOnClickListener {
            userInfo ?: return@setOnClickListener
            if (userInfo!!.isChange == 1) {
                val intent = EditorUserInfoActivity.createIntent(requireContext(), userInfo!!)
                startActivity(intent)
            } else {
                val intent = UserInfoActivity.createIntent(requireContext())
                startActivity(intent)
            }
        }
        binding.userInfo.setOnClickListener {
            userInfo ?: return@setOnClickListener
            if (userInfo!!.isChange == 1) {
                val intent = EditorUserInfoActivity.createIntent(requireContext(), userInfo!!)
                startActivity(intent)
            } else {
                val intent = UserInfoActivity.createIntent(requireContext())
                startActivity(intent)
            }
        }
        binding.referrerLayout.setOnClickListener {
            userInfo ?: return@setOnClickListener
            // A referrer value of 1 needs the loaded prices to open payment and does nothing
            // without them; other values pass userInfo to the code screen instead.
            if (userInfo!!.isReferrer == 1) {
                price ?: return@setOnClickListener
                val intent =
                    PayReferrerActivity.createIntent(
                        requireContext(),
                        price!!.referrerPrice,
                        price!!.referrerExplain
                    )
                startActivity(intent)

            } else {
                val intent = ReferrerECodeActivity.createIntent(requireContext(), userInfo!!)
                startActivity(intent)
            }
        }
        binding.rechargeIntegral.setOnClickListener {
            val intent = PayIntegralActivity.createIntent(requireContext())
            startActivity(intent)
        }
        binding.enterprisesJoin.setOnClickListener {
            userInfo ?: return@setOnClickListener
            // Only users with isCompany equal to 1 get the payment screen, and only after prices
            // have loaded; the view is also hidden for other users by setupUserInfo.
            if (userInfo!!.isCompany == 1) {
                price ?: return@setOnClickListener
                val intent = PayEnterpriseActivity.createIntent(
                    requireContext(),
                    price!!.authenticationPrice,
                    price!!.companyExplain
                )
                startActivity(intent)
            }

        }
        binding.cashOutButton.setOnClickListener {
            val intent = WithdrawCashActivity.createIntent(requireContext())
            startActivity(intent)
        }
        binding.faq.setOnClickListener {
            val intent = CommonProblemActivity.createIntent(requireContext())
            startActivity(intent)
        }
        binding.iconMessage.setOnClickListener {
            val intent = NoticeMessageListActivity.createIntent(requireContext())
            startActivity(intent)
        }
        binding.workSpace.setOnClickListener {
            val intent = WorkSpaceActivity.createIntent(requireContext())
            startActivity(intent)
        }
        // setupOther attaches the remaining listeners, so all handlers are set in one pass on the
        // same binding.
        setupOther()
    }

    private fun setupOther() {
        binding.customerService.setOnClickListener {
            //弹出客服电话列表
            if (items.isNotEmpty()) {
                CircleDialog.Builder()
                    .configItems {
                        it.textColor = Color.parseColor("#FF483C")
                    }
                    .setItems(items, OnLvItemClickListener { _, _, position, _ ->
                        callPhone(items[position])
                        true
                    })
                    .setNegative("取消", null)
                    .show(childFragmentManager)
            }
        }
        binding.aboutUs.setOnClickListener {
            // Each informational row opens the in-app web view with a title and the page address
            // to load.
            val intent = WebViewActivity.createIntent(
                requireContext(),
                "关于我们",
                "http://app.example/app/index/redirect/aboutUs"
            )
            startActivity(intent)
        }
        binding.userAgreement.setOnClickListener {
            val intent = WebViewActivity.createIntent(
                requireContext(),
                "用户协议",
                "http://app.example/app/article/redirect/agreement"
            )
            startActivity(intent)
        }
        binding.privacyAgreement.setOnClickListener {
            val intent = WebViewActivity.createIntent(
                requireContext(),
                "隐私协议",
                "http://app.example/app/article/redirect/privacy"
            )
            startActivity(intent)
        }
        binding.cancelAccount.setOnClickListener {
            // The confirmation dialog is shown on the child fragment manager, so it belongs to
            // this fragment rather than the activity.
            CircleDialog.Builder()
                .setTitle("注销账号")
                .setText("注销账号将清除您的所有数据，你确定要这么做吗？")
                .configText { params ->
                    params.padding = intArrayOf(20, 20, 20, 20)
                    params.gravity = Gravity.START
                }
                .setPositive("确定", View.OnClickListener {
                    // Confirming runs the same local steps as logout: it clears the token and
                    // restarts on the login screen with a fresh task.
                    SpUtils.clearToken(requireContext())
                    val intent = LoginActivity.createIntent(requireContext())
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                })
                .setNegative("取消", null)
                .show(childFragmentManager)

        }
        binding.feedBack.setOnClickListener {
            // Feedback is started through the activity's own start helper instead of an intent
            // built here.
            FeedBackActivity.start(requireContext())
        }
    }


    // 打开拨号界面
    fun callPhone(phoneNum: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so the
        // app needs no call permission.
        val intent = Intent(Intent.ACTION_DIAL)
        // If no app can handle dialing, the tap is silently dropped instead of throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            val data = Uri.parse("tel:$phoneNum")
            intent.data = data
            startActivity(intent)
        }
    }

    override fun onDestroyView() {
        // Clearing the binding releases the view hierarchy while the fragment instance itself may
        // live on, for example on the back stack.
        _binding = null
        super.onDestroyView()
    }
}
