package com.beldazo.mobileBuyer.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Class Name: MyShopWebViewClient
 * Description: 定义MyShopWebViewClient类继承WebViewClient类，这个类帮助WebView处理一些will effect the rendering of content的各种通问题
 */

class MyShopWebViewClient extends WebViewClient
{
	final MyShopActivity activity;

	MyShopWebViewClient(MyShopActivity activity)
	{
		super();
		this.activity = activity;
	}

    // 商城的链接在当前WebView中加载, 其它链接交给系统浏览器
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        return BaseWebViewClient.loadShopPage(view, url);
    }
}
