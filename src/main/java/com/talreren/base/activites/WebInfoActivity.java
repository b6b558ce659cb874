/*
 * Shows one web page. Its address and title come from a Bundle stored under the "bundle" intent
 * extra. Setup runs in a fixed order: the views are found, the title bar gets the title and loses
 * its right button, and then loadUrl attaches the clients and settings before it starts loading. A
 * progress bar tracks loading, links stay inside the WebView, and the WebView is destroyed with
 * the activity.
 */
package com.talreren.base.activites;

import android.net.http.SslError;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.talreren.base.R;
import com.talreren.widget.BaseTitleBar;

public class WebInfoActivity extends AppCompatActivity {

    String url;
    String title;
    private WebView webView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_info);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Callers must put a Bundle under "bundle" holding "url" and "title", as LoginActivity
        // does.
        url = bundle.getString("url");
        title = bundle.getString("title");
        findViews();
        initTitleBar();
        loadUrl(url);
    }

    private void initTitleBar() {
        BaseTitleBar baseTitleBar = findViewById(R.id.base_title_bar);
        baseTitleBar.getTitleTv().setText(title);
        baseTitleBar.getRightBtn().setVisibility(View.GONE);
    }

    protected void findViews() {
        webView = findViewById(R.id.webview_info);
        progressBar = findViewById(R.id.progress_bar);
    }

    private void loadUrl(final String url) {

        webView.setWebChromeClient(new WebChromeClient() {

            // 加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. A lower value updates the bar and shows it again if an
                // earlier load hid it. For example, 30 shows the bar at 30, 100 hides it, and a
                // following page at 10 shows it again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            // 标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, final SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of continuing with it.
                handler.cancel();
            }
        });

        initWebSettings();
        webView.loadUrl(url);
    }

    /**
     * Enables JavaScript, DOM storage, file access and pinch zoom without the on-screen controls,
     * and fits pages to the view width.
     */
    private void initWebSettings() {
        WebSettings ws = webView.getSettings();

        //支持与 js 交互
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);//支持自动打开窗口
        ws.setUseWideViewPort(true);//调整到适合webView的大小
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setDisplayZoomControls(false);//隐藏原生的缩放控件
        ws.setJavaScriptEnabled(true);
        ws.setAllowFileAccess(true);// 设置可以访问文件
        ws.setBuiltInZoomControls(true);
        ws.setSupportZoom(true);
        ws.setDomStorageEnabled(true);
        ws.setLoadWithOverviewMode(true);


        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int mDensity = metrics.densityDpi;

        // Picks the default zoom from screen density. High, extra-high and TV map to FAR, low maps
        // to CLOSE, and medium and every other density map to MEDIUM; for example, 480 dpi matches
        // none of the listed values and gets MEDIUM.
        if (mDensity == DisplayMetrics.DENSITY_HIGH) {
            ws.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_MEDIUM) {
            ws.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == DisplayMetrics.DENSITY_LOW) {
            ws.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            ws.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            ws.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            ws.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        // The later call wins, so NARROW_COLUMNS replaces the SINGLE_COLUMN set above.
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy runs, while the activity is still
        // intact.
        webView.destroy();
        super.onDestroy();
    }

}
