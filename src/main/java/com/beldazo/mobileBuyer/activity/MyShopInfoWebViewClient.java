/*
 * Keeps every link followed on the shop-info page, whatever its scheme, loading in the same
 * WebView.
 */
package com.beldazo.mobileBuyer.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Class Name: MyShopInfoWebViewClient
 * Description: 定义MyShopInfoWebViewClient继承WebViewClient，这个类帮助WebView处理一些will effect the rendering of content的各种通问题
 */

class MyShopInfoWebViewClient extends WebViewClient
{
	final MyShopInfoActivity activity;

	MyShopInfoWebViewClient(MyShopInfoActivity activity)
	{
		super();
		this.activity = activity;
	}

	// 在当前WebView中加载链接
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // Returning true below cancels WebView's own handling of the link, so this explicit
        // loadUrl is the only load.
        view.loadUrl(url);
        return true;
    }

}
