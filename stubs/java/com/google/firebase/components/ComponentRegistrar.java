package com.google.firebase.components;

import java.util.List;

/**
 * Stand-in for Firebase, which no registry serves here: registers components.
 */
public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}
