// Stand-in for the obfuscated Realm results: reads the store afresh on every access, as live results do.
package g.b;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class j_2<E extends t_2> extends AbstractList<E> {
    public final l_2 realm;
    public final Class<E> type;
    public final Predicate<E> filter;

    public j_2(l_2 realm, Class<E> type, Predicate<E> filter) {
        this.realm = realm;
        this.type = type;
        this.filter = filter;
    }

    public List<E> list() {
        List<E> list = new ArrayList<>();
        for (t_2 record : realm.records) {
            if (type.isInstance(record) && filter.test(type.cast(record))) list.add(type.cast(record));
        }
        return list;
    }

    @Override
    public E get(int index) {
        return list().get(index);
    }

    @Override
    public int size() {
        return list().size();
    }
}
