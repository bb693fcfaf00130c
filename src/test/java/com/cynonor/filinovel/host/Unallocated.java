package com.cynonor.filinovel.host;

import java.lang.reflect.Field;

/**
 * An object of an instrumented class whose every called member is shadowed, made without its
 * constructor (which needs services the host lacks) and tied to its shadow.
 */
final class Unallocated {
    private Unallocated() {
    }

    static <T> T of(Class<T> type, Object shadow) {
        try {
            Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            field.setAccessible(true);
            Object unsafe = field.get(null);
            T object = type.cast(unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type));
            Field shadowField = type.getDeclaredField("__robo_data__");
            shadowField.setAccessible(true);
            shadowField.set(object, shadow);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
