/*
 * Turns category messages into launches of the goods-list screen from the owning CategoryActivity.
 * Codes 0 to 10 each expect msg.obj to be a String address. Each one opens
 * CategoryGoodsListActivity with three extras: that address as "url", the category page's own url
 * field as "sendExtraUrl", and a category title from string resources as "textValue". Only the
 * title resource differs between these codes, and only codes 0 to 3 also set a slide-left
 * transition. Code 4097 instead expects a title and address list and opens GeneralActivity.
 * Unlisted codes do nothing.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.beldazo.mobileBuyer.R;

import java.util.List;

/**
 * 分类响应类.
 */
class CategoryMessageHandler extends Handler {
	
	/**
	 * 当前Activity类.
	 */
	final CategoryActivity owner;
	
	/**
	 * 构造函数.
	 * @param owner Activity类.
	 */
    CategoryMessageHandler(CategoryActivity owner) {
        this.owner = owner;
    }

    /**
     * 消息响应.
     * @param msg 接收到的消息.
     */
    @Override
    public void handleMessage(Message msg) {
    	
    	Intent intent;
    	String url;
    	List<String> tagList;
        // The object type must match the code: a String for 0 to 10 and a List for 4097. Otherwise
        // the cast inside the case throws ClassCastException.
        switch (msg.what) {
            // Code 0 uses the productList_name resource as the list screen's title.
            case 0: {
            	intent = new Intent();
            	url = (String)msg.obj;
            	//设置当前类
            	intent.setClass(owner, CategoryGoodsListActivity.class);
            	//设置网页地址
            	intent.putExtra("url", url);
            	//目标网页名称
            	intent.putExtra("textValue",this.owner.getResources().getString(R.string.productList_name));
            	//当前网页地址
            	intent.putExtra("sendExtraUrl",this.owner.url);
            	//调子页面
            	this.owner.startActivity(intent);
            	// overridePendingTransition is called right after startActivity so the slide-left
            	// animations replace the default transition for this launch only.
            	this.owner.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            	break;
            }
            // Code 1 differs from code 0 only in its title resource, milk_name.
            case 1: {
            	intent = new Intent();
            	url = (String)msg.obj;
            	//设置当前类
            	intent.setClass(owner, CategoryGoodsListActivity.class);
            	//设置网页地址
                intent.putExtra("url", url);
                //当前网页地址
                intent.putExtra("sendExtraUrl",this.owner.url);
                //目标网页名称
                intent.putExtra("textValue",this.owner.getResources().getString(R.string.milk_name));
                //打开子页面
                this.owner.startActivity(intent);
            	this.owner.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            	break;
            }
            // Code 2 uses the nikes_name title, with the same slide-left transition.
            case 2: {
            	intent = new Intent();
            	url = (String)msg.obj;
            	//设置当前类
            	intent.setClass(owner, CategoryGoodsListActivity.class);
            	//设置网页地址
                intent.putExtra("url", url);
                //当前网页地址
                intent.putExtra("sendExtraUrl",this.owner.url);
                //目标网页名称
                intent.putExtra("textValue",this.owner.getResources().getString(R.string.nikes_name));
                //打开子页面
                this.owner.startActivity(intent);
                this.owner.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            }
            // Code 3 uses the diaper_name title and is the last code that sets the slide-left
            // transition.
            case 3: {
            	intent = new Intent();
            	url = (String)msg.obj;
            	//设置当前类
            	intent.setClass(owner, CategoryGoodsListActivity.class);
            	//设置网页地址
                intent.putExtra("url", url);
                //当前网页地址
                intent.putExtra("sendExtraUrl",this.owner.url);
                //目标网页名称
                intent.putExtra("textValue",this.owner.getResources().getString(R.string.diaper_name));
                //打开子页面
                this.owner.startActivity(intent);
                this.owner.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            }
            // From code 4 onward overridePendingTransition is not called, so these launches show
            // the default activity transition.
            case 4: {
                intent = new Intent();
                url = (String)msg.obj;
                intent.setClass(owner, CategoryGoodsListActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("sendExtraUrl",this.owner.url);
                intent.putExtra("textValue",this.owner.getResources().getString(R.string.nutrition_name));
                this.owner.startActivity(intent);
                break;
            }
            // Code 5 uses the drink_name title with no transition override.
            case 5: {
                intent = new Intent();
                url = (String)msg.obj;
                intent.setClass(owner, CategoryGoodsListActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("sendExtraUrl",this.owner.url);
                intent.putExtra("textValue",this.owner.getResources().getString(R.string.drink_name));
                this.owner.startActivity(intent);
                break;
            }
            // Code 6 uses the feeding_name title.
            case 6: {
                intent = new Intent();
                url = (String)msg.obj;
                intent.setClass(owner, CategoryGoodsListActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("sendExtraUrl",this.owner.url);
                intent.putExtra("textValue",this.owner.getResources().getString(R.string.feeding_name));
                this.owner.startActivity(intent);
                break;
            }
            // Code 7 uses the tableware_name title.
            case 7: {
                intent = new Intent();
                url = (String)msg.obj;
                intent.setClass(owner, CategoryGoodsListActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("sendExtraUrl",this.owner.url);
                intent.putExtra("textValue",this.owner.getResources().getString(R.string.tableware_name));
                this.owner.startActivity(intent);
                break;
            }
            // Code 8 uses the clean_name title.
            case 8: {
                intent = new Intent();
                url = (String)msg.obj;
                intent.setClass(owner, CategoryGoodsListActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("sendExtraUrl",this.owner.url);
                intent.putExtra("textValue",this.owner.getResources().getString(R.string.clean_name));
                this.owner.startActivity(intent);
                break;
            }
            // Code 9 uses the nurse_name title.
            case 9: {
                intent = new Intent();
                url = (String)msg.obj;
                intent.setClass(owner, CategoryGoodsListActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("sendExtraUrl",this.owner.url);
                intent.putExtra("textValue",this.owner.getResources().getString(R.string.nurse_name));
                this.owner.startActivity(intent);
                break;
            }
            // Code 10 uses the enhancers_name title and is the last String-address case.
            case 10: {
                intent = new Intent();
                url = (String)msg.obj;
                intent.setClass(owner, CategoryGoodsListActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("sendExtraUrl",this.owner.url);
                intent.putExtra("textValue",this.owner.getResources().getString(R.string.enhancers_name));
                this.owner.startActivity(intent);
                break;
            }
            // Same handling as the about-screen handler: index 0 becomes "title" and index 1
            // becomes "url" for GeneralActivity, and the list needs at least two entries.
            case 4097:
            {
            	//获得参数列表
            	tagList = (List<String>)msg.obj;
            	intent = new Intent();
            	//设置当前类
            	intent.setClass(this.owner, GeneralActivity.class);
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
