/*
 * Finds, by reflection, which class a subclass binds to a named type parameter of a generic
 * superclass, following the binding through intermediate generic classes.
 */
package shz.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class AccessibleHelp {
    private AccessibleHelp() {
    }

    /**
     * 获取cls继承superClass时绑定到类型变量name的类
     */
    public static <T> Class<T> getParameterizedType(Class<?> cls, Class<?> superClass, String name) {
        TypeVariable<?>[] vars = superClass.getTypeParameters();
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != superClass) continue;
            for (int i = 0; i < vars.length; i++) {
                if (!vars[i].getName().equals(name)) continue;
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[i];
                // Example: with class A<T> extends Base<T> and class B extends A<String>, (B,
                // Base, "T") meets Base<T> at A, recurses as (B, A, "T") and yields String.
                if (arg instanceof TypeVariable) return getParameterizedType(cls, c, ((TypeVariable<?>) arg).getName());
                // A parameterized argument such as List<String> gives its raw class List.
                return (Class<T>) (arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg);
            }
        }
        return null;
    }
}
