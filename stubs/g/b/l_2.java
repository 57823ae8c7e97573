// Stand-in for the obfuscated Realm store: records in memory, written on each commit to a file in the app's files folder.
package g.b;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.function.Predicate;

public class l_2 {
    public static Context context;
    public static o config;
    public static l_2 instance;

    public ArrayList<t_2> records = new ArrayList<>();

    public static void b(Context context) {
        l_2.context = context.getApplicationContext();
    }

    public static void b(o config) {
        l_2.config = config;
        instance = null;
    }

    public static l_2 getDefaultInstance() {
        if (instance == null) {
            instance = new l_2();
            instance.load();
        }
        return instance;
    }

    public File file() {
        return new File(context.getFilesDir(), "default.realm");
    }

    @SuppressWarnings("unchecked")
    public void load() {
        if (!file().exists()) return;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file()))) {
            long version = in.readLong();
            records = (ArrayList<t_2>) in.readObject();
            if (version < config.schemaVersion && config.migration != null) {
                config.migration.a(this, version, config.schemaVersion);
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    // begins a transaction: changes go to the records at once and are written by n()
    public void b() {
    }

    // commits the transaction
    public void n() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file()))) {
            out.writeLong(config.schemaVersion);
            out.writeObject(records);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void copyToRealmOrUpdate(t_2 record) {
        // No write transaction is checked here, and a record counts as stored only when the list
        // already holds an equal object, unlike Realm, which throws IllegalStateException outside
        // a write transaction and updates the stored object with the same primary key.
        if (!records.contains(record)) records.add(record);
    }

    public <E extends t_2> j_2<E> where(Class<E> type, Predicate<E> filter) {
        return new j_2<>(this, type, filter);
    }
}
