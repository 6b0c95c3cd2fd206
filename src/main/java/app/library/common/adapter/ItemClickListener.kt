package app.library.common.adapter

/** A tap on a list row. */
interface ItemClickListener<T> {
    fun onItemClick(t: T)
}
