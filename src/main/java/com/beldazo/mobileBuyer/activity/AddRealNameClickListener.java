/*
 * Closes the add-real-name screen by calling its close method when the attached view is clicked;
 * the clicked view is not inspected.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class AddRealNameClickListener implements View.OnClickListener {

    final AddRealNameActivity activity;

    AddRealNameClickListener(AddRealNameActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        activity.close();
    }

}
