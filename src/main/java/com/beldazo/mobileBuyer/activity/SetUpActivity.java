/*
 * Shows the settings page in a BeldazoWebView. onCreate accepts an optional "url" extra. With no
 * extras, or a missing or empty url, it loads a built-in settings page path that already carries
 * the saved username and password. Otherwise the credentials are appended to the given path. In
 * both cases the address is prefixed with CookieHelper.baseUrl, cookie headers are fetched for
 * that exact address, and the page is loaded. onResume then asks the page to run refresh_all.
 */
package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.CookieHelper;

import java.util.Map;

/**
 * 设置界面.
 */
public class SetUpActivity extends WebBaseActivity
{
    /**
     * WebView对象.
     */
	private BeldazoWebView webView;
    
    /**
     * 消息处理.
     */
    private Handler handler = new SetUpHandler(this);
    
    /**
     * 创建当前Activity.
     */
    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        //调用父类方法
        super.onCreate(savedInstanceState);
        //设置当前布局文件
        setContentView(R.layout.setup_activity);
        
        Bundle bundle = getIntent().getExtras();
        //获得目标地址
        String url = "";
        // Unlike the other web screens, a missing extras bundle is tolerated here and url stays
        // the empty string.
        if(bundle != null)
        {
        	url = bundle.getString("url");
        }
        
        //找到WebView对象
        webView = (BeldazoWebView)this.findViewById(R.id.setup_webview);
        setupWebView();
        
        // Covers both a bundle without a "url" key (null) and an empty value. The fallback path
        // already contains its query, so no separator choice is needed.
        if(url == null || "".equals(url))
        {
            url = "/101/BeldazoWeiDianBuyer/html/personalCenter/buyer/app/android/setUp.html?username="+this.getSavedUsername()+"&password="+this.getSavedPassword();
            Map<String,String> headers1=CookieHelper.fetchCookie(CookieHelper.baseUrl+url);
            //加载需要显示的网页
            webView.loadUrl(CookieHelper.baseUrl+url, headers1);
        }
        else
        {
            // Picks "&" when the given path already has a query and "?" otherwise. For example,
            // "/s.html?a=1" becomes baseUrl + "/s.html?a=1&username=…&password=…".
            if(url.contains("?"))
            {
            	Map<String,String> headers1=CookieHelper.fetchCookie(CookieHelper.baseUrl+url+"&username="+this.getSavedUsername()+"&password="+this.getSavedPassword());
             	//加载需要显示的网页
             	webView.loadUrl(CookieHelper.baseUrl+url+"&username="+getSavedUsername()+"&password="+getSavedPassword(),headers1);
            }
            else
            {
             	Map<String,String> headers1=CookieHelper.fetchCookie(CookieHelper.baseUrl+url+"?username="+this.getSavedUsername()+"&password="+this.getSavedPassword());
             	//加载需要显示的网页
             	webView.loadUrl(CookieHelper.baseUrl+url+"?username="+getSavedUsername()+"&password="+getSavedPassword(),headers1);
            }
        }
          
        //获取返回按钮
        View buttonBack = this.findViewById(R.id.setup_back);
        //设置返回按钮事件监听
        buttonBack.setOnClickListener(new SetUpClickListener(this));
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Called on every resume, including the first one after onCreate, so the page's
        // refresh_all runs each time the screen returns.
        webView.loadUrl("javascript:refresh_all()");
    }
    
    /**
     * 关闭当前的Activity.
     */
    public void closeActivity()
    {
        finish();
    }
    
    /**
     * 消息handler.
     */
    @Override
    Handler getHandler() 
    {
    	// Returns the one SetUpHandler made at field initialisation.
    	return this.handler;
    }
    
    /**
     * 获得WebView对象.
     * @return 当前WebView对象.
     */
    @Override
    protected BeldazoWebView getWebView()
    {
    	return webView;
    }

}
