/*
 * Dispatches messages from the shop home screen to the matching screen. Each of eight codes builds
 * an explicit Intent for one activity, fills its extras from message.obj and starts it from the
 * shop activity. Every code except 4097 expects a String url in message.obj, while 4097 expects a
 * list of title then url. Codes not in the switch are dropped without effect.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.beldazo.mobileBuyer.R;

import java.util.List;

/**
 * Class Name: MyShopHandler
 * Description: 定义MyShopHandler类继承Handler类
 */

class MyShopHandler extends Handler
{
	/**
	 * Owning activity, used both as the Intent's context and to start the new screen.
	 */
	final MyShopActivity activity;

	/**
	 * The no-argument super() binds the handler to the creating thread's Looper, so messages are
	 * handled on that thread.
	 */
	MyShopHandler(MyShopActivity activity)
	{
		super();
		this.activity = activity;
	}

	public void handleMessage(Message message)
	{
		switch(message.what)
		{
		case 512: // 分类
			Intent intent1 = new Intent();
			intent1.setClass(activity, CategoryActivity.class);
			intent1.putExtra("url", (String)message.obj);
			activity.startActivity(intent1);
			break;
		case 768: // 购物车
			Intent intent2 = new Intent();
			intent2.setClass(activity, CartActivity.class);
			intent2.putExtra("url", (String)message.obj);
			activity.startActivity(intent2);
			break;
		case 1024: // 个人中心
			Intent intent3 = new Intent();
			intent3.setClass(activity, PersonalCenterActivity.class);
			intent3.putExtra("url", (String)message.obj);
			this.activity.startActivity(intent3);
			// Must directly follow startActivity to replace the default transition with the
			// left-push animations.
			this.activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;
		case 1280: // 保障
			Intent intent4 = new Intent();
			intent4.setClass(activity, SafeguardActivity.class);
			intent4.putExtra("url", (String)message.obj);
			activity.startActivity(intent4);
			break;
		case 1536: // 奶粉
			Intent intent5 = new Intent();
			intent5.setClass(activity, MilkPowerActivity.class);
			intent5.putExtra("url", (String)message.obj);
			activity.startActivity(intent5);
			break;
		case 1792: // 纸尿裤
			Intent intent6 = new Intent();
			intent6.setClass(activity, PaperDiaperActivity.class);
			intent6.putExtra("url", (String)message.obj);
			activity.startActivity(intent6);
			break;
		case 2048: // 点击产品时
			Intent intent7 = new Intent();
			intent7.setClass(activity, GoodsDetailActivity.class);
			intent7.putExtra("url", (String)message.obj);
			activity.startActivity(intent7);
			break;
		case 4097: // 打开通用网页（标题和地址）
			Intent intent9 = new Intent();
			List list2 = (List)message.obj;
			intent9.setClass(activity, GeneralActivity.class);
			intent9.putExtra("title", (String)list2.get(0));
			intent9.putExtra("url", (String)list2.get(1));
			activity.startActivity(intent9);
			break;
		}
	}

}
