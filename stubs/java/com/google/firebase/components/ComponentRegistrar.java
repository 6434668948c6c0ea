package com.google.firebase.components;

import java.util.List;

import o8.a_2;

/**
 * Stand-in for Firebase, which no registry serves here: registers components.
 */
public interface ComponentRegistrar {
    List<a_2<?>> getComponents();
}
