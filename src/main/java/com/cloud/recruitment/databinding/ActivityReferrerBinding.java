/*
 * Wraps the referrer screen layout, whose root is a ConstraintLayout, and exposes no child views,
 * only that root through getRoot.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;

public final class ActivityReferrerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityReferrerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferrerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferrerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater never attaches; addView does it when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_referrer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferrerBinding bind(@NonNull View rootView) {
    // With no child views to look up, this null check is the only validation: a null root throws
    // with the message rootView, and a root of another type fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityReferrerBinding((ConstraintLayout) rootView);
  }
}
