/*
 * Boots MainActivity under Robolectric and drives the AppUpdate plugin the way the web page would,
 * by posting bridge messages and reading the JavaScript the bridge evaluates in reply. start()
 * registers a WebView package and builds the activity before every test. The shadow service worker
 * controller replaces the platform one the bridge requests during setup. The last test swaps in
 * FakeAppUpdateManager so that update availability can change between calls.
 */
package com.veltaren.recysmartapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.webkit.*;
import com.getcapacitor.*;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.ShadowServiceWorkerController.class)
public class MainActivityTest {
    private Bridge bridge;
    /**
     * Counter that gives each bridge call a unique callback id, so a reply can be told apart from
     * an earlier one.
     */
    private int calls;

    @Before
    public void start() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "webview";
        webView.versionName = "130";
        ShadowWebView.setCurrentWebViewPackage(webView);
        bridge = Robolectric.buildActivity(MainActivity.class).setup().get().getBridge();
    }

    @Test
    public void startsBridgeWithAppUpdatePlugin() {
        assertEquals("https://localhost", shadowOf(bridge.getWebView()).getLastLoadedUrl());
        assertNotNull(bridge.getPlugin("AppUpdate"));
    }

    @Test
    public void rejectsWithPlayErrorWithoutPlayStore() throws Exception {
        // Uses the manager built in load(); its update-info request fails here and the rejection
        // carries that error message.
        assertTrue(call("checkForUpdate").contains("\"error\":{\"message\":\"-9: Install Error(-9)"));
    }

    @Test
    public void startsImmediateUpdateOnlyWhenAvailable() throws Exception {
        FakeAppUpdateManager play = new FakeAppUpdateManager(bridge.getContext());
        ((AppUpdatePlugin) bridge.getPlugin("AppUpdate").getInstance()).appUpdateManager = play;
        // Before setUpdateAvailable the fake offers no update, so startUpdate takes the reject
        // branch.
        assertTrue(call("startUpdate").contains("\"error\":{\"message\":\"No immediate update available\"}"));
        play.setUpdateAvailable(42);
        // After setUpdateAvailable(42) the plugin reports true and passes the version code 42
        // through unchanged.
        assertTrue(call("checkForUpdate").contains("\"data\":{\"updateAvailable\":true,\"availableVersionCode\":42}"));
        assertTrue(call("startUpdate").contains("\"success\":true"));
        assertTrue(play.isImmediateFlowVisible());
    }

    private String call(String method) throws Exception {
        // Pre-increment makes the first id "1"; matching this exact fragment ties the found script
        // to this call.
        String id = "\"callbackId\":\"" + ++calls + "\"";
        WebView webView = bridge.getWebView();
        ((MessageHandler) shadowOf(webView).getJavascriptInterface("androidBridge"))
            .postMessage("{\"type\":\"message\"," + id + ",\"pluginId\":\"AppUpdate\",\"methodName\":\"" + method + "\"}");
        String script = "";
        // Polls up to 200 times at 50 ms, about ten seconds, idling the main looper so queued
        // listener callbacks run; if the id never appears, the last script seen is returned and
        // the assertion fails.
        for (int i = 0; i < 200 && !script.contains(id); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            script = String.valueOf(shadowOf(webView).getLastEvaluatedJavascript());
        }
        return script;
    }

    @Implements(ServiceWorkerController.class)
    public static class ShadowServiceWorkerController {
        @Implementation
        protected static ServiceWorkerController getInstance() {
            // Returns a controller whose methods do nothing and which supplies null settings, so
            // bridge setup can finish under Robolectric.
            return new ServiceWorkerController() {
                public ServiceWorkerWebSettings getServiceWorkerWebSettings() { return null; }
                public void setServiceWorkerClient(ServiceWorkerClient client) {}
            };
        }
    }
}
