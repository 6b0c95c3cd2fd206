package app.lock.db;

import java.util.ArrayList;

/**
 * Repository type with a no-argument constructor and no fields or methods.
 */
public final class LockRepository {
    public LockRepository() {
        new ArrayList<>();
    }
}
