// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which no registry here serves: an option picker of one to three linked wheels.
package com.bigkoo.pickerview.view;

import android.view.View;
import com.bigkoo.pickerview.configure.PickerOptions;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options, 3);
        // In this stub, turning the first or second wheel puts each wheel after it back on its
        // first item, while Android-PickerView by default keeps their current index, cut to the
        // new list's size.
        wheels[0].setOnItemSelectedListener(index -> linkFrom(index, 0));
        wheels[1].setOnItemSelectedListener(index -> linkFrom(wheels[0].getCurrentItem(), index));
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options2 = options2;
        this.options3 = options3;
        wheels[0].setItems(options1);
        wheels[0].setCurrentItem(options.option1);
        wheels[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        linkFrom(wheels[0].getCurrentItem(), 0);
    }

    /** Fills the second and third wheels for the first wheel's index and the second's. */
    private void linkFrom(int index1, int index2) {
        if (options2 != null && index1 < options2.size()) {
            wheels[1].setItems(options2.get(index1));
            wheels[1].setCurrentItem(index2);
        }
        if (options3 != null && index1 < options3.size() && index2 < options3.get(index1).size()) {
            wheels[2].setItems(options3.get(index1).get(index2));
            wheels[2].setCurrentItem(0);
        }
    }

    public void returnData() {
        returnData(null);
    }

    @Override
    protected void returnData(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(),
                    wheels[2].getCurrentItem(), v);
        }
    }
}
