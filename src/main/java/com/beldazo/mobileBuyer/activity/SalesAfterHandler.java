/*
 * Dispatches messages from the after-sales screen's handler. Code 4097 opens the general page from
 * a title-and-url list. Code 37121 opens the after-sales detail screen, and 37265 opens the user
 * license screen. Both of those take a url string in msg.obj. Other codes are ignored.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class SalesAfterHandler extends Handler {

    final SalesAfterActivity activity;

    SalesAfterHandler(SalesAfterActivity activity) {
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
            case 37121:
                Intent intent1 = new Intent();
                String url1 = (String) msg.obj;//地址

                // Together with case 2320 in SalesAfterDetailHandler, this lets the two
                // after-sales screens launch each other. Each jump starts a new activity rather
                // than returning to an existing one.
                intent1.setClass(activity, SalesAfterDetailActivity.class);
                intent1.putExtra("url", url1);
                activity.startActivity(intent1);
                break;
            case 37265:
                Intent intentUserLicense = new Intent();
                String urlUserLicense = (String) msg.obj;    //地址

                intentUserLicense.setClass(activity, UserLicenseActivity.class);
                intentUserLicense.putExtra("url", urlUserLicense);
                activity.startActivity(intentUserLicense);
                break;
        }

    }

}
