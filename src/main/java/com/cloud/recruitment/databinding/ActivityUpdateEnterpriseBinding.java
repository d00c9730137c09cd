/*
 * Holds direct references to the views of the activity_update_enterprise layout, so callers do not
 * repeat id lookups. Both inflate overloads build the layout and hand its root to bind. bind looks
 * up seven required child views by id and throws if any is absent, and it can also be called alone
 * on a view inflated elsewhere. The holder's fields are final, and getRoot returns the top
 * LinearLayout.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;
import com.cloud.recruitment.widget.BackTitleBar;

public final class ActivityUpdateEnterpriseBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar backTitleBar;

  @NonNull
  public final EditText companyIntro;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView infoPicture;

  @NonNull
  public final EditText nickName;

  @NonNull
  public final Button releaseBtn;

  @NonNull
  public final ImageView selectImage;

  private ActivityUpdateEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar backTitleBar, @NonNull EditText companyIntro,
      @NonNull ImageView headImg, @NonNull ImageView infoPicture, @NonNull EditText nickName,
      @NonNull Button releaseBtn, @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.backTitleBar = backTitleBar;
    this.companyIntro = companyIntro;
    this.headImg = headImg;
    this.infoPicture = infoPicture;
    this.nickName = nickName;
    this.releaseBtn = releaseBtn;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given. The parent still supplies layout params, but
    // inflate then returns the layout root rather than the parent, which is the view bind must
    // search and cast.
    View root = inflater.inflate(R.layout.activity_update_enterprise, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateEnterpriseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so at a break id names the view that failed. When
    // all seven are found the block returns and the throw below never runs.
    missingId: {
      id = R.id.back_title_bar;
      BackTitleBar backTitleBar = rootView.findViewById(id);
      if (backTitleBar == null) {
        break missingId;
      }

      id = R.id.company_intro;
      EditText companyIntro = rootView.findViewById(id);
      if (companyIntro == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.info_picture;
      ImageView infoPicture = rootView.findViewById(id);
      if (infoPicture == null) {
        break missingId;
      }

      id = R.id.nick_name;
      EditText nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.release_btn;
      Button releaseBtn = rootView.findViewById(id);
      if (releaseBtn == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityUpdateEnterpriseBinding((LinearLayout) rootView, backTitleBar,
          companyIntro, headImg, infoPicture, nickName, releaseBtn, selectImage);
    }
    // Turns the numeric id into its resource name. For example, a missing company_intro yields a
    // name of the form package:id/company_intro, appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
