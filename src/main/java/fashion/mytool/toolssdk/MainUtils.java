package fashion.mytool.toolssdk;

import android.content.Context;

import fashion.mytool.toolssdk.utils.NetworkUtils;
import fashion.mytool.toolssdk.utils.StringUtils;

/**
 * MainUtils SDK 入口类
 * 提供统一的 API 入口和初始化
 */
public class MainUtils {
    public static volatile MainUtils instance;
    public Context appContext;
    public Config config;
    public static final String VERSION_NAME = "1.0.0";
    public static final int VERSION_CODE = 1;

    /**
     * 使用默认配置初始化 SDK
     *
     * @param context 应用上下文
     */
    public static void init(Context context) {
        // Checked twice: the outer test skips the lock once an instance exists, and the inner test
        // stops a thread that waited on the lock from replacing the first instance.
        if (instance == null) {
            synchronized (MainUtils.class) {
                if (instance == null) {
                    instance = new MainUtils(context);
                }
            }
        }
    }

    /**
     * 使用自定义配置初始化 SDK
     *
     * @param context 应用上下文
     * @param config  配置对象
     */
    public static void init(Context context, Config config) {
        // Only the first init call takes effect. A later call, with or without a config, leaves
        // the existing instance and its config unchanged.
        if (instance == null) {
            synchronized (MainUtils.class) {
                if (instance == null) {
                    instance = new MainUtils(context, config);
                }
            }
        }
    }

    /**
     * 获取 SDK 实例
     *
     * @return MainUtils 实例
     */
    public static MainUtils getInstance() {
        // Throws instead of returning null, so a missing init() call fails at the first use.
        if (instance == null) {
            throw new IllegalStateException("MainUtils not initialized. Call init() first.");
        }
        return instance;
    }

    public MainUtils(Context context) {
        // Keeps the application context rather than the one passed, so the static instance does
        // not hold an Activity or other short-lived context alive.
        this.appContext = context.getApplicationContext();
        this.config = new Config.Builder().build();
    }

    public MainUtils(Context context, Config config) {
        this.appContext = context.getApplicationContext();
        // The config is stored as passed, without a null check.
        this.config = config;
    }

    /**
     * 获取版本名称
     *
     * @return 版本名称
     */
    public String getVersionName() {
        return VERSION_NAME;
    }

    /**
     * 获取版本号
     *
     * @return 版本号
     */
    public int getVersionCode() {
        return VERSION_CODE;
    }

    /**
     * 获取配置
     *
     * @return 配置对象
     */
    public Config getConfig() {
        return config;
    }

    /**
     * 获取字符串工具类实例
     *
     * @return StringUtils 实例
     */
    public StringUtils getStringUtils() {
        // Builds a new StringUtils on every call.
        return new StringUtils();
    }

    /**
     * 检查网络是否连接
     *
     * @return true 表示网络连接正常
     */
    public boolean isNetworkConnected() {
        // Network checks use the application context captured at init.
        return NetworkUtils.isNetworkConnected(appContext);
    }

    /**
     * 检查 WiFi 是否连接
     *
     * @return true 表示 WiFi 连接
     */
    public boolean isWifiConnected() {
        return NetworkUtils.isWifiConnected(appContext);
    }

    /**
     * 检查移动数据是否连接
     *
     * @return true 表示移动数据连接
     */
    public boolean isMobileConnected() {
        return NetworkUtils.isMobileConnected(appContext);
    }

    /**
     * 判断字符串是否为空
     *
     * @param input 输入字符串
     * @return true 表示为空
     */
    public boolean isEmpty(String input) {
        return StringUtils.isEmpty(input);
    }

    /**
     * 判断字符串是否不为空
     *
     * @param input 输入字符串
     * @return true 表示不为空
     */
    public boolean isNotEmpty(String input) {
        return StringUtils.isNotEmpty(input);
    }

    /**
     * 截取字符串
     *
     * @param input     输入字符串
     * @param maxLength 最大长度
     * @return 截取后的字符串
     */
    public String truncate(String input, int maxLength) {
        return StringUtils.truncate(input, maxLength);
    }

    /**
     * 反转字符串
     *
     * @param input 输入字符串
     * @return 反转后的字符串
     */
    public String reverse(String input) {
        return StringUtils.reverse(input);
    }
}
