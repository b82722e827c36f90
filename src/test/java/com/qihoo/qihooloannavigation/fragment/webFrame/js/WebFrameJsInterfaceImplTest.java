/*
 * Drives a web container screen under Robolectric and calls its page bridge object directly, as
 * page script would. It then checks the header views, the script the WebView was told to evaluate,
 * the frames shown, toasts and started activities. Each test opens a screen on a page served by
 * the backend application's server, finds its WebViews by walking the view tree, and fetches the
 * bridge registered under the name the page uses. Bridge work posted to the main looper runs only
 * once the looper is idled, so each call is followed by idle(). Work done on io threads is awaited
 * by polling the last evaluated script.
 */
package com.qihoo.qihooloannavigation.fragment.webFrame.js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.TextView;

import app.R;
import app.start.BackendApplication;

import com.qihoo.qihooloannavigation.activity.webContainer.MiaojieWebContainerActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The "LoanNaviInterface" object of a web frame and its prompt bridge, called as a page calls them. */
@RunWith(RobolectricTestRunner.class)
public class WebFrameJsInterfaceImplTest {

    private static void idle() {
        // Runs every task queued on the paused main looper; without it, posted UI updates and
        // script evaluations would not happen before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String page(String name) {
        // Pages are addressed relative to the backend server's base URL, so a name such as
        // "a.html" becomes a full URL under it.
        return BackendApplication.server.baseUrl() + name;
    }

