/*
 * Holds shared constants, one int and the rest strings: OAuth 2.0 request and response field
 * names, HTTP header names, cookie, preference and extra keys, scope lists, RSA cipher settings
 * and time-zone IDs. The class keeps no state and runs no logic, and callers read the fields
 * directly. Each field is a static final primitive or String set from a literal, so the compiler
 * copies its value into every class that uses it; after changing a value, recompile those classes
 * too, or they keep the old one.
 */
package com.zoho.accounts.zohoaccounts.constants;

/**
 * Only the implicit public constructor exists, and every member is static, so callers refer to the
 * fields through the class name.
 */
public class IAMConstants {
    public static final String SS_ID = "ss_id";
    public static final String C_ID = "c_id";
    public static final String TOK = "tok";
    public static final String CSEC_COOKIE_NAME = "gt_sec";
    public static final String GTHASH_COOKIE_NAME = "gt_hash";
    /**
     * Matches the first segment of CIPHER_SUITE; change the two together so keys and cipher agree
     * on the algorithm.
     */
    public static final String CRYPTO_ALGORITHM = "RSA";
    /**
     * Registered JCA name of the Bouncy Castle provider; a getInstance call that names it throws
     * NoSuchProviderException unless that provider is installed.
     */
    public static final String CRYPTO_PROVIDER = "BC";
    /**
     * A JCA transformation in algorithm/mode/padding form; with PKCS#1 v1.5 padding one block
     * holds at most the key length in bytes minus 11, so a 2048-bit key encrypts up to 256 - 11 =
     * 245 bytes.
     */
    public static final String CIPHER_SUITE = "RSA/ECB/PKCS1Padding";
    public static final String ENCODING_UTF8 = "UTF-8";
    public static final String DOMAIN_BASE = "com";
    public static final String CN = "cn";
    /**
     * A string, not a boolean, so a check against it must compare text.
     */
    public static final String TRUE ="true";
    public static final String DESCRIPTION = "description";
    public static final String CLIENT_ZID = "client_zid";

    public static final String PREF_PRIVATEKEY = "privatekey";
    public static final String PREF_PUBLICKEY = "publickey";
    public static final String PREF_LOCATION = "location";
    public static final String PROVIDER = "provider";
    public static final String JSON_ACCESS_TOKEN = "access_token";
    /**
     * Holds the same text as REFRESH_TOKEN, so either field yields the identical key.
     */
    public static final String JSON_REFERSH_TOKEN = "refresh_token";
    public static final String JSON_EXPIRES_IN = "expires_in";
    public static final String JSON_ERROR = "error";
    public static final String STATUS = "status";
    public static final String MESSAGE = "message";
    public static final String SUCCESS = "success";
    public static final String TIMESTAMP = "timestamp";
    public static final String REASON = "reason";
    /**
     * A display name rather than an IANA zone ID, so TimeZone.getTimeZone would not resolve it and
     * would return GMT; the two IDs below are ones it does resolve.
     */
    public static final String CHINA_STANDARD_TIME = "China Standard Time";
    public static final String CST_SHANGHAI = "Asia/Shanghai";
    public static final String CST_URUMQI = "Asia/Urumqi";
    public static final String PARAM_ACCOUNTS_SERVER="accounts-server";
    public static final String REDIRECT_URL="redirect_url";

    public static final String REDIRECTION_ACTIVATE_TOKEN = "redirection_activate_token";

    public static final String LOCAL_BASE = "localzoho";
    public static final String ERROR_CODE ="error_code";

    public static final String HEADER_ERROR ="header_error";
    public  static final String CUSTOM_SIGN_UP_URL="custom_sign_up_url";
    public  static final String CUSTOM_SIGN_UP_CN_URL="custom_sign_up_cn_url";

    public static final String ID_DATA= "id_data";
    public static final String FAILURE = "failure";

    public static final String MZUID = "mzuid";

    public static final String MILLIS_REMAINING = "millisRemaining";


    public static final String  NEW_MOBILE_PAGE ="newmobilepage";
    public static final String NOT_CONFIGURED = "NOT_CONFIGURED";

    /**
     * These keys carry a package-style dotted prefix, unlike the snake_case keys elsewhere, which
     * makes a clash with other keys in the same map unlikely.
     */
    public static final String EXTRA_URL = "com.zoho.accounts.url";
    public static final String EXTRA_URL_FOR = "com.zoho.accounts.url_for";
    public static final String EXTRA_COLOR = "com.zoho.accounts.color";


    public static final String ONEAUTH_CLIENT_ID ="ONEAUTH_CLIENT_ID_PLACEHOLDER";
    public static final String SSO_PACKAGE_NAME = "com.zoho.accounts.oneauth";

    public static final String LOCAL_ONEAUTH_CLIENT_ID ="LOCAL_ONEAUTH_CLIENT_ID_PLACEHOLDER";

    public static final String CLIENT_ID="client_id";
    public static final String ACCESS_TYPE="access_type";


    public static final String X_MDM_TOKEN="X-MDM-Token";
    public static final String ACCESS_TYPE_OFFLINE="offline";

