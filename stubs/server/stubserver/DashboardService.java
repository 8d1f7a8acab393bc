package stubserver;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * The home dashboard: counts of the passengers' reports by kind, train or platform, for the
 * officer's station and the date range asked; the officer's beat (sent as TrainNo) as the train or
 * the platforms that the lists narrow to; and three banners (plain placeholder images).
 */
public class DashboardService {

    private static final String[][] COUNTS = {
            {"Complaint", "Complaint", "ComplaintPlatForm"}, {"WomensDesk", "WomensDesk", "WomensDeskPlatForm"},
            {"Suggestion", "Suggestion", "SuggestionPlatForm"}, {"Suspicious", "Suspicious", "SuspiciousPlatForm"},
            {"Confidential", "Confidential", "ConfidentialPlatForm"}};
    private static final Color[] BANNERS = {new Color(0x1A237E), new Color(0xC62828), new Color(0x2E7D32)};

    private final StubServer server;

    DashboardService(StubServer server) {
        this.server = server;
        server.route("ApiDashboard/GetDashboardDetail", this::dashboard);
        for (int i = 0; i < BANNERS.length; i++) {
            final Color color = BANNERS[i];
            server.route("banners/banner" + (i + 1) + ".png", call -> banner(color));
        }
    }

    private Object dashboard(StubServer.Call call) {
        JsonObject answer = new JsonObject();
        if (server.login.officerById(call.param("EmployeeId")) == null) {
            answer.addProperty("Success", "false");
            answer.addProperty("msg", "Officer not found");
            return answer;
        }
        String beatNo = call.param("TrainNo");
        JsonObject beat = server.seedRow("dutyBeats", "Train_PlatformNo", beatNo);
        boolean train = beat != null && server.seedRow("dutyCategories", "CategoryID", beat.get("CategoryID").getAsString())
                .get("CategoryName").getAsString().equals("Train");
        call.params.put("TrainNo", train ? beatNo : "0");
        call.params.put("PlatFormNo", beat != null && !train ? beatNo : "0");
        JsonObject content = new JsonObject();
        for (String[] kind : COUNTS) {
            content.addProperty(kind[1], String.valueOf(server.reports.count(kind[0], call, true)));
            content.addProperty(kind[2], String.valueOf(server.reports.count(kind[0], call, false)));
        }
        content.addProperty("TrainNo", call.param("TrainNo"));
        content.addProperty("PlatFormNo", call.param("PlatFormNo"));
        content.addProperty("ToushToPanic", String.valueOf(server.reports.count("TouchToPanic", call, true)));
        content.addProperty("TrackMyRoute", String.valueOf(server.reports.count("TrackMyRoute", call, true)));
        String base = "http://" + call.host + call.path.substring(0, call.path.toLowerCase().indexOf("apidashboard/")) + "banners/banner";
        content.addProperty("url", base + "1.png");
        content.addProperty("url1", base + "2.png");
        content.addProperty("url3", base + "3.png");
        answer.addProperty("Success", "true");
        answer.add("content", content);
        return answer;
    }

    private static byte[] banner(Color color) throws IOException {
        BufferedImage image = new BufferedImage(64, 24, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
