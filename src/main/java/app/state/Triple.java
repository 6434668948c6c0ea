/*
 * An immutable holder of two Elements and a Marker, with equality and hashing that accept nulls.
 */
package app.state;

import model.Element;
import model.Marker;

/**
 * 三元组
 */
public final class Triple {
    public final Element first;
    public final Element second;
    public final Marker third;

    public Triple(Element first, Element second, Marker third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Triple)) return false;

        Triple another = (Triple) obj;
        // Each slot matches when both sides are null or when equals holds, so two triples whose
        // slots are all null are equal.
        return (first == null ? another.first == null : first.equals(another.first)) &&
                (second == null ? another.second == null : second.equals(another.second)) &&
                (third == null ? another.third == null : third.equals(another.third));
    }

    @Override
    public int hashCode() {
        // XOR of the slot hashes, with null counting as 0. Because XOR ignores order, swapping
        // first and second gives the same hash. That is allowed, but it can cause more collisions.
        return (first == null ? 0 : first.hashCode()) ^
                (second == null ? 0 : second.hashCode()) ^
                (third == null ? 0 : third.hashCode());
    }

    @Override
    public String toString() {
        // third is printed through its value field, so the null guard is needed to avoid a
        // NullPointerException.
        return "[ " + first + " , " + second + " : " + (third == null ? "null" : third.value) + " ]";
    }
}
