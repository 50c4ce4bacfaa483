/*
 * Dispatches bridge messages for GoodsDetailActivity. Code 2340 builds a share popup for the
 * current product over goodsDetail_webview. Codes 2313, 768 and 2322 open address, cart and
 * qualification screens with msg.obj as the "url" extra, and 4097 opens GeneralActivity from a
 * title-and-URL list. Other codes are ignored.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.CookieHelper;
import com.beldazo.mobileBuyer.util.ShareContent;
import com.beldazo.mobileBuyer.util.SharePopupWindow;

import java.util.List;

class GoodsDetailHandler extends Handler {

	private final GoodsDetailActivity activity;

	GoodsDetailHandler(GoodsDetailActivity activity) {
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
				// Each share creates a fresh popup stored on the activity, which also receives the
				// platform result callbacks.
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
				// For example, base "B", path "/item", productId "7" and shopId "3" give
				// "B/item?productId=7&shopId=3". The ids are appended exactly as given, without
				// URL encoding.
				url = CookieHelper.baseUrl + url + "?productId=" + productId + "&shopId=" + shopId;
				shareContent.setUrl(url);
				activity.shareDialog.initShareParams(shareContent);
				activity.shareDialog.showShareWindow();
				activity.shareDialog.showAtLocation((android.view.View) activity.findViewById(R.id.goodsDetail_webview),
						android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL, 0, 0);
				break;

			case 2313:
				intent = new Intent();
				// Opens AddressActivity with the String in msg.obj as its URL.
				String url_1 = (String) msg.obj;
				intent.setClass(activity, AddressActivity.class);
				intent.putExtra("url", url_1);
				activity.startActivity(intent);
				break;
			case 768:
				// 跳转至购物车界面
				intent = new Intent();
				// url is the variable declared in the 2340 case; switch cases share one scope, so
				// only the name is reused, not its value.
				url = (String) msg.obj;
				intent.setClass(activity, CartActivity.class);
				intent.putExtra("url", url);
				activity.startActivity(intent);
				break;
			case 2322:
				// 跳转到资质列表页
				intent = new Intent();
				url = (String) msg.obj;
				intent.setClass(activity, QualificationActivity.class);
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
