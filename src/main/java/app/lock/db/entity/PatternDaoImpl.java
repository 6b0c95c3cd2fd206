/*
 * Room-backed store for a single pattern whose PolicyStore metadata is saved as JSON text in the
 * pattern_metadata column. The constructor builds a JSON-serializing insert adapter and a
 * delete-all statement against the given database. createPattern clears the table and inserts the
 * new row in one transaction, leaving that row as the only one. getPattern reads at most one row
 * and parses its JSON back into a PolicyStore.
 */
package app.lock.db.entity;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.StringWriter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds its Room statements in the constructor against the given database.
 */
public final class PatternDaoImpl extends PatternDaoBase {
    public final PatternLock lock;
    private final RoomDatabase database;
    private final EntityInsertionAdapter<PatternEntity> insertAdapter;
    private final SharedSQLiteStatement deleteAll;

    public PatternDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.lock = new PatternLock();
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<PatternEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, PatternEntity entity) {
                // Throws on null metadata before serializing, so a null never reaches the JSON
                // column.
                Intrinsics.checkNotNullParameter(entity.patternMetadata, "patternMetadata");
                Gson gson = new Gson();
                StringWriter writer = new StringWriter();
                try {
                    // Serializes with PolicyStore as the declared type through a JSON writer over
                    // a StringWriter. An IO failure is rethrown as Gson's unchecked
                    // JsonIOException.
                    gson.toJson(entity.patternMetadata, PolicyStore.class, gson.newJsonWriter(writer));
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
                String json = writer.toString();
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(patternMetadata)");
                // The JSON text fills the single placeholder of the insert query.
                statement.bindString(1, json);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `pattern` (`pattern_metadata`) VALUES (?)";
            }
        };
        this.deleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM pattern";
            }
        };
    }

    @Override
    public void createPattern(PatternEntity pattern) {
        this.database.assertNotSuspendingTransaction();
        // The delete-all statement is acquired before the transaction begins and is released only
        // after it ends.
        SupportSQLiteStatement statement = this.deleteAll.acquire();
        this.database.beginTransaction();
        try {
            // Deleting and then inserting inside one transaction replaces the previous pattern. If
            // the insert throws, the rollback keeps the old row.
            statement.executeUpdateDelete();
            this.insertAdapter.insert(pattern);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAll.release(statement);
        }
    }

    @Override
    public PatternEntity getPattern() {
        // LIMIT 1 returns at most one row. Column 0 is read by position, so pattern_metadata must
        // be the first column of the selected row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM pattern LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // An empty table returns null. A NULL column or stored JSON null makes fromJson return
            // null, which the PatternEntity constructor then rejects.
            return cursor.moveToFirst() ? new PatternEntity(new Gson().fromJson(cursor.getString(0), PolicyStore.class)) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
