package common.media.core.data.file.ext

private val IMAGE = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")
private val VIDEO = setOf("mp4", "3gp", "mkv", "avi", "mov", "webm", "flv", "ts")
private val AUDIO = setOf("mp3", "wav", "aac", "flac", "ogg", "m4a", "amr", "wma")
private val DOCUMENT = setOf("txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "csv", "rtf")

private fun String.ext() = substringAfterLast('/').substringAfterLast('.', "").lowercase()

fun String.isImageFile() = ext() in IMAGE
fun String.isVideoFile() = ext() in VIDEO
fun String.isAudioFile() = ext() in AUDIO
fun String.isDocumentFile() = ext() in DOCUMENT
