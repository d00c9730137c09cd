/*
 * Binds the referrer code screen: a NestedScrollView root holding a title bar, an image view, a
 * LinearLayout, a RecyclerView and a text view, all kept as final fields. inflate builds the tree
 * from the activity_referrer_ecode layout and hands it to bind, and bind can also take a tree
 * built elsewhere. Lookups run in a fixed order, and the constructor is reached only when all five
 * succeed, so no field of a returned instance is null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;
import com.cloud.recruitment.widget.BackTitleBar;

public final class ActivityReferrerEcodeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BackTitleBar backTitleBar;

  @NonNull
  public final ImageView ivEcode;

  /**
   * Held as a LinearLayout, so the layout must keep this id on a LinearLayout or a subclass; any
   * other type fails the typed lookup in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TextView tvDownScan;

  private ActivityReferrerEcodeBinding(@NonNull NestedScrollView rootView,
      @NonNull BackTitleBar backTitleBar, @NonNull ImageView ivEcode,
      @NonNull LinearLayout llLoading, @NonNull RecyclerView rcList,
      @NonNull TextView tvDownScan) {
    this.rootView = rootView;
    this.backTitleBar = backTitleBar;
    this.ivEcode = ivEcode;
    this.llLoading = llLoading;
    this.rcList = rcList;
    this.tvDownScan = tvDownScan;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferrerEcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferrerEcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below keeps the parent's layout params on the root while letting
    // the caller choose whether to attach.
    View root = inflater.inflate(R.layout.activity_referrer_ecode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferrerEcodeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return and reaches the throw with id set to the lookup that failed;
    // if two views are missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.back_title_bar;
      BackTitleBar backTitleBar = rootView.findViewById(id);
      if (backTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_ecode;
      ImageView ivEcode = rootView.findViewById(id);
      if (ivEcode == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rc_list;
      RecyclerView rcList = rootView.findViewById(id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.tv_down_scan;
      TextView tvDownScan = rootView.findViewById(id);
      if (tvDownScan == null) {
        break missingId;
      }

      return new ActivityReferrerEcodeBinding((NestedScrollView) rootView, backTitleBar, ivEcode,
          llLoading, rcList, tvDownScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
