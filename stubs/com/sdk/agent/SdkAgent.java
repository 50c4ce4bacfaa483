/*
 * Stand-in for an outside agent SDK that MainActivity starts. Its library is not served by any
 * registry; this plain stand-in does nothing.
 */
package com.sdk.agent;

import android.content.Context;

public class SdkAgent {
	public static void start(Context context) {
	}
}
