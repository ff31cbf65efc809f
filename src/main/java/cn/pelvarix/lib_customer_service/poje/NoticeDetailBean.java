/*
 * Holds the full record of one notice. It has the same eight fields as MessageListBean.SysMes but
 * is a top-level class, so it can be built with new without an enclosing instance.
 */
package cn.pelvarix.lib_customer_service.poje;

public class NoticeDetailBean {

    private String id;
    private String title;
    private String briefTitle;
    private String headImage;
    private String content;
    /**
     * An int, while id above is a String. It defaults to 0 if never set.
     */
    private int notifyId;
    private boolean isRead;
    private String createTime;

    public String getBriefTitle() {
        return this.briefTitle;
    }

    public String getContent() {
        return this.content;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getHeadImage() {
        return this.headImage;
    }

    public String getId() {
        return this.id;
    }

    public int getNotifyId() {
        return this.notifyId;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * The getter name joins the is prefix to the field name isRead. It returns false until
     * setIsRead(true) runs.
     */
    public boolean isIsRead() {
        return this.isRead;
    }

    public void setBriefTitle(String briefTitle) {
        this.briefTitle = briefTitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setNotifyId(int notifyId) {
        this.notifyId = notifyId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints every field, with strings in single quotes and ints and booleans bare. For example,
     * notifyId 3, isRead true and a null title print as title='null' and notifyId=3, isRead=true.
     */
    @Override
    public String toString() {
        return "NoticeDetailBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", briefTitle='" + briefTitle + '\'' +
                ", headImage='" + headImage + '\'' +
                ", content='" + content + '\'' +
                ", notifyId=" + notifyId +
                ", isRead=" + isRead +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
