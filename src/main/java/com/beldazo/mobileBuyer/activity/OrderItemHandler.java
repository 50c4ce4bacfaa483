/*
 * Turns messages posted from the order page into navigation. Each listed code starts one screen
 * with message.obj passed on as its url extra: cart, product detail, balance, account status,
 * addresses, coupons, address editing, repayment, after-sales application, after-sales policy and
 * bill following. Code 4097 is the exception and carries a title/url list for GeneralActivity.
 * Codes not in the switch are ignored, and case order has no effect since each case ends with
 * break.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.beldazo.mobileBuyer.R;

import java.util.List;

/**
 * Class Name: OrderItemHandler
 * Description: 定义OrderItemHandler类继承Handler类
 */

class OrderItemHandler extends Handler
{
	/**
	 * Activity that builds and starts every Intent here; held for the handler's whole lifetime.
	 */
	final OrderItemActivity activity;

	OrderItemHandler(OrderItemActivity activity)
	{
		super();
		this.activity = activity;
	}

	/**
	 * Runs on the Looper thread the handler was created on; an obj of the wrong type for its code
	 * throws ClassCastException at the cast.
	 */
	public void handleMessage(Message message)
	{
		switch (message.what)
		{
		case 768: // 购物车
			Intent intent = new Intent();
			intent.setClass(activity, CartActivity.class);
			intent.putExtra("url", (String)message.obj);
			activity.startActivity(intent);
			break;
		case 2048: // 点击产品时
			Intent intent7 = new Intent();
			intent7.setClass(activity, GoodsDetailActivity.class);
			intent7.putExtra("url", (String)message.obj);
			activity.startActivity(intent7);
			break;
		case 2309: // 点击账户余额时
			Intent intent11 = new Intent();
			intent11.setClass(activity, AccountBalanceActivity.class);
			intent11.putExtra("url", (String)message.obj);
			activity.startActivity(intent11);
			break;
		case 2312: // 点击账号状态时
			Intent intent3 = new Intent();
			intent3.setClass(activity, CheckStatusActivity.class);
			intent3.putExtra("url", (String)message.obj);
			activity.startActivity(intent3);
			// Only the account-status screen gets the left-push animation here, and the call must
			// come right after startActivity to apply.
			activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;
		case 2313: // 点击收货地址时
			Intent intent9 = new Intent();
			intent9.setClass(activity, AddressActivity.class);
			intent9.putExtra("url", (String)message.obj);
			activity.startActivity(intent9);
			break;
		case 2321: // 点击优惠券时
			Intent intent10 = new Intent();
			intent10.setClass(activity, CouponsActivity.class);
			intent10.putExtra("url", (String)message.obj);
			activity.startActivity(intent10);
			break;
		case 2324: // 当点击修改地址时
			Intent intent2 = new Intent();
			intent2.setClass(activity, UpdateAddressActivity.class);
			intent2.putExtra("url", (String)message.obj);
			activity.startActivity(intent2);
			break;
		case 2337: // 点击支付时
			Intent intent4 = new Intent();
			intent4.setClass(activity, PayAgainActivity.class);
			intent4.putExtra("url", (String)message.obj);
			activity.startActivity(intent4);
			break;
		case 4097: // 打开通用网页（标题和地址）
			Intent intent5 = new Intent();
			// Expects the title at index 0 and the url at index 1, in that order; fewer than two
			// items makes get throw.
			List list = (List)message.obj;
			intent5.setClass(activity, GeneralActivity.class);
			intent5.putExtra("title", (String)list.get(0));
			intent5.putExtra("url", (String)list.get(1));
			activity.startActivity(intent5);
			break;
		case 37123: // 点击申请售后服务
			Intent intent1 = new Intent();
			intent1.setClass(activity, ApplicationAfterServiceActivity.class);
			intent1.putExtra("url", (String)message.obj);
			activity.startActivity(intent1);
			break;
		case 37266: // 点击售后政策
			Intent intent8 = new Intent();
			intent8.setClass(activity, SalesAfterPolicyActivity.class);
			intent8.putExtra("url", (String)message.obj);
			activity.startActivity(intent8);
			break;
		case 37122: // 跟单信息
			Intent intent6 = new Intent();
			intent6.setClass(activity, BillFollowActivity.class);
			intent6.putExtra("url", (String)message.obj);
			activity.startActivity(intent6);
			break;
		}
	}

}
