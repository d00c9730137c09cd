/*
 * Binds the activity_work_space_temp layout, whose ConstraintLayout root holds nine required
 * views: a title bar, an ImageView, two LinearLayouts, a plain View and four TextViews. Inflation
 * passes the root to bind, which looks each view up by id in field order. bind throws a
 * NullPointerException naming the first id not found; otherwise it returns a holder whose final
 * fields all come from that one tree.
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

public final class ActivityWorkSpaceTempBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final BackTitleBar backTitleBar;

  @NonNull
  public final LinearLayout daKa;

  /**
   * Kept as a plain View, so callers only get generic View methods here.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView punchClock;

  @NonNull
  public final LinearLayout userInfo;

  private ActivityWorkSpaceTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull BackTitleBar backTitleBar,
      @NonNull LinearLayout daKa, @NonNull View divider, @NonNull TextView info,
      @NonNull TextView nickName, @NonNull TextView phoneNumber, @NonNull TextView punchClock,
      @NonNull LinearLayout userInfo) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.backTitleBar = backTitleBar;
    this.daKa = daKa;
    this.divider = divider;
    this.info = info;
    this.nickName = nickName;
    this.phoneNumber = phoneNumber;
    this.punchClock = punchClock;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkSpaceTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller gets an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkSpaceTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the ConstraintLayout root that
    // bind casts. With true, the parent would come back instead.
    View root = inflater.inflate(R.layout.activity_work_space_temp, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkSpaceTempBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run from avatar_image to user_info. If avatar_image is present but both da_ka and
    // phone_number are missing, the break happens at da_ka, and that is the id reported.
    missingId: {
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
      // Found as a plain View, so any view with the divider id passes this check regardless of its
      // class.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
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

      id = R.id.user_info;
      LinearLayout userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a ConstraintLayout for the
      // cast.
      return new ActivityWorkSpaceTempBinding((ConstraintLayout) rootView, avatarImage, backTitleBar,
          daKa, divider, info, nickName, phoneNumber, punchClock, userInfo);
    }
    // getResourceName converts the failing integer id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
