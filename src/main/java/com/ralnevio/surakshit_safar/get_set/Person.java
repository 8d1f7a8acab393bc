/*
 * Map item for Google Maps clustering that carries one record of one of seven kinds, each kind
 * filling its own group of fields: the ta_, am_, hs_, bu_, ju_ and no_ prefixes, plus the
 * unprefixed MCR group. Every record constructor copies position, title and icon from a
 * MarkerOptions, then stores that kind's values and a shared check string, so the other groups
 * stay null. The clustering library reads the item through getPosition, getTitle and getSnippet,
 * while other code reads the getters of each group.
 */
package com.ralnevio.surakshit_safar.get_set;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;

public class Person implements ClusterItem {

    private String TaporiCheckId;
    private String ta_Name;
    private String ta_Address;
    private String ta_Image1;
    private String ta_PoliceStationName;
    /**
     * Every record constructor sets this from its check argument, but nothing inside this class
     * branches on it, so its meaning lies with the callers that set and compare it.
     */
    private String check;
    /**
     * The bu_, ju_ and no_ groups are public, so unlike the private groups they can be assigned
     * directly as well as through their setters.
     */
    public String bu_Prohi_bootlaggersCheckId;
    public String bu_PoliceStationName;
    public String bu_Accuse_Name;
    public String bu_Address;
    public String bu_Image1;


    /**
     * hs_ group, filled by the constructor with nine arguments; hs_Remarks receives that
     * constructor's argument named hs_AccusedAddress.
     */
    private String hs_HistorySheetDetailsId;
    private String hs_HistorySheetId;
    private String hs_AccusedName_Address;
    private String hs_Remarks;
    private String hs_PoliceStationId;
    private String hs_PoliceStationName;
    private String hs_Image1;

    /**
     * Set only by the MCR constructor, from the marker snippet, and returned by getSnippet; it
     * stays null for the other kinds unless setTwitterHandle is called.
     */
    private String twitterHandle;
    private String am_ArmedDetailsCheckId;
    private String am_ArmedLicence;
    private String am_Name;
    private String am_Address;
    private String am_ContactNumber;
    private String am_ArmesNumber;
    private String am_ArmesDetail;
    private String am_PoliceStationName;
    private String am_Image1;
    /**
     * Icon copied from the MarkerOptions by every record constructor and handed back by getIcon;
     * the no-argument constructor leaves it null.
     */
    private BitmapDescriptor icon;
    /**
     * MCR group, with no prefix and filled by the constructor with eleven arguments;
     * PoliceStationName and Image1 below also belong to it.
     */
    private String MCRCheckId;
    private String Criminal_name;
    private String Criminal_address;
    private String Local_MOB_no;
    private String District_MOB_no;
    private String Sub_MO;
    private String MO;
    private String PoliceStationName;

    private String Image1;
    public String ju_JugariId;
    public String ju_Accuse_Name;
    public String ju_Address;
    public String ju_PoliceStationName;
    public String ju_Image1;

    public String no_NotoriyasCheckId;
    public String no_PoliceStationName;
    public String no_AropiName_Address;
    public String no_GunhaRegisterNumber;
    public String no_Remarks;
    public String no_Image1;




    /**
     * Position reported to the clustering library. There is no setter, so it is fixed at
     * construction and stays null for an item built with the no-argument constructor.
     */
    private LatLng mPosition;
    /**
     * Title copied from the marker and returned by both getName and getTitle.
     */
    private String name;



    public String getTaporiCheckId() {
        return TaporiCheckId;
    }

    public void setTaporiCheckId(String taporiCheckId) {
        TaporiCheckId = taporiCheckId;
    }

    public String getTa_Name() {
        return ta_Name;
    }

    public void setTa_Name(String ta_Name) {
        this.ta_Name = ta_Name;
    }

    public String getTa_Address() {
        return ta_Address;
    }

    public void setTa_Address(String ta_Address) {
        this.ta_Address = ta_Address;
    }

    public String getTa_Image1() {
        return ta_Image1;
    }

