/*
 * Empty application lifecycle hooks that Application loads by class name and calls through
 * reflection; every method body is currently empty, so each call does nothing.
 */
package com.braletor.call;

import android.app.Application;
import android.content.res.Configuration;

/**
 * JKSDK 插件的应用生命周期回调
 */

public class JKSDKPlugin {

	/**
	 * Application.reflect creates the instance with Class.newInstance, so this public no-argument
	 * constructor must stay.
	 */
	public JKSDKPlugin() {
	}

	// 应用初始化
	public void onApplicationCreate(Application application) {

	}

	//应用退出
	public void onApplicationTerminate(Application application) {
	}

	//内存可用内存不足
	public void onApplicationLowMemory(Application application) {
	}

	//当系统配置更改时调用
	public void onApplicationConfigurationChanged(Application application, Configuration newConfig) {

	}

	//当系统要求裁剪内存时调用
	public void onApplicationTrimMemory(Application application, int level) {
	}
}
