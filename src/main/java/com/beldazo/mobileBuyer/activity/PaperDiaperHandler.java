/*
 * Maps diaper-screen messages to screens. Code 512 opens CategoryActivity and 2048 opens
 * GoodsDetailActivity, each with message.obj as the url extra, while 4097 opens GeneralActivity
 * from a title/url list. Other codes are ignored.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

/**
 * Class Name: PaperDiaperHandler
 * Description: 定义PaperDiaperHandler类继承Handler类
 */

class PaperDiaperHandler extends Handler
{
	final PaperDiaperActivity activity;

	PaperDiaperHandler(PaperDiaperActivity activity)
	{
		super();
		this.activity = activity;
	}

	public void handleMessage(Message message)
	{
		switch (message.what)
		{
		case 512: // 分类
			Intent intent1 = new Intent();
			intent1.setClass(activity, CategoryActivity.class);
			intent1.putExtra("url", (String)message.obj);
			activity.startActivity(intent1);
			break;
		case 2048: // 点击产品时
			Intent intent7 = new Intent();
			intent7.setClass(activity, GoodsDetailActivity.class);
			intent7.putExtra("url", (String)message.obj);
			activity.startActivity(intent7);
			break;
		case 4097: // 打开通用网页（标题和地址）
			Intent intent9 = new Intent();
			// Index 0 is the title and index 1 the url; a list of fewer than two items makes get
			// throw.
			List list2 = (List)message.obj;
			intent9.setClass(activity, GeneralActivity.class);
			intent9.putExtra("title", (String)list2.get(0));
			intent9.putExtra("url", (String)list2.get(1));
			activity.startActivity(intent9);
			break;
		}

	}

}
