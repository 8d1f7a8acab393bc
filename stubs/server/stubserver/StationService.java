package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The admin service's list of police stations, from the seed data.
 */
public class StationService {

    private final StubServer server;

    StationService(StubServer server) {
        this.server = server;
        server.route("apiPoliceStation/GetPoliceStation", call -> StubServer.rest(true, "Police stations", stations()));
    }

    JsonArray stations() {
        JsonArray list = new JsonArray();
        for (JsonElement element : server.seed.getAsJsonArray("stations")) {
            JsonObject station = new JsonObject();
            station.add("PoliceStationId", element.getAsJsonObject().get("PoliceStationId"));
            station.add("PoliceStationName", element.getAsJsonObject().get("PoliceStationName"));
            list.add(station);
        }
        return list;
    }

    /** The station's name for its id, or "" when there is none. */
    String name(String id) {
        JsonObject station = server.seedRow("stations", "PoliceStationId", id);
        return station == null ? "" : station.get("PoliceStationName").getAsString();
    }
}
