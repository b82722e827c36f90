/*
 * Runs one reverse-geocoding request per intent on IntentService's single worker thread, so
 * requests queue and never overlap. The coordinates come from two double extras that default to
 * 0.0, so an intent without them asks about 0.0, 0.0. Every outcome is logged. A Bundle is sent
 * only when a receiver was supplied; it always carries the message and carries the Address only on
 * success.
 */
package com.qihoo.qihooloannavigation.service;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.ResultReceiver;

import app.util.Logger;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Turns a latitude and longitude into an address with the platform's Geocoder, off the main
 * thread. The caller's ResultReceiver (extra "packageName.LOCATION_RECEIVER") gets code 1 with the
 * message and the Address, or code 0 with the message of what went wrong.
 */
public class FetchAddressIntentService extends IntentService {
    /**
     * These are the result codes for ResultReceiver.send; 1 is sent exactly when an Address was
     * found.
     */
    public static final int SUCCESS_RESULT = 1;
    public static final int FAILURE_RESULT = 0;

    public FetchAddressIntentService() {
        super("FetchAddressIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService can pass a null intent when it restarts after its process was killed;
        // nothing is reported in that case.
        if (intent == null) {
            return;
        }
        ResultReceiver receiver = intent.getParcelableExtra("packageName.LOCATION_RECEIVER");
        double latitude = intent.getDoubleExtra("location_data_latitude", 0.0D);
        double longitude = intent.getDoubleExtra("location_data_longitude", 0.0D);
        Address address = null;
        String message;
        try {
            // Asks for at most one result. getFromLocation throws IOException when no geocoder
            // backend or network is available, and IllegalArgumentException for a latitude outside
            // -90..90 or a longitude outside -180..180.
            List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                message = "no address found";
            } else {
                address = addresses.get(0);
                message = "success";
            }
        } catch (IOException e) {
            message = "geocoder not available: " + e.getMessage();
        } catch (IllegalArgumentException e) {
            // For example, latitude 91.0 and longitude 10.0 give "invalid latitude or longitude:
            // 91.0, 10.0".
            message = "invalid latitude or longitude: " + latitude + ", " + longitude;
        }
        Logger.INSTANCE.debug("FetchAddressIntentService", message);
        // Without a receiver the result is only logged, though the geocoding has already run.
        if (receiver == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("LOCATION_RESULT_DATA_MSG", message);
        if (address != null) {
            bundle.putParcelable("LOCATION_RESULT_DATA_RESULT", address);
        }
        // address is non-null only on the success branch, so code 1 always comes with a
        // LOCATION_RESULT_DATA_RESULT entry.
        receiver.send(address != null ? SUCCESS_RESULT : FAILURE_RESULT, bundle);
    }
}
