package util;

public final class Strings {

    public static String concat(String prefix, Object value) {
        // A null value appends the text "null".
        return prefix + value;
    }
}
