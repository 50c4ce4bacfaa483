/*
 * Routes messages from the stock order list screen's handler. Code 4097 opens the general page
 * from a two-entry list holding a title then a url. Code 2048 opens goods detail, and 2336 opens
 * an order item. Both take a url string in msg.obj. Other codes are ignored.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class StockOrderListHandler extends Handler {

    final StockOrderListActivity activity;

    StockOrderListHandler(StockOrderListActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 4097:
                Intent intent0 = new Intent();
                List<String> titleUrlList0 = (List<String>) msg.obj;

                intent0.setClass(activity, GeneralActivity.class);
                intent0.putExtra("title", titleUrlList0.get(0));
                intent0.putExtra("url", titleUrlList0.get(1));
                activity.startActivity(intent0);
                break;
            case 2048:
                Intent intent1 = new Intent();
                String url1 = (String) msg.obj;//地址

                intent1.setClass(activity, GoodsDetailActivity.class);
                intent1.putExtra("url", url1);
                activity.startActivity(intent1);
                break;
            // Code 2336 is also handled by other handlers here. Only this one adds a "reloadurl"
            // extra, so the order item screen can tell launches from the stock order list apart
            // from the others.
            case 2336:
                Intent orderItemIntent = new Intent();
                String orderItemPath = (String) msg.obj;

                orderItemIntent.setClass(activity, OrderItemActivity.class);
                orderItemIntent.putExtra("url", orderItemPath);
                // The value is the string "1", not a number or boolean, so the receiver must read
                // it as a String extra.
                orderItemIntent.putExtra("reloadurl", "1");
                activity.startActivity(orderItemIntent);
                break;
        }

    }

}
