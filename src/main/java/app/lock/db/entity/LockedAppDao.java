package app.lock.db.entity;

import java.util.List;

public abstract class LockedAppDao {
    /**
     * Returns all stored locked apps, as an empty list rather than null when none exist.
     */
    public abstract List<LockedAppEntity> getLockedApps();
}
