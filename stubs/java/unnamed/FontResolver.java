// Stand-in for Compose's FontFamilyResolverImpl: resolves a TypefaceRequest to a state holding the typeface.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public interface FontResolver {
    StateFlow<Object> resolve(TypefaceRequest request);
}
