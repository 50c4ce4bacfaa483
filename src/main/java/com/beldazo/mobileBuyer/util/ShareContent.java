/*
 * A mutable holder for the eight text fields of a product share; SharePopupWindow copies each
 * field into the map it passes to the chosen platform.
 */
package com.beldazo.mobileBuyer.util;

/**
 * 分享的商品内容.
 */
public class ShareContent {
	/**
	 * Every field starts as null and stays null until it is set; nothing is checked or trimmed.
	 */
	private String title;
	private String text;
	private String imageUrl;
	private String url;
	private String productName;
	private String productAlias;
	private String productPrice;
	/**
	 * Spelled this way in its getter and setter as well; only the key in SharePopupWindow's map is
	 * spelled description.
	 */
	private String descripetion;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductAlias() {
		return productAlias;
	}

	public void setProductAlias(String productAlias) {
		this.productAlias = productAlias;
	}

	public String getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}

	public String getDescripetion() {
		return descripetion;
	}

	public void setDescripetion(String descripetion) {
		this.descripetion = descripetion;
	}
}
