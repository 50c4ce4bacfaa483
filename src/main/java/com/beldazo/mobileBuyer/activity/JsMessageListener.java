/*
 * Concrete no-op base class; subclasses override onMessage to receive JsBridge messages.
 */
package com.beldazo.mobileBuyer.activity;

import android.os.Message;

public class JsMessageListener {
  public void onMessage(Message msg) {
  }
}
