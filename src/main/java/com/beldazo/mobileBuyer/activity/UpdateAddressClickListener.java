/*
 * Closes the update-address screen by calling closeActivity when the attached view is clicked.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class UpdateAddressClickListener implements View.OnClickListener {

    final UpdateAddressActivity activity;

    UpdateAddressClickListener(UpdateAddressActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        activity.closeActivity();
    }

}
