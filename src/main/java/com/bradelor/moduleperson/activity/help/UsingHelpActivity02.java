/*
 * Shows the help menu as a list built from the JAODMManager help configuration and routes each
 * tapped entry by its help type. onCreate binds the views, then initData fills
 * UsingHelpRecycleAdapter and drops the help-type-2 entry when HabitCache reports cloud storage
 * disabled, and then initView attaches the adapter. Taps come back through onClickItemHelp. Type 1
 * plays a language-matched video URL in an external player, asking first on mobile data when the
 * stored setting requires it. Type 2 opens the cloud help page, and any other type opens
 * HelpPageActivity with the tapped bean.
 */
package com.bradelor.moduleperson.activity.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.adapter.UsingHelpRecycleAdapter;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bradelor.moduleperson.decoration.CommonItemDecoration;
import com.bradelor.moduleperson.pojo.UsingHelpInfo;
import com.dalvafen.http.utils.LanguageUtil;
import com.bravora.commonutils.cache.HabitCache;
import com.bravora.commonutils.dialog.AlertDialog;
import com.bravora.commonutils.dialog.CheckAlertDialog;
import com.bravora.commonutils.helper.SettingSharePreferencesManager;
import com.bravora.commonutils.odm.JAHelp;
import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.commonutils.utils.NetworkUtil;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulesrc.SrcStringManager;

import java.util.List;

@Route("com.bradelor.moduleperson.activity.help.UsingHelpActivity02")
public class UsingHelpActivity02 extends BaseActivity implements UsingHelpRecycleAdapter.OnClickItemHelpListener {

    /**
     * Page ids 0 to 4 used by initItem; any other value makes initItem return null.
     */
    public final static int    PAGE_VIDEO = 0;
    /**
     * 添加设备
     */
    public final static int    PAGE_ADD = 1;
    /**
     * 普通设备预览
     */
    public final static int    PAGE_PREVIEW = 2;
    /**
     * 云存储
     */
    public final static int    PAGE_CLOUD = 3;
    /**
     * 常见问题
     */
    public final static int    PAGE_PROBLEM = 4;

    public final static int TYPE_TITLE = 1;
    public final static int TYPE_CONTENT = 2;
    public final static int TYPE_IMG = 3;
    public final static int TYPE_IMG_TEXT = 4;
    public final static int TYPE_DIVIDER = 5;

    /**
     * Resource ids for the list divider that initView passes to CommonItemDecoration: colour,
     * height, left padding and a zero padding.
     */
    private static final int COL_DIVIDER = R.color.src_line_c9;
    private static final int HEIGHT_DIVIDER = R.dimen.common_utils_divider_height;
    private static final int PADDING_DIVIDER = R.dimen.common_utils_padding_left;
    private static final int DIMEN_PADDING_NULL = R.dimen.padding_0;

    /**
     * Check-box icons and button colours used only when building the mobile-network dialog.
     */
    private static final int MIP_PITCH_ON = R.mipmap.icon_add_pitch_on;
    private static final int MIP_PITCH = R.mipmap.icon_add_pitch;
    private static final int COL_THEME = R.color.src_c1;
    private static final int COL_BLACK_20_TRANS = R.color.common_utils_black_20_transparent;

    @BindView(R2.id.person_using_help_rv)
    JARecyclerView mUsingRecycleView;

    private UsingHelpRecycleAdapter mAdapter;

