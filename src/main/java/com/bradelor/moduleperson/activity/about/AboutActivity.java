/*
 * Shows a titled page whose body is a web document, chosen by device language and loaded into a
 * WebView, with a loading indicator up while each page loads. The title and the bound views must
 * both be ready before initView runs, and onDestroy tears the WebView down when the screen goes
 * away.
 */
package com.bradelor.moduleperson.activity.about;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.base.BaseActivity;
import com.dalvafen.http.api.VRCamOpenApi;
import com.bravora.commonutils.utils.LanguageUtil;

@Route("com.bradelor.moduleperson.activity.about.AboutActivity")
public class AboutActivity extends BaseActivity {
    /**
     * Static, so every instance shares it; initWebView overwrites it on both language branches
     * before loading, so this starting value is never the one loaded.
     */
    private static String WEB_URL = "http://www.company.example/privacypolicy/app/Imperssum_de.html";

    public static final String PAGE_TITLE = "page_title";
    /**
     * Filled by Router.injectParams from the extra stored under PAGE_TITLE; if the caller passed
     * none it stays null and the title text shows empty.
     */
    @InjectParam(key = PAGE_TITLE)
    String mTitle;


    @BindView(R2.id.web_view)
    WebView mWebView;
    @BindView(R2.id.common_title_bg_fl)
    FrameLayout mTitleFl;
    @BindView(R2.id.common_title_back_iv)
    ImageView mBackIv;
    @BindView(R2.id.common_title_back_tv)
    TextView mTitleTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Content must be set before ButterKnife.bind looks up views, and params must be injected
        // before initView so mTitle is set when it is shown.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_about_info);
        ButterKnife.bind(this);
        Router.injectParams(this);
        bindBack();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Blanks the page and its history first, then detaches the view from its parent, because a
        // WebView must be out of the view tree before destroy is called.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
    }

    private void initView() {
        mTitleFl.setBackgroundColor(getResources().getColor(R.color.src_c8));
        mBackIv.setImageResource(R.mipmap.icon_login_arrow_left);
        mTitleTv.setTextColor(getResources().getColor(R.color.src_text_c1));
        mTitleTv.setText(mTitle);
        initWebView();
    }

    private void initWebView() {
        // Chinese locales get the zh page and every other language gets the de page.
        if (LanguageUtil.isZh(this)) {
            WEB_URL = VRCamOpenApi.ODM_company_zh;
        } else {
            WEB_URL = VRCamOpenApi.ODM_company_de;
        }
        mWebView.loadUrl(WEB_URL);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);//允许使用js脚本
        webSettings.setAllowFileAccess(true);//设置是否能WebView控件可以访问文件；

        // Pairs each page start with its finish, so the loading indicator follows each navigation.
        mWebView.setWebViewClient(new WebViewClient() {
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
