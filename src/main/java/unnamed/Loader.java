/*
 * Suspend-style contract: loads with a license key and engine factory, resuming through a
 * continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Loader {

    Object load(String licenseKey, Function1 engineFactory, ContinuationImpl continuation);
}
