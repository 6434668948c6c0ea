package model;

/**
 * A gap between groups of rows in the create list.
 */
public final class DividerItem {
}
