/*
 * What the pad settings screen hears from the pages it hosts.
 */
package com.bravora.modulemain.activity.ipad;

public interface SettingCallInfo {
    void updateTimeZone(int code, TimeZoneFragment.TimeZoneInfo info);
}
