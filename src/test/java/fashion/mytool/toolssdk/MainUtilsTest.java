/*
 * Tests under Robolectric that MainUtils is built once and then hands its work to its helpers.
 * Each test calls init before getInstance. It then reads the defaults or a supplied Config, sets
 * connectivity through a shadowed ConnectivityManager, or passes strings to the string helpers.
 * The static instance would otherwise outlive a test, so the After hook clears it and the
 * first-init-wins rule cannot leak between tests.
 */
package fashion.mytool.toolssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import fashion.mytool.toolssdk.utils.NetworkUtils;
import fashion.mytool.toolssdk.utils.StringUtils;

@RunWith(RobolectricTestRunner.class)
public class MainUtilsTest {
    /**
     * The Robolectric application; its CONNECTIVITY_SERVICE is the ConnectivityManager that the
     * shadow helpers below control.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Without this reset, an earlier test's instance would survive, getInstance would not throw,
     * and this test's init calls would be ignored.
     */
    @After
    public void resetInstance() {
        MainUtils.instance = null;
    }

    @Test
    public void initWithDefaults() {
        // Before any init, getInstance must throw IllegalStateException rather than return null.
        assertThrows(IllegalStateException.class, MainUtils::getInstance);
        MainUtils.init(new ContextWrapper(context));
        MainUtils sdk = MainUtils.getInstance();
        // Even when init gets a ContextWrapper, the stored appContext is the application itself.
        assertSame(context, sdk.appContext);
        assertFalse(sdk.getConfig().isDebugMode());
        assertEquals("", sdk.getConfig().getApiBaseUrl());
        assertEquals(30000, sdk.getConfig().getTimeout());
        assertEquals("1.0.0", sdk.getVersionName());
        assertEquals(1, sdk.getVersionCode());
    }

    @Test
    public void initWithConfigKeepsFirstInstance() {
        Config config = new Config.Builder().setDebugMode(true).setApiBaseUrl("https://api.example").build();
        MainUtils.init(context, config);
        MainUtils first = MainUtils.getInstance();
        // Both later init calls are ignored; the first instance and its config stay in place.
        MainUtils.init(context);
        MainUtils.init(context, new Config.Builder().setTimeout(5).build());
        assertSame(first, MainUtils.getInstance());
        assertSame(config, first.getConfig());
        assertTrue(config.isDebugMode());
        assertEquals("https://api.example", config.getApiBaseUrl());
        assertEquals(30000, config.getTimeout());
    }

    @Test
    public void networkChecksFollowActiveNetwork() {
        MainUtils.init(context);
        MainUtils sdk = MainUtils.getInstance();
        // Only the active network counts, so switching it from wifi to mobile flips the wifi and
        // mobile results.
        setActiveNetwork(ConnectivityManager.TYPE_WIFI, State.CONNECTED);
        assertTrue(sdk.isNetworkConnected());
        assertTrue(sdk.isWifiConnected());
        assertFalse(sdk.isMobileConnected());
        setActiveNetwork(ConnectivityManager.TYPE_MOBILE, State.CONNECTED);
        assertTrue(sdk.isNetworkConnected());
        assertFalse(sdk.isWifiConnected());
        assertTrue(sdk.isMobileConnected());
        // With no active network, all three checks report false.
        connectivityManager().setActiveNetworkInfo(null);
        assertFalse(sdk.isNetworkConnected());
        assertFalse(sdk.isWifiConnected());
        assertFalse(sdk.isMobileConnected());
        // A null context gives false instead of throwing.
        assertFalse(NetworkUtils.isNetworkConnected(null));
    }

    @Test
    public void wifiAndMobileNotConnectedAreFalse() {
        MainUtils.init(context);
        MainUtils sdk = MainUtils.getInstance();
        // The network type alone is not enough: DISCONNECTED wifi and CONNECTING mobile both
        // report false.
        setActiveNetwork(ConnectivityManager.TYPE_WIFI, State.DISCONNECTED);
        assertFalse(sdk.isWifiConnected());
        setActiveNetwork(ConnectivityManager.TYPE_MOBILE, State.CONNECTING);
        assertFalse(sdk.isMobileConnected());
    }

    @Test
    public void stringHelpers() {
        MainUtils.init(context);
        MainUtils sdk = MainUtils.getInstance();
        assertTrue(sdk.isEmpty(null));
        assertTrue(sdk.isEmpty(""));
        // Only null or zero length counts as empty, so a single space is not empty.
        assertFalse(sdk.isEmpty(" "));
        assertTrue(sdk.isNotEmpty(" "));
        assertFalse(sdk.isNotEmpty(""));
        assertNull(sdk.truncate(null, 2));
        // A length equal to the maximum returns the input unchanged, while "abc" with 2 is cut to
        // its first two characters, "ab".
        assertEquals("abc", sdk.truncate("abc", 3));
        assertEquals("ab", sdk.truncate("abc", 2));
        assertEquals("cba", sdk.reverse("abc"));
        assertNull(sdk.reverse(null));

        // These methods are static, so calling them through the returned reference gives the same
        // results as the delegating calls above.
        StringUtils utils = sdk.getStringUtils();
        assertTrue(utils.isEmpty(""));
        assertTrue(utils.isNotEmpty("a"));
        assertEquals("a", utils.truncate("ab", 1));
        assertEquals("ba", utils.reverse("ab"));
    }

    private ShadowConnectivityManager connectivityManager() {
        return shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    /**
     * Builds a NetworkInfo whose DetailedState has the same name as state (CONNECTED becomes
     * CONNECTED), with subtype 0 and marked available. It then installs it as the active network.
     */
    private void setActiveNetwork(int type, State state) {
        connectivityManager().setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(DetailedState.valueOf(state.name()), type, 0, true, state));
    }
}
