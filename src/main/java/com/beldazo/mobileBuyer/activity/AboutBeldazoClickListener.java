/*
 * Click listener that closes the AboutBeldazoActivity it was built with by calling that activity's
 * close method, whatever view was clicked.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class AboutBeldazoClickListener implements View.OnClickListener {

	private final AboutBeldazoActivity activity;

	AboutBeldazoClickListener(AboutBeldazoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.close();
	}

}
