/*
 * Handles only code 4, calling IndextActivity.hideLoading(); this is the code SplashTimerThread
 * sends after its three-second sleep.
 */
package com.beldazo.mobileBuyer.activity;

import android.os.Handler;
import android.os.Message;

class IndextHandler extends Handler {

  private final IndextActivity activity;


  IndextHandler(IndextActivity activity) {
    this.activity = activity;
  }


  @Override
  public void handleMessage(Message msg) {    
	  switch(msg.what){
	  case 4:
		  activity.hideLoading();
		break;
	  default:break;
	  }
  }
}
