// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which no registry here serves: the setters both builders share.
package com.bigkoo.pickerview.builder;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class PickerBuilder<B extends PickerBuilder<B>> {
    protected final PickerOptions options = new PickerOptions();

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B setCancelText(String text) {
        options.textContentCancel = text;
        return self();
    }

    public B setSubmitText(String text) {
        options.textContentConfirm = text;
        return self();
    }

    public B setTitleText(String text) {
        options.textContentTitle = text;
        return self();
    }

    /**
     * The size is ignored in this stub, unlike Android-PickerView, which applies it to the wheels'
     * item text.
     */
    public B setContentTextSize(int size) {
        return self();
    }

    public B setOutSideCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return self();
    }

    public B setTitleSize(int size) {
        options.textSizeTitle = size;
        return self();
    }

    public B setTitleColor(int color) {
        options.textColorTitle = color;
        return self();
    }

    public B setSubCalSize(int size) {
        options.textSizeSubmitCancel = size;
        return self();
    }

    public B setSubmitColor(int color) {
        options.textColorConfirm = color;
        return self();
    }

    public B setCancelColor(int color) {
        options.textColorCancel = color;
        return self();
    }

    public B setTitleBgColor(int color) {
        options.bgColorTitle = color;
        return self();
    }

    public B setBgColor(int color) {
        options.bgColorWheel = color;
        return self();
    }

    public B isCenterLabel(boolean centerLabel) {
        return self();
    }

    /**
     * The flag is ignored in this stub, so the picker always sits over its decor view, unlike
     * Android-PickerView, where true shows the picker in a dialog.
     */
    public B isDialog(boolean dialog) {
        return self();
    }

    public B setLineSpacingMultiplier(float multiplier) {
        return self();
    }
}
