/*
 * Generic holder pairing a payment payload of any type with an int type code, read and written
 * through plain accessors.
 */
package cn.pelvarix.thirdlib.pojo;

public class PayEntity<T> {

    private T pay;
    private int type;

    public T getPay() {
        return pay;
    }

    public int getType() {
        return type;
    }

    public void setPay(T pay) {
        this.pay = pay;
    }

    public void setType(int type) {
        this.type = type;
    }
}
