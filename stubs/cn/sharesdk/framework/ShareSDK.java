/*
 * Stand-in for the outside social-share SDK, which no registry serves. There is no social network
 * here: a platform's share hands the values it was given to its listener (see Platform).
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
	/**
	 * An empty body here; ShareSDK's own initSDK sets the SDK up.
	 */
	public static void initSDK(Context context) {
	}

	public static Platform getPlatform(String name) {
		return new Platform();
	}
}
