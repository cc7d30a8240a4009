/*
 * Robolectric tests of ActivityWebViewActivity and Constants. The tests share the default shared
 * preferences, the static Constants fields and the main looper. The saved server IP decides the
 * page the activity loads at start. A failed main-frame load shows a bundled page and posts one
 * delayed retry, which destroy() drops. The Settings menu item opens SettingsActivity, whose
 * server preference is read on the next start. UpdateServerIP moves every URL constant onto a new
 * host.
 */
package com.peldefen.hotpot.calltake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.preference.EditTextPreference;
import android.support.v7.preference.PreferenceManager;
import android.view.Menu;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPausedMessageQueue;

@RunWith(RobolectricTestRunner.class)
public class ActivityWebViewActivityTest {

    /** Starts the manifest's launcher activity, as Robolectric starts the app. */
    private ActivityWebViewActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Checks that the manifest's launch intent names ActivityWebViewActivity before building
        // it, so start() tests the activity the app really launches.
        assertEquals(ActivityWebViewActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so the WebView has already
        // been configured and loaded when it is returned.
        return Robolectric.buildActivity(ActivityWebViewActivity.class, launch).setup().get();
    }

    /**
     * commit() writes synchronously, unlike apply(), so the IP is stored before the activity reads
     * it in onCreate.
     */
    private static void saveServer(String ip) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(Constants.KEY_WEB_SERVER_IP, ip).commit();
    }

    @Test
    public void startShowsTheSavedServersPage() {
        saveServer("127.0.0.1");
        WebView webView = start().findViewById(R.id.webView1);

        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        assertTrue(shadowOf(webView).wasClearCacheCalled());
        assertTrue(shadowOf(webView).wasClearHistoryCalled());
        assertEquals("http://127.0.0.1/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void failedLoadShowsBundledPageOnceThenRetriesOnce() {
        saveServer("127.0.0.1");
        WebView webView = start().findViewById(R.id.webView1);
        // Runs what startup already posted, so that queued becomes a baseline and any growth can
        // only come from the failure handling.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowPausedMessageQueue queue = (ShadowPausedMessageQueue) shadowOf(Looper.getMainLooper().getQueue());
        int queued = queue.internalGetSize();

        // A failed subresource must neither change the page nor post anything.
        fail(webView, false);
        assertEquals("http://127.0.0.1/", shadowOf(webView).getLastLoadedUrl());
        assertEquals(queued, queue.internalGetSize());

        // A main-frame failure switches to the bundled asset page and posts exactly one message,
        // the retry.
        fail(webView, true);
        assertEquals("file:///android_asset/hotpot.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(queued + 1, queue.internalGetSize());
        // Advancing the paused clock by ten seconds runs the delayed retry, which loads the server
        // URL again, so the test also bounds the delay at ten seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("http://127.0.0.1/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void destroyDropsThePendingRetry() {
        saveServer("127.0.0.1");
        // Keeps the controller, unlike start(), because the test needs it to call destroy().
        ActivityController<ActivityWebViewActivity> controller = Robolectric.buildActivity(ActivityWebViewActivity.class).setup();
        WebView webView = controller.get().findViewById(R.id.webView1);
        fail(webView, true);
        // After destroy() the retry is expected to be gone, so once the same ten seconds pass, the
        // bundled page is still the last URL loaded.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("file:///android_asset/hotpot.html", shadowOf(webView).getLastLoadedUrl());
    }

    /** Reports a failed load of the main frame, or of a subresource such as an image. */
    private static void fail(WebView webView, boolean mainFrame) {
        // Calls the installed client's onReceivedError directly with hand-built request and error
        // objects, as the WebView does on a connection failure. The two callers differ only in
        // isForMainFrame.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://127.0.0.1/"); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        }, new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
            public CharSequence getDescription() { return "unreachable"; }
        });
    }

    @Test
    public void settingsItemOpensSettingsWhoseServerIsLoadedNextAndUpCloses() {
        ActivityWebViewActivity activity = start();
        Menu menu = new RoboMenu(activity);
        // Lets the activity fill a RoboMenu through its own onCreateOptionsMenu, so
        // R.id.action_settings exists. A return of true means the selection was handled.
        activity.onCreateOptionsMenu(menu);
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));

        Intent opened = shadowOf(activity).getNextStartedActivity();
        // Builds SettingsActivity from the intent the activity actually started, so the test
        // follows the real navigation.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
        SettingsFragment fragment = (SettingsFragment) settings.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        ((EditTextPreference) fragment.findPreference(Constants.KEY_WEB_SERVER_IP)).setText("127.0.0.2");
        // EditTextPreference.setText persists the text under KEY_WEB_SERVER_IP, so a fresh start()
        // is expected to load the new server.
        WebView webView = start().findViewById(R.id.webView1);
        assertEquals("http://127.0.0.2/", shadowOf(webView).getLastLoadedUrl());

        // The Up button, android.R.id.home, must be handled and must finish the activity.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateServerIpRebindsEveryUrlKeepingItsPath() throws Exception {
        String oldBase = Constants.WEB_URL;
        Map<Field, String> paths = new HashMap<>();
        // Reflection collects every public URL_ field and WCF_URL together with its path after the
        // current base, so none has to be listed by hand.
        for (Field field : Constants.class.getFields()) {
            if (field.getName().startsWith("URL_") || field.getName().equals("WCF_URL")) {
                String url = (String) field.get(null);
                assertTrue(field.getName(), url.startsWith(oldBase));
                paths.put(field, url.substring(oldBase.length()));
            }
        }

        // Changes static fields that the whole test process shares.
        Constants.UpdateServerIP("127.0.0.3");

        // The base has no trailing slash. Each URL must be the new base followed by its old path,
        // for example URL_ORDER_SONG ending in /OrderSong.
        assertEquals("http://127.0.0.3", Constants.WEB_URL);
        for (Map.Entry<Field, String> path : paths.entrySet()) {
            assertEquals(path.getKey().getName(), "http://127.0.0.3" + path.getValue(), path.getKey().get(null));
        }
        assertTrue(Constants.URL_ORDER_SONG.endsWith("/OrderSong"));
    }
}