    public void setTa_Image1(String ta_Image1) {
        this.ta_Image1 = ta_Image1;
    }

    public String getTa_PoliceStationName() {
        return ta_PoliceStationName;
    }

    public void setTa_PoliceStationName(String ta_PoliceStationName) {
        this.ta_PoliceStationName = ta_PoliceStationName;
    }

    public String getAm_ArmedDetailsCheckId() {
        return am_ArmedDetailsCheckId;
    }

    public void setAm_ArmedDetailsCheckId(String am_ArmedDetailsCheckId) {
        this.am_ArmedDetailsCheckId = am_ArmedDetailsCheckId;
    }

    public String getAm_ArmedLicence() {
        return am_ArmedLicence;
    }

    public void setAm_ArmedLicence(String am_ArmedLicence) {
        this.am_ArmedLicence = am_ArmedLicence;
    }

    public String getAm_Name() {
        return am_Name;
    }

    public void setAm_Name(String am_Name) {
        this.am_Name = am_Name;
    }

    public String getAm_Address() {
        return am_Address;
    }

    public void setAm_Address(String am_Address) {
        this.am_Address = am_Address;
    }

    public String getAm_ContactNumber() {
        return am_ContactNumber;
    }

    public void setAm_ContactNumber(String am_ContactNumber) {
        this.am_ContactNumber = am_ContactNumber;
    }

    public String getAm_ArmesNumber() {
        return am_ArmesNumber;
    }

    public void setAm_ArmesNumber(String am_ArmesNumber) {
        this.am_ArmesNumber = am_ArmesNumber;
    }

    public String getAm_ArmesDetail() {
        return am_ArmesDetail;
    }

    public void setAm_ArmesDetail(String am_ArmesDetail) {
        this.am_ArmesDetail = am_ArmesDetail;
    }

    public String getAm_PoliceStationName() {
        return am_PoliceStationName;
    }

    public void setAm_PoliceStationName(String am_PoliceStationName) {
        this.am_PoliceStationName = am_PoliceStationName;
    }

    public String getAm_Image1() {
        return am_Image1;
    }

    public void setAm_Image1(String am_Image1) {
        this.am_Image1 = am_Image1;
    }

    /**
     * Image of the MCR group only; each other group keeps its own image field, so callers must use
     * the getter that matches the record's kind.
     */
    public String getImage1() {
        return Image1;
    }

    public void setImage1(String image1) {
        Image1 = image1;
    }

    public String getHs_Image1() {
        return hs_Image1;
    }

    public void setHs_Image1(String hs_Image1) {
        this.hs_Image1 = hs_Image1;
    }

    /**
     * Returns whatever the constructor or setCheck stored; this class attaches no meaning to the
     * value.
     */
    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public String getHs_HistorySheetDetailsId() {
        return hs_HistorySheetDetailsId;
    }

    public void setHs_HistorySheetDetailsId(String hs_HistorySheetDetailsId) {
        this.hs_HistorySheetDetailsId = hs_HistorySheetDetailsId;
    }

    public String getHs_HistorySheetId() {
        return hs_HistorySheetId;
    }

    public void setHs_HistorySheetId(String hs_HistorySheetId) {
        this.hs_HistorySheetId = hs_HistorySheetId;
    }

    public String getHs_AccusedName_Address() {
        return hs_AccusedName_Address;
    }

    public void setHs_AccusedName_Address(String hs_AccusedName_Address) {
        this.hs_AccusedName_Address = hs_AccusedName_Address;
    }

    public String getHs_Remarks() {
        return hs_Remarks;
    }

    public void setHs_Remarks(String hs_Remarks) {
        this.hs_Remarks = hs_Remarks;
    }

    public String getHs_PoliceStationId() {
        return hs_PoliceStationId;
    }

    public void setHs_PoliceStationId(String hs_PoliceStationId) {
        this.hs_PoliceStationId = hs_PoliceStationId;
    }

    public String getHs_PoliceStationName() {
        return hs_PoliceStationName;
    }

    public void setHs_PoliceStationName(String hs_PoliceStationName) {
        this.hs_PoliceStationName = hs_PoliceStationName;
    }

