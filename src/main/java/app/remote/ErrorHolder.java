/*
 * Pairs an exception of type T with a long timestamp, both mutable.
 */
package app.remote;

public final class ErrorHolder<T extends Exception> {
    public T error;
    public long timestamp;
}
