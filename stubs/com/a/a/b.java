/*
 * Stand-in for an outside hook that the app calls from WebBaseActivity.onPause (a) and
 * onResume (b). Its library is not served by any registry; this plain stand-in does nothing.
 */
package com.a.a;

import android.content.Context;

public class b {
	public static void a(Context context) {
	}

	public static void b(Context context) {
	}
}
