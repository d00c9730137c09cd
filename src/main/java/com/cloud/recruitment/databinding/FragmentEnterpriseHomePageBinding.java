/*
 * Binds the fragment_enterprise_home_page layout, a LinearLayout root, to 27 child views: 18
 * TextViews, two ImageViews, six LinearLayouts and one Button. The inflate overloads build the
 * tree and pass it to bind. bind resolves all 27 ids in field order and either calls the private
 * constructor with every view or throws for the first missing id. The fields are public and final,
 * so callers read views from an instance but cannot replace them.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;

public final class FragmentEnterpriseHomePageBinding implements ViewBinding {
  /**
   * getRoot returns this field, and bind fills it by casting the passed root, so the layout root
   * has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUs;

  /**
   * One of two ImageView fields, the other being iconMessage. bind casts the avatar_image lookup
   * to ImageView, so a view of an unrelated class there throws ClassCastException.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView cancelAccount;

  /**
   * Typed TextView. bind casts the cash_out_button lookup to TextView, so that id must name a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView cashOutButton;

  @NonNull
  public final TextView customerService;

  /**
   * One of six LinearLayout containers bound by id. findViewById searches the whole tree below
   * rootView, so a view is found however deeply it sits inside these containers.
   */
  @NonNull
  public final LinearLayout enterpriseInfo;

  @NonNull
  public final TextView enterprisesJoin;

  @NonNull
  public final LinearLayout enterprisesLayout;

  @NonNull
  public final TextView faq;

  @NonNull
  public final TextView feedBack;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final TextView integralNum;

  @NonNull
  public final TextView integralRecord;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final LinearLayout openVipLayout;

  /**
   * The only Button field. bind requires opening_membership to resolve to a Button or a subclass
   * of it.
   */
  @NonNull
  public final Button openingMembership;

  @NonNull
  public final TextView payReferrer;

  @NonNull
  public final TextView perfect;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final TextView rechargeIntegral;

  @NonNull
  public final LinearLayout referrerLayout;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView vipFlag;

  /**
   * Takes the views in the same order bind finds them, and every argument is stored without
   * checks. Because the constructor is private, only bind creates instances, and bind passes only
   * non-null views.
   */
  private FragmentEnterpriseHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutUs, @NonNull ImageView avatarImage, @NonNull TextView cancelAccount,
      @NonNull TextView cashOutButton, @NonNull TextView customerService,
      @NonNull LinearLayout enterpriseInfo, @NonNull TextView enterprisesJoin,
      @NonNull LinearLayout enterprisesLayout, @NonNull TextView faq, @NonNull TextView feedBack,
      @NonNull ImageView iconMessage, @NonNull TextView integralNum, @NonNull TextView integralRecord,
      @NonNull TextView logout, @NonNull TextView nickName, @NonNull LinearLayout openVipLayout,
      @NonNull Button openingMembership, @NonNull TextView payReferrer, @NonNull TextView perfect,
      @NonNull TextView phoneNumber, @NonNull TextView privacyAgreement,
      @NonNull TextView rechargeIntegral, @NonNull LinearLayout referrerLayout,
      @NonNull TextView userAgreement, @NonNull LinearLayout userInfo,
      @NonNull LinearLayout userInfoLayout, @NonNull TextView vipFlag) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.avatarImage = avatarImage;
    this.cancelAccount = cancelAccount;
    this.cashOutButton = cashOutButton;
    this.customerService = customerService;
    this.enterpriseInfo = enterpriseInfo;
    this.enterprisesJoin = enterprisesJoin;
    this.enterprisesLayout = enterprisesLayout;
    this.faq = faq;
    this.feedBack = feedBack;
    this.iconMessage = iconMessage;
    this.integralNum = integralNum;
    this.integralRecord = integralRecord;
    this.logout = logout;
    this.nickName = nickName;
    this.openVipLayout = openVipLayout;
    this.openingMembership = openingMembership;
    this.payReferrer = payReferrer;
    this.perfect = perfect;
    this.phoneNumber = phoneNumber;
    this.privacyAgreement = privacyAgreement;
    this.rechargeIntegral = rechargeIntegral;
    this.referrerLayout = referrerLayout;
    this.userAgreement = userAgreement;
    this.userInfo = userInfo;
    this.userInfoLayout = userInfoLayout;
    this.vipFlag = vipFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and stays detached.
   */
  @NonNull
  public static FragmentEnterpriseHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The manual addView that follows needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_enterprise_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseHomePageBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // The block exits at the first null out of 27 lookups. For example, if nick_name is absent, 14
    // lookups succeed first, id is left as R.id.nick_name, and the remaining 12 ids are never
    // looked up.
    missingId: {
      id = R.id.about_us;
      TextView aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.cancel_account;
      TextView cancelAccount = rootView.findViewById(id);
      if (cancelAccount == null) {
        break missingId;
      }

      id = R.id.cash_out_button;
      TextView cashOutButton = rootView.findViewById(id);
      if (cashOutButton == null) {
        break missingId;
      }

      id = R.id.customer_service;
      TextView customerService = rootView.findViewById(id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.enterprise_info;
      LinearLayout enterpriseInfo = rootView.findViewById(id);
      if (enterpriseInfo == null) {
        break missingId;
      }

      id = R.id.enterprises_join;
      TextView enterprisesJoin = rootView.findViewById(id);
      if (enterprisesJoin == null) {
        break missingId;
      }

      id = R.id.enterprises_layout;
      LinearLayout enterprisesLayout = rootView.findViewById(id);
      if (enterprisesLayout == null) {
        break missingId;
      }

      id = R.id.faq;
      TextView faq = rootView.findViewById(id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.feed_back;
      TextView feedBack = rootView.findViewById(id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.icon_message;
      ImageView iconMessage = rootView.findViewById(id);
      if (iconMessage == null) {
        break missingId;
      }

      id = R.id.integral_num;
      TextView integralNum = rootView.findViewById(id);
      if (integralNum == null) {
        break missingId;
      }

      id = R.id.integral_record;
      TextView integralRecord = rootView.findViewById(id);
      if (integralRecord == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.open_vip_layout;
      LinearLayout openVipLayout = rootView.findViewById(id);
      if (openVipLayout == null) {
        break missingId;
      }

      id = R.id.opening_membership;
      Button openingMembership = rootView.findViewById(id);
      if (openingMembership == null) {
        break missingId;
      }

      id = R.id.pay_referrer;
      TextView payReferrer = rootView.findViewById(id);
      if (payReferrer == null) {
        break missingId;
      }

      id = R.id.perfect;
      TextView perfect = rootView.findViewById(id);
      if (perfect == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      TextView privacyAgreement = rootView.findViewById(id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.recharge_integral;
      TextView rechargeIntegral = rootView.findViewById(id);
      if (rechargeIntegral == null) {
        break missingId;
      }

      id = R.id.referrer_layout;
      LinearLayout referrerLayout = rootView.findViewById(id);
      if (referrerLayout == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.vip_flag;
      TextView vipFlag = rootView.findViewById(id);
      if (vipFlag == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned views, so every argument here is non-null.
      return new FragmentEnterpriseHomePageBinding((LinearLayout) rootView, aboutUs, avatarImage,
          cancelAccount, cashOutButton, customerService, enterpriseInfo, enterprisesJoin,
          enterprisesLayout, faq, feedBack, iconMessage, integralNum, integralRecord, logout,
          nickName, openVipLayout, openingMembership, payReferrer, perfect, phoneNumber,
          privacyAgreement, rechargeIntegral, referrerLayout, userAgreement, userInfo,
          userInfoLayout, vipFlag);
    }
    // getResourceName maps the int id to its full name for the message; it throws
    // Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
