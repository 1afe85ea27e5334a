// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass: the KClass of a Java class.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static KClass<?> kotlinClassOf(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
