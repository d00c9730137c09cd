// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which no registry here serves: a picker shown over its decor view (the activity's content unless one is set), with a bar of cancel,
// title and submit above its wheels, or in the layout given by setLayoutRes.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final WheelView[] wheels;
    private final FrameLayout root;
    private final ViewGroup decorView;
    private OnDismissListener dismissListener;

    protected BasePickerView(PickerOptions options, int wheelCount) {
        this.options = options;
        root = new FrameLayout(options.context);
        root.setBackgroundColor(Color.parseColor("#60000000"));
        root.setClickable(true);
        root.setOnClickListener(v -> {
            if (this.options.cancelable) {
                dismiss();
            }
        });
        decorView = options.decorView != null ? options.decorView
                : (ViewGroup) ((Activity) options.context).getWindow().getDecorView().findViewById(android.R.id.content);
        wheels = new WheelView[wheelCount];
        View content;
        if (options.layoutRes != 0) {
            content = LayoutInflater.from(options.context).inflate(options.layoutRes, root, false);
            for (int i = 0; i < wheelCount; i++) {
                int id = options.context.getResources().getIdentifier("options" + (i + 1), "id", options.context.getPackageName());
                wheels[i] = content.findViewById(id);
            }
            if (options.customListener != null) {
                options.customListener.customLayout(content);
            }
        } else {
            content = defaultLayout();
        }
        content.setClickable(true);
        content.setBackgroundColor(options.bgColorWheel);
        root.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private View defaultLayout() {
        LinearLayout content = new LinearLayout(options.context);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.bgColorTitle);
        TextView cancel = text(options.textContentCancel, options.textSizeSubmitCancel, options.textColorCancel);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = text(options.textContentTitle, options.textSizeTitle, options.textColorTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(options.textContentConfirm, options.textSizeSubmitCancel, options.textColorConfirm);
        submit.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        content.addView(bar);
        LinearLayout row = new LinearLayout(options.context);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(options.context);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        content.addView(row);
        return content;
    }

    private TextView text(String value, int sizeSp, int color) {
        TextView view = new TextView(options.context);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        view.setPadding(40, 30, 40, 30);
        return view;
    }

    /** Hands the chosen value to the builder's listener; v is the view that confirmed it. */
    protected abstract void returnData(View v);

    /**
     * The overlay is added at once in this stub, unlike Android-PickerView, which slides the
     * picker in with an animation.
     */
    public void show() {
        if (root.getParent() == null) {
            decorView.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return root.getParent() != null;
    }

    /**
     * The overlay is removed and the dismiss listener is called at once in this stub, unlike
     * Android-PickerView, which plays a slide-out animation first.
     */
    public void dismiss() {
        if (isShowing()) {
            decorView.removeView(root);
            if (dismissListener != null) {
                dismissListener.onDismiss(this);
            }
        }
    }

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }
}
