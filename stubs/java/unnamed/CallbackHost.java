// Stand-in for kotlinx-coroutines-android HandlerContext, which owns the Handler delayed resumes are posted to.
package unnamed;

import android.os.Handler;

public class CallbackHost {
    public Handler handler;
}
