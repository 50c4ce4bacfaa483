/*
 * Click listener that ends its CheckStatusActivity through finishActivity on any click, holding
 * only that activity reference.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class CheckStatusClickListener implements View.OnClickListener {

	private final CheckStatusActivity activity;

	CheckStatusClickListener(CheckStatusActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finishActivity();
	}

}
