/*
 * Gives typed access to the adapter_lottery_record layout: a root LinearLayout with two TextViews,
 * recordDate and text. inflate creates the view tree and forwards it to bind. bind locates both
 * children by id and builds the immutable instance, or throws a NullPointerException naming the
 * first absent id.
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

public final class AdapterLotteryRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recordDate;

  @NonNull
  public final TextView text;

  private AdapterLotteryRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recordDate, @NonNull TextView text) {
    this.rootView = rootView;
    this.recordDate = recordDate;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLotteryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLotteryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fixing the third argument at false returns the layout root for bind. Any attachment is done
    // by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_lottery_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLotteryRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // record_date is checked before text. If both are absent, the message names only record_date.
    missingId: {
      id = R.id.record_date;
      TextView recordDate = rootView.findViewById(id);
      if (recordDate == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new AdapterLotteryRecordBinding((LinearLayout) rootView, recordDate, text);
    }
    // getResourceName expands the recorded id to package:id/entry form. For example, a missing
    // text view gives a message ending in id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
