/*
 * Plain holder for a search label, with a hot name, an id and a search name, each exposed through
 * a getter and a setter.
 */
package com.android.collectionauction.ui.home.bean;

public class SearchLabelBean {

    private String hotName;
    private String id;
    private String search_name;

    public String getSearch_name() {
        return search_name;
    }

    public void setSearch_name(String search_name) {
        this.search_name = search_name;
    }

    public String getHotName() {
        return hotName;
    }

    public void setHotName(String hotName) {
        this.hotName = hotName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
