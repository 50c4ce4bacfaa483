/*
 * Closes the payment screen by delegating each click to PayActivity.closeActivity.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

/**
 * Class Name: PayClickListener
 * Description: 定义PayClickListener类继承OnClickListener接口
 */

class PayClickListener implements android.view.View.OnClickListener
{
	final PayActivity activity;

	PayClickListener(PayActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * Ignores which view was clicked.
	 */
	public void onClick(View v)
	{
		activity.closeActivity();
	}
}
