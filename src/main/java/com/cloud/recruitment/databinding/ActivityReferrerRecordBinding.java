/*
 * Binds the referrer record screen: a LinearLayout root with a title bar, five text views, a
 * MaterialButton, a RecyclerView, a SmartRefreshLayout and two further LinearLayouts. Either
 * inflate overload builds the tree and delegates to bind. bind checks eleven ids in a fixed order
 * and constructs the object only when all are found. Fields are final and set once, so the binding
 * stays tied to the single view tree it was built from.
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
import com.cloud.recruitment.widget.BackTitleBar;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityReferrerRecordBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar backTitleBar;

  @NonNull
  public final TextView currentIntegral;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView integralNum;

  @NonNull
  public final TextView myIntegral;

  @NonNull
  public final MaterialButton ok;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout selectedDateLayer;

  @NonNull
  public final LinearLayout selectedDateLayout;

  @NonNull
  public final TextView startTime;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityReferrerRecordBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar backTitleBar, @NonNull TextView currentIntegral,
      @NonNull TextView endTime, @NonNull TextView integralNum, @NonNull TextView myIntegral,
      @NonNull MaterialButton ok, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout selectedDateLayer,
      @NonNull LinearLayout selectedDateLayout, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.backTitleBar = backTitleBar;
    this.currentIntegral = currentIntegral;
    this.endTime = endTime;
    this.integralNum = integralNum;
    this.myIntegral = myIntegral;
    this.ok = ok;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selectedDateLayer = selectedDateLayer;
    this.selectedDateLayout = selectedDateLayout;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferrerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent to supply layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferrerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false. When attachToParent is true the view is added with addView
    // afterwards, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_referrer_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferrerRecordBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the throw with id still naming that view, so the exception
    // reports the first missing id in this order, for example back_title_bar before
    // current_integral.
    missingId: {
      id = R.id.back_title_bar;
      BackTitleBar backTitleBar = rootView.findViewById(id);
      if (backTitleBar == null) {
        break missingId;
      }

      id = R.id.current_integral;
      TextView currentIntegral = rootView.findViewById(id);
      if (currentIntegral == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.integral_num;
      TextView integralNum = rootView.findViewById(id);
      if (integralNum == null) {
        break missingId;
      }

      id = R.id.my_integral;
      TextView myIntegral = rootView.findViewById(id);
      if (myIntegral == null) {
        break missingId;
      }

      id = R.id.ok;
      MaterialButton ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // selected_date_layer and selected_date_layout are separate ids, and both are required.
      id = R.id.selected_date_layer;
      LinearLayout selectedDateLayer = rootView.findViewById(id);
      if (selectedDateLayer == null) {
        break missingId;
      }

      id = R.id.selected_date_layout;
      LinearLayout selectedDateLayout = rootView.findViewById(id);
      if (selectedDateLayout == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the remaining arguments follow the
      // constructor's parameter order.
      return new ActivityReferrerRecordBinding((LinearLayout) rootView, backTitleBar,
          currentIntegral, endTime, integralNum, myIntegral, ok, recyclerView, refreshLayout,
          selectedDateLayer, selectedDateLayout, startTime);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
