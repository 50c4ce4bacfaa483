/*
 * Handles messages posted to the personal center. Most codes start one screen with message.obj as
 * its url extra, and 4097 opens GeneralActivity from a title/url list. Code 257 navigates nowhere:
 * it stores the list in the activity's list field and writes the list's third item to the shopid
 * key of the private config preferences. Codes 2304 through 2308 all open StockOrderListActivity
 * in the same way and differ only in the url their sender supplies.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import java.util.List;

/**
 * Class Name: PersonalCenterHandler
 * Description: 定义PersonalCenterHandler类继承Handler类
 */

class PersonalCenterHandler extends Handler
{
	/**
	 * Activity that starts each screen and, for code 257, also owns the list field this handler
	 * overwrites.
	 */
	final PersonalCenterActivity activity;

	PersonalCenterHandler(PersonalCenterActivity activity)
	{
		super();
		this.activity = activity;
	}

	/**
	 * A code missing from the switch leaves the activity unchanged.
	 */
	public void handleMessage(Message message)
	{
		switch (message.what)
		{
		case 768: // 点击购物车时
			Intent intent12 = new Intent();
			intent12.setClass(activity, CartActivity.class);
			intent12.putExtra("url", (String)message.obj);
			activity.startActivity(intent12);
			break;
		// Five codes share this body; a sender can use any of them, and the handler makes no
		// distinction beyond the url each carries.
		case 2304: // 订单列表
			Intent intent1 = new Intent();
			intent1.setClass(activity, StockOrderListActivity.class);
			intent1.putExtra("url", (String)message.obj);
			activity.startActivity(intent1);
			break;
		case 2305: // 订单列表
			Intent intent2 = new Intent();
			intent2.setClass(activity, StockOrderListActivity.class);
			intent2.putExtra("url", (String)message.obj);
			activity.startActivity(intent2);
			break;
		case 2306: // 订单列表
			Intent intent3 = new Intent();
			intent3.setClass(activity, StockOrderListActivity.class);
			intent3.putExtra("url", (String)message.obj);
			activity.startActivity(intent3);
			break;
		case 2307: // 订单列表
			Intent intent4 = new Intent();
			intent4.setClass(activity, StockOrderListActivity.class);
			intent4.putExtra("url", (String)message.obj);
			activity.startActivity(intent4);
			break;
		case 2308: // 订单列表
			Intent intent5 = new Intent();
			intent5.setClass(activity, StockOrderListActivity.class);
			intent5.putExtra("url", (String)message.obj);
			activity.startActivity(intent5);
			break;
		case 2309: // 点击账户余额时
			Intent intent6 = new Intent();
			intent6.setClass(activity, AccountBalanceActivity.class);
			intent6.putExtra("url", (String)message.obj);
			activity.startActivity(intent6);
			break;
		case 2310: // 点击我的足迹时
			Intent intent7 = new Intent();
			intent7.setClass(activity, FootprintActivity.class);
			intent7.putExtra("url", (String)message.obj);
			activity.startActivity(intent7);
			break;
		case 2311: // 点击浏览店铺产品时
			Intent intent8 = new Intent();
			intent8.setClass(activity, BrowseShopProductsActivity.class);
			intent8.putExtra("url", (String)message.obj);
			activity.startActivity(intent8);
			break;
		case 2312: // 点击账号状态时
			Intent intent9 = new Intent();
			intent9.setClass(activity, CheckStatusActivity.class);
			intent9.putExtra("url", (String)message.obj);
			activity.startActivity(intent9);
			break;
		case 2313: // 点击收货地址时
			Intent intent10 = new Intent();
			intent10.setClass(activity, AddressActivity.class);
			intent10.putExtra("url", (String)message.obj);
			activity.startActivity(intent10);
			break;
		case 2320: // 点击售后服务时
			Intent intent11 = new Intent();
			intent11.setClass(activity, SalesAfterActivity.class);
			intent11.putExtra("url", (String)message.obj);
			activity.startActivity(intent11);
			break;
		case 2321: // 点击优惠券时
			Intent intent13 = new Intent();
			intent13.setClass(activity, CouponsActivity.class);
			intent13.putExtra("url", (String)message.obj);
			activity.startActivity(intent13);
			break;
		case 2322: // 点击资质信息时
			Intent intent14 = new Intent();
			intent14.setClass(activity, QualificationActivity.class);
			intent14.putExtra("url", (String)message.obj);
			activity.startActivity(intent14);
			break;
		case 4097: // 打开通用网页（标题和地址）
			Intent intent15 = new Intent();
			List list = (List)message.obj;
			intent15.setClass(activity, GeneralActivity.class);
			intent15.putExtra("title", (String)list.get(0));
			intent15.putExtra("url", (String)list.get(1));
			activity.startActivity(intent15);
			break;
		case 257: // 同步店铺id
			// Saves the shop id for later reads; the list replaces activity.list first, so the
			// activity keeps the latest synced values after the handler returns.
			SharedPreferences.Editor editor;
			// The same "config" file name must be used wherever shopid is read.
			SharedPreferences globalInfo = activity.getSharedPreferences("config", Context.MODE_PRIVATE);
			// Needs at least three items, since index 2 is read below; a shorter list makes get
			// throw before anything is saved.
			activity.list = (List)message.obj;
			editor = globalInfo.edit();
			editor.putString("shopid", (String)activity.list.get(2));
			// commit writes to storage synchronously on the handler's thread before the case ends.
			editor.commit();
			break;
		}
	}
}
