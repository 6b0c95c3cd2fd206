package app.lock.db.entity;

import java.util.List;

/**
 * Data access contract for locked apps: list them all, insert one or several, and remove one by
 * package name.
 */
public abstract class LockedAppDao {
    public abstract List<LockedAppEntity> getLockedApps();

    public abstract void lockApp(LockedAppEntity app);

    public abstract void lockApps(List<LockedAppEntity> apps);

    public abstract void unlockApp(String packageName);
}
