/*
 * Click handler that closes the owning GoodsDetailActivity, regardless of which view was clicked.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class GoodsDetailClickListener implements View.OnClickListener {

	private final GoodsDetailActivity activity;

	GoodsDetailClickListener(GoodsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.close();
	}
}
