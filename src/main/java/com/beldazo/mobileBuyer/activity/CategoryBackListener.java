/*
 * Click listener that forwards each click on its view to the owning CategoryActivity's
 * finishActivity, keeping no state besides that reference.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

/**
 * 商品分类返回事件响应.
 */
class CategoryBackListener implements View.OnClickListener {

	final CategoryActivity owner;

    /**
     * 设置当前类.
     * @param owner owner.
     */
    CategoryBackListener(CategoryActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    	this.owner.finishActivity();
    }
}
