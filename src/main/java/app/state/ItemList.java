/*
 * Holds a copied list of items. Equality and hashing use only the items and the enabled flag.
 */
package app.state;

import java.util.ArrayList;

/**
 * 项目列表
 */
public final class ItemList {
    public final ArrayList items;
    public final boolean enabled;
    public final int count;

    /**
     * The list is copied, so later changes to the caller's list do not reach this object. type is
     * stored as count and enabled is always false. count takes no part in equals, so two lists
     * that differ only in type compare equal.
     */
    public ItemList(int type, ArrayList items) {
        this.items = new ArrayList(items);
        this.count = type;
        this.enabled = false;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ItemList)) return false;

        ItemList another = (ItemList) obj;
        return items.equals(another.items) && enabled == another.enabled;
    }

    @Override
    public int hashCode() {
        return items.hashCode() ^ Boolean.valueOf(enabled).hashCode();
    }

    @Override
    public String toString() {
        return "{ " + items + " }";
    }
}
