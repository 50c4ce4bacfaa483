/*
 * Closes the update-real-name screen by calling closeActivity whenever the attached view is
 * clicked.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class UpdateRealNameClickListener implements View.OnClickListener {

    final UpdateRealNameActivity activity;

    UpdateRealNameClickListener(UpdateRealNameActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        activity.closeActivity();
    }

}
