/*
 * Binds the adapter_post_info layout, a LinearLayout root holding ten TextViews, to typed fields.
 * Either inflate overload builds the view tree and passes it to bind. bind can also be called on a
 * tree inflated elsewhere, and it looks up each child by id, then either builds an instance or
 * throws. Every field is final and set once in the private constructor, so callers reach these
 * views only through an instance that bind returned.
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

public final class AdapterPostInfoBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the passed root to LinearLayout, so a layout whose root
   * is another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView compensation;

  @NonNull
  public final TextView fullTime;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final TextView partTime;

  @NonNull
  public final TextView postDes;

  @NonNull
  public final TextView postStatus;

  @NonNull
  public final TextView recruiter;

  @NonNull
  public final TextView tvCreateTime;

  private AdapterPostInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView companyName, @NonNull TextView compensation, @NonNull TextView fullTime,
      @NonNull TextView jobName, @NonNull TextView partTime, @NonNull TextView postDes,
      @NonNull TextView postStatus, @NonNull TextView recruiter, @NonNull TextView tvCreateTime) {
    this.rootView = rootView;
    this.address = address;
    this.companyName = companyName;
    this.compensation = compensation;
    this.fullTime = fullTime;
    this.jobName = jobName;
    this.partTime = partTime;
    this.postDes = postDes;
    this.postStatus = postStatus;
    this.recruiter = recruiter;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPostInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached
    // from any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the parent only supplies layout params and attaching is done
    // separately below. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_post_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPostInfoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first missing view breaks out of this block with id
    // still holding that view's id. Later ids are never checked, so if both company_name and
    // recruiter are missing, only company_name is reported.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.compensation;
      TextView compensation = rootView.findViewById(id);
      if (compensation == null) {
        break missingId;
      }

      id = R.id.full_time;
      TextView fullTime = rootView.findViewById(id);
      if (fullTime == null) {
        break missingId;
      }

      id = R.id.job_name;
      TextView jobName = rootView.findViewById(id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.part_time;
      TextView partTime = rootView.findViewById(id);
      if (partTime == null) {
        break missingId;
      }

      id = R.id.post_des;
      TextView postDes = rootView.findViewById(id);
      if (postDes == null) {
        break missingId;
      }

      id = R.id.post_status;
      TextView postStatus = rootView.findViewById(id);
      if (postStatus == null) {
        break missingId;
      }

      id = R.id.recruiter;
      TextView recruiter = rootView.findViewById(id);
      if (recruiter == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view, so no constructor argument is null.
      return new AdapterPostInfoBinding((LinearLayout) rootView, address, companyName,
          compensation, fullTime, jobName, partTime, postDes, postStatus, recruiter, tvCreateTime);
    }
    // getResourceName turns the numeric id into its full resource name, one ending in
    // id/company_name for example, so the message can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
