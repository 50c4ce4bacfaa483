/*
 * Forwards taps on the category button to the page in PaperDiaperActivity's webView by running its
 * clickCategory script, so it only acts once a page defining that function is loaded.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

/**
 * Class Name: PaperDiaperCategoryClickListener('类别'字样按钮的响应)
 * Description: 定义类PaperDiaperCategoryClickListener继承OnClickListener接口
 */

class PaperDiaperCategoryClickListener implements android.view.View.OnClickListener
{

	final PaperDiaperActivity activity;

	PaperDiaperCategoryClickListener(PaperDiaperActivity activity)
	{
		this.activity = activity;
	}

	// 点击 '类别' 按钮时，调用页面的分类脚本
	public void onClick(View v)
	{
		activity.webView.loadUrl("javascript:clickCategory()");
	}

}
