package dradarex.client.gui.raidconfig;

/**
 * Coerces a raw text-field string back to the same scalar type as the
 * original value - a field that held an Integer is sent back as an Integer,
 * not a string. Input that doesn't parse as the original number type is
 * returned as the raw string.
 */
final class ScalarUtil {
    private ScalarUtil() {}

    /**
     * Integer and Double fall back to the raw string when parsing fails, so a bad number changes
     * the value's type instead of being dropped. Boolean never fails: any text other than "true"
     * (in any case) becomes false.
     */
    static Object parse(Object original, String rawInput) {
        if (original instanceof Integer) {
            try { return Integer.parseInt(rawInput); } catch (NumberFormatException e) { return rawInput; }
        }
        if (original instanceof Double) {
            try { return Double.parseDouble(rawInput); } catch (NumberFormatException e) { return rawInput; }
        }
        if (original instanceof Boolean) return Boolean.parseBoolean(rawInput);
        return rawInput;
    }
}
