/*
 * Carries an image captcha as a Base64 string with its session id; the fields are public and also
 * have getters and setters.
 */
package cn.pelvarix.library.mvvmbase.net.pojo;

public class ImageCaptchBean {
	public String imgBase64;
	public String sessionId;

	public String getImgBase64() {
		return imgBase64;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setImgBase64(String imgBase64) {
		this.imgBase64 = imgBase64;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
}
