/*
 * Holds only public string constants and no behavior: short lower-case values that read as JSON
 * field names or ad type tags, and upper-case keys, most of which equal their own constant name.
 * Nothing here parses or stores data, so code reading a config must compare against these exact
 * strings, and changing a value changes which key it matches.
 */
package com.galvino.sofware.ads.flurry;

public class ConstantsAds {
    /**
     * CONTANST JSON
     * **/

    public static final String PARAM_JSON_BANNER = "bn";
    public static final String PARAM_JSON_NATIVE = "nt";
    public static final String PARAM_JSON_FULL = "full";
    /**
     * Key whose value is compared with a type tag; TYPE_ADX, TYPE_FAN and TYPE_ADMOB are the three
     * type strings declared in this class.
     */
    public static final String CONSTANT_TYPE_AD = "type";
    public static final String CONSTANT_ENABLE = "enable";
    public static final String TYPE_ADX = "adx";
    public static final String TYPE_FAN = "fb";
    // end constant type ad
    public static final String JSON_ARRAY_ADS = "ads";
    public static final String ID_ADS = "id";

    public static final String ENABLE_OPEN = "ENABLE_OPEN";
    public static final String ENABLE_INTERS = "ENABLE_INTERS";
    public static final String ENABLE_BANNER = "ENABLE_BANNER";
    public static final String ENABLE_NATIVE = "ENABLE_NATIVE";
    /**
     * Unlike the upper-case keys above, these two values differ from their constant names
     * (enable_is, isShow_am), so always look them up through the constant rather than its name
     * text.
     */
    public static final String ENABLE_IS = "enable_is";
    public static final String IS_SHOW_AM  = "isShow_am";



    /**
     * CONSTANT ADMOB
     * **/
    public static final String TYPE_ADMOB = "admob";
    public static final String ID_BANNER_ADMOB = "ID_BANNER_ADMOB";
    public static final String ID_INTERSTITIAL_ADMOB="ID_INTERSTITIAL_ADMOB";

    /**
     * CONTANT ADX
     * **/
    public static final String ID_CONSTANT_PRIORITY = "ID_CONSTANT_PRIORITY";
    public static final String ID_NATIVE_ADX = "ID_NATIVE_ADX";
    public static final String ID_BANNER_ADX = "ID_BANNER_ADX";
    public static final String ID_NATIVE_ON_BOARD = "ID_NATIVE_ON_BOARD";
    public static final String ID_INTERS_ADX="ID_INTERS_ADX";
    public static final String ID_OPEN_AD_ADX = "ID_OPEN_AD_ADX";
    public static final String ID_NATIVE_IN_APP  = "ID_NATIVE_IN_APP";
    /**
     * The value id_exit_admob does not match this name, while the string ID_NATIVE_EXIT is the
     * value of ID_NATIVE_EXIT_ADMOB below, so the two are easy to swap.
     */
    public static final String ID_NATIVE_EXIT = "id_exit_admob";
    /**
     *
     * constant for new
     * **/
    public static final String IS_PREMIUM = "IS_PREMIUM";

    public static final String ID_NATIVE_EXIT_ADMOB = "ID_NATIVE_EXIT";

    public static final String ID_INTERSTITIAL_SPLASH = "ID_INTERSTITIAL_SPLASH";

    public static final String TIME_SHOW_INTERS = "TIME_SHOW_INTERS";

    public static final String ID_OPEN_ADS_START = "ID_OPEN_ADS_START";

    public static final String ID_OPEN_ADS_RESUME = "ID_OPEN_ADS_RESUME";
    public static final String ID_HOME_CLICK = "ID_HOME_CLICK";
    public static final String ID_MEDIATION = "ID_MEDIATION";
    /**
     * fan-ads
     * **/
    public static final String NATIVE_AM ="NATIVE_AM";
    public static final String NATIVE_FAN ="NATIVE_FAN";
    public static final String INTERSTITIAL_FAN ="INTERSTITIAL_FAN";
    public static final String BANNER_FAN ="BANNER_FAN";
    public static final String ID_NATIVE_FIRST ="ID_NATIVE_FIRST";



}
