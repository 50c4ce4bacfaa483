/*
 * Turns bridge messages into actions for GeneralActivity: msg.what selects the action, and msg.obj
 * holds either one URL string or a list of strings in a fixed order. Most codes open another
 * screen with that URL as the "url" extra. Code 2340 shows a share popup over the page's web view,
 * 257 stores login details, and unknown codes are ignored.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.CookieHelper;
import com.beldazo.mobileBuyer.util.ShareContent;
import com.beldazo.mobileBuyer.util.SharePopupWindow;

import java.util.List;

class GeneralHandler extends Handler {

	private final GeneralActivity activity;

	GeneralHandler(GeneralActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		Intent intent;
		switch (msg.what) {
			case 2340:
				// 跳转至分享页面
				List<String> shareData = (List<String>) msg.obj;
				String imgUrl = shareData.get(4);
				String text = shareData.get(0);
				String productId = shareData.get(5);
				String shopId = shareData.get(6);
				String productName = shareData.get(3);
				String productAlias = shareData.get(1);
				String productPrice = shareData.get(2);
				String productDes = shareData.get(7);
				String url = shareData.get(8);
				// A fresh popup replaces any earlier one on the activity, and the activity also
				// receives the platform callbacks.
				activity.shareDialog = new SharePopupWindow(activity);
				activity.shareDialog.setPlatformActionListener(activity);
				ShareContent shareContent = new ShareContent();
				shareContent.setImageUrl(imgUrl);
				shareContent.setText(text);
				shareContent.setTitle(text);
				shareContent.setProductName(productName);
				shareContent.setProductAlias(productAlias);
				shareContent.setProductPrice(productPrice);
				shareContent.setDescripetion(productDes);
				// The path is appended to CookieHelper.baseUrl with no separator added; for
				// example, base "B" and path "/p" give "B/p".
				url = CookieHelper.baseUrl + url;
				shareContent.setUrl(url);
				activity.shareDialog.initShareParams(shareContent);
				activity.shareDialog.showShareWindow();
				activity.shareDialog.showAtLocation((android.view.View) activity.findViewById(R.id.general_webview),
						android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL, 0, 0);
				break;
			case 257:
				// Needs user name, password and shop id at indexes 0 to 2. commit() writes them
				// together and blocks until it is done.
				SharedPreferences prefs = activity.getSharedPreferences("config", Context.MODE_PRIVATE);
				activity.pendingItems = (List<String>) msg.obj;
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("username", activity.pendingItems.get(0));
				editor.putString("password", activity.pendingItems.get(1));
				editor.putString("shopid", activity.pendingItems.get(2));
				editor.commit();
				break;
			case 2311:
				// 商家逛逛
				intent = new Intent();
				// The String in msg.obj is passed straight through as the target activity's "url"
				// extra.
				url = (String) msg.obj;
				intent.setClass(activity, BrowseShopProductsActivity.class);
				intent.putExtra("url", url);
				activity.startActivity(intent);
				break;
			case 1536:
				// 跳转至奶力营养界面
				intent = new Intent();
				url = (String) msg.obj;
				intent.setClass(activity, MilkPowerActivity.class);
				intent.putExtra("url", url);
				activity.startActivity(intent);
				break;
			case 1024:
				// 跳转至个人中心界面
				intent = new Intent();
				url = (String) msg.obj;
				intent.setClass(activity, PersonalCenterActivity.class);
				intent.putExtra("url", url);
				intent.putExtra("passType", "personalCenter");
				activity.startActivity(intent);
				// Only this launch sets a slide animation, and the call must come right after
				// startActivity to take effect.
				activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				break;

			case 4097:
				intent = new Intent();
				// A title-then-URL list, as JsBridge.postPair builds it, opens another
				// GeneralActivity on top of this one.
				activity.pendingItems = (List<String>) msg.obj;
				intent.setClass(activity, GeneralActivity.class);
				intent.putExtra("title", activity.pendingItems.get(0));
				intent.putExtra("url", activity.pendingItems.get(1));
				activity.startActivity(intent);
				break;
			case 2048:
				intent = new Intent();
				url = (String) msg.obj;
				intent.setClass(activity, GoodsDetailActivity.class);
				intent.putExtra("url", url);
				activity.startActivity(intent);
				break;
			default:
				break;
		}
	}
}
