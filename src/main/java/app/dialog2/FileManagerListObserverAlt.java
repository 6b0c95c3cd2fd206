/*
 * LiveData observer that does the same as FileManagerListObserver. Each emitted value is cast to
 * List and passed with the activity to FileManagerActivity.updateList. A null value fails the
 * non-null check, and a value of any other type fails the cast.
 */
package app.dialog2;

import com.seldavel.server.ctsnet.module.filemanager.FileManagerActivity;

import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class FileManagerListObserverAlt<T> implements Observer {
    public final FileManagerActivity activity;

    public FileManagerListObserverAlt(FileManagerActivity fileManagerActivity) {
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
