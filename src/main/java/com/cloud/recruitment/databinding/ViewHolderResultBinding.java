/*
 * Wraps the view_holder_result layout, a LinearLayout root with an ImageView and two TextViews.
 * Both inflate overloads route through bind, which resolves the three children once, so whoever
 * keeps the binding can update the check image, title and subtitle without searching the tree
 * again.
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
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;

public final class ViewHolderResultBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageCheck;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textTitleSub;

    /**
     * Arguments map by position: imageView to imageCheck, textView to textTitle, textView2 to
     * textTitleSub; swapping the two TextViews in bind would compile and silently cross title and
     * subtitle.
     */
    private ViewHolderResultBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imageView,
            @NonNull TextView textView,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.imageCheck = imageView;
        this.textTitle = textView;
        this.textTitleSub = textView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderResultBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the root unattached with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root; parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.view_holder_result, parent, false);
        // With attachToParent true, parent must be non-null or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderResultBinding bind(@NonNull View rootView) {
        // Look up each required view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Checked in field order, so with several views absent the earliest one is reported.
            id = R.id.image_check;
            ImageView imageCheck = rootView.findViewById(id);
            if (imageCheck == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.text_title_sub;
            TextView textTitleSub = rootView.findViewById(id);
            if (textTitleSub == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new ViewHolderResultBinding((LinearLayout) rootView, imageCheck, textTitle,
                    textTitleSub);
        }
        // For example, if text_title is absent, id holds it, text_title_sub is never checked and
        // the message names text_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
