/*
 * The add-device part of the ODM configuration: how many columns the kinds are shown in, how the
 * device password is set, the icon scale and height, and the kinds of device. Each kind names its
 * way of adding (configWay), whether it sits in the main list (itemType 0) or the bottom list (1),
 * and the names of its string and mipmap resources: its name and image, and the texts and images
 * of its guide pages.
 */
package com.bravora.commonutils.odm;

import java.util.List;

public class JAAddDeviceKinds {
    private int columns;
    private int passwordConfigWay;
    private float scale;
    private int picHeight;
    private List<KindsBean> kinds;

    public int getColumns() {
        return columns;
    }

    public int getPasswordConfigWay() {
        return passwordConfigWay;
    }

    public float getScale() {
        return scale;
    }

    public int getPicHeight() {
        return picHeight;
    }

    public List<KindsBean> getKinds() {
        return kinds;
    }

    public static class KindsBean {
        private int configWay;
        private int itemType;
        private String name;
        private String image;
        private List<String> lightFlashImages;
        private List<String> lightFlashTexts;
        private String lightFlashImageSize;
        private List<String> resetImages;
        private List<String> resetTexts;
        private String resetImageSize;
        private List<String> networkedImages;
        private List<String> networkedTexts;
        private List<String> networkInterfaceImages;
        private List<String> networkInterfaceTexts;
        private List<NetworkInterfaceBtnBean> networkInterfaceBtns;

        public int getConfigWay() {
            return configWay;
        }

        public int getItemType() {
            return itemType;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public List<String> getLightFlashImages() {
            return lightFlashImages;
        }

        public List<String> getLightFlashTexts() {
            return lightFlashTexts;
        }

        /** The size of the light-flash images as "WxH". */
        public String getLightFlashImageSize() {
            return lightFlashImageSize;
        }

        public List<String> getResetImages() {
            return resetImages;
        }

        public List<String> getResetTexts() {
            return resetTexts;
        }

        /** The size of the reset images as "WxH". */
        public String getResetImageSize() {
            return resetImageSize;
        }

        public List<String> getNetworkedImages() {
            return networkedImages;
        }

        public List<String> getNetworkedTexts() {
            return networkedTexts;
        }

        public List<String> getNetworkInterfaceImages() {
            return networkInterfaceImages;
        }

        public List<String> getNetworkInterfaceTexts() {
            return networkInterfaceTexts;
        }

        public List<NetworkInterfaceBtnBean> getNetworkInterfaceBtns() {
            return networkInterfaceBtns;
        }

        /** A button on the network-interface guide page: its string name and its way of adding. */
        public static class NetworkInterfaceBtnBean {
            private String name;
            private int configWay;

            public String getName() {
                return name;
            }

            public int getConfigWay() {
                return configWay;
            }
        }
    }
}
