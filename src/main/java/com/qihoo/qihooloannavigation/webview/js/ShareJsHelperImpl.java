/*
 * Reads data.text on the calling bridge thread, then starts the chooser from the page's activity
 * on the UI thread; the page gets no callback.
 */
package com.qihoo.qihooloannavigation.webview.js;

import android.content.Context;
import android.content.Intent;

import app.json.JsonExtractor;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;

/**
 * Opens the system share sheet with the page's text (data.text). The graph
 * (app.devinfo.ShareJsHelperImplFactory) sets the context after construction.
 */
public final class ShareJsHelperImpl implements ShareJsHelper {
    public Context context;

    @Override
    public void shareText(final MiaojieWebInterface miaojieWebInterface, String argsJsCallNative) {
        // A missing data.text falls back to the default given here, and the share still opens.
        final String text = JsonExtractor.INSTANCE.extractString(argsJsCallNative, "", "data", "text");
        // The activity is started on the UI thread, not on the bridge thread this call arrives on.
        miaojieWebInterface.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, text);
                // createChooser with a null title shows the system's default chooser title.
                miaojieWebInterface.getActivity().startActivity(Intent.createChooser(send, null));
            }
        });
    }
}
