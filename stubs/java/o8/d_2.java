package o8;

/**
 * Stand-in for Firebase, which no registry serves here: the factory of a component.
 */
public interface d_2 {
    Object c(z_2 container);
}
