/*
 * Sleeps three seconds, then sends code 4 through IndextActivity.getHandler(); an interrupt only
 * ends the wait early.
 */
package com.beldazo.mobileBuyer.activity;

import android.os.Message;

class SplashTimerThread extends Thread {

  private final IndextActivity activity;

  SplashTimerThread(IndextActivity activity) {
    this.activity = activity;
  }


  @Override
  public void run() {
	  try {
		Thread.sleep(3000);
	} catch (InterruptedException e) {
	}
    Message msg=new Message();
    msg.what=4;
    activity.getHandler().sendMessage(msg);
  }
}
