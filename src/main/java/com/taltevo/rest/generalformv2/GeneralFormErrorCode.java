/*
 * Collects the scope name and integer error codes that general form operations report; the codes
 * run consecutively from 10001 to 10008.
 */
package com.taltevo.rest.generalformv2;

public interface GeneralFormErrorCode {

    /**
     * Scope label paired with every code below.
     */
    String SCOPE = "GeneralFormV2";

    int ERROR_FORM_INVALID_PARAMETER = 10001;

    int ERROR_FORM_NOT_EXISTS = 10002;

    int ERROR_FORM_NAME_EXISTS = 10003;

    int ERROR_FORM_PRINT_TEMPLATE_NOT_FOUND = 10004;

    int ERROR_FORM_PRINT_TEMPLATE_IS_EXISTS = 10005;
    /**
     * 筛选字段--查询ES表单值失败
     */
    int ERROR_FORM_SEARCH_FROMVALUES_FAILED = 10006;
    /**
     * 表单值同步ES中
     */
    int ERROR_FORM_SYNC_TO_ES = 10007;
    /**
     * 更新ES索引 mapping中
     */
    int ERROR_FORM_UPDATE_ES_MAPPING = 10008;
}
