/*
 * Walks the launch path: how the splash screen handles permissions, where it sends registered and
 * unregistered users, and the login and OTP screens against the test server. Permission answers
 * are delivered by calling onRequestPermissionsResult directly, because Robolectric grants nothing
 * on its own. deny() shapes that call the way the system would. Also checks that an empty HTTP
 * body from JSONUtility's JSON request comes back as null.
 */
package com.ralnevio.surakshit_safar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;
import com.ralnevio.surakshit_safar.helper.JSONUtility;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetSocketAddress;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchPathTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstLaunchAsksPermissionsThenOpensLogin() {
        // With the camera denied, the splash screen has to ask. The asked list must include the
        // camera permission.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertTrue(java.util.Arrays.asList(asked).contains(Manifest.permission.CAMERA));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Even after the two-second delay, no activity starts while the request is unanswered.
        assertNull(started(splash));

        shadowOf(app).grantPermissions(asked);
        // Granting in the shadow first makes the permission check that follows the result see the
        // permissions as held. Only then does the splash screen move on to login.
        splash.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        next(splash, Login_Activity.class);
    }

    @Test
    public void launchAsksAgainAfterADenialAndClosesWhenDeniedForGood() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        Object first = shadowOf(splash).getLastRequestedPermission();
        // While a rationale should be shown, a denial leads to a fresh request. A fresh request is
        // a new object, so the two are compared by identity.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        deny(splash);
        assertTrue(first != shadowOf(splash).getLastRequestedPermission());

        Object second = shadowOf(splash).getLastRequestedPermission();
        // Once no rationale is due, the denial counts as final. No new request is made, and the
        // splash screen finishes.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        deny(splash);
        assertTrue(second == shadowOf(splash).getLastRequestedPermission());
        assertTrue(splash.isFinishing());
    }

    /** The user denies the splash screen's request, answered as the system answers it. */
    private static void deny(Splash_Screen splash) {
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        ReflectionHelpers.setField(splash, "mHasCurrentPermissionsRequest", false);
        int[] denied = new int[asked.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(1, asked, denied);
    }

    @Test
    public void registeredLaunchOpensHome() {
        ApplicationPreferences.setValue("regi", "y", app);
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        next(splash, MainActivity.class);
    }

    @Test
    public void loginRefusesEmptyShortAndUnknownNumbers() {
        Login_Activity login = Robolectric.buildActivity(Login_Activity.class).setup().get();
        EditText mobile = login.findViewById(R.id.edt_mobile_no);
        login.findViewById(R.id.txt_verify).performClick();
        // Each tap checks one rule: an empty field, then a five-digit number, then a ten-digit
        // number the server does not know. The last gets a server toast and opens nothing.
        assertEquals(login.getString(R.string.en_mobile), mobile.getError().toString());

        mobile.setText("98765");
        login.findViewById(R.id.txt_verify).performClick();
        assertEquals(login.getString(R.string.plz_valid_mobile), mobile.getError().toString());

        mobile.setText("9000000000");
        login.findViewById(R.id.txt_verify).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("This mobile number is not registered", ShadowToast.getTextOfLatestToast());
        assertNull(started(login));
    }

    @Test
    public void anEmptyAnswerReadsAsNoAnswer() throws Exception {
        // Port 0 lets the system pick a free port. The handler sends 200 with length -1, which in
        // HttpServer means no body at all.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", call -> {
            call.sendResponseHeaders(200, -1);
            call.close();
        });
        empty.start();
        try {
            // The address is built from the port actually bound, and stop(0) in finally frees it
            // even if the assertion fails.
            assertNull(JSONUtility.requestWebService_json("http://127.0.0.1:" + empty.getAddress().getPort() + "/"));
        } finally {
            empty.stop(0);
        }
    }

    @Test
    public void loginStoresProfileAndOtpOpensHome() {
        // a phone that keeps device identifiers to privileged apps refuses the lookup
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        Login_Activity login = Robolectric.buildActivity(Login_Activity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_mobile_no)).setText("9876543210");
        login.findViewById(R.id.txt_verify).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The profile fields are stored from the lookup reply before the OTP screen is started.
        assertEquals("Ravi Patil", ApplicationPreferences.getValue("EmployeName", app));
        assertEquals("Dadar", ApplicationPreferences.getValue("PoliceStationName", app));
        OTP_Verification_Activity otp = next(login, OTP_Verification_Activity.class);

        EditText code = otp.findViewById(R.id.edt_otp);
        String sent = server.login.sentCode("9876543210");
        // Chooses a code sure to differ from the one sent: "111111" if the sent code is "000000",
        // otherwise "000000".
        code.setText(sent.equals("000000") ? "111111" : "000000");
        otp.findViewById(R.id.txt_verify).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        // A wrong code must leave the registered flag unset. Only the right code sets it to "y"
        // and opens home.
        assertNull(ApplicationPreferences.getValue("regi", app));

        code.setText(sent);
        otp.findViewById(R.id.txt_verify).performClick();
        waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals("y", ApplicationPreferences.getValue("regi", app));
        assertNotNull(next(otp, MainActivity.class));
    }
}
