package org.cocos2dx.cpp;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
