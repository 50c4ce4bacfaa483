/*
 * Click listener that ends its FAskQuestionActivity through finishActivity on any click.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class FAskQuestionClickListener implements View.OnClickListener {

	private final FAskQuestionActivity activity;

	FAskQuestionClickListener(FAskQuestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finishActivity();
	}

}
