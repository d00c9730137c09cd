/*
 * Binds the layout R.layout.activity_pay_enterprise, exposing a title bar, a description text, a
 * price text and a pay button. bind resolves the four views by ID in a fixed order and constructs
 * the binding only when none is null. Otherwise it throws with the name of the first missing ID.
 * inflate is a thin wrapper that creates the tree and delegates to bind.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;
import com.cloud.recruitment.widget.BackTitleBar;

public final class ActivityPayEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar backTitleBar;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView memberPriceTv;

  /**
   * Typed as a plain Button here, while other pay layouts bind pay_button as a MaterialButton;
   * each binding casts the view it finds in its own layout to its own declared type.
   */
  @NonNull
  public final Button payButton;

  private ActivityPayEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar backTitleBar, @NonNull TextView description,
      @NonNull TextView memberPriceTv, @NonNull Button payButton) {
    this.rootView = rootView;
    this.backTitleBar = backTitleBar;
    this.description = description;
    this.memberPriceTv = memberPriceTv;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is kept out of the inflater call so that root is the layout's own top view;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pay_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back_title_bar, description, member_price_tv, then pay_button; if description
    // and pay_button are both missing, the message names description.
    missingId: {
      id = R.id.back_title_bar;
      BackTitleBar backTitleBar = (BackTitleBar) rootView.findViewById(id);
      if (backTitleBar == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.member_price_tv;
      TextView memberPriceTv = (TextView) rootView.findViewById(id);
      if (memberPriceTv == null) {
        break missingId;
      }

      id = R.id.pay_button;
      Button payButton = (Button) rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      return new ActivityPayEnterpriseBinding((LinearLayout) rootView, backTitleBar, description,
          memberPriceTv, payButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
