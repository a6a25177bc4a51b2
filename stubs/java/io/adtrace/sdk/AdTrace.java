// Stand-in for the AdTrace SDK's AdTrace: the attribution service; it keeps its config and sends nothing.
package io.adtrace.sdk;

public class AdTrace {
    private static AdTraceConfig config;

    public static void onCreate(AdTraceConfig adTraceConfig) {
        config = adTraceConfig;
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
