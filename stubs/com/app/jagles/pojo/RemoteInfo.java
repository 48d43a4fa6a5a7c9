/*
 * Stand-in for the camera SDK's remote settings bean (com.app.jagles.pojo.RemoteInfo): the settings a
 * camera answers to a remote get, as JSON ({"Version", "IPCam": {"TfcardManager": {"Status",
 * "TotalSpacesize", "LeaveSpacesize"}, "ChannelInfo": [{"Model", "Version"}]}}), sizes in MB.
 */
package com.app.jagles.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RemoteInfo implements Serializable {
    @SerializedName("Version")
    private String version;
    @SerializedName("IPCam")
    private IPCam ipCam;

    public RemoteInfo(String version, TfcardManager tfcardManager, List<ChannelInfo> channelInfo) {
        this.version = version;
        this.ipCam = new IPCam(tfcardManager, channelInfo);
    }

    public IPCam getIPCam() {
        return ipCam;
    }

    public static class IPCam implements Serializable {
        @SerializedName("TfcardManager")
        private TfcardManager tfcardManager;
        @SerializedName("ChannelInfo")
        private List<ChannelInfo> channelInfo;

        IPCam(TfcardManager tfcardManager, List<ChannelInfo> channelInfo) {
            this.tfcardManager = tfcardManager;
            this.channelInfo = new ArrayList<>(channelInfo);
        }

        public TfcardManager getTfcardManager() {
            return tfcardManager;
        }

        public List<ChannelInfo> getChannelInfo() {
            return channelInfo;
        }
    }

    public static class TfcardManager implements Serializable {
        /** "ok", "abnormal", "formatting" or "no_tfcard". */
        @SerializedName("Status")
        private String status;
        @SerializedName("TotalSpacesize")
        private String totalSpacesize;
        @SerializedName("LeaveSpacesize")
        private String leaveSpacesize;

        public TfcardManager(String status, long totalMB, long leaveMB) {
            this.status = status;
            this.totalSpacesize = String.valueOf(totalMB);
            this.leaveSpacesize = String.valueOf(leaveMB);
        }

        public String getStatus() {
            return status;
        }

        public String getTotalSpacesize() {
            return totalSpacesize;
        }

        public String getLeaveSpacesize() {
            return leaveSpacesize;
        }
    }

    public static class ChannelInfo implements Serializable {
        @SerializedName("Model")
        private String model;
        @SerializedName("Version")
        private String version;

        public ChannelInfo(String model, String version) {
            this.model = model;
            this.version = version;
        }

        public String getModel() {
            return model;
        }

        public String getVersion() {
            return version;
        }
    }
}
