package com.beldazo.mobileBuyer.activity;

import android.view.View;

/**
 * Class Name: PaperDiaperClickListener( '返回'按钮的响应)
 * Description: 定义类PaperDiaperClickListener继承OnClickListener接口
 */

class PaperDiaperClickListener implements android.view.View.OnClickListener
{
	/**
	 * Reference to the owning page, so the back button closes exactly that instance.
	 */
	final PaperDiaperActivity activity;

	PaperDiaperClickListener(PaperDiaperActivity activity)
	{
		this.activity = activity;
	}

	// 点击 '返回' 按钮时
	public void onClick(View v)
	{
		activity.closeActivity();
	}
}
