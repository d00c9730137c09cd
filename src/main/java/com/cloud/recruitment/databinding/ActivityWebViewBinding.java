/*
 * Binds the activity_web_view layout: a LinearLayout root holding a title bar and an
 * android.webkit.WebView. inflate creates the tree and passes its root to bind, which finds both
 * children by id or throws naming the first one missing.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;
import com.cloud.recruitment.widget.BackTitleBar;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar backTitleBar;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar backTitleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backTitleBar = backTitleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the LinearLayout root as the return value for bind. The following addView
    // attaches it only on request, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // back_title_bar is checked before web_view, so if both are absent the message names
    // back_title_bar.
    missingId: {
      id = R.id.back_title_bar;
      BackTitleBar backTitleBar = rootView.findViewById(id);
      if (backTitleBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or it fails with ClassCastException.
      return new ActivityWebViewBinding((LinearLayout) rootView, backTitleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
