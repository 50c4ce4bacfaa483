/*
 * Shows the stock order list page in a BeldazoWebView prepared by the inherited setupWebView.
 * onCreate reads the required "url" extra and appends the saved username and password as query
 * parameters behind CookieHelper.baseUrl. It fetches cookie headers for that exact address and
 * loads the page. onResume calls refresh_all in the page, and getHandler and getWebView give the
 * base class this screen's handler and view.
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
 * 备货单列表.
 */
public class StockOrderListActivity extends WebBaseActivity
{


    /**
     * Webview对象.
     */
    private BeldazoWebView webView;
    
    /**
     * 消息对象.
     */
    private Handler handler = new StockOrderListHandler(this);
    
    
    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        //调用父类方法
        super.onCreate(savedInstanceState);
        //设置当前布局文件
        setContentView(R.layout.stockorderlist_activity);
        
        // The starting Intent must carry a "url" extra, since the bundle and string are used
        // without null checks.
        Bundle bundle = getIntent().getExtras();
        //获得目标地址
    	String url = bundle.getString("url");

    	//找到WebView对象
    	webView = (BeldazoWebView)this.findViewById(R.id.stockorderlist_webview);
    	// webView is assigned first, so getWebView returns the view by the time setupWebView runs.
    	setupWebView();
    	
    	// A path that already has a query gets "&username=…", and one without gets "?username=…".
    	// The resulting string is used for both the cookie lookup and the load.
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
        
        //获得返回按钮
    	View buttonBack = this.findViewById(R.id.stockorderlist_back);
    	//设置返回按钮事件监听
    	buttonBack.setOnClickListener(new StockOrderListClickListener(this));
    
    }

    /**
     * 恢复时运行.
     */
    @Override
    protected void onResume()
    {
    	//调用父类方法
    	super.onResume();
    	// Runs on each resume, including the first, calling refresh_all in the page.
    	webView.loadUrl("javascript:refresh_all()");
    	
    }
    
    /**
     * 关闭当前界面.
     */
    public void closeActivity()
    {
        finish();
    }
    
    /**
     * 获得当前消息处理对象.
     */
    @Override
    Handler getHandler()
    {
    	return handler;
    }
    
    /**
     * 获得WebView对象.
     * @return 当前WebView对象.
     */
    @Override
    protected BeldazoWebView getWebView()
    {
    	// Returns null until onCreate has assigned the view.
    	return webView;
    }

}
