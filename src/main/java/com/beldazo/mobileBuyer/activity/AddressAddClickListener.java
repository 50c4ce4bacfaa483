/*
 * Runs the page's addAddress() JavaScript function in the AddressActivity's webView when the
 * attached view is clicked.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class AddressAddClickListener implements android.view.View.OnClickListener {
	final AddressActivity addressActivity;
	
	AddressAddClickListener(AddressActivity activity){
		addressActivity = activity;
	}
	@Override
	public void onClick(View v) {
		addressActivity.webView.loadUrl("javascript:addAddress()");
	}
}
