// Stand-in for androidx.work.impl.model.WorkTypeConverters: the stored ints and blobs of a workspec row back to their types.
package unnamed;

import android.net.NetworkRequest;
import android.net.Uri;
import androidx.work.NetworkType;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.UncheckedIOException;
import java.util.LinkedHashSet;

import kotlin.Pair;

public final class WorkConverters {
    private WorkConverters() {
    }

    public static WorkState toState(int value) {
        if (value < 0 || value >= WorkState.values().length) {
            throw new IllegalArgumentException("Could not convert " + value + " to State");
        }
        return WorkState.values()[value];
    }

    public static BackoffMode toBackoffMode(int value) {
        if (value < 0 || value >= BackoffMode.values().length) {
            throw new IllegalArgumentException("Could not convert " + value + " to BackoffPolicy");
        }
        return BackoffMode.values()[value];
    }

    public static QuotaPolicy toQuotaPolicy(int value) {
        if (value < 0 || value >= QuotaPolicy.values().length) {
            throw new IllegalArgumentException("Could not convert " + value + " to OutOfQuotaPolicy");
        }
        return QuotaPolicy.values()[value];
    }

    public static NetworkType toNetworkType(int value) {
        // Accepts the last entry, TEMPORARILY_UNMETERED, on any API level; the library maps it
        // only from API 30.
        if (value < 0 || value >= NetworkType.values().length) {
            throw new IllegalArgumentException("Could not convert " + value + " to NetworkType");
        }
        return NetworkType.values()[value];
    }

    /** The blob holds the transport types, then the capabilities, each as a count followed by the ints. */
    public static NetworkRequestSpec toNetworkRequest(byte[] bytes) {
        if (bytes.length == 0) {
            return new NetworkRequestSpec(null);
        }
        try (ObjectInputStream input = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            for (int count = input.readInt(); count > 0; count--) {
                builder.addTransportType(input.readInt());
            }
            for (int count = input.readInt(); count > 0; count--) {
                builder.addCapability(input.readInt());
            }
            return new NetworkRequestSpec(builder.build());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The blob holds a count, then per trigger its uri and whether descendants trigger too. */
    public static LinkedHashSet<Pair<Uri, Boolean>> toContentUriTriggers(byte[] bytes) {
        LinkedHashSet<Pair<Uri, Boolean>> triggers = new LinkedHashSet<>();
        if (bytes.length == 0) {
            return triggers;
        }
        try (ObjectInputStream input = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            for (int count = input.readInt(); count > 0; count--) {
                Uri uri = Uri.parse(input.readUTF());
                triggers.add(new Pair<>(uri, input.readBoolean()));
            }
        } catch (IOException e) {
            // Like the library: a blob that cannot be read keeps the triggers read so far.
        }
        return triggers;
    }
}
