package callbacks;

/**
 * A callback with no arguments, whose meaning comes from where it is registered.
 */
public interface Listener {
    void onEvent();
}
