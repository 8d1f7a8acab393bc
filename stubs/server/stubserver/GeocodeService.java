package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The reverse geocoder at google_map (.../maps/api/geocode/json?latlng=lat,lng): the address of
 * the known place (the seed data's places) nearest to the point.
 */
public class GeocodeService {

    private final StubServer server;

    GeocodeService(StubServer server) {
        this.server = server;
        server.route("maps/api/geocode/json", this::reverse);
    }

    private Object reverse(StubServer.Call call) {
        JsonObject answer = new JsonObject();
        JsonArray results = new JsonArray();
        answer.add("results", results);
        String[] latlng = call.param("latlng").trim().split(",");
        double lat, lng;
        try {
            lat = Double.parseDouble(latlng[0].trim());
            lng = Double.parseDouble(latlng[1].trim());
        } catch (RuntimeException e) {
            answer.addProperty("status", "INVALID_REQUEST");
            return answer;
        }
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement element : server.seed.getAsJsonArray("places")) {
            JsonObject place = element.getAsJsonObject();
            double dLat = place.get("Latitude").getAsDouble() - lat;
            double dLng = (place.get("Longitude").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
            if (dLat * dLat + dLng * dLng < best) {
                best = dLat * dLat + dLng * dLng;
                nearest = place;
            }
        }
        // Google's reverse geocoder gives several results, each with address components, geometry
        // and types; this stub gives one result holding only the formatted_address of the nearest
        // seeded place.
        JsonObject result = new JsonObject();
        result.add("formatted_address", nearest.get("Address"));
        results.add(result);
        answer.addProperty("status", "OK");
        return answer;
    }
}
