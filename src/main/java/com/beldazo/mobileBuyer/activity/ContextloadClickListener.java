/*
 * Click listener that calls its ContextloadActivity's finishActivity on any click, keeping only
 * that activity reference.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class ContextloadClickListener implements View.OnClickListener {

	private final ContextloadActivity activity;

	ContextloadClickListener(ContextloadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finishActivity();
	}

}
