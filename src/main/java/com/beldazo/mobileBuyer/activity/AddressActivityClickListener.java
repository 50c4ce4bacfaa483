/*
 * Closes the AddressActivity given at construction whenever the view this listener is attached to
 * is clicked.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class AddressActivityClickListener implements android.view.View.OnClickListener {
	
	final AddressActivity addressActivity;
	
	AddressActivityClickListener(AddressActivity activity) {
		this.addressActivity = activity;
	}
	
	@Override
	public void onClick(View v) {
		addressActivity.close();
	}
}
