// Stand-in for the AdTrace SDK's AdTraceConfig: the app token and environment of the attribution service.
package io.adtrace.sdk;

import android.content.Context;

public class AdTraceConfig {
    private final Context context;
    private final String appToken;
    private final String environment;

    public AdTraceConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }
}
