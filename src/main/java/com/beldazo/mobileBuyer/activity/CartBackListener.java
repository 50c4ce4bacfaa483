/*
 * Click listener that forwards every click on its view to the owning CartActivity's close method,
 * so the activity alone decides how the cart screen is left.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.View;

/**
 * 购物车返回事件响应.
 */
class CartBackListener implements View.OnClickListener {

	/**
	 * 当前Activity类.
	 */
    final CartActivity owner;

    /**
     * 设置当前类.
     * @param owner owner.
     */
    CartBackListener(CartActivity owner) {
        this.owner = owner;
    }

    /**
     * 点击事件.
     * @param v View.
     */
    @Override
    public void onClick(View v) {
    	this.owner.close();
    }
}
