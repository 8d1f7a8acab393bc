/*
 * Holds one registration record as 28 public String fields: personal details, present and
 * permanent addresses, images, a mobile number, audit fields, a register type, and id and name
 * pairs for zone, division, sector and police station. Each field has a getter and setter that
 * only return or assign it, listed in a different order from the fields, with the IdByRailWay pair
 * last. No constructor is declared, so every field starts null, and because the fields are public
 * other code can write them without going through the setters.
 */
package com.ralnevio.surakshit_safar.get_set;

public class registed_get_set {
    public String IdByRailWay;
    public String AddressProof;
    /**
     * Dates are kept as text; no format is enforced here, so any parsing, sorting or comparison is
     * left to the caller.
     */
    public String CreatedDate;
    public String CreatedUserId;
    /**
     * Also a plain String; setDOB assigns through this. because its parameter has exactly the
     * field's name, while most other setters differ from their field by letter case.
     */
    public String DOB;
    /**
     * Each id here travels with a separate name field (DivisionName, SectorName, ZoneName,
     * PoliceStationName); each setter updates only its own field, so a changed id keeps the old
     * name until that name is set too.
     */
    public String DivisionId;
    public String DivisionName;
    /**
     * IdentificationPic, Image and AddressProof hold whatever text the caller supplies; nothing in
     * this class loads, checks or converts those values.
     */
    public String IdentificationPic;
    public String Image;
    /**
     * IsActive and IsDelete are Strings rather than booleans, so a flag test has to compare text,
     * and an unset flag reads as null rather than false.
     */
    public String IsActive;
    public String IsDelete;
    /**
     * Stored as text, so leading zeros or a plus sign survive where a numeric type would drop
     * them.
     */
    public String MobileNumber;
    public String ModifiedDate;
    public String ModifiedUserId;
    public String Name;
    public String NameStallContractor;
    public String PermenantAddress;
    public String PlaceOfService;
    public String PoliceStationId;
    public String PoliceStationName;
    public String PresentAddress;
    public String RegisterId;
    /**
     * RegisterType and RegisterTypeId form another name and id pair that stays consistent only if
     * the caller sets both.
     */
    public String RegisterType;
    public String RegisterTypeId;
    public String SectorId;
    public String SectorName;
    public String ZoneId;
    public String ZoneName;

    public String getAddressProof() {
        return AddressProof;
    }

    public void setAddressProof(String addressProof) {
        AddressProof = addressProof;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getCreatedUserId() {
        return CreatedUserId;
    }

    public void setCreatedUserId(String createdUserId) {
        CreatedUserId = createdUserId;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
    }

    public String getDivisionName() {
        return DivisionName;
    }

    public void setDivisionName(String divisionName) {
        DivisionName = divisionName;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getIdentificationPic() {
        return IdentificationPic;
    }

    public void setIdentificationPic(String identificationPic) {
        IdentificationPic = identificationPic;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public String getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(String isDelete) {
        IsDelete = isDelete;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public String getModifiedUserId() {
        return ModifiedUserId;
    }

    public void setModifiedUserId(String modifiedUserId) {
        ModifiedUserId = modifiedUserId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getNameStallContractor() {
        return NameStallContractor;
    }

    public void setNameStallContractor(String nameStallContractor) {
        NameStallContractor = nameStallContractor;
    }

    public String getPermenantAddress() {
        return PermenantAddress;
    }

    public void setPermenantAddress(String permenantAddress) {
        PermenantAddress = permenantAddress;
    }

    public String getPlaceOfService() {
        return PlaceOfService;
    }

    public void setPlaceOfService(String placeOfService) {
        PlaceOfService = placeOfService;
    }

    public String getPoliceStationId() {
        return PoliceStationId;
    }

    public void setPoliceStationId(String policeStationId) {
        PoliceStationId = policeStationId;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getPresentAddress() {
        return PresentAddress;
    }

    public void setPresentAddress(String presentAddress) {
        PresentAddress = presentAddress;
    }

    public String getRegisterId() {
        return RegisterId;
    }

    public void setRegisterId(String registerId) {
        RegisterId = registerId;
    }

    public String getRegisterType() {
        return RegisterType;
    }

    public void setRegisterType(String registerType) {
        RegisterType = registerType;
    }

    public String getRegisterTypeId() {
        return RegisterTypeId;
    }

    public void setRegisterTypeId(String registerTypeId) {
        RegisterTypeId = registerTypeId;
    }

    public String getSectorId() {
        return SectorId;
    }

    public void setSectorId(String sectorId) {
        SectorId = sectorId;
    }

    public String getSectorName() {
        return SectorName;
    }

    public void setSectorName(String sectorName) {
        SectorName = sectorName;
    }

    public String getZoneId() {
        return ZoneId;
    }

    public void setZoneId(String zoneId) {
        ZoneId = zoneId;
    }

    public String getZoneName() {
        return ZoneName;
    }

    public void setZoneName(String zoneName) {
        ZoneName = zoneName;
    }

    public String getIdByRailWay() {
        return IdByRailWay;
    }

    public void setIdByRailWay(String idByRailWay) {
        IdByRailWay = idByRailWay;
    }
}
