// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (Firebase is not served here):
// a plain android.app.Service. Whoever delivers a push (a test, the start) calls onNewToken and
// onMessageReceived on it, as the messaging library would.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
