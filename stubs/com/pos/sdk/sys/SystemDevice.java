// Stands in for the POS vendor SDK's SystemDevice (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.sys;

import android.os.RemoteException;

/**
 * Wraps the system settings service. A failed remote call is printed and gives null.
 */
public class SystemDevice {
    private final ISystemSettingService service;

    public SystemDevice(ISystemSettingService service) {
        this.service = service;
    }

    public String getSystemInfo(SystemInfoType type) {
        try {
            return service.getSystemInfo(type.name());
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public enum SystemInfoType {
        SN
    }
}
