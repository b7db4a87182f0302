// Stand-in for LitePal's org.litepal.crud.LitePalSupport: the base of a mapped model. save() inserts
// the object as a new row and sets its id field; updateAll(conditions) writes, into every matching
// row, only the fields holding a non-default value (not 0, false or null).
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {

    /**
     * Every call inserts a new row, even for an object that was saved before. Real LitePal updates
     * the existing row when the object has already been saved.
     */
    public boolean save() {
        long id = LitePal.getDatabase().insert(getClass().getSimpleName(), null, values(false));
        if (id == -1) {
            return false;
        }
        for (Field f : LitePal.columns(getClass())) {
            if (f.getName().equalsIgnoreCase("id")) {
                try {
                    f.set(this, f.getType() == long.class || f.getType() == Long.class ? (Object) id : (Object) (int) id);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return true;
    }

    public int updateAll(String... conditions) {
        ContentValues values = values(true);
        if (values.size() == 0) {
            return 0;
        }
        return LitePal.getDatabase().update(getClass().getSimpleName(), values,
                LitePal.whereClause(conditions), LitePal.whereArgs(conditions));
    }

    private ContentValues values(boolean skipDefaults) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : LitePal.columns(getClass())) {
                Object v = f.get(this);
                if (f.getName().equalsIgnoreCase("id") || v == null) continue;
                if (skipDefaults && (v.equals(0) || v.equals(0L) || v.equals(false))) continue;
                if (v instanceof String) values.put(f.getName(), (String) v);
                else if (v instanceof Long) values.put(f.getName(), (Long) v);
                else if (v instanceof Boolean) values.put(f.getName(), (Boolean) v);
                else values.put(f.getName(), (Integer) v);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }
}
