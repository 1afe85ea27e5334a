// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ClassReflection {
    private ClassReflection() {
    }

    public static <T> KClass<T> kotlinClass(Class<T> type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }
}
