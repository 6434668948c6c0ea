package com.google.firebase.components;

/**
 * Stand-in for Firebase, which no registry serves here: the factory of a component.
 */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
