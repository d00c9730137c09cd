/*
 * Gives typed access to the adapter_enterprise_apply layout: a ConstraintLayout root holding three
 * TextViews and one ImageView. inflate builds the view tree, optionally attaches it to a parent,
 * and hands it to bind. bind resolves each child by id in a fixed order and throws a named
 * NullPointerException for the first one that is absent. Callers then use the final fields
 * directly.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;

public final class AdapterEnterpriseApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyState;

  @NonNull
  public final ImageView personImg;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView workExperience;

  private AdapterEnterpriseApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyState, @NonNull ImageView personImg, @NonNull TextView personName,
      @NonNull TextView workExperience) {
    this.rootView = rootView;
    this.applyState = applyState;
    this.personImg = personImg;
    this.personName = personName;
    this.workExperience = workExperience;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEnterpriseApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the root is neither attached nor
    // given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEnterpriseApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false returns the layout root itself rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.adapter_enterprise_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEnterpriseApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.applyState;
      TextView applyState = rootView.findViewById(id);
      if (applyState == null) {
        break missingId;
      }

      id = R.id.personImg;
      // The lookup is assigned to an ImageView, so a view with this id of another type throws
      // ClassCastException here. A view that is simply absent leads to the named exception
      // instead.
      ImageView personImg = rootView.findViewById(id);
      if (personImg == null) {
        break missingId;
      }

      id = R.id.personName;
      TextView personName = rootView.findViewById(id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.workExperience;
      TextView workExperience = rootView.findViewById(id);
      if (workExperience == null) {
        break missingId;
      }

      return new AdapterEnterpriseApplyBinding((ConstraintLayout) rootView, applyState, personImg,
          personName, workExperience);
    }
    // getResourceName turns the recorded int id into a name of the form package:id/entry. For
    // example, if only workExperience is missing, the first three lookups pass, id still holds
    // R.id.workExperience, and the message ends with id/workExperience.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
