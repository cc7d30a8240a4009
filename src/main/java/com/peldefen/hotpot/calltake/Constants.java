/*
 * Gathers the app's shared constants: preference and intent keys, request and message codes, room
 * status codes, time spans in milliseconds and the server endpoints. Most fields are final, but
 * the non-final String fields make up a URL set that the static initializers build from
 * WEB_SERVER_IP in declaration order and that UpdateServerIP rebuilds for a new address.
 * ActivityWebViewActivity calls UpdateServerIP with the saved WEB_SERVER_IP preference before it
 * reads WEB_URL, so code reading these URLs sees the built-in server until such a call has run.
 */
package com.peldefen.hotpot.calltake;

public class Constants {
    public static final Boolean IsDemo = true;
    public static final String COMMAND_BACK = "COMMAND_BACK";
    public static final String EMPTY_GUID_STRING = "00000000-0000-0000-0000-000000000000";
    public static final String PELDEFEN_WEB_URL = "http://www.vendor.example";
    public static final String SERVICE_ACTIVITY = "SERVICE_ACTIVITY";
    public static final String SERVICE_DRIVER = "SERVICE_DRIVER";
    public static final String SERVICE_SOCIAL = "SERVICE_SOCIAL";
    public static final String SERVICE_MOVIE = "SERVICE_MOVIE";
    public static final String SERVICE_WINE = "SERVICE_WINE";
    public static final String SERVICE_CAR = "SERVICE_CAR";
    public static final String SERVICE_RING = "SERVICE_RING";
    public static final String SERVICE = "SERVICE";
    public static final String ACTIVITY = "ACTIVITY";
    public static final String ACTIVITY_NEWS = "ACTIVITY_NEWS";

    public static final String JS_NS = "hr";
    public static final String ENCODING = "GBK";

    // local storage

    public static final String UPDATE_FILE = "update_file";
    public static final String LOCAL_CACHE_PATH = "/order/order/com.heimali.happyreader/cache/";
    public static final String HOST = "os.readerhost.example";
    public static final int PORT = 80;
    public static final String PATH_SEPERATOR = "/";
    public static final String PROTOCOL = "http";

    public static final String KEY = "Key";

    // web related
    public static final String REPLAY = "Replay";

    // file related
    public static final String ANDROID_PACKAGE = "application/vnd.android.package-archive";

    public static final int E_NETWORK_NOT_AVAILABLE = 10001;
    public static final int E_SERVER_BUSY = 10002;
    public static final int E_UNKNOWN_ERROR = 10000;

    // local service and remote service related
    public static final String DOWNLOAD_SERVICE_NAME = "com.heimali.happyreader.intent.DOWNLOAD";
    /**
     * Sync notification codes run 1 to 4 for list, article, complete and fail; each must stay
     * distinct so that one code names one state.
     */
    public static final int NOTIFY_SYNC_LIST = 1;
    public static final int NOTIFY_SYNC_ARTICLE = 2;
    public static final int NOTIFY_SYNC_COMPLETE = 3;
    public static final int NOTIFY_SYNC_FAIL = 4;

    // time related
    public static final long SECONDS = 1000;
    /**
     * The spans are long milliseconds built on SECONDS, so every product stays in long arithmetic:
     * MINUTES is 60000, HOURS 3600000 and DAYS 86400000.
     */
    public static final long MINUTES = 60 * SECONDS;
    public static final long HOURS = 60 * MINUTES;
    public static final long DAYS = 24 * HOURS;
    /**
     * 15 * 60000 gives 900000 ms, or fifteen minutes.
     */
    public static final long REPEAT_TIME = 15 * MINUTES;
    public static final String PARAM_ERRNO = "errno";
    public static final int E_LIST_UPDATE_RECENT_COMPLETE = -1;
    public static final int E_LIST_UPDATE_EARLY_COMPLETE = -1;
    public static final String PLAYLIST_DB_NAME = "playlist.db";
    public static final String VOD_CLIENT_DB_NAME = "vodc.db";
    public static final String WEB_APP_NAME = "VOD";
    public static final String LOG_TAG_NAME = "HotpotVendor";
    /**
     * As a final compile-time constant, this flag is copied into each class that reads it when
     * that class is compiled, so changing it needs those classes rebuilt; the same holds for the
     * other final primitives and Strings here.
     */
    public static final boolean IS_LOG_ENABLED = false;
    public static final String DOWNLOAD_ADV_IMAGE_FILE_NAME = "adv.ini";
    public static final String ADV_LIST_FILE_NAME = "advlist.ini";
    public static final String DEFAULT_ROLE = "Client";
    public static final int Message_SHUTDOWN_VALUE = 0;
    public static final int Message_RESTART_VALUE = 1;
    public static final int Message_SNOW_VALUE = 2;
    public static final int Message_OPEN_VALUE = 3;
    public static final int Message_CLOSE_VALUE = 4;
    public static final int MENU_OK_ID = 1;
    public static final int MENU_CANCEL_ID = 0;
    public static final String SP_NAME = "JalneDexSP";
    public static final String SP_KEY_USER = "User";
    public static final String SP_KEY_ROOM = "Room";
    public static final String SP_KEY_HAS_VISITED = "HasVisited";

