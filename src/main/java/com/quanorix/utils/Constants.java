package com.quanorix.utils;

public class Constants {
    /**
     * Not referenced by any code in this class.
     */
    private static String SIGNING_SECRET = "YOUR_SIGNING_SECRET";
    /**
     * Ends with a slash because callers append paths directly, as in "v2/events/".
     */
    public static String BASE_URL = "https://api.eventhub.example/";
    public static String HOT_UPDATE_PATH = "v2/hot-update";
    public static String HOT_UPDATE_URL = "https://api.eventhub.example/hot-update";

    public static String METHOD_GET = "GET";

    /**
     * Used both as a config lookup key and as the JSON field name in event bodies.
     */
    public static String APP_ID_KEY = "app_id";
    public static String APP_KEY_KEY = "app_key";
    public static String PLATFORM_ID_KEY = "platform_id";
    public static String CHANNEL_KEY = "channel";
    public static String CHANNEL_ID_KEY = "channel_id";
    public static String FILENAME_KEY = "filename";
    public static String STORE_NAME_KEY = "store_name";

    public static String TOOLS_DIR = ".tools";
    public static String DEX_CLASS_LOADER_CLASS = "dalvik.system.DexClassLoader";
    public static String LOAD_CLASS_METHOD = "loadClass";

    /**
     * Fully qualified names looked up by string, so they must match the loaded classes exactly.
     */
    public static String TRACK_SDK_CLASS = "com.track.sdk.TrackSDK";
    public static String TRACK_GA_CLASS = "com.track.sdk.TrackGA";
    public static String GOOGLE_PAY_MANAGER_CLASS = "com.track.sdk.api.GooglePayManager";
    public static String INIT_METHOD = "init";
    public static String USER_CENTER_SHARE = "UserCenterShare";

    public static String JAR_NAME_KEY = "jar_name";
    public static String PRE_JAR_NAME_KEY = "pre_jar_name";

    public static String JINKE_DIR = ".jinke";
    public static String TRACKSDK_PREFIX = "tracksdk_";
    public static String APK_EXTENSION = ".apk";
    /**
     * Evaluated once at class load: "tracksdk_7.7.7.apk". Must change together with sdk_version in
     * EventReporter.
     */
    public static String TRACKSDK_JAR_NAME = Constants.TRACKSDK_PREFIX + "7.7.7" + Constants.APK_EXTENSION;
    public static String TRACK_SDK_PACKAGE = "com.track.sdk";

    public static String JINKE_CHANNEL_ENV = "JINKE_CHANNEL";
    public static String JINKE_APP_ID_ENV = "JINKE_APP_ID";
    public static String JINKE_APP_KEY_ENV = "JINKE_APP_KEY";

}
