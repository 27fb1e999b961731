package com.pos.sdk;

import static org.junit.Assert.assertEquals;

import android.os.DeadObjectException;

import com.pos.sdk.emv.EmvKernelDevice;
import com.pos.sdk.emv.IEmvKernel;
import com.pos.sdk.emv.OnCheckCardResult;
import com.pos.sdk.pinpad.IPinPad;
import com.pos.sdk.pinpad.IPinPadPinCallback;
import com.pos.sdk.pinpad.PinPadInfo;
import com.pos.sdk.pinpad.PinpadDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A card search or PIN entry whose device service has died answers its caller with an error
 * instead of leaving it waiting.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteFailureTest {

    /** A service whose process is gone: every call fails. */
    private static <T> T dead(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            throw new DeadObjectException();
        }));
    }

    /** A callback that notes each call's name and first argument. */
    private static <T> T recorder(Class<T> type, List<String> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName() + " " + args[0]);
            return null;
        }));
    }

    @Test
    public void deadServiceAnswersCardSearchAndPinEntryWithAnError() {
        List<String> calls = new ArrayList<>();
        new EmvKernelDevice(dead(IEmvKernel.class)).checkCard(true, true, true, 1000, recorder(OnCheckCardResult.class, calls));
        new PinpadDevice(dead(IPinPad.class)).getPin(PinPadInfo.builder("6037991234567890").build(), recorder(IPinPadPinCallback.class, calls));

        assertEquals(Arrays.asList("onError -9999", "onError -9999"), calls);
    }
}
