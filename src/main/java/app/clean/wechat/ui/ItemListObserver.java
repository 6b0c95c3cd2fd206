/*
 * Pushes each new item list from observed data into the fragment's shared adapter and redraws the
 * whole list.
 */
package app.clean.wechat.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.lifecycle.Observer;

import com.drakeet.multitype.MultiTypeAdapter;

public final class ItemListObserver<T> implements Observer {
    public final WxCleanFragment host;

    @Override public void onChanged(Object o) {
        List list = (List) o;
        // An empty list is ignored, so the adapter keeps showing the items it already had.
        if (!list.isEmpty()) {
            MultiTypeAdapter adapter = host.mAdapter;
            adapter.setItems(list);
            RecyclerView.Adapter adapter2 = host.mAdapter;
            // tell the adapter's observers that the data changed
            adapter2.notifyDataSetChanged();
        }
    }


    public ItemListObserver(WxCleanFragment wxCleanFragment) {
        this.host = wxCleanFragment;
    }
}
