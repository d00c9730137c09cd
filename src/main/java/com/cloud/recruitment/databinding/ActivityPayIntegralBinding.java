/*
 * Holds the three views of the activity_pay_integral layout: a title bar, an EditText for the
 * price and a MaterialButton. inflate creates the tree, and bind fetches the views by ID, building
 * the binding only if all are present. The root must be a LinearLayout, and each field is assigned
 * once by the private constructor.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;
import com.cloud.recruitment.widget.BackTitleBar;
import com.google.android.material.button.MaterialButton;

public final class ActivityPayIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar backTitleBar;

  @NonNull
  public final MaterialButton payButton;

  /**
   * Only the reference is held; the binding stores no text of its own, and the current input lives
   * in the EditText.
   */
  @NonNull
  public final EditText priceEdit;

  private ActivityPayIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar backTitleBar, @NonNull MaterialButton payButton,
      @NonNull EditText priceEdit) {
    this.rootView = rootView;
    this.backTitleBar = backTitleBar;
    this.payButton = payButton;
    this.priceEdit = priceEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; given a parent, its layout params
    // apply to the root even though attaching waits for addView.
    View root = inflater.inflate(R.layout.activity_pay_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayIntegralBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the exception below reports the first of
    // back_title_bar, pay_button and price_edit that is absent.
    missingId: {
      id = R.id.back_title_bar;
      BackTitleBar backTitleBar = (BackTitleBar) rootView.findViewById(id);
      if (backTitleBar == null) {
        break missingId;
      }

      id = R.id.pay_button;
      MaterialButton payButton = (MaterialButton) rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.price_edit;
      EditText priceEdit = (EditText) rootView.findViewById(id);
      if (priceEdit == null) {
        break missingId;
      }

      return new ActivityPayIntegralBinding((LinearLayout) rootView, backTitleBar, payButton,
          priceEdit);
    }
    // Converts the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
