/*
 * Binds a list of c.a themes to grid items inflated from item_skin. Each bind sets the name text,
 * passes the preview URL and the preview view to f_2.a().displayImage, and replaces the item's
 * click listener with one that starts a view intent for v.g joined to that theme's store id. Both
 * public fields must be set from outside before the list is shown.
 */
package theme.typany.com.themepkg.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.a.b.f_2;

import java.lang.ref.WeakReference;
import java.util.List;

import neon.technology.robot.typany.u8000000546.R;
import theme.typany.com.themepkg.Utils.v;
import theme.typany.com.themepkg.c.a;

/** The more-themes grid: each item shows a theme's preview and name, and a tap opens its store page. */
public class SuggestSkinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Themes to show; null counts as zero items, so the grid stays empty until a list is set.
     */
    public List<a> a;
    /**
     * Held weakly, so a tap after the activity has gone starts nothing.
     */
    public WeakReference<Activity> b;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_skin, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder item, int position) {
        final a theme = a.get(position);
        ((TextView) item.itemView.findViewById(R.id.skin_name)).setText(theme.a);
        f_2.a().displayImage(theme.b, (ImageView) item.itemView.findViewById(R.id.skin_preview));
        item.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = b.get();
                if (activity != null) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(v.g + theme.c)));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return a == null ? 0 : a.size();
    }
}
