/*
 * Binds the activity_enterprise_apply layout to two typed views, a RecyclerView and a title bar.
 * inflate creates the tree and hands the root to bind. bind finds applyRV, then titleBar, by ID,
 * and either builds the binding or throws with the name of the first ID it could not find.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;
import com.cloud.recruitment.widget.BackTitleBar;

public final class ActivityEnterpriseApplyBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the given root to that type once both lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView applyRV;

  @NonNull
  public final BackTitleBar titleBar;

  private ActivityEnterpriseApplyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView applyRV, @NonNull BackTitleBar titleBar) {
    this.rootView = rootView;
    this.applyRV = applyRV;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back. addView then attaches it by
    // hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enterprise_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseApplyBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early through break when a lookup returns null. id is updated before each
    // lookup, so it holds the ID that failed.
    missingId: {
      id = R.id.applyRV;
      RecyclerView applyRV = rootView.findViewById(id);
      if (applyRV == null) {
        break missingId;
      }

      id = R.id.titleBar;
      BackTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityEnterpriseApplyBinding((LinearLayout) rootView, applyRV, titleBar);
    }
    // The resource name of the failing ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
