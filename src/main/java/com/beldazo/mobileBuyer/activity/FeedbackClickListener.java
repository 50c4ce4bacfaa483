/*
 * Click listener that ends its FeedbackActivity through finishActivity, whichever view was
 * clicked.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class FeedbackClickListener implements View.OnClickListener {

	private final FeedbackActivity activity;

	FeedbackClickListener(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finishActivity();
	}

}
