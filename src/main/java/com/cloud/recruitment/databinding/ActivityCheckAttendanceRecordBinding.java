/*
 * Binds the activity_check_attendance_record layout, a LinearLayout root holding a RecyclerView
 * and a title bar. inflate builds the tree, and bind finds both ids, returning a binding or
 * throwing with the name of the first one missing.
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

public final class ActivityCheckAttendanceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView itself is held; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView applyRV;

  @NonNull
  public final BackTitleBar titleBar;

  private ActivityCheckAttendanceRecordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCheckAttendanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it before
   * binding.
   */
  @NonNull
  public static ActivityCheckAttendanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_attendance_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckAttendanceRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // applyRV is checked before titleBar, so when both are missing the exception names applyRV.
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

      return new ActivityCheckAttendanceRecordBinding((LinearLayout) rootView, applyRV, titleBar);
    }
    // Reached only after a break; id then holds whichever of the two ids was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
