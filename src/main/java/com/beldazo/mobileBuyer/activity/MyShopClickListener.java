/*
 * Click handler for IndextActivity that opens MyShopActivity with no extras, whatever view was
 * clicked. IndextActivity stays on the back stack beneath it.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.view.View;

class MyShopClickListener implements View.OnClickListener {

  private final IndextActivity activity;

  MyShopClickListener(IndextActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent();
    intent.setClass(activity, MyShopActivity.class);
    activity.startActivity(intent);
  }
}
