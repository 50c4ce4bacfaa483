/*
 * Stand-in for the options of an outside agent SDK (see SdkAgent). Its library is not served by
 * any registry; this plain stand-in does nothing.
 */
package com.sdk.agent;

public class SdkOptions {
	public static void setEnabled(boolean enabled) {
	}
}
