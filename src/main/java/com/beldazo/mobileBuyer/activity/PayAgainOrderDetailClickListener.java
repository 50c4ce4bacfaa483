/*
 * Asks the page shown in PayAgainActivity's webView to load order details by running its
 * load_orderDetail script; the click only acts once a page defining that function is loaded.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

/**
 * Class Name: PayAgainOrderDetailClickListener
 * Description: 定义PayAgainOrderDetailClickListener类继承OnClickListener接口
 */

class PayAgainOrderDetailClickListener implements android.view.View.OnClickListener
{
	final PayAgainActivity activity;

	PayAgainOrderDetailClickListener(PayAgainActivity activity)
	{
		this.activity = activity;
	}

	// 调用页面脚本加载订单详情
	public void onClick(View v)
	{
		activity.webView.loadUrl("javascript:load_orderDetail()");
	}
}
