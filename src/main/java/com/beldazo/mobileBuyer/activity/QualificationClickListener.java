/*
 * Closes the qualification screen by calling closeActivity whenever the attached view is clicked.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class QualificationClickListener implements View.OnClickListener {

    final QualificationActivity activity;

    QualificationClickListener(QualificationActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        activity.closeActivity();
    }

}
