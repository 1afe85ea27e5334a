// Stand-in for kotlin.collections.builders.ListBuilder<String>, the list that buildList {} fills.
package unnamed;

import java.util.ArrayList;

public final class StringList extends ArrayList<String> {
}
