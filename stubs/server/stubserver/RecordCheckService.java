package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Record checks that officers send from Mcr_check_Activity (mcr_base_url, PostTypeId 27: kind code
 * in "name", record "number" and "id", photo, latitude, longitude, remark, officer as UserId), kept for the
 * map, which asks with PostTypeId 29 for one officer's checks (answer's "CheckList").
 */
public class RecordCheckService {

    final List<JsonObject> checks = new ArrayList<>();

    private final StubServer server;

    RecordCheckService(StubServer server) {
        this.server = server;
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
        String userId = ReportService.text(call.json(), "UserId");
        synchronized (checks) {
            for (JsonObject check : checks) {
                if (!ReportService.text(check, "UserId").equals(userId)) {
                    continue;
                }
                JsonObject row = check.deepCopy();
                row.remove("Image");
                JsonObject record = server.recordSearches.find(ReportService.text(check, "name"), ReportService.text(check, "id"));
                if (record != null) {
                    row.addProperty("RecordName", first(record, "Criminal_name", "Name", "Accuse_Name", "AccusedName_Address", "AropiName_Address"));
                    row.addProperty("Address", first(record, "Criminal_address", "Address"));
                    row.addProperty("PoliceStationId", ReportService.text(record, "PoliceStationId"));
                    row.addProperty("PoliceStationName", server.stations.name(ReportService.text(record, "PoliceStationId")));
                }
                list.add(row);
            }
        }
        JsonObject extra = new JsonObject();
        extra.add("CheckList", list);
        return StubServer.inserted(true, list.size() + " record checks", extra);
    }

    private static String first(JsonObject record, String... keys) {
        for (String key : keys) {
            if (record.has(key)) {
                return record.get(key).getAsString();
            }
        }
        return "";
    }
}
