package detail;

/**
 * Where the detail screen's entry comes from.
 */
public enum DetailSource { SCAN, PHOTO, HISTORY, CREATE }
