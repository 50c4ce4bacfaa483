/*
 * Opens the settings screen when the personal center's view is clicked, sending an explicit intent
 * with no extras and no custom animation.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.view.View;

class PersonalCenterSetUpClickListener implements View.OnClickListener {

    final PersonalCenterActivity activity;

    PersonalCenterSetUpClickListener(PersonalCenterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        Intent intent = new Intent();

        intent.setClass(activity, SetUpActivity.class);
        activity.startActivity(intent);

    }

}
