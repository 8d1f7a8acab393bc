/*
 * Holds one notification's id, title, body, image_ur and date, with deviceid and flag set
 * afterwards through their setters; the single constructor fills the first five values and leaves
 * those two null.
 */
package com.ralnevio.surakshit_safar.get_set;

public class notification_get_set {
    public String title;
    /**
     * Kept as an int even though the constructor receives the id as a long.
     */
    public int id;
    public String body;
    public String n_date;
    public String image_ur;

    public String getImage_ur() {
        return image_ur;
    }

    public void setImage_ur(String image_ur) {
        this.image_ur = image_ur;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getN_date() {
        return n_date;
    }

    public void setN_date(String n_date) {
        this.n_date = n_date;
    }

    public String deviceid;
    public String flag;

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }




    /**
     * As the only constructor it replaces Java's default one, so every instance needs all five
     * values; the (int) cast keeps the low 32 bits, so 5L stays 5 but 4294967301L also becomes 5.
     */
    public notification_get_set(long notificationId, String title, String body, String image_ur,String n_date){
    this.title=title;
    this.id=(int)notificationId;
    this.body=body;
    this.image_ur=image_ur;
    this.n_date=n_date;
    }
}
