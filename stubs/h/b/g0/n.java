// Stand-in for the Realm library's generated mediator (RealmProxyMediator), written from this
// app's calls.
package h.b.g0;

import h.b.f0;
import h.b.v;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;

/**
 * The one place that knows the record classes' columns. A record class is any v that implements
 * f0: its table is named after the class and has the columns "label" (getLabel(), setLabel(String))
 * and "create_date" (getTimestamp(), setTimestamp(Date)).
 */
public class n {
    private static final String LABEL = "label";
    private static final String CREATE_DATE = "create_date";

    /**
     * Returns the table name of a record class.
     */
    public String tableName(Class<?> clazz) {
        check(clazz);
        return clazz.getSimpleName();
    }

    /**
     * Returns the column names of a record class.
     */
    public String[] columns(Class<?> clazz) {
        check(clazz);
        return new String[]{LABEL, CREATE_DATE};
    }

    /**
     * Inserts a copy of the record's column values as a new row, unless the cache shows it was
     * already inserted; the cache maps each inserted record to its row key.
     */
    public void a(h.b.a realm, v object, Map<v, Long> cache) {
        if (cache.containsKey(object)) {
            return;
        }
        realm.b();
        Table table = realm.i.a(object.getClass()).b;
        f0 record = (f0) object;
        Object[] values = new Object[2];
        values[table.columnIndex(LABEL)] = record.getLabel();
        values[table.columnIndex(CREATE_DATE)] = copy(record.getTimestamp());
        cache.put(object, table.addRow(values));
    }

    /**
     * Creates a new record of the class, with the values of the row.
     */
    public <E extends v> E a(Class<E> clazz, UncheckedRow row) {
        check(clazz);
        try {
            E record = clazz.getConstructor().newInstance();
            setter(clazz, "setLabel", String.class).invoke(record, row.get(LABEL));
            setter(clazz, "setTimestamp", Date.class).invoke(record, copy((Date) row.get(CREATE_DATE)));
            return record;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create a " + clazz.getName() + " from a row", e);
        }
    }

    private static Method setter(Class<?> clazz, String name, Class<?> type) throws NoSuchMethodException {
        return clazz.getMethod(name, type);
    }

    private static Date copy(Date date) {
        return date == null ? null : new Date(date.getTime());
    }

    private static void check(Class<?> clazz) {
        if (!v.class.isAssignableFrom(clazz) || !f0.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException(clazz.getName() + " is not part of the schema for this Realm.");
        }
    }
}
