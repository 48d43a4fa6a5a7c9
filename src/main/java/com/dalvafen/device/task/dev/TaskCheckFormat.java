/*
 * Checks user input before a server step, choosing by tag between a device ID with its password,
 * an IP address with its password, or a group name. The checks run in order, and the first failure
 * sets the number passed as the error extra. On success the same info object is reported as the
 * final result.
 */
package com.dalvafen.device.task.dev;

import android.content.Context;
import android.text.TextUtils;

import com.bravora.commonutils.utils.RegularUtil;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.GroupSetupInfo;
import com.dalvafen.device.task.base.BaseTask;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 检查输入的格式：CHECK_ID_FORMAT 设备ID与密码，CHECK_IP_FORMAT 设备地址（ip[:端口]），
 * CHECK_GP_FORMAT 分组名称；参数中含 setupInfo。通过时结果为 setupInfo，否则以错误码回调：
 * 1 为空，2 格式不对，3 密码长度不对，4 密码含不支持的字符
 */
public class TaskCheckFormat extends BaseTask {

    /** 数字ID，或20位的 UID */
    private static final Pattern ID = Pattern.compile("^(\\d{6,}|[0-9A-Za-z]{20})$");
    /**
     * The pattern only limits how many digits each part has; isIp then checks that each part is at
     * most 255 and the port at most 65535.
     */
    private static final Pattern IP = Pattern.compile("^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})(:\\d{1,5})?$");
    private static final int PASSWORD_MAX_LENGTH = 31;

    public TaskCheckFormat(Context context, DeviceSetupTag tag, int timeout) {
        super(context, tag, timeout);
    }

    @Override
    protected void doTask(int runId, Object... params) {
        Object info;
        int error;
        if (mTag == DeviceSetupTag.CHECK_GP_FORMAT) {
            GroupSetupInfo groupInfo = find(GroupSetupInfo.class, params);
            info = groupInfo;
            // A group name is only checked for being empty.
            error = TextUtils.isEmpty(groupInfo.getGroupName()) ? 1 : 0;
        } else {
            DeviceSetupInfo setupInfo = find(DeviceSetupInfo.class, params);
            info = setupInfo;
            String id = setupInfo.getEseeId();
            String password = setupInfo.getDevicePassword();
            if (TextUtils.isEmpty(id)) {
                error = 1;
            } else if (mTag == DeviceSetupTag.CHECK_IP_FORMAT ? !isIp(id) : !ID.matcher(id).matches()) {
                error = 2;
            } else if (password != null && password.length() > PASSWORD_MAX_LENGTH) {
                error = 3;
            } else if (RegularUtil.isContainChinese(password) || RegularUtil.isContainSpace(password)) {
                error = 4;
            } else {
                error = 0;
            }
        }
        if (error == 0) {
            notifyChanged(runId, info, true);
        } else {
            // The number becomes the error extra, and the state is set to COMMON.FAILED.
            notifyError(runId, error);
        }
    }

    private static boolean isIp(String address) {
        Matcher matcher = IP.matcher(address);
        if (!matcher.matches()) {
            return false;
        }
        for (int i = 1; i <= 4; i++) {
            if (Integer.parseInt(matcher.group(i)) > 255) {
                return false;
            }
        }
        return matcher.group(5) == null || Integer.parseInt(matcher.group(5).substring(1)) <= 65535;
    }
}
