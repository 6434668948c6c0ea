package indicator;

/**
 * Stand-in for the PageIndicatorView library (com.rd), which no registry serves here: the
 * direction of the dots.
 */
public enum Orientation { HORIZONTAL, VERTICAL }
