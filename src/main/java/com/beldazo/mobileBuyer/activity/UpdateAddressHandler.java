/*
 * Dispatches messages posted to the update-address screen's handler. Code 4097 opens the general
 * page from a list holding a title then a url. Code 2313 opens the address screen with a
 * push-right animation. Code 2336 opens an order item. Both of those take a url string in msg.obj.
 * Unlisted codes are dropped.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.beldazo.mobileBuyer.R;

import java.util.List;

class UpdateAddressHandler extends Handler {

    final UpdateAddressActivity activity;

    UpdateAddressHandler(UpdateAddressActivity activity) {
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
            case 2313:
                Intent intent1 = new Intent();
                String url1 = (String) msg.obj;//地址

                intent1.setClass(activity, AddressActivity.class);
                intent1.putExtra("url", url1);
                activity.startActivity(intent1);
                // Called right after startActivity so the animation pair applies to the address
                // screen launch only.
                activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case 2336:
                Intent orderItemIntent = new Intent();
                String orderItemPath = (String) msg.obj;

                // No "reloadurl" extra is added here, unlike the same code in
                // StockOrderListHandler.
                orderItemIntent.setClass(activity, OrderItemActivity.class);
                orderItemIntent.putExtra("url", orderItemPath);
                activity.startActivity(orderItemIntent);
                break;
        }

    }

}
