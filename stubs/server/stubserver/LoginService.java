package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The officers' login service: a known mobile number gets the officer's profile and a one-time
 * code, which is "sent" by writing it to the server's log (the SMS gateway's stand-in); the code
 * is then checked once.
 */
public class LoginService {

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new ConcurrentHashMap<>();

    LoginService(StubServer server) {
        this.server = server;
        server.route("ApiLoginPoliceMaster/GetLoginMasterPolice", this::login);
        server.route("ApiLoginPoliceMaster/VerifyOtp", this::verify);
    }

    JsonObject officer(String mobile) {
        return server.seedRow("officers", "MobileNo", mobile);
    }

    JsonObject officerById(String employeeId) {
        return server.seedRow("officers", "EmployeeId", employeeId);
    }

    private Object login(StubServer.Call call) {
        String mobile = call.param("MobileNo");
        JsonObject officer = officer(mobile);
        if (officer == null) {
            return StubServer.rest(false, "This mobile number is not registered", new JsonArray());
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, code);
        System.out.println("[sms] to " + mobile + ": your OTP is " + code);
        JsonArray content = new JsonArray();
        JsonObject profile = officer.deepCopy();
        profile.remove("MobileNo");
        content.add(profile);
        return StubServer.rest(true, "OTP sent to " + mobile, content);
    }

    private Object verify(StubServer.Call call) {
        String code = codes.get(call.param("MobileNo"));
        if (code == null || !code.equals(call.param("Otp"))) {
            return StubServer.rest(false, "Invalid OTP", null);
        }
        codes.remove(call.param("MobileNo"));
        return StubServer.rest(true, "OTP verified", null);
    }

    /** The last code sent to this number, as the SMS gateway's log shows it. */
    public String sentCode(String mobile) {
        return codes.get(mobile);
    }
}
