/*
 * Closes the user license screen by calling closeActivity when the attached view is clicked.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class UserLicenseClickListener implements View.OnClickListener {

    final UserLicenseActivity activity;

    UserLicenseClickListener(UserLicenseActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        activity.closeActivity();
    }

}
