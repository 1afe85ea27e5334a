// Stand-in for Compose foundation's text-classification session (CoroutineTask mode 1): classifying a range of text is the library's
// own work and is not reproduced.
package unnamed;

import android.view.textclassifier.TextClassifier;
import kotlin.coroutines.Continuation;

public final class ClassifierSession {
    private ClassifierSession() {
    }

    public static Object classify(ClassifierSession session, CharSequence text, long range, TextClassifier classifier, Continuation<?> continuation) {
        throw new UnsupportedOperationException("text classification: library internal");
    }
}
