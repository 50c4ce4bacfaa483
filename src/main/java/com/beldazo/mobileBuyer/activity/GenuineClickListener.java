/*
 * Click handler that closes the owning GenuineActivity, regardless of which view was clicked.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class GenuineClickListener implements View.OnClickListener {

	private final GenuineActivity activity;

	GenuineClickListener(GenuineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.close();
	}
}
