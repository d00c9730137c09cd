// Stand-in for CircleDialog (com.mylhyl:circleDialog), which no registry here serves: a plain dialog builder
// (title, text, list items, positive and negative buttons) shown as a DialogFragment.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import com.mylhyl.circledialog.view.listener.OnLvItemClickListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CircleDialog {
    private CircleDialog() {
    }

    public static class TitleParams {
        public int textSize = 18;
        public int textColor = Color.BLACK;
    }

    public static class TextParams {
        public int textSize = 16;
        public int textColor = Color.DKGRAY;
        public int gravity = Gravity.CENTER;
        public int[] padding = {20, 10, 20, 20};
    }

    public static class ButtonParams {
        public int textSize = 16;
        public int textColor = Color.parseColor("#007AFF");
    }

    public static class ItemsParams {
        public int textSize = 16;
        public int textColor = Color.parseColor("#007AFF");
    }

    public interface ConfigTitle {
        void onConfig(TitleParams params);
    }

    public interface ConfigText {
        void onConfig(TextParams params);
    }

    public interface ConfigButton {
        void onConfig(ButtonParams params);
    }

    public interface ConfigItems {
        void onConfig(ItemsParams params);
    }

    public static class Builder {
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private String title;
        private String text;
        private final TitleParams titleParams = new TitleParams();
        private final TextParams textParams = new TextParams();
        private final ButtonParams positiveParams = new ButtonParams();
        /**
         * This stub offers no way to configure negativeParams, so the negative button keeps its
         * defaults, whereas CircleDialog's builder has configNegative for it.
         */
        private final ButtonParams negativeParams = new ButtonParams();
        private final ItemsParams itemsParams = new ItemsParams();
        private List<String> items;
        private OnLvItemClickListener itemListener;
        private String positive;
        private View.OnClickListener positiveListener;
        private String negative;
        private View.OnClickListener negativeListener;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleColor(int color) {
            titleParams.textColor = color;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTextColor(int color) {
            textParams.textColor = color;
            return this;
        }

        public Builder configTitle(ConfigTitle config) {
            config.onConfig(titleParams);
            return this;
        }

        public Builder configText(ConfigText config) {
            config.onConfig(textParams);
            return this;
        }

        public Builder configPositive(ConfigButton config) {
            config.onConfig(positiveParams);
            return this;
        }

        public Builder configItems(ConfigItems config) {
            config.onConfig(itemsParams);
            return this;
        }

        /** items: an array or a list; each item shows its toString(). */
        public Builder setItems(Object items, OnLvItemClickListener listener) {
            List<?> list = items instanceof Object[] ? Arrays.asList((Object[]) items) : (List<?>) items;
            this.items = new ArrayList<>();
            for (Object item : list) {
                this.items.add(String.valueOf(item));
            }
            itemListener = listener;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positive = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negative = text;
            negativeListener = listener;
            return this;
        }

        public DialogFragment show(FragmentManager manager) {
            BuilderDialog dialog = new BuilderDialog();
            dialog.builder = this;
            dialog.setCancelable(cancelable);
            dialog.show(manager, "CircleDialog");
            return dialog;
        }
    }

    /** The fragment that shows a Builder's content. */
    public static class BuilderDialog extends DialogFragment {
        private Builder builder;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Builds a plain Dialog on a square white layout, with no rounded background, unlike
            // CircleDialog, whose dialogs sit on a rounded card; this fragment does not use
            // AbsBaseCircleDialog to draw one.
            Dialog dialog = new Dialog(requireContext());
            if (builder == null) {
                // recreated by the system without its builder: nothing to show
                dismissAllowingStateLoss();
                return dialog;
            }
            dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
            Context context = requireContext();
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            if (builder.title != null) {
                TextView title = text(context, builder.title, builder.titleParams.textSize, builder.titleParams.textColor);
                title.setGravity(Gravity.CENTER);
                title.setPadding(dp(20), dp(16), dp(20), dp(8));
                root.addView(title);
            }
            if (builder.text != null) {
                TextParams params = builder.textParams;
                TextView text = text(context, builder.text, params.textSize, params.textColor);
                text.setGravity(params.gravity);
                text.setPadding(dp(params.padding[0]), dp(params.padding[1]), dp(params.padding[2]), dp(params.padding[3]));
                root.addView(text);
            }
            if (builder.items != null) {
                ListView list = new ListView(context);
                list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, builder.items) {
                    @NonNull
                    @Override
                    public View getView(int position, View convertView, @NonNull android.view.ViewGroup parent) {
                        TextView view = (TextView) super.getView(position, convertView, parent);
                        view.setGravity(Gravity.CENTER);
                        view.setTextColor(builder.itemsParams.textColor);
                        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.itemsParams.textSize);
                        return view;
                    }
                });
                list.setOnItemClickListener((parent, view, position, id) -> {
                    if (builder.itemListener == null || builder.itemListener.onItemClick(parent, view, position, id)) {
                        dismissAllowingStateLoss();
                    }
                });
                root.addView(list);
            }
            LinearLayout buttons = new LinearLayout(context);
            if (builder.negative != null) {
                buttons.addView(button(context, builder.negative, builder.negativeParams, builder.negativeListener));
            }
            if (builder.positive != null) {
                buttons.addView(button(context, builder.positive, builder.positiveParams, builder.positiveListener));
            }
            root.addView(buttons);
            dialog.setContentView(root);
            return dialog;
        }

        private TextView button(Context context, String label, ButtonParams params, View.OnClickListener listener) {
            TextView button = text(context, label, params.textSize, params.textColor);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, dp(12), 0, dp(12));
            button.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismissAllowingStateLoss();
            });
            return button;
        }

        private static TextView text(Context context, String value, int sizeSp, int color) {
            TextView view = new TextView(context);
            view.setText(value);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            view.setTextColor(color);
            return view;
        }

        private int dp(int value) {
            return Math.round(value * getResources().getDisplayMetrics().density);
        }
    }
}
