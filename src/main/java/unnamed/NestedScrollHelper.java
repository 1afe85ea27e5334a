/*
 * Picks the nested scroll implementation once, in the constructor: API 35 and newer get the modern
 * one, older versions the legacy one.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public final class NestedScrollHelper {
   public final NestedScrollImpl impl;

   public NestedScrollHelper(View scrollView) {
      if (Build.VERSION.SDK_INT >= 35) {
         this.impl = new ModernNestedScrollImpl(scrollView);
         return;
      }
      this.impl = new LegacyNestedScrollImpl(7);
   }
}
