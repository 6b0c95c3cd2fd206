package app.lock.db.entity;

/**
 * Declares no abstract methods, so a subclass has nothing it must override.
 */
public abstract class PatternDaoBase {
}
