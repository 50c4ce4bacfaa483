/*
 * Dispatches bridge and timer messages for LoginRegisterActivity. Most codes open another screen
 * with msg.obj as the "url" extra. Code 257 saves login details into the private "config"
 * preferences and keeps the list on activity.items. Code 4 hides the loading view and is the code
 * LoginRegisterTimerThread sends. Code 4097 opens GeneralActivity with a title and a URL.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class LoginRegisterHandler extends Handler {

  private final LoginRegisterActivity activity;

  LoginRegisterHandler(LoginRegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    Intent intent;
    List<String> items;

    switch (msg.what) {
      case 2329:
        intent = new Intent();
        String registerUrl = (String) msg.obj;
        intent.setClass(activity, RegisterActivity.class);
        intent.putExtra("url", registerUrl);
        activity.startActivity(intent);
        break;
      case 2327:
        intent = new Intent();
        String url_1 = (String) msg.obj;
        intent.setClass(activity, FoundPasswordActivity.class);
        intent.putExtra("url", url_1);
        activity.startActivity(intent);
        break;
      case 1281:
        // 跳转至关于页面
        intent = new Intent();
        // url is declared in this case and reused by the cases after it, which share the switch
        // scope, so moving this case would break them.
        String url = (String) msg.obj;
        intent.setClass(activity, AboutBeldazoActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
        break;
      case 2311:
        // 商家逛逛
        intent = new Intent();
        url = (String) msg.obj;
        intent.setClass(activity, BrowseShopProductsActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
        break;
      case 257:
        SharedPreferences prefs = activity.getSharedPreferences("config",
          Context.MODE_PRIVATE);
        // Needs user name, password and shop id in the order JsBridge.postTriple writes them. A
        // shorter list throws IndexOutOfBoundsException before anything is saved.
        items = (List<String>) msg.obj;
        activity.items = items;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("username", items.get(0));
        editor.putString("password", items.get(1));
        editor.putString("shopid", items.get(2));
        // commit() writes the three values together and blocks until the file is written.
        editor.commit();
        break;
      case 4:
        // This message arrives from LoginRegisterTimerThread about two seconds after that thread
        // starts.
        activity.hideLoading();
        break;
        // 生鲜认证
      case 1284:
        intent = new Intent();
        url = (String) msg.obj;
        intent.setClass(activity, GenuineActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
        break;

      case 2338:
        // 跳转至首页
        intent = new Intent();
        url = (String) msg.obj;
        intent.setClass(activity, IndexActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
        break;

      case 4097:
        intent = new Intent();
        // Index 0 is the title and index 1 the URL.
        List<String> pendingItems = (List<String>) msg.obj;
        intent.setClass(activity, GeneralActivity.class);
        intent.putExtra("title", pendingItems.get(0));
        intent.putExtra("url", pendingItems.get(1));
        activity.startActivity(intent);
        break;
      default:
        break;
    }
  }
}
