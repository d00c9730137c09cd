/*
 * Collects the views of R.layout.activity_my_integral into one object. These are a title bar,
 * several TextViews including a start and an end time, an ok button, a refreshable list, and three
 * LinearLayout containers whose IDs refer to date and type selection. inflate creates the tree and
 * forwards the root to bind. bind looks up twelve views in a fixed order and calls the private
 * constructor only when all are found. A single missing ID makes bind throw, so callers never get
 * a binding with null fields.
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

public final class ActivityMyIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar backTitleBar;

  /**
   * currentIntegral, integralNum and myIntegral are three distinct TextViews with their own IDs;
   * this class only stores them and sets no text.
   */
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

  /**
   * selectedDateLayer and selectedDateLayout are separate containers found by different IDs;
   * mixing them up would still compile, because both are LinearLayout.
   */
  @NonNull
  public final LinearLayout selectedDateLayer;

  @NonNull
  public final LinearLayout selectedDateLayout;

  @NonNull
  public final LinearLayout selectedTypeLayout;

  @NonNull
  public final TextView startTime;

  private ActivityMyIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar backTitleBar, @NonNull TextView currentIntegral,
      @NonNull TextView endTime, @NonNull TextView integralNum, @NonNull TextView myIntegral,
      @NonNull MaterialButton ok, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout selectedDateLayer,
      @NonNull LinearLayout selectedDateLayout, @NonNull LinearLayout selectedTypeLayout,
      @NonNull TextView startTime) {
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
    this.selectedTypeLayout = selectedTypeLayout;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root's layout_ attributes
    // have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached first so that bind always receives the layout root; addView then attaches
    // it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIntegralBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups, each assigning id before searching, so the break leaves id pointing at the
    // first missing view. Example: if ok is absent, the first five lookups succeed and the
    // exception reports ok's resource name.
    missingId: {
      id = R.id.back_title_bar;
      BackTitleBar backTitleBar = (BackTitleBar) rootView.findViewById(id);
      if (backTitleBar == null) {
        break missingId;
      }

      id = R.id.current_integral;
      TextView currentIntegral = (TextView) rootView.findViewById(id);
      if (currentIntegral == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = (TextView) rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.integral_num;
      TextView integralNum = (TextView) rootView.findViewById(id);
      if (integralNum == null) {
        break missingId;
      }

      id = R.id.my_integral;
      TextView myIntegral = (TextView) rootView.findViewById(id);
      if (myIntegral == null) {
        break missingId;
      }

      id = R.id.ok;
      // The ID ok must belong to a MaterialButton; any other view type there throws
      // ClassCastException instead of the missing-view error.
      MaterialButton ok = (MaterialButton) rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.selected_date_layer;
      LinearLayout selectedDateLayer = (LinearLayout) rootView.findViewById(id);
      if (selectedDateLayer == null) {
        break missingId;
      }

      id = R.id.selected_date_layout;
      LinearLayout selectedDateLayout = (LinearLayout) rootView.findViewById(id);
      if (selectedDateLayout == null) {
        break missingId;
      }

      id = R.id.selected_type_layout;
      LinearLayout selectedTypeLayout = (LinearLayout) rootView.findViewById(id);
      if (selectedTypeLayout == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = (TextView) rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; several neighbours share a type,
      // so a swap would compile and bind the wrong view.
      return new ActivityMyIntegralBinding((LinearLayout) rootView, backTitleBar, currentIntegral,
          endTime, integralNum, myIntegral, ok, recyclerView, refreshLayout, selectedDateLayer,
          selectedDateLayout, selectedTypeLayout, startTime);
    }
    // Builds the message from the resource name rather than the number, so it reads like the ID in
    // the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
