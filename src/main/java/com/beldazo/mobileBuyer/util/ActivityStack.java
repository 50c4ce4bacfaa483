/*
 * A single process-wide list of open screens: callers add screens with addActivity, and clear
 * finishes every one of them and empties the list in one step.
 */
package com.beldazo.mobileBuyer.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物流程中打开的界面, 进入个人中心时一并关闭.
 */
public class ActivityStack {
	private static final ActivityStack instance = new ActivityStack();

	private final List<Activity> activities = new ArrayList<Activity>();

	public static ActivityStack getInstance() {
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	/**
	 * 关闭并移除所有界面.
	 */
	public void clear() {
		// finish only asks each screen to close and does not touch this list, so the loop can
		// finish them all before the list is emptied; a screen added twice gets finish twice.
		for (Activity activity : activities) {
			activity.finish();
		}
		activities.clear();
	}
}
