package com.dalvafen.device.dev;

/**
 * 设备密码的设置方式，顺序与ODM配表的passwordConfigWay一致
 */
public enum PasswordSetupType {
    NONE,       // 不设置密码
    USER_INPUT, // 由用户输入
    FORCE       // 强制设置
}
