/*
 * Failure carrying a numeric code plus a message field that the constructor leaves null.
 */
package cn.pelvarix.library.mvvmbase.baseException;

public class ApiException extends Exception {
    
    public int code;
    public String message;

    public ApiException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }
}
