/*
 * Turns messages posted to the update-real-name screen's handler into screen launches, with the
 * same code table as AddRealNameHandler. Code 4097 takes a title-and-url list. Codes 768, 2312,
 * 2336 and 2323 each take a url string and open the cart, check status, order item and create
 * address screens. Other codes do nothing.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.beldazo.mobileBuyer.R;

import java.util.List;

class UpdateRealNameHandler extends Handler {

    final UpdateRealNameActivity activity;

    UpdateRealNameHandler(UpdateRealNameActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 4097:
                Intent intent0 = new Intent();
                // Both entries are read, so a list with fewer than two elements throws
                // IndexOutOfBoundsException here.
                List<String> titleUrlList0 = (List<String>) msg.obj;

                intent0.setClass(activity, GeneralActivity.class);
                intent0.putExtra("title", titleUrlList0.get(0));
                intent0.putExtra("url", titleUrlList0.get(1));
                activity.startActivity(intent0);
                break;
            case 768:
                Intent intentShopCart = new Intent();
                String cartPath = (String) msg.obj;

                intentShopCart.setClass(activity, CartActivity.class);
                intentShopCart.putExtra("url", cartPath);
                activity.startActivity(intentShopCart);
                break;
            case 2312:
                Intent checkStatusIntent = new Intent();
                String checkStatusPath = (String) msg.obj;

                checkStatusIntent.setClass(activity, CheckStatusActivity.class);
                checkStatusIntent.putExtra("url", checkStatusPath);
                activity.startActivity(checkStatusIntent);
                // Only the check-status launch gets the push-right animation; it must come right
                // after startActivity to apply to that transition.
                activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case 2336:
                Intent orderItemIntent = new Intent();
                String orderItemPath = (String) msg.obj;

                orderItemIntent.setClass(activity, OrderItemActivity.class);
                orderItemIntent.putExtra("url", orderItemPath);
                activity.startActivity(orderItemIntent);
                break;
            case 2323:
                Intent createAddressIntent = new Intent();
                // A non-String msg.obj fails this cast, so senders of 2323 must post the address
                // path as a String.
                String createAddressPath = (String) msg.obj;

                createAddressIntent.setClass(activity, CreateAddressActivity.class);
                createAddressIntent.putExtra("url", createAddressPath);
                activity.startActivity(createAddressIntent);
                break;
        }

    }

}
