/*
 * Wraps the notice message list layout. bind finds a BackTitleBar, a RecyclerView and a
 * SmartRefreshLayout under the root and stores them, with the root, in final fields. inflate
 * builds R.layout.activity_notice_message_list and feeds its root to bind, so both entry points
 * end in the same checks. Existing views can also be passed to bind directly, as long as the root
 * is a LinearLayout and all three IDs are present.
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

public final class ActivityNoticeMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar backTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityNoticeMessageListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityNoticeMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notice_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeMessageListBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out on null and skips the constructor; the code after the block runs only
    // on that path.
    missingId: {
      id = R.id.back_title_bar;
      BackTitleBar backTitleBar = (BackTitleBar) rootView.findViewById(id);
      if (backTitleBar == null) {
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

      // All three views were found; the root cast is the last point that can fail.
      return new ActivityNoticeMessageListBinding((LinearLayout) rootView, backTitleBar,
          recyclerView, refreshLayout);
    }
    // Example: with refresh_layout missing, the first two checks pass and the message names
    // refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
