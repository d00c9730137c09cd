/*
 * Wraps the fragment_lottery layout, rooted in a NestedScrollView, and holds twelve child views:
 * five TextViews, two ImageViews, three LinearLayouts, and the LuckPanLayout and RotatePan widgets
 * from the app's widget package. inflate creates the tree and delegates to bind. bind fetches
 * every child by id beneath the root and returns a binding only when all twelve exist; otherwise
 * it throws with the resource name of the first missing id.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;
import com.cloud.recruitment.widget.LuckPanLayout;
import com.cloud.recruitment.widget.RotatePan;

/**
 * All fields are public and final and are set once by the private constructor, so a binding never
 * changes which views it points to.
 */
public final class FragmentLotteryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView apunchTime;

  @NonNull
  public final LinearLayout daKa;

  @NonNull
  public final TextView drawNum;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final LinearLayout endDateLayout;

  @NonNull
  public final ImageView go;

  @NonNull
  public final ImageView lotteryRecord;

  @NonNull
  public final LuckPanLayout luckPanLayout;

  @NonNull
  public final TextView mpunchTime;

  @NonNull
  public final RotatePan rotatePan;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final LinearLayout startDateLayout;

  private FragmentLotteryBinding(@NonNull NestedScrollView rootView, @NonNull TextView apunchTime,
      @NonNull LinearLayout daKa, @NonNull TextView drawNum, @NonNull TextView endDate,
      @NonNull LinearLayout endDateLayout, @NonNull ImageView go,
      @NonNull ImageView lotteryRecord, @NonNull LuckPanLayout luckPanLayout,
      @NonNull TextView mpunchTime, @NonNull RotatePan rotatePan, @NonNull TextView startDate,
      @NonNull LinearLayout startDateLayout) {
    this.rootView = rootView;
    this.apunchTime = apunchTime;
    this.daKa = daKa;
    this.drawNum = drawNum;
    this.endDate = endDate;
    this.endDateLayout = endDateLayout;
    this.go = go;
    this.lotteryRecord = lotteryRecord;
    this.luckPanLayout = luckPanLayout;
    this.mpunchTime = mpunchTime;
    this.rotatePan = rotatePan;
    this.startDate = startDate;
    this.startDateLayout = startDateLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so the root gets matching layout params. Attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotteryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Twelve lookups run in the order shown, and each sets id first so the code after the block
    // can name the view that was null. For example, with end_date and go both absent, the error
    // names end_date.
    missingId: {
      id = R.id.apunch_time;
      TextView apunchTime = rootView.findViewById(id);
      if (apunchTime == null) {
        break missingId;
      }

      id = R.id.da_ka;
      LinearLayout daKa = rootView.findViewById(id);
      if (daKa == null) {
        break missingId;
      }

      id = R.id.draw_num;
      TextView drawNum = rootView.findViewById(id);
      if (drawNum == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_layout;
      LinearLayout endDateLayout = rootView.findViewById(id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.go;
      ImageView go = rootView.findViewById(id);
      if (go == null) {
        break missingId;
      }

      id = R.id.lottery_record;
      ImageView lotteryRecord = rootView.findViewById(id);
      if (lotteryRecord == null) {
        break missingId;
      }

      // Custom widget classes are matched the same way. If the view with this id is of another
      // class, the assignment throws ClassCastException instead of reaching the break.
      id = R.id.luck_pan_layout;
      LuckPanLayout luckPanLayout = rootView.findViewById(id);
      if (luckPanLayout == null) {
        break missingId;
      }

      id = R.id.mpunch_time;
      TextView mpunchTime = rootView.findViewById(id);
      if (mpunchTime == null) {
        break missingId;
      }

      id = R.id.rotatePan;
      RotatePan rotatePan = rootView.findViewById(id);
      if (rotatePan == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_date_layout;
      LinearLayout startDateLayout = rootView.findViewById(id);
      if (startDateLayout == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass, so every constructor argument is non-null,
      // matching the @NonNull fields.
      return new FragmentLotteryBinding((NestedScrollView) rootView, apunchTime, daKa, drawNum,
          endDate, endDateLayout, go, lotteryRecord, luckPanLayout, mpunchTime, rotatePan,
          startDate, startDateLayout);
    }
    // Only the break path gets here, with id still holding the value of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
