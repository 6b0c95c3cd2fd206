/*
 * Immutable value type for one recommendation entry: an icon resource, three texts, a recommend
 * type and an optional ad view. equals, hashCode and toString are built from all seven fields, so
 * two entries are equal only when every field matches. adView is compared with View.equals, which
 * for a plain View means the same instance.
 */
package app.ui.adapter;

import android.view.View;

import com.seldavel.server.ctsnet.module.complete.CompleteRecommendType;

import java.util.Objects;


public final class CompleteRecommendInfo {
    public final int resId;
    public final String title;
    public final String content;
    public final String actionTitle;
    public final CompleteRecommendType recommendType;
    public final boolean isAd;
    public final View adView;
    // bits of mask mark the arguments that take their default value
    public CompleteRecommendInfo(int resId, String str, String str2, String str3, CompleteRecommendType completeRecommendType, boolean z, View view, int mask) {
        super();
        // Bit 0x20 replaces the given flag with false and bit 0x40 replaces the given view with
        // null. No other bits are read, so the text fields always take the passed values.
        final boolean ad = (mask & 0x20) != 0 ? false : z;
        final int adViewMask = mask & 0x40;
        this.resId = resId;
        this.title = str;
        this.content = str2;
        this.actionTitle = str3;
        this.recommendType = completeRecommendType;
        this.isAd = ad;
        this.adView = adViewMask != 0 ? null : view;
    }
    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof CompleteRecommendInfo) {
                CompleteRecommendInfo other = (CompleteRecommendInfo) object;
                if (this.resId == other.resId
                    && Objects.equals(this.title, other.title) && Objects.equals(this.content, other.content)
                    && Objects.equals(this.actionTitle, other.actionTitle) && Objects.equals(this.recommendType, other.recommendType)
                    && this.isAd == other.isAd && Objects.equals(this.adView, other.adView)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Standard 31-multiplier chain that counts 0 for each null field and 1 or 0 for isAd. For
        // resId 0, all references null and isAd true, every step stays 0 until isAd adds 1, giving
        // (0 + 1) * 31 + 0 = 31.
        int i = resId * 31;
        String title = this.title;
        int iMultiply = (i + (title != null ? title.hashCode() : 0)) * 31;
        String content = this.content;
        int iMultiply2 = (iMultiply + (content != null ? content.hashCode() : 0)) * 31;
        String actionTitle = this.actionTitle;
        int iMultiply3 = (iMultiply2 + (actionTitle != null ? actionTitle.hashCode() : 0)) * 31;
        CompleteRecommendType recommendType = this.recommendType;
        int iMultiply4 = (iMultiply3 + (recommendType != null ? recommendType.hashCode() : 0)) * 31;
        int b2 = this.isAd ? 1 : 0;
        // The conditional yields b2 itself, so the flag adds exactly 1 or 0.
        int iMultiply5 = (iMultiply4 + (b2 != 0 ? 1 : b2)) * 31;
        View view = this.adView;
        return iMultiply5 + (view != null ? view.hashCode() : 0);
    }
    @Override
    public String toString() {
        StringBuilder sStringBuilder = new StringBuilder("CompleteRecommendInfo(resId=");
        sStringBuilder.append(resId);
        sStringBuilder.append(", title=");
        sStringBuilder.append(title);
        sStringBuilder.append(", content=");
        sStringBuilder.append(content);
        sStringBuilder.append(", actionTitle=");
        sStringBuilder.append(actionTitle);
        sStringBuilder.append(", recommendType=");
        sStringBuilder.append(recommendType);
        sStringBuilder.append(", isAd=");
        sStringBuilder.append(isAd);
        sStringBuilder.append(", adView=");
        sStringBuilder.append(adView);
        sStringBuilder.append(")");
        return sStringBuilder.toString();
    }
}
