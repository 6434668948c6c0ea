package com.google.firebase.components;

import java.util.List;

/**
 * Stand-in for Firebase, which no registry serves here: processes the components of a registrar.
 */
public interface ComponentRegistrarProcessor {
    List<Component<?>> processRegistrar(ComponentRegistrar registrar);
}
