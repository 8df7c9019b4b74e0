/*
 * Declares native methods that Java calls to report purchase results.
 */
package org.cocos2dx.WildOx;

public class NativeCallBack {
	public native void PayOK(String payCode, String Amount, String result);// 支付结果回调
	public native void onBackPressed();// 强制返回键执行
}
