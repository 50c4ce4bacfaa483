package com.beldazo.mobileBuyer.activity;

import android.view.View;

class AddressActivityClickListener implements android.view.View.OnClickListener {
	
	final AddressActivity addressActivity;
	
	AddressActivityClickListener(AddressActivity address) {
		this.addressActivity = address;
	}
	
	@Override
	public void onClick(View v) {
		addressActivity.close();
	}
}
