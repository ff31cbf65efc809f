/*
 * Generic dictionary entry with code, name, value and mobile code strings and an optional nested
 * attribute block; DictBean stores these in its maps.
 */
package cn.pelvarix.library.mvvmbase.poje;

public class JsonBean {

    private AttributeBean attribute;
    private String code;
    private String mobileCode;
    private String name;
    private String value;

    public AttributeBean getAttribute() {
        return attribute;
    }

    public void setAttribute(AttributeBean attribute) {
        this.attribute = attribute;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMobileCode() {
        return mobileCode;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public String getName() {
        // Returns an empty string instead of null, so callers can show or concatenate the name
        // without a null check; the other getters may return null.
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * This is an inner class, not a static one, so each instance belongs to an enclosing JsonBean.
     * Creating one outside the class needs an outer instance, as in outer.new AttributeBean().
     */
    public class AttributeBean {

        private String name;
        private String nameEn;
        private String typeId;
        private String symbol;
        private String baseOn;
        /**
         * Stays false when the key is absent.
         */
        private boolean useCoinbase;
        /**
         * Stays 0 when the key is absent from the JSON.
         */
        private int decimalPlacesToUnit;
        /**
         * Typed as Object, so it keeps whatever Java type the parser produced; Gson, for example,
         * yields a Double for a JSON number. Callers must check the type before casting.
         */
        private Object code;

        public String getBaseOn() {
            return baseOn;
        }

        public Object getCode() {
            return code;
        }

        public int getDecimalPlacesToUnit() {
            return decimalPlacesToUnit;
        }

        public String getName() {
            return name;
        }

        public String getNameEn() {
            return nameEn;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getTypeId() {
            return typeId;
        }

        public boolean isUseCoinbase() {
            return useCoinbase;
        }

        public void setBaseOn(String baseOn) {
            this.baseOn = baseOn;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        public void setDecimalPlacesToUnit(int decimalPlacesToUnit) {
            this.decimalPlacesToUnit = decimalPlacesToUnit;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setUseCoinbase(boolean useCoinbase) {
            this.useCoinbase = useCoinbase;
        }
    }
}
