/*
 * Wraps a WebView inside a RelativeLayout so layouts can declare it by tag. Every constructor
 * creates the inner WebView through initWebView and gives it a chrome client built around this
 * wrapper. The public setters forward either to the inner WebView or to its WebSettings, so
 * activities can set JavaScript, zoom, caching, file access and the page client without holding
 * the WebView themselves. Bar height and progress style are only stored by the code here.
 */
package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.Map;

public class BeldazoWebView extends RelativeLayout {
	public static int STYLE_SPINNER = 1;
	public static int STYLE_HORIZONTAL = 2;

	private WebView webView = null;
	private ProgressBar progressBar = null;
	RelativeLayout barContainer = null;

	/**
	 * Only setBarHeight changes this, and it keeps whatever unit the caller passes.
	 */
	private int barHeight = 8;
	boolean barAdded = false;

	/**
	 * Defaults to the horizontal style. setProgressStyle stores any int, not only STYLE_SPINNER or
	 * STYLE_HORIZONTAL.
	 */
	private int progressStyle = STYLE_HORIZONTAL;

	Context context;

	public BeldazoWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initWebView();
	}

	public BeldazoWebView(Context context) {
		super(context);
		this.context = context;
		initWebView();
	}
	
	public BeldazoWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	    initWebView();	
	}
	
	@SuppressLint("JavascriptInterface")
	private void initWebView() {
		// Built from the context field, so each constructor assigns this.context before calling
		// initWebView.
		webView = new WebView(context);
		// Fills the wrapper in both directions, so the page takes the wrapper's whole area.
		addView(webView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);		
		
		// The chrome client receives the wrapper, not the inner WebView.
		webView.setWebChromeClient(new BeldazoWebChromeClient(this));
	}
	
	/**
	 * The object becomes visible to page scripts only after the next page load, so callers add it
	 * before loadUrl.
	 */
	public void addJavascriptInterface(Object object, String name){
		webView.addJavascriptInterface(object, name);
	}
	
	public void loadUrl(String url){
		webView.loadUrl(url);
	}
	
	public void loadUrl(String url, Map<String, String> additionalHttpHeaders){
		webView.loadUrl(url, additionalHttpHeaders);
	}

	public void setAllowFileAccess(boolean allow) {
		WebSettings settings = webView.getSettings();
		settings.setAllowFileAccess(allow);
	}

	public void setBarHeight(int height) {
		this.barHeight = height;
	}

	public void setBuiltInZoomControls(boolean enabled) {
		WebSettings settings = webView.getSettings();
		settings.setBuiltInZoomControls(enabled);
	}

	public void setCacheMode(int cacheMode) {
		WebSettings settings = webView.getSettings();
		settings.setCacheMode(cacheMode);
	}

	/**
	 * Forwards to the inner WebView instead of calling super, so the wrapper's own clickable state
	 * stays as it was.
	 */
	@Override
	public void setClickable(boolean clickable) {
		webView.setClickable(clickable);
	}

	public void setJavaScriptEnabled(boolean enabled) {
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(enabled);
	}

	public void setProgressStyle(int style) {
		this.progressStyle = style;
	}

	public void setSupportZoom(boolean enabled) {
		WebSettings settings = webView.getSettings();
		settings.setSupportZoom(enabled);
	}

	public void setUseWideViewPort(boolean use) {
		WebSettings settings = webView.getSettings();
		settings.setUseWideViewPort(use);
	}

	public void setWebViewClient(WebViewClient client) {
		webView.setWebViewClient(client);
	}
}