    /**
     * These two are package-private, unlike the request codes below, so only classes in this
     * package can read them.
     */
    static final int REQUEST_CODE_ADD = 0;
    static final int REQUEST_CODE_EDIT = 1;
    /**
     * Each request code is a plain int, so a result can be matched to its request only by this
     * number; a new code needs a value that is not already in this list.
     */
    public static final int REQUEST_CODE_SINGLE_EDIT = 5;
    public static final int REQUEST_CODE_COMBO_EDIT = 4;
    public static final String REQUEST_CODE_KEY = "RequestCodeKey";
    // 留位桌号
    public static final int REQUEST_CODE_MEAL_TAKEN = 2;
    public static final int REQUEST_CODE_ORDER = 3;
    public static final int REQUEST_CODE_ROOM = 7;
    public static final int REQUEST_CODE_ROOM_STATUS = 21;
    public static final int REQUEST_CODE_QUERY_MENU = 1;
    public static final int REQUEST_CODE_SETTING = 6;
    public static final int REQUEST_CODE_LOGIN_FOR_SETTING = 15;
    // 查询桌号
    public static final int REQUEST_CODE_LOGIN_FOR_SETTING_ROOM = 8;
    public static final int REQUEST_CODE_LOGIN_FOR_MEAL_TAKEN_QUERY = 9;
    public static final int REQUEST_CODE_ROOM_FOR_MEAL_TAKEN_QUERY = 10;
    // 点餐结果查询
    public static final int REQUEST_CODE_LOGIN_FOR_RETRIVE_ORDER = 12;
    public static final int REQUEST_CODE_ROOM_FOR_RETRIVE_ORDER = 14;
    public static final int REQUEST_CODE_RETRIVE_ORDER = 15;
    // 点餐
    public static final int REQUEST_CODE_LOGIN_FOR_PLACE_ORDER = 11;
    public static final int REQUEST_CODE_ROOM_FOR_PLACE_ORDER = 13;
    public static final int REQUEST_CODE_PLACE_ORDER = 16;
    // 点歌
    public static final int REQUEST_CODE_ORDER_SONG = 17;
    public static final int REQUEST_CODE_RETRIVE_PLAYLIST = 18;
    public static final int REQUEST_CODE_RETRIVE_STARS = 19;
    public static final int REQUEST_CODE_RETRIVE_SONGS = 20;
    public static final int REQUEST_CODE_TCP_SOCKET = 22;
    public static final int REQUEST_CODE_RETRIVE_SONG_NAME_WORD_COUNT = 23;
    public static final int REQUEST_CODE_WRITE_DEVICE = 24;
    public static final int REQUEST_CODE_WRITE_SERVICE = 25;
    public static final int REQUEST_CODE_RETRIVE_PLAYEDLIST = 26;
    public static final int REQUEST_CODE_PLAYLIST_PLAYED = 28;
    public static final int REQUEST_CODE_RETRIVE_WAITCALLS = 29;
    /**
     * Room states are string codes "0" to "4", so they must be compared with equals rather than
     * ==.
     */
    public static final String ROOM_STATUS_CLOSE = "0";
    public static final String ROOM_STATUS_OPEN_VOD = "1";
    public static final String ROOM_STATUS_OPEN_MOVIE = "2";
    public static final String ROOM_STATUS_PAUSE = "3";
    public static final String ROOM_STATUS_TEST = "4";
    /**
     * 30 * 1000 gives 30000 ms between room status checks.
     */
    public static final long ROOM_STATUS_CHECK_INTERVAL = 30 * SECONDS;
    public static final String IMAGES_FOLDER = "Images";
    public static final String DOWNLOAD_FOLDER = "download";
    public static final int LIST_PAGE_SIZE = 20;
    public static final String TOKEN_UPDATE_KEY = "UpdateKey";
    public static final String TOKEN_LOGIN_RESULT = "LoginResult";
    public static final String TOKEN_ROOM_RESULT = "RoomResult";
    public static final String TOKEN_IS_OK = "IsOK";
    public static final String TOKEN_MESSAGE = "Message";
    public static final String TOKEN_MESSAGE_KEY = "MessageKey";

    public static String WEB_SERVER_IP = "172.17.100.230";
    /**
     * UpdateServerIP does not touch VOD_SERVER_IP, so it keeps this value when the web server is
     * changed.
     */
    public static String VOD_SERVER_IP = "172.17.100.222";
    public static String WEB_URL = "http://" + Constants.WEB_SERVER_IP;

