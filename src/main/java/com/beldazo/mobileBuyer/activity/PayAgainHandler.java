/*
 * Handles messages from the repayment screen by opening the screen each code names and passing
 * message.obj through as the url extra. Codes 2304 and 37394 both open StockOrderListActivity the
 * same way. Code 2337 reopens PayAgainActivity itself for a new payment page, and 4097 takes a
 * title/url list for GeneralActivity.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.beldazo.mobileBuyer.R;

import java.util.List;

/**
 * Class Name: PayAgainHandler
 * Description: 定义PayAgainHandler类继承Handler类
 */

class PayAgainHandler extends Handler
{
	final PayAgainActivity activity;

	PayAgainHandler(PayAgainActivity activity)
	{
		super();
		this.activity = activity;
	}

	public void handleMessage(Message message)
	{
		switch (message.what)
		{
		case 2048: // 点击查看产品时
			Intent intent1 = new Intent();
			intent1.setClass(activity, GoodsDetailActivity.class);
			intent1.putExtra("url", (String)message.obj);
			activity.startActivity(intent1);
			break;
		case 2304: // 订单列表
			Intent intent2 = new Intent();
			intent2.setClass(activity, StockOrderListActivity.class);
			intent2.putExtra("url", (String)message.obj);
			activity.startActivity(intent2);
			break;
		case 2336: // 点击全部订单时
			Intent intent3 = new Intent();
			intent3.setClass(activity, OrderItemActivity.class);
			intent3.putExtra("url", (String)message.obj);
			// Only this path adds the reloadurl flag, set to the string "1", for the receiving
			// order screen.
			intent3.putExtra("reloadurl", "1");
			activity.startActivity(intent3);
			// Uses the right-push animation pair rather than the left-push pair used elsewhere in
			// these handlers, and must follow startActivity directly.
			activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			break;
		case 2337: // 点击支付时
			Intent intent4 = new Intent();
			intent4.setClass(activity, PayAgainActivity.class);
			intent4.putExtra("url", (String)message.obj);
			activity.startActivity(intent4);
			break;
		case 4097: // 打开通用网页（标题和地址）
			Intent intent5 = new Intent();
			List list = (List)message.obj;
			intent5.setClass(activity, GeneralActivity.class);
			intent5.putExtra("title", (String)list.get(0));
			intent5.putExtra("url", (String)list.get(1));
			activity.startActivity(intent5);
			break;
		case 37394: // 订单列表
			Intent intent6 = new Intent();
			intent6.setClass(activity, StockOrderListActivity.class);
			intent6.putExtra("url", (String)message.obj);
			activity.startActivity(intent6);
		}
	}
}
