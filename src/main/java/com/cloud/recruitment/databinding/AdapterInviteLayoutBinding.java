/*
 * Gives typed access to the adapter_invite_layout layout: a root LinearLayout with tvIndex,
 * tvPhone and tvTime. inflate creates the tree and passes it to bind. bind finds the three
 * children by their snake_case ids and returns an instance whose fields are all non-null, or
 * throws. The fields are final, so a binding always refers to one view tree.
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

public final class AdapterInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each camel-case field matches one snake_case layout id, for example tv_index maps to tvIndex.
   * bind keeps that mapping one to one.
   */
  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  private AdapterInviteLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIndex,
      @NonNull TextView tvPhone, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is always passed, the returned view is the layout root. The parent, when
    // given, only contributes layout params unless addView below attaches it.
    View root = inflater.inflate(R.layout.adapter_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviteLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new AdapterInviteLayoutBinding((LinearLayout) rootView, tvIndex, tvPhone, tvTime);
    }
    // Reached only via break, with id holding the last id tried. For example, if tv_phone is
    // absent, the message names id/tv_phone and tv_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
