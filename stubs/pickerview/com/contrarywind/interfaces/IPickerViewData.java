// Stand-in for Android-PickerView (com.contrarywind), which no registry here serves: an item that names itself in a wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
