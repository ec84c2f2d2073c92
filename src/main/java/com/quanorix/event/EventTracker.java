/*
 * Builds and sends analytics events. sendEvent hands a task to AppUtils.execute; the task merges a
 * base JSON of app, channel and package identifiers with the caller's params, adds the event id
 * and client time, signs the result and POSTs it through HttpManager. The response body is
 * ignored, and any failure is only printed.
 */
package com.quanorix.event;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.quanorix.http.EventCallback;
import com.quanorix.http.HttpManager;
import com.quanorix.http.Request;
import com.quanorix.utils.AppUtils;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * 事件跟踪
 */
public class EventTracker {
  /**
   * 发送事件
   */
  public static void sendEvent(Context context, int eventId, String params) {
    AppUtils.execute(context, new Runnable() {
      @Override
      public void run() {
        JSONObject base = buildBaseParams(context);
        if (base == null) {
          return;
        }
        try {
          JSONObject paramJson = new JSONObject(params);
          Iterator<String> keys = paramJson.keys();
          while (keys.hasNext()) {
            String next = keys.next();
            // Caller keys overwrite base keys of the same name, so a passed "app_id" replaces the
            // config value and then feeds the signature seed.
            base.put(next, paramJson.get(next));
          }
          // Put after the merge, so these override any same-named caller params.
          base.put("event_id", eventId);
          // Whole seconds, e.g. 123456789 ms becomes 123456.
          long timeClient = System.currentTimeMillis() / 1000;
          base.put("event_time_client", timeClient);
          String signatureSeed = base.getString("app_id") + timeClient;
          base.put("signature", HttpManager.sign(AppUtils.getConfigValue("app_key"), signatureSeed));
          // The path uses the raw config strings, not the parsed integers placed in the body.
          String requestUrl = "https://api.events.example/v2/events/" + AppUtils.getConfigValue("app_id") + "/" + AppUtils.getConfigValue("platform_id");
          Request request = new Request.RequestBuilder(requestUrl).body(base.toString()).method("POST").build();
          HttpManager.getInstance(context).enqueue(request, new EventCallback() {
            @Override
            public void onResponse(String response) {

            }
          });
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  private static JSONObject buildBaseParams(Context context) {
    JSONObject object = new JSONObject();
    try {
      // A non-numeric config value throws here; null is returned so no partial event is sent.
      object.put("app_id", Integer.parseInt(AppUtils.getConfigValue("app_id")));
      object.put("platform_id", Integer.parseInt(AppUtils.getConfigValue("platform_id")));
      object.put("os", 1);
      object.put("channel_id", Integer.parseInt(AppUtils.getConfigValue("channel_id")));
      object.put("distributor_id", Integer.parseInt(AppUtils.getConfigValue("distributor_id")));
      object.put("pkg_name", context.getPackageName());
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      object.put("android_version_name", packageInfo.versionName);
      object.put("android_version_code", packageInfo.versionCode);
      object.put("sdk_version", "7.8.1");
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
    return object;
  }
}
