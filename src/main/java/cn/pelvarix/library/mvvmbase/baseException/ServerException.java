/*
 * Unchecked, package-private exception; ExceptionEngine copies its code and message into an
 * ApiException.
 */
package cn.pelvarix.library.mvvmbase.baseException;

class ServerException extends RuntimeException {
    public int code;
    public String message;
}
