/*
 * Bundles three uid strings and a CommentBean so they can be passed as one object. The setters
 * store the reference they receive, so the CommentBean is shared with the caller rather than
 * copied, and later changes to it show here.
 */
package com.pelvarix.duanshipin.bean;

public class InputCommentBean {
    private String videoUid;
    private String quoterUid;
    private String parentUid;
    private CommentBean commentBean;

    public CommentBean getCommentBean() {
        return commentBean;
    }

    public String getParentUid() {
        return parentUid;
    }

    public String getQuoterUid() {
        return quoterUid;
    }

    public String getVideoUid() {
        return videoUid;
    }

    public void setCommentBean(CommentBean commentBean) {
        this.commentBean = commentBean;
    }

    public void setParentUid(String parentUid) {
        this.parentUid = parentUid;
    }

    public void setQuoterUid(String quoterUid) {
        this.quoterUid = quoterUid;
    }

    public void setVideoUid(String videoUid) {
        this.videoUid = videoUid;
    }
}
