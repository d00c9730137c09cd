/*
 * Gives typed access to the adapter_notice_message_layout layout: a root LinearLayout, three
 * TextViews, and one child typed as a plain View. inflate creates the tree and passes it to bind.
 * bind finds each child by id in field order and returns a fully populated, immutable instance, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;

public final class AdapterNoticeMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noticeContent;

  /**
   * Typed as View, so bind accepts any widget class under notice_red_point, and callers get only
   * View methods on it, such as setVisibility.
   */
  @NonNull
  public final View noticeRedPoint;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final TextView noticeTitle;

  private AdapterNoticeMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noticeContent, @NonNull View noticeRedPoint, @NonNull TextView noticeTime,
      @NonNull TextView noticeTitle) {
    this.rootView = rootView;
    this.noticeContent = noticeContent;
    this.noticeRedPoint = noticeRedPoint;
    this.noticeTime = noticeTime;
    this.noticeTitle = noticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoticeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoticeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned view is the layout root. Attachment,
    // when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_notice_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoticeMessageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.notice_content;
      TextView noticeContent = rootView.findViewById(id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_red_point;
      // Because the declared type is View, this lookup cannot fail on the child's class. It fails
      // only when the id is absent.
      View noticeRedPoint = rootView.findViewById(id);
      if (noticeRedPoint == null) {
        break missingId;
      }

      id = R.id.notice_time;
      TextView noticeTime = rootView.findViewById(id);
      if (noticeTime == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = rootView.findViewById(id);
      if (noticeTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after all four
      // lookups have passed.
      return new AdapterNoticeMessageLayoutBinding((LinearLayout) rootView, noticeContent,
          noticeRedPoint, noticeTime, noticeTitle);
    }
    // For example, if notice_time is the first absent id, notice_content and notice_red_point
    // pass, id holds R.id.notice_time, and the message ends in id/notice_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
