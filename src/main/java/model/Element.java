package model;

/**
 * An element of a state triple.
 */
public class Element {
}
