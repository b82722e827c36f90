package com.lornetix.jienavi.appScope

import app.push.EmptyMessageMapper
import app.push.FcmTokenRefresher
import app.push.MessageClickLogger
import app.push.PushReceiptSender
import app.push.ThrowableIgnorer
import app.push.TokenRefreshErrorLogger
import app.push.TokenRefreshLogger
import io.reactivex.Observable

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lornetix.jienavi.R
import com.qihoo.qihooloannavigation.activity.MiaojieEntryActivity
import com.qihoo.qihooloannavigation.appScope.di.AppInjectHelper
import com.qihoo.qihooloannavigation.appScope.di.MiaojieAppComponent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class PushHandlerService : FirebaseMessagingService() {
    private val channelId = "channel id"
    private val channelName = "channel name"
    private val channelDescription = "channel desc"
    private var channelCreated = false

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // 更新后s端 Uninstall Tracking
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, newToken)

        val injectHelper = AppInjectHelper.getInstance(applicationContext)
        val appComponent: MiaojieAppComponent = injectHelper.appComponent
        val envConfig = appComponent.envManager().miaojieConfigs
        appComponent.overseaDevInfoHelper().collectDevInfo()
            .onErrorReturn(EmptyMessageMapper.INSTANCE)
            .toObservable()
            .flatMap(
                FcmTokenRefresher<String, Observable<Any>>(
                    this, envConfig, newToken
                )
            )
            .subscribe(
                TokenRefreshLogger.INSTANCE,
                TokenRefreshErrorLogger.INSTANCE
            )
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        super.onMessageReceived(remoteMessage)
        // Uninstall-tracking pings and messages without jk_push_type return before anything is
        // shown or logged.
        if( remoteMessage.data.containsKey("af-uinstall-tracking") ){
            return
        }else  if(!remoteMessage.data.containsKey("jk_push_type")){
            return
        }
        val notificationTitle = remoteMessage.data["title"]
        val notificationBody = remoteMessage.data["body"]
        val actionUrl = remoteMessage.data["jump_page"]
        var pushId = remoteMessage.data["push_id"]

        // Defaulted to an empty string so that the intent extra, the receipt and the log always
        // carry a non-null id.
        if (pushId == null) {
            pushId = ""
        }
        //Check if the build version is Android Oreo and greater to create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // This flag lives only as long as this service instance, so a new instance creates the
            // channel again with the same id.
            if (!channelCreated) {

                //User can edit importance level of the channel through notification settings
                //Importance number is responsible for how much it can interrupt the user
                val importance = NotificationManager.IMPORTANCE_DEFAULT;

                //Initialize the channel object by passing channel id and channel name along with importance level
                val channel = NotificationChannel(channelId, channelName, importance)

                //Pass the channel description
                channel.description = channelDescription;

                //Initialize notification manager object and create notification channel
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)

                channelCreated = true
            }
        }

        // Handle tap action

        val intent = Intent(this, MiaojieEntryActivity::class.java).apply {
            putExtra("title", notificationTitle)
            putExtra("body", notificationBody)
            putExtra("jump_page", actionUrl)
            putExtra("push_id", pushId)
        }

        val millis = System.currentTimeMillis().toString()
        val len = millis.length
        // The notification id is the last nine digits of the current millis, e.g. "...123456789"
        // gives 123456789. Nine digits always fit in an Int. Two pushes in the same millisecond
        // share an id, so the second replaces the first.
        val notificationId = millis.substring(len - 9, len ).toInt()

        // Each notification gets its own request code (its id), so tapping an older notification
        // opens with its own title, body and jump_page.
        val pendingIntent =
            PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        // Small icon, title, text, default priority, tap intent, auto cancel
        val notificationBuilderCompat = NotificationCompat.Builder(this, channelId).apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setContentTitle(notificationTitle)
            setContentText(notificationBody)
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setContentIntent(pendingIntent)
            setAutoCancel(true)

        }
        //Initialize notification manager compatibility object and build notification
        // with the help of notification builder object built

        val notificationManagerCompat = NotificationManagerCompat.from(this)
        val notification: Notification = notificationBuilderCompat.build()
        // Side channel notifications are queued, the rest go straight to the system manager
        notificationManagerCompat.notify(null, notificationId, notification)


        // The empty-string fallbacks apply only to the log map. The intent extras above may still
        // hold null.
        val title = notificationTitle ?: run {
            ""
        }

        val body = notificationBody ?: run {
            ""
        }
        val action = actionUrl ?: run {
            ""
        }

        val injectHelper = AppInjectHelper.getInstance(this)
        val appComponent = injectHelper.appComponent
        val manager = appComponent.envManager()
        val envConfig = manager.miaojieConfigs
        val serverLogger = appComponent.serverLogger()

        //回調更新推送狀態
        envConfig.load().toObservable().flatMap(
            PushReceiptSender<String, Observable<Any>>(this, manager, pushId)
        ).subscribe(MessageClickLogger.INSTANCE, ThrowableIgnorer.INSTANCE)


        // 推送記錄
        serverLogger.log(
            "push_received", mapOf(
                "push_id" to pushId,
                "title" to title,
                "body" to body,
                "jump_page" to action
            )
        )

        // Tells the open web page's push banner (WebPagePushManagerImpl) that a push arrived.
        sendBroadcast(Intent("com.qihoo.miaojie.push.arrived").setPackage(packageName)
            .putExtra("com.qihoo.miaojie_push_param_key_url", actionUrl)
            .putExtra("com.qihoo.miaojie_push_param_key_description", notificationBody)
            .putExtra("com.qihoo.miaojie_push_param_key_push_id", pushId))

    }
}
