/*
 * Application subclass that holds process-wide static state: the user's profile and placement
 * counters, fragment visibility flags, store-selection flags and the chosen level and term. At
 * startup, onCreate reads the default SharedPreferences to apply the saved language, layout
 * direction and theme, fills the static context, resources and alarmManager, then starts the
 * AdTrace SDK and registers its activity lifecycle callbacks. Because those static handles are set
 * only in onCreate, they stay null until the application has been created. Three static helpers
 * turn a validity period string and a placement package id into product identifiers.
 */
package dravilia.dev.app.elite.model.base;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;

import dravilia.dev.app.elite.model.clazz.ListTermsAllResult;

import io.adtrace.sdk.AdTrace;
import io.adtrace.sdk.AdTraceConfig;

import java.util.Locale;

public class G extends Application {

    public static Activity ActivityLogin;
    public static Activity ActivityIranianPayment;
    /**
     * Holds the application context rather than an Activity; it is assigned in onCreate and is
     * null before that.
     */
    public static Context context;

    public static int appCurrentVersion;
    /**
     * Boxed Boolean, so reading it as a boolean throws NullPointerException if a caller ever
     * stores null; the false initialiser prevents that at start.
     */
    public static Boolean userFirstEnter = false;
    public static Boolean isUserSeenPlacementTestMessage = false;
    public static boolean directionRTL;
    public static String userFirstName = "";
    public static String userLastName = "";
    public static int userDaysRemain = 0;
    public static String userNameOrNumber = "";
    public static String userBirthDate = "";
    public static String userPhoneNumber = "";
    public static String userEmailAddress = "";
    public static String userCurrentLevel = "";
    public static int userPlacementLastResult = 1;
    public static int placementMaxTry = 10;
    public static int userPlacementTry = 0;
    /**
     * Set in onCreate only after the saved locale has been applied, so lookups through it use that
     * language.
     */
    public static Resources resources;
    /**
     * The 26 lowercase letters in alphabet order, so index i gives the i-th letter:
     * englishLettersList[2] is "c".
     */
    public static String[] englishLettersList = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j",
            "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};
    public static boolean FragmentGuideIsVisible = false;
    public static boolean FragmentShopIsVisible = false;
    public static boolean FragmentNewsIsVisible = false;
    public static boolean FragmentUsefulLinksIsVisible = false;
    public static boolean FragmentSupporterIsVisible = false;
    public static boolean FragmentFinancialTransactionsIsVisible = false;

    /**
     * Start values used until something assigns the user's real level and term.
     */
    public static String currentLevel = "A1";
    public static String currentTerm = "Term 1";
    public static ListTermsAllResult listLevelsResponse;


    public static boolean callAgainClassRoomApi = false;
    public static int test = 13;
    private static Activity currentActivity;


    /**
     * Store-selection flags; as initialised, forMyket is the only one that is true.
     */
    public static boolean forGoogle = false;
    public static boolean forMyket = true;
    public static boolean forBazaar = false;
    public static boolean forInternalPayment = false;
    public static boolean termIsPurchase = false;
    public static AlarmManager alarmManager;

    /**
     * Maps a period to a package id. "3", "6", "9" and "12" give OFF_nn_TERMS with the number
     * zero-padded to two digits. "placement" uses placementPackageId, which is ignored for every
     * other period. A null validityDate makes the String switch throw NullPointerException.
     */
    public static String userSelectTermPackageId(String validityDate, int placementPackageId) {
        switch (validityDate) {
            case "3": {
                return "OFF_03_TERMS";
            }
            case "6": {
                return "OFF_06_TERMS";
            }
            case "9": {
                return "OFF_09_TERMS";
            }
            case "12": {
                return "OFF_12_TERMS";
            }
            case "placement": {
                // Only ids 2 through 20 map to a placement package: ("placement", 7) gives
                // "PLACEMENT_07_TERMS", while ("placement", 1) or ("placement", 21) falls to
                // OFF_02_TERMS.
                switch (placementPackageId) {
                    case 2:
                        return "PLACEMENT_02_TERMS";
                    case 3:
                        return "PLACEMENT_03_TERMS";
                    case 4:
                        return "PLACEMENT_04_TERMS";
                    case 5:
                        return "PLACEMENT_05_TERMS";
                    case 6:
                        return "PLACEMENT_06_TERMS";
                    case 7:
                        return "PLACEMENT_07_TERMS";
                    case 8:
                        return "PLACEMENT_08_TERMS";
                    case 9:
                        return "PLACEMENT_09_TERMS";
                    case 10:
                        return "PLACEMENT_10_TERMS";
                    case 11:
                        return "PLACEMENT_11_TERMS";
                    case 12:
                        return "PLACEMENT_12_TERMS";
                    case 13:
                        return "PLACEMENT_13_TERMS";
                    case 14:
                        return "PLACEMENT_14_TERMS";
                    case 15:
                        return "PLACEMENT_15_TERMS";
                    case 16:
                        return "PLACEMENT_16_TERMS";
                    case 17:
                        return "PLACEMENT_17_TERMS";
                    case 18:
                        return "PLACEMENT_18_TERMS";
                    case 19:
                        return "PLACEMENT_19_TERMS";
                    case 20:
                        return "PLACEMENT_20_TERMS";
                    default:
                        return "OFF_02_TERMS";
                }
            }
            // Any unrecognised period, such as "24" or "", also yields OFF_02_TERMS.
            default: {
                return "OFF_02_TERMS";
            }
        }

    }

