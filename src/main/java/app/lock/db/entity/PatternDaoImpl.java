package app.lock.db.entity;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.StringWriter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds its Room statements in the constructor against the given database; only the lock object
 * is kept as a field.
 */
public final class PatternDaoImpl extends PatternDaoBase {
    public final PatternLock lock;

    public PatternDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.lock = new PatternLock();
        new EntityInsertionAdapter<PatternEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, PatternEntity entity) {
                // the entity carries no metadata, so the converter always receives null
                Intrinsics.checkNotNullParameter(null, "patternMetadata");
                // Writing null through Gson produces the JSON literal null, so column 1 gets the
                // text "null" rather than SQL NULL.
                Gson gson = new Gson();
                StringWriter writer = new StringWriter();
                try {
                    gson.toJson(null, PolicyStore.class, gson.newJsonWriter(writer));
                } catch (IOException e) {
                    // Rewraps the checked IOException as Gson's unchecked JsonIOException, because
                    // bind cannot declare checked exceptions.
                    throw new JsonIOException(e);
                }
                String json = writer.toString();
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(patternMetadata)");
                statement.bindString(1, json);
            }

            @Override
            public String createQuery() {
                // On a key conflict the existing row is replaced instead of the insert failing.
                return "INSERT OR REPLACE INTO `pattern` (`pattern_metadata`) VALUES (?)";
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM pattern";
            }
        };
    }
}
