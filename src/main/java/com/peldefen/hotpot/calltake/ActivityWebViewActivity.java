package com.peldefen.hotpot.calltake;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page at url in a WebView. When a load fails it shows a bundled local page, then tries
 * url again after 10 seconds.
 */
public class ActivityWebViewActivity extends AppCompatActivity {

    WebView myWebView;
    private String url;
    private ActionBar actionBar;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_web_view);

        // The server is the saved WEB_SERVER_IP setting, Constants.WEB_SERVER_IP when none is saved.
        Constants.UpdateServerIP(PreferenceManager.getDefaultSharedPreferences(this)
                .getString(Constants.KEY_WEB_SERVER_IP, Constants.WEB_SERVER_IP));
        url = Constants.WEB_URL + "/";

        actionBar = getSupportActionBar();

        myWebView = findViewById(R.id.webView1);

        // The client and settings are set before the first loadUrl, so that first load already
        // uses them.
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.setWebViewClient(new WebViewClient() {
            // 加载失败时显示本地页面，稍后重试
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The local page loads first, then a reload of url is scheduled. Each new failure
                // schedules another retry, so an unreachable server repeats this cycle every 10
                // seconds.
                LoadDefaultHtml();
                CallWebView();
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
            // super is not called: its default passes a main-frame error on to the callback above,
            // which would show the local page and schedule the retry a second time. A failed
            // subresource, such as an image, leaves the loaded page in place.
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    LoadDefaultHtml();
                    CallWebView();
                }
            }

        });
        myWebView.getSettings().setDomStorageEnabled(true);

        //清除WebView缓存
        myWebView.clearCache(true);
        //清除网页访问历史
        myWebView.clearHistory();

        myWebView.loadUrl(url);
    }

    public void LoadDefaultHtml(){
        myWebView.loadUrl("file:///android_asset/hotpot.html");
    }

    public void CallWebView(){
        //10秒后调用WebView重新加载

        // handler binds to the looper of the thread that made the activity, the UI thread. So the
        // delayed loadUrl runs on the thread that owns the WebView. onDestroy removes it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                myWebView.loadUrl(url);
            }
        }, 10000);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Holds the Settings item.
        getMenuInflater().inflate(R.menu.activity_web_view, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                return true;
            // The Up button closes this activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                break;
        }


        return super.onOptionsItemSelected(item);
    }
}
