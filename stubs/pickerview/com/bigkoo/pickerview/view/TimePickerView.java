// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which no registry here serves: a time picker with a wheel for each field its type shows.
package com.bigkoo.pickerview.view;

import android.view.View;
import com.bigkoo.pickerview.configure.PickerOptions;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
            Calendar.MINUTE, Calendar.SECOND};
    private final Calendar date;
    private final int startYear;

    public TimePickerView(PickerOptions options) {
        super(options, 6);
        date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        int year = date.get(Calendar.YEAR);
        startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : year - 100;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : year + 100;
        int[] firsts = {startYear, 1, 1, 0, 0, 0};
        // In this stub the day wheel keeps the month length of the first date, and the range
        // limits only the year. Android-PickerView instead recounts the days when the year or
        // month changes, and also bounds the months and days by the start and end dates.
        int[] lasts = {endYear, 12, date.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            List<Integer> values = new ArrayList<>();
            for (int value = firsts[i]; value <= lasts[i]; value++) {
                values.add(value);
            }
            wheels[i].setItems(values);
            wheels[i].setLabel(options.labels[i]);
            int field = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheels[i].setCurrentItem(field - firsts[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void returnData(View v) {
        Calendar chosen = (Calendar) date.clone();
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        chosen.set(Calendar.YEAR, startYear + wheels[0].getCurrentItem());
        chosen.set(Calendar.MONTH, wheels[1].getCurrentItem());
        chosen.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getCurrentItem() + 1, chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < 6; i++) {
            chosen.set(FIELDS[i], wheels[i].getCurrentItem());
        }
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(chosen.getTime(), v);
        }
    }
}
