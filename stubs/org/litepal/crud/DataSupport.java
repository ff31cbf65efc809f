// Stand-in for LitePal 1.x (org.litepal.crud.DataSupport): a model whose rows live in a table named
// after its class, one column per field of a plain type (numbers, booleans, strings), plus an "id".
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataSupport {
    private static final List<Class<?>> TYPES = Arrays.asList(int.class, Integer.class, long.class, Long.class,
            boolean.class, Boolean.class, float.class, Float.class, double.class, Double.class, String.class);

    /** The row id, 0 while not saved. */
    private transient long baseObjId;

    /** Inserts the row, or updates it when it was saved before. */
    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                Object value = field.get(this);
                if (value == null) values.putNull(field.getName());
                else if (value instanceof Boolean) values.put(field.getName(), (Boolean) value);
                else if (value instanceof Float || value instanceof Double) values.put(field.getName(), ((Number) value).doubleValue());
                else if (value instanceof Number) values.put(field.getName(), ((Number) value).longValue());
                else values.put(field.getName(), value.toString());
            }
        } catch (IllegalAccessException e) {
            return false;
        }
        SQLiteDatabase db = table(getClass());
        String table = getClass().getSimpleName();
        if (baseObjId > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) return true;
        long id = db.insert(table, null, values);
        if (id > 0) baseObjId = id;
        return id > 0;
    }

    /** Deletes the saved row; returns the rows deleted. */
    public int delete() {
        if (baseObjId <= 0) return 0;
        int rows = table(getClass()).delete(getClass().getSimpleName(), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = table(modelClass).query(modelClass.getSimpleName(), null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                T row = newInstance(modelClass);
                ((DataSupport) row).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                for (Field field : columns(modelClass)) {
                    int i = cursor.getColumnIndex(field.getName());
                    if (i < 0 || cursor.isNull(i)) continue;
                    Class<?> type = field.getType();
                    if (type == int.class || type == Integer.class) field.set(row, cursor.getInt(i));
                    else if (type == long.class || type == Long.class) field.set(row, cursor.getLong(i));
                    else if (type == boolean.class || type == Boolean.class) field.set(row, cursor.getInt(i) != 0);
                    else if (type == float.class || type == Float.class) field.set(row, cursor.getFloat(i));
                    else if (type == double.class || type == Double.class) field.set(row, cursor.getDouble(i));
                    else field.set(row, cursor.getString(i));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + modelClass.getSimpleName(), e);
        }
        return rows;
    }

    /** Deletes the rows matching conditions[0] (with "?" for conditions[1..]), or all rows. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return table(modelClass).delete(modelClass.getSimpleName(), where, args);
    }

    /** The database, with this class's table made if it isn't there yet. */
    private static SQLiteDatabase table(Class<?> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        // Tables are made on first use with CREATE TABLE IF NOT EXISTS and never altered, so a
        // field added to a model after its table exists gets no column here, while LitePal 1.x
        // builds its tables from litepal.xml and upgrades them when the version there rises.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName() + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            Class<?> type = field.getType();
            sql.append(", ").append(field.getName()).append(type == String.class ? " TEXT"
                    : type == float.class || type == Float.class || type == double.class || type == Double.class ? " REAL" : " INTEGER");
        }
        db.execSQL(sql.append(')').toString());
        return db;
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                // Fields of any other type, such as java.util.Date or associated models, are
                // skipped here and never stored, while LitePal 1.x stores Date fields and maps
                // associations.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || !TYPES.contains(field.getType())) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** Makes a model through its shortest constructor, given zeros, false and nulls. */
    private static <T> T newInstance(Class<T> modelClass) throws ReflectiveOperationException {
        Constructor<?> shortest = null;
        for (Constructor<?> c : modelClass.getDeclaredConstructors()) {
            if (shortest == null || c.getParameterCount() < shortest.getParameterCount()) shortest = c;
        }
        Class<?>[] types = shortest.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            args[i] = types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0) : null;
        }
        shortest.setAccessible(true);
        return modelClass.cast(shortest.newInstance(args));
    }
}
