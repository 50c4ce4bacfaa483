/*
 * Turns messages posted to this handler into screen launches from the owning activity. Each
 * handled code expects msg.obj to be a list of strings with a title at index 0 and a web address
 * at index 1. Both values are copied into an Intent as the "title" and "url" extras, and the
 * target screen is started. Code 306 opens ContextloadActivity and 4097 opens GeneralActivity; any
 * other code is ignored.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

/**
 * 关于海环事件响应.
 */
class AboutBeldazoHandler extends Handler {
	
	/**
	 * Activity类.
	 */
	final AboutBeldazoActivity owner;

    /**
     * 设置当前类.
     * @param owner owner.
     */
    AboutBeldazoHandler(AboutBeldazoActivity owner) {
        this.owner = owner;
    }
    
    /**
     * 消息响应.
     */
    @Override
    public void handleMessage(Message msg) {
    	
    	Intent intent;
    	List<String> tagList;
    	
        switch (msg.what) {
            case 306:
            {
            	//获得参数列表:标题和网页地址
            	tagList = (List<String>)msg.obj;
            	// The list must hold at least two entries, or get(1) below throws.
            	intent = new Intent();
                intent.setClass(this.owner, ContextloadActivity.class);
                intent.putExtra("url", tagList.get(1));
                intent.putExtra("title", tagList.get(0));
                this.owner.startActivity(intent);
            	break;
            }
            case 4097:
            {
            	tagList = (List<String>)msg.obj;
            	intent = new Intent();
            	//设置当前类名
            	intent.setClass(owner, GeneralActivity.class);
            	//设置网页标题
            	intent.putExtra("title", tagList.get(0));
            	//设置网页地址
                intent.putExtra("url", tagList.get(1));
                //开始页面
                this.owner.startActivity(intent);
                break;
            }
        }
    }
}
