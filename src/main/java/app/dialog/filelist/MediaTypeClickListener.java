/*
 * Opens the screen for one media category when a category row is tapped, chosen by the row item's
 * mediaType string. The audio, big-file, image, document and video categories start
 * FileManagerActivity through its static launcher, each with its type string, index -1 and source
 * "feature". The duplicate-file category starts FileManagerDuplicateFileActivity with a "source"
 * extra of "feature". Any other string does nothing. The context comes from the holder's item view
 * at click time.
 */
package app.dialog.filelist;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.seldavel.server.ctsnet.module.filemanager.FileManagerActivity;
import com.seldavel.server.ctsnet.module.filemanager.FileManagerDuplicateFileActivity;

import androidx.recyclerview.widget.RecyclerView;
import app.duplicate.model.FileMainItem;
import kotlin.jvm.internal.Intrinsics;

public final class MediaTypeClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final FileMainItem mediaItem;

    /**
     * The holder is kept only so the listener can reach its item view's context when the click
     * arrives.
     */
    public MediaTypeClickListener(FileMainItem fileMainItem, RecyclerView.ViewHolder baseViewHolder) {
        this.mediaItem = fileMainItem;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        FileManagerActivity.Launcher launcher;
        Context context;
        String type;
        int index;
        String source;
        // A switch on a String throws NullPointerException when mediaType is null, so the item
        // must carry a type. The audio and big-file cases call start and return inside the case.
        // The image, document and video cases only fill the locals and break to the shared start
        // call at the end, which passes the same pattern of arguments.
        switch (this.mediaItem.mediaType) {
            case "media_type_audio":
                FileManagerActivity.Launcher launcher2 = FileManagerActivity.launcher;
                View view2 = this.holder.itemView;
                Intrinsics.checkNotNullExpressionValue(view2, "holder.itemView");
                Context context2 = view2.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "holder.itemView.context");
                launcher2.start(context2, "media_type_audio", -1, "feature");
                return;
            case "media_type_bigfile":
                FileManagerActivity.Launcher launcher3 = FileManagerActivity.launcher;
                View view3 = this.holder.itemView;
                Intrinsics.checkNotNullExpressionValue(view3, "holder.itemView");
                Context context3 = view3.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "holder.itemView.context");
                launcher3.start(context3, "media_type_bigfile", -1, "feature");
                return;
            case "media_type_image":
                launcher = FileManagerActivity.launcher;
                View view4 = this.holder.itemView;
                Intrinsics.checkNotNullExpressionValue(view4, "holder.itemView");
                context = view4.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
                type = "media_type_image";
                index = -1;
                source = "feature";
                break;
            case "media_type_doc":
                launcher = FileManagerActivity.launcher;
                View view5 = this.holder.itemView;
                Intrinsics.checkNotNullExpressionValue(view5, "holder.itemView");
                context = view5.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
                type = "media_type_doc";
                index = -1;
                source = "feature";
                break;
            case "media_type_video":
                launcher = FileManagerActivity.launcher;
                View view6 = this.holder.itemView;
                Intrinsics.checkNotNullExpressionValue(view6, "holder.itemView");
                context = view6.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
                type = "media_type_video";
                index = -1;
                source = "feature";
                break;
            // This category goes to its own activity through an explicit Intent rather than the
            // launcher, and carries only the source extra.
            case "media_type_duplicate_file":
                View view7 = this.holder.itemView;
                Intrinsics.checkNotNullExpressionValue(view7, "holder.itemView");
                Context context4 = view7.getContext();
                Intrinsics.checkNotNull(context4);
                Intent intent = new Intent(context4, FileManagerDuplicateFileActivity.class);
                intent.putExtra("source", "feature");
                context4.startActivity(intent);
                return;
            // Unknown types return before the shared call, so the unassigned locals are never
            // read.
            default:
                return;
        }
        // Reached only from the image, document and video cases, each of which assigned all four
        // locals. For example, a video row calls start(context, "media_type_video", -1,
        // "feature").
        launcher.start(context, type, index, source);
    }
}
