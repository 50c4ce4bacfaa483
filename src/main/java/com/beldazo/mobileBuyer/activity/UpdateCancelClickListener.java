/*
 * Dialog listener for the update dialog's cancel-labelled button; it only dismisses the dialog, so
 * no download message is sent.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.DialogInterface;

class UpdateCancelClickListener implements android.content.DialogInterface.OnClickListener {
	final BrowseShopProductsActivityHandler updateHandler;
	
	UpdateCancelClickListener(BrowseShopProductsActivityHandler updateHandler) {
		this.updateHandler = updateHandler;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
