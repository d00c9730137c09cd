/*
 * Binds the activity_common_problem layout to typed references for its back title bar, recycler
 * view and refresh layout. Both inflate methods build the view tree from that layout and then hand
 * its root to bind. bind finds each child by ID, stores it in a final field, and fails as soon as
 * one is absent. getRoot() returns the same LinearLayout that bind searched.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCommonProblemBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to LinearLayout only after every
   * lookup succeeds, so a root of another type passes all lookups and then fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar backTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityCommonProblemBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar backTitleBar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.backTitleBar = backTitleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that passes no parent and does not attach, so the root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from it. attachToRoot is false and
    // attaching happens by hand, so inflate returns the layout's own root, not the parent, and
    // bind searches that root. attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_common_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonProblemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so after a break id still names the view
    // that was missing. Lookups run in a fixed order and only the first missing view is reported.
    missingId: {
      id = R.id.back_title_bar;
      BackTitleBar backTitleBar = rootView.findViewById(id);
      if (backTitleBar == null) {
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

      return new ActivityCommonProblemBinding((LinearLayout) rootView, backTitleBar, recyclerView,
          refreshLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
