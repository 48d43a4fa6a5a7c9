/*
 * Shows the terms of service in a `WebView`. It chooses between two `VRCamOpenApi` addresses based
 * on whether the device language is Chinese. A loading indicator is shown when each page starts
 * and dismissed when it finishes. Navigation back is turned off here: `bindBack` does nothing, the
 * back image is hidden and `onBackPress` reports false. `onDestroy` empties and detaches the
 * `WebView` before destroying it.
 */
package com.bradelor.moduleperson.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.dalvafen.http.api.VRCamOpenApi;
import com.bravora.commonutils.utils.LanguageUtil;
import com.bravora.modulesrc.SrcStringManager;

public class TermsServiceFragment extends PadBaseFragment {
    private static final String TAG = "TermsServiceFragment";

    /**
     * Only an initial value: `initWebView` overwrites it before every load.
     */
    private static String WEB_URL = "http://www.policy.example/privacypolicy/product/Decaration_en.html";

    @BindView(R2.id.common_title_tv)
    TextView mTitleTv;
    @BindView(R2.id.top_bar_back_ll)
    ImageView mBackIv;
    @BindView(R2.id.top_bar_more_fl)
    FrameLayout mTitleFl;
    @BindView(R2.id.web_content_wv)
    WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.person_activity_terms_service_layout;
    }

    /**
     * Left empty so that no back handling from the base class is attached on this page.
     */
    @Override
    public void bindBack(){

    }

    @Override
    public void initView() {
        bindBack();

        mBackIv.setVisibility(View.GONE);
        mTitleTv.setText(getSourceString(SrcStringManager.SRC_person_Service_terms));
        initWebView();
    }

    @Override
    public void onTop() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean onBackPress() {
        // Returns false without finishing, unlike `PreviewModeFragment`, which finishes and
        // returns true.
        return false;
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // Loads an empty page and clears history before the `WebView` is removed from its
            // parent and destroyed. It is nulled afterwards so nothing reaches the destroyed
            // instance.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    private void initWebView() {
        // When `isZh` is true the Chinese terms address is used; otherwise the other language
        // variant is used.
        WEB_URL = LanguageUtil.isZh(getContext())? VRCamOpenApi.ODM_terms_service_zh: VRCamOpenApi.ODM_terms_service_de;

        mWebView.loadUrl(WEB_URL);
        WebSettings webSet = mWebView.getSettings();
        webSet.setJavaScriptEnabled(true);
        webSet.setAllowFileAccess(true);

        // `onPageStarted` and `onPageFinished` are called for each page load, so the loading
        // indicator follows every navigation inside the `WebView`.
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dismissLoading();
            }
        });
    }
}
