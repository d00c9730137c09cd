// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which no registry here serves: told that a picker closed.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
