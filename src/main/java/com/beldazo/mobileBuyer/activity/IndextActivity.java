/*
 * Shows a splash screen with its loading image made visible and starts a SplashTimerThread given
 * this activity. It also wires the my-shop button to MyShopClickListener. hideLoading removes the
 * image from the layout, and getHandler exposes an IndextHandler built around this activity.
 */
package com.beldazo.mobileBuyer.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.beldazo.mobileBuyer.R;

public class IndextActivity extends Activity {
	private ImageButton myShopButton;
	private ImageView loadingView;
	private Handler handler = new IndextHandler(this);
	
	
	/**
	 * Changes a view's visibility, so it must run on the UI thread.
	 */
	final void hideLoading(){
		loadingView.setVisibility(View.GONE);
	}
	
	public Handler getHandler(){
		return this.handler;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.indext);

		loadingView = (ImageView)findViewById(R.id.loading);
		// Set visible in code, whatever visibility the layout declares.
		loadingView.setVisibility(View.VISIBLE);
		
		SplashTimerThread splashTimerThread = new SplashTimerThread(this);
		splashTimerThread.start();
		
		
		myShopButton = (ImageButton) findViewById(R.id.myshop);
		myShopButton.setOnClickListener(new MyShopClickListener(this));
	}

}
