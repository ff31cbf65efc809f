/*
 * Checked exception whose code and message live in public fields; getMessage() returns null, since
 * super receives neither.
 */
package cn.pelvarix.library.mvvmbase.baseException;

public class ResultErrorException extends Exception {
    public int code;
    public String message;

    public ResultErrorException(String message, int code) {
        this.message = message;
        this.code = code;
    }

}
