/*
 * Click listener that ends its CategoryGoodsListActivity through finishActivity on any click; the
 * activity reference is its only state.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class CategoryGoodsListClickListener implements View.OnClickListener {

	private final CategoryGoodsListActivity activity;

	CategoryGoodsListClickListener(CategoryGoodsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finishActivity();
	}

}