    /**
     * Returns the same field as getPosition, under a second name.
     */
    public LatLng getmPosition() {
        return mPosition;
    }

    public String getTwitterHandle() {
        return twitterHandle;
    }

    public void setTwitterHandle(String twitterHandle) {
        this.twitterHandle = twitterHandle;
    }


    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public String getMCRCheckId() {
        return MCRCheckId;
    }

    public void setMCRCheckId(String MCRCheckId) {
        this.MCRCheckId = MCRCheckId;
    }

    public String getCriminal_name() {
        return Criminal_name;
    }

    public void setCriminal_name(String criminal_name) {
        Criminal_name = criminal_name;
    }

    public String getCriminal_address() {
        return Criminal_address;
    }

    public void setCriminal_address(String criminal_address) {
        Criminal_address = criminal_address;
    }

    public String getLocal_MOB_no() {
        return Local_MOB_no;
    }

    public void setLocal_MOB_no(String local_MOB_no) {
        Local_MOB_no = local_MOB_no;
    }

    public String getDistrict_MOB_no() {
        return District_MOB_no;
    }

    public void setDistrict_MOB_no(String district_MOB_no) {
        District_MOB_no = district_MOB_no;
    }

    public String getSub_MO() {
        return Sub_MO;
    }

    public void setSub_MO(String sub_MO) {
        Sub_MO = sub_MO;
    }

    public String getMO() {
        return MO;
    }

    public void setMO(String MO) {
        this.MO = MO;
    }

    /**
     * Station name of the MCR group only; each other group has its own prefixed station field.
     */
    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }


    /**
     * Builds an MCR record. Position, title, snippet and icon are read from the marker, so the
     * marker must be set up before this call and must not be null, since position.getPosition()
     * would then throw NullPointerException.
     */
    public Person(MarkerOptions position, String MCRCheckId, String criminal_name, String criminal_address,
                  String local_MOB_no, String district_MOB_no, String sub_MO, String MO,
                  String policeStationName, String check, String image1) {

        mPosition = position.getPosition();
        name = position.getTitle();
        twitterHandle = position.getSnippet();
        icon = position.getIcon();
        this.MCRCheckId = MCRCheckId;
        Criminal_name = criminal_name;
        Criminal_address = criminal_address;
        Local_MOB_no = local_MOB_no;
        District_MOB_no = district_MOB_no;
        Sub_MO = sub_MO;
        this.MO = MO;
        PoliceStationName = policeStationName;
        this.check=check;
        Image1 = image1;
    }


    /**
     * Builds an hs_ record and, unlike the MCR constructor, copies no snippet. The argument
     * hs_AccusedName fills hs_AccusedName_Address and hs_AccusedAddress is stored as hs_Remarks,
     * so that value comes back from getHs_Remarks.
     */
    public Person(MarkerOptions position, String hs_HistorySheetDetailsId, String hs_HistorySheetId,
                  String hs_AccusedName, String hs_AccusedAddress, String hs_PoliceStationId, String hs_PoliceStationName,
                  String check,String image) {

        mPosition=position.getPosition();
        icon=position.getIcon();
        name = position.getTitle();
        this.hs_HistorySheetDetailsId=hs_HistorySheetDetailsId;
        this.hs_HistorySheetId=hs_HistorySheetId;
        this.hs_AccusedName_Address=hs_AccusedName;
        this.hs_Remarks=hs_AccusedAddress;
        this.hs_PoliceStationId=hs_PoliceStationId;
        this.hs_PoliceStationName=hs_PoliceStationName;
        this.check=check;
        this.hs_Image1 =image;

    }


    /**
     * Builds an am_ record; the last argument, am_Weapone, is not stored. It gives this overload
     * eleven Strings after the marker against the MCR constructor's ten, and without it the two
     * would have the same signature.
     */
    public Person(MarkerOptions position, String am_ArmedDetailsCheckId, String am_ArmedLicence,
                  String am_Name, String am_Address, String am_ContactNumber, String am_ArmesNumber,
                  String am_ArmesDetail, String am_PoliceStationName, String check, String am_image, String am_Weapone) {

        mPosition=position.getPosition();
        icon=position.getIcon();
        name = position.getTitle();
        this.am_ArmedDetailsCheckId=am_ArmedDetailsCheckId;
        this.am_ArmedLicence=am_ArmedLicence;
        this.am_Name=am_Name;
        this.am_Address=am_Address;
        this.am_ContactNumber=am_ContactNumber;
        this.am_ArmesNumber=am_ArmesNumber;
        this.am_ArmesDetail=am_ArmesDetail;
        this.am_PoliceStationName=am_PoliceStationName;
        this.check=check;
        this.am_Image1=am_image;


    }



