/*
 * Carries one row of either table: name with opened and timestamp for apps, or name with disable
 * for apps_control. Each finder uses the matching constructor, so the other table's fields stay
 * null.
 */
package com.app.greenapp.socialnetwork;

public class AppRecord {

    /**
     * Set only through the constructors; the count and time are kept as text, as the tables store
     * them.
     */
    private int rowId;

    private String name;

    private String timestamp;

    private String opened;

    private String disable;

    public AppRecord(){

    }

    public AppRecord(int rowId, String name, String disable) {
        this.rowId = rowId;
        this.name = name;
        this.disable = disable;
    }

    public AppRecord(int rowId, String name, String opened, String timestamp) {
        this.rowId = rowId;
        this.name = name;
        this.opened = opened;
        this.timestamp = timestamp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getOpened() {
        return opened;
    }

    public void setOpened(String opened) {
        this.opened = opened;
    }

    public String getDisable() {
        return disable;
    }

    public void setDisable(String disable) {
        this.disable = disable;
    }
}
