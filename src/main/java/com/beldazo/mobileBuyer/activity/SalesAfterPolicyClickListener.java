/*
 * Closes the after-sales policy screen by calling closeActivity whenever the attached view is
 * clicked.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class SalesAfterPolicyClickListener implements View.OnClickListener {

    final SalesAfterPolicyActivity activity;

    SalesAfterPolicyClickListener(SalesAfterPolicyActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        activity.closeActivity();
    }

}
