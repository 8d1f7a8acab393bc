/*
 * Serializable holder for one banner: an image URL and a page URL, read and written through plain
 * getters and setters or through the public fields directly.
 */
package com.ralnevio.surakshit_safar.get_set;

import java.io.Serializable;

public class Banner_data implements Serializable
{
    public String banner_image_url;
    public String banner_page_url;
    private static final long serialVersionUID = 1L;

    public String getBanner_image_url() {
        return banner_image_url;
    }

    public void setBanner_image_url(String banner_image_url) {
        this.banner_image_url = banner_image_url;
    }

    public String getBanner_page_url() {
        return banner_page_url;
    }

    public void setBanner_page_url(String banner_page_url) {
        this.banner_page_url = banner_page_url;
    }
}