    /** Opens a web container screen on url. */
    private static Activity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiaojieWebContainerActivity.class)
                .putExtra("url", url);
        // setup() takes the activity through create, start and resume so the frame and its WebView
        // exist; the idle afterwards lets posted work such as page loading run.
        Activity activity = Robolectric.buildActivity(MiaojieWebContainerActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The WebViews of the screen's frames, in the order they were added. */
    private static List<WebView> webViews(View view, List<WebView> found) {
        // Walks the tree depth-first with children in index order, so a frame added later comes
        // after earlier ones; the same list is filled and returned.
        if (view instanceof WebView) {
            found.add((WebView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                webViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static WebView webView(Activity activity) {
        // Takes the first WebView found, which is the first frame; get(0) throws if the screen has
        // none.
        return webViews(activity.getWindow().getDecorView(), new ArrayList<>()).get(0);
    }

    private static WebFrameJsInterface bridge(WebView webView) {
        // The cast fails if the object registered under this name is not a WebFrameJsInterface.
        return (WebFrameJsInterface) shadowOf(webView).getJavascriptInterface("LoanNaviInterface");
    }

    private static String lastJs(WebView webView) {
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    /** The text the page's function got: js is `function("text")`. */
    private static String argument(String js, String function) throws Exception {
        // The assert message is the script itself, so a failure shows what was evaluated instead
        // of the expected call.
        assertTrue(js, js != null && js.startsWith(function + "(") && js.endsWith(")"));
        // The text between the parentheses is read as one JSON value, so a quoted argument comes
        // back unescaped: onHelp("") gives the empty string. A non-string value would fail the
        // cast.
        return (String) new JSONTokener(js.substring(function.length() + 1, js.length() - 1)).nextValue();
    }

    /** Idles the main looper until the page's function was called (io-thread work), at most 10 s. */
    private static String awaitCall(WebView webView, String function) throws Exception {
        // Runs up to 200 rounds of a 50 ms sleep followed by idle, about 10 s, stopping as soon as
        // the last script starts with the function name and an opening parenthesis. On a timeout
        // it falls through to argument(), whose assert then fails.
        for (int i = 0; i < 200 && (lastJs(webView) == null || !lastJs(webView).startsWith(function + "(")); i++) {
            Thread.sleep(50);
            idle();
        }
        return argument(lastJs(webView), function);
    }

    @Test
    public void setHeaderSetsTitleAndRightButton() {
        Activity activity = open(page("a.html"));
        // The bridge takes its arguments as one JSON string whose fields sit under a data object.
        bridge(webView(activity)).setHeader("{\"data\":{\"title\":\"Loans\",\"rightText\":\"Help\",\"rightCallback\":\"onHelp\"}}");
        idle();
        assertEquals("Loans", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TextView right = activity.findViewById(R.id.tv_right);
        assertEquals("Help", right.getText().toString());
        // Clicking the right button calls the function named in rightCallback, with an empty
        // string as its argument.
        right.performClick();
        idle();
        assertEquals("onHelp(\"\")", lastJs(webView(activity)));
    }

    @Test
    public void requestGetsAndPostsThroughTheBackend() throws Exception {
        // Written into the backend's data folder so that a GET of info.json serves this body back
        // unchanged.
        Files.write(new File(BackendApplication.dataDir, "info.json").toPath(),
                "{\"rate\":\"1.5\"}".getBytes(StandardCharsets.UTF_8));
        WebView webView = webView(open(page("a.html")));
        WebFrameJsInterface bridge = bridge(webView);

        bridge.request("{\"successCallback\":\"ok\",\"failCallback\":\"fail\",\"data\":{\"url\":\"" + page("info.json")
                + "\",\"type\":\"get\",\"params\":\"id=7\"}}");
        // The success callback gets the response body as its text argument.
        assertEquals("{\"rate\":\"1.5\"}", awaitCall(webView, "ok"));

        bridge.request("{\"successCallback\":\"posted\",\"failCallback\":\"fail\",\"data\":{\"url\":\"" + page("apply")
                + "\",\"type\":\"post\",\"params\":\"amount=100&name=a%20b\"}}");
        // The apply endpoint echoes the posted form as JSON; a%20b arrives decoded as "a b".
        JSONObject echoed = new JSONObject(awaitCall(webView, "posted"));
        assertEquals("100", echoed.getString("amount"));
        assertEquals("a b", echoed.getString("name"));

        // a stray percent sign is no escape: the value goes as the page wrote it
        bridge.request("{\"successCallback\":\"rated\",\"failCallback\":\"fail\",\"data\":{\"url\":\"" + page("apply")
                + "\",\"type\":\"post\",\"params\":\"rate=50%\"}}");
        assertEquals("50%", new JSONObject(awaitCall(webView, "rated")).getString("rate"));

        // Any type other than get or post ends in the fail callback, with this message as its
        // argument.
        bridge.request("{\"successCallback\":\"ok\",\"failCallback\":\"fail\",\"data\":{\"url\":\"" + page("info.json")
                + "\",\"type\":\"put\"}}");
        assertEquals("request method must be either get or post!", awaitCall(webView, "fail"));
    }

    @Test
    public void backReturnsToThePreviousPageWithItsData() throws Exception {
        Activity first = open(page("a.html"));
        Activity second = open(page("b.html"));
        // With url empty, back finishes this screen and hands the inner data object to the page of
        // the screen below it.
        bridge(webView(second)).back("{\"data\":{\"url\":\"\",\"data\":{\"picked\":\"card\"}}}");
        idle();
        assertTrue(second.isFinishing());
        assertFalse(first.isFinishing());
        // The first screen's page gets onBack with the data object serialized as its text
        // argument.
        assertEquals("card", new JSONObject(argument(lastJs(webView(first)), "onBack")).getString("picked"));
    }

    @Test
    public void switchWebTabShowsTheOtherTab() {
        Activity activity = open(page("a.html"));
        WebView first = webView(activity);
        // Switching to a URL not shown before adds a second frame with its own WebView, which
        // loads that URL.
        bridge(first).switchWebTab("{\"data\":{\"url\":\"" + page("b.html") + "\"}}");
        idle();
        List<WebView> frames = webViews(activity.getWindow().getDecorView(), new ArrayList<>());
        assertEquals(2, frames.size());
        WebView second = frames.get(1);
        assertEquals(page("b.html"), shadowOf(second).getLastLoadedUrl());
        // isShown is true only if the view and all its ancestors are visible, so it tells which
        // frame the switch made visible.
        assertTrue(second.isShown());
        assertFalse(first.isShown());

        // going back to a tab shown before shows its frame again and tells its page
        bridge(second).switchWebTab("{\"data\":{\"url\":\"" + page("a.html") + "\"}}");
        idle();
        assertTrue(first.isShown());
        assertFalse(second.isShown());
        // The same first WebView is shown again rather than a new frame, and its page gets
        // onWebTabResume() with no argument.
        assertEquals("onWebTabResume()", lastJs(first));
    }

    @Test
    public void launchGoogleMapWithoutMapsAppShowsToast() {
        Activity activity = open(page("a.html"));
        bridge(webView(activity)).launchGoogleMap("{\"data\":{\"lat\":\"35.6\",\"lng\":\"139.7\",\"query\":\"Tokyo\"}}");
        idle();
        // With no maps app installed under Robolectric, the bridge shows this toast and starts no
        // activity.
        assertEquals("please install google map first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void promptWithBundleCallsTheMethodItNames() {
        Activity activity = open(page("a.html"));
        WebView webView = webView(activity);
        String[] answer = new String[1];
        // JsPromptResult reports its confirmed text through this receiver; the one-element array
        // carries that text out of the lambda.
        JsPromptResult result = new JsPromptResult(r -> answer[0] = ((JsPromptResult) r).getStringResult());
        // The prompt message is a bundle: a validity flag, the bridge method to call, and that
        // method's JSON argument as an escaped string.
        String bundle = "{\"isBundleValid\":true,\"methodName\":\"setHeader\",\"params\":\"{\\\"data\\\":{\\\"title\\\":\\\"Prompted\\\"}}\"}";
        // Returning true means the chrome client handled the prompt itself.
        assertTrue(shadowOf(webView).getWebChromeClient().onJsPrompt(webView, page("a.html"), bundle, "", result));
        idle();
        assertEquals("Prompted", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // After the named method runs, the prompt is confirmed with an empty string.
        assertEquals("", answer[0]);

        // a prompt that is no valid bundle is left to the WebView
        String invalid = "{\"isBundleValid\":false,\"methodName\":\"setHeader\",\"params\":\"{\\\"data\\\":{\\\"title\\\":\\\"No\\\"}}\"}";
        // Returning false leaves the prompt to the WebView, and setHeader is not called, so the
        // title keeps its earlier text.
        assertFalse(shadowOf(webView).getWebChromeClient().onJsPrompt(webView, page("a.html"), invalid, "", result));
        idle();
        assertEquals("Prompted", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }
}
