/*
 * Closes the BillFollowActivity it was built with whenever the view this listener is set on is
 * clicked.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class BillFollowActivityClickListener implements android.view.View.OnClickListener {
	final BillFollowActivity billFollowActivity;
	
	BillFollowActivityClickListener(BillFollowActivity billFollowActivity) {
		this.billFollowActivity = billFollowActivity;
	}
	
	@Override
	public void onClick(View v) {
		billFollowActivity.close();
	}
}
