/*
 * Gives typed access to the adapter_job_type layout: a root LinearLayout with an ImageView,
 * selected, and a TextView, text. inflate builds the tree and passes it to bind. bind resolves
 * both children by id and either returns a complete instance or throws on the first one that is
 * missing.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;

public final class AdapterJobTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final TextView text;

  private AdapterJobTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView selected,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.selected = selected;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterJobTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterJobTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the method gets back the root itself. Only the addView below
    // attaches it, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_job_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterJobTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.selected;
      // Assigned to an ImageView, so if selected belongs to a view of another type,
      // ClassCastException is thrown here rather than the named exception.
      ImageView selected = rootView.findViewById(id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast runs after both lookups. A root that is not a LinearLayout throws
      // ClassCastException even though both ids were found.
      return new AdapterJobTypeBinding((LinearLayout) rootView, selected, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
