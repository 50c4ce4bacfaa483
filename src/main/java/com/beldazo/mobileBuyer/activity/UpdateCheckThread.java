/*
 * Runs BrowseShopProductsActivity's update check on its own thread, three seconds after the thread
 * starts; an interrupt during that wait skips the check.
 */
package com.beldazo.mobileBuyer.activity;

class UpdateCheckThread extends Thread {
	final BrowseShopProductsActivity browseShopProductsActivity;
	
	UpdateCheckThread(final BrowseShopProductsActivity browseShopProductsActivity){
		this.browseShopProductsActivity = browseShopProductsActivity;
	}
	
	public void run() {
		 try {
				Thread.sleep(3000);
				browseShopProductsActivity.checkForUpdate();
			} catch (InterruptedException e2) {
	    }
	}
}
