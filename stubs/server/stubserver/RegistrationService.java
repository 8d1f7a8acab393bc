package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered workers (hawkers, coolies, ...): the registration types, the registrations by station
 * and type, and new registrations (mcr_base_url, PostTypeId 18), seeded from the seed data.
 */
public class RegistrationService {

    private final StubServer server;
    final List<JsonObject> registrations = new ArrayList<>();

    RegistrationService(StubServer server) {
        this.server = server;
        for (JsonElement element : server.seed.getAsJsonArray("registrations")) {
            registrations.add(element.getAsJsonObject());
        }
        server.route("ApiRegistrationTypeMaster/GetRegistrationType",
                call -> StubServer.rest(true, "Registration types", server.seed.getAsJsonArray("registrationTypes")));
        server.route("ApiRegistrationDetailsMaster/GetRegistrationType", this::list);
        server.post("18", this::register);
    }

    private Object list(StubServer.Call call) {
        JsonArray content = new JsonArray();
        synchronized (registrations) {
            for (JsonObject registration : registrations) {
                if (registration.get("PoliceStationId").getAsString().equals(call.param("PoliceStationId"))
                        && registration.get("RegisterTypeId").getAsString().equals(call.param("RegisterTypeId"))) {
                    content.add(details(registration));
                }
            }
        }
        if (content.size() == 0) {
            return StubServer.rest(false, "No registration found", content);
        }
        return StubServer.rest(true, "Registrations", content);
    }

    /** A registration with every key that the registered-workers list reads. */
    private JsonObject details(JsonObject registration) {
        JsonObject row = registration.deepCopy();
        String station = registration.get("PoliceStationId").getAsString();
        row.addProperty("PoliceStationName", server.stations.name(station));
        row.addProperty("RegisterType", typeName(registration.get("RegisterTypeId").getAsString()));
        for (String key : new String[]{"CreatedUserId", "DivisionId", "DivisionName", "IdentificationPic", "Image", "ModifiedDate",
                "ModifiedUserId", "SectorId", "SectorName", "ZoneId", "ZoneName"}) {
            if (!row.has(key)) {
                row.addProperty(key, "");
            }
        }
        row.addProperty("IsActive", "1");
        row.addProperty("IsDelete", "0");
        return row;
    }

    private String typeName(String id) {
        JsonObject type = server.seedRow("registrationTypes", "RegisterTypeId", id);
        return type == null ? "" : type.get("RegisterType").getAsString();
    }

    /** Stores a registration that Registration_Activity posts. */
    private Object register(StubServer.Call call) {
        JsonObject post = call.json();
        JsonObject registration = new JsonObject();
        synchronized (registrations) {
            registration.addProperty("RegisterId", String.valueOf(registrations.size() + 1));
            registration.add("RegisterTypeId", post.get("Id"));
            registration.add("Name", post.get("Remark"));
            registration.add("MobileNumber", post.get("CoachNo"));
            registration.add("PoliceStationId", post.get("PoliceStationId"));
            registration.add("DOB", post.get("DOB"));
            registration.add("PresentAddress", post.get("Address"));
            registration.add("PermenantAddress", post.get("YourSuggestion"));
            registration.add("AddressProof", post.get("AddressProofNo"));
            registration.add("PlaceOfService", post.get("BriefDetails"));
            registration.add("NameStallContractor", post.get("Comment"));
            registration.add("IdByRailWay", post.get("PlaceInformation"));
            registration.add("Image", post.get("Image1"));
            registration.add("IdentificationPic", post.get("Image2"));
            registration.add("CreatedUserId", post.get("UserId"));
            registration.addProperty("CreatedDate", java.time.LocalDate.now().toString());
            registrations.add(registration);
        }
        return StubServer.inserted(true, "Registration saved", null);
    }
}
