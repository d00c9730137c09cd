/*
 * Wraps the pickerview_custom_options layout so callers reach its confirm button, three WheelViews
 * and the optionspicker container through typed fields instead of their own findViewById calls.
 * Both inflate overloads end in bind, which resolves every child once and stores the references;
 * the object keeps no other state, and getRoot returns the view to display.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;
import com.contrarywind.view.WheelView;
import com.google.android.material.button.MaterialButton;

public final class PickerviewCustomOptionsBinding implements ViewBinding {

    /**
     * The inflated layout itself, returned by getRoot; bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final WheelView options1;

    @NonNull
    public final WheelView options2;

    @NonNull
    public final WheelView options3;

    @NonNull
    public final LinearLayout optionspicker;

    private PickerviewCustomOptionsBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialButton confirmButton,
            @NonNull WheelView options1,
            @NonNull WheelView options2,
            @NonNull WheelView options3,
            @NonNull LinearLayout optionspicker) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.optionspicker = optionspicker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root gets no parent layout params and is not attached,
        // so the caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets parent supply layout params while keeping the returned view the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.pickerview_custom_options, parent, false);
        // When attachToParent is true, parent must be non-null or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerviewCustomOptionsBinding bind(@NonNull View rootView) {
        // Look up each required view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.confirm_button;
            MaterialButton confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.options1;
            WheelView options1 = rootView.findViewById(id);
            if (options1 == null) {
                break missingId;
            }

            id = R.id.options2;
            WheelView options2 = rootView.findViewById(id);
            if (options2 == null) {
                break missingId;
            }

            id = R.id.options3;
            WheelView options3 = rootView.findViewById(id);
            if (options3 == null) {
                break missingId;
            }

            id = R.id.optionspicker;
            LinearLayout optionspicker = rootView.findViewById(id);
            if (optionspicker == null) {
                break missingId;
            }

            // A layout whose root is not a LinearLayout throws ClassCastException at this cast.
            return new PickerviewCustomOptionsBinding((LinearLayout) rootView, confirmButton,
                    options1, options2, options3, optionspicker);
        }
        // id still holds the last id tried, so if options2 is absent the message names options2
        // and options3 is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
