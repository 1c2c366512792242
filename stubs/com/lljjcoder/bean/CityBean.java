// Stand-in for citypicker (com.lljjcoder.bean.CityBean): a city with its districts.
package com.lljjcoder.bean;

import java.util.List;

public class CityBean {

    private final String name;
    private final List<DistrictBean> cityList;

    public CityBean(String name, List<DistrictBean> cityList) {
        this.name = name;
        this.cityList = cityList;
    }

    public String getName() {
        return name;
    }

    /**
     * The city's districts (the library's name for the list).
     */
    public List<DistrictBean> getCityList() {
        return cityList;
    }
}
