/*
 * Wraps the fragment_home layout and exposes three LinearLayout rows, a RecyclerView and a
 * SmartRefreshLayout as final fields. inflate creates the tree, optionally adds it to a parent,
 * and passes it to bind. bind resolves each child by id below the root and builds the binding only
 * if all five are found.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final LinearLayout jobTypeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchJobLayout;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout areaLayout,
      @NonNull LinearLayout jobTypeLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout searchJobLayout) {
    this.rootView = rootView;
    this.areaLayout = areaLayout;
    this.jobTypeLayout = jobTypeLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchJobLayout = searchJobLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // If attachToParent is true and parent is null, this fails with NullPointerException, after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run in this fixed order. If both refresh_layout and search_job_layout are
    // absent, only refresh_layout is named, because the break leaves the block at the first null.
    missingId: {
      id = R.id.area_layout;
      LinearLayout areaLayout = rootView.findViewById(id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.job_type_layout;
      LinearLayout jobTypeLayout = rootView.findViewById(id);
      if (jobTypeLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The SmartRefreshLayout is found by id like any other view. Its type is checked only when
      // the result is assigned, so a view of another class with this id throws ClassCastException
      // rather than breaking out.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_job_layout;
      LinearLayout searchJobLayout = rootView.findViewById(id);
      if (searchJobLayout == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, areaLayout, jobTypeLayout,
          recyclerView, refreshLayout, searchJobLayout);
    }
    // getResourceName returns the package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
