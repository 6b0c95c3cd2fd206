package app.lock.db.entity;

/**
 * Has no members; PatternDaoImpl passes it as the declared type when writing metadata to JSON.
 */
public final class PolicyStore {
}
