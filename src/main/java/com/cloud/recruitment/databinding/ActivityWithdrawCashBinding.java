/*
 * Binds the activity_withdraw_cash layout, a LinearLayout with a title bar, an EditText, a
 * Material Components MaterialButton and a TextView. The inflate overloads create the tree and
 * pass its root to bind. bind finds the four children by id in a fixed order and throws on the
 * first one it cannot find, so a returned binding never holds null fields.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;
import com.cloud.recruitment.widget.BackTitleBar;
import com.google.android.material.button.MaterialButton;

public final class ActivityWithdrawCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar backTitleBar;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView withdrawRule;

  private ActivityWithdrawCashBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar backTitleBar, @NonNull EditText priceEdit,
      @NonNull MaterialButton submitButton, @NonNull TextView withdrawRule) {
    this.rootView = rootView;
    this.backTitleBar = backTitleBar;
    this.priceEdit = priceEdit;
    this.submitButton = submitButton;
    this.withdrawRule = withdrawRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of the parent, which bind needs to cast. The
    // parent still provides layout params when non-null.
    View root = inflater.inflate(R.layout.activity_withdraw_cash, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawCashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id variable is overwritten before every lookup. If price_edit is present but
    // submit_button is missing, id holds R.id.submit_button at the break.
    missingId: {
      id = R.id.back_title_bar;
      BackTitleBar backTitleBar = rootView.findViewById(id);
      if (backTitleBar == null) {
        break missingId;
      }

      id = R.id.price_edit;
      EditText priceEdit = rootView.findViewById(id);
      if (priceEdit == null) {
        break missingId;
      }

      id = R.id.submit_button;
      // The view with this id must be a MaterialButton, not a plain Button, for the typed field to
      // hold it.
      MaterialButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.withdraw_rule;
      TextView withdrawRule = rootView.findViewById(id);
      if (withdrawRule == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a LinearLayout for the cast.
      return new ActivityWithdrawCashBinding((LinearLayout) rootView, backTitleBar, priceEdit,
          submitButton, withdrawRule);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
