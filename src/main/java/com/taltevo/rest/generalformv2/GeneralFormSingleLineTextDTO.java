/*
 * Carries the settings of a single-line text form field, including its length limit, default
 * value, validation rules and filtering choices, and renders itself as JSON.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

public class GeneralFormSingleLineTextDTO {
    private String placeholder;
    /**
     * Boxed, so an absent limit stays null rather than becoming 0.
     */
    private Integer maxLength;
    private String defaultValue;
    /**
     * Structured rule objects; the list stays null when no rules were sent, since nothing here
     * initialises it.
     */
    private List<GeneralFormSingleLineTextRulesDTO> rules;
    /**
     * Records String as the list's element class, which Java generics do not keep at runtime.
     */
    @ItemType(String.class)
    private List<String> selectRules;
    private Byte filterFlag;
    /**
     * Text code that GeneralFormFieldFilterType.fromCode can resolve; unmatched text gives null.
     */
    private String filterType;

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public List<GeneralFormSingleLineTextRulesDTO> getRules() {
        return rules;
    }

    public void setRules(List<GeneralFormSingleLineTextRulesDTO> rules) {
        this.rules = rules;
    }

    public List<String> getSelectRules() {
        return selectRules;
    }

    public void setSelectRules(List<String> selectRules) {
        this.selectRules = selectRules;
    }

    public Byte getFilterFlag() {
        return filterFlag;
    }

    public void setFilterFlag(Byte filterFlag) {
        this.filterFlag = filterFlag;
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }
}
