/*
 * Holds one chat message, as returned in the list from MessageModel.fetchChatMessages. It stores
 * the sender and receiver ids and user codes, the avatar paths for both sides, the text content,
 * the original and thumbnail attachment paths, the creation time, a status and an integer type.
 * Every getter except getCreateTime returns its field exactly as stored.
 */
package cn.pelvarix.lib_customer_service.poje;

public class ChatMessageBean {

    /**
     * id is a boxed Long, so it stays null until set, unlike type, which starts at 0.
     */
    private Long id;
    private String resUserCode;
    private String sendId;
    private String recId;
    private String content;
    private String attachmentOriginalPath;
    private String attachmentThumbnailPath;
    private String createTime;
    private String status;
    /**
     * type is a plain int, so an unset value reads as 0 and cannot be told apart from a real type
     * 0.
     */
    private int type;
    private String sendUserCode;
    private String recAvatarPath;
    private String sendAvatarPath;

    public String getAttachmentOriginalPath() {
        return attachmentOriginalPath;
    }

    public void setAttachmentOriginalPath(String attachmentOriginalPath) {
        this.attachmentOriginalPath = attachmentOriginalPath;
    }

    public String getAttachmentThumbnailPath() {
        return attachmentThumbnailPath;
    }

    public void setAttachmentThumbnailPath(String attachmentThumbnailPath) {
        this.attachmentThumbnailPath = attachmentThumbnailPath;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        // Null is mapped to "", so callers can display or compare the time without a null check;
        // the field itself still holds null.
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRecAvatarPath() {
        return recAvatarPath;
    }

    public void setRecAvatarPath(String recAvatarPath) {
        this.recAvatarPath = recAvatarPath;
    }

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getResUserCode() {
        return resUserCode;
    }

    public void setResUserCode(String resUserCode) {
        this.resUserCode = resUserCode;
    }

    public String getSendAvatarPath() {
        return sendAvatarPath;
    }

    public void setSendAvatarPath(String sendAvatarPath) {
        this.sendAvatarPath = sendAvatarPath;
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getSendUserCode() {
        return sendUserCode;
    }

    public void setSendUserCode(String sendUserCode) {
        this.sendUserCode = sendUserCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
