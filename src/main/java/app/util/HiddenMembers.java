package app.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches members a library keeps out of public view (the decompiled copies of library classes
 * call them directly).
 */
public final class HiddenMembers {
    private HiddenMembers() {}

    /**
     * With no value reads the field, with one value sets the field to it, or calls the method of
     * that name with the values; the method is looked up in type and its superclasses.
     */
    public static Object hidden(Class<?> type, Object owner, String name, Object... value) {
        try {
            for (Class<?> c = type; c != null; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    if (method.getName().equals(name) && method.getParameterCount() == value.length) {
                        method.setAccessible(true);
                        return method.invoke(owner, value);
                    }
                }
            }
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            if (value.length == 0) {
                return field.get(owner);
            }
            field.set(owner, value[0]);
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
