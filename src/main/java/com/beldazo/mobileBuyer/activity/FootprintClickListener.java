/*
 * Click listener that ends its FootprintActivity through finishActivity on any click.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class FootprintClickListener implements View.OnClickListener {

	private final FootprintActivity activity;

	FootprintClickListener(FootprintActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finishActivity();
	}

}
