package animation;

/**
 * Stand-in for the PageIndicatorView library (com.rd), which no registry serves here: how the
 * selected dot moves.
 */
public enum AnimationType { NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN }
