/*
 * Binds the pay-referrer layout: its root LinearLayout plus a title bar, two text views and a pay
 * button, held as final fields. Both inflate overloads build the tree and pass it to bind. bind
 * looks each child up by id and builds the object only when all four are found, so a held instance
 * never has a null field.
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

public final class ActivityPayReferrerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar backTitleBar;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView memberPriceTv;

  @NonNull
  public final MaterialButton payButton;

  private ActivityPayReferrerBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar backTitleBar, @NonNull TextView description,
      @NonNull TextView memberPriceTv, @NonNull MaterialButton payButton) {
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
  public static ActivityPayReferrerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayReferrerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: a non-null parent only supplies layout params
    // here, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.activity_pay_referrer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayReferrerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block past the return, leaving id at the view just tried,
    // so the exception names the first view missing in this order.
    missingId: {
      id = R.id.back_title_bar;
      BackTitleBar backTitleBar = rootView.findViewById(id);
      if (backTitleBar == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.member_price_tv;
      TextView memberPriceTv = rootView.findViewById(id);
      if (memberPriceTv == null) {
        break missingId;
      }

      id = R.id.pay_button;
      MaterialButton payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, otherwise it throws a
      // ClassCastException.
      return new ActivityPayReferrerBinding((LinearLayout) rootView, backTitleBar, description,
          memberPriceTv, payButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
