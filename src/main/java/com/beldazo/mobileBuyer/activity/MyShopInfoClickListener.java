/*
 * Click listener that delegates any click on its view to MyShopInfoActivity.close, keeping the
 * closing steps in the activity.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

/**
 * Class Name: MyShopInfoClickListener
 * Description: 定义MyShopInfoClickListener类继承OnClickListener接口
 */

class MyShopInfoClickListener implements android.view.View.OnClickListener
{
	final MyShopInfoActivity activity;

	MyShopInfoClickListener(MyShopInfoActivity activity)
    {
		this.activity = activity;
    }

    // 关闭当前页面
	public void onClick(View v)
	{
		activity.close();
	}

}
