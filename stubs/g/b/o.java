// Stand-in for the obfuscated Realm configuration and its builder.
package g.b;

public class o {
    public long schemaVersion;
    public q_2 migration;

    public static class a {
        public o config = new o();

        public a a(long schemaVersion) {
            config.schemaVersion = schemaVersion;
            return this;
        }

        public a a(q_2 migration) {
            config.migration = migration;
            return this;
        }

        public o a() {
            return config;
        }
    }
}
