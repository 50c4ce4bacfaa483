/*
 * Shows a full-size progress overlay on a BeldazoWebView while a page loads and hides it once load
 * progress passes 70. The overlay's state lives in fields of the web view itself.
 */
package com.beldazo.mobileBuyer.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.beldazo.mobileBuyer.R;

class BeldazoWebChromeClient extends WebChromeClient {
  private final BeldazoWebView webView;

  BeldazoWebChromeClient(BeldazoWebView webView) {
    this.webView = webView;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    super.onProgressChanged(view, newProgress);
    // The threshold is strict: 70 keeps the overlay visible and 71 hides it. If a high value
    // arrives before any low one, nothing happens.
    if(newProgress>70){
      if (webView.barAdded) {
        webView.barContainer.setVisibility(View.GONE);
      }
      }else{
        // The overlay is inflated and attached only once; barAdded stops a second overlay being
        // added on later loads.
        if (!webView.barAdded) {
          webView.barContainer = (RelativeLayout) LayoutInflater.from(webView.context).inflate(
            R.layout.progress_circle, null);
          webView.addView(webView.barContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
          webView.barAdded = true;
        }
        webView.barContainer.setVisibility(View.VISIBLE);
      }
  }
}
