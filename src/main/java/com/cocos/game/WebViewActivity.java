/*
 * A screen that shows one web page between a white title bar, which has a back button, and a blue
 * confirm button along the bottom. All views are built in code on a RelativeLayout: onCreate first
 * sets up the window bars, then initRootView creates the root layout, which initTitleView fills.
 * The intent's title, know and url extras drive the labels and the page that is loaded. The
 * WebViewClient callbacks set pageFailed and toggle a centered error label, and page titles from
 * the chrome client replace the bar text. The back button and the back key both go through goBack.
 */
package com.cocos.game;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class WebViewActivity extends Activity {

    /**
     * Set by initTitleView. updateTitle checks it for null before use.
     */
    private TextView titleView;
    /**
     * Assigned before loadUrl runs, so the page callbacks that call showError or hideError find it
     * set.
     */
    private TextView errorView;
    private RelativeLayout rootLayout;
    /**
     * Null until initTitleView assigns it. goBack finishes the activity while it is null.
     */
    private WebView myWebView;
    /**
     * Cleared in onPageStarted and set by the main-frame error callbacks. onPageFinished reads it
     * to decide whether the error label may be hidden.
     */
    private boolean pageFailed;

    /**
     * Checks run in priority order. A page still loading (progress below 100) is only stopped,
     * even when history exists. A finished page steps back in history. Otherwise, or when there is
     * no WebView, the activity finishes. For example, pressing back mid-load leaves the screen
     * open.
     */
    private void goBack() {
        if (myWebView != null) {
            if (myWebView.getProgress() < 100) {
                myWebView.stopLoading();
                return;
            }
            if (myWebView.canGoBack()) {
                myWebView.goBack();
                return;
            }
        }
        finish();
    }

    private void showError(){
        errorView.setVisibility(View.VISIBLE);
    }

    private void hideError(){
        errorView.setVisibility(View.INVISIBLE);
    }

    /**
     * Titles that are null or end in .html/.htm are blanked. A non-empty page title wins. An empty
     * one falls back to the intent's title extra, and the bar is cleared when that extra is empty
     * too. For example, "privacy.html" with the extra "Terms" shows "Terms".
     */
    private void updateTitle(String title){
        if (title == null || title.endsWith(".html") || title.endsWith(".htm")) {
            title = "";
        }

        String _title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(_title) || !title.isEmpty()) {
            if (titleView != null) {
                titleView.setText(title);
            }
        }else{
            if (titleView != null) {
                titleView.setText(_title);
            }
        }
    }

    /**
     * Children are added in order: title layer, back button, title text, confirm button, WebView,
     * error label. The WebView's BELOW and ABOVE rules need the title layer's and confirm button's
     * ids to be set first. The error label comes last, so it draws over the WebView. rootLayout
     * must already exist.
     */
    private void initTitleView(){
        int titleHeight = GameHelper.dpToPx(48, this);

        View titleLayer = new View(this);
        // The fixed ids 50, 100 and 200 let the RelativeLayout rules refer to these views. They
        // only need to be distinct within this layout.
        titleLayer.setId(50);
        titleLayer.setBackgroundColor(Color.WHITE);
        RelativeLayout.LayoutParams Layer_layout = new RelativeLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, titleHeight);
        Layer_layout.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        Layer_layout.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rootLayout.addView(titleLayer, Layer_layout);

        ImageView backBtn = new ImageView(this);
        backBtn.setBackgroundResource(getResources().getIdentifier("btn_back", "drawable", getPackageName()));
        RelativeLayout.LayoutParams back_btn_layout = new RelativeLayout.LayoutParams(80, 80);
        back_btn_layout.addRule(RelativeLayout.ALIGN_LEFT, titleLayer.getId());
        back_btn_layout.addRule(RelativeLayout.ALIGN_TOP, titleLayer.getId());
        // The 80x80 px button is centered vertically in the bar by its top margin. For example, at
        // density 3 the bar is 144 px, so the margin is (144 - 80) / 2 = 32 px.
        back_btn_layout.setMargins(10, (titleHeight - 80) / 2, 0, 0);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });
        rootLayout.addView(backBtn, back_btn_layout);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        TextView titleView = new TextView(this);
        titleView.setId(100);
        titleView.setText(title);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextSize(16);
        titleView.setTextColor(Color.BLACK);
        titleView.getPaint().setFakeBoldText(true);
        titleView.setGravity(Gravity.CENTER);
        titleView.setBackgroundColor(Color.WHITE);

        RelativeLayout.LayoutParams centerTextViewLayoutParams = new RelativeLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        centerTextViewLayoutParams.addRule(RelativeLayout.ALIGN_TOP, titleLayer.getId());
        centerTextViewLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, titleLayer.getId());
        centerTextViewLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, titleLayer.getId());
        centerTextViewLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, titleLayer.getId());
        // The 100 px side margins keep the centered text clear of the back button, which spans 10
        // to 90 px from the left.
        centerTextViewLayoutParams.setMargins(100, 0,100,0);
        rootLayout.addView(titleView, centerTextViewLayoutParams);
        this.titleView = titleView;

        TextView confirmView = new TextView(this);
        confirmView.setId(200);
        String content = intent.getStringExtra("know");
        // An empty or missing know extra falls back to a built-in label.
        confirmView.setText(TextUtils.isEmpty(content) ? "知道了": content);
        confirmView.setSingleLine();
        confirmView.setEllipsize(TextUtils.TruncateAt.END);
        confirmView.setTextSize(14);
        confirmView.setTextColor(Color.WHITE);
        confirmView.getPaint().setFakeBoldText(true);
        confirmView.setGravity(Gravity.CENTER);
        confirmView.setBackgroundColor(Color.rgb(40, 162, 251));

        // The height is 90 raw pixels, not dp, so the button is physically smaller on denser
        // screens.
        RelativeLayout.LayoutParams confirmViewLayoutParams = new RelativeLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, 90);
        confirmViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        confirmViewLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rootLayout.addView(confirmView, confirmViewLayoutParams);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.this.finish();
            }
        });

        WebView webView = new WebView(this);
        webView.setBackgroundColor(Color.rgb(243, 243, 243));
        RelativeLayout.LayoutParams webViewLayoutParams = new RelativeLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        webViewLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        webViewLayoutParams.addRule(RelativeLayout.BELOW, titleLayer.getId());
        // With BELOW the title layer and ABOVE the confirm button, the WebView fills exactly the
        // space between those two views.
        webViewLayoutParams.addRule(RelativeLayout.ABOVE, confirmView.getId());
        rootLayout.addView(webView, webViewLayoutParams);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // A main page error shows the overlay, and its own onPageFinished leaves it. The
                // next page that loads without an error hides it again in onPageFinished.
                pageFailed = true;
                showError();
                Log.i("WebViewActivity", "onReceivedError");
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    pageFailed = true;
                    showError();
                }
                Log.i("WebViewActivity", "onReceivedError");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!pageFailed) {
                    hideError();
                }
                String title = view.getTitle();
                Log.i("WebViewActivity", "onPageFinished....> " + title);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Cleared at every page start, so a failure on an earlier page does not keep the
                // error label up for the next page.
                pageFailed = false;
                String title = view.getTitle();
                Log.i("WebViewActivity", "onPageStarted....> " + title);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load each link itself.
                return false;
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // An HTTP error status on the main document counts as a failure. Failing
                // subresources are only logged.
                if (request.isForMainFrame()) {
                    pageFailed = true;
                    showError();
                }
                Log.i("WebViewActivity", "onReceivedHttpError");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default super implementation cancels the request, so the page does not
                // proceed past the SSL error and the error label is shown.
                super.onReceivedSslError(view, handler, error);
                showError();
                Log.i("WebViewActivity", "onReceivedSslError");

            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.i("WebViewActivity", "onReceivedTitle....> " + title);
                // Each reported page title goes through updateTitle and can replace the title set
                // from the intent at creation.
                updateTitle(title);
            }
        });

        this.myWebView = webView;

        // show error
        TextView errorView = new TextView(this);
        // Starts INVISIBLE, not GONE. showError and hideError only switch its visibility.
        errorView.setVisibility(View.INVISIBLE);
        errorView.setText("加载失败...");
        errorView.setTextColor(Color.GRAY);
        errorView.setTextSize(40);
        RelativeLayout.LayoutParams errorViewLayoutParams = new RelativeLayout.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        errorViewLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        errorViewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        rootLayout.addView(errorView, errorViewLayoutParams);
        this.errorView = errorView;

        String url = intent.getStringExtra("url");
        // An empty or missing url skips loading and shows the error label straight away, because
        // no page callbacks will run to show it.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }else{
            System.out.println("JS web 资源无效");
            showError();
        }
    }

    /**
     * Must run before initTitleView, which adds every child view to rootLayout.
     */
    private void initRootView(){
        RelativeLayout rootLayout = new RelativeLayout(this);
        rootLayout.setBackgroundColor(Color.rgb(243, 243, 243));
        RelativeLayout.LayoutParams rootLayer_layout = new RelativeLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        setContentView(rootLayout, rootLayer_layout);
        this.rootLayout = rootLayout;
    }

    /**
     * Clears the translucent bar flags and draws the bars itself: a white status bar and a
     * light-gray navigation bar. Each setSystemUiVisibility call replaces the earlier flags rather
     * than adding to them. So on M and later only LIGHT_STATUS_BAR remains, giving dark icons on
     * the white bar, and below M all flags end up cleared.
     */
    private void transparentStatusBar(){
		int currentApiVersion = android.os.Build.VERSION.SDK_INT;
		Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                |  View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        window.setNavigationBarColor(Color.rgb(245,245,245));
        if (currentApiVersion >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }else{
            getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }

    /**
     * The lifecycle overrides from here on only delegate to super.
     */
    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
    }

    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Releasing the back key is routed to goBack and consumed. It stops a load or steps back in
     * history before the screen closes.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                goBack();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Clears the full-screen window flag so the white status bar stays visible above the title
        // bar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window bars come first, then the root layout, which initTitleView needs.
        transparentStatusBar();
        initRootView();
        initTitleView();
    }

}
