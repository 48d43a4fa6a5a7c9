/*
 * Carries what is gathered about one device while it is being added: its IDs, version, channel
 * count and type, the login name and password, result fields, the Wi-Fi the device should join,
 * and helper objects. Instances are Serializable so they can pass between pages. The two static
 * fields are process-wide and shared by all instances. Java serialization does not write static
 * fields, so they never travel with an instance.
 */
package com.dalvafen.device.pojo;

import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.dev.PasswordSetupType;

import java.io.Serializable;

/**
 * 一台设备在添加流程中的全部信息，在页面之间以INTENT_SETUP_INFO传递
 */
public class DeviceSetupInfo implements Serializable {

    /**
     * 密码设置方式，由ODM配表决定
     */
    public static PasswordSetupType passwordSetupType = PasswordSetupType.NONE;
    /**
     * 最近一次生成的默认昵称
     */
    public static String defaultNick;

    /**
     * getType returns COMMON until setType is called.
     */
    private DeviceSetupType type = DeviceSetupType.COMMON;
    private String eseeId;
    private String deviceId;
    private String serialId;
    private String tutkId;
    private String corseeVersion;
    /**
     * Defaults to one channel until set.
     */
    private int channelCount = 1;
    private int deviceType;
    private String deviceNick;
    /**
     * The login defaults to the user name admin with an empty password, never null.
     */
    private String deviceUser = "admin";
    private String devicePassword = "";
    private String passwordNeedToSet;
    private int code;
    private String testStr;
    private String detail;
    private String deviceAddress;
    private String privateInfo;
    private UserWifi userWifi;
    private VConInfo vconInfo;
    /**
     * Holds the device list fetched during setup; it is null until setDeviceList is called.
     */
    private DeviceTempListInfo deviceList;
    /**
     * Each instance creates its own helper, and there is no setter, so getConnectHelper never
     * returns null.
     */
    private PreConnectHelper connectHelper = new PreConnectHelper();

    public DeviceSetupType getType() {
        return type;
    }

    public void setType(DeviceSetupType type) {
        this.type = type;
    }

    public String getEseeId() {
        return eseeId;
    }

    public void setEseeId(String eseeId) {
        this.eseeId = eseeId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getTutkId() {
        return tutkId;
    }

    /**
     * 设备自身写入的TUTK ID（搜索结果中带出）
     */
    public void setTutkIdWritten(String tutkId) {
        this.tutkId = tutkId;
    }

    public String getCorseeVersion() {
        return corseeVersion;
    }

    public void setCorseeVersion(String corseeVersion) {
        this.corseeVersion = corseeVersion;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public void setChannelCount(int channelCount) {
        this.channelCount = channelCount;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceNick() {
        return deviceNick;
    }

    public void setDeviceNick(String deviceNick) {
        this.deviceNick = deviceNick;
    }

    public String getDeviceUser() {
        return deviceUser;
    }

    public void setDeviceUser(String deviceUser) {
        this.deviceUser = deviceUser;
    }

    public String getDevicePassword() {
        return devicePassword;
    }

    public void setDevicePassword(String devicePassword) {
        this.devicePassword = devicePassword;
    }

    /**
     * 用户输入、待写入设备的新密码；null表示尚未输入
     */
    public String getPasswordNeedToSet() {
        return passwordNeedToSet;
    }

    public void setPasswordNeedToSet(String passwordNeedToSet) {
        this.passwordNeedToSet = passwordNeedToSet;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTestStr() {
        return testStr;
    }

    public void setTestStr(String testStr) {
        this.testStr = testStr;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public String getPrivateInfo() {
        return privateInfo;
    }

    public void setPrivateInfo(String privateInfo) {
        this.privateInfo = privateInfo;
    }

    public UserWifi getUserWifi() {
        return userWifi;
    }

    public void setUserWifi(UserWifi userWifi) {
        this.userWifi = userWifi;
    }

    public VConInfo getVconInfo() {
        return vconInfo;
    }

    public void setVconInfo(VConInfo vconInfo) {
        this.vconInfo = vconInfo;
    }

    public DeviceTempListInfo getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(DeviceTempListInfo deviceList) {
        this.deviceList = deviceList;
    }

    public PreConnectHelper getConnectHelper() {
        return connectHelper;
    }

    /**
     * 连接设备所用的ID
     */
    public String getConnectId() {
        return eseeId;
    }

    /**
     * 设备要加入的用户Wi-Fi
     */
    public static class UserWifi implements Serializable {
        /**
         * Both values are set only by the constructor and have no setters, so a UserWifi does not
         * change after creation.
         */
        private String SSID;
        private String password;

        public UserWifi(String SSID, String password) {
            this.SSID = SSID;
            this.password = password;
        }

        public String getSSID() {
            return SSID;
        }

        public String getPassword() {
            return password;
        }
    }
}
