// Stand-in for LitePal's org.litepal.FluentQuery: the query LitePal.where(...) / LitePal.order(...)
// start; find(Class) reads the matching rows back into new model objects.
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FluentQuery {
    String[] conditions;
    String orderBy;
    String limit;

    FluentQuery() {
    }

    public FluentQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> models = new ArrayList<>();
        List<Field> fields = LitePal.columns(modelClass);
        try (Cursor cursor = LitePal.getDatabase().query(modelClass.getSimpleName(), null,
                LitePal.whereClause(conditions), LitePal.whereArgs(conditions), null, null, orderBy, limit)) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field f : fields) {
                    int i = cursor.getColumnIndex(f.getName());
                    if (i < 0 || cursor.isNull(i)) continue;
                    // Any field type but String, long and boolean is read with getInt, float,
                    // double and Date among them; LitePal reads each type it supports with its own
                    // getter.
                    Class<?> t = f.getType();
                    if (t == String.class) f.set(model, cursor.getString(i));
                    else if (t == long.class || t == Long.class) f.set(model, cursor.getLong(i));
                    else if (t == boolean.class || t == Boolean.class) f.set(model, cursor.getInt(i) != 0);
                    else f.set(model, cursor.getInt(i));
                }
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName(), e);
        }
        return models;
    }
}
