/*
 * Wraps the route_inputs layout, whose root is itself a TextView, so the binding exposes that same
 * view both through getRoot and as onlineUserListItemTextview without any child lookup.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;

public final class RouteInputsBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView onlineUserListItemTextview;

    private RouteInputsBinding(
            @NonNull TextView rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        // Both fields refer to the single TextView bind passes in.
        this.onlineUserListItemTextview = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RouteInputsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RouteInputsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; attaching happens below, only when asked, and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.route_inputs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RouteInputsBinding bind(@NonNull View rootView) {
        // Fails with a message naming rootView before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException.
        TextView textView = (TextView) rootView;

        return new RouteInputsBinding((TextView) rootView, textView);
    }
}
