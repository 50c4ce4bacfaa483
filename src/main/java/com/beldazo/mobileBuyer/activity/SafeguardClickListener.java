/*
 * Closes the safeguard screen by calling closeActivity when the attached view is clicked.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class SafeguardClickListener implements View.OnClickListener {

    final SafeguardActivity activity;

    SafeguardClickListener(SafeguardActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        activity.closeActivity();
    }

}
