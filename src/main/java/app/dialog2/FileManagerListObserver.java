/*
 * LiveData observer for the file manager screen. Each emitted value is cast to List and passed
 * with the activity to the static FileManagerActivity.updateList. A null value fails the Kotlin
 * non-null check, and a value of any other type fails the cast.
 */
package app.dialog2;

import com.seldavel.server.ctsnet.module.filemanager.FileManagerActivity;

import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class FileManagerListObserver<T> implements Observer {
    public final FileManagerActivity activity;

    public FileManagerListObserver(FileManagerActivity fileManagerActivity) {
        this.activity = fileManagerActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List it = (List) obj;
        FileManagerActivity activity = this.activity;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        FileManagerActivity.updateList(activity, it);
    }
}
