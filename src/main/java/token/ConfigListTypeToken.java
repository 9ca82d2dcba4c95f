package token;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures the type argument of a subclass, e.g. {@code new ConfigListTypeToken<List<X>>() {}.getType()},
 * for Gson's fromJson.
 */
public abstract class ConfigListTypeToken<T> {
    private final Type type;

    protected ConfigListTypeToken() {
        Class<?> c = getClass();
        while (c.getSuperclass() != ConfigListTypeToken.class) {
            c = c.getSuperclass();
        }
        type = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
