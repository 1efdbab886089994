/*
 * Shows a web page from the "url" intent extra, with an optional "title" extra that takes priority
 * over the page's own title on the toolbar. setData reads the url field, which only getIntentData
 * fills, and getIntentData is reached only through initToolBar, so initToolBar has to run before
 * onCreate calls setData. setData configures the WebView, installs a client that turns
 * order-detail links into native screens and hands other schemes to the system, registers a script
 * bridge named "mobile" and loads the page. Back presses walk the page history first, and
 * onDestroy detaches and destroys the view.
 */
package com.dalmeren.businesstravel.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalmeren.businesstravel.MainApplication;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.hotel.order.HotelOrderDetailsActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneOrderDetailActivity;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.ticket.acitvity.TicketDetailActivity;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.utils.NetworkUtils;
import com.jaeger.library.StatusBarUtil;

public class CommonWebViewActivity extends BaseActivity {
    private WebView mWebView;

    /**
     * Title from the intent; when non-empty it replaces the document title after every page load.
     */
    private String mTitle;
    /**
     * Address that setData loads; assigned only in getIntentData.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = findViewById(R.id.wv);
        setData();
    }

    @Override
    public void initToolBar() {
        getIntentData();
        mCommonToolbar.setBgColor(getResources().getColor(R.color.white));
        mCommonToolbar.setTitleColor(getResources().getColor(R.color.color_333333));
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black);
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    /**
     * Either extra may be null; a null or empty title leaves the toolbar title to be filled from
     * the page in onPageFinished.
     */
    private void getIntentData(){
        url = getIntent().getStringExtra("url");
        mTitle = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(mTitle)){
            mCommonToolbar.setCenterTitle(mTitle);
        }
        LogUtil.e("webview加载地址----"+url);
            }

    @Override
    protected int getContentResId() {
        return R.layout.activity_common_webview_main;
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With page history available, back goes to the previous page and consumes the key;
        // otherwise the activity handles back normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Without a network the error view is shown and the WebView is never configured or loaded.
     * Otherwise settings are applied before the client, bridge and loadUrl, so the first page
     * already uses them.
     */
    private void setData() {
        if (!NetworkUtils.isAvailable(mContext)){
            showNetError();
            return;
        }
        WebSettings webSettings = mWebView.getSettings();
        //缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持js脚本 javaScriptEnable
        webSettings.setJavaScriptEnabled(true);
        // 打开 DOM Storage（localStorage），默认是不打开的
        webSettings.setDomStorageEnabled(true);
        //渲染的模式
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //WebView 是否支持使用屏幕控制缩放
        webSettings.setSupportZoom(true);

        // Together with overview mode below, the page's viewport width is honored and the layout
        // is scaled to fit the screen width.
        webSettings.setUseWideViewPort(true);
        //将页面缩放到适合 WebView 的宽度
        webSettings.setLoadWithOverviewMode(true);
        //设置是否提供缩放操作组件
        webSettings.setBuiltInZoomControls(true);
        //设置默认的缩放比例
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);

        // Pinch zoom stays active through the built-in controls, but the on-screen zoom buttons
        // are hidden.
        webSettings.setDisplayZoomControls(false);

        // Downloads are passed to whatever app handles the link instead of being fetched inside
        // the WebView.
        mWebView.setDownloadListener(new MyWebViewDownLoadListener());

        //代理
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The progress dialog opened on each page start is closed in onPageFinished.
                showProDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dismissProDialog();

                // The toolbar title is reset after every load: the extra title if given, otherwise
                // the document title. For example, an empty mTitle with a page titled "Orders"
                // shows "Orders".
                String _title = view.getTitle();
                if (!TextUtils.isEmpty(mTitle)){
                    mCommonToolbar.setCenterTitle(mTitle);
                }else {
                    mCommonToolbar.setCenterTitle(_title);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.e("over_url",url);
                // Order-detail links end the web flow. The product type is matched by substring in
                // the order flight, then train, then hotel. The id is everything after the first
                // "orderId=", so ".../flightDetails?orderId=123&x=1" opens the plane detail screen
                // with order_no "123&x=1". A link matching none of the three opens no screen but
                // still runs the close-and-refresh steps below.
                if (url.contains("Details?orderId=")) {
                    Intent intent = null;
                    if (url.contains("flight")){
                        intent = new Intent(mContext,PlaneOrderDetailActivity.class);
                        String[] split = url.split("orderId=");
                        intent.putExtra("order_no",split[1]);
                    }else if (url.contains("train")){
                        intent = new Intent(mContext,TicketDetailActivity.class);
                        String[] split = url.split("orderId=");
                        intent.putExtra("order_no",split[1]);
                    }else if (url.contains("hotel")){
                        intent = new Intent(mContext,HotelOrderDetailsActivity.class);
                        String[] split = url.split("orderId=");
                        // The hotel detail screen reads its id under hotel_order_id, not order_no.
                        intent.putExtra("hotel_order_id",split[1]);
                    }

                    if (intent != null) {
                        startActivity(intent);
                    }

                    //关闭支付页并发广播刷新订单状态
                    MainApplication.getInstance().finishActivity(PayActivity.class);
                    // The application is first asked to close the pay screen. This local broadcast
                    // then tells listeners to refresh order state, and this page finishes.
                    Intent intent2 = new Intent("plane_order_status_refresh");
                    AppUtil.getLocalBroadcastManager(mContext).sendBroadcast(intent2);
                    finish();
                    // True keeps the WebView from loading the detail link itself.
                    return true;
                }

                // url 例子： scheme://host:port/path?query=argument#anchor

                if (!url.startsWith("http") && !url.startsWith("https") && !url.startsWith("ftp")) {

                    // 非 http/https/ftp 的自定义协议交给系统处理
                    Uri uri = Uri.parse(url);
                    // Links whose scheme is not web or ftp go to the system as a view intent. If
                    // no app accepts the intent, the exception is only logged. True is returned in
                    // both cases, so the WebView never tries to load such a link.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        LogUtil.e("webviewActivity"+e.getMessage());
                    }
                    return true;
                }

                // False lets the WebView load web and ftp links itself.
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });

        //js调取android   即安卓给js提供了一个入口去和安卓交互
        mWebView.addJavascriptInterface(new AndroidToJs(), "mobile");

        // Loading starts only after the client and bridge are installed, so the first page has
        // both.
        mWebView.loadUrl(url);
    }

    /**
     * js调android 相关代码
     */
    private final class AndroidToJs {
        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void closeView() {
            // Lets page script close this screen through the "mobile" bridge. Methods on a
            // JavascriptInterface object are called on a WebView background thread, not the UI
            // thread.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The view is taken out of its parent before destroy, so it is no longer in the view tree
        // when it is torn down.
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
    }

    /**
     * webView 下载使用系统浏览器
     */
    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Each download URL goes to an external view intent; if no app handles it, the failure
            // is only logged.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (Exception e) {
                LogUtil.e("webviewActivity"+e.getMessage());
            }
        }
    }
}
