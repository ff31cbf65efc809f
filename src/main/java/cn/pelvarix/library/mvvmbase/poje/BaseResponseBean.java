/*
 * Common status fields for server responses. They are public, so subclasses and serializers can
 * set them directly. BaseBean and BaseEntity extend this class and each adds a payload.
 */
package cn.pelvarix.library.mvvmbase.poje;

public class BaseResponseBean {


	public int code;

	public String error;
	public String error_description;
	public String message;
	public boolean kickOut;

	public int getCode() {
		return code;
	}

	public String getError() {
		return error;
	}

	public String getError_description() {
		// Prefers error_description and falls back to message; returns null when both are null.
		return error_description == null ? message : error_description;
	}

	public String getMessage() {
		return message;
	}

	public boolean isKickOut() {
		return kickOut;
	}

	public void setCode(int code) {
		this.code = code;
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
}
