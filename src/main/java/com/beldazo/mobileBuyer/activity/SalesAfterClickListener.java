/*
 * Closes the after-sales screen by calling closeActivity when the attached view is clicked.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class SalesAfterClickListener implements View.OnClickListener {

    final SalesAfterActivity activity;

    SalesAfterClickListener(SalesAfterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        activity.closeActivity();
    }

}
