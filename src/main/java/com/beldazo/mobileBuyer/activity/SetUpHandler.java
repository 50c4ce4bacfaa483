/*
 * Turns messages posted to the settings screen's handler into navigation. Code 4097 takes a
 * title-and-url list for the general page. Codes 1281 to 1285 each take a url string and open a
 * single settings-related screen. Code 1285 also wipes all locally saved configuration before
 * opening the login/register screen. Unlisted codes do nothing.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class SetUpHandler extends Handler {

    final SetUpActivity activity;

    SetUpHandler(SetUpActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 4097:
                Intent intent0 = new Intent();
                // get(0) is the title and get(1) is the url; a list with fewer than two entries
                // throws before startActivity.
                List<String> titleUrlList0 = (List<String>) msg.obj;

                intent0.setClass(activity, GeneralActivity.class);
                intent0.putExtra("title", titleUrlList0.get(0));
                intent0.putExtra("url", titleUrlList0.get(1));
                activity.startActivity(intent0);
                break;
            case 1281:
                Intent intent1 = new Intent();
                String url1 = (String) msg.obj;//地址

                intent1.setClass(activity, AboutBeldazoActivity.class);
                intent1.putExtra("url", url1);
                activity.startActivity(intent1);
                break;
            // Clearing happens before the login/register screen is started, so that screen and any
            // later reads of "config" find no saved username, password or shopid.
            case 1285:
                //清空本地配置信息表
                SharedPreferences config = activity.getSharedPreferences("config", Context.MODE_PRIVATE);

                SharedPreferences.Editor editor = config.edit();
                editor.clear();
                // commit writes synchronously and returns only after the cleared preferences are
                // stored, so the empty state is on disk before the next screen starts.
                editor.commit();

                Intent intent2 = new Intent();
                String url2 = (String) msg.obj;//地址

                intent2.setClass(activity, LoginRegisterActivity.class);
                intent2.putExtra("url", url2);
                activity.startActivity(intent2);
                break;
            case 1282:
                Intent intent3 = new Intent();
                String url3 = (String) msg.obj;//地址

                intent3.setClass(activity, FeedbackActivity.class);
                intent3.putExtra("url", url3);
                activity.startActivity(intent3);
                break;
            // Codes 1281 to 1284 differ only in the target class; each puts msg.obj unchanged
            // under "url".
            case 1283:
                Intent intent4 = new Intent();
                String url4 = (String) msg.obj;//地址

                intent4.setClass(activity, FAskQuestionActivity.class);
                intent4.putExtra("url", url4);
                activity.startActivity(intent4);
                break;
            case 1284:
                Intent intent5 = new Intent();
                String url5 = (String) msg.obj;//地址

                intent5.setClass(activity, GenuineActivity.class);
                intent5.putExtra("url", url5);
                activity.startActivity(intent5);
                break;
        }

    }

}
