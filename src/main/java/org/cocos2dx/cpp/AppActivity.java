/*
 * Static methods let callers start billing, check the music setting and exit through the billing
 * SDK. Pay stores the item code and starts billing on the UI thread. The callback built in
 * onCreate reports each result through NativeCallBack.PayOK, with "0" for success and "-1"
 * otherwise. onCreate must run first, because the static methods use the activity and callback
 * that it stores.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.WildOx.NativeCallBack;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

	public static AppActivity my = null;
	public static String payCode = null;
	public static NativeCallBack call_Back = new NativeCallBack();
	
	public static GameInterface.IPayCallback payCallback;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		my = this;
		GameInterface.initializeApp(this);
		
		payCallback = new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String billingIndex, Object obj) {
				String result = "购买道具：[" + billingIndex + "] ";
				switch (resultCode) {
					case 1:
						// Result code 1 with an extra value of "10" is reported as a timeout
						// failure, not as a success.
						if("10".equals(obj.toString()))
						{
							result = "短信计费超时";
							call_Back.PayOK(payCode, "999", "-1");
						}
						else
						{
							result += "成功！";
							call_Back.PayOK(payCode, "999", "0");
						}						
						break;
					case 2:
						result += "失败！";
						call_Back.PayOK(payCode, "999", "-1");
						break;
					default:
						result += "取消！";
						call_Back.PayOK(payCode, "999", "-1");
						break;
				}
				Toast.makeText(AppActivity.my, result, Toast.LENGTH_SHORT).show();
			}
		};
	}

	public static int isMusicEnabled() {
		// Returns 0 when music is enabled and -1 otherwise.
		return GameInterface.isMusicEnabled() ? 0 : -1;
	}

	public static void Pay(String payId, String payDesc, String payName, int price, String ext) {
		// This field is shared, so a second Pay call made before the callback fires overwrites the
		// code that gets reported.
		payCode = payId;
		my.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					GameInterface.doBilling(my, true, true, payCode, null, payCallback);
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	public static void exitGame() {
		GameInterface.exit(my, new GameInterface.GameExitCallback() {
			@Override
			public void onConfirmExit() {

				my.finish();
				System.exit(0);

			}

			@Override
			public void onCancelExit() {
				Toast.makeText(my, "取消退出", Toast.LENGTH_SHORT).show();
			}
		});
	}

}
