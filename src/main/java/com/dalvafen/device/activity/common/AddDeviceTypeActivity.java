/*
 * Builds the add-device screen from the ODM add-device configuration: each configured kind becomes
 * a tile in the main list, a row in the bottom list, or the tip text. initData calls initAdapter
 * first, which reads the config, settles the column count, integration mode and the tip, and fills
 * both adapters; only then does initData pick a layout manager and spacing, and initView runs
 * after it to show the tip and background. Taps from either list end in onTypeClicked2, which
 * picks the next activity and passes the DeviceTypeInfo along as an extra. A scan entry without
 * camera permission is parked until onRequestPermissionsResult either replays the tap or opens a
 * dialog that leads to the settings page.
 */
package com.dalvafen.device.activity.common;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.activity.discover.AddBluetoothDeviceActivity;
import com.dalvafen.device.activity.discover.AddCommonDeviceActivity;
import com.dalvafen.device.activity.discover.AddGatewayDeviceActivity;
import com.dalvafen.device.activity.discover.AddIntegrationDeviceActivity;
import com.dalvafen.device.activity.discover.AddLanDeviceActivity;
import com.dalvafen.device.activity.discover.AddTableNVRDeviceActivity;
import com.dalvafen.device.activity.scan.CodeScanActivity;
import com.dalvafen.device.activity.server.AddIDDeviceActivity;
import com.dalvafen.device.activity.wired.SelectTypeAddDevice;
import com.dalvafen.device.adapter.DeviceTypeBottomRecyclerAdapter;
import com.dalvafen.device.adapter.DeviceTypeRecyclerAdapter2;
import com.dalvafen.device.decoration.DeviceTypeDecoration;
import com.dalvafen.device.dev.DeviceType;
import com.dalvafen.device.dev.PasswordSetupType;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.DeviceTypeInfo;
import com.bravora.commonutils.dialog.AlertDialog;
import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.commonutils.odm.JAAddDeviceKinds;
import com.bravora.commonutils.utils.PermissionUtil;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the click listener for both adapters: the main list calls onTypeClicked2 and the
 * bottom list calls onTypeClicked, which forwards to it, so both lists behave the same.
 */
@Route("com.dalvafen.device.activity.common.AddDeviceTypeActivity")
public class AddDeviceTypeActivity extends BaseActivity implements DeviceTypeRecyclerAdapter2.OnTypeItemClickListener2, DeviceTypeBottomRecyclerAdapter.OnTypeItemClickListener {

    @BindView(R2.id.common_header_title_tv)
    TextView mCommonTitleTv;
    @BindView(R2.id.add_device_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.add_device_tip_content_tv)
    TextView mAddDeviceTipContentTv;
    @BindView(R2.id.add_device_root_ll)
    LinearLayout mRootLl;
    @BindView(R2.id.add_device_bottom_rv)
    RecyclerView mAddDeviceBottomRv;

    /**
     * 每行显示的数量
     */
    private int mColumnCount = 2;
    /**
     * Set in initAdapter when any configured kind maps to MULTIPLE_INTEGRATION; it then changes
     * item types, grid spacing and the root background for the whole screen.
     */
    private boolean mIsIntegration;

    /**
     * 摄像头权限提示框
     */
    private AlertDialog mCameraDialog;
    /**
     * Holds the scan entry tapped while camera permission was missing, so the tap can be replayed
     * once permission is granted.
     */
    private DeviceTypeInfo mPendingScanInfo;

    /**
     * Extra key under which the chosen DeviceTypeInfo is handed to the next activity.
     */
    public static final String INTENT_DEVICE_TYPE = "INTENT_DEVICE_TYPE";

