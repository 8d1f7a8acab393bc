package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Patrol duty and attendance: the attendance login (mcr_base_url PostTypeId 20), each officer's
 * categories (21), beats (22), routes (23), route confirmation (24) and route points (26), and the
 * attendance web service of helper/Api (route status, patrol start and stop, attendance at a route
 * point, leave duty, train duty). It keeps each officer's route and duty state for the day and the
 * attendance posted, seeded from the seed data's duty users, categories, beats and routes.
 */
public class DutyService {

    /** One officer's day: the confirmed route and how the duty stands. */
    static class Day {
        String route;
        String status = "set"; // set, started, stopped, completed
    }

    private final StubServer server;
    private final Map<String, Day> days = new ConcurrentHashMap<>();
    /** Every attendance posted: the form fields, with the service that took it as "Service". */
    public final List<Map<String, String>> attendance = Collections.synchronizedList(new ArrayList<>());

    DutyService(StubServer server) {
        this.server = server;
        server.post("20", this::login);
        server.post("21", call -> list("CategoryMaster", categories(user(call.json().get("UserId").getAsString())), "Duty Not Assigned"));
        server.post("22", call -> list("SubCategoryMaster", select("dutyBeats", "CategoryID", call.json().get("CategoryID").getAsString()), "No beat for this category"));
        server.post("23", this::routes);
        server.post("24", this::confirmRoute);
        server.post("26", this::routeDetail);
        server.route("CheckUserRouteStatus", this::routeStatus);
        server.route("setUserPatrollingTime", this::patrolTime);
        server.route("setAttendance", call -> attend(call, false));
        server.route("setAttendance_2", call -> attend(call, true));
        server.route("setTrainAttendance", this::trainDuty);
    }

    private JsonObject user(String id) {
        return server.seedRow("dutyUsers", "UserId", id);
    }

    private Day today(String userId) {
        return days.get(userId + "/" + LocalDate.now());
    }

    private static JsonObject message(String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ResponseMessage", text);
        return answer;
    }

