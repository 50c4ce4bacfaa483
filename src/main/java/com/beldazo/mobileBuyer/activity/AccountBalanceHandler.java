/*
 * Turns messages posted to the account-balance screen into screen changes. Code 2325 opens
 * AlipayActivity with message.obj as its url extra, and code 4097 opens GeneralActivity with a
 * title and url taken from a two-item list. Any other code falls through the switch and is
 * ignored.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

/**
 * Class Name: AccountBalanceHandler
 * Description: 定义AccountBalanceHandler类继承Handler类
 */

class AccountBalanceHandler extends Handler
{
	final AccountBalanceActivity activity;
	AccountBalanceHandler(AccountBalanceActivity activity)
	{
		super();
		this.activity = activity;
	}

	public void handleMessage(Message message)
	{
		switch (message.what)
		{
		case 2325: // 支付宝
			Intent intent = new Intent();
			intent.setClass(activity, AlipayActivity.class);
			intent.putExtra("url", (String)message.obj);
			activity.startActivity(intent);
			break;
		case 4097: // 打开通用网页（标题和地址）
			Intent intent2 = new Intent();
			List list = (List)message.obj;
			intent2.setClass(activity, GeneralActivity.class);
			intent2.putExtra("title", (String)list.get(0));
			intent2.putExtra("url", (String)list.get(1));
			activity.startActivity(intent2);
			break;
		}
	}
}
