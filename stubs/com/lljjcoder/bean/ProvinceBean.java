// Stand-in for citypicker (com.lljjcoder.bean.ProvinceBean): a province with its cities.
package com.lljjcoder.bean;

import java.util.List;

/**
 * Only a name and cities, fixed at construction; the library's bean also has an id and setters.
 */
public class ProvinceBean {

    private final String name;
    private final List<CityBean> cityList;

    public ProvinceBean(String name, List<CityBean> cityList) {
        this.name = name;
        this.cityList = cityList;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }
}
