/*
 * Binds the activity_invite_list layout to typed references for a back title bar, a recycler view,
 * a refresh layout and a count text view. inflate builds the tree from the layout resource and
 * then calls bind on its root. bind looks up the four IDs one after another below that root and
 * returns a binding of final fields. Otherwise it throws NullPointerException naming the first
 * missing ID.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInviteListBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the root view to LinearLayout after all four lookups, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar backTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * tvNum is a TextView whose text this binding never sets. It is exposed only for callers to
   * write to.
   */
  @NonNull
  public final TextView tvNum;

  private ActivityInviteListBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar backTitleBar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.backTitleBar = backTitleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, not the parent, so bind
    // always searches the right tree. Attaching follows only when asked, and it throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_invite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each findViewById. Breaking out of this block on a null result
    // therefore leaves the missing view's ID in id. For example, a layout without tv_num passes
    // three lookups and then breaks with id equal to tv_num.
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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityInviteListBinding((LinearLayout) rootView, backTitleBar, recyclerView,
          refreshLayout, tvNum);
    }
    // Turns the failing integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
