/*
 * Carries the settings of a numeric form field: placeholders, input restrictions, bounds, unit,
 * default, step, precision and filtering choices, and renders them as JSON through toString.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

public class GeneralFormNumberDTO {
    private String placeholder;
    private String placeholderB;
    /**
     * These byte codes are not bound to any enum, so a value outside the listed ones passes
     * through unchanged.
     */
    private Byte inputMode;//0 全部 1 整数 2 小数
    private Byte inputLimit;//0 全部 1 正数 2 负数
    /**
     * min and max are whole numbers, and this class enforces no order between them or against
     * defaultValue; it only carries them.
     */
    private Integer min;//限制数字范围
    private Integer max;
    private Byte unitDisplay;//0 不展示 1 展示
    private Byte unitPosition;//0 前面 1后面
    private String unit;
    /**
     * Kept as text, so a default such as 3.5 travels as the string "3.5" and is not checked here
     * against inputMode or the bounds.
     */
    private String defaultValue;
    private Byte stepStatus;  //0 不展示 1 展示
    /**
     * A Float, so a decimal step such as 0.1 is held as the nearest float value, not exactly 0.1.
     */
    private Float step;  //最小步长
    private Byte precisionStatus;  //0 不展示 1 展示
    /**
     * Used together with precisionStatus; a null value means unset, since every field here is
     * boxed and starts as null.
     */
    private Integer precision;
    private Byte   filterFlag; //0校验 1 入ES 2 过滤
    /**
     * Text filter code that GeneralFormFieldFilterType.fromCode turns into a constant, giving null
     * for text that matches none, such as lowercase "like".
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


    public String getPlaceholderB() {
        return placeholderB;
    }

    public void setPlaceholderB(String placeholderB) {
        this.placeholderB = placeholderB;
    }

    public Byte getInputMode() {
        return inputMode;
    }

    public void setInputMode(Byte inputMode) {
        this.inputMode = inputMode;
    }

    public Byte getInputLimit() {
        return inputLimit;
    }

    public void setInputLimit(Byte inputLimit) {
        this.inputLimit = inputLimit;
    }

    public Integer getMin() {
        return min;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    public Byte getUnitDisplay() {
        return unitDisplay;
    }

    public void setUnitDisplay(Byte unitDisplay) {
        this.unitDisplay = unitDisplay;
    }

    public Byte getUnitPosition() {
        return unitPosition;
    }

    public void setUnitPosition(Byte unitPosition) {
        this.unitPosition = unitPosition;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Byte getStepStatus() {
        return stepStatus;
    }

    public void setStepStatus(Byte stepStatus) {
        this.stepStatus = stepStatus;
    }

    public Float getStep() {
        return step;
    }

    public void setStep(Float step) {
        this.step = step;
    }

    public Byte getPrecisionStatus() {
        return precisionStatus;
    }

    public void setPrecisionStatus(Byte precisionStatus) {
        this.precisionStatus = precisionStatus;
    }

    public Integer getPrecision() {
        return precision;
    }

    public void setPrecision(Integer precision) {
        this.precision = precision;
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
