/*
 * Holds shared string constants: server URLs, config keys, names used to load and start a tracking
 * SDK from a file, a shared-preferences name and manifest meta-data keys. Every field is public
 * static and non-final, so any code can reassign them at runtime.
 */
package com.quanorix.utils;

/**
 * 共享常量，避免硬编码
 */
public class Config {
    // --- Seeds and Secrets ---
    private static String secretSeed = "SECRET_SEED_PLACEHOLDER";

    // --- Server ---
    public static String baseUrl = "https://api.events.example/";
    /**
     * hotUpdateUrl is a separate complete URL, so changing baseUrl or hotUpdatePath does not
     * change it.
     */
    public static String hotUpdatePath = "v2/hot-update";
    public static String hotUpdateUrl = "https://api.events.example/hot-update";

    // --- HTTP Methods ---
    public static String httpMethodGet = "GET";

    // --- Config Keys ---
    public static String appIdKey = "app_id";
    public static String appKeyKey = "app_key";
    public static String platformIdKey = "platform_id";
    public static String channelKey = "channel";
    public static String channelIdKey = "channel_id";
    public static String filenameKey = "filename";
    public static String storeNameKey = "store_name";

    // --- Dynamic loading ---
    public static String toolsDirName = ".tools";
    /**
     * Class and method names are kept as plain strings, so a mismatch with the named classes shows
     * up only at runtime, not at compile time.
     */
    public static String dexClassLoaderClassName = "dalvik.system.DexClassLoader";
    public static String loadClassMethodName = "loadClass";
    public static String trackSdkClassName = "com.track.sdk.TrackSDK";
    public static String trackGaClassName = "com.track.sdk.TrackGA";
    public static String googlePayManagerClassName = "com.track.sdk.api.GooglePayManager";
    public static String initMethodName = "init";
    public static String sharedPrefsName = "UserCenterShare";
    public static String jarNameKey = "jar_name";
    public static String preJarNameKey = "pre_jar_name";
    public static String jinkeDirName = ".jinke";
    public static String trackSdkPrefix = "tracksdk_";
    public static String apkSuffix = ".apk";
    /**
     * Computed once when the class loads, giving "tracksdk_7.8.1.apk"; reassigning the prefix or
     * suffix later leaves it unchanged.
     */
    public static String trackSdkFileName = Config.trackSdkPrefix + "7.8.1" + Config.apkSuffix;
    public static String trackSdkPackage = "com.track.sdk";

    // --- Manifest meta-data keys ---
    public static String channelMetaKey = "JINKE_CHANNEL";
    /**
     * These are manifest meta-data names, distinct from the config keys above that name the same
     * values.
     */
    public static String appIdMetaKey = "JINKE_APP_ID";
    public static String appKeyMetaKey = "JINKE_APP_KEY";
}
