/*
 * Maps messages sent to the qualification screen's handler to new screens. Codes 4097 and 306 both
 * expect msg.obj to be a list with the title at index 0 and the url at index 1. Code 4097 opens
 * the general page, and 306 opens the context-load page. Other codes are ignored.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class QualificationHandler extends Handler {

    final QualificationActivity activity;

    QualificationHandler(QualificationActivity activity) {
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
            case 306:
                Intent intent1 = new Intent();
                List<String> titleUrlList1 = (List<String>) msg.obj;

                intent1.setClass(activity, ContextloadActivity.class);
                // The extras are set in the opposite order to case 4097, but the index mapping is
                // the same: index 1 is the url and index 0 is the title.
                intent1.putExtra("url", titleUrlList1.get(1));
                intent1.putExtra("title", titleUrlList1.get(0));
                activity.startActivity(intent1);
                break;
        }

    }

}
