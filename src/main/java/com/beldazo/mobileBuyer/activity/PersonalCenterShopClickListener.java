/*
 * Handles the shop button on the personal center. If the screen was entered with passType
 * "personalCenter", the button just closes the screen. Otherwise it reads the saved login data
 * from the "config" preferences, builds a product-browsing page path from it, and opens the
 * browse-products screen with a push-right animation.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.beldazo.mobileBuyer.R;

import java.util.Map;

class PersonalCenterShopClickListener implements View.OnClickListener {

    final PersonalCenterActivity activity;

    PersonalCenterShopClickListener(PersonalCenterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        //以“personalCenter”方式进入时，直接关闭当前页面
        if (activity.passType != null && !"".equals(activity.passType) && activity.passType.equals("personalCenter")) {
            // Only the exact value "personalCenter" reaches this branch; null, empty or any other
            // passType falls through to building the shop page.
            activity.closeActivity();
        }
        else {
            SharedPreferences config = activity.getSharedPreferences("config", Context.MODE_PRIVATE);
            // The username, password and shopid come from the private "config" preferences that
            // SetUpHandler clears on code 1285, so after that a lookup returns null for each key.
            Map<String, String> config1 = (Map<String, String>) config.getAll();

            String username = config1.get("username");
            String shopId = config1.get("shopid");

            // Username and password are passed through Uri.encode so characters such as & or =
            // cannot split the query string. The shopid is appended as stored.
            String url = "/101/BeldazoWeiDianBuyer/html/shop/app/android/browseShopProducts.html?username=" + Uri.encode(username)
                    + "&password=" + Uri.encode(config1.get("password")) + "&shopid=" + shopId;

            Intent intent = new Intent();

            intent.setClass(activity, BrowseShopProductsActivity.class);
            intent.putExtra("url", url);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }
}
