/*
 * Carries one search result as seven public String fields, each with a getter and setter that only
 * return or assign it. Because every field is public, callers can skip the accessors, and nothing
 * is trimmed, checked or converted on the way in.
 */
package com.ralnevio.surakshit_safar.get_set;

public class mcr_search_get_set {
    public String Criminal_name;
    public String IPC_section;
    public String Local_MOB_no;
    public String Criminal_address;
    public String Sub_MO;
    public String Criminal_no;

    public String getMcrCheckNumber() {
        return McrCheckNumber;
    }

    public void setMcrCheckNumber(String mcrCheckNumber) {
        McrCheckNumber = mcrCheckNumber;
    }

    /**
     * Declared after its accessors, which Java allows for fields; like the others it starts null
     * until setMcrCheckNumber or a direct write sets it.
     */
    public String McrCheckNumber;


    public String getCriminal_name() {
        return Criminal_name;
    }

    public void setCriminal_name(String criminal_name) {
        Criminal_name = criminal_name;
    }

    public String getIPC_section() {
        return IPC_section;
    }

    public void setIPC_section(String IPC_section) {
        this.IPC_section = IPC_section;
    }

    public String getLocal_MOB_no() {
        return Local_MOB_no;
    }

    public void setLocal_MOB_no(String local_MOB_no) {
        Local_MOB_no = local_MOB_no;
    }

    public String getCriminal_address() {
        return Criminal_address;
    }

    public void setCriminal_address(String criminal_address) {
        Criminal_address = criminal_address;
    }

    public String getSub_MO() {
        return Sub_MO;
    }

    public void setSub_MO(String sub_MO) {
        Sub_MO = sub_MO;
    }

    public String getCriminal_no() {
        return Criminal_no;
    }

    public void setCriminal_no(String criminal_no) {
        Criminal_no = criminal_no;
    }
}
