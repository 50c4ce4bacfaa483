/*
 * Back-button listener for CheckNewAuthCodeActivity; any click calls that activity's
 * finishActivity, and the activity reference is its only state.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

/**
 * 安全校验码的button点击事件
 */
class CheckNewAuthCodeClickListener implements View.OnClickListener {

	private final CheckNewAuthCodeActivity activity;

	CheckNewAuthCodeClickListener(CheckNewAuthCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finishActivity();
	}

}
