/*
 * Sleeps two seconds off the main thread, then sends code 4 to the activity's handler; an
 * interrupt only cuts the wait short.
 */
package com.beldazo.mobileBuyer.activity;

import android.os.Message;

class LoginRegisterTimerThread extends Thread {

  private final LoginRegisterActivity activity;

  LoginRegisterTimerThread(LoginRegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
	  try {
		Thread.sleep(2000);
	} catch (InterruptedException e) {
	}
    Message msg=new Message();
    msg.what=4;
    activity.getHandler().sendMessage(msg);
  }
}
