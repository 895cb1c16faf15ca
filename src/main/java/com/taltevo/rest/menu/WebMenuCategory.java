/*
 * Names three menu categories, each tied to a lowercase string code, and maps a code back to its
 * constant.
 */
package com.taltevo.rest.menu;

public enum WebMenuCategory {

    CLASSIFY("classify"), MODULE("module"), PAGE("page");  

    private String code;

    WebMenuCategory(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
    
    /**
     * Matching is case-sensitive, and null or unknown input returns null, so "Page" gives null.
     */
    public static WebMenuCategory fromCode(String code){
        for(WebMenuCategory cate: WebMenuCategory.values()){
            if(cate.getCode().equals(code))
                return cate;
        }
        
        return null;
    }

}
