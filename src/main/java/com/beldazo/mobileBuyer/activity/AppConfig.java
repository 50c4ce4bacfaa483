/*
 * Holds static, mutable download and version-check addresses and a local file name for the app
 * package.
 */
package com.beldazo.mobileBuyer.activity;

public class AppConfig {

  public static String apkDownloadUrl = "http://wdimg.shop.example/mobile/download/buyer/ShopBuyer.apk";
  public static String versionUrl = "http://buyer.shop.example/m/ver/buyer/";

  public static String apkFileName = "ShopBuyer.apk_1";
}
