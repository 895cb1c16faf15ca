/*
 * Maps service module categories to string codes and back. The lookup is case-sensitive, so
 * "Module" or null gives null rather than MODULE.
 */
package com.taltevo.rest.acl;

public enum ServiceModuleCategory {
    CLASSIFY("classify"), MODULE("module"), SUBMODULE("subModule");

    private String code;

    ServiceModuleCategory(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static ServiceModuleCategory fromCode(String classify) {
        for(ServiceModuleCategory c : ServiceModuleCategory.values()) {
            // Calling equals on the constant's own code means a null argument returns null instead
            // of throwing.
            if(c.getCode().equals(classify)) {
                return c;
            }
        }

        return null;
    }
}
