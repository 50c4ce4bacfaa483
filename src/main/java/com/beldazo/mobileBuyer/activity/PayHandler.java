/*
 * Routes messages from the payment screen to the cart, product, address, coupon, address-edit,
 * order and repayment screens, each started with message.obj as its url extra. Code 4097 instead
 * opens GeneralActivity with a title and url from a list. Unlisted codes are dropped.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

/**
 * Class Name: PayHandler
 * Description: 定义PayHandler类继承Handler类
 */

class PayHandler extends Handler
{
    final PayActivity activity;
    /**
     * The no-argument super() ties this handler to the constructing thread's Looper, so it must be
     * built on a thread that has one.
     */
    PayHandler(PayActivity activity)
    {
        super();
        this.activity = activity;
    }

    /**
     * Each case casts message.obj to the type its code expects; a sender that posts the wrong type
     * gets a ClassCastException on the handler's thread.
     */
    public void handleMessage(Message message)
    {
        switch (message.what)
        {
        case 768: // 点击购物车时
            Intent intent = new Intent();
            intent.setClass(activity, CartActivity.class);
            intent.putExtra("url", (String)message.obj);
            activity.startActivity(intent);
            break;
        case 2048: // 点击产品时
            Intent intent6 = new Intent();
            intent6.setClass(activity, GoodsDetailActivity.class);
            intent6.putExtra("url", (String)message.obj);
            activity.startActivity(intent6);
            break;
        case 2313: // 点击收货地址时
            Intent intent7 = new Intent();
            intent7.setClass(activity, AddressActivity.class);
            intent7.putExtra("url", (String)message.obj);
            activity.startActivity(intent7);
            break;
        case 2321: // 点击优惠券时
            Intent intent8 = new Intent();
            intent8.setClass(activity, CouponsActivity.class);
            intent8.putExtra("url", (String)message.obj);
            activity.startActivity(intent8);
            break;
        case 2324: // 当点击修改地址时
            Intent intent2 = new Intent();
            intent2.setClass(activity, UpdateAddressActivity.class);
            intent2.putExtra("url", (String)message.obj);
            activity.startActivity(intent2);
            break;
        case 2336: // 点击全部订单时
            Intent intent4 = new Intent();
            intent4.setClass(activity, OrderItemActivity.class);
            intent4.putExtra("url", (String)message.obj);
            // Unlike the same code in PayAgainHandler, no reloadurl extra and no custom transition
            // are added here.
            activity.startActivity(intent4);
            break;
        case 2337: // 点击支付时
            Intent intent1 = new Intent();
            intent1.setClass(activity, PayAgainActivity.class);
            intent1.putExtra("url", (String)message.obj);
            activity.startActivity(intent1);
            break;
        case 4097: // 打开通用网页（标题和地址）
            Intent intent5 = new Intent();
            // Title at index 0 and url at index 1; the raw List cast accepts any list, so a bad
            // element shows up only at the String casts.
            List list = (List)message.obj;
            intent5.setClass(activity, GeneralActivity.class);
            intent5.putExtra("title", (String)list.get(0));
            intent5.putExtra("url", (String)list.get(1));
            activity.startActivity(intent5);
            break;
        }
    }
}
