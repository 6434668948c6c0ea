package indicator;

/**
 * Stand-in for the PageIndicatorView library (com.rd), which no registry serves here: whether the
 * dots run right to left.
 */
public enum RtlMode { On, Off, Auto }
