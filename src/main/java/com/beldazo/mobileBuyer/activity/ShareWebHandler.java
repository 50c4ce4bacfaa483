/*
 * Handles page messages for ShareWebActivity. Code 2340 builds a ShareContent from a list of
 * strings and shows a SharePopupWindow at the bottom of the web view. Code 4097 opens
 * GeneralActivity with a title and url. Both cases write into the activity's shareDialog and
 * shareInfo fields, and the activity's handleMessage later dismisses that dialog.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.CookieHelper;
import com.beldazo.mobileBuyer.util.ShareContent;
import com.beldazo.mobileBuyer.util.SharePopupWindow;

import java.util.List;

@SuppressWarnings("unchecked")
class ShareWebHandler extends Handler {

	private final ShareWebActivity activity;

	ShareWebHandler(ShareWebActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2340:
			// The list is positional: 0 title, 1 alias, 2 price, 3 name, 4 image url, 7
			// description, 8 share path; it needs at least nine items, and this code never reads
			// indexes 5 and 6.
			List<String> list = (List<String>) msg.obj;
			String title = list.get(0);
			String productAlias = list.get(1);
			String productPrice = list.get(2);
			String productName = list.get(3);
			String imgUrl = list.get(4);
			String description = list.get(7);
			String sharePath = list.get(8);
			activity.shareDialog = new SharePopupWindow(activity);
			// The activity receives the platform callbacks because it implements
			// PlatformActionListener.
			activity.shareDialog.setPlatformActionListener(activity);
			ShareContent shareContent = new ShareContent();
			shareContent.setImageUrl(imgUrl);
			// The same title is used as both the share text and the share title.
			shareContent.setText(title);
			shareContent.setTitle(title);
			shareContent.setProductName(productName);
			shareContent.setProductAlias(productAlias);
			shareContent.setProductPrice(productPrice);
			shareContent.setDescripetion(description);
			// The shared link joins baseUrl and the relative path the same way ShareWebActivity
			// does when it loads its page.
			shareContent.setUrl(CookieHelper.baseUrl + sharePath);
			activity.shareDialog.initShareParams(shareContent);
			activity.shareDialog.showShareWindow();
			// Anchored to the web view at bottom-centre with no offset, after initShareParams and
			// showShareWindow have run.
			activity.shareDialog
					.showAtLocation(
							(android.view.View) activity.findViewById(R.id.general_webview),
							Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			break;
		
		case 4097:
			Intent nintent = new Intent();
			// The list replaces any earlier value of the activity's shareInfo field; index 0 is
			// the title and index 1 the url.
			activity.shareInfo = (List<String>) msg.obj;
			nintent.setClass(activity, GeneralActivity.class);
			nintent.putExtra("title", (String)activity.shareInfo.get(0));
			nintent.putExtra("url", (String)activity.shareInfo.get(1));
			activity.startActivity(nintent);
			break;
		}
	}

}
