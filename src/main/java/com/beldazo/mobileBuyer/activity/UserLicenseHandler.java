/*
 * Maps messages sent to the user license screen's handler onto navigation. Code 4097 opens the
 * general page from a list holding a title then a url. Code 2328 opens the new auth code check
 * screen with msg.obj as a url string. Other codes are ignored.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class UserLicenseHandler extends Handler {

    final UserLicenseActivity activity;

    UserLicenseHandler(UserLicenseActivity activity) {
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
           case 2328:
                 Intent checkNewAuthCodeIntent = new Intent();
                 // Handled the same way as code 2328 in RegisterHandler and
                 // SalesAfterPolicyHandler: the path is forwarded unchanged as the "url" extra.
                 String checkNewAuthCodePath = (String) msg.obj;

                 checkNewAuthCodeIntent.setClass(activity, CheckNewAuthCodeActivity.class);
                 checkNewAuthCodeIntent.putExtra("url", checkNewAuthCodePath);
                 activity.startActivity(checkNewAuthCodeIntent);
             break;
        }

    }

}
