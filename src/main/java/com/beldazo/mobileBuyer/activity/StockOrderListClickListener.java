/*
 * Closes the stock order list screen by calling closeActivity whenever the attached view is
 * clicked.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class StockOrderListClickListener implements View.OnClickListener {

    final StockOrderListActivity activity;

    StockOrderListClickListener(StockOrderListActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        activity.closeActivity();
    }

}
