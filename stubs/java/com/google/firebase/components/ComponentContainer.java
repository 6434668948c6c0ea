package com.google.firebase.components;

/**
 * Stand-in for Firebase, which no registry serves here: the container that components are taken from.
 */
public interface ComponentContainer {
}
