// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which no registry here serves: handed the picker's own layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
