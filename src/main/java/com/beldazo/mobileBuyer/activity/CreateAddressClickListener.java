/*
 * Click listener that ends its CreateAddressActivity through finishActivity, whichever view was
 * clicked.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class CreateAddressClickListener implements View.OnClickListener {

	private final CreateAddressActivity activity;

	CreateAddressClickListener(CreateAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finishActivity();
	}

}
