/*
 * Holds one row of the message list: an id, a new-item flag, title and content text, an int image
 * value and a MessageListAdapter.MessageType. The constructor sets all six fields, and each field
 * also has its own setter.
 */
package cn.pelvarix.lib_customer_service.poje;

import cn.pelvarix.lib_customer_service.adapter.MessageListAdapter;

public class MessageBean {
    private boolean isNew;
    private String rvTitle;
    private String rvContent;
    private int img;
    private MessageListAdapter.MessageType type;
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRvTitle() {
        // A null title comes back as "", whereas getRvContent returns a null content unchanged.
        String title = rvTitle;
        if (title == null) {
            title = "";
        }
        return title;
    }

    public void setRvTitle(String rvTitle) {
        this.rvTitle = rvTitle;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public String getRvContent() {
        return rvContent;
    }

    public void setRvContent(String rvContent) {
        this.rvContent = rvContent;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public MessageListAdapter.MessageType getType() {
        return type;
    }

    public void setType(MessageListAdapter.MessageType type) {
        this.type = type;
    }

    /**
     * The arguments come in the order id, isNew, title, content, img, type; typesName is stored as
     * rvTitle, the field that getRvTitle reads.
     */
    public MessageBean(int id, boolean isNew, String typesName,String rvContent, int img, MessageListAdapter.MessageType messageType) {
        this.id = id;
        this.isNew = isNew;
        this.rvTitle = typesName;
        this.rvContent = rvContent;
        this.img = img;
        this.type = messageType;
    }
}