    private Object login(StubServer.Call call) {
        JsonObject post = call.json();
        for (JsonElement element : server.seed.getAsJsonArray("dutyUsers")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("UserName").getAsString().equalsIgnoreCase(post.get("UserName").getAsString())
                    && user.get("Password").getAsString().equals(post.get("Password").getAsString())) {
                JsonObject response = new JsonObject();
                response.add("UserId", user.get("UserId"));
                response.add("UserName", user.get("Name"));
                JsonObject extra = new JsonObject();
                extra.add("response", response);
                return StubServer.inserted(true, "Login successful", extra);
            }
        }
        return StubServer.inserted(false, "Invalid user name or password", null);
    }

    private JsonArray categories(JsonObject user) {
        JsonArray list = new JsonArray();
        if (user != null) {
            for (JsonElement id : user.getAsJsonArray("CategoryIDs")) {
                list.addAll(select("dutyCategories", "CategoryID", id.getAsString()));
            }
        }
        return list;
    }

    private JsonArray select(String table, String key, String value) {
        JsonArray list = new JsonArray();
        for (JsonElement element : server.seed.getAsJsonArray(table)) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                list.add(element.getAsJsonObject().deepCopy());
            }
        }
        return list;
    }

    private static JsonObject list(String key, JsonArray list, String none) {
        if (list.size() == 0) {
            return StubServer.inserted(false, none, null);
        }
        JsonObject extra = new JsonObject();
        extra.add(key, list);
        return StubServer.inserted(true, key, extra);
    }

    private Object routes(StubServer.Call call) {
        JsonArray routes = select("dutyRoutes", "SubCategoryID", call.json().get("SubCategoryId").getAsString());
        for (JsonElement route : routes) {
            route.getAsJsonObject().remove("Points");
        }
        return list("RouteMaster", routes, "No route for this beat");
    }

    private Object confirmRoute(StubServer.Call call) {
        JsonObject post = call.json();
        String userId = post.get("UserId").getAsString();
        String routeId = post.get("RouteId").getAsString();
        if (user(userId) == null || select("dutyRoutes", "RouteID", routeId).size() == 0) {
            return StubServer.inserted(false, "Please select a route", null);
        }
        Day day = days.computeIfAbsent(userId + "/" + LocalDate.now(), key -> new Day());
        if (day.status.equals("completed")) {
            return StubServer.inserted(false, "Your today duty is completed", null);
        }
        day.route = routeId;
        return StubServer.inserted(true, "Route set", null);
    }

    private Object routeDetail(StubServer.Call call) {
        String routeId = call.json().get("RouteId").getAsString();
        JsonArray points = new JsonArray();
        for (JsonElement route : select("dutyRoutes", "RouteID", routeId)) {
            for (JsonElement element : route.getAsJsonObject().getAsJsonArray("Points")) {
                JsonObject point = element.getAsJsonObject();
                point.addProperty("RouteID", routeId);
                point.addProperty("EntryDate", lastVisit(call.json().get("UserId").getAsString(), point.get("RouteDetailID").getAsString()));
                points.add(point);
            }
        }
        return list("RouteList", points, "No route points");
    }

    /** When the officer last marked attendance at this route point today, or "". */
    private String lastVisit(String userId, String routeDetailId) {
        String at = "";
        synchronized (attendance) {
            for (Map<String, String> entry : attendance) {
                if (entry.get("UserID").equals(userId) && routeDetailId.equals(entry.get("RouteDetailID"))
                        && entry.get("Date").equals(LocalDate.now().toString())) {
                    at = entry.get("Date") + " " + entry.get("Time");
                }
            }
        }
        return at;
    }

    private Object routeStatus(StubServer.Call call) {
        String userId = call.param("UserID");
        if (userId.isEmpty()) {
            return message("Please Enter Details");
        }
        if (categories(user(userId)).size() == 0) {
            return message("No Duty Assigned");
        }
        Day day = today(userId);
        if (day == null || day.route == null) {
            return message("No Route Set");
        }
        return message((day.route.equals(call.param("RouteID")) ? "Route Same-" : "Route Updated-")
                + (day.status.equals("completed") ? "Completed" : "Working"));
    }

    private Object patrolTime(StubServer.Call call) {
        Day day = today(call.param("UserID"));
        if (day == null) {
            return message("Set route first");
        }
        if (day.status.equals("completed")) {
            return message("Your today duty is completed");
        }
        if (call.param("Type").equalsIgnoreCase("Start")) {
            day.status = "started";
            return message("Successfully Inserted");
        }
        if (!day.status.equals("started")) {
            return message("First Start Patrolling");
        }
        day.status = "stopped";
        return message("Successfully Updated");
    }

    /** Attendance at a route point, or (leave) the officer leaving duty, which ends the day. */
    private Object attend(StubServer.Call call, boolean leave) {
        Day day = today(call.param("UserID"));
        if (day == null || !day.status.equals("started")) {
            return message("Set route first");
        }
        store(call, leave ? "setAttendance_2" : "setAttendance");
        if (leave) {
            day.status = "completed";
        }
        return message("Successfully Inserted");
    }

    private Object trainDuty(StubServer.Call call) {
        Day day = today(call.param("UserID"));
        String status = call.param("Status");
        if (!status.equalsIgnoreCase("Start") && !status.equalsIgnoreCase("Stop")) {
            return message("Invalid");
        }
        if (day == null || day.status.equals("completed")) {
            return message("Set route first");
        }
        boolean started = day.status.equals("started");
        if (status.equalsIgnoreCase("Start") == started) {
            return message(started ? "Attendance Already Started" : "Attendance Not Started");
        }
        day.status = started ? "completed" : "started";
        store(call, "setTrainAttendance");
        return message("Successfully Inserted");
    }

    private void store(StubServer.Call call, String service) {
        Map<String, String> entry = new HashMap<>(call.params);
        entry.put("Service", service);
        entry.put("Date", LocalDate.now().toString());
        entry.put("Time", LocalTime.now().withNano(0).toString());
        attendance.add(entry);
    }
}
