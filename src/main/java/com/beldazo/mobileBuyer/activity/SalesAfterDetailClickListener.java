/*
 * Closes the after-sales detail screen by calling closeActivity whenever the attached view is
 * clicked.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class SalesAfterDetailClickListener implements View.OnClickListener {

    final SalesAfterDetailActivity activity;

    SalesAfterDetailClickListener(SalesAfterDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        activity.closeActivity();
    }

}
