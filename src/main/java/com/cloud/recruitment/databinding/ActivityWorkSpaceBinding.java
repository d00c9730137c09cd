/*
 * Binds the activity_work_space layout, whose ConstraintLayout root holds fourteen required views:
 * a title bar, an avatar ImageView, two LinearLayouts, a plain View and nine TextViews. inflate
 * builds the tree and forwards its root to bind. bind looks up every view by id in a fixed order
 * and stops at the first miss with a NullPointerException naming it. Otherwise it builds an
 * immutable holder whose getRoot returns the ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;
import com.cloud.recruitment.widget.BackTitleBar;

public final class ActivityWorkSpaceBinding implements ViewBinding {
  /**
   * Root kept private; getRoot returns it typed as ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apunchTime;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final BackTitleBar backTitleBar;

  @NonNull
  public final LinearLayout daKa;

  /**
   * Held as a plain View, so only the generic View API is available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView isAplay;

  @NonNull
  public final TextView mpunchTime;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView punchClock;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final LinearLayout userInfo;

  private ActivityWorkSpaceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView apunchTime,
      @NonNull ImageView avatarImage, @NonNull BackTitleBar backTitleBar,
      @NonNull LinearLayout daKa, @NonNull View divider, @NonNull TextView endDate,
      @NonNull TextView info, @NonNull TextView isAplay, @NonNull TextView mpunchTime,
      @NonNull TextView nickName, @NonNull TextView phoneNumber, @NonNull TextView punchClock,
      @NonNull TextView startDate, @NonNull LinearLayout userInfo) {
    this.rootView = rootView;
    this.apunchTime = apunchTime;
    this.avatarImage = avatarImage;
    this.backTitleBar = backTitleBar;
    this.daKa = daKa;
    this.divider = divider;
    this.endDate = endDate;
    this.info = info;
    this.isAplay = isAplay;
    this.mpunchTime = mpunchTime;
    this.nickName = nickName;
    this.phoneNumber = phoneNumber;
    this.punchClock = punchClock;
    this.startDate = startDate;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ConstraintLayout root, not the parent. The
    // optional addView below attaches it afterwards and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_work_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkSpaceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The fourteen lookups follow the field order, apunch_time through user_info. For example, if
    // info and user_info are both missing, id holds R.id.info when the block breaks, so info is
    // the one reported.
    missingId: {
      id = R.id.apunch_time;
      TextView apunchTime = rootView.findViewById(id);
      if (apunchTime == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.back_title_bar;
      BackTitleBar backTitleBar = rootView.findViewById(id);
      if (backTitleBar == null) {
        break missingId;
      }

      id = R.id.da_ka;
      LinearLayout daKa = rootView.findViewById(id);
      if (daKa == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is looked up as a plain View, so any view type with this id satisfies the check.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      // The id isAplay is camel case, unlike its snake_case neighbours; the layout must declare
      // exactly this name.
      id = R.id.isAplay;
      TextView isAplay = rootView.findViewById(id);
      if (isAplay == null) {
        break missingId;
      }

      id = R.id.mpunch_time;
      TextView mpunchTime = rootView.findViewById(id);
      if (mpunchTime == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.punch_clock;
      TextView punchClock = rootView.findViewById(id);
      if (punchClock == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      // Only reached when all fourteen views exist. The root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ActivityWorkSpaceBinding((ConstraintLayout) rootView, apunchTime, avatarImage,
          backTitleBar, daKa, divider, endDate, info, isAplay, mpunchTime, nickName, phoneNumber,
          punchClock, startDate, userInfo);
    }
    // Uses the root's Resources to turn the failing id into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
