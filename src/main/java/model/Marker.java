package model;

/**
 * The marker of a state triple, printed by its value.
 */
public class Marker {
    /**
     * The value stays null until it is set, and printing the marker prints it.
     */
    public Object value;
}
