/*
 * Provides the membership payment layout's views as fields: a title bar, a price text and a
 * MaterialButton. inflate builds R.layout.activity_pay_membership and passes the root to bind,
 * which finds the three children by ID beneath it. A missing child makes bind throw a
 * NullPointerException naming it, so a returned binding always has all fields set.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;
import com.cloud.recruitment.widget.BackTitleBar;
import com.google.android.material.button.MaterialButton;

public final class ActivityPayMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar backTitleBar;

  /**
   * member_price_tv is resolved only within the tree passed to bind, so the same ID in another
   * layout has no effect here.
   */
  @NonNull
  public final TextView memberPriceTv;

  @NonNull
  public final MaterialButton payButton;

  private ActivityPayMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar backTitleBar, @NonNull TextView memberPriceTv,
      @NonNull MaterialButton payButton) {
    this.rootView = rootView;
    this.backTitleBar = backTitleBar;
    this.memberPriceTv = memberPriceTv;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The single-argument overload also routes here, with a null parent.
   */
  @NonNull
  public static ActivityPayMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayMembershipBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null; because id is updated before each search, it identifies
    // that view.
    missingId: {
      id = R.id.back_title_bar;
      BackTitleBar backTitleBar = (BackTitleBar) rootView.findViewById(id);
      if (backTitleBar == null) {
        break missingId;
      }

      id = R.id.member_price_tv;
      TextView memberPriceTv = (TextView) rootView.findViewById(id);
      if (memberPriceTv == null) {
        break missingId;
      }

      id = R.id.pay_button;
      MaterialButton payButton = (MaterialButton) rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      // All three lookups succeeded; a root that is not a LinearLayout would throw
      // ClassCastException at this cast.
      return new ActivityPayMembershipBinding((LinearLayout) rootView, backTitleBar, memberPriceTv,
          payButton);
    }
    // Example: if pay_button is missing, the message ends with its resource name, in the form
    // <package>:id/pay_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
