package app.lock.db.entity;

/**
 * Final class with no fields or methods, so its instances carry no state.
 */
public final class PatternLock {
}
