// Stand-in for Compose text's intl LocaleList: its locales; Empty has none.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class LocaleList {
    public static final LocaleList EMPTY = new LocaleList(Collections.emptyList());

    public final List<LocaleValue> localeList;

    public LocaleList(List<LocaleValue> localeList) {
        this.localeList = localeList;
    }
}
