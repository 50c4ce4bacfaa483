/*
 * Click listener that closes the ApplicationAfterServiceActivity it was built with, so any view it
 * is attached to acts as a close control.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class ApplicationAfterServiceClickListener implements android.view.View.OnClickListener {
	final ApplicationAfterServiceActivity applicationAfterServiceActivity;
	
	ApplicationAfterServiceClickListener(ApplicationAfterServiceActivity activity) {
		this.applicationAfterServiceActivity = activity; 
	}
	
	@Override
	public void onClick(View v) {
		applicationAfterServiceActivity.close();
	}
}
