/*
 * Closes the registration screen by calling closeActivity when the attached view is clicked.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class RegisterClickListener implements View.OnClickListener {

    final RegisterActivity activity;

    RegisterClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        activity.closeActivity();
    }

}
