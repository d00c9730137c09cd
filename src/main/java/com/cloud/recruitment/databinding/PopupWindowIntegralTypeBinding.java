/*
 * Wraps the popup_window_integral_type layout, giving typed access to a RadioGroup, three
 * RadioButtons and an ok MaterialButton under a LinearLayout root. Both inflate overloads route
 * through bind, which resolves all five children once; after that callers work only with these
 * final fields and getRoot.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;
import com.google.android.material.button.MaterialButton;

public final class PopupWindowIntegralTypeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton lotteryDraw;

    @NonNull
    public final MaterialButton ok;

    @NonNull
    public final RadioButton recommend;

    /**
     * Looked up by id on its own like the buttons, so bind does not depend on which of them are
     * nested inside the group.
     */
    @NonNull
    public final RadioGroup typeRadioGroup;

    @NonNull
    public final RadioButton withdrawCash;

    private PopupWindowIntegralTypeBinding(
            @NonNull LinearLayout rootView,
            @NonNull RadioButton lotteryDraw,
            @NonNull MaterialButton ok,
            @NonNull RadioButton recommend,
            @NonNull RadioGroup typeRadioGroup,
            @NonNull RadioButton withdrawCash) {
        this.rootView = rootView;
        this.lotteryDraw = lotteryDraw;
        this.ok = ok;
        this.recommend = recommend;
        this.typeRadioGroup = typeRadioGroup;
        this.withdrawCash = withdrawCash;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWindowIntegralTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the root unattached with no parent layout params; the
        // caller places it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWindowIntegralTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root; parent only supplies layout
        // params here.
        View root = inflater.inflate(R.layout.popup_window_integral_type, parent, false);
        // With attachToParent true, parent must be non-null or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWindowIntegralTypeBinding bind(@NonNull View rootView) {
        // Look up each required view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Views are checked in field-name order, which decides which one gets reported when
            // several are absent.
            id = R.id.lottery_draw;
            RadioButton lotteryDraw = rootView.findViewById(id);
            if (lotteryDraw == null) {
                break missingId;
            }

            id = R.id.ok;
            MaterialButton ok = rootView.findViewById(id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.recommend;
            RadioButton recommend = rootView.findViewById(id);
            if (recommend == null) {
                break missingId;
            }

            id = R.id.type_radio_group;
            RadioGroup typeRadioGroup = rootView.findViewById(id);
            if (typeRadioGroup == null) {
                break missingId;
            }

            id = R.id.withdraw_cash;
            RadioButton withdrawCash = rootView.findViewById(id);
            if (withdrawCash == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new PopupWindowIntegralTypeBinding((LinearLayout) rootView, lotteryDraw, ok,
                    recommend, typeRadioGroup, withdrawCash);
        }
        // If both recommend and withdraw_cash are absent, the loop stops at recommend, so id holds
        // it and only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
