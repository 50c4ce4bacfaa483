package com.beldazo.mobileBuyer.activity;

import android.view.View;

class AddressAddClickListener implements android.view.View.OnClickListener {
	final AddressActivity addressActivity;
	
	AddressAddClickListener(AddressActivity a){
		addressActivity = a;
	}
	@Override
	public void onClick(View v) {
		addressActivity.webView.loadUrl("javascript:addAddress()");
	}
}
