// Stand-in for the obfuscated Realm migration: moves stored records from an older schema version.
package g.b;

public interface q_2 {
    void a(l_2 realm, long oldVersion, long newVersion);
}
