/*
 * Back-button listener for ShareWebActivity that calls goBack, which finishes the activity, on any
 * click.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class ShareWebBackListener implements View.OnClickListener {

	private final ShareWebActivity activity;

	ShareWebBackListener(ShareWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.goBack();
	}

}
