/*
 * Shows the address-editing page in a plain WebView. onCreate reads the "url" extra, enables
 * JavaScript and file access, and registers a JsBridge as "jsobject". It builds the address from
 * CookieHelper.baseUrl plus the saved username and password, fetches matching cookie headers and
 * loads the page. onResume asks the page to run refresh_all. A file pick left pending in
 * uploadMessage is answered in onActivityResult when the request code is 4.
 */
package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.CookieHelper;

import java.util.Map;

/**
 * 修改地址界面.
 */
public class UpdateAddressActivity extends WebBaseActivity
{

    
    /**
     * Js上传图片类对象.
     */
    public ValueCallback uploadMessage;
    
    /**
     * WebView对象.
     */
    private WebView webView;
    
    /**
     * 消息对象.
     */
    private Handler handler = new UpdateAddressHandler(this);
    
    
    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        //调用父类方法
        super.onCreate(savedInstanceState);
        //设置当前布局文件
        setContentView(R.layout.updateaddress_activity);
        
        // The starting Intent must supply extras with a "url" string; neither is checked for null.
        Bundle bundle = getIntent().getExtras();
        //获得目标地址
    	String url = bundle.getString("url");

    	//找到WebView对象
    	webView = (WebView)this.findViewById(R.id.updateaddress_webview);
    	
    	//允许js打开文件
    	webView.getSettings().setAllowFileAccess(true);
    	//设置可以运行JS
        webView.getSettings().setJavaScriptEnabled(true);
        //绑定js类
        webView.addJavascriptInterface(new JsBridge(this), "jsobject");

        
        // Chooses the separator for the credentials. For example, "/addr.html?id=3" becomes
        // baseUrl + "/addr.html?id=3&username=…&password=…", and "/addr.html" becomes baseUrl +
        // "/addr.html?username=…". The same text feeds fetchCookie and loadUrl.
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
        
        //设置能否接收网页事件
        webView.setWebViewClient(new UpdateAddressWebViewClient(this));
        //设置网页标题
        webView.setWebChromeClient(new UpdateAddressChromeClient(this, new WebChromeClient()));
        //获得返回按钮
    	View buttonBack = this.findViewById(R.id.updateaddress_back);
    	//设置返回按钮事件监听
    	buttonBack.setOnClickListener(new UpdateAddressClickListener(this));
    
    }

    /**
     * 恢复时运行.
     */
    @Override
    protected void onResume()
    {
    	//调用父类方法
    	super.onResume();
    	// Executes on every resume, including the first one right after onCreate, so the page
    	// reruns refresh_all whenever the screen is shown again.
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
     * 消息响应时运行.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // Results for any request code other than 4 are ignored.
        if (requestCode != 4)
        {
            return;
        }
        else
        {
            if (uploadMessage != null)
            {
                getContentResolver();
                Uri imgUri = null;
                // A cancelled pick or a null Intent keeps imgUri null, so the waiting callback
                // still receives an answer meaning no file was chosen.
                if (intent != null && resultCode == RESULT_OK)
                {
                    imgUri = intent.getData();
                }
                
                
              try {
            	  uploadMessage.onReceiveValue(imgUri);
            	  // Clearing the callback after delivery makes any later result fall into the null
            	  // branch below and return.
            	  uploadMessage = null;
            	}catch(Exception ex){
            	  ex.printStackTrace();
            	}
                
                
            }
            else
            {
                return;
            }
            
            
        }
    }
    
    /**
     * 获得当前消息处理对象.
     */
    @Override
    Handler getHandler()
    {
    	// Returns the single UpdateAddressHandler created when the activity was constructed.
    	return handler;
    }

}
