// Stand-in for the SnapshotStateList<Interaction> that tracks interactions still in progress, as renamed in the build.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike SnapshotStateList, changes here are not observed by Compose snapshots.
 */
public class InteractionList extends CopyOnWriteArrayList<UserInteraction> {
}
