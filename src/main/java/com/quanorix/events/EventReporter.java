package com.quanorix.events;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.quanorix.network.HttpRequest;
import com.quanorix.network.RequestClient;
import com.quanorix.network.ResponseCallback;
import com.quanorix.utils.AppConfig;
import com.quanorix.utils.Constants;

import java.util.Iterator;

import org.json.JSONObject;

public class EventReporter {
    /**
     * Sends one event on a background thread. data must be a JSON object string; its keys
     * overwrite same-named base fields, and any parse or signing failure drops the event after
     * only a printed stack trace.
     */
    public static void report(final Context context, final int eventId, final String data) {
        AppConfig.runInBackground(context, new Runnable() {
            @Override
            public void run() {
                JSONObject baseParams = EventReporter.buildBaseParams(context);
                if (baseParams == null) {
                    return;
                }
                try {
                    JSONObject dataObject = new JSONObject(data);
                    Iterator<String> keys = dataObject.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        baseParams.put(key, dataObject.get(key));
                    }
                    // Set after the merge so event_id and event_time_client from data never take
                    // effect.
                    baseParams.put("event_id", eventId);
                    // Seconds, not milliseconds. The same value goes into the body and the
                    // signature, so both must use this one variable.
                    long time = System.currentTimeMillis() / 1000;
                    baseParams.put("event_time_client", time);
                    // Signs app_id text plus time, e.g. 1001 and 1700000000 give "10011700000000".
                    String sign = RequestClient.sign(AppConfig.getValue(Constants.APP_KEY_KEY), baseParams.getString(Constants.APP_ID_KEY) + time);
                    baseParams.put("signature", sign);
                    HttpRequest httpRequest = new HttpRequest.Builder(Constants.BASE_URL + "v2/events/" + AppConfig.getValue(Constants.APP_ID_KEY) + "/" + AppConfig.getValue(Constants.PLATFORM_ID_KEY)).body(baseParams.toString()).method("POST").build();
                    RequestClient.getInstance(context).send(httpRequest, new ResponseCallback() {
                        @Override
                        public void onResponse(String s) {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fills fields in order; the first failing parse or lookup stops the rest and null is
     * returned, so no partly filled event is sent.
     */
    private static JSONObject buildBaseParams(Context context) {
        JSONObject baseParams = new JSONObject();
        try {
            baseParams.put(Constants.APP_ID_KEY, Integer.parseInt(AppConfig.getValue(Constants.APP_ID_KEY)));
            baseParams.put(Constants.PLATFORM_ID_KEY, Integer.parseInt(AppConfig.getValue(Constants.PLATFORM_ID_KEY)));
            baseParams.put("os", 1);
            baseParams.put(Constants.CHANNEL_ID_KEY, Integer.parseInt(AppConfig.getValue(Constants.CHANNEL_ID_KEY)));
            baseParams.put("distributor_id", Integer.parseInt(AppConfig.getValue("distributor_id")));
            baseParams.put("pkg_name", context.getPackageName());
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            baseParams.put("android_version_name", packageInfo.versionName);
            baseParams.put("android_version_code", packageInfo.versionCode);
            // Keep equal to the version inside TRACKSDK_JAR_NAME.
            baseParams.put("sdk_version", "7.7.7");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return baseParams;
    }
}
