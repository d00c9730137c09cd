/*
 * Binds the activity_user_submit layout, whose LinearLayout root holds a title bar, a RecyclerView
 * and a SmartRefreshLayout from the scwang refresh library. Inflation forwards the root to bind,
 * which checks the three ids in turn. It either returns a holder with all three views or throws,
 * naming the first one absent.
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

public final class ActivityUserSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar backTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityUserSubmitBinding(@NonNull LinearLayout rootView,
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
  public static ActivityUserSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the LinearLayout root itself, which bind casts. If
    // this were true, inflate would return the parent and the cast in bind would apply to the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_user_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSubmitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run as back_title_bar, recycler_view, refresh_layout. With recycler_view and
    // refresh_layout both missing, the exception names only recycler_view.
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

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityUserSubmitBinding((LinearLayout) rootView, backTitleBar, recyclerView,
          refreshLayout);
    }
    // At this point id holds the first id whose lookup returned null; its resource name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
