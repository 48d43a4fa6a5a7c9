/*
 * Shows the store web page inside a fragment and lets other parts of the app drive it through
 * local broadcasts. `onCreateView` inflates the layout and binds the `WebView`. It then loads the
 * configured store URL, or a fixed fallback when that URL is empty, and registers a receiver for
 * `ACTION_HANDLE_WEB_VIEW`. The receiver reads an int command under `KEY_HANDLE_WEB_VIEW` and
 * turns it into back, forward or reload on the `WebView`. `onDestroyView` unregisters the receiver
 * and tears the `WebView` down before handing off to the superclass.
 */
package com.bravora.modulemain.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.base.BaseFragment;

/**
 * 商城网页fragment
 */

public class StoreFragment extends BaseFragment {

    private final static String TAG = "StoreFragment";

    @BindView(R2.id.main_fragment_store_webview)
    WebView mWebView;

    /**
     * Command values sent as the int extra; any other value matches no case in the receiver and
     * does nothing.
     */
    public static final int STORE_WEB_VIEW_BACK = 0X01;
    public static final int STORE_WEB_VIEW_NEXT = 0X02;
    public static final int STORE_WEB_VIEW_REFRESH = 0X03;
    public static final String ACTION_HANDLE_WEB_VIEW = "action_handle_web_view";
    public static final String KEY_HANDLE_WEB_VIEW = "key_handle_web_view";

    private BroadcastReceiver mReceiver;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.main_fragment_store_layout, null);
        ButterKnife.bind(this, mRootView);
        // Must run after `ButterKnife.bind`, because `loadView` uses `mWebView` and `initData`
        // comes last, once the view is ready.
        loadView();
        initData();
        return mRootView;
    }

    private void loadView() {
        String storeURL = mODMManager.getJaodmConfigInfo().getStoreURL();
        if (TextUtils.isEmpty(storeURL))
            storeURL = "http://www.baidu.com";

        mWebView.loadUrl(storeURL);

        WebSettings webSettings = mWebView.getSettings();
        // JavaScript and DOM storage are on for the store page, while `file:` access and
        // cross-origin access from `file:` URLs are off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);

        // With a client set, links the page follows load inside this `WebView` instead of opening
        // another app; the overridden callbacks add no behaviour.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
    }

    private void initData() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_HANDLE_WEB_VIEW);
        mReceiver = new WebViewBroadcastReceiver();
        // Local broadcasts stay inside this app process, so only in-app senders can trigger these
        // commands.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, filter);
    }

    @Override
    public void onDestroyView() {

        // `mReceiver` is set only in `initData`, so this guard covers a view that never finished
        // being created.
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        }

        if (mWebView != null) {
            // Blanks the page and clears its history, then detaches the view from its parent
            // before `destroy`, which is called on a view no longer in the hierarchy.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }

    private void handleBack() {
        mWebView.goBack();
    }

    private void handleNext() {
        mWebView.goForward();
    }

    private void handleRefresh() {
        mWebView.reload();
    }

    private class WebViewBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (ACTION_HANDLE_WEB_VIEW.equals(intent.getAction())) {
                // `getInt` returns 0 when the key is absent; 0 matches no case, so such a
                // broadcast is only logged.
                int type = intent.getExtras().getInt(KEY_HANDLE_WEB_VIEW);
                Log.d(TAG, "onReceive: ------->" + type);
                switch (type) {
                    case STORE_WEB_VIEW_BACK:
                        handleBack();
                        break;
                    case STORE_WEB_VIEW_NEXT:
                        handleNext();
                        break;
                    case STORE_WEB_VIEW_REFRESH:
                        handleRefresh();
                        break;
                }
            }
        }
    }
}
