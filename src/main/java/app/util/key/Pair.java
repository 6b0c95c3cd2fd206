/*
 * Immutable two-value holder whose equality and hash compare both values, with null allowed in
 * either slot.
 */
package app.util.key;

public final class Pair<A,B> {

    public final A first;
    public final B second;

    public Pair(A a, B b) {
        first = a;
        second = b;
    }

    @Override
    public boolean equals(Object arg) {
        if (this == arg) {
            return true;
        }
        if (arg == null) {
            return false;
        }
        // Compared by runtime class only; type arguments are erased, so a
        // Pair<String,Integer>("a",1) equals a Pair<Object,Object>("a",1).
        if (Pair.class != arg.getClass()) {
            return false;
        }
        Pair that = (Pair) arg;
        if (this.first == null) {
            if (that.first != null) {
                return false;
            }
        } else {
            if (this.first.equals(that.first) == false) {
                return false;
            }
        }
        if (this.second == null) {
            if (that.second != null) {
                return false;
            }
        } else {
            if (this.second.equals(that.second) == false) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null counts as 0, e.g. a first hash of 2 and a second hash of 5 gives (31+2)*31+5 =
        // 1028; equal pairs always get equal hashes.
        int h = 31 + (this.first == null ? 0 : this.first.hashCode());
        h *= 31;
        h += this.second == null ? 0 : this.second.hashCode();
        return h;
    }
}
