package com.google.android.gms.tasks;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: task helpers.
 */
public final class Tasks {
    public static <T> Task<T> forException(Exception failure) {
        Task<T> task = new Task<>();
        task.failure = failure;
        return task;
    }
}
