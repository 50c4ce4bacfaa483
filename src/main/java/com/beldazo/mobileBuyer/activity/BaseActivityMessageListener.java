/*
 * JsMessageListener that forwards each message it receives, unchanged, to the handler returned by
 * the wrapped WebBaseActivity's getHandler().
 */
package com.beldazo.mobileBuyer.activity;

import android.os.Message;

class BaseActivityMessageListener extends JsMessageListener{
	final WebBaseActivity webBaseActivity;
	
	BaseActivityMessageListener(WebBaseActivity webBaseActivity) {
		this.webBaseActivity = webBaseActivity;
	}
	
	@Override
	public void onMessage(Message msg) {
		webBaseActivity.getHandler().sendMessage(msg);
	}
}
