/*
 * Round-trips one JSON text through each Moshi adapter and compares the output with the input
 * string. Field names, field order and value types therefore all have to match exactly. The last
 * check builds ParamNativeCallJs's failure JSON through its Kotlin builder and expects the same
 * text as the parsed case.
 */
package com.qihoo.qihooloannavigation;

import static org.junit.Assert.assertEquals;

import com.qihoo.qihooloannavigation.utils.H5Conf;
import com.qihoo.qihooloannavigation.utils.PackageOutline;
import com.qihoo.qihooloannavigation.utils.SplashInfo;
import com.qihoo.qihooloannavigation.utils.upgrade.ApkUpgradeModel;
import com.qihoo.qihooloannavigation.utils.upgrade.H5UpgradeInfo;
import com.qihoo.qihooloannavigation.webview.data.JsCallNativeBundle;
import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonDataClassesTest {

    /** Moshi finds each class's adapter through @JsonClass; the adapter reads and writes it back. */
    @Test
    public void eachAdapterReadsAndWritesItsClass() throws Exception {
        // Each row pairs a class with JSON in exactly the form its adapter writes, since strings
        // are compared. The same keys in another order would fail.
        Object[][] cases = {
                {H5Conf.class, "{\"theme\":\"blue\",\"theme_conf\":{\"default_theme\":\"white\",\"home_theme\":\"blue\","
                        + "\"themes\":[{\"theme\":\"blue\",\"status_bar\":\"#4166EE\",\"status_bar_type\":\"dark\","
                        + "\"title_bar\":\"#4166EE\",\"title_bar_text\":\"#FFFFFF\",\"back_btn\":\"img/back.png\","
                        + "\"close_btn\":\"img/close.png\",\"divider\":\"#E0E0E0\",\"backBtnResId\":-1,\"closeBtnResId\":7}]}}"},
                {SplashInfo.class, "{\"img_url\":\"i.png\",\"link_url\":\"/ad\",\"adv_type\":\"1\",\"view_type\":\"2\"}"},
                {PackageOutline.class, "{\"name\":\"App\",\"packageName\":\"a.b\",\"versionName\":\"1.0\"}"},
                {ApkUpgradeModel.class, "{\"force_upgrade\":\"1\",\"download_url\":\"/a.apk\",\"version\":\"2.0\",\"upgrade_desc\":\"d\"}"},
                {H5UpgradeInfo.class, "{\"downloadUrl\":\"/h5.zip\",\"version\":\"3\"}"},
                {JsCallNativeBundle.class, "{\"isBundleValid\":true,\"methodName\":\"close\",\"params\":\"{}\"}"},
                {ParamNativeCallJs.class, "{\"flag\":\"fail\",\"data\":{\"k\":\"v\"},\"msg\":\"PERMISSION_DENIED\"}"},
        };
        Moshi moshi = new Moshi.Builder().build();
        for (Object[] c : cases) {
            // The unchecked cast to Class<Object> lets one loop handle every row.
            JsonAdapter<Object> adapter = moshi.adapter((Class<Object>) c[0]);
            assertEquals(c[1], adapter.toJson(adapter.fromJson((String) c[1])));
        }
        // The bridge's builders give the same JSON.
        assertEquals(cases[6][1], ParamNativeCallJs.Companion.fail(p -> {
            p.field("k", "v");
            p.msg("PERMISSION_DENIED");
            return Unit.INSTANCE;
        }));
    }
}
