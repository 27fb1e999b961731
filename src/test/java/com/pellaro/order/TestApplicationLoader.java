package com.pellaro.order;

import androidx.lifecycle.ViewModelProvider;

import com.pellaro.order.database.AppDataBase;
import com.pellaro.order.database.FactorDataBase;
import com.pellaro.order.viewmodel.SharedViewModel;

import java.lang.reflect.Field;

/**
 * The application Robolectric creates for every test (it picks "Test" + the manifest's application
 * class by name), so that tests see what one run of the app on a device sees.
 */
public class TestApplicationLoader extends ApplicationLoader {
    static {
        // Retrofit hands its callbacks to the main thread only when the VM calls itself "Dalvik";
        // else it calls them on OkHttp's threads, where LiveData.setValue throws. Its platform is
        // chosen once, when its class loads, so it loads here under that name (OkHttp keeps seeing
        // the JVM and its own TLS).
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, TestApplicationLoader.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // These singletons keep the first application they were given; each test has a new one,
        // with its own databases and shared view-model.
        reset(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        reset(AppDataBase.class, "instance");
        reset(FactorDataBase.class, "instance");
        reset(SharedViewModel.class, "instance");
    }

    private static void reset(Class<?> singleton, String name) {
        try {
            Field instance = singleton.getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
