/*
 * Click handler that closes the owning GeneralActivity, whichever view it is attached to.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

class GeneralClickListener implements View.OnClickListener {

  private final GeneralActivity activity;

  GeneralClickListener(GeneralActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.close();
  }
}