    /**
     * Stays null unless the config holds a bottom-list CONTENT_TIP kind whose name resolves to a
     * string; when set, it replaces the bottom list with a tip line.
     */
    private String addDeviceContentTip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_add_device_type);
        // Views must be bound before initData, since initAdapter already uses the bottom
        // RecyclerView.
        ButterKnife.bind(this);
        // initData must run before initView, because initView reads the tip and the integration
        // flag that initAdapter sets.
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mPendingScanInfo = null;

        // Dismissing the dialog here keeps it from outliving the activity window.
        if(mCameraDialog != null) {
            if(mCameraDialog.isShowing()) {
                mCameraDialog.dismiss();
            }
            mCameraDialog = null;
        }
        System.gc();
    }

    private void initData() {
        final int dividerHeight = getResources().getDimensionPixelSize(R.dimen.common_utils_divider_height);

        // initAdapter overwrites mColumnCount and mIsIntegration, so they are read only after this
        // call.
        RecyclerView.Adapter adapter = initAdapter(dividerHeight);

        // With no config the RecyclerView gets no layout manager and no adapter and the main list
        // stays empty.
        if (adapter == null) return;

        if (mColumnCount == 1) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            if (!mIsIntegration) {
                // In single-column mode the divider decoration is added only outside integration
                // mode.
                mRecyclerView.addItemDecoration(new DeviceTypeDecoration(this, dividerHeight));
            }
        } else {
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, mColumnCount));
            mRecyclerView.setHasFixedSize(true);
            // Spacing rule for grids: outside integration mode, every column but the last gets a
            // right gap (left under RTL), so with 2 columns position 0 gets right = divider and
            // position 1 gets 0, leaving gaps only between columns. In integration mode every cell
            // also gets a top gap, the first column a leading gap and the last column a trailing
            // gap, so the grid is framed on all sides.
            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                // Direction is read once from the default locale when the decoration is created; a
                // later locale change does not update it.
                private boolean mRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    if (mIsIntegration) {
                        outRect.top = dividerHeight;
                        if (position % mColumnCount == 0) {
                            if (mRTL) {
                                outRect.right = dividerHeight;
                            } else {
                                outRect.left = dividerHeight;
                            }
                        }
                    }
                    outRect.bottom = dividerHeight;

                    // Turning the 0-based position into a 1-based count makes the last column give
                    // zero, e.g. positions 1, 3, 5 with 2 columns.
                    position++;
                    if (position % mColumnCount == 0) {
                        if (mRTL) {
                            outRect.left = mIsIntegration ? dividerHeight : 0;
                        } else {
                            outRect.right = mIsIntegration ? dividerHeight : 0;
                        }
                    } else {
                        if (mRTL) {
                            outRect.left = dividerHeight;
                        } else {
                            outRect.right = dividerHeight;
                        }
                    }
                }
            });
        }
        mRecyclerView.setAdapter(adapter);
    }

    private RecyclerView.Adapter initAdapter(int dividerHeight) {

        // Only a null config or a null kinds list returns null; an empty kinds list still builds
        // two empty adapters.
        JAAddDeviceKinds kinds = mODMManager.getJaAddDeviceKinds();
        List<JAAddDeviceKinds.KindsBean> beans = null;
        if (kinds != null) {
            mColumnCount = kinds.getColumns();
            // A zero or negative column count from the config falls back to one column.
            if (mColumnCount <= 0) {
                mColumnCount = 1;
            }
            int passwordType = kinds.getPasswordConfigWay();
            // The config value is an index into PasswordSetupType; out-of-range values leave the
            // shared static DeviceSetupInfo.passwordSetupType untouched.
            if (passwordType >= 0 && passwordType < PasswordSetupType.values().length) {
                DeviceSetupInfo.passwordSetupType = PasswordSetupType.values()[passwordType];
            }
            beans = kinds.getKinds();
        }
        if (beans == null) {
            return null;
        }

        // On tablets a multi-column grid grows to 2n-1 columns, e.g. 2 becomes 3 and 3 becomes 5;
        // single-column lists stay single.
        if (mColumnCount > 1 && ApplicationHelper.getInstance().isPad()) {
            mColumnCount = mColumnCount * 2 - 1;
        }

        DeviceTypeRecyclerAdapter2 adapter = new DeviceTypeRecyclerAdapter2(this, mColumnCount, dividerHeight);
        adapter.setTypeItemClickListener2(this);

        // kinds cannot be null here, since beans is only non-null when kinds was.
        float scale = kinds.getScale();
        if (scale > 0) {
            adapter.setScale(scale);
        }

        int picHeightPixel = kinds.getPicHeight();
        if (picHeightPixel > 0) {
            adapter.setPicHeight(picHeightPixel);
        }

        DeviceTypeBottomRecyclerAdapter bottomRecyclerAdapter = new DeviceTypeBottomRecyclerAdapter(this);
        bottomRecyclerAdapter.setTypeItemClickListener(this);

        mAddDeviceBottomRv.setLayoutManager(new LinearLayoutManager(this));

        // This first pass finds integration mode before any item is built, so every item in the
        // second pass gets the same item type.
        for (JAAddDeviceKinds.KindsBean kind : beans) {
            DeviceType deviceType = getDeviceType(kind.getConfigWay());
            if (deviceType == DeviceType.MULTIPLE_INTEGRATION) {
                mIsIntegration = true;
                break;
            }
        }

        for (JAAddDeviceKinds.KindsBean bean : beans) {
            DeviceType type = getDeviceType(bean.getConfigWay());
            // Kinds whose config way getDeviceType does not know are dropped silently.
            if (type == null) {
                continue;
            }
            // A bottom-list CONTENT_TIP entry becomes the screen tip, not a row; if several exist,
            // the last one that resolves wins, and one that does not resolve is still skipped.
            if (bean.getItemType() == 1 && type == DeviceType.CONTENT_TIP && !TextUtils.isEmpty(bean.getName())) {

                // getIdentifier returns 0 for a name with no matching resource, which the resId >
                // 0 check filters out.
                int resId = getResources().getIdentifier(bean.getName(), "string", this.getPackageName());
                if (resId > 0) {
                    addDeviceContentTip = getString(resId);
                }
                continue;
            }
            try {
                int nameResId, imageResId;
                if (TextUtils.isEmpty(bean.getName())) {
                    // 未配置名称时，ID和局域网类型使用默认文本
                    if (type == DeviceType.ID) {
                        nameResId = SrcStringManager.SRC_addDevice_networked;
                    } else if (type == DeviceType.LAN) {
                        nameResId = SrcStringManager.SRC_scan_LAN;
                    } else {
                        nameResId = 0;
                    }
                } else {
                    // A name with no matching string resource yields 0 here and is passed on as
                    // is.
                    nameResId = getResources().getIdentifier(bean.getName(), "string", this.getPackageName());
                }
                if (!TextUtils.isEmpty(bean.getImage())) {
                    imageResId = getResources().getIdentifier(bean.getImage(), "mipmap", this.getPackageName());
                } else {
                    imageResId = 0;
                }

                // Each helper returns null or 0 when nothing resolves, so guide images and texts
                // are optional per kind.
                List<Integer> lightFlashImages = getODMImageIds(bean.getLightFlashImages());
                List<Integer> lightFlashTexts = getODMImageTexts(bean.getLightFlashTexts());
                int resetImage = getODMImageId(bean.getResetImages());
                List<Integer> resetTexts = getODMImageTexts(bean.getResetTexts());
                int networkedImage = getODMImageId(bean.getNetworkedImages());
                List<Integer> networkedTexts = getODMImageTexts(bean.getNetworkedTexts());
                int networkInterfaceImage = getODMImageId(bean.getNetworkInterfaceImages());
                List<Integer> networkInterfaceTexts = getODMImageTexts(bean.getNetworkInterfaceTexts());

                List<DeviceTypeInfo.MultipleButton> buttonList = null;

                // A button is kept only when its name resolves to a string and its config way maps
                // to a DeviceType; buttonList stays null if none qualify.
                List<JAAddDeviceKinds.KindsBean.NetworkInterfaceBtnBean> networkInterfaceBtns = bean.getNetworkInterfaceBtns();
                if (networkInterfaceBtns != null) {
                    for (JAAddDeviceKinds.KindsBean.NetworkInterfaceBtnBean networkInterfaceBtn : networkInterfaceBtns) {
                        int resId = getResources().getIdentifier(networkInterfaceBtn.getName(), "string", this.getPackageName());
                        if (resId == 0) {
                            continue;
                        }
                        DeviceType buttonType = getDeviceType(networkInterfaceBtn.getConfigWay());
                        if (buttonType == null) {
                            continue;
                        }
                        DeviceTypeInfo.MultipleButton multipleButton = new DeviceTypeInfo.MultipleButton();
                        multipleButton.setTextId(resId);
                        multipleButton.setType(buttonType);
                        if (buttonList == null) {
                            buttonList = new ArrayList<>();
                        }
                        buttonList.add(multipleButton);
                    }
                }

                DeviceTypeInfo typeInfo = new DeviceTypeInfo(type, nameResId, imageResId,
                        lightFlashImages, lightFlashTexts, resetImage, resetTexts);
                typeInfo.setNetworkId(networkedImage);
                typeInfo.setNetworkTextIds(networkedTexts);
                typeInfo.setNetworkInterfaceId(networkInterfaceImage);
                typeInfo.setNetworkInterfaceTextIds(networkInterfaceTexts);
                // The target class is fixed per type here and read back in onTypeClicked2 when no
                // guide page or wireline option overrides it.
                typeInfo.setTargetClass(getTargetClass(type));
                typeInfo.setMultipleButtons(buttonList);
                typeInfo.setLightFlashImageSize(bean.getLightFlashImageSize());
                typeInfo.setResetImageSize(bean.getResetImageSize());

                // Layout item types: 3 for integration, 2 for a grid, 1 for a single-column list;
                // bottom-list entries overwrite this just below.
                if (mIsIntegration) {
                    // 整合模式
                    typeInfo.setItemType(DeviceTypeRecyclerAdapter2.LAYOUT_TYPE_CARD_IV_TV);
                } else if (mColumnCount > 1) {
                    // 多列显示
                    typeInfo.setItemType(DeviceTypeRecyclerAdapter2.LAYOUT_TYPE_GRID);
                } else {
                    typeInfo.setItemType(DeviceTypeRecyclerAdapter2.LAYOUT_TYPE_LINEAR);
                }

                // Item type 1 in the config sends the entry to the bottom list, where ID and LAN
                // rows get style 0 and all others style 1.
                if (bean.getItemType() == 1) {
                    // 底部列表项，ID和局域网类型使用单独的样式
                    if (getDeviceType(bean.getConfigWay()) == DeviceType.ID ||
                         getDeviceType(bean.getConfigWay()) == DeviceType.LAN) {
                        typeInfo.setItemType(0);
                    } else {
                        typeInfo.setItemType(1);
                    }
                    bottomRecyclerAdapter.addData(typeInfo);
                } else {
                    adapter.addData(typeInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The bottom list is shown only when there is no tip; with a tip it is hidden even if it
        // has rows.
        if (TextUtils.isEmpty(addDeviceContentTip)) {
            mAddDeviceBottomRv.setAdapter(bottomRecyclerAdapter);
        } else {
            mAddDeviceBottomRv.setVisibility(View.GONE);
        }
        return adapter;
    }

    private void initView() {
        bindBack();
        // The title is always the add-device string, whatever kinds are configured.
        mCommonTitleTv.setText(SrcStringManager.SRC_addDevice);

        if (!TextUtils.isEmpty(addDeviceContentTip)) {
            mAddDeviceTipContentTv.setVisibility(View.VISIBLE);
            // The tip is shown with a leading asterisk.
            mAddDeviceTipContentTv.setText("*" + addDeviceContentTip);
            // On tablets the tip's bottom margin is halved; the cast assumes the tip sits in a
            // LinearLayout.
            if (ApplicationHelper.getInstance().isPad()) {
                ViewGroup.LayoutParams layoutParams = mAddDeviceTipContentTv.getLayoutParams();
                if (layoutParams != null) {
                    ((LinearLayout.LayoutParams) layoutParams).bottomMargin = ((LinearLayout.LayoutParams) layoutParams).bottomMargin / 2;
                }
            }
        }
        if (mIsIntegration) {
            mRootLl.setBackgroundColor(getResources().getColor(R.color.src_white));
        }

    }

    @Override
    public void onTypeClicked(View view, int position, DeviceTypeInfo info) {
        onTypeClicked2(view, position, info);
    }

    @Override
    public void onTypeClicked2(View view, int position, DeviceTypeInfo info) {
        // Priority for the destination: a guide page first, then the wireline picker for MULTIPLE,
        // then the class stored on the item; if all are null, the tap does nothing.
        Class<?> targetClass = null;
        boolean startTarget = true;
        if (info.hasGuidePage()) {
            targetClass = AddDeviceGuideActivity02.class;
        }
        switch (info.getType()) {
            case MULTIPLE: {//多种组合，跳转到选择接入无线设备或者有线设备
                // A MULTIPLE item without wireline support keeps the guide page or falls back to
                // its stored class, which getTargetClass leaves null for MULTIPLE.
                if (info.isSupportAddViaWireline()) {
                    targetClass = SelectTypeAddDevice.class;
                }
            }
            break;
            case SHARE_DEVICE: //扫码添加
                // Without camera permission the tap is parked in mPendingScanInfo and no activity
                // starts; onRequestPermissionsResult replays it after a grant.
                if (!PermissionUtil.isHasCameraPermission(this)) {
                    startTarget = false;
                    PermissionUtil.requestCameraPermission(this);
                    mPendingScanInfo = info;
                }
                break;
        }

        if (startTarget) {
            if (targetClass == null) {
                targetClass = info.getTargetClass();
            }
            if (targetClass != null) {
                Intent intent = new Intent(this, targetClass);
                intent.putExtra(INTENT_DEVICE_TYPE, info);
                startActivity(intent);
            }
        }
    }

    /**
     * Resolves only the first name to a mipmap id; a null or empty list, an empty first name or an
     * unknown resource all give 0.
     */
    private int getODMImageId(List<String> imageNames) {
        int imageId = 0;
        if (imageNames != null) {
            if (imageNames.size() > 0 && !TextUtils.isEmpty(imageNames.get(0))) {
                imageId = getResources().getIdentifier(imageNames.get(0), "mipmap", this.getPackageName());
            }
        }

        return imageId;
    }

    /**
     * Resolves each non-empty name to a mipmap id in order, skipping names without a resource;
     * returns null, not an empty list, when none resolve.
     */
    private List<Integer> getODMImageIds(List<String> imageNames) {
        List<Integer> imageIdList = null;
        int imageId;
        if (imageNames != null) {
            if (imageNames.size() > 0) {
                for (String imageName : imageNames) {
                    if (TextUtils.isEmpty(imageName)) {
                        continue;
                    }
                    imageId = getResources().getIdentifier(imageName, "mipmap", this.getPackageName());
                    if (imageId == 0) continue;

                    if (imageIdList == null) {
                        imageIdList = new ArrayList<>();
                    }
                    imageIdList.add(imageId);
                }
            }
        }

        return imageIdList;
    }

    /**
     * Same as getODMImageIds but for string resources, e.g. ["a", "", "b"] with only "b" defined
     * gives a one-item list holding b's id.
     */
    private List<Integer> getODMImageTexts(List<String> imageTexts) {

        List<Integer> imageTextList = null;
        int textId;
        if (imageTexts != null) {
            if (imageTexts.size() > 0) {
                for (String text : imageTexts) {
                    if (TextUtils.isEmpty(text)) {
                        continue;
                    }
                    textId = getResources().getIdentifier(text, "string", this.getPackageName());
                    if (textId == 0) continue;

                    if (imageTextList == null) {
                        imageTextList = new ArrayList<>();
                    }
                    imageTextList.add(textId);
                }
            }
        }


        return imageTextList;
    }

    /**
     * 根据对应的类型找到添加设备对应的Activity
     *
     * @param deviceType 设备类型
     * @return 返回对应的Activity
     */
    private static Class<?> getTargetClass(DeviceType deviceType) {
        // WIRELINE, CONTENT_TIP and MULTIPLE fall to default and get null; NVR and ID share one
        // activity, as do WIRELESS and MULTIPLE_HUAYI.
        switch (deviceType) {
            default:
                return null;
            case NVR:              //接入NVR
                return AddIDDeviceActivity.class;
            case GATEWAY:          //接入网关
                return AddGatewayDeviceActivity.class;
            case MULTIPLE_INTEGRATION:
                return AddIntegrationDeviceActivity.class;
            case WIRELESS:         //接入无线设备
            case MULTIPLE_HUAYI:
                return AddCommonDeviceActivity.class;
            case BLUETOOTH:        //接入蓝牙设备
                return AddBluetoothDeviceActivity.class;
            case LAN:              //局域网搜索
                return AddLanDeviceActivity.class;
            case TABLENVR:
                return AddTableNVRDeviceActivity.class;
            case ID:               //接入ID
                return AddIDDeviceActivity.class;
            case SHARE_DEVICE:     //扫码添加
                return CodeScanActivity.class;
        }
    }

    /**
     * 转换ODM配表和客户端枚举类
     *
     * @param configWay ODM表里的值
     * @return 客户端对应的枚举类
     */
    public static DeviceType getDeviceType(int configWay) {
        // Maps the numeric config way to a DeviceType; any value not listed, such as 10, gives
        // null, and callers then skip that entry.
        switch (configWay) {
            case 0:
                return DeviceType.WIRELESS;
            case 1:
                return DeviceType.GATEWAY;
            case 2:
                return DeviceType.BLUETOOTH;
            case 3:
                return DeviceType.NVR;
            case 4:
                return DeviceType.ID;
            case 5:
                return DeviceType.LAN;
            case 6:
                return DeviceType.TABLENVR;
            case 7:
                return DeviceType.WIRELINE;//有线设备
            case 8:
                return DeviceType.CONTENT_TIP;//内容提示
            case 9:
                return DeviceType.SHARE_DEVICE;//扫码添加
            case 20:
                return DeviceType.MULTIPLE;
            case 21:
                return DeviceType.MULTIPLE_HUAYI;
            case 22:
                return DeviceType.MULTIPLE_INTEGRATION;
        }
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(grantResults != null && grantResults.length > 0) {

            // 摄像头权限请求
            if(requestCode == PermissionUtil.REQUEST_CODE_CAMERA) {
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if(mPendingScanInfo != null) {
                        // mPendingScanInfo is passed as is and is not cleared after the replay.
                        onTypeClicked2(null, -1, mPendingScanInfo);
                    }
                } else {
                    showNoCameraDialog();
                }
            }
        }
    }

    private void showNoCameraDialog() {
        // The dialog is created and styled once and reused later; show() runs before its title,
        // content and buttons are filled in.
        if(mCameraDialog == null) {
            mCameraDialog = new AlertDialog(this);
            mCameraDialog.show();
            mCameraDialog.titleTv.setVisibility(View.VISIBLE);
            mCameraDialog.titleTv.setText(SrcStringManager.SRC_addDevice_access_camera);
            mCameraDialog.contentTv.setText(SrcStringManager.SRC_addDevice_allow_access_camera);
            mCameraDialog.contentTv.setTextColor(getResources().getColor(R.color.common_utils_black_40_transparent));
            mCameraDialog.contentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.src_font_13));
            mCameraDialog.cancelBtn.setText(SrcStringManager.SRC_cancel);
            mCameraDialog.cancelBtn.setTextColor(getResources().getColor(R.color.common_utils_black_40_transparent));
            mCameraDialog.confirmBtn.setText(SrcStringManager.SRC_confirm);
            mCameraDialog.confirmBtn.setTextColor(getResources().getColor(R.color.src_c1));
            mCameraDialog.setOnAlertDialogClickListener(new AlertDialog.OnAlertDialogClickListener() {
                @Override
                public void onAlertDialogClick(View view) {
                    // Only the positive button acts, opening the app's permission page; the cancel
                    // button needs no handler here.
                    if(view.getId() == CommonDialog.POSITIVE_ID) {
                        PermissionUtil.gotoPermissionPage(AddDeviceTypeActivity.this);
                    }
                }
            });
        }

        // On first creation the dialog is already showing, so this only re-shows a reused dialog
        // that was closed.
        if(!mCameraDialog.isShowing()) {
            mCameraDialog.show();
        }
    }
}
