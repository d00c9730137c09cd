/*
 * Gives typed access to the adapter_check_attend_record layout: a root LinearLayout and four
 * TextViews. Both inflate overloads build the view tree and pass it to bind. bind finds each child
 * by id, in field order, and builds the immutable instance. bind can also be called directly on a
 * view that is already inflated, as long as it holds the same ids.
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

public final class AdapterCheckAttendRecordBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, so callers cannot swap the top-level view
   * after construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView postName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView workAddress;

  private AdapterCheckAttendRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView personName, @NonNull TextView postName, @NonNull TextView time,
      @NonNull TextView workAddress) {
    this.rootView = rootView;
    this.personName = personName;
    this.postName = postName;
    this.time = time;
    this.workAddress = workAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCheckAttendRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCheckAttendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always passes false, so attachment happens only through the explicit addView
    // below, while parent still supplies the root's layout params. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_check_attend_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCheckAttendRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.personName;
      TextView personName = rootView.findViewById(id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.post_name;
      TextView postName = rootView.findViewById(id);
      if (postName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.work_address;
      TextView workAddress = rootView.findViewById(id);
      if (workAddress == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. So a root that is not a LinearLayout
      // fails with ClassCastException even when all four ids are present.
      return new AdapterCheckAttendRecordBinding((LinearLayout) rootView, personName, postName,
          time, workAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
