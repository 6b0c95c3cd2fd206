package com.torsavio.library.function.clean.wechat;

/** One WeChat clean category (257 junk, 263 emoji, 259 Moments, 258 mini-program). */
public final class CleanItem {
    public final int id;
    public final int type;
    public final String title;
    public long size;
    public boolean chosen = true;

    public CleanItem(int type, String title) {
        this.id = type;
        this.type = type;
        this.title = title;
    }
}
