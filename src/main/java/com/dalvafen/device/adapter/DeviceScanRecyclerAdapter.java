/*
 * Lists three kinds of scan results in one RecyclerView: LAN devices first, then Bluetooth
 * devices, then Wi-Fi networks. ScanData keeps the three lists and maps an adapter position to an
 * entry. The add and set methods update ScanData, call the listener's onAdapterNotify when the
 * collection is not empty, then refresh the whole list. Binding picks the icon, colour and text by
 * entry kind. In check mode a tap on an enabled LAN row toggles its checked flag and
 * getCheckedItem collects those rows; otherwise a tap sends the id and the underlying ScanResult,
 * BluetoothDevice or LanDeviceInfo to the listener.
 */
package com.dalvafen.device.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.support.v4.text.TextUtilsCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.dev.DeviceType;
import com.dalvafen.device.pojo.LanDeviceInfo;
import com.dalvafen.device.utils.DeviceTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DeviceScanRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Ordered from weakest to strongest signal, matching the 0..2 indexes that getLevelIndex
     * returns.
     */
    private static final int[] WIFI_IMG_LIST = new int[]{R.mipmap.icon_add_wifi_1, R.mipmap.icon_add_wifi_2, R.mipmap.icon_add_wifi_3};

    private Context mContext;
    private ScanData mDataCollection;

    private OnDeviceItemChangedListener mOnDeviceItemChangedListener;

    /**
     * The flag is read at bind and click time only; rows already on screen keep their old look
     * until they are rebound.
     */
    private boolean mCheckEnabled;//是否为选中模式

    public DeviceScanRecyclerAdapter(Context context) {
        this.mContext = context;
        this.mDataCollection = new ScanData();
    }

    @Override
    public DeviceItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout_width and layout_height from the XML are
        // not applied and the layout manager supplies default params.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.device_item_device_scan, null);
        return new DeviceItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null here means the position is outside the current collection.
        Object object = mDataCollection.get(position);
        if (object == null) {
            return;
        }

        DeviceItemHolder itemHolder = (DeviceItemHolder) holder;
        // A recycled row starts from the layout's look; LAN rows change it in bindLanData.
        itemHolder.iconIv.setVisibility(View.VISIBLE);
        itemHolder.content2Tv.setVisibility(View.GONE);
        itemHolder.contentTv.setTextColor(mContext.getResources().getColor(R.color.src_text_c1));
        if (object instanceof ScanData.WifiData) {
            bindWifiData(object, itemHolder);
        } else if (object instanceof ScanData.BTData) {
            bindBTData(object, itemHolder);
        } else {
            // Anything that is neither Wi-Fi nor Bluetooth is treated as a LanDeviceInfo;
            // ScanData.get only hands back these three kinds.
            bindLanData(object, itemHolder);
        }
    }

    @Override
    public int getItemCount() {
        return mDataCollection.size();
    }

    public boolean isEmpty() {
        return mDataCollection.size() == 0;
    }

    private void bindWifiData(Object object, DeviceItemHolder viewHolder) {
        ScanData.WifiData data = (ScanData.WifiData) object;
        // The signal level is the ScanResult value in dBm, so it is negative; for example, -70
        // becomes picture index 1.
        int level = getLevelIndex(data.getResult().level);
        viewHolder.iconIv.setImageResource(WIFI_IMG_LIST[level]);

        viewHolder.contentTv.setText(data.getEseeId());
    }

    private void bindBTData(Object object, DeviceItemHolder viewHolder) {
        ScanData.BTData data = (ScanData.BTData) object;
        viewHolder.iconIv.setImageResource(R.mipmap.device_icon_bluetooth);

        viewHolder.contentTv.setText(data.getEseeId());
    }

    private void bindLanData(Object object, DeviceItemHolder viewHolder) {
        LanDeviceInfo data = (LanDeviceInfo) object;
        // Disabled devices are drawn faded, and onItemClicked ignores them both in check mode and
        // in normal mode.
        if (data.isEnabled()) {
            viewHolder.contentTv.setTextColor(mContext.getResources().getColor(R.color.common_utils_black_80_transparent));
        } else {
            viewHolder.contentTv.setTextColor(mContext.getResources().getColor(R.color.common_utils_black_20_transparent));
        }

        // Check mode shows the check icon in place of the wired icon.
        if (mCheckEnabled) {
            viewHolder.nextIv.setVisibility(View.INVISIBLE);
            viewHolder.iconIv.setImageResource(data.isChecked() ? R.mipmap.icon_profile_elect : R.mipmap.icon_profile_choose_2);
        } else {
            // The icon is hidden for now; the wired check further down may show it again.
            viewHolder.iconIv.setVisibility(View.GONE);
        }

        viewHolder.contentTv.setText(data.getEseeId());
        // Only NVR models get the second text line, which shows the model name.
        if (data.getModel() != null && data.getModel().equals(DeviceType.NVR.getName())) {
            viewHolder.content2Tv.setVisibility(View.VISIBLE);
            viewHolder.content2Tv.setText(data.getModel());
        } else {
            viewHolder.content2Tv.setVisibility(View.GONE);
        }
        // Outside check mode only wired devices (value 1) keep an icon, and it is the
        // full-strength Wi-Fi picture.
        if (mCheckEnabled) {
            viewHolder.iconIv.setVisibility(View.VISIBLE);
        } else if (data.getWired() == 1) {
            viewHolder.iconIv.setVisibility(View.VISIBLE);
            viewHolder.iconIv.setImageResource(WIFI_IMG_LIST[2]);

        } else {
            viewHolder.iconIv.setVisibility(View.GONE);
        }

    }

    public void setCheckEnabled(boolean checkEnabled) {
        this.mCheckEnabled = checkEnabled;
    }

    /**
     * Outside check mode the result is always empty. Only LAN entries can be checked, and the same
     * LanDeviceInfo objects held by the adapter are returned.
     */
    public List<Object> getCheckedItem() {
        List<Object> checkedDevList = new ArrayList<>();
        if (!this.mCheckEnabled) {
            return checkedDevList;
        }

        List<LanDeviceInfo> lanList = this.mDataCollection.getLanList();
        for (LanDeviceInfo dev : lanList) {
            if (dev != null && dev.isChecked()) {
                checkedDevList.add(dev);
            }
        }
        return checkedDevList;
    }

    /**
     * Returns false, with no refresh, for a null device or one that addBTData counts as already
     * listed.
     */
    public boolean addData(BluetoothDevice bluetoothDevice) {
        if (mDataCollection.addBTData(bluetoothDevice)) {
            if (mDataCollection.size() > 0 && mOnDeviceItemChangedListener != null) {
                mOnDeviceItemChangedListener.onAdapterNotify();
            }
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    /**
     * Returns the entry's index in the LAN list, or -1 if it was rejected. Because LAN rows come
     * first, that index is also its adapter position.
     */
    public int addData(LanDeviceInfo data) {
        int index = mDataCollection.addLanData(data);
        if (index >= 0) {
            if (mDataCollection.size() > 0 && mOnDeviceItemChangedListener != null) {
                mOnDeviceItemChangedListener.onAdapterNotify();
            }
            notifyDataSetChanged();
        }
        return index;
    }

    /**
     * 显示当前收到的所有wifi ssid
     */
    public boolean setData(List<ScanResult> data) {
        // Replaces every Wi-Fi row with the given results; null keeps the current rows and returns
        // false.
        if (mDataCollection.setWifiList(data)) {
            if (mDataCollection.size() > 0 && mOnDeviceItemChangedListener != null) {
                mOnDeviceItemChangedListener.onAdapterNotify();
            }
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    public boolean isEmptyWifi() {

        return mDataCollection.getWifiList().size() == 0;
    }

    /**
     * Returns an index into WIFI_IMG_LIST from the magnitude of the level. For example, -85 gives
     * 85 and index 0, -65 gives index 1, and -50 gives index 2; exactly -80 falls to index 1 and
     * exactly -60 to index 2.
     */
    private int getLevelIndex(int level) {
        int strength = Math.abs(level);
        if (strength > 80) {
            return 0;
        } else if (strength > 60) {
            return 1;
        } else {
            return 2;
        }
    }

    public void setOnDeviceItemChangedListener(OnDeviceItemChangedListener onDeviceItemChangedListener) {
        this.mOnDeviceItemChangedListener = onDeviceItemChangedListener;
    }

    /**
     * 扫描数据结果集
     */
    private static class ScanData {
        private List<WifiData> wifiList;
        private List<BTData> btList;
        private List<LanDeviceInfo> lanList;

        public ScanData() {
            wifiList = new ArrayList<>();
            btList = new ArrayList<>();
            lanList = new ArrayList<>();
        }

        /**
         * The adapter's item count is this sum, taken over the three lists in get's order.
         */
        public int size() {
            return btList.size() + wifiList.size() + lanList.size();
        }

        /**
         * Positions run through lanList first, then btList, then wifiList.
         */
        private Object get(int index) {
            // A negative or too-large position, such as -1 from getAdapterPosition, yields null
            // rather than an exception.
            if (index < 0 || index >= size()) {
                return null;
            }
            if (index < lanList.size()) {
                return lanList.get(index);
            }
            // Example with 2 LAN, 1 BT and 2 Wi-Fi: positions 0 and 1 are LAN, position 2 is the
            // BT row and positions 3 and 4 are Wi-Fi rows 0 and 1.
            index -= lanList.size();
            if (index < btList.size()) {
                return btList.get(index);
            }
            int wifiIndex = index - btList.size();
            if (wifiIndex >= 0 && wifiIndex < wifiList.size()) {
                return wifiList.get(wifiIndex);
            }
            return null;
        }

        private List<ScanData.WifiData> getWifiList() {
            return wifiList;
        }

        private List<LanDeviceInfo> getLanList() {
            return lanList;
        }

        /**
         * A device is refused as a duplicate when its MAC address matches a listed one, or when
         * its name matches (two null names count as equal) and either its type is the same or the
         * new device is dual-mode. For example, a dual-mode device named like a listed classic
         * device is refused.
         */
        private boolean addBTData(BluetoothDevice bt) {
            if (bt == null) {
                return false;
            }

            for (int i = 0, len = this.btList.size(); i < len; i++) {
                BTData data = btList.get(i);
                BluetoothDevice btDevice = data.getBt();
                //先判断mac地址是否相同
                if (btDevice.getAddress().equals(bt.getAddress())) {
                    return false;
                } else {
                    //名称相同并且类型相同
                    if (TextUtils.equals(btDevice.getName(), bt.getName()) &&
                            (btDevice.getType() == bt.getType() || bt.getType() == BluetoothDevice.DEVICE_TYPE_DUAL)) {
                        return false;
                    }
                }
            }
            ScanData.BTData data = new ScanData.BTData();
            // The id is derived from the Bluetooth name and may be null; the device is added
            // either way.
            data.setEseeId(DeviceTool.getEseeIdFromSSID(bt.getName()));
            data.setBt(bt);
            btList.add(data);
            return true;
        }

        /**
         * Wraps each ScanResult with an id derived from its SSID. Results are not filtered, so
         * repeated SSIDs each get their own row.
         */
        private boolean setWifiList(List<ScanResult> wifiList) {
            if (wifiList != null) {
                this.wifiList.clear();
                for (ScanResult result : wifiList) {
                    ScanData.WifiData wifiData = new ScanData.WifiData();
                    wifiData.setEseeId(DeviceTool.getEseeIdFromSSID(result.SSID));
                    wifiData.setResult(result);
                    this.wifiList.add(wifiData);
                }
                return true;
            }
            return false;
        }

        /**
         * When the entry has no id, one is derived from its device ID and written back into the
         * caller's object; if none can be derived the entry is rejected with -1. An entry whose id
         * equals a listed entry's id is also rejected. On success it returns the entry's index in
         * lanList.
         */
        private int addLanData(LanDeviceInfo data) {
            if (data == null) {
                return -1;
            }
            if (data.getEseeId() == null) {//补上equal要比较的id
                String eseeId = DeviceTool.getEseeIdFromSSID(data.getDeviceID());
                if (eseeId != null) {
                    data.setEseeId(eseeId);
                } else {
                    return -1;
                }
            }
            for (LanDeviceInfo lanDeviceInfo : this.lanList) {
                // Every stored entry either arrived with a non-null id or had one filled in above,
                // so this call does not hit a null.
                if (lanDeviceInfo.getEseeId().equals(data.getEseeId())) {//id相同
                    return -1;
                }
            }
            lanList.add(data);
            return lanList.size() - 1;
        }

        private static class BTData {
            private String eseeId;
            private BluetoothDevice bt;

            public String getEseeId() {
                return eseeId;
            }

            public void setEseeId(String eseeId) {
                this.eseeId = eseeId;
            }

            public BluetoothDevice getBt() {
                return bt;
            }

            public void setBt(BluetoothDevice bt) {
                this.bt = bt;
            }
        }

        private static class WifiData {
            private String eseeId;
            private ScanResult result;

            public String getEseeId() {
                return eseeId;
            }

            public void setEseeId(String eseeId) {
                this.eseeId = eseeId;
            }

            public ScanResult getResult() {
                return result;
            }

            public void setResult(ScanResult result) {
                this.result = result;
            }
        }
    }

    /**
     * Item数据元素
     */
    public class DeviceItemHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.item_rl)
        RelativeLayout itemRl;

        @BindView(R2.id.icon_iv)
        ImageView iconIv;

        @BindView(R2.id.content_tv)
        TextView contentTv;

        @BindView(R2.id.content2_tv)
        TextView content2Tv;

        @BindView(R2.id.next_iv)
        ImageView nextIv;

        public DeviceItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // In right-to-left locales the trailing arrow is turned to point the other way.
            if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                nextIv.setRotation(180);
            }
        }

        @OnClick(R2.id.item_rl)
        public void onItemClicked(View view) {
            // A position of -1 or a stale position makes get return null, so the tap is ignored.
            int index = getAdapterPosition();
            Object object = mDataCollection.get(index);
            if (object == null) {
                return;
            }

            String eseeId;
            Object data;

            if (mCheckEnabled) {
                if (object instanceof LanDeviceInfo) {
                    LanDeviceInfo dev = (LanDeviceInfo) object;
                    if (dev.isEnabled()) {
                        // Flips the flag on the stored object and redraws only this row.
                        dev.setChecked(!dev.isChecked());
                        notifyItemChanged(index);
                    }
                }
                return;
            }

            if (object instanceof ScanData.WifiData) {
                ScanData.WifiData wifiData = (ScanData.WifiData) object;
                eseeId = wifiData.getEseeId();
                data = wifiData.getResult();
            } else if (object instanceof ScanData.BTData) {
                ScanData.BTData btData = (ScanData.BTData) object;
                eseeId = btData.getEseeId();
                data = btData.getBt();
            } else {
                LanDeviceInfo lanDeviceInfo = (LanDeviceInfo) object;
                // Disabled LAN devices are not reported to the listener.
                if (!lanDeviceInfo.isEnabled()) {
                    return;
                }
                eseeId = lanDeviceInfo.getEseeId();
                data = lanDeviceInfo;
            }

            if (mOnDeviceItemChangedListener != null) {
                mOnDeviceItemChangedListener.onDeviceItemClicked(view, eseeId, data);
            }
        }
    }

    public interface OnDeviceItemChangedListener {

        void onDeviceItemClicked(View view, String eseeID, Object data);

        /**
         * Called after a successful add or set while the collection holds at least one entry, and
         * before the list is refreshed.
         */
        void onAdapterNotify();
    }
}
