package app.lock.db.entity;

public abstract class PatternDaoBase {
    /** Replaces the stored pattern. */
    public abstract void createPattern(PatternEntity pattern);

    /** The stored pattern, or null. */
    public abstract PatternEntity getPattern();
}
