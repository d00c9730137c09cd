/*
 * Wraps the popup_window_job_type layout, a LinearLayout root holding one ListView. Both inflate
 * overloads route through bind, which finds that list once, so the binding holds just the root and
 * the list.
 */
package com.cloud.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.recruitment.R;

public final class PopupWindowJobTypeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The one child resolved by bind; findViewById searches the whole tree below the root, so it
     * need not be a direct child.
     */
    @NonNull
    public final ListView listView;

    private PopupWindowJobTypeBinding(
            @NonNull LinearLayout rootView,
            @NonNull ListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWindowJobTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the root unattached; the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWindowJobTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root, with parent only supplying layout
        // params.
        View root = inflater.inflate(R.layout.popup_window_job_type, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWindowJobTypeBinding bind(@NonNull View rootView) {
        // Look up the required view; if missing, it is reported by its resource name.
        int id;
        missingId: {
            id = R.id.list_view;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, otherwise
            // ClassCastException.
            return new PopupWindowJobTypeBinding((LinearLayout) rootView, listView);
        }
        // Reached only when the list is absent, so the message always names list_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
