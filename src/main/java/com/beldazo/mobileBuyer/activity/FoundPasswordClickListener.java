/*
 * Click listener that ends its FoundPasswordActivity through finishActivity on any click.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class FoundPasswordClickListener implements View.OnClickListener {

	private final FoundPasswordActivity activity;

	FoundPasswordClickListener(FoundPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finishActivity();
	}

}
