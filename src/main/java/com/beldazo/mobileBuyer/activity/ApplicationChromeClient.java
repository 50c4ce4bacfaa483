/*
 * Turns a file request from the page in ApplicationAfterServiceActivity's web view into a file
 * pick, leaving every other chrome event to the base class built on the given client.
 */
package com.beldazo.mobileBuyer.activity;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * 网页选择文件时, 保存回调并打开文件选择.
 */
class ApplicationChromeClient extends WebChromeClientDelegate {
	private final ApplicationAfterServiceActivity activity;

	ApplicationChromeClient(ApplicationAfterServiceActivity activity, WebChromeClient delegate) {
		super(delegate);
		this.activity = activity;
	}

	@Override
	public void openFileChooser(ValueCallback<Uri> filePathCallback) {
		// Kept on the activity, which later hands the picked Uri, or null when the pick is
		// cancelled, back to the page.
		activity.fileCallback = filePathCallback;
		pickFile(activity);
	}
}
