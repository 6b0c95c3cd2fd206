/*
 * Defines a fixed set of three home-screen recommendation banners. Each has a title split into
 * four pieces, action text, a drawable and a numeric id. The title pieces have setters, and enum
 * constants are single shared instances, so a change made by one caller is seen by every other
 * user of that constant for the life of the process.
 */
package com.seldavel.server.ctsnet.module.home;

import com.seldavel.server.ctsnet.R;

import kotlin.jvm.internal.Intrinsics;

public enum RecommendFun {
    /**
     * Arguments are titlePre, titleMiddle1, titleMiddle2, titleEnd, actionText, image, id. An
     * empty string marks an unused title piece: HARD_UPSPEED puts its figure in titleEnd, and
     * RUBBISH_CLEAN puts its figure in titleMiddle1.
     */
    NET_SECURITY("已经很久没有", "", "安全体检了", "", "立即体检", R.drawable.img_security_banner, 9001),
    HARD_UPSPEED("您的网络至少", "", "可以提速", "30%", "立即加速", R.drawable.img_internet_banner, 9000),
    RUBBISH_CLEAN("有", "2.8GB", "垃圾等待清理", "", "立即清理", R.drawable.img_clean_banner, 9002);

    /**
     * The four title fields are not final so the setters can change them. The action text, image
     * and id stay fixed.
     */
    private String titlePre;
    private String titleMiddle1;
    private String titleMiddle2;
    private String titleEnd;
    private final String actionText;
    private final int imgResId;
    /**
     * The three constants use 9000, 9001 and 9002. Nothing here enforces that the ids stay unique.
     */
    private final int id;

    RecommendFun(String titlePre, String titleMiddle1, String titleMiddle2, String titleEnd, String actionText, int imgResId, int id) {
        this.titlePre = titlePre;
        this.titleMiddle1 = titleMiddle1;
        this.titleMiddle2 = titleMiddle2;
        this.titleEnd = titleEnd;
        this.actionText = actionText;
        this.imgResId = imgResId;
        this.id = id;
    }

    public final String getTitlePre() {
        return this.titlePre;
    }

    public final String getTitleMiddle1() {
        return this.titleMiddle1;
    }

    public final String getTitleMiddle2() {
        return this.titleMiddle2;
    }

    public final String getActionText() {
        return this.actionText;
    }

    public final int getImgResId() {
        return this.imgResId;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitleEnd() {
        return this.titleEnd;
    }

    public final void setTitleEnd(String titleEnd) {
        // Each setter rejects null through the Intrinsics check before it assigns the field.
        Intrinsics.checkNotNullParameter(titleEnd, "<set-?>");
        this.titleEnd = titleEnd;
    }

    public final void setTitlePre(String titlePre) {
        Intrinsics.checkNotNullParameter(titlePre, "<set-?>");
        this.titlePre = titlePre;
    }

    public final void setTitleMiddle1(String titleMiddle1) {
        Intrinsics.checkNotNullParameter(titleMiddle1, "<set-?>");
        this.titleMiddle1 = titleMiddle1;
    }

    public final void setTitleMiddle2(String titleMiddle2) {
        Intrinsics.checkNotNullParameter(titleMiddle2, "<set-?>");
        this.titleMiddle2 = titleMiddle2;
    }
}
