/*
 * Loads the native library when the application process starts.
 */
package org.cocos2dx.cpp;

import android.app.Application;

public class CmgameApplication extends Application {

	@Override
	public void onCreate() {
		System.loadLibrary("megjb");
	}
}