//TaporiCheckId,ta_Name,ta_Address,ta_Image1,ta_PoliceStationName

    public Person(MarkerOptions position, String TaporiCheckId, String ta_Name,
                  String ta_Address, String ta_Image1, String ta_PoliceStationName,
                  String check) {

        // Tapori record: six Strings after the marker, in the order id, name, address, image,
        // station, check. The ju_ and bu_ constructors use the same order and add a trailing
        // parameter so that their signatures differ from this one.
        mPosition=position.getPosition();
        icon=position.getIcon();
        name = position.getTitle();

        this.TaporiCheckId=TaporiCheckId;
        this.ta_Name=ta_Name;
        this.ta_Address=ta_Address;
        this.ta_Image1=ta_Image1;
        this.ta_PoliceStationName=ta_PoliceStationName;
        this.check=check;


    }



    /**
     * Builds a ju_ record; ju_JugariKind is not stored and only brings the list to seven Strings,
     * which sets it apart from the tapori constructor's six.
     */
    public Person(MarkerOptions position, String ju_JugariId, String ju_Accuse_Name,
                  String ju_Address, String ju_Image1, String ju_PoliceStationName,
                  String check, String ju_JugariKind) {

        mPosition=position.getPosition();
        icon=position.getIcon();
        name = position.getTitle();
        this.ju_JugariId=ju_JugariId;
        this.ju_Accuse_Name=ju_Accuse_Name;
        this.ju_Address=ju_Address;
        this.ju_Image1=ju_Image1;
        this.ju_PoliceStationName=ju_PoliceStationName;
        this.check=check;


    }


    /**
     * Builds a bu_ record; the int bu_id is not stored. It separates this signature from the
     * tapori one, which has the same six Strings, so a caller must pass some int to reach this
     * kind.
     */
    public Person(MarkerOptions position, String bu_Prohi_bootlaggersCheckId, String bu_Accuse_Name,
                  String bu_Address, String bu_Image1, String bu_PoliceStationName,
                  String check, int bu_id) {

        mPosition=position.getPosition();
        icon=position.getIcon();
        name = position.getTitle();
        this.bu_Prohi_bootlaggersCheckId=bu_Prohi_bootlaggersCheckId;
        this.bu_Accuse_Name=bu_Accuse_Name;
        this.bu_Address=bu_Address;
        this.bu_Image1=bu_Image1;
        this.bu_PoliceStationName=bu_PoliceStationName;
        this.check=check;


    }


    /**
     * Builds a no_ record; the int no_id is not stored but sets these seven Strings apart from the
     * ju_ constructor's seven. The register number comes before the name-address and the remarks
     * come after check, so arguments must follow this order.
     */
    public Person(MarkerOptions position, String no_NotoriyasCheckId, String no_GunhaRegisterNumber,String no_AropiName_Address,
                  String no_Image1, String no_PoliceStationName, String check,String no_Remarks,int no_id) {
        mPosition=position.getPosition();
        icon=position.getIcon();
        name = position.getTitle();
        this.no_NotoriyasCheckId=no_NotoriyasCheckId;
        this.no_GunhaRegisterNumber=no_GunhaRegisterNumber;
        this.no_AropiName_Address=no_AropiName_Address;
        this.no_Image1=no_Image1;
        this.no_PoliceStationName=no_PoliceStationName;
        this.check=check;
        this.no_Remarks=no_Remarks;

    }



    /**
     * Accessors for the no_ group; they read and write the same public fields that callers can
     * also assign directly.
     */
    public String getNo_NotoriyasCheckId() {
        return no_NotoriyasCheckId;
    }

    public void setNo_NotoriyasCheckId(String no_NotoriyasCheckId) {
        this.no_NotoriyasCheckId = no_NotoriyasCheckId;
    }

    public String getNo_PoliceStationName() {
        return no_PoliceStationName;
    }


    public void setNo_PoliceStationName(String no_PoliceStationName) {
        this.no_PoliceStationName = no_PoliceStationName;
    }

    public String getNo_AropiName_Address() {
        return no_AropiName_Address;
    }

    public void setNo_AropiName_Address(String no_AropiName_Address) {
        this.no_AropiName_Address = no_AropiName_Address;
    }

    public String getNo_GunhaRegisterNumber() {
        return no_GunhaRegisterNumber;
    }


    public void setNo_GunhaRegisterNumber(String no_GunhaRegisterNumber) {
        this.no_GunhaRegisterNumber = no_GunhaRegisterNumber;
    }

    public String getNo_Remarks() {
        return no_Remarks;
    }

    public void setNo_Remarks(String no_Remarks) {
        this.no_Remarks = no_Remarks;
    }



    public String getNo_Image1() {
        return no_Image1;
    }

    public void setNo_Image1(String no_Image1) {
        this.no_Image1 = no_Image1;
    }

    public String getBu_Prohi_bootlaggersCheckId() {
        return bu_Prohi_bootlaggersCheckId;
    }

    public void setBu_Prohi_bootlaggersCheckId(String bu_Prohi_bootlaggersCheckId) {
        this.bu_Prohi_bootlaggersCheckId = bu_Prohi_bootlaggersCheckId;
    }

    public String getBu_PoliceStationName() {
        return bu_PoliceStationName;
    }

    public void setBu_PoliceStationName(String bu_PoliceStationName) {
        this.bu_PoliceStationName = bu_PoliceStationName;
    }

    public String getBu_Accuse_Name() {
        return bu_Accuse_Name;
    }

    public void setBu_Accuse_Name(String bu_Accuse_Name) {
        this.bu_Accuse_Name = bu_Accuse_Name;
    }

    public String getBu_Address() {
        return bu_Address;
    }

    public void setBu_Address(String bu_Address) {
        this.bu_Address = bu_Address;
    }

    public String getBu_Image1() {
        return bu_Image1;
    }

    public void setBu_Image1(String bu_Image1) {
        this.bu_Image1 = bu_Image1;
    }

    public String getJu_JugariId() {
        return ju_JugariId;
    }

    public void setJu_JugariId(String ju_JugariId) {
        this.ju_JugariId = ju_JugariId;
    }

    public String getJu_Accuse_Name() {
        return ju_Accuse_Name;
    }

    public void setJu_Accuse_Name(String ju_Accuse_Name) {
        this.ju_Accuse_Name = ju_Accuse_Name;
    }

    public String getJu_Address() {
        return ju_Address;
    }

    public void setJu_Address(String ju_Address) {
        this.ju_Address = ju_Address;
    }

    public String getJu_PoliceStationName() {
        return ju_PoliceStationName;
    }

    public void setJu_PoliceStationName(String ju_PoliceStationName) {
        this.ju_PoliceStationName = ju_PoliceStationName;
    }

    public String getJu_Image1() {
        return ju_Image1;
    }

    public void setJu_Image1(String ju_Image1) {
        this.ju_Image1 = ju_Image1;
    }

    /**
     * Item with no position, title or icon. Because mPosition has no setter, getPosition keeps
     * returning null, and only group fields set later give it content.
     */
    public Person() {
        mPosition = null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Read by the clustering library to place the item; returns the same field as getmPosition.
     */
    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public String getTitle() {
        return name;
    }

    /**
     * Snippet for the clustering library; null unless the MCR constructor copied one from its
     * marker or setTwitterHandle was called.
     */
    @Override
    public String getSnippet() {
        return twitterHandle;
    }
}
