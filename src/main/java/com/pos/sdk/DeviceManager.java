/*
 * Client-side front for a terminal's hardware services. For each peripheral, it asks the
 * IDeviceManager for a Binder by EnumDevice constant, turns that Binder into the peripheral's
 * interface through its Stub.asInterface, and wraps the result in the matching device class. Every
 * getter goes through getDevice, which turns a RemoteException into an unchecked RuntimeException.
 * Nothing is cached, so each call returns a fresh wrapper around a newly fetched Binder.
 */
package com.pos.sdk;

import android.os.IBinder;
import android.os.RemoteException;

import com.pos.sdk.authority.IMethodAuth;
import com.pos.sdk.authority.MethodAuthDevice;
import com.pos.sdk.beep.BeepDevice;
import com.pos.sdk.beep.IBeep;
import com.pos.sdk.dock.DockDevice;
import com.pos.sdk.dock.IDock;
import com.pos.sdk.dukpt.DukptDevice;
import com.pos.sdk.dukpt.IDukpt;
import com.pos.sdk.emv.EmvKernelDevice;
import com.pos.sdk.emv.IEmvKernel;
import com.pos.sdk.iccard.IIcCard;
import com.pos.sdk.iccard.IcCardDevice;
import com.pos.sdk.led.ILed;
import com.pos.sdk.led.LedDevice;
import com.pos.sdk.magcard.IMagCard;
import com.pos.sdk.magcard.MagCardDevice;
import com.pos.sdk.mifare.IMifare;
import com.pos.sdk.mifare.MifareDevice;
import com.pos.sdk.pinpad.IPersistStorage;
import com.pos.sdk.pinpad.IPinPad;
import com.pos.sdk.pinpad.PersistStorageDevice;
import com.pos.sdk.pinpad.PinpadDevice;
import com.pos.sdk.printer.IPrinter;
import com.pos.sdk.printer.PrinterDevice;
import com.pos.sdk.psam.IPsam;
import com.pos.sdk.psam.PsamDevice;
import com.pos.sdk.rfcard.IRFCard;
import com.pos.sdk.rfcard.RfCardDevice;
import com.pos.sdk.scan.IScanner;
import com.pos.sdk.scan.ScanDevice;
import com.pos.sdk.serialport.ISerialPort;
import com.pos.sdk.serialport.SerialPortDevice;
import com.pos.sdk.sys.ISystemSettingService;
import com.pos.sdk.sys.SystemDevice;

public class DeviceManager {

    /**
     * Declared volatile, so reads from any thread see the latest written reference. Only the
     * constructor assigns it.
     */
    private volatile IDeviceManager manager;

    /**
     * The manager is stored as given. A null one makes every later getter fail with a
     * NullPointerException inside getDevice.
     */
    public DeviceManager(IDeviceManager manager) {
        this.manager = manager;
    }

    /**
     * Each getter repeats the same three steps and builds a new wrapper per call, so repeated
     * calls give distinct objects.
     */
    public DukptDevice getDukptDevice() {
        return new DukptDevice(IDukpt.Stub.asInterface(getDevice(EnumDevice.DUKPT)));
    }

    public PinpadDevice getPinpadDevice() {
        return new PinpadDevice(IPinPad.Stub.asInterface(getDevice(EnumDevice.PINPAD)));
    }

    public PersistStorageDevice getPersistStorageDevice() {
        return new PersistStorageDevice(IPersistStorage.Stub.asInterface(getDevice(EnumDevice.PERSIST_STORAGE)));
    }

    public SystemDevice getSystemDevice() {
        return new SystemDevice(ISystemSettingService.Stub.asInterface(getDevice(EnumDevice.SYSTEM)));
    }

    public MethodAuthDevice getMethodAuthDevice() {
        return new MethodAuthDevice(IMethodAuth.Stub.asInterface(getDevice(EnumDevice.METHOD_AUTH)));
    }

    public BeepDevice getBeepDevice() {
        return new BeepDevice(IBeep.Stub.asInterface(getDevice(EnumDevice.BEEP)));
    }

    public ScanDevice getScanDevice() {
        return new ScanDevice(IScanner.Stub.asInterface(getDevice(EnumDevice.SCANNER)));
    }

    public LedDevice getLedDevice() {
        return new LedDevice(ILed.Stub.asInterface(getDevice(EnumDevice.LED)));
    }

    public PrinterDevice getPrintDevice() {
        return new PrinterDevice(IPrinter.Stub.asInterface(getDevice(EnumDevice.PRINTER)));
    }

    public EmvKernelDevice getEmvKernelDevice() {
        return new EmvKernelDevice(IEmvKernel.Stub.asInterface(getDevice(EnumDevice.EMV)));
    }

    public IcCardDevice getIcDevice() {
        return new IcCardDevice(IIcCard.Stub.asInterface(getDevice(EnumDevice.IC_CARD)));
    }

    public RfCardDevice getRfDevice() {
        return new RfCardDevice(IRFCard.Stub.asInterface(getDevice(EnumDevice.RF_CARD)));
    }

    public MagCardDevice getMagneticDevice() {
        return new MagCardDevice(IMagCard.Stub.asInterface(getDevice(EnumDevice.MAG_CARD)));
    }

    public MifareDevice getMifareDevice() {
        return new MifareDevice(IMifare.Stub.asInterface(getDevice(EnumDevice.MIFARE)));
    }

    public SerialPortDevice getSerialPortDevice() {
        return new SerialPortDevice(ISerialPort.Stub.asInterface(getDevice(EnumDevice.SERIAL_PORT)));
    }

    /**
     * The dock is looked up with the K9DOCK constant.
     */
    public DockDevice getDockDevice() {
        return new DockDevice(IDock.Stub.asInterface(getDevice(EnumDevice.K9DOCK)));
    }

    /**
     * deviceNo picks a slot: 1, 2 and 3 map to PSAM1, PSAM2 and PSAM3, so getPsamDevice(2) fetches
     * the PSAM2 Binder. Any other value, such as 0 or 4, returns null without contacting the
     * manager.
     */
    public PsamDevice getPsamDevice(int deviceNo) {
        if (deviceNo == 1)
            return new PsamDevice(IPsam.Stub.asInterface(getDevice(EnumDevice.PSAM1)));
        else if (deviceNo == 2)
            return new PsamDevice(IPsam.Stub.asInterface(getDevice(EnumDevice.PSAM2)));
        else if (deviceNo == 3)
            return new PsamDevice(IPsam.Stub.asInterface(getDevice(EnumDevice.PSAM3)));
        else
            return null;
    }

    /**
     * Can also be called directly, for example for CASH_BOX, which no typed getter requests.
     */
    public IBinder getDevice(EnumDevice deviceType) {
        try {
            return manager.getDevice(deviceType);
        } catch (RemoteException e) {
            // The stack trace is printed, then the RemoteException is kept as the cause of an
            // unchecked exception. Callers of every getter therefore never handle a checked
            // exception.
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    public IDeviceManager getManager() {
        return manager;
    }
}
