package com.google.android.gms.tasks;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the source of a pending task.
 */
public class TaskCompletionSource<T> {
    public final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }
}
