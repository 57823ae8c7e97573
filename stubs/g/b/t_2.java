// Stand-in for the obfuscated Realm record base: a record that the store keeps in its file.
package g.b;

import java.io.Serializable;

public class t_2 implements Serializable {
    // deletes this record from the store
    public void r() {
        l_2.getDefaultInstance().records.remove(this);
    }
}
