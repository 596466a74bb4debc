/*
 * Answers whether the device currently has a connected network, and whether that connection is
 * Wi-Fi or mobile, by asking Android's ConnectivityManager for the active network. Each of the
 * three static checks repeats the same steps and returns false instead of throwing when the
 * context or the service is missing.
 */
package fashion.mytool.toolssdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络工具类
 * 提供网络连接检测功能
 */
public class NetworkUtils {

    /**
     * 检查网络是否连接
     *
     * @param context 应用上下文
     * @return true 表示网络连接正常
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // Only the active network is inspected; with none active the result is null and the check
        // gives false.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * 检查 WiFi 是否连接
     *
     * @param context 应用上下文
     * @return true 表示 WiFi 连接
     */
    public static boolean isWifiConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // A connected active network of another type, such as Ethernet, gives false here even
        // though isNetworkConnected gives true.
        return networkInfo != null && networkInfo.isConnected()
                && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 检查移动数据是否连接
     *
     * @param context 应用上下文
     * @return true 表示移动数据连接
     */
    public static boolean isMobileConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Same rule as the Wi-Fi check, matched against the mobile type.
        return networkInfo != null && networkInfo.isConnected()
                && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
