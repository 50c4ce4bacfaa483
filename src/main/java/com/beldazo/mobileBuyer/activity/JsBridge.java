/*
 * Lets page JavaScript call into the app through @JavascriptInterface methods and forwards each
 * call as an android.os.Message to one static JsMessageListener. The page's jump argument becomes
 * msg.what, which picks the action in the receiver. The strings become msg.obj as one String or an
 * ordered list. Calls made while no listener is registered are dropped.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Context;
import android.os.Message;
import android.webkit.JavascriptInterface;

import java.util.ArrayList;
import java.util.List;

public class JsBridge {
  /**
   * Static, so every JsBridge instance shares it; each registerListener call replaces the previous
   * listener.
   */
  private static JsMessageListener listener = null;

  private Context context;
  
  private static String version;

  public JsBridge(Context ctx) {
    context = ctx;
  }
  
  /**
   * The listener runs on the thread that invoked the JavaScript method; nothing here posts to a
   * Handler.
   */
  private void postSingle(String url, int id) {
	    if (listener != null) {
	      Message msg = Message.obtain();
	      msg.what = id;
	      msg.obj = url;
	      listener.onMessage(msg);
	    }
	  }

  /**
   * Stores the title first and then the URL, the reverse of the parameter order, so receivers read
   * get(0) as the title.
   */
  private void postPair(String url, String title, int id) {
    List<String> pair = new ArrayList<String>();
    if (listener != null) {
      Message msg = Message.obtain();
      msg.what = id;
      pair.add(title);
      pair.add(url);
      msg.obj = pair;
      listener.onMessage(msg);
    }
  }

    private void postTriple(String userName, String pwd, String shopid, int id) {
        List<String> values = new ArrayList<String>();
        if (listener != null) {
          Message msg = Message.obtain();
          msg.what = id;
          values.add(userName);
          values.add(pwd);
          values.add(shopid);
          msg.obj = values;
          listener.onMessage(msg);
        }
      }
  
    /**
     * The list order follows these parameters: text, alias, price, name, image URL, product id,
     * shop id, description, URL.
     */
    private void postNine(String text, String alias,String price,String pname,String imgUrl,String productId,String shopId,String description,String url, int id) {
        List<String> values = new ArrayList<String>();
        if (listener != null) {
          Message msg = Message.obtain();
          msg.what = id;
          values.add(text);
          values.add(alias);
          values.add(price);
          values.add(pname);
          values.add(imgUrl);
          values.add(productId);
          values.add(shopId);
          values.add(description);
          values.add(url);
          msg.obj = values;
          listener.onMessage(msg);
        }
      }

  public static String getVersion() {
    return version;
  }

  public static void registerListener(JsMessageListener messageListener) {
    listener = messageListener;
  }

  public static void setVersion(String ver) {
    version = ver;
  }

  @JavascriptInterface
  public void appSaveloginInfo(String userName, String pwd,String shopid, int jump) {
    postTriple(userName, pwd,shopid,jump);
  }

  @JavascriptInterface
  public void jumpInfoPage(String url,String title, int jump) {
    postPair(url, title, jump);
  }

  @JavascriptInterface
  public void jumpMyShopPage(String url, int jump) {
    postSingle(url, jump);
  }
  
  @JavascriptInterface
  public void jumpsharePage(String text, String url,String imgUrl,String pname,String price,String alias,String description,String shopId,String productId, int jump) {
    postNine(text, alias, price, pname, imgUrl, productId, shopId, description, url, jump);
  }
}
