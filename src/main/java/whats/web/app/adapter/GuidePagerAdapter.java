package whats.web.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import whats.web.app.R;

/**
 * Pager over a fixed list of two guide drawables. The page count always equals the list size, 2.
 */
public class GuidePagerAdapter extends PagerAdapter {
    private final Context context;

    private final List<Integer> imageHolder = new ArrayList<>();

    public GuidePagerAdapter(Context context) {
        this.context = context;

        imageHolder.add(R.drawable.guide_1);
        imageHolder.add(R.drawable.guide_2);

    }

    @Override
    public int getCount() {
        return imageHolder.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return (view == object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added, since that view is the key object.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int imageResId = imageHolder.get(position);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the view is added to the container explicitly below. With
        // true, inflate would return the container instead of the page.
        View viewer = inflater.inflate(R.layout.pager_layout, container,
                false);

        ImageView image = viewer.findViewById(R.id.img_slider);

        image.setImageResource(imageResId);

        container.addView(viewer);

        return viewer;
    }
}
