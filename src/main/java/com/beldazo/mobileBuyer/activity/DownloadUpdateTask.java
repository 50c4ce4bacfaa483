/*
 * Download task for the app update that mirrors its progress into the notification built by
 * BrowseShopProductsActivityHandler. It reaches the builder, manager and pending intent through
 * the handler's browseShopProductsActivity. onProgressUpdate and onPostExecute unwrap their Object
 * arguments and pass them to updateProgress and showDownloadComplete. Both reuse notification id
 * 0, so a single notification is updated in place.
 */
package com.beldazo.mobileBuyer.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

class DownloadUpdateTask extends DownloadTask {
	final BrowseShopProductsActivityHandler updateHandler;

	DownloadUpdateTask(BrowseShopProductsActivityHandler updateHandler) {
		this.updateHandler = updateHandler;
	}
	
	protected void showDownloadComplete(String result) {
		super.onPostExecute(result);
		// A non-null result counts as success and gets the tap-to-install title; null shows the
		// failure title.
		updateHandler.browseShopProductsActivity.notificationBuilder.setContentTitle(result != null ? "下载完成,点击安装" : "下载失败");
		updateHandler.browseShopProductsActivity.notificationBuilder.setContentText("");
		updateHandler.browseShopProductsActivity.notificationManager.notify(0, updateHandler.browseShopProductsActivity.notificationBuilder.build());			
	}
	
	protected void updateProgress(Integer... progress) {
		super.onProgressUpdate(progress);
		//前面的路径是Environment.getExternalStorageDirectory()+"/download/",这个是打开系统媒体的下载路径.
		if(progress[0] == 100) {
			// At 100% the notification becomes auto-cancelling, and its tap action switches to an
			// ACTION_VIEW intent for the downloaded APK, built from the same path the handler gave
			// the task.
			updateHandler.browseShopProductsActivity.notificationBuilder.setContentTitle("下载完成,点击安装");
			updateHandler.browseShopProductsActivity.notificationBuilder.setAutoCancel(true);
			updateHandler.browseShopProductsActivity.notificationBuilder.setContentText("");
			System.out.println("send intent to update");
			updateHandler.browseShopProductsActivity.intent = new Intent(Intent.ACTION_VIEW);
			updateHandler.browseShopProductsActivity.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			updateHandler.browseShopProductsActivity.intent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/download/" + AppConfig.apkFileName)), "application/vnd.android.package-archive");
			updateHandler.browseShopProductsActivity.pendingIntent = PendingIntent.getActivity(BrowseShopProductsActivity.currentActivity, 0, updateHandler.browseShopProductsActivity.intent, PendingIntent.FLAG_UPDATE_CURRENT);
			updateHandler.browseShopProductsActivity.notificationBuilder.setContentIntent(updateHandler.browseShopProductsActivity.pendingIntent);
		}
		// The notification is refreshed only on multiples of 20: 40 posts 40%, and 45 posts
		// nothing. At 100 this block also runs, setting the text to 100% after the branch above
		// cleared it.
		if (0 == progress[0] % 20) {
			updateHandler.browseShopProductsActivity.notificationBuilder.setProgress(100, progress[0], false);
			updateHandler.browseShopProductsActivity.notificationBuilder.setContentText(progress[0] + "%");
			updateHandler.browseShopProductsActivity.notificationManager.notify(0, updateHandler.browseShopProductsActivity.notificationBuilder.build());
		}
		
	}

	@Override
	protected void onPostExecute(Object result) {
		showDownloadComplete((String) result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected void onProgressUpdate(Object... progress) {
		// Only the first progress value is used, and it must be an Integer.
		updateProgress((Integer) progress[0]);
	}
}
