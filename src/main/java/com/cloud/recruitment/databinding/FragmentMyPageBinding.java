/*
 * Wraps the fragment_my_page layout, a LinearLayout root holding twenty-seven child views as final
 * fields: nineteen TextViews, two ImageViews, one Button and five LinearLayouts. Instances come
 * only from bind, which inflate calls after building the tree. bind resolves each child id beneath
 * the root in a fixed order and throws on the first one that is absent. Because the views are
 * looked up once here, the fields give direct access without repeating the search.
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

public final class FragmentMyPageBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout, matching the cast in bind, and is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView cancelAccount;

  /**
   * cashOutButton is declared as TextView, not Button. A field's type must be the view's class or
   * a superclass of it, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextView cashOutButton;

  @NonNull
  public final TextView customerService;

  @NonNull
  public final TextView enterprisesJoin;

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
   * openingMembership is the only Button field, so the layout's view with this id must be a Button
   * or a subclass of it.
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
  public final LinearLayout userSubmit;

  @NonNull
  public final TextView vipFlag;

  @NonNull
  public final TextView workSpace;

  /**
   * Takes the root and the twenty-seven children in field order. It is private, so only bind can
   * supply them, after checking each one for null.
   */
  private FragmentMyPageBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUs,
      @NonNull ImageView avatarImage, @NonNull TextView cancelAccount,
      @NonNull TextView cashOutButton, @NonNull TextView customerService,
      @NonNull TextView enterprisesJoin, @NonNull TextView faq, @NonNull TextView feedBack,
      @NonNull ImageView iconMessage, @NonNull TextView integralNum,
      @NonNull TextView integralRecord, @NonNull TextView logout, @NonNull TextView nickName,
      @NonNull LinearLayout openVipLayout, @NonNull Button openingMembership,
      @NonNull TextView payReferrer, @NonNull TextView perfect, @NonNull TextView phoneNumber,
      @NonNull TextView privacyAgreement, @NonNull TextView rechargeIntegral,
      @NonNull LinearLayout referrerLayout, @NonNull TextView userAgreement,
      @NonNull LinearLayout userInfo, @NonNull LinearLayout userInfoLayout,
      @NonNull LinearLayout userSubmit, @NonNull TextView vipFlag, @NonNull TextView workSpace) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.avatarImage = avatarImage;
    this.cancelAccount = cancelAccount;
    this.cashOutButton = cashOutButton;
    this.customerService = customerService;
    this.enterprisesJoin = enterprisesJoin;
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
    this.userSubmit = userSubmit;
    this.vipFlag = vipFlag;
    this.workSpace = workSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, typed more narrowly than View.
    return rootView;
  }

  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates fragment_my_page with parent for layout params but without attaching. When
    // attachToParent is true, the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step assigns id before searching, so a break leaves the failing id in place. Lookups
    // run in field order: if about_us is missing, the remaining twenty-six are never searched, and
    // the error names about_us even when others are absent too.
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

      id = R.id.enterprises_join;
      TextView enterprisesJoin = rootView.findViewById(id);
      if (enterprisesJoin == null) {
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

      // If the view with this id is not a Button, the assignment fails with ClassCastException
      // rather than breaking out. The message path below therefore covers only absent ids.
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

      // user_info and user_info_layout are separate ids with separate checks. Renaming either one
      // in the layout makes bind throw at that step.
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

      id = R.id.user_submit;
      LinearLayout userSubmit = rootView.findViewById(id);
      if (userSubmit == null) {
        break missingId;
      }

      id = R.id.vip_flag;
      TextView vipFlag = rootView.findViewById(id);
      if (vipFlag == null) {
        break missingId;
      }

      id = R.id.work_space;
      TextView workSpace = rootView.findViewById(id);
      if (workSpace == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null. Argument order must line up
      // with the constructor's parameters: many neighbours share the TextView type, so a swap
      // would still compile but would bind the wrong views.
      return new FragmentMyPageBinding((LinearLayout) rootView, aboutUs, avatarImage, cancelAccount,
          cashOutButton, customerService, enterprisesJoin, faq, feedBack, iconMessage, integralNum,
          integralRecord, logout, nickName, openVipLayout, openingMembership, payReferrer, perfect,
          phoneNumber, privacyAgreement, rechargeIntegral, referrerLayout, userAgreement, userInfo,
          userInfoLayout, userSubmit, vipFlag, workSpace);
    }
    // id is the last value assigned before the break, and getResourceName turns it into
    // package:type/entry form. For example, a missing vip_flag gives a message ending in
    // :id/vip_flag.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout missing any one view fails at bind time, not later when the
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
