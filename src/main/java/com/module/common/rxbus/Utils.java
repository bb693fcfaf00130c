/*
 * Checks arguments, logs under the RxBus tag, and finds by reflection which event class an
 * RxBus.Callback subclass was declared for.
 */
package com.module.common.rxbus;

import android.util.Log;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class Utils {

    private static final String TAG = "RxBus";

    public static void requireNonNull(Object... objects) {
        for (Object object : objects) {
            if (object == null) throw new NullPointerException("RxBus: argument is null");
        }
    }

    /** The event class T of an anonymous RxBus.Callback&lt;T&gt; subclass. */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> getTypeClassFromParadigm(RxBus.Callback<T> callback) {
        Type type = callback.getClass().getGenericSuperclass();
        // Only a subclass that names its type argument has a parameterized superclass. Raw
        // subclasses skip this step.
        if (type instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
            // A generic argument is cut down to its raw class. For example, a List<String>
            // argument gives List.class.
            if (argument instanceof ParameterizedType) argument = ((ParameterizedType) argument).getRawType();
            if (argument instanceof Class) return (Class<T>) argument;
        }
        // A type variable, a raw subclass or any other case falls back to Object, which matches
        // every event.
        return (Class<T>) Object.class;
    }

    public static void logW(String msg) {
        Log.w(TAG, msg);
    }

    public static void logE(String msg) {
        Log.e(TAG, msg);
    }
}
