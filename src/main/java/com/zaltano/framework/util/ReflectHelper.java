package com.zaltano.framework.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflective calls on hidden framework members. Every method returns null (or false) instead of
 * throwing when the member is missing or the call fails.
 */
public class ReflectHelper {

    private static final String TAG = "ReflectHelper";

    /** Calls the public method (own or inherited) on the object; its result, or null. */
    public static Object callMethod(Object target, String methodName, Class<?>[] parameterTypes, Object[] args) {
        if (target == null) {
            return null;
        }
        try {
            Method method = target.getClass().getMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (Throwable e) {
            AspLog.w(TAG, "callMethod " + methodName + ": " + e);
            return null;
        }
    }

    /** Calls the static method of the named class; its result, or null. */
    public static Object callStaticMethod(String className, String methodName, Class<?>[] parameterTypes, Object[] args) {
        try {
            Method method = Class.forName(className).getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (Throwable e) {
            AspLog.w(TAG, "callStaticMethod " + className + "." + methodName + ": " + e);
            return null;
        }
    }

    /** Calls a method declared (of any access) by the named class on the object; its result, or null. */
    public static Object callDeclaredMethod(Object target, String className, String methodName,
                                            Class<?>[] parameterTypes, Object[] args) {
        if (target == null) {
            return null;
        }
        try {
            Method method = Class.forName(className).getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (Throwable e) {
            AspLog.w(TAG, "callDeclaredMethod " + className + "." + methodName + ": " + e);
            return null;
        }
    }

    /** True when the object's class has the public method with these parameter types. */
    public static boolean methodSupported(Object target, String methodName, Class<?>[] parameterTypes) {
        if (target == null) {
            return false;
        }
        try {
            target.getClass().getMethod(methodName, parameterTypes);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /** Value of a field declared (of any access) by the named class on the object, or null. */
    public static Object getDeclaredFieldValue(Object target, String className, String fieldName) {
        if (target == null) {
            return null;
        }
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(target);
        } catch (Throwable e) {
            AspLog.w(TAG, "getDeclaredFieldValue " + className + "." + fieldName + ": " + e);
            return null;
        }
    }

    /** Value of a field declared by the object's class or one of its superclasses, or null. */
    public static Object getDeclaredFieldValue(Object target, String fieldName) {
        if (target == null) {
            return null;
        }
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (Throwable e) {
                AspLog.w(TAG, "getDeclaredFieldValue " + fieldName + ": " + e);
                return null;
            }
        }
        return null;
    }
}
