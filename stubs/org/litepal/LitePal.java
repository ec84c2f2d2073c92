// Stand-in for the LitePal database library, not served by the registries here (see README):
// keeps the context that later database calls would use.
package org.litepal;

import android.content.Context;

public class LitePal {
    private static Context context;

    public static void initialize(Context appContext) {
        context = appContext;
    }
}
