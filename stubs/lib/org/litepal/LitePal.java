// Stand-in for LitePal's org.litepal.LitePal: a small ORM over android.database.sqlite. The database
// name, version and mapped classes come from assets/litepal.xml; each mapped class is a table named
// after the class, with a column per int/long/boolean/String field and "id" as the primary key.
// Conditions are a where clause with ? placeholders followed by its bind arguments.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LitePal {
    private static Context context;
    private static SQLiteOpenHelper helper;

    private LitePal() {
    }

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            helper = openHelper();
        }
        return helper.getWritableDatabase();
    }

    public static FluentQuery where(String... conditions) {
        FluentQuery query = new FluentQuery();
        query.conditions = conditions;
        return query;
    }

    public static FluentQuery order(String column) {
        FluentQuery query = new FluentQuery();
        query.orderBy = column;
        return query;
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery().find(modelClass);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return getDatabase().delete(modelClass.getSimpleName(), whereClause(conditions), whereArgs(conditions));
    }

    /** The stand-in's own helper: the fields of a model class that are table columns. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers()) && sqlType(f) != null) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    /** The stand-in's own helper: the where clause of a conditions array (null for none). */
    public static String whereClause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    /** The stand-in's own helper: the bind arguments of a conditions array. */
    public static String[] whereArgs(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /**
     * Only int, long and boolean fields (with their boxed types) as INTEGER and String fields as
     * TEXT become columns in this stub. Real LitePal also maps float, double, char and Date
     * fields, which this stub leaves out of the table and out of every insert or update.
     */
    private static String sqlType(Field f) {
        Class<?> t = f.getType();
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        return t == String.class ? "TEXT" : null;
    }

    private static SQLiteOpenHelper openHelper() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not run");
        }
        String name = null;
        int version = 1;
        List<String> mapped = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                switch (parser.getName()) {
                    case "dbname": name = parser.getAttributeValue(null, "value"); break;
                    case "version": version = Integer.parseInt(parser.getAttributeValue(null, "value")); break;
                    case "mapping": mapped.add(parser.getAttributeValue(null, "class")); break;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read assets/litepal.xml", e);
        }
        String file = name.endsWith(".db") ? name : name + ".db";
        return new SQLiteOpenHelper(context, file, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String className : mapped) {
                    db.execSQL(createTable(className));
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // On a version change this stub only creates the tables that do not exist yet, so
                // a field added to an existing model gets no column. Real LitePal also adds and
                // drops columns to match the mapped classes.
                onCreate(db);
            }
        };
    }

    private static String createTable(String className) {
        Class<?> modelClass;
        try {
            modelClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("litepal.xml maps a missing class " + className, e);
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName()
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : columns(modelClass)) {
            if (!f.getName().equalsIgnoreCase("id")) {
                sql.append(", ").append(f.getName()).append(' ').append(sqlType(f));
            }
        }
        return sql.append(')').toString();
    }
}
