/*
 * Opens the personal center from the repayment screen without any url extra, then swaps in the
 * left-push enter and exit animations.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.view.View;

import com.beldazo.mobileBuyer.R;

/**
 * Class Name: PayAgainPersonalCenterClickListener
 * Description: 定义PayAgainPersonalCenterClickListener类继承OnClickListener接口
 */

class PayAgainPersonalCenterClickListener implements android.view.View.OnClickListener
{
	final PayAgainActivity activity;

	PayAgainPersonalCenterClickListener(PayAgainActivity activity)
	{
		this.activity = activity;
	}

	// 打开个人中心
	public void onClick(View v)
	{
		Intent intent = new Intent();
		intent.setClass(activity, PersonalCenterActivity.class);
		activity.startActivity(intent);
		// Called straight after startActivity so the new transition replaces the default one.
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
