/*
 * Holds one summary row for a kind of message: an int type code, a summary text, a creation time
 * string and flags for whether that kind has any message and any unread one. Accessors only store
 * and return values, and unset flags read as false.
 */
package cn.pelvarix.lib_customer_service.poje;

public class MessageNetBean {


    private String createTime;
    private boolean hasMessage;
    private boolean hasUnread;
    private String summary;
    private int type;

    public String getCreateTime() {
        return createTime;
    }

    public String getSummary() {
        return summary;
    }

    public int getType() {
        return type;
    }

    public boolean isHasMessage() {
        return hasMessage;
    }

    public boolean isHasUnread() {
        return hasUnread;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
    }

    public void setHasUnread(boolean hasUnread) {
        this.hasUnread = hasUnread;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setType(int type) {
        this.type = type;
    }
}
