package com.google.android.gms.tasks;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: a continuation of a task.
 */
public interface Continuation {
    Object then(Task task);
}
