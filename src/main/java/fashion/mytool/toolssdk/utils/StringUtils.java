package fashion.mytool.toolssdk.utils;

/**
 * 字符串工具类
 * 提供字符串判空、截取和反转功能
 */
public class StringUtils {

    /**
     * 判断字符串是否为空
     *
     * @param input 输入字符串
     * @return true 表示为 null 或长度为 0
     */
    public static boolean isEmpty(String input) {
        return input == null || input.length() == 0;
    }

    /**
     * 判断字符串是否不为空
     *
     * @param input 输入字符串
     * @return true 表示不为空
     */
    public static boolean isNotEmpty(String input) {
        return !isEmpty(input);
    }

    /**
     * 截取字符串
     *
     * @param input     输入字符串
     * @param maxLength 最大长度
     * @return 不超过最大长度时原样返回，否则返回前 maxLength 个字符
     */
    public static String truncate(String input, int maxLength) {
        if (input == null || input.length() <= maxLength) {
            return input;
        }
        return input.substring(0, maxLength);
    }

    /**
     * 反转字符串
     *
     * @param input 输入字符串
     * @return 反转后的字符串，null 时返回 null
     */
    public static String reverse(String input) {
        if (input == null) {
            return null;
        }
        return new StringBuilder(input).reverse().toString();
    }
}
