package common.lib.core.util;

import g.b.l_2;
import g.b.q_2;

/**
 * The store's migration. Schema 0 is the first one, so no older records need changing yet.
 */
public class RecordConfig implements q_2 {
    @Override
    public void a(l_2 realm, long oldVersion, long newVersion) {
    }
}
