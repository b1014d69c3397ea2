/*
 * Resolves a view model by converting the Kotlin class to its Java class and instantiating it
 * through ComposeUiUtils, using one shared INSTANCE.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ClassResolver implements ViewModelResolver {
    public static final ClassResolver INSTANCE = new ClassResolver();

    @Override // unnamed.ViewModelResolver
    public final ViewModelBase resolve(KClass kClass, CreationParams creationParams) {
        return ComposeUiUtils.instantiateViewModel(JvmClassMappingKt.getJavaClass(kClass));
    }
}
