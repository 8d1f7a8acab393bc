package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The admin service's record searches (MCR, history sheeter, arms, tapori, jugari, bootlegger,
 * notorious, absconder): a station's records of one kind whose name (and number, where the search
 * has one) contain the typed text. Seeded from the seed data's "records", by kind code.
 */
public class RecordSearchService {

    private final StubServer server;
    /** Each kind's key that its search adapter sends to the record check as "id". */
    private final Map<String, String> idKeys = new HashMap<>();

    RecordSearchService(StubServer server) {
        this.server = server;
        search("1", "SR_no", "apiMCRCheck/GetDataFromMCR", "name Criminal_name", "McrNumber McrCheckNumber",
                "Criminal_name IPC_section Local_MOB_no Criminal_address Sub_MO SR_no McrCheckNumber");
        search("2", "HistorySheeterId", "apiHistorySheeter/GetHistorySheeter", "name AccusedName_Address", null,
                "AccusedName_Address PoliceStationName HistorySheeterId");
        search("3", "ArmedLicence", "apiArmedLicenceChecked/GetArmedLicence", "name Name", "ParvanaNumber ArmedLicence",
                "Name ArmesNumber Address ArmedLicence PoliceStationName ArmesDetails");
        search("4", "TaporiId", "apiTapori/GetTaporiMaster", "name Name", null,
                "Name DivisionName Address TaporiId PoliceStationName Images");
        search("7", "JugariId", "apiJugariMaster/GetJugariMaster", "Accuse_Name Accuse_Name", null,
                "Accuse_Name Address PoliceStationName JugariId");
        search("8", "Prohi_bootlaggersId", "ApiProhi_bootlagger/GetProhi_bootlaggersIdMaster", "Accuse_Name Accuse_Name", null,
                "Accuse_Name Address PoliceStationName Prohi_bootlaggersId");
        search("10", "NotoriyasId", "apiNotoriyasCheck/GetNotoriyasChekDetails", "name AropiName_Address", null,
                "AropiName_Address CreatedUserId GunhaRegisterNumber NotoriyasId PoliceStationId PoliceStationName ShortName");
        search("15", "NastaFarata_Id", "apiNastaFarataMaster/GetNastaFarataMaster", "Name Name", null,
                "NastaFarata_Id Address PoliceStationName Name PosteGunaNumber District AddressDistrict City CRPC70 CRPC299 CRPC82 CRPC83 CasePages");
    }

    /** byName and byNumber are "queryParam recordKey"; keys are the keys of an answered record. */
    private void search(String kind, String idKey, String path, String byName, String byNumber, String keys) {
        idKeys.put(kind, idKey);
        final String[] name = byName.split(" ");
        final String[] number = byNumber == null ? null : byNumber.split(" ");
        final String[] answered = keys.split(" ");
        server.route(path, call -> {
            JsonArray content = new JsonArray();
            for (JsonElement element : server.seed.getAsJsonObject("records").getAsJsonArray(kind)) {
                JsonObject record = element.getAsJsonObject();
                if (ReportService.text(record, "PoliceStationId").equals(call.param("PoliceStationId"))
                        && contains(record, name[1], call.param(name[0]))
                        && (number == null || contains(record, number[1], call.param(number[0])))) {
                    JsonObject row = new JsonObject();
                    for (String key : answered) {
                        row.addProperty(key, key.equals("PoliceStationName") ? server.stations.name(call.param("PoliceStationId"))
                                : ReportService.text(record, key));
                    }
                    content.add(row);
                }
            }
            if (content.size() == 0) {
                return StubServer.rest(false, "No Record Found", content);
            }
            return StubServer.rest(true, content.size() + " Record Found", content);
        });
    }

    /** The record of this kind that a check names by its id, or null. */
    JsonObject find(String kind, String id) {
        for (JsonElement element : server.seed.getAsJsonObject("records").getAsJsonArray(kind)) {
            if (ReportService.text(element.getAsJsonObject(), idKeys.get(kind)).equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean contains(JsonObject record, String key, String typed) {
        return ReportService.text(record, key).toLowerCase(Locale.ROOT).contains(typed.trim().toLowerCase(Locale.ROOT));
    }
}
