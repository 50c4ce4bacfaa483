/*
 * Routes the app at launch using the config preferences. No saved username opens
 * LoginRegisterActivity. A username with no shopid opens IndexActivity with the credentials, and
 * one with a shopid opens BrowseShopProductsActivity with all three values. The SDK agent is
 * started and enabled before the routing.
 */
package com.beldazo.mobileBuyer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.beldazo.mobileBuyer.R;
import com.sdk.agent.SdkAgent;
import com.sdk.agent.SdkOptions;

public class MainActivity extends Activity {	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		SdkAgent.start(this);

		SdkOptions.setEnabled(true);
		
		SharedPreferences pre=this.getSharedPreferences("config",Context.MODE_PRIVATE);

		// The empty defaults make a missing key count as logged out.
		String username = pre.getString("username", "");
		String password = pre.getString("password", "");
		String shopid = pre.getString("shopid", "");
		
		if (!username.equals("")) {
			// An empty shopid, including a missing key, sends the user to the index page instead
			// of the shop.
			if (shopid == null || "".equals(shopid)) {
				Intent myIntent = new Intent(this, IndexActivity.class);
				myIntent.putExtra("username", username);
				myIntent.putExtra("password", password);
				startActivity(myIntent);
			} else {// 自动加载店铺数据
				Intent myIntent = new Intent(this, BrowseShopProductsActivity.class);
				myIntent.putExtra("username", username);
				myIntent.putExtra("password", password);
				myIntent.putExtra("shopid", shopid);
				startActivity(myIntent);
			}
		}else{
			Intent myIntent = new Intent(this, LoginRegisterActivity.class);
			// This activity does not finish itself after starting the next one.
			startActivity(myIntent);
		}
	}

	@Override
	protected void onResume(){
		super.onResume();
	}
}
