/*
 * Click listener that hands every click on its view to the owning MilkPowerActivity's close
 * method, so the closing steps stay in the activity.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

/**
 * Class Name: MilkPowerClickListener
 * Description: 定义MilkPowerClickListener类继承OnClickListener接口
 */

class MilkPowerClickListener implements android.view.View.OnClickListener
{
	final MilkPowerActivity activity;
	MilkPowerClickListener(MilkPowerActivity activity)
	{
		this.activity = activity;
	}

	// 关闭当前页面
	public void onClick(View v)
	{
		activity.close();
	}
}
