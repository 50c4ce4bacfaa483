/*
 * Dialog listener for the update prompt's ok-labelled button. It sends a message with what 2
 * through the activity's getHandler(), which BrowseShopProductsActivityHandler handles by starting
 * the download, then dismisses the dialog.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.DialogInterface;
import android.os.Message;

class UpdateConfirmClickListener implements android.content.DialogInterface.OnClickListener {
	final BrowseShopProductsActivityHandler updateHandler;
	
	UpdateConfirmClickListener(BrowseShopProductsActivityHandler updateHandler) {
		this.updateHandler = updateHandler;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Message message = new Message();
		message.what = 2;
		updateHandler.browseShopProductsActivity.getHandler().sendMessage(message);
		dialog.dismiss();
	}
}
