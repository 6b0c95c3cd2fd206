package app.clean.wechat.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import u9a3.u9a3.u9ae_2;

import u9a6.u9b7.u999.u9a6_2;

public final class ItemListObserver<T> implements u9ae_2 {
    public final WxCleanFragment host;

    @Override public void onChanged(Object o) {
        List list = (List) o;
        // An empty list is ignored, so the adapter keeps showing the earlier items.
        if (!list.isEmpty()) {
            u9a6_2 adapter = host.adapter;
            adapter.ব(list);
            RecyclerView.Adapter adapter2 = host.adapter;
            // tell the adapter's observers that the data changed
            adapter2.ঙ.ভ();
        }
    }


    public ItemListObserver(WxCleanFragment wxCleanFragment) {
        this.host = wxCleanFragment;
    }
}
