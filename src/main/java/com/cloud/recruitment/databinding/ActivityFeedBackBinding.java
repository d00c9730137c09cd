/*
 * Wraps the activity_feed_back layout with typed references to its back title bar and its feedback
 * EditText. inflate builds the tree from the layout and then calls bind on the root. bind finds
 * both views by ID under that root and returns a binding holding them. If either is absent, it
 * throws NullPointerException naming the ID.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;
import com.cloud.recruitment.widget.BackTitleBar;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Root returned by getRoot(). bind casts the root view to LinearLayout after the lookups, so any
   * other root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar backTitleBar;

  @NonNull
  public final EditText feedbackEditContent;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar backTitleBar, @NonNull EditText feedbackEditContent) {
    this.rootView = rootView;
    this.backTitleBar = backTitleBar;
    this.feedbackEditContent = feedbackEditContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching. The result is a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, and bind is always
    // handed that root. Attaching is done separately and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks straight to the error path. id was set just before
    // the lookup, so it names the missing view, back_title_bar being checked before
    // feedback_edit_content.
    missingId: {
      id = R.id.back_title_bar;
      BackTitleBar backTitleBar = rootView.findViewById(id);
      if (backTitleBar == null) {
        break missingId;
      }

      id = R.id.feedback_edit_content;
      EditText feedbackEditContent = rootView.findViewById(id);
      if (feedbackEditContent == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((LinearLayout) rootView, backTitleBar,
          feedbackEditContent);
    }
    // Converts the integer ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
