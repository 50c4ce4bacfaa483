/*
 * Back-button listener that asks OrderItemActivity to close itself through closeActivity whenever
 * its view is clicked.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

/**
 * Class Name: OrderItemClickListener
 * Description: 定义OrderItemClickListener类继承OnClickListener接口
 */

class OrderItemClickListener implements android.view.View.OnClickListener
{
	final OrderItemActivity activity;

	OrderItemClickListener(OrderItemActivity activity)
	{
		this.activity = activity;
	}

	// 点击 '返回' 按钮时
	public void onClick(View v)
	{
		activity.closeActivity();
	}
}
