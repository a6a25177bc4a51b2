/*
 * String constants for preference keys, intent extras, screen labels, result labels, colour names
 * and the server addresses, each read through getValue. Most values equal the constant's name, but
 * the URLs, result labels and chip colours hold different text, so callers must use getValue
 * rather than name(). host() is read once, when the enum initializes, so later changes to the
 * system property have no effect.
 */
package dravilia.dev.app.elite.model.base;

public enum PublicConstant {

    // the product's server; the system property "elite.host" points the app at another one (e.g. the stand-in)
    BASE_URL(host() + "api/v1/"),
    /**
     * The same host without the API path; ActivityContactUs appends page names to it.
     */
    BASE_DOC_URL(host()),

    GUEST("GUEST"),
    PROBLEM_TO_CONNECTION("PROBLEM_TO_CONNECTION"),

    ACCESS_TOKEN("ACCESS_TOKEN"),
    APP_THEME("APP_THEME"),
    CURRENT_DAY("CURRENT_DAY"),
    DIRECTION_RTL("DIRECTION_RTL"),
    IS_FIRST_ENTER("IS_FIRST_ENTER"),
    LANGUAGE("LANGUAGE"),
    USER_COUNTRY_NAME("USER_COUNTRY_NAME"),
    USER_IMAGE_URI("USER_IMAGE_URI"),
    USER_IS_LOGIN("USER_IS_LOGIN"),
    USER_NOTIFICATION_LEVEL("USER_NOTIFICATION_LEVEL"),
    USER_PHONE_NUMBER("USER_PHONE_NUMBER"),
    USER_TIME_CHOSE_FOR_NOTIFICATION("USER_TIME_CHOSE_FOR_NOTIFICATION"),
    USER_WANTS_SEND_NOTIFICATION("USER_WANTS_SEND_NOTIFICATION"),

    AGILITY_KET("AGILITY_KET"),
    BREVITY_KET("BREVITY_KET"),
    CLOZE_KET("CLOZE_KET"),
    CONNOTATION_KET("CONNOTATION_KET"),
    ERROR_RECOGNITION_KET("ERROR_RECOGNITION_KET"),
    INVERSION_KET("INVERSION_KET"),
    MATCHING_KET("MATCHING_KET"),
    MEMORY_KET("MEMORY_KET"),
    MULTIPLE_CHOICE_KET("MULTIPLE_CHOICE_KET"),
    ORDERING_KET("ORDERING_KET"),
    READING_TAPPING_KET("READING_TAPPING_KET"),
    READING_TF_KET("READING_TF_KET"),
    SYNTEX_KET("SYNTEX_KET"),
    VISUALIZATION_KET("VISUALIZATION_KET"),
    WRITING_KET("WRITING_KET"),

    ACTIVITY_ID("ACTIVITY_ID"),
    ACTIVITY_TITLE("ACTIVITY_TITLE"),

    /**
     * These values end in ": ", so a count can be appended directly, e.g. "Total: " + 10 gives
     * "Total: 10".
     */
    Total("Total: "),
    Correct("Correct: "),
    Wrong("Wrong: "),
    NoAnswer("No answer: "),

    NEWS_FRAGMENT("NEWS_FRAGMENT"),
    PODCAST_FRAGMENT("PODCAST_FRAGMENT"),

    SHOP_LIST_ITEM("SHOP_LIST_ITEM"),
    SHOP_DISCOUNT_LIST_ITEM("SHOP_DISCOUNT_LIST_ITEM"),

    // read back by PublicHelper.setChipColor
    CHIP_COLOR_RED("red"),
    /**
     * Matching must use these exact strings; for example, the accent colour is "sky" and gray is
     * spelled "grey".
     */
    CHIP_COLOR_GREEN("green"),
    CHIP_COLOR_ACCENT("sky"),
    CHIP_COLOR_GRAY("grey"),
    CHIP_COLOR_BLUE("blue");

    private final String value;

    PublicConstant(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Paths are appended directly, so a host given through the property must end with a slash.
     */
    private static String host() {
        return System.getProperty("elite.host", "https://api.courses.example/");
    }
}
