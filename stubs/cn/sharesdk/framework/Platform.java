/*
 * Stand-in for a share target of the outside social-share SDK (see ShareSDK). There is no social
 * network here: share() hands the values it was given to the listener's onComplete.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
	public static final int ACTION_SHARE = 9;

	private PlatformActionListener listener;

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	public void share(HashMap<String, Object> values) {
		// Without a listener the values are simply dropped; ShareSDK itself would still send the
		// share.
		if (listener != null) {
			listener.onComplete(this, ACTION_SHARE, values);
		}
	}
}
