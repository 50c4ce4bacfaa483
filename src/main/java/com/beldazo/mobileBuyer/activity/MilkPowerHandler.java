/*
 * Routes messages from the milk-powder screen to other screens. Codes 512 and 2048 each start one
 * activity (CategoryActivity, GoodsDetailActivity) with message.obj as its url extra, and 4097
 * starts GeneralActivity with a title and url. Unrecognised codes fall through the switch and do
 * nothing.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

/**
 * Class Name: MilkPowerHandler
 * Description: 定义MilkPowerHandler类继承Handler类
 */

class MilkPowerHandler extends Handler
{
	final MilkPowerActivity activity;

    MilkPowerHandler(MilkPowerActivity activity)
    {
        super();
        this.activity = activity;
    }

    public void handleMessage(Message message)
    {
        switch(message.what)
        {
        case 512: // 分类
            Intent intent4 = new Intent();
            intent4.setClass(activity, CategoryActivity.class);
            intent4.putExtra("url", (String)message.obj);
            activity.startActivity(intent4);
            break;
        case 2048: // 点击产品时
        	Intent intent1 = new Intent();
            intent1.setClass(activity, GoodsDetailActivity.class);
            intent1.putExtra("url", (String)message.obj);
            activity.startActivity(intent1);
            break;
        case 4097: // 打开通用网页（标题和地址）
            Intent intent = new Intent();
            // The list must hold the title at index 0 and the url at index 1; a shorter list makes
            // get throw, and non-String items fail the casts.
            List list = (List)message.obj;
            intent.setClass(activity, GeneralActivity.class);
            intent.putExtra("title", (String)list.get(0));
            intent.putExtra("url", (String)list.get(1));
            activity.startActivity(intent);
            break;
        }
    }
}
