package com.dalvafen.device.activity.common;

import com.dalvafen.device.activity.pad.AddDeviceFailedActivity02;

/**
 * 配置失败 - 手机：与 PAD 页面相同的内容和结果（RESULT_OK 为重试）
 */
public class AddDeviceFailedActivity extends AddDeviceFailedActivity02 {
}
