/*
 * Pairs an Android View with a list of CommentBean and a position, so the three can be passed
 * together.
 */
package com.pelvarix.duanshipin.bean;

import android.view.View;

import java.util.List;

public class CommentView {
    private View view;
    /**
     * Stored by reference and null until set.
     */
    private List<CommentBean> commentBeanList;
    /**
     * Starts at -1, so getPosition returns -1 until setPosition is called.
     */
    private int position=-1;

    public List<CommentBean> getCommentBeanList() {
        return commentBeanList;
    }

    public int getPosition() {
        return position;
    }

    public View getView() {
        return view;
    }

    public void setCommentBeanList(List<CommentBean> commentBeanList) {
        this.commentBeanList = commentBeanList;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setView(View view) {
        this.view = view;
    }
}
