// Stand-in for androidx.lifecycle.ViewModelProvider(store, factory, extras).get(kclass, key); lifecycle 2.2.0 takes no extras.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class CompatHolder {
    private final ViewModelProvider provider;

    public CompatHolder(ViewModelStore store, ViewModelProvider.Factory factory, Object extras) {
        // The extras argument is ignored here, whereas the real ViewModelProvider passes them to
        // its factory.
        this.provider = new ViewModelProvider(store, factory);
    }

    @SuppressWarnings("unchecked")
    public ViewModel getViewModel(KClass<?> modelClass, String key) {
        return provider.get(key, (Class<ViewModel>) JvmClassMappingKt.getJavaClass(modelClass));
    }
}
