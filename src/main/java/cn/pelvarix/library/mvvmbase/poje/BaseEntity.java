/*
 * Response wrapper holding a single payload of any type and a record count on top of the inherited
 * code, error, message and kickOut fields. Its accessors only repeat the parent's fields and add
 * those for data and totalRecords.
 */
package cn.pelvarix.library.mvvmbase.poje;

public class BaseEntity<T> extends BaseResponseBean {
    private T data;
    public int totalRecords;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    public String getError_description() {
        // Returns message when error_description is null, so the result is still null if both are
        // unset, unlike BaseBean, which falls back to an empty string.
        return error_description == null ? message : error_description;
    }

    public String getMessage() {
        return message;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public boolean isKickOut() {
        return kickOut;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setError_description(String error_description) {
        this.error_description = error_description;
    }

    public void setKickOut(boolean kickOut) {
        this.kickOut = kickOut;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }
}
