/*
 * Turns a file request from the page in SalesAfterDetailActivity's web view into a file pick,
 * leaving every other chrome event to the base class built on the given client.
 */
package com.beldazo.mobileBuyer.activity;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * 网页选择文件时, 保存回调并打开文件选择.
 */
class SalesAfterDetailChromeClient extends WebChromeClientDelegate {
	private final SalesAfterDetailActivity activity;

	SalesAfterDetailChromeClient(SalesAfterDetailActivity activity, WebChromeClient delegate) {
		super(delegate);
		this.activity = activity;
	}

	@Override
	public void openFileChooser(ValueCallback<Uri> filePathCallback) {
		// Held in the activity's uploadMessage field until the pick's result arrives, then
		// answered with the Uri, or with null on cancel.
		activity.uploadMessage = filePathCallback;
		pickFile(activity);
	}
}
