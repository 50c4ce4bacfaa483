/*
 * Closes the account balance screen by calling its close method whenever the attached view is
 * clicked, whichever view fired.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class AccountBalanceClickListener implements View.OnClickListener {

    final AccountBalanceActivity activity;

    AccountBalanceClickListener(AccountBalanceActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        activity.close();
    }

}
