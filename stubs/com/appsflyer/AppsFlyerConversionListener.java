// Stand-in for the AppsFlyer 4.x SDK (not served here): the conversion listener interface the app
// implements (app.push.AttributionListener), with the SDK's four callbacks.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onInstallConversionDataLoaded(Map<String, String> conversionData);

    void onInstallConversionFailure(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String errorMessage);
}
