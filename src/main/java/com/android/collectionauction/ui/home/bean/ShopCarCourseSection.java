/*
 * Builds an entry for a sectioned list. An entry is either a header made from a ShopCartBean that
 * is stored as a JSON string, or a child wrapping a ShopCartChildBean. Selection flags link a
 * header and its children. A header keeps the children passed to addChildBean, and a child finds
 * its header through setHanderBean, so both calls are needed for the link. Selecting a header
 * pushes the flag down to its registered children. A child's change pushes up to the header, but
 * the header is only cleared when none of its children remain selected.
 */
package com.android.collectionauction.ui.home.bean;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.ArrayList;
import java.util.List;

public class ShopCarCourseSection extends SectionEntity<ShopCartChildBean> {
    private boolean isSelect=false;
    private boolean headerISSelect=false;
    ShopCarCourseSection handerBean;
    ArrayList<ShopCarCourseSection> shopCartChildBeans=new ArrayList<>();
    public ShopCarCourseSection(boolean isHeader, ShopCartBean data) {
        // The header payload is the ShopCartBean serialized to a JSON string, so code reading the
        // header must parse it back.
        super(isHeader, JSON.toJSONString(data));
    }

    public ShopCarCourseSection( ShopCartChildBean shopCartChildBean) {
        super(shopCartChildBean);
    }

    /**
     * Children are updated through setIsSelect rather than setChildIsSelect, so the loop never
     * calls back into this header.
     */
    public void setHeaderAllISSelect(boolean headerISSelect){
        this.headerISSelect=headerISSelect;
        for (ShopCarCourseSection shopCarCourseSection:shopCartChildBeans){
            shopCarCourseSection.setIsSelect(headerISSelect);
        }
    }
    public void setIsSelect(boolean isSelect){
        this.isSelect=isSelect;
    }
    /**
     * Clearing can be vetoed. For example, with two children where one is still selected,
     * setHeaderISSelect(false) ends with the flag back at true.
     */
    public void setHeaderISSelect(boolean headerISSelect) {
        this.headerISSelect = headerISSelect;
        if(!headerISSelect){
            if(shopCartChildBeans!=null){
                for (ShopCarCourseSection shopCarCourseSection:shopCartChildBeans){
                    if(shopCarCourseSection.getIsSelect()){
                        this.headerISSelect=true;
                    }
                }
            }
        }
    }
    public void setChildIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
        if(handerBean!=null){
            handerBean.setHeaderISSelect(isSelect);
        }
    }

    public boolean getIsSelect(){
        return isSelect;
    }
    /**
     * Once a header is linked, a child reports its header's flag and ignores its own
     * headerISSelect field.
     */
    public boolean getheaderISSelect(){
        if(handerBean!=null){
            return handerBean.getheaderISSelect();
        }
        return headerISSelect;
    }

    public void setHanderBean(ShopCarCourseSection handerBean) {
        this.handerBean = handerBean;
    }

    public void addChildBean(ShopCarCourseSection shopCarCourseSection){
        if(shopCartChildBeans!=null){
            shopCartChildBeans.add(shopCarCourseSection);
        }
    }
    public List<ShopCarCourseSection> getChildBean(){
        return shopCartChildBeans;
    }
}
