/*
 * Closes the settings screen by calling closeActivity when the attached view is clicked.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class SetUpClickListener implements View.OnClickListener {

    final SetUpActivity activity;

    SetUpClickListener(SetUpActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        activity.closeActivity();
    }

}
