package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Record checks that officers send from Mcr_check_Activity (mcr_base_url, PostTypeId 27: kind code
 * in "name", record "number" and "id", photo, latitude, longitude, remark, EmployeeId), kept for the
 * map, which asks for them with PostTypeId 29 (answer's "CheckList").
 */
public class RecordCheckService {

    final List<JsonObject> checks = new ArrayList<>();

    RecordCheckService(StubServer server) {
        server.post("27", this::store);
        server.post("29", this::list);
    }

    private Object store(StubServer.Call call) {
        JsonObject check = call.json();
        if (!check.has("Image") || check.get("Image").getAsString().isEmpty()) {
            return StubServer.inserted(false, "Please take a photo of the record", null);
        }
        synchronized (checks) {
            check.remove("PostTypeId");
            check.addProperty("CheckId", String.valueOf(checks.size() + 1));
            checks.add(check);
        }
        return StubServer.inserted(true, "Record check saved", null);
    }

    private Object list(StubServer.Call call) {
        JsonArray list = new JsonArray();
        synchronized (checks) {
            for (JsonObject check : checks) {
                JsonObject row = check.deepCopy();
                row.remove("Image");
                list.add(row);
            }
        }
        JsonObject extra = new JsonObject();
        extra.add("CheckList", list);
        return StubServer.inserted(true, list.size() + " record checks", extra);
    }
}
