/*
 * Reads every argument, and rewrites the URL in the debug build, on the calling thread. Then one
 * RxJava chain, subscribed on the io scheduler, finds the file, reads it as UTF-8 text, adds it to
 * the form fields and posts them. The chain observes the outcome on the main thread. envManager,
 * bigFileManager and debugHelper must all be set before the first call.
 */
package com.qihoo.qihooloannavigation.webview.js.bigFile;

import app.debug.h5.DebugHelper;
import app.devinfo.EmptyErrorCallback;
import app.devinfo.H5RequestDelegate;
import app.devinfo.JsBigFileManager;
import app.devinfo.SuccessForwardCallback;
import app.json.JsonExtractor;
import app.network.api.GenericApi;
import app.photo.capture.BigFileNotExistsException;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;
import com.qihoo.qihooloannavigation.appScope.EnvManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Posts a stored big file as a form: data.url, the file's id data.fileId, the form field
 * data.fileKey that carries its content ("file" when not given) and the other fields data.params.
 * The response body goes to "successCallback"; any failure (an unknown or expired file among them)
 * answers "failCallback" with "". In the debug build the URL goes through the front request
 * delegation, as for the page's plain requests. The graph (app.photo.capture.PostBigDataFileJsHelperImplFactory)
 * sets the fields after construction.
 */
public final class PostBigDataFileJsHelperImpl implements PostBigDataFileJsHelper {
    public EnvManager envManager;
    public JsBigFileManager bigFileManager;
    public DebugHelper debugHelper;

    @Override
    public void postBigDataFile(MiaojieWebInterface webInterface, String paramsJsCallNative) {
        String successCallback = JsonExtractor.INSTANCE.extractString(paramsJsCallNative, "", "successCallback");
        String failCallback = JsonExtractor.INSTANCE.extractString(paramsJsCallNative, "", "failCallback");
        String url = JsonExtractor.INSTANCE.extractString(paramsJsCallNative, "", "data", "url");
        if (envManager.getMiaojieConfigs().isDebug()) {
            url = debugHelper.getFrontDelegateUrl(url);
        }
        // A final copy is needed because url may be reassigned above, and the lambda must capture
        // a value that does not change.
        final String targetUrl = url;
        String fileId = JsonExtractor.INSTANCE.extractString(paramsJsCallNative, "", "data", "fileId");
        final String fileKey = JsonExtractor.INSTANCE.extractString(paramsJsCallNative, "file", "data", "fileKey");
        // Copied into a HashMap so that put works here. If data.params already holds fileKey, for
        // example "file" with fileKey left at its default, the file content replaces that field.
        final Map<String, String> fields = new HashMap<>(JsonExtractor.INSTANCE.extractMap(paramsJsCallNative, "data", "params"));
        // getCommonService must return an H5RequestDelegate; otherwise the cast throws here, on
        // the calling thread, before either callback.
        final GenericApi api = ((H5RequestDelegate) envManager.getCommonService()).webViewService;
        Disposable disposable = bigFileManager.getBigFile(fileId)
                .map(file -> readText(file))
                .flatMap(content -> {
                    // Runs after the file is read, so the content joins the fields just before the
                    // post.
                    fields.put(fileKey, content);
                    return api.postParams(targetUrl, fields);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SuccessForwardCallback(webInterface, successCallback), new EmptyErrorCallback(webInterface, failCallback));
        webInterface.addDisposable(disposable);
    }

    static String readText(File file) throws IOException {
        // A missing path or a directory fails with BigFileNotExistsException, which the chain
        // sends to failCallback.
        if (!file.isFile()) {
            throw new BigFileNotExistsException();
        }
        InputStream input = new FileInputStream(file);
        try {
            // The buffer is sized from the length at this moment; an empty file gives a
            // zero-length buffer, skips the loop and returns "".
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                // read may return fewer bytes than asked, so the loop repeats; for example, a
                // 10-byte file can fill by reads of 6 and then 4.
                int count = input.read(bytes, read, bytes.length - read);
                if (count < 0) {
                    // The stream can end early if the file shrank; then only the bytes read so far
                    // are decoded.
                    break;
                }
                read += count;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } finally {
            input.close();
        }
    }
}