    public static final String CLIENT_SECRET="client_secret";
    public static final String REFRESH_TOKEN="refresh_token";
    public static final String TEMP_TOKEN= "temp_token";


    /**
     * HTTP header names are matched case-insensitively, so the capitalisation here and in the
     * other header constants does not matter on the wire.
     */
    public static final String AUTHORIZATION_HEADER="Authorization";
    /**
     * Ends with a space, so an access token can be appended directly to form the Authorization
     * header value.
     */
    public static final String OAUTH_PREFIX="Zoho-oauthtoken ";

    public static final String KEY_LOCATION_META = "X-Location-Meta";

    //Index Activity Animations
    public static final String ACTIVITY_START_ENTER_ANIMATION = "START_ENTER_ANIMATION";
    public static final String ACTIVITY_START_EXIT_ANIMATION = "START_EXIT_ANIMATION";
    public static final String ACTIVITY_FINISH_ENTER_ANIMATION = "FINISH_ENTER_ANIMATION";
    public static final String ACTIVITY_FINISH_EXIT_ANIMATION = "FINISH_EXIT_ANIMATION";

    public static final String RESPONSE_TYPE="response_type";
    public static final String GRANT_TYPE="grant_type";
    public static final String SCOPE="scope";
    public static final String REDIRECT_URI = "redirect_uri";
    public static final String PARAM_CODE="code";
    public static final String IAM_DEFAULT_SCOPES="aaaserver.profile.read";
    /**
     * A single comma-separated string holding two scopes, sent as one parameter value rather than
     * split into entries.
     */
    public static final String PHOTO_UPDATE_SCOPE="zohoprofile.userphoto.read,zohoprofile.userphoto.update";

    /**
     * Five comma-separated scopes in one string; unlike IAM_DEFAULT_SCOPES these use mixed case,
     * kept exactly as written.
     */
    public static final String ONEAUTH_SCOPES = "AaaServer.mfaSetup.CREATE,AaaServer.mfaSetup.UPDATE,AaaServer.profile.UPDATE,zohocontacts.userphoto.READ,AaaServer.profile.READ";

    public static final String HIDE_GOOGLE_SIGNIN = "hidegooglesignin";
    /**
     * The only int in the class, so it cannot be used where the string keys are expected.
     */
    public static final int GOOGLE_SIGN_IN_REQUEST_CODE = 1002;
    public static final String GOOGLE_CLIENT_ID = "google client id";
    public static final String  MDM_TOKEN ="mdm_token";


    public static final String GOOGLE = "google";

    public static final String ENHANCEMENT_SCOPE = "enhancement_scope";
    public static final String SCOPE_ENHANCED = "scope_enhanced";
    public static final String SCOPE_ALREADY_ENHANCED = "scope_already_enhanced";

    public static final String DC_SWITCH = "DC SWITCH";
    public static final String TOKEN = "token";
    public static final String TEAM_PARAMS = "teamParams";


    public static final String DEVICE_ID_ACCOUNT_NAME = "zohoaccountsdeviceid";
    public static final String DEVICE_ID_PACKAGE_NAME = "com.zoho.accounts.device_id";

    public static final String FS_TOKEN = "fs_token";

    public static final String HAND_SHAKE_ID = "handShakeId";

    //Device registration related
    public static final String DEVICE_VERIFY_TOKEN = "device_verify_token";
    public static final String APP_VERIFY = "app_verify";
    public static final String IS_NEW_ENCR = "is_new_encr";
    public static final String IS_ANDROID = "is_android";
    public static final String X_CLIENT_ID = "X-Client-Id";
    public static final String X_DEVICE_ID = "X-Device-Id";
    /**
     * Needs exactly seven digits, then one space, then the phrase; only the phrase falls in group
     * 1, so the digits must be read from the whole match. The unescaped final dot matches any
     * character, and with find() an eight-digit run still matches on its last seven digits.
     */
    public static final String SMSREGX = "\\d{7} (is your Zoho Verification Code.)";
    public static final String FEEDBACK = "Feedback";
    public static final String EXTRAS_PARAMS = "params";
    public static final String LOGIN_PARAMS = "login_params";

    public static final String X_MOBILE_MIGRATED_V2 ="x_mobileapp_migrated_s2";
    public static final String HIDE_SMARTBANNER_PARAM_NAME ="hide_smartbanner";

    public static final String SCOPE_TOKEN = "scope_token";

    //Device verification related
    public static final String DEVICE_ID = "deviceId";
    public static final String PACKAGE_NAME = "packageName";
    public static final String DEVICE_BRAND ="devicebrand";

    public static final String DEVICE_MODEL ="deviceModel";
    public static final String DEVICE_NAME = "deviceName";
    public static final String DEVICE_TYPE ="deviceType";
    /**
     * Both values are the string "1", not ints, so they compare equal to each other as text.
     */
    public static final String DEVICE_TYPE_ANDROID ="1";
    public static final String DEVICE_ID_ANDROID = "1";
}