    public static int THEME = R.style.AppBaseTheme;

    // 是否在线点餐
    public static final String KEY_WEB_SERVER_IP = "WEB_SERVER_IP";
    public static final String KEY_ORDER_MODE = "ORDER_MODE";
    public static final String KEY_LEAVE_MODE = "LEAVE_MODE";
    public static final String KEY_VOD_SERVER_IP = "VOD_SERVER_IP";
    public static final String KEY_CHECK_ANIMATION = "chk_animation";
    public static final String KEY_CHECK_PLAY = "chk_play_sound";
    public static final String KEY_CHECK_MANUAL = "chk_manual";
    public static final String KEY_ROLE = "ROLE";

    // 点餐模式
    public static final String ORDRE_MODE_DIRECT = "Direct";
    public static final String ORDRE_MODE_CACHE = "Cache";
    public static final String LEAVE_MODE_SLIDE = "Slide";

    // 如果有来自不同专辑的更新需要不同的处理，定义如下
    public static final String ORDER_SONG = "ORDER_SONG";
    public static final String ORDER_SONG_GAME = "ORDER_SONG_GAME";
    public static final String ORDER_SONG_CATEGORY = "ORDER_SONG_CATEGORY";
    public static final String ORDER_SONG_LANGUAGE = "ORDER_SONG_LANGUAGE";
    public static final String ORDER_SONG_STAR = "ORDER_SONG_STAR";
    public static final String ORDER_SONG_LOBBY = "ORDER_SONG_LOBBY";
    public static final String ORDER_SONG_CATEGORY_SONG = "ORDER_SONG_CATEGORY_SONG";
    public static final String ORDER_SONG_LANGUAGE_SONG = "ORDER_SONG_LANGUAGE_SONG";
    public static final String ORDER_SONG_STAR_GROUP = "ORDER_SONG_STAR_GROUP";
    public static final String ORDER_SONG_STAR_GROUP_SINGER = "ORDER_SONG_STAR_GROUP_SINGER";
    public static final String ORDER_SONG_SONG_NAME = "ORDER_SONG_SONG_NAME";
    public static final String ORDER_SONG_SONGNAME_SONG = "ORDER_SONG_SONGNAME_SONG";

    public static final String RANKING = "RANKING";
    public static final String RANKING_MILO = "RANKING_MILO";
    public static final String RANKING_NEW = "RANKING_NEW";
    public static final String RANKING_NEW_MILO = "RANKING_NEW_MILO";
    public static final String RANKING_NEW_SONG = "RANKING_NEW_SONG";

    public static final int MIN_USER_ID = 100000;

    /**
     * This field is not final, and UpdateServerIP reads it rather than resetting it, so a new
     * service name reaches WCF_URL at the next UpdateServerIP call.
     */
    public static String WCF_SERVICE_NAME = "HOTPOTService.svc";
    /**
     * WCF_URL and the URL fields below read WEB_URL or WCF_URL, so they must stay below those
     * declarations for the same textual-order reason as WEB_URL.
     */
    public static String WCF_URL = WEB_URL + PATH_SEPERATOR + WCF_SERVICE_NAME;

    public static String URL_CLIENT_DB = WEB_URL + PATH_SEPERATOR + DOWNLOAD_FOLDER + PATH_SEPERATOR + VOD_CLIENT_DB_NAME;
    public static String URL_ADV_IMAGES = WEB_URL + PATH_SEPERATOR + IMAGES_FOLDER + "/Adv/";
    public static String URL_STAR_IMAGES = WEB_URL + PATH_SEPERATOR + IMAGES_FOLDER + "/Stars/";
    public static String URL_SONG_IMAGES = WEB_URL + PATH_SEPERATOR + IMAGES_FOLDER + "/Songs/";

