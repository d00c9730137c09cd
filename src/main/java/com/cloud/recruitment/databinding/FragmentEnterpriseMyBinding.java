/*
 * Wraps the fragment_enterprise_my layout: the static inflate methods build the view tree, and
 * bind looks up four child views by id and keeps them with the root in final fields. The
 * constructor is private, so callers must go through inflate or bind. If a child view is missing,
 * bind throws instead of returning a binding with a null field.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;

public final class FragmentEnterpriseMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyCount;

  @NonNull
  public final RecyclerView memberRV;

  @NonNull
  public final LinearLayout toApply;

  @NonNull
  public final LinearLayout toCheckAttendance;

  private FragmentEnterpriseMyBinding(@NonNull LinearLayout rootView, @NonNull TextView applyCount,
      @NonNull RecyclerView memberRV, @NonNull LinearLayout toApply,
      @NonNull LinearLayout toCheckAttendance) {
    this.rootView = rootView;
    this.applyCount = applyCount;
    this.memberRV = memberRV;
    this.toApply = toApply;
    this.toCheckAttendance = toCheckAttendance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent build layout params for the root without adding
    // it. Adding happens only below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_enterprise_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseMyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores the id before the lookup, so after a break id holds exactly the one that
    // failed. If several views are missing, the earliest in this order is reported.
    missingId: {
      id = R.id.apply_count;
      TextView applyCount = rootView.findViewById(id);
      if (applyCount == null) {
        break missingId;
      }

      id = R.id.memberRV;
      RecyclerView memberRV = rootView.findViewById(id);
      if (memberRV == null) {
        break missingId;
      }

      id = R.id.toApply;
      LinearLayout toApply = rootView.findViewById(id);
      if (toApply == null) {
        break missingId;
      }

      id = R.id.toCheckAttendance;
      LinearLayout toCheckAttendance = rootView.findViewById(id);
      if (toCheckAttendance == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type ends in ClassCastException.
      return new FragmentEnterpriseMyBinding((LinearLayout) rootView, applyCount, memberRV, toApply,
          toCheckAttendance);
    }
    // Reached only via break. getResourceName gives the package:type/entry form, so a missing
    // toApply ends the message with :id/toApply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
