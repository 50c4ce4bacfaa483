/*
 * A share sheet: the caller sets a result listener and a ShareContent, then showShareWindow
 * inflates and configures the content, and a tap on a tagged child shares through the ShareSDK
 * platform named by that tag. Every tap closes the window, whether or not the child has a tag.
 * showShareWindow only prepares the window and does not show it, so showing it is up to the
 * caller.
 */
package com.beldazo.mobileBuyer.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.beldazo.mobileBuyer.R;

import java.util.HashMap;

/**
 * 分享弹出窗口: 每个按钮的tag是分享平台的名称, 取消按钮没有tag.
 */
public class SharePopupWindow extends PopupWindow implements View.OnClickListener {
	private final Context context;
	private PlatformActionListener platformActionListener;
	private ShareContent shareContent;

	public SharePopupWindow(Context context) {
		super(context);
		this.context = context;
	}

	public void setPlatformActionListener(PlatformActionListener platformActionListener) {
		this.platformActionListener = platformActionListener;
	}

	public void initShareParams(ShareContent shareContent) {
		this.shareContent = shareContent;
	}

	public void showShareWindow() {
		ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.share_popup, null);
		// Only the direct children of the inflated root get this listener, so each share button
		// has to sit directly under that root.
		for (int i = 0; i < view.getChildCount(); i++) {
			view.getChildAt(i).setOnClickListener(this);
		}
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Focusable so that the window receives key input, and given a transparent background so
		// that a touch outside the window can dismiss it.
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	@Override
	public void onClick(View v) {
		// The map is built fresh on every tap, so it carries whatever ShareContent was set most
		// recently.
		if (v.getTag() != null) {
			HashMap<String, Object> values = new HashMap<String, Object>();
			values.put("title", shareContent.getTitle());
			values.put("text", shareContent.getText());
			values.put("imageUrl", shareContent.getImageUrl());
			values.put("url", shareContent.getUrl());
			values.put("productName", shareContent.getProductName());
			values.put("productAlias", shareContent.getProductAlias());
			values.put("productPrice", shareContent.getProductPrice());
			values.put("description", shareContent.getDescripetion());
			// The tag has to be a String that names a ShareSDK platform; the listener is set again
			// on every tap, so the one most recently given to this window receives the result.
			Platform platform = ShareSDK.getPlatform((String) v.getTag());
			platform.setPlatformActionListener(platformActionListener);
			platform.share(values);
		}
		// Reached after share is started on a tagged tap, and straight away on an untagged one.
		dismiss();
	}
}