    public static String URL_CHECK_FOR_UPDATE = WCF_URL + "/CheckForUpdate";
    public static String URL_GET_MEAL_TOTAL_DETAILS = WCF_URL + "/GetMealTotalDetails";
    public static String URL_PLACE_ORDER = WCF_URL + "/WriteOrderInfo";
    public static String URL_RETRIVE_ORDER = WCF_URL + "/GetOrders";
    public static String URL_LOGIN = WCF_URL + "/Login2";
    public static String URL_GET_LACK_MENUS = WCF_URL + "/GetLackMenus";
    public static String URL_GET_ROOM = WCF_URL + "/GetRooms";
    public static String URL_GET_ADV_FILE_LIST = WCF_URL + "/GetADVFileList";
    public static String URL_GET_PLAYLIST = WCF_URL + "/GetPlayLists";
    public static String URL_GET_PLAYEDLIST = WCF_URL + "/GetPlayedLists";
    public static String URL_SET_PLAYLIST = WCF_URL + "/WritePlayList";
    public static String URL_GET_NEW_SONG = WCF_URL + "/GetNewSongs";
    public static String URL_GET_STARS_BY_TYPE = WCF_URL + "/GetStars";
    /**
     * URL_GET_STARS_BY_TYPE and URL_GET_STARS_BY_AREA resolve to the same GetStars address, and
     * URL_GET_SONGS and URL_GET_SONGS_BY_SONGNAME_LENGTH share the GetSongs address.
     */
    public static String URL_GET_STARS_BY_AREA = WCF_URL + "/GetStars";
    public static String URL_GET_SONGS = WCF_URL + "/GetSongs";
    public static String URL_GET_SONG_WORD_COUNTS = WCF_URL + "/GetSongWordCounts";
    public static String URL_GET_SONGS_BY_SONGNAME_LENGTH = WCF_URL + "/GetSongs";
    public static String URL_SET_DEVICE = WCF_URL + "/WriteDevice";
    public static String URL_SET_SERVICE = WCF_URL + "/WriteService";
    public static String URL_ORDER_SONG = WCF_URL + "/OrderSong";
    public static String URL_GET_WAITCALLS = WCF_URL + "/GetWaitCalls";
    public static String URL_UPDATE_WAITCALLS = WCF_URL + "/UpdateWaitCall";
    public static String URL_QRCODE = "http://" + Constants.WEB_SERVER_IP + "/QRCode.ashx";

    /**
     * Rebinds the server base and the URLs derived from it. The order matters: WEB_URL is built
     * from ip, WCF_URL from WEB_URL, then each endpoint from WCF_URL, each with the path
     * that its declaration gives.
     */
    public static void UpdateServerIP(String ip)
    {
        WEB_SERVER_IP = ip;
        WEB_URL = "http://" + WEB_SERVER_IP;
        // This must follow the WEB_URL assignment, or WCF_URL and every endpoint built on it would
        // keep pointing at the previous server.
        WCF_URL = WEB_URL + PATH_SEPERATOR + WCF_SERVICE_NAME;

        URL_CLIENT_DB = WEB_URL + PATH_SEPERATOR + DOWNLOAD_FOLDER + PATH_SEPERATOR + VOD_CLIENT_DB_NAME;
        URL_ADV_IMAGES = WEB_URL + PATH_SEPERATOR + IMAGES_FOLDER + "/Adv/";
        URL_STAR_IMAGES = WEB_URL + PATH_SEPERATOR + IMAGES_FOLDER + "/Stars/";
        URL_SONG_IMAGES = WEB_URL + PATH_SEPERATOR + IMAGES_FOLDER + "/Songs/";

        // These lines repeat the paths from the declarations. A new URL field must be added both
        // at its declaration and here, or it keeps the first server after a rebind.
        URL_CHECK_FOR_UPDATE = WCF_URL + "/CheckForUpdate";
        URL_GET_MEAL_TOTAL_DETAILS = WCF_URL + "/GetMealTotalDetails";
        URL_PLACE_ORDER = WCF_URL + "/WriteOrderInfo";
        URL_RETRIVE_ORDER = WCF_URL + "/GetOrders";
        URL_LOGIN = WCF_URL + "/Login2";
        URL_GET_LACK_MENUS = WCF_URL + "/GetLackMenus";
        URL_GET_ROOM = WCF_URL + "/GetRooms";
        URL_GET_ADV_FILE_LIST = WCF_URL + "/GetADVFileList";
        URL_GET_PLAYLIST = WCF_URL + "/GetPlayLists";
        URL_GET_PLAYEDLIST = WCF_URL + "/GetPlayedLists";
        URL_SET_PLAYLIST = WCF_URL + "/WritePlayList";

        URL_GET_NEW_SONG = WCF_URL + "/GetNewSongs";
        URL_GET_STARS_BY_TYPE = WCF_URL + "/GetStars";
        URL_GET_STARS_BY_AREA = WCF_URL + "/GetStars";
        URL_GET_SONGS = WCF_URL + "/GetSongs";
        URL_GET_SONG_WORD_COUNTS = WCF_URL + "/GetSongWordCounts";
        URL_GET_SONGS_BY_SONGNAME_LENGTH = WCF_URL + "/GetSongs";
        URL_SET_DEVICE = WCF_URL + "/WriteDevice";
        URL_SET_SERVICE = WCF_URL + "/WriteService";
        URL_ORDER_SONG = WCF_URL + "/OrderSong";
        URL_GET_WAITCALLS = WCF_URL + "/GetWaitCalls";
        URL_UPDATE_WAITCALLS = WCF_URL + "/UpdateWaitCall";
        // This reads the WEB_SERVER_IP that was assigned at the top of the method, not WEB_URL.
        URL_QRCODE = "http://" + Constants.WEB_SERVER_IP + "/QRCode.ashx";
    }
}
