package app.lock.db.entity;

/**
 * The pattern's metadata; PatternDaoImpl passes it as the declared type when writing it to JSON.
 */
public final class PolicyStore {
    public String pattern;

    public PolicyStore(String pattern) {
        this.pattern = pattern;
    }

    public boolean equals(Object obj) {
        return obj instanceof PolicyStore && java.util.Objects.equals(this.pattern, ((PolicyStore) obj).pattern);
    }

    public int hashCode() {
        return java.util.Objects.hashCode(this.pattern);
    }
}
