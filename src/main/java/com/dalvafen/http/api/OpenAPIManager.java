/*
 * Hands out the controllers of the cloud server's operations.
 */
package com.dalvafen.http.api;

public class OpenAPIManager {
    /**
     * Created lazily by getInstance. The method is synchronized on the class, so concurrent first
     * calls still get one instance.
     */
    private static OpenAPIManager sInstance;

    /**
     * The three controllers are created once with the manager, and each getter always returns the
     * same object, so all callers share them.
     */
    private final CloudController mCloudController = new CloudController();
    private final UserController mUserController = new UserController();
    private final DeviceController mDeviceController = new DeviceController();

    public static synchronized OpenAPIManager getInstance() {
        if (sInstance == null) {
            sInstance = new OpenAPIManager();
        }
        return sInstance;
    }

    public CloudController getCloudController() {
        return mCloudController;
    }

    public UserController getUserController() {
        return mUserController;
    }

    public DeviceController getDeviceController() {
        return mDeviceController;
    }
}
