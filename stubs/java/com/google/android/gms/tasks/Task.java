package com.google.android.gms.tasks;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: a task: whether it was cancelled or succeeded, and its failure.
 */
public class Task<T> {
    public boolean cancelled;
    public boolean successful;
    public Exception failure;
    public T result;

    public boolean isCanceled() {
        return cancelled;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Exception getException() {
        return failure;
    }
}
