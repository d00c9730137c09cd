// Stand-in for CircleDialog (com.mylhyl:circleDialog), which no registry here serves: the list item listener.
package com.mylhyl.circledialog.view.listener;

import android.view.View;
import android.widget.AdapterView;

public interface OnLvItemClickListener {
    /** Returns true to close the dialog after the click. */
    boolean onItemClick(AdapterView<?> parent, View view, int position, long id);
}
