/*
 * Dispatches messages sent to the registration screen's handler to other screens. Code 4097 takes
 * a title-and-url list for the general page. Code 37265 opens the user license screen, and 2328
 * opens the new auth code check screen. Both of those take a plain path string as msg.obj, passed
 * on as the "url" extra. Unlisted codes are ignored.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class RegisterHandler extends Handler {

    final RegisterActivity activity;

    RegisterHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {

        switch (msg.what){
            case 4097:
                Intent generalIntent = new Intent();
                List<String> generalTitleUrlList = (List<String>) msg.obj;

                generalIntent.setClass(activity, GeneralActivity.class);
                generalIntent.putExtra("title", generalTitleUrlList.get(0));
                generalIntent.putExtra("url", generalTitleUrlList.get(1));
                activity.startActivity(generalIntent);
                break;
            // The same code 37265 is handled identically in SalesAfterHandler, so both screens
            // reach the user license page the same way.
            case 37265:
                Intent intentUserLicense = new Intent();
                String urlUserLicense = (String) msg.obj;    //地址

                intentUserLicense.setClass(activity, UserLicenseActivity.class);
                intentUserLicense.putExtra("url", urlUserLicense);
                activity.startActivity(intentUserLicense);
                break;
          case 2328:
                 Intent checkNewAuthCodeIntent = new Intent();
                 // msg.obj must be a String here; the path is forwarded unchanged, and a null
                 // value is put as a null "url" extra.
                 String checkNewAuthCodePath = (String) msg.obj;

                 checkNewAuthCodeIntent.setClass(activity, CheckNewAuthCodeActivity.class);
                 checkNewAuthCodeIntent.putExtra("url", checkNewAuthCodePath);
                 activity.startActivity(checkNewAuthCodeIntent);
             break;
        }

    }

}
