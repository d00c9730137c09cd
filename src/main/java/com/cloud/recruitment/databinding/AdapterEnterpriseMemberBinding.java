/*
 * Gives typed access to the adapter_enterprise_member layout: a ConstraintLayout root with two
 * ImageViews and two TextViews. The inflate overloads create the tree and pass it to bind. bind
 * resolves each child by id and either returns a fully populated instance or throws. No field can
 * be null in an instance that exists, because the constructor is reachable only through bind.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;

public final class AdapterEnterpriseMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemMemberFunction;

  @NonNull
  public final ImageView memberImg;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView phoneNumber;

  private AdapterEnterpriseMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemMemberFunction, @NonNull ImageView memberImg,
      @NonNull TextView memberName, @NonNull TextView phoneNumber) {
    this.rootView = rootView;
    this.itemMemberFunction = itemMemberFunction;
    this.memberImg = memberImg;
    this.memberName = memberName;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEnterpriseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEnterpriseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so attachment happens only through addView below.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_enterprise_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEnterpriseMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. When several ids are absent, only the
    // earliest one, for example itemMemberFunction ahead of memberImg, is named in the exception.
    missingId: {
      id = R.id.itemMemberFunction;
      ImageView itemMemberFunction = rootView.findViewById(id);
      if (itemMemberFunction == null) {
        break missingId;
      }

      id = R.id.memberImg;
      ImageView memberImg = rootView.findViewById(id);
      if (memberImg == null) {
        break missingId;
      }

      id = R.id.memberName;
      TextView memberName = rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all four lookups. A root of another type therefore
      // throws ClassCastException, not the missing-view exception.
      return new AdapterEnterpriseMemberBinding((ConstraintLayout) rootView, itemMemberFunction,
          memberImg, memberName, phoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
