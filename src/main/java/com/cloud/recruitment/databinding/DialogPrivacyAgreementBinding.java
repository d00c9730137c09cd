/*
 * Binds the dialog_privacy_agreement layout, a LinearLayout root holding three TextViews and one
 * MaterialButton. The inflate overloads build the tree and call bind. bind checks the four ids in
 * turn and constructs the holder only when all are present; otherwise it throws, naming the first
 * absent id.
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
import com.google.android.material.button.MaterialButton;

public final class DialogPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogAgreementBottom;

  @NonNull
  public final TextView dialogAgreementClose;

  @NonNull
  public final TextView dialogAgreementContent;

  /**
   * This field is held as MaterialButton, so callers can use its button API without casting.
   */
  @NonNull
  public final MaterialButton dialogAgreementOk;

  private DialogPrivacyAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogAgreementBottom, @NonNull TextView dialogAgreementClose,
      @NonNull TextView dialogAgreementContent, @NonNull MaterialButton dialogAgreementOk) {
    this.rootView = rootView;
    this.dialogAgreementBottom = dialogAgreementBottom;
    this.dialogAgreementClose = dialogAgreementClose;
    this.dialogAgreementContent = dialogAgreementContent;
    this.dialogAgreementOk = dialogAgreementOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call and done by addView below, which throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_agreement_bottom;
      TextView dialogAgreementBottom = rootView.findViewById(id);
      if (dialogAgreementBottom == null) {
        break missingId;
      }

      id = R.id.dialog_agreement_close;
      TextView dialogAgreementClose = rootView.findViewById(id);
      if (dialogAgreementClose == null) {
        break missingId;
      }

      id = R.id.dialog_agreement_content;
      TextView dialogAgreementContent = rootView.findViewById(id);
      if (dialogAgreementContent == null) {
        break missingId;
      }

      id = R.id.dialog_agreement_ok;
      // The generic result of findViewById is cast to MaterialButton on assignment. A view of
      // another class under this id throws ClassCastException here, and only an absent view
      // reaches the null check.
      MaterialButton dialogAgreementOk = rootView.findViewById(id);
      if (dialogAgreementOk == null) {
        break missingId;
      }

      return new DialogPrivacyAgreementBinding((LinearLayout) rootView, dialogAgreementBottom,
          dialogAgreementClose, dialogAgreementContent, dialogAgreementOk);
    }
    // id holds whichever of the four lookups failed first, for example dialog_agreement_close when
    // the close view is absent but the bottom view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
