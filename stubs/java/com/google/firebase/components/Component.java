package com.google.firebase.components;

import java.util.Set;

/**
 * Stand-in for Firebase, which no registry serves here: a component: its name, provided interfaces, dependencies,
 * instantiation, type, factory and published events.
 */
public final class Component<T> {
    public final String name;
    public final Set<Object> providedInterfaces;
    public final Set<Object> dependencies;
    public final int instantiation;
    public final int type;
    public final ComponentFactory factory;
    public final Set<Object> publishedEvents;

    public Component(String name, Set<Object> providedInterfaces, Set<Object> dependencies, int instantiation,
            int type, ComponentFactory factory, Set<Object> publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
