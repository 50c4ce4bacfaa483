/*
 * Handles the messages of BrowseShopProductsActivity's handler, combining the app update flow with
 * page navigation. Code 1 carries the latest version code and name; if that code is higher than
 * the installed one, a dialog offers the update. Confirming sends code 2 back through the
 * activity's handler, which posts a progress notification and starts DownloadUpdateTask. That task
 * reads the notificationBuilder and notificationManager that case 2 stores on the activity, so
 * they are set before the download runs. All other codes open screens with msg.obj as their url.
 */
package com.beldazo.mobileBuyer.activity;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.beldazo.mobileBuyer.R;

import java.util.List;

class BrowseShopProductsActivityHandler extends Handler {
	final BrowseShopProductsActivity browseShopProductsActivity;
	
	BrowseShopProductsActivityHandler(BrowseShopProductsActivity browseShopProductsActivity) {
		this.browseShopProductsActivity = browseShopProductsActivity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		
		Intent intent;
		String url;

		switch (msg.what) {
		case 1:
			// version check result: arg1 is the latest version code, obj its name
			if(!BrowseShopProductsActivity.updateChecked) {
				// Reached only while the static updateChecked flag is false, so only the first
				// result in the process can prompt. The flag is set only after the version lookup
				// succeeds, so a NameNotFoundException leaves it false and a later message
				// retries.
				try {
			    	// Reads the installed version through the static currentActivity, which must
			    	// already be set; the 0 flags request no extra package details.
			    	PackageInfo currentVersion = BrowseShopProductsActivity.currentActivity.getPackageManager().getPackageInfo(BrowseShopProductsActivity.currentActivity.getPackageName(), 0);
					browseShopProductsActivity.currentVersionCode = currentVersion.versionCode;
					browseShopProductsActivity.newVersionName = (String) msg.obj;
					// The installed version name goes to JsBridge, and the new name is kept on the
					// activity for the download notification title.
					JsBridge.setVersion(currentVersion.versionName);
					System.out.println("current version:" + currentVersion.versionName + ",new version:"  + browseShopProductsActivity.newVersionName);
					// Only a strictly higher code prompts: a latest code of 12 against an
					// installed 11 shows the dialog, while 11 against 11 does not.
					if(msg.arg1 > browseShopProductsActivity.currentVersionCode){
						AlertDialog.Builder builder = new AlertDialog.Builder(BrowseShopProductsActivity.currentActivity);
						builder.setMessage(browseShopProductsActivity.getString(R.string.app_update_confirm));
						builder.setTitle(browseShopProductsActivity.getString(R.string.app_update_title));
						// The positive button carries the cancel label and only dismisses the
						// dialog. The negative button carries the ok label and starts the download
						// through UpdateConfirmClickListener.
						builder.setPositiveButton(browseShopProductsActivity.getString(R.string.button_cancel), new UpdateCancelClickListener(this));
						builder.setNegativeButton(browseShopProductsActivity.getString(R.string.button_ok), new UpdateConfirmClickListener(this));
						AlertDialog dialog = builder.create();
						dialog.setCanceledOnTouchOutside(false);
						dialog.show();
					}
					
					BrowseShopProductsActivity.updateChecked = true;
			    } catch (PackageManager.NameNotFoundException e1) {  
			    }
			}
			
	    	break;
	
		case 2:
			// Without enough storage nothing happens: there is no notification and no download.
			if(browseShopProductsActivity.hasEnoughStorage()) {
				// Progress starts indeterminate with 0% text; DownloadUpdateTask later switches it
				// to a determinate bar, updated in steps of 20.
				browseShopProductsActivity.notificationBuilder = new NotificationCompat.Builder(BrowseShopProductsActivity.currentActivity).setSmallIcon(R.drawable.msg).setContentTitle("正在下载最新版本:"+browseShopProductsActivity.newVersionName).setContentText("0%").setTicker(browseShopProductsActivity.getString(R.string.app_name)).setProgress(100,0,true).setLargeIcon(BitmapFactory.decodeResource(BrowseShopProductsActivity.currentActivity.getResources(), R.drawable.btn));
				// Tapping the notification during the download opens MyShopActivity with its
				// declared parent stack behind it. FLAG_UPDATE_CURRENT with request code 0 updates
				// an earlier pending intent instead of creating another.
				Intent resultIntent = new Intent(BrowseShopProductsActivity.currentActivity, MyShopActivity.class);
				TaskStackBuilder stackBuilder = TaskStackBuilder.create(BrowseShopProductsActivity.currentActivity);
				stackBuilder.addParentStack(MyShopActivity.class);
				stackBuilder.addNextIntent(resultIntent);
				PendingIntent resultPendingIntent =
					    stackBuilder.getPendingIntent(
					        0,
					        PendingIntent.FLAG_UPDATE_CURRENT
					    );
				browseShopProductsActivity.notificationBuilder.setContentIntent(resultPendingIntent);
				browseShopProductsActivity.notificationManager =  (NotificationManager) browseShopProductsActivity.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
				// DownloadUpdateTask also uses notification id 0, so its updates replace this
				// notification rather than adding new ones.
				browseShopProductsActivity.notificationManager.notify(0, browseShopProductsActivity.notificationBuilder.build());
				//start download apk
				DownloadUpdateTask updateTask = new DownloadUpdateTask(this);
				System.out.println(Environment.getExternalStorageDirectory() + "/download/" + AppConfig.apkFileName);
				// DownloadUpdateTask rebuilds this same path at 100% for the install intent, so
				// the two must stay identical for the installer to find the file.
				updateTask.setFilePath(Environment.getExternalStorageDirectory() + "/download/" + AppConfig.apkFileName);//存放的路径.
				updateTask.execute(AppConfig.apkDownloadUrl);
			}
			break;

		case 4098:
			intent = new Intent();
			url=(String) msg.obj;
			intent.setClass(browseShopProductsActivity, ShareWebActivity.class);
			intent.putExtra("url", url);
			browseShopProductsActivity.startActivity(intent);
			break;
		
		case 512:
			intent = new Intent();
			url=(String) msg.obj;
			intent.setClass(browseShopProductsActivity, CategoryActivity.class);
			intent.putExtra("url", url);
			browseShopProductsActivity.startActivity(intent);
			break;
			
		case 768:
			intent = new Intent();
			url=(String) msg.obj;
			intent.setClass(browseShopProductsActivity, CartActivity.class);
			intent.putExtra("url", url);
			browseShopProductsActivity.startActivity(intent);
			break;
			
		case 1024:
			intent = new Intent();
			url=(String) msg.obj;
			intent.setClass(browseShopProductsActivity, PersonalCenterActivity.class);
			intent.putExtra("url", url);
			intent.putExtra("passType", "personalCenter");
			browseShopProductsActivity.startActivity(intent);
			break;

		case 2338:
			intent = new Intent();
			url=(String) msg.obj;
			intent.setClass(browseShopProductsActivity, IndexActivity.class);
			intent.putExtra("url", url);
			browseShopProductsActivity.startActivity(intent);
			break;
			
		case 2048:
			intent = new Intent();
			url=(String) msg.obj;
			intent.setClass(browseShopProductsActivity, GoodsDetailActivity.class);
			intent.putExtra("url", url);
			// Besides the product url, GoodsDetailActivity also receives this activity's current
			// url as "loadUrl".
			intent.putExtra("loadUrl", browseShopProductsActivity.url);
			browseShopProductsActivity.startActivity(intent);
			break;
			
		case 1284:
			intent = new Intent();
			url=(String) msg.obj;
			intent.setClass(browseShopProductsActivity, GenuineActivity.class);
			intent.putExtra("url", url);
			browseShopProductsActivity.startActivity(intent);
			break;

		case 1280:
			intent = new Intent();
			url=(String) msg.obj;
			intent.setClass(browseShopProductsActivity, SafeguardActivity.class);
			intent.putExtra("url", url);
			browseShopProductsActivity.startActivity(intent);
			break;

		case 4097:
			intent = new Intent();
			// The list is kept in the activity's items field rather than in a local variable;
			// entries 0 and 1 give the title and the url.
			browseShopProductsActivity.items = (List<String>) msg.obj;
			intent.setClass(browseShopProductsActivity, GeneralActivity.class);
			intent.putExtra("title",browseShopProductsActivity.items.get(0));
			intent.putExtra("url", browseShopProductsActivity.items.get(1));
			browseShopProductsActivity.startActivity(intent);
			break;
			
		case 1792:
			intent = new Intent();
			url = (String) msg.obj;
			intent.setClass(browseShopProductsActivity, PaperDiaperActivity.class);
			intent.putExtra("url", url);
			browseShopProductsActivity.startActivity(intent);
			break;
	
		case 1536:
			intent = new Intent();
			url = (String) msg.obj;
			intent.setClass(browseShopProductsActivity, MilkPowerActivity.class);
			intent.putExtra("url", url);
			browseShopProductsActivity.startActivity(intent);
			break;
		
		// Unknown codes reach the end of the switch and are ignored.
		default:
		}
	}
}
