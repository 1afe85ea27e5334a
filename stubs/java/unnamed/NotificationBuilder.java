// Stand-in for androidx.core NotificationCompat.Builder as the renamed code sees it (fields, addFlag): build hands on to NotificationCompat.Builder.
package unnamed;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public final class NotificationBuilder {
    /** NotificationCompat caps title and text at 5 * 1024 characters. */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    /** Holds the small icon and the flags until build. */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int priority;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void addFlag(int flag) {
        notification.flags |= flag;
    }

    public Notification build() {
        // Only the icon, title, text, priority and flags reach the result, while
        // NotificationCompat's builder keeps everything set.
        Notification built = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setPriority(priority)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .build();
        built.flags |= notification.flags;
        return built;
    }
}
