/*
 * Holds one saved address entry with an alias, the address text, a currency, a default flag and an
 * id, parsed from JSON and parceled for passing between Android components. Two fields take their
 * JSON keys from annotations instead of their own names. The Parcel constructor and writeToParcel
 * share one field order.
 */
package com.pelvarix.duanshipin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class XldAddressBean implements Parcelable {
    /**
     * Gson fills this from the JSON key "name", so the field can be renamed without affecting
     * parsing.
     */
    @SerializedName("name")
    private String addressAlias;
    /**
     * Filled from the JSON key "address".
     */
    @SerializedName("address")
    private String addressName;
    private String currency;
    /**
     * With no annotation, Gson maps this field from the key "isDefault"; the setter is named
     * setDefault.
     */
    private boolean isDefault;
    private int id;


    /**
     * Reads in the same order writeToParcel writes: three strings, the default flag as one byte,
     * then id.
     */
    protected XldAddressBean(Parcel in) {
        addressAlias = in.readString();
        addressName = in.readString();
        currency = in.readString();
        // Any non-zero byte means true, matching the 1 or 0 written by writeToParcel.
        isDefault = in.readByte() != 0;
        id = in.readInt();
    }

    public String getAddressAlias() {
        return addressAlias;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getCurrency() {
        return currency;
    }

    public int getId() {
        return id;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setAddressAlias(String addressAlias) {
        this.addressAlias = addressAlias;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The static CREATOR that Android requires for Parcelable types; it rebuilds entries through
     * the Parcel constructor.
     */
    public static final Creator<XldAddressBean> CREATOR = new Creator<XldAddressBean>() {
        @Override
        public XldAddressBean createFromParcel(Parcel in) {
            return new XldAddressBean(in);
        }

        @Override
        public XldAddressBean[] newArray(int size) {
            return new XldAddressBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes isDefault as a single byte so the constructor's readByte lines up; the flags argument
     * is unused.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(addressAlias);
        parcel.writeString(addressName);
        parcel.writeString(currency);
        parcel.writeByte((byte) (isDefault ? 1 : 0));
        parcel.writeInt(id);
    }
}
