// Stand-in for Android-PickerView (com.contrarywind), which no registry here serves: told when a wheel settles on an item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
