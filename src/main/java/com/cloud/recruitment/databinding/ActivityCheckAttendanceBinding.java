/*
 * Binds the activity_check_attendance layout, whose LinearLayout root holds five TextViews and a
 * title bar. inflate creates the tree, and bind looks up the six ids in turn. It returns a
 * binding, or throws a NullPointerException that names the first id not found.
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

public final class ActivityCheckAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView earlyNumber;

  @NonNull
  public final TextView lackNumber;

  @NonNull
  public final TextView tardyNumber;

  @NonNull
  public final BackTitleBar titleBar;

  @NonNull
  public final TextView totalNumber;

  @NonNull
  public final TextView userName;

  /**
   * Private; only bind constructs instances, so every field is non-null.
   */
  private ActivityCheckAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView earlyNumber, @NonNull TextView lackNumber, @NonNull TextView tardyNumber,
      @NonNull BackTitleBar titleBar, @NonNull TextView totalNumber, @NonNull TextView userName) {
    this.rootView = rootView;
    this.earlyNumber = earlyNumber;
    this.lackNumber = lackNumber;
    this.tardyNumber = tardyNumber;
    this.titleBar = titleBar;
    this.totalNumber = totalNumber;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, and the view is added before bind runs, so a
   * failed bind leaves it attached.
   */
  @NonNull
  public static ActivityCheckAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckAttendanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Example: if tardy_number is absent, early_number and lack_number are found, id stays at
    // R.id.tardy_number, and the remaining ids are not checked.
    missingId: {
      id = R.id.early_number;
      TextView earlyNumber = rootView.findViewById(id);
      if (earlyNumber == null) {
        break missingId;
      }

      id = R.id.lack_number;
      TextView lackNumber = rootView.findViewById(id);
      if (lackNumber == null) {
        break missingId;
      }

      id = R.id.tardy_number;
      TextView tardyNumber = rootView.findViewById(id);
      if (tardyNumber == null) {
        break missingId;
      }

      id = R.id.titleBar;
      BackTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.total_number;
      TextView totalNumber = rootView.findViewById(id);
      if (totalNumber == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six lookups succeed.
      return new ActivityCheckAttendanceBinding((LinearLayout) rootView, earlyNumber, lackNumber,
          tardyNumber, titleBar, totalNumber, userName);
    }
    // getResourceName turns the failing id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
