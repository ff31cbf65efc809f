/*
 * Dictionary data: country entries keyed by string, and enums as a two-level map from a group key
 * to entry keys to JsonBean values.
 */
package cn.pelvarix.library.mvvmbase.poje;

import java.util.Map;

public class DictBean {


    private Map<String,JsonBean> country;
    private Map<String,  Map<String, JsonBean>> enums;

    public Map<String, JsonBean> getCountry() {
        return country;
    }

    public Map<String, Map<String, JsonBean>> getEnums() {
        return enums;
    }

    public void setCountry(Map<String, JsonBean> country) {
        this.country = country;
    }

    public void setEnums(Map<String, Map<String, JsonBean>> enums) {
        this.enums = enums;
    }

}
