/*
 * Closes the AlipayActivity given at construction whenever the view this listener is attached to
 * is clicked.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class AlipayActivityClickListener implements android.view.View.OnClickListener {
	final AlipayActivity alipayActivity;
	
	AlipayActivityClickListener(AlipayActivity activity) {
		this.alipayActivity = activity;
	}
	
	@Override
	public void onClick(View v) {
		alipayActivity.close();
	}
}
