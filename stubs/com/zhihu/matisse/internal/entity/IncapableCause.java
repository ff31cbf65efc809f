// Stand-in for Matisse (com.zhihu.matisse.internal.entity.IncapableCause): why a filter refuses a file.
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
    public final String message;

    public IncapableCause(String message) {
        this.message = message;
    }
}
