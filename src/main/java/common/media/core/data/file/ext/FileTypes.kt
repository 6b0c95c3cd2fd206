/*
 * Classifies a file name by the text after its last dot, ignoring case, so "IMG.JPG" counts as an
 * image; a name without a dot matches no type.
 */
package common.media.core.data.file.ext

private fun String.extension() = substringAfterLast('.', "").lowercase()

fun String.isImageFile() = extension() in setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")

fun String.isVideoFile() = extension() in setOf("mp4", "mkv", "avi", "3gp", "mov", "webm", "flv", "wmv")

fun String.isAudioFile() = extension() in setOf("mp3", "wav", "aac", "flac", "ogg", "m4a", "amr", "wma")

fun String.isDocumentFile() = extension() in setOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt")
