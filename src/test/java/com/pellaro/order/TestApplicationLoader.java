package com.pellaro.order;

import androidx.lifecycle.ViewModelProvider;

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
        // The factory that builds every AndroidViewModel keeps the first application it was given;
        // each test has a new one.
        try {
            Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
