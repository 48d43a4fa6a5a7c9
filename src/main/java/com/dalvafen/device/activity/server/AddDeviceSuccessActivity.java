package com.dalvafen.device.activity.server;

import com.dalvafen.device.activity.pad.AddDeviceSuccessActivity02;

/**
 * 配置成功、为设备命名 - 手机：与 PAD 页面相同
 */
public class AddDeviceSuccessActivity extends AddDeviceSuccessActivity02 {
}
