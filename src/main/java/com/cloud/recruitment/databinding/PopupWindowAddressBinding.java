/*
 * Wraps the popup_window_address layout, whose root FrameLayout also serves as the container view,
 * so bind does no child lookup and the binding holds that one view under two names.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;

public final class PopupWindowAddressBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout containerView;

    private PopupWindowAddressBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        // containerView and rootView end up as the same object, because bind passes the root for
        // both.
        this.containerView = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWindowAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWindowAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned root as the layout's own FrameLayout; attaching
        // happens only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.popup_window_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWindowAddressBinding bind(@NonNull View rootView) {
        // Gives a NullPointerException naming rootView rather than failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException here.
        FrameLayout frameLayout = (FrameLayout) rootView;

        return new PopupWindowAddressBinding((FrameLayout) rootView, frameLayout);
    }
}