    /**
     * Null until the first mobile-network prompt, then created once and reused for later prompts.
     */
    private CheckAlertDialog mMobileAlertDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_using_help);
        ButterKnife.bind(this);

        bindBack();
        setThemeTitle(getSourceString(SrcStringManager.SRC_help));

        // initData must run before initView, because initView hands mAdapter to the list and
        // mAdapter is only created in initData.
        initData();
        initView();
    }

    private void initData() {
        mAdapter = new UsingHelpRecycleAdapter(this);
        mAdapter.setOnClickItemHelpListener(this);
        if(JAODMManager.mJAODMManager.getJaHelp() != null){
            mAdapter.setData(JAODMManager.mJAODMManager.getJaHelp().getHelps());
        }
        // Removing inside the for-each loop works only because the loop breaks right after, so the
        // iterator never advances past the change; at most one help-type-2 entry is dropped.
        List<JAHelp.HelpsBean> data = mAdapter.getData();
        for(JAHelp.HelpsBean bean: data){
            if(bean.getHelpType() == 2 && !HabitCache.enableCloudStore()){
                data.remove(bean);
                break;
            }
        }
    }


    private void initView() {

        mUsingRecycleView.addItemDecoration(new CommonItemDecoration(this,
                COL_DIVIDER, HEIGHT_DIVIDER, PADDING_DIVIDER, DIMEN_PADDING_NULL));
        mUsingRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mUsingRecycleView.setAdapter(mAdapter);
    }


    /**
     * Builds a UsingHelpInfo with a localized title for one PAGE_ constant; for example page 3
     * gets the cloud-storage title, while page 7 falls to default and yields null.
     */
    private UsingHelpInfo initItem(int page) {
        UsingHelpInfo info = new UsingHelpInfo();
        info.setPage(page);
        switch (page) {
            case PAGE_VIDEO:
                info.setTitle(getSourceString(SrcStringManager.SRC_help_teach_video)); //视频教学
                break;
            case PAGE_ADD:
                info.setTitle(getSourceString(SrcStringManager.SRC_help_addDevice)); //添加设备
                break;
            case PAGE_PREVIEW:
                info.setTitle(getSourceString(SrcStringManager.SRC_help_generalDevice_preview)); //普通设备预览
                break;
            case PAGE_CLOUD:
                info.setTitle(getSourceString(SrcStringManager.SRC_help_cloud_storage_textTips_1)); //云存储
                break;
            case PAGE_PROBLEM:
                info.setTitle(getSourceString(SrcStringManager.SRC_help_normal_problem)); //常见问题
                break;
            default:
                info = null;
                break;
        }
        return info;
    }


    /**
     * The first call builds, shows and styles the dialog; every call sets the listener of the item
     * tapped now and shows the existing instance if it is hidden.
     */
    private void showMobileAlertDialog(AlertDialog.OnAlertDialogClickListener listener) {
        if (mMobileAlertDialog == null) {
            mMobileAlertDialog = new CheckAlertDialog(this);
            mMobileAlertDialog.show();
            mMobileAlertDialog.checkTv.setText(getSourceString(SrcStringManager.SRC_do_not_tip_always));
            mMobileAlertDialog.setChecked(false, MIP_PITCH_ON, MIP_PITCH);
            mMobileAlertDialog.contentTv.setText(getSourceString(SrcStringManager.SRC_myDevice_mobileNetworkAlert));
            mMobileAlertDialog.contentTv.setGravity(Gravity.NO_GRAVITY);
            mMobileAlertDialog.confirmBtn.setText(getSourceString(SrcStringManager.SRC_interface_continue));
            mMobileAlertDialog.confirmBtn.setTextColor(getResources().getColor(COL_THEME));
            mMobileAlertDialog.cancelBtn.setText(getSourceString(SrcStringManager.SRC_cancel));
            mMobileAlertDialog.cancelBtn.setTextColor(getResources().getColor(COL_BLACK_20_TRANS));
        }
        mMobileAlertDialog.setOnAlertDialogClickListener(listener);
        if (!mMobileAlertDialog.isShowing()) {
            mMobileAlertDialog.show();
        }
    }


    @Override
    public void onClickItemHelp(View v, JAHelp.HelpsBean bean, int position) {

        // Help type 1 keeps its localized video URLs in the first row of getRows().
        if(bean.getHelpType() == 1){ // 视频教学
            final SettingSharePreferencesManager settingsManager = new SettingSharePreferencesManager(this, "setting");
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            int j = 0;
            String url = null;
            String enUrl = null;
            // Takes the first entry in row 0 whose language tag is contained in the current
            // language string and stops there; "en" entries seen before that match are kept as a
            // fallback. With entries [en, zh] and a current language containing "zh", url is the
            // zh value; with no match, url becomes the en value.
            for(int i = 0; i < bean.getRows().get(0).size(); i++){
                if(LanguageUtil.getCurrentLanguage().contains(bean.getRows().get(j).get(i).getLanguage())){
                    url =  bean.getRows().get(j).get(i).getValue();
                    break;
                }
                if(bean.getRows().get(j).get(i).getLanguage().equals("en"))
                    enUrl = bean.getRows().get(j).get(i).getValue();
            }
            if(TextUtils.isEmpty(url)) url = enUrl;
            // With neither a matching nor an English URL there is nothing to play, so a toast is
            // shown and nothing is launched.
            if(TextUtils.isEmpty(url)){
                Toast.makeText(this, "error", Toast.LENGTH_SHORT).show();
                return;
            }
            intent.setDataAndType(Uri.parse(url), "video/*");
            // On mobile data with the warning setting on, playback waits for the dialog's confirm
            // button, and other buttons start nothing; otherwise the player starts at once.
            if (NetworkUtil.isMobile(this) && settingsManager.isAlarmForMobileNetwork()) {
                showMobileAlertDialog(new AlertDialog.OnAlertDialogClickListener() {
                    @Override
                    public void onAlertDialogClick(View v) {
                        if (v.getId() == R.id.dialog_confirm_btn) {
                            if (mMobileAlertDialog.getChecked()) {
                                settingsManager.setAlarmForMobileNetwork(false);
                            }
                            startActivity(intent);
                        }
                    }
                });
            } else {
                startActivity(intent);
            }
        } else if (bean.getHelpType() == 2){ // 云存储
            Router.build("com.bradelor.moduleperson.activity.help.CloudFunctionHelp").go(this);
        } else {
            // Every other help type opens the generic help page, which gets the whole bean under
            // the "INTENT_HELP_INFO" key.
            Router.build("com.bradelor.moduleperson.activity.help.HelpPageActivity")
                    .with("INTENT_HELP_INFO", bean)
                    .go(this);
        }
    }


}