    /**
     * Lowercase counterpart of userSelectTermPackageId with the same period and id cases. Its
     * fallback for unknown periods and out-of-range placement ids is "off_03_terms" rather than an
     * off_02 id, so ("placement", 21) gives "off_03_terms".
     */
    public static String userSelectTermProductForGoogle(String validityDate, int placementPackageId) {
        switch (validityDate) {
            case "3": {
                return "off_03_terms";
            }
            case "6": {
                return "off_06_terms";
            }
            case "9": {
                return "off_09_terms";
            }
            case "12": {
                return "off_12_terms";
            }
            case "placement": {
                switch (placementPackageId) {
                    case 2:
                        return "placement_02_terms";
                    case 3:
                        return "placement_03_terms";
                    case 4:
                        return "placement_04_terms";
                    case 5:
                        return "placement_05_terms";
                    case 6:
                        return "placement_06_terms";
                    case 7:
                        return "placement_07_terms";
                    case 8:
                        return "placement_08_terms";
                    case 9:
                        return "placement_09_terms";
                    case 10:
                        return "placement_10_terms";
                    case 11:
                        return "placement_11_terms";
                    case 12:
                        return "placement_12_terms";
                    case 13:
                        return "placement_13_terms";
                    case 14:
                        return "placement_14_terms";
                    case 15:
                        return "placement_15_terms";
                    case 16:
                        return "placement_16_terms";
                    case 17:
                        return "placement_17_terms";
                    case 18:
                        return "placement_18_terms";
                    case 19:
                        return "placement_19_terms";
                    case 20:
                        return "placement_20_terms";
                    default:
                        return "off_03_terms";
                }
            }
            default: {
                return "off_03_terms";
            }
        }

    }


    /**
     * Normalises validityDate to one of "3", "6", "9", "12" or "placement", returning the matched
     * string itself. Any other value becomes "3". A null validityDate throws NullPointerException
     * from the String switch.
     */
    public static String userSelectTermPackageForGoogle(String validityDate, int placementPackageId) {
        switch (validityDate) {
            case "6": {
                return "6";
            }
            case "9": {
                return "9";
            }
            case "12": {
                return "12";
            }
            case "placement": {
                return "placement";
            }
            // "3" shares the default branch, so an explicit "3" and an unknown period both return
            // "3".
            case "3":
            default: {
                return "3";
            }
        }

    }


    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Falls back to "en" when no language has been saved.
        String language = prefs.getString(PublicConstant.LANGUAGE.getValue(), "en");
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // Only the locale is set on this fresh Configuration before it is applied to the
        // application resources, together with the current display metrics.
        Configuration config = new Configuration();
        config.locale = locale;
        resources = getResources();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        // Re-read after updateConfiguration so the static field holds the Resources the
        // application returns once the locale has been changed.
        resources = getResources();
        context = getApplicationContext();

        G.alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Stored for later use; defaults to left-to-right when the preference is absent.
        G.directionRTL = prefs.getBoolean(PublicConstant.DIRECTION_RTL.getValue(), false);
        // The light constant is also the default, so a fresh install gets MODE_NIGHT_NO. A stored
        // value matching neither the light nor the dark constant leaves the default night mode
        // untouched.
        int selectedTheme = prefs.getInt(PublicConstant.APP_THEME.getValue(), PublicConstantNumber.APP_THEME_LIGHT.getValue());

        if (selectedTheme == PublicConstantNumber.APP_THEME_LIGHT.getValue()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (selectedTheme == PublicConstantNumber.APP_THEME_DARK.getValue()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }

        String appToken = "YOUR_ADTRACE_APP_TOKEN";

        // Builds the SDK configuration from this Application, the token string and the "sandbox"
        // environment value, and passes it to AdTrace.onCreate before the lifecycle callbacks are
        // registered.
        AdTraceConfig adTraceConfig = new AdTraceConfig(this, appToken, "sandbox");
        AdTrace.onCreate(adTraceConfig);

        // The callbacks are attached to every activity this application starts from now on.
        registerActivityLifecycleCallbacks(new AdTraceLifecycleCallbacks());
    }

    /**
     * Returns whatever was last passed to setCurrentActivity; onCreate never sets it, so it is
     * null until that setter is called.
     */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static void setCurrentActivity(Activity currentActivity) {
        G.currentActivity = currentActivity;
    }

}
