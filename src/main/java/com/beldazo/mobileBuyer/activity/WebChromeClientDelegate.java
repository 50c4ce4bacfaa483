/*
 * Forwards every WebChromeClient callback to a wrapped client, so a subclass can override a few
 * callbacks and leave the rest to the wrapped one. The openFileChooser overloads all funnel into
 * the one-argument form. That form passes the request to the wrapped client, treated as another
 * WebChromeClientDelegate. pickFile is a separate static helper that starts a system content
 * picker for an activity.
 */
package com.beldazo.mobileBuyer.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

abstract class WebChromeClientDelegate extends WebChromeClient {

    /**
     * Set once in the constructor. Every forwarding method dereferences it, so a null delegate
     * fails on the first callback.
     */
    private WebChromeClient delegate;

    protected WebChromeClientDelegate(WebChromeClient delegate) {
        this.delegate = delegate;
    }

    public Bitmap getDefaultVideoPoster() {
        return delegate.getDefaultVideoPoster();
    }

    public View getVideoLoadingProgressView() {
        return delegate.getVideoLoadingProgressView();
    }

    public void getVisitedHistory(ValueCallback<String[]> callback) {
        delegate.getVisitedHistory(callback);
    }

    public void onCloseWindow(WebView window) {
        delegate.onCloseWindow(window);
    }

    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        delegate.onConsoleMessage(message, lineNumber, sourceID);
    }

    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return delegate.onConsoleMessage(consoleMessage);
    }

    /**
     * Returns whatever the wrapped client decides; the base WebChromeClient returns false, which
     * refuses the new window.
     */
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize,
            long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        delegate.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota,
                quotaUpdater);
    }

    public void onGeolocationPermissionsHidePrompt() {
        delegate.onGeolocationPermissionsHidePrompt();
    }

    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        delegate.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    public void onHideCustomView() {
        delegate.onHideCustomView();
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return delegate.onJsAlert(view, url, message, result);
    }

    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return delegate.onJsBeforeUnload(view, url, message, result);
    }

    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return delegate.onJsConfirm(view, url, message, result);
    }

    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return delegate.onJsPrompt(view, url, message, defaultValue, result);
    }

    public boolean onJsTimeout() {
        return delegate.onJsTimeout();
    }

    /**
     * Forwarding keeps the wrapped client's progress handling, such as BeldazoWebChromeClient's
     * overlay, when that client is the delegate.
     */
    public void onProgressChanged(WebView view, int newProgress) {
        delegate.onProgressChanged(view, newProgress);
    }

    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        delegate.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
    }

    public void onReceivedIcon(WebView view, Bitmap icon) {
        delegate.onReceivedIcon(view, icon);
    }

    public void onReceivedTitle(WebView view, String title) {
        delegate.onReceivedTitle(view, title);
    }

    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        delegate.onReceivedTouchIconUrl(view, url, precomposed);
    }

    public void onRequestFocus(WebView view) {
        delegate.onRequestFocus(view);
    }

    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        delegate.onShowCustomView(view, callback);
    }

    /**
     * The wrapped client must itself be a WebChromeClientDelegate because it is cast before the
     * call. This passes the request along a chain of delegates to whichever one overrides this
     * method.
     */
    public void openFileChooser(ValueCallback<Uri> filePathCallback) {
        ((WebChromeClientDelegate) delegate).openFileChooser(filePathCallback);
    }

    /**
     * acceptType is ignored. The call goes through this.openFileChooser, so a subclass override of
     * the one-argument form also handles this overload.
     */
    public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType) {
        this.openFileChooser(filePathCallback);
    }

    /**
     * acceptType and capture are both ignored and routed the same way as the two-argument form.
     */
    public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
        this.openFileChooser(filePathCallback);
    }

    /**
     * Starts the pick of a file whose result the activity's onActivityResult takes as request code 4.
     */
    static void pickFile(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        // The chosen file reaches the activity later and asynchronously; this method returns as
        // soon as the picker starts.
        activity.startActivityForResult(intent, 4);
    }

}
