/*
 * Holds SDK settings with defaults, read through getters; the nested Builder writes straight into
 * a single Config it owns and returns that same object from build.
 */
package fashion.mytool.toolssdk;

/**
 * MainUtils 配置类
 */
public class Config {
    public boolean debugMode = false;
    public String apiBaseUrl = "";
    public int timeout = 30000;

    public Config() {
    }

    public boolean isDebugMode() { return debugMode; }
    public String getApiBaseUrl() { return apiBaseUrl; }
    public int getTimeout() { return timeout; }

    /**
     * Config 构建器
     */
    public static class Builder {
        public Config config = new Config();

        public Builder setDebugMode(boolean debug) {
            config.debugMode = debug;
            return this;
        }

        public Builder setApiBaseUrl(String apiBaseUrl) {
            config.apiBaseUrl = apiBaseUrl;
            return this;
        }

        public Builder setTimeout(int timeout) {
            config.timeout = timeout;
            return this;
        }

        /**
         * No copy is made, so setters called on this builder afterwards still change the Config
         * already returned.
         */
        public Config build() {
            return config;
        }
    }
}
