/*
 * Handles messages for the after-sales detail screen. Code 4097 opens the general page from a list
 * holding a title then a url. Code 2320 opens the after-sales screen with msg.obj as its url
 * string. Unlisted codes are dropped silently.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.beldazo.mobileBuyer.R;

import java.util.List;

class SalesAfterDetailHandler extends Handler {

    final SalesAfterDetailActivity activity;

    SalesAfterDetailHandler(SalesAfterDetailActivity activity) {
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
            case 2320:
                 Intent applyAfterSalesIntent = new Intent();
                 String salesAfterPath = (String) msg.obj;

                 applyAfterSalesIntent.setClass(activity, SalesAfterActivity.class);
                 applyAfterSalesIntent.putExtra("url", salesAfterPath);
                 activity.startActivity(applyAfterSalesIntent);
                 // This transition uses the push-left animation pair, while the other handlers
                 // here use push-right. It is applied right after startActivity so it affects this
                 // launch only.
                 activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                 break;
        }

    }

}
