/*
 * Click listener that ends its CouponsActivity through finishActivity on any click.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class CouponsClickListener implements View.OnClickListener {

	private final CouponsActivity activity;

	CouponsClickListener(CouponsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finishActivity();
	}

}
